/*
 * Hosts the main navigation graph with a bottom bar and binds MainActivityViewModel to the layout,
 * reacting to its LiveData for forced updates, maintenance notices and notification counts. Every
 * destination change runs through onDestinationChanged, which sets the orientation, selected tab,
 * bottom bar visibility, status bar color and inset padding for the new destination. Launch and
 * new intents are routed either as push payloads or as deep links, and push receipt is reported to
 * the web service. A TokenExpiredEvent opens a dialog whose confirm clears the session and
 * restarts at SplashActivity, while loadMemberInfo fills the application-wide view model with
 * member data.
 */
package com.evnevo.hanshin.module.main

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.NavHostActivity
import com.evnevo.hanshin.databinding.ActivityNavHostBottomNavBinding
import com.evnevo.hanshin.event.EleCouponChangeEvent
import com.evnevo.hanshin.event.NotificationCountEvent
import com.evnevo.hanshin.event.TokenExpiredEvent
import com.evnevo.hanshin.module.splash.SplashActivity
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.MemberInfoResponse
import com.evnevo.hanshin.net.model.Notification
import com.evnevo.hanshin.net.response.DataWrapper
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.AppLinkUtil
import com.evnevo.hanshin.utils.AppManager
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.NavigationRouter
import com.evnevo.hanshin.utils.UpdateUtil
import com.evnevo.hanshin.utils.titlebar.StatusBarUtil
import com.evnevo.hanshin.widget.SimpleDialogFragment
import com.syleza.sdk.QG
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response
import io.reactivex.Observable
import app.storage.prefs.UserSession

class MainActivity : NavHostActivity() {

    /**
     * Overrides the graph id that the NavHostActivity base reads; here it is the main graph.
     */
    override val navGraphId: Int
        get() = R.navigation.main

    override fun getLayoutId(): Int {
        return R.layout.activity_nav_host_bottom_nav
    }

    /**
     * Scoped to this activity through viewModels(), so the same instance survives configuration
     * changes and is shared with the binding and the companion helpers.
     */
    val viewModel: MainActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Member info is reloaded only when the activity is recreated from saved state; on a fresh
        // launch (null bundle) this call is skipped.
        if (savedInstanceState != null) {
            loadMemberInfo()
        }

        val binding = DataBindingUtil.setContentView<ActivityNavHostBottomNavBinding>(
            this, R.layout.activity_nav_host_bottom_nav
        )
        // Setting vm and lifecycleOwner lets layout expressions observe the view model's LiveData,
        // such as bottomBarVisible.
        binding.vm = viewModel
        binding.lifecycleOwner = this

        // 監聽系統設置版本更新
        viewModel.forceUpdate.observe(this) { showVersionUpdate(this, it) }
        // The update and maintenance dialogs are driven only by these observers; each helper
        // returns early when the emitted flag is false.
        viewModel.maintenance.observe(this) { showMaintenanceDialog(this, it) }
        viewModel.navController = navController
        // The listener forwards to the companion helper with a null arguments bundle, so
        // destination arguments are never used there.
        navController.addOnDestinationChangedListener { nc, dest, _ ->
            onDestinationChanged(this, nc, dest, null)
        }


        if (intent != null) {
            // A push intent is marked by IS_PUSH and goes through handleIntent, which also
            // requires login; any other intent only has its data URI passed to AppLinkUtil.
            if (intent.getBooleanExtra("IS_PUSH", false)) {
                handleIntent(intent)
            } else {
                intent.data?.let {
                    AppLinkUtil.onDataReceive(navController, it)
                }
            }
        }

        viewModel.notificationCount.observe(this) {
            postNotificationCount(it)
        }
        HanshinApplication.viewmodel.getPushToken()
        QG.initializeSdk(HanshinApplication.application, "YOUR_QG_APP_ID")
    }

    /**
     * Delivered on the main thread. A finishing activity shows nothing. When the event has no
     * message, tip_token_expired is shown. Cancel does nothing, so the session is cleared only on
     * confirm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReLoginEvent(event: TokenExpiredEvent) {
        // 处理事件
        if (isFinishing) return
        val string = event.msg?.let {
            event.msg
        } ?: run {
            getString(R.string.tip_token_expired)
        }
        DialogUtils.showDialog(
            this, "", string,
            false, object : SimpleDialogFragment.OnDialogListener {
                override fun clickConfirm() {
                    logoutOnConfirm(this@MainActivity)
                }

                override fun clickCancel() {

                }

            }
        )
    }
    /**
     * Unlike onCreate, every non-null new intent goes to handleIntent, whatever its IS_PUSH flag
     * is.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            handleIntent(intent)
            return
        }
    }

    override fun onRestart() {
        super.onRestart()
        Log.d("onRestart", "onCreate: " + System.currentTimeMillis())
    }

    override fun onResume() {
        super.onResume()
        Log.d("onResume", "onCreate: " + System.currentTimeMillis())
    }

    companion object {

        /**
         * 版本更新
         */
        private fun showVersionUpdate(activity: MainActivity, needUpdate: Boolean) {
            // A false flag from forceUpdate shows nothing. The confirm label depends on
            // isNeedConstraint, and a missing config counts as constrained.
            if (!needUpdate) {
                return
            }
            val text: String =
                if (activity.viewModel.systemConfig.value?.isNeedConstraint == false) {
                    "立即更新"
                } else {
                    "確定"
                }
            // An optional update the user already skipped is not offered again. For example,
            // isNeedConstraint=false with isShowOrdinaryUpdate=true returns here, while
            // isNeedConstraint=true always reaches the dialog. The flag lives in the application
            // view model, so the skip outlasts this activity.
            if (activity.viewModel.systemConfig.value?.isNeedConstraint == false && HanshinApplication.viewmodel.isShowOrdinaryUpdate.value == true) {
                return
            }
            UpdateUtil.showVersionUpdateDialog(
                "跳過此次更新",
                text,
                activity.viewModel.systemConfig.value?.isNeedConstraint ?: false,
                activity,
                object : SimpleDialogFragment.OnDialogListener {
                    // Confirm calls AppManager.AppExit, opens the download page with aosLink, then
                    // finishes this activity.
                    override fun clickConfirm() {
                        AppManager.AppExit(activity)
                        UpdateUtil.openDownloadPage(
                            activity,
                            activity.viewModel.aosLink.value
                        )
                        activity.finish()
                    }

                    override fun clickCancel() {
                        // Recording the skip is what makes the check above suppress later optional
                        // prompts.
                        HanshinApplication.viewmodel.isShowOrdinaryUpdate.value = true
                    }
                }
            )
        }

        private fun showMaintenanceDialog(activity: MainActivity, needShow: Boolean) {
            if (!needShow) {
                return
            }
            // With no system config loaded, the dialog text is empty; confirming finishes the
            // activity.
            val text: String = activity.viewModel.systemConfig.value?.maintanceDesc ?: ""

            DialogUtils.showDialog(
                activity,
                "",
                text,
                false,
                object : SimpleDialogFragment.OnDialogListener {
                    override fun clickConfirm() {
                        activity.finish()
                    }

                    override fun clickCancel() {
                    }
                }
            )
        }

        /**
         * Receives the activity explicitly because it lives in the companion object. The local
         * numbers are the tab indexes written to selectedTab (home 0 to more 4), and -1 means no
         * tab is selected. The orientation values match Android's unspecified (-1) and portrait
         * (1) constants.
         */
        private fun onDestinationChanged(
            fragment: MainActivity,
            nc: NavController, nd: NavDestination, args: Bundle?
        ) {
            val SCREEN_ORIENTATION_UNSPECIFIED = -1
            val SCREEN_ORIENTATION_PORTRAIT = 1
            val pagePosition = -1
            val home = 0
            val member = 1
            val vip = 2
            val brand = 3
            val more = 4

            // Only the pay destination may rotate freely; every other destination is locked to
            // portrait.
            if (nd.id == R.id.payFragment) {
                fragment.requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                fragment.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
            }


            // 更新底部导航UI状态
            fragment.updateTabSelection(nd.id)
            // 更新底部导航可见性
            fragment.updateBottomNavVisible(nd.id)

            when {
                // On API 29 and higher, the status bar gets dark icons, the decor view gets a
                // background color chosen per destination, and an insets listener sets its
                // padding. Older devices only get a color through StatusBarUtil.
                Build.VERSION.SDK_INT >= 29 -> {
                    val windowInsetsController =
                        WindowCompat.getInsetsController(
                            fragment.window,
                            fragment.findViewById<View>(android.R.id.content)!!
                        )
                    windowInsetsController.isAppearanceLightStatusBars = true

                    val view = fragment.window.decorView
                    val statusBarColor = when (nd.id) {
                        R.id.accountFragment,
                        R.id.homeFragment -> {
                            fragment.resources.getColor(android.R.color.white, null)
                        }

                        R.id.memberDiscountFragment,
                        R.id.tradeHistoryListFragment,
                        R.id.orderRootFragment,
                        R.id.myParkingSpaceFragment,
                        R.id.dmOnLineMainFragment,
                        R.id.merchandiseListFragment,
                        -> {
                            fragment.resources.getColor(R.color.bg_236, null)
                        }

                        R.id.pointCenterFragment,
                        R.id.brandMainFragment,
                        -> {
                            fragment.resources.getColor(R.color.white_247, null)
                        }

                        // These destinations draw behind the status bar: decor fitting is turned
                        // off, the bar is made transparent, and the decor background is
                        // transparent too.
                        R.id.commonCouponDetailFragment,
                        R.id.vipCardPointRecordFragment,
                        R.id.payFragment,
                        -> {
                            Log.d("MainActivity", "onCreate: ***********************************")
                            WindowCompat.setDecorFitsSystemWindows(fragment.window, false)
                            fragment.window.statusBarColor = Color.TRANSPARENT
                            fragment.resources.getColor(R.color.transparent, null)
                        }

                        else -> {
                            fragment.resources.getColor(android.R.color.white, null)
                        }
                    }
                    view.setBackgroundColor(statusBarColor)

                    // The listener is replaced on every destination change and captures nd, so the
                    // padding rule follows the current destination.
                    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
                        applyWindowInsets(nd, v, windowInsets)
                    }

                    // This tab mapping repeats the one in the pre-29 branch. Only home and account
                    // refresh the notification count.
                    when (nd.id) {
                        R.id.memberDiscountFragment -> {
                            fragment.viewModel.selectedTab.set(member)
                        }

                        R.id.brandMainFragment -> {
                            fragment.viewModel.selectedTab.set(brand)
                        }

                        R.id.accountFragment -> {
                            fragment.viewModel.selectedTab.set(more)
                            fragment.viewModel.fetchNotificationCount()
                        }

                        R.id.homeFragment -> {
                            fragment.viewModel.selectedTab.set(home)
                            fragment.viewModel.fetchNotificationCount()
                        }

                        R.id.pointCenterFragment -> {
                            fragment.viewModel.selectedTab.set(vip)
                        }

                        else -> {
                            fragment.viewModel.selectedTab.set(pagePosition)
                        }
                    }
                }

                else -> {
                    // Pre-29 path: it uses the same tab indexes and sets the status bar color
                    // directly. Any non-tab destination gets a transparent bar and no selected
                    // tab.
                    when (nd.id) {
                        R.id.accountFragment -> {
                            fragment.viewModel.selectedTab.set(more)
                            fragment.viewModel.fetchNotificationCount()
                            StatusBarUtil.setStatusBarColor(
                                fragment,
                                fragment.resources.getColor(android.R.color.white, null)
                            )
                        }

                        R.id.brandMainFragment -> {
                            fragment.viewModel.selectedTab.set(brand)
                            StatusBarUtil.setStatusBarColor(
                                fragment,
                                fragment.resources.getColor(R.color.white_247, null)
                            )
                        }

                        R.id.homeFragment -> {
                            fragment.viewModel.selectedTab.set(home) // 选中首页
                            fragment.viewModel.fetchNotificationCount()
                            StatusBarUtil.setStatusBarColor(
                                fragment,
                                fragment.resources.getColor(android.R.color.white, null)
                            )
                        }

                        R.id.memberDiscountFragment -> {
                            fragment.viewModel.selectedTab.set(member)
                            StatusBarUtil.setStatusBarColor(
                                fragment,
                                fragment.resources.getColor(R.color.bg_236, null)
                            )
                        }

                        R.id.pointCenterFragment -> {
                            fragment.viewModel.selectedTab.set(vip) // 选中VIP
                            StatusBarUtil.setStatusBarColor(
                                fragment,
                                fragment.resources.getColor(R.color.white_247, null)
                            )
                        }

                        else -> {
                            fragment.viewModel.selectedTab.set(pagePosition) // 取消选中
                            StatusBarUtil.setStatusBarColor(
                                fragment,
                                fragment.resources.getColor(R.color.transparent, null)
                            )
                        }
                    }
                }
            }
        }

        /**
         * Pads the decor view by the system-bar insets. For example, with a top inset of 63 and a
         * bottom inset of 42, homeFragment gets top 63 and bottom 42, while payFragment gets top 0
         * and bottom 42. Left and right padding are kept.
         */
        private fun applyWindowInsets(
            nd: NavDestination,
            v: View,
            windowInsets: WindowInsetsCompat
        ): WindowInsetsCompat {
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // 根据页面 ID 设置状态栏顶部 padding
            val padding =
                if (nd.id == R.id.payFragment || nd.id == R.id.vipCardPointRecordFragment) {
                    // A zero top padding lets these pages run under the transparent status bar set
                    // in onDestinationChanged.
                    0
                } else {
                    insets.top  // 正常状态栏高度
                }
            // 设置底部导航栏的底部 padding
            val bottomPadding = insets.bottom
            v.setPadding(
                v.paddingLeft,
                padding,
                v.paddingRight,  // 保持左右侧的 padding 不变
                bottomPadding
            )

            // The insets are returned unconsumed, so child views still receive them.
            return windowInsets
        }


        private fun postNotificationCount(postNotificationCount: Int) {
            // Broadcasts the latest count to every EventBus subscriber of NotificationCountEvent.
            EventBus.getDefault()
                .post(NotificationCountEvent(postNotificationCount))
        }

        /**
         * This helper and dismissLoading let companion code reach the private instance methods,
         * which a companion object may access.
         */
        private fun logoutOnConfirm(activity: MainActivity) {
            activity.logout()
        }

        private fun dismissLoading(activity: MainActivity){
            activity.dismissLoading()
        }
    }

    /**
     * The bottom bar shows only on the five tab destinations; every other destination hides it.
     */
    private fun updateBottomNavVisible(id: Int) {
        val isVisible = when (id) {
            R.id.homeFragment,
            R.id.memberDiscountFragment,
            R.id.pointCenterFragment,
            R.id.brandMainFragment,
            R.id.accountFragment,
                -> true

            else -> false
        }
        viewModel.bottomBarVisible.postValue(isVisible)
    }

    // 更新 TAB 选中状态
    private fun updateTabSelection(id: Int) {
        when (id) {
            R.id.homeFragment,
            R.id.pointCenterFragment,
            R.id.memberDiscountFragment,
            R.id.accountFragment,
            R.id.brandMainFragment,
                -> {
                // 更新当前位置
                viewModel.currentDestinationId.postValue(id)
                //更新系统配置
                viewModel.fetchSystemConfig()
            }

            else -> {
            }
        }
    }


    private fun handleIntent(intent: Intent) {

        // handleDeepLink runs before the login check, so the nav graph sees the intent even for
        // logged-out users. Routing by push payload or by URI happens only when logged in.
        navController.handleDeepLink(intent)
        if (UserSession.isLogin()) {
            if (intent.getBooleanExtra("IS_PUSH", false)) {
                // The push payload is a Notification parcel under PUSH_MESSAGES. A missing payload
                // skips both the receipt report and the routing.
                val messageInfo = intent.getParcelableExtra<Notification?>("PUSH_MESSAGES")
                messageInfo?.let {
                    // A null msgId is reported as an empty string rather than skipping the report.
                    reportPushReceived(messageInfo.msgId ?: "")
                    NavigationRouter.resolve(navController, messageInfo)
                }
            } else {
                intent.data?.let {
                    NavigationRouter.resolveDeepLink(navController, it)
                }
            }
        }
    }

    private fun reportPushReceived(requestId: String) {
        // Fire-and-forget: the success result is ignored, and failures fall to LoadingObserver's
        // default handling.
        WebServiceModel.service.pushNotificationResult(requestId).observerWithSchedulerTranformer(object : LoadingObserver<Any?>() {
                override fun onSuccess(t: Any?, page: Page?) {}
            }
        )
    }

    /**
     * Clears the stored user id and the request token, marks the app as logged out, then opens
     * SplashActivity with come_from=true and finishes this activity.
     */
    private fun logout() {
        UserSession.userId = ""
        WebServiceModel.setToken("")
        HanshinApplication.viewmodel.login.value = false
        val bundle = Bundle()
        bundle.putBoolean("come_from", true)
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtras(bundle)
        this.startActivity(intent)
        this.finish()
    }

    fun loadMemberInfo() {
        // The loading indicator shown here is dismissed on both the success path and the failure
        // path.
        showLoading()
        val data: Observable<Response<DataWrapper<MemberInfoResponse?>>> =
            WebServiceModel.service.getMemberInfo()

        val memberInfoLiveData = MutableLiveData<Boolean>()

        data.observerWithSchedulerTranformer(object : LoadingObserver<MemberInfoResponse?>(memberInfoLiveData) {
                override fun onSuccess(t: MemberInfoResponse?, page: Page?) {
                    onMemberInfo(t, page)
                }

                private fun onMemberInfo(data: MemberInfoResponse?, page: Page?) {
                    dismissLoading(this@MainActivity)
                    // The application-wide view model receives the member schemes and the full
                    // response, and an EleCouponChangeEvent tells subscribers that member data
                    // changed.
                    HanshinApplication.viewmodel.memberSchemesList.value = data?.memberSchemes
                    HanshinApplication.viewmodel.memberInfoResponse.value = data
                    EventBus.getDefault()
                        .post(EleCouponChangeEvent())
                    // A null response or a null storeType falls back to "2"; otherwise the
                    // storeType is stringified. For example, storeType 1 gives "1". The result
                    // goes to both defaultStore and UserSession.storeType.
                    val memberType =
                        if (!TextUtils.isEmpty(
                                HanshinApplication.viewmodel.memberInfoResponse.value?.storeType?.toString()
                            )
                        ) {
                            HanshinApplication.viewmodel.memberInfoResponse.value?.storeType.toString()
                        } else {
                            "2"
                        }
                    HanshinApplication.viewmodel.defaultStore.value = memberType
                    UserSession.storeType = memberType
                    // The flag is cleared before crmId is checked, so a null or empty crmId means
                    // no later attempt while the flag stays false. user_id is set only for a
                    // non-empty crmId.
                    if (HanshinApplication.viewmodel.isFirstUploadUserId.value == true) {
                        HanshinApplication.viewmodel.isFirstUploadUserId.value = false
                        val crmId = data?.crmId
                        if (crmId != null) {
                            if (crmId.isNotEmpty()) {
                                QG.getInstance(this@MainActivity)
                                    .setCustomUserParameter("user_id", crmId)
                            }
                        }
                    }
                }

                // After the base handling, loading is dismissed and a failure dialog shows the
                // server message, built with the application context.
                override fun onFailure(errorCode: Int, message: String?) {
                    super.onFailure(errorCode, message)
                    dismissLoading(this@MainActivity)
                    if (supportFragmentManager != null) {
                        DialogUtils.showFailedDialog(
                            HanshinApplication.application,
                            message,supportFragmentManager
                        )
                    }
                }
            }
        )
    }


}
