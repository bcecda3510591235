package com.evnevo.hanshin.widget

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.evnevo.hanshin.databinding.SettingCarPlateNoLayoutBinding

/**
 * The pop-up that sets the member's car plate: the current plate to edit, the server's note and
 * the date it was last changed.
 */
class SettingCarPlateNoPopUpView(
    context: Activity,
    viewAnchor: View,
    plateNo: String,
    plantInfo: String?,
    modifyDate: String?
) {
    private var clickListener: ItemClickListener? = null

    init {
        val binding = SettingCarPlateNoLayoutBinding.inflate(LayoutInflater.from(context))
        binding.carPlateNoEt.setText(plateNo)
        binding.editCarPlateNoTip.text = plantInfo ?: ""
        binding.modifyDateTv.text = modifyDate ?: ""
        val window = showSlideUpPopUp(context, binding.root, viewAnchor, Gravity.CENTER)
        binding.closeIv.setOnClickListener { window.dismiss() }
        binding.settingTv.setOnClickListener {
            clickListener?.clickSettingCarPlateNo(binding.carPlateNoEt.text.toString().trim())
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
