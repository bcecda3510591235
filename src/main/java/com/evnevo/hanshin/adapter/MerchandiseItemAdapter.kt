/*
 * Binds merchandise records to cards in a RecyclerView. Each bind sets the data-binding item,
 * sizes the card to half of the screen width left after an inset, and loads a drawable through
 * Glide with a placeholder, no animation and a rounded transform.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderMerchandiseItemLayoutBinding
import com.evnevo.hanshin.net.model.MerchandiseResponse
import com.evnevo.hanshin.utils.GlideRoundTransform
import com.evnevo.hanshin.utils.ScreenUtil

class MerchandiseItemAdapter(private val mContext: Context) :
    RecyclerView.Adapter<MerchandiseItemAdapter.ViewHolder>() {
    private val items = ArrayList<MerchandiseResponse>()
    private var itemWidth = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewHolderMerchandiseItemLayoutBinding = DataBindingUtil.bind(
            LayoutInflater.from(mContext).inflate(
                R.layout.view_holder_merchandise_item_layout,
                parent,
                false
            )
        )!!
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items.size > 0) {
            val binding = holder.binding
            binding.item = items[position] // set view item model
            // 设置item 宽度
            val screenWidth = ScreenUtil.getScreenWidth(mContext)
            val layoutParams = binding.itemLayout.layoutParams
            // Example: a 1080-pixel screen with a 120-pixel inset gives (1080 - 120) / 2 = 480
            // pixels; integer division drops any odd pixel.
            itemWidth = (screenWidth - ScreenUtil.dip2px(mContext, 40f)) / 2
            layoutParams.width = itemWidth
            // dontAnimate turns off Glide's transition animation, and GlideRoundTransform(6) is
            // applied to the loaded image.
            Glide.with(mContext).load(R.drawable.merchandise_default)
                .apply(
                    RequestOptions().placeholder(R.drawable.merchandise_default).dontAnimate()
                        .transform(GlideRoundTransform(6))
                ).into(
                    binding.merchandiseIv
                )
        }
    }

    /**
     * Holds the binding so onBindViewHolder can reach views without lookups.
     */
    class ViewHolder(val binding: ViewHolderMerchandiseItemLayoutBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

}
