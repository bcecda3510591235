/*
 * Shows each DetailItemResponse as a brand row through BaseQuickAdapter's convert callback. The
 * logo is loaded into the image view with Glide, and the brand name, name and floor go into the
 * bound text views.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.databinding.ViewHolderBrandChildItemLayoutBinding
import com.evnevo.hanshin.net.model.DetailItemResponse

class BrandListAdapter(private val mContext: Context, private val viewModel: BaseItemClickViewModel) :
    BaseQuickAdapter<DetailItemResponse, BaseDataBindingHolder<ViewHolderBrandChildItemLayoutBinding>>(R.layout.view_holder_brand_child_item_layout) {

    override fun convert(
        holder: BaseDataBindingHolder<ViewHolderBrandChildItemLayoutBinding>,
        item: DetailItemResponse
    ) {
        val binding = holder.dataBinding
        if (binding != null) {

            // Uses BaseQuickAdapter's own context rather than mContext. brand_default shows while
            // loading, when the load fails, and when logoimg is null.
            Glide.with(context)
                .load(item.logoimg)
                .error(R.drawable.brand_default)
                .placeholder(R.drawable.brand_default)
                .fallback(R.drawable.brand_default)
                .into(binding.logoImageView)

            binding.brandTit.text = item.brandName
            binding.brandDesc.text = item.name
            binding.brandFloorTv.text = item.floor
        }
    }
}
