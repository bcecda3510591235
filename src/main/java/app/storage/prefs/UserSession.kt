package app.storage.prefs

import com.evnevo.hanshin.net.model.BioLoginInfo
import com.evnevo.security.SecurityUtils
import com.tencent.mmkv.MMKV

object UserSession {

    /**
     * The store is created on first access to any property, not when the object loads.
     */
    private val storeLazy: MMKV by lazy {
        createDefaultStore()
    }
    // Per-account key suffix, derived from the currently stored mobile number
    private val mobileKeySuffix: String
        get() = SecurityUtils.readFlavorId(mobile)
    private val store: MMKV
        get() = storeLazy

    private fun createDefaultStore(): MMKV {
        // Throws NullPointerException if MMKV returns no default instance.
        return MMKV.defaultMMKV()!!
    }

    enum class InvoiceType(val label: String) {
        INVOICEPAYMENT("Pay"), INVOICEPARKING("Parking"),
        INVOICEPRINTING("GiftPoint"), INVOICECOMMDODITY("Commodity"),
        INVOICETOSTOREGIFT("ToStoreGIft")
    }

    /**
     * Access token.
     */
    var accessToken: String
        get() {
            // String getters return "" when the key is absent, never null.
            return store.decodeString("access_token", "") ?: ""
        }
        set(value) {
            store.encode("access_token", value)
        }

    /**
     * Refresh token.
     */
    var refreshToken: String
        get() {
            return store.decodeString("refresh_token", "") ?: ""
        }
        set(value) {
            store.encode("refresh_token", value)
        }

    var path: String
        get() = store.decodeString("PATH") ?: ""
        set(value) {
            store.encode("PATH", value)
        }


    /**
     * Push token.
     */
    var pushToken: String
        get() {
            return store.decodeString("push_token", "") ?: ""
        }
        set(value) {
            store.encode("push_token", value)
        }

    var hsAccessToken: String
        get() {
            return store.decodeString("hs_access_token", "") ?: ""
        }
        set(value) {
            store.encode("hs_access_token", value)
        }
    var hsRefreshToken: String
        get() {
            return store.decodeString("hs_refresh_token", "") ?: ""
        }
        set(value) {
            store.encode("hs_refresh_token", value)
        }
    var faceIdToken: String
        get() {
            // Keys ending in "::$mobileKeySuffix" depend on the stored mobile. After mobile
            // changes, these properties read and write another entry, and the old values stay
            // under the old key.
            return store.decodeString("face_id_token::${mobileKeySuffix}", "") ?: ""
        }
        set(value) {
            store.encode("face_id_token::$mobileKeySuffix", value)
        }

    /**
     * Setting this retargets every suffixed property (faceIdToken, alreadyShow, popupPrefs,
     * biometricLogin, qrcodeOpen, defaultStore).
     */
    var mobile: String
        get() {
            return store.decodeString("mobile", "") ?: ""
        }
        set(value) {
            store.encode("mobile", value)
        }
    var login: Boolean
        get() {
            return store.decodeBool("login", false)
        }
        set(value) {
            store.encode("login", value)
        }

    var firstOpenNotificationAsk: Boolean
        get() {
            // Defaults to true, so an unset key counts as the first open.
            return store.decodeBool("isFirstOpen4NotificationAsk", true)
        }
        set(value) {
            store.encode("isFirstOpen4NotificationAsk", value)
        }
    var alreadyShow: Boolean
        get() {
            return store.decodeBool("already_show::$mobileKeySuffix", false)
        }
        set(value) {
            store.encode("already_show::$mobileKeySuffix", value)
        }
    var popupPrefs: String
        get() {
            return store.decodeString("popup_prefs::$mobileKeySuffix", "") ?: ""
        }
        set(value) {
            store.encode("popup_prefs::$mobileKeySuffix", value)
        }
    /**
     * Null when nothing is stored for the current mobile.
     */
    var biometricLogin: BioLoginInfo?
        get() {
            return store.decodeParcelable("biometric_authentication::$mobileKeySuffix", BioLoginInfo::class.java)
        }
        set(value) {
            store.encode("biometric_authentication::$mobileKeySuffix", value)
        }
    /**
     * Null rather than an empty set when nothing is stored, so callers can tell "never chosen"
     * from "chose none".
     */
    var selectedBankIds: Set<String>?
        get() {
            return store.decodeStringSet("selected_bank_ids", null)
        }
        set(value) {
            store.encode("selected_bank_ids", value)
        }

    var intercontinentalFirstUse: Boolean
        get() {
            return store.decodeBool("intercontinental_first_use", true)
        }
        set(value) {
            store.encode("intercontinental_first_use", value)
        }

    var firstUse: Boolean
        get() {
            return store.decodeBool("first_use", true)
        }
        set(value) {
            store.encode("first_use", value)
        }

    var qrcodeOpen: Boolean
        get() {
            return store.decodeBool("is_open_qrcode::$mobileKeySuffix", false)
        }
        set(value) {
            store.encode("is_open_qrcode::$mobileKeySuffix", value)
        }

    var defaultStore: String
        get() {
            // Falls back to "2" when this mobile has no stored value.
            return store.decodeString("default_store::$mobileKeySuffix", "2") ?: "2"
        }
        set(value) {
            store.encode("default_store::$mobileKeySuffix", value)
        }

}
