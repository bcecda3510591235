/*
 * Builds a three-page tab pager of DiscountActivityChildFragment pages, one per store id held by
 * HanshinApplication, and keeps the pager and the view model's tabPosition in step in both
 * directions. The navigation args storeType and filterId choose which page gets the preset filter
 * and which page opens first. Without storeType, the app's defaultStore chooses the page.
 * bindPending makes the tab setup run once per fragment instance, however often setupViews runs.
 */
package com.evnevo.hanshin.module.discountactivity

import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentDiscountActivityLayoutBinding

class DiscountActivityFragment : BaseBindingFragment<FragmentDiscountActivityLayoutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_discount_activity_layout
    }

    private val args by navArgs<DiscountActivityFragmentArgs>()
    private val viewModel by viewModels<DiscountActivityViewModel>()
    /**
     * Starts true and is cleared after the first bindViews, so later setupViews calls only rebind
     * vm and the back click.
     */
    private val bindPending = MutableLiveData(true)

    override fun isSaveLastView(): Boolean {
        return true
    }

    override fun getBaseViewModel(): BaseViewModel? {
        return viewModel
    }



    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel
        binding.ivBack.setOnClickListener { onBackClicked(it) }


        if (bindPending.value == true) {
            bindViews()
            bindPending.value = false
        }
    }

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun bindViews() {
        // Cleared first so a rebuild does not append a second set of pages.
        tabFragments.clear()
        var merchandise = ""
        var egg = ""
        var intercontinental = ""

        // At most one filter string receives filterId: storeType "1" goes to page 0, "2" to page
        // 1, and any other non-empty value to page 2; a null or empty storeType leaves all three
        // empty.
        when {
            TextUtils.isEmpty(args.storeType) -> {
            }
            args.storeType == "1" -> {
                merchandise = args.filterId ?: ""
            }
            args.storeType == "2" -> {
                egg = args.filterId ?: ""
            }
            else -> {
                intercontinental = args.filterId ?: ""
            }

        }

        // Indices above 2 add no page; the store ids are read with !!, so a null id throws
        // NullPointerException here.
        tabList.indices.forEach { index ->
            when (index) {
                0 -> tabFragments.add(DiscountActivityChildFragment.newInstance(HanshinApplication.instance().hanshinmerchandiseid.value!!, false, "", merchandise))
                1 -> tabFragments.add(DiscountActivityChildFragment.newInstance(HanshinApplication.instance().hanshineggid.value!!, false, "", egg))
                2 -> tabFragments.add(DiscountActivityChildFragment.newInstance(HanshinApplication.instance().hanshinIntercontinentalid.value!!, false, "", intercontinental))
            }
        }

        setupLoading(viewModel.loading, true)

        val viewPager = binding.vp

        binding.tabLayout.setupWithViewPager(viewPager)
        viewPager.adapter = CommonTabRootAdapter(childFragmentManager, tabFragments, tabList)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Pushes swipes into tabPosition so anything bound to vm sees the current tab.
            override fun onPageSelected(position: Int) {
                viewModel.tabPosition.set(position)
            }
        })


        // The reverse direction: a change to tabPosition from elsewhere moves the pager, and the
        // inequality check skips the redundant assignment when the change came from a swipe.
        viewModel.tabPosition.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val position = viewModel.tabPosition.get()
                if (viewPager.currentItem != position) {
                    viewPager.currentItem = position
                }
            }
        })
        var defaultStore = HanshinApplication.instance().defaultStore.value
        // A non-empty storeType argument overrides the app's default store.
        if (!TextUtils.isEmpty(args.storeType)) {
            defaultStore = args.storeType
        }

        // Uses the same mapping as the filter: "1" is page 0, "2" is page 1, and anything else is
        // page 2; an empty value leaves the pager where it is.
        if (!TextUtils.isEmpty(defaultStore)) {
            if (defaultStore == "1") {
                viewPager.currentItem = 0
            } else if (defaultStore == "2") {
                viewPager.currentItem = 1
            } else {
                viewPager.currentItem = 2
            }
        }
    }
}
