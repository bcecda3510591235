/*
 * Backs the home screen by requesting car-port, member, discount activity, category, calculator
 * and shortcut data from WebServiceModel.service and publishing the results through
 * MutableLiveData fields that the UI observes; most failures go to DialogUtils.showFailedDialog.
 * The click binders attach debounced listeners that navigate with the view's NavController, and
 * several of them read the default store from HanshinApplication.viewmodel2, falling back to "2".
 * loadMemberInfo writes member data, store type and flags into that shared viewmodel2 state, and
 * loadCreditCards and the coupon click later read it, so member info should load before those
 * paths run. A CountDownTimer started from the car-port free seconds feeds countdownMillis, which
 * init maps into countdownText. Bank gift exchange is a check call that either executes the
 * exchange at once or exposes the check result for the UI to confirm.
 */
package com.evnevo.hanshin.module.main.home

import app.navigation.GlobalDirections
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.module.discountactivity.DiscountActivityDirections
import com.evnevo.hanshin.module.main.MainActivityViewModel
import com.evnevo.hanshin.module.order.OrderNavigation
import com.evnevo.hanshin.module.park.ParkingSpaceFragmentDirections
import com.evnevo.hanshin.module.transaction.SetTransactionPasswordFragmentDirections
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.ActivityCategoryFilterItemResponse
import com.evnevo.hanshin.net.model.BankExecuteExchangeResponse
import com.evnevo.hanshin.net.model.BankGiftExchangeResponse
import com.evnevo.hanshin.net.model.BankGiftMergeVO
import com.evnevo.hanshin.net.model.ConsumerComputerResponse
import com.evnevo.hanshin.net.model.ConsumerComputerTotalItem
import com.evnevo.hanshin.net.model.ShortCutMenuResponse
import com.evnevo.hanshin.net.model.CreditCardItemBean
import com.evnevo.hanshin.net.model.DiscountActivityResponse
import com.evnevo.hanshin.net.model.HomeCalculatorResponse
import com.evnevo.hanshin.net.model.HomeCarPortResponse
import com.evnevo.hanshin.net.model.MemberInfoResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.BankGiftExchangeBody
import com.evnevo.hanshin.net.request.BankGiftExcuteExchangeBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.Debounce
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.StringUtil
import com.syleza.sdk.QG
import app.coupon.nav.CalculatorDirections
import directions.CouponDirections
import app.storage.prefs.UserSession

class HomeViewModel : BaseItemClickViewModel() {


    /**
     * Remaining free time in milliseconds, written by the countdown on each tick; the observer in
     * init turns it into countdownText.
     */
    val countdownMillis = MutableLiveData<Long>()
    /**
     * Holds the running timer so startCountdown can cancel it before replacing it, which keeps at
     * most one timer ticking into countdownMillis.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Formatted countdown, set either from countdownMillis through StringUtil.transfom or directly
     * to "0:00:00" when there is no time left.
     */
    val countdownText = MutableLiveData("")
    val carPortInfo = MutableLiveData<HomeCarPortResponse>()
    private val pendingTransaction = MutableLiveData<Boolean>()
    // 折扣活動分類列表
    val categoryList = MutableLiveData<MutableList<ActivityCategoryFilterItemResponse>>()

    // 折扣活動列表
    val activityList = MutableLiveData<List<DiscountActivityResponse>>()
    // 車位資訊是否已經載入
    val carPortLoaded = MutableLiveData<Boolean>()

    /**
     * Latest member info from loadMemberInfo; the same object is also stored in the shared
     * viewmodel2.
     */
    val memberInfoResponse = MutableLiveData<MemberInfoResponse>()
    /**
     * Current category; loadActivityCategories reads its id to keep the same selection across
     * reloads, and clears it when no categories come back.
     */
    val selectedCategory = MutableLiveData<ActivityCategoryFilterItemResponse>()

    private val giftExchangeList = MutableLiveData<Any>()

    /**
     * True when the category request returns a null or empty list, false otherwise.
     */
    val categoryEmpty = MutableLiveData<Boolean>()

    private val calculatorItems = mutableListOf<HomeCalculatorResponse>()
    /**
     * Calculator totals taken from allTypeConsumeCalculatorVOList; null when the response or that
     * list is null.
     */
    val calculatorList = MutableLiveData<List<ConsumerComputerTotalItem>?>()

    private val shortcutMenu = MutableLiveData<Any>()


    /**
     * observeForever needs no lifecycle owner, so countdownText keeps following countdownMillis
     * even while no screen observes it.
     */
    init {
        initCalculatorItems()
        countdownMillis.observeForever {
            // Integer division drops the milliseconds before formatting: for example, 3,599,999 ms
            // becomes 3599 seconds.
            it?.let { millis ->
                countdownText.value = StringUtil.transfom(millis / 1000)
            }
        }
    }


    /**
     * Check result published only when the stock type isn't "1", so the UI can ask before
     * executing the exchange.
     */
    val bankGiftResponse = MutableLiveData<BankGiftExchangeResponse>()


    /**
     * The merge VO that produced bankGiftResponse, set just before it so observers of the response
     * can read the matching request.
     */
    val bankGiftMerge = MutableLiveData<BankGiftMergeVO>()

    private var clickCount = 0

    /**
     * Index into memberSchemes that loadCreditCards uses to pick the payment background image;
     * loadMemberInfo resets it to 0.
     */
    private var selectedSchemeIndex = 0 // 預設是第一個

    fun setSelectedSchemeIndex(index: Int) {
        this.selectedSchemeIndex = index
    }


    /**
     * When this is null, the fingerprint branch of loadCreditCards skips navigation because of the
     * safe call.
     */
    var mainActivityViewModel: MainActivityViewModel? = null


    /**
     * All bind*Click methods follow this pattern: they replace the view's listener, and
     * Debounce.canPerform drops taps that come too quickly before navigating.
     */
    fun bindParkClick(view: View) {
        view.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            view.findNavController().navigate(GlobalDirections.actionGlobalParkingSpaceFragment())
        }
    }

    /**
     * On success it publishes the data, starts the countdown and only then marks carPortLoaded; a
     * failure shows a dialog and leaves carPortLoaded unchanged.
     */
    fun loadCarPortInfo() {
        WebServiceModel.service.indexCarPort().observerWithSchedulerTranformer(object : LoadingObserver<HomeCarPortResponse?>(loading) {
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

            override fun onSuccess(data: HomeCarPortResponse?, page: Page?) {
                carPortInfo.value = data
                // A null response or null freeSeconds becomes 0, so startCountdown shows "0:00:00"
                // and starts no timer.
                var freeSeconds = data?.freeSeconds ?: 0
                startCountdown(freeSeconds)

                carPortLoaded.value = true
            }
        })
    }

    /**
     * Replaces activityList with the server list for the given category; a null response sets it
     * to null.
     */
    fun loadDiscountActivities(categoryId: String) {

        WebServiceModel.service.getHomeDiscountActivityList(categoryId).observerWithSchedulerTranformer(object : LoadingObserver<MutableList<DiscountActivityResponse>?>(loading) {
            override fun onSuccess(data: MutableList<DiscountActivityResponse>?, page: com.evnevo.hanshin.net.response.Page?) {
                activityList.value = data
            }

            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }
        })
    }

    fun bindCouponClickListener(view: View) {
        view.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            view.findNavController().navigate(HomeFragmentDirections.consumerRootDirections())
        }
    }

    /**
     * The calculator and consume clicks use the same couponNavigation action and differ only in
     * the first argument, 0 here and 1 in bindConsumeClick.
     */
    fun bindCalculatorClick(view: View) {
        view.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            val storeType = HanshinApplication.viewmodel2.defaultStore.value ?: "2"
            view.findNavController().navigate(CalculatorDirections.couponNavigation(0, storeType))
        }
    }

    fun bindConsumeClick(view: View) {
        view.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            val storeType = HanshinApplication.viewmodel2.defaultStore.value ?: "2"
            view.findNavController().navigate(CalculatorDirections.couponNavigation(1, storeType))
        }
    }

    fun bindCouponClick(view: View) {
        view.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            // Takes the coupon count from the shared member info; it is 0 if member info hasn't
            // loaded yet.
            val balanceCouponNum = HanshinApplication.viewmodel2.memberInfoResponse.value?.balanceCouponNum ?: 0
            view.findNavController().navigate(CouponDirections.createAction(balanceCouponNum))
        }
    }

    fun bindOrderClick(view: View) {
        view.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            view.findNavController().navigate(OrderNavigation.backDirections)
        }
    }

    fun bindGiftClick(view: View) {
        view.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            val storeType = HanshinApplication.viewmodel2.defaultStore.value ?: "2"
            view.findNavController().navigate(HomeFragmentDirections.discountActivityDirections(storeType,""))
        }
    }

    /**
     * The ok callback runs before the LiveData fields are updated, so it sees the new data before
     * any observer does; a null response does nothing and ok is not called.
     */
    fun loadMemberInfo(view: View, mContext: Context? = null, ok: ((MemberInfoResponse) -> Unit)? = null) {

        WebServiceModel.service.getMemberInfo().observerWithSchedulerTranformer(object : LoadingObserver<MemberInfoResponse?>(loading) {
            override fun onSuccess(data: MemberInfoResponse?, page: Page?) {
                data?.let { it ->
                    ok?.invoke(it)

                    memberInfoResponse.value = it
                    HanshinApplication.viewmodel2.memberInfoResponse.value = it
                    // The store type goes into UserSession and the shared defaultStore, which the
                    // click binders and loadCalculatorData read.
                    if (!TextUtils.isEmpty(it.storeType.toString())) {
                        val storeType = it.storeType.toString()
                        UserSession.saveStoreType(storeType)
                        HanshinApplication.viewmodel2.defaultStore.value = storeType
                    }
                    // Resets to the first scheme so a payment opened from here uses scheme 0's
                    // background image.
                    setSelectedSchemeIndex(0)
                    HanshinApplication.viewmodel2.memberInfoResponse.value = it
                    HanshinApplication.viewmodel2.memberSchemesList.value = it.memberSchemes
                    HanshinApplication.viewmodel2.isOpenQRCode.value = UserSession.isQrCodeOpen()
                    val isOpenQRCode = HanshinApplication.viewmodel2.isOpenQRCode.value ?: false
                    val  isOpen = HanshinApplication.viewmodel2.isOpen.value ?: false
                    // Payment opens only when QR is enabled and isOpen is set; isOpen is cleared
                    // first, so a later member reload won't open payment again.
                    if (isOpenQRCode && isOpen){
                        HanshinApplication.viewmodel2.isOpen.value = false
                        loadCreditCards(view)
                    }
                    // The user id upload runs once: the flag is cleared before the upload, the
                    // upload needs a non-empty crmId, and it uses mContext when given, otherwise
                    // the view's context.
                    val isFirstUpload = HanshinApplication.viewmodel2.isFirstUploadUserId.value ?: false
                    if (isFirstUpload){
                        HanshinApplication.viewmodel2.isFirstUploadUserId.value = false
                        it.crmId?.let { crmId ->
                            if (crmId.isNotEmpty()){
                                if (mContext!=null){
                                    QG.getInstance(mContext).setCustomUserParameter("user_id", it.crmId ?: "")
                                }else{
                                    QG.getInstance(view.context).setCustomUserParameter("user_id", it.crmId ?: "")
                                }
                            }
                        }
                    }


                }
            }

            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }
        })
    }

    /**
     * Saves the selected scheme's background image path, or "" when the index is out of range or
     * the path is null, then fetches the cards with UserSession.cardListParam().
     */
    fun loadCreditCards(view: View) {
        clickCount++
        HanshinApplication.viewmodel2.memberInfoResponse.value?.memberSchemes?.getOrNull(selectedSchemeIndex)?.paymentBackgroundImagePath?.let {
            UserSession.setPaymentBackgroundImagePath(it)
        } ?: UserSession.setPaymentBackgroundImagePath("")

        WebServiceModel.service.getCreditCardList(UserSession.cardListParam()).observerWithSchedulerTranformer(object : LoadingObserver<MutableList<CreditCardItemBean>>(loading) {
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

            override fun onSuccess(data: MutableList<CreditCardItemBean>?, page: Page?) {
                try {
                    // Routing: cards plus a transaction password go through the fingerprint check
                    // and then to pay; cards without a password go to password setup with
                    // homeFragment as the origin and the pay action as the next step; no cards go
                    // straight to pay.
                    if (!data.isNullOrEmpty()) {
                        // 如果卡片存在，判斷交易密碼狀態
                        if (HanshinApplication.viewmodel2.memberInfoResponse.value?.hasTranPwd == true) {
                            mainActivityViewModel?.navigateWithFingerprint(view) {
                                view.findNavController().navigate(R.id.action_global_payFragment)
                            }
                        } else {
                            view.findNavController().navigate(
                                SetTransactionPasswordFragmentDirections.actionGlobalTransactionPasswordAction(
                                    R.id.homeFragment, R.id.action_global_payFragment
                                )
                            )
                        }
                    } else {
                        // 沒有卡片的情況
                        view.findNavController().navigate(R.id.action_global_payFragment)
                    }
                } catch (e: Exception) {
                    // Any exception thrown while routing is caught and printed here, so it never
                    // escapes the success callback.
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Multiplying by 1000L makes the product a Long: for example, 3600 seconds becomes 3,600,000
     * ms with no Int overflow for large inputs.
     */
    fun startCountdown(freeSeconds: Int) {
        val initialTimeInMillis = freeSeconds * 1000L

        // 取消之前的倒計時（防止重複計時）
        countDownTimer?.cancel()

        // 只有在時間大於 0 才開始倒計時
        if (initialTimeInMillis > 0) {
            // A 1000 ms interval makes onTick fire about once a second with the remaining time.
            countDownTimer = object : CountDownTimer(initialTimeInMillis, 1000) {

                // 每秒觸發一次
                override fun onTick(millisUntilFinished: Long) {
                    countdownMillis.value = millisUntilFinished  // 更新剩餘時間
                }

                // 計時結束時觸發
                override fun onFinish() {
                    // Setting countdownMillis to 0 first makes the observer format 0 seconds, and
                    // the next line then overwrites countdownText with "0:00:00".
                    countdownMillis.value = 0L
                    countdownText.value = "0:00:00"
                }
            }.start()  // 開始倒計時
        } else {
            // For zero or negative input, any earlier timer is already cancelled, and
            // countdownMillis keeps its last value while only the text is reset.
            countdownText.value = "0:00:00"
        }
    }




    fun bindMyParkingClick(view: View) {
        view.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            view.findNavController().navigate(R.id.action_homeFragment_to_myParkingSpaceFragment)
        }
    }

    /**
     * Sends 1 only when like is exactly false and 0 otherwise, including when like or its value is
     * null. On success the local flag flips and ok gets the new state: for example, false sends 1,
     * becomes true and calls ok(true). A null item.id sends no request.
     */
    override fun onDiscountActivityClick(position: Int, item: DiscountActivityResponse, ok: (Boolean) -> Unit) {
        super.onDiscountActivityClick(position, item, ok)
        item.id?.let {
            //不相同代表現在點讚，相同代表現在取消贊，
            val isLike = if (item.like?.value == false) 1 else 0


            WebServiceModel.service.activityFavor(it.toString(), isLike.toString()).observerWithSchedulerTranformer(object : LoadingObserver<Any>(loading) {
                override fun onSuccess(data: Any?, page: Page?) {
                    // 按讚完成要調整
                    val like = item.like
                    // A null value counts as false, so it becomes true.
                    like?.value = !(like?.value ?: false)
                    ok(like?.value ?: false)

                }

                override fun onFailure(code: Int, message: String?) {
                    super.onFailure(code, message)
                    DialogUtils.showFailedDialog(contex, message, fragmentManager)
                }
            })
        }
    }


    fun bindNotificationClick(view: View) {
        view.setOnClickListener {
            if (!Debounce.canPerform(it)) return@setOnClickListener
            view.findNavController().navigate(R.id.action_global_notificationFragment)
        }
    }

    /**
     * Called from init, it fills calculatorItems with two fixed HomeCalculatorResponse entries,
     * clearing it first so repeated calls don't duplicate them.
     */
    private fun initCalculatorItems() {
        calculatorItems.clear()
        val item1 = HomeCalculatorResponse(
            title = "全館再消費 $4,600 再送 1 張 $500 商品券",
            category = "全馆",
            progress = 50,
            full_cut = "滿 $10,000 送 $500 商品券"
        )
        val item2 = HomeCalculatorResponse(
            title = "1F 化妝品再消費 $3,700 送 $500 再送 1 張商品券",
            category = "化妝品",
            progress = 100,
            full_cut = "滿 $10,000 送 $500 商品券"
        )
        calculatorItems.add(item1)
        calculatorItems.add(item2)

    }

    /**
     * Uses the shared default store, or "2" when it is unset, with fixed "1" and true arguments,
     * and publishes the result into calculatorList.
     */
    fun loadCalculatorData() {
        val storeType = HanshinApplication.viewmodel2.defaultStore.value?:"2"
        WebServiceModel.service.getCalculatorDataList("1", storeType,true).observerWithSchedulerTranformer(object : LoadingObserver<ConsumerComputerResponse>(loading) {
            override fun onSuccess(data: ConsumerComputerResponse?, page: Page?) {
                // 更新 LiveData，通知 UI
                calculatorList.value = data?.allTypeConsumeCalculatorVOList
            }

            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }
        })
    }



    /**
     * The result goes to the callback instead of LiveData; a null or empty response gives an empty
     * list, and a failure shows a dialog without calling ok. No loading is passed to this
     * observer.
     */
    fun loadShortcutMenu(storeId: String, ok: (List<ShortCutMenuResponse>) -> Unit) {

        WebServiceModel.service.getShortcutMenuList(storeId).observerWithSchedulerTranformer(object : LoadingObserver<List<ShortCutMenuResponse>>() {
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

            override fun onSuccess(data: List<ShortCutMenuResponse>?, page: Page?) {
                if (data.isNullOrEmpty()) {
                    ok(mutableListOf())
                } else {
                    ok(data)
                }
            }
        })
    }

    fun loadActivityCategories(storeId: String) {
        WebServiceModel.service.getActivityCategoryFilter(storeId).observerWithSchedulerTranformer(object : LoadingObserver<MutableList<ActivityCategoryFilterItemResponse>>(loading) {
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

            override fun onSuccess(data: MutableList<ActivityCategoryFilterItemResponse>?, page: Page?) {
                // When there are no categories, everything that depends on them is nulled so the
                // UI doesn't keep stale activities.
                if (data.isNullOrEmpty()) {
                    categoryEmpty.value = true
                    selectedCategory.value = null
                    categoryList.value = null
                    activityList.value = null
                    return
                }
                categoryEmpty.value = false
                var index = 0
                // Restores the previous selection by id; if several items match, the last one
                // wins, and with no match index stays 0, the first item.
                if (selectedCategory.value != null && selectedCategory.value?.id != null) { // 使用已選取id的分類
                    for (i in data.indices) {
                        if (selectedCategory.value?.id == data[i].id) {
                            data[i].isSelected = true
                            index = i
                        }
                    }
                }
                // Clearing to null first makes observers see a change even when the same category
                // is chosen again.
                selectedCategory.value = null // 存在不同會重觸發數據
                selectedCategory.value = data[index]
                data[index].isSelected = true
                // Items keep the selected flags set above.
                categoryList.value = data
            }
        })
    }

    /**
     * Opens the detail for the clicked record id together with the current store type.
     */
    override fun onRecordIdClick(view: View, id: String) {
        super.onRecordIdClick(view, id)
        val storeType = HanshinApplication.viewmodel2.defaultStore.value?:"2"
        view.findNavController().navigate(DiscountActivityDirections.buildDirections(id,storeType))
    }


    /**
     * Both outcomes reload member info so the screen reflects the server's push setting; this
     * onFailure doesn't call super or show a dialog.
     */
    fun updatePushSwitch(isOpen: Boolean, view: View) {
        WebServiceModel.service.pushSwitch(isOpen).observerWithSchedulerTranformer(object : LoadingObserver<Any?>(loading) {
            override fun onFailure(code: Int, message: String?) {
                loadMemberInfo(view)
            }

            override fun onSuccess(data: Any?, page: Page?) {
                loadMemberInfo(view)
            }
        })
    }



    /**
     * A null merge sends no request; otherwise its activeKindGiftSectionVOList becomes the check
     * body.
     */
    fun checkBankGiftExchange(b: BankGiftMergeVO?) {
        if (b == null) return
        WebServiceModel.service.bankGiftExchangeCheck(BankGiftExchangeBody(b.activeKindGiftSectionVOList!!)).observerWithSchedulerTranformer(object : LoadingObserver<BankGiftExchangeResponse?>(loading) {
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

            override fun onSuccess(data: BankGiftExchangeResponse?, page: Page?) {
                // Stock type "1" skips confirmation and executes with the returned exchange VOs;
                // any other value, including a null response, publishes the merge and the check
                // result.
                if (data?.bankGiftStockType == "1") {
                    // 庫存類型為 1 時直接執行兌換
                    executeBankGiftExchange(BankGiftExcuteExchangeBody(data?.bankGiftExcuteExchangeVos!!))
                } else {
                    bankGiftMerge.value = b
                    bankGiftResponse.value = data
                }
            }
        })
    }


    /**
     * A resultType of -1 shows the server message; any other outcome, including a null response,
     * publishes exchangeResult (null in that case) and sets exchangeSuccess to true.
     */
    fun executeBankGiftExchange(body: BankGiftExcuteExchangeBody) {
        WebServiceModel.service.bankGiftExecuteExchange(body).observerWithSchedulerTranformer(object : LoadingObserver<BankExecuteExchangeResponse?>(loading) {
            override fun onFailure(code: Int, message: String?) {
                super.onFailure(code, message)
                DialogUtils.showFailedDialog(contex, message, fragmentManager)
            }

            override fun onSuccess(data: BankExecuteExchangeResponse?, page: Page?) {
                if (data?.resultType == -1){
                    DialogUtils.showFailedDialog(contex, data.msg, fragmentManager)
                }else{
                    exchangeResult.value = data
                    exchangeSuccess.value = true
                }


            }
        })
    }

    /**
     * Set to true after each non-failed execute; nothing in this class sets it back to false.
     */
    val exchangeSuccess = MutableLiveData<Boolean>()

    /**
     * Server response from the last execute that did not report -1.
     */
    val exchangeResult = MutableLiveData<BankExecuteExchangeResponse>()

}
