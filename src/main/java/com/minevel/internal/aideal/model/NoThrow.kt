package com.minevel.internal.aideal.model

/** The block's value, or null when it throws (a missing or malformed JSON field). */
internal inline fun <T> noThrow(block: () -> T): T? = try {
    // Errors still propagate, and a block that returns null looks the same as a failure.
    block()
} catch (e: Exception) {
    null
}
