/*
 * Shows one point-center tab: a horizontal row of filter chips above a two-column grid of
 * exchangeable items. onCreate copies the fragment arguments into the view model's filter key and
 * member number. setupViews then wires the adapters to the view model's LiveData and asks it to
 * load filter types. Picking a filter or a sort option writes back into the view model, while
 * picking an item navigates to the store screen.
 */
package com.evnevo.hanshin.module.main.pointCenter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.CommonFilterAdapter
import com.evnevo.hanshin.adapter.PointCenterItemAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentPointCenterChildLayoutBinding
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse
import com.evnevo.hanshin.net.model.PointCenterMerchandiseResponse
import com.evnevo.hanshin.widget.PointCenterSortDialogFragment
import org.json.JSONObject

class PointCenterChildFragment : BaseBindingFragment<FragmentPointCenterChildLayoutBinding>(),
    CommonFilterAdapter.FilterSelectListener,
    PointCenterSortDialogFragment.OnDialogListener {

    /**
     * Scoped to this fragment, so each tab instance keeps its own filter, sort and list state.
     */
    private val viewModel: PointCenterChildViewModel by viewModels()

    private var filterAdapter: CommonFilterAdapter? = null
    private var pointCenterItemAdapter: PointCenterItemAdapter? = null

    /**
     * Created on the first sort click and reused for every later one.
     */
    private var sortDialogFragment: PointCenterSortDialogFragment? = null

    companion object {

        /**
         * Delegates to newInstance; the storeId put in the bundle is read back into the view model
         * as memberNo.
         */
        fun getInstance(filterId: String?, storeId: String): PointCenterChildFragment {
            return newInstance(filterId, storeId)
        }

        fun newInstance(filterId: String?, storeId: String): PointCenterChildFragment {
            return PointCenterChildFragment().let {
                val bundle = Bundle()
                bundle.putString("filterId", filterId)
                bundle.putString("storeId", storeId)
                it.arguments = bundle
                it
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // The view model gets the context and child fragment manager, and both list observers are
        // registered, before loadFilterTypes runs.
        viewModel.contex = context
        viewModel.fragmentManager = childFragmentManager
        initFilterList()
        initItemList()
        binding.sortLy.setOnClickListener(this::onSortClick)
        viewModel.loadFilterTypes()
    }

    private fun initFilterList() {
        binding.rvFilter.layoutManager = LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        filterAdapter = CommonFilterAdapter(requireContext(), this, R.drawable.selector_filter_bg)
        binding.rvFilter.adapter = filterAdapter

        viewModel.commodityFilterList.observe(viewLifecycleOwner) {
            updateFilterList(it)
        }
    }

    private fun updateFilterList(list: List<HomeDiscountsFilterResponse>) {
        // The non-null assertion relies on initFilterList creating the adapter before it registers
        // this observer.
        filterAdapter!!.setData(list)
    }

    private fun initItemList() {
        binding.pointCenterItemRy.layoutManager = GridLayoutManager(requireContext(), 2).also {
            it.orientation = GridLayoutManager.VERTICAL
        }
        pointCenterItemAdapter = PointCenterItemAdapter(requireContext())
        pointCenterItemAdapter?.setOnItemClickListener { _, _, i ->
            val data = pointCenterItemAdapter?.getItem(i)

            // Navigation happens only when exchangeOver is exactly false; a null value also skips
            // the click.
            if (data != null && data.exchangeOver == false) {
                val action =
                    PointCenterDirections.toStoreDirections(viewModel.selectedFilter.value?.propertyValue
                        ?: "", viewModel.memberNo, data.presentId)
                findNavController().navigate(action)
            }
        }
        binding.pointCenterItemRy.adapter = pointCenterItemAdapter

        viewModel.merchandiseList.observe(viewLifecycleOwner) {
            updateItemList(it)
        }
    }

    private fun updateItemList(list: List<PointCenterMerchandiseResponse>) {
        pointCenterItemAdapter!!.setList(list)
    }

    private fun onSortClick(view: View) {
        showSortDialog()
    }

    private fun showSortDialog() {
        if (sortDialogFragment == null) {
            sortDialogFragment = PointCenterSortDialogFragment()
            // The initial selection is set only when the dialog is first created; -1 is passed
            // while sortType has no value.
            sortDialogFragment?.setCurrentSelected(viewModel.sortType.value ?: -1)
            sortDialogFragment?.setOnDialogListener(this)
        }

        sortDialogFragment?.show(childFragmentManager, "dialog")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_point_center_child_layout
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The filter key and member number come from the arguments here; a missing storeId becomes
        // an empty string.
        arguments?.let {
            viewModel.selectedPropKey.value = it.getString("filterId")
            viewModel.memberNo = it.getString("storeId") ?: ""
        }
    }

    override fun isSaveLastView(): Boolean {
        return true
    }

    override fun onFilterSelected(position: Int, data: HomeDiscountsFilterResponse) {
        viewModel.selectedFilter.value = data
        // This replaces the key first taken from the filterId argument.
        viewModel.selectedPropKey.value = data.propKey

        // Logs the selection with the store name for memberNo and the filter's property value, or
        // an empty string when that value is null.
        val json = JSONObject()
        json.put("site_id", getCurrentStoreName(viewModel.memberNo))
        json.put("kind_name", data.propertyValue ?: "")
        eventLog("bonus_kind_view", json)
    }

    override fun clickConfirm(currentSelect: Int) {
        viewModel.sortType.value = currentSelect
    }
}
