/*
 * Binds shortcut menu entries to rows that show a title and an image loaded by Glide, with a
 * placeholder shown while the image loads.
 */
package com.evnevo.hanshin.adapter

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ItemShortcutMenuLayoutBinding
import com.evnevo.hanshin.net.model.ShortCutMenuResponse

class ShortcutMenuListAdapter(private val mContext: Context) :
    BaseQuickAdapter<ShortCutMenuResponse, BaseDataBindingHolder<ItemShortcutMenuLayoutBinding>>(
        R.layout.item_shortcut_menu_layout,
        null
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemShortcutMenuLayoutBinding>,
        item: ShortCutMenuResponse
    ) {
        val binding = holder.dataBinding
        // Rows whose holder has no data binding are skipped entirely.
        if (binding != null) {
            Glide.with(mContext)
                .load(item.image)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.merchandise_default)
                )
                .into(binding.menuImage)
            // A null title is shown as empty text, so a recycled row doesn't keep the title of the
            // previous entry.
            binding.menuTitle.text = item.title ?: ""
        }
    }
}
