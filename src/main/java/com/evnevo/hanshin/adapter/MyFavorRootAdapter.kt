/*
 * Supplies a three-tab pager of MyFavorChildFragment pages, each built from a per-tab code plus
 * the selectType passed to the constructor, and titles the tabs from string resources. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the other pages stay
 * started.
 */
package com.evnevo.hanshin.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.myfavor.MyFavorChildFragment

class MyFavorRootAdapter(private val selectType: Int, fm : FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        when(position) {
            0 -> return MyFavorChildFragment.newInstance(1, selectType)
            1 -> return MyFavorChildFragment.newInstance(2, selectType)
            else -> return MyFavorChildFragment.newInstance(4, selectType)
        }
    }

    override fun getCount(): Int {
        return 3
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return HanshinApplication.application.resources.getString(when(position) {
            0 -> R.string.hanshin_mall
            1 -> R.string.hanshin_egg
            else -> R.string.hanshin_intercontinental
        })
    }
}
