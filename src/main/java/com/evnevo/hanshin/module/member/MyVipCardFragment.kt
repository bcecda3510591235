/*
 * Shows the user's VIP cards as a horizontal, page-snapping strip with dot indicators, and below
 * it a child fragment with details of the card in focus. loadVipCards asks the view model for
 * cards. A non-empty result is stored in viewModel.card; an empty one fetches usage rules into
 * pageStatus and switches to the empty layout. Observers on card and tabIndex rebuild the strip
 * and dots and call showCard, which stores the card in viewModel.detail and swaps the bottom
 * fragment. When a swipe settles on a different card, viewModel.selectTab is called, and the rules
 * screen receives detail or pageStatus as its item.
 */
package com.evnevo.hanshin.module.member

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.VipCardMultiItemQuickAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentMyVipCardLayoutBinding
import com.evnevo.hanshin.net.model.MyVipCardResponse
import com.evnevo.hanshin.net.request.UsageRuleRequestBody
import com.evnevo.hanshin.utils.Debounce
import com.evnevo.hanshin.utils.HorizontalSpacingDecoration
import com.evnevo.hanshin.utils.ScreenUtil

class MyVipCardFragment : BaseBindingFragment<FragmentMyVipCardLayoutBinding>() {

    /**
     * The view model is scoped to this fragment, so card, tabIndex and detail are kept for as long
     * as this fragment lives.
     */
    private val viewModel by viewModels<MyVipCardViewModel>()

    private lateinit var cardAdapter: VipCardMultiItemQuickAdapter

    /**
     * The two content fragments are cached and reused, so moving between cards of the same kind
     * updates one instance instead of creating a new one.
     */
    private var vipCardFragment: VipCardContentFragment? = null

    private var parkingFragment: ParkingContentFragment? = null

    /**
     * Kept so the scroll listener can ask which card view is snapped into place.
     */
    private var pagerSnapHelper: PagerSnapHelper? = null

    override fun getLayoutId(): Int = R.layout.fragment_my_vip_card_layout

    override fun getBaseViewModel(): BaseViewModel = viewModel
    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    override fun setupViews() {
        super.setupViews()

        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // The argument is the rules screen's defaultTab: 1 from the rules link, 2 from the
        // empty-state button.
        binding.usageRulesTv.setOnClickListener {
            navigateToRules(1)
        }
        binding.emptyLayout.getVipCardBtn.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                navigateToRules(2)
            }
        }

        // The request starts before the observers are added. LiveData delivers its latest value
        // when a new observer is added, so a card list that arrives early still reaches the
        // observer.
        loadVipCards()
        observeViewModel()

    }

    /**
     * Holds the dots in indicatorLayout order, so dot i stands for card i.
     */
    private val indicatorViews: MutableList<ImageView> = mutableListOf()

    /**
     * Replaces all dots with count new 6dp dots, each after the first with a 5dp start margin. For
     * example, 3 cards give three dots and a gap of 10dp in total.
     */
    private fun buildIndicators(count: Int) {
        binding.indicatorLayout.removeAllViews()
        indicatorViews.clear()
        for (i in 0 until count) {
            val indicator = ImageView(requireContext()).apply {
                val size = ScreenUtil.dip2px(requireContext(), 6f)
                val lp = LinearLayoutCompat.LayoutParams(size, size).apply {
                    if (i > 0) {
                        marginStart = ScreenUtil.dip2px(requireContext(), 5f)
                    }
                }
                layoutParams = lp
                setImageResource(R.drawable.indicator_unselected)
            }
            binding.indicatorLayout.addView(indicator)
            indicatorViews.add(indicator)
        }
        // 初始化時設定第一個為選中
        updateIndicators(0)
    }

    private fun observeViewModel() {
        viewModel.card.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // A saved tabIndex above 0 restores the earlier card. With tabIndex 2 and three
                // cards, the strip scrolls to position 2 and list[2] is shown. With only two
                // cards, the bounds check skips the scroll and the content. showCard is posted so
                // it runs after the current layout pass.
                if ((viewModel.tabIndex.value ?: 0) > 0) {
                    setupCardsRecycler(it)   // 把多張卡丟進 RecyclerView
                    buildIndicators(it.size) // 卡片數量多少，指示燈就多少
                    updateIndicators(viewModel.tabIndex.value ?: 0) // 這裡直接用當前選中值
                    val list = viewModel.card.value
                    if (list != null && (viewModel.tabIndex.value ?: 0) < list.size) {
                        binding.cardsRecyclerView.scrollToPosition(viewModel.tabIndex.value ?: 0)
                        binding.root.post {
                            showCard(list[(viewModel.tabIndex.value ?: 0)]) // 顯示底部內容
                        }
                    }
                } else {
                    // With no saved selection, the first card is shown.
                    setupCardsRecycler(it)   // 把多張卡丟進 RecyclerView
                    buildIndicators(it.size) // 卡片數量多少，指示燈就多少
                    binding.root.post {
                        showCard(it[0]) // 顯示底部內容
                    }
                }

            }
        }
        // Every tabIndex change moves the selected dot. The content fragment changes only when the
        // index falls within the current card list.
        viewModel.tabIndex.observe(viewLifecycleOwner) {
            updateIndicators(it)
            val list = viewModel.card.value
            if (list != null && it < list.size) {
                binding.root.post {
                    showCard(list[it])
                }
            }
        }
    }

    /**
     * Builds a new adapter and layout manager on each call. Earlier HorizontalSpacingDecoration
     * instances are removed first, so spacing does not pile up when cards are reloaded.
     */
    private fun setupCardsRecycler(cards: List<MyVipCardResponse>) {
        cardAdapter = VipCardMultiItemQuickAdapter(requireContext())
        cardAdapter.setHasStableIds(true)
        val lm = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The loop walks backwards because removing a decoration shifts the indices of the ones
        // after it.
        for (i in binding.cardsRecyclerView.itemDecorationCount - 1 downTo 0) {
            val decoration = binding.cardsRecyclerView.getItemDecorationAt(i)
            if (decoration is HorizontalSpacingDecoration) {
                binding.cardsRecyclerView.removeItemDecoration(decoration)
            }
        }
        // The dp values go through ScreenUtil.dip2px, so spacing stays the same across screen
        // densities.
        val padding = ScreenUtil.dip2px(requireContext(), 20f)
        val size = ScreenUtil.dip2px(requireContext(), 20f)
        val offset = ScreenUtil.dip2px(requireContext(), 12f)
        val horizontalSpacing = HorizontalSpacingDecoration(padding, size, offset)
        binding.cardsRecyclerView.addItemDecoration(horizontalSpacing)
        binding.cardsRecyclerView.layoutManager = lm
        binding.cardsRecyclerView.adapter = cardAdapter
        // The snap helper is created and attached once per RecyclerView; attaching a second PagerSnapHelper to the
        // same RecyclerView would throw, since it would already have a fling listener.
        if (pagerSnapHelper == null || binding.cardsRecyclerView.onFlingListener == null) pagerSnapHelper = PagerSnapHelper().apply {
            attachToRecyclerView(binding.cardsRecyclerView)
        }
        // 滾動停止時，抓出「目前置中的項目」，更新當前 tab
        binding.cardsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state counts, so cards passed during a fling never become the
                // selected tab.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lm = recyclerView.layoutManager as LinearLayoutManager
                    val snapView = pagerSnapHelper?.findSnapView(lm)
                    // findSnapView returns null when nothing is laid out, and that case is mapped
                    // to NO_POSITION and ignored.
                    val pos = if (snapView != null) lm.getPosition(snapView) else RecyclerView.NO_POSITION
                    if (pos != RecyclerView.NO_POSITION) {
                        Log.d(
                            "onScrollStateChanged",
                            viewModel.tabIndex.value.toString() + "------" + pos
                        )
                        // selectTab runs only when the settled position differs from tabIndex, or
                        // when tabIndex is null. This avoids re-showing the same card after a
                        // small drag that snaps back.
                        viewModel.tabIndex.value?.let { tabIndex ->
                            if (tabIndex != pos) {
                                viewModel.selectTab(pos)
                            }
                        } ?: viewModel.selectTab(pos)
                    }
                }
            }

        })

        // The cards are handed over after the adapter is attached, so the first layout already
        // uses them.
        cardAdapter.setList(cards)
    }

    /**
     * On first use, the parking fragment is created with the card. Later calls push the new card
     * into the existing instance with setCard.
     */
    private fun bindParkingFragment(card: MyVipCardResponse): Fragment {
        if (parkingFragment == null) {
            parkingFragment = ParkingContentFragment.create(card)
        } else {
            parkingFragment?.setCard(card)
        }
        return parkingFragment!!
    }

    private fun bindVipCardFragment(card: MyVipCardResponse): Fragment {
        if (vipCardFragment == null) {
            vipCardFragment = VipCardContentFragment.newInstance(card)
        } else {
            vipCardFragment?.showCard(card)
        }
        return vipCardFragment!!
    }

    /**
     * The card is stored in detail so navigateToRules can pass it on. The rules link is hidden
     * only when showUsageRules is exactly false, so null shows it.
     */
    private fun showCard(card: MyVipCardResponse) {
        viewModel.detail.value = card
        if (card.showUsageRules == false) {
            binding.usageRulesTv.visibility = View.GONE
        } else {
            binding.usageRulesTv.visibility = View.VISIBLE
        }
        val ft = childFragmentManager.beginTransaction()
        // Only isParkingCard == false picks the VIP content; true and null both pick the parking
        // content.
        val fragment = if (card.isParkingCard == false) {
            bindVipCardFragment(card)
        } else {
            bindParkingFragment(card)
        }
        try {
            // Whatever fragment is in the frame is removed first, and the chosen fragment is then
            // placed under the tag "bottom_content".
            childFragmentManager.findFragmentById(R.id.bottom_content_frame)?.let {
                ft.remove(it)
            }
            ft.replace(R.id.bottom_content_frame, fragment, "bottom_content")
            // commitAllowingStateLoss lets this run even after the fragment's state has been
            // saved, for example from a posted callback.
            ft.commitAllowingStateLoss()
            // The bottom area becomes visible one frame later, after the transaction has been
            // queued.
            binding.root.post {
                binding.bottomScrollView.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Gives each dot fresh layout params: the selected dot becomes a 16x6dp pill and the others
     * 6x6dp. With three dots and selectedIndex 1, the widths are 6, 16 and 6dp. An index outside
     * the range leaves every dot unselected.
     */
    private fun updateIndicators(selectedIndex: Int) {

        indicatorViews.forEachIndexed { index, img ->
            val lp = LinearLayoutCompat.LayoutParams(
                ScreenUtil.dip2px(requireContext(), 6f),
                ScreenUtil.dip2px(requireContext(), 6f)
            ).apply {
                if (index > 0) marginStart = ScreenUtil.dip2px(requireContext(), 5f)
            }
            if (index == selectedIndex) {
                lp.width = ScreenUtil.dip2px(requireContext(), 16f)
                lp.height = ScreenUtil.dip2px(requireContext(), 6f)
                img.layoutParams = lp
                img.setImageResource(R.drawable.indicator_selected)
            } else {
                lp.width = ScreenUtil.dip2px(requireContext(), 6f)
                lp.height = ScreenUtil.dip2px(requireContext(), 6f)
                img.layoutParams = lp
                img.setImageResource(R.drawable.indicator_unselected)
            }
        }
    }

    /**
     * When a card has been shown, detail is passed on. Otherwise a card is built from only the
     * how-to-get and how-to-use rule texts in pageStatus, as in the empty state.
     */
    private fun navigateToRules(defaultTab: Int) {
        val usage = viewModel.pageStatus.value
        val item = viewModel.detail.value ?: MyVipCardResponse(
            usageRuleHowToGet = usage?.usageHowToGet,
            usageRuleHowToUse = usage?.usageHowToUse
        )
        val args = Bundle().apply {
            putInt("defaultTab", defaultTab)
            putParcelable("item", item)
        }
        findNavController().navigate(R.id.action_myVipCardFragment_to_vipCardRulesFragment, args)
    }

    /**
     * A null or empty card list counts as no cards. The count text uses the list size, for example
     * "目前共有 3 張貴賓卡" for three cards.
     */
    fun loadVipCards() {
        viewModel.getMyVipCardsInfo({
            if (!it.isNullOrEmpty()) {
                viewModel.card.value = it
                binding.CardCount.text = "目前共有 ${(it.size)} 張貴賓卡"
                binding.usageRulesTv.visibility = View.VISIBLE
                binding.vipContentLayout.visibility = View.VISIBLE
                binding.emptyContentLayout.visibility = View.GONE
            } else {
                // The usage-rule request is sent with the application's defaultStore value. The
                // reply is stored in pageStatus before the empty layout replaces the card content.
                viewModel.usageRule(
                    UsageRuleRequestBody(
                        "",
                        HanshinApplication.instance.defaultStore.value ?: ""
                    ), {
                        Log.d("getMyCardValue", ": ${it}")
                        viewModel.pageStatus.value = it
                        binding.usageRulesTv.visibility = View.GONE
                        binding.vipContentLayout.visibility = View.GONE
                        binding.emptyContentLayout.visibility = View.VISIBLE
                    }, { })
            }
        },
            {

            })
    }
}
