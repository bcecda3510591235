package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * 特定禮品領取資訊
 */
data class PurchaseGiftEventInfo(
    /**
     * 站台ID
     */
    @c_2("site_id")
    val siteId: String?,
    /**
     * 站台名稱
     */
    @c_2("site_name")
    val siteName: String?,
    /**
     * 銀行ID
     */
    @c_2("bank_id")
    val bankId: String?,
    /**
     * 銀行名稱
     */
    @c_2("bank_name")
    val bankName: String?,
    /**
     * 銀行Logo
     */
    @c_2("bank_logo")
    val bankLogo: String?,
    /**
     * 活動ID
     */
    @c_2("active_id")
    val activeId: String?,
    /**
     * 活動名稱
     */
    @c_2("active_name")
    val activeName: String?,
    @c_2("feature_image")
    val featureImage: BankGiftActiveFeatureImage?,
    /**
     * 開始時間
     */
    @c_2("redeem_start_datetime")
    val redeemStartDatetime: String?,
    /**
     * 結束時間
     */
    @c_2("redeem_end_datetime")
    val redeemEndDatetime: String?,
    /**
     * 活動類型
     */
    @c_2("active_kind")
    val activeKind: String?,
    /**
     * 禮品區間內容
     */
    @c_2("GIFT_SECTION")
    val giftSection: List<BankGiftActiveGiftSection>?
)
