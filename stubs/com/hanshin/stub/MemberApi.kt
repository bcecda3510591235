/*
 * Stand-in store API server (see StoreApiServer): the endpoints of the member screens. Each answers
 * from the server's in-memory state and what the app sends; null means "not one of these".
 * VIP cards and their usage rules, the transaction password and its SMS check, hot search words,
 * profile photo uploads (kept and served back under files/), the content dictionary (dict/findDictByCode)
 * and the TWID identity check: its session comes from the identity SDK's operator-token stand-in
 * (com.welnotix.stub.OperatorTokenServer, given with [useIdentityService]), and the signed transaction
 * the SDK hands back (PaaSMIDSDKTx) is checked against that session.
 */
package com.hanshin.stub

import android.util.Base64
import com.google.gson.JsonObject
import com.welnotix.stub.OperatorTokenServer
import okhttp3.HttpUrl
import org.json.JSONObject
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import java.util.WeakHashMap
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** What the member screens keep for one member beside StoreApiServer.Member. */
class MemberExtras {
    var tranPwd: String? = null
    var smsCode: String? = null
    var smsSentAt = 0L
    val vipCards = mutableListOf<MutableMap<String, Any?>>()
    /** reqSeq of the identity check session last handed out. */
    var midSession: String? = null
    var midErrors = 0
    val uploads = mutableListOf<String>()
}

/** One entry of the content dictionary: title (dictName), page (tab, HTML) and its own code (a bank's code for code "6"). */
class DictEntry(val code: String, val storeType: String, val name: String, val tab: String, val businessCode: String = code)

private class MemberState {
    val extras = WeakHashMap<StoreApiServer.Member, MemberExtras>()
    val hotSearch = mutableMapOf("0" to mutableListOf("週年慶", "美妝", "餐券"))
    /** Usage rules by store type: how a VIP card is got and how it is used. */
    val usageRules = mutableMapOf<String, Pair<String, String>>()
    /** Uploaded pictures by file name. */
    val files = mutableMapOf<String, ByteArray>()
    /** The identity SDK's operator-token server, the app's package (appid) and the operators it serves. */
    var identity: OperatorTokenServer? = null
    var identityAppId = ""
    var identityOperators = emptyArray<String>()
    val dict = mutableListOf(
        DictEntry("1", "", "常見問題", "<p>常見問題</p>"),
        DictEntry("3", "", "隱私權政策", "<p>隱私權政策</p>"),
        DictEntry("6", "", "示例銀行", "", "812"),
        DictEntry("6", "", "範例商業銀行", "", "822"),
        DictEntry("8", "", "轉贈說明", "<p>轉贈說明</p>"),
        DictEntry("9", "", "轉贈說明", "<p>轉贈說明</p>")
    )
}

private val states = WeakHashMap<StoreApiServer, MemberState>()

private fun StoreApiServer.state(): MemberState = synchronized(states) { states.getOrPut(this) { MemberState() } }

fun StoreApiServer.extras(member: StoreApiServer.Member): MemberExtras = state().extras.getOrPut(member) { MemberExtras() }

/** Whether the member has set a transaction password (member info's hasTranPwd). */
internal fun StoreApiServer.hasTranPwd(member: StoreApiServer.Member): Boolean = extras(member).tranPwd != null

/** The code of the last verification SMS sent to the member, as the phone would receive it. */
fun StoreApiServer.lastSmsCode(mobile: String): String? = synchronized(lock) { members[mobile]?.let { extras(it).smsCode } }

/** A VIP card of the member in the given mall (storeType) and member scheme. */
fun StoreApiServer.addVipCard(mobile: String, typeName: String, storeType: String = "2", schemeName: String = "一般會員",
                              parking: Boolean = false, remainingCount: Int = 0): String = synchronized(lock) {
    val member = members.getValue(mobile)
    val number = "VIP" + nextId().padStart(8, '0')
    val market = stores.firstOrNull { it.storeType.toString() == storeType }?.name ?: ""
    extras(member).vipCards.add(mutableMapOf(
        "cardNumber" to number, "vipCardTypeId" to "t-" + typeName.hashCode(), "vipCardTypeName" to typeName,
        "memberSchemeTypeId" to storeType, "memberSchemeTypeName" to market,
        "memberSchemeName" to schemeName, "isParkingCard" to parking, "isActive" to true, "remainingCount" to remainingCount,
        "activatedOn" to now().replace(' ', 'T'), "expireDate" to "2099-12-31T23:59:59", "parkingHourDiscounts" to emptyList<Any>(),
        "monthavatimes" to remainingCount.toString(),
        "cardBookings" to mutableListOf<Map<String, Any?>>(), "cardVipPointHistory" to mutableListOf<Map<String, Any?>>(),
        "showReservation" to true, "showPoint" to true, "showRecord" to true, "showInfo" to true, "showPointExchange" to false))
    number
}

private fun StoreApiServer.vipCard(mobile: String, cardNumber: String): MutableMap<String, Any?> =
    extras(members.getValue(mobile)).vipCards.first { it["cardNumber"] == cardNumber }

/**
 * A parking card's parking parts: the hours it takes off a parking fee in its mall (the pay page's card)
 * and its parking texts (how to use it, how to get it: the card page's tabs).
 */
fun StoreApiServer.setVipParking(mobile: String, cardNumber: String, discountHour: Int, howToUse: String, howToGet: String) =
    synchronized(lock) {
        val card = vipCard(mobile, cardNumber)
        card["parkingHourDiscounts"] = listOf(mapOf("id" to nextId(), "name" to card["vipCardTypeName"], "discountHour" to discountHour,
            "memberSchemeTypeId" to card["memberSchemeTypeId"], "memberSchemeTypeCode" to card["memberSchemeTypeId"]))
        card["showParkingInfo"] = true
        card["parkingHowToUse"] = howToUse
        card["parkingHowToGet"] = howToGet
    }

/** A booking on a VIP card (the card page's 我的預約); times as "yyyy-MM-dd'T'HH:mm:ss". */
@Suppress("UNCHECKED_CAST")
fun StoreApiServer.addVipBooking(mobile: String, cardNumber: String, name: String, item: String, start: String, end: String) =
    synchronized(lock) {
        val card = vipCard(mobile, cardNumber)
        (card["cardBookings"] as MutableList<Map<String, Any?>>).add(mapOf("id" to nextId(), "name" to name,
            "redemptionItemName" to item, "marketName" to card["memberSchemeTypeName"], "startDatetime" to start,
            "endDatetime" to end, "isCompleted" to false, "statusName" to "已預約"))
    }

/** Card points (category 1 used, 2 earned, 3 adjusted); the card's available points are their sum. */
@Suppress("UNCHECKED_CAST")
fun StoreApiServer.addVipPoints(mobile: String, cardNumber: String, benefit: String, point: Int, category: Int) =
    synchronized(lock) {
        val card = vipCard(mobile, cardNumber)
        (card["cardVipPointHistory"] as MutableList<Map<String, Any?>>).add(0, mapOf("benefit" to mapOf("name" to benefit),
            "category" to category, "marketName" to card["memberSchemeTypeName"], "point" to point.toString(),
            "transactionDate" to now().replace(' ', 'T')))
    }

/** The card as the app reads it: its usage rules and its points worked out now. */
@Suppress("UNCHECKED_CAST")
private fun StoreApiServer.vipCardJson(card: Map<String, Any?>): Map<String, Any?> {
    val rules = state().usageRules[card["memberSchemeTypeId"]]
    val available = (card["cardVipPointHistory"] as List<Map<String, Any?>>).sumOf { (it["point"] as String).toInt() }
    // A booking whose end has passed is completed.
    val now = now().replace(' ', 'T')
    val bookings = (card["cardBookings"] as List<Map<String, Any?>>).map { b ->
        if ((b["endDatetime"] as String) < now) b + mapOf("isCompleted" to true, "statusName" to "已完成") else b
    }
    return card + mapOf("cardBookings" to bookings, "upcomingBookings" to bookings.filter { it["isCompleted"] != true },
        "completedBookings" to bookings.filter { it["isCompleted"] == true },"showUsageRules" to (rules != null), "usageRuleHowToGet" to rules?.first, "usageRuleHowToUse" to rules?.second,
        "cardVipPointInfo" to mapOf("availablePoint" to available, "intiPoint" to 0, "expiringPointInfo" to emptyList<Any>()))
}

/** Lets the identity check run: sessions come from [server] for the app package [appId] and these operators (MCC+MNC). */
fun StoreApiServer.useIdentityService(server: OperatorTokenServer, appId: String, vararg operators: String) = synchronized(lock) {
    state().identity = server
    state().identityAppId = appId
    state().identityOperators = arrayOf(*operators)
}

/** An uploaded picture, or a 404. */
internal fun StoreApiServer.file(name: String): StoreApiServer.Reply =
    state().files[name]?.let { StoreApiServer.Reply(200, "", it) } ?: StoreApiServer.Reply(404, "")

/** The first part's content of a multipart body. */
private fun multipartContent(raw: ByteArray): ByteArray? {
    val text = String(raw, Charsets.ISO_8859_1)
    val boundary = text.substringBefore("\r\n")
    val start = text.indexOf("\r\n\r\n").takeIf { it >= 0 }?.plus(4) ?: return null
    val end = text.indexOf("\r\n" + boundary, start).takeIf { it >= 0 } ?: return null
    return raw.copyOfRange(start, end)
}

fun StoreApiServer.setUsageRule(storeType: String, howToGet: String, howToUse: String) = synchronized(lock) {
    state().usageRules[storeType] = howToGet to howToUse
}

/** The member's transaction password (what card payments and card binding ask for). */
fun StoreApiServer.setTranPwd(mobile: String, pwd: String) = synchronized(lock) {
    extras(members.getValue(mobile)).tranPwd = pwd
}

fun StoreApiServer.setHotSearch(type: String, words: List<String>) = synchronized(lock) {
    state().hotSearch[type] = words.toMutableList()
}

/**
 * Whether [tx] is the SDK's signed KYCMatch transaction (PaaSMIDSDKTx, "key=value&...") for the session
 * [reqSeq]: its MAC is right under the session key, and its payload, decrypted, is the member's number
 * with an operator token the operator-token server issued.
 */
private fun StoreApiServer.signedByTheSdk(tx: String?, reqSeq: String?, member: StoreApiServer.Member): Boolean {
    val identity = state().identity ?: return false
    if (tx.isNullOrEmpty() || reqSeq == null) return false
    val fields = tx.split("&").filter { it.contains("=") }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
    val key = identity.sessionKeys[reqSeq] ?: return false
    if (fields["reqSeq"] != reqSeq || fields["reqType"] != "KYCMatch") return false
    return try {
        val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        val data = Base64.decode(fields["payload"], flags)
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data)
        if (!MessageDigest.isEqual(mac, Base64.decode(fields["mac"], flags))) return false
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(key, 0, 16))
        val param = JSONObject(String(cipher.doFinal(data), Charsets.UTF_8)).getJSONObject("param")
        param.optString("msisdn") == member.mobile && identity.issuedTokens.containsKey(param.optString("validationData"))
    } catch (e: Exception) {
        false
    }
}

private const val SMS_VALID_MILLIS = 3 * 60 * 1000L
private const val MID_ERROR_LIMIT = 3

internal fun StoreApiServer.memberApi(api: String, method: String, url: HttpUrl, json: JsonObject?,
                                   member: StoreApiServer.Member, raw: ByteArray = ByteArray(0)): StoreApiServer.Reply? {
    fun q(name: String) = url.queryParameter(name)
    fun s(name: String) = json?.get(name)?.takeIf { !it.isJsonNull }?.asString
    val extras = extras(member)
    return when {
        api == "home/vip-card" -> ok(extras.vipCards.filter {
            (q("storeType").isNullOrEmpty() || it["memberSchemeTypeId"] == q("storeType")) &&
                (q("memberSchemesName").isNullOrEmpty() || it["memberSchemeName"] == q("memberSchemesName"))
        }.map { vipCardJson(it) })
        api == "home/usage-rule" -> {
            val storeType = s("storeType") ?: ""
            val rules = state().usageRules[storeType]
            ok(mapOf("id" to storeType, "usageHowToGet" to (rules?.first ?: ""), "usageHowToUse" to (rules?.second ?: "")))
        }
        api == "tran/credit-card/tranPwd" -> {
            val pwd = s("tranPwd") ?: ""
            if (!Regex("\\d{6}").matches(pwd)) fail(1, "交易密碼須為6位數字") else {
                extras.tranPwd = pwd
                ok(null)
            }
        }
        api == "tran/credit-card/tranPwdValida" ->
            if (extras.tranPwd == null) fail(1, "尚未設定交易密碼") else ok(mapOf("flag" to (s("tranPwd") == extras.tranPwd)))
        api == "tran/sms/sendValidataCode" -> {
            extras.smsCode = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
            extras.smsSentAt = System.currentTimeMillis()
            smsOutbox.add(member.mobile to "【漢神】您的驗證碼為 ${extras.smsCode}，請於3分鐘內輸入。")
            ok("驗證碼已發送至 " + member.mobile)
        }
        api.startsWith("tran/sms/validataCode/") -> {
            val code = api.substringAfterLast("/")
            when {
                extras.smsCode == null -> ok(mapOf("status" to 1, "msg" to "請先發送驗證碼"))
                System.currentTimeMillis() - extras.smsSentAt > SMS_VALID_MILLIS -> ok(mapOf("status" to 2, "msg" to "驗證碼已過期"))
                code != extras.smsCode -> ok(mapOf("status" to 1, "msg" to "驗證碼錯誤"))
                else -> {
                    extras.smsCode = null
                    ok(mapOf("status" to 0, "msg" to ""))
                }
            }
        }
        api.startsWith("hotSearch/") && api.endsWith("/list") -> ok(state().hotSearch[api.split("/")[1]] ?: emptyList<String>())
        api == "comm/file/upload" && method == "POST" -> {
            val picture = multipartContent(raw)
            if (picture == null || picture.isEmpty()) fail(1, "檔案上傳失敗") else {
                val name = "member/" + UUID.randomUUID() + ".jpg"
                extras.uploads.add(name)
                state().files[name] = picture
                // The app keeps the name as the photo's address.
                ok(mapOf("fileName" to url.newBuilder().encodedPath("/files/$name").query(null).build().toString()))
            }
        }
        api == "dict/findDictByCode" -> ok(state().dict.filter { it.code == q("code") && (it.storeType.isEmpty() || it.storeType == q("storeType")) }
            .mapIndexed { i, it -> mapOf("id" to it.code + "-" + i, "dictCode" to it.code, "businessCode" to it.businessCode, "dictName" to it.name,
                "tab" to it.tab, "displayOrder" to (i + 1).toString(), "isLeaf" to true,
                // The banks (code "6") come ticked where they are the member's own (account/member/bank_list/save).
                "isCheck" to (it.code == "6" && shopState.ownBanks[member.mobile].orEmpty().contains(it.businessCode))) })
        api == "twid/initMidClause" -> ok(mapOf("clausever" to "1.0", "code" to "0000", "lang" to "zh-TW", "local" to false,
            "html" to "<p>身分驗證服務條款</p>", "lastUpdate" to "2024-01-01", "rspTime" to now(), "srvCode" to "MID"))
        api == "twid/genMidSdkParams" -> {
            val identity = state().identity
            when {
                extras.midErrors >= MID_ERROR_LIMIT -> fail(1, "身分驗證失敗次數已達上限")
                identity == null -> fail(1, "身分驗證服務暫停")
                else -> {
                    val session = identity.issueSession(state().identityAppId, *state().identityOperators)
                    extras.midSession = session[1]
                    ok(mapOf("midProfile" to session[0], "reqSeq" to session[1], "sessionKey" to session[2]))
                }
            }
        }
        api == "twid/doMidSdk" -> {
            val passed = s("mobileNo") == member.mobile && signedByTheSdk(s("passMidTx"), extras.midSession, member)
            extras.midSession = null
            if (passed) member.midVerified = true else extras.midErrors++
            ok(mapOf("errorCount" to extras.midErrors, "doMidResult" to mapOf(
                "ReturnCode" to if (passed) "0000" else "E0001",
                "ReturnCodeDesc" to if (passed) "成功" else "身分驗證失敗（${extras.midErrors}次）",
                "ResultCode" to if (passed) "0000" else "E0001",
                "VerifyNo" to nextId(), "Token" to "", "BusinessNo" to "", "MIDCode" to "", "MIDMsg" to "", "MIDResp" to "")))
        }
        else -> null
    }
}
