/*
 * Shows the detail page of one raffle coupon that arrives through navigation arguments. setupViews
 * hands the context, child fragment manager, coupon type and coupon item to the view model, then
 * calls loadDetail. When resultData emits a non-null response, the item is bound and the invoice
 * list is rebuilt with one numbered text row per invoice number. A ticket number row is added when
 * couponStatus is 2. The view also sets the announcement text with a hanging indent, and the back
 * button pops the navigation stack.
 */
package com.evnevo.hanshin.module.coupon.raffle

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentRaffleCouponDetailLayoutBinding
import com.evnevo.hanshin.net.model.LotteryCouponResponse
import com.evnevo.hanshin.utils.ScreenUtil
import com.evnevo.hanshin.widget.CustomTextView

class RaffleCouponDetailFragment : BaseBindingFragment<FragmentRaffleCouponDetailLayoutBinding>() {

	private val viewModel: RaffleCouponDetailViewModel by viewModels()
	private val args: RaffleCouponDetailFragmentArgs by navArgs()

	override fun getLayoutId(): Int = R.layout.fragment_raffle_coupon_detail_layout

	override fun getBaseViewModel(): BaseViewModel = viewModel

	override fun getStatusBarId(): Int {
		return binding.viewStatusBar.id
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This runs only when the fragment was opened with a "pushId" argument, and the value is
		// passed to readMessage as a string.
		arguments?.let { data ->
			if (data.containsKey("pushId")) {
				readMessage(data.getString("pushId").toString())
			}
		}
	}

	override fun setupViews() {
		super.setupViews()

		// The context and fragment manager must be set before loadDetail, because the view model's
		// failure dialogs use them.
		viewModel.contex = requireContext()
		viewModel.fragmentManager = childFragmentManager

		// The coupon type and item must be in place before loadDetail, because the type chooses
		// which request runs and the item supplies its fields.
		viewModel.couponTypeData.value = args.couponType
		binding.vm = viewModel
		viewModel.couponData.value = args.item
		viewModel.loadDetail()
		viewModel.resultData.observe(viewLifecycleOwner, Observer {
			onCouponLoaded(it)
		})

		// LeadingMarginSpan.Standard(0, 20dp) leaves the first line flush and indents every later
		// line by 20dp. The span covers the whole string.
		val spannable = SpannableString(getString(R.string.raffle_coupon_announcements))
		spannable.setSpan(
			LeadingMarginSpan.Standard(0, ScreenUtil.dip2px(requireContext(), 20f)),
			0, spannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
		)
		binding.couponAnnouncements.text = spannable

		binding.ivBack.setOnClickListener {
			onBackClicked(it)
		}
	}

	/**
	 * A null response is ignored, so the previously bound item and invoice rows stay as they were.
	 */
	private fun onCouponLoaded(item: LotteryCouponResponse?) {
		if (item != null) {
			binding.item = item
			renderInvoices()
		}
	}

	private fun renderInvoices() {
		if (viewModel.resultData.value != null) {
			val params = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
			)
			params.setMargins(0, 0, 0, ScreenUtil.dip2px(requireContext(), 5f))
			// Old rows are cleared first, so a second emission of resultData does not duplicate
			// them.
			binding.invoiceDataLayout.removeAllViews()

			if (!viewModel.resultData.value?.invoiceNo.isNullOrEmpty()) {
				val invoices = viewModel.resultData.value?.invoiceNo!!
				for (i in invoices.indices) {
					val invoiceTv = CustomTextView(requireContext())
					// Rows are numbered from 1. For example, invoiceNo ["A", "B"] gives "1. A" and
					// "2. B".
					invoiceTv.text = "${i + 1}. ${viewModel.resultData.value?.invoiceNo!![i]}"
					invoiceTv.layoutParams = params
					invoiceTv.setTextColor(
						resources.getColor(
							R.color.black_27,
							null
						)
					)
					invoiceTv.textSize = 15f
					invoiceTv.gravity = Gravity.BOTTOM
					binding.invoiceDataLayout.addView(invoiceTv)
				}
				// The invoice section is made visible only when there is at least one row;
				// otherwise its visibility is left unchanged here.
				binding.invoiceLayout.visibility = View.VISIBLE
			}

			// The ticket number row is appended after any invoice rows and reuses the same layout
			// params.
			if (viewModel.resultData.value?.couponStatus == 2) {
				val invoiceTv = CustomTextView(requireContext())
				invoiceTv.text =
					"抽獎券號 ${viewModel.resultData.value?.lotteryTicketNumber}"
				params.setMargins(0, 0, 0, ScreenUtil.dip2px(requireContext(), 5f))
				invoiceTv.layoutParams = params
				invoiceTv.setTextColor(
					resources.getColor(
						R.color.black_27,
						null
					)
				)
				invoiceTv.textSize = 15f
				binding.invoiceDataLayout.addView(invoiceTv)
				binding.invoiceLayout.visibility = View.VISIBLE
			}
		} else {
			// The invoice section is hidden only when no result has arrived yet.
			binding.invoiceLayout.visibility = View.GONE
		}
	}

	private fun onBackClicked(it: View?) {
		findNavController().popBackStack()
	}
}
