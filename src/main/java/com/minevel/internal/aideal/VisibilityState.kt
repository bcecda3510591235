/*
 * Visibility values that print in lowercase, for example "hidden".
 */
package com.minevel.internal.aideal

import java.util.Locale

internal enum class VisibilityState {
    VISIBLE,
    HIDDEN;

    override fun toString(): String {
        // Locale.US keeps HIDDEN as "hidden" even under a Turkish default locale.
        return super.toString().lowercase(Locale.US)
    }
}
