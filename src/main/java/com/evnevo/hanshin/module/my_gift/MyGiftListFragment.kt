/*
 * Shows a gift list as tabs: a ViewPager holds up to three child list fragments, each built with
 * an id from the application object or a fixed fallback. The view model's pageIndex holds the
 * selected tab. It is seeded from the navigation argument, set again before the pager is
 * positioned, updated on every page swipe, and passed along when the record screen is opened. The
 * header's back icon pops the back stack.
 */
package com.evnevo.hanshin.module.my_gift

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentMyGiftListLayoutBinding

class MyGiftListFragment : BaseBindingFragment<FragmentMyGiftListLayoutBinding>() {

    private val args: MyGiftListFragmentArgs by navArgs()

    private val viewModel by viewModels<MyGiftListViewModel>()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    override fun getLayoutId(): Int = R.layout.fragment_my_gift_list_layout

    override fun isSaveLastView() = true

    override fun setupViews() {
        super.setupViews()
        binding.include.ivBack.setOnClickListener { onBackClick() }

        with(binding.include) {
            rightTv.apply {
                title.text = "我的贈品(集星/花)"
                setText("集星/花紀錄")
                setTextColor(
                    requireContext().resources.getColor(
                        R.color.orange_81
                    )
                )
                visibility = View.VISIBLE
                setOnClickListener { onRecordClick() }
            }
        }


        with(viewModel) {
            contex = requireContext()
            fragmentManager = childFragmentManager

            // The view model's context and child fragment manager are assigned first so they are
            // in place before bindViews builds the pager.
            setupLoading(loading, true)

            // A null storeType is passed as an empty string.
            pageIndex.value = getCurrentPageValue(args.storeType ?: "")
        }

        bindViews()

    }

    private fun bindViews() {

        // Clearing first keeps a repeated setup from appending duplicate child fragments to the
        // list.
        with(tabFragments) {
            clear()
            // Only indices 0, 1 and 2 add a fragment, so any further tabList entry gets no page.
            // When the application id is null, the fallbacks are "1", "2" and "4".
            for (id in tabList.indices) {
                when (id) {
                    0 -> {
                        add(
                            MyGiftListChildFragment.newInstance(
                                HanshinApplication.getInstance().hanshinmerchandiseid.value ?: "1"
                            )
                        )
                    }

                    1 -> {
                        add(
                            MyGiftListChildFragment.newInstance(
                                HanshinApplication.getInstance().hanshineggid.value ?: "2"
                            )
                        )
                    }

                    2 -> {
                        add(
                            MyGiftListChildFragment.newInstance(
                                HanshinApplication.getInstance().hanshinIntercontinentalid.value ?: "4"
                            )
                        )
                    }
                }
            }
        }

        binding.apply {
            vp.apply {
                // The TabLayout is linked before the adapter is assigned, so it picks up the tab
                // titles when the adapter is set.
                tabLayout.setupWithViewPager(vp)
                adapter = CommonTabRootAdapter(childFragmentManager, tabFragments, tabList)

                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // This keeps pageIndex matching swipes, so onRecordClick sends the tab the
                        // user is on.
                        viewModel.pageIndex.value = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                })
            }

            // This overwrites the index set in setupViews and becomes the pager's start position.
            viewModel.pageIndex.value = getCurrentPageValue()

            // A null index falls back to the first tab.
            vp.setCurrentItem(viewModel.pageIndex.value ?: 0)

        }

    }

    private fun onBackClick() {
        findNavController().popBackStack()
    }

    private fun onRecordClick() {
        // The first argument is always 0, and the second is the current tab, or 0 when it is null.
        findNavController().navigate(
            MyGiftListFragmentDirections.toGiftRecordRoot(
                0,
                viewModel.pageIndex.value ?: 0
            )
        )
    }

}
