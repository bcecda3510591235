/*
 * Fetches today's bank gift events for a set of bank ids and splits them into three tab lists, one
 * each for site ids 1100, 1010 and 1020. loadBankGifts builds the request, and its observer hands
 * a successful response to groupGifts. groupGifts folds events that share a bankId into one
 * ConsumerComputerTotalItem per bank and publishes the three lists together. An empty response or
 * a failed call sets all three lists to empty. Observers of the three lists therefore always
 * receive a list, never null, after a load finishes.
 */
package com.evnevo.hanshin.module.consumer

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.BankGiftActiveQueryResponse
import com.evnevo.hanshin.net.model.BankGiftMergeVO
import com.evnevo.hanshin.net.model.ConsumerComputerTotalItem
import com.evnevo.hanshin.net.model.GiftSection
import com.evnevo.hanshin.net.model.BankGiftVO
import com.evnevo.hanshin.net.request.BankGiftActiveQueryBody
import com.evnevo.hanshin.net.request.BankInfo
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.net.observerWithSchedulerTranformer

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ConsumerAllBankViewModel : BaseViewModel() {
    companion object
    val memberInfoResponse = MutableLiveData<Any?>()
    /**
     * Each list holds one type-2 item per bank for its site id. Every load replaces the whole list
     * rather than appending to it.
     */
    val gifts1100 = MutableLiveData<MutableList<ConsumerComputerTotalItem>>()
    val gifts1010 = MutableLiveData<MutableList<ConsumerComputerTotalItem>>()
    val gifts1020 = MutableLiveData<MutableList<ConsumerComputerTotalItem>>()
    private val pendingGifts = MutableLiveData<Any?>()
    val selectedTab = MutableLiveData<Int>(0)

    /**
     * Builds one map per site id, keyed by bankId, during a single pass over the events. It then
     * writes all three LiveData values at the end, so observers never see a half-grouped tab.
     */
    private fun groupGifts(data: BankGiftActiveQueryResponse?) {
        val dataList = data?.results?.purchaseGiftEventInfo
        // Both a null response and an empty event list take this path. The tabs are cleared rather
        // than left showing the previous load.
        if (dataList.isNullOrEmpty()) {
            gifts1100.value = mutableListOf()
            gifts1010.value = mutableListOf()
            gifts1020.value = mutableListOf()
            return
        }
        // Create separate maps for each tab
        val processedMap1100 = mutableMapOf<String?, ConsumerComputerTotalItem>()
        // mutableMapOf keeps insertion order. Each tab therefore lists its banks in the order that
        // each bank's first event appears in the response.
        val processedMap1010 = mutableMapOf<String?, ConsumerComputerTotalItem>()
        val processedMap1020 = mutableMapOf<String?, ConsumerComputerTotalItem>()

        for (item in dataList) {
            // A null giftSection gives a null giftVoList, and that null is stored in the
            // BankGiftVO as is. sectionTitle is turned into a String here, and the progress-bar
            // flag is copied across under a differently cased field name.
            val giftVoList = item.giftSection?.map {
                GiftSection(
                    sectionTitle = it.sectionTitle?.toString(),
                    presentId = it.presentId,
                    presentName = it.presentName,
                    presentQty = it.presentQty,
                    presentPrice = it.presentPrice,
                    redeemProGressBarEnable = it.redeemProgressbarEnable,
                    redeemButtonEnable = it.redeemButtonEnable,
                    overCount = it.overCount

                )
            }
            val bankGiftVO = BankGiftVO(
                activeKind = item.activeKind,
                giftSection = giftVoList
            )
            // Entries with any other siteId are skipped
            val targetMap = when (item.siteId) {
                "1100" -> processedMap1100
                "1010" -> processedMap1010
                "1020" -> processedMap1020
                else -> null
            } ?: continue

            // If this bank already exists in the map, add to its list
            if (targetMap.containsKey(item.bankId)) {
                val existingItem = targetMap[item.bankId]
                val existingMergeVO = existingItem?.bankGiftMergeVO
                // toMutableList makes a new list. The stored merge VO is then replaced through
                // copy instead of being changed in place.
                val updatedVOList = existingMergeVO?.bankGiftVOList?.toMutableList()
                updatedVOList?.add(bankGiftVO)
                // If the stored item has no merge VO or no gift list, this event adds nothing to
                // that bank.
                if (existingItem != null && existingMergeVO != null && updatedVOList != null) {
                    val updatedMergeVO = existingMergeVO.copy(bankGiftVOList = updatedVOList)
                    // A null bankId passes containsKey when a null key exists, so events without a
                    // bankId are merged under the null key.
                    targetMap[item.bankId] = existingItem.copy(bankGiftMergeVO = updatedMergeVO)
                }
            } else {
                // If this bank doesn't exist yet, create a new entry
                val bankGiftMergeVO = BankGiftMergeVO(
                    bankId = item.bankId,
                    bankLogo = item.bankLogo,
                    bankName = item.bankName,
                    activeId = item.activeId,
                    activeName = item.activeName,
                    activeTime = item.redeemStartDatetime + " - " + item.redeemEndDatetime,
                    bankGiftVOList = listOf(bankGiftVO),
                    siteId = item.siteId
                )
                // The first event seen for a bank fixes its logo, name, activeId and activeTime;
                // later events for that bank only add gift sections.
                targetMap[item.bankId] = ConsumerComputerTotalItem(
                    bankGiftMergeVO = bankGiftMergeVO,
                    type = 2
                )
            }
        }

        // Update each tab with its respective data
        gifts1100.value = processedMap1100.values.toMutableList()
        gifts1010.value = processedMap1010.values.toMutableList()
        gifts1020.value = processedMap1020.values.toMutableList()
    }

    /**
     * A null bankIdSet sends an empty bankInfo list instead of failing. The loading flag is raised
     * before the request starts.
     */
    fun loadBankGifts(bankIdSet: Set<String>?) {
        loading.value = true

        // The Calendar starts at the current moment in the device's default time zone. Only the
        // hour, minute and second fields are changed below, so the date part stays the same.
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        // For a call made at 14:30:12, startDate becomes that day's 00:00:00 and endDate becomes
        // that day's 23:59:59. The query window therefore covers the whole current day.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val startDate = dateFormat.format(calendar.time)

        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        val endDate = dateFormat.format(calendar.time)

        val bankIdList = bankIdSet?.map { BankInfo(it) } ?: emptyList<BankInfo>()

        val apiCall = WebServiceModel.service.getBankGiftActiveList(
            BankGiftActiveQueryBody(
                endDate = endDate,
                startDate = startDate,
                bankInfo = bankIdList
            )
        )

        // A successful call with a null body still reaches groupGifts, which then clears all three
        // tabs.
        apiCall.observerWithSchedulerTranformer(object : LoadingObserver<BankGiftActiveQueryResponse?>(loading) {
            override fun onSuccess(data: BankGiftActiveQueryResponse?, page: Page?) {
                Log.d("ConsumerAllBankViewModel", "onSuccess called. Raw data: $data")
                groupGifts(data)
            }

            // The base failure handling runs first. Then all three tabs are emptied, replacing any
            // lists left from an earlier load.
            override fun onFailure(errorCode: Int, errorMsg: String?) {
                super.onFailure(errorCode, errorMsg)
                Log.e("ConsumerAllBankViewModel", "onFailure called. Code: $errorCode, Message: $errorMsg")
                gifts1100.value = mutableListOf()
                gifts1010.value = mutableListOf()
                gifts1020.value = mutableListOf()
            }
        })
    }
}
