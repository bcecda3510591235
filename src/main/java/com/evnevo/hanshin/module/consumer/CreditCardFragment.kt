/*
 * Shows the banks loaded by CreditCardViewModel, lets the user tick the ones they own, and saves
 * the ticks when the screen stops. Setup runs from onActivityCreated: bindViews wires the buttons
 * and search box, starts observing the bank LiveData, then asks the view model to load. The
 * adapter is created by the first non-null bank list, so every handler checks isInitialized first.
 * Search narrows the adapter to a filtered copy of the loaded list, while onStop collects ticks
 * and hands them to saveBankList.
 */
package com.evnevo.hanshin.module.consumer

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.OwnBankListItemAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.MyOwnCreditCardLayoutBinding
import com.evnevo.hanshin.net.model.H5ContentResponse
import com.evnevo.hanshin.net.request.OwnCreditCardRequestBody

class CreditCardFragment : BaseBindingFragment<MyOwnCreditCardLayoutBinding>() , OwnBankListItemAdapter.OnBankItemClickListener{
    private val viewModel by viewModels<CreditCardViewModel>()
    /**
     * Set only in setupRecyclerView, on the first non-null bank list; until then every use is
     * guarded by isInitialized.
     */
    private lateinit var adapter: OwnBankListItemAdapter
    override fun getLayoutId(): Int =
        R.layout.my_own_credit_card_layout

    override fun getBaseViewModel(): BaseViewModel =
        viewModel

    override fun getStatusBarId(): Int =
        binding.viewStatusBar.id

    private fun bindViews() {
        setupLoading(viewModel.loading, true)
        binding.vm = viewModel
        
        // Clear-all unticks every item the adapter currently holds and redraws that whole range;
        // nothing is saved until onStop.
        binding.tvRight.setOnClickListener { 
            if(!this::adapter.isInitialized) return@setOnClickListener
            for (item in adapter.getData()){
                item.isCheck = false
            }
            adapter.notifyItemRangeChanged(0, adapter.getData().size)
        }
        binding.ivBack.setOnClickListener { 
            findNavController().popBackStack()
        }
        binding.title.text = "設定我擁有的信用卡"
        // Only the search action filters, but the listener returns true for every action, so each
        // editor action is consumed here.
        binding.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideInputMethod()
                // As with clear-all, a search before the first bank list arrives does nothing.
                if(!this::adapter.isInitialized) return@setOnEditorActionListener true
                val keyWord: String = binding.searchEt.getText().toString().trim() //得到輸入框的內容
                // Keeps the banks whose dictName contains the trimmed keyword as a case-sensitive
                // substring, in loaded order; a null dictName never matches. For example, "  Card
                // " becomes "Card", which keeps "Gold Card" but not "gold card".
                if (!TextUtils.isEmpty(keyWord)) {
                    // A null bank list (a null response) leaves the list empty.
                    val banks = viewModel.banks.value?.let { banks ->
                        val result = mutableListOf<H5ContentResponse>()
                        banks.forEach { bank ->
                            bank.dictName?.let { keyName->
                                if(keyName.contains(keyWord)) result.add(bank)
                            }
                        }
                        result
                    }

                    adapter.setData(banks)
                } else {
                    adapter.setData(viewModel.banks.value)
                    //輸入框是空的時候執行該方法
                }
            }
            true
        }
        binding.searchEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit, but non-empty text does nothing here; filtering happens only on
            // the search action.
            override fun afterTextChanged(s: Editable?) {
                val keyword = s.toString()
                // Clearing the box restores the full list straight away, without pressing search
                // (before the first bank list arrives there is no list to restore).
                if(keyword.isEmpty()){
                    if(::adapter.isInitialized)
                        adapter.setData(viewModel.banks.value)
                    hideInputMethod()
                }

            }

        })
        // The observer is registered before the load starts, and bindViews runs on each
        // onActivityCreated, so each new view reloads the list.
        observeBanks()
        viewModel.loadBanks()
        
    }

    private fun observeBanks() {
        viewModel.banks.observe(viewLifecycleOwner){
            it?.let { data->
                if(!this::adapter.isInitialized){
                    setupRecyclerView()
                }

            }
            // Runs for null too: a null list creates no adapter, and once an adapter exists, null
            // is handed to setData as is.
            if(this::adapter.isInitialized)
                adapter.setData(it)


        }
    }

    private fun setupRecyclerView() {
        binding.creditCardRy.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        adapter = OwnBankListItemAdapter(requireContext(), this)
        binding.creditCardRy.adapter = adapter
    }



    /**
     * Flips the tick of the adapter's item at position, treating null as unticked (null becomes
     * true, true becomes false), and redraws just that row.
     */
    override fun onItemClick(position: Int, data: H5ContentResponse) {
       adapter.getData()[position].run {
           isCheck = !(isCheck ?: false)
       }
        adapter.notifyItemChanged(position)
    }


    /**
     * bindViews observes with viewLifecycleOwner, which exists only once the view is created, so
     * setup runs from here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindViews()
    }

    /**
     * Saving happens on every stop, so leaving the screen or backgrounding the app both push the
     * current ticks of the full loaded list, banks hidden by a search included; only items with a
     * businessCode are sent, and an empty list is still sent.
     */
    override fun onStop() {
        super.onStop()
        if(::adapter.isInitialized){
            // Collects the business codes of ticked items, read from the view model's list, or
            // from the adapter's items when that list is null.
            val list = arrayListOf<String>()
            (viewModel.banks.value ?: adapter.getData()).forEach {
                if(it.isCheck == true){
                    it.businessCode?.let {data->
                        list.add(data)
                    }

                }

            }
            val sendBody = OwnCreditCardRequestBody(list)

            viewModel.saveBankList(sendBody)

        }
    }
}
