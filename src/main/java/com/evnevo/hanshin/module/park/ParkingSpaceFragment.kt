/*
 * Shows the user's current parking space and lets them go on to pay its fee. setupViews hands the
 * view model a context and the child fragment manager, registers the listeners, then starts
 * loadCarPort. When carPortLoaded fires, the fragment reads carPortData and draws the progress
 * display. It then fills the bottom pay bar and registers a currentPage observer, which the
 * carrier-code TextWatcher drives with 0 or 1. Tapping the exchange button saves the invoice. Once
 * invoiceSaved turns true, the flag is reset and the app navigates to the fee payment screen.
 */
package com.evnevo.hanshin.module.park

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.CarIntervalAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentParkingSpaceLayoutBinding
import com.evnevo.hanshin.net.model.HomeCarPortResponse
import com.evnevo.hanshin.utils.ScreenUtil
import com.evnevo.hanshin.utils.StringUtil
import com.evnevo.hanshin.widget.stepview.StepViewUtils
import kotlin.math.roundToInt

class ParkingSpaceFragment : BaseBindingFragment<FragmentParkingSpaceLayoutBinding>() {

    private val viewModel: ParkingSpaceViewModel by viewModels()
    override fun getBaseViewModel(): BaseViewModel =
        viewModel

    override fun getStatusBarId(): Int =
        binding.viewStatusBar.id

    override fun getLayoutId(): Int =
        R.layout.fragment_parking_space_layout

    override fun setupViews() {
        super.setupViews()
        // The context and fragment manager are set on the view model before loadCarPort runs.
        binding.vm = viewModel
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager

        bindListeners()
        viewModel.loadCarPort()
    }

    /**
     * Returns true only when carPortData holds a HomeCarPortResponse whose parkStatus is 1, 4 or
     * 7. Null data, another type or any other status gives false; for example, parkStatus 2
     * returns false.
     */
    private fun canExchange() = (viewModel.carPortData.value as? HomeCarPortResponse)?.let { data ->
        when (data.parkStatus) {
            1,
            4,
            7 -> true

            else -> false
        }
    } ?: false


    private fun bindListeners() {
        binding.include.ivBack.setImageResource(R.drawable.arrow_black_left)
        binding.include.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.include.title.text = "我的停車位"
        viewModel.carPortLoaded.observe(viewLifecycleOwner) { isLoaded ->
            isLoaded?.let {
                // Drawing needs non-null columns; when they are null, this is skipped but the pay
                // bar below is still filled.
                if (viewModel.carPortData.value != null && (viewModel.carPortData.value as? HomeCarPortResponse).let { it?.columns != null }) {
                    // Exactly six columns use the step view with a progress bar. Any other count,
                    // such as 4 or 8, goes to the horizontal interval list, and that path leaves
                    // both layouts' visibility unchanged.
                    if ((viewModel.carPortData.value as? HomeCarPortResponse)!!.columns!!.size == 6) {
                        // The percent is rounded to the nearest integer, so 42.5 becomes 43 and
                        // 42.4 becomes 42; a null percent shows 0.
                        binding.currentProgressBar.progress =
                            (viewModel.carPortData.value as? HomeCarPortResponse)?.percent?.roundToInt() ?: 0
                        StepViewUtils.drawingStepView(
                            binding.currentProgressItemLayout,
                            (viewModel.carPortData.value as? HomeCarPortResponse)!!.columns!!,
                            viewModel.carPortData.value?.let { (viewModel.carPortData.value as? HomeCarPortResponse)!!.percent } ?: 0.0,
                            requireContext(),
                            90f
                        )
                        binding.sixLengthLayout.visibility = View.VISIBLE
                        binding.moreThanSixLayout.visibility = View.GONE
                    } else {
                        drawCarIntervals(
                            viewModel.carPortData.value?.let { (viewModel.carPortData.value as? HomeCarPortResponse)!!.percent } ?: 0.0,
                            (viewModel.carPortData.value as? HomeCarPortResponse)!!.columns!!
                        )
                    }
                }
                binding.bottomPay.bottomLeftTipTv.text = "目前總停車費"
                binding.bottomPay.bottomLine.setBackgroundColor(
                    requireContext().resources.getColor(
                        R.color.phone_carrier_line_normal_color,
                        null
                    )
                )
                // The total is formatted by StringUtil.addComma and prefixed with "$ ".
                binding.bottomPay.bottomMoneyTv.text =
                    "$ " + StringUtil.addComma((viewModel.carPortData.value as? HomeCarPortResponse)?.totalAmount)
                binding.bottomPay.exchangeTv.text =
                    (viewModel.carPortData.value as? HomeCarPortResponse)?.statusStr
                binding.bottomPay.bottomAttentionTv.text =
                    (viewModel.carPortData.value as? HomeCarPortResponse)?.notice

                // This is the starting enabled state; the currentPage observer below overrides it
                // whenever a code is typed.
                binding.bottomPay.exchangeTv.isEnabled = canExchange()

                // This observer is registered only after data has loaded, so code validation can
                // re-check canExchange against real carport data.
                viewModel.currentPage.observe(viewLifecycleOwner) { codeValid ->
                    codeValid?.let {
                        when (it) {
                            // An invalid code disables payment and turns the code underline to the
                            // error colour.
                            0 -> { // 條碼錯誤
                                binding.bottomPay.exchangeTv.isEnabled = false
                                binding.barCodeLine.setBackgroundColor(
                                    requireContext().resources.getColor(
                                        R.color.phone_carrier_line_error_color,
                                        null
                                    )
                                )
                            }

                            1 -> { // 條碼OK
                                // A valid or empty code does not enable the button by itself;
                                // canExchange still has to allow the current parkStatus.
                                binding.bottomPay.exchangeTv.isEnabled = canExchange()
                                binding.barCodeLine.setBackgroundColor(
                                    requireContext().resources.getColor(
                                        R.color.phone_carrier_line_normal_color,
                                        null
                                    )
                                )
                            }

                            else -> {
                                // Any value other than 0 or 1 keeps the button disabled.
                                binding.bottomPay.exchangeTv.isEnabled = false
                            }
                        }
                    }
                }

                // Statuses 4 and 7 show a general exception hint, 6 shows the refund-failure hint,
                // and 1, 2, 3, 5 and 8 hide the text. A null or unlisted status leaves the hint's
                // visibility as it was.
                when ((viewModel.carPortData.value as? HomeCarPortResponse)?.parkStatus) {
                    1, 2, 3, 5, 8 -> {
                        binding.bottomPay.carExceptionErrorTv.visibility = View.GONE
                    }

                    4, 7 -> {
                        binding.bottomPay.carExceptionErrorTv.visibility = View.VISIBLE
                        binding.bottomPay.carExceptionErrorTv.text = "如持續異常，請洽停車管理中心"
                    }

                    6 -> { //退款異常
                        binding.bottomPay.carExceptionErrorTv.text = "退款失敗，請洽停車管理中心"
                        binding.bottomPay.carExceptionErrorTv.visibility = View.VISIBLE
                    }
                }
            }
        }

        binding.bottomPay.exchangeTv.setOnClickListener {
            // Sends the raw field text, which may be empty when no carrier code is wanted.
            viewModel.saveInvoice(binding.carrierCodeEt.text.toString())
        }
        viewModel.invoiceSaved.observe(viewLifecycleOwner) { invoiceSaved ->
            if (invoiceSaved == true) {
                // hasInvoice is true whenever any text is present; it does not re-run the format
                // check.
                val isInvoiceSet = !TextUtils.isEmpty(binding.carrierCodeEt.text)
                // The flag is cleared before navigating. LiveData redelivers its latest value to a
                // new observer, so a stale true would otherwise navigate again when this screen
                // returns.
                viewModel.invoiceSaved.value = false
                // This requires carPortData to be a HomeCarPortResponse with non-null plateNo and
                // parkingLogId. storeType falls back to "2" when it is missing.
                findNavController().navigate(
                    ParkingSpaceFragmentDirections.actionToParkingFeesPay(
                        payload = binding.carrierCodeEt.text.toString(),
                        plateNo = (viewModel.carPortData.value as? HomeCarPortResponse)!!.plateNo!!,
                        parkingLogId = (viewModel.carPortData.value as? HomeCarPortResponse)!!.parkingLogId!!,
                        storeType = (viewModel.carPortData.value as? HomeCarPortResponse)?.storeType ?: "2",
                        hasInvoice = isInvoiceSet
                    )
                )
            }
        }

        binding.carrierCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // An empty field counts as valid (1), so the carrier code is optional. Non-empty text
            // is valid only if StringUtil.checkPhoneCode accepts it, and 0 marks it invalid.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (StringUtil.checkPhoneCode(s.toString())) {
                        viewModel.currentPage.value = 1
                    } else {
                        viewModel.currentPage.value = 0
                    }
                } else {
                    viewModel.currentPage.value = 1
                }
            }
        })

        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
    }

    /**
     * Each call builds a new horizontal layout manager and CarIntervalAdapter, replacing whatever
     * the list showed before. The last argument is 41dp converted to pixels for the current screen
     * density.
     */
    private fun drawCarIntervals(percent: Double, columns: List<Int>) {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation =
            LinearLayoutManager.HORIZONTAL
        binding.carIntervalRy.layoutManager = linearLayoutManager
        val carIntervalAdapter = CarIntervalAdapter(
            requireContext(),
            percent,
            columns,
            90f,
            ScreenUtil.dip2px(requireContext(), 41f)
        )
        binding.carIntervalRy.adapter = carIntervalAdapter
    }
}
