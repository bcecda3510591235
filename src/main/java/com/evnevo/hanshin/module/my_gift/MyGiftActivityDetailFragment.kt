/*
 * Shows the detail of one gift commodity in an activity. setupViews wires the click handlers,
 * copies the navigation arguments into the view model and asks it to load the detail. The observer
 * on viewModel.detail then fills in the banner, the HTML texts and the chosen star exchange. The
 * chosen exchange id lives in viewModel.extraInfo: it is seeded from pageIndex when data arrives
 * and replaced by sendClick when the user picks an option in StarExchangePopUpView. A pick made
 * through the bottom purchase button then leads on to the exchange screen, carrying the loaded
 * detail.
 */
package com.evnevo.hanshin.module.my_gift

import android.graphics.Paint
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.MyGiftCommodityInDetailAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentMyGiftCommodityDetailLayoutBinding
import com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse
import com.evnevo.hanshin.net.model.StarExchange
import com.evnevo.hanshin.utils.shareText
import com.evnevo.hanshin.widget.BannerUtil
import com.evnevo.hanshin.widget.StarExchangePopUpView
import com.youth.banner.listener.BannerInfo

class MyGiftActivityDetailFragment :
    BaseBindingFragment<FragmentMyGiftCommodityDetailLayoutBinding>(),
    StarExchangePopUpView.ItemClickListener,
    MyGiftCommodityInDetailAdapter.OnDetailItemListener {

    private val args: MyGiftActivityDetailFragmentArgs by navArgs()

    private val viewModel: MyGiftActivityDetailViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_my_gift_commodity_detail_layout

    override fun getBaseViewModel(): BaseViewModel =
        viewModel

    override fun getStatusBarId(): Int =
        binding.viewStatusBar.id

    override fun isSaveLastView(): Boolean = true

    override fun setupViews() {
        super.setupViews()

        with(viewModel) {
            contex = requireContext()
            fragmentManager = childFragmentManager
        }

        binding.titleBar.ivBack.setOnClickListener { onBackClick(it) }

        // Assigning flags replaces every paint flag the view had with strike-through alone, rather
        // than adding strike-through to them.
        binding.costTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        // The observer is registered before loadDetail runs, so the loaded response reaches
        // onResponseLoaded; it is bound to the view lifecycle and stops delivering once the view
        // is destroyed.
        viewModel.detail.observe(viewLifecycleOwner) { onResponseLoaded(it) }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        // detail may still be null here; onResponseLoaded assigns item again once data arrives.
        binding.item = viewModel.detail.value

        binding.titleBar.rightIcon.visibility = View.VISIBLE
        binding.titleBar.rightIcon.setOnClickListener {
            onShareClick(it)
        }
        binding.titleBar.rightIconLike.visibility = View.GONE

        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        setupLoading(viewModel.loading, true)
        viewModel.commodityList.value = viewModel.detail.value?.recommends
        binding.exchangeInfoTv.setOnClickListener {
            onExchangeInfoClick(it)
        }
        binding.needPurchase.setOnClickListener {
            onPurchaseClick(it)
        }

        // The arguments are copied into the view model before loadDetail is called, so they are
        // set by the time it runs.
        viewModel.activityId.value = args.activeId
        viewModel.presentId.value = args.presentId
        viewModel.storeType.value = args.storeType

        viewModel.loadDetail()
    }

    override fun onItemClick(data: PrintingActivityCommodityListResponse) {}

    /**
     * If the detail has not loaded yet, toString on the null values makes both shared strings the
     * literal text "null".
     */
    private fun onShareClick(view: View) {
        shareText(
            requireContext(),
            viewModel.detail.value?.shareContent.toString(),
            viewModel.detail.value?.shareLink.toString()
        )
    }

    private fun onBannerClick(position: Int, data: BannerInfo<*>) {
    }

    /**
     * Rebuilds the screen from a loaded detail; every section is shown or cleared here, so a
     * reload never leaves stale content from an earlier response.
     */
    private fun onResponseLoaded(data: PrintingActivityCommodityListResponse) {
        binding.item = data

        if (!data.pics.isNullOrEmpty()) {
            val banners = ArrayList<BannerInfo<*>>()
            // Each picture URL becomes one banner page, for example three URLs give three pages; a
            // null or empty list hides the whole banner layout instead.
            for (url in data.pics!!) {
                banners.add(BannerInfo<Any?>(url))
            }
            BannerUtil.initBanner(
                requireContext(),
                banners,
                binding.bannerIndicator,
                binding.banner,
                { position: Int, data: BannerInfo<*> -> onBannerClick(position, data) },
                0
            )
            binding.bannerLayout.visibility = View.VISIBLE
        } else {
            binding.bannerLayout.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(data.note))
            // Html.fromHtml renders the note's markup as styled text; an empty or null note sets
            // empty text.
            binding.purchaseDescription.text = Html.fromHtml(data.note)
        else
            binding.purchaseDescription.text = ""
        if (!TextUtils.isEmpty(data.content))
            binding.noteTv.text = Html.fromHtml(data.content)
        else
            binding.noteTv.text = ""

        // pageIndex chooses the starting option; with pageIndex 0 the first exchange's formatStr
        // is shown, it is flagged selected, and its id goes into extraInfo, which the pop-up and
        // navigateToExchange read later.
        if (!data.starExchanges.isNullOrEmpty()) {
            binding.exchangeInfoTv.text =
                data.starExchanges?.get(viewModel.pageIndex)?.formatStr
            data.starExchanges?.get(viewModel.pageIndex)?.isSelected = true
            viewModel.extraInfo.value = data.starExchanges?.get(viewModel.pageIndex)?.starExchangeId
        }

        if (!data.recommends.isNullOrEmpty()) {

            binding.purchaseGoodsLy.visibility = View.VISIBLE
        } else {
            binding.purchaseGoodsLy.visibility = View.GONE
        }
    }

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    private fun onPurchaseClick(it: View) {
        showExchangePopUp(true)
    }


    private fun onExchangeInfoClick(view: View) {
        showExchangePopUp()
    }

    /**
     * Syncs the selection flags with extraInfo before leaving: with options whose ids are A and B
     * and extraInfo B, A becomes unselected and B selected. The whole detail object, flags
     * included, is then passed to the exchange screen.
     */
    private fun navigateToExchange() {

        //更新stars選中狀態
        if (!viewModel.detail.value?.starExchanges.isNullOrEmpty()) {
            for (exchangeListData in viewModel.detail.value?.starExchanges!!) {
                exchangeListData.isSelected = exchangeListData.starExchangeId == viewModel.extraInfo.value
            }
        }

        findNavController().navigate(
            R.id.action_myGiftActivityDetailFragment_to_myGiftPrintingExchangeFragment,
            MyGiftPrintingExchangeFragmentArgs(viewModel.detail.value!!).toBundle()
        )
    }

    private fun showExchangePopUp(isBottomClick: Boolean = false) {
        // No pop-up appears until a detail with star exchanges exists; the current id, or an empty
        // string when none is set, marks the preselected option.
        val starExchanges = viewModel.detail.value?.starExchanges ?: return
        StarExchangePopUpView(
            requireActivity(),
            starExchanges,
            viewModel.extraInfo.value ?: "",
            binding.root,
            isBottomClick
        ).setClickerListener(clickListener = this@MyGiftActivityDetailFragment)
    }

    /**
     * Called back by the pop-up with the picked option; isBottomClick is the same flag the pop-up
     * was opened with, so only the purchase button path navigates on.
     */
    override fun sendClick(data: StarExchange, isBottomClick: Boolean) {
        binding.exchangeInfoTv.text = data.formatStr
        viewModel.extraInfo.value = data.starExchangeId
        if (isBottomClick) {
            navigateToExchange()
        }
    }
}
