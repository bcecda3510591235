/*
 * Stand-in store API server (see StoreApiServer): the endpoints of the offers screens (discount activities, dining, e-flyers, games, parking, e-invoice, trade history). Each answers
 * from the server's in-memory state and what the app sends; null means "not one of these".
 * The seed functions below (addActivity, addCanteen, parkCar, ...) set up that state for the start
 * command or a test; seedOffers() fills a small store with some of each.
 */
package com.hanshin.stub

import com.google.gson.JsonObject
import okhttp3.HttpUrl
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap
import kotlin.math.ceil
import kotlin.math.min

/** The offers screens' part of the server's state. */
class OffersState {
    class Category(val id: String, val name: String, val storeId: String)

    class Activity(val id: Long, val categoryId: Long, val storeId: String, val name: String, val start: Date,
                   val end: Date, val description: String, val address: String, val attention: String)

    class Canteen(val id: String, val storeType: Int, val name: String, val dishName: String, val floor: String,
                  val brandName: String, val phone: String, val businessTimes: List<String>, val summary: String,
                  val isBook: Boolean)

    /** One restaurant's queue: numbers handed out so far and the number now called. */
    class Queue(val storeType: String, val name: String, var issued: Int = 0, var called: Int = 0)

    class Dm(val id: String, val storeType: String, val name: String, val start: Date, val end: Date,
             val pages: List<String>, val activityType: Int)

    class Game(val id: String, val name: String, val explain: String, val url: String, val start: Date,
               val end: Date, val dailyPlays: Int)

    /** A member's plays of a game: plays granted per year they stay valid, and plays used today. */
    class Plays(val byYear: MutableMap<String, Int> = sortedMapOf(), var usedToday: Int = 0)

    class Lot(val storeType: String, val site: String, val capacity: Int, val vip: Boolean = false)

    /** A car's stay in a car park: status 1 parked, 2 paid (leave before [exitBy]), 3 left. */
    class Stay(val parkingLogId: String, val plateNo: String, val storeType: String, val site: String,
               val carportCode: String, val floor: String, val start: Date, var status: Int = 1,
               var exitBy: Date? = null)

    /** A payment asked for a stay: [amount] after [discountHours] free hours of the member's purchases that day. */
    class Payment(val transactionId: String, val stay: Stay, val amount: Int, var paid: Boolean = false, val discountHours: Int = 0)

    class Record(val recordId: String, val stay: Stay, val parkAmount: Int, val points: Int, val paid: Int,
                 val parkHour: String, val tradeNo: String, val tradeTime: Date, val endTime: Date, val discountHours: Int = 0)

    class Goods(val id: String, val name: String, val qty: Int, val sellAmt: Int)

    /** A trade: consumptionType 2 a purchase (with its invoice), 4 a parking payment. */
    class Trade(val batchId: String, val mobile: String, val consumptionType: String, val storeType: String,
                val listName: String, val storeName: String, val total: Int, val awardPoints: Int,
                val redeemPoints: Int, val time: Date, val goods: List<Goods> = emptyList(),
                val invoiceNo: String = "", val randomCode: String = "", val paymentWay: String = "")

    val categories = mutableListOf<Category>()
    val activities = mutableListOf<Activity>()
    val favourites = mutableMapOf<String, MutableSet<Long>>()
    val canteens = mutableListOf<Canteen>()
    val queues = mutableListOf<Queue>()
    val dms = mutableListOf<Dm>()
    val games = mutableListOf<Game>()
    val plays = mutableMapOf<String, MutableMap<String, Plays>>()
    val lots = mutableListOf(
        Lot("1", "B1", 120), Lot("1", "B2", 150), Lot("2", "B1", 200), Lot("2", "P1", 30, true),
        Lot("4", "carArea", 300), Lot("4", "threeDimensional", 80), Lot("4", "indoor", 100)
    )
    val plates = mutableMapOf<String, Pair<String, Date>>()
    val stays = mutableListOf<Stay>()
    val payments = mutableListOf<Payment>()
    val records = mutableMapOf<String, MutableList<Record>>()
    val trades = mutableListOf<Trade>()
    val invoices = mutableSetOf<String>()
}

private val offers = WeakHashMap<StoreApiServer, OffersState>()

/** This server's offers state. */
val StoreApiServer.offersState: OffersState
    get() = synchronized(offers) { offers.getOrPut(this) { OffersState() } }

private const val PARKING_FREE_MINUTES = 30
private const val PARKING_RATE_PER_HOUR = 40
private const val PARKING_EXIT_MINUTES = 15
private val mallNames = mapOf("1" to "示例商場甲", "2" to "示例商場乙", "4" to "示例商場丙")
/** The car park of each store, by name (the lots are its floors). */
private val parkNames = mapOf("1" to "東區", "2" to "南區", "4" to "北區")
/** Each full [PARKING_SPEND_PER_HOUR] the member spent in the store that day parks an hour free, up to [PARKING_MAX_FREE_HOURS]. */
private const val PARKING_SPEND_PER_HOUR = 2000
private const val PARKING_MAX_FREE_HOURS = 3

private fun day(date: Date) = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(date)
private fun time(date: Date) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)
private fun daysFromNow(days: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }.time
private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

internal fun StoreApiServer.offersApi(api: String, method: String, url: HttpUrl, json: JsonObject?,
                                   member: StoreApiServer.Member): StoreApiServer.Reply? {
    val state = offersState
    fun q(name: String) = url.queryParameter(name)
    val parts = api.split("/")
    return when {
        // ---- discount activities ----
        api.startsWith("activity/categorys/") && api.endsWith("/list") ->
            ok(state.categories.filter { it.storeId == parts[2] }
                .map { mapOf("id" to it.id, "name" to it.name, "storeid" to it.storeId, "status" to 1) })
        api == "activity/activityindex/searchlist" -> activityList(state, member, json)
        api.startsWith("activity/activityindex/") && api.endsWith("/list") ->
            ok(state.activities.filter { it.categoryId.toString() == parts[2] && !it.end.before(Date()) }
                .map { activityJson(state, member, it) })
        api.startsWith("activity/activityinfo/") -> {
            val activity = state.activities.firstOrNull { it.id.toString() == parts[2] }
            if (activity == null) fail(1, "活動不存在") else ok(activityJson(state, member, activity))
        }
        api.startsWith("activity/activity/") && api.endsWith("/favor") && method == "PUT" -> {
            val activity = state.activities.firstOrNull { it.id.toString() == parts[2] }
            val favours = state.favourites.getOrPut(member.mobile) { mutableSetOf() }
            when {
                activity == null -> fail(1, "活動不存在")
                q("isFavor") == "1" -> { favours.add(activity.id); ok(null) }
                q("isFavor") == "0" -> { favours.remove(activity.id); ok(null) }
                else -> fail(1, "參數錯誤")
            }
        }
        api == "account/member/faovr/activity/list" ->
            ok(state.activities.filter { it.id in state.favourites[member.mobile].orEmpty() && (q("storeType").isNullOrEmpty() || it.storeId == q("storeType")) }
                .map { activityJson(state, member, it) })

        // ---- dining and queue numbers ----
        api == "dining/dining/list" -> {
            val keyword = q("keyWord") ?: ""
            ok(state.canteens.filter { (q("storyType").isNullOrEmpty() || it.storeType.toString() == q("storyType")) &&
                    (keyword.isEmpty() || it.name.contains(keyword) || it.dishName.contains(keyword) || it.brandName.contains(keyword)) }
                .map { canteenJson(url, it) })
        }
        api.startsWith("dining/dining/") && api.endsWith("/detail") -> {
            val canteen = state.canteens.firstOrNull { it.id == parts[2] }
            if (canteen == null) fail(1, "餐廳不存在") else ok(canteenJson(url, canteen))
        }
        api.startsWith("account/member/queue/") && api.endsWith("/list") ->
            ok(state.queues.filter { it.storeType == parts[3] }
                .map { mapOf("name" to it.name, "currentNum" to it.called.toString(), "waitNum" to (it.issued - it.called).toString()) })

        // ---- e-flyers ----
        api == "linedm/list" -> {
            val today = day(Date())
            val dms = state.dms.filter { q("storeType").isNullOrEmpty() || it.storeType == q("storeType") }
            ok(mapOf("newActivity" to dms.filter { day(it.end) >= today }.map { dmJson(it) },
                "historyActivity" to dms.filter { day(it.end) < today }.map { dmJson(it) }))
        }
        api.startsWith("linedm/detailList/") -> {
            val dm = state.dms.firstOrNull { it.id == parts[2] }
            if (dm == null) fail(1, "DM不存在")
            else ok(dm.pages.mapIndexed { i, pic -> mapOf("id" to "${dm.id}-${i + 1}", "name" to dm.name, "title" to dm.name, "pic" to pic) })
        }

        // ---- games ----
        api == "game/list" -> ok(state.games.filter { !it.end.before(Date()) }.map { gameJson(state, member, it) })
        api == "game/detail" -> {
            val game = state.games.firstOrNull { it.id == q("gameId") }
            if (game == null) fail(1, "遊戲不存在") else ok(gameJson(state, member, game))
        }

        // ---- parking ----
        api == "home/carport" -> ok(carPort(state, member))
        api == "car/carport/list" -> ok(listOfNotNull(carPort(state, member)))
        api == "car/carport/plate_no/bind" && method == "PUT" -> {
            val plateNo = (q("plateNo") ?: "").uppercase(Locale.US)
            if (!Regex("[A-Z0-9]{2,4}-[A-Z0-9]{2,4}").matches(plateNo)) fail(1, "車牌號碼格式錯誤")
            else {
                state.plates[member.mobile] = plateNo to Date()
                ok(null)
            }
        }
        api == "car/carport/carportCode" -> {
            val stay = currentStay(state, member)?.takeIf { q("storeType").isNullOrEmpty() || it.storeType == q("storeType") }
            ok(stay?.let {
                mapOf("licensePlate" to it.plateNo, "parkingNumber" to it.carportCode, "floor" to it.floor,
                    "checkInDate" to SimpleDateFormat("yyyy/MM/dd", Locale.US).format(it.start),
                    "checkInTime" to SimpleDateFormat("HH:mm", Locale.US).format(it.start),
                    "accumulatedTime" to parkHour(it.start, Date()), "parkingType" to "car",
                    "parkingNumberCoordinate" to it.floor + " 第 " + it.carportCode.substringAfterLast("_") + " 格",
                    "parkingName" to parkNames[it.storeType], "parkingCode" to if (it.storeType == "4") "hanshin_tibs" else "hanshin_arena_parking")
            })
        }
        api == "home/freeAmount" -> ok(freeAmount(state))
        api == "car/carport/createpayment" -> createPayment(state, member, json)
        api == "tran/parking/payment" -> payParking(state, member, json)
        api == "car/carport/exchange/list" ->
            ok(state.records[member.mobile].orEmpty().filter { q("storeType").isNullOrEmpty() || it.stay.storeType == q("storeType") }
                .map { recordJson(it) })
        api.startsWith("car/carport/exchange/") -> {
            val record = state.records[member.mobile].orEmpty().firstOrNull { it.recordId == parts[3] }
            if (record == null) fail(1, "查無繳費紀錄") else ok(recordJson(record))
        }

        // ---- e-invoice ----
        api == "tran/invoice/invoiceAdd" -> addInvoice(state, member, json)

        // ---- trade history ----
        api == "record/list" ->
            ok(state.trades.filter { it.mobile == member.mobile && it.storeType == q("propKey") }.sortedByDescending { it.time }
                .map { tradeJson(it) })
        api == "record/detail" -> {
            val trade = state.trades.firstOrNull { it.mobile == member.mobile && it.batchId == q("orderNo") &&
                    it.consumptionType == q("consumHistoryType") }
            if (trade == null) fail(1, "查無交易紀錄") else ok(tradeDetailJson(trade))
        }
        else -> null
    }
}

// ---- discount activities ----

private fun StoreApiServer.activityList(state: OffersState, member: StoreApiServer.Member, json: JsonObject?): StoreApiServer.Reply {
    val storeId = json?.str("storeid") ?: ""
    val categoryId = json?.str("categoryid") ?: ""
    val text = json?.str("text") ?: ""
    val pageNum = (json?.str("pageNum")?.toIntOrNull() ?: 1).coerceAtLeast(1)
    val pageSize = (json?.str("pageSize")?.toIntOrNull() ?: 10).coerceAtLeast(1)
    val now = Date()
    var found = state.activities.filter {
        !it.end.before(now) && (storeId.isEmpty() || it.storeId == storeId) &&
                (categoryId.isEmpty() || it.categoryId.toString() == categoryId) &&
                (text.isEmpty() || it.name.contains(text) || it.description.contains(text))
    }
    found = when (json?.str("sort")?.toIntOrNull()) {
        1 -> found.sortedByDescending { it.start }
        2 -> found.sortedBy { it.end }
        else -> found.sortedByDescending { it.id }
    }
    val items = found.drop((pageNum - 1) * pageSize).take(pageSize)
    val totalPage = (found.size + pageSize - 1) / pageSize
    return ok(items.map { activityJson(state, member, it) },
        mapOf("pageNum" to pageNum, "pageSize" to pageSize, "total" to found.size, "totalPage" to totalPage))
}

private fun activityJson(state: OffersState, member: StoreApiServer.Member, it: OffersState.Activity) = mapOf(
    "id" to it.id, "categoryid" to it.categoryId, "name" to it.name, "actimg" to "",
    "actstartTime" to day(it.start), "actendTime" to day(it.end), "displayTimeStr" to day(it.start) + "-" + day(it.end),
    "collectionStatus" to if (it.id in state.favourites[member.mobile].orEmpty()) 1 else 0,
    "address" to it.address, "description" to it.description, "attention" to it.attention,
    "shareDesc" to it.name + " " + day(it.start) + "-" + day(it.end), "addressMap" to ""
)

fun StoreApiServer.addCategory(storeId: String, name: String): OffersState.Category = synchronized(lock) {
    OffersState.Category(nextId(), name, storeId).also { offersState.categories.add(it) }
}

fun StoreApiServer.addActivity(category: OffersState.Category, name: String, startInDays: Int = -1, endInDays: Int = 30,
                               description: String = "", address: String = "", attention: String = ""): OffersState.Activity =
    synchronized(lock) {
        OffersState.Activity(nextId().toLong(), category.id.toLong(), category.storeId, name, daysFromNow(startInDays),
            daysFromNow(endInDays), description, address, attention).also { offersState.activities.add(it) }
    }

// ---- dining ----

/** A restaurant as the app reads it; a bookable one's uri is its booking page on this server (see [bookingPage]). */
private fun canteenJson(url: HttpUrl, it: OffersState.Canteen) = mapOf(
    "id" to it.id, "storeType" to it.storeType, "name" to it.name, "brandName" to it.brandName, "dishName" to it.dishName,
    "floor" to it.floor, "phone" to it.phone, "businessTimes" to it.businessTimes, "summary" to it.summary,
    "brandDis" to it.summary, "shareContent" to it.name + " " + it.floor, "isBook" to it.isBook, "pic" to "", "pics" to emptyList<String>(),
    "logo" to "", "brandLink" to "", "diningLocaLink" to "", "brandCategoryName" to "餐飲",
    "uri" to if (it.isBook) url.newBuilder().encodedPath("/pages/booking-${it.id}.html").query(null).build().toString() else ""
)

/** A bookable restaurant's booking page (pages/booking-ID.html): a plain page naming it, or a 404. */
internal fun StoreApiServer.bookingPage(id: String): StoreApiServer.Reply =
    offersState.canteens.firstOrNull { it.id == id && it.isBook }?.let {
        StoreApiServer.Reply(200, "", "<html><body><h1>${it.name} 線上訂位</h1><p>${it.floor}</p></body></html>".toByteArray(),
            "text/html; charset=utf-8")
    } ?: StoreApiServer.Reply(404, "")

fun StoreApiServer.addCanteen(storeType: Int, name: String, dishName: String, floor: String = "B1",
                              businessTimes: List<String> = listOf("11:00-21:30"), isBook: Boolean = false): OffersState.Canteen =
    synchronized(lock) {
        OffersState.Canteen(nextId(), storeType, name, dishName, floor, name, "07-0000000", businessTimes,
            "$name：$dishName", isBook).also { offersState.canteens.add(it) }
    }

/** A guest takes a queue number at the restaurant; returns the number. */
fun StoreApiServer.takeQueueNumber(storeType: String, restaurant: String): Int = synchronized(lock) {
    val queue = offersState.queues.firstOrNull { it.storeType == storeType && it.name == restaurant }
        ?: OffersState.Queue(storeType, restaurant).also { offersState.queues.add(it) }
    ++queue.issued
}

/** The restaurant calls the next number, if anyone is waiting. */
fun StoreApiServer.callNextNumber(storeType: String, restaurant: String) = synchronized(lock) {
    offersState.queues.firstOrNull { it.storeType == storeType && it.name == restaurant }
        ?.let { if (it.called < it.issued) it.called++ }
}

// ---- e-flyers ----

private fun dmJson(it: OffersState.Dm) = mapOf("id" to it.id, "name" to it.name, "title" to it.name, "pic" to it.pages.firstOrNull(),
    "startTime" to day(it.start), "endTime" to day(it.end), "activityType" to it.activityType)

fun StoreApiServer.addDm(storeType: String, name: String, pages: List<String>, startInDays: Int = -3, endInDays: Int = 14,
                         activityType: Int = 1): OffersState.Dm = synchronized(lock) {
    OffersState.Dm(nextId(), storeType, name, daysFromNow(startInDays), daysFromNow(endInDays), pages, activityType)
        .also { offersState.dms.add(it) }
}

// ---- games ----

private fun gameJson(state: OffersState, member: StoreApiServer.Member, game: OffersState.Game): Map<String, Any?> {
    val plays = state.plays[member.mobile]?.get(game.id)
    val total = plays?.byYear?.values?.sum() ?: 0
    val today = min(total, (game.dailyPlays - (plays?.usedToday ?: 0)).coerceAtLeast(0))
    return mapOf("id" to game.id, "name" to game.name, "type" to 1, "status" to 1, "activeExplain" to game.explain,
        "attentionMatters" to "", "activeStartTime" to day(game.start), "activeEndTime" to day(game.end),
        "gameH5Url" to game.url, "listImage" to "", "detailImage" to "", "backgroundImage" to "",
        "gamePointCountVO" to mapOf("gamePointCount" to total.toString(), "todayGamePoint" to today.toString(),
            "yearValidList" to plays?.byYear?.filter { it.value > 0 }?.map { mapOf("validYear" to it.key, "yearValidCount" to it.value.toString()) }))
}

fun StoreApiServer.addGame(name: String, url: String, dailyPlays: Int = 3, explain: String = ""): OffersState.Game = synchronized(lock) {
    OffersState.Game(nextId(), name, explain, url, daysFromNow(-1), daysFromNow(30), dailyPlays).also { offersState.games.add(it) }
}

/** The member earns [count] plays of the game, valid until the end of [validYear]. */
fun StoreApiServer.grantPlays(mobile: String, game: OffersState.Game, validYear: String, count: Int) = synchronized(lock) {
    val plays = offersState.plays.getOrPut(mobile) { mutableMapOf() }.getOrPut(game.id) { OffersState.Plays() }
    plays.byYear[validYear] = (plays.byYear[validYear] ?: 0) + count
}

// ---- parking ----

private fun currentStay(state: OffersState, member: StoreApiServer.Member): OffersState.Stay? {
    val plate = state.plates[member.mobile]?.first ?: return null
    return state.stays.lastOrNull { it.plateNo == plate && it.status != 3 }
}

private fun fee(start: Date, end: Date, freeHours: Int = 0): Int {
    val minutes = (end.time - start.time) / 60000 - freeHours * 60
    return if (minutes <= PARKING_FREE_MINUTES) 0 else ceil(minutes / 60.0).toInt() * PARKING_RATE_PER_HOUR
}

/** The member's purchases in the store on [date]'s day. */
private fun spentOn(state: OffersState, mobile: String, storeType: String, date: Date): Int =
    state.trades.filter { it.mobile == mobile && it.storeType == storeType && it.consumptionType == "2" && day(it.time) == day(date) }
        .sumOf { it.total }

/** The free hours the member's purchases on [date]'s day give a stay in the store. */
private fun freeHours(state: OffersState, mobile: String, storeType: String, date: Date): Int =
    min(PARKING_MAX_FREE_HOURS, spentOn(state, mobile, storeType, date) / PARKING_SPEND_PER_HOUR)

private fun parkHour(start: Date, end: Date): String {
    val minutes = (end.time - start.time) / 60000
    return "%d小時%02d分".format(minutes / 60, minutes % 60)
}

/** The member's car as the home and parking pages show it, or null with no plate set. */
private fun carPort(state: OffersState, member: StoreApiServer.Member): Map<String, Any?>? {
    val (plate, modified) = state.plates[member.mobile] ?: return null
    val base = mapOf("plateNo" to plate, "modifyDate" to time(modified),
        "plantInfo" to "每位會員可綁定一組車牌，入場時自動辨識", "notice" to "繳費後請於${PARKING_EXIT_MINUTES}分鐘內離場",
        "parkingDesc" to "入場${PARKING_FREE_MINUTES}分鐘內免費，之後每小時$PARKING_RATE_PER_HOUR 元")
    val stay = currentStay(state, member) ?: return base + mapOf("hasCarport" to false)
    val now = Date()
    val minutes = (now.time - stay.start.time) / 60000
    val free = freeHours(state, member.mobile, stay.storeType, now)
    val amount = if (stay.status == 1) fee(stay.start, now, free) else 0
    val freeSeconds = when (stay.status) {
        1 -> ((PARKING_FREE_MINUTES * 60L - minutes * 60).coerceAtLeast(0)).toInt()
        else -> (((stay.exitBy?.time ?: now.time) - now.time) / 1000).coerceAtLeast(0).toInt()
    }
    return base + mapOf("hasCarport" to true, "parkingLogId" to stay.parkingLogId, "storeType" to stay.storeType,
        "carportCode" to stay.carportCode, "markName" to mallNames[stay.storeType], "parkingName" to parkNames[stay.storeType],
        "discountHour" to free.toString(),
        "startTime" to time(stay.start), "parkHour" to parkHour(stay.start, now), "elapsedHour" to (minutes / 60).toString(),
        "freeSeconds" to freeSeconds, "parkStatus" to stay.status, "amount" to amount.toDouble(),
        "currentAmount" to amount.toDouble(), "totalAmount" to amount.toString(), "parkAmount" to amount.toDouble(),
        "columns" to listOf(0, 1, 2, 3, 4, 5), "percent" to min(100.0, minutes / 3.0), "maxGiftHourNum" to 0,
        "exitDateTimeStr" to stay.exitBy?.let { time(it) })
}

private fun freeAmount(state: OffersState): Map<String, Any?> {
    fun lots(storeType: String, site: String? = null) = state.lots.filter { it.storeType == storeType && (site == null || it.site == site) }
        // The app shows isVIP as the floor's badge, and none where it is missing.
        .map { lot -> mapOf("parkingSite" to lot.site, "isVIP" to if (lot.vip) "VIP" else null,
            "available" to lot.capacity - state.stays.count { it.storeType == lot.storeType && it.site == lot.site && it.status != 3 }) }
    fun total(list: List<Map<String, Any?>>) = list.sumOf { it["available"] as Int }
    val mall = lots("1")
    val egg = lots("2")
    val carArea = lots("4", "carArea")
    val threeDimensional = lots("4", "threeDimensional")
    val indoor = lots("4", "indoor")
    return mapOf("departmentStore" to mall, "departmentStoreTotal" to total(mall),
        "arenaShoppingPlaza" to egg, "arenaShoppingPlazaTotal" to total(egg),
        "taichungIntercontinentalTotal" to total(carArea) + total(threeDimensional) + total(indoor),
        "taichungIntercontinental" to mapOf("carArea" to carArea, "carAreaTotal" to total(carArea),
            "threeDimensional" to threeDimensional, "threeDimensionalTotal" to total(threeDimensional),
            "indoor" to indoor, "indoorTotal" to total(indoor)))
}

private fun StoreApiServer.createPayment(state: OffersState, member: StoreApiServer.Member, json: JsonObject?): StoreApiServer.Reply {
    val stay = state.stays.firstOrNull { it.parkingLogId == json?.str("parkingLogId") && it.plateNo == json?.str("plateNo") }
    if (stay == null || state.plates[member.mobile]?.first != stay.plateNo) return fail(1, "查無停車紀錄")
    if (stay.status != 1) return fail(1, "此停車紀錄已繳費")
    val free = freeHours(state, member.mobile, stay.storeType, Date())
    val payment = OffersState.Payment("T" + nextId(), stay, fee(stay.start, Date(), free), discountHours = free)
    state.payments.add(payment)
    return ok(mapOf("transationId" to payment.transactionId, "parkingLogId" to stay.parkingLogId,
        "paymentAmount" to payment.amount.toString(), "point" to "%,d".format(member.points),
        "hanshinPointMoney" to "%,d".format(member.points), "paymentDateTime" to now(),
        "payLoad" to (member.invoice?.str("payload") ?: ""), "invoiceInfo" to member.invoice))
}

private fun StoreApiServer.payParking(state: OffersState, member: StoreApiServer.Member, json: JsonObject?): StoreApiServer.Reply {
    val payment = state.payments.firstOrNull { it.transactionId == json?.str("transactionId") && it.stay.parkingLogId == json?.str("parkingLogId") }
    if (payment == null || state.plates[member.mobile]?.first != payment.stay.plateNo) return fail(1, "查無繳費訂單")
    if (payment.paid || payment.stay.status != 1) return fail(1, "此停車紀錄已繳費")
    val points = if (json?.get("hasDiscountPoint")?.takeIf { !it.isJsonNull }?.asBoolean == true)
        json?.str("discountPoint")?.toIntOrNull() ?: 0 else 0
    if (points < 0 || points > payment.amount) return fail(1, "折抵點數錯誤")
    if (points > member.points) return fail(1, "點數不足")
    val toCard = payment.amount - points
    val cardKey = json?.str("cardlinkKey") ?: ""
    if (toCard > 0 && member.cards.none { it.key == cardKey }) return fail(1, "請選擇付款信用卡")
    if (points > 0) addPoints(member.mobile, "停車費折抵", -points)
    val now = Date()
    payment.paid = true
    payment.stay.status = 2
    payment.stay.exitBy = Date(now.time + PARKING_EXIT_MINUTES * 60000L)
    val record = OffersState.Record("R" + nextId(), payment.stay, payment.amount, points, toCard, parkHour(payment.stay.start, now),
        payment.transactionId, now, payment.stay.exitBy!!, payment.discountHours)
    state.records.getOrPut(member.mobile) { mutableListOf() }.add(0, record)
    state.trades.add(OffersState.Trade(record.recordId, member.mobile, "4", payment.stay.storeType, "停車繳費",
        mallNames[payment.stay.storeType] ?: "", toCard, 0, points, now,
        paymentWay = if (toCard > 0) "信用卡" else "點數"))
    return ok(mapOf("transactionId" to payment.transactionId, "orderNum" to record.tradeNo, "plateNo" to payment.stay.plateNo,
        "carportCode" to payment.stay.carportCode, "paymentAmount" to toCard, "couponId" to "",
        "exitDateTime" to time(record.endTime), "exitDateTimeStr" to time(record.endTime),
        "payLoadCode" to (member.invoice?.str("payload") ?: ""),
        "paybylicensePlateResp" to mapOf("isSuccess" to true, "resuCode" to 1, "msg" to "繳費成功", "message" to "繳費成功",
            "licensePlate" to payment.stay.plateNo, "transactionId" to payment.transactionId, "enteringTime" to time(payment.stay.start),
            "paymentDateTime" to time(now), "allowExitDateTime" to time(record.endTime),
            "invoice" to mapOf("invoiceAmount" to toCard.toString(), "transactionNumber" to payment.transactionId,
                "yearMonth" to SimpleDateFormat("yyyyMM", Locale.US).format(now)))))
}

/** A payment record: the fee before and after the free hours of the day's purchases, and the points that paid part of it. */
private fun recordJson(it: OffersState.Record) = mapOf(
    "recordId" to it.recordId, "plateNo" to it.stay.plateNo, "carportCode" to it.stay.carportCode, "storeType" to it.stay.storeType,
    "markName" to mallNames[it.stay.storeType], "parkingName" to parkNames[it.stay.storeType], "startTime" to time(it.stay.start),
    "endTime" to time(it.endTime), "parkHour" to it.parkHour, "parkAmount" to it.parkAmount.toDouble(),
    "realityParkAmount" to fee(it.stay.start, it.tradeTime).toDouble(), "consumeAmount" to it.parkAmount.toDouble(),
    "discountAmount" to (fee(it.stay.start, it.tradeTime) - it.parkAmount).toDouble(), "discountHour" to "${it.discountHours}小時",
    "parkingDisStr" to listOfNotNull("${it.discountHours}小時", if (it.points > 0) "${it.points}點" else null).joinToString("、"),
    "point" to it.points,
    "amount" to it.paid.toDouble(), "totalAmount" to it.paid.toString(), "invoiceAmount" to it.paid.toDouble(),
    "tradeNo" to it.tradeNo, "tradeTime" to time(it.tradeTime), "parkStatus" to it.stay.status
)

/** A car with this plate drives into the store's car park [minutesAgo] minutes ago. */
fun StoreApiServer.parkCar(plateNo: String, storeType: String, minutesAgo: Int, site: String? = null): OffersState.Stay =
    synchronized(lock) {
        val state = offersState
        val lot = state.lots.first { it.storeType == storeType && (site == null || it.site == site) }
        val number = state.stays.count { it.storeType == storeType && it.site == lot.site } + 1
        OffersState.Stay("P" + nextId(), plateNo, storeType, lot.site, "%s_%02d".format(lot.site, (number - 1) % 4 + 1), lot.site,
            Date(System.currentTimeMillis() - minutesAgo * 60000L)).also { state.stays.add(it) }
    }

/** A stay of [plateNo] that the member paid [daysAgo] days ago, [minutes] long, and left: a parking payment record. */
fun StoreApiServer.addParkingRecord(mobile: String, plateNo: String, storeType: String, minutes: Int, daysAgo: Int): OffersState.Record =
    synchronized(lock) {
        val paidAt = Date(System.currentTimeMillis() - daysAgo * 86400000L)
        val stay = parkCar(plateNo, storeType, minutes + daysAgo * 1440).apply { status = 3; exitBy = Date(paidAt.time + PARKING_EXIT_MINUTES * 60000L) }
        val free = freeHours(offersState, mobile, storeType, paidAt)
        val amount = fee(stay.start, paidAt, free)
        OffersState.Record("R" + nextId(), stay, amount, 0, amount, parkHour(stay.start, paidAt), "T" + nextId(), paidAt, stay.exitBy!!, free)
            .also { offersState.records.getOrPut(mobile) { mutableListOf() }.add(it) }
    }

/** The member's plate, as bindCarPlateNo sets it. */
fun StoreApiServer.setPlate(mobile: String, plateNo: String) = synchronized(lock) {
    offersState.plates[mobile] = plateNo to Date()
}

// ---- e-invoice ----

/**
 * Reads the left QR code of an e-invoice: invoice number (2 letters, 8 digits), date (ROC
 * yyyMMdd), random code (4 digits), sales and total amounts (8 hex digits each), buyer and seller
 * tax numbers (8 digits each), then 24 characters of check code. Null when it is not one.
 */
private class InvoiceCode(val number: String, val date: Date, val random: String, val total: Int, val seller: String)

private fun parseInvoiceCode(code: String): InvoiceCode? {
    val m = Regex("([A-Z]{2}\\d{8})(\\d{7})(\\d{4})([0-9A-Fa-f]{8})([0-9A-Fa-f]{8})(\\d{8})(\\d{8})(.{24}).*").matchEntire(code.trim())
        ?: return null
    val (number, rocDate, random, _, total, _, seller) = m.destructured
    val format = SimpleDateFormat("yyyyMMdd", Locale.US).apply { isLenient = false }
    val date = try {
        format.parse((rocDate.substring(0, 3).toInt() + 1911).toString() + rocDate.substring(3))
    } catch (e: java.text.ParseException) {
        return null
    }
    if (date.after(Date())) return null
    return InvoiceCode(number, date, random, total.toLong(16).toInt(), seller)
}

private fun StoreApiServer.addInvoice(state: OffersState, member: StoreApiServer.Member, json: JsonObject?): StoreApiServer.Reply {
    val type = json?.str("gvnsNo")
    if (type != "20" && type != "23") return fail(1, "請選擇發票類型")
    val invoice = parseInvoiceCode(json?.str("barCode") ?: "") ?: return fail(1, "發票條碼格式錯誤，請重新掃描或手動輸入")
    if (!state.invoices.add(invoice.number)) return fail(1, "發票 ${invoice.number} 已登錄過")
    val storeType = member.storeType.toString()
    val points = if (type == "23") invoice.total / 100 else 0
    if (points > 0) addPoints(member.mobile, "發票補登 ${invoice.number}", points)
    state.trades.add(OffersState.Trade("B" + nextId(), member.mobile, "2", storeType, "發票補登 ${invoice.number}",
        mallNames[storeType] ?: "", invoice.total, points, 0, invoice.date,
        invoiceNo = invoice.number, randomCode = invoice.random, paymentWay = "發票補登"))
    val msg = if (points > 0) "發票 ${invoice.number} 金額 $${invoice.total}，獲得 $points 點" else "發票 ${invoice.number} 金額 $${invoice.total} 已計入消費"
    return ok(mapOf("title" to "補登成功", "msg" to msg))
}

// ---- trade history ----

private fun tradeJson(it: OffersState.Trade) = mapOf(
    "batchId" to it.batchId, "consumptionType" to it.consumptionType, "storeType" to it.storeType, "storeName" to it.storeName,
    "siteName" to it.storeName, "listName" to it.listName, "totalAmount" to it.total.toString(), "awardPoints" to it.awardPoints,
    "redeemPoints" to it.redeemPoints, "giftPointUse" to 0, "transactionTime" to time(it.time),
    "pointCountDescribe" to if (it.awardPoints > 0) "+${it.awardPoints}點" else if (it.redeemPoints > 0) "-${it.redeemPoints}點" else ""
)

private fun tradeDetailJson(it: OffersState.Trade) = mapOf("consumptionHistoryGiftTransactionVO" to mapOf(
    "batchId" to it.batchId, "consumptionType" to it.consumptionType, "storeId" to it.storeType, "storeName" to it.storeName,
    "siteId" to it.storeType, "siteName" to it.storeName, "brandName" to it.storeName, "title" to it.listName,
    "totalAmount" to it.total, "invoiceAmount" to it.total.toString(), "invoiceNo" to it.invoiceNo, "randomCode" to it.randomCode,
    "invoiceType" to if (it.invoiceNo.isEmpty()) "" else "電子發票", "awardPoints" to it.awardPoints, "redeemPoints" to it.redeemPoints,
    "giftPointUse" to 0, "paymentWay" to it.paymentWay, "transactionTime" to time(it.time), "badYn" to "N", "badTime" to "",
    "pointCountDescribe" to if (it.awardPoints > 0) "+${it.awardPoints}點" else "", "pointCountDetailDescribe" to "",
    "buyerId" to "", "invoiceId" to it.invoiceNo,
    "goodsInfo" to it.goods.map { g -> mapOf("goodsId" to g.id, "goodsName" to g.name, "qty" to g.qty, "sellAmt" to g.sellAmt.toString()) }
))

/** A purchase at the store's counter today: a trade with its goods and the points it earned. */
fun StoreApiServer.addPurchase(mobile: String, storeType: String, goods: List<OffersState.Goods>): OffersState.Trade =
    addPurchase(mobile, storeType, goods, 0)

/** A purchase at the store's counter [daysAgo] days ago. */
fun StoreApiServer.addPurchase(mobile: String, storeType: String, goods: List<OffersState.Goods>, daysAgo: Int): OffersState.Trade = synchronized(lock) {
    val total = goods.sumOf { it.qty * it.sellAmt }
    val points = total / 100
    addPoints(mobile, "消費回饋", points)
    OffersState.Trade("B" + nextId(), mobile, "2", storeType, goods.firstOrNull()?.name ?: "消費", mallNames[storeType] ?: "",
        total, points, 0, Date(System.currentTimeMillis() - daysAgo * 86400000L), goods, paymentWay = "現金").also { offersState.trades.add(it) }
}

// ---- a small store to walk the offers jobs in ----

/** Some of each: categories and activities, restaurants and queues, e-flyers, a game, a parked car. */
fun StoreApiServer.seedOffers(mobile: String = "0912345678") {
    mallNames.keys.forEach { store ->
        val sale = addCategory(store, "週年慶")
        val food = addCategory(store, "美食")
        addActivity(sale, "${mallNames[store]}週年慶滿額贈", description = "單筆滿 3,000 元贈 300 元禮券", address = "1F 服務台")
        addActivity(food, "${mallNames[store]}美食街優惠", description = "套餐 85 折", address = "B1 美食街")
        val ramen = addCanteen(store.toInt(), "示例拉麵", "豚骨拉麵")
        addCanteen(store.toInt(), "示例咖哩", "牛肉咖哩", floor = "5F", isBook = true)
        repeat(5) { takeQueueNumber(store, ramen.name) }
        repeat(2) { callNextNumber(store, ramen.name) }
        addDm(store, "${mallNames[store]}本週DM", listOf(picture("dm$store-1"), picture("dm$store-2")))
        addDm(store, "${mallNames[store]}上月DM", listOf(picture("dm$store-3"), picture("dm$store-4")), startInDays = -40, endInDays = -10)
    }
    val game = addGame("天天轉盤", "https://game.example/roulette?id=1")
    val year = Calendar.getInstance().get(Calendar.YEAR).toString()
    if (members.containsKey(mobile)) {
        grantPlays(mobile, game, year, 5)
        setPlate(mobile, "ABC-1234")
        parkCar("ABC-1234", "2", 150)
        // A purchase on the day of the first payment parked an hour of it free.
        addPurchase(mobile, "2", listOf(OffersState.Goods("G5", "羊毛大衣", 1, 2600)), 3)
        addParkingRecord(mobile, "ABC-1234", "2", 130, 3)
        addParkingRecord(mobile, "ABC-1234", "2", 45, 10)
        addPurchase(mobile, "2", listOf(OffersState.Goods("G1", "羊毛圍巾", 1, 1980), OffersState.Goods("G2", "手帕", 2, 250)))
        addPurchase(mobile, "2", listOf(OffersState.Goods("G3", "咖啡豆", 1, 680)))
        addPurchase(mobile, "1", listOf(OffersState.Goods("G4", "運動鞋", 1, 3280)))
    }
}
