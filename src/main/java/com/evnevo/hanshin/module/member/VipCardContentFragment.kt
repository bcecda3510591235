/*
 * Shows one VIP card's bookings, points and redeemable items, and links to the booking records,
 * point records and rules screens. The card comes either from the "VipCard" argument in setupViews
 * or later through showCard, and both run the same sequence: observe selectedIndex, build the
 * booking list, fill the points block, then apply the card's display flags. The flags run last, so
 * they override visibility set earlier. Snap scrolling writes the centred booking's position into
 * the view model's selectedIndex, whose observer restyles the dots. The adapter, snap helper and
 * spacing decoration are created once and reused for later cards.
 */
package com.evnevo.hanshin.module.member

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.AppointmentItemAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentVipCardContentLayoutBinding
import com.evnevo.hanshin.module.vipCard.AppointmentRecordFragmentArgs
import com.evnevo.hanshin.module.vipCard.VipCardPointRecordFragmentArgs
import com.evnevo.hanshin.net.model.MyVipCardResponse
import com.evnevo.hanshin.utils.Debounce
import com.evnevo.hanshin.utils.HorizontalSpacingDecoration
import com.evnevo.hanshin.utils.ScreenUtil
import com.evnevo.hanshin.utils.StringUtil

/**
 * VIP卡牌内容页：预约、积分与兑换项目板块
 * */
class VipCardContentFragment : BaseBindingFragment<FragmentVipCardContentLayoutBinding>() {

    /**
     * Attached once to myAppointmentRy; when scrolling goes idle, its findSnapView locates the
     * booking that the list settled on.
     */
    private var snapHelper: PagerSnapHelper? = null
    private var appointmentAdapter: AppointmentItemAdapter? = null
    private var spacingDecoration: HorizontalSpacingDecoration? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_card_content_layout
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Without this argument the card stays null, so the booking block hides and
        // applyCardVisibility below is skipped.
        viewModel.card = arguments?.getParcelable("VipCard")
        observeSelectedIndex()
        updateBookingSection()
        updatePointsSection()
        // Runs after the section builders so the card's show flags decide final visibility.
        viewModel.card?.let { applyCardVisibility(it) }

        binding.vipCardPointLayout.setOnClickListener {
            if (Debounce.canPerform(it)) {
                // With no card, navigation still happens but with an empty bundle.
                val bundle = viewModel.card?.let {
                    VipCardPointRecordFragmentArgs(it).toBundle()
                } ?: Bundle()
                findNavController().navigate(
                    R.id.action_global_vipCardPointRecordFragment,
                    bundle
                )
            }
        }
    }

    /**
     * viewModel
     */
    private val viewModel by viewModels<VipCardContentViewModel>()

    // 指示点视图列表
    private val indicatorViews = mutableListOf<ImageView>()

    /**
     * 构建指示点视图
     */
    private fun buildIndicators(count: Int) {
        // Clearing both the layout and the list lets a new card rebuild its dots without keeping
        // the previous card's dots.
        binding.indicatorLayout.removeAllViews()
        indicatorViews.clear()
        for (i in 0 until count) {
            val ivIndicator = ImageView(requireContext())
            val layoutParams = LinearLayout.LayoutParams(
                ScreenUtil.dip2px(requireContext(), 6f),
                ScreenUtil.dip2px(requireContext(), 6f)
            ).apply {
                // 除了第一个点，其他点都设置左边距
                if (i > 0) {
                    marginStart = ScreenUtil.dip2px(requireContext(), 5f)
                }
            }
            ivIndicator.layoutParams = layoutParams
            ivIndicator.setImageResource(R.drawable.indicator_unselected)

            binding.indicatorLayout.addView(ivIndicator)
            indicatorViews.add(ivIndicator)
        }
        // 设置初始状态
        updateIndicators(0)
    }

    /**
     * 指示点监听
     */
    private fun observeSelectedIndex() {
        // LiveData also delivers the current value once the view lifecycle is active, so the dots
        // sync on start.
        viewModel.selectedIndex.observe(viewLifecycleOwner) { index ->
            // 更新指示点状态
            updateIndicators(index)

        }
    }

    /**
     * 更新预约板块与指示器
     */
    private fun updateBookingSection() {
        binding.bookingRecordTv.setOnClickListener {
            if (Debounce.canPerform(it)) {
                val args = AppointmentRecordFragmentArgs(viewModel.card).toBundle()
                findNavController().navigate(R.id.action_global_appointmentRecordFragment, args)
            }
        }
        val cardSnapshot = viewModel.card
        // Null or empty bookings hide the block and return before setList and buildIndicators, so
        // the adapter and dots keep what an earlier card set.
        if (cardSnapshot?.cardBookings.isNullOrEmpty()) {
            binding.cardMyAppointmentLayout.visibility = View.GONE
            return
        }
        // 初始化预约列表适配器
        if (appointmentAdapter == null) {
            appointmentAdapter = AppointmentItemAdapter(requireContext())
            // Set only right after creation, before the adapter is attached; RecyclerView rejects
            // setHasStableIds once an adapter has observers.
            appointmentAdapter?.setHasStableIds(true)
        }
        if (snapHelper == null) {
            snapHelper = PagerSnapHelper()
            // Attached only once; RecyclerView throws if a second fling listener is attached to
            // the same view.
            snapHelper?.attachToRecyclerView(binding.myAppointmentRy)
        }
        // 初始化可复用的间距装饰器
        if (spacingDecoration == null) {
            val verticalSpacing = ScreenUtil.dip2px(requireContext(), 10f)
            val horizontalSpacing = ScreenUtil.dip2px(requireContext(), 20f)
            val heightSpacing = ScreenUtil.dip2px(requireContext(), 0f)
            spacingDecoration = HorizontalSpacingDecoration(
                verticalSpacing = verticalSpacing,
                horizontalSpacing = horizontalSpacing,
                heightSpacing = heightSpacing
            )
        }
        // Removing every decoration first keeps repeated calls from showCard from stacking the
        // spacing.
        while (binding.myAppointmentRy.itemDecorationCount > 0) {
            binding.myAppointmentRy.removeItemDecorationAt(0)
        }
        binding.myAppointmentRy.addItemDecoration(spacingDecoration!!)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.myAppointmentRy.layoutManager = layoutManager
        binding.myAppointmentRy.adapter = appointmentAdapter
        // 使用PagerSnapHelper实现滑动停靠效果
        binding.myAppointmentRy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Reads the position only when scrolling stops, after PagerSnapHelper has finished
                // settling on an item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val centerView = snapHelper?.findSnapView(layoutManager)
                    centerView?.let {
                        val position = layoutManager.getPosition(it)
                        // NO_POSITION means the snapped view is not bound to an adapter item, so
                        // it is ignored.
                        if (position != RecyclerView.NO_POSITION) {
                            viewModel.setSelectedIndex(position)
                        }
                    }
                }
            }
        })
        // Hands the adapter a mutable copy of the card's bookings.
        appointmentAdapter?.setList(viewModel.card?.cardBookings?.toMutableList())
        // 更新预约指示点数量
        buildIndicators(viewModel.card?.cardBookings?.size ?: 0)
    }

    /**
     * 刷新指示器
     */
    private fun updateIndicators(selectedIndex: Int) {
        // Each dot gets fresh layout params. For example, with 3 dots and selectedIndex 1, dot 1
        // becomes a 16×6dp selected pill and dots 0 and 2 stay 6×6dp; dots 1 and 2 keep a 5dp
        // start margin. An index outside the range leaves every dot unselected.
        for ((index, indicator) in indicatorViews.withIndex()) {
            val layoutParams = LinearLayout.LayoutParams(
                ScreenUtil.dip2px(requireContext(), 6f),
                ScreenUtil.dip2px(requireContext(), 6f)
            ).apply {
                // 除了第一个点，其他点都设置左边距
                if (index > 0) {
                    marginStart = ScreenUtil.dip2px(requireContext(), 5f)
                }
            }

            if (index == selectedIndex) {
                layoutParams.width = ScreenUtil.dip2px(requireContext(), 16f)
                layoutParams.height = ScreenUtil.dip2px(requireContext(), 6f)
                indicator.layoutParams = layoutParams
                indicator.setImageResource(R.drawable.indicator_selected)
            } else {
                layoutParams.width = ScreenUtil.dip2px(requireContext(), 6f)
                layoutParams.height = ScreenUtil.dip2px(requireContext(), 6f)
                indicator.layoutParams = layoutParams
                indicator.setImageResource(R.drawable.indicator_unselected)
            }
        }
    }


    /**
     * 更新积分板块
     */
    fun updatePointsSection() {
        // The available point balance is converted to text and grouped with commas by
        // StringUtil.addComma.
        binding.accumulatedPoints.text = StringUtil.addComma(viewModel.card?.cardVipPointInfo?.availablePoint.toString())

        val redemptions = viewModel.card?.cardVipPointRedemptions
        // No redemptions hides the item list and leaves projectToUse unchanged.
        if (redemptions.isNullOrEmpty()) {
            binding.pointLayoutBottomView.visibility = View.GONE
            return
        }
        // Builds one newline-terminated line per market name and per item. For example, market "A"
        // with items "x" and "y" gives "A\nx\ny\n".
        var allItemNames = ""
        viewModel.card?.cardVipPointRedemptions?.forEach { redemption ->
            if (redemption.marketName?.isNotEmpty() == true){
                allItemNames += redemption.marketName + "\n"
            }
            redemption.items?.forEach { item ->
                allItemNames += item?.name + "\n"
            }
        }
        binding.projectToUse.text = allItemNames
        // When applyCardVisibility runs afterwards, showApplicationItem overrides this visibility.
        binding.pointLayoutBottomView.visibility = View.VISIBLE
    }

    /**
     * 展示VipCard
     */
    fun showCard(currentCard: MyVipCardResponse) {
        // binding and requireContext need the fragment to be attached, so cards sent before that
        // are dropped.
        if (!isAdded) {
            return
        }
        Log.d("setVipCard","setVipCard: ${currentCard.vipCardTypeName}")
        viewModel.card = currentCard
        // Resets the selection to 0 so the view model agrees with the first dot, which
        // buildIndicators highlights.
        viewModel.selectedIndex.value = 0

        observeSelectedIndex()
        updateBookingSection()
        updatePointsSection()

        applyCardVisibility(currentCard)
    }

    /**
     * Card逐项显示（由机构显示开关与是否有资料决定）
     */
    fun applyCardVisibility(card: MyVipCardResponse) {
        Log.d("是否有數據===我的預約", "${card.showReservation}---${card.memberSchemeTypeName} ")
        // Only an explicit false hides bookings; a null flag still shows them when the card has
        // bookings.
        if(card.showReservation == false){
            binding.cardMyAppointmentLayout.visibility = View.GONE
        }else{
            if(viewModel.card?.cardBookings.isNullOrEmpty()){
                binding.cardMyAppointmentLayout.visibility = View.GONE
            }else{
                binding.cardMyAppointmentLayout.visibility = View.VISIBLE
            }
        }
        // Only an explicit false hides this block, so a null flag shows it.
        if(card.showPointExchange == false){
            binding.pointsRedemptionLayout.visibility = View.GONE //可兑换商品
        }else{
            binding.pointsRedemptionLayout.visibility = View.VISIBLE //可兑换商品
        }
        // showApplicationItem 会员已申请的项目列表
        if(card.showApplicationItem == true){
            // Needs an explicit true; this overrides updatePointsSection, so the block can show
            // even when there are no redemptions.
            binding.pointLayoutBottomView.visibility = View.VISIBLE
        } else{
            binding.pointLayoutBottomView.visibility = View.GONE
        }
        //如何累積/兌換積分 按钮
        if(card.showInfo == true){
            binding.howToGetPointTv.visibility = View.VISIBLE //如何累積/兌換積分 按钮
            // The listener is only set when showInfo is true; a hidden button keeps any listener
            // set for an earlier card.
            binding.howToGetPointTv.setOnClickListener {
                if (Debounce.canPerform(it)) {
                    findNavController().navigate(
                        R.id.action_myVipCardFragment_to_vipCardRulesFragment,
                        Bundle().apply {
                            putInt("defaultTab", -2)
                            // Reads viewModel.card when the button is clicked, so it sends
                            // whichever card is current then.
                            putParcelable("item", viewModel.card) // 传递当前card数据
                        }
                    )
                }
            }
        }else{
            binding.howToGetPointTv.visibility = View.GONE
        }
        if(card.showPoint == true){
            binding.vipCardPointLayout.visibility = View.VISIBLE //积分部分
        }else{
            binding.vipCardPointLayout.visibility = View.GONE
        }
        if(card.showRecord == true){
            binding.gotoPointRecordArrow.visibility = View.VISIBLE //积分纪录箭头
        }else{
            binding.gotoPointRecordArrow.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Stores the card under "VipCard", the key that setupViews reads back.
         */
        fun newInstance(item: MyVipCardResponse?): VipCardContentFragment {
            val fragment = VipCardContentFragment()
            val args = Bundle()
            args.putParcelable("VipCard", item)
            fragment.arguments = args
            return fragment
        }
    }
}
