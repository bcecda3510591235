/*
 * Shows promotion or exhibition DM items in a RecyclerView backed by its own item list, which
 * replaceItems fills. On each bind, listType picks the margin and aspect ratio. The bind then
 * registers a PromotionImageSizeListener, which reads marginDp, aspectRatio and listType from this
 * adapter to size the image after layout. Pictures load through Glide with center crop and rounded
 * corners. Row taps are forwarded to the listener given to setOnItemClickListener.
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
import com.evnevo.hanshin.databinding.ViewHolderDmOnlineNewPromotionItemLayoutBinding
import com.evnevo.hanshin.net.model.DmOnlineListItem
import com.evnevo.hanshin.utils.RoundedCornersTransformation
import com.evnevo.hanshin.utils.ScreenUtil

/**
 * 展覽DM、促銷活動
 */
class DmOnlineListAdapter(val context: Context, val listType: Int) :
    RecyclerView.Adapter<DmOnlineListAdapter.ViewHolder>() {
    private var itemClickListener: PromotionItemClickListener? = null
    private val items = arrayListOf<DmOnlineListItem>()
    /**
     * Shared by all rows and read by PromotionImageSizeListener. The initial 36 matches listType
     * 1, and each bind rewrites it.
     */
    var marginDp = 36f//促銷活動
        private set
    /**
     * The divisor that PromotionImageSizeListener applies to the screen width left after margins.
     */
    var aspectRatio = 1.25
        private set

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns items.size, so positions passed here are within the list whenever
        // it is non-empty.
        if (items.size > 0) {
            items[position].run {
                with(holder.binding) {
                    dmTitle.text = name ?: ""
                    val startDate = startTime ?: ""
                    val endDate = endTime ?: ""
                    // listType 1 selects 36 dp and 1.25; any other value selects 33 dp and 1.64.
                    // listType is fixed at construction, so every bind writes the same pair.
                    if (listType == 1)//促銷活動
                    {
                        marginDp = 36F//促銷活動
                        aspectRatio = 1.25
                    } else {
                        marginDp = 33F//展覽DM
                        aspectRatio = 1.64
                    }

                    // Empty-string fallbacks mean a row with neither date shows only "-".
                    dmTime.text = "$startDate-$endDate"
                    // This must come after the margin and ratio are set above, because the
                    // listener reads them from the adapter when layout runs. It removes itself
                    // after one call.
                    imageOutLayout.viewTreeObserver.addOnGlobalLayoutListener(
                        PromotionImageSizeListener(this, this@DmOnlineListAdapter)
                    )
                    // Crops to fill first, then rounds all four corners with a 6 dp radius in
                    // pixels.
                    val requestOptions = RequestOptions()
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCornersTransformation(
                                    ScreenUtil.dip2px(context, 6F), 0,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                        )
                    Glide.with(context)
                        .load(pic)
                        .apply(requestOptions)
                        .into(dmPic)
                    // Captures the bind-time position, not the row's live position.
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
        // Inflated unattached so the RecyclerView controls adding the row. The binding is asserted
        // non-null.
        return ViewHolder(
            DataBindingUtil.bind<ViewHolderDmOnlineNewPromotionItemLayoutBinding>(
                LayoutInflater.from(context)
                    .inflate(
                        R.layout.view_holder_dm_online_new_promotion_item_layout,
                        parent,
                        false
                    )
            )!!
        )
    }

    /**
     * Passing null clears every row. notifyDataSetChanged rebinds all visible rows.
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

    fun setOnItemClickListener(listener: PromotionItemClickListener) {
        itemClickListener = listener
    }

    class ViewHolder(val binding: ViewHolderDmOnlineNewPromotionItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface PromotionItemClickListener {
        fun onItemClick(position: Int, item: DmOnlineListItem)
    }
}
