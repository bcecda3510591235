/*
 * Sizes a history DM row after its first layout pass. It takes the screen width minus the
 * adapter's margin, divides by the adapter's aspect ratio, and applies that width to both the
 * image container and the item layout. The container's height follows at a 209:295 width-to-height
 * ratio.
 */
package com.evnevo.hanshin.adapter

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.evnevo.hanshin.databinding.ViewHolderDmOnlineHistoryItemLayoutBinding
import com.evnevo.hanshin.utils.ScreenUtil

class HistoryImageSizeListener(
    private val binding: ViewHolderDmOnlineHistoryItemLayoutBinding,
    private val adapter: DmOnlineHistoryListAdapter
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first, so changing the layout params below does not run this resize again.
        binding.imageOutLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
        val layoutParams = binding.imageOutLayout.layoutParams as
                LinearLayout.LayoutParams

        val screenWidth = adapter.context.resources.displayMetrics.widthPixels
        // Example: with 1080 px screen width and marginDp 33 converting to 99 px, (1080 - 99) /
        // 1.64 = 598.17, which truncates to 598. The height below becomes 598 * 295 / 209 = 844.
        val finalWidth = ((screenWidth - ScreenUtil.dip2px(adapter.context, adapter.marginDp))
                / adapter.aspectRatio).toInt()
        layoutParams.width = finalWidth
        layoutParams.height =
            (finalWidth * 295 / 209)
        binding.imageOutLayout.layoutParams = layoutParams

        binding.itemLayout.layoutParams.width = finalWidth
    }
}
