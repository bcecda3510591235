package com.evnevo.hanshin.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.hanshin.hanshinapp.R
import com.kaopiz.kprogresshud.KProgressHUD
import com.evnevo.hanshin.event.NetErrEvent
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.registerEventBus
import com.evnevo.hanshin.unregisterEventBus
import com.evnevo.hanshin.utils.DialogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment :Fragment() {
    private var dialog: KProgressHUD? = null
    private var dialogLoading4ParkPay: KProgressHUD? = null

    /**
     * Resolved on first read, so the fragment must be attached to a context by then or resources
     * throws.
     */
    val tabList by lazy {
        getTabTitles()
    }

    val tabAppointmentTabList by lazy {
        getAppointmentTabTitles()
    }

    val tabAllList by lazy {
        getAllTabTitles()
    }

    val tabFragments : MutableList<BaseFragment> = mutableListOf()

    private fun getTabTitles() = resources.getStringArray(R.array.tab_title)
    private fun getAppointmentTabTitles() = resources.getStringArray(R.array.tab_appointment_title)
    private fun getAllTabTitles() = resources.getStringArray(R.array.tab_all_title)

    protected abstract fun showLoadingIfCan()

    /**
     * True only between onResume and onPause while the legacy visibility hint is set; a resumed
     * but hidden tab reports false.
     */
    fun isVisibleToUser() = isResumed && userVisibleHint

    protected open fun onUserVisibleChanged(isVisibleToUser:Boolean){

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and released in onDestroy, so network error events arrive even
        // while the view is destroyed or the fragment is stopped.
        registerEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetErrEvent(event: NetErrEvent) {
        // Subclasses opt in by overriding alertNetErr; events with a null message or arriving
        // while detached are dropped.
        if (alertNetErr) {
            event.msg?.let{
                if(context != null) {
                    DialogUtils.showSingleFailedDialog(context, it, childFragmentManager)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        onUserVisibleChanged(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs before onUserVisibleChanged(true), so the loading dialog is already up when
        // subclasses react to becoming visible.
        showLoadingIfCan()
        onUserVisibleChanged(true)
    }

    override fun onStop() {
        super.onStop()
        // Only the general dialog is hidden on stop; the park-pay dialog stays until
        // hideParkPayLoading is called.
        hideLoading()
    }

    protected open val alertNetErr = false


    protected fun setupLoading(
        loadingData: LiveData<Boolean>,
        showOnlyResume: Boolean,
        labelDesc:String? = null
    ) {
        // Bound to viewLifecycleOwner, so this must be called after the view exists and the
        // observer stops with the view.
        loadingData.observe(viewLifecycleOwner, Observer {
            updateLoadingState(
                showOnlyResume,
                it,
                labelDesc
            )
        })
    }

    private fun updateLoadingState(
        showOnlyResume: Boolean,
        showLoading: Boolean,
        labelDesc:String?
    ) {
        // With showOnlyResume, a show request while not resumed is ignored rather than queued, but
        // a hide request is always applied.
        if (showOnlyResume) {
            val isAtLeast = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            if (showLoading && isAtLeast) {
                showLoading(labelDesc)
            } else {
                if (!showLoading) {
                    hideLoading()
                }
            }
        } else {
            toggleLoading(showLoading)
        }
    }

    protected open fun showParkPayLoading(labelDesc:String? = null) {
        // The park-pay dialog takes priority: the general dialog is dismissed before the park-pay
        // one is shown.
        if (dialog != null && dialog?.isShowing() == true) {
            dialog?.dismiss()
        }

        // Built once and reused; the label passed at creation is replaced on each later show.
        if (dialogLoading4ParkPay == null) {
            dialogLoading4ParkPay = KProgressHUD.create(requireContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setLabel(labelDesc)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
        }
        if (dialogLoading4ParkPay?.isShowing() == false) {
            dialogLoading4ParkPay?.setLabel(labelDesc)
            dialogLoading4ParkPay?.show()
        }
    }

    protected open fun hideParkPayLoading() {
        val dialogLoading: KProgressHUD? = dialogLoading4ParkPay

        if (dialogLoading != null && dialogLoading != null) {
            dialogLoading?.dismiss()
        }
    }

    protected open fun showLoading(labelDesc:String? = null) {
        // While the park-pay dialog is showing, general show requests are ignored so the two never
        // stack.
        if (dialogLoading4ParkPay != null && dialogLoading4ParkPay?.isShowing() == true) {
            return
        }
        if (dialog == null) {
            dialog = KProgressHUD.create(requireContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setLabel(labelDesc)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
        }
        if (dialog?.isShowing() == false) {
            dialog?.setLabel(labelDesc)
            dialog?.show()
        }
    }

    protected open fun hideLoading() {
        dialog?.dismiss()
    }

    /**
     * Unlike showLoading, this never sets a label and does not check the park-pay dialog.
     */
    fun toggleLoading(it: Boolean) {
        if (it) {
            if (dialog == null) {
                dialog = KProgressHUD.create(requireContext())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
            }
            if (dialog?.isShowing() == false) {
                dialog?.show()
            }
        } else {
            dialog?.dismiss()
        }
    }

    protected fun hideInputMethod() {
        //隐藏软件盘
        val view = view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    companion object {
        const val KEY_RESULT = "result"
    }

    /**
     * Result is ignored; only the shared loading behaviour of LoadingObserver applies.
     */
    fun readMessage(pushId: String) {
        observerWithSchedulerTranformer(WebServiceModel.service.readMessage(pushId), ReadMessageObserver())
    }

    class ReadMessageObserver :
        LoadingObserver<Nothing?>() {
        override fun onSuccess(o: Nothing?, page: Page?) {

        }
    }
}
