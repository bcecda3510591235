/*
 * Shows one list of VIP card bookings, either completed or upcoming, inside a child fragment.
 * newInstance packs the flag and the card response into arguments. setupViews copies them into the
 * view model, then bindBookings picks the matching booking list and fills the adapter, and
 * showEmptyState sets the empty view's image and text. The view model is scoped to each fragment,
 * so every instance keeps its own flag and card.
 */
package com.evnevo.hanshin.module.vipCard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentTradeHistoryChildLayoutBinding
import com.evnevo.hanshin.module.vipCard.adapter.AppointmentRecordAdapter
import com.evnevo.hanshin.net.model.Booking
import com.evnevo.hanshin.net.model.MyVipCardResponse

class AppointmentRecordChildFragment : BaseBindingFragment<FragmentTradeHistoryChildLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_trade_history_child_layout
    override fun isSaveLastView(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel


    override fun setupViews() {
        super.setupViews()
        // A missing argument Bundle leaves isCompleted null, which bindBookings treats like false,
        // so upcoming bookings are shown.
        viewModel.isCompleted.value = arguments?.getBoolean("isCompleted")
        viewModel.item.value = arguments?.getParcelable<MyVipCardResponse>("item")
        // The context and child fragment manager are handed to the view model here, so setupViews
        // must run after the fragment is attached.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        bindBookings()
        showEmptyState()
    }

    companion object {
        fun newInstance(
            isCompleted: Boolean, item: MyVipCardResponse?
        ): AppointmentRecordChildFragment {
            val fragment = AppointmentRecordChildFragment()
            val bundle = Bundle()
            bundle.putBoolean("isCompleted", isCompleted)
            bundle.putParcelable("item", item)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: AppointmentRecordChildViewModel by viewModels()

    override fun requestDataWhenRebind(): Boolean = true


    private var adapter: AppointmentRecordAdapter? = null


    private fun bindBookings() {
        adapter = AppointmentRecordAdapter()
        binding.tradeHistoryItemRy.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        binding.tradeHistoryItemRy.adapter = adapter
        var list: List<Booking> = ArrayList<Booking>()
        // A null card or a null booking list falls back to an empty list, so the empty layout
        // shows instead of failing.
        if (viewModel.isCompleted.value == true) {
            list = viewModel.item.value?.completedBookings ?: ArrayList<Booking>()
        } else {
            list = viewModel.item.value?.upcomingBookings ?: ArrayList<Booking>()
        }
        if (list.isEmpty()) {
            binding.tradeEmptyLayout.visibility = View.VISIBLE
            // Clearing the adapter drops rows left over from an earlier bind.
            adapter?.setList(null)
            return
        } else {
            adapter?.setList(list)
            binding.tradeEmptyLayout.visibility = View.GONE
        }
    }

    private fun showEmptyState() {
        binding.emptyOutLayout.emptyImageIv.setImageResource(R.drawable.icon_vip_booking_empty)
        binding.emptyOutLayout.emptyTipTv.text = "您目前無預約紀錄"
    }
}
