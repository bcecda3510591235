/*
 * Bottom-anchored sort picker dialog that exposes itself to its data-bound layout as fm, so layout
 * expressions can reach itemSelected, confirmClick and closeMethod. currentSelected holds the
 * chosen index, set beforehand through setCurrentSelected or by a tap through itemSelected.
 * Confirm dismisses and then reports that index to the OnDialogListener. Showing and dismissing
 * both go through the state-loss variants, so neither throws after the host has saved its state.
 */
package com.evnevo.hanshin.widget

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
import androidx.fragment.app.FragmentTransaction
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.PointCenterSortPopLayoutBinding

class PointCenterSortDialogFragment : DialogFragment() {
    private var mOnDialogListener: OnDialogListener? = null
    /**
     * -1 means nothing chosen yet; being an ObservableInt, changes are pushed to binding
     * expressions that read it.
     */
    val currentSelected = ObservableInt(-1)
    lateinit var binding: PointCenterSortPopLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.point_center_sort_pop_layout, null, false)

        init()
        return binding.root
    }

    private fun init() {
        binding.fm = this
    }

    fun setCurrentSelected(position: Int) {
        this.currentSelected.set(position)
    }

    override fun onStart() {
        super.onStart()
        // Full width, content height, pinned to the bottom; reassigning attributes applies the
        // edits, and ColorDrawable(0) replaces the default window background with a transparent
        // one.
        dialog?.run {
            window!!.let {
                it.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                it.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                it.attributes?.gravity = Gravity.BOTTOM
                it.attributes = it.attributes
                it.setBackgroundDrawable(ColorDrawable(0))
            }
        }
    }

    fun closeMethod() {
        dismiss()
    }

    fun confirmClick() {
        dismiss()
        // The listener is called after dismiss() and receives the index even when it is still -1.
        this.mOnDialogListener?.let {
            it.clickConfirm(currentSelected.get())
        }
    }

    /**
     * Routes every dismiss to dismissAllowingStateLoss.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    fun itemSelected(index: Int) {
        currentSelected.set(index)
    }

    /**
     * Display the dialog, adding the fragment to the given FragmentManager. This
     * is a convenience method to construct a transaction and commit it.
     *
     * @param manager The FragmentManager this fragment will be added to.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // The fragment is added with a null tag, so the tag argument is not stored and
        // findFragmentByTag cannot find this dialog.
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, null)
        ft.commitAllowingStateLoss()
    }

    interface OnDialogListener {
        fun clickConfirm(currentSelect: Int)
    }

    fun setOnDialogListener(onDialogListener: OnDialogListener?) {
        mOnDialogListener = onDialogListener
    }
}
