/*
 * Shows a vertical list of coupons of one type. setupViews wires the loading indicator and hands
 * context and the child fragment manager to the view model. It applies the type from the arguments
 * once, then binds the list and empty state and reloads. A RefreshCouponEvent on the main thread
 * also triggers a reload while the fragment is added.
 */
package com.evnevo.hanshin.module.coupon.common

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.epoxy.CommonCouponViewController
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.FragmentCommonCouponLayoutBinding
import com.evnevo.hanshin.event.RefreshCouponEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonCouponFragment : BaseBindingFragment<FragmentCommonCouponLayoutBinding>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_common_coupon_layout

    private val viewModel : CommonCouponViewModel by viewModels()

    /**
     * Starts true and turns false after the first setupViews, so later view creations on the same
     * instance keep whatever type the view model holds instead of reapplying the argument.
     */
    private val pendingSelectedType = MutableLiveData<Boolean>(true)

    companion object CommonCouponFragmentFactory {
        fun newInstance(selectType : Int) : CommonCouponFragment {
            val commonCouponFragment = CommonCouponFragment()
            val bundle = Bundle()
            // setupViews reads the type back under this same key.
            bundle.putInt("selected_type", selectType)

            commonCouponFragment.arguments = bundle

            return commonCouponFragment
        }
    }

    override fun setupViews() {
        super.setupViews()
        setupLoading(viewModel.loading, true)

        // These must be set before reload, because the view model's failure dialog uses them.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager

        if (pendingSelectedType.value == true) {
            // If arguments are null, the type is left unchanged; getInt gives 0 when the key is
            // absent.
            arguments?.getInt("selected_type")?.let {
                viewModel.selectedType.value = it
            }

            pendingSelectedType.value = false
        }

        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        bindViews()
        showEmptyState()

        viewModel.reload()
    }

    private fun showEmptyState() {
        binding.include.emptyImageIv.apply {
            setImageResource(R.drawable.coupon_empty)
        }
        binding.include.emptyTipTv.apply {
            text = "目前尚無優惠券"
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    private fun bindViews() {
        binding.commonCouponRy.apply {
            val adapter = CommonCouponViewController(viewModel)
            layoutManager = LinearLayoutManager(this@CommonCouponFragment.context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter.adapter

            // Null or empty lists still reach setData; only a non-empty list scrolls back to the
            // first item.
            viewModel.commonCouponList.observe(viewLifecycleOwner, Observer {
                adapter.setData(it)
                if (!it.isNullOrEmpty()) {
                    smoothScrollToPosition(0)
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReFreshEvent(event: RefreshCouponEvent) {
        // Reloading while detached would run a request whose failure dialog needs this fragment's
        // child manager.
        if (!isAdded) return
        viewModel.reload()
    }
}
