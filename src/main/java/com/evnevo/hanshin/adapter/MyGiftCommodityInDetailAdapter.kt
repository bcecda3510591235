/*
 * Renders gift commodities as fixed-width cards. Each bind sets the card width to about half the
 * usable screen width and records it in itemWidth; once the image is laid out, the picture is made
 * a square of that same side. The picture loads through Glide with a placeholder and rounded
 * corners, up to two star-exchange labels are filled, and taps on the card go to an optional
 * listener. getItemWidth lets callers read the last computed width, which is 0 until the first row
 * binds. setItems swaps the list and refreshes every row.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderActivityCommodityInDetailItemLayoutBinding
import com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse
import com.evnevo.hanshin.net.model.StarExchange
import com.evnevo.hanshin.utils.GlideRoundTransform
import com.evnevo.hanshin.utils.ScreenUtil

class MyGiftCommodityInDetailAdapter(private val context: Context) : RecyclerView.Adapter<MyGiftCommodityInDetailAdapter.ViewHolder>() {
    private val items: ArrayList<PrintingActivityCommodityListResponse> = ArrayList()
    private var listener: OnDetailItemListener? = null
    /**
     * Card width and image side in pixels. It is recomputed on every bind from the screen width,
     * so a given screen always yields the same value.
     */
    private var itemWidth: Int = 0

    interface OnDetailItemListener {
        fun onItemClick(item: PrintingActivityCommodityListResponse)
    }

    class ViewHolder(val binding: ViewHolderActivityCommodityInDetailItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Returns 0 if no row has been bound yet, because the width is only set inside
     * onBindViewHolder.
     */
    fun getItemWidth() : Int {
        return this.itemWidth
    }

    fun setItems(list: List<PrintingActivityCommodityListResponse>?) {
        items.clear()
        if (null != list) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setListener(listener: OnDetailItemListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.bind(LayoutInflater.from(context)
                .inflate(R.layout.view_holder_activity_commodity_in_detail_item_layout, parent, false))!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items.size > 0) {
            holder.binding.item = items[position]
            val screenWidth = ScreenUtil.getScreenWidth(context)
            val layoutParams = holder.binding.itemLayout.layoutParams
            // Roughly two items across the screen after the horizontal margins
            itemWidth = ((screenWidth - (ScreenUtil.dip2px(context,20f) + ScreenUtil.dip2px(context, 22f))) / 2.07).toInt()
            layoutParams.width = itemWidth
            // Reassigning layoutParams requests a new layout, so the width change takes effect.
            holder.binding.itemLayout.layoutParams = layoutParams
            holder.binding.commodityIv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed at once so the square resize runs a single time per listener; the
                    // layout change below would otherwise fire it again.
                    holder.binding.commodityIv.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    val layoutParams = holder.binding.commodityIv.layoutParams
                    // itemWidth is read when layout happens, not when bound. Every bind writes the
                    // same value, so the image side matches the card width.
                    layoutParams.width = itemWidth
                    layoutParams.height = itemWidth
                    holder.binding.commodityIv.layoutParams = layoutParams
                    holder.binding.commodityIv.scaleType = ImageView.ScaleType.FIT_XY
                }
            })
            val requestOptions = RequestOptions().placeholder(R.drawable.merchandise_default).dontAnimate().transform(GlideRoundTransform(6))
            Glide.with(context).load(items[position].pic).apply(requestOptions).into(holder.binding.commodityIv)
            // starExchanges must be non-null or the !! throws; only the first two entries are
            // shown, and labels without an entry are cleared.
            holder.binding.starExchange1Tv.text = ""
            holder.binding.starExchange2Tv.text = ""
            for (i in 0 until items[position].starExchanges!!.size) {
                val exchange: StarExchange? = items[position].starExchanges?.get(i)
                when (i) {
                    0 -> holder.binding.starExchange1Tv.text = exchange?.formatStr
                    1 -> holder.binding.starExchange2Tv.text = exchange?.formatStr
                }
            }
            // The tap indexes items at click time, using the position captured when this row was
            // bound.
            holder.binding.itemLayout.setOnClickListener(View.OnClickListener { view: View? -> if (null != listener) listener?.onItemClick(items[position]) })
        }
    }

}
