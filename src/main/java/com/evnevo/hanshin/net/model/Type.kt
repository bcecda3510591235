/*
 * Parcelable pair of optional id and name strings, both defaulting to null.
 */
package com.evnevo.hanshin.net.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Type(
        val id: String? = null,
        val name: String? = null) : Parcelable
