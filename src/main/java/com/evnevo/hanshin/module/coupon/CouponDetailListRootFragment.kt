/*
 * Shows a tabbed pager of coupon lists, with one MerchandiseCouponDetailFragment per tab, each
 * created with a store type argument. bindViews builds the child fragments and the adapter only
 * once per fragment instance, then links the pager and the observable currentPage both ways:
 * selecting a page writes currentPage, and a property callback moves the pager when currentPage is
 * set from elsewhere. Only on the first setup is the starting tab chosen from the application's
 * default store. setupViews clears isFirstLoad after bindViews, so later view rebuilds skip that
 * default choice.
 */
package com.evnevo.hanshin.module.coupon

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.antiless.support.widget.TabLayout
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.FragmentCouponDetailListLayoutBinding
import com.evnevo.hanshin.utils.Debounce

class CouponDetailListRootFragment : BaseBindingFragment<FragmentCouponDetailListLayoutBinding>() {
    val tabTitles by lazy {
        resources.getStringArray(R.array.tab_title)
    }
    private var tabAdapter: CommonTabRootAdapter? = null
    /**
     * Page index shared between the pager and any code that wants to switch tabs; setting it moves
     * the pager through the callback registered in bindViews.
     */
    val currentPage = ObservableInt(0)
    /**
     * Stays true until the first setupViews has run; as a fragment field it outlives view
     * recreation for as long as this fragment instance lives.
     */
    private var isFirstLoad = MutableLiveData(true)
    private val fragmentList = mutableListOf<Fragment>()
    /**
     * Holds the currently registered callback so the next bindViews can unregister it before
     * adding a new one.
     */
    private var pageCallback: Observable.OnPropertyChangedCallback? = null

    override fun getLayoutId() = R.layout.fragment_coupon_detail_list_layout

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    private fun bindViews() {
        val vp = binding.vp
        // Attach the tab strip to the pager
        binding.tabLayout.setupWithViewPager(vp)
        // Reusing the adapter on view rebuilds keeps fragmentList from gaining a second set of
        // child fragments.
        if (tabAdapter == null) {
            // Tab position maps to store type: 0 to "1", 1 to "2", 2 to "4".
            for ((tabPosition, _) in tabTitles.withIndex()) {
                if (tabPosition == 0) {
                    fragmentList.add(
                        MerchandiseCouponDetailFragment.newInstance(
                            "1"
                        )
                    )
                } else if (tabPosition == 1) {
                    fragmentList.add(
                        MerchandiseCouponDetailFragment.newInstance(
                            "2"
                        )
                    )
                } else if (tabPosition == 2) {
                    fragmentList.add(
                        MerchandiseCouponDetailFragment.newInstance(
                            "4"
                        )
                    )
                }
            }
            // childFragmentManager makes the tab pages children of this fragment rather than of
            // the activity.
            tabAdapter = CommonTabRootAdapter(childFragmentManager, fragmentList, tabTitles)
        }
        vp.adapter = tabAdapter
        // The pager does not restore its own saved state, so the starting page comes from the code
        // below.
        vp.isSaveEnabled = false
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // ObservableInt.set only notifies when the value changes, and the callback then finds
            // the pager already on that index, so no loop arises.
            override fun onPageSelected(position: Int) {
                currentPage.set(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Without this, each rebuild would add one more callback still holding an old ViewPager.
        pageCallback?.let { currentPage.removeOnPropertyChangedCallback(it) }
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val index = currentPage.get()
                // This guard skips setting the pager to the item it already shows, so a change
                // that came from onPageSelected stops here.
                if (vp.currentItem != index) {
                    vp.currentItem = index
                }
            }
        }
        pageCallback = callback
        currentPage.addOnPropertyChangedCallback(callback)
        // Example: "1" selects tab 0, "2" selects tab 1, and any other non-empty value, such as
        // "4", selects tab 2; a null or empty value leaves the pager on its current item.
        if (isFirstLoad.value == true) {
            val defaultStore =
                HanshinApplication.getInstance().defaultStore.value
            if (!TextUtils.isEmpty(defaultStore)) {
                if (defaultStore == "1") {
                    vp.currentItem = 0
                } else if (defaultStore == "2") {
                    vp.currentItem = 1
                } else {
                    vp.currentItem = 2
                }
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        binding.include.title.text = "商品券明細"
        // Debounce drops repeated taps, so one back press pops the back stack only once.
        binding.include.ivBack.setOnClickListener {
            if (Debounce.canPerform(it)) {
                findNavController().popBackStack()
            }
        }
        bindViews()
        // This runs after bindViews, so the default store tab is applied exactly once per fragment
        // instance.
        if (isFirstLoad.value == true) {
            isFirstLoad.value = false
        }
    }

    override fun isSaveLastView(): Boolean {
        return true
    }

}
