/*
 * Base activity that hosts a NavHostFragment for the graph named by the subclass, exposes its
 * NavController and owns a reusable progress HUD. onCreate sets the layout, then finds or adds the
 * host fragment, then assigns navController, so subclasses can use navController only after
 * super.onCreate returns.
 */
package com.evnevo.hanshin.base

import android.os.Build
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.hanshin.hanshinapp.R
import com.kaopiz.kprogresshud.KProgressHUD
import com.evnevo.hanshin.utils.titlebar.StatusBarUtil

abstract class NavHostActivity : BaseActivity() {
    /**
     * Created on the first showLoading call and then reused for every later call.
     */
    private var progressHud: KProgressHUD? = null
    protected lateinit var navController: NavController

    protected open fun dismissLoading() {
        progressHud?.dismiss()
    }

    /**
     * The label only changes while the HUD is hidden, so a second call with a new label while it
     * is showing keeps the old text.
     */
    protected open fun showLoading(labelDesc: String? = null) {
        if (progressHud === null)
            progressHud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setLabel(labelDesc)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
        if (progressHud?.isShowing() == false) {
            progressHud?.setLabel(labelDesc)
            progressHud?.show()
        }
    }

    abstract val navGraphId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars on all API levels.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The layout must be set first so that the container id exists when the host fragment is
        // added.
        setContentView(getLayoutId())
        // After recreation the fragment manager restores the host under this tag, so reusing it
        // avoids stacking a second host.
        val fragment = supportFragmentManager.findFragmentByTag("fragment_tag") as? NavHostFragment
                ?: NavHostFragment.create(navGraphId).also {
                    // commitNow makes the fragment's navController available on the next line, and
                    // setting it as the primary navigation fragment routes back presses to its
                    // back stack.
                    supportFragmentManager.beginTransaction()
                            .add(getContainerId(), it, "fragment_tag")
                            .setPrimaryNavigationFragment(it)
                            .commitNow()
                }
        navController = fragment.navController

        when {
            // Below API 29 the status bar is also set translucent with dark text through
            // StatusBarUtil.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                StatusBarUtil.setRootViewFitsSystemWindows(this, false)
                StatusBarUtil.setTranslucentStatus(this)
                //进行状态栏文字颜色深色与淡色设置
                StatusBarUtil.setStatusBarDarkTheme(this, true)
            }
        }
    }

    @LayoutRes
    protected open fun getLayoutId(): Int = R.layout.activity_nav_host

    @IdRes
    protected open fun getContainerId(): Int = R.id.nav_host_fragment_container

    companion object
}
