/*
 * Builds a three-page tab pager of DmOnLineChildFragment pages, each created with a different id
 * from the application settings, and opens it on the tab chosen by the storeType argument or the
 * stored default store. The pager and the view model's selectedIndex follow each other: a page
 * change writes the index, and an index set elsewhere moves the pager. Pager setup runs only on
 * the first setupViews call of the fragment instance, guarded by firstLoad, while the toolbar
 * title and background are applied on every call.
 */
package com.evnevo.hanshin.module.dm_online

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentDmOnlineLayoutBinding
import com.jaldavo.hanshin.R

class DmOnLineMainFragment : BaseBindingFragment<FragmentDmOnlineLayoutBinding>() {
    override fun getLayoutId(): Int {
        return com.hanshin.hanshinapp.R.layout.fragment_dm_online_layout
    }

    override fun isSaveLastView(): Boolean {
        return true
    }

    private val viewModel: DmOnLineMainViewModel by viewModels()
    /**
     * Starts true and is cleared after the first setupViews, so a later call on the same instance
     * skips bindViews and adds no second set of pages and listeners.
     */
    private val firstLoad=MutableLiveData<Boolean>(true)
private val navArgs:DmOnLineMainFragmentArgs by navArgs()

    override fun setupViews() {
        super.setupViews()
        setupLoading(viewModel.loading,true)
        binding.include.ivBack.setOnClickListener{ findNavController().popBackStack() }
        // An exception from bindViews is only printed, and firstLoad is still cleared, so binding
        // is not tried again on later calls.
        if (firstLoad.value == true) {
            // 1. 检查是否是首次启动
            try {
                bindViews() // 加载数据和绑定视图
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 3. 标记已启动状态
            firstLoad.value = false
        }
        binding.include.ivBack.setOnClickListener { findNavController().popBackStack() }

        // 设置标题
        binding.include.tvLeft.text = "\u7dda\u4e0a DM"
        binding.include.tvLeft.setTextColor(requireContext().getColor(R.color.black))
        binding.include.tvLeft.textSize=20f
        binding.include.tvLeft.visibility= View.VISIBLE
        val backgroundColorString = "#F4F2EC"
        val firstColor = Color.parseColor(backgroundColorString)
        binding.include.commonRootLayout.setBackgroundColor(firstColor)
    }

    private fun bindViews() {
        // Cleared first so the list lines up with tabList index for index; only indices 0, 1 and 2
        // get a page, and each settings id is read with !!, so it must be set before this runs.
        tabFragments.clear()
        for (item in tabList.indices) {

            if (item==0) {

                tabFragments.add(   DmOnLineChildFragment.newInstance(HanshinApplication.settings().hanshinmerchandiseid.value!!))
            } else if(item==1) {
                tabFragments.add(   DmOnLineChildFragment.newInstance(HanshinApplication.settings().hanshineggid.value!!))
            }else if(item==2){
                tabFragments.add(   DmOnLineChildFragment.newInstance(HanshinApplication.settings().hanshinIntercontinentalid.value!!))
            }
        }
        val vp = binding.dmOnlineVp
        // The TabLayout follows adapter changes on the pager, so its tabs are filled when
        // vp.adapter is assigned below.
        binding.tabLayout.setupWithViewPager(vp)
        val tabAdapter = CommonTabRootAdapter(childFragmentManager, tabFragments, tabList)
        vp.adapter = tabAdapter

        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                viewModel.selectedIndex.set(position)
            }
        })

        // Viewpager根据选中的类型item(tab)跳转到对应的ViewPager页面
        viewModel.selectedIndex.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            // The currentItem check stops the echo: swiping to page 1 sets selectedIndex to 1, and
            // this callback then finds the pager already on 1 and leaves it.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val index = viewModel.selectedIndex.get()
                if (vp.currentItem != index) {
                    vp.currentItem = index
                }
            }
        })

        // A non-empty storeType argument wins over defaultStore; "1" opens page 0, "2" page 1, any
        // other non-empty value page 2. Example: no argument and defaultStore "2" gives page 1; if
        // both are empty or null the pager stays on its first page.
        var tp_id=HanshinApplication.settings().defaultStore.value
        if (!TextUtils.isEmpty(navArgs.storeType)){
            tp_id=navArgs.storeType
        }
        if (!TextUtils.isEmpty(tp_id)){
            if(tp_id=="1"){
                vp.currentItem=0
            }else if(tp_id=="2"){
                vp.currentItem=1
            }else{
                vp.currentItem=2
            }
        }

    }
    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

}
