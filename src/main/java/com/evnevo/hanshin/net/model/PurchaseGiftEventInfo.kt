package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

/**
 * 特定禮品領取資訊
 */
data class PurchaseGiftEventInfo(
    /**
     * 站台ID
     */
    @SerializedName("site_id")
    val siteId: String?,
    /**
     * 站台名稱
     */
    @SerializedName("site_name")
    val siteName: String?,
    /**
     * 銀行ID
     */
    @SerializedName("bank_id")
    val bankId: String?,
    /**
     * 銀行名稱
     */
    @SerializedName("bank_name")
    val bankName: String?,
    /**
     * 銀行Logo
     */
    @SerializedName("bank_logo")
    val bankLogo: String?,
    /**
     * 活動ID
     */
    @SerializedName("active_id")
    val activeId: String?,
    /**
     * 活動名稱
     */
    @SerializedName("active_name")
    val activeName: String?,
    @SerializedName("feature_image")
    val featureImage: BankGiftActiveFeatureImage?,
    /**
     * 開始時間
     */
    @SerializedName("redeem_start_datetime")
    val redeemStartDatetime: String?,
    /**
     * 結束時間
     */
    @SerializedName("redeem_end_datetime")
    val redeemEndDatetime: String?,
    /**
     * 活動類型
     */
    @SerializedName("active_kind")
    val activeKind: String?,
    /**
     * 禮品區間內容
     */
    @SerializedName("GIFT_SECTION")
    val giftSection: List<BankGiftActiveGiftSection>?
)
