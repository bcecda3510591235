/*
 * Two card categories; Serializable lets values pass through Java serialization.
 */
package com.evnevo.hanshin.net.model

import java.io.Serializable

enum class CardType: Serializable {
    GENERAL,
    PARKING
}
