/*
 * Binds gold-card discount activity items into a list row for an item-click view model. Each row
 * shows an image loaded with Glide and a like icon drawn from the item's like state. A debounced
 * like tap reports the row and item to the constructor callback. After the first layout pass, the
 * image is resized to the screen width minus margins at a fixed aspect ratio. The home flag
 * switches the row between a transparent background and a drawable background.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.ViewTreeObserver
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseItemClickViewModel
import com.evnevo.hanshin.databinding.ViewHolderDiscountActivityListLayoutBinding
import com.evnevo.hanshin.net.model.DiscountActivityResponse
import com.evnevo.hanshin.utils.Debounce
import com.evnevo.hanshin.utils.ScreenUtil

/**
 * 金卡優惠活動 recyclerView
 */
class DiscountActivityListAdapter(private val mContext: Context,
                                  private val viewModel: BaseItemClickViewModel,
                                  private val home: Boolean,
                                  val likeIconClick: (Int, DiscountActivityResponse) -> Unit)
    : BaseQuickAdapter<DiscountActivityResponse, BaseDataBindingHolder<ViewHolderDiscountActivityListLayoutBinding>>(
    R.layout.view_holder_discount_activity_list_layout) {
    /**
     * Runs on every bind, including rebinds of recycled holders, so each branch below must fully
     * overwrite what an earlier item set on the same views.
     */
    override fun convert(holder: BaseDataBindingHolder<ViewHolderDiscountActivityListLayoutBinding>, item: DiscountActivityResponse) {
        holder.dataBinding?.let { binding ->
            binding.vm = viewModel
            binding.item = item
            // The home case clears the drawable resource before setting a transparent color.
            // Without this, a holder bound earlier with discount_bottom_bg would keep that
            // drawable.
            if (home)
            {
                binding.itemRootLayout.setBackgroundResource(0)
                binding.itemRootLayout.setBackgroundColor(context.resources.getColor(R.color.transparent,null))
            }
            else
                binding.itemRootLayout.setBackgroundResource(R.drawable.discount_bottom_bg)
            // The position is read when the tap happens, not when the row is bound, so it reflects
            // any later moves of the row. Debounce.canPerform gates repeated taps on the same
            // view.
            binding.likeImage.setOnClickListener {
                if (Debounce.canPerform(it)) {
                    likeIconClick.invoke(
                        holder.bindingAdapterPosition,
                        item
                    )
                }
            }
            // A new listener is registered on every bind. It removes itself on its first call, so
            // it resizes the image once per bind.
            binding.discountImageIv.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.discountImageIv.viewTreeObserver.removeGlobalOnLayoutListener(this)
                        val layoutParams = binding.discountImageIv.layoutParams
                        val screenWidth = context.resources.displayMetrics.widthPixels
                        // Example: on a 1080 px wide screen where dip2px turns 40 dp into 120 px,
                        // width = 1080 - 120 = 960. Height = 960 * 180 / 335 = 515, because
                        // integer division drops the .8.
                        layoutParams.width =
                            screenWidth - ScreenUtil.dip2px(
                                context,
                                40f //total horizontal margin in dp
                            )
                        layoutParams.height =
                            ((screenWidth - ScreenUtil.dip2px(
                                context,
                                40f
                            )) * 180 / 335)
                            //keep a 335:180 width to height ratio
                        binding.discountImageIv.layoutParams = layoutParams
                    }
                }
            )
            Glide.with(context)
                .load(item.actimg)
                .error(R.drawable.discount_activity_default)
                .placeholder(R.drawable.discount_activity_default)
                .fallback(R.drawable.discount_activity_default)
                .into(binding.discountImageIv)
            // A null like value and false both show the un_like icon; only true shows click_like.
            binding.likeImage.setImageResource(
                when (item.like.value) {
                    null -> {
                        R.drawable.un_like
                    }
                    false -> {
                        R.drawable.un_like
                    }
                    true -> {
                        R.drawable.click_like
                    }
                }
            )
        }
    }
}
