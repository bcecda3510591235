package com.evnevo.hanshin.module

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.storage.prefs.UserSession
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.LoginResponse
import com.google.gson.Gson
import com.hanshin.hanshinapp.R
import com.hanshin.stub.StoreApiServer
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * Test host for the shopping screens: the store API stand-in on loopback with a signed-in member,
 * and a screen of the main graph opened as its start destination with the given arguments.
 */
class ShoppingScreenHost {
    /**
     * One stub server per host, and stop() shuts it down, so each test needs a fresh host.
     */
    val server = StoreApiServer()
    lateinit var activity: FragmentActivity

    fun start(mobile: String) {
        // The API base must point at the loopback server before the login below or any screen
        // makes a request.
        HanshinApplication.viewmodel.domainUrl.value = server.start()
        server.addMember(mobile, "Mei", "Lin", 0)
        val login = Gson().fromJson(server.login(mobile), LoginResponse::class.java)
        // Fields missing from the login reply fall back to the given mobile or an empty string;
        // only WebServiceModel.token keeps a null.
        UserSession.mobile = login.mobilePhone ?: mobile
        UserSession.accessToken = login.token ?: ""
        WebServiceModel.token = login.token
        UserSession.hsAccessToken = login.hsAccessToken ?: ""
        UserSession.refreshToken = login.token2 ?: ""
        UserSession.hsRefreshToken = login.hsRefreshToken ?: ""
    }

    fun open(destinationId: Int, args: Bundle) {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup() so the activity's views inflate with the app's styles.
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val navController = host.navController
        val graph = navController.navInflater.inflate(R.navigation.main)
        // The chosen screen becomes the start, so it opens directly, and setGraph hands it args.
        graph.setStartDestination(destinationId)
        navController.setGraph(graph, args)
        // The condition is never true, so this runs the full 5 s and whatever the screen started
        // can answer.
        settleUntil { false }
    }

    /** A tab page (not a graph destination) shown on its own in the host activity. */
    fun openPage(page: Fragment) {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        settleUntil { false }
    }

    /**
     * Runs the main looper, letting the requests on the IO threads answer, until [done] or 5 s; the
     * looper's clock moves on with the wait, so layout passes and posted frames run too.
     */
    fun settleUntil(done: () -> Boolean) {
        // Wall-clock deadline: the IO threads run in real time, not on the looper's clock.
        val end = System.currentTimeMillis() + 5000
        do {
            // Idling 20 ms also moves the looper's clock forward, so delayed posts come due.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (done()) return
            // Sleeping gives the background threads time to post their results back.
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Every text shown in the window. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Only shown texts count, so a text under a hidden parent is left out.
            if (v is TextView && v.isShown) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** The texts of the dialog fragments showing in the activity (the app's failure dialog among them), or null if none. */
    fun dialogTexts(): List<String>? {
        // Returns null, not an empty list, when no dialog is showing; a showing dialog without
        // text gives an empty list.
        val roots = activity.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
            .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
        if (roots.isEmpty()) return null
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots.forEach { walk(it) }
        return out
    }

    fun stop() = server.shutdown()
}
