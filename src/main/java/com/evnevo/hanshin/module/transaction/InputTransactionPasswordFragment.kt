/*
 * Shows a transaction-password screen that can also accept a fingerprint, and reports success back
 * through navigation. Filling every digit in the verification code view calls onComplete, which
 * waits 500 ms and then sends the code to the server. On a positive flag, the screen either opens
 * payFragment or stores result_auth = true for the previous screen and pops. A fingerprint success
 * does the same store-and-pop directly. A wrong password clears the digits and shows a failure
 * dialog, and setupPasswordViews runs from onActivityCreated.
 */
package com.evnevo.hanshin.module.transaction

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentInputTransactionPasswordLayoutBinding
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.TransactionResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.SetPasswordRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.setPreviousSavedStateValue
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.FingerPrintHelper
import com.evnevo.hanshin.widget.VerificationCodeView

class InputTransactionPasswordFragment : BaseBindingFragment<FragmentInputTransactionPasswordLayoutBinding>(),
    VerificationCodeView.OnCodeFinishListener {
    private val viewModel: InputTransactionPasswordViewModel by viewModels()
    private val args: InputTransactionPasswordFragmentArgs by navArgs()
    /**
     * Lives on the fragment instance, so only the first setupPasswordViews call of that instance
     * can request focus; later calls after the view is rebuilt skip it.
     */
    private val firstEntry = MutableLiveData(true)
    /**
     * Read by the delayed verification; if the code completes twice within 500 ms, both posted
     * runs send the newer code.
     */
    private var pendingCode: String? = null

    private fun setupPasswordViews() {
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
            binding.authVerifyCodeView.closeKeyBoard()
        }
        binding.titleLogo.setImageResource(R.drawable.hanshin_logo_black)

        // True only when stored bio login info exists with enable set and isDeviceSupported
        // returns exactly 0; null info counts as disabled.
        val enableBiology =
            HanshinApplication.getLocalStore().getBioLoginInfo()?.enable == true && FingerPrintHelper.getInstance()
                .init(context).isDeviceSupported() == 0
        binding.bioPayTv.visibility = if (enableBiology) View.VISIBLE else View.GONE
        binding.bioPayTv.setOnClickListener { showFingerPrintDialog() }
        // Prompt for the fingerprint right away when biometric payment is available
        binding.bioPayTv.post {
            // Posting runs the prompt after the current main-thread work, once the view is
            // attached.
            if (enableBiology) {
                binding.authVerifyCodeView.closeKeyBoard()
                showFingerPrintDialog()
            }
        }

        binding.authVerifyCodeView.setOnCodeFinishListener(this)
        if (firstEntry.value == true) {
            if (!enableBiology) {
                // Focus is only requested without biometrics, because the fingerprint path closes
                // the keyboard straight away.
                binding.authVerifyCodeView.requestFocusEditText()
            }
            firstEntry.value = false
        }
    }

    private fun showFingerPrintDialog() {
        FingerPrintHelper.showCommonFingerPrintDialog(requireActivity(), object :
            FingerPrintHelper.CommonFingerPrintDialogListener {
            override fun onFingerSuccess() {
                val nav = findNavController()
                binding.authVerifyCodeView.closeKeyBoard()
                // Same result the password path stores, so the screen underneath cannot tell which
                // method was used.
                nav.setPreviousSavedStateValue("result_auth", true)
                nav.popBackStack()
            }

            override fun onCancel() {

            }
        })
    }


    /**
     * Posts the code as a SetPasswordRequestBody; the LoadingObserver callbacks decide navigation
     * from the response flag.
     */
    private fun verifyTransactionPassword(code: String) {
        showLoading()
        WebServiceModel.getService().tranPwdValida(SetPasswordRequestBody(code)).observerWithSchedulerTranformer(
            object : LoadingObserver<TransactionResponse>() {
                override fun onSuccess(response: TransactionResponse?, page: Page?) {
                    if (response?.flag == true) {
                        binding.authVerifyCodeView.closeKeyBoard()
                        // Any nonzero from stops here without navigating or returning a result;
                        // only from == 0 goes on.
                        if (args.from != 0) {
                            return
                        }
                        val nav = findNavController()
                        // A non-empty path is passed as homeCardSelectBg, e.g. path "x" gives
                        // {homeCardSelectBg: "x"}; a null or empty path gives an empty bundle.
                        val payArgs = args.path?.takeIf { it.isNotEmpty() }?.let { bundleOf("homeCardSelectBg" to args.path) }
                            ?: bundleOf()
                        if (args.goto == R.id.payFragment) {
                            // popUpTo homeFragment with inclusive false removes everything above
                            // home, so back from payFragment lands on home rather than on this
                            // screen.
                            nav.navigate(args.goto, payArgs, navOptions {
                                popUpTo(R.id.homeFragment) {
                                    inclusive = false
                                }
                            })
                        } else {
                            nav.setPreviousSavedStateValue("result_auth", true)
                            nav.popBackStack()
                        }
                    } else {
                        // Loading is hidden here by hand; setEmpty clears the digits so the user
                        // can retry.
                        this@InputTransactionPasswordFragment.hideLoading()
                        binding.authVerifyCodeView.setEmpty()
                        DialogUtils.showFailedDialog(requireContext(), "交易密碼錯誤", childFragmentManager)
                    }
                }

                override fun onFailure(code: Int, message: String?) {
                    // The base handling runs first, then the server message is shown in a dialog.
                    super.onFailure(code, message)
                    DialogUtils.showFailedDialog(requireContext(), message, childFragmentManager)
                }
            }
        )
    }

    private fun initExtras() {
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_input_transaction_password_layout

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupPasswordViews()
        initExtras()
    }

    /**
     * The keyboard closes at once, and the request goes out only after the 500 ms delay.
     */
    override fun onComplete(view: View, content: String) {
        pendingCode = content
        binding.authVerifyCodeView.closeKeyBoard()
        // A Handler built without a looper uses the calling thread's looper, here the main thread,
        // so the request starts on it.
        Handler().postDelayed({
            verifyTransactionPassword(pendingCode!!)
        }, 500)
    }

    companion object
}
