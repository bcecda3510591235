/*
 * Shows parking payment records as tabbed pages, creating one child page per tab entry from an id
 * string. The fragment refills its tab fragment list, gives it and the tab titles to a pager
 * adapter, and links the tab strip. It then copies each selected page into the view model's
 * currentPage, which also chooses the opening page.
 */
package com.evnevo.hanshin.module.park

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentParkingPaymentRecordLayoutBinding

class ParkingPaymentRecordFragment :
    BaseBindingFragment<FragmentParkingPaymentRecordLayoutBinding>() {

    /**
     * Created lazily, so getBaseViewModel and the binding share one view model instance.
     */
    private val viewModelLazy: Lazy<ParkingPaymentRecordViewModel> = viewModels()

    override fun getBaseViewModel(): BaseViewModel = getViewModel()
    private fun getViewModel(): ParkingPaymentRecordViewModel = viewModelLazy.value
    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    override fun setupViews() {
        super.setupViews()
        // Set before bindViews, so layout expressions can already read the view model.
        binding.vm = getViewModel()
        bindViews()
    }

    private fun bindViews() {
        binding.include.ivBack.setImageResource(R.drawable.arrow_black_left)
        binding.include.ivBack.setOnClickListener { findNavController().popBackStack() }
        binding.include.title.setText("停車繳費記錄")

        setupLoading(getViewModel().loading, true)
        // Cleared first so that running setup again, for example after the view is recreated, does
        // not add a second set of pages.
        tabFragments.clear()
        // One child page per tab; the first three use the configured ids, falling back to defaults
        repeat(tabList.size) { index ->
            tabFragments.add(
                ParkingPaymentChildFragment.newInstance(
                    when (index) {
                        // Index 0 falls back to "1" when the application id is unset, index 1 to
                        // "2", and index 2 to "4"; later tabs use index + 1, so index 4 gets "5".
                        0 -> {
                            HanshinApplication.getInstance().hanshinmerchandiseid.value ?: "1"
                        }

                        1 -> {
                            HanshinApplication.getInstance().hanshineggid.value ?: "2"
                        }

                        2 -> {
                            HanshinApplication.getInstance().hanshinIntercontinentalid.value ?: "4"
                        }

                        else -> {
                            "${index + 1}"
                        }
                    }
                )
            )
        }

        binding.vp.apply {
            // The tab strip is linked to the pager before the adapter is assigned.
            binding.tabLayout.setupWithViewPager(binding.vp)
            adapter =
                CommonTabRootAdapter(
                    childFragmentManager,
                    tabFragments,
                    tabList
                )
            // Only page selection updates state; the scroll callbacks do nothing.
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    getViewModel().currentPage.value = position
                }

                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }
            })
            // Stored before currentItem is set, so the pager opens on that page, or on 0 if the
            // value is null.
            getViewModel().currentPage.value = getCurrentPageValue()
            currentItem = getViewModel().currentPage.value ?: 0
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_parking_payment_record_layout
}
