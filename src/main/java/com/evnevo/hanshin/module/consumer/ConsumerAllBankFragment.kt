/*
 * Shows a three-tab pager of bank gift listings and keeps a navigation-graph-scoped shared view
 * model filled with the gift lists. Each tab's page is built from a store id read from the
 * application-wide view model. setupViews forwards member info into this fragment's own view
 * model, builds the pager once, then loads gifts for the banks saved in UserSession. It also
 * copies the three gift LiveData into the shared view model's storeTypes, cardSelection and
 * storeSelection. The firstBind flag gates both the one-time pager setup and the bank reload in
 * onResume.
 */
package com.evnevo.hanshin.module.consumer

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.viewpager.widget.ViewPager

import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentAllBankConsumerRootLayoutBinding
import com.evnevo.hanshin.net.model.ConsumerComputerTotalItem

import app.storage.prefs.UserSession

class ConsumerAllBankFragment :
    BaseBindingFragment<FragmentAllBankConsumerRootLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_all_bank_consumer_root_layout

    private val consumerViewModel: ConsumerAllBankViewModel by viewModels()

    /**
     * Scoped to the R.id.main navigation graph, so every fragment in that graph shares this
     * instance and reads the gift lists written here.
     */
    private val sharedViewModel: SharedBankViewModel by navGraphViewModels(R.id.main)

    private val navArgs: ConsumerAllBankFragmentArgs by navArgs()

    /**
     * Stays true until bindViews first runs. After that, bindViews skips the pager setup and
     * onResume reloads the banks.
     */
    private var firstBind = true

    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    override fun isSaveLastView(): Boolean = true

    override fun setupViews() {
        super.setupViews()
        // Registered with the view lifecycle owner, so it is removed when this fragment's view
        // is destroyed.
        HanshinApplication.viewmodel2.memberInfoResponse.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Only non-null responses are copied, so a null does not clear the consumer view
                // model's value.
                consumerViewModel.memberInfoResponse.value = response
            }
        }
        bindViews()
        refreshSelectedBanks()

        // Each gift list is mirrored into the shared view model whenever it changes while the view
        // is alive.
        consumerViewModel.gifts1100.observe(viewLifecycleOwner) {
            sharedViewModel.storeTypes.value = it
        }
        consumerViewModel.gifts1010.observe(viewLifecycleOwner) {
            sharedViewModel.cardSelection.value = it
        }
        consumerViewModel.gifts1020.observe(viewLifecycleOwner) {
            sharedViewModel.storeSelection.value = it
        }
    }

    /**
     * 重新整理用戶選擇的銀行
     * 從 UserSession 讀取已選擇的銀行列表
     * - 如果列表為 null：不指定銀行載入滿額禮
     * - 如果列表為空（選擇0家）：清空資料
     * - 其他情況：使用選擇的銀行代碼重新載入滿額禮
     */
    private fun refreshSelectedBanks() {
        val selectedBankCodes = UserSession.getF18Banks()

        when {
            selectedBankCodes == null -> {
                consumerViewModel.loadBankGifts(null)
            }
            // No request is made in this case. The shared lists are set straight to new empty
            // lists, while the consumer view model's own gift LiveData keep their previous values.
            selectedBankCodes.isEmpty() -> {
                // 選擇 0 家銀行，清空資料
                sharedViewModel.storeTypes.value = arrayListOf<ConsumerComputerTotalItem>()
                sharedViewModel.cardSelection.value = arrayListOf<ConsumerComputerTotalItem>()
                sharedViewModel.storeSelection.value = arrayListOf<ConsumerComputerTotalItem>()
            }
            else -> {
                // 使用選擇的銀行代碼重新載入
                consumerViewModel.loadBankGifts(selectedBankCodes)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Once the view has been set up, every resume reads the saved bank choice again and
        // reloads or clears the gifts.
        if (!firstBind) {
            refreshSelectedBanks()
        }
    }

    override fun getBaseViewModel(): BaseViewModel = consumerViewModel

    private fun bindViews() {
        // Set before the firstBind return, so this line runs on every call.
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }

        // The pager, its adapter and the page listener are built only on the first call.
        if (!firstBind) return
        firstBind = false

        // loading
        setupLoading(consumerViewModel.loading, true)

        // tab layout
        val viewPager = binding.vp
        binding.tabLayout.setupWithViewPager(viewPager)
        val tabs = ArrayList<ConsumerAllBankChildFragment>()
        val tabStr = resources.getStringArray(R.array.tab_title)
        // Index 0, 1 and 2 map to the merchandise, egg and Intercontinental store ids. Any other
        // index adds no page.
        tabStr.toList().indices.forEach {
            when (it) {
                // The !! throws if the store id LiveData holds no value yet, and toInt throws on a
                // non-numeric id.
                0 -> tabs.add(
                    ConsumerAllBankChildFragment.newInstance(
                        HanshinApplication.viewmodel2.hanshinmerchandiseid.value!!.toInt(),
                        "勾選查看銀行禮"
                    )
                )

                1 -> tabs.add(
                    ConsumerAllBankChildFragment.newInstance(
                        HanshinApplication.viewmodel2.hanshineggid.value!!.toInt(),
                        "勾選查看銀行禮"
                    )
                )

                2 -> tabs.add(
                    ConsumerAllBankChildFragment.newInstance(
                        HanshinApplication.viewmodel2.hanshinIntercontinentalid.value!!.toInt(),
                        "勾選查看銀行禮"
                    )
                )
            }
        }
        // Pages and titles are passed in the same index order, so page i gets title i.
        viewPager.adapter = CommonTabRootAdapter(
            childFragmentManager,
            tabs,
            tabStr.toList().toTypedArray()
        )

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Records the visible tab index in the consumer view model.
                consumerViewModel.selectedTab.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // 透過 navigation args 切換頁面
        when {
            // storeType is compared as text with each store id. For example, "12" equal to
            // hanshineggid opens tab 1. A null storeType becomes "null" and matches none, so the
            // pager stays on its default first page.
            navArgs.storeType.toString() == HanshinApplication.viewmodel2.hanshinmerchandiseid.value -> viewPager.currentItem =
                0

            navArgs.storeType.toString() == HanshinApplication.viewmodel2.hanshineggid.value -> viewPager.currentItem =
                1

            navArgs.storeType.toString() == HanshinApplication.viewmodel2.hanshinIntercontinentalid.value -> viewPager.currentItem =
                2
        }
    }
}
