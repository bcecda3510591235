/*
 * Holds the coupon handed over by the fragment and uses its type to request either the winning
 * detail or the ticket detail. Both requests go through observerWithSchedulerTranformer with a
 * LoadingObserver bound to the base loading state. On success, the response is written to
 * resultData, which the fragment observes. On failure, a dialog is shown using contex and
 * fragmentManager, so the fragment must assign those before calling loadDetail.
 */
package com.evnevo.hanshin.module.coupon.raffle

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.LotteryCouponResponse
import com.evnevo.hanshin.net.request.LotteryWinningDetailRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils

class RaffleCouponDetailViewModel : BaseViewModel() {

	/**
	 * The input coupon from navigation arguments; every request field is read from it.
	 */
	var couponData = MutableLiveData<LotteryCouponResponse>()
	val couponTypeData = MutableLiveData<Int>()
	/**
	 * The loaded detail; every successful call replaces it, even with null.
	 */
	var resultData = MutableLiveData<LotteryCouponResponse>()

	// Coupon type 1 loads the winning detail, any other type the ticket detail
	fun loadDetail() {
		// An unset type (null) also differs from 1, so it falls through to the ticket detail
		// request.
		if (couponTypeData.value != 1) {
			fetchTicketDetail()
		} else {
			fetchWinningDetail()
		}
	}

	private fun fetchWinningDetail() {
		// Text fields the coupon lacks are sent as empty strings. Ticket number, id and count may
		// be sent as null, and the count is converted to Int.
		WebServiceModel.service.getLotteryWinningDetail(
				LotteryWinningDetailRequestBody(
					couponData.value?.lotteryTicketNumber,
					couponData.value?.lotteryId,
					couponData.value?.lotteryTicketCount?.toInt(),
					couponData.value?.lotteryTypeName ?: "",
					couponData.value?.pointRequired ?: "",
					couponData.value?.salesAmountLimit ?: ""
				)
			).observerWithSchedulerTranformer(
			object : LoadingObserver<LotteryCouponResponse?>(loading) {
				override fun onSuccess(data: LotteryCouponResponse?, page: Page?) {
					handleResponse(data as LotteryCouponResponse?, page)
				}

				override fun onFailure(code: Int, message: String?) {
					// The base failure handling runs first, then the message is shown in a dialog.
					super.onFailure(code, message)
					DialogUtils.showFailedDialog(
						contex, message,
						fragmentManager
					)
				}
			}
		)
	}

	private fun fetchTicketDetail() {
		// lotteryId is asserted non-null, so a missing coupon or id throws NullPointerException
		// before any request is made.
		WebServiceModel.service.getLotteryTicketDetail(
				couponData.value?.lotteryId!!,
				couponData.value?.lotteryTicketCreateTime ?: "",
				couponData.value?.lotteryTime ?: "",
				couponData.value?.lotteryTypeName ?: "",
				couponData.value?.pointRequired ?: "",
				couponData.value?.salesAmountLimit ?: ""
			).observerWithSchedulerTranformer(
			object : LoadingObserver<LotteryCouponResponse?>(loading) {
				override fun onSuccess(data: LotteryCouponResponse?, page: Page?) {
					handleResponse(data as LotteryCouponResponse?, page)
				}

				override fun onFailure(code: Int, message: String?) {
					super.onFailure(code, message)
					DialogUtils.showFailedDialog(
						contex, message,
						fragmentManager
					)
				}
			}
		)
	}

	private fun handleResponse(data: LotteryCouponResponse?, page: Page?) {
		resultData.value = data
	}

	override fun resetTempData() {
		super.resetTempData()
	}

	override fun retrieveData() {
		super.retrieveData()
	}

	companion object
}
