/*
 * Shows a full-width panel anchored to the bottom of the screen, with one tab per entry in the
 * tab_title array, and each tab hosting a WaitingInformationFragment. onCreateView inflates the
 * binding and calls init, which wires the close button and then bindViews. bindViews builds the
 * pages, links the TabLayout and the ViewPager, and keeps the pager index and currentPage in step
 * in both directions. It then picks the starting tab from the application's defaultStore. show and
 * dismiss both commit with state loss allowed, so they do not throw after the host has saved its
 * state.
 */
package com.evnevo.hanshin.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import com.antiless.support.widget.TabLayout
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.base.BaseFragment
import com.evnevo.hanshin.databinding.WaitingInformationPopLayoutBinding
import com.evnevo.hanshin.module.other.WaitingInformationFragment

class WaitingInformationDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WaitingInformationPopLayoutBinding

    private var mOnDialogListener: OnDialogListener? = null

    /**
     * Mirrors the pager's selected index; setting it from outside moves the pager through the
     * callback registered in bindViews.
     */
    val currentPage = ObservableInt(0)

    /**
     * Routed to the state-loss variant so that closing after onSaveInstanceState does not throw
     * IllegalStateException.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }


    override fun dismissAllowingStateLoss() {

        super.dismissAllowingStateLoss()
    }


    override fun onStart() {
        super.onStart()

        val dialog = dialog

        if (dialog != null) {
            // By onStart the dialog's window exists; the !! throws if it does not. Full width,
            // wrapped height and bottom gravity make the window a bottom panel, and the
            // transparent background lets the layout's own background show.
            val window = dialog.window!!
            val params = window.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT


            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params?.gravity = Gravity.BOTTOM
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives a frameless dialog that uses the BaseBottomSheetDialog theme.
        setStyle(STYLE_NO_FRAME, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached; DialogFragment places the returned root into
        // the dialog itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.waiting_information_pop_layout,
            null,
            false
        )
        init()


        return binding.root
    }


    private fun init() {

        binding.closeIv.setOnClickListener { dismiss() }
        bindViews()
    }

    /**
     * Lazy because resources are only reachable once the fragment is attached; first read in
     * bindViews.
     */
    private val tabList: Array<String> by lazy {
        resources.getStringArray(R.array.tab_title)
    }

    /**
     * Cleared at the start of each bindViews so that a recreated view does not append a second set
     * of pages.
     */
    private val tabFragments = mutableListOf<BaseFragment>()

    private fun bindViews() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.infoVp
        tabLayout.setupWithViewPager(viewPager)
        tabFragments.clear()
        // Index 0 gets the merchandise id, index 1 the egg id, and every later index the
        // intercontinental id; each !! throws if that LiveData-style value is still null.
        for (i in tabList.indices) {
            when (i) {
                0 -> {
                    tabFragments.add(
                        WaitingInformationFragment.newInstance(
                            HanshinApplication.getInstance().hanshinmerchandiseid.value!!
                        )
                    )
                }
                1 -> {
                    tabFragments.add(
                        WaitingInformationFragment.newInstance(
                            HanshinApplication.getInstance().hanshineggid.value!!
                        )
                    )
                }
                else -> {

                    tabFragments.add(
                        WaitingInformationFragment.newInstance(
                            HanshinApplication.getInstance().hanshinIntercontinentalid.value!!
                        )
                    )
                }
            }
        }



        // The child fragment manager nests the pages under this dialog, so they are removed
        // together with it.
        viewPager.adapter = CommonTabRootAdapter(
            childFragmentManager,
            tabFragments,
            tabList
        )



        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Log.d("onPageScrolled", "onPageScrolled:")
            }

            override fun onPageSelected(position: Int) {
                // Writing here fires the callback below, which sees the pager already on that page
                // and does nothing, so no loop arises.
                this@WaitingInformationDialogFragment.currentPage.set(position)

            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.d("onPageScrollStateChanged", "onPageScrollStateChanged: ")
            }

        })

        currentPage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val page = this@WaitingInformationDialogFragment.currentPage.get()
                // This guard skips the write when the change came from a swipe, and only moves the
                // pager when currentPage was set elsewhere.
                if (viewPager.currentItem != page) {
                    viewPager.currentItem = page
                }
            }

        })


        // A null or empty value leaves the pager on page 0. "1" maps to page 0, "2" to page 1, and
        // any other text, e.g. "3", to page 2. A change of item also updates currentPage through
        // the page listener.
        val defaultStore = HanshinApplication.getInstance().defaultStore.value
        if (!TextUtils.isEmpty(defaultStore)) {
            when (defaultStore) {
                "1" -> {
                    viewPager.currentItem = 0
                }
                "2" -> {
                    viewPager.currentItem = 1
                }
                else -> {
                    viewPager.currentItem = 2
                }

            }
        }

    }

    fun setOnDialogListener(onDialogListener: OnDialogListener?) {
        mOnDialogListener = onDialogListener
    }


    interface OnDialogListener {
        fun clickConfirm()

        fun clickCancel()

    }

    /**
     * The tag argument is ignored; the fragment is added untagged and committed with state loss
     * allowed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, null)
        ft.commitAllowingStateLoss()
    }


}
