/*
 * Holds one mutable tip string that is empty by default; data class equality compares the tip.
 */
package com.evnevo.hanshin.event

data class SettingBottomEvent(var tip: String = "")
