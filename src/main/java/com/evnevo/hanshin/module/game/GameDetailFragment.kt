/*
 * Shows one game's details: the navigation argument's game id is pushed into an activity-scoped
 * GameDetailViewModel, whose gameResponse drives the bound layout, the per-year expiry rows and
 * the play button's state. The share icon sends a deep link for the current id, the play button
 * opens the game's H5 URL with the token appended, and member info is requested again on each
 * resume.
 */
package com.evnevo.hanshin.module.game

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentGameDetailLayoutBinding
import com.evnevo.hanshin.databinding.GameExpireItemLayoutBinding
import com.evnevo.hanshin.module.webview.WebFragmentDirections
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.utils.StringUtil
import com.evnevo.hanshin.utils.genShareDeepLink
import com.evnevo.hanshin.utils.shareText

class GameDetailFragment : BaseBindingFragment<FragmentGameDetailLayoutBinding>() {
    private val navArgs by navArgs<GameDetailFragmentArgs>()
    lateinit var viewModel: GameDetailViewModel

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun onResume() {
        super.onResume()
        HanshinApplication.getAppViewModel().getMemberInfo(childFragmentManager)
    }

    /**
     * Reads viewModel throughout, so it depends on getBaseViewModel having assigned that field
     * before this runs.
     */
    override fun setupViews() {
        super.setupViews()

        binding.pointTv.text =
            StringUtil.addComma(HanshinApplication.getAppViewModel().memberInfoResponse.value?.getPointWithoutSmallNumber())

        binding.ivBack.setOnClickListener {
            val navController = findNavController()
            navController.popBackStack()
        }

        binding.shareIcon.setOnClickListener {
            shareGameDetail()
        }

        // The model keeps this context and child fragment manager to show its failure dialog, so
        // they are set before the id below starts a request.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager

        // Because the model is shared across the activity, this first binding can show an earlier
        // game's response until the new one arrives.
        binding.item = viewModel.gameResponse.value
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Setting the id starts the model's load, and LiveData notifies observers even for an
        // unchanged id, so each setupViews call fetches again.
        viewModel.gameId.value = navArgs.getGameId()
        viewModel.gameResponse.observe(viewLifecycleOwner, Observer {
            binding.item = it
            // Clears rows from an earlier emission so repeated responses do not stack duplicate
            // rows, and a response without yearly counts shows none.
            binding.expireLayout.removeAllViews()

            if (it.gamePointCountVO != null) {
                if (!it.gamePointCountVO?.yearValidList.isNullOrEmpty()) {
                    // One row is inflated and appended per yearValidList entry, so two entries
                    // give two rows, each showing that entry's validYear and yearValidCount.
                    for (i in 0 until (it.gamePointCountVO?.yearValidList!!.size)) {
                        val inflater = LayoutInflater.from(context);
                        val view = inflater.inflate(
                            R.layout.game_expire_item_layout,
                            null
                        )
                        val itemBinding = DataBindingUtil.bind<GameExpireItemLayoutBinding>(view)!!

                        itemBinding.timeTv.text =
                            String.format(
                                requireContext().getString(R.string.game_expire_time_tip),
                                it.gamePointCountVO?.yearValidList?.get(i)?.validYear
                            )
                        itemBinding.countTv.text =
                            String.format(
                                requireContext().getString(R.string.count_tip),
                                StringUtil.addComma(it.gamePointCountVO?.yearValidList?.get(i)?.yearValidCount)
                            )

                        binding.expireLayout.addView(view)
                    }
                }
                // The play button is enabled only when todayGamePoint parses to a number above
                // zero, so "3" enables it while "0", null or empty disables it; when
                // gamePointCountVO is null the button keeps its previous state.
                if (!it.gamePointCountVO?.todayGamePoint.isNullOrEmpty())
                    binding.playGameTv.isEnabled =
                        it.gamePointCountVO?.todayGamePoint.toString().toInt() > 0
                else
                    binding.playGameTv.isEnabled = false
            }
        })

        binding.playGameTv.setOnClickListener {
            // The leading & in the appended token parameter assumes gameH5Url already carries a
            // query string.
            val action = WebFragmentDirections.actionGlobalGameWebFragment(
                "${viewModel.gameResponse.value?.gameH5Url}" + "&access_token=${WebServiceModel.getToken()}"
            )
            findNavController().navigate(action)
        }
    }

    override fun getBaseViewModel(): BaseViewModel {
        // Created once and taken from the activity's ViewModelProvider, so fragments in one
        // activity share the model and its loaded game.
        if (!this::viewModel.isInitialized)
            viewModel =
                ViewModelProvider(requireActivity()).get(GameDetailViewModel::class.java)
        return viewModel
    }

    override fun isSaveLastView(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_game_detail_layout
    }

    fun shareGameDetail() {
        // The message takes the name from the last response, and the link carries the game id as
        // an extra parameter.
        val param = "&id=${viewModel.gameId.value}"
        val link: String = genShareDeepLink("gameDetail", param)
        shareText(
            requireContext(),
            "嗨，您的朋友分享給您${viewModel.gameResponse.value?.name} 開始了喔！趕快打開星悅APP ，玩遊戲得優惠吧！",
            link
        )
    }
}
