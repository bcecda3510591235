/*
 * Builds, styles and immediately shows wheel pickers from the bigkoo pickerview library: one for
 * up to three levels of linked options, one for dates and times. Both methods take button texts
 * and colours from app resources, configure a builder, build the view, show it and return it, so
 * the caller can dismiss or update it later. Results reach the caller only through the listener it
 * passes in.
 */
package com.evnevo.hanshin.utils

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.contrarywind.view.WheelView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.getAppColor
import com.evnevo.hanshin.getAppString
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date

object OptionsPickerUtil {
    /**
     * Shows an options picker whose levels come from the given lists and returns the view already
     * on screen; the chosen indices are delivered to listener.
     */
    fun <T> showOptionsPicker(
        context: Context,
        options1Items: List<T>,
        options2Items: List<List<T>>? = null,
        options3Items: List<List<List<T>>>? = null,
        options1: Int = 0,
        options2: Int = 0,
        options3: Int = 0,
        listener: OnOptionsSelectListener
    ): OptionsPickerView<T> {

        // The listener is bound at construction, so every later setting only changes styling or
        // initial state.
        val optionPickerBuilder = OptionsPickerBuilder(context, listener)
        optionPickerBuilder.setSubmitText(getAppString(R.string.confirm_cn))//确定按钮文字
        optionPickerBuilder.setCancelText(getAppString(R.string.cancel_cn))//取消按钮文字
        optionPickerBuilder.setSubmitColor(getAppColor(R.color.orange_81))//确定按钮文字颜色
        optionPickerBuilder.setCancelColor(getAppColor(R.color.color_content_title))//取消按钮文字颜色
        optionPickerBuilder.setSubmitTextSize(18)//確定按鈕文字尺寸
        optionPickerBuilder.setCancelTextSize(18)//取消按钮文字尺寸
        optionPickerBuilder.setDividerColor(getAppColor(R.color.line_231)) //set divider
        optionPickerBuilder.setTypeface(Typeface.SANS_SERIF) // set font
        optionPickerBuilder.setItemVisibleCount(6) //顯示選項個數
        optionPickerBuilder.setTextColorOut(getAppColor(R.color.black_1B1B1B)) //非中心選項之文字顏色
        optionPickerBuilder.setTextColorCenter(getAppColor(R.color.gray_9793AF)) //中心選項之文字
        optionPickerBuilder.setDividerType(WheelView.DividerType.FILL) //切线样式
        optionPickerBuilder.setBgColor(getAppColor(R.color.title_bg))
        optionPickerBuilder.setBackgroundId(getAppColor(com.jaldavo.hanshin.R.color.white))
        optionPickerBuilder.setLineSpacingMultiplier(1.8f)
        optionPickerBuilder.setOffset(50, -50, 0)
        optionPickerBuilder.setCyclic(false,false,false) //循环
        // Initial selections are indices into each level, so the defaults of 0 start every wheel
        // on its first item.
        optionPickerBuilder.setSelectOptions(options1,options2, options3) //選中的選項
        optionPickerBuilder.setOutSideCancelable(true)
        // isDialog is set to true, so the options picker is shown as a dialog, while the time
        // picker below passes false.
        optionPickerBuilder.isDialog = true

        // The type parameter fixes the item type that setPicker accepts on the next line.
        val pvOptions = optionPickerBuilder.build<T>()
        // Data is set after build; a null options2Items or options3Items leaves that level empty,
        // and each nested list at index i holds the items that belong to item i of the level
        // above.
        pvOptions.setPicker(options1Items, options2Items, options3Items)//添加数据
        pvOptions.show()
        return pvOptions

    }

    /**
     * @param selectedDate Calendar    選中的日期
     * @param startDate Calendar       開始日期
     * @param endDate Calendar         結束日期
     * @param showType BooleanArray // 各級別是否顯示 【年月日時分秒】
     *      [showType = booleanArrayOf(true,true,true,false,false,false)] // show year month day only
     * @param showLabel 各級別的標籤
     * @param listener 選中時間時回調；滾動時以 (null, null) 回調
     */
    fun showTimePicker(
        context: Context,
        selectedDate: Calendar,
        startDate: Calendar,
        endDate: Calendar,
        showType: BooleanArray = booleanArrayOf(true,true,true,true,true,true, ),
        showLabel: Array<String> = arrayOf("年", "月", "日", "時", "分", "秒"),
        listener: (Date?, v: View?) -> Unit
    ): TimePickerView {
        // Wraps the Kotlin lambda as the builder's select callback, so a confirmed choice calls
        // listener with the picked Date and the view.
        val timePickerBuilder = TimePickerBuilder(context) { date, v -> listener(date, v) }
        timePickerBuilder.setType(showType) //年月日時分秒 控件是否显示
        timePickerBuilder.setSubmitText(getAppString(R.string.confirm_cn))//确定按钮文字
        timePickerBuilder.setCancelText(getAppString(R.string.cancel_cn))//取消按钮文字
        timePickerBuilder.setSubmitColor(getAppColor(R.color.orange_81))//确定按钮文字颜色
        timePickerBuilder.setCancelColor(getAppColor(R.color.color_content_title))//取消按钮文字颜色
        timePickerBuilder.setSubmitTextSize(18)//確定按鈕文字尺寸
        timePickerBuilder.setCancelTextSize(18)//取消按钮文字尺寸

        timePickerBuilder.setDividerColor(getAppColor(R.color.gray_9793AF))
        timePickerBuilder.setItemVisibleCount(8) //顯示選項個數
        timePickerBuilder.setTextColorOut(getAppColor(R.color.black_1B1B1B))//非中心選項之文字顏色
        timePickerBuilder.setTextColorCenter(getAppColor(R.color.gray_9793AF)) //中心選項之文字
        timePickerBuilder.setDividerType(WheelView.DividerType.FILL) //切线样式
        timePickerBuilder.setBgColor(getAppColor(R.color.title_bg))
        timePickerBuilder.setBackgroundId(getAppColor(com.jaldavo.hanshin.R.color.white))
        timePickerBuilder.setLineSpacingMultiplier(1.8f)
        timePickerBuilder.setIsDialog(false)
        timePickerBuilder.setOutSideCancelable(true)
        // showLabel must hold at least six entries, one for each of year, month, day, hour, minute
        // and second, or this indexing throws.
        timePickerBuilder.setLabel(showLabel[0], showLabel[1], showLabel[2],
            showLabel[3],showLabel[4],showLabel[5])
        // The range must be set before the initial date so selectedDate is placed within startDate
        // to endDate.
        timePickerBuilder.setRangDate(startDate, endDate) //設定開始結束範圍
        timePickerBuilder.setDate(selectedDate) //現行時間
        // Every wheel change calls listener with two nulls, so the listener must treat a null Date
        // as movement rather than a confirmed choice.
        timePickerBuilder.setTimeSelectChangeListener {
            listener(null, null)
        } //設定滾動事件

        // Build happens only after all settings above are in place, because the builder reads them
        // when it creates the view.
        val time = timePickerBuilder.build()
        time.show()
        return time
    }

}
