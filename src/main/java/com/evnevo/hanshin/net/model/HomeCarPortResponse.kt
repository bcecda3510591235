/*
 * Holds one parking session record that Gson fills from the JSON keys named in @SerializedName.
 * Every field is nullable and defaults to null, so a missing key leaves null. The class is
 * Serializable, so a record can be passed whole between Android components. The computed
 * properties below turn the raw fields into display text: car park and space labels, a status
 * label chosen from parkStatus and the paid amount, and money strings grouped by
 * StringUtil.addComma. Each one ignores its own stored value and recomputes from the current
 * fields on every read.
 */
package com.evnevo.hanshin.net.model

import android.text.TextUtils
import com.evnevo.hanshin.net.request.InvoiceRequestBody
import com.evnevo.hanshin.utils.StringUtil
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class HomeCarPortResponse(
    // 總金額
    @SerializedName("amount")
    var amount: Double? = null,
    //停車編號
    @SerializedName("carportCode")
    var carportCode: String? = null,
    @SerializedName("columns")
    val columns: List<Int>? = null,
    //免費停留時間
    @SerializedName("freeSeconds")
    var freeSeconds: Int? = null,
    //停車stay紀錄 Id
    @SerializedName("recordId")
    var recordId: String? = null,
    @SerializedName("note")
    var note: String? = null,
    //折扣時數
    @SerializedName("discountHour")
    var discountHour: String? = null,
    @SerializedName("elapsedHour")
    var elapsedHour: String? = null,
    @SerializedName("currentAmount")
    var currentAmount: Double? = null,
    // 停車場最大免費時數贈送小時
    @SerializedName("maxGiftHourNum")
    var maxGiftHourNum: Int? = null,
    @SerializedName("percent")
    var percent: Double? = null,
    //停車狀態
    @SerializedName("parkStatus")
    var parkStatus: Int? = null,
    //離場時間
    @SerializedName("exitDateTimeStr")
    val exitDateTimeStr: String? = null,
    @SerializedName("notice")
    var notice: String? = null,
    //車牌
    @SerializedName("plateNo")
    var plateNo: String? = null,
    //入場時間
    @SerializedName("startTime")
    var startTime: String? = null,
    // 實繳金額
    @SerializedName("totalAmount")
    var totalAmount: String? = null,
    //應繳金額
    @SerializedName("consumeAmount")
    var consumeAmount: Double? = null,
    //折扣金額
    @SerializedName("discountAmount")
    var discountAmount: Double? = null,
    @SerializedName("endTime")
    var endTime: String? = null,
    //停車費
    @SerializedName("parkAmount")
    var parkAmount: Double? = null,
    // 停車總共的時間
    @SerializedName("parkHour")
    var parkHour: String? = null,
    // 點數
    @SerializedName("point")
    var point: Int? = null,
    //原始停車費
    @SerializedName("realityParkAmount")
    var realityParkAmount: Double? = null,
    //發票歸戶金額
    @SerializedName("invoiceAmount")
    var invoiceAmount: Double? = null,
    @SerializedName("storeType")
    var storeType: String? = null,
    //交易流水號
    @SerializedName("tradeNo")
    var tradeNo: String? = null,
    //交易時間
    @SerializedName("tradeTime")
    var tradeTime: String? = null,
    @SerializedName("markName")
    var markName: String? = null,
    @SerializedName("payload")
    var payload: String? = null,
    //是否有設定停車場
    @SerializedName("hasCarport")
    var hasCarport: Boolean? = null,
    @SerializedName("parkingName")
    var parkingName: String? = null,
    @SerializedName("parkingDisStr")
    var parkingDisStr: String? = null,   //免費停車百貨消費金額
    @SerializedName("parkingDesc")
    var parkingDesc: String? = null,
    @SerializedName("parkingLogId")
    var parkingLogId: String? = null,
    //說明
    @SerializedName("plantInfo")
    var plantInfo: String? = null,
    // 手機條碼
    @SerializedName("invoiceInfo")
    var invoiceInfo: InvoiceRequestBody? = null,
    // 時間
    @SerializedName("modifyDate")
    var modifyDate: String? = null
) : Serializable {
    //首頁停車場編號顯示
    var carParkNoListDisplay: String? = null
        get(){
            // Appends markName, then parkingName, each with a trailing space and only when
            // non-empty, then the fixed suffix; markName "A" with no parkingName gives "A 停車場",
            // and with both empty only the suffix remains.
            val carParkNoListDisplay : StringBuffer = StringBuffer()
            if (!TextUtils.isEmpty(markName)) {
                carParkNoListDisplay.append("$markName ")
            }
            if (!TextUtils.isEmpty(parkingName)) {
                carParkNoListDisplay.append("$parkingName ")
            }
            carParkNoListDisplay.append("停車場")
            return carParkNoListDisplay.toString()
        }

    //停車詳情編號顯示
    var carParkNoDetailDisplay: String? = null
        get() {
            // A null or empty carportCode returns a dash at once, so storeType is not looked at.
            if (carportCode.isNullOrEmpty()) return "－"
            // Only storeType "1", "2" and "4" add a prefix, and each prefix carries its own
            // trailing space; storeType "3" with carportCode "B12" yields just "B12".
            val mallName = when(storeType) {
                "1" -> "示例商場甲 "
                "2" -> "示例商場乙 "
                "4" -> "示例商場丙 "
                else ->  ""
            }
            return "$mallName$carportCode"
        }
    //我的車牌編號顯示(有無離場)
    var myCarportCode: String? = null
        get() {
            // Status 3 replaces the space code with the exit label; any other status, null
            // included, shows carportCode or an empty string.
            return if (parkStatus == 3) {
                "已離場" //狀態為3 表示離場
            } else{
                carportCode ?: ""
            }
        }

    //狀態顯示
    var statusStr: String? = null
        get() {
            // totalAmount arrives as formatted text, so commas and dollar signs are stripped
            // before parsing; "$1,200" becomes "1200", and null becomes "0".
            val amountStr =  totalAmount?.replace(",","")?.replace("$","") ?: "0"

            // Text that still fails to parse counts as zero, the same as a null totalAmount.
            val amount: Double = amountStr.toDoubleOrNull() ?: 0.0
            // Statuses not listed here, and a null parkStatus, give an empty label.
            return when (parkStatus) {
                // For these statuses a zero amount means nothing is owed, so the label offers
                // exit; 1200.0 asks for payment instead.
                1, 4, 7 ->
                    when (amount) {
                        0.0 -> "確認離場"
                        else -> "我要繳費"
                    }
                2, 8 ->
                    "繳費完成"
                3, 5 ->
                    "已離場"
                6 ->
                    "請洽館內客服"
                else -> ""
            }
        }

    var maxFreeHourStr: String? = null
        get() {
            // Returns parkingDesc unchanged.
            return parkingDesc
        }

    //扣抵顯示
    var deductionDisPlayStr: String? = null
        get() {
            // The first dollar sign is literal text before the template, so the result is "$", the
            // grouped discount amount, "=", then discountHour.
            return "$${StringUtil.addComma(discountAmount.toString())}=${discountHour}"
        }

    //停車費顯示
    var disPlayParkAmount: String? = null
        get() {
            // addComma receives Double.toString output, so a value such as 1200.0 arrives with its
            // decimal part.
            return StringUtil.addComma(parkAmount.toString())
        }

    //停車費顯示
    var disPlayRealityParkAmount: String? = null
        get() {
            return StringUtil.addComma(realityParkAmount.toString())
        }

    //應繳金額顯示
    var disPlayConsumeAmount: String? = null
        get() {
            return StringUtil.addComma(consumeAmount.toString())
        }
    //總金額顯示
    var disPlayAmount: String? = null
        get() {
            return StringUtil.addComma(amount.toString())
        }

    //總金額顯示
    var totalAmountStr: String? = null
        get() {
            // totalAmount is already a String, so it goes to addComma without conversion, with a
            // literal dollar sign in front.
            return "$${StringUtil.addComma(totalAmount)}"
        }
}
