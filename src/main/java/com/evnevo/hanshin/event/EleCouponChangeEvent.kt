/*
 * Has no fields, so its type is its only content; instances compare by reference.
 */
package com.evnevo.hanshin.event

class EleCouponChangeEvent
