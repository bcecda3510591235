/*
 * Shows one commodity's detail screen: the bound item, a banner of its pictures and a horizontal
 * list of recommended commodities, all fed by LiveData in MerchandiseDetailViewModel. setupViews
 * picks the store type, gives the view model a context and child fragment manager for its failure
 * dialogs, wires the header clicks, and registers the commodity observer before copying the "id"
 * and "activityId" arguments into the view model and starting the load. initRecommendList then
 * creates the adapter and observes the recommendations. A like toggled on a recommended row is
 * observed through that item's own like LiveData, and only that row is redrawn when it changes.
 */
package com.evnevo.hanshin.module.merchandise

import android.graphics.Paint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.RecommendCommodityItemAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentMerchandiseDetailLayoutBinding
import com.evnevo.hanshin.net.model.CommodityResponse
import com.evnevo.hanshin.observeLiveData
import com.evnevo.hanshin.utils.shareText
import com.evnevo.hanshin.widget.BannerUtil
import com.youth.banner.listener.BannerInfo

class MerchandiseDetailFragment :
    BaseBindingFragment<FragmentMerchandiseDetailLayoutBinding>(),
    RecommendCommodityItemAdapter.OnItemActionListener {

    /**
     * Scoped to this fragment, so the loaded commodity and store type last as long as the fragment
     * does.
     */
    private val viewModel by viewModels<MerchandiseDetailViewModel>()

    private lateinit var merchandiseAdapter: RecommendCommodityItemAdapter

    /**
     * The adapter is assigned before the recommends observer is registered, so onRecommendsChanged
     * and onLikeChanged never see the lateinit field unset.
     */
    private fun initRecommendList() {
        binding.recommendCommodityRy.layoutManager = LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        merchandiseAdapter = RecommendCommodityItemAdapter(requireContext()).apply {
            setOnItemActionListener(this@MerchandiseDetailFragment)
        }
        binding.recommendCommodityRy.adapter = merchandiseAdapter
        viewModel.getRecommends().observe(viewLifecycleOwner, ::onRecommendsChanged)
    }

    /**
     * A null or empty list returns early and leaves the adapter showing its previous rows.
     */
    private fun onRecommendsChanged(it: MutableList<CommodityResponse>?) {
        if (it.isNullOrEmpty()) {
            return
        }
        merchandiseAdapter.setData(it)
    }

    /**
     * The new like value is ignored; the row at position is redrawn from its item, whose like
     * LiveData already holds the toggled value.
     */
    private fun onLikeChanged(position: Int, like: Boolean?) {
        merchandiseAdapter.notifyItemChanged(position)
    }

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    private fun onLikeClick(view: View) {
        viewModel.toggleLike(view)
    }

    /**
     * Returns quietly until a commodity has loaded; the shared link carries the current commodity
     * uuid, activity id and store type, and the share text gets a trailing newline.
     */
    private fun onShareClick(view: View) {
        val data = viewModel.getCommodity().value
        data ?: return
        requireContext().shareText(
            data.shareContent + "\n",
            "https://share.example/web/shareUrl.html?view=commodity&activityId=${viewModel.getActivityId().value}&commodityUuid=${viewModel.getCommodityUuid().value}&storeType=${viewModel.getStoreType()}"
        )
    }

    private fun onCommodityChanged(it: CommodityResponse?) {
        // A null commodity or one with no pictures hides the banner; a null commodity also skips
        // binding the item, so the view keeps whatever it last showed.
        if (it != null) binding.item = it
        if (it == null || it.pics.isNullOrEmpty()) {
            binding.bannerLayout.visibility = View.GONE
            return
        }

        // Each picture becomes one banner page, in the same order as pics.
        val datas = mutableListOf<BannerInfo<*>>()
        it.pics?.forEach {
            datas.add(BannerInfo(it))
        }

        BannerUtil.initBanner(
            requireContext(), datas, binding.bannerIndicator, binding.banner2,
            { position, data -> onBannerClick(position, data) },
            0
        )

        binding.bannerLayout.visibility = View.VISIBLE
    }

    private fun onBannerClick(position: Int, data: BannerInfo<*>) {
        // Banner clicks have no action.
    }

    /**
     * The like LiveData is observed before the request is sent, so the view model's flip on
     * success reaches onLikeChanged and refreshes only that position.
     */
    override fun onLikeClick(view: View, position: Int, data: CommodityResponse) {
        observeLiveData(data.like) {
            onLikeChanged(position, it)
        }
        viewModel.toggleFavor(data)
    }

    /**
     * Rows without a commodityUuid are not clickable; a missing activityId is passed on as an
     * empty string.
     */
    override fun onItemClick(position: Int, data: CommodityResponse) {
        var id = data.commodityUuid ?: return
        findNavController().navigate(
            MerchandiseFragmentDirections.toActivityDirections(id, data.activityId ?: "")
        )
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    override fun setupViews() {
        super.setupViews()
        // The application's default store, or "2" when it holds no value.
        val newStoreType = HanshinApplication.getInstance().defaultStore.value ?: "2"

        // "storeType" is put as an Int by most callers and as a String by the shortcut menu. A
        // "storeType" key holding null leaves the view model's own default "1" in place instead
        // of falling back to the application store.
        if (arguments?.containsKey("storeType") == true){
            // toString gives the same text whether the value was put as an Int or as a String.
            arguments?.get("storeType")?.let{viewModel.setStoreType(it.toString())}
        } else {
            viewModel.setStoreType(newStoreType)
        }
        binding.vm = viewModel
        // Both are used by the view model's failure dialogs, so they are set before
        // loadCommodityDetail can fail.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        binding.costTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.ivBack.setOnClickListener(::onBackClick)
        binding.likeIv.setOnClickListener(::onLikeClick)
        binding.rightIcon.setOnClickListener(::onShareClick)

        // Registered before the load starts so the first result reaches onCommodityChanged.
        viewModel.getCommodity().observe(viewLifecycleOwner, ::onCommodityChanged)
        // With no arguments nothing is loaded and the detail views stay empty.
        if (arguments != null) {
            // getString with a default yields "" for a missing or null "id", so
            // loadCommodityDetail's non-null read of the uuid holds.
            viewModel.getCommodityUuid().value = arguments?.getString("id", "")
            viewModel.getActivityId().value=arguments?.getString("activityId", "")
            viewModel.loadCommodityDetail()
        }
        initRecommendList()
    }

    override fun getLayoutId(): Int = R.layout.fragment_merchandise_detail_layout
}
