/*
 * Shows one tab of the gift list, limited to the store type passed to newInstance. setupViews
 * first hands the view model its context, fragment manager and loading state. It then reads
 * storeType from the arguments and builds the RecyclerView. Only after that does it start
 * loadItems, whose callback fills the adapter through updateList. Both the view model and
 * updateList filter the items by store type. Tapping an item opens the activity screen with that
 * item's id and store type.
 */
package com.evnevo.hanshin.module.my_gift

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.MyGiftListItemAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.FragmentMyGiftChildLayoutBinding
import com.evnevo.hanshin.net.model.PrintingActivityListResponse

class MyGiftListChildFragment : BaseBindingFragment<FragmentMyGiftChildLayoutBinding>(),
    MyGiftListItemAdapter.OnItemClickListener {
    private val viewModel by viewModels<MyGiftListChildViewModel>()
    lateinit var adapter: MyGiftListItemAdapter
    private var storeType: String? = ""
    companion object {
        /**
         * The store type goes into the arguments bundle under "storeType", the same key setupViews
         * reads, so it is kept when the fragment is recreated.
         */
        fun newInstance(storeType: String): MyGiftListChildFragment {
            val fragment = MyGiftListChildFragment()
            val args = Bundle()
            args.putString("storeType", storeType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_my_gift_child_layout
    override fun getBaseViewModel() = viewModel
    override fun isSaveLastView() = true

    override fun setupViews() {
        super.setupViews()
        initEmptyView()
        binding.vm = viewModel
        // These must be set before loadItems, because its failure handler uses them to show the
        // dialog.
        viewModel.contex=requireContext()
        viewModel.fragmentManager=childFragmentManager
        setupLoading(viewModel.loading, true)

        // If the argument is missing, storeType becomes null and loadItems is sent the empty
        // string.
        storeType = arguments?.getString("storeType")

        // The adapter must exist before loadItems, because the load callback writes into it.
        initRecyclerView()
        viewModel.loadItems(storeType ?: "") { items ->
            updateList(items)
        }
    }

    private fun initRecyclerView() {
        binding.myGiftRy.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        adapter = MyGiftListItemAdapter(requireContext())
        adapter.setOnItemClickListener(this)

        binding.myGiftRy.adapter=adapter
    }

    private fun initEmptyView() {
        binding.listEmpty.emptyImageIv.setImageResource(R.drawable.gift_activity_empty)
        binding.listEmpty.emptyImageIv.visibility = View.GONE
        binding.listEmpty.emptyTipTv.text = "目前尚無集星/花活動"
    }

    // Shows only the activities of this tab's store type
    private fun updateList(items: List<PrintingActivityListResponse>?) {
        // A null item list ends up as an empty list in the adapter.
        val filtered = items?.filter { it.storeType == storeType }
        adapter.setData(filtered?: ArrayList<PrintingActivityListResponse>())
        adapter.notifyDataSetChanged()
    }

    override fun onItemClick(position: Int, item: PrintingActivityListResponse) {
        // The non-null assertion throws if the tapped item has no activeId. A missing store type
        // is passed as "".
        val args = MyGiftActivityFragmentArgs(item.activeId!!, item.storeType?:"")
        findNavController().navigate(R.id.myGiftActivityFragment, args.toBundle())
    }

}
