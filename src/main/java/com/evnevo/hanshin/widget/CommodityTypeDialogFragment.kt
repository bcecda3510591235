/*
 * A bottom-anchored dialog that lists commodity types passed in through arguments and reports
 * which one was chosen. newInstance stores the list under KEY_DATA. init reads it back and
 * inflates one ItemCommodityTypeBinding row per entry, giving each row its index and item. The
 * selection lives in currentSelected, which both itemSelected and setCurrentSelected write.
 * confirmClick dismisses the dialog and passes that index to the registered OnDialogListener.
 */
package com.evnevo.hanshin.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.CommodityTypePopLayoutBinding
import com.evnevo.hanshin.databinding.ItemCommodityTypeBinding
import com.evnevo.hanshin.net.model.HomeDiscountsFilterResponse

class CommodityTypeDialogFragment : DialogFragment() {
    lateinit var binding: CommodityTypePopLayoutBinding
    private var mOnDialogListener: OnDialogListener? = null
    /**
     * -1 means nothing is selected; confirming in that state reports -1.
     */
    val currentSelected = ObservableInt(-1)


    /**
     * If there are no arguments or no list under KEY_DATA, no rows are added and the list area
     * stays empty.
     */
    private fun init() {
        binding.fm = this
        arguments?.apply {
            this.getParcelableArrayList<HomeDiscountsFilterResponse>(KEY_DATA)
                ?.withIndex()
                ?.forEach {
                    // Rows are added to itemLayout in list order, so each row's index equals its
                    // position in the list; for example, the third entry gets index 2.
                    val itemCommodityTypeBinding = DataBindingUtil.inflate<ItemCommodityTypeBinding>(
                        layoutInflater,
                        R.layout.item_commodity_type,
                        null,
                        false
                    )
                    itemCommodityTypeBinding.fm = this@CommodityTypeDialogFragment
                    itemCommodityTypeBinding.index = it.index
                    itemCommodityTypeBinding.item = it.value
                    binding.itemLayout.addView(itemCommodityTypeBinding.root)
                }
        }


    }

    fun closeMethod() {
        dismiss()
    }

    /**
     * The index is read after dismiss has been requested; if no listener is set, the choice is not
     * reported anywhere.
     */
    fun confirmClick() {
        dismiss()
        mOnDialogListener?.onCommodityTypeConfirm(currentSelected.get())
    }

    /**
     * Routed to dismissAllowingStateLoss so that closing after the host has saved its state does
     * not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()

    }

    /**
     * Same effect as setCurrentSelected; because the value is an ObservableInt, bound views see
     * the change.
     */
    fun itemSelected(index: Int) {
        currentSelected.set(index)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<CommodityTypePopLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.commodity_type_pop_layout,
            null,
            false
        )
        // init needs binding to be assigned first, because it sets variables on it and adds rows
        // to it.
        init()
        return binding.root
    }


    /**
     * Unlike the brand dialog, the height wraps the content, so the dialog grows with the number
     * of rows. The `!!` throws if the window is null.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.apply {
            window!!.let {
                val lp = it.attributes
                //设置Dialog的宽度为全屏
                lp?.width = WindowManager.LayoutParams.MATCH_PARENT
                //设置Dialog的高度为自适应内容
                lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                //设置Dialog的对齐方式
                lp?.gravity = Gravity.BOTTOM
                //设置生效，如果不写这个属性没效果
                it.attributes = lp
                //设置Dialog的背景透明，把系统默认的背景色设置为透明就好了。
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    /**
     * 设置事件监听
     */
    fun setOnDialogListener(listener: OnDialogListener?) {
        mOnDialogListener = listener
    }

    interface OnDialogListener {
        fun onCommodityTypeConfirm(currentSelect:Int)
    }

    /**
     * The tag argument is ignored, so the fragment is added untagged; the commit allows state loss
     * and does not throw after state save.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, null)
        ft.commitAllowingStateLoss()
    }

    /**
     * Lets the caller preselect a row, for example to restore an earlier choice; it may be called
     * before or after show.
     */
    fun setCurrentSelected(position: Int) {
        currentSelected.set(position)
    }

    companion object {
        const val KEY_DATA = "data"
        /**
         * The list goes into the arguments Bundle, so init can read it back under KEY_DATA.
         */
        fun newInstance(list: ArrayList<HomeDiscountsFilterResponse>): CommodityTypeDialogFragment {
            val args = Bundle()
            args.putParcelableArrayList(KEY_DATA, list)
            val fragment = CommodityTypeDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
