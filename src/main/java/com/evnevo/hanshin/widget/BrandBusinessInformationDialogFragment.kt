/*
 * A bottom-anchored dialog that shows brand business information as a swipeable set of pages, each
 * a BrandBusinessInformationFragment built from an id held on HanshinApplication. onCreate sets
 * the frameless style, onCreateView inflates the binding and calls init, which wires the close
 * button and then bindViews; onStart sizes the window. bindViews builds one page per tab title and
 * keeps currentPage and the ViewPager in step in both directions. It then opens on a starting page
 * chosen from the application's defaultStore.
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
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.antiless.support.widget.TabLayout
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.base.BaseFragment
import com.evnevo.hanshin.databinding.BrandBusinessInformationPopLayoutBinding
import com.evnevo.hanshin.module.main.brand.BrandBusinessInformationFragment
import com.evnevo.hanshin.utils.ScreenUtil

class BrandBusinessInformationDialogFragment : DialogFragment() {
    lateinit var binding: BrandBusinessInformationPopLayoutBinding
    private var mOnDialogListener: OnDialogListener? = null
    /**
     * Page index shared with the binding; a swipe writes it through onPageSelected, and writing it
     * from elsewhere moves the ViewPager through the callback added in bindViews.
     */
    val currentPage = ObservableInt(0)

    /**
     * Lazy because resources needs the fragment attached to a context; it is first read in
     * bindViews, which runs from onCreateView.
     */
    private val tabList: Array<String> by lazy {
        resources.getStringArray(R.array.tab_title)
    }

    /**
     * Cleared at the start of each bindViews so that a recreated view does not append a second set
     * of pages.
     */
    private val tabFragments: MutableList<BaseFragment> = mutableListOf()

    private fun bindViews() {
        val viewPager = binding.infoVp
        binding.tabLayout.bind(viewPager)
        tabFragments.clear()
        // Builds one page per title: index 0 uses the merchandise id, 1 the egg id, and every
        // index from 2 up the intercontinental id. If any of these values is null, the `!!` throws
        // while the view is being created.
        for (i in tabList.indices) {
            when (i) {
                0 -> {
                    tabFragments.add(
                        BrandBusinessInformationFragment.newInstance(
                            HanshinApplication.getInstance().hanshinmerchandiseid.value!!
                        ))
                }
                1 -> {
                    tabFragments.add(
                        BrandBusinessInformationFragment.newInstance(
                            HanshinApplication.getInstance().hanshineggid.value!!
                        ))
                }
                else -> {
                    tabFragments.add(
                        BrandBusinessInformationFragment.newInstance(
                            HanshinApplication.getInstance().hanshinIntercontinentalid.value!!
                        ))
                }
            }
        }

        // Passing childFragmentManager makes the pages children of this dialog, so they are
        // removed together with it.
        val adapter = CommonTabRootAdapter(childFragmentManager, tabFragments, tabList)
        viewPager.adapter = adapter
        // 监听ViewPager页面变化,同步currentPage
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                Log.d("state", state.toString())
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Log.d("onPageScrolled", position.toString())
            }

            override fun onPageSelected(position: Int) {
                currentPage.set(position)
            }
        })
        currentPage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val current = currentPage.get()
                // This guard stops the two listeners from setting each other again. For example, a
                // swipe to page 1 calls set(1), and the callback then finds currentItem already 1
                // and does nothing.
                if (viewPager.currentItem != current) {
                    viewPager.currentItem = current
                }
            }

        })
        // Chooses the opening page: "1" selects page 0, "2" selects page 1, and any other
        // non-empty value, such as "3", selects page 2. A null or empty value leaves the pager on
        // its default first page. A page change here also reaches currentPage through
        // onPageSelected.
        val defaultStore = HanshinApplication.getInstance().defaultStore.value
        if(!TextUtils.isEmpty(defaultStore)){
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

    /**
     * Runs only after binding has been assigned in onCreateView, because every step reads it.
     */
    private fun init() {
        binding.closeIv.setOnClickListener {
            dismiss()
        }
        binding.fm = this

        bindViews()
    }

    /**
     * Routed to dismissAllowingStateLoss so that closing after the host has saved its state does
     * not throw IllegalStateException.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and the container ignored; the window layout set in onStart
        // decides the final size instead.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.brand_business_information_pop_layout,
            null,
            false
        )
        init()
        return binding.root
    }


    /**
     * The dialog's window exists by onStart, so its attributes are changed here. The `!!` throws
     * if the window is null.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.apply {
            window!!.let {
                // 计算dialog的高度
                val height_dp = 600f
                val height_px: Int = ScreenUtil.dip2px(requireActivity(), height_dp)
                val lp = it.attributes
                //设置Dialog的宽度为全屏
                lp?.width = WindowManager.LayoutParams.MATCH_PARENT
                //设置Dialog的高度,需要自行换算dp值为px，上面已经换算好了。
                lp?.height = height_px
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
        fun clickConfirm()
        fun clickCancel()
    }

    /**
     * Adds the fragment without a tag, since the tag argument is not passed on, and commits
     * allowing state loss so that showing after state save does not throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        //将当前的dialog添加至事务并提交
        ft.add(this, null)
        ft.commitAllowingStateLoss()
    }
}
