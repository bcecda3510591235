/*
 * Stand-in store API server (see StoreApiServer): the endpoints of the shopping screens (coupons, points, gifts, member-discount shop, orders, calculator, favourites). Each answers
 * from the server's in-memory state and what the app sends; null means "not one of these".
 * The seed functions below (addTickets, addCommodity, addGiftActivity, addStamps, addCalculatorGift,
 * addBankGift, addSpending, addRaffleTicket, addVoucher, ...) set up that state for the start command or a test;
 * seedShopping() fills a small store with some of each.
 */
package com.hanshin.stub

import com.google.gson.JsonObject
import okhttp3.HttpUrl
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.util.Base64
import java.util.WeakHashMap
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/** The shopping screens' part of the server's state. */
class ShopState {
    /** A kind of e-ticket a member holds [amount] of. */
    class Ticket(val presentKind: String, val name: String, val storeType: String, var amount: Int,
                 val expireTime: String, val transfer: Boolean = true)

    /** An invoice of a purchase, as the records list it. */
    class Invoice(val invoiceNumber: String, val amount: Int, val address: String)

    /**
     * A ticket movement: type 0 received (earned by a purchase, its [invoices], or given by [other]), 1 given away,
     * 2 used.
     */
    class TicketRecord(val type: Int, val name: String, val amount: Int, val other: String, val time: String,
                       val expireTime: String, val invoices: List<Invoice> = emptyList())

    class Commodity(val uuid: String, val name: String, val storeType: String, val price: Int, val summary: String,
                    val gainAddress: String, val activityId: String = "", val gainStartTime: String = "2026-01-01",
                    val gainEndTime: String = "2099-12-31")

    /** status "1" placed, "2" ready to pick up, "3" picked up. */
    class Order(val orderNo: String, val mobile: String, val commodity: Commodity, val quantity: Int, val time: String,
                val cardKey: String, var status: String = "1")

    class GiftActivity(val activeId: String, val name: String, val storeType: String, val summary: String,
                       val content: String, val start: String, val end: String)

    /** A gift of a point-gift activity: [starNum] stamps plus [price] paid by card. */
    class GiftCommodity(val presentId: String, val activity: GiftActivity, val name: String, val starNum: Int,
                        val price: Int, var stock: Int)

    /**
     * A stamp record, typed as the app's records open them: "1" an exchange for a gift (its order detail), "2" given
     * to [other], "3" earned by a purchase of [price] (its invoices), "4" received from [other].
     */
    class GiftRecord(val orderNum: String, val mobile: String, val type: String, val activity: GiftActivity,
                     val name: String, val stars: Int, val price: Int, val other: String, val time: String,
                     val invoices: List<Invoice> = emptyList())

    /** A gift with purchase of the spending calculator: given when [mobile]'s spending reaches [threshold]. */
    class CalcGift(val activeId: String, val presentId: String, val typeKey: String, val typeName: String,
                   val storeType: String, val name: String, val threshold: Int, val pickup: String)

    /** A bank's gift: paying [threshold] with its cards gives [presentName], a gift coupon worth [value]. */
    class BankGift(val activeId: String, val presentId: String, val bankId: String, val bankName: String,
                   val storeType: String, val presentName: String, val threshold: Int, var stock: Int, val value: Int)

    /** A bank gift a member took, on [day] (yyyy-MM-dd). */
    class BankRedemption(val mobile: String, val gift: BankGift, val day: String)

    val tickets = mutableMapOf<String, MutableList<Ticket>>()
    val ticketRecords = mutableMapOf<String, MutableList<TicketRecord>>()
    val commodities = mutableListOf<Commodity>()
    val favourites = mutableMapOf<String, MutableSet<String>>()
    val orders = mutableListOf<Order>()
    val giftActivities = mutableListOf<GiftActivity>()
    val giftCommodities = mutableListOf<GiftCommodity>()
    val stamps = mutableMapOf<String, MutableMap<String, Int>>()
    val giftRecords = mutableListOf<GiftRecord>()
    val calcGifts = mutableListOf<CalcGift>()
    val bankGifts = mutableListOf<BankGift>()
    /** Spending per member and store: plain invoices and, per bank, what was paid with its cards. */
    val spending = mutableMapOf<String, Int>()
    val bankSpending = mutableMapOf<String, Int>()
    val exchanged = mutableSetOf<String>()
    val ownBanks = mutableMapOf<String, List<String>>()
    val bankRedemptions = mutableListOf<BankRedemption>()

    /** A raffle ticket a member got for a purchase; the raffle is drawn at [lotteryTime], [won] tells the result. */
    class RaffleTicket(val lotteryId: String, val mobile: String, val storeType: String, val name: String, val typeName: String,
                       val ticketNumber: String, val count: Int, val createTime: String, val lotteryTime: String,
                       val invoiceNo: String, val invoiceAmount: Int, val won: Boolean, val rewardLocation: String)

    /** A change voucher of a purchase: [received] once the member took it at a counter. */
    class Voucher(val vchNo: String, val mobile: String, val invoiceNo: String, val amount: Int, val date: String,
                  val siteName: String, val storeName: String, var received: Boolean = false)

    val raffleTickets = mutableListOf<RaffleTicket>()
    val vouchers = mutableListOf<Voucher>()
}

private val shops = WeakHashMap<StoreApiServer, ShopState>()

val StoreApiServer.shopState: ShopState
    get() = synchronized(shops) { shops.getOrPut(this) { ShopState() } }

internal fun StoreApiServer.shoppingApi(api: String, method: String, url: HttpUrl, json: JsonObject?,
                                   member: StoreApiServer.Member): StoreApiServer.Reply? {
    val shop = shopState
    fun q(name: String) = url.queryParameter(name)
    fun s(name: String) = json?.get(name)?.takeIf { !it.isJsonNull }?.asString
    val segments = api.split("/")
    return when {
        // ---- coupon wallet ----
        api.startsWith("coupon/ticketWallet/") && api.endsWith("/list") -> ok(ticketWallet(shop, member, segments[2]))
        api.startsWith("coupon/ticketWallet/") && api.endsWith("/redeemList") -> ok(ticketRecords(shop, member, segments[2], false))
        api.startsWith("coupon/ticketWallet/") && api.endsWith("/useList") -> ok(ticketRecords(shop, member, segments[2], true))
        api == "coupon/ticketWallet/ticketTransfer" -> ticketTransfer(shop, member, s("mobilePhone"), s("presentKind"),
            s("storeType"), s("transferAmount"))
        api.startsWith("coupon/colour/") && api.endsWith("/list") -> ok(shop.raffleTickets.filter { it.mobile == member.mobile &&
            (q("storeType").isNullOrEmpty() || it.storeType == q("storeType")) }.map { raffleJson(it) })
        api == "coupon/colour/getLotteryTicketDetail" -> shop.raffleTickets.firstOrNull { it.mobile == member.mobile &&
            it.lotteryId == q("lotteryId") && it.createTime == q("lotteryTicketCreateTime") }
            .let { if (it == null) fail(1, "查無抽獎券") else ok(raffleJson(it)) }
        api == "coupon/colour/getLotteryWinningDetail" -> shop.raffleTickets.firstOrNull { it.mobile == member.mobile &&
            it.lotteryId == s("lotteryId") && it.ticketNumber == s("lotteryTicketNumber") }
            .let { if (it == null) fail(1, "查無抽獎券") else ok(raffleJson(it)) }
        segments.size == 3 && segments[0] == "coupon" && segments[2] == "detail" -> {
            val coupon = member.coupons.firstOrNull { it.couponId == segments[1] }
            if (coupon == null) fail(1, "票券不存在") else ok(mapOf("couponId" to coupon.couponId, "name" to coupon.name,
                "status" to coupon.status, "useExpire" to coupon.useExpire, "useTime" to coupon.useTime,
                "redeemCode" to coupon.couponId, "redeemBarcode" to coupon.couponId, "gainAddress" to "服務台"))
        }
        api == "coupon/voucher/query_balance" -> shop.vouchers.filter { it.mobile == member.mobile }.let { mine ->
            ok(mapOf("msg" to "", "rcrm" to mapOf("isSuccess" to true, "rc" to "0", "rm" to ""),
                "results" to mapOf("vch_sub_info" to mapOf("total_sale_amt" to mine.filter { !it.received }.sumOf { it.amount },
                    "total_rec_sale_amt" to mine.filter { it.received }.sumOf { it.amount }))))
        }
        api == "coupon/queryVchSubHistory" -> voucherHistory(shop, member, json)

        // ---- points ----
        api == "account/member/point/exchange" -> pointExchange(member, s("mobileNumber"), s("point"))

        // ---- point-gift activities ----
        api == "bonus/pointGift/activity/list" -> ok(shop.giftActivities.filter { it.storeType == q("storeType") }
            .map { giftActivityJson(shop, member, it) })
        api.startsWith("bonus/pointGift/activity/") && api.endsWith("/detail") -> {
            val activity = shop.giftActivities.firstOrNull { it.activeId == segments[3] }
            if (activity == null) fail(1, "活動不存在") else ok(giftActivityJson(shop, member, activity))
        }
        api == "bonus/pointGift/commodityList" -> ok(shop.giftCommodities.filter { it.activity.activeId == q("activeId") }
            .filter { q("isExchange") != "true" || it.starNum <= stampsOf(shop, member, it.activity.activeId) }
            .map { giftCommodityJson(it) })
        api == "bonus/pointGift/commodityDetail" -> {
            val gift = shop.giftCommodities.firstOrNull { it.presentId == q("presentId") }
            if (gift == null) fail(1, "商品不存在") else ok(giftCommodityJson(gift) + mapOf("recommends" to
                shop.giftCommodities.filter { it.activity == gift.activity && it != gift }.map { giftCommodityJson(it) }))
        }
        api == "bonus/pointGift/exchange" -> pointGiftExchange(shop, member, s("presentId"), s("starExchangeId"), s("cardlinkKey"))
        api == "bonus/pointGift/transferV2" -> printingTransfer(shop, member, s("activeId"), s("mobilePhone"),
            json?.get("transferNum")?.asInt ?: 0)
        // Query type "1" asks for the stamps earned (bought, received), "2" for those used (exchanged, given).
        api == "bonus/pointGift/history" -> ok(shop.giftRecords.filter { it.mobile == member.mobile &&
            (q("storeType").isNullOrEmpty() || it.activity.storeType == q("storeType")) &&
            (if (q("type") == "1") it.type == "3" || it.type == "4" else it.type == "1" || it.type == "2") }.map { giftRecordJson(it) })
        api == "bonus/pointGift/orderDetail" -> {
            val record = shop.giftRecords.firstOrNull { it.orderNum == q("orderNum") && it.mobile == member.mobile }
            if (record == null) fail(1, "訂單不存在") else ok(mapOf("orderNo" to record.orderNum, "exchangeType" to 2,
                "tranTime" to record.time, "typeName" to record.activity.name, "starNum" to record.stars.toString(),
                "flowerNum" to "0", "point" to "", "totalAmount" to record.price.toString(),
                "payDesc" to if (record.price > 0) "信用卡" else "", "invoiceNo" to "", "buyerId" to "", "invoiceRandom" to "",
                "invoiceType" to "", "orderItem" to listOf(mapOf("name" to record.name, "num" to 1, "totalAmount" to record.price.toString()))))
        }

        // ---- member-discount shop and orders ----
        api.startsWith("commodity/type/") && api.endsWith("/list") && q("dictType") != "4" -> ok(commodityFilters(q("dictType") ?: ""))
        api == "commodity/list" -> commodityList(shop, member, json)
        api == "commodity/favorite" -> {
            val uuid = q("commodityUuid") ?: ""
            if (shop.commodities.none { it.commodityMatches(uuid) }) fail(1, "商品不存在") else {
                val set = shop.favourites.getOrPut(member.mobile) { mutableSetOf() }
                if (q("isFavorite") == "true") set.add(uuid) else set.remove(uuid)
                ok(null)
            }
        }
        api == "commodity/paymentPage" -> ok(mapOf(
            "couponInfo" to member.coupons.filter { it.status == 0 }.map { couponInfoJson(it) },
            "invoiceInfo" to member.invoice))
        api == "commodity/payment" -> payCommodity(shop, member, json)
        segments.size == 3 && segments[0] == "commodity" && segments[2] == "list" -> {
            val commodity = shop.commodities.firstOrNull { it.uuid == segments[1] }
            if (commodity == null) fail(1, "商品不存在") else ok(commodityJson(shop, member, commodity) + mapOf("recommends" to
                shop.commodities.filter { it != commodity && it.storeType == commodity.storeType }.take(4).map { commodityJson(shop, member, it) }))
        }
        api == "order/list" -> ok(shop.orders.filter { it.mobile == member.mobile && it.commodity.storeType == q("storeType")
            && (q("status") == "0" || it.status == q("status")) }.map { orderJson(it) })
        api.startsWith("order/detail/") -> {
            val order = shop.orders.firstOrNull { it.orderNo == segments[2] && it.mobile == member.mobile }
            if (order == null) fail(1, "訂單不存在") else ok(orderJson(order))
        }
        api == "account/member/faovr/commodity/list" -> ok(shop.commodities.filter {
            it.storeType == q("storeType") && shop.favourites[member.mobile]?.contains(it.uuid) == true
        }.map { commodityJson(shop, member, it) })

        // ---- spending calculator and bank gifts ----
        // The app's keys: "1" every gift of the store, "2" the bank gifts (both with the all-bank footer), then one per kind of gift.
        api == "calculator/type/list" -> shop.bankGifts.any { it.storeType == q("storeType") }.let { banks ->
            val kinds = shop.calcGifts.filter { it.storeType == q("storeType") }.distinctBy { it.typeKey }
            fun type(key: String, name: String, hasBankGift: Boolean): Map<String, Any?> =
                mapOf("propKey" to key, "propertyValue" to name, "isSelected" to false, "hasBankGift" to hasBankGift)
            ok((if (kinds.isEmpty() && !banks) emptyList() else listOf(type("1", "全部", banks))) +
                (if (banks) listOf(type("2", "銀行刷卡禮", true)) else emptyList()) +
                kinds.map { type(it.typeKey, it.typeName, false) })
        }
        api == "calculator/gift/list" -> ok(calculatorList(shop, member, if (q("isHomePage") == "true") "" else q("appKey") ?: "", q("storeType") ?: ""))
        api == "calculator/gift/detail" -> {
            val gift = shop.calcGifts.firstOrNull { it.presentId == q("presentId") && it.activeId == q("activeId") }
            if (gift == null) fail(1, "活動不存在") else ok(storeGiftDetail(shop, member, gift))
        }
        api == "calculator/gift/exchange" -> calculatorExchange(shop, member, s("activeId"), s("presentId"))
        api == "account/member/bank_list/save" -> {
            shop.ownBanks[member.mobile] = json?.getAsJsonArray("bankList")?.map { it.asString } ?: emptyList()
            ok(null)
        }
        api == "calculator/bankGift/detail" -> {
            val gifts = shop.bankGifts.filter { it.bankId == q("bankId") && it.storeType == q("storeType") }
            if (gifts.isEmpty()) fail(1, "活動不存在") else ok(bankGiftJson(shop, member, gifts))
        }
        api == "calculator/gift/active_query" -> bankGiftActiveQuery(shop, member, json)
        api == "calculator/bankGift/exchange" -> bankGiftCheck(shop, member, json)
        api == "calculator/bankGift/execute_exchange" -> bankGiftExecute(shop, member, json)
        else -> null
    }
}

// ---- coupon wallet ----

private fun ticketWallet(shop: ShopState, member: StoreApiServer.Member, storeType: String): Map<String, Any?> {
    val held = shop.tickets[member.mobile].orEmpty().filter { it.storeType == storeType && it.amount > 0 }
    return mapOf(
        "brCode" to "T" + member.mobile.takeLast(6),
        "qrCode" to "",
        "validityTicketAmount" to held.sumOf { it.amount }.toString(),
        "ticketWalletDatas" to held.map {
            mapOf("presentKind" to it.presentKind, "tickerTypeName" to it.name, "storeType" to it.storeType,
                "validityTicketAmount" to it.amount.toString(), "noValidityTicketAmount" to 0, "allNoValidityTicketAmount" to 0,
                "aboutExpireAmount" to 0, "expireTime" to it.expireTime, "transfer" to it.transfer, "isShow" to true)
        })
}

private fun ticketRecords(shop: ShopState, member: StoreApiServer.Member, storeType: String, used: Boolean): List<Map<String, Any?>> {
    val kinds = shop.tickets[member.mobile].orEmpty().filter { it.storeType == storeType }.map { it.name }.toSet()
    return shop.ticketRecords[member.mobile].orEmpty().filter { it.name in kinds && (it.type != 0) == used }.map {
        if (used) mapOf("title" to it.name, "amount" to it.amount.toString(), "type" to it.type, "receipt" to it.other,
            "useAddress" to it.other, "tradeTime" to it.time, "invoices" to emptyList<Any>())
        // The redeem list's type 1 is a record earned by purchases (its detail lists the invoices); 0 one given by another member.
        else mapOf("title" to it.name, "name" to it.name, "amount" to it.amount, "type" to if (it.invoices.isEmpty()) 0 else 1,
            "tranTime" to it.time, "expireTime" to it.expireTime, "couponTotal" to it.amount.toString(),
            "exchangeTotal" to it.invoices.sumOf { i -> i.amount }.toString(),
            "invoices" to it.invoices.map { i -> mapOf("invoiceNumber" to i.invoiceNumber, "amount" to i.amount.toString(), "address" to i.address) })
    }
}

private fun StoreApiServer.ticketTransfer(shop: ShopState, member: StoreApiServer.Member, phone: String?, kind: String?,
                                          storeType: String?, amountText: String?): StoreApiServer.Reply {
    val receiver = members[phone ?: ""]
    if (receiver == null || !receiver.registered) return fail(1, "受贈者尚未註冊會員")
    if (receiver == member) return fail(1, "不可轉贈給自己")
    val ticket = shop.tickets[member.mobile].orEmpty().firstOrNull { it.presentKind == kind && it.storeType == storeType }
        ?: return fail(1, "票券不存在")
    val amount = amountText?.toIntOrNull() ?: 0
    if (!ticket.transfer) return fail(1, "此票券不可轉贈")
    if (amount <= 0 || amount > ticket.amount) return fail(1, "可轉贈張數不足")
    ticket.amount -= amount
    val theirs = shop.tickets.getOrPut(receiver.mobile) { mutableListOf() }
    val mine = theirs.firstOrNull { it.presentKind == kind && it.storeType == storeType }
    if (mine != null) mine.amount += amount
    else theirs.add(ShopState.Ticket(ticket.presentKind, ticket.name, ticket.storeType, amount, ticket.expireTime, ticket.transfer))
    shop.ticketRecords.getOrPut(member.mobile) { mutableListOf() }
        .add(0, ShopState.TicketRecord(1, ticket.name, amount, receiver.mobile, now(), ticket.expireTime))
    shop.ticketRecords.getOrPut(receiver.mobile) { mutableListOf() }
        .add(0, ShopState.TicketRecord(0, ticket.name, amount, member.mobile, now(), ticket.expireTime))
    return ok(null)
}

// ---- points ----

private fun StoreApiServer.pointExchange(member: StoreApiServer.Member, phone: String?, pointText: String?): StoreApiServer.Reply {
    val receiver = members[phone ?: ""]
    if (receiver == null || !receiver.registered) return fail(1, "受贈者尚未註冊會員")
    if (receiver == member) return fail(1, "不可轉贈給自己")
    val point = pointText?.toDoubleOrNull()?.toInt() ?: 0
    if (point <= 0) return fail(1, "轉贈點數錯誤")
    if (point > member.points) return fail(1, "點數不足")
    addPoints(member.mobile, "點數轉贈 " + receiver.mobile, -point)
    addPoints(receiver.mobile, "受贈點數 " + member.mobile, point)
    return ok(null)
}

private fun raffleJson(t: ShopState.RaffleTicket): Map<String, Any?> {
    val drawn = t.lotteryTime <= java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.US).format(java.util.Date())
    return mapOf("lotteryId" to t.lotteryId, "lotteryName" to t.name, "lotteryTypeId" to t.lotteryId, "lotteryTypeName" to t.typeName,
        "lotteryTicketNumber" to t.ticketNumber, "lotteryTicketCount" to t.count.toString(), "lotteryTicketCreateTime" to t.createTime,
        "lotteryTime" to t.lotteryTime, "isOpen" to drawn, "isReward" to (drawn && t.won), "invoiceNo" to listOf(t.invoiceNo),
        "invoiceAmount" to t.invoiceAmount.toString(), "pointRequired" to "0", "salesAmountLimit" to t.invoiceAmount.toString(),
        "getRewardLocation" to t.rewardLocation, "getRewardTime" to t.lotteryTime + " 起 30 日內", "getType" to "1", "note" to t.name)
}

/** The member's change vouchers from query_start_date to query_end_date, ten a page from offset (next 0 at the end). */
private fun StoreApiServer.voucherHistory(shop: ShopState, member: StoreApiServer.Member, json: JsonObject?): StoreApiServer.Reply {
    fun s(name: String) = json?.get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""
    val offset = s("offset").toIntOrNull() ?: 0
    val found = shop.vouchers.filter { it.mobile == member.mobile && it.date >= s("query_start_date") && it.date <= s("query_end_date") }
    val page = found.drop(offset).take(10)
    fun json(v: ShopState.Voucher) = mapOf("invoice_no" to v.invoiceNo, "sale_amt" to v.amount, "sales_date" to v.date,
        "site_name" to v.siteName, "store_name" to v.storeName, "trans_code" to if (v.received) "R" else "S", "vch_no" to v.vchNo)
    return ok(mapOf("msg" to "", "rcrm" to mapOf("isSuccess" to true, "rc" to "0", "rm" to ""),
        "results" to mapOf("vch_sub_history" to page.filter { !it.received }.map { json(it) },
            "vch_sub_rec_history" to page.filter { it.received }.map { json(it) },
            "next" to if (offset + 10 < found.size) offset + 10 else 0)))
}

/** A small solid-colour PNG as a data URI (Glide loads it), its colour taken from [key]. */
internal fun picture(key: String): String = "data:image/png;base64," + Base64.getEncoder().encodeToString(pictureBytes(key))

/** A small solid-colour PNG, its colour taken from [key]. */
internal fun pictureBytes(key: String): ByteArray {
    val rgb = key.hashCode() and 0xFFFFFF
    val size = 16
    val raw = ByteArrayOutputStream()
    repeat(size) { raw.write(0); repeat(size) { raw.write(rgb shr 16); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) } }
    val png = ByteArrayOutputStream()
    val out = DataOutputStream(png)
    fun chunk(type: String, data: ByteArray) {
        val crc = CRC32().apply { update(type.toByteArray()); update(data) }
        out.writeInt(data.size); out.write(type.toByteArray()); out.write(data); out.writeInt(crc.value.toInt())
    }
    out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
    chunk("IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(8).put(2).put(0).put(0).put(0).array())
    chunk("IDAT", ByteArrayOutputStream().also { z -> DeflaterOutputStream(z).use { it.write(raw.toByteArray()) } }.toByteArray())
    chunk("IEND", ByteArray(0))
    return png.toByteArray()
}

// ---- point-gift activities ----

private fun stampsOf(shop: ShopState, member: StoreApiServer.Member, activeId: String): Int =
    shop.stamps[member.mobile]?.get(activeId) ?: 0

private fun giftActivityJson(shop: ShopState, member: StoreApiServer.Member, a: ShopState.GiftActivity): Map<String, Any?> = mapOf(
    "activeId" to a.activeId, "activeName" to a.name, "storeType" to a.storeType, "summary" to a.summary, "content" to a.content,
    "pics" to listOf(picture(a.activeId)), "activityStartTime" to a.start, "activityEndTime" to a.end, "exchangeStartTime" to a.start,
    "exchangeEndTime" to a.end, "exchangeType" to 2, "totalStarNum" to stampsOf(shop, member, a.activeId), "totalFlowerNum" to 0,
    // The list row and the activity's 我的集星 show these as the stamps the member holds.
    "exchangeCount" to stampsOf(shop, member, a.activeId), "exchangeTotalCount" to stampsOf(shop, member, a.activeId),
    "expireActivyDay" to ((java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(a.end)!!.time - System.currentTimeMillis())
        / 86400000L + 1).toInt())

private fun giftCommodityJson(g: ShopState.GiftCommodity): Map<String, Any?> = mapOf(
    "presentId" to g.presentId, "presentName" to g.name, "activityId" to g.activity.activeId, "storeType" to g.activity.storeType,
    "summary" to g.name, "content" to g.name, "pic" to picture(g.presentId), "pics" to listOf(picture(g.presentId)), "starNum" to g.starNum, "price" to g.price, "cost" to g.price,
    "gainStartTime_start_datetime" to g.activity.start, "gainStartTime_end_datetime" to g.activity.end,
    "starExchanges" to listOf(mapOf("starExchangeId" to g.presentId + "-1", "starNum" to g.starNum, "flowerNum" to 0,
        "price" to g.price, "exchangeType" to 2, "ok" to (g.stock > 0),
        "formatStr" to g.starNum.toString() + "星星" + (if (g.price > 0) "+$" + g.price else ""))))

private fun StoreApiServer.pointGiftExchange(shop: ShopState, member: StoreApiServer.Member, presentId: String?,
                                             starExchangeId: String?, cardKey: String?): StoreApiServer.Reply {
    val gift = shop.giftCommodities.firstOrNull { it.presentId == presentId } ?: return fail(1, "商品不存在")
    if (starExchangeId != null && starExchangeId != gift.presentId + "-1") return fail(1, "兌換方式不存在")
    if (gift.stock <= 0) return fail(1, "商品已兌換完畢")
    val stamps = shop.stamps.getOrPut(member.mobile) { mutableMapOf() }
    val held = stamps[gift.activity.activeId] ?: 0
    if (held < gift.starNum) return fail(1, "印花不足")
    if (gift.price > 0 && member.cards.none { it.key == cardKey }) return fail(1, "請選擇信用卡")
    stamps[gift.activity.activeId] = held - gift.starNum
    gift.stock--
    val orderNum = "PG" + nextId()
    shop.giftRecords.add(0, ShopState.GiftRecord(orderNum, member.mobile, "1", gift.activity, gift.name, gift.starNum, gift.price, "", now()))
    val coupon = StoreApiServer.Coupon("c-" + nextId(), "present", gift.name, gift.activity.storeType, gift.activity.end)
    member.coupons.add(coupon)
    return ok(mapOf("orderNum" to orderNum, "couponId" to coupon.couponId, "payLoadCode" to "", "transactionId" to "tx-" + orderNum))
}

private fun StoreApiServer.printingTransfer(shop: ShopState, member: StoreApiServer.Member, activeId: String?, phone: String?,
                                            num: Int): StoreApiServer.Reply {
    val activity = shop.giftActivities.firstOrNull { it.activeId == activeId } ?: return fail(1, "活動不存在")
    val receiver = members[phone ?: ""]
    if (receiver == null || !receiver.registered) return fail(1, "受贈者尚未註冊會員")
    if (receiver == member) return fail(1, "不可轉贈給自己")
    val mine = shop.stamps.getOrPut(member.mobile) { mutableMapOf() }
    if (num <= 0 || num > (mine[activity.activeId] ?: 0)) return fail(1, "印花不足")
    mine[activity.activeId] = (mine[activity.activeId] ?: 0) - num
    val theirs = shop.stamps.getOrPut(receiver.mobile) { mutableMapOf() }
    theirs[activity.activeId] = (theirs[activity.activeId] ?: 0) + num
    shop.giftRecords.add(0, ShopState.GiftRecord("PT" + nextId(), member.mobile, "2", activity, activity.name, num, 0, receiver.mobile, now()))
    shop.giftRecords.add(0, ShopState.GiftRecord("PT" + nextId(), receiver.mobile, "4", activity, activity.name, num, 0, member.mobile, now()))
    return ok(mapOf("mobilePhone" to receiver.mobile, "num" to num, "msg" to "轉贈成功"))
}

/**
 * A record as the lists and detail screens read it: a transfer's detail shows detailName after 轉贈給 (given) or
 * 來源 (received), so it names the other member; an earned record's detail shows amountTotal (money spent) and its invoices.
 */
private fun giftRecordJson(r: ShopState.GiftRecord): Map<String, Any?> = mapOf(
    "orderNum" to r.orderNum, "exchangeType" to 2, "name" to r.name, "subject" to r.activity.name,
    "detailName" to if (r.type == "2" || r.type == "4") r.other else r.name,
    "amountTotal" to if (r.type == "3") r.price else r.stars, "giftDesc" to r.stars.toString() + "點", "giftDetailDesc" to r.stars.toString() + "點",
    "giftPointType" to r.type, "invoiceVoList" to r.invoices.map { mapOf("invoiceNumber" to it.invoiceNumber, "amount" to it.amount, "address" to it.address) },
    "storeType" to r.activity.storeType.toIntOrNull(), "tranTime" to r.time,
    "sourceDesc" to if (r.type == "4") r.other else r.mobile, "targetDesc" to if (r.type == "2") r.other else r.mobile,
    "useExpired" to r.activity.end)

// ---- member-discount shop and orders ----

private fun ShopState.Commodity.commodityMatches(uuid: String) = this.uuid == uuid

private fun commodityFilters(dictType: String): List<Map<String, Any?>> =
    if (dictType == "1") listOf(mapOf("type" to "1", "appKeyValueVo" to listOf(
        mapOf("propKey" to "", "propertyValue" to "全部"), mapOf("propKey" to "1", "propertyValue" to "價格由低到高"))))
    else listOf(mapOf("type" to "2", "appKeyValueVo" to listOf(mapOf("propKey" to "", "propertyValue" to "全部"))))

private fun commodityJson(shop: ShopState, member: StoreApiServer.Member, c: ShopState.Commodity): Map<String, Any?> = mapOf(
    "commodityUuid" to c.uuid, "name" to c.name, "price" to c.price.toString(), "cost" to c.price.toString(),
    "summary" to c.summary, "content" to c.summary, "desc" to c.summary, "gainAddress" to c.gainAddress,
    "gainStartTime" to c.gainStartTime, "gainEndTime" to c.gainEndTime, "activityId" to c.activityId,
    "redeem_start_datetime" to c.gainStartTime, "redeem_end_datetime" to c.gainEndTime,
    "shareContent" to c.name + " " + c.summary,
    "pic" to picture(c.uuid), "pics" to listOf(picture(c.uuid), picture(c.name)), "isVip" to false, "isFavor" to (shop.favourites[member.mobile]?.contains(c.uuid) == true))

private fun StoreApiServer.commodityList(shop: ShopState, member: StoreApiServer.Member, json: JsonObject?): StoreApiServer.Reply {
    fun s(name: String) = json?.get(name)?.takeIf { !it.isJsonNull }?.asString
    val keyWord = s("keyWord") ?: ""
    var all = shop.commodities.filter { it.storeType == s("storeType") && (keyWord.isEmpty() || it.name.contains(keyWord)) }
    if (s("filterType") == "1") all = all.sortedBy { it.price }
    val pageNum = (s("pageNum")?.toIntOrNull() ?: 1).coerceAtLeast(1)
    val pageSize = (s("pageSize")?.toIntOrNull() ?: 10).coerceAtLeast(1)
    val totalPage = (all.size + pageSize - 1) / pageSize
    return ok(all.drop((pageNum - 1) * pageSize).take(pageSize).map { commodityJson(shop, member, it) },
        mapOf("pageNum" to pageNum, "pageSize" to pageSize, "total" to all.size, "totalPage" to totalPage))
}

/** Pays for one commodity (paymentRemark names it) with one of the member's cards; answers the order number. */
private fun StoreApiServer.payCommodity(shop: ShopState, member: StoreApiServer.Member, json: JsonObject?): StoreApiServer.Reply {
    fun s(name: String) = json?.get(name)?.takeIf { !it.isJsonNull }?.asString
    val commodity = shop.commodities.firstOrNull { it.uuid == s("paymentRemark") } ?: return fail(1, "商品不存在")
    val card = member.cards.firstOrNull { it.key == s("paymentCode") } ?: return fail(1, "請選擇信用卡")
    val quantity = s("quantity")?.toIntOrNull() ?: 1
    if (quantity <= 0) return fail(1, "數量錯誤")
    val order = ShopState.Order("OD" + nextId(), member.mobile, commodity, quantity, now(), card.key)
    shop.orders.add(0, order)
    return ok(order.orderNo)
}

private fun orderJson(o: ShopState.Order): Map<String, Any?> = mapOf(
    "id" to o.orderNo, "orderNo" to o.orderNo, "status" to o.status, "orderTime" to o.time, "shopName" to o.commodity.name,
    "info" to o.commodity.summary, "location" to o.commodity.gainAddress, "storeType" to o.commodity.storeType,
    "pkStartDate" to o.commodity.gainStartTime, "pkEndDate" to o.commodity.gainEndTime, "paymentMethod" to "信用卡",
    "receiptAmount" to (o.commodity.price * o.quantity).toString(), "barcode" to o.orderNo, "qrcode" to o.orderNo,
    "serialNo" to o.orderNo, "product" to mapOf("presentId" to o.commodity.uuid, "name" to o.commodity.name,
        "price" to o.commodity.price.toString()))

// ---- spending calculator and bank gifts ----

private fun spent(shop: ShopState, member: StoreApiServer.Member, storeType: String) = shop.spending[member.mobile + "/" + storeType] ?: 0

private fun calculatorList(shop: ShopState, member: StoreApiServer.Member, typeKey: String, storeType: String): Map<String, Any?> {
    val total = spent(shop, member, storeType)
    val all = typeKey.isEmpty() || typeKey == "1"
    val gifts = shop.calcGifts.filter { it.storeType == storeType && (all || it.typeKey == typeKey) }.map {
        mapOf("type" to 6, "shopGiftVO" to mapOf("activeId" to it.activeId, "presentId" to it.presentId, "presentName" to it.name,
            "title" to it.name, "minTitle" to "消費滿 " + it.threshold + " 元", "siteName" to it.pickup,
            "consumeNumberPercentage" to (if (it.threshold == 0) 100 else (total * 100 / it.threshold).coerceAtMost(100)),
            "exange" to (total >= it.threshold && (member.mobile + "/" + it.presentId) !in shop.exchanged)))
    }
    val banks = shop.bankGifts.filter { it.storeType == storeType && (all || typeKey == "2") }.groupBy { it.bankId }.map { (_, list) ->
        mapOf("type" to 2, "bankGiftMergeVO" to bankGiftJson(shop, member, list))
    }
    return mapOf("allTypeConsumeCalculatorVOList" to gifts + banks,
        "consumeStatisticsVo" to mapOf("total_amount" to total.toString(), "todayRedeemAmountTotal" to "0"))
}

private fun storeGiftDetail(shop: ShopState, member: StoreApiServer.Member, g: ShopState.CalcGift): Map<String, Any?> {
    val total = spent(shop, member, g.storeType)
    return mapOf("activeId" to g.activeId, "presentId" to g.presentId, "presentName" to g.name, "activeName" to g.typeName,
        "title" to g.name, "minTitle" to "消費滿 " + g.threshold + " 元", "siteName" to g.pickup, "presentPrice" to g.threshold,
        "consumeNumberPercentage" to (if (g.threshold == 0) 100 else (total * 100 / g.threshold).coerceAtMost(100)),
        "redeemButtonEnable" to (total >= g.threshold && (member.mobile + "/" + g.presentId) !in shop.exchanged),
        "invoiceInfo" to (member.invoice ?: mapOf("buyerId" to "", "isBuyerId" to false, "payload" to "")))
}

private fun StoreApiServer.calculatorExchange(shop: ShopState, member: StoreApiServer.Member, activeId: String?, presentId: String?): StoreApiServer.Reply {
    val gift = shop.calcGifts.firstOrNull { it.activeId == activeId && it.presentId == presentId } ?: return fail(1, "活動不存在")
    if ((member.mobile + "/" + gift.presentId) in shop.exchanged) return fail(1, "此贈品已兌換")
    if (spent(shop, member, gift.storeType) < gift.threshold) return fail(1, "消費金額未達門檻")
    shop.exchanged.add(member.mobile + "/" + gift.presentId)
    val coupon = StoreApiServer.Coupon("c-" + nextId(), "present", gift.name, gift.storeType, "2099-12-31")
    member.coupons.add(coupon)
    return ok(mapOf("couponId" to coupon.couponId, "presentId" to gift.presentId, "presentName" to gift.name, "ticketType" to 1,
        "siteId" to gift.storeType, "note" to gift.pickup))
}

/** Whether the member may take the bank gift now: paid its threshold with the bank's cards, in stock, not taken yet. */
private fun bankGiftOpen(shop: ShopState, member: StoreApiServer.Member, g: ShopState.BankGift): Boolean =
    (shop.bankSpending[member.mobile + "/" + g.bankId] ?: 0) >= g.threshold && g.stock > 0 && (member.mobile + "/" + g.presentId) !in shop.exchanged

private fun today(): String = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date())

/**
 * A bank's gifts for the member, in the app's types: "0" some gift may be taken now (canExchangeSum the money of
 * their coupons), "1" taken today and nothing more open (bankTodayRedeemAmountTotal), "2" every gift given out,
 * "3" not reached yet (the member's card of the bank shows).
 */
private fun bankGiftJson(shop: ShopState, member: StoreApiServer.Member, gifts: List<ShopState.BankGift>): Map<String, Any?> {
    val first = gifts.first()
    val paid = shop.bankSpending[member.mobile + "/" + first.bankId] ?: 0
    val open = gifts.filter { bankGiftOpen(shop, member, it) }
    val todayTaken = shop.bankRedemptions.filter { it.mobile == member.mobile && it.gift in gifts && it.day == today() }.sumOf { it.gift.value }
    val type = when {
        open.isNotEmpty() -> "0"
        todayTaken > 0 -> "1"
        gifts.all { it.stock <= 0 } -> "2"
        else -> "3"
    }
    val card = member.cards.firstOrNull { it.bankNumber == first.bankId }?.display ?: ""
    return mapOf("bankId" to first.bankId, "bankName" to first.bankName, "bankLogo" to picture(first.bankName), "creditCard" to card,
        "type" to type, "activeId" to first.activeId, "activeName" to first.bankName + " 刷卡禮",
        "activeTime" to "2026-01-01 - 2099-12-31", "summary" to "以" + first.bankName + "信用卡於本館消費，累積滿額可兌換商品券",
        "invoiceAmountSum" to paid.toString(), "invoiceCount" to gifts.size,
        "canExchangeSum" to open.sumOf { it.value }.toString(), "exchangeStatus" to open.isNotEmpty(), "canExchanged" to open.isNotEmpty(),
        "exchangeText" to when (type) { "0" -> "立即兌換"; "1" -> "今日已兌換"; "2" -> "已贈送完畢"; else -> "未達門檻" },
        "siteId" to first.storeType, "bankTodayRedeemAmountTotal" to todayTaken.toString(), "today_redeem_amount" to todayTaken.toString(),
        "shareContent" to first.bankName + " 刷卡禮",
        // The sections the exchange takes: those open now.
        "activeKindGiftSectionVOList" to open.map { sectionJson(shop, member, it, paid) },
        "bankGiftVOList" to listOf(mapOf("invoiceAmount" to paid.toString(), "activeKind" to "3",
            "giftSection" to gifts.map { sectionJson(shop, member, it, paid)["giftSection"] })))
}

private fun sectionJson(shop: ShopState, member: StoreApiServer.Member, g: ShopState.BankGift, paid: Int): Map<String, Any?> = mapOf(
    "activeId" to g.activeId, "activeKind" to "3", "siteId" to g.storeType,
    "giftSection" to mapOf("presentId" to g.presentId, "presentName" to g.presentName, "presentPrice" to g.value.toString(),
        "presentQty" to g.stock, "limit" to 1, "overCount" to g.stock, "sectionTitle" to g.threshold.toString(),
        "redeemProGressBarEnable" to (paid >= g.threshold),
        "redeemButtonEnable" to bankGiftOpen(shop, member, g)))

/** The site ids of the all-banks page's tabs, by store type. */
private val siteIds = mapOf("1" to "1100", "2" to "1010", "4" to "1020")

/** The bank gift events of the banks asked for (every bank when none), one a bank and store, with their sections. */
private fun StoreApiServer.bankGiftActiveQuery(shop: ShopState, member: StoreApiServer.Member, json: JsonObject?): StoreApiServer.Reply {
    val banks = json?.getAsJsonArray("bank_info")?.mapNotNull { it.asJsonObject.get("bank_id")?.takeIf { b -> !b.isJsonNull }?.asString }.orEmpty()
    val events = shop.bankGifts.filter { banks.isEmpty() || it.bankId in banks }.groupBy { it.bankId to it.storeType }.map { (key, list) ->
        val first = list.first()
        val paid = shop.bankSpending[member.mobile + "/" + first.bankId] ?: 0
        mapOf("site_id" to siteIds[key.second], "site_name" to stores.firstOrNull { it.storeType.toString() == key.second }?.name,
            "bank_id" to first.bankId, "bank_name" to first.bankName, "bank_logo" to picture(first.bankName),
            "active_id" to first.activeId, "active_name" to first.bankName + " 刷卡禮", "active_kind" to "3",
            "redeem_start_datetime" to "2026-01-01 00:00:00", "redeem_end_datetime" to "2099-12-31 23:59:59",
            "GIFT_SECTION" to list.map { g -> mapOf("section_title" to g.threshold, "present_id" to g.presentId,
                "present_name" to g.presentName, "present_qty" to g.stock, "present_price" to g.value.toString(),
                "redeem_progressbar_enable" to (paid >= g.threshold), "over_count" to g.stock, "over_countyn" to if (g.stock > 0) "Y" else "N",
                "redeem_button_enable" to (paid >= g.threshold && g.stock > 0 && (member.mobile + "/" + g.presentId) !in shop.exchanged)) })
    }
    return ok(mapOf("resuCode" to 1, "msg" to "", "rcrm" to mapOf("rc" to "0", "rm" to "", "isSuccess" to true),
        "results" to mapOf("next" to 0, "purchase_gift_event_info" to events)))
}

private fun StoreApiServer.bankGiftCheck(shop: ShopState, member: StoreApiServer.Member, json: JsonObject?): StoreApiServer.Reply {
    val chosen = json?.getAsJsonArray("checkBankGiftResuVos")?.mapNotNull { e ->
        val id = e.asJsonObject.getAsJsonObject("giftSection")?.get("presentId")?.asString
        shop.bankGifts.firstOrNull { it.presentId == id }
    }.orEmpty()
    if (chosen.isEmpty()) return fail(1, "請選擇贈品")
    val vos = chosen.map { g ->
        val paid = shop.bankSpending[member.mobile + "/" + g.bankId] ?: 0
        val can = paid >= g.threshold && g.stock > 0 && (member.mobile + "/" + g.presentId) !in shop.exchanged
        mapOf("activeId" to g.activeId, "activeKind" to "3", "presentId" to g.presentId, "siteId" to g.storeType,
            "creditCard" to g.bankId, "amount" to if (can) 1 else 0, "isExchange" to can)
    }
    if (vos.none { it["isExchange"] == true }) return fail(1, "未達兌換門檻")
    return ok(mapOf("bankGiftExcuteExchangeVos" to vos, "bankGiftStockType" to "2", "bigTitle" to "確認兌換",
        "minTitle" to chosen.joinToString("、") { it.presentName }, "totalAmount" to vos.count { it["isExchange"] == true }.toString()))
}

private fun StoreApiServer.bankGiftExecute(shop: ShopState, member: StoreApiServer.Member, json: JsonObject?): StoreApiServer.Reply {
    val ids = json?.getAsJsonArray("bankGiftExcuteExchangeVos")?.filter { e ->
        e.asJsonObject.get("isExchange")?.takeIf { !it.isJsonNull }?.asBoolean == true
    }?.map { it.asJsonObject.get("presentId").asString }.orEmpty()
    var done = 0
    for (id in ids) {
        val g = shop.bankGifts.firstOrNull { it.presentId == id } ?: continue
        val paid = shop.bankSpending[member.mobile + "/" + g.bankId] ?: 0
        if (paid < g.threshold || g.stock <= 0 || (member.mobile + "/" + g.presentId) in shop.exchanged) continue
        g.stock--
        shop.exchanged.add(member.mobile + "/" + g.presentId)
        shop.bankRedemptions.add(ShopState.BankRedemption(member.mobile, g, today()))
        member.coupons.add(StoreApiServer.Coupon("c-" + nextId(), "present", g.presentName, g.storeType, "2099-12-31"))
        done++
    }
    return ok(if (done > 0) mapOf("resultType" to 1, "msg" to "兌換成功") else mapOf("resultType" to -1, "msg" to "兌換失敗，贈品已兌換完畢或未達門檻"))
}

// ---- state the start command or a test can set up ----

/** E-tickets the member earned by a purchase of [spent] in the store (an invoice of it goes with the record). */
fun StoreApiServer.addTickets(mobile: String, name: String, amount: Int, storeType: String = "2",
                              expireTime: String = "2099-12-31", transfer: Boolean = true, spent: Int = amount * 1000): ShopState.Ticket = synchronized(lock) {
    val list = shopState.tickets.getOrPut(mobile) { mutableListOf() }
    val ticket = ShopState.Ticket("k-" + nextId(), name, storeType, amount, expireTime, transfer)
    list.add(ticket)
    shopState.ticketRecords.getOrPut(mobile) { mutableListOf() }.add(0, ShopState.TicketRecord(0, name, amount, "", now(), expireTime,
        listOf(ShopState.Invoice(invoiceNumber(), spent, storeName(storeType)))))
    ticket
}

/** A fresh e-invoice number (two letters, eight digits). */
internal fun StoreApiServer.invoiceNumber(): String = "AC" + nextId().padStart(8, '0')

internal fun StoreApiServer.storeName(storeType: String): String = stores.firstOrNull { it.storeType.toString() == storeType }?.name ?: ""

fun StoreApiServer.addCommodity(name: String, price: Int, storeType: String = "2", summary: String = name,
                                gainAddress: String = "1F 服務台"): ShopState.Commodity = synchronized(lock) {
    val commodity = ShopState.Commodity("m-" + nextId(), name, storeType, price, summary, gainAddress)
    shopState.commodities.add(commodity)
    commodity
}

/** Moves an order on: "2" ready to pick up, "3" picked up. */
fun StoreApiServer.setOrderStatus(orderNo: String, status: String) = synchronized(lock) {
    shopState.orders.first { it.orderNo == orderNo }.status = status
}

fun StoreApiServer.addGiftActivity(name: String, storeType: String = "2", summary: String = name,
                                   start: String = "2026-01-01", end: String = "2099-12-31"): ShopState.GiftActivity = synchronized(lock) {
    val activity = ShopState.GiftActivity("ga-" + nextId(), name, storeType, summary, summary, start, end)
    shopState.giftActivities.add(activity)
    activity
}

fun StoreApiServer.addGiftCommodity(activity: ShopState.GiftActivity, name: String, starNum: Int, price: Int = 0,
                                    stock: Int = 10): ShopState.GiftCommodity = synchronized(lock) {
    val gift = ShopState.GiftCommodity("gp-" + nextId(), activity, name, starNum, price, stock)
    shopState.giftCommodities.add(gift)
    gift
}

/** Stamps a member collects in an activity (as the tills give them for a purchase of [amount]). */
fun StoreApiServer.addStamps(mobile: String, activity: ShopState.GiftActivity, count: Int, amount: Int = 0) = synchronized(lock) {
    val map = shopState.stamps.getOrPut(mobile) { mutableMapOf() }
    map[activity.activeId] = (map[activity.activeId] ?: 0) + count
    val invoices = if (amount > 0) listOf(ShopState.Invoice(invoiceNumber(), amount, storeName(activity.storeType))) else emptyList()
    shopState.giftRecords.add(0, ShopState.GiftRecord("PS" + nextId(), mobile, "3", activity, activity.name, count, amount, "", now(), invoices))
}

fun StoreApiServer.addCalculatorGift(name: String, threshold: Int, typeName: String = "週年慶", storeType: String = "2",
                                     pickup: String = "1F 服務台"): ShopState.CalcGift = synchronized(lock) {
    // Keys "1" (all) and "2" (bank gifts) are the app's own; the kinds of gift follow from "3".
    val typeKey = shopState.calcGifts.firstOrNull { it.typeName == typeName }?.typeKey
        ?: (3 + shopState.calcGifts.distinctBy { it.typeKey }.size).toString()
    val gift = ShopState.CalcGift("ca-" + nextId(), "cp-" + nextId(), typeKey, typeName, storeType, name, threshold, pickup)
    shopState.calcGifts.add(gift)
    gift
}

fun StoreApiServer.addBankGift(bankId: String, bankName: String, presentName: String, threshold: Int, stock: Int = 10,
                               storeType: String = "2", value: Int = threshold / 20): ShopState.BankGift = synchronized(lock) {
    val gift = ShopState.BankGift("ba-" + bankId, "bp-" + nextId(), bankId, bankName, storeType, presentName, threshold, stock, value)
    shopState.bankGifts.add(gift)
    gift
}

/** A purchase the member made in a store (an invoice), paid with a card of [bankId] when given. */
fun StoreApiServer.addSpending(mobile: String, amount: Int, storeType: String = "2", bankId: String? = null) = synchronized(lock) {
    val spending = shopState.spending
    spending[mobile + "/" + storeType] = (spending[mobile + "/" + storeType] ?: 0) + amount
    if (bankId != null) shopState.bankSpending[mobile + "/" + bankId] = (shopState.bankSpending[mobile + "/" + bankId] ?: 0) + amount
}

/** A raffle ticket the member got for an invoice; the raffle is drawn [drawInDays] from today (past when negative). */
fun StoreApiServer.addRaffleTicket(mobile: String, name: String, invoiceNo: String, invoiceAmount: Int, drawInDays: Int,
                                   won: Boolean = false, storeType: String = "2", count: Int = 1): ShopState.RaffleTicket = synchronized(lock) {
    val day = java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.US)
    val draw = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, drawInDays) }.time
    val ticket = ShopState.RaffleTicket("lt-" + nextId(), mobile, storeType, name, "發票抽獎", "N" + nextId().padStart(8, '0'), count,
        now(), day.format(draw), invoiceNo, invoiceAmount, won, "1F 服務台")
    shopState.raffleTickets.add(ticket)
    ticket
}

/** A change voucher of the member's purchase on [date] (yyyy/MM/dd), taken at a counter when [received]. */
fun StoreApiServer.addVoucher(mobile: String, invoiceNo: String, amount: Int, date: String, received: Boolean = false,
                              storeType: String = "2"): ShopState.Voucher = synchronized(lock) {
    val site = stores.firstOrNull { it.storeType.toString() == storeType }?.name ?: ""
    val voucher = ShopState.Voucher("V" + nextId(), mobile, invoiceNo, amount, date, site, "1F 服務台", received)
    shopState.vouchers.add(voucher)
    voucher
}

/**
 * A little of each for the start command, for [mobile] (a registered member with a card): gifts with purchase,
 * bank gifts and spending for the calculator, member-discount commodities of each store (two of the member's
 * favourites, an order placed and one picked up), e-tickets, point-gift activities with stamps, coupons of
 * each wallet tab, raffle tickets and change vouchers; the member's own banks (those of the member's cards); the banners
 * of the home page (a commodity, and the latest discount activity of seedOffers when it ran first) and of the shop list.
 */
fun StoreApiServer.seedShopping(mobile: String = "0912345678") {
    addCalculatorGift("環保購物袋", 3000)
    addCalculatorGift("行李箱", 20000)
    addCalculatorGift("保溫杯", 5000, typeName = "母親節")
    addBankGift("812", "示例銀行", "咖啡券", 2000, value = 100)
    addBankGift("812", "示例銀行", "百貨禮券 500 元", 10000, value = 500)
    addBankGift("822", "範例商業銀行", "精美餐具組", 3000, value = 300)
    addSpending(mobile, 6000, "2", bankId = "812")
    addSpending(mobile, 1500, "2", bankId = "822")
    stores.forEach { store ->
        val storeType = store.storeType.toString()
        addCommodity("會員限定咖啡禮盒", 880, storeType, "精選咖啡豆兩包與濾掛一盒")
        addCommodity("保養組合", 1280, storeType, "化妝水與乳液組合")
        addCommodity("餐券 500 元", 450, storeType, "美食街通用餐券", gainAddress = "B1 服務台")
    }
    val own = shopState.commodities.filter { it.storeType == "2" }
    stores.forEach { store ->
        val storeType = store.storeType.toString()
        val mine = shopState.commodities.filter { it.storeType == storeType }
        // The home page's banners open a commodity and the store's latest discount activity; the shop list's its first
        // commodity through the app's router.
        addBanner("1", storeType, mine[1].name, 4, modelType = 1, modelId = mine[1].uuid, activeId = mine[1].activityId)
        offersState.activities.lastOrNull { it.storeId == storeType }?.let {
            addBanner("1", storeType, it.name, 4, modelType = 2, modelId = it.id.toString())
        }
        addBanner("2", storeType, mine[0].name, 4, modelType = 1, modelId = mine[0].uuid, activeId = mine[0].activityId)
    }
    synchronized(lock) {
        // The banks whose cards the member holds, as the member's own banks.
        shopState.ownBanks[mobile] = members[mobile]?.cards?.map { it.bankNumber }?.distinct().orEmpty()
        shopState.favourites.getOrPut(mobile) { mutableSetOf() }.addAll(own.take(2).map { it.uuid })
        val card = members[mobile]?.cards?.firstOrNull()?.key ?: ""
        shopState.orders.add(ShopState.Order("OD" + nextId(), mobile, own[0], 1, now(), card))
        shopState.orders.add(ShopState.Order("OD" + nextId(), mobile, own[2], 2, now(), card, "3"))
    }
    addTickets(mobile, "停車券 1 小時", 3)
    addTickets(mobile, "美食街折價券", 2)
    addTickets(mobile, "商品券 100 元", 1, storeType = "1")
    val stamps = addGiftActivity("集點換好禮", summary = "消費每滿 1,000 元得 1 點，集點兌換好禮")
    addGiftCommodity(stamps, "品牌馬克杯", 3)
    addGiftCommodity(stamps, "造型抱枕", 5, price = 99)
    addGiftCommodity(stamps, "旅行收納包", 10)
    addStamps(mobile, stamps, 6, 6000)
    val summer = addGiftActivity("夏日集點趣", summary = "夏季限定，集點換清涼好禮")
    addGiftCommodity(summer, "隨行冰霸杯", 4)
    addGiftCommodity(summer, "野餐墊", 8)
    addStamps(mobile, summer, 2, 2000)
    addCoupon(mobile, "dist", "滿五千折五百", useExpire = dayFromNow(14))
    addCoupon(mobile, "present", "週年慶贈品券", useExpire = dayFromNow(60))
    addRaffleTicket(mobile, "週年慶發票抽獎", "AB12345678", 3200, drawInDays = -3, won = true, count = 2)
    addRaffleTicket(mobile, "母親節發票抽獎", "AB12345679", 1800, drawInDays = 20)
    val day = java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.US)
    addVoucher(mobile, "AB12345678", 300, day.format(java.util.Date()))
    addVoucher(mobile, "AB12345600", 200, day.format(java.util.Date(System.currentTimeMillis() - 10 * 86400000L)), received = true)
}
