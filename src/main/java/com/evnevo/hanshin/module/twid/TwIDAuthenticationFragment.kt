/*
 * Runs the TWID identity check as a chain of steps. send checks the ID number and the consent,
 * asks for READ_PHONE_STATE, and then has the view model fetch the SDK session parameters.
 * startKycMatch hands those parameters, with the member's data, to the MidProxy SDK. On an SDK
 * success code, submit sends the signed transaction to the server, and onMidResult then reports
 * success to the previous back stack entry or shows the server's message. Each step starts only
 * from the callback of the one before, and member data is read from the application-wide view
 * model each time it is needed.
 */
package com.evnevo.hanshin.module.twid

import android.os.Build
import android.text.Html
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.brabevik.UserInfo
import app.queue.ResultCallback
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentTwidAuthenticationLayoutBinding
import com.evnevo.hanshin.net.model.DoMidSdkResponse
import com.evnevo.hanshin.net.model.GenMidSdkParams
import com.evnevo.hanshin.net.request.TwIDMidSdkBody
import com.evnevo.hanshin.utils.DialogUtils
import com.welnotix.mid.MidProxy
import com.welnotix.mid.cert.CertConfig
import com.permissionx.guolindev.PermissionX

/**
 * Identity check (TWID) before a credit card is bound: the member agrees to the terms, enters the
 * ID number, the identity SDK matches it against the mobile number, and the server takes the SDK's
 * result. A pass returns "authentication" = "success" to the previous screen.
 */
class TwIDAuthenticationFragment : BaseBindingFragment<FragmentTwidAuthenticationLayoutBinding>() {

    companion object {
        /** An ROC ID or resident certificate number: one letter, then nine characters. */
        private val ID_NUMBER = Regex("^[A-Z][0-9A-D][0-9]{8}$")
    }

    private val viewModel: TwidAuthenticationViewModel by viewModels()
    private val args by navArgs<TwIDAuthenticationFragmentArgs>()

    override fun getLayoutId() = R.layout.fragment_twid_authentication_layout

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getStatusBarId() = binding.viewStatusBar.id

    override fun setupViews() {
        super.setupViews()
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        binding.vm = viewModel
        viewModel.errorCount.value = args.errorCount
        binding.include.ivBack.setImageResource(R.drawable.arrow_black_left)
        binding.include.ivBack.setOnClickListener { findNavController().popBackStack() }
        binding.include.title.text = "身分驗證"
        binding.closeIv.setOnClickListener { findNavController().popBackStack() }
        binding.cancelBtn.setOnClickListener { findNavController().popBackStack() }
        // The check button and the rule text both toggle consent. A null value counts as not
        // agreed, so the first tap sets it to true.
        binding.agreeBtn.setOnClickListener { viewModel.agreeRule.value = viewModel.agreeRule.value != true }
        binding.ruleTv.setOnClickListener { viewModel.agreeRule.value = viewModel.agreeRule.value != true }
        // Shows the mobile number the SDK will match against, taken from the application's member
        // info. It is empty when no member info is loaded.
        binding.phoneNumberTv.text = member()?.mobileNumber ?: ""
        binding.sendBtn.setOnClickListener { send() }

        viewModel.midClauseData.observe(viewLifecycleOwner) { clause ->
            val html = clause?.html ?: ""
            // The Html.fromHtml overload that takes flags exists only from API 24 (N), so older
            // devices use the one-argument form.
            binding.content.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(html)
            }
        }
        viewModel.loadMidClause()
    }

    private fun member() = HanshinApplication.viewmodel.memberInfoResponse.value

    private fun send() {
        // The input is trimmed and upper-cased before the check, so a123456789 is tested as
        // A123456789 and matches.
        val idNumber = binding.idNumberEt.text?.toString()?.trim()?.uppercase() ?: ""
        val correct = ID_NUMBER.matches(idNumber)
        // The result goes to the view model whether or not it passes; a failing number then stops
        // here without any dialog.
        viewModel.isDataCorrect.value = correct
        if (!correct) return
        if (viewModel.agreeRule.value != true) {
            DialogUtils.showFailedDialog(requireContext(), "請先閱讀並同意服務條款", childFragmentManager)
            return
        }
        // The identity SDK refuses without READ_PHONE_STATE, so it is asked for before the SDK starts.
        PermissionX.init(this).permissions("android.permission.READ_PHONE_STATE").request { isAllGranted, _, _ ->
            if (isAllGranted)
                // Nothing happens when the permission is denied. Only when it is granted are the
                // SDK parameters fetched, and their success callback starts the match with the
                // same idNumber.
                viewModel.loadMidSdkParams({ params -> startKycMatch(idNumber, params) }) { message ->
                    DialogUtils.showFailedDialog(requireContext(), message, childFragmentManager)
                }
        }
    }

    private fun startKycMatch(idNumber: String, params: GenMidSdkParams?) {
        val member = member()
        // Birthday, mobile number and clause version fall back to empty strings when they are
        // missing.
        val user = UserInfo(idNumber, member?.birthday ?: "", member?.mobileNumber ?: "", viewModel.clauseVersion.value ?: "")
        val activity = requireActivity()
        // Each params field is passed as null when the view model returns no params.
        MidProxy(activity).startKycMatch(activity, params?.midProfile, params?.sessionKey, params?.reqSeq, user,
            ResultCallback { key, _, extra ->
                activity.runOnUiThread {
                    // The SDK callback is moved to the main thread because it touches views and
                    // dialogs. A success code submits the transaction read from extra, which
                    // becomes null if extra isn't a map or lacks the key. A failure shows a dialog
                    // only while the fragment is still added.
                    if (key != null && CertConfig.isSuccessCode(key)) {
                        // The SDK hands the signed transaction back in its data as PaaSMIDSDKTx.
                        submit((extra as? Map<*, *>)?.get("PaaSMIDSDKTx") as? String)
                    } else if (isAdded) {
                        DialogUtils.showFailedDialog(requireContext(), "身分驗證失敗，請稍後再試", childFragmentManager)
                    }
                }
            })
    }

    private fun submit(passMidTx: String?) {
        val member = member()
        // The server body carries the birthday, user id and mobile number from the member info
        // plus the SDK transaction, and any of them may be null.
        val body = TwIDMidSdkBody(member?.birthday, member?.userId, member?.mobileNumber, passMidTx)
        viewModel.submitMidSdk(body, { response -> onMidResult(response) }) { message ->
            DialogUtils.showFailedDialog(requireContext(), message, childFragmentManager)
        }
    }

    private fun onMidResult(response: DoMidSdkResponse?) {
        val code = response?.doMidResult?.ReturnCode
        // The server's ReturnCode is judged with the same success rule that was used for the SDK's
        // code.
        if (code != null && CertConfig.isSuccessCode(code)) {
            val nav = findNavController()
            // The result is written to the previous entry's SavedStateHandle under authentication
            // before popping, so that screen can read it when it comes back.
            nav.previousBackStackEntry?.savedStateHandle?.set("authentication", "success")
            nav.popBackStack()
        } else {
            // Shows the server's description when there is one. Otherwise it shows the failure
            // count, for example 身分驗證失敗（2次） when errorCount is 2, or 0 when the response is null.
            DialogUtils.showFailedDialog(
                requireContext(),
                response?.doMidResult?.ReturnCodeDesc ?: "身分驗證失敗（${response?.errorCount ?: 0}次）",
                childFragmentManager
            )
        }
    }
}
