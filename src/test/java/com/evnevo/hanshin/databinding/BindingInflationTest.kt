/*
 * Builds a bare FragmentActivity under Robolectric and adds one onboarding page made from a
 * LaunchBean. After draining the main looper, it reads the binding back from the page's root view
 * and checks its generated class and the title and content bound from the bean.
 */
package com.evnevo.hanshin.databinding

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.evnevo.hanshin.module.splash.LaunchItemFragment
import com.evnevo.hanshin.net.model.LaunchBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The layouts inflate through DataBindingUtil with the app's mapper: a screen gets its own binding
 * class and the values bound to it reach its views.
 */
@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {

    @Test
    fun anOnboardingPageShowsItsBoundTitleAndContent() {
        // setup() takes the activity through create, start and resume, so the transaction below
        // can commit at once.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = LaunchItemFragment.newInstance(LaunchBean(0, "個人化首頁", "依您的喜好推薦內容", 0))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Idling the main looper runs posted work, such as pending binding updates, before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle()

        // getBinding gives null for a view not inflated through data binding, so the !! makes that
        // case fail the test at once.
        val binding = DataBindingUtil.getBinding<LaunchItemLayoutBinding>(page.requireView())!!
        assertTrue(binding is LaunchItemLayoutBindingImpl)
        assertEquals("個人化首頁", binding.launchTitle.text.toString())
        assertEquals("依您的喜好推薦內容", binding.launchContent.text.toString())
    }
}
