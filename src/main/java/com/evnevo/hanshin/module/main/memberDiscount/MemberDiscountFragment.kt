package com.evnevo.hanshin.module.main.memberDiscount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonFilterAdapter
import com.evnevo.hanshin.adapter.GameCenterItemAdapter
import com.evnevo.hanshin.adapter.MemberDiscountCommodityItemAdapter
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.base.BottomNavFragment
import com.evnevo.hanshin.databinding.FragmentMemberDiscountBinding
import com.evnevo.hanshin.module.discountactivity.DiscountActivityDirections
import com.evnevo.hanshin.module.merchandise.MerchandiseDetailFragmentArgs
import com.evnevo.hanshin.module.webview.WebFragmentDirections
import com.evnevo.hanshin.net.model.CommodityResponse
import com.evnevo.hanshin.net.model.GameResponse
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse
import com.evnevo.hanshin.utils.ToolsUtils
import com.evnevo.hanshin.widget.BannerUtil
import com.youth.banner.listener.BannerInfo
import com.youth.banner.listener.OnBannerListener
import app.navigation.GlobalDirections

class MemberDiscountFragment : BottomNavFragment<FragmentMemberDiscountBinding>(),
    CommonFilterAdapter.FilterSelectListener, OnBannerListener,
    MemberDiscountCommodityItemAdapter.CommodityClickListener,
    GameCenterItemAdapter.ItemClickListener {

    private val viewModel by viewModels<MemberDiscountViewModel>()
    private var filterAdapter: CommonFilterAdapter? = null
    private lateinit var merchandiseAdapter: MemberDiscountCommodityItemAdapter
    private var gameCenterAdapter: GameCenterItemAdapter? = null

    override val layoutId: Int
        get() = R.layout.fragment_member_discount

    override val baseViewModel: BaseViewModel
        get() = viewModel

    private fun initFilterList() {
        binding.rvFilter.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        filterAdapter = CommonFilterAdapter(requireContext(), this, R.drawable.selector_filter_gold_greywhite_bg)
        binding.rvFilter.adapter = filterAdapter

        viewModel.filterList.observe(viewLifecycleOwner, this::observeFilterList)
    }

    private fun observeFilterList(items: List<HomeDiscountsFilterResponse?>?) {
        filterAdapter!!.setData(items)
    }

    private fun initGameCenter() {
        binding.gameCenterRy.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        gameCenterAdapter = GameCenterItemAdapter(requireContext())
        binding.gameCenterRy.adapter = gameCenterAdapter
        gameCenterAdapter?.itemClickListener = this

        viewModel.gameList.observe(viewLifecycleOwner, this::observeGameList)
    }

    private fun observeGameList(items: List<GameResponse?>?) {
        if (!items.isNullOrEmpty()) {
            binding.gameLayout.visibility = View.VISIBLE
        } else {
            binding.gameLayout.visibility = View.GONE
        }
        gameCenterAdapter!!.setData(items)
    }

    private fun initMerchandise() {
        binding.merchandiseRy.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        merchandiseAdapter = MemberDiscountCommodityItemAdapter(requireContext())
        merchandiseAdapter.setOnItemClickListener(this)
        binding.merchandiseRy.adapter = merchandiseAdapter

        viewModel.merchandiseList.observe(viewLifecycleOwner, this::observeMerchandise)
    }

    private fun observeMerchandise(items: List<CommodityResponse?>?) {
        merchandiseAdapter.setItems(items)
    }


    /**
     * Called with null after the reset below; the let skips it, so each position is redrawn once
     * per toggle and a replay on view re-creation finds nothing pending.
     */
    private fun observeItemChanged(position: Int?) {
        position?.let {
            merchandiseAdapter.notifyItemChanged(it)
            // Clearing the value stops a later observer, such as a re-created view, from redrawing
            // a stale position.
            viewModel.itemChanged.value = null
        }
    }

    override fun onFilterSelected(position: Int, data: HomeDiscountsFilterResponse) {
        viewModel.selectedFilter.value = data
    }


    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        setupLoading(viewModel.loading, true)
        // Observed before the adapters are built, but the observer only touches merchandiseAdapter
        // when a position arrives, which needs a like click on an already-bound list.
        viewModel.itemChanged.observe(viewLifecycleOwner, this::observeItemChanged)

        BannerUtil.getBannerList(
            requireContext(),
            "3",
            HanshinApplication.getInstance().defaultStore.value.toString(),
            binding.homeBannerIndicator, binding.banner2,
            this,
            binding.bannerLayout
        )

        // The init calls must run before any list LiveData emits, since the observers use
        // filterAdapter!! and gameCenterAdapter!! and the lateinit merchandiseAdapter.
        initGameCenter()
        initFilterList()
        initMerchandise()

        // Only the game list is loaded here; filterList, merchandiseList and selectedFilter are
        // not fed anywhere in this fragment.
        viewModel.loadGameList()
    }

    override fun OnBannerClick(position: Int, result: BannerInfo?) {
        // A missing banner maps to -1, which no branch below matches, so the click is only logged.
        val openType = result?.openType ?: -1
        val typeStr = openTypeValue(openType)

        bannerEventLog("會員優惠", typeStr, result?.note ?: "", result?.gotourl ?: "", HanshinApplication.getInstance().defaultStore.value.toString())

        when (openType) {
            1 -> {
                findNavController().navigate(
                    WebFragmentDirections.actionGlobalWebFragment(
                        result?.gotourl ?: "", "")
                )
            }
            2 -> {
                ToolsUtils.openWebView(requireContext(), result?.gotourl)
            }
            4 -> {
                result?.let {
                    if (result.modelType != null) {
                        // modelType 1 opens the merchandise detail with the store id added to its
                        // args bundle; 2 opens the discount activity; other values do nothing.
                        if (result.modelType == 1) {
                            findNavController().navigate(R.id.action_memberDiscountFragment_to_graph_merchandise_detail,
                                MerchandiseDetailFragmentArgs(result.modelId, result.activeId).toBundle().apply {
                                    putInt("storeType", result.storeid)
                                })
                        } else if (result.modelType == 2) {
                            findNavController().navigate(
                                DiscountActivityDirections.actionGlobalToDiscountActivity(result.modelId, result.storeid.toString()))
                        }
                    }
                }

            }
        }
    }

    override fun onLikeClick(v: View, position: Int, item: CommodityResponse) {
        viewModel.toggleFavor(v, position, item)
    }

    /**
     * The bundle keys "id" and "activityId" are written by hand and must match the argument names
     * of the merchandise detail destination.
     */
    override fun onItemClick(position: Int, data: CommodityResponse) {
        findNavController().navigate(R.id.action_memberDiscountFragment_to_graph_merchandise_detail,
            Bundle().apply {
                putString("id", data.commodityUuid)
                putString("activityId", data.activityId)
            })
    }

    /**
     * An item with a null or empty id is ignored instead of opening the game detail.
     */
    override fun onItemClick(position: Int, data: GameResponse) {
        data.id?.let {
            if (it.isNotEmpty()) {
                findNavController().navigate(GlobalDirections.actionGlobalGameDetailFragment(data.id))
            }
        }
    }

}
