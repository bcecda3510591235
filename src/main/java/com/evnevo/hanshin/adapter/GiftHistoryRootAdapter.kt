/*
 * Supplies three gift record pages to a ViewPager. Each page is a GiftRecordChildFragment built
 * with a page code and the selectedType passed to the constructor, and only the current page is
 * resumed, as BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT sets.
 */
package com.evnevo.hanshin.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.history.gift.GiftRecordChildFragment

class GiftHistoryRootAdapter(private val selectedType: Int, fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Positions 0 and 1 map to codes 1 and 2, and every other position gets 4;
            // getPageTitle uses the same order, so both must change together.
            0 -> GiftRecordChildFragment.newInstance(1, selectedType)
            1 -> GiftRecordChildFragment.newInstance(2, selectedType)
            else -> GiftRecordChildFragment.newInstance(4, selectedType)
        }
    }

    override fun getCount(): Int {
        return 3
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            // Titles come from the application resources, in the same order as the pages in
            // getItem.
            0 -> HanshinApplication.application.resources.getString(R.string.hanshin_mall)
            1 -> HanshinApplication.application.resources.getString(R.string.hanshin_egg)
            else -> HanshinApplication.application.resources.getString(R.string.hanshin_intercontinental)
        }
    }

}
