/*
 * Shows a VIP card's rules from its navigation args in one of two layouts. With defaultTab -2 it
 * shows the points rules as HTML in a web view; with any other value it shows two usage-rule tabs
 * in a view pager. setupViews picks the layout once, and each branch sets the title, hides the
 * other layout and fills its own.
 */
package com.evnevo.hanshin.module.member

import android.view.View
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentVipCardRulesLayoutBinding

/**
 * Rules of a VIP card. defaultTab -2 shows the card's points rules in one page; 1 and 2 open the
 * usage-rules tabs on "how to use" and "how to get".
 */
class VipCardRulesFragment : BaseBindingFragment<FragmentVipCardRulesLayoutBinding>() {

    private val viewModel: VipCardRulesViewModel by viewModels()
    private val args by navArgs<VipCardRulesFragmentArgs>()

    override fun getLayoutId() = R.layout.fragment_vip_card_rules_layout

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getStatusBarId() = binding.viewStatusBar.id

    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        if (args.defaultTab == -2) {
            showPointRules()
        } else {
            showUsageRules()
        }
    }

    private fun showPointRules() {
        binding.title.text = "如何累積/兌換積分"
        binding.parkingRuleView.visibility = View.GONE
        binding.otherRuleView.visibility = View.VISIBLE
        // A plain WebViewClient makes links open inside this web view instead of being handed to
        // another app.
        binding.contentWebView.webViewClient = WebViewClient()
        binding.contentWebView.settings.javaScriptEnabled = true
        // Both the escaped two-character sequence \n and real line breaks become <br>, so the
        // plain text keeps its lines as HTML; for example a\nb becomes a<br>b. A null
        // pointHowToGet gives an empty page.
        val html = (args.item.pointHowToGet ?: "").replace("\\n", "<br>").replace("\n", "<br>")
        binding.contentWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    private fun showUsageRules() {
        binding.title.text = "使用規則"
        binding.otherRuleView.visibility = View.GONE
        binding.parkingRuleView.visibility = View.VISIBLE
        // Cleared first so that running setup again, for example when the view is recreated,
        // doesn't add a second pair of tabs.
        tabFragments.clear()
        tabFragments.add(VipCardUsageFragment.newInstance(args.item.usageRuleHowToUse))
        tabFragments.add(VipCardUsageFragment.newInstance(args.item.usageRuleHowToGet))
        // The titles match tabFragments by index: index 0 is how to use, index 1 is how to get.
        binding.vp.adapter = CommonTabRootAdapter(childFragmentManager, tabFragments, arrayOf("如何使用", "如何取得"))
        // Ties the tab strip to the pager, so tapping a tab and swiping stay in step.
        binding.tabLayout.setupWithViewPager(binding.vp)
        // Tab 1 is "how to use", tab 2 "how to get"; any other value opens the first tab.
        binding.vp.currentItem = if (args.defaultTab == 2) 1 else 0
    }
}
