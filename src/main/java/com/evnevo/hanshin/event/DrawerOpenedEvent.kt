/*
 * Has no fields; instances are distinguishable only by type, and equality is by reference.
 */
package com.evnevo.hanshin.event

class DrawerOpenedEvent
