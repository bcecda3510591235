/*
 * Shows one page of raffle coupons for a coupon type passed in its arguments. It gets its view
 * model from its own store. On the first view it copies that type into the view model, and an
 * observer on the type reloads coupons whenever it changes. The fragment gives the view model a
 * context and a child fragment manager so that load failures can show a dialog. Coupon lists from
 * the view model reach an Epoxy controller, and a RefreshCouponEvent from EventBus starts a reload
 * while the fragment is added.
 */
package com.evnevo.hanshin.module.coupon.raffle

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.epoxy.RaffleCouponViewController
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentRaffleCouponLayoutBinding
import com.evnevo.hanshin.event.RefreshCouponEvent
import com.evnevo.hanshin.net.model.LotteryCouponResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RaffleCouponFragment : BaseBindingFragment<FragmentRaffleCouponLayoutBinding>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_raffle_coupon_layout

    /**
     * The owner is the fragment itself, so the view model below is scoped to this fragment and not
     * to the activity.
     */
    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    private val viewModel: RaffleCouponViewModel by createViewModelLazy(
            RaffleCouponViewModel::class,
            { owner.viewModelStore },
            {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
            },
            { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
    )

    override fun getBaseViewModel(): BaseViewModel =
        viewModel

    /**
     * This is a fragment field, not view state, so it keeps its value when the view is rebuilt. A
     * later setupViews therefore does not reset a type the view model already holds.
     */
    private var isFirstOpen = MutableLiveData(true)

    override fun isSaveLastView(): Boolean =
        true

    /**
     * The event is delivered on the main thread, because loadCoupons writes LiveData through its
     * value setter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReFreshEvent(event: RefreshCouponEvent) {
        // Make sure that view is added when receive refreshCouponEvent
        if (!isAdded) return
        viewModel.loadCoupons()
    }

    override fun setupViews() {
        super.setupViews()

        // The observer runs on each type change, including setCouponType posts, and reloads the
        // list for the new type.
        viewModel.couponType.observe(viewLifecycleOwner) {
            this.onCouponTypeChanged(this, it)
        }

        // These must be set before any load, because the failure path of loadCoupons passes them
        // to DialogUtils.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager

        if (isFirstOpen.value == true) {
            arguments?.let {
                // Bundle.getInt gives 0 when "type" is absent. The view model's default of 1 is
                // then replaced with 0.
                val couponType = it.getInt("type")
                viewModel.couponType.value = couponType
            }
            isFirstOpen.value = false
        }

        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        bindViews()
        setupEmptyView()
        viewModel.loadCoupons()
    }

    /**
     * The new type value is not read here. The load reads couponType from the view model itself.
     */
    private fun onCouponTypeChanged(fragment: RaffleCouponFragment, integer: Int?) {
        fragment.viewModel.loadCoupons()
    }

    private fun bindViews() {
        val rcv: RecyclerView = binding.raffleCouponRy

        val controller = RaffleCouponViewController(viewModel)

        rcv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rcv.adapter = controller.adapter

        // Each new list, or null, is sent to the same controller created for this view.
        viewModel.couponList.observe(viewLifecycleOwner) {
            this.updateCouponList(controller, rcv, it)
        }
    }

    private fun updateCouponList(controller: RaffleCouponViewController, rcv: RecyclerView, list: List<LotteryCouponResponse>?) {
        // The list goes to the controller even when it is null or empty, so old items are
        // replaced.
        controller.setData(list)

        // The list only scrolls back to the top when there is something to show.
        if (!list.isNullOrEmpty())
            rcv.smoothScrollToPosition(0)
    }

    /**
     * This fills the shared empty-state layout in the include with raffle-specific text, an image
     * and bold type.
     */
    private fun setupEmptyView() {
        binding.include.emptyTipTv.text = "目前尚無摸彩券"
        binding.include.emptyImageIv.setImageResource(R.drawable.coupon_empty)
        binding.include.emptyTipTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    }

    companion object {
        fun newInstance(index: Int, couponType: Int): RaffleCouponFragment {
            return createFragment(index, couponType)
        }

        /**
         * "currentPage" and "type" are saved as ints. setupViews reads only "type".
         */
        private fun createFragment(index: Int, couponType: Int): RaffleCouponFragment {
            val fragment = RaffleCouponFragment()
            val args = Bundle()
            args.putInt("currentPage", index)
            args.putInt("type", couponType)
            fragment.arguments = args
            return fragment
        }
    }
}
