/*
 * Shows gift coupons of one selected type in a vertical list driven by GiftCouponViewController,
 * with an empty-state view. setupViews gives the view model its loading state, context and child
 * fragment manager, and applies the selected_type argument once. It then observes couponList and
 * starts a fetch. Each list that arrives goes to the controller, and a non-empty one scrolls the
 * list back to the top. A RefreshCouponEvent on the main thread also re-fetches while the fragment
 * is attached.
 */
package com.evnevo.hanshin.module.coupon.gift

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.epoxy.GiftCouponViewController
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.FragmentGiftCouponLayoutBinding
import com.evnevo.hanshin.event.RefreshCouponEvent
import com.evnevo.hanshin.net.model.GiftCouponResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftCouponFragement : BaseBindingFragment<FragmentGiftCouponLayoutBinding>() {

    private fun updateListAndScroll(
        controller: GiftCouponViewController,
        rcv: RecyclerView,
        list: List<GiftCouponResponse>?,
    ) {
        controller.setData(list)
        // A null or empty list still reaches the controller, but the scroll is skipped because
        // there is no position 0.
        if (!list.isNullOrEmpty()) {
            rcv.smoothScrollToPosition(0)
        }
    }
    private val viewModel by viewModels<GiftCouponViewModel>()

    private fun setupEmptyView() {
        binding.include.emptyTipTv.text = "目前尚無贈品券"
        binding.include.emptyImageIv.setImageResource(R.drawable.coupon_empty)
        binding.include.emptyTipTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

    }

    private fun bindViews() {
        val recycler = binding.giftCouponRy
        val controller = GiftCouponViewController(viewModel)

        binding.giftCouponRy.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.giftCouponRy.adapter = controller.adapter

        // Tying the observer to viewLifecycleOwner means each recreated view registers its own
        // observer.
        viewModel.couponList.observe(viewLifecycleOwner) { list ->
            updateListAndScroll(controller, recycler, list)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_coupon_layout
    }

    // When true, the "selected_type" argument is applied once on the next setupViews()
    private val initialSetupPending = MutableLiveData<Boolean>(true)

    companion object {
        fun newInstance(selectedType: Int): GiftCouponFragement {
            val fragment = GiftCouponFragement()
            val args = Bundle()
            args.putInt("selected_type", selectedType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupViews() {
        super.setupViews()
        setupLoading(viewModel.loading, true)
        // These must be set before refresh, because the view model's failure dialog uses them.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager

        // The flag lives on the fragment, so a later setupViews keeps a type already changed in
        // the view model instead of resetting it from the arguments.
        if (initialSetupPending.value == true) {
            arguments?.getInt("selected_type")?.let { selectedType ->
                viewModel.selectedType.value = selectedType
            }
            initialSetupPending.value = false
        }

        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        bindViews()
        setupEmptyView()
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReFreshEvent(event: RefreshCouponEvent) {
        // Events that arrive while the fragment is not added are ignored.
        if (!isAdded) {
            return
        }
        viewModel.refresh()
    }



}
