/*
 * Lists game entries as image cards in a RecyclerView. setData copies the given list into a
 * private list. Each bind loads the entry's listImage with Glide behind a placeholder and sends
 * taps, with the position and entry, to the ItemClickListener. Each bind also registers a one-shot
 * layout listener that resizes the card from the screen width after the view has been laid out.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderGameCenterListItemLayoutBinding
import com.evnevo.hanshin.net.model.GameResponse
import com.evnevo.hanshin.utils.ScreenUtil

class GameCenterItemAdapter(mContext: Context) : RecyclerView.Adapter<GameCenterItemAdapter.ViewHolder>() {
    private val context: Context = mContext
    private val items: ArrayList<GameResponse> = ArrayList()
    private var itemClickListener: ItemClickListener? = null

    class ViewHolder(val binding: ViewHolderGameCenterListItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private fun onItemClick(position: Int, view: View) {
        itemClickListener?.onItemClick(position, items[position])
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items.size > 0) {
            val binding = holder.binding
            // A new listener is added on every bind, including rebinds of recycled holders; each
            // removes itself on its first layout pass, so it resizes the card once.
            binding.itemLayout.viewTreeObserver.addOnGlobalLayoutListener(ItemWidthLayoutListener(binding, this))
            binding.itemLayout.setOnClickListener { v -> onItemClick(position, v) }
            // dontAnimate turns off Glide's transition, so a recycled card swaps images without a
            // fade.
            Glide.with(context).load(items[position].listImage)
                    .placeholder(R.drawable.game_default)
                    .dontAnimate()
                    .into(binding.gameItemIv)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.bind<ViewHolderGameCenterListItemLayoutBinding>(LayoutInflater.from(context).inflate(R.layout.view_holder_game_center_list_item_layout, parent, false))
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The entries are copied, so later changes to the caller's list have no effect until setData
     * runs again; null leaves the list empty.
     */
    fun setData(list: MutableList<GameResponse>?) {
        items.clear()
        if (list != null)
            items.addAll(list)
        notifyDataSetChanged()
    }

    // Sizes the item once from the screen width, keeping a 325:96 ratio
    internal class ItemWidthLayoutListener(private val binding: ViewHolderGameCenterListItemLayoutBinding, private val adapter: GameCenterItemAdapter) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener first stops later layout passes, including the one this size
            // change causes, from running the resize again.
            binding.itemLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
            val layoutParams = binding.itemLayout.layoutParams
            // For a screen width of 1080 the width is (1080 - 32.5) / 1.12 = 935 after truncation,
            // and the height is 935 * 96 / 325 = 276 by integer division.
            layoutParams.width = ((ScreenUtil.getScreenWidth(adapter.context) - 32.5f) / 1.12).toInt()
            layoutParams.height = layoutParams.width * 96 / 325
            binding.itemLayout.layoutParams = layoutParams
        }

    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.itemClickListener = listener
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, item: GameResponse)
    }
}
