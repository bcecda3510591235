/*
 * Serializes each name in lowercase under Locale.US, so SCROLL becomes "scroll".
 */
package com.minevel.internal.aideal

import java.util.Locale

internal enum class EventType {
  SCROLL, VISIBILITY;
  override fun toString(): String = super.toString().lowercase(Locale.US)
}
