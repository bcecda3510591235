/*
 * Handles the member-info reply for HanshinViewModel. On success it writes the response and its
 * subscription list into the model, posts a coupon change event, derives the default store, saves
 * it and then runs ok. On failure it runs error and shows a dialog when it has a manager.
 */
package com.evnevo.hanshin

import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.event.EleCouponChangeEvent
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.model.MemberInfoResponse
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import org.greenrobot.eventbus.EventBus
import app.storage.prefs.UserSession

class MemberInfoObserver(data: MutableLiveData<Boolean>,
                         private val model: HanshinViewModel,
                         private val ok: (() -> Unit)?,
                         private val manager: FragmentManager?,
                         private val error: ((String?) -> Unit)?
): LoadingObserver<MemberInfoResponse?>(data) {
    override fun onSuccess(data: MemberInfoResponse?, page: Page?) {
        model.memberInfoResponse.value = data!!
        model.memberSchemesList.value=data.memberSchemes!!
        EventBus.getDefault().post(EleCouponChangeEvent())
        // A null storeType makes the inner toString null, so isEmpty is true and "2" is used; a
        // storeType of 3 gives "3".
        val storeId = if(!TextUtils.isEmpty(model.memberInfoResponse.value?.storeType?.toString())){model.memberInfoResponse.value?.storeType.toString()}else{"2"}
        model.defaultStore.value = storeId
        UserSession.instance.saveDefaultStore(storeId)
        ok?.invoke()
    }

    override fun onFailure(code: Int, msg: String?) {
        super.onFailure(code, msg)
        // error runs on every failure; the failure dialog shows only when a FragmentManager was
        // given.
        error?.invoke(msg?:"")
        manager?.let {
            DialogUtils.showFailedDialog(
                HanshinApplication.application,
                msg,
                it
            )
        }

    }
}
