/*
 * Pages through a fixed list of supplied fragments with their titles: position n shows
 * fragments[n] under titles[n]. The page count follows fragments, so titles needs at least as many
 * entries.
 */
package com.evnevo.hanshin.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.evnevo.hanshin.base.BaseFragment

@SuppressLint("WrongConstant")
class HomeCardVpAdapter(
    fm: FragmentManager,
    private val fragments: List<BaseFragment>,
    private val titles: ArrayList<String>
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): BaseFragment {
        return fragments[position]
    }
    override fun getPageTitle(position: Int): String {
        return titles[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so it
     * rebuilds the pages instead of keeping the old ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
