/*
 * Shows one store type's parking payment records as a vertical list that loads more while the user
 * scrolls. The store type travels in the fragment arguments, is copied into the view model in
 * setupViews, and drives each loadCarPorts request. Results come back through listData, which
 * setupRecordList observes and hands to the epoxy controller. Paging state lives in the view
 * model's currentPage2 and maxPage, which the scroll listener reads and advances before asking for
 * more.
 */
package com.evnevo.hanshin.module.park

import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.epoxy.ParkingPaymentRecordViewController
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentParkingPaymentChildLayoutBinding
import com.evnevo.hanshin.net.model.HomeCarPortResponse

class ParkingPaymentChildFragment : BaseBindingFragment<FragmentParkingPaymentChildLayoutBinding>() {
    /**
     * Scoped to this fragment, so the observer, the scroll listener and the binding all share one
     * instance for the fragment's lifetime.
     */
    private val viewModel: ParkingPaymentChildViewModel by viewModels()

    /**
     * record data
     */
    fun setupRecordList() {
        val recordDataListView = binding.recordDataRy
        val epoxyController = ParkingPaymentRecordViewController(viewModel)
        recordDataListView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recordDataListView.adapter = epoxyController.adapter
        // Observed with the view lifecycle so updates stop once the view is destroyed; each
        // emission hands the controller the whole accumulated list, not just the newest page.
        viewModel.listData.observe(viewLifecycleOwner, Observer {
            updateRecords(recordDataListView, epoxyController, it)
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_parking_payment_child_layout
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupViews() {
        super.setupViews()
        binding.emptyLayout.emptyImageIv.setImageResource(R.drawable.park_fee_empty)
        binding.emptyLayout.emptyTipTv.text="目前尚無繳費記錄"
        // Context and child fragment manager must be set before any load, because the view model's
        // failure path uses both to show its dialog.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        viewModel.storeType.set(arguments?.getString("storeType"))
        viewModel.prepare()
        binding.vm = viewModel
        // Load the next page once the scroll view reaches its bottom
        binding.dataLayout.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val child = v.getChildAt(0)
            val height = child?.measuredHeight
            // The bottom is reached when scrollY equals content height minus viewport height, e.g.
            // 1800 - 600 = 1200; the page then advances only while currentPage2 is below maxPage.
            if (scrollY == height!! - v.measuredHeight) {
                val currentPage = viewModel.currentPage2.value!!
                val maxPage = viewModel.maxPage.value!!
                if (currentPage < maxPage) {
                    viewModel.currentPage2.value = viewModel.currentPage2.value?.let { it + 1 }
                    viewModel.loadCarPorts()
                }
            }
        });
        setupRecordList()
        viewModel.loadCarPorts()
    }

    private fun updateRecords(recyclerView: RecyclerView, epoxyController: ParkingPaymentRecordViewController, data: List<HomeCarPortResponse>?) {
        // Null or empty results leave the controller's current items in place.
        if (!data.isNullOrEmpty()) {

            epoxyController.setData(data)
        }
    }

    companion object {
        /**
         * The store type is saved under the "storeType" key that setupViews reads back.
         */
        fun newInstance(storeType: String): ParkingPaymentChildFragment {
            return ParkingPaymentChildFragment().apply {
                arguments = Bundle().apply {
                    putString("storeType", storeType)
                }
            }
        }

        fun create(storeType: String): ParkingPaymentChildFragment {
            return newInstance(storeType)
        }
    }
}
