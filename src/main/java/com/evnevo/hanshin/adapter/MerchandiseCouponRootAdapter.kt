/*
 * Supplies three merchandise-coupon tabs, each a child fragment created for one store id plus the
 * shared selectType. Store ids come from the application view model, with a fixed fallback when no
 * value is held. Titles come from string resources in the same tab order.
 */
package com.evnevo.hanshin.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.coupon.electronic.MerchandiseCouponChildFragment

class MerchandiseCouponRootAdapter(private val selectType: Int,fm: FragmentManager) :
       FragmentStatePagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    override fun getCount() = 3

    override fun getItem(position: Int): Fragment {
       return when (position) {
            // Positions 0, 1 and 2 fall back to ids 1, 2 and 4 when the view model holds no value.
            0 -> MerchandiseCouponChildFragment.newInstance(HanshinApplication.viewmodel.hanshinmerchandiseid.value?.toInt()?:1,selectType)
            1 -> MerchandiseCouponChildFragment.newInstance(HanshinApplication.viewmodel.hanshineggid.value?.toInt()?:2,selectType)
            else -> MerchandiseCouponChildFragment.newInstance(HanshinApplication.viewmodel.hanshinIntercontinentalid.value?.toInt()?:4,selectType)
        }
    }


    override fun getPageTitle(position: Int): CharSequence {
        return HanshinApplication.application.resources.getString(
            when (position) {
                0 -> R.string.hanshin_mall
                1 -> R.string.hanshin_egg
                else -> R.string.hanshin_intercontinental
            }
        )
    }
}
