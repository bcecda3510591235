/*
 * Shows the waiting information for one store as a vertical list of data-bound item views, built
 * by hand inside dataLayout. The store id travels from newInstance through the arguments Bundle
 * into the view model's storeId, which must be set before the first load. Each new waitingList
 * value rebuilds the whole list, and tapping refreshLayout fetches it again.
 */
package com.evnevo.hanshin.module.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentWaitingInformationLayoutBinding
import com.evnevo.hanshin.databinding.WaitingInformationItemLayoutBinding
import com.evnevo.hanshin.net.model.WaitingInformationResponse
import com.evnevo.hanshin.utils.ScreenUtil

class WaitingInformationFragment : BaseBindingFragment<FragmentWaitingInformationLayoutBinding>() {
    companion object {
        /**
         * Stores storeId under the "storeId" key that setupViews reads back.
         */
        fun newInstance(storeId: String): WaitingInformationFragment {
            return WaitingInformationFragment().also {
                it.arguments = Bundle().also {
                    it.putString("storeId", storeId)
                }
            }
        }
    }

    private val viewModel: WaitingInformationViewModel by viewModels()

    override fun getLayoutId(): Int =
        R.layout.fragment_waiting_information_layout
    override fun isSaveLastView(): Boolean =
        true
    override fun getBaseViewModel(): BaseViewModel? =
        viewModel

    override fun setupViews() {
        super.setupViews()
        // The view model uses this context and the child fragment manager to show failure dialogs,
        // so both are assigned before any request starts.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        // A missing key yields an empty string. This assignment must come before
        // loadWaitingInformation, which reads storeId.value.
        viewModel.storeId.value = arguments?.getString("storeId", "")
        // Observing before loading ensures the first response is rendered.
        observeWaitingList()
        viewModel.loadWaitingInformation()
        binding.refreshLayout.setOnClickListener {
            onRefreshClicked(it)
        }
    }

    private fun renderWaitingList(data: List<WaitingInformationResponse>?) {
        // Clearing first makes each update replace the list instead of appending to it. A null or
        // empty list leaves the layout blank.
        binding.dataLayout.removeAllViews()
        if (!data.isNullOrEmpty())
            // Items are read from waitingList.value, which holds the same list as data when this
            // is called from the observer.
            for (i in 0 until viewModel.waitingList.value!!.size) {
                val inflater = LayoutInflater.from(context)
                val view = inflater.inflate(R.layout.waiting_information_item_layout, null)
                val itemBinding = DataBindingUtil.bind<WaitingInformationItemLayoutBinding>(view)
                itemBinding!!.lifecycleOwner = viewLifecycleOwner
                itemBinding.item = viewModel.waitingList.value!![i]
                // The last item gets a divider and a bottom margin
                if (i == viewModel.waitingList.value!!.size - 1) {
                    // The divider is added before the last item's view. With three entries the
                    // order is item 0, item 1, divider, item 2, where the divider is a 10dp
                    // full-width strip followed by a 28dp gap.
                    val bottomDivider = View(requireContext())
                    bottomDivider.setBackgroundColor(
                        requireContext().resources.getColor(
                            R.color.white_247,
                            null
                        )
                    )
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT
                    params.height = ScreenUtil.dip2px(requireContext(), 10f)
                    params.setMargins(0, 0, 0, ScreenUtil.dip2px(requireContext(), 28f))
                    bottomDivider.layoutParams = params
                    binding.dataLayout.addView(bottomDivider)
                    // The last item's root layout also gets a 28dp bottom margin, spacing it from
                    // the bottom of dataLayout.
                    val itemMargins =
                        itemBinding.rootLayout.layoutParams as LinearLayout.LayoutParams
                    itemMargins.setMargins(0, 0, 0, ScreenUtil.dip2px(requireContext(), 28f))
                }
                binding.dataLayout.addView(view)
            }
    }

    private fun onRefreshClicked(view: View?) {
        viewModel.loadWaitingInformation()
    }

    fun observeWaitingList() {
        // Bound to viewLifecycleOwner, so it must be called after the view exists, and it stops
        // delivering updates when the view is destroyed.
        viewModel.waitingList.observe(viewLifecycleOwner) { renderWaitingList(it) }
    }
}
