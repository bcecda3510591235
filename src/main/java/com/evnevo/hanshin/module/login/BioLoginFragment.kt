/*
 * Shows the biometric login screen, where a user who has saved login info can sign in with a
 * fingerprint or switch to password login. Tapping the fingerprint option checks device support,
 * runs the fingerprint dialog, and on success passes the stored token and refresh token to the
 * view model. The loginResult LiveData then triggers checkRegister, and its result decides whether
 * a registration tip pops up before the user is sent to the main activity. An expired face-token
 * event, received on the main thread, sends the user back to password login.
 */
package com.evnevo.hanshin.module.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.CheckRegisterPopLayoutBinding
import com.evnevo.hanshin.databinding.FragmentBioLoginBinding
import com.evnevo.hanshin.event.FaceTokenExpiredEvent
import com.evnevo.hanshin.net.model.BioLoginInfo
import com.evnevo.hanshin.observeLiveData
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.FingerPrintHelper
import com.evnevo.hanshin.widget.FingerprintDialogFragment
import com.evnevo.hanshin.widget.SimpleDialogFragment
import dog.abcd.nicedialog.NiceDialogBuilder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.storage.prefs.UserSession

class BioLoginFragment : BaseBindingFragment<FragmentBioLoginBinding>() {
    private val viewModel by viewModels<BioLoginViewModel>()
    override fun getLayoutId(): Int = R.layout.fragment_bio_login

    override fun getBaseViewModel(): BaseViewModel = viewModel


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFaceIdLoginEvent(faceTokenExpiredEvent: FaceTokenExpiredEvent) {
        // The guard is needed because requireActivity and findNavController throw once the
        // fragment has been detached, and the event can arrive at any time.
        if (!isAdded) return
        val msg = faceTokenExpiredEvent.msg ?: getString(R.string.tip_token_expired)
        DialogUtils.showDialog(requireActivity(), "", msg, false, object : SimpleDialogFragment.OnDialogListener {
            override fun clickCancel() {

            }
            override fun clickConfirm() {
                findNavController().navigate(
                    R.id.action_bioLoginFragment_to_loginFragment, null,
                    navOptions {
                        // Removing this screen from the back stack, itself included, means Back on
                        // the password screen cannot return here.
                        popUpTo(R.id.bioLoginFragment) {
                            inclusive = true
                        }
                    }
                )
            }
        })
    }
    override fun setupViews() {
        super.setupViews()
        // These are set before any click can start a login, so the view model has a context and a
        // child fragment manager for its own dialogs.
        viewModel.contex = context
        viewModel.fragmentManager = childFragmentManager
        // Back closes the whole activity instead of popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
        observeLiveData(viewModel.loginResult, Observer {
            // A false or null result does nothing here, so the user stays on this screen.
            if (it == true) {
                viewModel.checkRegister()
            }
        })

        observeLiveData(viewModel.checkRegister, Observer {
            // Only a checkResult of 3 shows the pop-up. Any other value, including a null result,
            // goes straight to the main activity and finishes this one.
            if (viewModel.checkRegister.value?.checkResult == 3) {
                checkRegisterPop()
            } else {
                findNavController().navigate(R.id.action_bioLoginFragment_to_mainActivity)
                activity?.finish()
            }
        })
        val bioInfo: BioLoginInfo? = HanshinApplication.viewmodel2.getBioLoginInfo()
        // The first character of the saved user name is dropped, so "0912345678" is shown as
        // 912345678 after the fixed prefix.
        val phone = bioInfo?.userName?.substring(1) ?: ""
        binding.userInfo = "您註冊的手機號碼 +886 $phone"
        binding.applicationViewModel = HanshinApplication.viewmodel2
        binding.tvUseBio.setOnClickListener {
            // Only a support result of 0 opens the fingerprint dialog. Any other value shows the
            // failure dialog instead.
            if (FingerPrintHelper.getInstance().init(HanshinApplication.application.applicationContext).isDeviceSupported() == 0) {
                showLoginFingerPrintDialog(requireActivity(), {

                }, {
                    // An empty or missing refresh token in the bio info falls back to the one held
                    // by UserSession.
                    val refreshToken = if (bioInfo?.hsRefreshToken.isNullOrEmpty())  UserSession.getRefreshToken()  else bioInfo?.hsRefreshToken ?: ""
                    val token =  bioInfo?.token ?: ""
                    viewModel.doBioLogin(token, refreshToken)
                })
            } else {
                DialogUtils.showFailedDialog(
                    requireContext(),
                    "請在您的手機設定中啟用指紋辨識功能",
                    childFragmentManager
                )
            }
        }
        binding.tvUsePwd.setOnClickListener {
            findNavController().navigate(
                R.id.action_bioLoginFragment_to_loginFragment, null,
                navOptions {
                    popUpTo(R.id.bioLoginFragment) {
                        inclusive = true
                    }
                }
            )
        }
    }

    private fun checkRegisterPop() {
        // The dialog's only button leads to the main activity, so both register-check outcomes end
        // there. Because the dialog is cancelable, dismissing it keeps the user on this screen.
        val dialog = NiceDialogBuilder(CheckRegisterPopLayoutBinding.inflate(layoutInflater))
        dialog.configure { config ->
            config.setWidth(-1)
            config.setHeight(-1)
            config.setGravity(Gravity.CENTER)
            config.setBackground(ColorDrawable(Color.TRANSPARENT))
            config.setCancelable(true)
            config.setAnimationStyle(R.style.NiceDialog_Animation_SlideBottom)
        }.addBinder { v ->
            val text = v.getString(R.string.check_phone_number_tip)
            v.binding.tipTv.text = Html.fromHtml(text)
            v.binding.getIt.setOnClickListener {
                v.findNavController().navigate(R.id.action_bioLoginFragment_to_mainActivity)
                v.activity?.finish()
            }
        }.show(childFragmentManager, "checkRegister")
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showLoginFingerPrintDialog(activity: FragmentActivity, onCancel: () -> Unit, onFingerSuccess: () -> Unit) {
        val  fingerprintDialog = FingerprintDialogFragment()
        fingerprintDialog.setOnFingerDialogListener(object : FingerprintDialogFragment.FingerDialogListener {
                override fun onFingerAuthError() {
                    // Failed
                }

                override fun onFingerAuthSuccess() {
                    onFingerSuccess()
                }

                override fun onFingerDialogDismiss(cancel: Boolean) {
                    // cancel
                    if (cancel) {
                        onCancel()
                    }
                }
            })
        fingerprintDialog.show(childFragmentManager, "loginFingerprint")
    }
}
