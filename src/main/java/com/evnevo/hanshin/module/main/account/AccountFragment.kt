package com.evnevo.hanshin.module.main.account

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.hanshin.hanshinapp.R
import com.evnevo.app.utils.GoogleMapManager
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.base.BottomNavFragment
import com.evnevo.hanshin.databinding.DialogChangePositionLayoutBinding
import com.evnevo.hanshin.databinding.FragmentAccountBinding
import com.evnevo.hanshin.event.NotificationCountEvent
import com.evnevo.hanshin.utils.Debounce
import com.evnevo.hanshin.utils.ScreenUtil
import dog.abcd.nicedialog.NiceDialogBuilder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import com.permissionx.guolindev.PermissionX

class AccountFragment : BottomNavFragment<FragmentAccountBinding>() {

    private val viewModel: AccountViewModel by viewModels()
    private val navArgs: AccountFragmentArgs by navArgs()
    private var awaitingLocation = false
    private var pendingScroll = true

    override fun getLayoutId() = R.layout.fragment_account

    override fun getBaseViewModel(): BaseViewModel = viewModel

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationCountEvent(event: NotificationCountEvent) {
        // This guard ignores events while the fragment is detached, because binding is not usable
        // then.
        if (!isAdded) return
        // The badge only shows or hides; the count value itself is not displayed.
        if (event.count > 0) {
            binding.notificationCount.visibility = View.VISIBLE
        } else {
            binding.notificationCount.visibility = View.GONE
        }
    }


    override fun setupViews() {
        super.setupViews()

        binding.vm = viewModel
        viewModel.setFragmentManager(childFragmentManager)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.setContex(requireContext())

        // The icon and navigation entries follow the shared default store. Any change to it, from
        // this screen or elsewhere, updates them while the view is alive.
        HanshinApplication.viewmodel2.defaultStore.observe(viewLifecycleOwner) { it ->
            updateStoreIcon(it)
            updateCarNavigationVisibility()
        }

        viewModel.memberStatus.observe(viewLifecycleOwner) { it ->
            if (it != null && it > 0) {
                binding.waitOrderCount.text = "待領取 ${it}"
            } else {
                binding.waitOrderCount.text = ""
            }
        }
        // This refreshes member info on every setup. The callback re-applies the icon in case the
        // default store was already set before the response.
        HanshinApplication.viewmodel2.getMemberInfo(childFragmentManager) {
            updateStoreIcon(HanshinApplication.viewmodel2.defaultStore.value)
        }

        // 版面配置完成後，依導航參數捲動至機車或汽車導航的位置
        binding.accountScrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            android.view.ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener stays registered until the scroll content has a non-zero height.
                // Earlier layout passes would report a top of 0 and scroll to the wrong place.
                val child = binding.accountScrollView.getChildAt(0)
                // These tops are read before the content height is checked. A pass with zero
                // height still runs the scroll checks with possibly zero offsets.
                val childOfmoto = binding.motorcycleNavigation.top
                val childOfcar = binding.carNavigation.top
                if (child.height > 0) {
                    binding.accountScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                // pendingScroll makes the scroll happen at most once, even though the listener can
                // fire again before removal. If both nav args are set, only the motorcycle target
                // is used, because the first branch clears the flag.
                if (navArgs.isScrollToMoto && pendingScroll) {
                    binding.accountScrollView.smoothScrollTo(0, childOfmoto)
                    pendingScroll = false
                }
                if (navArgs.isScrollToCar && pendingScroll) {
                    binding.accountScrollView.smoothScrollTo(0, childOfcar)
                    pendingScroll = false
                }
            }
        })
        // This styling runs only if member info was already loaded when the views were set up. A
        // response that arrives later does not restyle these views here.
        if (viewModel.memberInfoResponse.value != null) {
            val intArray: IntArray? =
                viewModel.memberInfoResponse.value?.memberLevelColors?.map { Color.parseColor(it) }
                    ?.toIntArray()

            // The gradient is applied only when at least one level color exists. Color.parseColor
            // above throws on any entry that is not a valid color string.
            if (!viewModel.memberInfoResponse.value?.memberLevelColors.isNullOrEmpty()) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.RIGHT_LEFT,
                    intArray
                )
                gradientDrawable.shape = GradientDrawable.OVAL
                binding.surnameTv.background = gradientDrawable


                val gradientDrawable1 =
                    GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, intArray)
                gradientDrawable1.shape = GradientDrawable.RECTANGLE
                // 23.8dp is converted to pixels for the current density. At density 3.0 that is
                // about 71.4px.
                gradientDrawable1.cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 23.8f,
                    requireContext().resources.displayMetrics
                )
                binding.memberLevelLy.background = gradientDrawable1
            }
        }
        setupClickListeners()
        updateCarNavigationVisibility()
    }


    private fun updateStoreIcon(storeType: String?) {
        // A store value matching none of the three ids, or null, leaves the current icon
        // unchanged.
        when (storeType) {
            HanshinApplication.viewmodel2.hanshinmerchandiseid.value -> {
                binding.centerIv.setImageResource(R.drawable.hanshin_mall_black)
            }

            HanshinApplication.viewmodel2.hanshineggid.value -> {
                binding.centerIv.setImageResource(R.drawable.hanshin_egg_black)
            }

            HanshinApplication.viewmodel2.hanshinIntercontinentalid.value -> {
                binding.centerIv.setImageResource(R.drawable.hanshin_international_black)
            }
        }
    }

    private fun updateCarNavigationVisibility() {
        // 先讀取當前店別的店別 id  , 取到值之後藉由此判斷進行比較
        Log.d(
            "isShowCarNavigation",
            " ${HanshinApplication.viewmodel2.defaultStore.value}"
        )

        val isShowCarNavigation =
            HanshinApplication.viewmodel2.defaultStore.value == HanshinApplication.viewmodel2.hanshinmerchandiseid.value
        // Both navigation entries are hidden when the default store matches either the merchandise
        // id or the Intercontinental id. They are shown for every other value, including null. A
        // null store and an id that is also null compare equal here, which hides both entries.
        val isShowMotoNavigation =
            HanshinApplication.viewmodel2.defaultStore.value == HanshinApplication.viewmodel2.hanshinIntercontinentalid.value
        if (isShowCarNavigation || isShowMotoNavigation) {
            binding.motorcycleNavigation.visibility = View.GONE
            binding.carNavigation.visibility = View.GONE
        } else {
            binding.motorcycleNavigation.visibility = View.VISIBLE
            binding.carNavigation.visibility = View.VISIBLE
        }
    }


    private fun setupClickListeners() {
        binding.accountChangeStoreLayout.setOnClickListener {
            if (Debounce.canPerform(it)) {
                showChangePositionDialog()
            }
        }

        binding.canteenBookingLy.setOnClickListener {
            if (Debounce.canPerform(it)) {
                navigateTo(1)
            }
        }
        binding.myPointLayout.setOnClickListener {
            if (Debounce.canPerform(it)) {
                navigateTo(2)
            }
        }
        binding.creditCardManageLayout.setOnClickListener {
            if (Debounce.canPerform(it)) {
                navigateTo(3)
            }
        }
        binding.pointRecordLayout.setOnClickListener {
            if (Debounce.canPerform(it)) {
                navigateTo(4)
            }
        }
        binding.raffleCouponLayout.setOnClickListener {
            if (Debounce.canPerform(it)) {
                navigateTo(5)
            }
        }
        binding.motorcycleNavigation.setOnClickListener {
            if (Debounce.canPerform(it)) {
                // 機車導航
                eventLog("moto_navigate", JSONObject().apply { put( "site_id",   getCurrentStoreName(HanshinApplication.viewmodel2.defaultStore.value?:"")) } )
                navigateTo(6)
            }
        }
        binding.carNavigation.setOnClickListener {
            if (Debounce.canPerform(it)) {
                // 汽車導航
                eventLog("car_navigate",JSONObject().apply { put( "site_id",   getCurrentStoreName(HanshinApplication.viewmodel2.defaultStore.value?:"") )   } )
                navigateTo(7)
            }
        }
        binding.myCarSpaceLayout.setOnClickListener {
            if (Debounce.canPerform(it)) {
                navigateTo(8)
            }
        }
        binding.parkingPaymentRecordLayout.setOnClickListener {
            if (Debounce.canPerform(it)) {
                navigateTo(9)
            }
        }
        binding.wattingInformationLayout.setOnClickListener {
            if (Debounce.canPerform(it)) {
                navigateTo(10)
            }
        }
        binding.myFavorLayout.setOnClickListener{
            if (Debounce.canPerform(it)) {
                navigateTo(11)
            }
        }
        binding.pointDonationLayout.setOnClickListener {
            if (Debounce.canPerform(it)) {
                navigateTo(12)
            }
        }
        binding.llInvoice.setOnClickListener {
            if (Debounce.canPerform(it)) {
                navigateTo(13)
            }
        }
        binding.dmOnlineLayout.setOnClickListener {
            if (Debounce.canPerform(it)) {
                navigateTo(14)
            }
        }
        binding.myVipCardLayout.setOnClickListener{
            if (Debounce.canPerform(it)) {
                findNavController().navigate(R.id.action_global_myVipCardFragment)
            }
        }
    }

    private fun requestLocation(locationIv: ImageView, locationTv: TextView) {
        val permissions = mutableListOf<String>()
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        PermissionX.init(this)
            .permissions(permissions)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // awaitingLocation makes only the first fix after a grant restyle the dialog
                    // and call autoLocation. Later updates from the same location request only
                    // store the coordinates.
                    awaitingLocation = true
                    // A new GoogleMapManager is created on each grant and is not kept by this
                    // fragment.
                    val googleMapManager = GoogleMapManager(HanshinApplication.application)
                    googleMapManager.startLocationUpdates(
                        this,
                        onLocationReceived = { latLng: LatLng ->
                            HanshinApplication.viewmodel2.setLocation(
                                latLng.latitude,
                                latLng.longitude
                            )
                            if (awaitingLocation) {
                                locationIv.setImageResource(R.drawable.location_grey)
                                locationTv.setTextColor(
                                    requireContext().resources.getColor(
                                        R.color.grey_152,
                                        null
                                    )
                                )
                                awaitingLocation = false
                                // autoLocation runs once per permission grant, not once per
                                // location update, because the flag above was cleared first.
                                HanshinApplication.viewmodel2.autoLocation(childFragmentManager)
                            }
                        },
                        onLocationFailure = {
                        }
                    )
                }
            }
    }


    /** 切換位置彈窗 */
    private fun showChangePositionDialog() {
        val dialogBinding = DialogChangePositionLayoutBinding.inflate(layoutInflater)
        NiceDialogBuilder(dialogBinding)
            .configure {
                setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                // The dialog height is fixed at 520dp, converted to pixels. The width fills the
                // screen, and the dialog is anchored to the bottom.
                setHeight(ScreenUtil.dip2px(requireContext(), 520f))
                setGravity(Gravity.BOTTOM)
                setBackground(ColorDrawable(Color.TRANSPARENT))
                setCancelable(true)
                setAnimationStyle(R.style.NiceDialog_Animation_SlideBottom)
            }
            .addBinder {
                // Inside this block, binding means the dialog's binding, not the fragment's.
                binding.lifecycleOwner = this
                binding.vm = HanshinApplication.viewmodel2

                // The auto-locate row is grey when fine location is already granted and orange
                // otherwise. Only fine location is checked, although both permissions are
                // requested.
                if (PermissionX.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    binding.locationIv.setImageResource(R.drawable.location_grey)
                    binding.locationAutoTv.setTextColor(
                        requireContext().resources.getColor(
                            R.color.grey_152,
                            null
                        )
                    )
                } else {
                    binding.locationIv.setImageResource(R.drawable.location_orange)
                    binding.locationAutoTv.setTextColor(
                        requireContext().resources.getColor(
                            R.color.orange_81,
                            null
                        )
                    )
                }


                binding.autoLocateLayout.setOnClickListener {
                    if (Debounce.canPerform(it)) {
                        requestLocation(binding.locationIv, binding.locationAutoTv)
                    }
                }
                binding.hanshinMall.setOnClickListener {
                    if (Debounce.canPerform(it)) {
                        showLoading()
                        // The icon is set optimistically before the server confirms. onSuccess
                        // sets it again from the stored default store, so a rejected change shows
                        // the confirmed store.
                        updateStoreIcon(HanshinApplication.viewmodel2.hanshinmerchandiseid.value ?: "1")
                        HanshinApplication.viewmodel2.clickStoreType(
                            Integer.parseInt(
                                HanshinApplication.viewmodel2.hanshinmerchandiseid.value ?: "1"
                            )
                        )
                        HanshinApplication.viewmodel2.getMemberInfo(
                            this@c.childFragmentManager,
                            true,
                            onSuccess = {
                                hideLoading()
                                updateStoreIcon(HanshinApplication.viewmodel2.defaultStore.value)
                                updateCarNavigationVisibility()
                            }, onFailure = {
                                hideLoading()
                            })
                        // The dialog is dismissed right after the request starts, without waiting
                        // for it to finish. The callbacks still touch this fragment's loading
                        // state and views.
                        this@c.dismiss()

                    }
                }
                binding.hanshinEgg.setOnClickListener {
                    if (Debounce.canPerform(it)) {
                        showLoading()
                        updateStoreIcon(HanshinApplication.viewmodel2.hanshineggid.value ?: "1")
                        // The fallback id passed to updateStoreIcon ("1") differs from the one
                        // parsed here ("2"). Each of the other two store buttons uses the same
                        // fallback in both places.
                        HanshinApplication.viewmodel2.clickStoreType(Integer.parseInt(HanshinApplication.viewmodel2.hanshineggid.value ?: "2"))
                        HanshinApplication.viewmodel2.getMemberInfo(
                            this@c.childFragmentManager,
                            true,
                            onSuccess = {
                                hideLoading()
                                updateStoreIcon(HanshinApplication.viewmodel2.defaultStore.value)
                                updateCarNavigationVisibility()
                            }, onFailure = {
                                hideLoading()
                            })
                        this@c.dismiss()
                    }
                }
                binding.hanshinIntercontinental.setOnClickListener {
                    if (Debounce.canPerform(it)) {
                        showLoading()
                        updateStoreIcon(HanshinApplication.viewmodel2.hanshinIntercontinentalid.value ?: "4")
                        HanshinApplication.viewmodel2.clickStoreType(Integer.parseInt(HanshinApplication.viewmodel2.hanshinIntercontinentalid.value ?: "4"))
                        HanshinApplication.viewmodel2.getMemberInfo(
                            this@c.childFragmentManager,
                            true,
                            onSuccess = {
                                hideLoading()
                                updateStoreIcon(HanshinApplication.viewmodel2.defaultStore.value)
                                updateCarNavigationVisibility()
                            }, onFailure = {
                                hideLoading()
                            })
                        this@c.dismiss()
                    }
                }
                binding.closeIv.setOnClickListener {
                    if (Debounce.canPerform(it)) {
                        this@c.dismiss()
                    }
                }
            }.show(childFragmentManager, "change")
    }

    /**
     * The return value true is passed to BottomNavFragment through isSaveLastView.
     */
    override fun isSaveLastView() = true
}
