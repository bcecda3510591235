package com.evnevo.hanshin.module.splash

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentSplashBinding
import com.evnevo.hanshin.module.main.MainActivity

/**
 * The start screen of the root graph. A first start goes to the onboarding pages; after a logout
 * the login screen follows; a member who is not signed in goes to the login screen (the
 * fingerprint login when it is enabled); a signed-in member goes straight to the main screen once the server confirms the
 * registration, or to the login screen when it does not.
 */
class SplashFragment : BaseBindingFragment<FragmentSplashBinding>() {

    private val viewModel: SplashViewModel by viewModels()
    private val activityViewModel: SplashActivityViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        super.setupViews()
        viewModel.contex = context
        viewModel.fragmentManager = childFragmentManager
        viewModel.registerResult.observe(viewLifecycleOwner, Observer {
            // -1 is a failed check, 3 an unfinished registration: both sign in again.
            if (it?.checkResult == -1 || it?.checkResult == 3) {
                findNavController().navigate(R.id.action_splashFragment_to_loginFragment)
            } else {
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().finish()
            }
        })
        binding.root.postDelayed({ if (isAdded) goOn() }, SPLASH_DELAY)
    }

    private fun goOn() {
        when {
            viewModel.flagLiveData.value == true ->
                findNavController().navigate(R.id.action_splashFragment_to_launchFragment)
            // Reached from a logout: sign in again with the password.
            activityViewModel.loginState.value == true ->
                findNavController().navigate(R.id.action_splashFragment_to_loginFragment)
            HanshinApplication.viewmodel.login.value != true ->
                if (HanshinApplication.viewmodel.getBioLoginInfo()?.enable == true) {
                    findNavController().navigate(R.id.action_splashFragment_to_bioLoginFragment)
                } else {
                    findNavController().navigate(R.id.action_splashFragment_to_loginFragment)
                }
            else -> viewModel.checkRegister()
        }
    }

    companion object {
        const val SPLASH_DELAY = 1500L
    }
}
