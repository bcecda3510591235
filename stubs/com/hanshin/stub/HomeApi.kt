/*
 * Stand-in store API server (see StoreApiServer): the endpoints of the home, brand and point-centre screens. Each answers
 * from the server's in-memory state and what the app sends; null means "not one of these".
 * Home: the shortcut menu. Point centre: gifts for points (list, sort, filter, detail, exchange). Brands:
 * categories, search, detail, the mall's business information. (Discount activities, their categories and
 * favourites, games and car ports are answered by OffersApi; the spending calculator and commodity
 * favourites by ShoppingApi.) The seed functions below (addShortcut, addPresent, addBrand, ...) set up
 * that state for the start command or a test.
 */
package com.hanshin.stub

import com.google.gson.JsonObject
import okhttp3.HttpUrl
import java.util.WeakHashMap

/** The home, brand and point-centre screens' part of the server's state. */
class HomeState {
    /** A shortcut-menu entry: openType 1 in-app web, 2 browser, 3 app function (functionalModuleId), 4 commodity/activity. */
    class Shortcut(val id: String, val storeId: String, val title: String, val openType: Int, val gotourl: String,
                   val functionalModuleId: String, val modelType: Int, val modelId: String, val sort: Int)

    /** A gift for points in the point centre; [stock] counts down with each exchange. */
    class Present(val presentId: String, val activeId: String, val storeType: String, val title: String,
                  val bonusType: String, val redeemPoint: Int, val cost: Int, var stock: Int, val startDate: String,
                  val endDate: String, val redeemPlace: String, val note: String, val isVip: Boolean)

    class BonusType(val storeType: String, val propKey: String, val name: String)

    class BrandCategory(val id: String, val storeId: String, val name: String)

    class Brand(val id: String, val storeId: String, val categoryId: String, val brandName: String, val name: String,
                val floor: String, val phone: String, val description: String, val reservationUrl: String)

    class MallInfo(val storeId: String, val address: String, val businessTime: String, val phoneNo: String,
                   val customerPhoneNo: String)

    val shortcuts = mutableListOf<Shortcut>()
    val presents = mutableListOf<Present>()
    val bonusTypes = mutableListOf<BonusType>()
    val brandCategories = mutableListOf<BrandCategory>()
    val brands = mutableListOf<Brand>()
    val malls = mutableListOf<MallInfo>()
}

private val homeStates = WeakHashMap<StoreApiServer, HomeState>()

val StoreApiServer.homeState: HomeState
    get() = synchronized(homeStates) { homeStates.getOrPut(this) { HomeState() } }

internal fun StoreApiServer.homeApi(api: String, method: String, url: HttpUrl, json: JsonObject?,
                                   member: StoreApiServer.Member): StoreApiServer.Reply? {
    val state = homeState
    fun q(name: String) = url.queryParameter(name)
    return when {
        api == "shortcutMenu/list" -> ok(state.shortcuts.filter { it.storeId == q("storeid") }.sortedBy { it.sort }
            .map { shortcutJson(it) })

        // Point centre
        api.startsWith("commodity/type/") && api.endsWith("/list") && q("dictType") == "4" -> {
            val storeType = api.removePrefix("commodity/type/").removeSuffix("/list")
            ok(listOf(mapOf("type" to "4", "appKeyValueVo" to listOf(mapOf("propKey" to "0", "propertyValue" to "全部")) +
                    state.bonusTypes.filter { it.storeType == storeType }.map { mapOf("propKey" to it.propKey, "propertyValue" to it.name) })))
        }
        api == "bonus/exchange" && method == "POST" -> exchange(state, member, json)
        api.startsWith("bonus/exchange/") && api.endsWith("/list") ->
            presentList(state, api.removePrefix("bonus/exchange/").removeSuffix("/list"), q("bonusType"), q("sortType"))
        api.startsWith("bonus/exchange/") && api.endsWith("/deteil") -> {
            val present = state.presents.firstOrNull {
                it.presentId == api.removePrefix("bonus/exchange/").removeSuffix("/deteil") && it.storeType == q("storyType")
            }
            if (present == null) fail(1, "商品不存在") else ok(presentDetail(present))
        }

        // Brands
        api.startsWith("brandSearch/categorys/") && api.endsWith("/list") -> {
            val storeId = api.removePrefix("brandSearch/categorys/").removeSuffix("/list")
            ok(state.brandCategories.filter { it.storeId == storeId }
                .map { mapOf("id" to it.id, "name" to it.name, "storeid" to it.storeId, "status" to 1) })
        }
        api == "brandSearch/brandsearchlist/list" && method == "POST" -> brandList(state, json)
        api.startsWith("brandSearch/brandsearchinfo/") -> {
            val brand = state.brands.firstOrNull { it.id == api.removePrefix("brandSearch/brandsearchinfo/") }
            if (brand == null) fail(1, "品牌不存在") else ok(brandJson(brand))
        }
        api.startsWith("tbconsultation/") -> {
            val storeId = api.removePrefix("tbconsultation/")
            val mall = state.malls.firstOrNull { it.storeId == storeId }
            val store = stores.firstOrNull { it.storeType.toString() == storeId }
            if (mall == null || store == null) fail(1, "館別不存在")
            else ok(mapOf("id" to storeId, "storeid" to store.storeType, "address" to mall.address, "addressMap" to mall.address,
                "businessTime" to mall.businessTime, "phoneNo" to mall.phoneNo, "customerPhoneno" to mall.customerPhoneNo,
                "latitude" to store.latitude.toString(), "longitude" to store.longitude.toString()))
        }
        else -> null
    }
}

private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

private fun shortcutJson(it: HomeState.Shortcut) = mapOf(
    "id" to it.id, "strId" to it.id, "storeid" to it.storeId, "title" to it.title, "openType" to it.openType,
    "gotourl" to it.gotourl, "functionalModuleId" to it.functionalModuleId, "modelType" to it.modelType,
    "modelId" to it.modelId, "sort" to it.sort, "status" to 1, "image" to ""
)

/** sortType 1 newest first, 2 fewest points first, 3 most points first, 4 ending soonest; bonusType "0" is every type. */
private fun StoreApiServer.presentList(state: HomeState, storeType: String, bonusType: String?, sortType: String?): StoreApiServer.Reply {
    var found = state.presents.filter { it.storeType == storeType && (bonusType.isNullOrEmpty() || bonusType == "0" || it.bonusType == bonusType) }
    found = when (sortType) {
        "1" -> found.sortedByDescending { it.startDate }
        "2" -> found.sortedBy { it.redeemPoint }
        "3" -> found.sortedByDescending { it.redeemPoint }
        "4" -> found.sortedBy { it.endDate }
        else -> found
    }
    return ok(found.map {
        mapOf("presentId" to it.presentId, "activeId" to it.activeId, "pic" to picture(it.presentId), "title" to it.title,
            "redeemPlace" to it.redeemPlace, "price" to it.cost.toString(), "activity_time" to it.startDate + "-" + it.endDate,
            "redeemPoint" to it.redeemPoint.toString(), "overCount" to it.stock, "isVip" to it.isVip,
            "exchangeOver" to (it.stock <= 0), "isLimit" to false)
    })
}

private fun presentDetail(it: HomeState.Present) = mapOf(
    "presentId" to it.presentId, "activeId" to it.activeId, "title" to it.title, "summary" to it.title,
    "content" to it.title, "note" to it.note, "redeemPoint" to it.redeemPoint.toString(), "overCount" to it.stock,
    "cost" to it.cost, "price" to it.cost, "redeemButtonEnable" to (it.stock > 0),
    "unmatchDiscription" to if (it.stock > 0) "" else "已兌換完畢", "excStartDate" to it.startDate,
    "excEndDate" to it.endDate, "redeemPlace" to it.redeemPlace, "pics" to listOf(picture(it.presentId), picture(it.title))
)

/** Takes the points for [count] gifts from the member and gives a gift coupon for them; refuses when stock or points fall short. */
private fun StoreApiServer.exchange(state: HomeState, member: StoreApiServer.Member, json: JsonObject?): StoreApiServer.Reply {
    val present = state.presents.firstOrNull { it.presentId == json?.str("presentId") && it.activeId == json?.str("activeId") }
        ?: return fail(1, "商品不存在")
    val count = json?.str("count")?.toIntOrNull() ?: 0
    if (count < 1) return fail(1, "兌換數量錯誤")
    if (present.stock < count) return fail(1, "商品庫存不足")
    val points = present.redeemPoint * count
    if (member.points < points) return fail(1, "點數不足，無法兌換")
    present.stock -= count
    member.points -= points
    member.pointHistory.add(0, StoreApiServer.PointRecord(now(), "點數兌換 " + present.title, -points, 0))
    val coupon = StoreApiServer.Coupon("c-" + nextId(), "present", present.title, present.storeType, present.endDate)
    member.coupons.add(coupon)
    return ok(mapOf("couponId" to coupon.couponId, "couponType" to 12, "title" to present.title, "qrCode" to coupon.couponId,
        "redeemPlace" to present.redeemPlace, "timeLimit" to present.endDate, "note" to present.note, "batchId" to nextId()))
}

private fun StoreApiServer.brandList(state: HomeState, json: JsonObject?): StoreApiServer.Reply {
    val storeId = json?.str("storeid") ?: ""
    val categoryId = json?.str("categoryid") ?: ""
    val text = json?.str("text") ?: ""
    val pageNum = (json?.str("pageNum")?.toIntOrNull() ?: 1).coerceAtLeast(1)
    val pageSize = (json?.str("pageSize")?.toIntOrNull() ?: 10).coerceAtLeast(1)
    val found = state.brands.filter {
        (storeId.isEmpty() || it.storeId == storeId) && (categoryId.isEmpty() || it.categoryId == categoryId) &&
                (text.isEmpty() || it.brandName.contains(text, true) || it.name.contains(text, true))
    }
    val totalPage = (found.size + pageSize - 1) / pageSize
    return ok(found.drop((pageNum - 1) * pageSize).take(pageSize).map { brandJson(it) },
        mapOf("pageNum" to pageNum, "pageSize" to pageSize, "total" to found.size, "totalPage" to totalPage))
}

private fun brandJson(it: HomeState.Brand) = mapOf(
    "id" to it.id, "brandid" to it.id, "brandName" to it.brandName, "name" to it.name, "categoryid" to it.categoryId,
    "floor" to it.floor, "storeid" to it.storeId, "phone" to it.phone, "description" to it.description,
    "logoimg" to "", "brandLogo" to "", "nameurl" to "", "imgarrs" to emptyList<String>(),
    "reservationstatus" to if (it.reservationUrl.isEmpty()) 0 else 1, "gotourl" to it.reservationUrl,
    "shareText" to it.brandName + " " + it.floor
)

// ---- state the start command or a test can set up ----

fun StoreApiServer.addShortcut(storeId: String, title: String, openType: Int, functionalModuleId: String = "",
                               gotourl: String = "", modelType: Int = 0, modelId: String = ""): HomeState.Shortcut = synchronized(lock) {
    val state = homeState
    HomeState.Shortcut(nextId(), storeId, title, openType, gotourl, functionalModuleId, modelType, modelId, state.shortcuts.size + 1)
        .also { state.shortcuts.add(it) }
}

fun StoreApiServer.addBonusType(storeType: String, name: String): HomeState.BonusType = synchronized(lock) {
    HomeState.BonusType(storeType, nextId(), name).also { homeState.bonusTypes.add(it) }
}

fun StoreApiServer.addPresent(storeType: String, title: String, redeemPoint: Int, stock: Int, bonusType: String = "",
                              cost: Int = 500, startDate: String = "2026/01/01", endDate: String = "2099/12/31",
                              isVip: Boolean = false): HomeState.Present = synchronized(lock) {
    HomeState.Present(nextId(), nextId(), storeType, title, bonusType, redeemPoint, cost, stock, startDate, endDate,
        "1F 服務台", "兌換後請於期限內至服務台領取", isVip).also { homeState.presents.add(it) }
}

fun StoreApiServer.addBrandCategory(storeId: String, name: String): HomeState.BrandCategory = synchronized(lock) {
    HomeState.BrandCategory(nextId(), storeId, name).also { homeState.brandCategories.add(it) }
}

fun StoreApiServer.addBrand(category: HomeState.BrandCategory, brandName: String, name: String, floor: String,
                            phone: String = "", description: String = "", reservationUrl: String = ""): HomeState.Brand =
    synchronized(lock) {
        HomeState.Brand(nextId(), category.storeId, category.id, brandName, name, floor, phone, description, reservationUrl)
            .also { homeState.brands.add(it) }
    }

fun StoreApiServer.setMallInfo(storeId: String, address: String, businessTime: String, phoneNo: String,
                               customerPhoneNo: String = phoneNo) = synchronized(lock) {
    homeState.malls.removeAll { it.storeId == storeId }
    homeState.malls.add(HomeState.MallInfo(storeId, address, businessTime, phoneNo, customerPhoneNo))
}

/** A little of each for the start command: shortcuts, point-centre gifts, brands, mall information. */
fun StoreApiServer.seedHome() {
    stores.forEach { store ->
        val storeId = store.storeType.toString()
        addShortcut(storeId, "我的點數", 3, functionalModuleId = "2")
        addShortcut(storeId, "用餐資訊", 3, functionalModuleId = "1")
        addShortcut(storeId, "集點活動", 3, functionalModuleId = "15")
        addShortcut(storeId, "我的收藏", 3, functionalModuleId = "11")
        val coupons = addBonusType(storeId, "商品券")
        addPresent(storeId, "\$100 商品券", 300, 20, coupons.propKey, cost = 100)
        addPresent(storeId, "\$500 商品券", 1500, 10, coupons.propKey, cost = 500)
        addPresent(storeId, "停車券 2 小時", 150, 50, addBonusType(storeId, "停車券").propKey, cost = 60)
        val food = addBrandCategory(storeId, "美食")
        addBrand(food, "示例咖啡", "咖啡輕食", "B1", "02-2345-6789")
        addBrand(addBrandCategory(storeId, "服飾"), "示例服飾", "流行服飾", "3F")
        setMallInfo(storeId, store.name + " 示例路 1 號", "11:00-22:00", "02-1234-5678")
    }
}
