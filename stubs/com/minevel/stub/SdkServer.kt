package com.minevel.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

/**
 * Stands in for the marketing SDK's servers (remote config, data, user/campaign), which can't be
 * had here. It listens on the loopback address the app's
 * `com.minevel.internal.remoteconfig.endpoint` setting names and answers from its own state:
 *  - GET  /config/<appId>.json        the app's remote config, whose endpoints point back here
 *  - POST /dback/<appId>/data/        a batch of events ("events": [...]); they are kept per app
 *  - GET  /user?appId=..&userId=..    the in-app campaigns registered for the app
 *  - GET  /images/<name>.png           a plain one-colour picture (badge icons, push images)
 * Apps are registered with [registerApp]; campaigns with [addCampaign] or [addBadgeCampaign].
 * (The JDK's HttpServer carries the HTTP: okhttp's MockWebServer needs JUnit on the main class path.)
 */
class SdkServer(private val remoteConfigEndpoint: String) {

    private class App(val batchIntervalSeconds: Long) {
        val events = CopyOnWriteArrayList<JSONObject>()
        val campaigns = CopyOnWriteArrayList<JSONObject>()
        @Volatile
        var configFetches = 0
        @Volatile
        var userFetches = 0
    }

    private var server: HttpServer? = null
    private val apps = HashMap<String, App>()
    private lateinit var baseUrl: String

    fun start() {
        val uri = URI(remoteConfigEndpoint)
        baseUrl = "${uri.scheme}://${uri.host}:${uri.port}"
        server = HttpServer.create(InetSocketAddress(uri.host, uri.port), 0).apply {
            createContext("/") { exchange -> handle(exchange) }
            start()
        }
    }

    fun shutdown() {
        server?.stop(0)
        server = null
    }

    @Synchronized
    fun registerApp(appId: String, batchIntervalSeconds: Long) {
        apps[appId] = App(batchIntervalSeconds)
    }

    @Synchronized
    fun addCampaign(appId: String, campaign: JSONObject) {
        apps[appId]?.campaigns?.add(campaign)
    }

    /**
     * A badge campaign with its message [text] beside it (type 1, shown expanded, with a close
     * button on the badge), shown once when the app logs [trigger], with no precondition; a tap on
     * the message opens [deepLink] and closes the campaign. Its margin (px from the top, on the
     * start's phone 1 px a dp) places the badge below the app's title bar and the tabs under it.
     */
    fun addBadgeCampaign(appId: String, id: Long, trigger: String, text: String, deepLink: String) {
        val inApp = JSONObject().put("notificationId", id).put("type", 1).put("icon", imageUrl("badge$id")).put("text", text)
            .put("expanded", true).put("badgeCloseButton", true).put("showOnce", true).put("margin", 104)
            .put("deepLink", deepLink).put("killOnDeepLinkClick", true)
            .put("whenCond", JSONObject().put("eventName", trigger).put("operator", "AND").put("conditions", JSONArray()))
        addCampaign(appId, JSONObject().put("notificationId", id).put("inApp", inApp))
    }

    @Synchronized
    fun eventsOf(appId: String): List<JSONObject> = apps[appId]?.events?.toList() ?: emptyList()

    @Synchronized
    fun configFetchesOf(appId: String): Int = apps[appId]?.configFetches ?: 0

    @Synchronized
    fun userFetchesOf(appId: String): Int = apps[appId]?.userFetches ?: 0

    /** The address of an image this server draws (a campaign's badge icon, a push picture). */
    fun imageUrl(name: String): String = "$baseUrl/images/$name.png"

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod == "GET" && exchange.requestURI.path.startsWith("/images/")) {
            val bytes = image(exchange.requestURI.path.removePrefix("/images/"))
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
            return
        }
        val (status, body) = try {
            answer(exchange.requestMethod, exchange.requestURI, exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        } catch (e: Exception) {
            400 to JSONObject().put("error", e.toString())
        }
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    @Synchronized
    private fun answer(method: String, uri: URI, requestBody: String): Pair<Int, JSONObject> {
        val segments = uri.path.split("/").filter { it.isNotEmpty() }
        val query = (uri.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
            val (key, value) = it.split("=", limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
        return when {
            method == "GET" && segments.size == 2 && segments[0] == "config" && segments[1].endsWith(".json") ->
                config(segments[1].removeSuffix(".json"))
            method == "POST" && segments.size == 3 && segments[0] == "dback" && segments[2] == "data" ->
                data(segments[1], requestBody)
            method == "GET" && segments == listOf("user") -> user(query["appId"])
            else -> 404 to JSONObject().put("error", "no such endpoint: $method ${uri.path}")
        }
    }

    private fun config(appId: String): Pair<Int, JSONObject> {
        val app = apps[appId] ?: return 404 to JSONObject().put("error", "unknown app")
        app.configFetches++
        return 200 to JSONObject()
            .put("endpoints", JSONObject()
                .put("dback", "$baseUrl/dback")
                .put("user", "$baseUrl/user")
                .put("personalization", "$baseUrl/personalization")
                .put("recommendation", "$baseUrl/recommendation"))
            .put("dataCollector", JSONObject().put("batchInterval", app.batchIntervalSeconds))
    }

    private fun data(appId: String, body: String): Pair<Int, JSONObject> {
        val app = apps[appId] ?: return 404 to JSONObject().put("error", "unknown app")
        val events = JSONObject(body).optJSONArray("events") ?: JSONArray()
        for (i in 0 until events.length()) {
            events.optJSONObject(i)?.let { app.events.add(it) }
        }
        return 200 to JSONObject().put("success", true).put("received", events.length())
    }

    private fun user(appId: String?): Pair<Int, JSONObject> {
        val app = apps[appId] ?: return 404 to JSONObject().put("error", "unknown app")
        app.userFetches++
        return 200 to JSONObject().put("campaigns", JSONArray(app.campaigns)).put("versionNo", app.campaigns.size)
    }

    /** A 64x64 image in one colour taken from the name, as PNG. */
    private fun image(name: String): ByteArray {
        val picture = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val graphics = picture.createGraphics()
        graphics.color = java.awt.Color(name.hashCode() or 0x404040)
        graphics.fillRect(0, 0, 64, 64)
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
    }
}
