/*
 * Shows a notification screen with a horizontal filter strip above a vertical notification list,
 * both fed by a NotificationViewModel scoped to the hosting activity. Taps, long presses, filter
 * picks and the title-bar action go to the view model. The view model reports back through
 * LiveData flags such as read-updated and delete-success; the fragment applies each flag to the
 * list adapter and then resets it to false. On creation, navigation arguments can trigger
 * readMessage for a push id and set the selected index.
 */
package com.evnevo.hanshin.module.notification

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.CommonFilterAdapter
import com.evnevo.hanshin.adapter.NotificationItemAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentNotificationLayoutBinding
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse
import com.evnevo.hanshin.net.model.Notification
import com.evnevo.hanshin.observeLiveData
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.NavigationRouter
import com.evnevo.hanshin.widget.SimpleDialogFragment

class NotificationFragment : BaseBindingFragment<FragmentNotificationLayoutBinding>(),
    CommonFilterAdapter.FilterSelectListener, NotificationItemAdapter.OnItemActionListener {
    private lateinit var viewModel: NotificationViewModel

    private var filterAdapter: CommonFilterAdapter? = null
    private var itemAdapter: NotificationItemAdapter? = null
    private val navArgs: NotificationFragmentArgs by navArgs()
    private val firstLoad = MutableLiveData(true)


    /**
     * Applies a confirmed deletion to the adapter's own list by removing the stored item and
     * animating removal at the stored position. It then rebinds every row from that position on,
     * so later rows pick up their new positions. For example, with 5 items and position 1, it
     * rebinds 4 rows starting at 1. If the list held only one item, the notifications LiveData is
     * set to an empty list so the empty layout appears. A negative position, such as the reset
     * value -1, does nothing.
     */
    private fun updateListAfterRemoval() {
        if ((viewModel.getDeletedPosition().value ?: -1) >= 0) {
            val itemCount = itemAdapter?.getItems()?.size ?: 0
            itemAdapter?.getItems()?.remove(viewModel.getDeletedItem().value)
            itemAdapter?.notifyItemRemoved(viewModel.getDeletedPosition().value!!)
            if (itemCount > 1) {
                itemAdapter?.notifyItemRangeChanged(
                    viewModel.getDeletedPosition().value!!,
                    itemCount - viewModel.getDeletedPosition().value!!
                )
            } else {
                viewModel.getNotifications().value = ArrayList()
            }
        }
    }

    private fun showEmptyState() {
        binding.emptyOutLayout.emptyImageIv.setImageResource(R.drawable.notification_empty)
        binding.emptyOutLayout.emptyTipTv.text = "目前尚無通知訊息"
    }


    /**
     * Creates the view model on the first call only; because it is scoped to the activity, other
     * fragments asking the same activity get the same instance.
     */
    override fun getBaseViewModel(): BaseViewModel {
        if (!this::viewModel.isInitialized) {
            viewModel = ViewModelProvider(requireActivity()).get(NotificationViewModel::class.java)
        }
        return viewModel
    }

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // readMessage runs only for a non-empty pushId, so a plain navigation without a push id
        // skips it.
        if (!TextUtils.isEmpty(navArgs.pushId)) {
            readMessage(navArgs.pushId.toString())
        }
        viewModel.setSelectedIndex(navArgs.selectIndex)
    }

    override fun onItemClick(position: Int, data: Notification) {
        // The explicit false check skips items whose isRead is null as well as those already read;
        // navigation happens either way.
        if (data.isRead == false) viewModel.markAsRead(
            data,
            position
        )
        data.let { NavigationRouter.resolve(findNavController(), it) }
    }

    override fun onFilterSelected(position: Int, data: HomeDiscountsFilterResponse) {
        viewModel.getSelectedFilter().value = data
    }

    override fun onItemLongClick(position: Int, data: Notification) {
        // Deletion happens only on confirm; cancel just logs.
        DialogUtils.showDialog(requireActivity(), "確定刪除此訊息？", "", true, object :
            SimpleDialogFragment.OnDialogListener {
            override fun clickCancel() {
                Log.d("cancel", "ClickCancel")
            }

            override fun clickConfirm() {
                viewModel.deleteNotification(position, data)
            }
        })
    }

    override fun setupViews() {
        super.setupViews()
        binding.include.title.setText("通知訊息")
        binding.include.rightTv.text = "全部已讀"
        binding.include.rightTv.setTextColor(resources.getColor(R.color.orange_81, null))
        binding.include.rightTv.visibility = View.VISIBLE

        binding.include.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        binding.include.rightTv.setOnClickListener {
            // markAsRead is called with no item and position -1, instead of a single item and its
            // position.
            viewModel.markAsRead(null, -1)
        }

        // Which rows changed is not known here, so every row is rebound. Resetting the flag to
        // false keeps a later observer from reapplying the last true value that LiveData would
        // redeliver.
        viewModel.getReadUpdated().observe(viewLifecycleOwner) {
            if (it) {
                itemAdapter?.getItems()?.let { itemAdapter?.notifyItemRangeChanged(0, it.size) }
                viewModel.getReadUpdated().value = false
            }
        }

        observeLiveData(viewModel.getNotifications()) {
            if (it != null) {
                // A null value leaves visibility unchanged; only a non-null list switches between
                // the empty layout and the list.
                if (it.isEmpty()) {
                    binding.notificationEmptyLayout.visibility = View.VISIBLE
                    binding.notificationRy.visibility = View.GONE
                } else {
                    binding.notificationEmptyLayout.visibility = View.GONE
                    binding.notificationRy.visibility = View.VISIBLE
                }
            }
        }

        viewModel.getDeleteSuccess().observe(viewLifecycleOwner) {
            if (it) {
                // Order matters here: updateListAfterRemoval reads the stored item and position,
                // so they are cleared only afterwards. The flag is cleared last so the deletion is
                // not applied twice.
                updateListAfterRemoval()
                viewModel.getDeletedItem().value = null
                viewModel.getDeletedPosition().value = -1
                viewModel.getDeleteSuccess().value = false
            }
        }

        showEmptyState()
        setupFilterList()
        setupNotificationList()

        // firstLoad lives on the fragment instance, not the view, so filters load once even if
        // setupViews runs again.
        if (firstLoad.value == true) {
            viewModel.loadFilters()
            firstLoad.value = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification_layout
    }

    override fun isSaveLastView(): Boolean {
        return false
    }

    private fun setupFilterList() {
        binding.notificationTypeRy.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // Stable ids must be set before the adapter is attached to the RecyclerView, because
        // RecyclerView rejects the change once observers are registered.
        filterAdapter =
            CommonFilterAdapter(requireContext(), this, R.drawable.selector_filter_gold_greywhite_bg)
                .apply { setHasStableIds(true) }
        binding.notificationTypeRy.adapter = filterAdapter

        viewModel.getFilters().observe(viewLifecycleOwner) {
            filterAdapter!!.setData(it)
        }
    }

    private fun setupNotificationList() {
        binding.notificationRy.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        itemAdapter = NotificationItemAdapter(requireContext())
            .apply { setHasStableIds(true) }
        itemAdapter?.setActionListener(this)

        binding.notificationRy.adapter = itemAdapter

        // This is a second observer on the same LiveData; the one in setupViews only toggles
        // visibility.
        viewModel.getNotifications().observe(viewLifecycleOwner) {
            itemAdapter!!.setData(it)
        }
    }
}
