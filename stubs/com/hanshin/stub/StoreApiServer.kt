/*
 * Stand-in for the store API server (`hanshin-api/...`) and the config server
 * (`svr/serverinfo.json`), which can't be had here: one small HTTP server on loopback
 * (the JDK's com.sun.net.httpserver carries the HTTP) with in-memory state. Every answer is worked out from
 * that state and from what the app sends, in the DataWrapper shape the app reads
 * ({code, msg, data, page}). A known access token that has expired answers code 401 (the app
 * refreshes it); a token the server never issued answers code 403 (the app's session is over).
 *
 * start() returns the base URL; point the app's settings at it:
 *   HanshinViewModel.domainUrl = baseUrl, SystemConfigServiceModel.configUrl = baseUrl + "svr/".
 */
package com.hanshin.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class StoreApiServer {

    class Member(
        val mobile: String,
        var firstName: String = "",
        var lastName: String = "",
        var email: String = "",
        var birthday: String = "",
        var gender: String = "",
        var regionCode: String = "",
        var regionId: String = "",
        var address: String = "",
        var isDm: Boolean = false,
        var storeType: Int = 2,
        var points: Int = 0,
        var isPush: Boolean = true,
        var pushToken: String = "",
        var deviceId: String = "",
        var invoice: JsonObject? = null,
        var midVerified: Boolean = false,
        /** Whether the member has joined in the app; a member of the counter's records has not. */
        var joined: Boolean = true,
        /** The member's level (its name and the colours of its badge, as "#RRGGBB"), the points due to expire by [expiringDate] and the VIP card's name. */
        var levelName: String = "一般會員",
        var levelColors: List<String> = listOf("#A1C4FD", "#C2E9FB"),
        var expiringPoints: Int = 0,
        var expiringDate: String = "",
        var vipCardName: String = ""
    ) {
        val registered: Boolean get() = firstName.isNotEmpty() && joined
        val userId: String get() = "U" + mobile
        var photo: String = ""
        val cards = mutableListOf<Card>()
        val pointHistory = mutableListOf<PointRecord>()
        val notifications = mutableListOf<Note>()
        val coupons = mutableListOf<Coupon>()
        var faceIdToken: String = ""
    }

    class Card(val key: String, val brand: String, val bankNumber: String, val display: String,
               val expireDate: String, val issuer: String, val name: String, var isDefault: Boolean)

    /** A points record: type 1 used (points taken), 2 earned; the history's type 0 asks for both. */
    class PointRecord(val dateTime: String, val name: String, val point: Int, type: Int = 0) {
        val type: Int = if (type != 0) type else if (point < 0) 1 else 2
    }

    class Note(val id: String, val subject: String, val content: String, val sendTime: String,
               val type: Int, val storeType: String, var isRead: Boolean = false)

    /** A coupon: kind "dist" (common) or "present" (gift); status 0 usable, 1 used, 2 expired. */
    class Coupon(val couponId: String, val kind: String, val name: String, val storeType: String,
                 val useExpire: String, var status: Int = 0, var useTime: String = "")

    /** [earlierHsToken]: the hs token of the session a refresh replaced, which a call retried after the refresh still carries. */
    class Session(val member: Member, val accessToken: String, val refreshToken: String,
                  val hsAccessToken: String, val hsRefreshToken: String, var expired: Boolean = false,
                  val earlierHsToken: String? = null)

    /**
     * A banner of a page (type "1" home, "2" shop list, "3" member discount) of a store: openType 1 opens [gotourl]
     * in the app, 2 in the browser, 4 a screen of the app: modelType 1 the commodity [modelId] (of activity
     * [activeId]), 2 the discount activity [modelId].
     */
    class Banner(val id: String, val type: String, val storeid: String, val imgUrl: String,
                 val openType: Int, val gotourl: String, val note: String, val modelType: Int? = null,
                 val modelId: String? = null, val activeId: String? = null)

    class Store(val storeType: Int, val name: String, val latitude: Double, val longitude: Double)

    private val gson = Gson()
    private var server: HttpServer? = null
    private var baseUrl = ""

    /** One request as the endpoints read it. */
    private class Call(val method: String, val url: HttpUrl, val headers: Map<String, String>, val body: String,
                       val raw: ByteArray) {
        fun getHeader(name: String): String? = headers[name.lowercase(Locale.US)]
    }

    internal class Reply(val status: Int, val body: String, val bytes: ByteArray? = null, val contentType: String = "image/jpeg")
    private val ids = AtomicInteger(1)
    internal val lock = Any()

    val members = mutableMapOf<String, Member>()
    private val sessions = mutableListOf<Session>()
    val banners = mutableListOf<Banner>()
    val stores = mutableListOf(
        Store(1, "示例商場甲", 25.0330, 121.5654),
        Store(2, "示例商場乙", 22.6273, 120.3014),
        Store(4, "示例商場丙", 24.1477, 120.6736)
    )

    /** What serverinfo.json says: the newest app versions and whether the service is down. */
    var hardVersion = "2.0.15"
    var softVersion = "2.0.15"
    var maintenance = 0
    var maintenanceDesc = ""

    /** Every request the server answered, in order (path and method), for whoever drives a run. */
    val requests = mutableListOf<String>()

    /** Every SMS the store sent (mobile number, text), in order, as the members' phones get them. */
    val smsOutbox: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    /** Starts on a free loopback port and returns the base URL (ending in "/"). */
    fun start(): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        baseUrl = "http://" + InetAddress.getLoopbackAddress().hostAddress + ":" + http.address.port + "/"
        return baseUrl
    }

    fun shutdown() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val url = (baseUrl.removeSuffix("/") + exchange.requestURI.toString()).toHttpUrl()
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase(Locale.US) to (it.value.firstOrNull() ?: "") }
            val raw = exchange.requestBody.readBytes()
            val call = Call(exchange.requestMethod, url, headers, raw.toString(Charsets.UTF_8), raw)
            synchronized(lock) {
                requests.add("${call.method} ${url.encodedPath}")
                answer(call)
            }
        } catch (e: Exception) {
            Reply(500, e.toString())
        }
        val bytes = reply.bytes ?: reply.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", if (reply.bytes != null) reply.contentType else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    // ---- state the start command or a test can set up ----

    /** A registered member with points, a card and a coupon or two. */
    fun addMember(mobile: String, firstName: String = "Mei", lastName: String = "Lin", points: Int = 0): Member =
        synchronized(lock) {
            val member = Member(mobile, firstName = firstName, lastName = lastName, points = points)
            members[mobile] = member
            member
        }

    /**
     * Signs a member in, as the sign-in page does: issues a new session and returns what the page
     * hands to the app (the LoginResponse JSON of `Android.getToken`). The viewType follows the
     * member's state: 4 registered; 2 a member of the counter's records, who confirms the profile
     * the store holds; 3 a number that signed in before without finishing the profile; 1 a number
     * the store has never seen (fill in the profile), which becomes a member not yet registered.
     */
    fun login(mobile: String): String = synchronized(lock) {
        val seen = members[mobile]
        val member = seen ?: Member(mobile).also { members[mobile] = it }
        val session = newSession(member)
        member.faceIdToken = "fid-" + UUID.randomUUID()
        gson.toJson(mapOf(
            "token" to session.accessToken,
            "token2" to session.refreshToken,
            "mobile_phone" to mobile,
            "faceid_token" to member.faceIdToken,
            "first_login" to if (member.registered) "0" else "1",
            "hsAccessToken" to session.hsAccessToken,
            "hsRefreshToken" to session.hsRefreshToken,
            "viewType" to if (seen == null) 1 else registerState(seen)
        ))
    }

    /** What the store knows of a member it has seen: 4 registered, 2 in the counter's records only, 3 profile unfinished. */
    private fun registerState(member: Member): Int = when {
        member.registered -> 4
        member.firstName.isNotEmpty() -> 2
        else -> 3
    }

    /** A member of the counter's records with a profile, who has not joined in the app yet (signs in with viewType 2). */
    fun addCounterMember(mobile: String, firstName: String, lastName: String, gender: String = "", birthday: String = ""): Member =
        synchronized(lock) {
            val member = Member(mobile, firstName = firstName, lastName = lastName, gender = gender, birthday = birthday, joined = false)
            members[mobile] = member
            member
        }

    /**
     * A store to walk the jobs in: one registered member with a profile, points earned and used, two
     * credit cards and the transaction password that card payments ask for, two VIP cards of the
     * mall with bookings and card points (and the mall's usage rule), a parking VIP card of store 1,
     * coupons, a voucher and notifications; a second registered member to give points and tickets to (0922333444); a
     * member of the counter's records who has not joined in the app (0933444555, signs in with
     * viewType 2); and banners for the home page of each mall.
     */
    fun seedDemo(mobile: String = "0912345678"): Member = synchronized(lock) {
        val member = members[mobile] ?: Member(mobile, firstName = "Mei", lastName = "Lin", email = "mei.lin@example.com",
            birthday = "1990.03.05", gender = "2", regionCode = "106", regionId = "12", address = "示例路1號",
            expiringPoints = 200, expiringDate = SimpleDateFormat("yyyy", Locale.US).format(Date()) + "-12-31", vipCardName = "白金卡")
        members[mobile] = member
        member
    }.also {
        addPoints(mobile, "消費回饋", 1200)
        addPoints(mobile, "點數折抵", -200)
        addCard(mobile, "示例卡", "431111******1111")
        addCard(mobile, "示例聯名卡", "541122******4444", "MASTER")
        setTranPwd(mobile, "123456")
        addCoupon(mobile, "dist", "滿千折百", useExpire = dayFromNow(30))
        addCoupon(mobile, "present", "來店禮", useExpire = dayFromNow(7))
        setUsageRule("2", "單筆消費滿三萬元，或年度累積消費滿十萬元", "結帳時出示貴賓卡，享貴賓室、停車與積分兌換禮遇")
        listOf("白金卡" to 0, "鑽石卡" to 1).forEach { (name, i) ->
            val card = addVipCard(mobile, name, remainingCount = 2 + i)
            addVipBooking(mobile, card, "貴賓室", "下午茶${i + 1}份", "2099-0${i + 1}-10T14:00:00", "2099-0${i + 1}-10T16:00:00")
            addVipBooking(mobile, card, "專屬造型諮詢", "彩妝體驗", "2099-0${i + 3}-20T11:00:00", "2099-0${i + 3}-20T12:00:00")
            // One already past: a completed booking.
            val past = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() - (10 + i) * 86400000L))
            addVipBooking(mobile, card, "貴賓室", "咖啡招待", past + "T15:00:00", past + "T16:00:00")
            addVipPoints(mobile, card, "消費累積", 800 * (i + 1), 2)
            addVipPoints(mobile, card, "兌換貴賓室下午茶", -300, 1)
            addVipPoints(mobile, card, "積分調整", 50, 3)
        }
        setVipParking(mobile, addVipCard(mobile, "停車貴賓卡", "1", parking = true), 3,
            "出場前於繳費機出示卡片條碼，每次折抵3小時停車費", "貴賓卡會員年度累積消費滿十萬元，即可至服務台申辦")
        addMember("0922333444", "Wei", "Chen", 300)
        addCounterMember("0933444555", "Hua", "Wang", "1", "1985.07.20").apply {
            regionCode = "800"
            regionId = "21"
        }
        notify(mobile, "歡迎加入", "感謝您加入會員")
        notify(mobile, "點數到期提醒", "您有 200 點將於年底到期")
        notify(mobile, "週年慶開跑", "全館滿額贈活動開始囉", "1")
    }

    /** Makes every session of the member need a refresh (the next call answers code 401). */
    fun expireTokens(mobile: String) = synchronized(lock) {
        sessions.filter { it.member.mobile == mobile }.forEach { it.expired = true }
    }

    /** Ends every session of the member (the next call answers code 403). */
    fun endSessions(mobile: String) = synchronized(lock) {
        sessions.removeAll { it.member.mobile == mobile }
    }

    fun notify(mobile: String, subject: String, content: String, storeType: String = "2") = synchronized(lock) {
        members[mobile]?.notifications?.add(Note(nextId(), subject, content, now(), 1, storeType))
    }

    private fun newSession(member: Member, earlierHsToken: String? = null): Session {
        val session = Session(member, "at-" + UUID.randomUUID(), "rt-" + UUID.randomUUID(),
            "hs-" + UUID.randomUUID(), "hsr-" + UUID.randomUUID(), earlierHsToken = earlierHsToken)
        sessions.add(session)
        return session
    }

    internal fun nextId(): String = ids.getAndIncrement().toString()

    internal fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    // ---- HTTP ----

    internal fun ok(data: Any?, page: Map<String, Int>? = null): Reply {
        val body = mutableMapOf<String, Any?>("code" to 0, "msg" to "", "data" to data)
        if (page != null) body["page"] = page
        return json(body)
    }

    internal fun fail(code: Int, msg: String): Reply = json(mapOf("code" to code, "msg" to msg, "data" to null))

    private fun json(body: Any): Reply = Reply(200, gson.toJson(body))

    private fun answer(request: Call): Reply {
        val url = request.url
        val path = url.encodedPath.removePrefix("/")
        val method = request.method
        if (path == "svr/serverinfo.json") return serverInfo()
        if (path.startsWith("files/")) return file(path.removePrefix("files/"))
        // The pictures the answers name by URL (banners): a small solid PNG of the name's colour.
        if (path.startsWith("pictures/") && path.endsWith(".png"))
            return Reply(200, "", pictureBytes(path.removePrefix("pictures/").removeSuffix(".png")), "image/png")
        // The plain pages the answers name by URL (a restaurant's booking page).
        if (path.startsWith("pages/booking-") && path.endsWith(".html"))
            return bookingPage(path.removePrefix("pages/booking-").removeSuffix(".html"))
        // The sign-in page's answer (what it hands to Android.getToken), for a sign-in page stand-in.
        if (path == "sso/login") {
            val mobile = url.queryParameter("mobile")
            return if (mobile.isNullOrEmpty()) Reply(400, gson.toJson(mapOf("msg" to "mobile missing"))) else Reply(200, login(mobile))
        }
        if (!path.startsWith("hanshin-api/")) return Reply(404, gson.toJson(mapOf("code" to 404, "msg" to "not found")))
        val api = path.removePrefix("hanshin-api/")
        val body = request.body
        // A multipart upload (comm/file/upload) carries no JSON.
        val json: JsonObject? = if (body.trimStart().startsWith("{")) JsonParser.parseString(body).asJsonObject else null
        fun q(name: String) = url.queryParameter(name)

        // Calls that need no session.
        when {
            api == "account/member/checkAppRegister" -> {
                if (!q("mobileNo").isNullOrEmpty()) return checkRegister(members[q("mobileNo")])
                // With no number it asks about the signed-in member; a session it doesn't know has no member to tell of.
                val own = sessions.firstOrNull { it.accessToken == request.getHeader("access_token") }
                    ?: return fail(1, "找不到會員資料，請重新登入")
                return if (own.expired) fail(401, "token expired") else checkRegister(own.member)
            }
            api == "sso/token/refresh" -> return refresh(json)
            api == "comm/member/faceId" -> return faceIdLogin(request.getHeader("faceid_token"), request.getHeader("hsRefreshToken"))
            api == "account/member/regions" -> return ok(regions())
            api.startsWith("ad_banner/list") -> return ok(banners.filter { it.type == q("type") && it.storeid == q("storeid") }
                .map { mapOf("id" to it.id, "imgurl" to it.imgUrl, "openType" to it.openType, "gotourl" to it.gotourl, "note" to it.note,
                    "storeid" to it.storeid.toIntOrNull(), "modelType" to it.modelType, "modelId" to it.modelId, "activeId" to it.activeId) })
        }

        val token = request.getHeader("access_token") ?: ""
        val session = sessions.firstOrNull { it.accessToken == token }
            ?: return fail(403, "登入已失效，請重新登入")
        if (session.expired) return fail(401, "token expired")
        val member = session.member
        // Calls that take the member's hs token must carry this session's.
        val hsToken = q("hs_token") ?: json?.get("hs_token")?.takeIf { !it.isJsonNull }?.asString
        if (hsToken != null && hsToken.isNotEmpty() && hsToken != session.hsAccessToken && hsToken != session.earlierHsToken)
            return fail(403, "登入已失效，請重新登入")

        return when {
            api == "home/member/info" && method == "GET" -> ok(memberInfo(member))
            api == "account/member/info" && method == "PUT" -> editMember(member, json)
            api == "sso/oauth/logout" -> {
                sessions.remove(session)
                ok(null)
            }
            api.startsWith("home/store/") && method == "PUT" -> {
                val storeType = api.removePrefix("home/store/").toIntOrNull()
                if (storeType == null || stores.none { it.storeType == storeType }) fail(1, "館別不存在")
                else {
                    member.storeType = storeType
                    ok(null)
                }
            }
            api.startsWith("home/store/") -> positionStore(api.removePrefix("home/store/"))
            api == "notifycation/count" -> ok(member.notifications.count { !it.isRead })
            api == "notifycation/list" -> ok(member.notifications
                .filter { q("notify_type").isNullOrEmpty() || q("notify_type") == "0" || it.type.toString() == q("notify_type") }
                .map { mapOf("id" to it.id, "msgId" to it.id, "subject" to it.subject, "title" to it.subject, "content" to it.content,
                    "sendTime" to it.sendTime, "type" to it.type, "storeType" to it.storeType, "isRead" to it.isRead) })
            api == "notifycation/0/readed" -> {
                // Id "0" is the app's "全部已讀": every message of the member.
                member.notifications.forEach { it.isRead = true }
                ok(null)
            }
            api.startsWith("notifycation/") && api.endsWith("/readed") -> {
                val note = member.notifications.firstOrNull { it.id == api.split("/")[1] }
                if (note == null) fail(1, "訊息不存在") else {
                    note.isRead = true
                    ok(null)
                }
            }
            api.startsWith("notifycation/") && api.endsWith("/delete") ->
                if (member.notifications.removeAll { it.id == api.split("/")[1] }) ok(null) else fail(1, "訊息不存在")
            api == "notifycation/crm/push-notification-result" -> ok(null)
            api == "account/member/initPush" -> {
                member.deviceId = json?.get("deviceId")?.asString ?: ""
                member.pushToken = json?.get("pushToken")?.asString ?: ""
                ok(null)
            }
            api == "account/member/push" -> {
                member.isPush = q("isPush") == "true"
                ok(null)
            }
            api == "account/invoice" -> {
                member.invoice = json
                ok(null)
            }
            api == "tran/credit-card/list" -> ok(member.cards.map { cardJson(it) })
            api.startsWith("tran/credit-card/setDefault/") -> setDefaultCard(member, api.substringAfterLast("/"))
            api.startsWith("tran/credit-card/cancel/") -> {
                val key = api.substringAfterLast("/")
                if (member.cards.removeAll { it.key == key }) ok(null) else fail(1, "信用卡不存在")
            }
            api == "tran/pos/payment" -> ok(payment(member))
            api == "account/member/point/hsAndHsvHistory" -> pointHistory(member, q("pageNum")?.toIntOrNull() ?: 1,
                q("pageSize")?.toIntOrNull() ?: 10, q("type")?.toIntOrNull() ?: 0)
            api == "twid/checkMidStatus" -> ok(mapOf("successStatus" to if (member.midVerified) 1 else 0, "errorCount" to 0))
            api == "coupon/distCoupon/list" -> ok(coupons(member, "dist", q("status"), q("storeType")))
            api == "coupon/presentCoupon/list" -> ok(coupons(member, "present", q("status"), q("storeType")))
            else -> memberApi(api, method, url, json, member, request.raw) ?: shoppingApi(api, method, url, json, member)
                ?: homeApi(api, method, url, json, member) ?: offersApi(api, method, url, json, member)
                ?: Reply(404, gson.toJson(mapOf("code" to 404, "msg" to "no such endpoint: $method $api")))
        }
    }

    private fun serverInfo(): Reply = ok(mapOf(
        "aosv" to mapOf("hard_version" to hardVersion, "soft_version" to softVersion, "link" to ""),
        "maintance" to maintenance,
        "maintanceDesc" to maintenanceDesc,
        "aos_api_uri" to emptyMap<String, Any>()
    ))

    /**
     * Whether the number is a member: checkResult 4 registered, 2 only in the counter's records, 3 signed in
     * without finishing the profile, 0 unknown; with the profile the store holds (the confirm page shows it).
     */
    private fun checkRegister(member: Member?): Reply {
        val state = if (member == null) 0 else registerState(member)
        return ok(mapOf(
            "checkResult" to state,
            "viewType" to if (member == null) 1 else state,
            "phoneNumber" to member?.mobile,
            "userId" to member?.userId,
            "firstName" to member?.firstName,
            "lastName" to member?.lastName,
            "fullName" to member?.let { it.lastName + it.firstName },
            "gender" to member?.gender,
            "birthDay" to member?.birthday,
            "email" to member?.email,
            "region" to member?.let { region(it) }
        ))
    }

    private fun refresh(json: JsonObject?): Reply {
        val refreshToken = json?.get("refreshToken")?.takeIf { !it.isJsonNull }?.asString
        val old = sessions.firstOrNull { it.refreshToken == refreshToken } ?: return fail(403, "登入已失效，請重新登入")
        sessions.remove(old)
        val session = newSession(old.member, old.hsAccessToken)
        return ok(mapOf(
            "access_token" to session.accessToken,
            "refresh_token" to session.refreshToken,
            "hsAccessToken" to session.hsAccessToken,
            "hsRefreshToken" to session.hsRefreshToken,
            "token_type" to "bearer",
            "expires_in" to 3600
        ))
    }

    private fun faceIdLogin(faceIdToken: String?, hsRefreshToken: String?): Reply {
        val member = members.values.firstOrNull { it.faceIdToken.isNotEmpty() && it.faceIdToken == faceIdToken }
            ?: return fail(1, "指紋登入失敗，請重新登入")
        if (sessions.none { it.member == member && it.hsRefreshToken == hsRefreshToken }) return fail(1, "指紋登入失敗，請重新登入")
        val session = newSession(member)
        return ok(mapOf("accessToken" to session.accessToken, "hsAccessToken" to session.hsAccessToken,
            "hsRefreshToken" to session.hsRefreshToken))
    }

    private fun memberInfo(member: Member): Map<String, Any?> = mapOf(
        "userId" to member.userId,
        "photo" to member.photo,
        "storeType" to member.storeType,
        "firstName" to member.firstName,
        "lastName" to member.lastName,
        "username" to member.lastName + member.firstName,
        "mobileNumber" to member.mobile,
        "email" to member.email,
        "birthday" to member.birthday,
        "gender" to member.gender,
        "isPush" to member.isPush,
        "isDm" to member.isDm,
        "region" to region(member),
        "hasTranPwd" to hasTranPwd(member),
        "vipCardNo" to "V" + member.mobile.takeLast(8),
        "crmId" to "crm-" + member.mobile,
        "pointNum" to member.points.toString(),
        "expirePointNum" to member.expiringPoints.toString(),
        "expirePointTime" to member.expiringDate,
        "memberLevelName" to member.levelName,
        "memberLevelColors" to member.levelColors,
        "vipCardName" to member.vipCardName,
        // The wallet's figures in the member's store: usable common and gift coupons, and the e-tickets held (an amount).
        "discountCouponNum" to member.coupons.count { it.kind == "dist" && it.status == 0 && it.storeType == member.storeType.toString() },
        "giftCouponNum" to member.coupons.count { it.kind == "present" && it.status == 0 && it.storeType == member.storeType.toString() },
        "exchangeCouponNum" to shopState.tickets[member.mobile].orEmpty().filter { it.storeType == member.storeType.toString() }.sumOf { it.amount },
        // The money on the member's change vouchers not yet taken at a counter (the app shows it as an amount).
        "balanceCouponNum" to shopState.vouchers.filter { it.mobile == member.mobile && !it.received }.sumOf { it.amount },
        "memberSchemes" to listOf(mapOf("memberClassEnum" to 1, "storeType" to member.storeType, "name" to member.levelName,
            "isShared" to false, "cardType" to "會員卡"))
    )

    private fun editMember(member: Member, json: JsonObject?): Reply {
        if (json == null) return fail(1, "資料不完整")
        fun s(name: String) = json.get(name)?.takeIf { !it.isJsonNull }?.asString
        s("firstName")?.let { member.firstName = it }
        s("lastName")?.let { member.lastName = it }
        s("email")?.let { member.email = it }
        s("birthday")?.let { member.birthday = it }
        s("gender")?.let { member.gender = it }
        s("regionCode")?.let { member.regionCode = it }
        s("regionId")?.let { member.regionId = it }
        s("address")?.let { member.address = it }
        s("photo")?.let { member.photo = it }
        json.get("isDm")?.takeIf { !it.isJsonNull }?.let { member.isDm = it.asBoolean }
        // The profile form's answer joins the member in the app.
        if (member.firstName.isNotEmpty()) member.joined = true
        return ok(null)
    }

    /** The member's address with the names of the city and district its regionId stands for. */
    private fun region(member: Member): Map<String, Any?> {
        val city = regions().firstOrNull { c -> (c["regions"] as List<*>).any { (it as Map<*, *>)["id"] == member.regionId } }
        val district = (city?.get("regions") as List<*>?)?.map { it as Map<*, *> }?.firstOrNull { it["id"] == member.regionId }
        return mapOf("regionCode" to member.regionCode, "regionId" to member.regionId, "address" to member.address,
            "cityId" to city?.get("id"), "cityName" to city?.get("name"), "regionName" to district?.get("name"))
    }

    /** The store whose mall is nearest the position (path: latitude/longitude). */
    private fun positionStore(coordinates: String): Reply {
        val parts = coordinates.split("/")
        val lat = parts.getOrNull(0)?.toDoubleOrNull()
        val lng = parts.getOrNull(1)?.toDoubleOrNull()
        if (lat == null || lng == null) return fail(1, "座標錯誤")
        val nearest = stores.minByOrNull { (it.latitude - lat) * (it.latitude - lat) + (it.longitude - lng) * (it.longitude - lng) }
        return ok(nearest?.storeType)
    }

    private fun cardJson(card: Card) = mapOf("key" to card.key, "brand" to card.brand, "bank_number" to card.bankNumber,
        "display" to card.display, "expire_date" to card.expireDate, "issuer" to card.issuer, "name" to card.name,
        "defaultCard" to card.isDefault)

    private fun setDefaultCard(member: Member, key: String): Reply {
        if (member.cards.none { it.key == key }) return fail(1, "信用卡不存在")
        member.cards.forEach { it.isDefault = it.key == key }
        return ok(null)
    }

    /** The member whose userId (the app's memberInfo userId) is [userId], as the bank's card-link page names the member. */
    fun memberByUserId(userId: String): Member? = synchronized(lock) { members.values.firstOrNull { it.userId == userId } }

    fun addCard(mobile: String, name: String, display: String, brand: String = "VISA"): Card = synchronized(lock) {
        val member = members.getValue(mobile)
        val card = Card("card-" + nextId(), brand, "812", display, "12/30", "示例銀行", name, member.cards.isEmpty())
        member.cards.add(card)
        card
    }

    fun addCoupon(mobile: String, kind: String, name: String, storeType: String = "2", useExpire: String = "2099-12-31"): Coupon =
        synchronized(lock) {
            val coupon = Coupon("c-" + nextId(), kind, name, storeType, useExpire)
            members.getValue(mobile).coupons.add(coupon)
            coupon
        }

    fun addPoints(mobile: String, name: String, point: Int) = synchronized(lock) {
        val member = members.getValue(mobile)
        member.points += point
        member.pointHistory.add(0, PointRecord(now(), name, point))
    }

    /** The member's payment code: a fresh one-time code for each request, with points and coupons. */
    private fun payment(member: Member): Map<String, Any?> = mapOf(
        "code" to "PAY" + member.mobile.takeLast(4) + (100000 + ids.getAndIncrement()),
        "memberId" to "crm-" + member.mobile,
        "point" to "%,d".format(member.points),
        "couponInfo" to member.coupons.filter { it.status == 0 && it.storeType == member.storeType.toString() }
            .map { couponInfoJson(it) },
        "payload" to (member.invoice?.get("payload")?.takeIf { !it.isJsonNull }?.asString ?: ""),
        "invoiceInfo" to member.invoice
    )

    /** A usable coupon as the pay pages list it, with the days left to its last day of use. */
    internal fun couponInfoJson(coupon: Coupon): Map<String, Any?> = mapOf("name" to coupon.name, "ticketNumber" to coupon.couponId,
        "stauts" to "0", "remainDay" to daysLeft(coupon.useExpire))

    /** Whole days from today to [day] (yyyy-MM-dd or yyyy/MM/dd), the day itself counted; 0 once it has passed. */
    internal fun daysLeft(day: String): Int {
        val end = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day.replace('/', '-')) ?: return 0
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).let { it.parse(it.format(Date()))!! }
        return (((end.time - today.time) / 86400000L) + 1).toInt().coerceAtLeast(0)
    }

    /** The day [days] from today, as coupons give their last day (yyyy-MM-dd). */
    internal fun dayFromNow(days: Int): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() + days * 86400000L))

    /** A banner of a page of a store; see [Banner]. */
    fun addBanner(type: String, storeid: String, note: String, openType: Int, gotourl: String = "", modelType: Int? = null,
                  modelId: String? = null, activeId: String? = null): Banner = synchronized(lock) {
        val id = nextId()
        Banner(id, type, storeid, baseUrl + "pictures/banner-" + id + ".png", openType, gotourl, note, modelType, modelId, activeId)
            .also { banners.add(it) }
    }

    private fun pointHistory(member: Member, pageNum: Int, pageSize: Int, type: Int): Reply {
        val all = member.pointHistory.filter { type == 0 || it.type == type }
        val from = ((pageNum - 1) * pageSize).coerceAtLeast(0)
        val items = all.drop(from).take(pageSize)
        val totalPage = if (all.isEmpty()) 0 else (all.size + pageSize - 1) / pageSize
        return ok(items.map { mapOf("dateTime" to it.dateTime, "name" to it.name, "point" to it.point.toString()) },
            mapOf("pageNum" to pageNum, "pageSize" to pageSize, "total" to all.size, "totalPage" to totalPage))
    }

    private fun coupons(member: Member, kind: String, status: String?, storeType: String?): List<Map<String, Any?>> =
        member.coupons.filter { it.kind == kind && (status == null || it.status.toString() == status) && (storeType.isNullOrEmpty() || it.storeType == storeType) }
            .map { mapOf("couponId" to it.couponId, "name" to it.name, "status" to it.status, "useExpire" to it.useExpire,
                "useTime" to it.useTime, "redeemCode" to it.couponId, "redeemBarcode" to it.couponId) }

    private fun regions(): List<Map<String, Any?>> = listOf(
        mapOf("id" to "1", "name" to "臺北市", "regionCode" to 100, "regions" to listOf(
            mapOf("id" to "11", "name" to "中正區", "regionCode" to 100), mapOf("id" to "12", "name" to "大安區", "regionCode" to 106))),
        mapOf("id" to "2", "name" to "高雄市", "regionCode" to 800, "regions" to listOf(
            mapOf("id" to "21", "name" to "新興區", "regionCode" to 800), mapOf("id" to "22", "name" to "前金區", "regionCode" to 801)))
    )
}
