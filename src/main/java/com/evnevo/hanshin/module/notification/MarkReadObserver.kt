/*
 * Handles the reply to a read-message request. On success it marks one notification read by
 * position, or every loaded notification when position is -1, then raises readUpdated. On failure
 * it shows a dialog.
 */
package com.evnevo.hanshin.module.notification

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

internal class MarkReadObserver(
    private val position: Int,
    private val viewModel: NotificationViewModel,
    data: MutableLiveData<Boolean>
) : LoadingObserver<Any?>(data) {

    override fun onFailure(code: Int, msg: String?) {
        super.onFailure(code, msg)
        DialogUtils.showFailedDialog(viewModel.contex, msg, viewModel.fragmentManager)
    }

    override fun onSuccess(t: Any?, page: Page?) {
        if (position == -1) {
            for (n in viewModel.getNotifications().value!!) {
                n.isRead = true
            }
        } else {
            viewModel.getNotifications().value!![position].isRead = true
        }

        // Items were changed in place and the list was not reassigned, so this flag is the only
        // update observers receive.
        viewModel.getReadUpdated().value = true
    }

}
