/*
 * Shows the VipCard passed under "arg_vip_card" through data binding. Unlike the general card
 * screen, it draws no barcode and observes nothing from its view model.
 */
package com.evnevo.hanshin.module.member.card

import androidx.fragment.app.viewModels
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentParkingVipCardLayoutBinding
import com.evnevo.hanshin.net.model.VipCard

class ParkingVipCardFragment :
    BaseBindingFragment<FragmentParkingVipCardLayoutBinding>() {

    private val viewModel by viewModels<ParkingVipCardViewModel>()

    companion object {

    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupViews() {
        super.setupViews()
        // With no card argument, neither the view model nor the binding gets a card.
        arguments?.getParcelable<VipCard>("arg_vip_card")?.let {
            viewModel.setCard(it)
            binding.vipCard = it
        }
        binding.vm = viewModel
        // With the view lifecycle as owner, LiveData expressions in the layout update on change
        // and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_parking_vip_card_layout
    }
}
