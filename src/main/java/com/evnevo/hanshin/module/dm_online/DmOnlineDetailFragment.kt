/*
 * Shows one e-flyer chosen by its navigation id. The view model gets the context, the child
 * fragment manager and the id on idData before loadDetail is called. The title follows the
 * nameData LiveData. Once loading finishes, the pictures fill a pager through a local PagerAdapter
 * that builds one full-size ImageView per picture URL.
 */
package com.evnevo.hanshin.module.dm_online

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.PagerAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentDmOnlineDetailLayoutBinding
import com.evnevo.hanshin.databinding.loadImage
import com.hanshin.hanshinapp.R

/**
 * One e-flyer: its name in the bar and its pages, one picture each, in a pager.
 */
class DmOnlineDetailFragment : BaseBindingFragment<FragmentDmOnlineDetailLayoutBinding>() {
    private val viewModel: DmOnlineDetailViewModel by viewModels()
    private val args: DmOnlineDetailFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_dm_online_detail_layout
    }

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupViews() {
        super.setupViews()
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        viewModel.idData.value = args.id
        binding.include.ivBack.setOnClickListener { findNavController().popBackStack() }
        viewModel.nameData.observe(viewLifecycleOwner) {
            binding.include.title.text = it
        }
        // The adapter is built only in the completion callback, from the value picsData holds at
        // that moment. Later changes to picsData don't reach the pager, and a null value gives an
        // empty pager.
        viewModel.loadDetail {
            binding.pagerDetailContent.adapter = PicsAdapter(viewModel.picsData.value ?: arrayListOf())
        }
    }

    private class PicsAdapter(private val pics: List<String>) : PagerAdapter() {
        override fun getCount(): Int = pics.size

        /**
         * instantiateItem returns the ImageView itself as the page key, so comparing identities is
         * enough to match a view to its page.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            image.loadImage(pics[position])
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The page's view is also its key, so removing that object takes the page out of the
            // container.
            container.removeView(obj as View)
        }
    }
}
