/*
 * Shows one page of a tabbed bank list in a vertical RecyclerView. The page index and title come
 * from the arguments that newInstance writes. By that index, the fragment subscribes to one of
 * three lists on a view model shared across the R.id.main navigation graph. Each list it receives
 * replaces the adapter's content, clears the page's loading flag and switches between the empty
 * layout and the list. setupRecycler must run before the observers are registered, because
 * updateList uses the lateinit adapter.
 */
package com.evnevo.hanshin.module.consumer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.ConsumerComputerMultiItemQuickAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentConsumerAllBankComputerLayoutBinding
import com.evnevo.hanshin.net.model.ConsumerComputerTotalItem

class ConsumerAllBankChildFragment : BaseBindingFragment<FragmentConsumerAllBankComputerLayoutBinding>() {

    private val viewModelDelegate: Lazy<ConsumerAllBankChildViewModel> = viewModels()
    private val viewModel: ConsumerAllBankChildViewModel get() = viewModelDelegate.value

    /**
     * Scoped to the R.id.main navigation graph, so every page fragment in that graph reads the
     * same instance and its lists.
     */
    private val sharedViewModelDelegate: Lazy<SharedBankViewModel> =
        navGraphViewModels(R.id.main)
    private val sharedViewModel: SharedBankViewModel get() = sharedViewModelDelegate.value

    private lateinit var bankAdapter: ConsumerComputerMultiItemQuickAdapter

    companion object Factory {
        /**
         * The keys "currentPage" and "title" must match those read in setupViews; a null title is
         * stored as an empty string.
         */
        fun newInstance(currentPage: Int, title: String?) = ConsumerAllBankChildFragment().apply {
            val paramBundle = Bundle()
            paramBundle.putInt("currentPage", currentPage)
            paramBundle.putString("title", title ?: "")
            arguments = paramBundle
        }
    }

    private fun initViews() {
        setupRecycler()
    }

    private fun setupRecycler() {
        binding.dataRy.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // This lateinit field must be set before any observer in setupViews can call updateList.
        bankAdapter = ConsumerComputerMultiItemQuickAdapter(requireContext(), true)
        binding.dataRy.adapter = bankAdapter
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_consumer_all_bank_computer_layout

    override fun isSaveLastView(): Boolean = true

    override fun setupViews() {
        super.setupViews()

        initViews()

        binding.vm = viewModel
        binding.sharedViewModel = sharedViewModel
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager

        binding.lifecycleOwner = viewLifecycleOwner


        viewModel.loading.value = true
        // getInt yields 0 when the key or the arguments are missing, and page 0 falls to the else
        // branch, which subscribes to nothing.
        viewModel.currentPage.value = (arguments?.getInt("currentPage") ?: 0)

        viewModel.title = arguments?.getString("title")

        // 依照頁面 Index 訂閱對應的 List
        when (viewModel.currentPage.value) {
            // Page 1 shows storeTypes, page 2 cardSelection and page 4 storeSelection; page 3 and
            // any other index observe no list.
            1 -> {
                // Observing with viewLifecycleOwner removes the observer when the view is
                // destroyed, and LiveData delivers its latest value at once, so an already loaded
                // list shows on return.
                sharedViewModel.storeTypes.observe(viewLifecycleOwner) { list ->
                    updateList(list as List<ConsumerComputerTotalItem>)
                }
            }
            2 -> {
                sharedViewModel.cardSelection.observe(viewLifecycleOwner) { list ->
                    updateList(list as List<ConsumerComputerTotalItem>)
                }
            }
            4 -> {
                sharedViewModel.storeSelection.observe(viewLifecycleOwner) { list ->
                    updateList(list as List<ConsumerComputerTotalItem>)
                }
            }
            else -> {

            }
        }
    }

    fun updateList(data: List<ConsumerComputerTotalItem>) {
        bankAdapter.setList(data)
        // The page's loading, set in setupViews, ends when its list arrives.
        viewModel.loading.value = false

        // For example, an empty list shows emptyOutLayout and hides dataRy.
        if (data.isEmpty()) {
            binding.emptyOutLayout.visibility = View.VISIBLE
            binding.dataRy.visibility = View.GONE
        } else {
            binding.emptyOutLayout.visibility = View.GONE
            binding.dataRy.visibility = View.VISIBLE
        }
    }
}
