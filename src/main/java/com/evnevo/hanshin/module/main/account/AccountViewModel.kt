/*
 * Mirrors the application-wide member info into screen-level LiveData and also offers navigation
 * helpers for the account screen. A forever observer is registered in init and removed in
 * onCleared, because the view model has no lifecycle owner that would remove it. The coupon and
 * calculator helpers pass values taken from the last non-null member info; before any arrives they
 * fall back to 0 and an empty storeType.
 */
package com.evnevo.hanshin.module.main.account

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.module.order.OrderNavigation
import com.evnevo.hanshin.net.model.MemberInfoResponse
import app.coupon.nav.CalculatorDirections
import directions.CouponDirections

class AccountViewModel : BaseViewModel() {
    val memberInfoResponse = MutableLiveData<MemberInfoResponse>()
    val headImageUrl = MutableLiveData<String>()
    private val username = MutableLiveData<String>()
    var lastName = ObservableField<String>(); private set
    val myPointStr = MutableLiveData<String?>()
    val memberStatus = MutableLiveData<String?>()
    /**
     * Stays empty until the first non-null member info; a null storeType in the response becomes
     * the text "null" through toString.
     */
    private var storeType = ""
    private lateinit var memberInfoObserver: Observer<MemberInfoResponse?>

    init {
        // The observer is removed when this view model is cleared. Null member info is ignored
        // and the previous values remain.
        memberInfoObserver = Observer<MemberInfoResponse?> {
            it?.let { response ->
                memberInfoResponse.value = response
                headImageUrl.value = response.photo ?: ""
                // Each update puts a fresh ObservableField here, which then receives the first
                // character of the username.
                lastName= ObservableField()
                username.value = response.username ?: ""
                // The length check keeps substring off an empty name; for example, username "abc"
                // sets lastName to "a", while "" leaves it unset.
                if (username.value?.length?:0 > 0) lastName.set(username.value?.substring(0, 1))
                myPointStr.value = response.getPointWithoutSmallNumber()
                storeType = response.storeType.toString()
            }
        }
        HanshinApplication.instance.memberInfoResponse.observeForever(memberInfoObserver)
    }

    override fun onCleared() {
        // Removing the observer here stops the application-level LiveData from holding this view
        // model after it is cleared.
        HanshinApplication.instance.memberInfoResponse.removeObserver(memberInfoObserver)
        super.onCleared()
    }

    fun navigateToCoupons(view: View) {
         // Passes 0 coupons when no member info has arrived yet.
         view.findNavController().navigate(CouponDirections.createAction(memberInfoResponse.value?.balanceCouponNum ?: 0))
    }
    fun navigateToStoreTypeOne(view: View) {
        // The calculator navigation takes 1 here and 0 in navigateToStoreTypeZero, each together
        // with the cached storeType.
        view.findNavController().navigate(CalculatorDirections.couponNavigation(1, storeType))
    }

    fun navigateToStoreTypeZero(view: View) {
        view.findNavController().navigate(CalculatorDirections.couponNavigation(0, storeType))
    }
    fun navigateToMyGiftList(view: View) {
        view.findNavController().navigate(R.id.action_accountFragment_to_myGiftListFragment)
    }

    fun navigateToMyProfile(view: View) {
        view.findNavController().navigate(R.id.action_accountFragment_to_myProfileFragment)
    }

    fun navigateToSetting(view: View) {
        view.findNavController().navigate(R.id.action_accountFragment_to_settingFragment)
    }

    fun navigateToTradeHistory(view: View) {
        view.findNavController().navigate(R.id.action_accountFragment_to_tradeHistoryListFragment)
    }

    fun navigateToOrder(view: View) {
        view.findNavController().navigate(OrderNavigation.backDirections)
    }

    fun navigateToNotification(view: View) {
        view.findNavController().navigate(R.id.action_global_notificationFragment)
    }
}
