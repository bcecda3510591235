/*
 * Has no fields, so an instance conveys nothing beyond its type; equality is by reference.
 */
package com.evnevo.hanshin.event

class CloseDrawerEvent
