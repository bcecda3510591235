package com.evnevo.hanshin.widget

/**
 * The app's image settings. A change to one of them is announced with its [Key]
 * (AppConfigChangedEvent).
 */
object ImageConfig {
    /** Names one image setting. */
    data class Key(val name: String)
}
