/*
 * Holds one mutable networkType Int, which is -1 when the constructor is given no value.
 */
package com.evnevo.hanshin.event

data class NetworkTypeEvent(var networkType: Int = -1)
