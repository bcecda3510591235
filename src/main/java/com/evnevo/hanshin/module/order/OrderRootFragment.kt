/*
 * Shows the order list screen. setupViews sets the header and empty view and gives the view model
 * its context and child fragment manager. It then builds the list and starts loading. The list is
 * observed on viewLifecycleOwner, and tapping an item opens the detail screen for that order's
 * number.
 */
package com.evnevo.hanshin.module.order

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.OrderListAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentOrderRootLayoutBinding
import com.evnevo.hanshin.net.model.OrderItemResponse

class OrderRootFragment : BaseBindingFragment<FragmentOrderRootLayoutBinding>(),
    OrderListAdapter.OnOrderClickListener {

    private val viewModel by viewModels<OrderRootViewModel>()
    private var adapter: OrderListAdapter? = null
    override fun getLayoutId(): Int = R.layout.fragment_order_root_layout

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * The base fragment uses this view id for the status bar area.
     */
    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    private fun initRecyclerView() {
        var layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.orderRy.layoutManager = layoutManager
        // The adapter is created before the observer is registered, because updateList
        // dereferences it with !!.
        adapter = OrderListAdapter(requireContext())
        adapter!!.setListener(this)
        binding.orderRy.adapter = adapter

        viewModel.getOrderList2().observe(viewLifecycleOwner
        ) {
            updateList(it)
        }
    }

    private fun updateList(it: List<OrderItemResponse>) {
        adapter!!.setData(it)
    }

    override fun onItemClick(position: Int, data: OrderItemResponse) {
        // The order number becomes the orderId argument that the detail screen reads from its
        // bundle.
        findNavController().navigate(OrderNavigation.toOrderDetail(data.orderNum ?: ""))
    }

    override fun setupViews() {
        super.setupViews()
        binding.apply {
            vm = viewModel
            include.ivBack.setImageResource(R.drawable.arrow_black_left)
            include.title.text = "我的訂單"
            include.ivBack.setOnClickListener {
                onBackClick(it)
            }
            include.commonRootLayout.setBackgroundColor(requireContext().getColor(R.color.bg_236))
        }
        // These must be set before loadOrders, because the view model's failure handler passes
        // them to DialogUtils.showFailedDialog.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        binding.emptyLayout.emptyImageIv.setImageResource(R.drawable.order_empty)
        binding.emptyLayout.emptyTipTv.text = "目前尚無訂單"
        // The recycler view and its observer are set up before the first request, so the result
        // has somewhere to land.
        initRecyclerView()
        viewModel.loadOrders()

    }


    /**
     * Back pops this fragment off the navigation stack.
     */
    private fun onBackClick(it: View?) {
        val controller = findNavController()
        controller.popBackStack()
    }


}
