/*
 * Serves a fixed list of fragments to a ViewPager, taking each tab title from tabList at the same
 * index, so tabList needs at least as many entries as mFragments. Only the visible fragment
 * reaches the resumed state.
 */
package com.evnevo.hanshin.adapter

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

@SuppressLint("WrongConstant")
class CommonTabRootAdapter(fm : FragmentManager,
                           private val mFragments:List<Fragment>,
                           private val tabList:Array<String>
) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabList[position]
    }

    /**
     * Returning null means the adapter saves no fragment states for the pager to restore.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
