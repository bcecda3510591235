/*
 * Displays a store category's gift offers as a horizontal row of type filters above a vertical
 * list of gift items, and runs a bank-gift exchange flow from that list. setupViews wires LiveData
 * observers on the view model, so most work happens in response to value changes rather than
 * direct calls. Picking a filter sets selectedType, which reloads the calculator list, and
 * calculatorList then feeds the item adapter. An exchange moves from the item button to a confirm
 * dialog, then to checkBankGift and exchangeCheckResult, then to exchangeGift and exchangeSuccess.
 * A nav-graph-scoped shared view model carries a refresh flag back from the all-banks screen.
 */
package com.evnevo.hanshin.module.consumer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonFilterAdapter
import com.evnevo.hanshin.adapter.ConsumerComputerMultiItemQuickAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.FragmentConsumerComputerLayoutBinding
import com.evnevo.hanshin.net.model.BankGiftExchangeResponse
import com.evnevo.hanshin.net.model.BankGiftMergeVO
import com.evnevo.hanshin.net.model.ConsumerComputerTotalItem
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse
import com.evnevo.hanshin.net.request.BankGiftExcuteExchangeBody
import com.evnevo.hanshin.utils.Debounce
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.StringUtil
import com.evnevo.hanshin.widget.SimpleDialogFragment
import app.coupon.nav.CalculatorDirections
import kotlinx.coroutines.launch

class ConsumerComputerAllFragment : BaseBindingFragment<FragmentConsumerComputerLayoutBinding>(),
    CommonFilterAdapter.FilterSelectListener {

    // Navigation
    private val sharedBankViewModel: SharedBankViewModel by navGraphViewModels(R.id.main)

    override fun getLayoutId() = R.layout.fragment_consumer_computer_layout
    override fun getBaseViewModel() = consumerViewModel

    /**
     * Scoped to this fragment, so the view model outlives view recreation while the fragment stays
     * on the back stack.
     */
    private val consumerViewModel: ConsumerComputerAllViewModel by viewModels()

    private var filterAdapter: CommonFilterAdapter? = null
    private lateinit var bankAdapter: ConsumerComputerMultiItemQuickAdapter
    /**
     * Kept on the fragment instance rather than the view, so the type list loads and the shared
     * flag resets once per instance, not on every view recreation.
     */
    private var firstLoad = true
    /**
     * Last applied filter key; LiveData redelivers selectedType when a new view re-observes it,
     * and this check stops that from reloading the list again.
     */
    private var propKey: String? = null

    override fun isSaveLastView(): Boolean = true

    override fun setupViews() {
        super.setupViews()
        initViews()
        binding.vm = consumerViewModel
        consumerViewModel.contex = requireContext()
        consumerViewModel.fragmentManager = childFragmentManager
        binding.lifecycleOwner = viewLifecycleOwner

        consumerViewModel.selectedType.observe(viewLifecycleOwner) { data ->
            data?.let { onPropKeyChanged(it) }
        }

        // getInt yields 0 when the key is absent; the value is stored as a decimal string, so
        // storeType 5 becomes "5".
        consumerViewModel.categoryId.value = arguments?.getInt(KEY_STORE).toString()

        if (firstLoad) {
            firstLoad = false
            consumerViewModel.loadTypeList()
            // Clears any refresh flag left from an earlier visit so it cannot trigger a reload as
            // soon as the observer below attaches.
            sharedBankViewModel.selectedBankId.value = null
        }

        // Only a true value acts; null and false are ignored by onBankRefreshChanged.
        sharedBankViewModel.selectedBankId.observe(viewLifecycleOwner) { result ->
            onBankRefreshChanged(result as Boolean?)
        }

        consumerViewModel.exchangeCheckResult.observe(viewLifecycleOwner) { result ->
            onBankGiftExchangeResult(result)
        }

        consumerViewModel.exchangeSuccess.observe(viewLifecycleOwner) { result ->
            onExecuteExchangeResult(result)
        }

        binding.checkAllBankTv.setOnClickListener { view ->
            if (Debounce.canPerform(view)) {
                findNavController().navigate(
                    R.id.action_global_consumerAllBankFragment,
                    ConsumerAllBankFragmentArgs("勾選查看銀行禮", consumerViewModel.categoryId.value).toBundle()
                )
            }
        }
    }

    /**
     * Acts only on true: it refreshes member info, reloads the list, and shows the server message
     * from exchangeResult; confirming opens the coupon screen for this category.
     */
    private fun onExecuteExchangeResult(result: Boolean?) {
        if (result == true) {
            HanshinApplication.viewmodel.getMemberInfo(childFragmentManager)
            consumerViewModel.loadCalculatorData(false)

            DialogUtils.showDialog(
                requireActivity(),
                "我的電子商品券",
                "確定",
                consumerViewModel.exchangeResult.value?.msg,
                "",
                true,
                object : SimpleDialogFragment.OnDialogListener {
                    override fun clickConfirm() {
                        findNavController().navigate(
                            CalculatorDirections.couponNavigation(
                                0,
                                consumerViewModel.categoryId.value,
                                true
                            )
                        )
                    }

                    override fun clickCancel() {
                    }
                }
            )

            // Resetting to false keeps a redelivered true from showing the dialog and reloading
            // again after view recreation.
            consumerViewModel.exchangeSuccess.value = false
        }
    }

    /**
     * Reloads only while the selected type's propKey is "2", then sets the flag to false so the
     * same true is not handled twice.
     */
    private fun onBankRefreshChanged(result: Boolean?) {
        if (result == true) {
            if (consumerViewModel.selectedType.value?.propKey == "2") {
               lifecycleScope.launch {
                    consumerViewModel.loadCalculatorData()
                   sharedBankViewModel.selectedBankId.value = false
               }
            }
        }
    }

    /**
     * Ignores null or empty keys and repeats of the current key. Selecting "1" and then "2"
     * reloads twice and keeps the bottom bar visible; selecting "2" again does nothing.
     */
    private fun onPropKeyChanged(data: HomeDiscountsFilterResponse) {
        if (!data.propKey.isNullOrEmpty() && data.propKey != propKey) {
            propKey = data.propKey
            consumerViewModel.hasBankGift.value = data.hasBankGift
            consumerViewModel.loadCalculatorData(true)

            // The bottom bar with the all-banks link is shown only for keys "1" and "2"; all other
            // keys hide it.
            if (data.propKey == "1" || data.propKey == "2") {
                binding.allBankBottomLayout.visibility = View.VISIBLE
            } else {
                binding.allBankBottomLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Both helpers observe with viewLifecycleOwner, so they must run from setupViews after the
     * view exists.
     */
    private fun initViews() {
        initFilterList()
        initBankRecycler()
    }

    private fun initBankRecycler() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.dataRy.layoutManager = layoutManager
        bankAdapter = ConsumerComputerMultiItemQuickAdapter(requireContext())
        binding.dataRy.adapter = bankAdapter
        // Registering the id is what makes the child click listener below fire for the exchange
        // button.
        bankAdapter.addChildClickViewIds(R.id.exchange_now_tv)
        bankAdapter.setOnItemChildClickListener { _, view, position ->
            val itemData = bankAdapter.getItem(position)
            val bankGiftMergeVO = itemData.bankGiftMergeVO
            when (view.id) {
                R.id.exchange_now_tv -> {
                    // The exchange button assumes its item carries a bankGiftMergeVO; a null here
                    // throws.
                    showExchangeConfirm(bankGiftMergeVO!!)
                }
            }
        }

        // Dispatches on item type: 2 opens the bank store, and 3, 4 and 6 open store search with
        // that type's activity data. Any other type does nothing. Missing ids become empty
        // strings, except presentId for types 3 and 4, which is passed through even when null.
        bankAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = bankAdapter.getItem(position)
            when (itemData.type) {
                // bank gift
                2 -> {
                    val bankGiftMergeVO = itemData.bankGiftMergeVO
                    findNavController().navigate(
                        CreditCardNavActions.bankStoreDirections(
                            bankGiftMergeVO?.bankId ?: "",
                            consumerViewModel.categoryId.value ?: "",
                            bankGiftMergeVO?.creditCard ?: ""
                        )
                    )
                }

                // full amount gift
                3 -> {
                    val fullAmountVO = itemData.fullAmountVO
                    findNavController().navigate(
                        StoreNavActions.storeSearchDirections(
                            fullAmountVO?.activeId ?: "",
                            consumerViewModel.categoryId.value ?: "",
                            fullAmountVO?.presentId,
                            1,
                            2
                        )
                    )
                }

                // calculated point gift
                4 -> {
                    val calPointGiftVO = itemData.calPointGiftVO
                    findNavController().navigate(
                        StoreNavActions.storeSearchDirections(
                            calPointGiftVO?.activeId ?: "",
                            consumerViewModel.categoryId.value ?: "",
                            calPointGiftVO?.presentId,
                            2,
                            3
                        )
                    )
                }

                // shop gift
                6 -> {
                    val shopGiftVO = itemData.shopGiftVO
                    findNavController().navigate(
                        StoreNavActions.storeSearchDirections(
                            shopGiftVO?.activeId ?: "",
                            consumerViewModel.categoryId.value ?: "",
                            shopGiftVO?.presentId ?: "",
                            0,
                            1
                        )
                    )
                }
            }
        }

        consumerViewModel.calculatorList.observe(viewLifecycleOwner) { data ->
            renderBankList(data)
        }
    }

    /**
     * A null or empty list shows the empty layout and hides the list; any items show the list
     * instead.
     */
    private fun renderBankList(data: List<ConsumerComputerTotalItem>?) {
        bankAdapter.setList(data)
        if (data.isNullOrEmpty()) {
            binding.emptyOutLayout.visibility = View.VISIBLE
            binding.dataRy.visibility = View.GONE
        } else {
            binding.emptyOutLayout.visibility = View.GONE
            binding.dataRy.visibility = View.VISIBLE
        }
    }


    private fun initFilterList() {
        binding.rvFilter.also {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            it.layoutManager = layoutManager
        }
        // Passes this fragment as the selection listener, so taps arrive in onFilterSelected.
        filterAdapter = CommonFilterAdapter(requireContext(), this, R.drawable.selector_filter_gold_greywhite_bg)
        binding.rvFilter.adapter = filterAdapter

        consumerViewModel.typeList.observe(viewLifecycleOwner) { data ->
            renderFilters(data)
        }
    }

    private fun renderFilters(data: List<HomeDiscountsFilterResponse>?) {
        // Safe to dereference because initFilterList creates the adapter before it registers this
        // observer.
        filterAdapter!!.setData(data)
    }

    /**
     * Sets the position first, then the type; the type change reaches onPropKeyChanged through the
     * selectedType observer.
     */
    override fun onFilterSelected(position: Int, data: HomeDiscountsFilterResponse) {
        consumerViewModel.selectPosition(position)
        consumerViewModel.selectedType.value = data
    }


    /**
     * Handles the check result from checkBankGift. Stock type "2" offers the exchange, type "3"
     * shows an information-only dialog, and any other type shows nothing.
     */
    private fun onBankGiftExchangeResult(response: BankGiftExchangeResponse?) {
        response?.also {
            if (it.bankGiftStockType == "2") {
                DialogUtils.showDialog(
                    requireActivity(),
                    "先不兌換",
                    "確定兌換",
                    response.bigTitle,
                    response.minTitle,
                    true,
                    object : SimpleDialogFragment.OnDialogListener {
                        override fun clickConfirm() {
                            consumerViewModel.exchangeCheckResult.value = null
                        }

                        // This callback sends the exchange request and needs
                        // bankGiftExcuteExchangeVos to be non-null. The other callback only
                        // dismisses, and both clear the result so a redelivery does not reopen the
                        // dialog.
                        override fun clickCancel() {
                            consumerViewModel.exchangeGift(
                                BankGiftExcuteExchangeBody(
                                    response.bankGiftExcuteExchangeVos!!
                                )
                            )
                            consumerViewModel.exchangeCheckResult.value = null
                        }
                    })
            } else if (it.bankGiftStockType == "3") {
                DialogUtils.showDialog(
                    requireActivity(),
                    "",
                    "確定",
                    response.bigTitle,
                    response.minTitle,
                    true,
                    false,
                    object : SimpleDialogFragment.OnDialogListener {
                        override fun clickConfirm() {
                        }

                        // Only this callback clears the result; confirming leaves
                        // exchangeCheckResult set.
                        override fun clickCancel() {
                            consumerViewModel.exchangeCheckResult.value = null
                        }
                    })
            }
        }
    }

    private fun showExchangeConfirm(bankGiftMergeVO: BankGiftMergeVO) {
        // The escaped \$ puts a literal dollar sign in front of the comma-formatted
        // canExchangeSum.
        val title = "確定兌換『\$${StringUtil.addComma(bankGiftMergeVO.canExchangeSum)}』商品券？"
        val message = StringBuilder().apply {
            // Adds one line per gift section with activeKind 3, 7, 25 or 26 and skips other kinds.
            // The closing notice is added only when the list is non-null, so a null list gives an
            // empty message.
            bankGiftMergeVO.activeKindGiftSectionVOList?.let { list ->
                list.forEach { vo ->
                    when (vo.activeKind) {
                        "3" -> append("可兌換滿額禮商品券$").append(StringUtil.addComma(vo.giftSection?.presentPrice)).appendLine()
                        "7" -> append("可兌換分期禮商品券$").append(StringUtil.addComma(vo.giftSection?.presentPrice)).appendLine()
                        "25" -> append("可兌換分期加碼商品券$").append(StringUtil.addComma(vo.giftSection?.presentPrice)).appendLine()
                        "26" -> append("可兌換滿額禮商品券$").append(StringUtil.addComma(vo.giftSection?.presentPrice)).appendLine()
                    }
                }
                append("恕不跨門檻重複領、亦不累送")
            }
        }.toString()

        DialogUtils.showDialog(
            requireActivity(),
            title,
            message,
            true,
            object : SimpleDialogFragment.OnDialogListener {
                override fun clickConfirm() {
                    // Starts the availability check; its answer comes back through the
                    // exchangeCheckResult observer to onBankGiftExchangeResult.
                    consumerViewModel.checkBankGift(bankGiftMergeVO)
                }

                override fun clickCancel() {}
            })
    }

    companion object Factory {
        private const val KEY_STORE = "storeType"
        private const val KEY_BANK = "isAllBank"
        fun newInstance(
            storeType: Int,
            isAllBank: Boolean? = false
        ) =
            ConsumerComputerAllFragment().apply {
                arguments = Bundle().apply {
                    // setupViews reads this back as the category id.
                    putInt(KEY_STORE, storeType)
                    // A null isAllBank is stored as false.
                    putBoolean(KEY_BANK, isAllBank ?: false)
                }
            }
    }
}
