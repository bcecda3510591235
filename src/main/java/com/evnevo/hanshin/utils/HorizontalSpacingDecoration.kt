package com.evnevo.hanshin.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal card list: horizontalSpacing before the first and after the last item,
 * verticalSpacing between items, heightSpacing above and below each item.
 */
class HorizontalSpacingDecoration(
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int,
    private val heightSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Each inner gap is verticalSpacing split between the two neighbours: 16 gives 8 px on
        // each side. A single item gets horizontalSpacing on both ends.
        outRect.left = if (position == 0) horizontalSpacing else verticalSpacing / 2
        outRect.right = if (position == count - 1) horizontalSpacing else verticalSpacing / 2
        outRect.top = heightSpacing
        outRect.bottom = heightSpacing
    }
}
