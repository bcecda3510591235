package com.evnevo.hanshin.event

/**
 * 设置交易密码成功
 */
class SetTransPasswordSuccessEvent
