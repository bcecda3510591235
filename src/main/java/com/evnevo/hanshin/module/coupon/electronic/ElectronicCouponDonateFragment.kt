/*
 * Lets the user give part of a coupon's remaining amount to another member, identified by phone
 * number. Two text watchers check the typed amount and phone and write the results into the view
 * model, which then decides through updateSendEnabled whether sending is allowed. Tapping send
 * first asks the view model to check that the phone is registered. A result of 4 opens a confirm
 * dialog, whose confirm step runs a fingerprint or transaction-password flow that ends in
 * submitTransfer. A donateSuccess value of true shows a popup, and this fragment handles that
 * popup's share and record buttons.
 */
package com.evnevo.hanshin.module.coupon.electronic

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentElectronicCouponDonateBinding
import com.evnevo.hanshin.observeLiveData
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.KeyBoardUtils
import com.evnevo.hanshin.utils.StringUtil
import com.evnevo.hanshin.utils.shareText
import com.evnevo.hanshin.widget.DonateSuccessPopUpView
import com.evnevo.hanshin.widget.SimpleDialogFragment

/**
 * Acts as the success popup's click listener: notifyItemClick shares a message and recordItemClick
 * opens the coupon selection screen.
 */
class ElectronicCouponDonateFragment : BaseBindingFragment<FragmentElectronicCouponDonateBinding>(),
    DonateSuccessPopUpView.ItemClickListener {

    override fun getLayoutId() = R.layout.fragment_electronic_coupon_donate

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupViews() {
        super.setupViews()

        binding.lifecycleOwner = viewLifecycleOwner
        binding.fm = this

        binding.titleBar.ivBack.setImageResource(R.drawable.arrow_black_left)
        binding.titleBar.title.text = "商品券轉贈"
        binding.titleBar.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // checkAuthResultThenRun is given submitTransfer as the action to run.
        checkAuthResultThenRun {
            viewModel.submitTransfer()
        }

        binding.donateTv.setOnClickListener {
            // 檢核是否註冊
            viewModel.checkPhoneRegister(binding.phoneEt.text.toString())
        }

        // A null checkResult is ignored. It is set back to null before the confirm dialog opens,
        // so a later emission of the same object does not open it again. Any other non-null result
        // shows the re-enter dialog instead.
        observeLiveData(viewModel.checkRegister) {
            if (it.checkResult != null) {
                if (it.checkResult == 4) {
                    viewModel.checkRegister.value?.run {
                        checkResult = null
                    }
                    showDonateConfirm(requireActivity())
                } else {
                    DialogUtils.showDialog(
                        requireActivity(),
                        "重新輸入",
                        "取消",
                        "此電話尚未註冊星河會員，請重新輸入",
                        "",
                        true,
                        DonateDialogListener(this),
                    )
                }
            }
        }

        viewModel.selectedTicket.value = navArgs.item
        binding.item = navArgs.item
        viewModel.loadH5Content()
        // Only the tab of the first element is shown. An empty or null tab loads nothing into the
        // WebView.
        observeLiveData(viewModel.h5Contents) {
            if (it != null && it.isNotEmpty()) {
                binding.faqValue.apply {
                    isVerticalScrollBarEnabled = false

                    settings.run {
                        cacheMode = WebSettings.LOAD_DEFAULT
                        layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    }

                    isVerticalScrollBarEnabled = false
                    setVerticalScrollbarOverlay(false)
                    isHorizontalScrollBarEnabled = false
                    setHorizontalScrollbarOverlay(false)

                    settings.domStorageEnabled = true
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    settings.userAgentString = "User-Agent:Android"
                    settings.useWideViewPort = true
                    settings.setSupportZoom(false)
                    settings.builtInZoomControls = false
                    settings.loadsImagesAutomatically = true
                    settings.builtInZoomControls = false
                    settings.defaultTextEncodingName = "utf-8"

                    val content = it[0].tab ?: ""
                    if (!TextUtils.isEmpty(content)) {
                        // The "{%s}" placeholder is replaced as plain text, not through
                        // String.format. The template caps zoom and forces images to full width.
                        val newContent =
                            "<!DOCTYPE html><html><head><meta charset='UTF-8'><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0'><style type='text/css'> img{width:100% !important;}</style></head><body style='margin:0;padding:0;'>{%s}</body></html>".replace(
                                "{%s}",
                                content
                            )
                        this@apply.loadDataWithBaseURL(
                            null,
                            newContent,
                            "text/html",
                            "charset=UTF-8",
                            null
                        )
                    }
                }
            }
        }

        binding.vm = viewModel
        // This is the upper bound for the amount, for example a validityTicketAmount of 1000 gives
        // 1000. It falls back to 0 when the argument or amount is missing.
        viewModel.ticketList.value = navArgs.item?.validityTicketAmount?.toInt() ?: 0
        viewModel.contex = requireContext()

        viewModel.fragmentManager = childFragmentManager

        binding.donateMoneyEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Example: the text "$1,500" is stripped to "1500", and termsAccepted becomes 1500 <=
            // ticketList. Text that becomes empty after stripping, such as a lone "$", clears the
            // field instead.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    val length = s.toString().replace("$", "").replace(",", "")
                    if (!TextUtils.isEmpty(length)) {
                        viewModel.termsAccepted.value = length.toInt() <= (viewModel.ticketList.value
                            ?: 0)

                        // phoneValid holds the amount check here. It is true only when the amount
                        // is within the limit and above 0, so "0" gives false.
                        viewModel.phoneValid.value =
                            when (viewModel.termsAccepted.value == true && length.toInt() > 0) {
                                true -> true
                                false -> false
                            }

                        // setText would fire afterTextChanged again, so the watcher is detached
                        // first and reattached at the end of this branch.
                        binding.donateMoneyEt.removeTextChangedListener(this)
                        binding.donateMoneyEt.setText("$" + StringUtil.addComma(s.toString()))
                        binding.donateMoneyEt.setSelection(("$" + StringUtil.addComma(s.toString())).length)
                    } else {
                        binding.donateMoneyEt.removeTextChangedListener(this)
                        viewModel.phoneValid.value = false
                        binding.donateMoneyEt.setText("")

                    }
                    viewModel.updateSendEnabled()
                    // remark receives the digits without "$" or commas.
                    viewModel.remark.value = length
                    binding.donateMoneyEt.addTextChangedListener(this)
                } else {
                    viewModel.phoneValid.value = false
                    viewModel.updateSendEnabled()
                }
            }
        })

        // agreementChecked holds the phone check result. Each change of phone recomputes the send
        // state.
        viewModel.phone.observe(this) {

            if (!TextUtils.isEmpty(it) && StringUtil.isCorrectPhone(it.toString())) {
                viewModel.agreementChecked.value = true
                viewModel.updateSendEnabled()
            } else {
                viewModel.agreementChecked.value = false
                viewModel.updateSendEnabled()
            }
        }

        binding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit, including one made by setText, is pushed to viewModel.phone. An empty
            // field hides the error tip rather than showing it.
            override fun afterTextChanged(s: Editable?) {
                viewModel.phone.value = s.toString()
                if (!TextUtils.isEmpty(s.toString())) {
                    if (StringUtil.isCorrectPhone(s.toString())) {
                        binding.phoneErrorTip.visibility = View.GONE
                        binding.phoneUnderline.setBackgroundColor(requireContext().resources.getColor(R.color.bg_236))
                    } else {
                        binding.phoneErrorTip.visibility = View.VISIBLE
                        binding.phoneUnderline.setBackgroundColor(requireContext().resources.getColor(R.color.phone_carrier_line_error_color))
                    }
                } else {
                    binding.phoneErrorTip.visibility = View.GONE
                    binding.phoneUnderline.setBackgroundColor(requireContext().resources.getColor(R.color.bg_236))
                }
            }
        })

        // The keyboard is closed, then a phone contact is picked. The result arrives in
        // onActivityResult, which does not check the request code.
        binding.contactsIv.setOnClickListener {
            KeyBoardUtils.closeKeyboard(binding.root, requireContext())

            val intent =
                Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            startActivityForResult(intent, 0)
        }

        // The flag is reset to false after the popup is shown, so the popup appears once for each
        // success.
        viewModel.donateSuccess.observe(viewLifecycleOwner) {
            if (it == true) {
                showDonateSuccess()
                viewModel.donateSuccess.value = false
            }
        }
    }

    /**
     * The dialog title is formatted from the raw field texts, so the amount appears with its "$"
     * and commas.
     */
    private fun showDonateConfirm(activity: FragmentActivity) {
        val title = String.format(getString(R.string.ticket_money_donate), binding.donateMoneyEt.text, binding.phoneEt.text)
        DialogUtils.showDialog(
            activity,
            title,
            "轉贈對象將會收到簡訊通知",
            true,
            object : SimpleDialogFragment.OnDialogListener {

                // Both branches end in submitTransfer. The choice between navigateWithFingerprint
                // and openTransactionWithFingerprint depends on whether hasTranPwd is true; a
                // missing member info takes the second branch.
                override fun clickConfirm() {
                    // 依會員是否已設定交易密碼分流
                    if (HanshinApplication.instance.memberInfoResponse.value?.hasTranPwd == true) {
                        avm.navigateWithFingerprint(binding.donateTv) {
                            viewModel.submitTransfer()
                        }
                    } else {
                        avm.openTransactionWithFingerprint(binding.donateTv) {
                            viewModel.submitTransfer()
                        }
                    }

                }

                override fun clickCancel() {

                }
            })
    }

    override fun getStatusBarId() = binding.viewStatusBar.id

    /**
     * The message uses the amount text exactly as displayed, including its formatting.
     */
    override fun notifyItemClick() {
        val content = "嗨，您的朋友 ${HanshinApplication.instance.memberInfoResponse.value?.username} 送商品券 ${binding.donateMoneyEt.text} 來給你嘍！趕快打開星河APP ，領取你的商品券吧！"
        shareText(
            requireContext(), content,
            "https://app.example/web/shareUrl.html?view=ticketWalletRedeemList"
        )
    }

    /**
     * The lint check is suppressed because getColumnIndex may return -1, and each index is checked
     * against -1 before use.
     */
    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            //   聯絡人的ID
            val contactData = data?.data ?: return
            // Only the first row of the picked contact is read. The cursor is closed by use.
            val cursor = requireContext().contentResolver.query(contactData, null, null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    //   取得電話號碼
                    var num = ""
                    val phone = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    if (phone != -1) {
                        num = it.getString(phone)
                        if (num.isNotEmpty()) {
                            // Spaces are removed before the number is written to the field. This
                            // setText also runs the phone watcher, which updates viewModel.phone.
                            binding.phoneEt.setText(num.replace(" ", ""))
                        }
                    }
                    //   取得聯絡人名字
                    var name = ""
                    val nameFieldColumnIndex =
                        it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                    if (nameFieldColumnIndex != -1) {
                        name = it.getString(nameFieldColumnIndex)
                    }

                    // The send state is recomputed from the contact number with spaces removed,
                    // matching what the phone watcher saw.
                    if (!TextUtils.isEmpty(num) && StringUtil.isCorrectPhone(num.replace(" ", ""))) {
                        viewModel.agreementChecked.value = true
                        viewModel.updateSendEnabled()
                    } else {
                        viewModel.agreementChecked.value = false
                        viewModel.updateSendEnabled()
                    }

                }
            }
        }
    }

    /**
     * This opens coupon selection with the arguments 1 and the default store. popUpTo with
     * inclusive false keeps myCouponHostFragment but drops the screens above it. The !! throws if
     * defaultStore is null.
     */
    override fun recordItemClick() {
        findNavController().navigate(
            CouponSelectDirections.newSelectDirections(
                1,
                HanshinApplication.instance.defaultStore.value!!.toInt()
            ),
            navOptions {
                popUpTo(R.id.myCouponHostFragment) {
                    inclusive = false
                }
            }
        )
    }

    /**
     * This is resolved lazily from the fragment arguments on first access in setupViews.
     */
    private val navArgs: ElectronicCouponDonateFragmentArgs by navArgs()

    /**
     * The view model is scoped to this fragment. setupViews gives it the context and the child
     * fragment manager.
     */
    val viewModel: ElectronicCouponDonateViewModel by viewModels()

    /**
     * The message uses the amount text as displayed and the phone value from the view model.
     */
    private fun showDonateSuccess() {
        DonateSuccessPopUpView(
            requireActivity(), requireView(), null,
            "已將商品券 ${binding.donateMoneyEt.text} 轉贈給\n『${viewModel.phone.value}』", null
        ).setClickerListener(this)
    }

    /**
     * Both setText calls run the watchers. The empty amount sets phoneValid to false, and the
     * empty phone sets viewModel.phone to "".
     */
    fun clearInputs() {
        binding.phoneEt.setText("")
        binding.donateMoneyEt.setText("")
    }

    /**
     * The raw number goes through the amount watcher, so, for example, 500 is checked against
     * ticketList and then reformatted with "$" and StringUtil.addComma.
     */
    fun setDonateMoney(money: Int) {
        binding.donateMoneyEt.setText(money.toString())
    }
}
