package com.evnevo.hanshin.module.splash

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.adapter.LaunchVpAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.LaunchLayoutBinding
import com.evnevo.hanshin.databinding.LaunchPopWindowsLayoutBinding
import com.evnevo.hanshin.net.model.LaunchBean
import com.evnevo.hanshin.utils.ScreenUtil
import settings.NiceDialogConfig
import dog.abcd.nicedialog.NiceDialogFragment
import dog.abcd.nicedialog.NiceDialogBuilder
import com.permissionx.guolindev.PermissionX
import session.UserSession

/**
 * Onboarding pager with four pages; a page's position is also its index in the icon, title and
 * description arrays, and in the indicator dots.
 */
class LaunchFragment : BaseBindingFragment<LaunchLayoutBinding>(), ViewPager.OnPageChangeListener {
    private var fragments = mutableListOf<LaunchItemFragment>()
    /**
     * The four arrays below must stay the same length and order; setupViewPager indexes titles and
     * descriptions by the icon indices.
     */
    private val iconResIds = intArrayOf(
        R.drawable.lunch_personal,
        R.drawable.lunch_mask,
        R.drawable.lunch_consumption,
        R.drawable.lunch_point
    )
    private val titles = arrayOf(
        "個人化首頁",
        "掃描付款好方便",
        "消費優惠計算機",
        "累積點數換商品"
    )
    private val descriptions = arrayOf(
        "優惠活動、停車資訊一開即得",
        "一掃使用商品券、點數折抵",
        "允許位置給您兩館不同的消費優惠！",
        "優惠商品免費換！"
    )
    private var titleList = mutableListOf<String>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupListeners()
        setupViewPager()
    }

    private fun setupListeners() {
        // Back on any page closes the activity instead of going back through the pager; the
        // callback is tied to the view lifecycle, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
        binding.next.setOnClickListener(::onNextClicked)
    }

    private fun setupViewPager() {
        for (i in iconResIds.indices) {
            // One indicator dot per page, the first one checked
            RadioButton(requireContext()).apply {
                setBackgroundResource(R.drawable.selector_launch_radio_dot)
                val dotSize = ScreenUtil.dip2px(requireContext(), 6f)
                val margin = ScreenUtil.dip2px(requireContext(), 3f)
                layoutParams = RadioGroup.LayoutParams(dotSize, dotSize).apply {
                    leftMargin = margin
                    rightMargin = margin
                }
                // The dot id equals its page index, so getChildAt(position) in onPageSelected
                // finds the dot for that page.
                id = i
            }.also {
                binding.launchNextDot.addView(it)
                // The dot is checked only after it is added to the RadioGroup, so the group can
                // uncheck the others when a later dot is checked.
                it.isChecked = i == 0
            }
            fragments.add(LaunchItemFragment.newInstance(LaunchBean(iconResIds[i], titles[i], descriptions[i], i)))
            titleList.add(titles[i])
        }

        with(binding.launchImgViewpager) {
            adapter = LaunchVpAdapter(childFragmentManager, fragments, titleList)
            // Setting page 0 does not call onPageSelected, so the permission checks only run after
            // the user moves off the first page.
            currentItem = 0
            addOnPageChangeListener(this@LaunchFragment)
        }
    }

    private fun showNotificationDialog() {
        NiceDialogBuilder(LaunchPopWindowsLayoutBinding.inflate(layoutInflater))
            .configure { configureDialog(this) }
            .addBinder { bindDialog(this) }
            .show(childFragmentManager, "notification")
    }

    private fun configureDialog(config: NiceDialogConfig) {
        with(config) {
            width(ViewGroup.LayoutParams.MATCH_PARENT)
            height(ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity(Gravity.CENTER)
            backgroundColor(ColorDrawable(Color.TRANSPARENT))
            cancelable(true)
            animStyle(R.style.NiceDialog_Animation_SlideBottom)
        }
    }

    private fun bindDialog(dialog: NiceDialogFragment<*>) {
        (dialog.binding as LaunchPopWindowsLayoutBinding).run {
            setLifecycleOwner(dialog)
            notAllowTv.setOnClickListener {
                dialog.dismiss()
            }
            allowTv.setOnClickListener {
                dialog.dismiss()
                openNotificationSettings()
            }
        }
    }

    private fun requestNotificationPermission() {
        val permissions = ArrayList<String>().apply {
            add(Manifest.permission.POST_NOTIFICATIONS)
        }
        PermissionX.init(requireActivity())
            .permissions(permissions)
            .request(::onNotificationPermissionResult)
    }

    private fun requestLocationPermissions() {
        val permissions = ArrayList<String>().apply {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        PermissionX.init(requireActivity())
            .permissions(permissions)
            .request(::onLocationPermissionResult)
    }

    private fun checkNotificationsEnabled(context: Context): Boolean {
        return try {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } catch (e: Exception) {
            Log.d("exception", e.message ?: "")
            false
        }
    }

    private fun openNotificationSettings() {
        this.apply {
            val intent = Intent().apply {
                // From API 26 the public settings action and package extra are used; older
                // versions get the same action string with package and uid extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
                } else {
                    action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    putExtra("app_package", requireActivity().packageName)
                    putExtra("app_uid", requireActivity().applicationInfo.uid)
                }
                // The settings screen starts in a new task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // This reads the pager's currentItem, not the position argument; the next-button text
        // below uses position.
        val currentItem = binding.launchImgViewpager.currentItem
        // The second page asks for notifications, the fourth for location
        if (currentItem == 1) {
            // From API 33 notifications need the runtime permission; on older versions only a
            // dialog leading to the settings screen is shown, and only when notifications are off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestNotificationPermission()
            } else {
                if (!checkNotificationsEnabled(requireContext())) {
                    showNotificationDialog()
                }
            }
        }
        // Location may be requested twice on page 3: once here and once in onNextClicked before
        // the page changes.
        if (currentItem == 3) {
            requestLocationPermissions()
        }
        (binding.launchNextDot.getChildAt(currentItem) as RadioButton).isChecked = true
        // The last page, index 3 of 4, shows the login label; every other page shows the next-step
        // label.
        if (position == iconResIds.size - 1) {
            binding.next.text = getString(R.string.loginOrRegister)
        } else {
            binding.next.text = getString(R.string.next_step)
        }
    }
    override fun onPageScrollStateChanged(state: Int) {}

    private fun onNextClicked(view: View) {
        val index = binding.launchImgViewpager.currentItem
        if (index == iconResIds.size - 1) {
            // Leaving the last page always stores location as not permitted, whatever the
            // permission result was.
            UserSession.setLocationPermitted(false)
            findNavController().navigate(R.id.action_launchFragment_to_loginFragment)
        } else {
            val nextIndex = index + 1
            // Location is requested before moving to page 3, and onPageSelected requests it again
            // after the move.
            if (nextIndex == 3) requestLocationPermissions()
            binding.launchImgViewpager.currentItem = nextIndex
        }
    }

    /**
     * Both permission results are ignored; the flow goes on whatever the user chose.
     */
    private fun onNotificationPermissionResult(allGranted: Boolean, deniedPermanent: List<String>, deniedTemporary: List<String>) {}

    private fun onLocationPermissionResult(allGranted: Boolean, deniedPermanent: List<String>, deniedTemporary: List<String>) {}

    override fun getLayoutId(): Int {
        return R.layout.launch_layout
    }

    companion object
}
