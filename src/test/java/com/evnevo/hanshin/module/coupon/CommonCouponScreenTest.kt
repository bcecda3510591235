/*
 * Seeds two coupons for the signed-in member and sets the second one's status to 1. It then opens
 * the common coupon page with 0 and checks that the first title is visible and the second is not.
 */
package com.evnevo.hanshin.module.coupon

import com.evnevo.hanshin.module.ShoppingScreenHost
import com.evnevo.hanshin.module.coupon.common.CommonCouponFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 11: the coupon wallet's common coupons, from the store API to the list; a used coupon stays
 * off the "usable" page.
 */
@RunWith(RobolectricTestRunner::class)
class CommonCouponScreenTest {
    private val host = ShoppingScreenHost()

    @Before
    fun setUp() {
        host.start("0911000011")
        host.server.addCoupon("0911000011", "dist", "滿千折百券")
        // addCoupon returns the stored coupon, so its status is changed in place; the test expects
        // status 1 to keep it off this page.
        host.server.addCoupon("0911000011", "dist", "已用折價券").status = 1
    }

    @After
    fun tearDown() = host.stop()

    @Test
    fun usableCouponsReachTheList() {
        host.openPage(CommonCouponFragment.newInstance(0))
        host.settleUntil { host.texts().any { it.contains("滿千折百券") } }

        val texts = host.texts()
        assertTrue(texts.toString(), texts.any { it.contains("滿千折百券") })
        assertFalse(texts.toString(), texts.any { it.contains("已用折價券") })
    }
}
