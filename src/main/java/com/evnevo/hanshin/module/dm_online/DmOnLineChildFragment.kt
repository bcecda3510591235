/*
 * Shows one store's online DM items as two horizontal lists, current promotions and history, each
 * filled from a LiveData on DmOnlineChildViewModel. The storeId argument from newInstance becomes
 * the ViewModel's searchKey in onActivityCreated. onResume then uses that key to log a view event,
 * wires both lists and asks the ViewModel to load. A tap in either list goes through onItemClick
 * to a detail screen.
 */
package com.evnevo.hanshin.module.dm_online

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.DmOnlineHistoryListAdapter
import com.evnevo.hanshin.adapter.DmOnlineListAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentDmOnlineChildLayoutBinding
import com.evnevo.hanshin.net.model.DmOnlineListItem
import org.json.JSONObject

class DmOnLineChildFragment : BaseBindingFragment<FragmentDmOnlineChildLayoutBinding>(), DmOnlineListAdapter.PromotionItemClickListener, DmOnlineHistoryListAdapter.HistoryItemClickListener {
    private lateinit var listAdapter: DmOnlineListAdapter
    private lateinit var historyAdapter: DmOnlineHistoryListAdapter

    companion object Factory {
        /**
         * Keeps storeId in the fragment arguments, so it is restored with the fragment after
         * recreation and read back in onActivityCreated.
         */
        fun newInstance(storeId: String): DmOnLineChildFragment {
            val fragment = DmOnLineChildFragment()
            val bundle = Bundle().apply {
                putString("storeId", storeId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    // 建立 ViewModel 實例，使用 viewModels() KTX
    private val viewModel: DmOnlineChildViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_dm_online_child_layout

    override fun isSaveLastView(): Boolean = true

    /**
     * Runs before onResume, so searchKey already holds the store id when the event log and
     * loadList use it; a missing argument leaves it null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        viewModel.searchKey.value = arguments?.getString("storeId")
    }

    override fun onResume() {
        super.onResume()
        // The site_id parameter comes from the current searchKey, and because this runs in
        // onResume the event is logged on every resume, not only on first display.
        val paramsJson = JSONObject().apply {
            put("site_id", getCurrentStoreName(viewModel.searchKey.value))
        }
        eventLog("dm_list_view", paramsJson)
        // Adapters and observers are set up before loadList, so both lists are attached to their
        // LiveData before loading starts.
        setupRecyclerViews()
        viewModel.loadList()

    }

    private fun setupRecyclerViews() {
        // DM Promotion
        binding.dmOnlinePromotionRy.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        listAdapter = DmOnlineListAdapter(requireContext(), 1).apply {
            binding.dmOnlinePromotionRy.adapter = this
            setOnItemClickListener(this@DmOnLineChildFragment)
        }
        // The observer is tied to viewLifecycleOwner, so its updates stop when the view is
        // destroyed.
        viewModel.newActivityData.observe(viewLifecycleOwner) { list ->
            updatePromotionList(list)
        }

        // History Activity
        binding.dmOnlineHistoryRy.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        historyAdapter = DmOnlineHistoryListAdapter(requireContext(), 2).apply {
            setOnItemClickListener(this@DmOnLineChildFragment)
            binding.dmOnlineHistoryRy.adapter = this
        }
        viewModel.historyActivityData.observe(viewLifecycleOwner) { list ->
            updateHistoryList(list)
        }
    }

    /**
     * A null or empty list, or an adapter not yet created, hides the whole promotion section
     * instead of showing an empty row.
     */
    private fun updatePromotionList(list: List<DmOnlineListItem>?) {
        if (::listAdapter.isInitialized) {
            if (list.isNullOrEmpty()) {
                binding.promotionDataLayout.visibility = View.GONE
            } else {
                listAdapter.replaceItems(viewModel.newActivityData.value ?: arrayListOf())
                binding.promotionDataLayout.visibility = View.VISIBLE
            }
        } else {
            binding.promotionDataLayout.visibility = View.GONE
        }
    }

    /**
     * Follows the same rule as updatePromotionList for the history section: it is visible only
     * when the adapter exists and the list has at least one item.
     */
    private fun updateHistoryList(list: List<DmOnlineListItem>?) {
        if (::historyAdapter.isInitialized) {
            if (list.isNullOrEmpty()) {
                binding.historyDataLayout.visibility = View.GONE
            } else {
                binding.historyDataLayout.visibility = View.VISIBLE
                historyAdapter.replaceItems(viewModel.historyActivityData.value ?: arrayListOf())
            }
        } else {
            binding.historyDataLayout.visibility = View.GONE
        }
    }

    /**
     * The detail screen receives the item id plus searchKey, which holds the store id, under the
     * storeType key.
     */
    private fun navigateToDetail(id: String) {
        val bundle = Bundle().apply {
            putString("id", id)
            putString("storeType", viewModel.searchKey.value)
        }
        findNavController().navigate(R.id.action_dmOnLineMainFragment_to_dmOnlineDetailFragment, bundle)
    }

    // Implements both PromotionItemClickListener and HistoryItemClickListener, which share this
    // member. Null or empty ids are ignored, so such items do nothing when tapped.
    override fun onItemClick(position: Int, item: DmOnlineListItem) {
        item.id?.let { id ->
            if (id.isNotEmpty()) {
                navigateToDetail(id)
            }
        }
    }
}
