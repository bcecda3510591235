/*
 * Shows a paged list of brands for one store. It has two modes: filtering by a horizontal row of
 * categories, or, in search mode, filtering by a search text passed in the arguments. setupViews
 * copies the arguments into BrandChildViewModel, wires both lists to its LiveData and starts the
 * first request. In category mode that first request fetches categories, and its success callback
 * selects one and then loads brands. Brand results come back through brandList: page 1 replaces
 * the list and chooses between the data and empty layouts, while later pages are appended.
 * Scrolling to the bottom and tapping a category both drive further loads through the shared
 * pageIndex.
 */
package com.evnevo.hanshin.module.main.brand

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.BrandListAdapter
import com.evnevo.hanshin.adapter.HomeFilterListAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentBrandChildLayoutBinding
import com.evnevo.hanshin.net.model.ActivityCategoryFilterItemResponse
import com.evnevo.hanshin.net.model.DetailItemResponse
import org.json.JSONObject

class BrandChildFragment : BaseBindingFragment<FragmentBrandChildLayoutBinding>(), HomeFilterListAdapter.ItemClickListener{
    private var brandAdapter : BrandListAdapter? = null
    private var filterAdapter : HomeFilterListAdapter? = null
    private var searchMode = false
    private val viewModel: BrandChildViewModel by viewModels()
    /**
     * This flag lives on the fragment instance, so the first request is sent once per instance
     * even if setupViews runs again. Later runs rely on the view model's LiveData to refill the
     * lists through the observers.
     */
    private val firstLoad = MutableLiveData<Boolean>(true)
    override fun isSaveLastView(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_brand_child_layout
    }

    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel
        binding.vm = viewModel
        // The view model shows its failure dialogs with this context and the child fragment
        // manager, so both must be set before any load call.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        val storeId = arguments?.getString("storeId")
        searchMode = arguments?.getBoolean("isSearch", false) ?: false
        // Runs after searchMode is read, because the tip text depends on it.
        updateEmptyState()
        val searchContent = arguments?.getString("search_content", "")
        binding.isSearch = searchMode
        viewModel.storeId.value = storeId
        // clickEvent carries the search_content argument, and loadBrandList sends it as the last
        // field of the request body.
        viewModel.clickEvent.value = searchContent
        setupBrandList()
        if (searchMode) {
            binding.filterLayout.visibility = View.GONE
            if (firstLoad.value == true) {
                viewModel.loadBrandList()
                firstLoad.value = false
            }
        }else {
            setupFilterList()
            binding.filterLayout.visibility = View.VISIBLE
            if (firstLoad.value == true) {
                viewModel.loadCategories()
                firstLoad.value = false
            }
        }
        // Load the next page once the list is scrolled to the bottom
        binding.dataLayout.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                // Both values start at 1 in the view model, so these reads are non-null. Example:
                // with pageIndex 1 and totalPage 3, reaching the bottom requests page 2, then page
                // 3, and then nothing more.
                val currentPageIndex = viewModel.pageIndex.value!!
                val totalPage = viewModel.totalPage.value!!
                if (currentPageIndex < totalPage) {
                    viewModel.pageIndex.value = viewModel.pageIndex.value!! + 1
                    viewModel.loadBrandList()
                }
            }
        })
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    private fun setupBrandList() {
        if (brandAdapter == null) {
            brandAdapter = BrandListAdapter(requireContext(), viewModel).also {
                it.setHasStableIds(false)
            }
        }
        binding.bankRy.also {
            it.adapter = brandAdapter
            // Only items that are DetailItemResponse open the brand page, with the item id and the
            // tag brand passed to BrandMainDirections.create.
            brandAdapter?.setOnItemClickListener { adapter, view, position ->
                (brandAdapter?.getItem(position) as? DetailItemResponse)?.let { data->
                    findNavController().navigate(
                        BrandMainDirections.create(data.id, "brand"))
                }
            }
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        viewModel.brandList.observe(viewLifecycleOwner) {
            if (brandAdapter == null) {
                return@observe
            }
            // Page 1 means a fresh query (first load, new category or reloaded categories). The
            // list is replaced and scrolled to the top, and the data or empty layout is chosen
            // only here; later pages are appended without changing visibility.
            if (viewModel.pageIndex.value != null && viewModel.pageIndex.value!! == 1) {
                brandAdapter?.setList(it)
                binding.dataLayout.scrollTo(0, 0)
                if (it != null && it.isNotEmpty()){
                    binding.dataLayout.visibility = View.VISIBLE
                    binding.emptyOutLayout.visibility = View.GONE
                }else{
                    binding.dataLayout.visibility = View.GONE
                    binding.emptyOutLayout.visibility = View.VISIBLE
                }
            }else {
                brandAdapter?.addData(it)
            }
        }
    }

    private fun setupFilterList() {
        // The horizontal category row reports taps back to this fragment's onItemClick, since the
        // fragment is registered as the listener.
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvFilter.layoutManager = layoutManager
        filterAdapter = HomeFilterListAdapter(requireContext(), true)
        filterAdapter?.setItemClickListener(this)
        binding.rvFilter.adapter = filterAdapter
        viewModel.categories.observe(this, {
            filterAdapter?.setData(it)
        })
    }

    /**
     * Logs a brand_category_view event with the site and category name, then lets the view model
     * reset to page 1 and reload. The brandList observer therefore treats the result as a new
     * list.
     */
    override fun onItemClick(position: Int, data: ActivityCategoryFilterItemResponse) {
        val value = JSONObject()
        value.put("site_id", getCurrentStoreName(data.storeid))
        value.put("category_name", data.name)
        eventLog("brand_category_view", value)
        viewModel.selectCategory(data)
    }

    companion object {
        /**
         * The bundle keys here must match the ones setupViews reads back.
         */
        fun newInstance(storeId: String, isSearch: Boolean, searchContent: String) =
                BrandChildFragment().apply {
                    arguments = Bundle().apply {
                        putString("storeId", storeId)
                        putBoolean("isSearch", isSearch)
                        putString("search_content", searchContent)
                    }
                }
    }

    /**
     * The same search icon is used in both modes; only the tip text differs, with one wording for
     * search mode and another for category mode.
     */
    private fun updateEmptyState() {
        binding.emptyLayout.emptyImageIv.setImageResource(R.drawable.empty_search_icon)
        if (searchMode) {
            binding.emptyLayout.emptyTipTv.text = "目前尚無搜尋結果"
        }else {
            binding.emptyLayout.emptyTipTv.text = "目前尚無資料"
        }
    }
}
