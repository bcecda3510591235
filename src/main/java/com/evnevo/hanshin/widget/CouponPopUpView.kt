package com.evnevo.hanshin.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.antiless.support.widget.TabLayout
import com.evnevo.hanshin.databinding.ChooseCouponPopLayoutBinding
import com.evnevo.hanshin.databinding.CouponItemLayoutBinding
import com.evnevo.hanshin.net.model.CouponItemResponse
import com.hanshin.hanshinapp.R

/**
 * The coupon picker of the payment pages: a tab per store, the usable coupons of the shown store
 * (the one marked selected is checked). Tapping a coupon checks it; "send" hands the checked one to
 * the listener, "do not use" tells the listener no coupon is used. Picking another store tab asks
 * [onStoreTypeSelected] for that store's coupons, which arrive through [updateCouponData]. Shows
 * itself as soon as it is constructed.
 */
class CouponPopUpView(
    private val context: Activity,
    list: List<CouponItemResponse?>,
    viewAnchor: View,
    selectedStoreType: String?,
    private val onStoreTypeSelected: (String) -> Unit
) {
    private var clickListener: ItemClickListener? = null
    private val binding = ChooseCouponPopLayoutBinding.inflate(LayoutInflater.from(context))
    private val window: PopupWindow
    private var coupons: List<CouponItemResponse> = emptyList()
    private var checked: CouponItemResponse? = null

    init {
        // An unknown or null store type selects the first tab.
        val current = STORE_TYPES.indexOfFirst { it.first == selectedStoreType }.coerceAtLeast(0)
        // One tab per STORE_TYPES entry, in list order. The listener below maps a tab back through
        // the same list.
        for ((_, name) in STORE_TYPES) {
            binding.tabLayout.f(binding.tabLayout.w().r(name))
        }
        // The tab is selected before the listener is added, so the first selection does not call
        // onStoreTypeSelected.
        binding.tabLayout.getTabAt(current)?.select()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.c_2 {
            override fun onTabSelected(tab: TabLayout.f_2) {
                onStoreTypeSelected(STORE_TYPES[tab.f()].first)
            }

            override fun onTabUnselected(tab: TabLayout.f_2) {
            }

            override fun onTabReselected(tab: TabLayout.f_2) {
            }
        })
        // The window is shown during construction, right after the coupons are filled in.
        showCoupons(list)
        window = showSlideUpPopUp(context, binding.root, viewAnchor)
        binding.closeIv.setOnClickListener { window.dismiss() }
        binding.sendChooseDataTv.setOnClickListener {
            // With no coupon checked, send only closes the window without calling the listener.
            checked?.let { clickListener?.couponItemClick(it) }
            window.dismiss()
        }
        binding.standingOffTv.setOnClickListener {
            clickListener?.standingOffClick()
            window.dismiss()
        }
    }

    /** Shows the coupons loaded for the store the member picked. */
    fun updateCouponData(list: List<CouponItemResponse?>, selectedStoreType: String?) {
        val index = STORE_TYPES.indexOfFirst { it.first == selectedStoreType }
        // Selecting a different tab here goes through the tab listener, so onStoreTypeSelected
        // runs for that store. An unknown type keeps the current tab.
        if (index >= 0 && binding.tabLayout.getSelectedTabPosition() != index) {
            binding.tabLayout.getTabAt(index)?.select()
        }
        showCoupons(list)
    }

    private fun showCoupons(list: List<CouponItemResponse?>) {
        // Null entries are dropped. The first coupon marked selected is checked, and if none is
        // marked, nothing is checked.
        coupons = list.filterNotNull()
        checked = coupons.firstOrNull { it.isSelected }
        binding.itemLayout.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (coupon in coupons) {
            val row = CouponItemLayoutBinding.inflate(inflater, binding.itemLayout, false)
            row.couponBrand.text = coupon.brand ?: ""
            row.couponTitle.text = coupon.name ?: ""
            row.couponChangeAddress.text = coupon.address ?: ""
            row.couponBrand.visibility = if (coupon.brand.isNullOrEmpty()) View.GONE else View.VISIBLE
            row.couponChangeAddress.visibility = if (coupon.address.isNullOrEmpty()) View.GONE else View.VISIBLE
            // A null remainDay shows as 0 days.
            row.couponRemainingDays.text = "剩餘 ${coupon.remainDay ?: 0} 天"
            // Compares by identity. checked is always one of these objects, even when two coupons
            // hold equal data.
            row.selectIv.setImageResource(if (coupon === checked) R.drawable.orange_choose else R.drawable.un_choose)
            row.root.setOnClickListener {
                checked = coupon
                // Sets isSelected on the caller's coupon objects themselves, so the rebuild below
                // checks the tapped coupon.
                coupons.forEach { it.isSelected = it === coupon }
                showCoupons(coupons)
            }
            binding.itemLayout.addView(row.root)
        }
        binding.emptyLayout.visibility = if (coupons.isEmpty()) View.VISIBLE else View.GONE
        binding.couponDataLayout.visibility = if (coupons.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setClickerListener(clickListener: ItemClickListener) {
        this.clickListener = clickListener
    }

    interface ItemClickListener {
        fun couponItemClick(data: CouponItemResponse)
        fun standingOffClick()
    }

    companion object {
        /** The stores' type codes and names, as the store_type binding adapter names them. */
        private val STORE_TYPES = listOf("1" to "漢神百貨", "2" to "漢神巨蛋", "4" to "漢神洲際")
    }
}
