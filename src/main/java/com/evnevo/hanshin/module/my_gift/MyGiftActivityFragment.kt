/*
 * Shows one gift activity: its title, an optional picture banner, HTML content and a two-column
 * grid of commodities, all driven by MyGiftActivityViewModel. setupViews copies the navigation
 * arguments into the view model, registers observers on activityDetail and commodities, wires the
 * share and donate buttons, and only then calls loadActivityDetail. Tapping a commodity opens the
 * detail screen with a bundle built from the activity id and the item's presentId and storeType.
 * The donate button passes the loaded detail itself to the next destination.
 */
package com.evnevo.hanshin.module.my_gift

import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.MyGiftCommodityAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentPrintingActivityDetailLayoutBinding
import com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse
import com.evnevo.hanshin.utils.shareText
import com.evnevo.hanshin.widget.BannerUtil
import com.youth.banner.listener.BannerInfo

class MyGiftActivityFragment : BaseBindingFragment<FragmentPrintingActivityDetailLayoutBinding>() ,
    MyGiftCommodityAdapter.OnGiftItemListener {
    private val viewModel:MyGiftActivityViewModel by viewModels()

    private lateinit var dataAdapter :MyGiftCommodityAdapter

    /**
     * The adapter reports taps back to this fragment through onItemClick, so setListener must run
     * before any item is shown.
     */
    private fun setupCommodityList(){
        val layoutManager= GridLayoutManager(requireContext(),2)
        layoutManager.orientation=RecyclerView.VERTICAL
        binding.commodityRy.layoutManager=layoutManager
        dataAdapter= MyGiftCommodityAdapter(requireContext()).apply {
            setListener(this@MyGiftActivityFragment)
        }
        binding.commodityRy.adapter=dataAdapter
        viewModel.commodities.observe(viewLifecycleOwner){
            // Null entries are dropped before the adapter sees the list; a null list stays null
            // rather than becoming empty.
            dataAdapter.setItems(it?.filterNotNull())
        }
    }


    private val args: MyGiftActivityFragmentArgs by navArgs()
    override fun getBaseViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_printing_activity_detail_layout
    }

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun isSaveLastView(): Boolean {
        return true
    }

    override fun setupViews() {
        super.setupViews()
        binding.titleBar.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // Each new detail rebinds the title, banner and content in one pass, so a later reload
        // fully replaces the earlier view state.
        viewModel.activityDetail.observe(viewLifecycleOwner){
            //binding title
            binding.item=viewModel.activityDetail.value
            binding.titleBar.title.text=viewModel.activityDetail.value?.activeName?:""
            //binding banner
            if(!it?.pics.isNullOrEmpty()){
                BannerUtil.initBanner(requireContext(),
                    it.pics!!.map { url -> BannerInfo(url) },binding.bannerIndicator,binding.banner,{_,_->
                    },0)
                binding.bannerLayout.visibility=View.VISIBLE
            }
            else{
                binding.bannerLayout.visibility=View.GONE
            }
            // Content is treated as HTML markup; empty content clears the text so a previous
            // activity's text cannot remain.
            if(!TextUtils.isEmpty(it.content)){
                binding.contentTv.text=Html.fromHtml(it.content)
            }
            else{
                binding.contentTv.text=""
            }
        }
        // The activity id and store type from the navigation arguments are stored here before
        // loadActivityDetail runs at the end of this method.
        viewModel.activeId.value = args.activityId
        viewModel.commodityType.value=args.storeType
        binding.lifecycleOwner=viewLifecycleOwner
        binding.vm=viewModel

        binding.titleBar.commonRootLayout.setBackgroundColor(
            requireContext().resources.getColor(
                R.color.bg_236,
                null))
        binding.titleBar.rightIcon.visibility=View.VISIBLE
        binding.titleBar.rightIconLike.visibility=View.GONE
        //share activity
        binding.titleBar.rightIcon.setOnClickListener {
            // Sharing uses whatever detail is currently loaded, so tapping before the load
            // finishes shares without real content.
            shareText(requireContext(),viewModel.activityDetail.value?.shareContent.toString(),viewModel.activityDetail.value?.shareLink.toString())
        }
        binding.tvDonate.setOnClickListener {
            // The tap is ignored until a detail has been loaded, because the next destination
            // needs the whole detail object.
            val activeL=
                viewModel.activityDetail.value
                    ?: return@setOnClickListener
            val naviA= activeL.let { it1 ->
                MyGiftActivityFragmentDirections.toPrintingDonate(
                    it1
                )
            }
            findNavController().navigate(naviA)
        }
        // Context and fragment manager are assigned before the load, and the load is the last
        // step, after every observer and the loading indicator are in place.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        setupLoading(viewModel.loading, true)
        setupCommodityList()
        viewModel.loadActivityDetail()
    }

    override fun onItemClick(data: PrintingActivityCommodityListResponse) {
        // A tap is ignored unless the item has both a non-empty presentId and a non-empty
        // storeType; only the activity id can fall back to an empty string.
        if (!data.presentId.isNullOrEmpty() && !data.storeType.isNullOrEmpty()) {
            val activeL = MyGiftActivityDetailFragmentArgs(
                viewModel.activeId.value?:"",
                data.presentId?:"",
                data.storeType?:""
            ).toBundle()
            findNavController().navigate(
                R.id.action_myGiftActivityFragment_to_myGiftActivityDetailFragment
                ,activeL)
        }
    }


}
