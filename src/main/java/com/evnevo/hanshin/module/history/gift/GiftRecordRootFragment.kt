/*
 * Hosts a tabbed pager of gift record lists and fills its view model from navigation arguments the
 * first time the view is set up. setupViews copies selectType and currentPage into the view model,
 * then bindViews sets the title, back action, loading indicator, tabs and pager. The pager writes
 * each selected page back to currentPage, and the adapter gets the selected type at bind time.
 */
package com.evnevo.hanshin.module.history.gift

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.antiless.support.widget.TabLayout
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.GiftHistoryRootAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentGiftRecordRootLayoutBinding

class GiftRecordRootFragment :
    BaseBindingFragment<FragmentGiftRecordRootLayoutBinding>() {
    private val args: GiftRecordRootFragmentArgs by navArgs()
    private val viewModel: GiftRecordRootViewModel by viewModels()
    /**
     * Set to true after the first bind and never reset, so a later setupViews call on the same
     * instance only rebinds the view model.
     */
    private var initData = false

    override fun getBaseViewModel(): BaseViewModel =
        viewModel
    override fun getLayoutId(): Int =
        R.layout.fragment_gift_record_root_layout

    override fun getStatusBarId() = binding.viewStatusBar.id

    override fun isSaveLastView(): Boolean = true

    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel
        // The view is kept across returns, so arguments are applied and views bound only once
        if (initData.not()) {
            viewModel.selectType.value = args.selectType
            viewModel.currentPage.value = args.currentPage
            bindViews()
            initData = true
        }
    }

    private fun bindViews() {
        binding.include.title.text = "集星/花紀錄"
        binding.include.ivBack.setOnClickListener {
            // With isBackToList the stack pops back to myGiftListFragment and keeps it as the
            // visible screen; otherwise only this screen is popped.
            if (args.isBackToList) {
                findNavController().popBackStack(R.id.myGiftListFragment, false)
            } else {
                findNavController().popBackStack()
            }
        }

        viewModel.resetTempData()
        setupLoading(viewModel.loading, true)

        binding.apply {
            tabLayout.setupWithViewPager(vp)
            vp.adapter =
                GiftHistoryRootAdapter(
                    viewModel.selectType.value ?: 0,
                    childFragmentManager
                )
            vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the view model's page in step with swipes and tab taps.
                    viewModel.currentPage.value = position
                }

                override fun onPageScrollStateChanged(state: Int) {}

            })
            // Opens on the page from the arguments: currentPage 1 opens the second tab, and null
            // falls back to the first.
            vp.currentItem = viewModel.currentPage.value ?: 0
        }
    }
}
