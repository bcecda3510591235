/*
 * Shows PrintingActivityListResponse entries as cards in a RecyclerView, each with an image sized
 * from the screen width and a click callback. setData replaces the whole backing list and redraws
 * every row. onBindViewHolder hands the item to the data binding, sizes and loads the image, and
 * passes taps to the listener set with setOnItemClickListener. When no listener is set, taps do
 * nothing.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderMyGiftListItemLayoutBinding
import com.evnevo.hanshin.net.model.PrintingActivityListResponse
import com.evnevo.hanshin.utils.ScreenUtil

class MyGiftListItemAdapter(private val context: Context): RecyclerView.Adapter<MyGiftListItemAdapter.ViewHolder>(){
    /**
     * Backing list for getItemCount and onBindViewHolder; only setData changes it.
     */
    private val items = ArrayList<PrintingActivityListResponse>()
    private var listener: OnItemClickListener? = null
    class ViewHolder(private val binding: ViewHolderMyGiftListItemLayoutBinding): RecyclerView.ViewHolder(binding.root){
        fun getBinding() = binding
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       // DataBindingUtil.bind returns null for a layout without data binding, so the !! would
       // throw there.
       return ViewHolder(DataBindingUtil.bind<ViewHolderMyGiftListItemLayoutBinding>(LayoutInflater.from(context).inflate(R.layout.view_holder_my_gift_list_item_layout,parent,false))!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding is skipped entirely when the list is empty.
        if(items.size > 0){
            holder.getBinding().apply{
                item = items[position]
                // The size is set once layout has run, and the listener removes itself on its
                // first call, so it runs only once for each bind.
                imageIv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        imageIv.viewTreeObserver.removeGlobalOnLayoutListener(this)
                        val params = imageIv.layoutParams
                        val screenWidth = context.resources.displayMetrics.widthPixels
                        // Full width minus 40dp margin, with a 335:180 aspect ratio
                        params.width = screenWidth - ScreenUtil.dip2px(context,40f)
                        // Integer maths truncates: with a 1080 px screen and dip2px returning 120,
                        // the width is 960 and the height is 960 * 180 / 335 = 515.
                        params.height = (screenWidth - ScreenUtil.dip2px(context,40f)) * 180 / 335
                        imageIv.layoutParams = params
                    }
                })
                // With no pics, or an empty pics list, firstOrNull gives null, and the placeholder
                // drawable is what shows because no error or fallback drawable is set.
                Glide.with(context)
                    .load(items[position].pics?.firstOrNull())
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.merchandise_default)
                    )
                    .into(imageIv)
                itemRootLayout.setOnClickListener {
                    listener?.onItemClick(position,items[position])
                }
            }
        }

    }

    override fun getItemCount() = items.size

    fun setData(list: List<PrintingActivityListResponse>?){
        items.clear()
        list?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

   fun setOnItemClickListener(l: OnItemClickListener){
        listener = l
   }
    interface OnItemClickListener{
        fun onItemClick(position: Int,item: PrintingActivityListResponse)
    }
}
