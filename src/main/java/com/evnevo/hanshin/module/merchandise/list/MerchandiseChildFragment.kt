/*
 * Shows one store channel's commodities as a two-column grid that loads more pages when scrolled
 * to the bottom, in either a search mode or a browse mode chosen from the fragment arguments.
 * Browse mode adds a banner, a row of property filters, a sort dialog and a type dialog, while
 * search mode hides the filter bar and banner and loads at once. Sort, keyword and selected filter
 * live in MerchandiseChildViewModel, and the fragment observes them so that any change reloads
 * from the first page. The commodities observer replaces the adapter's items on page 1 and appends
 * them on later pages.
 */
package com.evnevo.hanshin.module.merchandise.list

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.CommodityItemAdapter
import com.evnevo.hanshin.adapter.CommonFilterAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentMerchandiseChildLayoutBinding
import com.evnevo.hanshin.hide
import com.evnevo.hanshin.module.webview.WebFragmentDirections
import com.evnevo.hanshin.net.model.CommodityResponse
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse
import com.evnevo.hanshin.utils.NavigationRouter
import com.evnevo.hanshin.utils.ToolsUtils
import com.evnevo.hanshin.widget.BannerUtil
import com.evnevo.hanshin.widget.CommodityTypeDialogFragment
import com.evnevo.hanshin.widget.PointCenterSortDialogFragment
import com.youth.banner.listener.BannerInfo
import com.youth.banner.listener.OnBannerListener

/**
 * Listens to item clicks, filter chips, banner taps and both dialogs' confirm buttons, and turns
 * each into a change of view-model state or a navigation.
 */
class MerchandiseChildFragment:BaseBindingFragment<FragmentMerchandiseChildLayoutBinding>(),
    CommodityItemAdapter.ItemClickListener, CommonFilterAdapter.FilterSelectListener,
    OnBannerListener, PointCenterSortDialogFragment.OnDialogListener, CommodityTypeDialogFragment.OnDialogListener {

    private var sortDialog: PointCenterSortDialogFragment?= null
    private var filterAdapter: CommonFilterAdapter?= null
    private var itemAdapter: CommodityItemAdapter? = null
    /**
     * Set from the "isSearch" argument; it picks the setupViews branch, enables the empty-search
     * hint and chooses the detail navigation action.
     */
    private var isSearch = false


    private val viewModel: MerchandiseChildViewModel by viewModels()
    private var typeDialog: CommodityTypeDialogFragment?= null

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun isSaveLastView(): Boolean {
        return true
    }

    override fun setupViews() {
        super.setupViews()

        // Defaults to "2" when no argument is given; onItemClick later calls toInt on this value,
        // so it must be numeric.
        val storeType = arguments?.getString("storeType") ?: "2"
        viewModel.channelType = storeType

        viewModel.selectedKey.value = arguments?.getString("filterId")
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager

        // When arguments is null this block is skipped and isSearch stays false, so the fragment
        // starts in browse mode.
        arguments?.run {
            viewModel.clickEvent.value =  getString("search_content")
            isSearch = getBoolean("isSearch")
            viewModel.favoritesOnly.value = isSearch
            binding.isSearch=isSearch
        }

        // refreshItemAt sets scrollPosition back to null after redrawing one row; that null
        // reaches this observer again and is ignored.
        viewModel.scrollPosition.observe(viewLifecycleOwner) { position ->
            refreshItemAt(position)
        }

        initItemList()

        binding.run {
            dataLayout.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ -> onListScrolled(v, scrollY) })

            // These observers are tied to the view lifecycle. Each
            // change of sort, keyword or selected filter restarts paging through resetAndLoad.
            viewModel.sortType.observe(viewLifecycleOwner) { sortValue -> onSortValueChanged(sortValue) }
            viewModel.keyword.observe(viewLifecycleOwner) { propKey -> onPropKeyChanged(propKey) }
            viewModel.selectedFilter.observe(viewLifecycleOwner) { response -> onFilterResponseChanged(response) }
            // Setting sortType to an empty string also reaches the sortType observer registered
            // just above.
            if (this@MerchandiseChildFragment.isSearch) {
                topFilterLayout.hide()
                llBanner.hide()
                viewModel.sortType.value = ""
                viewModel.loadCommodities()
            } else {
                initFilterList()
                sortLy.setOnClickListener { onSortClick(it) }
                filterLayout.setOnClickListener { onFilterClick(it) }
                BannerUtil.getBannerList(
                    requireContext(),
                    "2",
                    storeType,
                    bannerIndicator,
                    banner2,
                    this@MerchandiseChildFragment,
                    null
                )
                viewModel.loadPropFilters()
            }
            // Runs in both modes, since showCommodityTypeDialog returns early while typeFilters is
            // null.
            viewModel.loadTypeFilters()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_merchandise_child_layout
    }



    private fun initItemList() {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.orientation = StaggeredGridLayoutManager.VERTICAL
        binding.merchandiseItemRy.layoutManager = layoutManager
        itemAdapter = CommodityItemAdapter(requireContext())
        binding.merchandiseItemRy.adapter = itemAdapter
        itemAdapter?.setActionListener(this)
        viewModel.commodities.observe(viewLifecycleOwner) { list -> updateItemList(list) }
    }

    /**
     * A page value of 1 replaces the list and scrolls the container back to the top. Page 3, or a
     * null page, appends the rows instead.
     */
    private fun updateItemList(data: List<CommodityResponse>?) {
        val pageValue = viewModel.page.value
        if (itemAdapter != null) {
            if (pageValue != null) {
                if (pageValue == 1) {
                    itemAdapter?.setItems(data)
                    binding.dataLayout.scrollTo(0, 0)
                } else {
                    itemAdapter?.appendItems(data)
                }
            } else {
                itemAdapter?.appendItems(data)
            }
        }

        // 搜尋第一頁無結果時顯示空白提示
        val showEmpty = isSearch && pageValue != null && pageValue == 1 && data != null && data.isEmpty()

        if (showEmpty) {
            binding.emptyLayout.emptyImageIv.setImageResource(R.drawable.empty_search_icon)
            binding.emptyLayout.emptyTipTv.text = "目前尚無搜尋結果"
            binding.emptyTotalLayout.visibility =View.VISIBLE
        } else {
            binding.emptyTotalLayout.visibility = View.GONE
        }
    }

    /**
     * notifyItemChanged redraws only the row at that position, for example 5, and does not rebind
     * the whole grid.
     */
    private fun refreshItemAt(position: Int?) {
        position?.let {
            itemAdapter?.notifyItemChanged(it)
            viewModel.scrollPosition.value = null
        }
    }

    /**
     * The scroll view has reached the bottom when scrollY equals content height minus viewport
     * height. For example, with content of 3000 and a viewport of 1200, the next page loads only
     * at scrollY 1800, and only while page is below totalPages. On page 2 of 5, page becomes 3 and
     * loadCommodities runs.
     */
    private fun onListScrolled(v: NestedScrollView, scrollY: Int) {
        val child=v.getChildAt(0)?.measuredHeight!!
        val scroll = child - v.measuredHeight
        if (scrollY == scroll) {

            val page =  viewModel.page.value!!
            val total = viewModel.totalPages.value!!
            if(page < total){
                viewModel.page.value = viewModel.page.value?.plus(1)
                viewModel.loadCommodities()
            }
        }
    }

    /**
     * The new value is ignored; any change, including one to the same or an empty value, resets
     * paging.
     */
    private fun onSortValueChanged(value: String?) {
        viewModel.resetAndLoad()
    }

    private fun onPropKeyChanged(value: String?) {
        viewModel.resetAndLoad()
    }

    /**
     * A null response does not reload.
     */
    private fun onFilterResponseChanged(response: HomeDiscountsFilterResponse?) {
        if (response != null) {
            viewModel.resetAndLoad()
        }
    }

    private fun onSortClick(view: View) {
        showSortDialog()
    }

    private fun onFilterClick(view: View) {
        showCommodityTypeDialog()
    }

    //    排序對話框
    private fun showSortDialog() {
        if (sortDialog == null) {
            sortDialog = PointCenterSortDialogFragment()
            val sort = viewModel.sortType.value
            if (sort.isNullOrEmpty()) {
                sortDialog!!.setCurrentSelected(-1)
            } else {
                sortDialog!!.setCurrentSelected(sort.toInt())
            }
            sortDialog!!.setOnDialogListener(this)
        }
        sortDialog!!.show(childFragmentManager, "dialog")
    }

     /**
      * Called only in browse mode, so the propFilters observer and filterAdapter exist only there;
      * updateFilters depends on this.
      */
     fun initFilterList() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvFilter.layoutManager = layoutManager
        filterAdapter = CommonFilterAdapter(requireContext(), this, R.drawable.selector_filter_gold_greywhite_bg)
        binding.rvFilter.adapter = filterAdapter
        viewModel.propFilters.observe(viewLifecycleOwner) {
                list -> updateFilters(list)
        }
    }

    private fun updateFilters(list: List<HomeDiscountsFilterResponse>?) {
        filterAdapter!!.setData(list)
    }

    /**
     * Returns without showing anything until typeFilters is loaded. The starting selection is the
     * index of the last type whose propKey equals keyword, or -1 if none does. For keys [a, b, c]
     * and keyword b, that index is 1. Like the sort dialog, it is created once with a copy of the
     * list.
     */
    private fun showCommodityTypeDialog() {
        val services = viewModel.typeFilters ?: return
        if (typeDialog == null) {
            typeDialog = CommodityTypeDialogFragment.newInstance(ArrayList(services))

            var current = -1
            if (!viewModel.typeFilters.isNullOrEmpty()) {
                for (i in viewModel.typeFilters!!.indices) {
                    if (viewModel.keyword.value == viewModel.typeFilters?.get(i)?.propKey) {
                        current = i
                    }
                }
            }
            typeDialog!!.setCurrentSelected(current)
            typeDialog!!.setOnDialogListener(this)
        }
        typeDialog!!.show(childFragmentManager, "CommodityTypeDialog")
    }

    /**
     * When openType is null it becomes -1. That value, like any value other than 1, 2 or 4,
     * matches no branch, so the tap does nothing.
     */
    override fun OnBannerClick(position: Int, bannerInfo: BannerInfo<*>?) {
        when (bannerInfo?.openType
            ?: -1) {
            1 -> {
                // Value 1 opens the in-app web destination with gotourl, or an empty string if
                // gotourl is null.
                val args = WebFragmentDirections.actionGlobalWebFragment(bannerInfo?.gotourl ?: "", "")
                findNavController().navigate(args)
            }

            2 -> {
                ToolsUtils.openWebView(requireContext(), bannerInfo?.gotourl)
            }

            4 -> {
                if (bannerInfo != null) {
                    NavigationRouter.resolveBanner(findNavController(), bannerInfo)
                }
            }
        }
    }


    /**
     * Passes the tapped view and the adapter position on unchanged; the fragment does nothing more
     * itself.
     */
    override fun onLikeClick(view: View, position: Int, item: CommodityResponse ) {
        viewModel.toggleFavorite(view,position,item)
    }

    /**
     * The detail screen receives the commodity uuid, channelType as an Int, and activityId with
     * null replaced by an empty string. Only the navigation action differs between search and
     * browse mode.
     */
    override fun onItemClick(position: Int, data: CommodityResponse) {

        val bundle = Bundle().apply {
            putString("id", data.commodityUuid)
            putInt("storeType", viewModel.channelType.toInt())
            putString("activityId", data.activityId?:"")
        }

        if (isSearch) {
            findNavController().navigate(
                R.id.action_commonSearchFragment_to_graph_merchandise_detail,
                bundle
            )
        } else {
            findNavController().navigate(
                R.id.action_merchandiseListFragment_to_graph_merchandise_detail,
                bundle
            )
        }
    }

    /**
     * The chosen index is stored as text, so 2 becomes "2", and the sortType observer then resets
     * paging.
     */
    override fun clickConfirm(currentSelect: Int) {
        viewModel.sortType.value = "$currentSelect"
    }

    /**
     * Maps the dialog index back to a propKey, so index 1 of [a, b, c] sets keyword to b. A null
     * or empty type list sets keyword to an empty string; either way, the keyword observer
     * reloads.
     */
    override fun onCommodityTypeConfirm(currentSelect: Int) {
        if (viewModel.typeFilters != null && viewModel.typeFilters!!.isNotEmpty()) {
            viewModel.keyword.value = viewModel.typeFilters?.get(currentSelect)?.propKey
        } else {
            viewModel.keyword.value = ""
        }
    }

    /**
     * Setting selectedFilter first triggers the reload through onFilterResponseChanged.
     * selectedKey is updated after it.
     */
    override fun onFilterSelected(position: Int, data: HomeDiscountsFilterResponse) {
        viewModel.selectedFilter.value = data
        viewModel.selectedKey.value = data.propKey
    }

    companion object {
        /**
         * The bundle keys must match the ones setupViews reads. An omitted filterId is stored as
         * an empty string, not null.
         */
        fun newInstance(storeType: String, isSearch:Boolean=false, searchContent: String="", filterId: String?="") =
            MerchandiseChildFragment().apply {
                arguments = Bundle().apply {
                    putString("storeType", storeType)
                    putBoolean("isSearch", isSearch)
                    putString("search_content", searchContent)
                    putString("filterId", filterId)
                }
            }
    }


}
