/*
 * Collects and confirms a user's profile (name, sex, birthday, email, address region and referral
 * code) before leaving the login flow. setupViews asks the view model for region data and any
 * existing registration, binds the layout, and attaches text watchers that copy email, address and
 * referral input into view-model LiveData. When checkRegister delivers a record, its fields
 * prefill the view model, and the submit button is enabled only once the required fields are set;
 * the region picker writes the same fields. After the view model reports changeSuccess, the user
 * is offered biometric login when the device check returns 0, and the completing paths navigate to
 * the main activity and finish the host activity.
 */
package com.evnevo.hanshin.module.login

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.FragmentConfirmProfileDataBinding
import com.evnevo.hanshin.net.model.AreaResponse
import com.evnevo.hanshin.observeLiveData
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.FingerPrintHelper
import com.evnevo.hanshin.utils.StringUtil
import com.evnevo.hanshin.widget.FingerprintDialogFragment
import com.evnevo.hanshin.widget.SimpleDialogFragment
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

class ConfirmProfileDataFragment : BaseBindingFragment<FragmentConfirmProfileDataBinding>() {
    private val viewModel: ConfirmProfileDataViewModel by viewModels()
    /**
     * Created on the first tap of the area field once areaItems has a value, then reused for later
     * taps.
     */
    private var areaOptions: OptionsPickerView<AreaResponse>? = null
    /**
     * Supplies mobile, token and hsRefreshToken for the biometric login setup calls.
     */
    private val args: InputProfileDataFragmentArgs by navArgs()

    override fun setupViews() {
        super.setupViews()
        setupLoading(viewModel.loading, true)
        viewModel.gainRegionsData()  // 取得地址資料

        valueObserve()
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.applicationViewModel = HanshinApplication.viewmodel2

        // The hint changes only while the field is empty: focused shows "推薦碼" and unfocused shows
        // the longer prompt "請輸入推薦碼"; once text exists the short label stays regardless of focus.
        binding.recommendEt.setOnFocusChangeListener { _, b ->
            if (binding.recommendEt.text.isNullOrEmpty()) {
                if (b) {
                    binding.recommendInputLayout.hint = "推薦碼"
                } else {
                    binding.recommendInputLayout.hint = "請輸入推薦碼"
                }
            } else {
                binding.recommendInputLayout.hint = "推薦碼"
            }
        }

        // The transparent view over the area field opens the picker, and the keyboard is hidden
        // first so it does not cover the wheels.
        binding.areaTransparentView.setOnClickListener {
            hideInputMethod()
            // An empty field gets one space while the picker is open; the cancel handler trims it
            // and resets the field to "" if nothing was chosen.
            if (binding.areaEt.text.toString().trim().isEmpty()) {
                binding.areaEt.setText(" ")
            }
            // If areaItems is still null, initAreaOptionPicker builds nothing, areaOptions stays
            // null, show is skipped, and the next tap tries again.
            if (areaOptions == null) {
                initAreaOptionPicker()
            }
            areaOptions?.show()
        }

        // The result arrives through the checkRegister observer registered earlier in
        // valueObserve.
        viewModel.checkRegister()
    }

    /**
     * Enables submit only when first and last name are non-empty, sex, regionCode and regionId are
     * non-blank, and a birthday is set; email, address and referral code are not checked. For
     * example, regionId "5" with an empty regionCode leaves the button disabled. It runs only
     * after a picker selection or a prefill, not on text edits.
     */
    private fun btnEnabled() {
        var result = true

        if (viewModel.firstName.value.isNullOrEmpty()) {
            result = false
        }

        if (viewModel.lastName.value.isNullOrEmpty()) {
            result = false
        }

        if (viewModel.sex.value.isNullOrBlank()) {
            result = false
        }

        if (viewModel.birthday.value == null) {
            result = false
        }

        if (viewModel.regionCode.value.isNullOrBlank() || viewModel.regionId.value.isNullOrBlank()) {
            result = false
        }

        binding.submitInfo.isEnabled = result
    }

    /**
     * The first column is the area list and the second is each area's regions; options2Items stays
     * index-aligned with the areas, so an area with null regions contributes an empty list, e.g.
     * areas [A, B] with B.regions null give [A.regions, []].
     */
    private fun initAreaOptionPicker() {
        viewModel.areaItems.value?.run {
            val options2Items = ArrayList<List<AreaResponse>>()

            for (area in this) {
                val regions = area.regions ?: arrayListOf()
                options2Items.add(regions)
            }

            areaOptions = OptionsPickerBuilder(context) onSelect@{ options1, options2, _, _ ->
                //返回的分别是三个级别的选中位置
                val area = this[options1]
                // If the chosen area has no region at that index, such as an empty second column,
                // the selection is dropped and the view model is left unchanged.
                val region: AreaResponse = area.regions?.getOrNull(options2) ?: return@onSelect

                viewModel.area.value = area.name
                viewModel.areaId.value = area.id
                viewModel.region.value = region.name
                viewModel.regionId.value = region.id
                val regionCode = viewModel.regionCode
                regionCode.value = region.regionCode.toString()  // 地區代碼
                // The field shows the area name directly followed by the region name, with no
                // separator.
                val inputText = "${area.name}${region.name}"
                binding.areaEt.setText(inputText)
                btnEnabled()
            }
                .setLayoutRes(R.layout.pickerview_sex_option_select) { v: View ->
                    val submitBtn = v.findViewById<TextView>(R.id.submit_select_data)
                    // Confirm calls returnData, which runs the onSelect callback above with the
                    // current wheel positions, then closes the picker.
                    submitBtn?.setOnClickListener {
                        areaOptions?.returnData()
                        areaOptions?.dismiss()
                    }
                    val cancelBtn = v.findViewById<TextView>(R.id.cancel_select_data)
                    cancelBtn?.setOnClickListener {
                        // Removes the placeholder space added on open when nothing has been
                        // picked; a previously chosen value is kept.
                        if (binding.areaEt.text.toString().trim().isEmpty()) {
                            binding.areaEt.setText("")
                        }
                        areaOptions?.dismiss()
                    }
                }
                .setOutSideCancelable(false)
                .setBgColor(requireContext().resources.getColor(com.jaldavo.hanshin.R.color.white))
                .setDividerColor(requireContext().resources.getColor(R.color.line_231, null))
                .setCyclic(false)
                .build()

            areaOptions?.setPicker(this, options2Items)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showEnableBioLoginFingerPrintDialog(
        activity: FragmentActivity,
        onCancel: () -> Unit,
        onFingerSuccess: () -> Unit
    ) {
        // Authentication errors are ignored here; only success and a dismissal flagged as cancel
        // reach the callbacks.
        val fingerDialog = FingerprintDialogFragment()
        fingerDialog.setOnFingerDialogListener(object : FingerprintDialogFragment.FingerDialogListener {
            override fun onFingerAuthError() {
            }

            override fun onFingerAuthSuccess() {
                onFingerSuccess()
            }

            override fun onFingerDialogDismiss(cancel: Boolean) {
                if (cancel) {
                    onCancel()
                }
            }
        })
        fingerDialog.show(
            activity.supportFragmentManager,
            "enableBioLoginFingerprint"
        )
    }

    /**
     * Both choices call showBiologin first. Confirm stores the navigation arguments through
     * enableBioLogin only after fingerprint success and then leaves; declining stores them through
     * initBioLoginInfo and leaves immediately.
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
                override fun clickConfirm() {
                    //確認開啟
                    HanshinApplication.viewmodel2.showBiologin()
                    // The empty cancel callback means closing the fingerprint dialog keeps the
                    // user on this screen.
                    showEnableBioLoginFingerPrintDialog(requireActivity(), {/*取消指纹辨識，看作取消選擇，不做任何反應*/ }) {
                        //指纹辨識成功
                        HanshinApplication.viewmodel2.enableBioLogin(args.mobile, args.token,args.hsRefreshToken)
                        gotoMainActivity()
                    }
                }

                override fun clickCancel() {
                    HanshinApplication.viewmodel2.showBiologin()
                    // 暫不使用
                    HanshinApplication.viewmodel2.initBioLoginInfo(args.mobile, args.token,args.hsRefreshToken)
                    gotoMainActivity()
                }
            })
    }

    /**
     * Each watcher pushes the raw text after every change; none of them calls btnEnabled.
     */
    private fun valueObserve() {
        binding.emailEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.email.value = s.toString()
            }
        })

        binding.addressEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.address.value = s.toString()
            }
        })

        binding.recommendEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.referNo.value = s.toString()

                // Clears the referral error once the code is edited, and skips the assignment when
                // it is already null so observers are not notified on every keystroke.
                if(viewModel.referNoError.value!=null){
                    viewModel.referNoError.value=null
                }
            }
        })

        observeLiveData(viewModel.changeSuccess) {
            // Per the check below, 0 means fingerprint is supported; any other value skips the
            // offer and goes straight to the main screen.
            val isAvailable = FingerPrintHelper.getInstance().init(context).isDeviceSupported()
            // 0: fingerprint is supported on this device
            if (isAvailable == 0) {
                showFingerDialog()
            } else {
                gotoMainActivity()
            }
        }
        observeLiveData(viewModel.checkRegister) {
            if (it != null) {
                // Missing text fields become empty strings. Gender is copied as is and mapped: "1"
                // gives "男", "2" gives "女", and anything else, null included, gives "未知".
                viewModel.referNo.value = it.referNo ?: ""
                viewModel.firstName.value = it.firstName ?: ""
                viewModel.lastName.value = it.lastName ?: ""
                viewModel.name.value = it.fullName ?: ""
                viewModel.sex.value = it.gender
                viewModel.sexStr.value = when(viewModel.sex.value) {
                    "1" -> "男"
                    "2" -> "女"
                    else -> "未知"
                }
                // A missing birthday is passed as an empty string; whatever stringToCalendar
                // returns for it decides whether btnEnabled counts the birthday as set.
                viewModel.birthday.value = StringUtil.stringToCalendar(it.birthDay ?: "")
                viewModel.email.value = it.email ?: ""
                // 地址
                if(it.region!=null) {
                    val region = it.region
                    viewModel.address.value = region?.address ?: ""
                    viewModel.area.value = region?.cityName ?: ""
                    viewModel.region.value = region?.regionName ?: ""
                    viewModel.areaId.value = region?.cityId ?: ""
                    viewModel.regionId.value = region?.regionId ?: ""
                    viewModel.regionCode.value = region?.regionCode ?: ""
                }
                binding.vm = viewModel

                btnEnabled()
            }
        }
    }

    /**
     * Finishing the host activity after navigating removes the login flow from the back stack, so
     * Back does not return here.
     */
    fun gotoMainActivity() {
        findNavController().navigate(R.id.action_confirmProfileDataFragment_to_mainActivity)
        requireActivity().finish()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_confirm_profile_data
}
