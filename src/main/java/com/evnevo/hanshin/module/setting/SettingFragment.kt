/*
 * Runs the account settings screen by binding SettingViewModel to the layout, observing member
 * info and default store on the application-wide view model, and sending clicks to companion
 * helpers that receive the fragment explicitly. The biometric switch reacts only to touch release:
 * it checks device support, then either enrolls through the transaction-password flow on
 * MainActivityViewModel or re-toggles bio login. The location switch mirrors the fine-location
 * grant, which is re-read on setup, on resume and after the explanation dialog is cancelled.
 * Logout runs in stages: the dialog confirm calls logout2, the observed status then drives
 * onLogoutResult, and status 1 clears the tokens and leaves for the splash activity.
 */
package com.evnevo.hanshin.module.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.DialogLogoutBinding
import com.evnevo.hanshin.databinding.FragmentAccountSettingLayoutBinding
import com.evnevo.hanshin.module.main.MainActivityViewModel
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.MemberInfoResponse
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.FingerPrintHelper
import com.evnevo.hanshin.utils.KeyBoardUtils
import com.evnevo.hanshin.utils.ScreenUtil
import com.evnevo.hanshin.utils.SystemHelper
import com.evnevo.hanshin.utils.ToolsUtils
import com.evnevo.hanshin.widget.FingerprintDialogFragment
import com.evnevo.hanshin.widget.SimpleDialogFragment
import settings.NiceDialogConfig
import dog.abcd.nicedialog.NiceDialogFragment
import dog.abcd.nicedialog.NiceDialogBuilder
import app.storage.prefs.UserSession
import com.permissionx.guolindev.PermissionX

class SettingFragment : BaseBindingFragment<FragmentAccountSettingLayoutBinding>() {
    /**
     * The first is scoped to this fragment and the second is shared with the host activity; both
     * resolve lazily on first access, so the getters must run only while the fragment is attached.
     */
    private val settingViewModelLazy = viewModels<SettingViewModel>()
    private val mainViewModelLazy = activityViewModels<MainActivityViewModel>()

    override fun getBaseViewModel(): BaseViewModel {
        return getSettingViewModel()
    }

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    companion object {
        /**
         * Re-reads the real grant, so the location switch falls back to the system state when the
         * user dismisses the explanation dialog without going to settings.
         */
        fun onPermissionCancelled(fragment: SettingFragment) {
            fragment.updateLocationPermission()
        }

        /**
         * Runs from the 3000 ms delayed post in showEditSuccessTip and reads the binding at that
         * moment.
         */
        private fun hideEditSuccessLayout(fragment: SettingFragment) {
            if (fragment.binding.editSuccessLayout.visibility == View.VISIBLE) {
                fragment.binding.editSuccessLayout.visibility = View.GONE
            }
        }

        /**
         * Only `all` is used, so the switch turns on only when both requested location permissions
         * are granted; a partial grant leaves it off.
         */
        private fun onPermissionResult(fragment: SettingFragment, all: Boolean, granted: kotlin.collections.List<*>, denied: kotlin.collections.List<*>) {
            fragment.getSettingViewModel().enabled.value = all
        }

        /**
         * A null response is ignored, leaving the previous switch and title values. The title
         * reads hasTranPwd from the application-wide LiveData rather than from the argument, and
         * null or false selects the second string.
         */
        private fun onMemberInfoChanged(fragment: SettingFragment, memberInfoResponse: MemberInfoResponse?) {
            if (memberInfoResponse != null) {
                fragment.getSettingViewModel().pushSwitch.value = memberInfoResponse.isPush
                val hasTranPwd = HanshinApplication.viewmodel2.memberInfoResponse.value?.hasTranPwd
                fragment.getSettingViewModel().payPasswordTitle.value = if (hasTranPwd == true) "重設交易密碼" else "設定交易密碼"
            }
        }

        /**
         * Maps store id "1", "2" and "4" to the mall, egg and intercontinental names; null or any
         * other id leaves the social link text unchanged.
         */
        private fun onDefaultStoreChanged(fragment: SettingFragment, storeId: String?) {
            if (storeId != null) {
                val mall = HanshinApplication.application2.getString(R.string.hanshin_mall)
                val egg = HanshinApplication.application2.getString(R.string.hanshin_egg)
                val inter = HanshinApplication.application2.getString(R.string.hanshin_intercontinental)
                val facebook = HanshinApplication.application2.getString(R.string.setting_facebook)
                val instagram = HanshinApplication.application2.getString(R.string.setting_instagram)
                when (storeId) {
                    "1" -> fragment.getSettingViewModel().formatSocialLinks(mall, facebook, instagram)
                    "2" -> fragment.getSettingViewModel().formatSocialLinks(egg, facebook, instagram)
                    "4" -> fragment.getSettingViewModel().formatSocialLinks(inter, facebook, instagram)
                }
            }
        }

        /**
         * Inflates the logout layout, applies the bottom-sheet configuration, wires its buttons,
         * and shows it under the child fragment manager with the tag "logout".
         */
        private fun showLogoutDialog(fragment: SettingFragment, view: View) {
            NiceDialogBuilder(DialogLogoutBinding.inflate(fragment.layoutInflater))
                .configure { configureLogoutDialog(fragment, this) }
                .addBinder { bindLogoutDialog(fragment, this) }
                .show(fragment.childFragmentManager, "logout")
        }

        /**
         * Both listeners capture the dialog, so either button closes it.
         */
        private fun bindLogoutDialog(fragment: SettingFragment, dialog: NiceDialogFragment<*>) {
            (dialog.binding as DialogLogoutBinding).cancelButton.setOnClickListener { view -> onLogoutCancelled(dialog, view) }
            (dialog.binding as DialogLogoutBinding).logoutTv.setOnClickListener { view -> onLogoutConfirmed(dialog, fragment, view) }
        }

        /**
         * Dismisses before starting logout2; the outcome arrives later through the status LiveData
         * observed in setupViews, not through a return value here.
         */
        private fun onLogoutConfirmed(dialog: NiceDialogFragment<*>, fragment: SettingFragment, view: View) {
            dialog.dismiss()
            fragment.getSettingViewModel().logout2()
        }

        private fun onLogoutCancelled(dialog: NiceDialogFragment<*>, view: View) {
            dialog.dismiss()
        }

        /**
         * Full width and 200 dp converted to pixels for this device, anchored to the bottom with a
         * transparent window background, so only the layout's own drawing shows; back and outside
         * taps can dismiss it.
         */
        private fun configureLogoutDialog(fragment: SettingFragment, config: NiceDialogConfig) {
            config.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            config.setHeight(ScreenUtil.dip2px(fragment.requireContext(), 200F))
            config.setGravity(Gravity.BOTTOM)
            config.setBackground(ColorDrawable(Color.TRANSPARENT))
            config.setCancelable(true)
            config.setAnimationStyle(R.style.NiceDialog_Animation_SlideBottom)
        }

        /**
         * Status 1 performs the local logout, and status 2 shows the view model's logoutMessage,
         * or an empty message when it is null; any other value, including null, does nothing.
         */
        private fun onLogoutResult(fragment: SettingFragment, status: Int?) {
            when (status) {
                1 -> fragment.logout()
                2 -> DialogUtils.showFailedDialog(fragment.requireContext(), fragment.getSettingViewModel().logoutMessage ?: "", fragment.childFragmentManager)
            }
        }

        private fun onLocationSwitchClick(fragment: SettingFragment, view: View) {
            // The non-null assertion relies on updateLocationPermission in setupViews having set
            // enabled before this listener was attached. Off leads to the runtime request, and on
            // leads to the dialog whose confirm opens the system permission page.
            val enabledSnapshot = fragment.getSettingViewModel().enabled.value!!
            if (!enabledSnapshot) {
                fragment.requestLocationPermission()
            } else {
                fragment.showLocationPermissionDialog()
            }
        }

        private fun openFacebook(fragment: SettingFragment, view: View) {
            // Compares the default store against the store ids held by the application-wide view
            // model. The egg and intercontinental ids pick their own pages, while the merchandise
            // id and any unmatched id keep the default page.
            val storeId = HanshinApplication.viewmodel2.defaultStore.value
            var facebookLink = "https://www.facebook.com/HSdepstore/"
            if (storeId == HanshinApplication.viewmodel2.hanshineggid.value) {
                facebookLink = "https://www.facebook.com/HanshinArena"
            } else if (storeId == HanshinApplication.viewmodel2.hanshinmerchandiseid.value) {
                facebookLink = "https://www.facebook.com/HSdepstore/"
            } else if (storeId == HanshinApplication.viewmodel2.hanshinIntercontinentalid.value) {
                facebookLink = "https://www.facebook.com/hanshinIntercontinental"
            }

            try {
                // Opens through the Facebook app when it is installed and enabled
                val applicationInfo: ApplicationInfo = fragment.requireContext().packageManager.getApplicationInfo("com.facebook.katana", 0)
                // getApplicationInfo throws when the app is not installed, and that exception,
                // like a failing startActivity, is caught below and falls back to the in-app web
                // view. An installed but disabled app gets the plain link instead of the app's
                // scheme.
                val intent: Intent = if (applicationInfo.enabled) {
                    Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$facebookLink"))
                } else {
                    Intent(Intent.ACTION_VIEW, Uri.parse(facebookLink))
                }
                // The assignment replaces any existing flags, and the next line adds the read-URI
                // grant on top.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.requireContext().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToolsUtils.openWebView(fragment.requireContext(), facebookLink)
            }
        }

        private fun openInstagram(fragment: SettingFragment, view: View) {
            val storeId = HanshinApplication.viewmodel2.defaultStore.value
            // The egg id and any unmatched store both use this default link.
            var instagramLink = "https://www.instagram.com/hanshin.arena/"
            if (storeId == HanshinApplication.viewmodel2.hanshineggid.value) {
                instagramLink = "https://www.instagram.com/hanshin.arena/"
            } else if (storeId == HanshinApplication.viewmodel2.hanshinmerchandiseid.value) {
                instagramLink = "https://www.instagram.com/hanshin_tw/"
            } else if (storeId == HanshinApplication.viewmodel2.hanshinIntercontinentalid.value) {
                instagramLink = "https://www.instagram.com/hanshin_intercontinental"
            }

            val uri = Uri.parse(instagramLink)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Restricting the package makes startActivity throw ActivityNotFoundException when
            // that app is absent; only that exception is caught, and it opens the link in the web
            // view.
            intent.setPackage("com.instagram.android")
            try {
                fragment.requireContext().startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToolsUtils.openWebView(fragment.requireContext(), instagramLink)
            }
        }

        private fun navigateToAccount(fragment: SettingFragment, view: View) {
            // The header back arrow and the system back callback both navigate with this same
            // action.
            fragment.findNavController().navigate(R.id.to_accountFragment)
        }

        /**
         * Always returns true, so the Switch never toggles itself from touch; its checked state
         * changes only through code in refreshBioSwitch, onBioEnrolled and setupViews. Only
         * ACTION_UP does work, so one tap acts once.
         */
        private fun onBioTouch(fragment: SettingFragment, view: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                val supportedCode = FingerPrintHelper.getInstance().init(HanshinApplication.application2.applicationContext).isDeviceSupported()
                // isDeviceSupported returns 0 for a supported device, the same test setupViews
                // uses; any other code shows the failure dialog and leaves the switch alone.
                if (supportedCode == 0) {
                    if (fragment.binding.root != null) KeyBoardUtils.closeKeyboard(fragment.binding.root, fragment.requireContext())
                    fragment.refreshBioSwitch()
                } else {
                    DialogUtils.showFailedDialog(fragment.requireContext(), "目前不支援您手機的生物辨識功能，請改用交易密碼。", fragment.childFragmentManager)
                }
            }
            return true
        }

        /**
         * Posting defers the dialog until the switch's current message-loop work has finished.
         */
        private fun onBioAuthReady(swcBio: android.widget.Switch, fragment: SettingFragment) {
            swcBio.post { showBioDialog(fragment, swcBio) }
        }

        private fun showBioDialog(fragment: SettingFragment, swcBio: android.widget.Switch) {
            KeyBoardUtils.closeKeyboard(fragment.binding.root, fragment.requireContext())
            fragment.showLoginFingerPrintDialog(fragment.requireActivity(),
                    { onFingerprintCancelled() },
                    { onBioEnrolled(swcBio, fragment) })
        }

        /**
         * Checks the switch, persists the flag on the view model, and enables bio login with the
         * stored account and both tokens.
         */
        private fun onBioEnrolled(swcBio: android.widget.Switch, fragment: SettingFragment) {
            swcBio.isChecked = true
            fragment.getSettingViewModel().setBiometricEnabled(true)
            HanshinApplication.viewmodel2.enableBioLogin(
                    UserSession.getAccount(),
                    UserSession.faceIdToken,
                    UserSession.hsRefreshToken
            )
        }

        /**
         * These three callbacks are empty, so the main view model flows and the fingerprint cancel
         * cause no change here; the switch stays as refreshBioSwitch or the dialog left it.
         */
        private fun onTransactionPasswordVerified() {}
        private fun onTransactionPasswordCreated() {}
        private fun onFingerprintCancelled() {}
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_setting_layout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The tip shows only when "tip" is present and non-empty. Clearing the arguments
        // afterwards keeps the tip from reappearing when this fragment runs again with the same
        // arguments.
        if (arguments != null && arguments!!.containsKey("tip") && !TextUtils.isEmpty(arguments!!.getString("tip", ""))) {
            binding.editSuccessTipTv.text = arguments!!.getString("tip") ?: null
            binding.editSuccessLayout.visibility = View.VISIBLE
            showEditSuccessTip()
            if (arguments != null) {
                arguments!!.clear()
            }
        }
        // Registered with the view lifecycle, so it is removed with the view. While enabled, it
        // replaces the default back behaviour with navigation to the account screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(R.id.to_accountFragment)
                }
            }
        )
    }

    override fun isSaveLastView(): Boolean {
        return true
    }

    /**
     * Re-reads the grant, because the user may have changed it in system settings, for example
     * after the explanation dialog sent them there.
     */
    override fun onResume() {
        super.onResume()
        updateLocationPermission()
    }

    /**
     * A null result from toggleBioLogin counts as off. The value is stored on the view model and
     * returned, so the caller can set the switch to match.
     */
    fun refreshBioLoginState(): Boolean {
        val enabled = HanshinApplication.viewmodel2.toggleBioLogin() ?: false
        getSettingViewModel().setBiometricEnabled(enabled)
        return enabled
    }

    private fun showEditSuccessTip() {
        // The no-argument Handler binds to the calling thread's looper, here the main thread, and
        // hides the tip after 3000 ms.
        Handler().postDelayed({ hideEditSuccessLayout(this@SettingFragment) }, 3000)
    }

    override fun setupViews() {
        super.setupViews()
        setupLoading(getSettingViewModel().loading, true)
        try {
            // The view model receives the binding and its collaborators before any observer or
            // listener below can call into it.
            binding.vm = getSettingViewModel()
            getSettingViewModel().mainViewModel = getMainViewModel()
            getSettingViewModel().contex = requireContext()
            getSettingViewModel().fragmentManager = childFragmentManager
            val memberResp = HanshinApplication.viewmodel2.memberInfoResponse
            // Bound to the view lifecycle, so these observers are removed with the view; they
            // touch the binding through the fragment.
            memberResp.observe(viewLifecycleOwner, ObserverAdapter { response -> onMemberInfoChanged(this@SettingFragment, response) })

            val store = HanshinApplication.viewmodel2.defaultStore
            store.observe(viewLifecycleOwner, ObserverAdapter { storeId -> onDefaultStoreChanged(this@SettingFragment, storeId) })

            binding.include.ivBack.setImageResource(R.drawable.arrow_black_left)
            binding.include.ivBack.setOnClickListener { view -> navigateToAccount(this@SettingFragment, view) }
            binding.include.title.text = getString(R.string.account_setting_title)
            binding.lifecycleOwner = viewLifecycleOwner
            val swcBio = binding.swcBio
            // Starts from the persisted biometric flag, but a non-zero support code forces the
            // switch off.
            swcBio.isChecked = getSettingViewModel().isBiometricEnabled()

            val supported = FingerPrintHelper.getInstance().init(HanshinApplication.application2.applicationContext).isDeviceSupported()
            if (supported != 0) swcBio.isChecked = false
            swcBio.setOnTouchListener { view, event -> onBioTouch(this@SettingFragment, view, event) }

            // When checkAuthResultThenRun runs its block, the fingerprint dialog is posted to the
            // switch.
            checkAuthResultThenRun { onBioAuthReady(swcBio, this@SettingFragment) }

            binding.logoutTv.setOnClickListener { view ->
                showLogoutDialog(this@SettingFragment, view)
            }

            // Completes the logout chain that starts in the dialog's confirm button.
            getSettingViewModel().status.observe(viewLifecycleOwner) { status -> onLogoutResult(this@SettingFragment, status) }

            // Must run before the next line, because onLocationSwitchClick asserts that enabled is
            // non-null.
            updateLocationPermission()
            binding.locationSwitch.setOnClickListener { view -> onLocationSwitchClick(this@SettingFragment, view) }
            binding.facebookLayout.setOnClickListener { view -> openFacebook(this@SettingFragment, view) }
            binding.igLayout.setOnClickListener { view -> openInstagram(this@SettingFragment, view) }
        } catch (e: Exception) {
            Log.d("e", "setupViews: " + e.message)
        }
    }

    /**
     * When biometrics are off, enrolling first goes through the transaction-password flow: it
     * verifies an existing password or creates one, and the switch stays unchecked in the
     * meantime. When they are on, toggleBioLogin decides the new checked state.
     */
    private fun refreshBioSwitch() {
        val swcBio = binding.swcBio
        if (!getSettingViewModel().isBiometricEnabled()) {
            val hasTranPwd = HanshinApplication.viewmodel2.memberInfoResponse.value?.hasTranPwd
            if (hasTranPwd == true) {
                getMainViewModel()?.navigateWithFingerprint(binding.root) { onTransactionPasswordVerified() }
            } else {
                getMainViewModel()?.openTransactionWithFingerprint(binding.root) { onTransactionPasswordCreated() }
            }
            swcBio?.isChecked = false
        } else {
            swcBio?.isChecked = refreshBioLoginState()
        }
    }

    /**
     * Blanks the stored login token and the network token and marks the session logged out. It
     * then navigates to the splash activity with come_from set to true and finishes this activity,
     * so back cannot return here.
     */
    private fun logout() {
        UserSession.setLoginToken("")
        WebServiceModel.setToken("")
        HanshinApplication.viewmodel2.login.value = false
        val bundle = Bundle()
        bundle.putBoolean("come_from", true)
        findNavController().navigate(R.id.action_settingFragment_to_splashActivity, bundle)
        requireActivity().finish()
    }

    private fun getMainViewModel(): MainActivityViewModel? {
        return mainViewModelLazy.value
    }

    private fun getSettingViewModel(): SettingViewModel {
        return settingViewModelLazy.value
    }

    /**
     * Only fine location is checked, so a coarse-only grant shows the switch off.
     */
    private fun updateLocationPermission() {
        val flag = PermissionX.isGranted(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
        getSettingViewModel().enabled.value = flag
    }

    /**
     * Confirm opens the app's system permission page, where the user can withdraw the grant;
     * cancel re-reads the grant so the switch stays accurate.
     */
    private fun showLocationPermissionDialog() {
        DialogUtils.showDialog(
            requireActivity(), "", "『提醒您！當「自動定位」關閉時，app 無法在前景或背景中使用您的定位。這將會限制 app 的功能。』",
            true, object : SimpleDialogFragment.OnDialogListener {
                override fun clickConfirm() {
                    SystemHelper.getInstance().with(requireActivity()).gotoPermissionDetail(37206)
                }

                override fun clickCancel() {
                    onPermissionCancelled(this@SettingFragment)
                }
            }
        )
    }

    /**
     * Both location permissions are requested together, and onPermissionResult switches on only
     * when every one of them is granted.
     */
    private fun requestLocationPermission() {
        val list: MutableList<String> = ArrayList()
        list.add(android.Manifest.permission.ACCESS_FINE_LOCATION)
        list.add(android.Manifest.permission.ACCESS_COARSE_LOCATION)
        PermissionX.init(this).permissions(list).request { all, granted, denied -> onPermissionResult(this@SettingFragment, all, granted, denied) }
    }

    /**
     * Only a cancelled dismissal reaches onCancel, and auth errors are only logged. Any exception
     * from creating or showing the dialog is swallowed, leaving the switch unchanged.
     */
    private fun showLoginFingerPrintDialog(activity: FragmentActivity, onCancel: () -> Unit, onFingerSuccess: () -> Unit) {
        try {
            FingerprintDialogFragment().apply {
                setOnFingerDialogListener(FingerprintListener(onCancel, onFingerSuccess))
            }.show(childFragmentManager, "loginFingerprint")
        } catch (ignored: Exception) {
        }
    }
}
