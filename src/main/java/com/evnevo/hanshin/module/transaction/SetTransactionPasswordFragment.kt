/*
 * Takes a new transaction password twice through a code-entry view, sends it to the server and
 * then leaves the screen. Which entry is active lives in the view model's inputStep. The first
 * completion stores firstPassword and switches to the confirmation step. The second completion
 * stores confirmPassword and calls setTranPwd only if the two match. On success the fragment marks
 * and refreshes the shared member info, then navigates to the action given in its nav args or pops
 * back with a "result_auth" flag. The back button first returns from confirmation to first entry,
 * and only leaves the screen from first entry.
 */
package com.evnevo.hanshin.module.transaction

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentTransactionPasswordLayoutBinding
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.SetPasswordRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.setPreviousSavedStateValue
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.widget.VerificationCodeView

/**
 * 設定交易密碼
 */
class SetTransactionPasswordFragment : BaseBindingFragment<FragmentTransactionPasswordLayoutBinding>(),
    VerificationCodeView.OnCodeFinishListener {

    /**
     * An actionId of 0 means no follow-up action, so a successful submit pops back instead of
     * navigating.
     */
    private val args by navArgs<SetTransactionPasswordFragmentArgs>()
    /**
     * Scoped to the fragment, so the current step and the first entry survive configuration
     * changes.
     */
    private val viewModel by viewModels<SetTransactionPasswordViewModel>()

    private var code: String? = null
    /**
     * Starts true and is cleared after the first focus request, so a later call to
     * onActivityCreated on the same instance does not focus the field again.
     */
    private val focusPending = MutableLiveData<Boolean?>(true)
    override fun getLayoutId(): Int = R.layout.fragment_transaction_password_layout

    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * Listeners and the logo are wired first, then the code view gets its finish listener and the
     * initial focus.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews3()
        setupVerifyCodeView()
    }

    private fun setupVerifyCodeView() {
        binding.authVerifyCodeView.setOnCodeFinishListener(this)
        if (focusPending.value == true) {
            binding.authVerifyCodeView.requestFocusEditText()
            focusPending.value = false
        }
    }

    private fun setupViews3() {
        binding.ivBack.setOnClickListener {
            // True means first entry; the !! relies on inputStep starting at true and only ever
            // being set to true or false.
            if (viewModel.inputStep.value!!) {
                findNavController().popBackStack()
                binding.authVerifyCodeView.closeKeyBoard()
            } else {
                // Returns to first entry and clears the digits; the old firstPassword stays until
                // the next completion overwrites it.
                viewModel.inputStep.value = true
                binding.setStatusTitle.text = "設定交易密碼"
                binding.setStatusTip.text = "交易密碼於付款時使用，請謹記！"
                binding.authVerifyCodeView.setEmpty()
            }
        }

        binding.titleLogo.setImageResource(R.drawable.hanshin_logo_black)


    }

    /**
     * Called by the code view once all digits are entered; content is the full code.
     */
    override fun onComplete(view: View?, content: String?) {
        code = content
        // A failure while hiding the keyboard is printed and ignored, so the step logic below
        // still runs.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            try {
                imm.hideSoftInputFromWindow(binding.authVerifyCodeView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (viewModel.inputStep.value!!) {
            binding.setStatusTitle.text = "確認交易密碼"
            binding.setStatusTip.text = "請再次輸入您的6位數字交易密碼！"
            // A null content is stored as an empty string.
            viewModel.firstPassword = code ?: ""
            viewModel.inputStep.value = false
            binding.authVerifyCodeView.setEmpty()
        } else {
            viewModel.confirmPassword = code ?: ""

            // For example, "123456" then "123465" fails the match: a toast is shown, the digits
            // are cleared and inputStep stays false, so only the confirmation is re-entered.
            if (viewModel.passwordsMatch) {
                showLoading()
                // Sends firstPassword, which equals confirmPassword at this point.
                WebServiceModel.service
                    .setTranPwd(SetPasswordRequestBody(viewModel.firstPassword))
                    .observerWithSchedulerTranformer(object : LoadingObserver<Any?>() {
                        // The screen stays on the confirmation step, so the user can enter the
                        // confirmation again after the dialog.
                        override fun onFailure(errorCode: Int, message: String?) {
                            super.onFailure(errorCode, message)
                            hideLoading()
                            DialogUtils.showFailedDialog(
                                requireContext(),
                                message ?: "",
                                childFragmentManager
                            )
                        }



                        override fun onSuccess(data: Any?, page: Page?) {
                            binding.authVerifyCodeView.closeKeyBoard()
                            // The held member info is marked at once (the screen returned to
                            // reads it before the refresh answers), then refreshed.
                            HanshinApplication.viewmodel.memberInfoResponse.value?.hasTranPwd = true
                            HanshinApplication.viewmodel.getMemberInfo(childFragmentManager)

                            // With backDestination X, the settings action removes X as well before
                            // pushing settings; any other action trims the stack back to X and
                            // keeps X.
                            if (args.actionId != 0) {
                                if (args.actionId == R.id.action_global_settingFragment) {
                                    findNavController().navigate(
                                        args.actionId,
                                        args.actionArgs,
                                        navOptions {
                                            popUpTo(args.backDestination) {
                                                inclusive = true
                                            }
                                        }
                                    )
                                } else {
                                    findNavController().navigate(
                                        args.actionId, args.actionArgs, navOptions {
                                            popUpTo(args.backDestination) {
                                                inclusive = false
                                            }
                                        }
                                    )
                                }
                            } else {
                                // The true flag is written for the screen underneath, which can
                                // read it once this one is popped.
                                findNavController().run {
                                    setPreviousSavedStateValue("result_auth", true)
                                    popBackStack()
                                }
                            }
                        }
                    })
            } else {
                Toast.makeText(requireContext(), "密碼輸入不一致，請重新輸入", Toast.LENGTH_SHORT).show()
                binding.authVerifyCodeView.setEmpty()
            }
        }
    }
}
