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
        var midVerified: Boolean = false
    ) {
        val registered: Boolean get() = firstName.isNotEmpty()
        val cards = mutableListOf<Card>()
        val pointHistory = mutableListOf<PointRecord>()
        val notifications = mutableListOf<Note>()
        val coupons = mutableListOf<Coupon>()
        var faceIdToken: String = ""
    }

    class Card(val key: String, val brand: String, val bankNumber: String, val display: String,
               val expireDate: String, val issuer: String, val name: String, var isDefault: Boolean)

    class PointRecord(val dateTime: String, val name: String, val point: Int, val type: Int)

    class Note(val id: String, val subject: String, val content: String, val sendTime: String,
               val type: Int, val storeType: String, var isRead: Boolean = false)

    /** A coupon: kind "dist" (common) or "present" (gift); status 0 usable, 1 used, 2 expired. */
    class Coupon(val couponId: String, val kind: String, val name: String, val storeType: String,
                 val useExpire: String, var status: Int = 0, var useTime: String = "")

    class Session(val member: Member, val accessToken: String, val refreshToken: String,
                  val hsAccessToken: String, val hsRefreshToken: String, var expired: Boolean = false)

    class Banner(val id: String, val type: String, val storeid: String, val imgUrl: String,
                 val openType: Int, val gotourl: String, val note: String)

    class Store(val storeType: Int, val name: String, val latitude: Double, val longitude: Double)

    private val gson = Gson()
    private var server: HttpServer? = null
    private var baseUrl = ""

    /** One request as the endpoints read it. */
    private class Call(val method: String, val url: HttpUrl, val headers: Map<String, String>, val body: String) {
        fun getHeader(name: String): String? = headers[name.lowercase(Locale.US)]
    }

    internal class Reply(val status: Int, val body: String)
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
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val call = Call(exchange.requestMethod, url, headers, body)
            synchronized(lock) {
                requests.add("${call.method} ${url.encodedPath}")
                answer(call)
            }
        } catch (e: Exception) {
            Reply(500, e.toString())
        }
        val bytes = reply.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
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
     * hands to the app (the LoginResponse JSON of `Android.getToken`). An unknown mobile becomes a
     * new, not yet registered member (viewType 1: fill in the profile).
     */
    fun login(mobile: String): String = synchronized(lock) {
        val member = members.getOrPut(mobile) { Member(mobile) }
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
            "viewType" to if (member.registered) 4 else 1
        ))
    }

    /**
     * A store to walk the jobs in: one registered member with points, cards, coupons and
     * notifications, and banners for the home page of each mall.
     */
    fun seedDemo(mobile: String = "0912345678"): Member = synchronized(lock) {
        val member = members[mobile] ?: Member(mobile, firstName = "Mei", lastName = "Lin")
        members[mobile] = member
        stores.forEach { store ->
            banners.add(Banner(nextId(), "1", store.storeType.toString(), "", 2, "", store.name))
        }
        member
    }.also {
        addPoints(mobile, "消費回饋", 1200)
        addPoints(mobile, "點數折抵", -200)
        addCard(mobile, "示例卡", "4311111111111111")
        addCoupon(mobile, "dist", "滿千折百")
        addCoupon(mobile, "present", "來店禮")
        notify(mobile, "歡迎加入", "感謝您加入會員")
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

    private fun newSession(member: Member): Session {
        val session = Session(member, "at-" + UUID.randomUUID(), "rt-" + UUID.randomUUID(),
            "hs-" + UUID.randomUUID(), "hsr-" + UUID.randomUUID())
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
            api == "account/member/checkAppRegister" -> return checkRegister(q("mobileNo"))
            api == "sso/token/refresh" -> return refresh(json)
            api == "comm/member/faceId" -> return faceIdLogin(request.getHeader("faceid_token"), request.getHeader("hsRefreshToken"))
            api == "account/member/regions" -> return ok(regions())
            api.startsWith("ad_banner/list") -> return ok(banners.filter { it.type == q("type") && it.storeid == q("storeid") }
                .map { mapOf("id" to it.id, "imgurl" to it.imgUrl, "openType" to it.openType, "gotourl" to it.gotourl, "note" to it.note, "storeid" to it.storeid.toIntOrNull()) })
        }

        val token = request.getHeader("access_token") ?: ""
        val session = sessions.firstOrNull { it.accessToken == token }
            ?: return fail(403, "登入已失效，請重新登入")
        if (session.expired) return fail(401, "token expired")
        val member = session.member
        // Calls that take the member's hs token must carry this session's.
        val hsToken = q("hs_token") ?: json?.get("hs_token")?.takeIf { !it.isJsonNull }?.asString
        if (hsToken != null && hsToken.isNotEmpty() && hsToken != session.hsAccessToken) return fail(403, "登入已失效，請重新登入")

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
            else -> memberApi(api, method, url, json, member) ?: shoppingApi(api, method, url, json, member)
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

    private fun checkRegister(mobile: String?): Reply {
        val member = members[mobile ?: ""]
        return ok(mapOf(
            "checkResult" to if (member?.registered == true) 1 else 0,
            "phoneNumber" to mobile,
            "firstName" to member?.firstName,
            "lastName" to member?.lastName,
            "viewType" to if (member?.registered == true) 4 else 1
        ))
    }

    private fun refresh(json: JsonObject?): Reply {
        val refreshToken = json?.get("refreshToken")?.takeIf { !it.isJsonNull }?.asString
        val old = sessions.firstOrNull { it.refreshToken == refreshToken } ?: return fail(403, "登入已失效，請重新登入")
        sessions.remove(old)
        val session = newSession(old.member)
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
        "region" to mapOf("regionCode" to member.regionCode, "regionId" to member.regionId, "address" to member.address),
        "hasTranPwd" to hasTranPwd(member),
        "vipCardNo" to "V" + member.mobile.takeLast(8),
        "crmId" to "crm-" + member.mobile,
        "pointNum" to member.points.toString(),
        "balanceCouponNum" to member.coupons.count { it.status == 0 },
        "memberSchemes" to listOf(mapOf("memberClassEnum" to 1, "storeType" to member.storeType, "name" to "一般會員",
            "isShared" to false, "cardType" to "1"))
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
        json.get("isDm")?.takeIf { !it.isJsonNull }?.let { member.isDm = it.asBoolean }
        return ok(null)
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

    fun addPoints(mobile: String, name: String, point: Int, type: Int = 0) = synchronized(lock) {
        val member = members.getValue(mobile)
        member.points += point
        member.pointHistory.add(0, PointRecord(now(), name, point, type))
    }

    /** The member's payment code: a fresh one-time code for each request, with points and coupons. */
    private fun payment(member: Member): Map<String, Any?> = mapOf(
        "code" to "PAY" + member.mobile.takeLast(4) + (100000 + ids.getAndIncrement()),
        "memberId" to "crm-" + member.mobile,
        "point" to "%,d".format(member.points),
        "couponInfo" to member.coupons.filter { it.status == 0 && it.storeType == member.storeType.toString() }
            .map { mapOf("name" to it.name, "ticketNumber" to it.couponId, "stauts" to "0") },
        "payload" to (member.invoice?.get("payload")?.takeIf { !it.isJsonNull }?.asString ?: ""),
        "invoiceInfo" to member.invoice
    )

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
