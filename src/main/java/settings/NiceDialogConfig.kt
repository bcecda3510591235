/*
 * Holds a dialog window's settings in private mutable fields with defaults. The no-argument
 * getters read them. They are written either through the setX methods or through the short
 * overloads, and each short overload only forwards to its setter. No value is checked anywhere, so
 * any Int or Drawable reaches the dialog as given.
 */
package settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup

/**
 * The window settings of a NiceDialogFragment: background, padding, size, gravity, animation and
 * whether it can be cancelled. Callers set them through either the setters or the short names.
 */
class NiceDialogConfig {
    /**
     * The default is a fully transparent color drawable, so the window shows no background of its
     * own until one is set.
     */
    private var background: Drawable = ColorDrawable(Color.TRANSPARENT)
    private var paddingLeft = 0
    private var paddingTop = 0
    private var paddingRight = 0
    private var paddingBottom = 0
    /**
     * Width defaults to full width and height to wrap content; either can hold a pixel size or a
     * LayoutParams constant.
     */
    private var width = ViewGroup.LayoutParams.MATCH_PARENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    private var gravity = Gravity.CENTER
    /**
     * Stays 0 until setAnimationStyle or animStyle is called.
     */
    private var animationStyle = 0
    private var cancelable = true

    fun background(): Drawable = background
    fun paddingLeft() = paddingLeft
    fun paddingTop() = paddingTop
    fun paddingRight() = paddingRight
    fun paddingBottom() = paddingBottom
    fun width() = width
    fun height() = height
    fun gravity() = gravity
    fun animationStyle() = animationStyle
    fun cancelable() = cancelable

    fun setBackground(background: Drawable) { this.background = background }
    /**
     * All four sides are set in one call and there is no per-side setter, so changing one side
     * means passing the other three again.
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom
    }
    fun setWidth(width: Int) { this.width = width }
    fun setHeight(height: Int) { this.height = height }
    fun setGravity(gravity: Int) { this.gravity = gravity }
    fun setAnimationStyle(style: Int) { animationStyle = style }
    fun setCancelable(cancelable: Boolean) { this.cancelable = cancelable }

    /**
     * Takes a Drawable rather than a color and replaces the background exactly as setBackground
     * does.
     */
    fun backgroundColor(background: Drawable) = setBackground(background)
    fun width(width: Int) = setWidth(width)
    fun height(height: Int) = setHeight(height)
    fun gravity(gravity: Int) = setGravity(gravity)
    fun animStyle(style: Int) = setAnimationStyle(style)
    fun cancelable(cancelable: Boolean) = setCancelable(cancelable)
}
