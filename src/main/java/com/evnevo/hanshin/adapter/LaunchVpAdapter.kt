/*
 * Pages a fixed list of launch fragments, resuming only the visible one and titling each page from
 * the same index of titles.
 */
package com.evnevo.hanshin.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evnevo.hanshin.module.splash.LaunchItemFragment

@SuppressLint("WrongConstant")
class LaunchVpAdapter(
    fm: FragmentManager,
    private val mFragments: List<LaunchItemFragment>,
    private val titles: List<String>
) :
    FragmentPagerAdapter(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int) = mFragments[position]

    /**
     * titles needs at least as many entries as mFragments.
     */
    override fun getPageTitle(position: Int) = titles[position]

    override fun getCount() = mFragments.size
}
