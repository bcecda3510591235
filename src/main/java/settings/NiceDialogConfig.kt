package settings

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup

/**
 * Window settings of a NiceDialogFragment: size, gravity, background, padding, animation and
 * whether a tap outside or back cancels it. Setters are chained from NiceDialogBuilder.configure.
 */
class NiceDialogConfig {
    private var mWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    private var mHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    private var mGravity = Gravity.CENTER
    private var mBackground: Drawable? = null
    private var mPaddingLeft = 0
    private var mPaddingTop = 0
    private var mPaddingRight = 0
    private var mPaddingBottom = 0
    private var mAnimationStyle = 0
    private var mCancelable = true

    fun width() = mWidth
    fun height() = mHeight
    fun gravity() = mGravity
    fun background() = mBackground
    fun paddingLeft() = mPaddingLeft
    fun paddingTop() = mPaddingTop
    fun paddingRight() = mPaddingRight
    fun paddingBottom() = mPaddingBottom
    fun animationStyle() = mAnimationStyle
    fun cancelable() = mCancelable

    fun setWidth(width: Int) = apply { mWidth = width }
    fun setHeight(height: Int) = apply { mHeight = height }
    fun setGravity(gravity: Int) = apply { mGravity = gravity }
    fun setBackground(background: Drawable?) = apply { mBackground = background }
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = apply {
        mPaddingLeft = left
        mPaddingTop = top
        mPaddingRight = right
        mPaddingBottom = bottom
    }
    fun setAnimationStyle(style: Int) = apply { mAnimationStyle = style }
    fun setCancelable(cancelable: Boolean) = apply { mCancelable = cancelable }
}
