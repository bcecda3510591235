/*
 * Shows the merchandise coupon record screen, a tab layout over a view pager whose pages come from
 * an adapter built with the select type. setupViews copies the navigation arguments into the view
 * model and maps the requested page to a tab index. It then runs bindViews once per fragment
 * instance, guarded by needsBindViews. The view model's currentTab holds the selected tab: page
 * changes write it, and bindViews reads it to choose the opening page.
 */
package com.evnevo.hanshin.module.coupon.electronic

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.MerchandiseCouponRootAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentMerchandiseCouponRecordRootLayoutBinding

class MerchandiseCouponRootFragment :
    BaseBindingFragment<FragmentMerchandiseCouponRecordRootLayoutBinding>() {
    /**
     * Missing arguments arrive as 0, the same default that fromBundle uses.
     */
    private val args by navArgs<MerchandiseCouponRootFragmentArgs>()

    /**
     * Cleared after the first bindViews, so the adapter and page listener are set up only once
     * even if setupViews runs again.
     */
    private var needsBindViews = true

    private val viewModel by viewModels<MerchandiseCouponRootViewModel>()

    private fun bindViews() {
        binding.apply {
            include.title.text = "商品券紀錄"
            include.ivBack.setOnClickListener {
                findNavController().popBackStack()
            }

            viewModel.resetTempData()
            setupLoading(viewModel.loading, true)

            vp.apply {
                // Linked before the adapter is assigned, so the tab layout builds its tabs when
                // the adapter is set.
                tabLayout.setupWithViewPager(vp)
                // selectType is read once here, so the adapter keeps the value set in setupViews,
                // and a null value becomes 0.
                adapter = MerchandiseCouponRootAdapter(
                    viewModel.selectType.value ?: 0,
                    childFragmentManager
                )
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Tab taps also change the page, so currentTab follows both swipes and
                        // taps.
                        viewModel.currentTab.value = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })
                if (needsBindViews) {
                    // Moves only when the pager is not already on the stored tab, and a null tab
                    // becomes page 0; for example, currentPage 4 stores tab 2, so the third page
                    // opens.
                    viewModel.currentTab.value.let {
                        if (it == null || currentItem != it) {
                            currentItem = it ?: 0
                        }
                    }
                }
            }
        }

    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getStatusBarId() = binding.viewStatusBar.id

    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel

        viewModel.selectType.value = args.selectType
        // Map the requested page to its tab index
        if(args.currentPage == 1) {
            viewModel.currentTab.value = 0
        } else if(args.currentPage == 2) {
            viewModel.currentTab.value = 1
        } else if(args.currentPage == 4) {
            viewModel.currentTab.value = 2
        } else {
            // Any other page, including the default 0 and page 3, opens the first tab; page 2
            // gives tab 1.
            viewModel.currentTab.value = 0
        }

        // Runs after currentTab is set, so bindViews opens the mapped page.
        if (needsBindViews) {
            bindViews()
            needsBindViews = false
        }
    }

    override fun getLayoutId() = R.layout.fragment_merchandise_coupon_record_root_layout

    override fun isSaveLastView(): Boolean {
        return true
    }
}
