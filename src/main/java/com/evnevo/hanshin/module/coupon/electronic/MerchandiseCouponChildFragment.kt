/*
 * Shows one list of merchandise coupon records, either redeemed items or used items, chosen by a
 * type value held in the view model. The arguments from newInstance set the store type and the
 * type once. The type observer then asks the view model to load the matching list. Each list
 * observer puts its adapter on the single RecyclerView and shows or hides the empty view. Tapping
 * a redeemed item whose type is 1 navigates to the record detail with that item.
 */
package com.evnevo.hanshin.module.coupon.electronic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.TicketWalletRedeemListAdapter
import com.evnevo.hanshin.adapter.TicketWalletUsedListAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentMerchandiseCouponChildBinding
import com.evnevo.hanshin.net.model.TicketWalletRedeemListResponse
import com.evnevo.hanshin.net.model.TicketWalletUseListResponse

class MerchandiseCouponChildFragment :
        BaseBindingFragment<FragmentMerchandiseCouponChildBinding>(),
        TicketWalletRedeemListAdapter.RedeemItemClickListener,
        TicketWalletUsedListAdapter.UsedItemClickListener {
    private val viewModel by viewModels<MerchandiseCouponChildViewModel>()
    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getLayoutId(): Int =
        R.layout.fragment_merchandise_coupon_child

    override fun isSaveLastView(): Boolean {
        return true
    }

    private var redeemAdapter: TicketWalletRedeemListAdapter? = null
    private var usedAdapter: TicketWalletUsedListAdapter? = null

    // Fragment arguments are applied to the view model only on the first view setup
    private var argsPending = true

    /**
     * The message follows the current type, not which list changed: type 1 gets the usage-record
     * text, and any other value, including null, gets the accumulation-record text.
     */
    private fun updateEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            binding.emptyCouponLy.visibility = View.VISIBLE
            val text = when (viewModel.type.value) {
                1 ->
                    "目前尚無商品券使用紀錄"

                else -> "目前尚無商品券累積紀錄"
            }
            binding.emptyTipTv.text = text
        } else {
            binding.emptyCouponLy.visibility = View.GONE
        }
    }

    /**
     * The adapter is created once and then reused. Each call refills it from the view model's
     * current list and sets it on recordRy, replacing the used-list adapter, so the list that
     * changed last is the one shown.
     */
    private fun setupRedeemList() {
        if (redeemAdapter == null)
            redeemAdapter = TicketWalletRedeemListAdapter(requireContext())
        redeemAdapter?.setItems(viewModel.redeemList.value)
        redeemAdapter?.setItemClickListener(this)
        binding.recordRy.adapter = redeemAdapter
    }

    private fun setupUsedList() {
        if (usedAdapter == null)
            usedAdapter = TicketWalletUsedListAdapter(requireContext())
        usedAdapter?.setItems(viewModel.usedList.value)
        usedAdapter?.setItemClickListener(this)
        binding.recordRy.adapter = usedAdapter
    }

    /**
     * A null list, which the view model stores when a successful response carries no data, counts
     * as empty.
     */
    private fun onRedeemListChanged(list: List<TicketWalletRedeemListResponse>?) {
        setupRedeemList()
        updateEmptyView(list.isNullOrEmpty())
    }

    private fun onUsedListChanged(list: List<TicketWalletUseListResponse>?) {
        setupUsedList()
        updateEmptyView(list.isNullOrEmpty())
    }

    /**
     * Only 0 and 1 start a load; null or any other value leaves the lists as they are. LiveData
     * sends its latest value to a newly registered observer, so a recreated view reloads the list
     * for the stored type.
     */
    private fun onTypeChanged(type: Int?) {
        when (type) {
            0 -> viewModel.loadRedeemList()
            1 -> viewModel.loadUsedList()
        }
    }

    private fun bindViews() {
        binding.vm = viewModel
        binding.recordRy.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun onItemClick(position: Int, data: TicketWalletRedeemListResponse) {
        // Only type 1 items open the detail, and the use-list argument is passed as null.
        if (data.type == 1) {
            findNavController().navigate(
                    TicketRecordDirections.newRecordDirections(type = 1, redeemList = data, useList = null))
        }
    }

    override fun setupViews() {
        super.setupViews()
        bindViews()
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.redeemList.observe(viewLifecycleOwner, this::onRedeemListChanged)
        viewModel.usedList.observe(viewLifecycleOwner, this::onUsedListChanged)
        viewModel.type.observe(viewLifecycleOwner, this::onTypeChanged)
        // Bundle.getInt returns 0 for a missing key, so arguments without these keys give store
        // type 0 and type 0, which selects the redeem list.
        if (argsPending) {
            arguments?.let {
                viewModel.storeType.set(it.getInt("storeType"))
            }
            arguments?.let {
                viewModel.type.value = it.getInt("type")
            }
            argsPending = false
        }
    }

    override fun onItemClick(position: Int, data: TicketWalletUseListResponse) {
    }

    companion object {
        fun newInstance(storeType: Int, type: Int): MerchandiseCouponChildFragment {
            return createInstance(storeType, type)
        }

        private fun createInstance(storeType: Int, type: Int): MerchandiseCouponChildFragment {
            val fragment = MerchandiseCouponChildFragment()
            val bundle = Bundle()
            bundle.putInt("storeType", storeType)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
