package com.evnevo.hanshin.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.hanshin.hanshinapp.R

/**
 * Lets the member set the car plate number used for parking: prefilled with [plateNo], with the
 * change rule [plantInfo] and the date of the last change [modifyDate] shown. Confirming a
 * non-blank number hands it (upper-cased) to the listener. Shows itself as soon as it is
 * constructed.
 */
class SettingCarPlateNoPopUpView(
    private val context: Activity,
    viewAnchor: View,
    plateNo: String?,
    plantInfo: String?,
    modifyDate: String?
) {
    private var clickListener: ItemClickListener? = null
    private val window: PopupWindow

    init {
        // Inflated without a parent, so the root's layout params are dropped and the pop-up's
        // MATCH_PARENT × WRAP_CONTENT applies.
        val view = LayoutInflater.from(context).inflate(R.layout.setting_car_plate_no_pop_layout, null)
        // requireViewById throws if the layout lacks any of these ids.
        val plateEt = view.requireViewById<EditText>(R.id.car_plate_no_et)
        val tipTv = view.requireViewById<TextView>(R.id.edit_car_plate_no_tip)
        // content_tv serves as the error line, filled only when a blank number is confirmed.
        val errorTv = view.requireViewById<TextView>(R.id.content_tv)
        plateEt.setText(plateNo ?: "")
        tipTv.text = plantInfo ?: ""
        view.requireViewById<TextView>(R.id.modify_date_tv).text = modifyDate ?: ""
        window = showSlideUpPopUp(context, view, viewAnchor)
        view.requireViewById<ImageView>(R.id.close_iv).setOnClickListener { window.dismiss() }
        view.requireViewById<TextView>(R.id.cancel_tv).setOnClickListener { window.dismiss() }
        view.requireViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // Trimmed and upper-cased before the blank check: spaces alone count as blank, and "
            // abc-1234 " becomes "ABC-1234".
            val number = plateEt.text.toString().trim().uppercase()
            if (number.isEmpty()) {
                errorTv.text = "請輸入車牌號碼"
                errorTv.visibility = View.VISIBLE
                // The pop-up stays open for a corrected number.
                return@setOnClickListener
            }
            clickListener?.clickSettingCarPlateNo(number)
            window.dismiss()
        }
    }

    fun setClickerListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    interface ItemClickListener {
        fun clickSettingCarPlateNo(plateNo: String)
    }
}
