package com.evnevo.hanshin.module.main

import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.module.transaction.SetTransactionPasswordFragmentDirections
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.SystemConfigServiceModel
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.SystemConfigResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.StringUtil
import app.navigation.GlobalDirections

class MainActivityViewModel : BaseViewModel() {

    companion object

    private val cache = mutableMapOf<Any?, Any?>()
    private var pageIndex = 1

    lateinit var navController: NavController
    val selectedTab = ObservableField(0)

    val currentDestinationId: MutableLiveData<Int> = MutableLiveData(R.id.homeFragment)
    val bottomBarVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    private fun navigateTo(view: View, to: Int, path: String) {
        try {
            // Navigation failures, such as a view with no NavController, are logged and dropped
            // rather than crashing the tab click.
            view.findNavController().navigate(GlobalDirections.actionGlobalInputTransactionPasswordFragment(to, 0, path))
        } catch (e: Exception) {
            Log.d("mainActivityViewModel", e.message.toString())
        }
    }

    /**
     * Types 0 to 4 map to home, member discount, point center, brand and account; any other value
     * does nothing. The guards skip navigation when the tab's destination is already current.
     */
    fun onTabSelected(view: View, type: Int) {
        when (type) {
            0 -> {
                // Tab 0 pops back to the existing home entry instead of navigating, so home is
                // never stacked twice; the other tabs push a global action each time.
                if (currentDestinationId.value != R.id.homeFragment) {
                    navController.popBackStack(R.id.homeFragment, false)
                }
            }
            1 -> {
                if (currentDestinationId.value != R.id.memberDiscountFragment) {
                    navController.navigate(R.id.action_global_memberDiscountFragment)
                }
            }
            2 -> {
                if (currentDestinationId.value != R.id.pointCenterFragment) {
                    navController.navigate(R.id.action_global_pointCenterFragment)
                }
            }
            3 -> {
                if (currentDestinationId.value != R.id.brandMainFragment) {
                    navController.navigate(R.id.action_global_brandMainFragment)
                }
            }
            4 -> {
                if (currentDestinationId.value != R.id.accountFragment) {
                    navController.navigate(R.id.action_global_accountFragment)
                }
            }
        }
    }

    /**
     * 獲取未讀通知數量
     */

    val notificationCount = MutableLiveData<Int>()

    fun fetchNotificationCount() {
        WebServiceModel.service.getNotificationMessageCount()
            .observerWithSchedulerTranformer(object : LoadingObserver<Int>() {
                override fun onSuccess(response: Int?, page: Page?) {
                    // A null count is shown as zero, the same as the failure case, so observers
                    // always receive a number.
                    notificationCount.value = response ?: 0
                }
                override fun onFailure(resultCode: Int, resultMessage: String?) {
                    super.onFailure(resultCode, resultMessage)
                    // 請求失敗時設置默認值
                    notificationCount.value = 0
                }
            })
    }

    /**
     * 系統配置相關
     */
    val forceUpdate: MutableLiveData<Boolean> = MutableLiveData()
    val maintenance: MutableLiveData<Boolean> = MutableLiveData()
    val systemConfig: MutableLiveData<SystemConfigResponse> = MutableLiveData()
    val aosLink: MutableLiveData<String> = MutableLiveData()

    fun fetchSystemConfig() {
        // If apiServices is null, no request is made and none of the config LiveData fields
        // change.
        SystemConfigServiceModel.apiServices?.getSystemConfig()?.apply {
            observerWithSchedulerTranformer(object : LoadingObserver<SystemConfigResponse>() {
                override fun onSuccess(response: SystemConfigResponse?, page: Page?) {
                    systemConfig.value = response
                    aosLink.value = response?.aosv?.link ?: ""
                    val currentHardVersion = response?.aosv?.hardVersion
                    val currentSoftVersion = response?.aosv?.softVersion
                    // Each result is positive when the server version is above the built-in
                    // "2.0.15". For example, a hardVersion of "2.1.0" gives a positive result and
                    // forces an update.
                    val compareHardVersion = StringUtil.compareVersion(
                        currentHardVersion,
                        "2.0.15"
                    )
                    val compareSoftVersion = StringUtil.compareVersion(
                        currentSoftVersion,
                        "2.0.15"
                    )
                    // A newer hard version takes priority and marks the update as mandatory
                    // through needConstraint; a newer soft version alone raises the same
                    // forceUpdate flag with needConstraint false. Maintenance and API override are
                    // only checked when no update applies.
                    if (compareHardVersion > 0) {
                        systemConfig.value?.isNeedConstraint = true
                        forceUpdate.value = true
                    } else if (compareSoftVersion > 0) {
                        systemConfig.value?.isNeedConstraint = false
                        forceUpdate.value = true
                    } else if (response?.maintance == 1) {
                        maintenance.value = true
                    } else {
                        try {
                            // The unchecked casts throw if aosApiUri is null or has another shape;
                            // the catch logs this and leaves the current domainUrl unchanged.
                            val aosApiUri = response?.aosApiUri as Map<String, String>
                            for (entry in aosApiUri) {
                                // Only the entry whose key is this app's version string can
                                // redirect the backend; a missing or empty backendApi keeps the
                                // current domain.
                                if ("2.0.15" == entry.key) {
                                    val newEntry = entry.value as Map<String, String>
                                    val backendApi = newEntry["backendApi"]
                                    if (!backendApi.isNullOrEmpty())
                                        (HanshinApplication.instance.domainUrl).value = backendApi
                                }
                            }
                        } catch (e: Exception) {
                            Log.d("MainActivityViewModel", e.message.toString())
                        }
                    }

                }

                override fun onFailure(resultCode: Int, resultMessage: String?) {
                    super.onFailure(resultCode, resultMessage)

                }
            })
        }
    }

    // onFingerSuccess is not invoked here
    fun openTransactionWithFingerprint(
        view: View,
        onFingerSuccess: () -> Unit
    ) {
        try {
            // Exceptions from building or performing this navigation are only printed.
            val direction = SetTransactionPasswordFragmentDirections.actionGlobalTransactionPasswordAction()
            view.findNavController().navigate(direction)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * onFingerSuccess is accepted but never called; navigation happens straight away.
     */
    fun navigateWithFingerprint(
        view: View,
        to: Int = 0,
        path: String = "",
        onFingerSuccess: () -> Unit
    ) {
        navigateTo(view, to, path)
    }
}
