/*
 * Binds membership schemes to card views, mixing per-scheme data with one member record shared by
 * every card. updateMemberInfo stores that record and rebinds the whole list. Each bind in convert
 * sets the texts, loads the background image, picks a card drawable from the scheme class code and
 * registers a CardLayoutSizer that fixes the frame size on the next layout pass.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.databinding.FragmentHomeCardLayoutBinding
import com.evnevo.hanshin.net.model.MemberInfoResponse
import com.evnevo.hanshin.net.model.MemberSchemes
import com.evnevo.hanshin.utils.ScreenUtil

class HomeVipCardListAdapter(private val mContext: Context) :BaseQuickAdapter<MemberSchemes, BaseDataBindingHolder<FragmentHomeCardLayoutBinding>>(R.layout.fragment_home_card_layout){

    /**
     * Shared by all cards; while it is null, the name and point views are given null text.
     */
    private var memberInfo: MemberInfoResponse? = null // Store member info


    override fun convert(
        holder: BaseDataBindingHolder<FragmentHomeCardLayoutBinding>,
        item: MemberSchemes
    ) {
        val binding = holder.dataBinding

        // 加載圖片並設置數據
        binding?.let {
            // The sizer removes itself on its first layout callback, so it runs once for each
            // bind.
            it.frameLayout.viewTreeObserver.addOnGlobalLayoutListener(CardLayoutSizer(it))

            Glide.with(mContext).load(item.homeBackgroundImagePath).into(it.bgImage)
            it.memberLevel.text = item.name
            it.memberOrPayBtn.text = "${item.cardType}/支付"

            // ✅ 直接在這裡顯示 memberInfo 內容
            it.memberName.text = memberInfo?.username
            it.memberPoint.text = memberInfo?.getPointWithoutSmallNumber()

            applyCardBackground(it.memberCardAndPaymentLayout, item.memberClassEnum)
        }
    }


    /**
     * Codes 2, 3, 4 and 5 each get their own drawable; null or any other code falls back to the
     * common card.
     */
    fun applyCardBackground(view: View, classEnum: Int?) {
        val drawableResId = when (classEnum) {
            3 -> R.drawable.index_monarch_member_card // 皇爵貴賓卡
            4 -> R.drawable.index_crystal_diamond_member_card // 鑽石尊榮卡
            2 -> R.drawable.index_platinum_member_card_iv // 白金尊貴卡
            5 -> R.drawable.index_parking_card_iv // 停車優惠卡
            else -> R.drawable.index_common_member_card_iv // 預設背景
        }
        view.setBackgroundResource(drawableResId)
    }
    fun updateMemberInfo(info: MemberInfoResponse?) {
        // An equal record skips the rebind, so repeated identical updates cause no redraw.
        if (memberInfo == info) {
            Log.d("adapter", "資料未變，跳過刷新")
            return
        }

        memberInfo = info
        Log.d("adapter", "更新使用者資料: ${info?.username} - 點數: ${info?.getPointWithoutSmallNumber()}")

        // Rebinds every card because each one shows the shared member record.
        notifyDataSetChanged()
    }
    private class CardLayoutSizer(private val binding: FragmentHomeCardLayoutBinding) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // 移除監聽器
            binding.frameLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)

            val layoutParams = binding.frameLayout.layoutParams
            val margin = ScreenUtil.dip2px(
                HanshinApplication.application,
                32f
            ) * 1  // 去除兩邊margin
            val width =
                HanshinApplication.application.resources.displayMetrics.widthPixels - margin
            // Example: if the margin is 96 on a 1080-pixel screen, width is 984 and height is 984
            // * 236 / 670 = 346 after integer division.
            val height = width * 236 / 670 // 不規則卡片大小比例，固定比例
            layoutParams.height = height
            layoutParams.width = width
            binding.frameLayout.layoutParams = layoutParams
        }
    }


}
