/*
 * Builds the trade history screen: a header with a back button, a tab strip and a ViewPager whose
 * pages are TradeHistoryChildFragment instances, each given its own id. setupViews wires the
 * binding and the view model, then setupTabs fills tabFragments, passes them with tabList to
 * CommonTabRootAdapter, and opens the restored page. The view model's currentTab is the shared
 * state between them: the page listener writes it on every selection, and it is reset from
 * getCurrentPageValue just before the pager jumps to it. The back button pops the navigation back
 * stack.
 */
package com.evnevo.hanshin.module.history.trade.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentTradeHistoryListLayoutBinding

class TradeHistoryListFragment : BaseBindingFragment<FragmentTradeHistoryListLayoutBinding>() {
    private val viewModel by viewModels<TradeHistoryListViewModel>()
    private var isFirstLoad = MutableLiveData(true)

    override fun getLayoutId(): Int = R.layout.fragment_trade_history_list_layout

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    override fun isSaveLastView(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel

        viewModel.contex = context
        viewModel.fragmentManager = childFragmentManager

        with(binding.include) {
            ivBack.setImageResource(R.drawable.arrow_black_left)
            title.text = "交易紀錄"
            commonRootLayout.setBackgroundColor(
                requireContext().resources.getColor(
                    R.color.bg_236,
                    null
                )
            )
            ivBack.setOnClickListener { onBackClick(it) }
            setupTabs(null)
        }

        setupLoading(viewModel.loading, true)
    }

    private fun setupTabs(response: List<*>?) {
        // Cleared first so that a repeated call rebuilds the list instead of appending a second
        // set of pages.
        tabFragments.clear()
        // Only indices 0, 1 and 2 produce a page; with a tabList of four entries, index 3 falls
        // into the else branch and adds nothing, leaving three fragments.
        for (i in 0 until tabList.size) {
            when (i) {
                0 -> {
                    // Each page takes its id from the application-wide LiveData and falls back to
                    // a fixed string while that value is still null.
                    tabFragments.add(
                        TradeHistoryChildFragment.newInstance(
                            HanshinApplication.getInstance().hanshinmerchandiseid.value ?: "1"
                        )
                    )
                }
                1 -> {
                    tabFragments.add(
                        TradeHistoryChildFragment.newInstance(
                            HanshinApplication.getInstance().hanshineggid.value ?: "2"
                        )
                    )
                }
                2 -> {
                    tabFragments.add(
                        TradeHistoryChildFragment.newInstance(
                            HanshinApplication.getInstance().hanshinIntercontinentalid.value ?: "4"
                        )
                    )
                }
                else -> {
                }
            }
        }

        binding.apply {
            vp.apply {
                tabLayout.setupWithViewPager(vp)
                adapter = CommonTabRootAdapter(
                    childFragmentManager,
                    tabFragments,
                    tabList
                )
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Keeps currentTab in step with swipes and tab taps, so the stored index
                        // follows the page the user is looking at.
                        viewModel.currentTab.setValue(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                })
            }
        }

        // Restore the last selected page before showing it
        viewModel.currentTab.setValue(getCurrentPageValue())
        // If currentTab holds null, the pager opens on the first page.
        binding.vp.setCurrentItem(viewModel.currentTab.value ?: 0)
    }

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }
}
