/*
 * Lets the user transfer stars or flowers to another member identified by phone number. The unit
 * depends on the navigation item's exchangeType. setupViews seeds the view model's balance from
 * that item and attaches a watcher to the amount field that reformats it and recomputes the submit
 * flags. It also observes the recipient note, the transfer result and the H5 content. A donation
 * goes from the confirm dialog through a fingerprint or password step to viewModel.donate. A
 * non-null transfer result shows the success popup, whose callbacks share a message or open the
 * gift record screen.
 */
package com.evnevo.hanshin.module.my_gift

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.webkit.WebSettings
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentPrintingDonateBinding
import com.evnevo.hanshin.module.history.gift.GiftRecordRootFragmentArgs
import com.evnevo.hanshin.net.model.H5ContentResponse
import com.evnevo.hanshin.observeLiveData
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.StringUtil
import com.evnevo.hanshin.utils.shareText
import com.evnevo.hanshin.widget.DonateSuccessPopUpView
import com.evnevo.hanshin.widget.SimpleDialogFragment

class PrintingDonateFragment : BaseBindingFragment<FragmentPrintingDonateBinding>(), DonateSuccessPopUpView.ItemClickListener {

    private val viewModel by viewModels<PrintingDonateViewModel>()
    private val args: PrintingDonateFragmentArgs by navArgs()

    override fun getStatusBarId(): Int =
        binding.viewStatusBar.id

    override fun getLayoutId(): Int =
        R.layout.fragment_printing_donate


    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Elvis binds tighter than <=, so a null balance counts as 0; typing 500 against a balance of
     * 300 sets the flag false.
     */
    private fun updateDonateEnabled(money: Int) {
        viewModel.getIsEnoughPoint().value = money <= viewModel.getStateData().value ?: 0
    }

    override fun setupViews() {
        super.setupViews()
        binding.lifecycleOwner = viewLifecycleOwner
        val titleBar = binding.titleBar
        titleBar.ivBack.setImageResource(R.drawable.arrow_black_left)
        titleBar.title.text = "集星/花轉贈"
        titleBar.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        checkAuthResultThenRun {
            viewModel.donate()
        }
        binding.donateTv.setOnClickListener {
            showConfirmDialog(requireActivity())
        }
        binding.setVm(viewModel)
        // The same item is set on the view model and binding again in onTransferContentLoaded.
        val item = args.item
        viewModel.setActivityItem(item)
        binding.setItem(item)
        observeLiveData(viewModel.getStateData(), Observer<Int> { this.showTotal(it) })

        // exchangeType 1 uses the flower total and any other value, including null, uses the star
        // total; a missing total becomes 0. The assignment fires the showTotal observer registered
        // just above.
        viewModel.getStateData().value = when(item.exchangeType){
            1 -> {
                item.totalFlowerNum ?: 0
            }
            else -> {
                item.totalStarNum ?: 0
            }
        }
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        binding.donateMoneyEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                Log.d("beforeTextChanged", "beforeTextChanged")
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                Log.d("onTextChanged", "onTextChanged")
            }

            // Commas are stripped before parsing, so "1,200" is read as 1200. The agree flag is
            // true only when the balance covers the amount and the amount is above zero.
            override fun afterTextChanged(editable: Editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    val s = editable.toString().replace(",", "")
                    if (s.isNotEmpty()) {
                        val parseInt = s.toInt()
                        updateDonateEnabled(parseInt)
                        run {
                            viewModel.getAgreeChecked().value = viewModel.getIsEnoughPoint().value == true && parseInt > 0
                            // Detach while reformatting with thousands separators so the change does not re-enter
                            binding.donateMoneyEt.removeTextChangedListener(this)
                            binding.donateMoneyEt.setText(StringUtil.addComma(editable.toString()))
                            binding.donateMoneyEt.setSelection(StringUtil.addComma(editable.toString()).length)
                        }
                    } else {
                        // Reached when the text held only commas; the field is cleared while the
                        // watcher is detached so clearing does not re-enter.
                        binding.donateMoneyEt.removeTextChangedListener(this)
                        viewModel.getAgreeChecked().value = false
                        binding.donateMoneyEt.setText("")
                    }
                    // Both non-empty branches detach the watcher, so it is re-attached here after
                    // the comma-free amount is stored; without this, later edits would not be
                    // handled.
                    viewModel.updateSubmitEnabled()
                    viewModel.getAmount().value = s
                    binding.donateMoneyEt.addTextChangedListener(this)
                } else {
                    // An empty field never detached the watcher, so only the flags are reset here.
                    viewModel.getAgreeChecked().value = false
                    viewModel.updateSubmitEnabled()
                }
            }
        })

        // The note is the recipient phone; each change reclassifies it and recomputes submit.
        viewModel.getNote().observe(this, Observer<String> { this.onPhoneChanged(it) })

        viewModel.getTransferResult().observe(
            // 使用 LiveData
            viewLifecycleOwner
        ) { response ->
            if (response != null) {
                // The popup and the notice text read the field before it is cleared below, so both
                // see the comma-formatted amount.
                showSuccessPopup()
                val transferAmount = binding.donateMoneyEt
                viewModel.getNoticeText().value = transferAmount.text.toString()
                val currentMoney = viewModel.getStateData().value ?: 0
                // Commas are removed before subtracting; a balance of 1000 and a field of "300"
                // leave 700.
                val transferMoney = (transferAmount.text.toString().replace(",", "")).toInt()
                viewModel.getStateData().value = currentMoney - transferMoney
                transferAmount.setText("")
                // Resetting to null re-notifies this observer, which ignores it because of the
                // null check.
                viewModel.getTransferResult().value = null
            }
        }

        observeLiveData(viewModel.getH5ContentList(), Observer { h5ContentResponseList: List<H5ContentResponse>? ->
            this.onTransferContentLoaded(
                h5ContentResponseList
            )
        })
        viewModel.loadH5Content()
    }

    /**
     * The amount keeps its thousands separators and the recipient is the note value.
     */
    private fun showSuccessPopup() {
        val amount = binding.donateMoneyEt.text.toString()
        val name = viewModel.getNote().value.toString()
        val msg = "已將 $amount $exchangeUnitLabel" + "轉贈給\n" + "『" + name + "』"
        DonateSuccessPopUpView(
            requireActivity(),
            requireView(),
            "集星/花轉贈成功！",
            msg,
            "集星/花紀錄",
            R.drawable.gift_donation_success
        ).setClickerListener(this)
    }

    private fun showTotal(integer: Int?) {
        // Shows the balance with thousands separators.
        binding.tvTotal.text = StringUtil.addComma(integer.toString())
    }


    /**
     * -1 means empty, 1 means a valid phone per StringUtil.isCorrectPhone, and 0 means invalid.
     */
    private fun onPhoneChanged(s: String?) {
        if (TextUtils.isEmpty(s)) {
            viewModel.getIsPhoneNumCorrect().value = -1
        } else if (StringUtil.isCorrectPhone(s)) {
            viewModel.getIsPhoneNumCorrect().value = 1
        } else {
            viewModel.getIsPhoneNumCorrect().value = 0
        }
        viewModel.updateSubmitEnabled()
    }


    /**
     * A null or empty list leaves the WebView untouched, and only the first entry's tab is
     * rendered.
     */
    private fun onTransferContentLoaded(h5ContentResponseList: List<H5ContentResponse?>?) {
        if (h5ContentResponseList.isNullOrEmpty()) {
            return
        }
        binding.setVm(viewModel)
        val activityItem = args.item
        viewModel.setActivityItem(activityItem)
        binding.setItem(activityItem)
        val webView = binding.transferContent
        webView.isVerticalScrollBarEnabled = false
        val s = webView.settings
        s.cacheMode = WebSettings.LOAD_DEFAULT
        s.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webView.isVerticalScrollBarEnabled = false
        webView.setVerticalScrollbarOverlay(false)
        webView.isHorizontalScrollBarEnabled = false
        webView.setHorizontalScrollbarOverlay(false)
        s.domStorageEnabled = true
        s.javaScriptCanOpenWindowsAutomatically = true
        s.userAgentString = "User-Agent:Android"
        s.useWideViewPort = true
        s.setSupportZoom(false)
        s.builtInZoomControls = false
        s.loadsImagesAutomatically = true

        s.setBuiltInZoomControls(false)
        s.defaultTextEncodingName = "utf-8"
        // A null first entry or an empty tab yields an empty string, which skips loading below.
        val html = if(h5ContentResponseList[0]?.tab.isNullOrEmpty()) "" else h5ContentResponseList[0]?.tab.toString()
        if (!TextUtils.isEmpty(html)) {
            // The fragment is wrapped in a page with a device-width viewport and images forced to
            // full width; "{%s}" is a literal placeholder swapped by replace, not a format call.
            var htmlData: String = "<!DOCTYPE html>" +
                    "<html>" +
                    "<head>" +
                    "<meta charset='UTF-8'>" +
                    "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0'>" +
                    "<style type='text/css'> img{width:100% !important;}</style>" +
                    "</head>" +
                    "<body style='margin:0;padding:0;'>" +
                    "{%s}" +
                    "</body>" +
                    "</html>"

            htmlData = htmlData.replace("{%s}", html)
            // A null base URL means relative links in the fragment have no base to resolve
            // against.
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "charset=UTF-8", null)
        }
    }

    private fun showConfirmDialog(activity: FragmentActivity) {
        // The resource string is filled with the amount plus unit label and the raw phone field
        // text.
        val msg = String.format(
            getString(R.string.printing_donate),
            binding.donateMoneyEt.text.toString() + exchangeUnitLabel,
                binding.phoneEt.text
        )

        DialogUtils.showDialog(activity, msg,  "轉贈對象將會收到簡訊通知", true, object : SimpleDialogFragment.OnDialogListener {
            private fun confirmWithPassword() {
                viewModel.donate()
            }

            private fun confirmWithoutPassword() {
                viewModel.donate()
            }

            // Members whose memberInfo has hasTranPwd go through navigateWithFingerprint and all
            // others through openTransactionWithFingerprint; both paths end in viewModel.donate.
            override fun clickConfirm() {
                val memberInfo = HanshinApplication.getInstance().memberInfoResponse.value
                if (memberInfo?.hasTranPwd == true) {
                    avm.navigateWithFingerprint(binding.donateTv) {
                        confirmWithPassword()
                    }
                } else {
                    avm.openTransactionWithFingerprint(binding.donateTv) {
                        confirmWithoutPassword()
                    }
                }
            }

            override fun clickCancel() {

            }
        })
    }

    /**
     * Flower label for exchangeType 1 and star label otherwise, with a counter prefix for use
     * after a number.
     */
    val exchangeUnitLabel: String
        get() {
            val exchangeType = args.item.exchangeType
            return if (exchangeType != null && exchangeType == 1) "個花花" else "個星星"
        }

    /**
     * Same choice as exchangeUnitLabel but without the counter prefix.
     */
    val exchangeUnit: String
        get() {
            val exchangeType = args.item.exchangeType
            return if (exchangeType != null && exchangeType == 1) "花花" else "星星"
        }
    override fun notifyItemClick() {
        // Uses the notice text saved when the transfer succeeded, because the amount field has
        // been cleared by then; a missing username is inserted as "null".
        val msg = "嗨，您的朋友 " + HanshinApplication.getInstance().memberInfoResponse.value?.username + " 送『" + (viewModel.getNoticeText().value ?: "") + exchangeUnitLabel +"』來給你嘍！趕快打開樂購APP ，領取你的" + exchangeUnit + "吧！"
        shareText(requireContext(), msg, "https://share.example/web/shareUrl.html?view=pointGiftHistory")
    }

    override fun recordItemClick() {
        val storeId = HanshinApplication.getInstance().defaultStore.value
        // The default store id is parsed and lowered by one, and an absent id counts as "1"; a
        // store id of "3" gives 2 and no store gives 0.
        val bundle = GiftRecordRootFragmentArgs(1, (storeId ?: "1").toInt() - 1, true).toBundle()
        findNavController().navigate(R.id.action_global_giftRecordRootFragment, bundle)
    }
}
