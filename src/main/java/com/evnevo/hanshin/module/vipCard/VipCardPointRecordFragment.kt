/*
 * Shows a VIP card's available points, the points expiring soonest with their date, and a point
 * history list filtered by four tabs. setupViews seeds the view model's data LiveData from the
 * navigation argument, fills the summary from it, wires the tabs and list, then calls
 * loadRecords(0) so the full history shows first. Each tab click selects the tab in the view model
 * and refilters the same LiveData value, so nothing is fetched here. The list and the empty layout
 * swap visibility depending on whether the filtered result has items.
 */
package com.evnevo.hanshin.module.vipCard

import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.epoxy.VipCardPointRecordListAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentVipPointRecordLayoutBinding
import com.evnevo.hanshin.utils.Debounce
import com.evnevo.hanshin.utils.StringUtil
import com.evnevo.hanshin.utils.titlebar.StatusBarUtil

class VipCardPointRecordFragment : BaseBindingFragment<FragmentVipPointRecordLayoutBinding>() {
    private val navArgs: VipCardPointRecordFragmentArgs by navArgs()
    private var adapter: VipCardPointRecordListAdapter? = null

    /**
     * Applies the status bar height as a top margin once, after the first layout pass. The
     * listener removes itself first so later layouts don't reapply it. The cast throws if the
     * params are not LinearLayout.LayoutParams.
     */
    private fun applyStatusBarMargin() {
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(requireContext())
        binding.commonRootLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.commonRootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutParams = binding.commonRootLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = statusBarHeight
                binding.commonRootLayout.layoutParams = layoutParams
            }
        })
    }

    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    override fun isSaveLastView(): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.fragment_vip_point_record_layout
    private val viewModel by viewModels<VipCardPointRecordViewModel>()
    override fun getBaseViewModel() = viewModel
    private var firstLoad = MutableLiveData(true)
    override fun onResume() {
        super.onResume()
    }

    override fun setupViews() {
        super.setupViews()
        setupLoading(viewModel.loading,true)
        applyStatusBarMargin()
        // This must run before updatePointSummary and loadRecords, which both read this value.
        viewModel.getDataListLiveData().value = navArgs.currentItem
        updatePointSummary()
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.vm = viewModel
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        binding.ivBack.setOnClickListener { onBackClick() }
        bindViews()
        loadRecords(0)
    }

    private fun updatePointSummary() {
        binding.vipCardPointRecord.text =
            StringUtil.addComma((viewModel.getDataListLiveData().value?.cardVipPointInfo?.availablePoint ?: 0).toString())

        // Only the first expiring entry is used, and missing data at any level gives 0.
        val pointsDueSoon = viewModel.getDataListLiveData().value?.cardVipPointInfo?.expiringPointInfo?.firstOrNull()?.expiringPoint ?: 0
        binding.pointDueSoon.text = StringUtil.addComma(pointsDueSoon.toString())

        // The date label is only changed when points are due; otherwise this method leaves its
        // visibility untouched.
        if (pointsDueSoon > 0) {
            binding.expirationDate.visibility = View.VISIBLE
            val expiryDate = viewModel.getDataListLiveData().value?.cardVipPointInfo
                ?.expiringPointInfo?.firstOrNull()?.expireDate.orEmpty()
            binding.expirationDate.text = "${StringUtil.formatDateForVipCard(expiryDate)} 到期"
        }
    }

    private fun bindViews() {
        // Each tab is debounced, and the index given to selectTab is the same category passed to
        // loadRecords.
        binding.allBtn.setOnClickListener { if (Debounce.canPerform(it)) {viewModel.selectTab(0); loadRecords(0) }}
        binding.usedRecordBtn.setOnClickListener { if (Debounce.canPerform(it)) {viewModel.selectTab(1); loadRecords(1) }}
        binding.gainRecordBtn.setOnClickListener { if (Debounce.canPerform(it)) { viewModel.selectTab(2); loadRecords(2) }}
        binding.adjustmentRecordBtn.setOnClickListener { if (Debounce.canPerform(it)) { viewModel.selectTab(3); loadRecords(3) }}
        // The adapter is created only when the field is null, so later calls reuse the same
        // adapter and its last list.
        binding.recordPointRy.apply { if (this@VipCardPointRecordFragment.adapter == null) { this@VipCardPointRecordFragment.adapter = VipCardPointRecordListAdapter().apply { setHasStableIds(false) } }
            layoutManager = LinearLayoutManager(this@VipCardPointRecordFragment.context, LinearLayoutManager.VERTICAL, false)
            this.adapter = this@VipCardPointRecordFragment.adapter
        }
    }

    // 0 shows every record; 1..3 show only the records of that category
    fun loadRecords(category: Int) {
        val recordList = viewModel.getDataListLiveData().value?.cardVipPointHistory

        // For example, category 2 keeps only records whose category equals 2. Any value outside
        // 0..3 gives null, which shows the empty layout and passes null to setList. Category 0
        // gives an empty list rather than null when there is no history.
        val filteredList = when (category) {
            0 ->{
                val allPoints = recordList?.toMutableList() ?: mutableListOf()
                Log.d("VipCardPointRecordFragment",allPoints.toString())
                allPoints
            }
            in 1..3 -> recordList?.filter { it.category == category }?.toMutableList()
            else -> null
        }
        if (!filteredList.isNullOrEmpty()) {
            binding.emptyLayout.visibility = View.GONE
            binding.recordPointRy.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recordPointRy.visibility = View.GONE
        }
        // The list is replaced in one step, so the whole list is redrawn rather than animated item
        // by item.
        adapter?.setList(filteredList)
        adapter?.notifyDataSetChanged()
    }

    private fun onBackClick() {
        findNavController().popBackStack()
    }
}
