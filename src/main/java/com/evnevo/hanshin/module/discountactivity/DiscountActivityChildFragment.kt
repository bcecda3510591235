/*
 * Shows a paged, sortable list of discount activities for one store, either as a search result or
 * narrowed by a horizontal category filter. setupViews reads the arguments packed by newInstance
 * into the view model. In search mode it loads activities at once; otherwise it wires the filter
 * and loads categories. Choosing a category, confirming a sort or reaching the bottom of the
 * scroll view sets pageNumber and calls loadActivities. The activities observer then replaces the
 * list on page 1 or appends to it. Opening or favouriting an item logs an analytics event carrying
 * the store name and category name.
 */
package com.evnevo.hanshin.module.discountactivity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.DiscountActivityListAdapter
import com.evnevo.hanshin.adapter.HomeFilterListAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.DiscountActivitySortPopLayoutBinding
import com.evnevo.hanshin.databinding.FragmentDiscountActivityChildLayoutBinding
import com.evnevo.hanshin.net.model.ActivityCategoryFilterItemResponse
import com.evnevo.hanshin.net.model.DiscountActivityResponse
import com.evnevo.hanshin.widget.PointCenterSortDialogFragment
import dog.abcd.nicedialog.NiceDialogBuilder
import org.json.JSONObject

class DiscountActivityChildFragment : BaseBindingFragment<FragmentDiscountActivityChildLayoutBinding>(),
    HomeFilterListAdapter.ItemClickListener, PointCenterSortDialogFragment.OnDialogListener {

    companion object Factory {
        /**
         * The bundle keys written here are the ones setupViews reads back, so a key renamed on one
         * side is silently lost on the other. filterId may be null, and setupViews turns a missing
         * or null value into "".
         */
        fun newInstance(storeId: String,
                        isSearch: Boolean = false,searchContent:String,filterId:String?=""
        ) = DiscountActivityChildFragment().apply {
            arguments = Bundle().apply {
                putString("storeId", storeId)
                putBoolean("issearch", isSearch)
                putString("search_content",searchContent)
                putString("filter_id",filterId)
            }
        }
    }

    private val viewModel by viewModels<DiscountActivityChildViewModel>()
    private var discountAdapter: DiscountActivityListAdapter? = null
    private var filterAdapter: HomeFilterListAdapter? = null

    private var isSearch: Boolean = false

    override fun getBaseViewModel(): BaseViewModel =
        viewModel

    override fun isSaveLastView(): Boolean =
        true
    override fun getLayoutId(): Int =
        R.layout.fragment_discount_activity_child_layout

    /**
     * Only stores the chosen sort type and does not reset the page or reload, unlike the confirm
     * button in showSortDialog.
     */
    override fun clickConfirm(currentSelect: Int) {
        viewModel.sortType.value = currentSelect

    }

    override fun onItemClick(
        position: Int,
        data: ActivityCategoryFilterItemResponse,
    ) {
        // Setting selectedCategory fires the observer in setupFilter, which restarts paging. The
        // logged site id uses the item's own storeid and falls back to the fragment's keyword when
        // that is null.
        viewModel.selectedCategory.value = data
        viewModel.selectedCategoryId.value = data.id
        val jsonObject = JSONObject()
        jsonObject.put("site_id",getCurrentStoreName(data.storeid?:viewModel.keyword.value))
        jsonObject.put("category_name", data.name)
        eventLog("act_category_view", jsonObject)
    }

    private fun setupFilter() {
        val filterLayoutManager = LinearLayoutManager(context)
        filterLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvFilter.layoutManager = filterLayoutManager
        filterAdapter = HomeFilterListAdapter(requireContext(),false).apply {
            setItemClickListener(this@DiscountActivityChildFragment)
        }
        binding.rvFilter.adapter = filterAdapter

        // Each new category restarts at page 1 before loading, so the activities observer replaces
        // the list rather than appending to it.
        viewModel.selectedCategory.observe(this@DiscountActivityChildFragment){
            viewModel.pageNumber.value  = 1
            viewModel.loadActivities(requireContext(),childFragmentManager)
        }
        viewModel.categories.observe(this@DiscountActivityChildFragment){
            filterAdapter?.setData(viewModel.categories.value)
        }

    }

    private fun setupDataList() {
        binding.discountActivityItemRy.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        // The like callback flips the row's like value and redraws only that position. The
        // act_favor event is sent only when the item becomes a favourite, never on unliking.
        discountAdapter = DiscountActivityListAdapter(requireContext(),viewModel,false,likeIconClick = { position,data->
            viewModel.onDiscountActivityClick(position,data,ok =  { isfavorite ->
                (discountAdapter?.getItem(position) as? DiscountActivityResponse)?.apply { like?.value = isfavorite }
                discountAdapter?.notifyItemChanged(position)
                if (isfavorite){
                    val params = JSONObject()
                    params.put("site_id",getCurrentStoreName(viewModel.keyword.value))
                    // Category ids are matched as strings, for example a categoryid of 7 matches a
                    // filter item whose id is "7". The name is "" when categories were never
                    // loaded, as in search mode.
                    val category = viewModel.categories.value?.firstOrNull { "${data.categoryid}" == it.id }?.name ?:""
                    params.put("category_name", category)
                    params.put("act_name",data.name)
                    params.put("start_date",data.actstartTime)
                    params.put("end_date",data.actendTime)
                    eventLog("act_favor", params)
                }
            })
        }).apply {
            // A tap logs act_view first and then navigates, passing the activity id as a string
            // and the keyword, or "" if the keyword is null.
            setOnItemClickListener { adapter, view, position ->
                (discountAdapter?.getItem(position) as? DiscountActivityResponse).apply {
                    this?.apply {
                        val category = viewModel.categories.value?.firstOrNull { "${categoryid}" == it.id }
                        val params = JSONObject()
                        params.put("site_id",getCurrentStoreName(viewModel.keyword.value))
                        params.put("category_name", category?.name?:"")
                        params.put("act_name",name)
                        params.put("start_date",actstartTime)
                        params.put("end_date",actendTime)
                        eventLog("act_view", params)
                        findNavController().navigate(
                            DiscountActivityChildFragmentDirections.actionToDiscountActivityDetail("${id}", viewModel.keyword.value ?: ""))
                    }
                }
            }
        }
        binding.discountActivityItemRy.adapter = discountAdapter

        viewModel.activities.observe(this@DiscountActivityChildFragment){
            if (discountAdapter!= null){
                // Page 1 replaces the whole list and scrolls back to the top. Any other page, or a
                // null page, appends, so page 3 adds its items after pages 1 and 2.
                if(viewModel.pageNumber.value == null || viewModel.pageNumber.value != 1){
                    discountAdapter?.addData(it!!)
                }else{
                    discountAdapter?.setList(viewModel.activities.value!!)
                    binding.dataLayout.scrollTo(0,0)
                }
            }
            // The empty placeholder shows only when the first page comes back empty or null. An
            // empty later page keeps the existing items visible.
            if(it.isNullOrEmpty() && viewModel.pageNumber.value ==1){
                binding.dataLayout.visibility = View.GONE
                binding.emptyOutLayout.visibility = View.VISIBLE
            }else{
                binding.dataLayout.visibility = View.VISIBLE
                binding.emptyOutLayout.visibility = View.GONE
            }
        }
    }

    private fun setupEmptyView() {
        binding.emptyLayout.emptyImageIv.setImageResource(R.drawable.empty_search_icon)
        binding.emptyLayout.emptyTipTv.text = "目前尚無搜尋結果"
    }

    override fun setupViews() {
        super.setupViews()
        setupEmptyView()
        binding.vm = viewModel
        // The store id becomes the keyword, which later serves as the site for event logs and is
        // passed on to the detail screen.
        val storeId = arguments?.getString("storeId")
        val filterId = arguments?.getString("filter_id")?:""
        Log.d("storeId-filterId","storeId -${storeId}" + "====filterId--${filterId}")
        // The preset category id from the arguments, or "" when none was given, is in place before
        // any load is requested.
        viewModel.selectedCategoryId.value = filterId
        isSearch = arguments?.getBoolean("issearch", false)?: false
        val searchContent = arguments?.getString("search_content","")
        viewModel.keyword.value = storeId
        // The search text reaches the view model through clickEvent.
        viewModel.clickEvent.value = searchContent
        setupDataList()
        binding.sortLy.setOnClickListener {
            showSortDialog()
        }
        // In filter mode, setupFilter registers its category observers before loadCategories is
        // called, so the first result is not missed.
        if (isSearch){
            binding.filterLayout.visibility = View.GONE
            viewModel.loadActivities(requireContext(),childFragmentManager)
        }else{
            setupFilter()
            viewModel.loadCategories(requireContext(),childFragmentManager)
            binding.filterLayout.visibility = View.VISIBLE
        }
        // The bottom is reached when scrollY equals the content height minus the viewport height;
        // with content 2400 and viewport 800, that is scrollY 1600. At page 2 of 5 the page
        // becomes 3 and the next load starts; at page 5 of 5 nothing happens.
        binding.dataLayout.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            //判断view的maxheight和现在滑动的scrollY是否一样高
            if (scrollY == v.getChildAt(0)?.measuredHeight!! - v.measuredHeight) {  //处于最底部
                //判断当前页是否小于总页
                if(viewModel.pageNumber.value!! < viewModel.totalPages.value!! ){
                    viewModel.pageNumber.value = viewModel.pageNumber.value?.plus(1)
                    viewModel.loadActivities(requireContext(),childFragmentManager)
                }
            }
        }


    }

    /**
     * The dialog edits sortTypeEvent as a working copy, so closing it without confirming leaves
     * sortType unchanged.
     */
    private fun showSortDialog(){
        NiceDialogBuilder(DiscountActivitySortPopLayoutBinding.inflate(layoutInflater))
            .configure {
                // full-size dialog anchored at the bottom with a transparent background
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                setGravity(Gravity.BOTTOM)
                setBackground(ColorDrawable(Color.TRANSPARENT))
                setCancelable(true)
            }.addBinder {
                binding.lifecycleOwner = this
                binding.lifecycleOwner = this
                // Seeds the working copy with the current sort so the dialog opens showing the
                // active choice.
                viewModel.sortTypeEvent.value = viewModel.sortType.value
                binding.vm = viewModel
                binding.confirmBottomTv.setOnClickListener {
                    // Confirming commits the copy, restarts at page 1 so the observer replaces the
                    // list, reloads using the dialog's own context and fragment manager, and then
                    // closes.
                    viewModel.sortType.value = viewModel.sortTypeEvent.value
                    viewModel.pageNumber.value = 1
                    viewModel.loadActivities(this@addBinder.requireContext(),this@addBinder.childFragmentManager)
                    this@addBinder.dismiss()
                }
                binding.closeIv.setOnClickListener { this@addBinder.dismiss() }
            }.show(childFragmentManager,"sort")
    }
}
