/*
 * Lists Notification entries in a RecyclerView, showing for each one its subject, content, send
 * time, an unread marker and an optional image. setData replaces the backing list and redraws all
 * rows, and getItems exposes that same list. Taps and long presses go to the listener set through
 * setActionListener, along with the row position and the item. When no listener is set, nothing
 * happens.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderNotificationItemLayoutBinding
import com.evnevo.hanshin.net.model.Notification

class NotificationItemAdapter(
    private val context: Context
): RecyclerView.Adapter<NotificationItemAdapter.ViewHolder>() {
    private val items: ArrayList<Notification> = arrayListOf()
    private var listener: OnItemActionListener? = null

    fun setData(data: List<Notification>?){
        items.clear()
        // Null or empty input leaves the adapter empty.
        if(!data.isNullOrEmpty()){
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it show only after the
     * caller notifies the adapter.
     */
    fun getItems(): ArrayList<Notification>{
        return items
    }


    fun setActionListener(l: OnItemActionListener){
        listener = l
    }


    class ViewHolder(private val binding: ViewHolderNotificationItemLayoutBinding): RecyclerView.ViewHolder(binding.root){
        fun getBinding() = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.bind<ViewHolderNotificationItemLayoutBinding>(LayoutInflater.from(
            context).inflate(
            R.layout.view_holder_notification_item_layout,parent,false))!!
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(items.size > 0){
            holder.getBinding().apply {
                item = items[position]
                title.text = items[position].subject
                messageTv.text = items[position].content
                sendTime.text = items[position].sendTime
                // Only an explicit true hides the marker, while false or null show it. INVISIBLE
                // keeps the marker's space, so the row layout stays the same either way.
                if(items[position].isRead == true){
                    isReadIv.visibility = View.INVISIBLE
                }else{
                    isReadIv.visibility = View.VISIBLE
                }
                // A null or empty image collapses the image view with GONE. Otherwise the same
                // default drawable covers loading, a failed load and a null model.
                if(!TextUtils.isEmpty(items[position].image)){
                    notificationIv.visibility = View.VISIBLE
                    Glide.with(context)
                        .load(items[position].image)
                        .error(R.drawable.merchandise_default)
                        .placeholder(R.drawable.merchandise_default)
                        .fallback(R.drawable.merchandise_default)
                        .into(notificationIv)
                }else{
                    notificationIv.visibility = View.GONE
                }

                itemLayout.setOnClickListener {
                    listener?.onItemClick(position, items[position])
                }
                // Returning true consumes the long press, so it does not also fire the click.
                itemLayout.setOnLongClickListener {
                    listener?.onItemLongClick(position,items[position])
                    true
                }
            }
        }
    }

    override fun getItemCount()=  items.size

    /**
     * Ids equal the position, so an id follows the row's place in the list, not its notification.
     */
    override fun getItemId(position: Int)  = position.toLong()

    interface OnItemActionListener{
        fun onItemLongClick(position: Int,item: Notification)
        fun onItemClick(position: Int,item: Notification)
    }
}
