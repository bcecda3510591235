/*
 * Builds alert dialogs on SimpleDialogFragment: each function fills the content and button texts,
 * passes false to setDialogCancel, and shows the fragment under one of three tags. Every
 * showDialog overload ends in the eight-argument version, which is the only place a dialog is
 * built for them, so each overload returns that dialog, or null when activity is null. The
 * RightClickListener overload wraps its listener so that cancel reports 0 and confirm reports 1.
 * The two failed-dialog functions need only a FragmentManager and return nothing.
 */
package com.evnevo.hanshin.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.evnevo.hanshin.widget.SimpleDialogFragment

/**
 * The app's alert dialogs, all built on SimpleDialogFragment. The confirm text sits on btn_confirm
 * (clickConfirm), the cancel text on btn_cancel (clickCancel).
 */
object DialogUtils {

    /**
     * Default confirm text, used by the failed dialogs and whenever confirmText is null.
     */
    private const val CONFIRM = "確定"
    private const val CANCEL = "取消"

    /**
     * Callers that only need to know which button was pressed: 1 for confirm, 0 for cancel.
     */
    interface RightClickListener {
        fun onExitButtonState(status: Int)
    }

    /**
     * A message with one confirm button.
     */
    fun showFailedDialog(context: Context?, msg: String?, fragmentManager: FragmentManager?) {
        // Without a manager, nothing is shown and no error is raised.
        fragmentManager ?: return
        val dialog = SimpleDialogFragment()
        // A null message shows empty content rather than failing.
        dialog.setContent(msg ?: "")
        dialog.setSingleConfirm(CONFIRM)
        dialog.setDialogCancel(false)
        dialog.show(fragmentManager, TAG_FAILED)
    }

    /**
     * Like showFailedDialog, but not while one from this call is still showing.
     */
    fun showSingleFailedDialog(context: Context?, msg: String?, fragmentManager: FragmentManager?) {
        fragmentManager ?: return
        // Looks only at fragments currently in this manager. A second call returns early while the
        // first dialog is attached, and a new one can show once it has been removed.
        if (fragmentManager.fragments.any { it.tag == TAG_SINGLE }) return
        val dialog = SimpleDialogFragment()
        dialog.setContent(msg ?: "")
        dialog.setSingleConfirm(CONFIRM)
        dialog.setDialogCancel(false)
        fragmentManager.beginTransaction().add(dialog, TAG_SINGLE).commitAllowingStateLoss()
    }

    /**
     * Title and message with confirm, and cancel when showCancel is true.
     */
    fun showDialog(
        activity: FragmentActivity?,
        title: String?,
        content: String?,
        showCancel: Boolean,
        listener: SimpleDialogFragment.OnDialogListener?
    ): SimpleDialogFragment? {
        // Uses the CONFIRM/CANCEL texts and always shows the confirm button.
        return showDialog(activity, CONFIRM, CANCEL, title, content, showCancel, true, listener)
    }

    fun showDialog(
        activity: FragmentActivity?,
        confirmText: String?,
        cancelText: String?,
        title: String?,
        content: String?,
        showCancel: Boolean,
        listener: SimpleDialogFragment.OnDialogListener?
    ): SimpleDialogFragment? {
        return showDialog(activity, confirmText, cancelText, title, content, showCancel, true, listener)
    }

    fun showDialog(
        activity: FragmentActivity?,
        confirmText: String?,
        cancelText: String?,
        title: String?,
        content: String?,
        showCancel: Boolean,
        listener: RightClickListener?
    ): SimpleDialogFragment? {
        // Adapts RightClickListener to OnDialogListener. With a null listener, both buttons still
        // work but report nothing.
        return showDialog(activity, confirmText, cancelText, title, content, showCancel, true,
            object : SimpleDialogFragment.OnDialogListener {
                override fun clickCancel() {
                    listener?.onExitButtonState(0)
                }

                override fun clickConfirm() {
                    listener?.onExitButtonState(1)
                }
            })
    }

    fun showDialog(
        activity: FragmentActivity?,
        confirmText: String?,
        cancelText: String?,
        title: String?,
        content: String?,
        showCancel: Boolean,
        showConfirm: Boolean,
        listener: SimpleDialogFragment.OnDialogListener?
    ): SimpleDialogFragment? {
        // Returns null when there is no activity, so callers must handle a null dialog.
        activity ?: return null
        val dialog = SimpleDialogFragment()
        dialog.setTitle(title ?: "")
        dialog.setContent(content ?: "")
        // For example, showCancel false with showConfirm true gives a single confirm button. Null
        // texts fall back to CANCEL and CONFIRM.
        if (showCancel) dialog.setSingleCancel(cancelText ?: CANCEL)
        if (showConfirm) dialog.setSingleConfirm(confirmText ?: CONFIRM)
        dialog.setOnDialogListener(listener)
        dialog.setDialogCancel(false)
        // All showDialog calls share TAG_DIALOG and are not de-duplicated, unlike TAG_SINGLE.
        dialog.show(activity.supportFragmentManager, TAG_DIALOG)
        return dialog
    }

    private const val TAG_FAILED = "failed_dialog"
    private const val TAG_SINGLE = "single_failed_dialog"
    private const val TAG_DIALOG = "simple_dialog"
}
