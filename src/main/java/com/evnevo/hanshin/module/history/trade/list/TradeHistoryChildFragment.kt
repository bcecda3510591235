/*
 * Shows one page of trade history. A key from newInstance becomes the view model's batch id. The
 * model's tradeRecords then fill a vertical RecyclerView, or an empty-state layout when the list
 * is empty. Scrolling to the end of the data layout requests the next page, which is advanced only
 * while the model reports more pages.
 */
package com.evnevo.hanshin.module.history.trade.list

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentTradeHistoryChildLayoutBinding
import com.evnevo.hanshin.module.history.trade.list.adapter.TradeHistoryAdapter
import com.evnevo.hanshin.net.response.TradeRecordListResponse
import com.evnevo.hanshin.setOnLoadMoreListener

class TradeHistoryChildFragment : BaseBindingFragment<FragmentTradeHistoryChildLayoutBinding>() {

    private var adapter: TradeHistoryAdapter? = null
    private val viewModel: TradeHistoryChildViewModel by viewModels()

    companion object {
        private const val PROP_KEY = "PROP_KEY"
        // Use this factory instead of the constructor, because onCreate reads the batch id only
        // from the arguments bundle set here.
        fun newInstance(key: String): TradeHistoryChildFragment {
            val fragment = TradeHistoryChildFragment()
            val bundle = Bundle()
            bundle.putString(PROP_KEY, key)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied in onCreate so the batch id is in place before the model loads; with no arguments
        // it stays null and loadTradeRecords sends no request.
        viewModel.batchId = arguments?.getString(PROP_KEY)
        Log.d("TradeHistoryChildFragment======", viewModel.batchId.toString())
    }

    override fun setupViews() {
        super.setupViews()
        // The model's failure dialogs need this context and fragment manager, so they are assigned
        // before any view setup.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        setupRecyclerView()
        setupEmptyView()
        // 这里处理分页、加载更多等逻辑
        binding.dataLayout.setOnLoadMoreListener {
            loadNextPage()
        }
    }
    
    private fun setupRecyclerView() {
        adapter = TradeHistoryAdapter(viewModel)
        binding.tradeHistoryItemRy.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.tradeHistoryItemRy.adapter = adapter
        // Observing with the view lifecycle stops updates once the view is destroyed, while the
        // view model and its last list survive for the next view.
        viewModel.tradeRecords.observe(viewLifecycleOwner) { records ->
            onListChanged(records)
        }
    }

    private fun onListChanged(records: List<TradeRecordListResponse>) {
        if (records.isEmpty()) {
            binding.tradeEmptyLayout.visibility = View.VISIBLE
            // Clearing the adapter as well keeps rows from an earlier non-empty result from
            // showing under the empty layout.
            adapter?.setList(null)
            return
        }
        adapter?.setList(records)
        binding.tradeEmptyLayout.visibility = View.GONE
    }

    private fun setupEmptyView() {
        binding.emptyOutLayout.emptyImageIv.setImageResource(R.drawable.img_transaction_empty)
        binding.emptyOutLayout.emptyTipTv.text = "目前尚無交易紀錄"
    }

    private fun loadNextPage() {
        // Moves forward only while the current page is below the total, e.g. page 2 of 3 becomes 3
        // and page 3 of 3 stays; both values must be non-null or the !! throws.
        if (viewModel.currentPage.value!! < viewModel.totalPages.value!!) {
            viewModel.currentPage.value = viewModel.currentPage.value?.plus(1)
            viewModel.onPageChanged()  // 通知ViewModel处理翻页数据
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_trade_history_child_layout
    }

    override fun isSaveLastView(): Boolean {
        return true
    }

    override fun requestDataWhenRebind(): Boolean {
        return true
    }
}
