/*
 * Shows at most one network-unavailable dialog when a NetNotAvailable event arrives on the
 * EventBus. The activity is subscribed only between onStart and onStop, and the held dialog
 * reference blocks a second dialog until the user answers the first.
 */
package com.evnevo.hanshin.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.evnevo.hanshin.event.NetNotAvailable
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.widget.SimpleDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseActivity : AppCompatActivity() {

    /**
     * Non-null while a network dialog is showing; the dialog's listener clears it.
     */
    private var dialogFragment: DialogFragment? = null

    fun setDialogFragment(dialogFragment: DialogFragment?) {
        this.dialogFragment = dialogFragment
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetNotAvailable(event: NetNotAvailable) {
        // Repeated events while a dialog is up return here, so dialogs do not stack.
        if (dialogFragment != null) {
            return
        }
        dialogFragment = DialogUtils.showDialog(
            this,
            "",
            "當前網路不可用，請稍後再試!",
            false,
            object : SimpleDialogFragment.OnDialogListener {
                // Either button clears the reference so the next event can show a new dialog.
                override fun clickCancel() {
                    setDialogFragment(null)
                }

                override fun clickConfirm() {
                    setDialogFragment(null)
                }

            }
        )
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this@BaseActivity)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this@BaseActivity)
    }


}
