package com.evnevo.hanshin.widget

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.evnevo.hanshin.databinding.SettingCarPlateNoLayoutBinding

/**
 * The pop-up that sets the member's car plate: the current plate to edit, the server's note and
 * the date it was last changed.
 */
class SettingCarPlateNoPopUpView(
    private val context: Activity,
    viewAnchor: View,
    plateNo: String,
    plantInfo: String?,
    modifyDate: String?
) {
    private var clickListener: ItemClickListener? = null

    init {
        val binding = SettingCarPlateNoLayoutBinding.inflate(LayoutInflater.from(context))
        val window = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.carPlateNoEt.setText(plateNo)
        binding.editCarPlateNoTip.text = plantInfo ?: ""
        binding.modifyDateTv.text = modifyDate ?: ""
        binding.closeIv.setOnClickListener { window.dismiss() }
        binding.settingTv.setOnClickListener {
            clickListener?.clickSettingCarPlateNo(binding.carPlateNoEt.text.toString().trim())
            window.dismiss()
        }

        window.isFocusable = true
        window.isOutsideTouchable = true
        window.setBackgroundDrawable(BitmapDrawable())
        window.showAtLocation(viewAnchor, Gravity.CENTER, 0, 0)
        backgroundAlpha(0.5f)
        window.setOnDismissListener { backgroundAlpha(1f) }
    }

    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = context.window.attributes
        lp.alpha = bgAlpha
        if (bgAlpha == 1f) {
            context.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        context.window.attributes = lp
    }

    fun setClickerListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    interface ItemClickListener {
        fun clickSettingCarPlateNo(plateNo: String)
    }
}
