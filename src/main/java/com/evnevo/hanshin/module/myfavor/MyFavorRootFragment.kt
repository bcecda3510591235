/*
 * Hosts a tabbed pager of favourite lists whose type and starting page come from navigation
 * arguments. setupViews copies those arguments into the view model, then on its first call wires
 * the tabs, adapter and listeners. The pager and the view model's currentPage stay in step both
 * ways: page swipes write currentPage, and writes to currentPage move the pager.
 */
package com.evnevo.hanshin.module.myfavor

import android.view.View
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.antiless.support.widget.TabLayout
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.MyFavorRootAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentMyFavorRootLayoutBinding

class MyFavorRootFragment : BaseBindingFragment<FragmentMyFavorRootLayoutBinding>() {
    private val args: MyFavorRootFragmentArgs by navArgs()

    private val viewModel by viewModels<MyFavorRootViewModel>()

    /**
     * Keeps adapter, listener and callback registration to one time per fragment instance, so
     * repeated setupViews calls add no duplicates.
     */
    private var firstSetup: Boolean = true

    override fun getBaseViewModel(): BaseViewModel = viewModel
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_favor_root_layout
    }

    override fun getStatusBarId(): Int {
            return binding.viewStatusBar.id
    }

    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel
        // Must run before bindViews, because the adapter is built from selectType as it is read
        // after this point.
        viewModel.selectType.set(args.selectType)
        viewModel.currentPage.set(args.currentPage)
        // On later calls nothing is rebound; if the argument page differs from currentPage, the
        // callback registered below moves the pager to it.
        if (firstSetup) {
            firstSetup = false
            bindViews()
            binding.vp.setCurrentItem(args.currentPage)
        }
    }

    private fun bindViews() {
        binding.include.title.text = "我的最愛"
        binding.include.ivBack.setOnClickListener {
            navigateBack(this, it)
        }
        viewModel.resetTempData()
        setupLoading(viewModel.loading, true)
        val viewPager = binding.vp
        // Links the tab layout to the pager, leaving the last option at its default
        binding.tabLayout.setupWithViewPager(binding.vp)
        val pagerAdapter = MyFavorRootAdapter(viewModel.selectType.get(), childFragmentManager)
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                viewModel.currentPage.set(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
        viewModel.currentPage.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val index = viewModel.currentPage.get()
                // Breaks the loop with onPageSelected: a swipe to page 2 sets currentPage to 2,
                // this callback finds the pager already at 2 and returns.
                if (viewPager.currentItem == index) return
                viewPager.currentItem = index
            }

        })
    }

    override fun isSaveLastView(): Boolean {
        return true
    }

    companion object {
        private fun navigateBack(fragment: MyFavorRootFragment, view: View?) {
            fragment.findNavController().popBackStack()
        }
    }
}
