/*
 * Keeps the shortcut menu's scroll position indicator in step with the list. On each scroll state
 * change it passes the menu's item count (0 without an adapter), the new state and the fragment's
 * indicator view to updateScrollPositionIndicator.
 */
package com.evnevo.hanshin.module.main.home

import androidx.recyclerview.widget.RecyclerView

import com.evnevo.hanshin.updateScrollPositionIndicator

class ShortCutMenuScrollListener(private val menuView: RecyclerView, private val fragment: HomeFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val itemCount = menuView.adapter?.itemCount ?: 0
        recyclerView.updateScrollPositionIndicator(itemCount, newState, fragment.binding.recyclerScrollPositionView)
    }
}
