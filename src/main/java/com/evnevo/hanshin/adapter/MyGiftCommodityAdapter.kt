/*
 * Lists gift commodities in a RecyclerView. Each row binds a
 * PrintingActivityCommodityListResponse, loads its picture through Glide with a placeholder and
 * rounded corners, shows the first star-exchange label, and forwards taps on the item layout to an
 * optional listener. Sizing waits for layout: a one-shot global-layout listener on the image
 * computes a square side from the screen width and stores it in imageSize. getImageSize exposes
 * that value and setImageSize can overwrite it. setItems replaces the whole list and refreshes
 * every row.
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
import com.evnevo.hanshin.databinding.ViewHolderMyGiftActivityCommodityItemLayoutBinding
import com.evnevo.hanshin.net.model.PrintingActivityCommodityListResponse
import com.evnevo.hanshin.net.model.StarExchange
import com.evnevo.hanshin.utils.GlideRoundTransform
import com.evnevo.hanshin.utils.ScreenUtil

class MyGiftCommodityAdapter(private val context: Context) : RecyclerView.Adapter<MyGiftCommodityAdapter.ViewHolder>() {
    private val items: ArrayList<PrintingActivityCommodityListResponse> = ArrayList()
    private var listener: OnGiftItemListener? = null
    /**
     * Side of the square image in pixels. It stays 0 until some row's image has been laid out or
     * setImageSize is called, and each layout callback overwrites it with the same value for a
     * given screen.
     */
    private var imageSize: Int = 0

    interface OnGiftItemListener {
        fun onItemClick(item: PrintingActivityCommodityListResponse)
    }

    class ViewHolder(val binding: ViewHolderMyGiftActivityCommodityItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.bind(LayoutInflater.from(context)
                .inflate(R.layout.view_holder_my_gift_activity_commodity_item_layout, parent, false))!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items.size > 0) {
            holder.binding.item = items[position]
            val screenWidth = ScreenUtil.getScreenWidth(context)
            holder.binding.commodityIv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed first so the resize runs only once; the layoutParams
                    // change below triggers another layout pass that would otherwise call it
                    // again.
                    holder.binding.commodityIv.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    val layoutParams = holder.binding.commodityIv.layoutParams
                    // Square image: half of the screen width left after 50dp of margins
                    val padding = ScreenUtil.dip2px(context, 50f)
                    // Example: with a 1080px screen and dip2px returning 150px, the side is (1080
                    // - 150) / 2 = 465px.
                    imageSize = (screenWidth - padding) / 2
                    layoutParams.width = imageSize
                    layoutParams.height = imageSize
                    holder.binding.commodityIv.layoutParams = layoutParams
                    // FIT_XY stretches the loaded picture to fill the square regardless of its own
                    // aspect ratio.
                    holder.binding.commodityIv.scaleType = ImageView.ScaleType.FIT_XY
                }
            })
            // GlideRoundTransform gets 6 as its argument, and dontAnimate skips Glide's transition
            // when the picture replaces the placeholder.
            val requestOptions = RequestOptions().placeholder(R.drawable.merchandise_default).dontAnimate().transform(GlideRoundTransform(6))
            Glide.with(context).load(items[position].pic).apply(requestOptions).into(holder.binding.commodityIv)
            // The !! throws if starExchanges is null. Only index 0 writes a label, so any later
            // entries are iterated but not shown.
            for (i in 0 until items[position].starExchanges!!.size) {
                val exchange: StarExchange? = items[position].starExchanges?.get(i)
                if (i == 0) {
                    holder.binding.starExchange1Tv.text = exchange?.formatStr
                }
            }
            // The tap indexes items at click time, using the position captured when the row was
            // bound.
            holder.binding.itemLayout.setOnClickListener(View.OnClickListener { view: View? -> if (null != listener) listener?.onItemClick(items[position]) })
        }
    }

    fun setItems(list: List<PrintingActivityCommodityListResponse>?) {
        items.clear()
        if (null != list) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setListener(listener: OnGiftItemListener) {
        this.listener = listener
    }

    fun setImageSize(imageSize: Int) {
        this.imageSize = imageSize
    }

    fun getImageSize(): Int {
        return this.imageSize
    }
}
