/*
 * Shows a two-tab pager of appointment records for one VIP card that arrives through navigation
 * arguments. setupViews copies the card into AppointmentRecordViewModel before it builds the tabs,
 * because each AppointmentRecordChildFragment is created from the view model's current response
 * with a false or true flag. Page selections are then mirrored into the view model's pageIndex.
 */
package com.evnevo.hanshin.module.vipCard

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.antiless.support.widget.TabLayout
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentVipAppointmentRecordLayoutBinding

class AppointmentRecordFragment : BaseBindingFragment<FragmentVipAppointmentRecordLayoutBinding>() {
    override fun isSaveLastView() = true
    override fun getLayoutId() = R.layout.fragment_vip_appointment_record_layout
    private val viewModel: AppointmentRecordViewModel by viewModels()
    override fun getBaseViewModel(): BaseViewModel = viewModel
    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    private val args by navArgs<AppointmentRecordFragmentArgs>()

    override fun setupViews() {
        super.setupViews()
        // This must run before bindViews, because the child fragments receive response.value when
        // they are created and would not see a later assignment; args.item may be null.
        viewModel.response.value = args.item
        viewModel.contex = context
        viewModel.fragmentManager = childFragmentManager
        binding.include.run {
            ivBack.setImageResource(R.drawable.arrow_black_left)
            title.text = "預約紀錄"
            ivBack.setOnClickListener { popBack(it) }
        }
        bindViews()
        setupLoading(viewModel.loading, true)
    }

    private fun bindViews() {
        // Clearing first keeps the list from collecting duplicate fragments if the views are set
        // up again.
        tabFragments.clear()
        val fragmentSize = tabAppointmentTabList.size
        for (i in 0 until fragmentSize) {
            // Only indices 0 and 1 create a fragment, the first with false and the second with
            // true, so the pager's pages follow that order.
            when (i) {
                0 -> {
                    tabFragments.add(AppointmentRecordChildFragment.newInstance(false,viewModel.response.value))
                }
                1 -> {
                    tabFragments.add(AppointmentRecordChildFragment.newInstance(true,viewModel.response.value))

                }
            }

        }
        with(binding.vp) {
            // Links the tab layout to the pager
            binding.tabLayout.setupWithViewPager(this)
            adapter = CommonTabRootAdapter(childFragmentManager,tabFragments, tabAppointmentTabList)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps pageIndex equal to the visible tab so anything reading the view model sees
                // the current page.
                override fun onPageSelected(position: Int) {
                    viewModel.pageIndex.value = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // Resets to the first tab on every setup, so setCurrentItem receives 0 here; the elvis
            // default only covers a null LiveData value.
            viewModel.pageIndex.value = 0
            setCurrentItem(viewModel.pageIndex.value ?: 0)
        }
    }

    /**
     * The clicked view is ignored; popping the back stack returns to the previous navigation
     * destination.
     */
    private fun popBack(v: View) {
        findNavController().popBackStack()
    }
}
