/*
 * Binds point-center merchandise into two-column cards. Each card is sized to half the usable
 * screen width and shows its image with rounded corners and a placeholder. The inventory label
 * appears only for limited items that are not exchanged out.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderPointCenterItemLayoutBinding
import com.evnevo.hanshin.net.model.PointCenterMerchandiseResponse
import com.evnevo.hanshin.utils.GlideRoundTransform
import com.evnevo.hanshin.utils.ScreenUtil

class PointCenterItemAdapter(private val mContext: Context) :
    BaseQuickAdapter<PointCenterMerchandiseResponse, BaseDataBindingHolder<ViewHolderPointCenterItemLayoutBinding>>(
        R.layout.view_holder_point_center_item_layout,
        null
    ) {

    private var itemWidth: Int = 0

    override fun convert(
        holder: BaseDataBindingHolder<ViewHolderPointCenterItemLayoutBinding>,
        item: PointCenterMerchandiseResponse
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.item = item
            val screenWidth = ScreenUtil.getScreenWidth(mContext)
            val containerParams = binding.containerLayout.layoutParams
            // Two cards plus 50dp of margin fill the screen; for example, on a 1080 px screen
            // where 50dp is 150 px, each card is (1080 - 150) / 2 = 465 px, and integer division
            // drops any odd pixel.
            itemWidth = (screenWidth - ScreenUtil.dip2px(mContext, 50f)) / 2
            containerParams.width = itemWidth
            binding.containerLayout.layoutParams = containerParams
            Glide.with(mContext)
                .load(item.imageUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.merchandise_default)
                        .dontAnimate()
                        .transform(GlideRoundTransform(6))
                )
                .into(binding.merchandiseIv)
            // isLimit and exchangeOver are nullable and are compared with true, so null counts as
            // false: a null isLimit hides the label, and a null exchangeOver shows it for limited
            // items.
            if (item.isLimit == true) {
                if (item.exchangeOver == true) {
                    binding.inventoryTv.visibility = View.GONE
                } else {
                    binding.inventoryTv.visibility = View.VISIBLE
                }
            } else {
                binding.inventoryTv.visibility = View.GONE
            }
        }
    }
}
