/*
 * Lists the member's credit cards and starts binding another card. Setup hands context, child
 * fragment manager and activity to the ViewModel, observes its card list, shows loading and asks
 * the application-wide ViewModel to fetch cards. Tapping the bind row checks MID status, which
 * leads either to TwID authentication or to binding. Binding goes straight ahead when a
 * transaction password exists, or waits on a fingerprint step first. A successful authentication,
 * reported through the block passed to checkAuthResultThenRun or through the saved-state key
 * "authentication", also leads into binding.
 */
package com.evnevo.hanshin.module.credit_card

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CreditCardManagerListAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentCreditcardManageLayoutBinding
import com.evnevo.hanshin.module.webview.BindCreditCardFragmentDirections
import app.navigation.GlobalDirections

class CreditCardManageFragment : BaseBindingFragment<FragmentCreditcardManageLayoutBinding>() {
    private val cardViewModel: CreditCardManageViewModel by viewModels()
    private lateinit var adapter: CreditCardManagerListAdapter

    private fun requestMidStatus() {
        cardViewModel.checkMidStatus({
            // successStatus 0 opens TwID authentication with the error count (0 when null); 1
            // continues to binding; any other value or a null result does nothing.
            if(
            it?.successStatus == 0)  findNavController().navigate(GlobalDirections.actionGlobalTwIDAuthenticationFragment(it!!.errorCount ?: 0))
            else if (it?.successStatus == 1)  checkTranPwdAndBind()

        }){

        }

    }

    private fun checkTranPwdAndBind() {
        // With hasTranPwd true, navigation uses explicit arguments; false or absent member info
        // first runs openTransactionWithFingerprint, which navigates with default arguments in its
        // callback.
        if (HanshinApplication.viewmodel.memberInfoResponse.value?.hasTranPwd == true) {
            findNavController().navigate(
                BindCreditCardFragmentDirections.actionGlobalBindCreditCardFragment(
                    isFromPayment = false,
                    back2 = 0,
                    nav2 = 0
                )
            )

        } else avm.openTransactionWithFingerprint(binding.root) {
            findNavController().navigate(
                BindCreditCardFragmentDirections.actionGlobalBindCreditCardFragment()
            )
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.creditCardManageRy.layoutManager = layoutManager
        adapter = CreditCardManagerListAdapter(requireContext(), cardViewModel)
        binding.creditCardManageRy.adapter = adapter
        // The adapter is assigned before observing, so the first emitted list lands on it.
        cardViewModel.creditCards.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }

        binding.bindOtherCardLayout.setOnClickListener {
            requestMidStatus()
        }
        // A true defaultUpdated pushes the current list to the adapter again so it redraws.
        cardViewModel.defaultUpdated.observe(viewLifecycleOwner) {
            if (it == true) adapter.setData(cardViewModel.creditCards.value)
        }
    }

    override fun getBaseViewModel(): BaseViewModel = cardViewModel

    override fun getStatusBarId() = binding.viewStatusBar.id

    override fun setupViews() {
        super.setupViews()
        cardViewModel.contex = requireContext()
        cardViewModel.fragmentManager = childFragmentManager
        binding.vm = cardViewModel
        cardViewModel.activity = requireActivity()
        binding.include.ivBack.setImageResource(R.drawable.arrow_black_left)
        binding.include.ivBack.setOnClickListener { findNavController().popBackStack() }
        binding.include.title.text = "信用卡管理"
        setupRecyclerView()
        showLoading()
        HanshinApplication.viewmodel.getCreditCardList(requireContext())
        checkAuthResultThenRun {
            checkTranPwdAndBind()
        }

        // On "success" the key is removed before binding, so a later re-observation of this
        // LiveData does not start binding a second time.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("authentication")
            ?.observe(viewLifecycleOwner) {result->
                if(result=="success"){
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("authentication")
                    checkTranPwdAndBind()
                }
            }
    }

    override fun getLayoutId() = R.layout.fragment_creditcard_manage_layout
}
