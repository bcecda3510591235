/*
 * One Robolectric test opens the notification screen through a MemberHost after seeding a message
 * on its stub server. It reads the listed titles, taps the top-right control and then checks the
 * notifications stored on the server. setUp starts the host and tearDown stops it.
 */
package com.evnevo.hanshin.module.notification

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnevo.hanshin.module.member.MemberHost
import com.hanshin.hanshinapp.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 29, notifications: the member's messages are listed; "全部已讀" marks them all read on the
 * server.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    private val host = MemberHost()

    @Before
    fun setUp() {
        host.start()
    }

    @After
    fun tearDown() = host.stop()

    /**
     * Collects the text of every TextView under a view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMessagesAreListedAndCanAllBeMarkedRead() {
        host.signIn("0977000111")
        host.server.notify("0977000111", "週年慶開跑", "全館滿千送百")
        val screen = host.open(R.id.notificationFragment)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.notification_ry)!!
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create and bind
        // its rows, so their texts can be read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertTrue(texts(list).contains("週年慶開跑"))

        screen.requireView().findViewById<View>(R.id.right_tv)!!.performClick()
        host.idle()
        assertTrue(host.server.members["0977000111"]!!.notifications.all { it.isRead })
    }
}
