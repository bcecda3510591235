package com.evnevo.hanshin.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.evnevo.hanshin.databinding.ChooseCreditCardPopLayoutBinding
import com.evnevo.hanshin.databinding.CreditCardItemLayoutBinding
import com.evnevo.hanshin.net.model.CreditCardItemBean

/**
 * The credit card picker: one row per card, the card whose key is [id] marked as chosen. Picking a
 * row makes it the chosen card and tells the listener; "bind another card" hands over to the
 * listener too. Shows itself as soon as it is constructed.
 */
class CreditCardPopUpView(
    private val context: Activity,
    list: List<CreditCardItemBean?>,
    selectedKey: String,
    viewAnchor: View
) {
    /** The key of the chosen card; the rows read it to mark themselves. */
    val id = ObservableField(selectedKey)

    /**
     * Set after construction, while the window is already showing, so each tap reads it at that
     * moment; until it is set, a tap only marks the card and closes.
     */
    private var clickListener: ItemClickListener? = null
    private val window: PopupWindow
    val popupWindow: PopupWindow? get() = window

    init {
        val inflater = LayoutInflater.from(context)
        val binding = ChooseCreditCardPopLayoutBinding.inflate(inflater)
        binding.pw = this
        for (card in list) {
            // Null entries are skipped, so a list holding only nulls shows no rows.
            if (card == null) continue
            val item = CreditCardItemLayoutBinding.inflate(inflater, binding.itemLayout, false)
            // Without a LifecycleOwner activity the rows get no lifecycle owner.
            item.lifecycleOwner = context as? LifecycleOwner
            item.item = card
            item.pw = this
            item.executePendingBindings()
            binding.itemLayout.addView(item.root)
        }
        binding.executePendingBindings()
        // Shown before the close and bind-another listeners are set; both only dismiss this
        // window.
        window = showSlideUpPopUp(context, binding.root, viewAnchor)
        binding.closeIv.setOnClickListener { window.dismiss() }
        binding.bindOtherCardLayout.setOnClickListener {
            clickListener?.bindOtherCreditCard()
            window.dismiss()
        }
    }

    /** A card row was tapped. */
    fun onItemClick(item: CreditCardItemBean?) {
        if (item == null) return
        // The key is set before the listener is told, so the listener already sees the new key in
        // [id].
        id.set(item.key)
        clickListener?.cardItemClick(item)
        window.dismiss()
    }

    fun setClickerListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    interface ItemClickListener {
        fun cardItemClick(data: CreditCardItemBean)
        fun bindOtherCreditCard()
    }
}
