/*
 * Shows one list of gift point records, either earned or used, in a single RecyclerView and opens
 * a detail screen when an entry is tapped. On the first setupViews call the fragment arguments set
 * storeType and recordType on the view model. The recordType observer then starts the matching
 * load, and each list observer puts its adapter on the RecyclerView and refreshes the empty
 * placeholder when results arrive. Both adapters are kept in fields and reused, so later emissions
 * only refresh their data.
 */
package com.evnevo.hanshin.module.history.gift

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.GifRecordRedeemListAdapter
import com.evnevo.hanshin.adapter.GifRecordUseListAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentGiftRecordChildBinding
import com.evnevo.hanshin.net.model.GiftRecordResponse

class GiftRecordChildFragment : BaseBindingFragment<FragmentGiftRecordChildBinding>() {
    private val recordViewModel: GiftRecordChildViewModel by viewModels()
    /**
     * Created on the first redeemList emission and kept, so its click listener is attached only
     * once.
     */
    private var redeemAdapter: GifRecordRedeemListAdapter? = null
    private var useAdapter: GifRecordUseListAdapter? = null
    // Arguments are applied only on the first setupViews call
    private var firstLoad: Boolean = true


    private fun setupRedeemList() {
        if(redeemAdapter == null){
            redeemAdapter = GifRecordRedeemListAdapter(requireContext()).apply {
                setItemClickListener(object: GifRecordRedeemListAdapter.ItemClickListener {
                    override fun onItemClick(position: Int, data: GiftRecordResponse) {
                        onGiftRecordClick(data)
                    }
                })
            }
        }
        // A null list value reaches setData as null; otherwise the adapter gets a copy made by
        // toMutableList rather than the LiveData's own list.
        redeemAdapter?.setData(recordViewModel.redeemList.value?.toMutableList())
        // Both lists share recordRy, so setting this adapter replaces the use adapter if that one
        // was showing.
        binding.recordRy.adapter = redeemAdapter
    }

    private fun setupUseList() {
        if(useAdapter == null){
            useAdapter = GifRecordUseListAdapter(requireContext()).apply {
                setItemClickListener(object: GifRecordUseListAdapter.ItemClickListener {
                    override fun onItemClick(position: Int, data: GiftRecordResponse) {
                        onGiftRecordClick(data)
                    }
                })
            }
        }
        useAdapter?.setData(recordViewModel.useList.value?.toMutableList())
        binding.recordRy.adapter = useAdapter
    }

    private fun updateEmptyView(){
        val type = recordViewModel.recordType.value
        // Only the list for the current type is checked, and a null list or any other type counts
        // as not empty. For example, recordType 1 with an empty useList shows the placeholder,
        // while a null recordType hides it.
        val isEmpty = when(type){
            0 -> recordViewModel.redeemList.value?.isEmpty() == true
            1 -> recordViewModel.useList.value?.isEmpty() == true
            else -> false
        }

        binding.emptyLayout.emptyImageIv.setImageResource(R.drawable.star_empty)
        // Type 1 gets the used-records tip; 0 and every other value get the earned-records tip.
        binding.emptyLayout.emptyTipTv.text = if (type == 1) "目前尚無集星/花使用紀錄" else "目前尚無集星/花累積紀錄"
        binding.emptyOutLayout.isVisible = isEmpty
    }

    override fun setupViews() {
        super.setupViews()
        binding.vm = recordViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        bindViews()
        // These observers are registered before the arguments set recordType, so the first type
        // value already reaches the recordType observer below and starts a load.
        recordViewModel.redeemList.observe(viewLifecycleOwner) {
            setupRedeemList()
            updateEmptyView()
        }
        recordViewModel.useList.observe(viewLifecycleOwner) {
            setupUseList()
            updateEmptyView()
        }
        // Each recordType value starts a network load for its list; values other than 0 and 1 load
        // nothing.
        recordViewModel.recordType.observe(viewLifecycleOwner) {
            when(it){
                0 -> recordViewModel.loadRedeemRecords()
                1 -> recordViewModel.loadUseRecords()
            }
        }

        // Skipped on later setupViews calls, so a recreated view keeps the type already held by
        // the view model instead of resetting it to the argument.
        if (firstLoad) {
            firstLoad = false
            arguments?.let {
                // Bundle.getInt returns 0 for a missing key, so an absent storeType is sent as 0.
                recordViewModel.storeType.set(it.getInt("storeType"))
            }
            arguments?.let {
                recordViewModel.recordType.value = it.getInt("type")
            }
        }
    }

    private fun bindViews() {
        binding.vm = recordViewModel
        // The layout is vertical and not reversed, and both adapters share it.
        binding.recordRy.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    fun onGiftRecordClick(data: GiftRecordResponse) {
        // Routes by giftPointType. Type 1 opens the order detail, and type 3 opens the redeem
        // detail. Type 2 opens the transfer detail only in the used list (recordType 1), and type
        // 4 only in the earned list (recordType 0). Any other type does nothing.
        when (data.giftPointType) {
            "1" -> {
                // A missing orderNum is passed as an empty string and a missing storeType as 1.
                findNavController().navigate(GiftRecordRootFragmentDirections.actionToGiftRecordDetail(
                    data.orderNum ?: "",
                    data.storeType ?: 1)
                )
            }
            "3" -> {
                findNavController().navigate(GiftRecordRootFragmentDirections.actionToGiftRedeemRecordDetail(data))
            }
            "2" -> {
                if (recordViewModel.recordType.value == 1) {
                    findNavController().navigate(GiftRecordRootFragmentDirections.actionToGiftTransRecordDetail(data))
                }
            }
            "4" -> {
                if (recordViewModel.recordType.value == 0) {
                    findNavController().navigate(GiftRecordRootFragmentDirections.actionToGiftTransRecordDetail(data))
                }
            }
            else -> {
            }
        }
    }

    override fun getBaseViewModel(): BaseViewModel = recordViewModel

    override fun getLayoutId(): Int = R.layout.fragment_gift_record_child

    override fun isSaveLastView(): Boolean {
        return true
    }

    companion object {

        /**
         * Stores both values in the arguments, which setupViews reads back once.
         */
        fun newInstance(storeType: Int, type: Int) = createFragment(storeType, type)

        private fun createFragment(storeType: Int, type: Int) = GiftRecordChildFragment().apply {
            arguments = Bundle().apply {
                putInt("storeType", storeType)
                putInt("type", type)
            }
        }
    }
}
