/*
 * Has no state, so instances compare by identity and only the type matters.
 */
package com.evnevo.hanshin.event

class NetNotAvailable
