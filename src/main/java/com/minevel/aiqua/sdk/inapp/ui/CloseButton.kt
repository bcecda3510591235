/*
 * An image view that draws the close icon. setDrawable loads the shadowed or shadow-free resource,
 * wraps its bitmap in a CloseDrawable sized by InAppDimens.closeButtonSize, and sets that as the
 * image. The cast throws if the resource does not resolve to a BitmapDrawable.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.syleza.qg.R

class CloseButton : AppCompatImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun setDrawable(drawingShadow: Boolean) {
        val dimension = InAppDimens(context)
        val id = if (drawingShadow) R.drawable.inapp_close_button else R.drawable.inapp_close_button_no_shadow
        val icon = ContextCompat.getDrawable(context, id) as BitmapDrawable
        val drawable = CloseDrawable(context, icon.bitmap, dimension.closeButtonSize.toInt(), drawingShadow)
        setImageDrawable(drawable)
    }
}
