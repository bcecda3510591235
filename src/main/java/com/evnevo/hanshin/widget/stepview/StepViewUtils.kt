/*
 * Fills a horizontal LinearLayout with one step item per list entry, after clearing it. Each item
 * shows a completed icon or a hollow circle depending on how far percent reaches. Each item is
 * also given an equal share of the screen width minus the margin. Above each icon sits a gold
 * label with the entry's value, hidden when the value is 0.
 */
package com.evnevo.hanshin.widget.stepview

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ParkSpaceProgressItemLayoutBinding
import com.evnevo.hanshin.utils.ScreenUtil

object StepViewUtils {

    fun drawingStepView(
        layout: LinearLayout,
        list: List<Int>,
        percent: Double,
        context: Context,
        layoutMarginWidth: Float
    ) {

        layout.removeAllViews()

        // The percent span of one item, e.g. 4 entries give 25.0. An empty list makes the integer
        // width division below throw ArithmeticException.
        val step = 100.0 / list.size

        // The number of leading items to mark as completed, e.g. percent 60 with step 25 gives
        // floor(2.4) = 2, and percent 100 gives all 4.
        var pos = Math.floor(percent / step).toInt()

        // A width in pixels, e.g. a 1080 px screen, an 80 px margin and 4 entries give 250 px per
        // item.
        val itemWidth =
            (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, layoutMarginWidth)) / list.size

        for (i in 0 until list.size) {
            val inflater = LayoutInflater.from(context)
            val itemView = inflater.inflate(R.layout.park_space_progress_item_layout, null)

            val itemBinding = DataBindingUtil.bind<ParkSpaceProgressItemLayoutBinding>(itemView)!!

            if (pos > 0) {

                // Decrementing here means exactly pos leading items get the completed icon, and
                // the remaining items get the hollow one.
                pos--
                itemBinding.itemIv.setImageResource(R.drawable.complted)
            } else {
                itemBinding.itemIv.setImageResource(R.drawable.hollow_circle)
            }

            // The width is applied only after layout, when the layout params exist; the listener
            // removes itself on its first call so that it runs once.
            itemBinding.itemOutLayout.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    itemBinding.itemOutLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this)
                    val layoutParams: LinearLayout.LayoutParams =
                        itemBinding.itemOutLayout.getLayoutParams() as LinearLayout.LayoutParams
                    layoutParams.width = itemWidth
                    itemBinding.itemOutLayout.setLayoutParams(layoutParams)

                }
            })


            // setting child component to ui and child view
            val childLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            childLayoutParams.gravity = Gravity.RIGHT

            val textView = TextView(context)
            textView.setLayoutParams(childLayoutParams)

            if (list.get(i).toString() == "0") {
                // INVISIBLE rather than GONE keeps the label's space, so zero entries stay aligned
                // with the others.
                textView.setVisibility(View.INVISIBLE)
            } else {
                textView.setVisibility(View.VISIBLE)
            }

            textView.setText(list.get(i).toString())
            textView.setTextColor(context.resources.getColor(R.color.gold))

            textView.setTextSize(16f)

            // Shifts the label right by a quarter of its measured text width, e.g. 40 px of text
            // moves it 10 px.
            textView.setTranslationX(textView.paint.measureText(list.get(i).toString()) / 4)


            itemBinding.childItemLayout.addView(textView)

            layout.addView(itemView)
        }
    }
}
