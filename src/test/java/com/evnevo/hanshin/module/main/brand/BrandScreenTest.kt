/*
 * Seeds brand categories, brands and mall information on the local server for mall "2". It then
 * drives the brand pages as the app shows them: a category list, a name search, a brand's detail
 * and the mall's business information. A second test taps the detail page's phone number with real
 * touch events and expects a call intent. Each step waits with settleUntil on the text or binding
 * it is about to check. Absent texts are asserted too, so a page that lists everything would fail.
 */
package com.evnevo.hanshin.module.main.brand

import com.evnevo.hanshin.module.ShoppingScreenHost
import com.hanshin.hanshinapp.R
import com.hanshin.stub.addBrand
import com.hanshin.stub.addBrandCategory
import com.hanshin.stub.setMallInfo
import org.junit.After
import android.Manifest
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 20: brands of a mall by category, search, a brand's detail and the mall's business information. */
@RunWith(RobolectricTestRunner::class)
class BrandScreenTest {
    private val host = ShoppingScreenHost()

    @Before
    fun setUp() = host.start("0911000020")

    @After
    fun tearDown() = host.stop()

    @Test
    fun categoriesSearchDetailAndBusinessInformation() {
        // addBrandCategory returns the category each brand is added under; addBrand returns the
        // brand whose id opens its detail.
        val food = host.server.addBrandCategory("2", "美食")
        val fashion = host.server.addBrandCategory("2", "服飾")
        val cafe = host.server.addBrand(food, "晨光咖啡", "咖啡輕食", "B1", "02-2345-6789")
        host.server.addBrand(fashion, "北風服飾", "流行服飾", "3F")
        host.server.setMallInfo("2", "示例路 1 號", "11:00-22:00", "02-1234-5678")

        // The first category is chosen on its own; another category lists its brands.
        val page = BrandChildFragment.newInstance("2", false, "")
        host.openPage(page)
        host.settleUntil { host.texts().contains("晨光咖啡") }
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("美食", "晨光咖啡", "B1")))
        assertFalse(host.texts().contains("北風服飾"))
        // Selects the second category by calling the page's click handler with index 1 and that
        // category from the page's own view model.
        page.onItemClick(1, page.viewModels().categories.value!![1])
        host.settleUntil { host.texts().contains("北風服飾") }
        assertTrue(host.texts().toString(), host.texts().contains("北風服飾"))
        assertFalse(host.texts().contains("晨光咖啡"))

        // Search by name across categories; a search that finds nothing says so.
        host.openPage(BrandChildFragment.newInstance("2", true, "咖啡"))
        host.settleUntil { host.texts().contains("晨光咖啡") }
        assertTrue(host.texts().toString(), host.texts().contains("晨光咖啡"))
        // No seeded brand or category name contains 書店, so the page must show its empty-result
        // text.
        host.openPage(BrandChildFragment.newInstance("2", true, "書店"))
        host.settleUntil { host.texts().contains("目前尚無搜尋結果") }
        assertTrue(host.texts().toString(), host.texts().contains("目前尚無搜尋結果"))

        host.open(R.id.brandDetailFragment, BrandMainDirections.create(cafe.id, "brand").arguments)
        host.settleUntil { host.texts().any { it.contains("02-2345-6789") } }
        assertTrue(host.texts().toString(), host.texts().any { it.contains("晨光咖啡") })
        assertTrue(host.texts().toString(), host.texts().any { it.contains("02-2345-6789") })

        // The business information page binds what the server holds for the mall.
        val info = BrandBusinessInformationFragment.newInstance("2")
        host.openPage(info)
        // Waits on the bound item rather than on screen text, since the item's fields are what is
        // checked.
        host.settleUntil { info.binding.item != null }
        assertEquals("示例路 1 號", info.binding.item?.address)
        assertEquals("11:00-22:00", info.binding.item?.businessTime)
        assertEquals("02-1234-5678", info.binding.item?.phoneNo)
    }

    @Test
    fun aFingerOnThePhoneNumberCalls() {
        val cafe = host.server.addBrand(host.server.addBrandCategory("2", "美食"), "晨光咖啡", "咖啡輕食", "B1", "02-2345-6789")
        // ACTION_CALL needs CALL_PHONE, so the permission is granted before the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        host.open(R.id.brandDetailFragment, BrandMainDirections.create(cafe.id, "brand").arguments)
        host.settleUntil { host.texts().contains("02-2345-6789") }

        // A finger at the middle of the phone number, as the member taps it.
        val decor = host.activity.window.decorView
        // Depth-first search for a visible TextView whose text is exactly the number;
        // firstNotNullOfOrNull stops at the first match.
        fun find(v: android.view.View): TextView? = when {
            v is TextView && v.isShown && v.text.toString() == "02-2345-6789" -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val phone = find(decor)!!
        // These are window coordinates, the same frame the decor view receives touches in. Adding
        // half the size aims at the centre: a view at (100, 400) sized 200 × 40 gives (200, 420).
        val at = IntArray(2).also { phone.getLocationInWindow(it) }
        val x = at[0] + phone.width / 2f
        val y = at[1] + phone.height / 2f
        val time = SystemClock.uptimeMillis()
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Down and up at one point, 50 ms apart, reach whatever listener the view tree routes a
        // tap to.
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // peek leaves the intent queued for nextStartedActivity below.
        host.settleUntil { shadowOf(host.activity).peekNextStartedActivity() != null }

        val call = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call?.action)
        assertEquals("tel:02-2345-6789", call?.data.toString())
    }

    private fun BrandChildFragment.viewModels(): BrandChildViewModel =
        androidx.lifecycle.ViewModelProvider(this)[BrandChildViewModel::class.java]
}
