package com.evnevo.hanshin.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.databinding.InvoicePopLayoutBinding
import com.evnevo.hanshin.net.request.InvoiceRequestBody

/**
 * The invoice carrier picker: a phone barcode carrier (type 1) or a paper invoice with the buyer's
 * unified business number (type 0), prefilled from [invoice]. Sending checks the code of the chosen
 * type and hands the new invoice request to the listener. Shows itself as soon as it is constructed.
 */
class InvoicePopUpView(private val context: Activity, private val invoice: InvoiceRequestBody?, viewAnchor: View) {
    /** 1 = phone barcode carrier, 0 = paper invoice with unified business number. */
    val invoiceChooseType = ObservableInt(if (invoice?.invoiceChooseType == 0) 0 else 1)
    /**
     * Prefilled from [invoice]; empty when there is none.
     */
    val phoneCodeNumber = MutableLiveData(invoice?.payload ?: "")
    val paperNumber = MutableLiveData(invoice?.buyerId ?: "")

    private var clickListener: ItemClickListener? = null
    /**
     * Kept as a property because sendOutClick reads the edit texts and the radio button from it.
     */
    private val binding: InvoicePopLayoutBinding = InvoicePopLayoutBinding.inflate(LayoutInflater.from(context))
    private val window: PopupWindow

    init {
        // Without a LifecycleOwner activity, the LiveData fields don't update the views.
        binding.lifecycleOwner = context as? LifecycleOwner
        binding.pw = this
        // Bound before showing, so the prefilled values are in place on the first frame.
        binding.executePendingBindings()
        window = showSlideUpPopUp(context, binding.root, viewAnchor)
        binding.closeIv.setOnClickListener { window.dismiss() }
    }

    fun changeInvoiceType(type: Int) {
        invoiceChooseType.set(type)
    }

    fun sendOutClick() {
        val type = invoiceChooseType.get()
        // Upper-cased before the check, so "/abc1234" passes and is sent as "/ABC1234".
        val phone = binding.phoneCodeEt.text.toString().trim().uppercase()
        val paper = binding.paperCodeEt.text.toString().trim()
        // A phone barcode is "/" and seven of 0-9, A-Z, "+", "-", "."; a unified business number
        // is eight digits.
        if (type == 1 && !PHONE_CARRIER.matches(phone)) {
            Toast.makeText(context, "手機條碼格式錯誤", Toast.LENGTH_SHORT).show()
            return
        }
        // "12345678" passes; "1234567" and "1234567a" fail. The pop-up stays open after either
        // message.
        if (type == 0 && !UNIFY_CODE.matches(paper)) {
            Toast.makeText(context, "統一編號格式錯誤", Toast.LENGTH_SHORT).show()
            return
        }
        // Only reached after the chosen type's check passed. It stores the trimmed values.
        phoneCodeNumber.value = phone
        paperNumber.value = paper
        // Only the chosen type's code is sent and the other is "". The invoice type is carried
        // over from [invoice], null when there is none.
        val body = InvoiceRequestBody(
            if (type == 0) paper else "",
            binding.yesRbtn.isChecked,
            invoice?.invoiceType,
            type,
            if (type == 1) phone else ""
        )
        clickListener?.onItemClick(body)
        window.dismiss()
    }

    fun setClickerListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    interface ItemClickListener {
        fun onItemClick(data: InvoiceRequestBody)
    }

    companion object {
        private val PHONE_CARRIER = Regex("^/[0-9A-Z+\\-.]{7}$")
        private val UNIFY_CODE = Regex("^[0-9]{8}$")
    }
}
