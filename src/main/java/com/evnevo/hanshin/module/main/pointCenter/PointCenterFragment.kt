/*
 * Shows the point center as a ViewPager of three tabs, each a PointCenterChildFragment, and keeps
 * the member's point total on screen. setupViews requests member info from the application-wide
 * view model and copies each result into this fragment's view model and the point text view.
 * bindViews then maps the navigation arguments to a per-tab filter, builds the pages and keeps the
 * pager and viewModel.selectedTab in step through two listeners. It opens on the tab given by
 * storeType, or else by the application's default store. A coupon exchange event arrives through
 * EventBus and is handed on one second later.
 */
package com.evnevo.hanshin.module.main.pointCenter

import android.os.Handler
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.antiless.support.widget.TabLayout
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.base.BottomNavFragment
import com.evnevo.hanshin.databinding.FragmentPointCenterBinding
import com.evnevo.hanshin.event.ExchangeSuccessEvent
import com.evnevo.hanshin.module.coupon.gift.CouponNavigation
import com.evnevo.hanshin.net.model.MemberInfoResponse
import com.evnevo.hanshin.widget.ExchangeSuccessPopUpView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PointCenterFragment : BottomNavFragment<FragmentPointCenterBinding>(),
    ExchangeSuccessPopUpView.ItemClickListener {

    private val viewModel by viewModels<PointCenterViewModel>()
    override fun getBaseViewModel(): BaseViewModel = viewModel

    private val navArgs by navArgs<PointCenterFragmentArgs>()

    private var initialLoad = MutableLiveData(true)

    override fun getLayoutId() = R.layout.fragment_point_center
    override fun isSaveLastView(): Boolean = true

    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel

        // The request and its LiveData live on the shared application view model; the observer
        // below copies each value into this fragment's own view model.
        HanshinApplication.viewmodel2.getMemberInfo(this.childFragmentManager)
        HanshinApplication.viewmodel2.memberInfoResponse.observe(viewLifecycleOwner) {
            onMemberInfoLoaded(it)
        }

        bindViews()
    }

    /**
     * A null response is ignored, so the last loaded points stay shown; the text view is set
     * directly as well as through myPointText.
     */
    private fun onMemberInfoLoaded(response: MemberInfoResponse?) {
        response?.run {
            viewModel.memberInfoResponse.value = response
            viewModel.myPointText.value = "我的點數" + response.getPointWithoutSmallNumber()
            binding.myPointStr.text = "我的點數" + response.getPointWithoutSmallNumber()
        }
    }

    private fun bindViews() {
        setupLoading(viewModel.loading, true)
        TabLayout.H(binding.tabLayout, binding.vp, false, 2, null)
        // Cleared first so that a rebuilt view does not add a second set of pages to the list.
        tabFragments.clear()

        // 依 storeType 將 filterId 交給對應的分頁
        var storeName = ""
        var intercontinentalName = ""
        // Only one of the three filters gets filterId; the other two stay empty. For example
        // storeType "2" with filterId "A" gives storeId "A", and storeType "3" gives
        // intercontinentalName "A". A null or empty storeType leaves all three empty.
        val storeId = if (TextUtils.isEmpty(navArgs.storeType)) {
            ""
        } else {
            if (navArgs.storeType == "1") {
                storeName = navArgs.filterId ?: ""
                ""
            } else if (navArgs.storeType == "2"){
                navArgs.filterId ?: ""
            } else {
                intercontinentalName = navArgs.filterId ?: ""
                ""
            }
        }

        // Tabs are added by position, so the order here must match tabList. Positions past 2
        // get no page.
        for (i in 0 until tabList.size) {
            // Each page gets its filter plus an id from the application view model, falling back
            // to "1", "2" or "4" when that id is still null.
            when (i) {
                0 -> {
                    tabFragments.add(
                        PointCenterChildFragment.newInstance(
                            storeName,
                            HanshinApplication.viewmodel2.hanshinmerchandiseid.value ?: "1"
                        )
                    )
                }

                1 -> {
                    tabFragments.add(
                        PointCenterChildFragment.newInstance(
                            storeId,
                            HanshinApplication.viewmodel2.hanshineggid.value ?: "2"
                        )
                    )
                }

                2 -> {
                    tabFragments.add(
                        PointCenterChildFragment.newInstance(
                            intercontinentalName,
                            HanshinApplication.viewmodel2.hanshinIntercontinentalid.value ?: "4"
                        )
                    )
                }
            }
        }

        binding.vp.adapter = CommonTabRootAdapter(
            childFragmentManager, tabFragments, tabList
        )

        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A swipe writes the new page into selectedTab, which fires the callback registered
            // below.
            override fun onPageSelected(position: Int) {
                viewModel.selectedTab.set(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        viewModel.selectedTab.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val tabPosition = viewModel.selectedTab.get()
                // The callback also runs after a swipe, so this check keeps it from setting the
                // page the pager is already on.
                if (binding.vp.currentItem != tabPosition) {
                    binding.vp.currentItem = tabPosition
                }
            }
        })

        // A non-empty storeType argument overrides the application's default store. For example
        // storeType null with default "2" opens page 1, while any non-empty value other than "1"
        // or "2" opens page 2.
        var defaultStore = HanshinApplication.viewmodel2.defaultStore.value
        if (!TextUtils.isEmpty(navArgs.storeType)) {
            defaultStore = navArgs.storeType
        }
        if (!TextUtils.isEmpty(defaultStore)) {
            if (defaultStore == "1") {
                binding.vp.currentItem = 0
            } else if (defaultStore == "2"){
                binding.vp.currentItem = 1
            } else {
                binding.vp.currentItem = 2
            }
        }
    }

    fun showExchangeSuccess(title: String, id: String?, couponType: Int?) {
    }

    /**
     * An empty id does nothing; a null coupon type is sent as 12.
     */
    override fun checkMyCoupon(id: String, coupontType: Int?) {
        if (id.isNotEmpty()) {
            findNavController().navigate(CouponNavigation.createDirections(id, 0, coupontType ?: 12))
        }
    }

    /**
     * Runs on the main thread, so the Handler posts to the main looper; a null couponId becomes an
     * empty string before the delayed call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExchangeSuccess(event: ExchangeSuccessEvent) {
        val title = event.couponTitle.toString()
        val couponId = event.couponId
        val couponType = event.couponType
        Handler().postDelayed({ showExchangeSuccess(title, couponId ?: "", couponType) }, 1000)
    }
}
