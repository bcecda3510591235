/*
 * Mirrors an app-wide credit card list into this screen's own LiveData and sends delete and
 * set-default requests for a chosen card. The observer registered in init is removed in onCleared,
 * so this view model stops receiving list updates once it is cleared. A successful delete
 * refetches the shared list, and the new list reaches creditCards through that observer. A
 * successful set-default instead changes isDefault flags on the current list objects in place and
 * reports the change through defaultUpdated.
 */
package com.evnevo.hanshin.module.credit_card

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CreditCardItemBean
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.widget.SimpleDialogFragment
import app.storage.prefs.UserSession

class CreditCardManageViewModel : BaseViewModel() {
    val creditCards: MutableLiveData<List<CreditCardItemBean>?> = MutableLiveData()
    val defaultUpdated: MutableLiveData<Boolean> = MutableLiveData()
    var activity: FragmentActivity? = null
    /**
     * Kept as a field so that onCleared can remove the same instance that init registered; each
     * list emission from the shared source is copied into creditCards.
     */
    private val creditCardObserver = Observer<List<CreditCardItemBean>?> { result ->
        publishCreditCards(result)
    }
    init {
        // observeForever is not tied to a lifecycle owner, so this registration stays active until
        // the removal in onCleared.
        HanshinApplication.viewmodel.creditCardList.observeForever(creditCardObserver)
    }

    override fun onCleared() {
        super.onCleared()
        HanshinApplication.viewmodel.creditCardList.removeObserver(creditCardObserver)
    }

    private fun publishCreditCards(result: List<CreditCardItemBean>?) {
        creditCards.value = result
    }

    fun deleteCreditCard(item: CreditCardItemBean){
        val updateOLI = WebServiceModel.getService().deleteCreditCard(
            item.key.toString(), UserSession.getUserId()?: ""
        )
        updateOLI.observerWithSchedulerTranformer(object : LoadingObserver<Any>(loading) {
            override fun onSuccess(data: Any?, page: Page?) {
                // The local list is not edited here; the refetched list arrives through
                // creditCardObserver. The !! requires contex to be set before a delete succeeds.
                HanshinApplication.viewmodel.getCreditCardList(contex!!)
            }

            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }
        })
    }

    fun confirmDelete(view: View, item: CreditCardItemBean){
        // The request is sent only from clickConfirm, and cancelling does nothing.
        DialogUtils.showDialog(activity, "確定刪除此信用卡？", "",true, object : SimpleDialogFragment.OnDialogListener{
            override fun clickConfirm() {
                deleteCreditCard(item)
            }
            override fun clickCancel() {
            }
        })
    }

    fun setDefaultCard2(item: CreditCardItemBean){
        val updateOLI = WebServiceModel.getService().setDefaultCard(
            item.key.toString()
        )
        updateOLI.observerWithSchedulerTranformer(object : LoadingObserver<Any>(loading) {
            override fun onSuccess(data: Any?, page: Page?) {
                // Mark only the card with the matching key as the default one
                for (i in creditCards.value!!.indices) {
                    // With cards keyed 1, 2 and 3 and item key 2, the flags become false, true,
                    // false. The loop needs creditCards.value to be non-null, and creditCards is
                    // not re-set, so views learn of the change only through defaultUpdated.
                    creditCards.value!![i].isDefault = item.key == creditCards.value!![i].key
                }
                defaultUpdated.value = true
            }

            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }
        })
    }


}
