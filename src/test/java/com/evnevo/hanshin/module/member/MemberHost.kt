package com.evnevo.hanshin.module.member

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.storage.prefs.UserSession
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.main.MainActivity
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.LoginResponse
import com.evnevo.hanshin.widget.SimpleDialogFragment
import com.google.gson.Gson
import com.hanshin.stub.StoreApiServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Runs the member screens against the store API stand-in on loopback: signs a member in as the
 * login screen does with the sign-in page's answer, and opens the main screen on a destination.
 * Network calls run in order on the test's thread, so each step's result is on screen when it
 * returns.
 */
class MemberHost {
    val server = StoreApiServer()
    lateinit var activity: MainActivity
    lateinit var nav: NavController
    private lateinit var host: NavHostFragment

    fun start(): MemberHost {
        // Trampoline runs Rx work on the calling thread, so a network result is bound before the
        // call returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        HanshinApplication.viewmodel.domainUrl.value = server.start()
        // firstUse is cleared, as for a member who has used the app before.
        UserSession.firstUse = false
        // A member who has not turned the fingerprint login on (the session outlives one test).
        UserSession.saveBioLoginInfo(null)
        return this
    }

    fun stop() {
        server.shutdown()
        // Resetting the handlers keeps trampoline scheduling from carrying into other tests.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** What LoginFragment keeps of the sign-in page's answer. */
    fun signIn(mobile: String): StoreApiServer.Member {
        val member = server.addMember(mobile)
        val login = Gson().fromJson(server.login(mobile), LoginResponse::class.java)
        // Missing fields are stored as empty strings.
        UserSession.setMobile(login.mobilePhone ?: "")
        UserSession.setToken(login.token ?: "")
        // The token is kept in WebServiceModel as well as in the session.
        WebServiceModel.token = login.token
        UserSession.setHsAccessToken(login.hsAccessToken ?: "")
        UserSession.setRefreshToken(login.token2 ?: "")
        UserSession.setHsRefreshToken(login.hsRefreshToken ?: "")
        // The login flag is set last, after every token is stored.
        HanshinApplication.viewmodel.login.value = true
        return member
    }

    fun open(destination: Int, args: Bundle? = null): Fragment {
        // Each call builds a new MainActivity; idling lets its start-up finish before the nav host
        // is looked up.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        host = activity.supportFragmentManager.findFragmentByTag("fragment_tag") as NavHostFragment
        nav = host.navController
        nav.navigate(destination, args)
        idle()
        return current()
    }

    /**
     * The destination the nav host shows; !! fails when none is shown.
     */
    fun current(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The texts of the app's message dialogs (SimpleDialogFragment) shown in [manager]. */
    fun dialogTexts(manager: FragmentManager): List<String> =
        manager.fragments.filterIsInstance<SimpleDialogFragment>().flatMap { dialog -> dialog.dialog?.window?.decorView?.let { texts(it) } ?: emptyList() }

    /**
     * Texts in depth-first order, matching the order of the views.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
