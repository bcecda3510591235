/*
 * An image view that carries the message text next to its drawn image; the text starts empty and
 * the badge layout sets it.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

internal class MessageView : AppCompatImageView {

    var text: String = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
