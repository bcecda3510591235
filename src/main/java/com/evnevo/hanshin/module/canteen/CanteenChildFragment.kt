/*
 * Shows a vertical list of canteens for one store, optionally narrowed by a search keyword. The
 * factory packs the store id, search flag and keyword into the fragment's arguments, and
 * setupViews copies them into the view model's LiveData before building the list and starting the
 * load. The view model's canteenList LiveData then drives updateList, which swaps the adapter
 * items and shows or hides the empty-result panel. searchMode must be read before
 * setupRecyclerView, because the adapter receives it once at construction.
 */
package com.evnevo.hanshin.module.canteen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.CanteenListAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentCanteenChildLayoutBinding
import com.evnevo.hanshin.net.model.CanteenResponse

class CanteenChildFragment : BaseBindingFragment<FragmentCanteenChildLayoutBinding>() {
    companion object {
        @JvmField
        val FACTORY: FragmentFactory = FragmentFactory()
    }

    class FragmentFactory {
        /**
         * These argument keys must match the ones setupViews reads; note that the keyword uses
         * "search_content".
         */
        fun newInstance(storeId: String, isSearch: Boolean, searchContent: String): CanteenChildFragment {
            val fragment: CanteenChildFragment = CanteenChildFragment()
            val bundle = Bundle()
            bundle.putString("storeId", storeId)
            bundle.putBoolean("isSearch", isSearch)
            bundle.putString("search_content", searchContent)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: CanteenChildViewModel by viewModels()
    private lateinit var adapter: CanteenListAdapter
    /**
     * This stays false until setupViews reads the arguments.
     */
    private  var searchMode: Boolean = false

    /**
     * 更新列表資料與空結果提示
     */
    private fun updateList(list: MutableList<CanteenResponse>?) {
        adapter.replaceItems(list)
        //搜尋模式下無結果時顯示空白提示
        val emptyViewState = binding.emptyLayout
        // The panel shows only in search mode with a non-null empty list: a search returning []
        // shows it, while 3 results, a null list or browse mode hide it.
        if (searchMode && list!=null &&list.isEmpty()) {
            with(emptyViewState) {
                binding.emptyLayout.emptyImageIv.setImageResource(R.drawable.empty_search_icon)
                binding.emptyLayout.emptyTipTv.text = "目前尚無搜尋結果"
            }
            binding.emptyTotalLayout.visibility = View.VISIBLE
        } else {
            binding.emptyTotalLayout.visibility = View.GONE
        }
    }

    //流程設置, 結合ViewModel與RecyclerView
    fun setupRecyclerView() {
        // searchMode is copied into the adapter here, so later changes to the field do not reach
        // it.
        adapter = CanteenListAdapter(requireContext(), viewModel, searchMode)

        with(binding.bankRy) {
            // The qualified this is needed because, inside with, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@CanteenChildFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        //監聽資料, 當更變時動態更新
        viewModel.canteenList.observe(viewLifecycleOwner) { list: MutableList<CanteenResponse>? ->
            updateList(list) // 列表更新方法
        }
    }
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_canteen_child_layout
    }

    override fun isSaveLastView(): Boolean {
        return true
    }

    override fun setupViews() {
        super.setupViews()
        //設定ViewModel的Context
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        binding.vm = viewModel

        //判斷有沒有在搜尋關鍵字
        searchMode = arguments?.getBoolean("isSearch", false)?:false
        // clickEvent carries the keyword that becomes the first query parameter; it becomes null
        // if there are no arguments.
        viewModel.clickEvent.value = arguments?.getString("search_content", "")

        viewModel.storeId.value = arguments?.getString("storeId")

        // The store id and keyword are already set, so loadCanteenList reads the right filters.
        setupRecyclerView()
        viewModel.loadCanteenList()


    }

}
