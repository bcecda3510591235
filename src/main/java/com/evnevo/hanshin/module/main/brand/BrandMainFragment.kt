/*
 * Builds a brand pager with one child fragment per store id held in the application-wide view
 * model, and keeps the pager and the view model's selectedTab in step both ways. Setup runs only
 * on the first setupViews call, guarded by firstLoad, so later calls only rebind the view model
 * and keep the existing adapter and listeners. After wiring, the pager jumps to the page that
 * matches the saved default store. A text view opens the business information dialog.
 */
package com.evnevo.hanshin.module.main.brand

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.base.BottomNavFragment
import com.evnevo.hanshin.databinding.FragmentBrandMainBinding
import com.evnevo.hanshin.widget.BrandBusinessInformationDialogFragment

class BrandMainFragment: BottomNavFragment<FragmentBrandMainBinding>() {

    private val viewModel: BrandMainViewModel by viewModels()

    // Tabs are only built the first time the views are set up
    private val firstLoad = MutableLiveData(true)

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getLayoutId() = R.layout.fragment_brand_main

    override fun isSaveLastView() = true

    override fun setupViews() {
        super.setupViews()

        binding.vm = viewModel

        if (firstLoad.value == true) {
            bindViews()
            firstLoad.value = false
        }

    }

    private fun bindViews() {

        viewModel.resetTempData()

        setupLoading(viewModel.loading, true)

        binding.brandVp.let {
            binding.tabLayout.H(it)
        }

        // Cleared first so a rebuild never stacks new fragments on top of old ones; each index of
        // tabList maps to one store id, and indices past 2 add no fragment.
        tabFragments.clear()
        tabList.forEachIndexed { index, _ ->
            when(index) {
                0 -> {
                    // The !! requires each store id to be loaded into the application view model
                    // before this runs, or a NullPointerException is thrown.
                    tabFragments.add(BrandChildFragment.newInstance(HanshinApplication.viewmodel.hanshinmerchandiseid.value!!, false, ""))
                }
                1 -> {
                    tabFragments.add(BrandChildFragment.newInstance(HanshinApplication.viewmodel.hanshineggid.value!!, false, ""))
                }
                2 -> {
                    tabFragments.add(BrandChildFragment.newInstance(HanshinApplication.viewmodel.hanshinIntercontinentalid.value!!, false, ""))
                }
            }
        }

        binding.brandVp.apply {
            adapter = CommonTabRootAdapter(childFragmentManager, tabFragments, tabList)

            addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // A swipe pushes the page into selectedTab, so data-bound views follow the
                    // pager.
                    viewModel.selectedTab.set(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })

        }.let {viewPager ->
            viewModel.selectedTab.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val tab = viewModel.selectedTab.get()

                    // Skips the set when the pager is already on that page, which is the case
                    // after a swipe has updated selectedTab.
                    if (viewPager.currentItem != tab) {
                        viewPager.currentItem = tab
                    }
                }

            })


        }

        val defaultStore = HanshinApplication.viewmodel.defaultStore.value

        when {
            // Store "1" opens page 0 and "2" opens page 1; any other non-empty value, such as "3",
            // opens page 2. A null or empty value leaves the pager where it is.
            !TextUtils.isEmpty(defaultStore) -> {
                binding.brandVp.run {
                    when (defaultStore) {
                        "1" -> currentItem = 0
                        "2" -> currentItem = 1
                        else -> currentItem = 2
                    }
                }
            }
        }

        binding.businessInformationTv.setOnClickListener {
            showBusinessInfoDialog()
        }
    }

    private fun showBusinessInfoDialog() {
        val dialog = BrandBusinessInformationDialogFragment()
        dialog.show(childFragmentManager, "dialog")
    }
}
