package com.evnevo.hanshin.event

/**
 * 刷新优惠券
 */
class RefreshCouponEvent
