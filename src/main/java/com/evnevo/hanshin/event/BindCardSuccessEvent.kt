/*
 * A data class with one mutable flag that is false unless passed in; equality compares that flag.
 */
package com.evnevo.hanshin.event

data class BindCardSuccessEvent(var isFromPayment: Boolean = false)
