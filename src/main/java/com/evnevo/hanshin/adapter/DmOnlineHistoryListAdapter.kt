/*
 * Shows history DM items in a RecyclerView backed by its own item list, which replaceItems fills.
 * Each bind sets the title and a "start-end" time text and loads a center-cropped, round-cornered
 * picture. It also registers a HistoryImageSizeListener, which reads this adapter's context,
 * marginDp and aspectRatio to size the image after layout. Row taps are forwarded to the listener
 * given to setOnItemClickListener, if any.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderDmOnlineHistoryItemLayoutBinding
import com.evnevo.hanshin.net.model.DmOnlineListItem
import com.evnevo.hanshin.utils.RoundedCornersTransformation
import com.evnevo.hanshin.utils.ScreenUtil

/**
 * 展覽DM、促銷活動
 */
class DmOnlineHistoryListAdapter(val context: Context, private val listType: Int) :
    RecyclerView.Adapter<DmOnlineHistoryListAdapter.ViewHolder>() {
    private var itemClickListener: HistoryItemClickListener? = null
    private val items = arrayListOf<DmOnlineListItem>()
    /**
     * Read by HistoryImageSizeListener as the total horizontal margin in dp. The setter is
     * private, and no code in this class changes it, so it stays 33.
     */
    var marginDp = 33f//展覽DM
        private set
    /**
     * The divisor that HistoryImageSizeListener applies to the screen width left after margins.
     */
    var aspectRatio = 1.64
        private set

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns items.size, so this method is only called for positions inside a
        // non-empty list.
        if (items.size > 0) {
            items[position].run {
                with(holder.binding) {
                    // Missing name, start or end values fall back to empty strings, so a row with
                    // no dates shows just "-".
                    dmTitle.text = name ?: ""
                    dmTime.text = (startTime ?: "") + "-" + (endTime ?: "")
                    // The listener removes itself after its first layout pass, so each bind
                    // resizes the image once.
                    imageOutLayout.viewTreeObserver.addOnGlobalLayoutListener(
                        HistoryImageSizeListener(this, this@DmOnlineHistoryListAdapter)
                    )
                    // Center crop runs first, then rounded corners with a 6 dp radius converted to
                    // pixels, so the corners are cut on the already-cropped image.
                    val requestOptions = RequestOptions()
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCornersTransformation(
                                    ScreenUtil.dip2px(context,
                                        6F
                                    ), 0,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                        )
                    Glide.with(context)
                        .load(pic)
                        .apply(requestOptions)
                        .into(dmPic)
                    // The click lambda captures the position given to this bind. It can differ
                    // from the row's current position if the list shifts without a rebind.
                    itemLayout.setOnClickListener { view ->
                        onItemClicked(
                            position,
                            this@run,
                            view
                        )
                    }
                }
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates without attaching to the parent, so the RecyclerView adds the row itself. The
        // non-null assertion expects the layout to be a data-binding layout.
        return ViewHolder(
            DataBindingUtil.bind<ViewHolderDmOnlineHistoryItemLayoutBinding>(
                LayoutInflater.from(context)
                    .inflate(
                        R.layout.view_holder_dm_online_history_item_layout,
                        parent,
                        false
                    )
            )!!
        )
    }

    /**
     * A null list empties the adapter. The full-change notification redraws every visible row.
     */
    fun replaceItems(data: List<DmOnlineListItem>?) {
        items.clear()
        if (data != null) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    private fun onItemClicked(position: Int, bean: DmOnlineListItem, view: View) {
        itemClickListener?.onItemClick(position, bean)
    }

    fun setOnItemClickListener(listener: HistoryItemClickListener) {
        itemClickListener = listener
    }

    class ViewHolder(val binding: ViewHolderDmOnlineHistoryItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface HistoryItemClickListener {
        fun onItemClick(position: Int, item: DmOnlineListItem)
    }
}
