/*
 * Collects a new user's profile (names, sex, birthday, area and region, plus optional email,
 * address and referral code) into InputProfileDataViewModel and enables the submit button only
 * once the required values are present. Text watchers, focus listeners and picker callbacks each
 * write into the view model's LiveData and then call btnEnabled, which recomputes the button state
 * from the current values. The area picker is built on first tap from areaItems, which setupViews
 * asks the view model to load through gainRegionsData. When changeSuccess fires, viewType 3 first
 * shows a registration tip popup, and other view types go straight to an optional
 * fingerprint-login offer. The completing paths navigate to the main activity and finish the
 * hosting activity.
 */
package com.evnevo.hanshin.module.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.CheckRegisterPopLayoutBinding
import com.evnevo.hanshin.databinding.FragmentInputProfileDataBinding
import com.evnevo.hanshin.net.model.AreaResponse
import com.evnevo.hanshin.observeLiveData
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.FingerPrintHelper
import com.evnevo.hanshin.utils.KeyBoardUtils
import com.evnevo.hanshin.utils.OptionsPickerUtil
import com.evnevo.hanshin.widget.FingerprintDialogFragment
import com.evnevo.hanshin.widget.SimpleDialogFragment
import java.util.Calendar
import java.util.regex.Pattern

class InputProfileDataFragment : BaseBindingFragment<FragmentInputProfileDataBinding>() {

    private val viewModel: InputProfileDataViewModel by viewModels()
    /**
     * Navigation arguments supply mobile, token, hsRefreshToken and viewType, which drive the
     * header text, the biometric login setup and the branch taken after a successful save.
     */
    private val args: InputProfileDataFragmentArgs by navArgs()
    /**
     * Stays null until the first area tap, when initAreaOptionPicker assigns it; later taps reuse
     * the same picker.
     */
    private var areaOptions: OptionsPickerView<AreaResponse>? = null

    /**
     * The required fields are a non-empty first and last name, a non-blank sex, a set birthday,
     * and both regionCode and regionId non-blank; email, address and referral code never affect
     * the result. Example: names, sex and birthday are filled, but the picked area has no regions,
     * so regionId is null and submit stays disabled.
     */
    private fun btnEnabled() {
        var enable = !viewModel.firstName.value.isNullOrEmpty()
        if (viewModel.lastName.value.isNullOrEmpty()) {
            enable = false
            Log.d("lastName", viewModel.lastName.value.toString())
        }
        if (viewModel.sex.value.isNullOrBlank()) enable = false
        if (viewModel.birthday.value == null) enable = false
        if (viewModel.regionCode.value.isNullOrBlank() || viewModel.regionId.value.isNullOrBlank()) enable = false
        binding.submitInfo.isEnabled = enable
    }

    /**
     * The popup is hosted in childFragmentManager under the tag "checkRegister", and its button
     * repeats the fingerprint-or-main-activity branch that the changeSuccess observer uses for
     * other view types.
     */
    private fun checkRegisterPop() {
        dog.abcd.nicedialog.NiceDialogBuilder(CheckRegisterPopLayoutBinding.inflate(layoutInflater))
            .configure {
                setWidth(-1)
                setHeight(-1)
                setGravity(Gravity.CENTER)
                setBackground(ColorDrawable(Color.TRANSPARENT))
                setCancelable(true)
                setAnimationStyle(R.style.NiceDialog_Animation_SlideBottom)
            }
            .addBinder {
                val tipText = getString(R.string.check_phone_number_tip)
                // The tip string resource is parsed as HTML, so any markup it contains is rendered
                // instead of being shown as text.
                this.binding.tipTv.text = Html.fromHtml(tipText)
                this.binding.getIt.setOnClickListener {
                    // Only a result of 0 leads to the fingerprint offer; any other result
                    // navigates straight to the main activity.
                    if (FingerPrintHelper.getInstance().init(context).isDeviceSupported() == 0) {
                        showFingerDialog()
                    } else {
                        this.findNavController()
                            .navigate(R.id.action_inputProfileDataFragment_to_mainActivity)
                        requireActivity().finish()
                    }
                }
            }
            .show(childFragmentManager, "checkRegister")
    }

    /**
     * If the regions have not loaded yet, this returns without building anything, areaOptions
     * stays null, and the next tap retries. regionItems is built parallel to areaItems: index i
     * holds the regions of area i, or an empty list when that area's regions are null, so the two
     * picker wheels stay aligned.
     */
    private fun initAreaOptionPicker() {
        val areaItems = viewModel.areaItems.value ?: return
        val regionItems: MutableList<List<AreaResponse>> = ArrayList()
        //預設選項為空值
        areaItems.forEach { areaBean ->
            val cityList = areaBean.regions ?: ArrayList()
            regionItems.add(cityList)
        }
        // The callback receives the wheel positions when returnData is called from the custom
        // submit button below.
        val pvOption = OptionsPickerBuilder(context) { options1, option2, _, _ ->
            val area = areaItems[options1]
            val region = area.regions?.getOrNull(option2)
            viewModel.area.value = area.name
            viewModel.areaId.value = area.id
            viewModel.region.value = region?.name
            // A null region list or an out-of-range second index makes region null here, which
            // leaves regionId and regionCode empty so submit stays disabled.
            viewModel.regionId.value = region?.id
            viewModel.regionCode.value = region?.regionCode?.toString()

            // An area named "A" with region "B" shows "AB"; with no region, only the area name is
            // shown.
            val areaText = area.name + (region?.name ?: "")
            binding.areaEt.setText(areaText)
        }
            .setLayoutRes(R.layout.pickerview_sex_option_select) { customLayout: View ->
                customLayout.findViewById<TextView>(R.id.submit_select_data)?.apply {
                    // returnData hands the current wheel positions to the selection callback
                    // above. btnEnabled runs after it so the check can include the region values
                    // just written.
                    setOnClickListener {
                        areaOptions?.returnData()
                        btnEnabled()
                        areaOptions?.dismiss()
                    }
                }

                customLayout.findViewById<TextView>(R.id.cancel_select_data)?.apply {
                    setOnClickListener {
                        // Cancel turns a whitespace-only field back into a truly empty one,
                        // undoing the single space placed on open, while a previously chosen area
                        // text is kept.
                        if (binding.areaEt.text?.toString()?.trim()?.isEmpty() == true) {
                            binding.areaEt.setText("")
                        }
                        btnEnabled()
                        areaOptions?.dismiss()
                    }
                }
            }
            .setOutSideCancelable(false)
            .setBgColor(requireContext().resources.getColor(com.jaldavo.hanshin.R.color.white))
            .setDividerColor(requireContext().resources.getColor(R.color.line_231, null))
            .setCyclic(false)
            .build<AreaResponse>()

        areaOptions = pvOption
        // Given two lists, the picker links its wheels: the second wheel shows regionItems at the
        // index chosen on the first.
        areaOptions?.setPicker(areaItems, regionItems)
    }

    /**
     * On success, onFingerSuccess runs. An authentication error does nothing here, and a dismiss
     * calls onCancel only when forceClose is true. The dialog is shown on the activity's
     * supportFragmentManager rather than this fragment's child manager.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun showEnableBioLoginFingerPrintDialog(
        activity: FragmentActivity,
        onCancel: () -> Unit,
        onFingerSuccess: () -> Unit
    ) {
        val dialog = FingerprintDialogFragment()
        dialog.setOnFingerDialogListener(object : FingerprintDialogFragment.FingerDialogListener {
            override fun onFingerAuthSuccess() {
                onFingerSuccess()
            }

            override fun onFingerAuthError() {
            }

            override fun onFingerDialogDismiss(forceClose: Boolean) {
                if (forceClose) {
                    onCancel()
                }
            }
        })
        dialog.show(activity.supportFragmentManager, "enableBioLoginFingerprint")
    }

    /**
     * Declining still calls initBioLoginInfo with the argument credentials and showBiologin before
     * leaving. Confirming calls showBiologin and opens the fingerprint dialog, and only a
     * successful scan calls enableBioLogin and leaves. The onCancel passed there is empty, so a
     * force-closed fingerprint dialog leaves the user on this screen.
     */
    private fun showFingerDialog() {
        DialogUtils.showDialog(
            activity,
            "確認開啟",
            "暫不使用",
            "開啟生物辨識登入功能",
            "使用更安全方便的方式登入！",
            true,
            object : SimpleDialogFragment.OnDialogListener {
                override fun clickCancel() {
                    HanshinApplication.viewmodel2.initBioLoginInfo(
                        args.mobile,
                        args.token,
                        args.hsRefreshToken
                    )
                    HanshinApplication.viewmodel2.showBiologin()
                    findNavController().navigate(R.id.action_inputProfileDataFragment_to_mainActivity)
                    requireActivity().finish()
                }

                override fun clickConfirm() {
                    HanshinApplication.viewmodel2.showBiologin()
                    showEnableBioLoginFingerPrintDialog(requireActivity(),
                        onCancel = {

                        }) {
                        //主動開啟生物登入
                        HanshinApplication.viewmodel2.enableBioLogin(
                            args.mobile,
                            args.token,
                            args.hsRefreshToken
                        )
                        findNavController().navigate(R.id.action_inputProfileDataFragment_to_mainActivity)
                        requireActivity().finish()
                    }
                }
            }
        )
    }

    /**
     * Both name watchers remove every match of name_regex and then trim the result. Example: "
     * Lin " becomes "Lin", with the cursor placed at 3.
     */
    private fun valueObserve() {
        binding.lastNameET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val beforeText = s.toString()
                val regexStr = requireContext().resources.getString(R.string.name_regex)
                val pattern = Pattern.compile(regexStr)
                val matcher = pattern.matcher(beforeText)
                val replaceEmjoyText = matcher.replaceAll("")
                val afterText = replaceEmjoyText.trim()
                if (beforeText != afterText) {
                    // The watcher is detached while the field is rewritten, so setText does not
                    // re-enter afterTextChanged, and it is reattached afterwards.
                    binding.lastNameET.removeTextChangedListener(this)
                    binding.lastNameET.setText(afterText)
                    binding.lastNameET.setSelection(afterText.length)
                    binding.lastNameET.addTextChangedListener(this)
                }
                // The cleaned text reaches the view model whether or not the field had to be
                // rewritten.
                viewModel.lastName.value = afterText
                btnEnabled()
            }
        })

        binding.firstNameET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val beforeText = s.toString()
                val regexStr = requireContext().resources.getString(R.string.name_regex)
                val pattern = Pattern.compile(regexStr)
                val matcher = pattern.matcher(beforeText)
                val replaceEmjoyText = matcher.replaceAll("")
                val afterText = replaceEmjoyText.trim()
                if (beforeText != afterText) {
                    binding.firstNameET.removeTextChangedListener(this)
                    binding.firstNameET.setText(afterText)
                    binding.firstNameET.setSelection(afterText.length)
                    binding.firstNameET.addTextChangedListener(this)
                }
                viewModel.firstName.value = afterText
                btnEnabled()
            }
        })

        // Sex has no watcher in this fragment; this observer only rechecks the button whenever the
        // value changes.
        observeLiveData(viewModel.sex) {
            btnEnabled()
        }

        binding.emailEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Email, address and referral code are stored as typed, without cleaning, and are
                // not checked by btnEnabled.
                viewModel.email.value = s.toString()
            }
        })

        binding.addressEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.address.value = s.toString()
            }
        })

        binding.recommendEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.referNo.value = s.toString()
                // Any referral error is cleared as soon as the code is edited. The null check
                // keeps observers from being notified when no error is showing, since setting a
                // LiveData value always notifies.
                if (viewModel.referNoError.value != null) {
                    viewModel.referNoError.value = null
                }
            }
        })

        observeLiveData(viewModel.changeSuccess) {
            // Only viewType 3 goes through the registration popup first; every other value takes
            // the same fingerprint-or-main-activity branch directly.
            if (args.viewType == 3) {
                checkRegisterPop()
            } else {
                if (FingerPrintHelper.getInstance().init(context).isDeviceSupported() == 0) {
                    showFingerDialog()
                } else {
                    this.findNavController()
                        .navigate(R.id.action_inputProfileDataFragment_to_mainActivity)
                    requireActivity().finish()
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_input_profile_data
    }

    override fun setupViews() {
        super.setupViews()
        // Loading is bound first and the region request is started before the listeners are
        // attached, so the area picker can be built by the time the user taps it.
        setupLoading(viewModel.loading, true)
        viewModel.gainRegionsData()
        valueObserve()
        // The view model receives this fragment's context and child fragment manager.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        binding.vm = viewModel
        viewModel.mobile.value = args.mobile
        // The header drops the mobile number's first character after "+886"; for example, a number
        // written with a leading 0 loses that 0. This requires mobile to have at least one
        // character, because substring(1) throws on an empty string.
        binding.registerInfo.text =
            "您註冊的手機號碼＋886" + " " + args.mobile.substring(1)

        binding.applicationViewModel = HanshinApplication.viewmodel2
        // While the field is empty, focus shows the short label and blur shows the longer prompt;
        // once the field has text, the short label stays. Each focus change also rechecks the
        // button.
        binding.lastNameET.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                if (binding.lastNameET.text.isNullOrEmpty()) {
                    if (hasFocus) {
                        binding.lastNameInputLayout.hint = "姓*"
                    } else {
                        binding.lastNameInputLayout.hint = "請輸入姓*"
                    }
                } else {
                    binding.lastNameInputLayout.hint = "姓*"
                }
                btnEnabled()
            }

        binding.firstNameET.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                if (binding.firstNameET.text.isNullOrEmpty()) {
                    if (hasFocus) {
                        binding.firstNameInputLayout.hint = "名*"
                    } else {
                        binding.firstNameInputLayout.hint = "請輸入名字*"
                    }
                } else {
                    binding.firstNameInputLayout.hint = "名*"
                }
                btnEnabled()
            }
        binding.birthdayTransparentView.setOnClickListener {
            // A single space is placed in an empty birthday field while the picker is open; the
            // cancel branch below restores it to empty only if it is still blank.
            if (binding.birthdayEt.text?.toString()?.trim()?.isEmpty() == true) {
                binding.birthdayEt.setText(" ")
            }
            KeyBoardUtils.closeKeyboard(binding.root, requireContext())
            // startDate is a copy of the current moment. selectedDate itself is mutated through
            // also to January 1 one hundred years back, so endDate and selectedDate are the same
            // object. For a current year Y, the bounds become January 1 of Y−100 and now, passed
            // in that order after the initial date.
            val selectedDate = Calendar.getInstance()
            val startDate = selectedDate.clone() as Calendar
            val endDate = selectedDate.also {
                it[Calendar.MONTH] = 0
                it[Calendar.DAY_OF_MONTH] = 1
                it[Calendar.MILLISECOND] = 0
                it.add(Calendar.YEAR, -100)
            }
            // With no saved birthday, the fallback is that same mutated calendar, not today.
            val savedBirthday = viewModel.birthday.value ?: selectedDate
            OptionsPickerUtil.showTimePicker(
                requireContext(),
                savedBirthday,
                endDate,
                startDate,
                booleanArrayOf(true, true, true, false, false, false),
                arrayOf("", "", "", "", "", "")
            ) { date, v ->
                if (date != null) {
                    val birth = Calendar.getInstance()
                    birth.time = date
                    // The birthday is set synchronously, so the btnEnabled call just below sees
                    // the new value.
                    viewModel.birthday.value = birth
                } else {
                    if (binding.birthdayEt.text?.toString()?.trim()?.isEmpty() == true) {
                        binding.birthdayEt.setText("")
                    }
                }
                btnEnabled()
            }
        }

        // This uses the same hint switching as the name fields, but without a btnEnabled call,
        // because the referral code is optional.
        binding.recommendEt.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                if (binding.recommendEt.text.isNullOrEmpty()) {
                    if (hasFocus) {
                        binding.recommendInputLayout.hint = "推薦碼"
                    } else {
                        binding.recommendInputLayout.hint = "請輸入推薦碼"
                    }
                } else {
                    binding.recommendInputLayout.hint = "推薦碼"
                }
            }

        // If areaItems is still null, initAreaOptionPicker returns early, so nothing is shown
        // through the null-safe call and the field keeps the placeholder space.
        binding.areaTransparentView.setOnClickListener {
            hideInputMethod()
            if (binding.areaEt.text?.toString()?.trim()?.isEmpty() == true) {
                binding.areaEt.setText(" ")
            }
            if (areaOptions == null) {
                initAreaOptionPicker()
            }
            areaOptions?.show()
        }
    }
}
