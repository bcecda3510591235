/*
 * Shows the bank list from the view model as checkable rows, with a search box that filters it by
 * name, and stores the checked business codes each time they change. When the activity is created,
 * bindViews wires the clear and back buttons and the search box, builds the RecyclerView whose
 * adapter follows vm.banks, and then starts loadBanks. Search and the clear button only change
 * what the adapter shows and the isCheck flags. Row clicks read the checked set back from the full
 * loaded list.
 */
package com.evnevo.hanshin.module.consumer

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.OwnBankListItemAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.MyOwnBankSelectionLayoutBinding
import com.evnevo.hanshin.net.model.H5ContentResponse

class BankSelectionFragment : BaseBindingFragment<MyOwnBankSelectionLayoutBinding>(), OwnBankListItemAdapter.OnBankItemClickListener {
    private val vm by viewModels<BankSelectionViewModel>()
    private val args: BankSelectionFragmentArgs by navArgs()
    override fun getLayoutId(): Int = R.layout.my_own_bank_selection_layout

    override fun getBaseViewModel(): BaseViewModel = vm

    private lateinit var adapter: OwnBankListItemAdapter
    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }
    private fun setupRecyclerView() {
        binding.creditCardRy.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter = OwnBankListItemAdapter(requireContext(), this)
        binding.creditCardRy.adapter = adapter
        vm.banks.observe (viewLifecycleOwner){
            adapter.setData(it)
        }
    }


    private fun bindViews() {
        setupLoading(vm.loading, true)
        binding.vm =vm
        binding.tvRight.setOnClickListener {
            // Clear every selection once the list has been set up
            if (::adapter.isInitialized) {
                val rows = adapter.getData()
                for (row in rows) {
                    row.isCheck = false
                }
                adapter.notifyItemRangeChanged(0, adapter.getData().size)
                // An empty set is saved rather than nothing, so the next load finds a stored set
                // and shows every bank unchecked.
                vm.saveSelectedIds(emptySet())
            }
        }
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.title.text = "設定我擁有的信用卡"
        binding.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideInputMethod()
                /*搜索业务*/
                val word: String = binding.searchEt.getText().toString().trim()
                // Text that is only whitespace trims to empty and restores the full list instead
                // of filtering.
                if (!TextUtils.isEmpty(word)) {
                    val filteredData = ArrayList<H5ContentResponse>()
                    var data: List<H5ContentResponse>? = vm.banks.value
                     if(data!=null ) {
                         data.forEach {
                            // Rows whose dictName is null never match, and matching is
                            // case-sensitive. The filtered list holds the same row objects as
                            // vm.banks.value, not copies.
                            if (it.dictName?.contains(word) == true) filteredData.add(it)
                        }
                    }
                    adapter.setData(filteredData)
                } else {
                    /*没有搜索 恢复原来*/
                    adapter.setData(vm.banks.value)
                }
            }
            // Returning true marks every editor action as handled, not only search.
            true
        }

        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Deleting the last character restores the full list without the user having to
                // press search again.
                if (s.toString().length == 0) {
                    adapter.setData(vm.banks.value)
                    hideInputMethod()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        setupRecyclerView()
        vm.loadBanks()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindViews()
    }

    override fun onItemClick(position: Int, `data`: H5ContentResponse) {
        val rows = adapter.getData()
        // A null isCheck counts as unchecked, so the first tap on such a row checks it.
        rows[position].isCheck = !(rows[position].isCheck ?: false)
        adapter.notifyItemChanged(position)
        // The checked set is read from the full loaded list, so banks hidden by a search filter
        // keep their saved state.
        val checkedList = (vm.banks.value ?: rows).filter { true == it.isCheck }
        // Rows with no businessCode are left out of the saved set.
        vm.saveSelectedIds(checkedList.mapNotNull { it.businessCode }.toSet())
    }

}
