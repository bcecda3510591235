/*
 * Shows a member's point history with three filter buttons, a balance header and paged loading.
 * onResume resets to page 1, loads member info and then the history. setupViews wires the view
 * model, applies an optional starting filter from the navigation args and observes member info to
 * fill the balance fields. Filter clicks and reaching the list bottom both go through loadData,
 * which replaces the adapter's list on page 1 and appends to it on later pages.
 */
package com.evnevo.hanshin.module.record

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.epoxy.PointRecordListNewAPIAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentPointRecordLayoutBinding
import com.evnevo.hanshin.utils.Debounce

/**
 * 點數記錄
 */
class PointRecordFragment : BaseBindingFragment<FragmentPointRecordLayoutBinding>() {

    private val args: PointRecordFragmentArgs by navArgs()

    /**
     * The navigation filter is copied into historyType in setupViews only while this holds true.
     */
    private val isFirstEntry = MutableLiveData(true)

    private val viewModel by viewModels<PointRecordViewModel>()


    /**
     * The adapter is kept on the fragment rather than the view, so bindViews reuses one instance
     * each time the view is rebuilt.
     */
    private var adapter: PointRecordListNewAPIAdapter? = null

    private fun bindViews() {
        binding.allBtn.setOnClickListener {
            if (Debounce.canPerform(it)) {
                // Each button sets its own history type (0, 1 or 2) and then reloads, but only
                // when Debounce.canPerform allows the tap on that view.
                viewModel.selectHistoryType(0)
                loadData()
            }
        }
        binding.usedRecordBtn.setOnClickListener {
            if (Debounce.canPerform(it)) {
                viewModel.selectHistoryType(1)
                loadData()
            }
        }
        binding.gainRecordBtn.setOnClickListener {
            if (Debounce.canPerform(it)) {
                viewModel.selectHistoryType(2)
                loadData()
            }
        }
        // 滑動後到底載入
        binding.recordPointRy.apply {
            if (this@PointRecordFragment.adapter == null) {
                this@PointRecordFragment.adapter = PointRecordListNewAPIAdapter(viewModel).apply { setHasStableIds(false) }
            }
            layoutManager = LinearLayoutManager(this@PointRecordFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = this@PointRecordFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val lastItem = layoutManager?.findLastVisibleItemPosition() ?: return
                    val size = this@PointRecordFragment.adapter?.itemCount ?: 0
                    // The next page is requested only when scrolling stops with the adapter's last
                    // item visible.
                    if (lastItem == size - 1) {
                        if (viewModel.hasMoreLive.value == false) {
                            if (viewModel.loadingLive.value == false) {
                                // loadingLive is set before pageNumber advances, so later
                                // scroll-stop events skip this branch until it is cleared.
                                viewModel.loadingLive.value = true
                                viewModel.pageNumber++
                                loadData()
                            }
                        }
                    }
                }
            })
        }
    }

    fun loadData() {
        viewModel.loadHistory {
            // On page 1 the list is replaced, and the empty placeholder is shown in its place when
            // no records come back.
            if (viewModel.pageNumber == 1) {
                if (it.isEmpty()) {
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.recordPointRy.visibility = View.GONE
                } else {
                    binding.emptyLayout.visibility = View.GONE
                    binding.recordPointRy.visibility = View.VISIBLE
                }
                adapter?.setList(it)
                adapter?.notifyDataSetChanged() // 更新 RecyclerView
            } else {
                adapter?.addData(it)
                adapter?.notifyDataSetChanged()
                // On later pages, end is the first index of the new page. For example, page 2 with
                // pageSize 20 gives end 20, and with 35 items in historyList the call becomes
                // notifyItemRangeChanged(20, 34).
                val size = viewModel.historyList.value?.size ?: 1
                val end = (viewModel.pageNumber - 1) * viewModel.pageSize
                if (end <= size - 1) {
                    adapter?.notifyItemRangeChanged(end, size - 1)
                }
            }
        }
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getStatusBarId() = binding.viewStatusBar.id

    override fun onResume() {
        super.onResume()
        // tabLive starts at 2, and the observer in setupViews hides loading once it reaches zero
        // or below. pageNumber is reset so that loadData treats the result as a fresh first page.
        viewModel.tabLive.value = 2
        viewModel.pageNumber = 1
        showLoading()
        // History is loaded only after the member-info callback runs.
        viewModel.loadMemberInfo {
            loadData()
        }
    }

    override fun setupViews() {
        super.setupViews()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        setupLoading(viewModel.loading, true)

        if (isFirstEntry.value == true) {
            if (args.filterType > 0) {
                // filterType is shifted down by one, so 3 selects historyType 2, the type the gain
                // button sets. A value of 0 or less leaves the current type unchanged.
                viewModel.historyType.value = args.filterType - 1
            }
        }
        viewModel.memberInfoResponse.observe(viewLifecycleOwner) { response ->
            response?.run {
                // Thousands separators are stripped before parsing, so "1,234" becomes 1234.0. A
                // null pointNum leaves the balance null, while a null expirePointNum gives 0.0.
                viewModel.balanceLive.value = pointNum?.replace(",", "")?.toDouble()
                viewModel.pointsLive.value =
                    expirePointNum?.replace(",", "")?.toDouble() ?: 0.0
                viewModel.expiryLive.value = expirePointTime ?: ""

                binding.pointRecord.text = getPointWithoutSmallNumber()
                binding.pointDueSoon.text = getExpiredPointWithoutSmallNumber()
            }
        }
        viewModel.contex = requireContext()
        viewModel.fragmentManager= childFragmentManager;
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        viewModel.tabLive.observe(viewLifecycleOwner) {
            // Values at or below zero are clamped back to 0, and then the loading indicator is
            // hidden.
            if (it != null && it <= 0) {
                viewModel.tabLive.value = 0
                hideLoading()
            }
        }
        bindViews()
    }

    override fun getLayoutId() = R.layout.fragment_point_record_layout

    override fun isSaveLastView(): Boolean = true
}
