/*
 * Shows the goods of one consumption-history batch. setupViews copies the three navigation
 * arguments into the view model's LiveData and hands it this fragment's context and child fragment
 * manager. It then wires the back button and a centred title. Next it registers an observer that
 * rebuilds the title and the goods rows from each detail response. loadDetail is called last,
 * after those arguments and the observer are in place.
 */
package com.evnevo.hanshin.module.history.trade

import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentTradeHistoryDetailLayoutBinding
import com.evnevo.hanshin.databinding.ItemTradeRecordDetailItemBinding
import com.evnevo.hanshin.observeLiveData
import com.evnevo.hanshin.show

class TradeHistoryDetailFragment : BaseBindingFragment<FragmentTradeHistoryDetailLayoutBinding>() {
    /**
     * navArgs reads the fragment's arguments lazily, so a missing or null argument only throws
     * when args is first used, which happens here in setupViews.
     */
    private val args : TradeHistoryDetailFragmentArgs by navArgs()

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes.
     */
    private val viewModel: TradeHistoryDetailViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_trade_history_detail_layout

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    override fun setupViews() {
        super.setupViews()
        viewModel.getConsumptionType().value = args.consumHistoryType
        viewModel.getStoreType().value = args.storeType
        viewModel.getBatchId().value = args.detailId
        binding.vm = viewModel
        // The view model keeps this fragment's context and child fragment manager.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager

        binding.include.ivBack.setOnClickListener { findNavController().popBackStack() }
        val tvTitle = binding.include.title
        tvTitle.show()
        tvTitle.gravity = Gravity.CENTER

        // Each emission replaces the rows, so a second emission shows the goods once.
        observeLiveData(viewModel.getDetail()) { resp ->
            binding.loContent.llItemContainer.removeAllViews()
            resp?.run {
                // Long batch ids are shortened to their last 10 characters
                tvTitle.text = consumptionHistoryGiftTransactionVO?.batchId?.let { if (it.length > 10) "...${it.takeLast(10)}" else it }
                    .plus(" 交易明細")
                // One inflater is created per emission and reused for every row.
                val layoutInflater = LayoutInflater.from(requireContext())
                consumptionHistoryGiftTransactionVO?.goodsInfo?.forEach {
                    // Each row is inflated with no parent and without attaching, then added to the
                    // container by hand. Each goodsInfo entry becomes one row, bound through the
                    // item variable.
                    val layoutItemView = DataBindingUtil.inflate<ItemTradeRecordDetailItemBinding>(
                        layoutInflater,
                        R.layout.item_trade_record_detail_item,
                        null,
                        false
                    )
                    layoutItemView.item = it
                    binding.loContent.llItemContainer.addView(layoutItemView.root)
                }
            }
        }
        viewModel.loadDetail()
    }
}
