/*
 * Sizes a DM online row after its first layout pass. The width is the screen width minus the
 * adapter's margin, divided by its aspect ratio, and is applied to both the image container and
 * the item layout. The height depends on the adapter's listType: 273:389 for type 1, otherwise
 * 209:295.
 */
package com.evnevo.hanshin.adapter

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.evnevo.hanshin.databinding.ViewHolderDmOnlineNewPromotionItemLayoutBinding
import com.evnevo.hanshin.utils.ScreenUtil

class PromotionImageSizeListener(
    private val binding: ViewHolderDmOnlineNewPromotionItemLayoutBinding,
    private val adapter: DmOnlineListAdapter
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        binding.imageOutLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
        val layoutParams = binding.imageOutLayout.layoutParams as
                LinearLayout.LayoutParams

        val screenWidth = adapter.context.resources.displayMetrics.widthPixels
        // Example for listType 1: with 1080 px screen width and 36 dp converting to 108 px, (1080
        // - 108) / 1.25 = 777.6, which truncates to 777. The height is then 777 * 389 / 273 =
        // 1107.
        val finalWidth = ((screenWidth - ScreenUtil.dip2px(adapter.context, adapter.marginDp))
                / adapter.aspectRatio).toInt()
        layoutParams.width = finalWidth
        // Uses the same listType test as the adapter's bind, so the height ratio matches the
        // margin and aspect ratio it chose.
        if (adapter.listType == 1) {
            layoutParams.height =
                (finalWidth * 389 / 273)
        } else {
            layoutParams.height =
                (finalWidth * 295 / 209)
        }
        binding.imageOutLayout.layoutParams = layoutParams

        // Makes the whole item exactly as wide as the image container.
        binding.itemLayout.layoutParams.width = finalWidth
    }
}
