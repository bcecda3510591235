/*
 * Shows the item list of one gift record order, identified by the order number and store type
 * passed in as navigation arguments. Setup copies those arguments, the context and the child
 * fragment manager into the view model, titles the screen with the order number, and observes the
 * view model's response so each one rebuilds the item rows. The load request is issued last, after
 * every input it reads has been set.
 */
package com.evnevo.hanshin.module.history.gift

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentGiftRecordDetailLayoutBinding
import com.evnevo.hanshin.databinding.ItemGiftRecordDetailItemBinding
import com.evnevo.hanshin.net.model.GiftRecordDetailResponse
import com.evnevo.hanshin.observeLiveData
import com.evnevo.hanshin.show

class GiftRecordDetailFragment : BaseBindingFragment<FragmentGiftRecordDetailLayoutBinding>() {
    override fun getBaseViewModel(): BaseViewModel? {
        return viewModel
    }

    /**
     * Parsed from the fragment's arguments bundle, so it throws if orderNo or storeType is absent.
     */
    private val navArgs: GiftRecordDetailFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so it survives view recreation but not removal from the back stack.
     */
    private val viewModel by viewModels<GiftRecordDetailViewModel>()

    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel
        // orderNo is lateinit in the view model, so it must be assigned before loadDetail runs or
        // the read throws.
        viewModel.orderNo = navArgs.orderNo
        viewModel.storeType = navArgs.storeType
        // The context and fragment manager are only used by the view model to show its failure
        // dialog.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        binding.include.ivBack.setOnClickListener {
            this.onBackClick(it)
        }
        binding.include.title.apply {
            show()
            gravity = Gravity.CENTER
            var orderNo = navArgs.orderNo
            // Long numbers keep only their last 10 characters: a 14-character number becomes "..."
            // plus its final 10, while one of exactly 10 stays whole.
            if (navArgs.orderNo.length > 10) {
                orderNo = "..." + orderNo.takeLast(10)
            }
            text = "$orderNo 贈品換購明細"
        }
        observeLiveData(viewModel.responseLiveData, Observer {
            addOrderItemViews(it)
        })
        // Runs on every setupViews call; each response replaces the rows, so a repeated load
        // shows the items once.
        viewModel.loadDetail()
    }

    private fun onBackClick(it: View) {
        findNavController().popBackStack()
    }

    private fun addOrderItemViews(it: GiftRecordDetailResponse?) {
        val inflater = LayoutInflater.from(requireContext())
        binding.loContent.llItemContainer.removeAllViews()
        // Rows from an earlier response are cleared first; a null response or null item list
        // adds no rows; each item gets its own inflated row view.
        it?.orderItem?.forEach { items ->
            DataBindingUtil.inflate<ItemGiftRecordDetailItemBinding>(
                inflater, R.layout.item_gift_record_detail_item, null, false
            ).apply {
                // Binding the item lets the row layout fill its own fields from the data object.
                this.item = items
                binding.loContent.llItemContainer.addView(this.root)
            }
        }
    }

    override fun getStatusBarId(): Int {
        // Tells the base fragment which view stands in for the status bar area.
        return binding.viewStatusBar.id
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_gift_record_detail_layout
}
