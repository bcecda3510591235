/*
 * Shows the consumer screen: a back button, a coupon-count label, and a tab bar over a ViewPager
 * of ConsumerComputerAllFragment pages, each built from an id held in HanshinApplication. Member
 * info moves from the application-wide LiveData into the view model, and the view model's LiveData
 * drives the label. The selected page is kept in step both ways with the view model's selectedTab.
 * The pager is set up only on the first bindViews call of this fragment instance, and the starting
 * page comes from the stored default store.
 */
package com.evnevo.hanshin.module.consumer

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.antiless.support.widget.TabLayout
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentConsumerRootLayoutBinding
import com.evnevo.hanshin.event.EleCouponChangeEvent
import com.evnevo.hanshin.observeLiveData
import com.evnevo.hanshin.utils.StringUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConsumerRootFragment : BaseBindingFragment<FragmentConsumerRootLayoutBinding>() {
    private val viewModel: ConsumerRootViewModel by viewModels<ConsumerRootViewModel>()

    /**
     * Set to false on the first bindViews pass, so later setupViews calls skip rebuilding the tab
     * fragments, the adapter and the page listeners.
     */
    private var firstLoad = true;


    override fun getBaseViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onElectronicCoupon(electronicCouponEvent: EleCouponChangeEvent){

        // Skips the update when the fragment is not attached, so binding is not touched then.
        if(isAdded){
            // The current application-wide member info is copied on every coupon event.
            HanshinApplication.getInstance().memberInfoResponse.value?.let { memberInfo ->
                // 更新UI
                if (memberInfo != null) {
                    viewModel.getMemberInfoResponse().value = memberInfo
                }
            }
            // 更新UI

            binding.myElectronicCoupon.text = "我的商品券 $" + StringUtil.addComma(viewModel.getMemberInfoResponse().value?.exchangeCouponNum.toString())
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Copies each non-null member info into the view model; the observer in bindViews then
        // redraws the coupon label.
        HanshinApplication.getInstance().memberInfoResponse.observe(viewLifecycleOwner) { memberInfo ->
            // 更新UI
            if (memberInfo != null) {
                viewModel.getMemberInfoResponse().value = memberInfo
            }
        }
        binding.vm = viewModel
        bindViews()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_consumer_root_layout
    }

    override fun isSaveLastView(): Boolean {
        return true
    }


    private fun bindViews(){
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Null member info leaves the label as it was.
        observeLiveData(viewModel.getMemberInfoResponse()){
            if (it != null) {
                binding.myElectronicCoupon.text = " 我的商品券 $" + StringUtil.addComma(it.exchangeCouponNum.toString())
            }

        }
        if(firstLoad){
            firstLoad = false
            viewModel.resetTempData()
            setupLoading(viewModel.loading, true)
            val vp = binding.vp
            binding.tabLayout.setupWithViewPager(vp)
            tabFragments.clear()
            for(i in tabList.indices){
                when(i){
                    0 ->{
                        // The merchandise, egg and intercontinental id values must already hold
                        // numeric strings here, because the cast and toInt throw on null or
                        // non-numeric text.
                        tabFragments.add(ConsumerComputerAllFragment.newInstance((HanshinApplication.getInstance().hanshinmerchandiseid.value as String).toInt()))
                    }
                    1 ->{
                        tabFragments.add(ConsumerComputerAllFragment.newInstance((HanshinApplication.getInstance().hanshineggid.value as String).toInt()))
                    }
                    2 -> {
                        tabFragments.add(ConsumerComputerAllFragment.newInstance((HanshinApplication.getInstance().hanshinIntercontinentalid.value as String).toInt()))
                    }
                }
            }
            vp.adapter = CommonTabRootAdapter(childFragmentManager, tabFragments, tabList)
            vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
                // A page swipe writes the index into selectedTab, which fires the callback below.
                override fun onPageSelected(position: Int) {
                    viewModel.getSelectedTab().set(position)
                }
                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            viewModel.getSelectedTab().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        val current = viewModel.getSelectedTab().get()
                        // The equality check stops the loop: setting currentItem fires
                        // onPageSelected, which writes the same value back, so the callback makes
                        // no further change.
                        if (vp.currentItem != current) {
                            vp.currentItem = current
                        }
                    }
                }
            )

            var position = HanshinApplication.getInstance().defaultStore.value

            // A null or empty default store keeps the pager's current page. "1" selects page 0,
            // "2" selects page 1, and any other value, such as "3", selects page 2.
            if(!TextUtils.isEmpty(position)){
                when(position) {
                    "1" ->{
                        vp.currentItem = 0
                    }
                    "2"  ->{
                        vp.currentItem = 1
                    }
                    else  ->{
                        vp.currentItem = 2
                    }
                }
            }

        }
    }

}
