/*
 * Shows one tab of the user's favourites as either a vertical list of activities (type 0) or a
 * two-column grid of commodities, driven by MyFavorChildViewModel. newInstance stores storeType
 * and type in the arguments, and setupViews copies them into the view model on first setup.
 * Observing typeLiveData then triggers the matching load. Every list update ends in updateContent,
 * which swaps the layout manager and adapter and toggles the empty view. Both adapters are created
 * once and kept across view recreation.
 */
package com.evnevo.hanshin.module.myfavor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.MyFavorActivityListAdapter
import com.evnevo.hanshin.adapter.MyFavorCommodityListAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentMyFavorChildBinding
import com.evnevo.hanshin.module.merchandise.MerchandiseDetailFragmentArgs
import com.evnevo.hanshin.net.model.MyFavorActivityResponse
import com.evnevo.hanshin.net.model.MyFavorCommodityResponse
import com.evnevo.hanshin.observeLiveData

class MyFavorChildFragment : BaseBindingFragment<FragmentMyFavorChildBinding>() {

    private var commodityAdapter: MyFavorCommodityListAdapter? = null

    private var activityAdapter: MyFavorActivityListAdapter? = null

    private val viewModel by viewModels<MyFavorChildViewModel>()

    companion object {

        // This factory fills the two argument keys that setupViews reads back with getInt, which
        // yields 0 for a missing key.
        fun newInstance(storeType: Int, type: Int): MyFavorChildFragment = createFragment(storeType, type)

        private fun createFragment(storeType: Int, type: Int)
                = MyFavorChildFragment().apply {
            arguments = Bundle().apply {
                putInt("storeType", storeType)
                putInt("type", type)
            }
        }
    }

    private fun initActivityAdapter() {
        // The adapter is created once and receives the view model itself, so activity rows can
        // bind to it.
        if (null == activityAdapter) {
            activityAdapter = MyFavorActivityListAdapter(requireContext(), viewModel)
            activityAdapter?.setOnItemClickListener(object : MyFavorActivityListAdapter.MyFavorItemClickListener {
                override fun onItemClick(type: Int, data: MyFavorActivityResponse) {
                    val navigation = MyFavorRootDirections.actionMyFavorRootFragmentToDiscountActivityDetailFragment(data.id, viewModel.storeType.get().toString())
                }
            })
        }
    }

    private fun initCommodityAdapter() {
        if (null == commodityAdapter) {
            commodityAdapter = MyFavorCommodityListAdapter(requireContext())
            commodityAdapter?.setListener(object : MyFavorCommodityListAdapter.OnFavorItemListener {
                // Heart taps go through the view model, which sends the toggled state and reloads
                // the whole commodity list on success.
                override fun onLikeClick(v: View, position: Int, item: MyFavorCommodityResponse) {
                    viewModel.toggleCommodityFavor(v, position, item)
                }

                override fun onItemClick(position: Int, item: MyFavorCommodityResponse) {
                    // Passes the commodity uuid and its activity id as merchandise-detail
                    // arguments.
                    findNavController().navigate(R.id.action_myFavorRootFragment_to_graph_merchandise_detail, MerchandiseDetailFragmentArgs(item.commodityUuid, item.activityId).toBundle())
                }
            })
        }
    }

    /**
     * Guards one-time setup: setupViews can run again for a recreated view, but adapters and
     * argument values are set only once, so the view model's current type and lists are kept.
     */
    private var firstLoad = true

    override fun setupViews() {
        super.setupViews()
        with(viewModel) {
            contex = context
            fragmentManager = childFragmentManager

            if (firstLoad) {
                firstLoad = false

                bindViews()

                arguments?.let { bundle ->
                    bundle.getInt("storeType").let { storeType ->
                        viewModel.storeType.set(storeType)
                    }
                }

                arguments?.let { bundle ->
                    bundle.getInt("type").let { type ->
                        viewModel.typeLiveData.value = type
                    }
                }
            }

            // Binding and observers are set up again on every call because each new view has its
            // own binding and viewLifecycleOwner.
            binding.vm = viewModel
            binding.lifecycleOwner = viewLifecycleOwner

            // not 2way binding
            activitiesLiveData.observe(viewLifecycleOwner, ::onActivitiesChanged)
            commoditiesLiveData.observe(viewLifecycleOwner, ::onCommoditiesChanged)
            // LiveData replays its current value to a new observer, so a recreated view calls
            // onTypeChanged again and reloads the current tab from the server.
            typeLiveData.observe(viewLifecycleOwner, ::onTypeChanged)
            observeLiveData(refreshSignal, ::onItemChanged)
        }

    }

    private fun onActivitiesChanged(activities: List<MyFavorActivityResponse>?) {
        updateContent()
    }

    private fun onCommoditiesChanged(commodities: List<MyFavorCommodityResponse>?) {
        updateContent()
    }

    /**
     * Values other than 0 and 1 load nothing.
     */
    private fun onTypeChanged(type: Int?) {
        type?.let {
            if (0 == type) {
                viewModel.loadActivities()
            } else if (1 == type) {
                viewModel.loadCommodities()
            }
        }
    }

    /**
     * Redraws the single commodity row whose position is carried by refreshSignal; activity rows
     * are not touched.
     */
    private fun onItemChanged(position: Int?) {
        position?.let {
            commodityAdapter?.notifyItemChanged(it)
        }
    }

    /**
     * Rebuilds the RecyclerView on every list change: it picks the layout and adapter by the
     * current type, hands that adapter the latest list, then decides whether to show the empty
     * view.
     */
    private fun updateContent() {
        val type: Int? = viewModel.typeLiveData.value

        val layoutManager: RecyclerView.LayoutManager
        val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?

        if (0 == type) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            activityAdapter?.setItems(viewModel.activitiesLiveData.value)
            adapter = activityAdapter
        } else {
            layoutManager = GridLayoutManager(context, 2)
            commodityAdapter?.setItems(viewModel.commoditiesLiveData.value)
            adapter = commodityAdapter
        }

        binding.recordRy.layoutManager = layoutManager
        binding.recordRy.adapter = adapter

        val activities: List<MyFavorActivityResponse>? = viewModel.activitiesLiveData.value
        val commodities: List<MyFavorCommodityResponse>? = viewModel.commoditiesLiveData.value

        // The empty view needs a loaded, zero-length list, so a null list that has not loaded yet
        // keeps it hidden. For type 0 with activities = [] it shows; for type 1 with commodities =
        // null it stays hidden.
        val showEmpty: Boolean =
            (type == 0 && activities != null && activities.isEmpty())
                    || (type != null && 1 == type && commodities != null && commodities.isEmpty())

        binding.emptyOutLayout.apply {
            // load emptyLayout
            binding.emptyLayout.emptyImageIv.setImageResource(R.drawable.favor_empty)
            binding.emptyLayout.emptyTipTv.text =
                if (type == null || 1 != type) "目前尚無我的最愛活動" else "目前尚無我的最愛商品"

            visibility = if (showEmpty) View.VISIBLE else View.GONE
        }

    }

    /**
     * Runs only inside the firstLoad branch of setupViews.
     */
    private fun bindViews() {
        binding.vm = viewModel
        initActivityAdapter()

        initCommodityAdapter()
    }

    override fun isSaveLastView(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_my_favor_child

    override fun getBaseViewModel(): BaseViewModel = viewModel
}
