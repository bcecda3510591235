/*
 * Shows a pager of canteen child screens under a header with back, business-information and search
 * actions. setupViews wires the header and calls bindViews only on the fragment's first setup, so
 * tabs are not rebuilt when the view is set up again. bindViews creates one child screen per tab,
 * each keyed by an id read from the application instance. currentPage and the pager are kept in
 * step in both directions: swipes write currentPage, and writes to currentPage move the pager. The
 * starting tab comes from the storeType argument when it is non-empty, otherwise from the
 * application's default store.
 */
package com.evnevo.hanshin.module.canteen

import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.FragmentCanteenMainLayoutBinding
import com.evnevo.hanshin.widget.BrandBusinessInformationDialogFragment
import app.navigation.GlobalDirections

class CanteenMainFragment :  BaseBindingFragment<FragmentCanteenMainLayoutBinding>() {




    /**
     * Read from the fragment's arguments on first access; a missing or null storeType makes that
     * read throw.
     */
    private val navArgs by navArgs<CanteenMainFragmentArgs>()
    /**
     * Index of the selected tab, synced both ways with the pager in bindViews.
     */
    val currentPage = ObservableInt(0)
    private val tabPosition = ObservableInt(0)
    /**
     * Held on the fragment instance rather than on the view binding, so it stays false when
     * setupViews runs again for a new view.
     */
    private var firstLoad = MutableLiveData(true)

    // Function Area
    private val args get() = navArgs
    private fun showBrandInfoDialog() {
        val dialog = BrandBusinessInformationDialogFragment()
        dialog.show(childFragmentManager, "dialog")
    }


    // Event Listener Area
    private fun onBackClicked(view: View){
        findNavController().popBackStack()
    }

    private fun onBrandInfoClicked(view: View) {
        showBrandInfoDialog()
    }

    private fun onSearchClicked(view: View) {
        findNavController().navigate(GlobalDirections.actionGlobalCommonSearchFragment(3))
    }

    private fun bindViews() {
            val pager = binding.brandVp
        binding.tabLayout.setupWithViewPager(pager)
        // Cleared first so a repeated call replaces the pages instead of appending a second set.
        tabFragments.clear()
        // Indices 0, 1 and 2 map to hanshinmerchandiseid, hanshineggid and
        // hanshinIntercontinentalid in that order; each as String cast requires the value to
        // already be a non-null String.
        for (i in tabList.indices) {
            when (i) {
                0 -> {
                    tabFragments.add(CanteenChildFragment.FACTORY.newInstance(HanshinApplication.getInstance().hanshinmerchandiseid.value as String, false, ""))
                }
                1 -> {
                    tabFragments.add(CanteenChildFragment.FACTORY.newInstance(HanshinApplication.getInstance().hanshineggid.value as String, false, ""))
                }
                2 -> {
                    tabFragments.add(CanteenChildFragment.FACTORY.newInstance(HanshinApplication.getInstance().hanshinIntercontinentalid.value as String, false, ""))
                }
            }
        }

        pager.adapter = CommonTabRootAdapter(childFragmentManager, tabFragments, tabList)
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                return
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                return
            }

            // Swipes and tab taps land here, and the callback below then finds the pager already
            // on that page and leaves it alone.
            override fun onPageSelected(position: Int) {
                currentPage.set(position)
            }
        })
        currentPage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val page = currentPage.get()
                // The check stops a round trip, since setting currentItem fires onPageSelected,
                // which writes currentPage again.
                if (pager.currentItem != page) {
                    pager.currentItem = page!!
                }
            }
        })

        var defaultStore = HanshinApplication.getInstance().defaultStore.value
        // A non-empty storeType argument overrides the app-wide default store.
        if (!TextUtils.isEmpty(args.storeType)) {
            defaultStore = args.storeType
        }
        if (!TextUtils.isEmpty(defaultStore)) {
            // Example: "1" selects page 0 and "2" selects page 1, while any other non-empty value
            // such as "5" selects page 2; if both sources are empty, the pager stays on its first
            // page.
            when (defaultStore) {
                "1" -> {
                    pager.currentItem = 0
                    return
                }
                "2" -> {
                    pager.currentItem = 1
                    return
                }
                else -> {
                    pager.currentItem = 2
                    return
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_canteen_main_layout
    }

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun isSaveLastView(): Boolean {
        return true
    }

    override fun setupViews() {
        super.setupViews()
        binding.include.ivBack.setOnClickListener {
            onBackClicked(it)
        }
        binding.include.ivBack.setImageResource(R.drawable.arrow_black_left)
        binding.include.title.text = "餐廳訂位"
        binding.include.rightTv.text = "營業資訊"
        binding.include.rightTv.visibility = View.VISIBLE
        binding.include.rightTv.setTextColor(
            resources.getColor(
                R.color.orange_81,
                null
            )
        )
        binding.include.rightTv.setOnClickListener {
            onBrandInfoClicked(
                it
            )
        }
        binding.searchLayout.setOnClickListener {
            onSearchClicked(
                it
            )
        }
        // Tabs are only built on the first setup; the view is kept afterwards
        if (firstLoad.value == true) {
            bindViews()
            firstLoad.value = false
        }
    }

}
