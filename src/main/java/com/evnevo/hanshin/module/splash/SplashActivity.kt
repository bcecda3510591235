/*
 * Hosts the root navigation graph, sets a transparent status bar with dark icons, and routes
 * deep-link data. Links from the launching intent and from onNewIntent both go to
 * handleIntentData. That method passes the Uri to MainActivity and finishes only when the app-wide
 * login value is true. A "come_from" extra is copied into the view model's loginState.
 */
package com.evnevo.hanshin.module.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.NavHostActivity
import com.evnevo.hanshin.module.main.MainActivity
import com.evnevo.hanshin.utils.titlebar.StatusBarUtil

class SplashActivity: NavHostActivity() {

    private lateinit var viewModel: SplashActivityViewModel

    override val navGraphId: Int get() {
        return R.navigation.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setRootViewFitsSystemWindows(this, false)
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        StatusBarUtil.setStatusBarColor(this, resources.getColor(R.color.transparent, null))
        // Link data is handled before the view model exists; finish() does not stop onCreate, so
        // the lines below still run.
        intent.data?.let { data ->
            handleIntentData(data)
        }
        viewModel = ViewModelProvider(this)[SplashActivityViewModel::class.java]
        if (intent.hasExtra("come_from")) {
            // A non-Boolean extra throws ClassCastException; a null value is stored as null.
            viewModel.loginState.value = intent.extras?.get("come_from") as Boolean?
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // getIntent is not replaced here, so a "come_from" extra in a new intent is not read.
        intent?.data?.let { data ->
            handleIntentData(data)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    // A logged-in user is forwarded to the main screen with the link data
    private fun handleIntentData(data: Uri) {
        if (HanshinApplication.instance().login.value == true) {
            startActivity(Intent(this, MainActivity::class.java).apply {
                setData(data)
            })
            finish()
        }

    }
}
