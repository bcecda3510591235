/*
 * Shows a parking payment detail screen. It passes the navigation id, the context and the child
 * fragment manager to the view model, starts the detail request, and rebinds the layout whenever
 * the view model's detail LiveData changes. These fields must be set before loadDetail runs,
 * because the request reads the id and the failure dialog uses the context and the fragment
 * manager.
 */
package com.evnevo.hanshin.module.park

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentParkingPaymentDetailLayoutBinding

class ParkingPaymentDetailFragment :
    BaseBindingFragment<FragmentParkingPaymentDetailLayoutBinding>() {

    private val args: ParkingPaymentDetailFragmentArgs by navArgs()
    private val viewModel: ParkingPaymentDetailViewModel by viewModels()
    override fun getBaseViewModel(): BaseViewModel =
        viewModel


    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_parking_payment_detail_layout
    }

    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel
        viewModel.contex = requireContext()

        viewModel.fragmentManager = childFragmentManager
        // loadDetail reads this id to build its request, so it must be assigned before that call.
        viewModel.carPortId().value = args.id


        // On a fresh view model this binds null until the observer below delivers the response.
        binding.item = viewModel.detail().value
        viewModel.loadDetail()
        val id = args.id
        binding.include.ivBack.setImageResource(R.drawable.arrow_black_left)
        binding.include.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.include.title.text = "繳費明細"

        // The fragment is the lifecycle owner here, so updates stop once it is destroyed.
        viewModel.detail().observe(this) {
            binding.item = it
        }
    }


}
