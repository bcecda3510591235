package com.evnevo.hanshin.module.member

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.storage.prefs.UserSession
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.main.MainActivity
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.LoginResponse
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
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        HanshinApplication.viewmodel.domainUrl.value = server.start()
        UserSession.firstUse = false
        return this
    }

    fun stop() {
        server.shutdown()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** What LoginFragment keeps of the sign-in page's answer. */
    fun signIn(mobile: String): StoreApiServer.Member {
        val member = server.addMember(mobile)
        val login = Gson().fromJson(server.login(mobile), LoginResponse::class.java)
        UserSession.setMobile(login.mobilePhone ?: "")
        UserSession.setToken(login.token ?: "")
        WebServiceModel.token = login.token
        UserSession.setHsAccessToken(login.hsAccessToken ?: "")
        UserSession.setRefreshToken(login.token2 ?: "")
        UserSession.setHsRefreshToken(login.hsRefreshToken ?: "")
        HanshinApplication.viewmodel.login.value = true
        return member
    }

    fun open(destination: Int, args: Bundle? = null): Fragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        host = activity.supportFragmentManager.findFragmentByTag("fragment_tag") as NavHostFragment
        nav = host.navController
        nav.navigate(destination, args)
        idle()
        return current()
    }

    fun current(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
