/*
 * Lists discount activities, binding each row to its data item and the shared view model. setItems
 * replaces the whole list and refreshes it. Each bind sets a fixed bottom background and routes
 * row taps to the optional MyFavorItemClickListener. It also registers a DiscountImageSizer that,
 * on the next layout pass, removes itself and sets the image to the screen width minus a margin,
 * at a fixed 335:180 ratio.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderMyFavorDiscountActivityListLayoutBinding
import com.evnevo.hanshin.module.myfavor.MyFavorChildViewModel
import com.evnevo.hanshin.net.model.MyFavorActivityResponse
import com.evnevo.hanshin.utils.ScreenUtil

/**
 * 折扣活動列表適配器
 */
class MyFavorActivityListAdapter(
    val context: Context,
    private val vm: MyFavorChildViewModel
) : RecyclerView.Adapter<MyFavorActivityListAdapter.ViewHolder>() {

    /**
     * The ratio pair gives height = width * 180 / 335; IMAGE_MARGIN goes through dip2px before it
     * is subtracted from the screen width.
     */
    companion object {
        // 圖片配置常量
        private const val IMAGE_MARGIN = 40f
        private const val IMAGE_WIDTH_RATIO = 335
        private const val IMAGE_HEIGHT_RATIO = 180
    }

    private val items = ArrayList<MyFavorActivityResponse>()
    private var listener: MyFavorItemClickListener? = null


    /**
     * 更新列表數據
     */
    fun setItems(items: List<MyFavorActivityResponse>?) {
        this.items.clear()
        // A null list leaves the adapter empty.
        if (items != null) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.bind<ViewHolderMyFavorDiscountActivityListLayoutBinding>(
            LayoutInflater.from(context).inflate(
                R.layout.view_holder_my_favor_discount_activity_list_layout,
                parent,
                false
            )
        )!!
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items.isNotEmpty()) {
            val bean = items[position]
            holder.binding.apply {
                item = bean
                // The same view model instance is given to every row.
                vm = this@MyFavorActivityListAdapter.vm
                // The lambda captures the bean and the position from bind time.
                root.setOnClickListener { v -> onItemClick(position, bean, v) }
                itemRootLayout.setBackgroundResource(R.drawable.discount_bottom_bg)

                // A new sizer is registered on every bind; it removes itself after its first
                // callback.
                discountImageIv.viewTreeObserver.addOnGlobalLayoutListener(
                    DiscountImageSizer(this, this@MyFavorActivityListAdapter)
                )
            }
        }
    }

    /**
     * Does nothing when no listener is set; v is not used.
     */
    private fun onItemClick(position: Int, bean: MyFavorActivityResponse, v: View) {
        listener?.onItemClick(position, bean)
    }

    fun setOnItemClickListener(listener: MyFavorItemClickListener) {
        this.listener = listener
    }

    /**
     * ViewHolder 類
     */
    class ViewHolder(val binding: ViewHolderMyFavorDiscountActivityListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 折扣圖片尺寸調整器
     */
    private class DiscountImageSizer(
        private val binding: ViewHolderMyFavorDiscountActivityListLayoutBinding,
        private val adapter: MyFavorActivityListAdapter
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * 取得螢幕寬度
         */
        private val screenWidth: Int
            get() = adapter.context.resources.displayMetrics.widthPixels

        /**
         * 取得圖片寬度（扣除 margin）
         */
        private val imageWidth: Int
            get() = screenWidth - ScreenUtil.dip2px(adapter.context, IMAGE_MARGIN)

        /**
         * 取得圖片高度（按比例計算）
         */
        private val imageHeight: Int
            get() = imageWidth * IMAGE_HEIGHT_RATIO / IMAGE_WIDTH_RATIO

        /**
         * The getters are evaluated here, so they read the display width at layout time. Example:
         * a 1080-pixel screen with a 120-pixel margin gives width 960 and height 960 * 180 / 335 =
         * 515 after integer division.
         */
        override fun onGlobalLayout() {
            binding.discountImageIv.apply {
                // Removing the listener first keeps the resize from running again on later layout
                // passes.
                viewTreeObserver.removeGlobalOnLayoutListener(this@DiscountImageSizer)

                // Reassigning layoutParams, rather than only mutating them, makes the view request
                // a new layout.
                layoutParams = layoutParams.apply {
                    width = imageWidth
                    height = imageHeight
                }
            }
        }
    }

    /**
     * 我的優惠列表項目點擊事件監聽器
     */
    interface MyFavorItemClickListener {
        /**
         * 列表項目點擊事件
         * @param position 位置
         * @param bean 項目數據
         */
        fun onItemClick(position: Int, bean: MyFavorActivityResponse)

    }
}
