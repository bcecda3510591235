/*
 * Stand-in store API server (see StoreApiServer): the endpoints of the member screens. Each answers
 * from the server's in-memory state and what the app sends; null means "not one of these".
 * VIP cards and their usage rules, the transaction password and its SMS check, hot search words,
 * profile photo uploads, the content dictionary (dict/findDictByCode) and the TWID identity check.
 */
package com.hanshin.stub

import com.google.gson.JsonObject
import okhttp3.HttpUrl
import java.util.UUID
import java.util.WeakHashMap

/** What the member screens keep for one member beside StoreApiServer.Member. */
class MemberExtras {
    var tranPwd: String? = null
    var smsCode: String? = null
    var smsSentAt = 0L
    val vipCards = mutableListOf<Map<String, Any?>>()
    var midSession: String? = null
    var midErrors = 0
    val uploads = mutableListOf<String>()
}

/** One entry of the content dictionary: title (dictName) and page (tab, HTML). */
class DictEntry(val code: String, val storeType: String, val name: String, val tab: String)

private class MemberState {
    val extras = WeakHashMap<StoreApiServer.Member, MemberExtras>()
    val hotSearch = mutableMapOf("0" to mutableListOf("週年慶", "美妝", "餐券"))
    /** Usage rules by store type: how a VIP card is got and how it is used. */
    val usageRules = mutableMapOf<String, Pair<String, String>>()
    val dict = mutableListOf(
        DictEntry("1", "", "常見問題", "<p>常見問題</p>"),
        DictEntry("3", "", "隱私權政策", "<p>隱私權政策</p>"),
        DictEntry("6", "", "示例銀行", "812"),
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
    val rules = state().usageRules[storeType]
    extras(member).vipCards.add(mapOf(
        "cardNumber" to number, "vipCardTypeId" to "t-" + typeName.hashCode(), "vipCardTypeName" to typeName,
        "memberSchemeTypeId" to storeType, "memberSchemeTypeName" to (stores.firstOrNull { it.storeType.toString() == storeType }?.name ?: ""),
        "memberSchemeName" to schemeName, "isParkingCard" to parking, "isActive" to true, "remainingCount" to remainingCount,
        "activatedOn" to now().substring(0, 10), "expireDate" to "2099-12-31", "showUsageRules" to (rules != null),
        "usageRuleHowToGet" to rules?.first, "usageRuleHowToUse" to rules?.second, "parkingHourDiscounts" to emptyList<Any>()))
    number
}

fun StoreApiServer.setUsageRule(storeType: String, howToGet: String, howToUse: String) = synchronized(lock) {
    state().usageRules[storeType] = howToGet to howToUse
}

fun StoreApiServer.setHotSearch(type: String, words: List<String>) = synchronized(lock) {
    state().hotSearch[type] = words.toMutableList()
}

private const val SMS_VALID_MILLIS = 3 * 60 * 1000L
private const val MID_ERROR_LIMIT = 3

internal fun StoreApiServer.memberApi(api: String, method: String, url: HttpUrl, json: JsonObject?,
                                   member: StoreApiServer.Member): StoreApiServer.Reply? {
    fun q(name: String) = url.queryParameter(name)
    fun s(name: String) = json?.get(name)?.takeIf { !it.isJsonNull }?.asString
    val extras = extras(member)
    return when {
        api == "home/vip-card" -> ok(extras.vipCards.filter {
            (q("storeType").isNullOrEmpty() || it["memberSchemeTypeId"] == q("storeType")) &&
                (q("memberSchemesName").isNullOrEmpty() || it["memberSchemeName"] == q("memberSchemesName"))
        })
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
            val name = "member/" + UUID.randomUUID() + ".jpg"
            extras.uploads.add(name)
            ok(mapOf("fileName" to name))
        }
        api == "dict/findDictByCode" -> ok(state().dict.filter { it.code == q("code") && (it.storeType.isEmpty() || it.storeType == q("storeType")) }
            .mapIndexed { i, it -> mapOf("id" to it.code + "-" + i, "dictCode" to it.code, "businessCode" to it.code, "dictName" to it.name,
                "tab" to it.tab, "displayOrder" to (i + 1).toString(), "isLeaf" to true) })
        api == "twid/initMidClause" -> ok(mapOf("clausever" to "1.0", "code" to "0000", "lang" to "zh-TW", "local" to false,
            "html" to "<p>身分驗證服務條款</p>", "lastUpdate" to "2024-01-01", "rspTime" to now(), "srvCode" to "MID"))
        api == "twid/genMidSdkParams" -> {
            if (extras.midErrors >= MID_ERROR_LIMIT) fail(1, "身分驗證失敗次數已達上限") else {
                extras.midSession = "sk-" + UUID.randomUUID()
                ok(mapOf("midProfile" to "mid-" + member.mobile, "reqSeq" to nextId(), "sessionKey" to extras.midSession))
            }
        }
        api == "twid/doMidSdk" -> {
            val passed = extras.midSession != null && !s("passMidTx").isNullOrEmpty() && s("mobileNo") == member.mobile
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
