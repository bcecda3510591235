/*
 * Shows one member card on the home screen. On every resume it looks up the activity-scoped
 * HomeViewModel and reads the MemberSchemes from its arguments. After the first layout it widens
 * the card frame, then loads the scheme's background image with Glide.
 */
package com.evnevo.hanshin.module.main.home

import android.os.Bundle
import android.view.ViewTreeObserver

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.FragmentHomeCardLayoutBinding
import com.evnevo.hanshin.net.model.MemberSchemes
import com.evnevo.hanshin.utils.ScreenUtil

class HomeCardFragment : BaseBindingFragment<FragmentHomeCardLayoutBinding>() {

    private lateinit var viewModel: HomeViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_card_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Scoped to the activity, so this fragment gets the same HomeViewModel instance as the
        // activity's other fragments.
        viewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)

        // Precondition: the arguments must hold a parcelable under "memberSchemes", or the !!
        // assertion throws.
        val memberSchemes : MemberSchemes = arguments?.getParcelable("memberSchemes")!!
        binding.lifecycleOwner = viewLifecycleOwner
        binding.frameLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the width is set only once; changing the layout params triggers
                // another layout pass that would otherwise call this again.
                binding.frameLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
                val layoutParams = binding.frameLayout.layoutParams
                // Width is the display width in pixels minus the value ScreenUtil.dip2px returns
                // for 32.
                layoutParams.width = HanshinApplication.application.resources.displayMetrics.widthPixels - ScreenUtil.dip2px(HanshinApplication.application, 32f)
                binding.frameLayout.layoutParams = layoutParams
            }
        })

        Glide.with(requireContext()).load(memberSchemes.homeBackgroundImagePath).into(binding.bgImage)
    }

    override fun isSaveLastView(): Boolean {
        return true
    }

    companion object
}
