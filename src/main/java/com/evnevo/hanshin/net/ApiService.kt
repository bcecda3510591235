/*
 * Declares the hanshin-api backend's HTTP endpoints as a Retrofit interface. Retrofit generates
 * the implementation from the annotations and resolves each relative path against the base URL of
 * the Retrofit instance that creates it. Every method except refreshTokenSync returns an RxJava
 * Observable of a Retrofit Response around a DataWrapper. A non-2xx status is therefore emitted as
 * a value that callers must check with isSuccessful, while connection or conversion failures
 * arrive through onError. The interface holds no state, each call builds an independent request,
 * and nothing is sent until the returned Observable is subscribed.
 */
package com.evnevo.hanshin.net

import com.evnevo.hanshin.net.model.ActivityCategoryFilterItemResponse
import com.evnevo.hanshin.net.model.AreaResponse
import com.evnevo.hanshin.net.model.BankExecuteExchangeResponse
import com.evnevo.hanshin.net.model.BankGiftActiveQueryResponse
import com.evnevo.hanshin.net.model.BankGiftExchangeResponse
import com.evnevo.hanshin.net.model.BankGiftMergeVO
import com.evnevo.hanshin.net.model.BusinessInfoResponse
import com.evnevo.hanshin.net.model.CanteenResponse
import com.evnevo.hanshin.net.model.CarPortInfoResponse
import com.evnevo.hanshin.net.model.CheckMidStatusResponse
import com.evnevo.hanshin.net.model.CheckRegisterResponse
import com.evnevo.hanshin.net.model.CommodityResponse
import com.evnevo.hanshin.net.model.CommonCouponResponse
import com.evnevo.hanshin.net.model.ComputerCommonDetailResponse
import com.evnevo.hanshin.net.model.ConsumerComputerResponse
import com.evnevo.hanshin.net.model.ConsumerExchangeResponse
import com.evnevo.hanshin.net.model.ConsumerShopGiftResponse
import com.evnevo.hanshin.net.model.CreatePaymentResponse
import com.evnevo.hanshin.net.model.CreditCardItemBean
import com.evnevo.hanshin.net.model.DetailItemResponse
import com.evnevo.hanshin.net.model.DiscountActivityResponse
import com.evnevo.hanshin.net.model.DmOnlineListItem
import com.evnevo.hanshin.net.model.DmOnlineListResponse
import com.evnevo.hanshin.net.model.DoMidSdkResponse
import com.evnevo.hanshin.net.model.ElectronicCouponNewResponse
import com.evnevo.hanshin.net.model.FaceIdLoginResponse
import com.evnevo.hanshin.net.model.GameResponse
import com.evnevo.hanshin.net.model.GenMidSdkParams
import com.evnevo.hanshin.net.model.GiftCouponDetailResponse
import com.evnevo.hanshin.net.model.GiftCouponResponse
import com.evnevo.hanshin.net.model.GiftRecordDetailResponse
import com.evnevo.hanshin.net.model.GiftRecordResponse
import com.evnevo.hanshin.net.model.H5ContentResponse
import com.evnevo.hanshin.net.model.HomeCarPortResponse
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse
import com.evnevo.hanshin.net.model.InvoiceAddResponse
import com.evnevo.hanshin.net.model.LotteryCouponResponse
import com.evnevo.hanshin.net.model.MemberInfoResponse
import com.evnevo.hanshin.net.model.MerchandiseFilterResponse
import com.evnevo.hanshin.net.model.MidClauseData
import com.evnevo.hanshin.net.model.MyFavorActivityResponse
import com.evnevo.hanshin.net.model.MyFavorCommodityResponse
import com.evnevo.hanshin.net.model.MyVipCardResponse
import com.evnevo.hanshin.net.model.Notification
import com.evnevo.hanshin.net.model.OrderItemResponse
import com.evnevo.hanshin.net.model.PayCarPortSuccessResponse
import com.evnevo.hanshin.net.model.PaymentResponse
import com.evnevo.hanshin.net.model.PoinGiftExchangeResponse
import com.evnevo.hanshin.net.model.PointCenterMerchandiseDetailResponse
import com.evnevo.hanshin.net.model.PointCenterMerchandiseResponse
import com.evnevo.hanshin.net.model.PointHistory
import com.evnevo.hanshin.net.model.PointRecordResponse
import com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse
import com.evnevo.hanshin.net.model.PrintingActivityListResponse
import com.evnevo.hanshin.net.model.PrintingTransferResponse
import com.evnevo.hanshin.net.model.QueryBalanceResponse
import com.evnevo.hanshin.net.model.RefreshTokenResponse
import com.evnevo.hanshin.net.model.RemainingSpaceTotalResponse
import com.evnevo.hanshin.net.model.ShortCutMenuResponse
import com.evnevo.hanshin.net.model.StoreListItemResponse
import com.evnevo.hanshin.net.model.TicketWalletDetailResponse
import com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse
import com.evnevo.hanshin.net.model.TicketWalletUseListResponse
import com.evnevo.hanshin.net.model.TransactionResponse
import com.evnevo.hanshin.net.model.TransactionVaResponse
import com.evnevo.hanshin.net.model.UploadFileResponse
import com.evnevo.hanshin.net.model.UsageResponse
import com.evnevo.hanshin.net.model.VoucherHistoryRequest
import com.evnevo.hanshin.net.model.VoucherHistoryResponse
import com.evnevo.hanshin.net.model.WaitingInformationResponse
import com.evnevo.hanshin.net.request.AccountInfoRequestBody
import com.evnevo.hanshin.net.request.BankGiftActiveQueryBody
import com.evnevo.hanshin.net.request.BankGiftExchangeBody
import com.evnevo.hanshin.net.request.BankGiftExcuteExchangeBody
import com.evnevo.hanshin.net.request.BonusExchangeRequestBody
import com.evnevo.hanshin.net.request.BrandListRequestBody
import com.evnevo.hanshin.net.request.CarPortPaymentRequestBody
import com.evnevo.hanshin.net.request.CommodityListRequestBody
import com.evnevo.hanshin.net.request.ConsumerGiftExchangeRequestBody
import com.evnevo.hanshin.net.request.DeviceInfoRequestBody
import com.evnevo.hanshin.net.request.DiscountActivityRequestBody
import com.evnevo.hanshin.net.request.GiftCommodityRequestBody
import com.evnevo.hanshin.net.request.InvoiceAddRequest
import com.evnevo.hanshin.net.request.InvoiceRequestBody
import com.evnevo.hanshin.net.request.LotteryWinningDetailRequestBody
import com.evnevo.hanshin.net.request.MerchandisePurchasePagePaymentRequest
import com.evnevo.hanshin.net.request.OwnCreditCardRequestBody
import com.evnevo.hanshin.net.request.PhoneCarrierRequestBody
import com.evnevo.hanshin.net.request.PlateNoRequestBody
import com.evnevo.hanshin.net.request.PointDonateRequestBody
import com.evnevo.hanshin.net.request.PrintingTransferRequest
import com.evnevo.hanshin.net.request.RefreshTokenRequestBody
import com.evnevo.hanshin.net.request.SetPasswordRequestBody
import com.evnevo.hanshin.net.request.TicketDonateRequestBody
import com.evnevo.hanshin.net.request.TwIDMidSdkBody
import com.evnevo.hanshin.net.request.UsageRuleRequestBody
import com.evnevo.hanshin.net.response.BonusExchangeResponse
import com.evnevo.hanshin.net.response.DataWrapper
import com.evnevo.hanshin.net.response.MerchandisePurchasePageResponse
import com.evnevo.hanshin.net.response.TradeRecordDetailResponse
import com.evnevo.hanshin.net.response.TradeRecordListResponse
import com.evnevo.hanshin.net.response.TradeRecordTypeResponse
import com.youth.banner.listener.BannerInfo

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import okhttp3.MultipartBody

import io.reactivex.Observable

/**
 * 加？是因為可能返回值为空
 */
interface ApiService {
    /**
     * Lists distributed coupons filtered by an integer status and a store type, both sent in the
     * query string. For example, status 1 and storeType "A" request
     * hanshin-api/coupon/distCoupon/list?status=1&storeType=A.
     */
    @GET("hanshin-api/coupon/distCoupon/list")
    fun getCommonCouponList(
        @Query("status") status: Int,
        @Query("storeType") storeType: String
    ): Observable<Response<DataWrapper<List<CommonCouponResponse>>>>

    /**
     * Same query shape as getCommonCouponList but against the present-coupon list. Callers can
     * share logic between the two, swapping only the method and the element type.
     */
    @GET("hanshin-api/coupon/presentCoupon/list")
    fun getGiftCouponList(
        @Query("status") status: Int,
        @Query("storeType") storeType: String
    ): Observable<Response<DataWrapper<List<GiftCouponResponse>>>>

    /**
     * Looks up dictionary entries by code for one store type. The result is a list even when a
     * single code is requested, so callers pick the entry they need from it.
     */
    @GET("hanshin-api/dict/findDictByCode")
    fun getH5Content(
        @Query("code") code: String,
        @Query("storeType") storeType: String
    ): Observable<Response<DataWrapper<List<H5ContentResponse>>>>

    /**
     * Serializes the carrier body with the Retrofit converter as the POST body. The payload is
     * typed Any, so no typed data is read back and only the wrapper and the HTTP status report the
     * outcome.
     */
    @POST("hanshin-api/tran/payload/add")
    fun addPhoneCarrier(@Body body: PhoneCarrierRequestBody):Observable<Response<DataWrapper<Any>>>

    /**
     * 删除載具
     */
    @POST("hanshin-api/tran/payload/delete")
    fun deletePhoneCarrier():Observable<Response<DataWrapper<Any>>>

    /**
     * Posts the invoice request body and decodes the wrapper's data as InvoiceAddResponse.
     * saveInvoiceInfo is a separate PUT on the account path with a different body type.
     */
    @POST("hanshin-api/tran/invoice/invoiceAdd")
    fun invoiceAdd(@Body body: InvoiceAddRequest): Observable<Response<DataWrapper<InvoiceAddResponse>>>

    //消费者通知 获取未读消息数量
    @GET("hanshin-api/notifycation/count")
    fun getNotificationMessageCount(): Observable<Response<DataWrapper<Int?>>>

    /**
     * Uses HTTP DELETE with the id substituted into the path. Retrofit URL-encodes a path value,
     * so an id containing a slash stays inside that one segment.
     */
    @DELETE("hanshin-api/notifycation/{id}/delete")
    fun deleteMessage(@Path("id") id: String): Observable<Response<DataWrapper<Any?>>>

    /**
     * Takes no parameters, so the type list cannot be narrowed per store here, unlike
     * getTradeHistoryDetail, which also sends storeType.
     */
    @GET("hanshin-api/record/type/list")
    fun getTradeHistoryType(): Observable<Response<DataWrapper<List<TradeRecordTypeResponse>>>>

    /**
     * Sends propKey as the only query parameter. Kotlin's non-null String type means every caller
     * must supply a value.
     */
    @GET("hanshin-api/record/list")
    fun getTradeHistoryList(@Query("propKey") propKey:String):Observable<Response<DataWrapper<List<TradeRecordListResponse>>>>

    /**
     * Sends orderNo, consumHistoryType and storeType as query parameters, so the request always
     * carries all three together rather than the order number alone.
     */
    @GET("hanshin-api/record/detail")
    fun getTradeHistoryDetail(
        @Query("orderNo") orderNo: String,
        @Query("consumHistoryType") consumHistoryType: String,
        @Query("storeType") storeType: String
    ): Observable<Response<DataWrapper<TradeRecordDetailResponse>>>

    /**
     * 取得積分異動記錄
     */
    @GET("hanshin-api/account/member/point/{type}/history")
    fun pointHistoryMethod(@Path("type") type: Int,
    ): Observable<Response<DataWrapper<List<PointRecordResponse>>>>

    /**
     * Paged history query: pageNum and pageSize go straight into the query string along with type.
     * hs_token travels as a query parameter rather than a header, so it appears in the request
     * URL.
     */
    @GET("hanshin-api/account/member/point/hsAndHsvHistory")
    fun hsAndHsvHistory(
        @Query("hs_token") hs_token: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: Int
    ): Observable<Response<DataWrapper<List<PointHistory>>>>

    /**
     * Calls the same count endpoint as getNotificationMessageCount. The only difference is that
     * this one types the count as non-null Int, whereas the other declares Int?.
     */
    @GET("hanshin-api/notifycation/count")
    fun getNotificationCount(): Observable<Response<DataWrapper<Int>>>


    /**
     * 获取二维码
     */
    @GET("hanshin-api/tran/pos/payment")
    fun getPaymentData(
        @Query("link_key") linkKey: String,
        @Query("hs_token") hs_token: String,
        @Query("storeType") storeType: String? = "",
    ): Observable<Response<DataWrapper<PaymentResponse>>>

    /**
     * 卖场列表
     */
    @GET("hanshin-api/activity/ajaxSelectStoreList")
    fun getStoreList(): Observable<Response<DataWrapper<List<StoreListItemResponse>>>>

    /**
     * The query key is lowercase storeid while the Kotlin parameter is storeId. The annotation
     * string, not the parameter name, decides what is sent, e.g. storeid=5 for a value of "5".
     */
    @GET("hanshin-api/shortcutMenu/list")
    fun getShortcutMenuList(@Query("storeid") storeId: String): Observable<Response<DataWrapper<List<ShortCutMenuResponse>>>>

    /**
     * 线上DM列表
     */
    @GET("hanshin-api/linedm/list")
    fun getDmOnlineList(
        @Query("storeType") storeType: String,
    ): Observable<Response<DataWrapper<DmOnlineListResponse>>>

    /**
     * Fetches one online DM's items by the id placed in the path. Unlike getDmOnlineList, which
     * wraps a DmOnlineListResponse, this returns a bare list of DmOnlineListItem.
     */
    @GET("hanshin-api/linedm/detailList/{id}")
    fun getDmOnLineDetail(@Path("id") id: String): Observable<Response<DataWrapper<List<DmOnlineListItem>>>>

    /**
     * Sets or clears an activity's favorite mark with PUT. isFavor is a String, so the exact text
     * the caller passes is what the server receives. By contrast, giftActivityFavorite takes a
     * Boolean, which Retrofit sends as true or false.
     */
    @PUT("hanshin-api/activity/activity/{activityid}/favor")
    fun activityFavor(
        @Path("activityid") activityId: String,
        @Query("isFavor") isFavor: String
    ): Observable<Response<DataWrapper<Any>>>


    /**
     * 首页 - 箭头 - 咨詢服務 - 商务咨詢
     */
    @GET("hanshin-api/tbconsultation/{storeid}")
    fun getBusinessInfo(
        @Path("storeid") storeId: String
    ): Observable<Response<DataWrapper<BusinessInfoResponse>>>

    @PUT("hanshin-api/account/member/info")
    fun editMemberInfo(@Body body: AccountInfoRequestBody?): Observable<Response<DataWrapper<Any?>>>

    /**
     * Loads the region list under the account/member path with no parameters, decoding each
     * element as AreaResponse.
     */
    @GET("hanshin-api/account/member/regions")
    fun gainRegionsData(): Observable<Response<DataWrapper<List<AreaResponse>>>>

    /**
     * Posts the same SetPasswordRequestBody type that setTranPwd sends, but to the validation
     * path. It reads back a TransactionResponse instead of an untyped payload.
     */
    @POST("hanshin-api/tran/credit-card/tranPwdValida")
    fun tranPwdValida(@Body tranBody: SetPasswordRequestBody): Observable<Response<DataWrapper<TransactionResponse>>>

    /**
     * Stores the transaction password with PUT. The untyped Any? payload means callers learn the
     * outcome only from the HTTP status and the wrapper.
     */
    @PUT("hanshin-api/tran/credit-card/tranPwd")
    fun setTranPwd(@Body tranBody: SetPasswordRequestBody): Observable<Response<DataWrapper<Any?>>>

    /**
     * 首页 - 公告 / 快捷服務
     */
    @GET("hanshin-api/ad_banner/list")
    fun getBannerList(
        @Query("type") type: String,
        @Query("storeid") storeId: String
    ): Observable<Response<DataWrapper<MutableList<BannerInfo<Any>>?>>>

    /**
     * Decodes a single activity into DiscountActivityResponse, the same type
     * getDiscountActivityList and getHomeDiscountActivityList return per item.
     */
    @GET("hanshin-api/activity/activityinfo/{activityid}")
    fun getActivityDetail(
        @Path("activityid") activityid: String
    ): Observable<Response<DataWrapper<DiscountActivityResponse>>>

    /**
     * The data type is nullable DetailItemResponse?, so a successful response may still carry no
     * brand detail and callers must handle null.
     */
    @GET("hanshin-api/brandSearch/brandsearchinfo/{id}")
    fun getBrandDetailInfo(
        @Path("id") id: String
    ): Observable<Response<DataWrapper<DetailItemResponse?>>>

    /**
     * 点億碼列表
     */
    @GET("hanshin-api/calculator/gift/list")
    fun getCalculatorDataList(
        @Query("appKey") appKey: String,
        @Query(
            "storeType"
        ) storeType: String,
        @Query("isHomePage") isHomePage: Boolean,
    ): Observable<Response<DataWrapper<ConsumerComputerResponse>>>

    /**
     * 首頁-折價券-篩選類別
     */
    @GET("hanshin-api/calculator/type/list")
    fun getCalculatorTypeList(
        @Query("storeType") storeType: String,
    ): Observable<Response<DataWrapper<List<HomeDiscountsFilterResponse>>>>

    /**
     * Lists favored activities for one store type. getMyFavorCommodities is the commodity
     * counterpart under the same account/member path prefix.
     */
    @GET("hanshin-api/account/member/faovr/activity/list")
    fun getMyFavorActivities(@Query("storeType") storeType: String): Observable<Response<DataWrapper<List<MyFavorActivityResponse>>>>

    /**
     * Sends its filters as a converter-serialized POST body rather than as query parameters, and
     * returns a flat list of DiscountActivityResponse.
     */
    @POST("hanshin-api/activity/activityindex/searchlist")
    fun getDiscountActivityList(@Body requestBody: DiscountActivityRequestBody): Observable<Response<DataWrapper<List<DiscountActivityResponse>>>>
    /**
     * 首頁-電子票券
     */
    @GET("hanshin-api/coupon/ticketWallet/{storeType}/list")
    fun getTicketWalletList(@Path("storeType") storeType: String): Observable<Response<DataWrapper<ElectronicCouponNewResponse>>>

    /**
     * Shares the storeType path segment with getTicketWalletList, ticketWalletRedeemList and
     * ticketWalletUseList. The store type is part of the path, so Retrofit URL-encodes it into
     * that segment.
     */
    @GET("hanshin-api/coupon/ticketWallet/{storeType}/detail")
    fun ticketWalletDetail(@Path("storeType") storeType: String): Observable<Response<DataWrapper<TicketWalletDetailResponse>>>

    /**
     * 品牌搜寻-品牌索引列表
     */
    @POST("hanshin-api/brandSearch/brandsearchlist/list")
    fun getBrandSearchList(@Body body: BrandListRequestBody): Observable<Response<DataWrapper<List<DetailItemResponse>>>>
    /**
     * 品牌搜寻-品牌索引类型
     */
    @GET("hanshin-api/brandSearch/categorys/{storeid}/list")
    fun getBrandCategorys(@Path("storeid") storeId: String): Observable<Response<DataWrapper<MutableList<ActivityCategoryFilterItemResponse>>>>

    /**
     * 首页-天天点亮点
     */
    @GET("hanshin-api/game/list")
    fun gameList(): Observable<Response<DataWrapper<MutableList<GameResponse>>>>

    /**
     * Passes hs_token in the query string. deleteCreditCard sends the token the same way,
     * alongside the card key in the path.
     */
    @GET("hanshin-api/tran/credit-card/list")
    fun getCreditCardList(@Query("hs_token") hs_token: String): Observable<Response<DataWrapper<MutableList<CreditCardItemBean>>>>

    /**
     * 折扣活动-活动条件
     */
    @GET("hanshin-api/activity/categorys/{storeid}/list")
    fun getActivityCategoryFilter(
        @Path("storeid") storeId: String
    ): Observable<Response<DataWrapper<MutableList<ActivityCategoryFilterItemResponse>>>>

    /**
     * 個人資訊
     */
    @GET("hanshin-api/home/member/info")
    fun getMemberInfo(): Observable<Response<DataWrapper<MemberInfoResponse?>>>

    /**
     * 檢查手機是否已被註冊
     */
    @GET("hanshin-api/account/member/checkAppRegister")
    fun checkAppRegister(
        @Query("mobileNo") mobileNo: String?
    ): Observable<Response<DataWrapper<CheckRegisterResponse?>>>

    /**
     * Checks status by mobile number under the twid path. Unlike checkAppRegister, mobileNo here
     * is non-null, so the parameter can never be dropped by passing null; Retrofit omits a null
     * query value.
     */
    @GET("hanshin-api/twid/checkMidStatus")
    fun checkMidStatus(@Query("mobileNo") mobileNo: String): Observable<Response<DataWrapper<CheckMidStatusResponse>>>

    /**
     * Saves a referral code with PUT, carrying the code in the query string rather than in a body.
     */
    @PUT("hanshin-api/account/member/referral")
    fun saveReferralCode(@Query("referralCode") referralCode: String): Observable<Response<DataWrapper<Any?>>>

    /**
     * 取得所会员卡资讯
     */
    @GET("hanshin-api/home/vip-card")
    fun getMyVIPCardInfo(
        @Query("storeType") storeType: String,
        @Query("memberSchemesName") memberSchemesName: String
    ): Observable<Response<DataWrapper<MutableList<MyVipCardResponse>?>>>

    @GET("hanshin-api/account/member/queue/{storeType}/list")
    fun getWaitingInformation(@Path("storeType") storeType: String?): Observable<Response<DataWrapper<List<WaitingInformationResponse>>>>

    /**
     * 订单-取得订单列表
     */
    @GET("hanshin-api/order/list")
    fun getOrderList(
        @Query("storeType") storeType: String,
        @Query("status") status: String,
    ): Observable<Response<DataWrapper<List<OrderItemResponse>>>>

    /**
     * The Kotlin parameter is named orderId but bound to the orderNo path segment. The annotation
     * decides the URL, so the passed value lands in the orderNo segment whatever the parameter is
     * called.
     */
    @GET("hanshin-api/order/detail/{orderNo}")
    fun getOrderDetail(@Path("orderNo") orderId: String): Observable<Response<DataWrapper<OrderItemResponse>>>

    /**
     * 首页-我的泊车-折抵券
     */
    @GET("hanshin-api/car/carport/exchange/list")
    fun carPortExchangeList(@Query("storeType") storeType: String): Observable<Response<DataWrapper<List<HomeCarPortResponse>>>>

    /**
     * 首页-我的泊车-查詢-剩餘車位
     */
    @GET("hanshin-api/home/freeAmount")
    fun carPortFreeAmount(): Observable<Response<DataWrapper<RemainingSpaceTotalResponse?>>>

    /**
     * Sends the store type as a path segment under home/store with PUT. getPositionStore uses the
     * same prefix with two coordinate segments instead.
     */
    @PUT("hanshin-api/home/store/{storeType}")
    fun changeStore(@Path("storeType") storeType: String): Observable<Response<DataWrapper<Any?>>>

    /**
     * 首页-我的泊車-取得車位資訊
     */
    @GET("hanshin-api/home/carport")
    fun indexCarPort(): Observable<Response<DataWrapper<HomeCarPortResponse?>>>

    /**
     * 首页-我的泊車-車位兌換記錄
     */
    @GET("hanshin-api/car/carport/list")
    fun getCarPortListData(): Observable<Response<DataWrapper<MutableList<HomeCarPortResponse>?>>>

    /**
     * Posts a parking payment built from CarPortPaymentRequestBody and decodes the result as
     * non-null PayCarPortSuccessResponse.
     */
    @POST("hanshin-api/tran/parking/payment")
    fun parkingPaymentMethod(@Body body: CarPortPaymentRequestBody): Observable<Response<DataWrapper<PayCarPortSuccessResponse>>>

    /**
     * Returns a plain String payload rather than a typed object, so any structure inside the
     * result must be parsed by the caller.
     */
    @POST("hanshin-api/commodity/payment")
    fun payInMerchandisePurchasePage(@Body body: MerchandisePurchasePagePaymentRequest): Observable<Response<DataWrapper<String>>>

    /**
     * Queries active bank gifts with a POST body. The nullable data type means a successful
     * response can still carry no result.
     */
    @POST("hanshin-api/calculator/gift/active_query")
    fun getBankGiftActiveList(@Body body: BankGiftActiveQueryBody): Observable<Response<DataWrapper<BankGiftActiveQueryResponse?>>>

    /**
     * 發送驗證碼
     */
    @GET("hanshin-api/tran/sms/sendValidataCode")
    fun sendValidationCode(): Observable<Response<DataWrapper<String>>>

    /**
     * 验证验证码
     */
    @GET("hanshin-api/tran/sms/validataCode/{code}")
    fun validateCode(@Path("code") code: String): Observable<Response<DataWrapper<TransactionVaResponse?>>>

    /**
     * 本站積分兌換-禮券兌換點
     */
    @POST("hanshin-api/bonus/exchange")
    fun bonusExchange(@Body body: BonusExchangeRequestBody): Observable<Response<DataWrapper<BonusExchangeResponse?>>>

    /**
     * 積點中心- 商品列表/篩選條件
     */
    @GET("hanshin-api/bonus/exchange/{storyType}/list")
    fun bonusExchangeCommodityList(
        @Path("storyType") storyType: String,
        @QueryMap map: Map<String, String>,
    ): Observable<Response<DataWrapper<List<PointCenterMerchandiseResponse>>>>

    /**
     * 积点中心-商品详情
     */
    @GET("hanshin-api/bonus/exchange/{presentId}/deteil")
    fun bonusExchangeCommodityDetail(@Path("presentId") presentId: String, @Query("storyType") storeType: String): Observable<Response<DataWrapper<PointCenterMerchandiseDetailResponse>>>

    /**
     * 取消收藏&收藏 商品
     */
    @PUT("hanshin-api/commodity/favorite")
    fun commodityFavor(
        @Query("commodityUuid") commodityUuid: String,
        @Query("isFavorite") isFavor: String,
        @Query("storeType") storeType: String,
    ): Observable<Response<DataWrapper<Any?>>>

    /**
     * Commodity search sends its filters in a POST body, unlike bonusExchangeCommodityList, which
     * builds them from a query map.
     */
    @POST("hanshin-api/commodity/list")
    fun commodityList(@Body body: CommodityListRequestBody): Observable<Response<DataWrapper<List<CommodityResponse>>>>

    /**
     * Commodity counterpart of getMyFavorActivities. commodityFavor is the call that sets or
     * clears a commodity favorite with a String flag.
     */
    @GET("hanshin-api/account/member/faovr/commodity/list")
    fun getMyFavorCommodities(@Query("storeType") storeType: String): Observable<Response<DataWrapper<List<MyFavorCommodityResponse>>>>

    /**
     * Reads car-port code information for one store type, which is passed in the query string.
     */
    @GET("hanshin-api/car/carport/carportCode")
    fun getCarPortInfo(@Query("storeType") storeType: String): Observable<Response<DataWrapper<CarPortInfoResponse>>>

    /**
     * 商品搜索的分类
     */
    @GET("hanshin-api/commodity/type/{storeType}/list")
    fun getCommodityFilterType(
        @Path("storeType") storeType: String,
        @Query("dictType") dictType: String,
        @Query("itemType") itemType: String,
    ): Observable<Response<DataWrapper<List<MerchandiseFilterResponse>>>>

    /**
     * 商品內文-詳情
     */
    @GET("hanshin-api/commodity/{commodityUuid}/list")
    fun getCommodityDetail(@Path("commodityUuid") commodityUuid: String, @Query("storeType") storeType: String, @Query("activityId") activityId: String, ): Observable<Response<DataWrapper<CommodityResponse>>>

    /**
     * 商品-詳情-活動內的商品
     */
    @GET("hanshin-api/bonus/pointGift/commodityDetail")
    fun getGiftCommodityDetail(
        @Query("activeId") activeId: String,
        @Query("presentId") presentId: String,
        @Query("storeType") storeType: String
    ): Observable<Response<DataWrapper<PrintingActivityCommodityListResponse?>>>

    /**
     * 取得活動內的商品
     */
    @GET("hanshin-api/bonus/pointGift/commodityList")
    fun printingActivityCommodityList(
        @Query("activeId") activeId: String,
        @Query("isExchange") isExchange: Boolean,
        @Query("storeType") storeType: String
    ): Observable<Response<DataWrapper<MutableList<PrintingActivityCommodityListResponse?>>>>

    /**
     * 編輯收藏
     */
    @PUT("hanshin-api/bonus/pointGiftActivity/favorite")
    fun giftActivityFavorite(
        @Query(
            "isFavorite"
        ) isFavorite: Boolean, @Query("activeId") activeId: String,
        @Query("storeType") storeType: String,
    ): Observable<Response<DataWrapper<Any>>>

    /**
     *  取消收藏&收藏 商品
     */
    @PUT("hanshin-api/bonus/pointGift/favorite")
    fun giftCommodityFavorite(
        @Query(
            "isFavorite"
        ) isFavorite: Boolean, @Query("presentId") presentId: String,
        @Query("storeType") storeType: String,
    ): Observable<Response<DataWrapper<Any>>>

    /**
     * Posts the GiftCommodityRequestBody to exchange a point gift. The data is declared non-null,
     * unlike most exchange calls here, which allow null data.
     */
    @POST("hanshin-api/bonus/pointGift/exchange")
    fun pointGiftExchange(@Body body: GiftCommodityRequestBody): Observable<Response<DataWrapper<PoinGiftExchangeResponse>>>

    /**
     * Targets the transferV2 path. The version suffix lives only in this path literal, so it alone
     * decides which server route handles the transfer.
     */
    @POST("hanshin-api/bonus/pointGift/transferV2")
    fun printingTransfer(@Body body: PrintingTransferRequest): Observable<Response<DataWrapper<PrintingTransferResponse>>>

    /**
     * Sends bankId, storeType and creditCard as query parameters, so all three appear in the URL.
     * The BankGiftMergeVO? result may be null even on success.
     */
    @GET("hanshin-api/calculator/bankGift/detail")
    fun bankGiftDetail(
        @Query(
            "bankId"
        ) bankId: String, @Query("storeType") storeType: String,
        @Query("creditCard") creditCard: String,
    ): Observable<Response<DataWrapper<BankGiftMergeVO?>>>

    /**商品票卷-兌換
     */
    @POST("hanshin-api/calculator/bankGift/exchange")
    fun bankGiftExchangeCheck(@Body body: BankGiftExchangeBody): Observable<Response<DataWrapper<BankGiftExchangeResponse?>>>

    /**商品票卷-確認
     */
    @POST("hanshin-api/calculator/bankGift/execute_exchange")
    fun bankGiftExecuteExchange(@Body body: BankGiftExcuteExchangeBody): Observable<Response<DataWrapper<BankExecuteExchangeResponse?>>>

    /**
     * Posts a consumer gift exchange under the calculator path and decodes
     * ConsumerExchangeResponse, which is nullable in its declared type.
     */
    @POST("hanshin-api/calculator/gift/exchange")
    fun calculatorGiftExchange(@Body body: ConsumerGiftExchangeRequestBody): Observable<Response<DataWrapper<ConsumerExchangeResponse?>>>

    /**
     * Both coordinates are path segments. For example, "121.5" and "25.0" request
     * home/store/121.5/25.0, and the result is a bare Int with no model type.
     */
    @GET("hanshin-api/home/store/{geometry_x}/{geometry_y}")
    fun getPositionStore(@Path("geometry_x") geometry_x: String, @Path("geometry_y") geometry_y: String): Observable<Response<DataWrapper<Int>>>
    /**
     * 通知箱系統訊息-取得通知訊息
     */

    @GET("hanshin-api/notifycation/list")
    fun getNotificationList(@Query("notify_type") notifyType: String): Observable<Response<DataWrapper<List<Notification>>>>

    /**
     * 全店通-優惠活動（類別)
     */
    @GET("hanshin-api/activity/activityindex/{categoryid}/list")
    fun getHomeDiscountActivityList(@Path("categoryid") categoryId: String): Observable<Response<DataWrapper<MutableList<DiscountActivityResponse>?>>>

    /**
     * 订单-待付款/待取貨
     */
    @GET("hanshin-api/order/home/list")
    fun getHomeOrderList(@Query("storeType") storeType: String): Observable<Response<DataWrapper<List<OrderItemResponse>>>>

    /**
     * 订单待付款/待取货数量
     */
    @GET("hanshin-api/order/wait_count")
    fun getWaitCount(): Observable<Response<DataWrapper<Int?>>>

    @Multipart
    @POST("hanshin-api/comm/file/upload")
    fun upLoadFile(@Part file: MultipartBody.Part): Observable<Response<DataWrapper<UploadFileResponse?>>>

    /**
     * Sends a POST with no declared parameters. With an untyped payload, the HTTP status and the
     * wrapper are the only result.
     */
    @POST("hanshin-api/sso/oauth/logout")
    fun logout(): Observable<Response<DataWrapper<Any?>>>

    /**
     * 綁定車牌號
     * @param plateNo: 車牌號
     */
    @PUT("hanshin-api/car/carport/plate_no/bind")
    fun bindCarPlateNo(@Query("plateNo") plateNo: String): Observable<Response<DataWrapper<Any?>>>

    /**
     * Creates a car-port payment from a plate-number body. bindCarPlateNo, by contrast, sets a
     * plate through a query parameter.
     */
    @POST("hanshin-api/car/carport/createpayment")
    fun createPayment(@Body body: PlateNoRequestBody): Observable<Response<DataWrapper<CreatePaymentResponse?>>>

    /**
     * The query key is storyType, as in bonusExchangeCommodityDetail, not storeType. The server
     * receives exactly the annotation's key, e.g. storyType=A.
     */
    @GET("hanshin-api/dining/dining/list")
    fun getCanteenList(
        @Query("keyWord") keyWord: String,
        @Query("storyType") storyType: String
    ): Observable<Response<DataWrapper<List<CanteenResponse>>>>

    /**
     * 首页-餐厅试吃 - 详情
     */
    @GET("hanshin-api/dining/dining/{id}/detail")
    fun getCanteenDetail(
        @Path("id") id: String
    ): Observable<Response<DataWrapper<CanteenResponse>>>
    /**
     * 首页-我的泊车车位兑换
     */
    @GET("hanshin-api/car/carport/exchange/{recordId}")
    fun getCarPortExchangeDetail(@Path("recordId") recordId: String): Observable<Response<DataWrapper<HomeCarPortResponse?>>>

    /**
     * 電子票卷-電子票券兌換-憑證列表
     */
    @GET("hanshin-api/coupon/ticketWallet/{storeType}/redeemList")
    fun ticketWalletRedeemList(@Path("storeType") storeType: String): Observable<Response<DataWrapper<List<TicketWalletRedeemListResponse>>>>

    /**
     * 轉贈票券
     */

    @POST("hanshin-api/coupon/ticketWallet/ticketTransfer")
    fun ticketTransfer(@Body body: TicketDonateRequestBody): Observable<Response<DataWrapper<Any?>>>

    /**
     * The lottery status goes into the path as a String and the store type into the query. For
     * example, status "1" requests coupon/colour/1/list?storeType=... .
     */
    @GET("hanshin-api/coupon/colour/{lotteryStatus}/list")
    fun getLotteryDataList(
        @Path("lotteryStatus") lotteryStatus: String,
        @Query("storeType") storeType: String
    ): Observable<Response<DataWrapper<List<LotteryCouponResponse>>>>

    /**
     * 首页-天天点亮点
     */
    @GET("hanshin-api/game/detail")
    fun gameDetail(@Query("gameId") gameId: String): Observable<Response<DataWrapper<GameResponse>>>

    /**
     * 首頁-登入-身份認證 / 人脸识别登录
     * 需要 Headers & Token
     */
    @POST("hanshin-api/comm/member/faceId")
    fun bioLogin(
        @Header("faceid_token")fidToken: String,
        @Query("state")state: String,
        @Header("hsRefreshToken") hsRefreshToken: String
    ): Observable<Response<DataWrapper<FaceIdLoginResponse>>>

    /**
     * The type path segment selects the discount list, e.g. type "A" requests
     * commodity/discount/A/list. Items decode as CommodityResponse, the same type commodityList
     * returns.
     */
    @GET("hanshin-api/commodity/discount/{type}/list")
    fun memberDiscount4CommodityList(
        @Path("type") type: String,
        @Query("storeType") storeType: String
    ): Observable<Response<DataWrapper<List<CommodityResponse>>>>

    /**
     * Both the list and its elements are declared nullable, so callers must handle a null list as
     * well as null entries inside it.
     */
    @GET("hanshin-api/bonus/pointGift/activity/list")
    fun printingActivityList(
        @Query("storeType") storeType: String
    ): Observable<Response<DataWrapper<MutableList<PrintingActivityListResponse?>?>>>

    /**
     * Fetches one point-gift activity by the id in the path, reusing PrintingActivityListResponse
     * as the detail type. Null data is allowed.
     */
    @GET("hanshin-api/bonus/pointGift/activity/{activeId}/detail")
    fun getGiftActivityDetail(
        @Path("activeId") activeId: String
    ): Observable<Response<DataWrapper<PrintingActivityListResponse?>>>

    /**
     * 兌換紀錄
     */
    @GET("hanshin-api/bonus/pointGift/history")
    fun getGiftRecordList(
        @Query("storeType") storeType: String,
        @Query("type") type: String
    ): Observable<Response<DataWrapper<MutableList<GiftRecordResponse>>>>

    /**
     * Looks up one exchange record by the orderNum and storeType query parameters. Unlike
     * getGiftRecordList, the data is a single GiftRecordDetailResponse.
     */
    @GET("hanshin-api/bonus/pointGift/orderDetail")
    fun getGiftRecordDetail(
        @Query("orderNum") orderNum: String,
        @Query("storeType") storeType: String
    ): Observable<Response<DataWrapper<GiftRecordDetailResponse>>>

    /**
     * couponType is an Int query value converted to text, so type 2 sends couponType=2. The detail
     * may be null on success.
     */
    @GET("hanshin-api/coupon/{couponId}/detail")
    fun getGiftCouponDetail(
        @Path("couponId") couponId: String,
        @Query("couponType") couponType: Int
    ): Observable<Response<DataWrapper<GiftCouponDetailResponse?>>>

    /**
     * All six values are non-null Strings sent as query parameters, so every field appears
     * together in the URL of this GET.
     */
    @GET("hanshin-api/coupon/colour/getLotteryTicketDetail")
    fun getLotteryTicketDetail(
        @Query("lotteryId") lotteryId: String,
        @Query("lotteryTicketCreateTime") lotteryTicketCreateTime: String,
        @Query("lotteryTime") lotteryTime: String,
        @Query("lotteryTypeName") lotteryTypeName: String,
        @Query("pointRequired") pointRequired: String,
        @Query("salesAmountLimit") salesAmountLimit: String,
    ): Observable<Response<DataWrapper<LotteryCouponResponse?>>>

    /**
     * Sends a POST body instead of the query parameters that getLotteryTicketDetail uses, yet
     * decodes into the same nullable LotteryCouponResponse type.
     */
    @POST("hanshin-api/coupon/colour/getLotteryWinningDetail")
    fun getLotteryWinningDetail(
        @Body body: LotteryWinningDetailRequestBody
    ): Observable<Response<DataWrapper<LotteryCouponResponse?>>>

    /**
     * Requests gift detail by activeId and presentId plus store type. The same three query names
     * appear in getGiftCommodityDetail under the bonus path.
     */
    @GET("hanshin-api/calculator/gift/detail")
    fun getComputerStoreGiftDetail(
        @Query("activeId") activeId: String,
        @Query("presentId") presentId: String,
        @Query("storeType") storeType: String
    ): Observable<Response<DataWrapper<ConsumerShopGiftResponse?>>>

    /**
     * Unlike getComputerStoreGiftDetail, this adds an Int giftType query value, sent as its
     * decimal text. It decodes into ComputerCommonDetailResponse.
     */
    @GET("hanshin-api/calculator/fullAmountGift/detail")
    fun getComputerFullCeremonyDetail(
        @Query("activeId") activeId: String,
        @Query("storeType") storeType: String,
        @Query("presentId") presentId: String,
        @Query("giftType") giftType: Int
    ): Observable<Response<DataWrapper<ComputerCommonDetailResponse?>>>

    /**
     * 轉贈會員點數
     */
    @POST("hanshin-api/account/member/point/exchange")
    fun pointExchange(@Body body: PointDonateRequestBody): Observable<Response<DataWrapper<Any?>>>

    /**
     * Saves the member's bank list with PUT, using an OwnCreditCardRequestBody as the body; the
     * result is untyped.
     */
    @PUT("hanshin-api/account/member/bank_list/save")
    fun saveOwnBankList(@Body body: OwnCreditCardRequestBody): Observable<Response<DataWrapper<Any?>>>

    /**
     * Saves invoice settings with PUT under the account path, separate from invoiceAdd, which
     * posts InvoiceAddRequest to the tran path.
     */
    @PUT("hanshin-api/account/invoice")
    fun saveInvoiceInfo(@Body body: InvoiceRequestBody): Observable<Response<DataWrapper<Any?>>>

    /**
     * 發送推播訊息結果
     */
    @POST("hanshin-api/notifycation/crm/push-notification-result")
    fun pushNotificationResult(@Query("requestId") requestId: String): Observable<Response<DataWrapper<Any?>>>

    /**
     * Posts TwIDMidSdkBody under the twid prefix. initMidClause and genMidSdkParams are the GET
     * calls on that same prefix.
     */
    @POST("hanshin-api/twid/doMidSdk")
    fun doMidSdk(@Body body: TwIDMidSdkBody): Observable<Response<DataWrapper<DoMidSdkResponse?>>>

    /**
     * Loads the purchase page data with no parameters. The result is nullable, so a successful
     * response can carry no page.
     */
    @GET("hanshin-api/commodity/paymentPage")
    fun getMerchandisePurchasePage(): Observable<Response<DataWrapper<MerchandisePurchasePageResponse?>>>

    /**
     * 配置参数
     */
    @GET("hanshin-api/twid/initMidClause")
    fun initMidClause(): Observable<Response<DataWrapper<MidClauseData>>>

    /**
     * Returns GenMidSdkParams as non-null data. No request values are sent.
     */
    @GET("hanshin-api/twid/genMidSdkParams")
    fun genMidSdkParams(): Observable<Response<DataWrapper<GenMidSdkParams>>>

    /**
     * 电子券 - 历史消费
     */
    @GET("hanshin-api/coupon/ticketWallet/{storeType}/useList")
    fun ticketWalletUseList(@Path("storeType") storeType: String): Observable<Response<DataWrapper<List<TicketWalletUseListResponse>>>>

    /**
     * The card key is a path segment and hs_token a query parameter, so both appear in the URL of
     * this GET.
     */
    @GET("hanshin-api/tran/credit-card/cancel/{cardlinkKey}")
    fun deleteCreditCard(@Path("cardlinkKey") cardlinkKey:String, @Query("hs_token") hs_token : String):Observable<Response<DataWrapper<Any>>>

    /**
     * A POST with no body parameter, for which Retrofit sends an empty request body.
     */
    @POST("hanshin-api/coupon/voucher/query_balance")
    fun queryBalance(): Observable<Response<DataWrapper<QueryBalanceResponse>>>

    /**
     * Posts a VoucherHistoryRequest and decodes a single VoucherHistoryResponse rather than a
     * list.
     */
    @POST("hanshin-api/coupon/queryVchSubHistory")
    fun queryVchSubHistory(@Body body : VoucherHistoryRequest): Observable<Response<DataWrapper<VoucherHistoryResponse>>>

    /**
     * The payload is a list of plain Strings, so no model class is involved. The type value only
     * selects the path segment.
     */
    @GET("hanshin-api/hotSearch/{type}/list")
    fun getHotSearchContent(@Path("type") type: String): Observable<Response<DataWrapper<List<String>>>>

    /**
     * A PUT with the card key in the path and no body or token parameter. deleteCreditCard, by
     * contrast, also sends hs_token.
     */
    @PUT("hanshin-api/tran/credit-card/setDefault/{cardlinkKey}")
    fun setDefaultCard(@Path("cardlinkKey") cardlinkKey: String): Observable<Response<DataWrapper<Any>>>

    /**
     * Posts a UsageRuleRequestBody and reads back a non-null UsageResponse.
     */
    @POST("hanshin-api/home/usage-rule")
    fun usageRule(@Body body: UsageRuleRequestBody): Observable<Response<DataWrapper<UsageResponse>>>

    /**
     * The Boolean is converted with toString, so true sends isPush=true and false sends
     * isPush=false.
     */
    @PUT("hanshin-api/account/member/push")
    fun pushSwitch(@Query("isPush") isPush: Boolean): Observable<Response<DataWrapper<Any?>>>

    /**
     * Marks one notification read with PUT, with the id in the path. deleteMessage uses the same
     * id segment under DELETE.
     */
    @PUT("hanshin-api/notifycation/{id}/readed")
    fun readMessage(@Path("id") id: String): Observable<Response<DataWrapper<Any?>>>

    /**
     * Unlike every other method here, this returns a plain Retrofit Call rather than an Observable,
     * so the caller can run it synchronously with execute() on the calling thread. The wrapper is
     * not nested in Response, so Retrofit yields the converted body directly. On a non-2xx status,
     * execute() returns a Response whose body() is null, so callers must check isSuccessful before
     * reading the token. If this is changed to Observable, any code that refreshes the token inline
     * and waits for the result would stop compiling.
     */
    @POST("hanshin-api/sso/token/refresh")
    fun refreshTokenSync(
        @Body requestBody: RefreshTokenRequestBody
    ): Call<DataWrapper<RefreshTokenResponse?>>

    /**
     * Posts device information with an untyped payload. It returns an Observable like the other
     * methods, in contrast to refreshTokenSync just above.
     */
    @POST("hanshin-api/account/member/initPush")
    fun initPush(@Body body: DeviceInfoRequestBody): Observable<Response<DataWrapper<Any>>>
}
