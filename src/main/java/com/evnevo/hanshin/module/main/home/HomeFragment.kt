/*
 * Drives the home tab: the banner, shortcut menu, activity category chips and discount list, the
 * member card row, the parking panel and the bank gift calculator list, with their clicks routed
 * to navigation, dialogs and event logs. The application view model's defaultStore is the hub, and
 * each non-empty store value reloads categories, car port info, calculator data, banners and
 * shortcuts. The activity-scoped HomeViewModel publishes LiveData that observers registered in
 * setupViews redraw from. onCreate must obtain that view model before setupViews runs, and
 * onActivityCreated then gives it the context, child fragment manager and activity view model. At
 * start the fragment either auto-selects a store from a location result or asks whether to offer a
 * nearby-store switch.
 */
package com.evnevo.hanshin.module.main.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.app.utils.GoogleMapManager
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CarIntervalAdapter
import com.evnevo.hanshin.adapter.ConsumerComputerMultiItemQuickAdapter
import com.evnevo.hanshin.adapter.DiscountActivityListAdapter
import com.evnevo.hanshin.adapter.HomeFilterListAdapter
import com.evnevo.hanshin.adapter.HomeVipCardListAdapter
import com.evnevo.hanshin.adapter.OrderListAdapter
import com.evnevo.hanshin.adapter.ShortcutMenuListAdapter
import com.evnevo.hanshin.base.BottomNavFragment
import com.evnevo.hanshin.databinding.DialogChangePositionLayoutBinding
import com.evnevo.hanshin.databinding.FragmentHomeBinding
import com.evnevo.hanshin.databinding.setHomeStoreType
import com.evnevo.hanshin.event.NotificationCountEvent
import com.evnevo.hanshin.module.consumer.CreditCardNavActions
import com.evnevo.hanshin.module.consumer.StoreNavActions
import com.evnevo.hanshin.module.discountactivity.DiscountActivityDirections
import com.evnevo.hanshin.module.main.MainActivityViewModel
import com.evnevo.hanshin.module.merchandise.MerchandiseDetailFragmentArgs
import com.evnevo.hanshin.module.park.ParkingSpaceFragmentDirections
import com.evnevo.hanshin.module.webview.WebFragmentDirections
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.ActivityCategoryFilterItemResponse
import com.evnevo.hanshin.net.model.BankGiftMergeVO
import com.evnevo.hanshin.net.model.CarPortInfoResponse
import com.evnevo.hanshin.net.model.ConsumerComputerTotalItem
import com.evnevo.hanshin.net.model.MemberInfoResponse
import com.evnevo.hanshin.net.model.MemberSchemes
import com.evnevo.hanshin.net.model.OrderItemResponse
import com.evnevo.hanshin.net.model.PayCarPortSuccessResponse
import com.evnevo.hanshin.net.model.ShortCutMenuResponse
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.utils.BitMapUtil
import com.evnevo.hanshin.utils.Debounce
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.ScreenUtil
import com.evnevo.hanshin.utils.StringUtil
import com.evnevo.hanshin.utils.ToolsUtils
import com.evnevo.hanshin.widget.BannerUtil
import com.evnevo.hanshin.widget.ParkingPaySuccessPopUpView
import com.evnevo.hanshin.widget.RemainingSpaceDialogFragment
import com.evnevo.hanshin.widget.SimpleDialogFragment
import com.evnevo.hanshin.widget.stepview.StepViewUtils
import com.jaldavo.hanshin.utils.STOVariableTransaction
import com.youth.banner.listener.BannerInfo
import com.youth.banner.listener.OnBannerListener
import dog.abcd.nicedialog.NiceDialogBuilder
import org.greenrobot.eventbus.Subscribe
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import org.greenrobot.eventbus.ThreadMode
import com.permissionx.guolindev.PermissionX
import app.storage.prefs.UserSession

/**
 * Implements the banner, category filter, parking pop-up and order listeners so the adapters and
 * pop-ups it creates call straight back into this fragment.
 */
class HomeFragment : BottomNavFragment<FragmentHomeBinding>(), OnBannerListener,
    HomeFilterListAdapter.ItemClickListener, ParkingPaySuccessPopUpView.ItemClickListener,
    OrderListAdapter.OnOrderClickListener {


    /**
     * Scoped to the activity through ViewModelProvider in onCreate, so its LiveData outlives this
     * fragment's view; it must be assigned before setupViews or onActivityCreated read it.
     */
    lateinit var viewModel: HomeViewModel
    /**
     * Created in setupFilterAdapter and filled by the categoryList observer, which reaches it only
     * through let.
     */
    private var filterAdapter: HomeFilterListAdapter? = null
    /**
     * Held in a field so the like callback, built as an argument to the adapter's own constructor,
     * can reach the adapter after it exists and redraw a single row.
     */
    private var discountAdapter: DiscountActivityListAdapter? = null
    /**
     * Open state of the car consumption panel; the fold click flips it and turns the arrow between
     * 0 and 180 degrees to match.
     */
    private var isCardExpanded = false
    /**
     * Set when location permission is granted from the store dialog and cleared on the first
     * location result, so later results from the same updates only store coordinates.
     */
    private var isAutoLocating = false
    private val itemList = ArrayList<Any>()

    /**
     * Each tap builds a new dialog fragment under the child fragment manager with the tag
     * "dialog".
     */
    private fun showRemainingSpaceDialog() {
        RemainingSpaceDialogFragment().show(childFragmentManager, "dialog")
    }

    override fun onPause() {
        super.onPause()
        // Autoplay stops while paused and restarts at the end of onResume, so the banner only
        // scrolls while the fragment is in the foreground.
        binding.homeBanner.stopAutoPlay()
    }

    override fun getLayoutId() = R.layout.fragment_home

    override fun isSaveLastView() = true

    /**
     * Adapters for the home sections and the filter are created first, then the click handlers,
     * the store and member observers, any parking payment result passed in the arguments, the gift
     * dialogs, and last the location-based store logic.
     */
    override fun setupViews() {
        super.setupViews()
        setupHomeSections()
        setupFilterAdapter()
        // Hands the loading LiveData to the base class; onActivityCreated repeats the same call.
        setupLoading(viewModel.loading, true)
        binding.parkingSpaceIv.setOnClickListener {
            if (Debounce.canPerform(it)) {
                showRemainingSpaceDialog()
            }
        }
        checkAuthResultThenNav(R.id.action_global_payFragment)

         // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
         HanshinApplication.viewmodel2.defaultStore.observe(viewLifecycleOwner, Observer {
            // Null or blank store values are ignored, so nothing reloads until a real store type
            // is set; the value is passed as is to every loader below.
            if (it.isNullOrEmpty()) return@Observer
            // 更新商場類型圖標
            binding.currentHanshinTypeIv?.let { imageView ->
                imageView.setHomeStoreType(it.toString())
            }
            // Coupon counts come from member info already cached in the application view model,
            // with 0 for any missing count, so a store switch refreshes the three numbers without
            // a new member request.
            HanshinApplication.viewmodel2.memberInfoResponse.value?.let {
                Log.d("****changeStore",
                    "${it.discountCouponNum ?: 0}---${it.exchangeCouponNum ?: 0}---${it.balanceCouponNum ?: 0}")
                updateCouponCounts(
                    it.discountCouponNum ?: 0,
                    it.exchangeCouponNum ?: 0,
                    it.balanceCouponNum ?: 0
                )
            }
            viewModel.loadActivityCategories(it)
            viewModel.loadCarPortInfo()
            viewModel.loadCalculatorData()

            // Banner and shortcut loading share one try block: if getBannerList throws, the
            // exception is only logged and loadShortcutMenu is not called for this store change,
            // so the previous shortcut list stays on screen.
            try {
                BannerUtil.getBannerList(
                    requireContext(),
                    "1",
                    it,
                    binding.homeBannerIndicator,
                    binding.homeBanner,
                    this,
                    binding.bannerControlLayout
                )
                // The callback rebuilds the shortcut section with the new store's items; an empty
                // list hides the section.
                viewModel.loadShortcutMenu(it) { dataList ->
                    initShortCutMenuAdapter(dataList)
                }
            } catch (e: Exception) {
                Log.d("banner", "banner: ")
            }
        }
        )

        // The emitted list itself is not used: any non-null emission rebuilds the cards from
        // memberInfoResponse, which may still be null at that moment.
        HanshinApplication.viewmodel2.memberSchemesList.observe(viewLifecycleOwner) {
            it?.let {
                initTopIndexCard(HanshinApplication.viewmodel2.memberInfoResponse.value)
            }
        }

        binding.changeHanshinTypeLayout.setOnClickListener {
            showChangePositionDialog()
        }

        // A PayCarPortSuccessResponse under "item" means the screen was opened after a parking
        // payment; the pop-up is shown once and the arguments are cleared so a later setupViews on
        // the same fragment does not show it again.
        if (arguments != null && arguments?.containsKey("item") == true) {
            val item =
                arguments?.getParcelable<PayCarPortSuccessResponse>("item")
            showParkingPaySuccess(item!!)
            arguments?.clear()
        }

        // Only stock types "2" and "3" open a dialog, and any other value does nothing. Type "2"
        // offers two buttons with a BankGiftExchangeDialogListener for this gift, while type "3"
        // shows a single confirm button with the CreditCardDialogListener.
        viewModel.bankGiftResponse.observe(viewLifecycleOwner) {
            it?.let {
                if (it.bankGiftStockType == "2") {
                    DialogUtils.showDialog(
                        requireActivity(),
                        "先不兌換",
                        "確定兌換",
                        it.bigTitle,
                        it.minTitle,
                        true,
                        BankGiftExchangeDialogListener(this,it)
                    )
                } else if (it.bankGiftStockType == "3") {
                    DialogUtils.showDialog(
                        requireActivity(),
                        "",
                        "確定",
                        it.bigTitle,
                        it.minTitle,
                        true,
                        false,
                        CreditCardDialogListener(this)
                    )
                }
            }

        }

        // Acts only on true and then resets the flag, so LiveData re-delivering its last value to
        // a new observer after the view is recreated cannot show the success dialog twice.
        viewModel.exchangeSuccess.observe(viewLifecycleOwner) {
            if (it == true) {
                // The message is read from exchangeResult at the moment the flag turns true; a
                // null result shows no message.
                DialogUtils.showDialog(
                    requireActivity(),
                    "我的電子商品券",
                    "確定",
                    viewModel.exchangeResult.value?.msg,
                    "",
                    true,
                    DefaultStoreDialogListener(this)
                )
                viewModel.exchangeSuccess.value = false
            }

        }

        // Captured by the prompt callback and by the switch button listener below; it stays null
        // until the location check answers, and the button then falls back to store type 2.
        var recommendedStoreType: Int? = null
        // The pending flag is consumed here, so auto-selection runs only on the first setupViews
        // after it is set; no failure callback is passed, so without fine location permission
        // nothing happens at all.
        if (UserSession.isLocationPending()) {
            UserSession.setLocationPending(false)
            // 首選：使用帶有位置信息的自動選店邏輯
            requestLocationWithCallback(
                onLocationSuccess = { lat, long ->
                    HanshinApplication.viewmodel2.setLocation(lat, long)
                    HanshinApplication.viewmodel2.autoLocation(childFragmentManager)
                }
            )
        } else {
            // The callback may arrive later, after a location result, or at once with false and
            // null when the prompt was already shown or permission is missing.
            checkAndShowChangeStorePopup { shouldShow, storeType ->
                recommendedStoreType = storeType
                
                // Maps the recommended store to its prompt text, for example 4 selects the third
                // text; null or any other number gives an empty string, while the visibility below
                // still follows shouldShow.
                binding.changeStoreTipTv.text = when (storeType) {
                    1 -> "您在高雄星辰商場附近，要幫您切換？"
                    2 -> "您在高雄星辰廣場附近，要幫您切換？"
                    4 -> "您在台中星辰中心附近，要幫您切換？"
                    else -> ""
                }
                binding.changeStoreLayout.visibility = if (shouldShow) View.VISIBLE else View.GONE
            }
        }
        
        // Hides the prompt and switches to the recommended store, or to store 2 if no
        // recommendation has arrived.
        binding.changeStoreTv.setOnClickListener {
            if (Debounce.canPerform(it)) {
                binding.changeStoreLayout.visibility = View.GONE
                val storeType = recommendedStoreType ?: 2
                HanshinApplication.viewmodel2.clickStoreType(storeType)
            }
        }
        
        binding.closeChangeStoreLayoutIv.setOnClickListener {
            if (Debounce.canPerform(it)) {
                binding.changeStoreLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Bottom dialog for picking a store: full width, 520dp tall, sliding up over a transparent
     * background and cancellable. Each store button switches the shared store type and dismisses;
     * the locate row asks for location permission and auto-selects a store.
     */
    private fun showChangePositionDialog() {
        NiceDialogBuilder(DialogChangePositionLayoutBinding.inflate(layoutInflater))
            .configure {
                setWidth(-1)
                setHeight(ScreenUtil.dip2px(requireContext(), 520f))
                setGravity(Gravity.BOTTOM)
                setBackground(ColorDrawable(Color.TRANSPARENT))
                setCancelable(true)
                setAnimationStyle(R.style.NiceDialog_Animation_SlideBottom)
            }
            .addBinder {
                val dialogBinding = this.binding as DialogChangePositionLayoutBinding
                // With the dialog as lifecycle owner, the binding's LiveData expressions on the
                // application view model update while the dialog is shown and stop once it is
                // gone.
                dialogBinding.lifecycleOwner = this
                dialogBinding.vm = HanshinApplication.viewmodel2

                // Grey icon and text mean fine location is already granted, orange means it is
                // not; requestLocationPermission applies the same grey styling once a location
                // result arrives.
                if (PermissionX.isGranted(
                        requireContext(),
                        "android.permission.ACCESS_FINE_LOCATION"
                    )
                ) {
                    dialogBinding.locationIv.setImageResource(R.drawable.location_grey)
                    dialogBinding.locationAutoTv.setTextColor(
                        requireContext().resources.getColor(R.color.grey_152, null)
                    )
                } else {
                    dialogBinding.locationIv.setImageResource(R.drawable.location_orange)
                    dialogBinding.locationAutoTv.setTextColor(
                        requireContext().resources.getColor(R.color.orange_81, null)
                    )
                }

                // The icon and text views are passed in so the permission flow can restyle this
                // dialog's row after a location result.
                dialogBinding.autoLocateLayout.setOnClickListener {
                    if (Debounce.canPerform(it)) {
                        requestLocationPermission(dialogBinding.locationIv, dialogBinding.locationAutoTv)
                    }
                }

                dialogBinding.hanshinMall.setOnClickListener {
                    if (Debounce.canPerform(it)) {
                        // The store buttons map to fixed store types: mall 1, egg 2,
                        // intercontinental 4. The same numbers appear in the change-store prompt.
                        HanshinApplication.viewmodel2.clickStoreType(1)
                        dismiss()
                    }
                }

                dialogBinding.hanshinEgg.setOnClickListener {
                    if (Debounce.canPerform(it)) {
                        HanshinApplication.viewmodel2.clickStoreType(2)
                        dismiss()
                    }
                }

                dialogBinding.hanshinIntercontinental.setOnClickListener {
                    if (Debounce.canPerform(it)) {
                        HanshinApplication.viewmodel2.clickStoreType(4)
                        dismiss()
                    }
                }

                dialogBinding.closeIv.setOnClickListener {
                    if (Debounce.canPerform(it)) {
                        dismiss()
                    }
                }

            }
            .show(childFragmentManager, "change")
    }


    /**
     * Confirmation before exchanging a bank gift; confirm calls checkBankGiftExchange with the
     * same object, and cancel does nothing.
     */
    private fun showBankGiftConfirmDialog(b: BankGiftMergeVO) {

        // The title quotes canExchangeSum after StringUtil.addComma, inside a dollar sign and
        // brackets.
        val title = "確定兌換『\$${StringUtil.addComma(b.canExchangeSum)}』商品券？"

        val builder = StringBuilder()
        // One line per section whose activeKind is "3", "7", "25" or "26", each with that
        // section's present price; other or null kinds add nothing. The closing notice is appended
        // only when the section list exists, so a null list leaves the body empty.
        b.activeKindGiftSectionVOList?.let { sections ->
            sections.forEach { section ->
                section.activeKind?.let {
                    when (it) {
                        "3" -> builder.appendLine("可兌換滿額禮商品券\$${StringUtil.addComma(section.giftSection?.presentPrice)}")
                        "7" -> builder.appendLine("可兌換分期禮商品券\$${StringUtil.addComma(section.giftSection?.presentPrice)}")
                        "25" -> builder.appendLine("可兌換分期加碼商品券\$${StringUtil.addComma(section.giftSection?.presentPrice)}")
                        "26" -> builder.appendLine("可兌換滿額禮商品券\$${StringUtil.addComma(section.giftSection?.presentPrice)}")
                    }
                }
            }
            builder.append("恕不跨門檻重複領、亦不累送")
        }
        DialogUtils.showDialog(
            requireActivity(),
            title,
            builder.toString(), true,
            (object : SimpleDialogFragment.OnDialogListener {
                override fun clickConfirm() {
                    viewModel.checkBankGiftExchange(b)
                }

                override fun clickCancel() {

                }
            }
                    )

        )
    }

    /**
     * Draws the car interval bar as a horizontal list, used when the car port does not have
     * exactly six columns. Percent and columns go straight to CarIntervalAdapter with 26dp
     * converted to pixels; each call replaces the layout manager and adapter.
     */
    private fun draw(percent: Double,columns: List<Int>) {
        val layoutManager = LinearLayoutManager(context)
        // 设置布局管理器
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.carIntervalRy.layoutManager = layoutManager
        // 初始化适配器
        val adapter = CarIntervalAdapter(
            requireContext(), percent, columns,
            91f, ScreenUtil.dip2px(requireContext(), 26f),
        )

        binding.carIntervalRy.adapter = adapter


    }

    /**
     * Horizontal category chips with stable ids; a chip click arrives in onItemClick(position,
     * ActivityCategoryFilterItemResponse) through the listener this fragment implements.
     */
    private fun setupFilterAdapter() {

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvFilter.layoutManager = layoutManager

        filterAdapter = HomeFilterListAdapter(
            requireContext(),
            true
        ).apply {
            setHasStableIds(true)
            setItemClickListener(this@HomeFragment)
        }
        binding.rvFilter.adapter = (filterAdapter)
        // A null or empty list sets an empty ArrayList, so chips from the previous store are
        // cleared instead of left on screen.
        viewModel.categoryList.observe(this) { list ->
            filterAdapter?.let {
                if (!list.isNullOrEmpty()) {
                    it.setData(viewModel.categoryList.value)
                } else {
                    it.setData(ArrayList())
                }
            }
        }
    }

    /**
     * Rebuilds the shortcut section for each store change with a fresh horizontal layout manager
     * and adapter. The scroll bar row shows only for more than four items: 5 items show it, 4 hide
     * it.
     */
    private fun initShortCutMenuAdapter(dataList: List<ShortCutMenuResponse>) {
        if (dataList.isNotEmpty()) {
            binding.shortcutMenuLayout.visibility = View.VISIBLE
            binding.relHotScrollBar.visibility =
                if (dataList.size > 4) View.VISIBLE else View.GONE
            binding.homeShortcutMenuRy.also {
                val layoutManager = LinearLayoutManager(
                    requireContext(), RecyclerView.HORIZONTAL, false
                )
                it.layoutManager = layoutManager
                val adapter = ShortcutMenuListAdapter(requireContext())
                it.adapter = adapter

                it.removeAllViews()
                adapter.setList(dataList)
                it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Moves the position indicator along its track in step with the horizontal scroll
                        val scrollRange = it.computeHorizontalScrollRange() - it.computeHorizontalScrollExtent()
                        // When all items fit, the range is 0 or less, and the early return also
                        // avoids dividing by zero below.
                        if (scrollRange <= 0) return
                        val indicator = binding.recyclerScrollPositionView
                        val trackWidth = (indicator.parent as View).width - indicator.width
                        // Example: scroll range 1000 px minus extent 400 px leaves 600 px; a
                        // parent 200 px wide and an indicator 50 px wide give a 150 px track, so
                        // an offset of 300 px moves the indicator 150 × 300 / 600 = 75 px.
                        indicator.translationX =
                            trackWidth * it.computeHorizontalScrollOffset().toFloat() / scrollRange
                    }
                })
                // The indicator is anchored to the parent's start edge so that translationX counts
                // from the left end of the track; centred or end-aligned, the computed offset
                // would start from the wrong point.
                val params =
                    binding.recyclerScrollPositionView.layoutParams as RelativeLayout.LayoutParams
                params.removeRule(RelativeLayout.CENTER_IN_PARENT)
                params.removeRule(RelativeLayout.ALIGN_PARENT_END)
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                binding.recyclerScrollPositionView.layoutParams = params

                // Types outside 1 to 4 do nothing. Both web types log the URL with the site name
                // of the current store, taking store "2" when none is set.
                adapter.setOnItemClickListener { _, _, position ->
                    val data = adapter.getItem(position)
                    when (data.openType) {
                        1 -> {
                            //open type  1=app內web /2=外部網頁 /3=app功能 /4=商品或品牌活動頁
                            val logData = org.json.JSONObject()
                            logData.put("URL", data.gotourl ?: "")
                            logData.put(
                                "site_id",
                                getCurrentStoreName(HanshinApplication.viewmodel2.defaultStore.value ?: "2")
                            )
                            eventLog("quick_int_url", logData)
                            findNavController().navigate(
                                WebFragmentDirections.actionGlobalWebFragment(
                                    data.gotourl ?: "",
                                    ""
                                )
                            )
                        }

                        2 -> {
                            val logData = org.json.JSONObject()
                            logData.put("URL", data.gotourl ?: "")
                            logData.put(
                                "site_id",
                                getCurrentStoreName(HanshinApplication.viewmodel2.defaultStore.value ?: "2")
                            )
                            eventLog("quick_ext_url", logData)
                            ToolsUtils.openWebView(requireContext(), data.gotourl ?: "")
                        }

                        3 -> {
                            // functionalModuleId is parsed to an Int, 0 when absent, and passed to
                            // gotoFunctionPage with the shortcut flag set.
                            gotoFunctionPage(data.functionalModuleId?.toInt() ?: 0, isFromShortMenu = true)
                        }

                        // Only modelType 1 and 2 navigate: 1 opens merchandise detail with modelId
                        // and activeId plus the store id string converted to an Int under
                        // "storeType" (0 when storeid is null), and 2 opens the discount activity
                        // with the flag true.
                        4 -> {
                            if (data.modelType != null) {
                                when (data.modelType) {
                                    1 ->
                                        findNavController().navigate(
                                            R.id.action_homeFragment_to_graph_merchandise_detail,
                                            MerchandiseDetailFragmentArgs(
                                                data.modelId ?: "",
                                                data.activeId ?: ""
                                            ).toBundle().apply {
                                                putInt(
                                                    "storeType",
                                                    (data.storeid ?: "0").toInt()
                                                )
                                            })

                                    2 -> findNavController().navigate(
                                        DiscountActivityDirections
                                            .buildDirections(
                                                data.modelId,
                                                HanshinApplication.viewmodel2.defaultStore.value ?: "2",
                                                true
                                            )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // An empty list hides the whole shortcut section, scroll bar row included.
            binding.shortcutMenuLayout.visibility = View.GONE
        }
    }

    /**
     * Vertical list of discount activities for the selected category. The like callback goes
     * through onDiscountActivityClick, which reports the new state: the row's like LiveData is
     * set, only that row is redrawn, and "act_favor" is logged only when the item became liked. A
     * row click logs "act_view" and opens the activity.
     */
    private fun setupDiscountActivities() {
        binding.discountActivityRy.also {
            it.layoutManager = LinearLayoutManager(
                requireContext(), RecyclerView.VERTICAL, false
            )
            val adapter = DiscountActivityListAdapter(
                requireContext(),
                viewModel,
                true,
            ) { position, item ->
                viewModel.onDiscountActivityClick(position, item) { isLike ->
                    discountAdapter?.getItem(position)?.like?.value = isLike
                    discountAdapter?.notifyItemChanged(position)
                    if (isLike) {
                        val logData = org.json.JSONObject()
                        // The category name in the log is found by comparing the item's
                        // categoryid, as a string, with the loaded category ids; no match logs an
                        // empty name.
                        val categoryItem =
                            viewModel.categoryList.value?.find {
                                item.categoryid.toString() == it.id
                            }
                        logData.put(
                            "site_id",
                            getCurrentStoreName(HanshinApplication.viewmodel2.defaultStore.value ?: "2")
                        )
                        logData.put("category_name", categoryItem?.name ?: "")
                        logData.put("act_name", item.name)
                        logData.put("start_date", item.actstartTime)
                        logData.put("end_date", item.actendTime)
                        eventLog("act_favor", logData)
                    }
                }
            }
            discountAdapter = adapter

            adapter.setHasStableIds(true)
            it.adapter = discountAdapter
            discountAdapter?.setOnItemClickListener { _, _, position ->
                val datas =
                    discountAdapter?.getItem(position)
                datas?.let {
                    val categoryItem = viewModel.categoryList.value?.find { data ->
                        it.categoryid.toString() == data.id
                    }
                    val logData = org.json.JSONObject()
                    logData.put(
                        "site_id",
                        getCurrentStoreName()
                    )
                    logData.put("category_name", categoryItem?.name ?: "")
                    logData.put("act_name", it.name)
                    logData.put("start_date", it.actstartTime)
                    logData.put("end_date", it.actendTime)
                    Log.d("discountAdapter", "$logData ")
                    eventLog("act_view", logData)
                    // Navigates with the activity id and the current store, passing an empty
                    // string when no store is set, unlike the "2" default used for the favourite
                    // log.
                    findNavController().navigate(
                        DiscountActivityDirections
                            .buildDirections(
                                it.id.toString(),
                                HanshinApplication.viewmodel2.defaultStore.value ?: ""
                            )
                    )
                }
            }
        }

        // Fires when a category is picked in onItemClick or set elsewhere: the three discount
        // views follow categoryEmpty, and a non-null category id starts loading that category's
        // activities.
        viewModel.selectedCategory.observe(this) { it ->
            if (viewModel.categoryEmpty.value == true) {
                setDiscountVisibility(View.GONE)
            } else {
                setDiscountVisibility(View.VISIBLE)
            }
            it?.let {
                it.id?.let {
                    viewModel.loadDiscountActivities(it.toString())
                }

            }
        }



        // Null or empty lists clear the rows; a non-empty list is read back from
        // activityList.value, which holds the same list here.
        viewModel.activityList.observe(this) { list ->
            discountAdapter?.let {
                if (!list.isNullOrEmpty()) {
                    it.setList(viewModel.activityList.value!!)
                } else {
                    it.setList(ArrayList())
                }
            }
        }
    }


    /**
     * Built once on first use and then reused, so later calls only re-register listeners and
     * replace data.
     */
    private var vipCardAdapter: HomeVipCardListAdapter? = null
    /**
     * Fills the horizontal member card row from memberSchemes and passes the whole member info to
     * the adapter. It is called from the memberSchemesList observer and the member info callback
     * in onResume. The payment area of a card stores the scheme index, publishes the scheme name
     * to the application view model and loads credit cards; the point record area opens the point
     * record page.
     */
    private fun initTopIndexCard(memberInfoResponse: MemberInfoResponse?) {

        val size = memberInfoResponse?.memberSchemes?.size
        Log.d("initTopIndexCard--- ", size.toString())

        if (vipCardAdapter == null) {
            vipCardAdapter = HomeVipCardListAdapter(
                requireContext()
            )
        }

        vipCardAdapter?.addChildClickViewIds(
            R.id.memberCardAndPaymentLayout,
            R.id.pointRecordClickLayoutRecordClickLayout
        )
        vipCardAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.memberCardAndPaymentLayout -> {
                    viewModel.setSelectedSchemeIndex(position)

                    val item: MemberSchemes? =
                        vipCardAdapter?.getItem(position)

                    HanshinApplication.viewmodel2.homeClickMemberSchemesName.value = item?.name
                    Log.d("homeTopCardAdapter--", item?.name.toString())

                    viewModel.loadCreditCards(view)
                }

                R.id.pointRecordClickLayoutRecordClickLayout -> {
                    findNavController().navigate(
                        R.id.action_global_pointRecordFragment
                    )
                }
            }
        }
        binding.homeCardRy.adapter = vipCardAdapter
        binding.homeCardRy.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        vipCardAdapter?.setList(memberInfoResponse?.memberSchemes)
        vipCardAdapter?.updateMemberInfo(memberInfoResponse)
        // A full redraw follows so every card is rebound after both the list and the member info
        // are set.
        vipCardAdapter?.notifyDataSetChanged()
    }

    /**
     * Sets up the calculator and discount sections, draws the parking panel whenever carPortLoaded
     * turns true, and wires the fold toggle.
     */
    private fun setupHomeSections() {
        setupBankAdapter()
        setupDiscountActivities()

        // 觀察車位資料
        viewModel.carPortLoaded.observe(this){
            // The flag is reset to false at the end, so a later observer does not redraw from the
            // same true value.
            if (it==true){
                // Without a car port the whole parking panel is hidden.
                if (viewModel.carPortInfo.value?.hasCarport == true) {
                    val listColumn = viewModel.carPortInfo.value?.columns

                    // Exactly six columns use the progress bar and step view; any other count,
                    // such as 5 or 8, uses the list drawn by draw. Percent is rounded for the
                    // progress bar, so 45.6 becomes 46, and a missing percent gives 0.
                    if (listColumn != null && viewModel.carPortInfo.value?.columns!!.size == 6) {
                        val progress = viewModel.carPortInfo.value?.percent?.roundToInt() ?: 0
                        binding.currentProgressBar.progress = progress

                        StepViewUtils.drawingStepView(
                            binding.currentProgressItemLayout,
                            viewModel.carPortInfo.value?.columns!!,
                            viewModel.carPortInfo.value?.percent ?: 0.0,
                            requireContext(),
                            91f
                        )
                        binding.sixLengthLayout.visibility = View. VISIBLE
                        binding.moreThanSixLayout.visibility = View. GONE
                    } else {
                        binding.sixLengthLayout.visibility = View. GONE
                        binding.moreThanSixLayout.visibility = View. VISIBLE
                        draw(viewModel.carPortInfo.value?.percent ?: 0.0, viewModel.carPortInfo.value?.columns!!)
                    }
                    val carInfo = viewModel.carPortInfo.value
                    // Park status 2 or 8 shows exitDateTimeStr as the tip, 6 shows a fixed text
                    // pointing to the parking management centre, and any other status hides the
                    // tip.
                    if (carInfo != null && carInfo.parkStatus != null && carInfo.parkStatus == 2 || (viewModel.carPortInfo.value?.parkStatus == 8)) {
                        binding.carExceptionTip.text = viewModel.carPortInfo.value?.exitDateTimeStr ?: ""
                        binding.carExceptionTip.visibility = View. VISIBLE
                    } else if (viewModel.carPortInfo.value?.parkStatus == 6) {
                        binding.carExceptionTip.text = "異常，請洽停車管理中心"
                        binding.carExceptionTip.visibility = View. VISIBLE
                    }else{
                        binding.carExceptionTip.visibility = View. GONE
                    }
                    binding.myCarSpaceLayout.visibility = View. VISIBLE
                } else {
                    binding.myCarSpaceLayout.visibility = View. GONE
                }
                viewModel.carPortLoaded.value = false
            }
        }
        // Each tap flips isCardExpanded, showing or hiding the consumption status and rotating the
        // arrow to match.
        binding.spaceFoldLayout.setOnClickListener {
            if (Debounce.canPerform(it)) {
                if (isCardExpanded) {
                    isCardExpanded = false
                    binding.cardConsumptionStatusLayout.visibility = View.GONE
                    BitMapUtil.setImageRotation(binding.carArrowIv, 0f)
                } else {
                    binding.cardConsumptionStatusLayout.visibility = View.VISIBLE
                    isCardExpanded = true
                    BitMapUtil.setImageRotation(binding.carArrowIv, 180f)
                }

            }
        }
    }

    /**
     * Calculator list of multi-type rows with stable ids. The exchange button on a row opens the
     * bank gift confirmation for that row's bankGiftMergeVO. A row click navigates by type: 2 to
     * the bank's store list with bank id, store and card, and 3, 4 and 6 to store search with that
     * row's activity and present ids plus a fixed pair of numbers per type; other types do
     * nothing.
     */
    private fun setupBankAdapter() {

        val layoutManager = LinearLayoutManager(this.context)
        // 设置布局管理器
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.consumptionRy.layoutManager = layoutManager
        // 初始化适配器

        bankAdapter = ConsumerComputerMultiItemQuickAdapter(requireContext())
            .apply {
                setHasStableIds(true)
            }
        // 设置适配器
        binding.consumptionRy.adapter = bankAdapter

        bankAdapter.addChildClickViewIds(R.id.exchange_now_tv)
        bankAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.exchange_now_tv -> {
                    val data: ConsumerComputerTotalItem =
                        bankAdapter.getItem(position) as ConsumerComputerTotalItem
                    val item = data.bankGiftMergeVO
                    showBankGiftConfirmDialog(item!!)
                }
            }
        }


        bankAdapter.setOnItemClickListener { adapter, view, position ->
            val item = bankAdapter.getItem(position) as ConsumerComputerTotalItem
            when (item.type) {
                2 -> {
                    val data = item.bankGiftMergeVO

                    findNavController().navigate(
                        CreditCardNavActions.bankStoreDirections(
                            data?.bankId ?: "",
                            HanshinApplication.viewmodel2.defaultStore.value ?: "",
                            data?.creditCard ?: ""
                        )
                    )
                }

                3 -> {
                    val data = item.fullAmountVO

                    findNavController().navigate(
                        StoreNavActions.storeSearchDirections(
                            data?.activeId ?: "",
                            HanshinApplication.viewmodel2.defaultStore.value ?: "",
                            data?.presentId, 1, 2
                        )
                    )
                }

                4 -> {
                    val data = item.calPointGiftVO
                    findNavController().navigate(
                        StoreNavActions.storeSearchDirections(
                            data?.activeId ?: "",
                            HanshinApplication.viewmodel2.defaultStore.value ?: "",
                            data?.presentId, 2, 3
                        )
                    )
                }

                6 -> {
                    val data = item.shopGiftVO
                    findNavController().navigate(
                        StoreNavActions.storeSearchDirections(
                            data?.activeId ?: "",
                            HanshinApplication.viewmodel2.defaultStore.value ?: "",
                            data?.presentId ?: "", 0, 1
                        )
                    )
                }
            }
        }

        // An empty or null list hides the section and is still passed to setList, so rows from the
        // previous store are dropped.
        viewModel.calculatorList.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.consumptionRy.visibility = View.VISIBLE
            } else {
                binding.consumptionRy.visibility = View.GONE
            }
            bankAdapter.setList(it)
            bankAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Assigned in setupBankAdapter during setupViews; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bankAdapter: ConsumerComputerMultiItemQuickAdapter


    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    /**
     * Every click is logged under the home page label, even with null data, which yields open type
     * -1 and no navigation. Type 1 opens the in-app web page, 2 hands the URL to
     * ToolsUtils.openWebView, and 4 opens merchandise (storeid defaulting to 2) or a discount
     * activity by modelType; other types only log.
     */
    override fun OnBannerClick(position: Int, data: BannerInfo<*>?) {
        val openType = data?.openType ?: -1
        val bannerOpenType = openTypeValue(openType)
        val bannerNote = data?.note ?: ""
        val bannerContent = data?.gotourl ?: ""
        val currentStore = HanshinApplication.viewmodel2.defaultStore.value ?: "2"

        bannerEventLog(
            "首頁",
            bannerOpenType,
            bannerNote,
            bannerContent,
            currentStore
        )

        when (openType) {
            1 -> {
                findNavController().navigate(
                    WebFragmentDirections.actionGlobalWebFragment(
                        data?.gotourl ?: "",
                        ""
                    )
                )
            }

            2 -> ToolsUtils.openWebView(requireContext(), data?.gotourl ?: "")
            4 -> if (data != null)
                when (data.modelType) {
                    1 -> findNavController().navigate(
                        R.id.action_homeFragment_to_graph_merchandise_detail,
                        MerchandiseDetailFragmentArgs(
                            data.modelId.orEmpty(),
                            data.activeId.orEmpty()
                        ).toBundle().apply {
                            putInt("storeType", data.storeid ?: 2)
                        })

                    2 -> findNavController().navigate(
                        DiscountActivityDirections.buildDirections(
                            data.modelId, HanshinApplication.viewmodel2.defaultStore.value ?: "2"
                        )
                    )
                }
        }
    }

    /**
     * Setting selectedCategory triggers the observer in setupDiscountActivities, which reloads the
     * discount list for this category; the log uses the category's own store id.
     */
    override fun onItemClick(position: Int, data: ActivityCategoryFilterItemResponse) {
        viewModel.selectedCategory.value = data
        val logData = org.json.JSONObject()
        logData.put("site_id", getCurrentStoreName(data.storeid))
        logData.put("category_name", data.name)
        eventLog("act_category_view", logData)
    }

    /**
     * Orders with a null or empty number are ignored.
     */
    override fun onItemClick(position: Int, data: OrderItemResponse) {
        if (!TextUtils.isEmpty(data.orderNum)) {
            findNavController().navigate(
                HomeFragmentDirections.orderDetailDirections(data.orderNum ?: "")
            )
        }
    }

    /**
     * Arguments are cleared before leaving so that coming back does not show the payment pop-up
     * again.
     */
    override fun notifyItemClick() {
        arguments?.clear()
        openCarParkInfo()
    }

    /**
     * Cleared for the same reason before opening the parking fees page.
     */
    override fun recordItemClick(recordId: String) {
        arguments?.clear()
        findNavController().navigate(ParkingSpaceFragmentDirections.actionToParkingFees())
    }

    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Finishes wiring the view model once the activity exists: it gets the activity view model,
     * this fragment's context and child fragment manager, and the binding gets both view models
     * with the view lifecycle as owner so its expressions follow the view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupLoading(viewModel.loading, true)
        viewModel.mainActivityViewModel = mainActivityViewModel

        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        binding.applicationViewModel = HanshinApplication.viewmodel2

    }

    /**
     * Runs before any view callback, so the lateinit viewModel is set before setupViews and
     * onActivityCreated dereference it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }


    /**
     * Delivered on the main thread; the isAdded check keeps it away from the binding once the
     * fragment is detached. Any positive count shows the badge, while zero or less hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationCountEvent(event: NotificationCountEvent) {

        if (!isAdded) {
            return
        }
        if (event.count > 0) {
            binding.notificationCount.visibility = View.VISIBLE
        } else {
            binding.notificationCount.visibility = View.GONE
        }
    }

    /**
     * The pop-up sits on this fragment's root view, and its two clicks return to notifyItemClick
     * and recordItemClick.
     */
    private fun showParkingPaySuccess(item: PayCarPortSuccessResponse) {
        ParkingPaySuccessPopUpView(requireActivity(), requireView(), item)
            .setClickerListener(this)
    }

    /**
     * The first home load only reports the notification setting through updatePushSwitch and
     * clears the flag; every later resume reloads member info and refreshes coupon counts and
     * cards from the response, using 0 for missing counts.
     */
    override fun onResume() {
        super.onResume()


        if (UserSession.isFirstHomeLoad()) {
            UserSession.setFirstHomeLoad(false)
            viewModel.updatePushSwitch(isNotificationEnabled(requireContext()), binding.root)
        } else {

            viewModel.loadMemberInfo(binding.root, requireContext()) { response ->
                updateCouponCounts(
                    response?.discountCouponNum ?: 0,
                    response?.exchangeCouponNum ?: 0,
                    response?.balanceCouponNum ?: 0
                )
                initTopIndexCard(response)
            }

        }

        binding.homeBanner.startAutoPlay()
    }

    /**
     * Requests fine and coarse location and starts updates only when both are granted; a denial
     * changes nothing. Each result stores the coordinates in the application view model, but only
     * the first after the grant greys the dialog row and runs autoLocation. This path does not
     * call stopLocationUpdates, so isAutoLocating is what limits the store pick to one.
     */
    fun requestLocationPermission(locationIv: ImageView, locationTv: TextView) {
        val permissions = ArrayList<String>()
        permissions.add("android.permission.ACCESS_FINE_LOCATION")
        permissions.add("android.permission.ACCESS_COARSE_LOCATION")
        PermissionX.init(this)
            .permissions(permissions)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    isAutoLocating = true
                    GoogleMapManager(HanshinApplication.application).startLocationUpdates(this, {
                        HanshinApplication.viewmodel2.setLocation(it.latitude, it.longitude)
                        // Only the first location after the grant updates the dialog and picks a store
                        if (isAutoLocating) {
                            locationIv.setImageResource(R.drawable.location_grey)
                            locationTv.setTextColor(
                                requireContext().resources.getColor(R.color.grey_152, null)
                            )
                            isAutoLocating = false
                            HanshinApplication.viewmodel2.autoLocation(childFragmentManager)
                        }
                    }, {})
                }
            }
    }

    /**
     * Any exception from the notification manager is logged and treated as notifications disabled.
     */
    private fun isNotificationEnabled(context: Context): Boolean {
        return try {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } catch (e: Exception) {
            Log.d("exception", e.message ?: "")
            false
        }
    }
    
    /**
     * 統一的定位方法 - 在HomeFragment中重新定位
     * @param onLocationSuccess 定位成功回調，提供緯度和經度
     * @param onLocationFail 沒有定位權限時的回調
     */
    private fun requestLocationWithCallback(
        onLocationSuccess: (Double, Double) -> Unit,
        onLocationFail: (() -> Unit)? = null
    ) {
        Log.d("HomeFragment", "requestLocationWithCallback: 開始獲取位置")
        
        // 檢查定位權限
        if (!PermissionX.isGranted(
                requireContext(),
                "android.permission.ACCESS_FINE_LOCATION"
            )
        ) {
            Log.d("HomeFragment", "requestLocationWithCallback: 沒有定位權限")
            onLocationFail?.invoke()
            return
        }

        // A new manager is used for each call. Only fine location is checked above, and a missing
        // grant is the only case that calls onLocationFail; failed updates are merely logged, so a
        // caller whose result never arrives gets no callback at all.
        val googleMapManager =
            GoogleMapManager(HanshinApplication.application)
        googleMapManager.startLocationUpdates(this, { location ->
            // 定位成功
            Log.d(
                "HomeFragment",
                "requestLocationWithCallback: 位置獲取成功 - lat: ${location.latitude}, lng: ${location.longitude}"
            )
            // Stopped before calling back, so further results from this manager cannot run
            // onLocationSuccess a second time.
            googleMapManager.stopLocationUpdates()
            onLocationSuccess(location.latitude, location.longitude)
        }, {
            // 定位失敗 - 不直接通知失敗，等待後續成功回調
            Log.w("HomeFragment", "requestLocationWithCallback: 位置獲取失敗，但不直接返回，等待後續成功")
            // 不調用 onLocationFail?.invoke()，讓其他地方的成功回調來處理
        })
    }

    /**
     * 檢查並決定是否顯示changeStore彈窗
     * @param onResult 結果回調，提供是否應該顯示彈窗以及推薦的店鋪類型
     */
    private fun checkAndShowChangeStorePopup(onResult: (Boolean, Int?) -> Unit) {
        // 首先檢查今天是否已經顯示過
        if (!HanshinApplication.viewmodel2.shouldShowChangeStorePopup()) {
            // The caller hides the prompt on false with no recommended type.
            Log.d("HomeFragment", "checkAndShowChangeStorePopup: 今天已經顯示過，無需檢查")
            onResult(false, null)
            return
        }

        // With a location result, both the decision and the recommended store type come from the
        // two-argument shouldShowChangeStorePopup; without permission the answer is false with a
        // null type.
        Log.d("HomeFragment", "checkAndShowChangeStorePopup: 今天尚未顯示過，開始獲取位置")
        // 重新獲取位置，然後進行店鋪距離檢查
        requestLocationWithCallback(
            onLocationSuccess = { latitude, longitude ->
                // 使用更新的位置信息檢查是否應該顯示彈窗
                HanshinApplication.viewmodel2.shouldShowChangeStorePopup(latitude, longitude) { shouldShow, recommendedType ->
                    onResult(shouldShow, recommendedType)
                }
            },
            onLocationFail = {
                Log.e("HomeFragment", "checkAndShowChangeStorePopup: 無法獲取位置")
                onResult(false, null)
            }
        )
    }


    /**
     * The list, the filter chips and the section title always share one visibility.
     */
    private fun setDiscountVisibility(visible: Int) {
        binding.discountActivityRy.visibility = visible
        binding.rvFilter.visibility = visible
        binding.discountTitleLayout.visibility = visible
    }



    /**
     * Fetches car port info for the current store, or an empty store string when none is set, and
     * fills an STOVariableTransaction before calling startCarActivity. Missing parking number,
     * floor and coordinate become empty strings, and testModeEnabled is set to false. A failure
     * shows the failed dialog with the server message.
     */
    private fun openCarParkInfo() {
        showLoading()
        WebServiceModel.getService().getCarPortInfo(
                HanshinApplication.viewmodel2.defaultStore.value ?: ""
            ).observerWithSchedulerTranformer(object : LoadingObserver<CarPortInfoResponse>() {
                override fun onSuccess(t: CarPortInfoResponse?, page: Page?) {
                    if (t != null) {
                        val variableTransaction =
                            STOVariableTransaction(this@HomeFragment.requireContext())
                        // A blank parking code or name falls back to one of two fixed values,
                        // chosen by whether the current store equals hanshinIntercontinentalid.
                        val buildingCode =
                            if (!TextUtils.isEmpty(t.parkingCode)) t.parkingCode else if (HanshinApplication.viewmodel2 .defaultStore.value == HanshinApplication.viewmodel2 .hanshinIntercontinentalid.value) "hanshin_tibs" else "hanshin_arena_parking"
                        val buildingName =
                            if (!TextUtils.isEmpty(t.parkingName)) t.parkingName else if (HanshinApplication.viewmodel2 .defaultStore.value == HanshinApplication.viewmodel2 .hanshinIntercontinentalid.value) "星辰中心停車場" else "星辰廣場停車場"
                        variableTransaction.carInfo.buildingCode = buildingCode
                        variableTransaction.displayInfo.buildingName =
                            buildingName
                        variableTransaction.carInfo.poiName =
                            t.parkingNumber ?: ""
                        variableTransaction.displayInfo.floorName =
                            t.floor ?: ""
                        variableTransaction.displayInfo.lotInfo =
                            t.parkingNumberCoordinate ?: ""
                        variableTransaction.testModeEnabled = false
                        variableTransaction.startCarActivity()
                    } else {
                        // A null response still starts the activity, with no car data filled in.
                        STOVariableTransaction(this@HomeFragment.requireContext()).startCarActivity()
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    super.onFailure(errorCode, msg)
                    DialogUtils.showFailedDialog(
                        this@HomeFragment.requireContext(), msg,
                        this@HomeFragment.childFragmentManager
                    )
                }
            })
    }


    /**
     * The discount count is shown as a grouped number, while exchange and balance are shown as
     * dollar amounts: 3 discount coupons show "3" and an exchange value of 1500 shows "$1,500".
     */
    private fun updateCouponCounts(
        discountCouponNum: Int,
        exchangeCouponNum: Int,
        balanceCouponNum: Int
    ) {
        binding.discountCouponNumTv.text = discountCouponNum.formatNumber()
        binding.exchangeCouponNumTv.text = exchangeCouponNum.formatAmount()
        binding.balanceCouponNumTv.text = balanceCouponNum.formatAmount()
    }

    /**
     * Groups the absolute value in US style and puts the sign before the dollar sign: -1234 gives
     * "-$1,234", 1234 gives "$1,234", or "+$1,234" when showPositive is true; 0 follows the same
     * non-negative branches.
     */
    fun Int.formatAmount(showPositive: Boolean = false): String {
        val formatter = NumberFormat.getNumberInstance(Locale.US)
        val formattedValue = formatter.format(abs(this))
        return when {
            this < 0 -> "-$$formattedValue"
            showPositive -> "+$$formattedValue"
            else -> "$$formattedValue"
        }
    }

    /**
     * Plain US-style grouping with no currency sign, so 1234567 gives "1,234,567".
     */
    fun Int.formatNumber(): String {
        val formatter = NumberFormat.getNumberInstance(Locale.US)
        return formatter.format(this)
    }
}
