/*
 * Keeps the app's login session and per-user settings in the default MMKV store, reading and
 * writing it anew on every property access. Tokens, the login flag and app-wide flags use fixed
 * keys. Face ID token, popup prefs, biometric info, QR code, the shown flag and the default store
 * append a suffix computed from the stored mobile, so mobile must be set before those per-account
 * values are read or written. Most functions and properties after the stored ones are aliases that
 * forward to the same entries.
 */
package app.storage.prefs

import com.evnevo.hanshin.net.model.BioLoginInfo
import com.evnevo.security.SecurityUtils
import com.tencent.mmkv.MMKV

object UserSession {

    /**
     * The MMKV handle is fetched once on first use; lazy's default synchronized mode keeps that
     * first fetch to a single call even across threads.
     */
    private val storeLazy: MMKV by lazy {
        createDefaultStore()
    }
    // Per-account key suffix, derived from the currently stored mobile number
    private val mobileKeySuffix: String
        get() = SecurityUtils.encryptCached(mobile) ?: ""
    /**
     * Every accessor goes through this getter, so all reads and writes share the one lazily
     * created store.
     */
    private val store: MMKV
        get() = storeLazy

    private fun createDefaultStore(): MMKV {
        // The !! throws a NullPointerException if defaultMMKV() returns null, and that surfaces on
        // the first access of any stored value.
        return MMKV.defaultMMKV()!!
    }

    /**
     * Each constant carries a fixed label, and the accessors hand out that label rather than the
     * constant name; for example, INVOICEPRINTING yields GiftPoint.
     */
    enum class InvoiceType(val label: String) {
        INVOICEPAYMENT("Pay"), INVOICEPARKING("Parking"),
        INVOICEPRINTING("GiftPoint"), INVOICECOMMDODITY("Commodity"),
        INVOICETOSTOREGIFT("ToStoreGIft");

        // Callers read the label as code, code(), value and type.
        val code: String get() = label
        fun code(): String = label
        val value: String get() = label
        val type: String get() = label
    }

    /**
     * Access token.
     */
    @get:JvmName("accessToken")
    @set:JvmName("accessToken")
    var accessToken: String
        get() {
            // A missing key yields the empty string, and the elvis also turns a null result into
            // empty, so callers never see null.
            return store.decodeString("access_token", "") ?: ""
        }
        set(value) {
            store.encode("access_token", value)
        }

    /**
     * Refresh token.
     */
    @get:JvmName("refreshToken")
    @set:JvmName("refreshToken")
    var refreshToken: String
        get() {
            return store.decodeString("refresh_token", "") ?: ""
        }
        set(value) {
            store.encode("refresh_token", value)
        }

    /**
     * Unlike the other string getters, no default is passed here, so the elvis alone turns a
     * missing PATH into an empty string.
     */
    var path: String
        get() = store.decodeString("PATH") ?: ""
        set(value) {
            store.encode("PATH", value)
        }


    /**
     * Push token.
     */
    @get:JvmName("pushToken")
    @set:JvmName("pushToken")
    var pushToken: String
        get() {
            return store.decodeString("push_token", "") ?: ""
        }
        set(value) {
            store.encode("push_token", value)
        }

    @get:JvmName("hsAccessToken")
    @set:JvmName("hsAccessToken")
    var hsAccessToken: String
        get() {
            return store.decodeString("hs_access_token", "") ?: ""
        }
        set(value) {
            store.encode("hs_access_token", value)
        }
    @get:JvmName("hsRefreshToken")
    @set:JvmName("hsRefreshToken")
    var hsRefreshToken: String
        get() {
            return store.decodeString("hs_refresh_token", "") ?: ""
        }
        set(value) {
            store.encode("hs_refresh_token", value)
        }
    @get:JvmName("faceIdToken")
    @set:JvmName("faceIdToken")
    var faceIdToken: String
        get() {
            // The key depends on the stored mobile. After mobile changes, this reads the other
            // account's token, or empty when none was stored for it. When encryptCached returns
            // null, all accounts fall under one shared key.
            return store.decodeString("face_id_token::${mobileKeySuffix}", "") ?: ""
        }
        set(value) {
            // Writes under the current mobile's suffix, so the mobile must already be stored when
            // this is set.
            store.encode("face_id_token::$mobileKeySuffix", value)
        }

    @get:JvmName("mobile")
    @set:JvmName("mobile")
    var mobile: String
        get() {
            return store.decodeString("mobile", "") ?: ""
        }
        set(value) {
            // Changing mobile changes the suffix, and so which per-account entries the suffixed
            // properties read and write; the entries under the old suffix stay in the store.
            store.encode("mobile", value)
        }
    var login: Boolean
        get() {
            // Defaults to false, so a store with no entry reads as logged out.
            return store.decodeBool("login", false)
        }
        set(value) {
            store.encode("login", value)
        }

    var firstOpenNotificationAsk: Boolean
        get() {
            // Reads true until false is stored.
            return store.decodeBool("isFirstOpen4NotificationAsk", true)
        }
        set(value) {
            store.encode("isFirstOpen4NotificationAsk", value)
        }
    var alreadyShow: Boolean
        get() {
            // This is a per-account entry, so each mobile has its own flag, and the flag starts
            // false.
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
    @get:JvmName("biometricLogin")
    @set:JvmName("biometricLogin")
    var biometricLogin: BioLoginInfo?
        get() {
            // Returns null when nothing is stored under this account's key.
            return store.decodeParcelable("biometric_authentication::$mobileKeySuffix", BioLoginInfo::class.java)
        }
        set(value) {
            store.encode("biometric_authentication::$mobileKeySuffix", value)
        }
    var selectedBankIds: Set<String>?
        get() {
            // Returns null, not an empty set, when no set was stored, so callers can tell a
            // missing set from an empty one.
            return store.decodeStringSet("selected_bank_ids", null)
        }
        set(value) {
            store.encode("selected_bank_ids", value)
        }

    var intercontinentalFirstUse: Boolean
        get() {
            // Defaults to true until false is stored.
            return store.decodeBool("intercontinental_first_use", true)
        }
        set(value) {
            store.encode("intercontinental_first_use", value)
        }

    var firstUse: Boolean
        get() {
            // Defaults to true until false is stored; isFirstHomeLoad reads this same entry.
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
            // A missing entry reads as "2", and the elvis repeats that default for a null result;
            // for example, a new account reads "2" until saveDefaultStore stores another value.
            return store.decodeString("default_store::$mobileKeySuffix", "2") ?: "2"
        }
        set(value) {
            store.encode("default_store::$mobileKeySuffix", value)
        }

    // The session's values under the names its callers use.

    val instance: UserSession
        get() = this

    /**
     * Both instance and current return this object itself, for callers that reach the singleton
     * through a property.
     */
    val current: UserSession
        get() = this

    /**
     * The set functions below write through the matching property, so they use the same keys as a
     * direct assignment.
     */
    fun setAccessToken(value: String) {
        accessToken = value
    }

    fun getRefreshToken(): String = refreshToken

    fun setRefreshToken(value: String) {
        refreshToken = value
    }

    fun setPushToken(value: String) {
        pushToken = value
    }

    fun setHsAccessToken(value: String) {
        hsAccessToken = value
    }

    fun setHsRefreshToken(value: String) {
        hsRefreshToken = value
    }

    fun setFaceIdToken(value: String) {
        faceIdToken = value
    }

    fun setMobile(value: String) {
        mobile = value
    }

    /**
     * getAccount, getCNInfo, idNumber and getSavedValue all return the stored mobile rather than
     * separate values.
     */
    fun getAccount(): String = mobile

    fun getCNInfo(): String = mobile

    val idNumber: String
        get() = mobile

    fun getSavedValue(): String = mobile

    /**
     * The login (access) token; setToken stores it.
     */
    fun setToken(value: String) {
        accessToken = value
    }

    /**
     * setToken, setLoginToken, setAccessToken and userId all write the one access_token entry, so
     * any of them overwrites the others.
     */
    fun getLoginToken(): String = accessToken

    fun setLoginToken(value: String) {
        accessToken = value
    }

    /**
     * userId reads and replaces the access token. The JvmName keeps its Java accessors apart from
     * getUserId below, which returns the hs token instead.
     */
    @get:JvmName("userIdValue")
    @set:JvmName("userIdValue")
    var userId: String
        get() = accessToken
        set(value) {
            accessToken = value
        }

    /**
     * The member's hs token, which the member, card and payment endpoints take as hs_token.
     */
    @get:JvmName("tokenValue")
    val token: String
        get() = hsAccessToken

    /**
     * token(), getToken, memberId, getMemberId, getUserId and cardListParam all return the hs
     * access token.
     */
    fun token(): String = hsAccessToken

    fun getToken(): String = hsAccessToken

    /**
     * The JvmName avoids a JVM signature clash with getMemberId below, as tokenValue does for
     * token against getToken.
     */
    @get:JvmName("memberIdValue")
    val memberId: String
        get() = hsAccessToken

    fun getMemberId(): String = hsAccessToken

    fun getUserId(): String = hsAccessToken

    fun cardListParam(): String = hsAccessToken

    /**
     * isLogin, getLoggedIn, isSignIn and isFlagEnabled all read the same login flag.
     */
    fun isLogin(): Boolean = login

    fun getLoggedIn(): Boolean = login

    fun setLoggedIn(value: Boolean) {
        login = value
    }

    val isSignIn: Boolean
        get() = login

    fun isFlagEnabled(): Boolean = login

    /**
     * Store id, store type and h5ContentParam share the per-account default store entry, so saving
     * a store type replaces the saved default store.
     */
    fun getStoreId(): String = defaultStore

    fun saveDefaultStore(value: String) {
        defaultStore = value
    }

    fun saveStoreType(value: String) {
        defaultStore = value
    }

    var storeType: String
        get() = defaultStore
        set(value) {
            defaultStore = value
        }

    fun h5ContentParam(): String = defaultStore

    /**
     * The day (yyyy-MM-dd) the store for the current position was last checked.
     */
    fun getStoreCheckDate(): String = store.decodeString("store_check_date", "") ?: ""

    /**
     * Stored under a fixed key, so unlike the default store it is shared by all accounts; the
     * value is stored as the caller passes it.
     */
    fun setStoreCheckDate(value: String) {
        store.encode("store_check_date", value)
    }

    fun saveBioLoginInfo(value: BioLoginInfo?) {
        biometricLogin = value
    }

    fun getBioLoginInfo(): BioLoginInfo? = biometricLogin

    fun setBiometricLogin(value: BioLoginInfo?) {
        biometricLogin = value
    }

    /**
     * True only when stored info exists and its enable is true; a missing entry counts as false.
     */
    val isBioLogin: Boolean
        get() = biometricLogin?.enable == true

    /**
     * Writes the per-account alreadyShow flag.
     */
    fun setBioLoginVisible(value: Boolean) {
        alreadyShow = value
    }

    /**
     * The background image path and getBgImageUrl share the PATH entry.
     */
    fun setPaymentBackgroundImagePath(value: String) {
        path = value
    }

    fun getBgImageUrl(): String = path

    fun setAutoQrcodeOpen(value: Boolean) {
        qrcodeOpen = value
    }

    fun isQrCodeOpen(): Boolean = qrcodeOpen

    fun saveSelectedBankCodes(value: Set<String?>?) {
        // Null entries are dropped before storing, so a set holding a and null is saved as just a;
        // a null set is stored as null.
        selectedBankIds = value?.filterNotNull()?.toSet()
    }

    fun getSelectedBankCodes(): Set<String>? = selectedBankIds

    fun getF18Banks(): Set<String>? = selectedBankIds

    fun setLocationPermitted(value: Boolean) {
        // Kept under its own key, separate from location_pending, so the two flags change
        // independently.
        store.encode("location_permitted", value)
    }

    /**
     * Defaults to false when nothing has been stored.
     */
    fun isLocationPending(): Boolean = store.decodeBool("location_pending", false)

    fun setLocationPending(value: Boolean) {
        store.encode("location_pending", value)
    }

    fun isFirstHomeLoad(): Boolean = firstUse

    fun setFirstHomeLoad(value: Boolean) {
        firstUse = value
    }
}
