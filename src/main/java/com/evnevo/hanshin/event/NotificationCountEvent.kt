package com.evnevo.hanshin.event

/**
 * 通知中心消息数量变化
 */
data class NotificationCountEvent(var count: Int = 0)
