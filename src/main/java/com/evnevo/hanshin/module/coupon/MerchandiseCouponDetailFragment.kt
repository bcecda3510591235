/*
 * Shows one store type's ticket wallet list in a RecyclerView as a page of the coupon pager. The
 * store type arrives in the "storeType" argument set by newInstance. On the first setupViews that
 * value is copied into the view model and loading starts. Each setupViews builds a new adapter and
 * observes ticketWallets again with the view lifecycle, so a rebuilt view gets the last loaded
 * list without a new request. Item actions come back through ItemActionListener, and the attention
 * action opens a web page with the item's FAQ HTML.
 */
package com.evnevo.hanshin.module.coupon

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.ElectronicCouponListAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentMerchandiseCouponDetailLayoutBinding
import com.evnevo.hanshin.module.main.MainActivityViewModel
import com.evnevo.hanshin.module.webview.WebFragmentDirections
import com.evnevo.hanshin.net.model.ElectronicTicketWalletData

class MerchandiseCouponDetailFragment :
    BaseBindingFragment<FragmentMerchandiseCouponDetailLayoutBinding>(),
    ElectronicCouponListAdapter.ItemActionListener {
    private val couponViewModel: MerchandiseCouponDetailViewModel by viewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    /**
     * A new adapter is created on every view setup, so it never outlives the view it is attached
     * to.
     */
    private lateinit var couponAdapter: ElectronicCouponListAdapter
    /**
     * Kept on the fragment instance, so the argument copy and the load happen once even when the
     * view is recreated.
     */
    private var firstSetup = true

    override fun getLayoutId() = R.layout.fragment_merchandise_coupon_detail_layout

    override fun getBaseViewModel(): BaseViewModel? {
        return couponViewModel
    }

    override fun onDonationClick(position: Int, data: ElectronicTicketWalletData) {

    }

    override fun onAttentionClick(position: Int, data: ElectronicTicketWalletData) {
        // The item's faqValue is passed as the html argument, and tickerTypeName is passed as the
        // second argument.
        findNavController().navigate(
            WebFragmentDirections.actionGlobalWebFragment("", data.tickerTypeName, true, html = data.faqValue, enableMargin = true)
        )
    }


    private fun setupCouponList() {
        couponAdapter = ElectronicCouponListAdapter(requireContext())
        binding.couponRy.adapter = couponAdapter.apply {
            setItemClickListener(this@MerchandiseCouponDetailFragment)
        }
        binding.couponRy.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // LiveData hands its latest value to a new observer, so a list loaded earlier fills the
        // new adapter at once.
        couponViewModel.ticketWallets.observe(viewLifecycleOwner) {
            couponAdapter.setData(it?.toMutableList())
        }
    }

    override fun setupViews() {
        super.setupViews()
        if (firstSetup) {
            firstSetup=false
            // A missing argument leaves storeType unset, and the view model then uses its own
            // fallback.
            arguments?.getString("storeType")?.let {
                couponViewModel.storeType.value = it
            }
            couponViewModel.loadTicketWallets()
        }
        setupCouponList()
    }

    companion object {
        /**
         * The type is kept in the arguments bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun newInstance(type: String): MerchandiseCouponDetailFragment {
            val fragment = MerchandiseCouponDetailFragment()
            val args = Bundle().apply {
                putString("storeType", type)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
