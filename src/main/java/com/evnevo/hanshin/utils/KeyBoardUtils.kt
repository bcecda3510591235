/*
 * Hides or shows the soft keyboard through InputMethodManager. It also decides from a touch
 * position whether a tap fell outside an EditText, so a caller can dismiss the keyboard then.
 */
package com.evnevo.hanshin.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyBoardUtils {

    /**
     * 关闭键盘事件
     */
    fun closeKeyboard(view: View,mContext: Context?) {
        // With a null context the call does nothing; the keyboard is hidden for whatever window
        // the given view is attached to.
        mContext ?: return
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun closeKeyboard(mEditText: EditText, mContext: Context?) {
        mContext ?: return
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    /**
     * 打开键盘事件
     */
    fun openKeyboard(mEditText: EditText, mContext: Context) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested and the keyboard toggled 50 ms later through a post on the EditText,
        // not at once.
        mEditText.postDelayed({
            mEditText.requestFocus()
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS)
        }, 50)
    }

    /**
     * 通过触摸位置，判断是否需要隐藏键盘
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Only an EditText can ask for hiding; null or any other view gives false.
        if (v != null && v is EditText) {
            val output = intArrayOf(0, 0)
            v.getLocationInWindow(output)
            val left = output[0]
            val top = output[1]
            val bottom = top + v.height
            val right = left + v.width
            // The touch point is compared with window coordinates, so event x and y must be
            // window-relative. A touch exactly on an edge counts as outside: with left 100 and
            // width 200, x of 300 returns true.
            return event.x <= left || event.x >= right || event.y <= top || event.y >= bottom
        }
        return false
    }
}
