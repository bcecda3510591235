/*
 * Shows a modal popup that reports a finished parking payment, and it is built and displayed
 * entirely inside the constructor from a PayCarPortSuccessResponse. The init block inflates the
 * layout, writes the invoice amount into the title and the plate and exit time into the content,
 * wires the close, find-car and record taps, then slides the view up and dims the host Activity.
 * Every tap dismisses the window, and its dismiss listener restores full brightness through
 * backgroundAlpha. Since showing happens during construction, setClickerListener can only be
 * called once the popup is already on screen.
 */
package com.evnevo.hanshin.widget

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.net.model.PayCarPortSuccessResponse
import com.evnevo.hanshin.utils.StringUtil

class ParkingPaySuccessPopUpView(private val context: Activity, viewAnchor: View, item: PayCarPortSuccessResponse) {
    private val animation: TranslateAnimation

    private var clickListener: ItemClickListener? = null

    init {

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.parking_pay_success_layout, null)

        val window = PopupWindow(
            view, RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        window.contentView = view
        val closeIV = view.findViewById<View>(R.id.close_iv) as ImageView
        val findCarLayout = view.findViewById<View>(R.id.find_car_layout) as LinearLayout
        val recordTV = view.findViewById<View>(R.id.record_tv) as CustomTextView
        val carPortNoTV = view.findViewById<View>(R.id.carPortNo) as CustomTextView

        val titleText =  context.getString(R.string.parking_pay_pop_title)
        val amount = item.paybylicensePlateResp?.invoice?.invoiceAmount
        val titleAll = String.format(titleText, StringUtil.addComma(amount.toString()))
        (view.findViewById<View>(R.id.title) as CustomTextView).text = Html.fromHtml(titleAll)

        val contentText = context.getString(R.string.parking_pay_pop_content)
        val content = String.format(contentText, item.plateNo, item.exitDateTime, item.exitDateTimeStr)
        // Html.fromHtml treats raw newlines as plain whitespace, so they become <br> to keep the
        // string resource's line breaks.
        val cn2 = content.replace("\n", "<br>")
        (view.findViewById<View>(R.id.content) as CustomTextView).text = Html.fromHtml(cn2)

        carPortNoTV.text = "尋找停車格 ${item.carportCode}"
        // The find-car row is visible only when the app-wide defaultStore value is exactly "2" or
        // "3"; any other value, null included, hides it.
        if (HanshinApplication.getAppViewModel().defaultStore.value == "2" || HanshinApplication.getAppViewModel().defaultStore.value == "3") {
            findCarLayout.visibility = View.VISIBLE
        } else {
            findCarLayout.visibility = View.GONE
        }
        closeIV.setOnClickListener { window?.dismiss() }
        // Each action notifies the listener first, if one is set, then closes; with no listener
        // the tap only dismisses.
        findCarLayout.setOnClickListener {
            clickListener?.notifyItemClick()
            window?.dismiss()
        }

        recordTV.setOnClickListener({
            // A null order number is sent as an empty string, so the listener never receives null.
            clickListener?.recordItemClick(item.orderNum?:"")
            window?.dismiss()
        })

        window.isFocusable = true
        // Focusable and outside-touchable with a background drawable lets an outside tap or the
        // back key dismiss the popup, which also fires the dismiss listener.
        window.isOutsideTouchable = true
        window.setBackgroundDrawable(BitmapDrawable())
        // The y offset runs from 1 to 0 of the parent height, so the view starts one full height
        // below its place and accelerates up over 200 ms.
        animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f,
            Animation.RELATIVE_TO_PARENT, 0f
        )
        animation.interpolator = AccelerateInterpolator()
        animation.duration = 200
        window.showAtLocation(viewAnchor, Gravity.CENTER, 0, 0) // view 是哪一個view 或是layout都可以
        view.startAnimation(animation)
        backgroundAlpha(0.5f)
        window.setOnDismissListener { backgroundAlpha(1f) }
    }

    /**
     * Any value other than exactly 1f sets FLAG_DIM_BEHIND with that alpha, and 1f clears it; the
     * attributes are assigned back last because edits to them apply only then.
     */
    fun backgroundAlpha(bgAlpha: Float) {
        val lp = context.window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        if (bgAlpha == 1f) {
            context.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) //恢復阴影
        } else {
            context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        context.window.attributes = lp
    }

    fun setClickerListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    interface ItemClickListener {
        fun notifyItemClick()
        fun recordItemClick(id:String)

    }
}
