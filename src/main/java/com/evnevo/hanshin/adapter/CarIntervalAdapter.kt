/*
 * Draws a single segmented progress indicator: a progress bar sized to list.size slots, with one
 * marker per list entry and that entry's integer value as a label. getItemCount is fixed at 1.
 * onBindViewHolder computes the shared fields completedCount, itemWidth and totalWidth, then calls
 * fillProgressItems, which builds the markers and advances filledCount. Each marker's outer layout
 * gets its width from a CarIntervalLayoutListener. That listener reads getItemWidth after layout,
 * so it sees the itemWidth set by the latest bind.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ParkSpaceProgressItemLayoutBinding
import com.evnevo.hanshin.databinding.ViewHoldCarIntervalItemLayoutBinding
import com.evnevo.hanshin.utils.ScreenUtil
import kotlin.math.floor
import kotlin.math.roundToInt

class CarIntervalAdapter(
    private val context: Context,
    private val percent: Double,
    private val list: List<Number>,
    private val layoutMarginWidth: Float,
    private val leftMargin: Int
) :
    RecyclerView.Adapter<CarIntervalAdapter.ViewHolder>() {

    /**
     * Slot width in pixels, read by the marker layout listeners through getItemWidth.
     */
    private var itemWidth = 0
    private var totalWidth = 0
    /**
     * Count of markers drawn as filled so far in the current fillProgressItems run; reset to 0 on
     * each bind.
     */
    private var filledCount = 0
    /**
     * Number of fully reached slots; a whole number kept as a Double because it comes from floor.
     */
    private var completedCount: Double = 0.0

    private fun fillProgressItems(
        parentLayout: LinearLayout,
        context: Context
    ) {
        // Clearing first keeps a rebind from appending a second set of markers.
        parentLayout.removeAllViews()
        for (k in list.indices) {
            val inflater = LayoutInflater.from(context)
            // Inflated without a parent, so the marker's own root layout params are dropped; the
            // outer layout's width is applied later by the listener.
            val view = inflater.inflate(R.layout.park_space_progress_item_layout, null)
            val binding =
                DataBindingUtil.bind<ParkSpaceProgressItemLayoutBinding>(view)!!
            // The first completedCount markers get the completed image: with completedCount 2.0
            // and four entries, markers 0 and 1 are filled and markers 2 and 3 are hollow.
            if (filledCount < completedCount) {
                filledCount++
                binding.itemIv.setImageResource(R.drawable.complted)
            } else {
                binding.itemIv.setImageResource(R.drawable.hollow_circle)
            }
            val li = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            li.gravity = Gravity.RIGHT
            li.setMargins(0, ScreenUtil.dip2px(context, 10f),0,0)
            val listener = CarIntervalLayoutListener(binding, this)
            binding.itemOutLayout.viewTreeObserver.addOnGlobalLayoutListener(listener)
            val tv = TextView(context)
            tv.layoutParams = li
            tv.text = list[k].toInt().toString()
            tv.setTextColor(context.resources.getColor(R.color.gold))
            tv.textSize = 16f
            // Shifts the label right by a quarter of its drawn text width; translation moves only
            // the drawing, not the layout.
            tv.translationX = tv.paint.measureText(list[k].toInt().toString())/4
            // A zero label stays invisible but keeps its space, so the markers stay aligned.
            if (list[k].toInt() == 0) {
                tv.visibility = View.INVISIBLE
            } else {
                tv.visibility = View.VISIBLE
            }
            binding.childItemLayout.addView(tv)
            parentLayout.addView(view)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (list != null) {
            val binding = holder.getBinding()
            // The cast requires rootFrameLayout's parent to be a LinearLayout; any other parent
            // type throws ClassCastException here.
            val lp = binding.rootFrameLayout.layoutParams as LinearLayout.LayoutParams
            lp.leftMargin = leftMargin
            binding.rootFrameLayout.layoutParams = lp
            // Each entry covers 100/size percent, and floor counts the fully reached slots. For
            // example, percent 55 with four entries gives 55 / 25 = 2.2, which floors to 2. An
            // empty list makes the step infinite, so sections is 0.
            val sections = floor(percent / (100.0 / list.size))
            completedCount = sections
            filledCount = 0
            // The screen width less layoutMarginWidth dp is always split into six slots regardless
            // of list size. Six entries fill that span exactly, while fewer entries give a shorter
            // bar.
            itemWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, layoutMarginWidth)) / 6
            totalWidth = list.size * itemWidth
            // The width is changed on the existing params without reassigning them, so it takes
            // effect on the bar's next layout pass.
            binding.currentProgressBar.layoutParams.width = totalWidth
            // roundToInt rounds ties upward, so 55.5 becomes 56.
            binding.currentProgressBar.progress = percent.roundToInt()
            val parentLayout = binding.currentProgressItemLayout
            fillProgressItems(parentLayout, context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.bind<ViewHoldCarIntervalItemLayoutBinding>(
            LayoutInflater.from(context)
                .inflate(R.layout.view_hold_car_interval_item_layout, parent, false)
        )!!
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    class ViewHolder(private val binding: ViewHoldCarIntervalItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ViewHoldCarIntervalItemLayoutBinding {
            return binding
        }
    }

    /**
     * Once the marker has laid out, sets its outer layout width to the adapter's current
     * itemWidth. It removes itself first, so reassigning the params does not trigger it again.
     */
    class CarIntervalLayoutListener(
        private val binding: ParkSpaceProgressItemLayoutBinding,
        private val adapter: CarIntervalAdapter
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding.itemOutLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
            val width = adapter.getItemWidth()

            val tv:LinearLayout = binding.itemOutLayout
            val lp: LinearLayout.LayoutParams = tv.layoutParams as LinearLayout.LayoutParams
            lp.width = width
            binding.itemOutLayout.layoutParams = lp
        }
    }

    fun getItemWidth(): Int{
        return itemWidth
    }
}
