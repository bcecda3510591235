/*
 * Screen where the user enters a verification code: on first creation it asks the view model to
 * send a code, then reacts to the view model's LiveData. The code view reports a finished entry
 * through onComplete, which hides the keyboard and starts verification. validationState then
 * drives the outcome: on failure the field is cleared, and on success the screen may navigate to
 * settings. The view model's context and fragment manager must be set before any request, because
 * its failure handlers use them to show dialogs.
 */
package com.evnevo.hanshin.module.transaction

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentInputVerificationLayoutBinding
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.widget.VerificationCodeView

class InputVerificationFragment : BaseBindingFragment<FragmentInputVerificationLayoutBinding>(), VerificationCodeView.OnCodeFinishListener {

    private val viewModel by viewModels<InputVerificationViewModel>()
    private var code: String? = null
    /**
     * Starts true and is cleared after the first navigateEvent, so the code field takes focus only
     * once for this fragment instance even if the event is delivered again.
     */
    private val focusPending = MutableLiveData<Boolean>(true)

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.vm = viewModel
        binding.titleLogo.setImageResource(R.drawable.hanshin_logo_black)

        bindClickListeners()
        binding.lifecycleOwner = viewLifecycleOwner

        // contex and fragmentManager are assigned before the first request, so a failed send
        // already has what it needs to show its dialog.
        viewModel.apply {
            contex = requireContext()
            fragmentManager = childFragmentManager
        }.also {
            observeViewModel()
            // sendCodeRequired lives in the view model, which outlives the view, so the automatic
            // send happens once and is not repeated when the view is recreated.
            if (viewModel.sendCodeRequired.value == true) {
                viewModel.requestValidationCode()
                viewModel.sendCodeRequired.value = false
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_input_verification_layout
    }

    private fun observeViewModel() {

        binding.authVerifyCodeView.setOnCodeFinishListener(this)

        // closeKeyBoard runs for every state, including the initial SINGLE_STATE delivered when
        // observation starts, although no branch below handles 3.
        viewModel.validationState.observe(viewLifecycleOwner, {
            binding.authVerifyCodeView.closeKeyBoard()
            when (it) {
                1 -> {
                    // Navigation waits 500 ms and happens only when arguments carry come_from
                    // equal to "setting"; in every other case success leaves the screen where it
                    // is.
                    Handler().postDelayed({
                        arguments?.let {
                            if (it.containsKey("come_from") && "setting" == arguments?.getString("come_from")) {
                                val bundle = Bundle().apply {
                                    putString("tip", getString(R.string.pay_password_setting_success))
                                }
                                binding.authVerifyCodeView.setEmpty()
                                // Resetting to SINGLE_STATE means an observer registered later
                                // receives 3 instead of SUCCESS, so the navigation is not
                                // repeated.
                                viewModel.validationState.value = 3
                                findNavController().navigate(
                                    SetTransactionPasswordFragmentDirections.actionGlobalTransactionPasswordAction(R.id.settingFragment,
                                        R.id.action_global_settingFragment, bundle))
                            }
                        }
                    }, 500)
                }
                2 -> {
                    // The view model sets errorMessage from the response msg before it posts
                    // FAILED. Clearing the view lets the user type a new code.
                    DialogUtils.showFailedDialog(requireContext(), viewModel.errorMessage.value, childFragmentManager)
                    binding.authVerifyCodeView.setEmpty()
                }
            }
        })

        viewModel.navigateEvent.observe(viewLifecycleOwner, {
            if (focusPending.value == true) {
                binding.authVerifyCodeView.requestFocusEditText()
                focusPending.value = false
            }
        })

    }

    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
            binding.authVerifyCodeView.closeKeyBoard()
        }
        // The countdown starts at the click, and requestValidationCode starts it again on success,
        // which restarts it from three minutes.
        binding.sendCodeTv.setOnClickListener {
            viewModel.requestValidationCode()
            viewModel.startCountdown()
        }
    }

    /**
     * Called through the listener registered in observeViewModel. A null content is verified as an
     * empty string.
     */
    override fun onComplete(view: View?, content: String?) {
        code = content
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            try {
                imm.hideSoftInputFromWindow(
                    binding.authVerifyCodeView.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        viewModel.verifyCode(content ?: "")
    }

}
