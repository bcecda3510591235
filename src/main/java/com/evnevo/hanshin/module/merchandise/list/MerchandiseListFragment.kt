/*
 * Shows a tabbed product screen with three child lists, one each for store types 1, 2 and 4,
 * inside a ViewPager. The navigation arguments or the app's default store choose the starting tab
 * and a filter for one tab. The selected page is mirrored both ways through the view model's
 * tabPosition. Banner clicks open a web page, and the search icon hands off to the view model.
 */
package com.evnevo.hanshin.module.merchandise.list

import android.text.TextUtils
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
import com.evnevo.hanshin.databinding.FragmentMerchandiseListLayoutBinding
import com.evnevo.hanshin.module.webview.WebFragmentDirections
import com.evnevo.hanshin.show
import com.evnevo.hanshin.utils.ToolsUtils
import com.youth.banner.listener.BannerInfo
import com.youth.banner.listener.OnBannerListener

class MerchandiseListFragment:
    BaseBindingFragment<FragmentMerchandiseListLayoutBinding>(),
    OnBannerListener {
    private val viewModel by viewModels<MerchandiseListViewModel>()
    override fun getBaseViewModel(): BaseViewModel = viewModel

    private val navArgs: MerchandiseListFragmentArgs by navArgs()
    /**
     * Starts true and is cleared after the first bindViews call, so the tabs, adapter and
     * listeners are built once per fragment instance even if setupViews runs again.
     */
    private var needsBinding = MutableLiveData(true)

    private fun bindViews() {
        tabFragments.clear()
        var s1ParamValue = ""
        var s2ParamValue = ""
        var s4ParamValue = ""
        // Only the tab matching storeType gets filterId; for example storeType "2" with filterId
        // "abc" gives the second tab "abc" and the others an empty filter, while other store types
        // leave all three empty.
        if (!TextUtils.isEmpty(navArgs.storeType)) {
            when(navArgs.storeType) {
                "1","2","4" -> {
                  when(navArgs.storeType) {
                      "1" -> s1ParamValue = navArgs.filterId ?: ""
                      "2" -> s2ParamValue = navArgs.filterId ?: ""
                      "4" -> s4ParamValue = navArgs.filterId ?: ""
                  }
                }
            }
        }

        // Only positions 0, 1 and 2 create a page, mapped in order to store types 1, 2 and 4.
        for (i in 0 until tabList.size) {
            when (i) {
                0 -> {
                    tabFragments.add(MerchandiseChildFragment.newInstance("1", filterId = s1ParamValue))
                }
                1 -> {
                    tabFragments.add(MerchandiseChildFragment.newInstance("2", filterId = s2ParamValue))
                }
                2 -> {
                    tabFragments.add(MerchandiseChildFragment.newInstance(storeType = "4", filterId = s4ParamValue))
                }
            }
        }
        setupLoading(viewModel.loading, true)
        val viewPager = binding.vp
        binding.tabLayout.setupWithViewPager(viewPager)
        viewPager.adapter =
            CommonTabRootAdapter(childFragmentManager, tabFragments, tabList)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page swipes write the position back, so the view model's tabPosition follows the
                // visible page.
                viewModel.tabPosition.set(position)
            }

        })
        viewModel.tabPosition.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val currentPosition = viewModel.tabPosition.get()
                // The check stops a loop: setting currentItem fires onPageSelected, which sets the
                // same value, and ObservableInt does not notify on an unchanged value, so it ends
                // there.
                if (viewPager.currentItem != currentPosition) {
                    viewPager.currentItem = currentPosition
                }
            }
        })

        // A non-empty storeType argument overrides the application's default store, and with
        // neither set the pager stays on its first page; "1" selects page 0, "2" page 1, and any
        // other non-empty value such as "4" or "3" page 2.
        var type: String? = HanshinApplication.getInstance().defaultStore.value as String?
        if (!TextUtils.isEmpty(navArgs.storeType)) {
            type = navArgs.storeType
        }
        if (!TextUtils.isEmpty(type)) {
            if (type == "1") {
                binding.vp.currentItem = 0
            } else if (type == "2") {
                binding.vp.currentItem = 1
            }else binding.vp.currentItem = 2
        }
    }

    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel
        binding.include.run {
            ivBack.setImageResource(R.drawable.arrow_black_left)
            title.text = "商品專區"
            binding.include.commonRootLayout.setBackgroundColor(requireContext().resources.getColor(R.color.bg_236, null))
            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }
            rightIcon.show()
            rightIcon.setImageDrawable(resources.getDrawable(R.drawable.black_search, null))
            rightIcon.setOnClickListener { viewModel.onNavigateClick(it) }
        }


        if (needsBinding.value == true) {
            bindViews()
            needsBinding.value = false
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_merchandise_list_layout
    override fun isSaveLastView(): Boolean =
        true
    override fun getStatusBarId(): Int =
        binding.viewStatusBar.id

    override fun OnBannerClick(position: Int, data: BannerInfo<*>?) {
        // A null banner maps to -1 and, like any openType other than 1 or 2, does nothing; type 1
        // navigates to the in-app web fragment, using an empty URL when none is set.
        when (data?.openType ?: -1) {
            2 -> {
                ToolsUtils.openWebView(requireContext(),
                    data?.gotourl
                )
            }
            1 -> {
                val action = WebFragmentDirections.actionGlobalWebFragment(data?.gotourl ?: "", "")
                findNavController().navigate(action)
            }
        }
    }

}
