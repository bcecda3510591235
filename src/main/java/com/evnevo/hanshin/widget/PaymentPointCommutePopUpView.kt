/*
 * Lets the user enter how many points to redeem in a full-screen popup that slides up from the
 * bottom, prefilled with currentPoint and capped by allPoint. The constructor inflates the
 * data-bound layout, prefills the field, attaches a TextWatcher and shows the window at once. The
 * watcher's onTextChanged rewrites the text into display form, and afterTextChanged parses it back
 * into confirmPoint and toggles the confirm button and error line. Confirm hands confirmPoint to
 * the listener, and both close and confirm hide the keyboard and dismiss, after which the dismiss
 * listener restores the Activity's brightness.
 */
package com.evnevo.hanshin.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.PaymentPopPointLayoutBinding
import com.evnevo.hanshin.utils.KeyBoardUtils
import com.evnevo.hanshin.utils.StringUtil

@SuppressLint("WrongConstant")
class PaymentPointCommutePopUpView(private val context: Activity, val allPoint: String, val currentPoint: Int, viewAnchor: View) {
    private val animation: TranslateAnimation
    private var clickListener: ItemClickListener? = null
    /**
     * Holds the last parsed amount; confirm sends this value rather than the raw text, so
     * afterTextChanged must keep it in step.
     */
    private val confirmPoint = MutableLiveData<Int>(0)
    lateinit var binding: PaymentPopPointLayoutBinding
    init {

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.payment_pop_point_layout, null, false)
        // allPoint arrives as display text, so commas are stripped first: "1,500" becomes 1500.0;
        // text that is not a number throws here.
        val allPointDouble = allPoint.replace(",","").toDouble()
        val window = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.contentView = binding.root
        window.softInputMode =PopupWindow.INPUT_METHOD_NEEDED;
        window.softInputMode =WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

        // The watcher is attached only after this prefill, so the initial text is neither
        // reformatted nor validated and confirmPoint keeps currentPoint until the user edits; zero
        // or less leaves the field empty.
        confirmPoint.value = currentPoint
        binding.title.text =  String.format(context.getString(R.string.dialog_current_point_tip), allPoint)
        binding.errorTv.text =  String.format(context.getString(R.string.dialog_point_error_tip), allPoint)

        if (currentPoint >0) {
            binding.pointEt.setText(StringUtil.addComma(currentPoint.toString()))
            binding.pointEt.setSelection(StringUtil.addComma(currentPoint.toString()).length)
        } else {
            binding.pointEt.setText("")
        }

        binding.closeIv.setOnClickListener {
            KeyBoardUtils.closeKeyboard(binding.pointEt, context)
            window?.dismiss()
        }
        binding.confirmTv.setOnClickListener {
            // Falls back to 0 if confirmPoint holds no value.
            clickListener?.onConfirmClick(confirmPoint.value ?: 0)
            KeyBoardUtils.closeKeyboard(binding.pointEt, context)
            window?.dismiss()
        }
        binding.pointEt.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A leading zero is dropped once more characters follow, e.g. "05" becomes
                    // "5"; that setText runs this watcher again, and the second pass formats the
                    // result.
                    if (s.toString().startsWith("0")&&s.toString().trim().length>1) {
                        binding.pointEt.setText(s?.subSequence(1, s!!.length)?.toString())
                        binding.pointEt.setSelection(s?.subSequence(1,s!!.length).toString().length)
                        return
                    } else if(s.toString().startsWith(".")) {
                        binding.pointEt?.setText("")
                        return
                    }
                    var str = s.toString()
                        // With a decimal point, at most two fraction digits are kept: "12.345"
                        // splits into "12" and "345" and becomes "12.34".
                        if (s.toString().contains(".")){
                        val parts =  s.toString().split(".")

                            var integerPart =parts[0];
                            if (parts[0].length>3) {
                                integerPart =  StringUtil.addComma(parts[0])
                            }
                            if (parts[1].length >2 ) {
                                str = integerPart +"."+parts[1].subSequence(0,2)
                            }
                    } else  if (s.toString().length>3) {
                            str = StringUtil.addComma(s.toString())
                        }


                    // The watcher removes itself around its own setText so the rewrite does not
                    // re-enter onTextChanged, and the cursor is moved to the end before it is
                    // re-added.
                    binding.pointEt.removeTextChangedListener(this)
                        binding.pointEt.setText(str)
                    Log.d("onTextChanged", "onTextChanged: " + str.length)


                    binding.pointEt.setSelection(str.length)

                    binding.pointEt.addTextChangedListener(this)
                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty text or a lone "." disables confirm, hides the error and resets
                    // confirmPoint to 0.
                    if (TextUtils.isEmpty(s.toString()) || s.toString() == ".") {
                        binding.confirmTv.isEnabled = false
                        binding.errorTv.visibility = View.GONE
                        confirmPoint.value = 0
                    } else {
                        // Commas are stripped and fractions truncated, so "12.34" gives 12. With
                        // allPoint "1,500", 1600 or 0 disables confirm and shows the error, while
                        // 1200 enables it; confirmPoint takes the parsed value in every case, so
                        // only the disabled button keeps an out-of-range amount from being sent.
                        val inputData = s.toString().replace(",","").toDouble().toInt()
                        if (inputData > allPointDouble || inputData <= 0) {
                            binding.confirmTv.isEnabled = false
                            binding.errorTv.visibility = View.VISIBLE
                        } else {
                            binding.confirmTv.isEnabled = true
                            binding.errorTv.visibility = View.GONE
                        }
                        confirmPoint.value = inputData
                    }

                }

            }
        )
        window.isFocusable = true
        window.isOutsideTouchable = true
        window.setBackgroundDrawable(BitmapDrawable())
        animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f,
            Animation.RELATIVE_TO_PARENT, 0f
        )
        animation.interpolator = AccelerateInterpolator()
        animation.duration = 200
        // With MATCH_PARENT in both directions the window covers the screen; bottom-left gravity
        // only fixes where the slide-in ends.
        window.showAtLocation(viewAnchor, Gravity.BOTTOM or Gravity.LEFT, 0, 0) // view 是哪一個view 或是layout都可以
        binding.root.startAnimation(animation)
        backgroundAlpha(0.5f)
        window.setOnDismissListener { backgroundAlpha(1f) }
    }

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

    /**
     * Receives the whole-number amount held in confirmPoint when confirm is tapped.
     */
    interface ItemClickListener {
        fun onConfirmClick(data: Int)
    }
}
