/*
 * Runs the screen shown after login that offers biometric login, then sends the user on to the
 * main activity. setupViews decides the route from a snapshot of UserSession.isBioLogin taken in
 * orBiologinInfo. If that flag is already set, it goes straight to checkRegister. Otherwise it
 * first shows the enable dialog, whose two buttons both end in checkRegister. checkRegister may
 * show a full-screen popup before nav2main, and every exit goes through nav2main, which also
 * finishes the host activity.
 */
package com.evnevo.hanshin.module.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.CheckRegisterPopLayoutBinding
import com.evnevo.hanshin.databinding.FragmentEnableBioLoginBinding
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.BioLoginInfo
import com.evnevo.hanshin.net.model.CheckRegisterResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.widget.FingerprintDialogFragment
import com.evnevo.hanshin.widget.FingerprintDialogFragment.FingerDialogListener
import com.evnevo.hanshin.widget.SimpleDialogFragment
import dog.abcd.nicedialog.NiceDialogBuilder
import app.storage.prefs.UserSession

class EnableBioLoginFragment : BaseBindingFragment<FragmentEnableBioLoginBinding>() {

    /**
     * Reads the mobile, token and hsRefreshToken arguments; firstLogin is not read in this class.
     */
    private val args by navArgs<EnableBioLoginFragmentArgs>()
    val bioLoginInfo = MutableLiveData<BioLoginInfo>()
    var referralCode = MutableLiveData<String>()
    /**
     * Snapshot of UserSession.isBioLogin, set once in setupViews. It picks the branch in
     * setupViews and decides whether a normal checkRegister result navigates.
     */
    var orBiologinInfo = MutableLiveData(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId() = R.layout.fragment_enable_bio_login

    override fun setupViews() {
        super.setupViews()
        //處理退回事件
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
        // Drops the first character of mobile before the country prefix, so "0912345678" is shown
        // as "+886 912345678"; an empty mobile makes substring(1) throw.
        binding.userInfo = "您註冊的手機號碼 +886 ${args.mobile.substring(1)}"
        binding.applicationViewModel = HanshinApplication.viewmodel
        bioLoginInfo.value = HanshinApplication.viewmodel.getBioLoginInfo()
        orBiologinInfo.value = UserSession.isBioLogin
        binding.titleWelcome.text = requireContext().getString(R.string.first_login_no)
        binding.inputReferralCodeLayout.visibility = View.GONE
        binding.firstRegister.visibility = View.GONE
        binding.tvGo2main.visibility = View.VISIBLE
        binding.tvGo2main.setOnClickListener {
            // Keeps any stored BioLoginInfo and only overwrites its credentials; if none is
            // stored, it builds a new one with false as the third argument. It saves the result
            // before leaving.
            val biologininfo = HanshinApplication.viewmodel.getBioLoginInfo()?.apply {
                userName = args.mobile
                token = args.token
                hsRefreshToken = args.hsRefreshToken
            } ?: BioLoginInfo(
                args.mobile,
                args.token,
                false,
                args.hsRefreshToken
            )
            UserSession.saveBioLoginInfo(biologininfo)
            nav2main()
        }
        if (orBiologinInfo.value == true) {
            checkRegister()
        } else {
            showFingerDialog()
        }
    }

    fun checkRegister() {
        showLoading()
        WebServiceModel.service.checkAppRegister("").observerWithSchedulerTranformer(object :
            LoadingObserver<CheckRegisterResponse?>() {
            // A failed request still calls nav2main, so a network error never keeps the user on
            // this screen.
            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                hideLoading()
                nav2main()
            }

            // A checkResult of 3 shows the popup, and only its button navigates. Any other result
            // navigates only when bio login was off at setup; when it was on, the user stays here
            // until tapping tvGo2main.
            override fun onSuccess(data: CheckRegisterResponse?, page: Page?) {
                hideLoading()
                if (data?.checkResult == 3) {
                    checkRegisterPop()
                } else if (orBiologinInfo.value == false) {
                    nav2main()
                }
            }
        })
    }

    fun checkRegisterPop() {
        // The popup fills the screen over a transparent background. Because it is cancelable,
        // dismissing it by back or by tapping outside closes it without navigating.
        NiceDialogBuilder(CheckRegisterPopLayoutBinding.inflate(layoutInflater)).configure {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
            setBackground(ColorDrawable(Color.TRANSPARENT))
            setCancelable(true)
            setAnimationStyle(R.style.NiceDialog_Animation_SlideBottom)
        }.addBinder {
            var html = getString(R.string.check_phone_number_tip);
            // The tip string resource is parsed as HTML, so markup inside it is rendered rather
            // than shown as text.
            binding.tipTv.text = Html.fromHtml(html)
            binding.getIt.setOnClickListener {
                nav2main()
            }
        }.show(childFragmentManager, "checkRegister")
    }

    private fun nav2main() {
        // Navigates first and then finishes the current activity, so this login flow is not left
        // under the main activity.
        findNavController().navigate(R.id.action_enableBioLoginFragment_to_mainActivity)
        activity?.finish()
    }

    /**
     * Wraps FingerprintDialogFragment with callbacks. A successful scan calls onFingerSuccess, and
     * a dismissal with cancel true calls onCancel. An auth error is ignored here.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun showEnableBioLoginFingerPrintDialog(
        activity: FragmentActivity,
        onCancel: () -> Unit,
        onFingerSuccess: () -> Unit
    ) {
        FingerprintDialogFragment().apply {
            setOnFingerDialogListener(object : FingerDialogListener {
                override fun onFingerAuthSuccess() {
                    onFingerSuccess()
                }

                override fun onFingerAuthError() {}
                override fun onFingerDialogDismiss(cancel: Boolean) {
                    if (cancel) {
                        onCancel()
                    }
                }
            })
            show(activity.getSupportFragmentManager(), "enableBioLoginFingerprint")
        }
    }

    private fun showFingerDialog() {
        DialogUtils.showDialog(
            activity,
            "確認開啟",
            "暫不使用",
            "開啟生物辨識登入功能",
            "使用更安全方便的方式登入！",
            true,
            object : SimpleDialogFragment.OnDialogListener {
                // Declining still calls showBiologin and initBioLoginInfo with the current
                // credentials, then goes on to checkRegister without a fingerprint step.
                override fun clickCancel() {
                    HanshinApplication.viewmodel.showBiologin()
                    HanshinApplication.viewmodel.initBioLoginInfo(args.mobile, args.token, args.hsRefreshToken)
                    checkRegister()
                }

                override fun clickConfirm() {
                    HanshinApplication.viewmodel.showBiologin()
                    // onCancel is empty, so cancelling the fingerprint dialog leaves the user on
                    // this screen with no checkRegister call. Only a successful scan enables bio
                    // login and continues.
                    showEnableBioLoginFingerPrintDialog(requireActivity(), { }) {
                        HanshinApplication.viewmodel.enableBioLogin(args.mobile, args.token, args.hsRefreshToken)
                        checkRegister()
                    }

                }
            })

    }

    
}
