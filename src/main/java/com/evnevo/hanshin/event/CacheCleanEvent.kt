/*
 * Has no state and is not a data class, so instances compare by identity and only the type carries
 * meaning.
 */
package com.evnevo.hanshin.event

class CacheCleanEvent
