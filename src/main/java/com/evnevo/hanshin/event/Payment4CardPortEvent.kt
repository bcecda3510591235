package com.evnevo.hanshin.event

/**
 * 卡智付弹窗事件
 */
data class Payment4CardPortEvent(var isShowDialog: Boolean = false)
