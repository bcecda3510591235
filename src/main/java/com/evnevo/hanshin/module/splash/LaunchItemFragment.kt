/*
 * Shows one carousel page: newInstance packs a LaunchBean into the arguments under "item", and
 * setupViews reads it back, binds it to the layout and loads its image with Glide.
 */
package com.evnevo.hanshin.module.splash

import android.os.Bundle
import com.bumptech.glide.Glide
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.LaunchItemLayoutBinding
import com.evnevo.hanshin.net.model.LaunchBean

class LaunchItemFragment: BaseBindingFragment<LaunchItemLayoutBinding>() {
    private var launchBean: LaunchBean? = null

    override fun setupViews() {
        super.setupViews()
        // Throws if the fragment has no "item" argument, so it must be created through
        // newInstance.
        launchBean = arguments?.getParcelable<LaunchBean>("item") as LaunchBean
        binding.item = launchBean
        Glide.with(requireContext()).load(launchBean?.imageId).into(binding.launchIv)
    }

    companion object {
        /**
         * The bean travels in the arguments Bundle, so it survives fragment recreation.
         */
        fun newInstance(item: LaunchBean): LaunchItemFragment = createFragment(item)

        private fun createFragment(item: LaunchBean): LaunchItemFragment {
            val launchItemFragment = LaunchItemFragment()
            val bundle = Bundle().apply {
                putParcelable("item", item)
            }
            launchItemFragment.arguments = bundle
            return launchItemFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.launch_item_layout
    }

}
