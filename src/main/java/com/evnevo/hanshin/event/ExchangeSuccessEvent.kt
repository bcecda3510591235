package com.evnevo.hanshin.event

/**
 * 兌換成功
 */
data class ExchangeSuccessEvent ( val couponTitle: String? = null, val couponId: String? = null,val couponType:Int?=null)
