/*
 * Hosts the coupon screen: a tab layout over a ViewPager of up to four coupon fragments, plus a
 * header store icon that opens a bottom dialog for choosing a store or locating the user. Each
 * time the view is created, onActivityCreated wires the back button and then bindViews builds the
 * pager and keeps it in step with the view model's selectPage. Only the first creation copies the
 * navigation arguments into the view model. A store choice in the dialog is written to the shared
 * application view model, the first tab fragment, the header icon and storeTypeLive, in that
 * order. Location permission and updates go through PermissionX and GoogleMapManager, and
 * awaitingLocation limits the UI reaction to the first fix after a request.
 */
package com.evnevo.hanshin.module.coupon

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.hanshin.hanshinapp.R
import com.evnevo.app.utils.GoogleMapManager
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CommonTabRootAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.DialogChangePositionLayoutBinding
import com.evnevo.hanshin.databinding.FragmentMyCouponRootLayoutBinding
import com.evnevo.hanshin.event.RefreshCouponEvent
import com.evnevo.hanshin.module.coupon.common.CommonCouponFragment
import com.evnevo.hanshin.module.coupon.electronic.ElectronicCouponNewFragment
import com.evnevo.hanshin.module.coupon.gift.GiftCouponFragement
import com.evnevo.hanshin.module.coupon.raffle.RaffleCouponFragment
import com.evnevo.hanshin.utils.Debounce
import com.evnevo.hanshin.utils.ScreenUtil
import dog.abcd.nicedialog.NiceDialogBuilder
import org.greenrobot.eventbus.EventBus
import com.permissionx.guolindev.PermissionX

class MyCouponHostFragment : BaseBindingFragment<FragmentMyCouponRootLayoutBinding>() {

    /**
     * Scoped to this fragment, so selectPage and storeTypeLive outlive view recreation while the
     * fragment stays on the back stack.
     */
    private val viewModel by viewModels<MyCouponHostViewModel>()

    private val args by navArgs<MyCouponHostFragmentArgs>()

    private var adapter: CommonTabRootAdapter? = null

    /**
     * Used only as a flag: true until the first onActivityCreated has applied the navigation
     * arguments. It lives in the fragment, so it stays false when only the view is rebuilt.
     */
    private var initialLoad = MutableLiveData(true)

    /**
     * Kept so onDestroyView can detach the callback; otherwise the view model would keep calling
     * into a pager from a destroyed view.
     */
    private var selectPageCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Runs before super so the callback is removed while this fragment's view state is still
        // intact.
        selectPageCallback?.let { viewModel.selectPage.removeOnPropertyChangedCallback(it) }
        selectPageCallback = null
        super.onDestroyView()
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_coupon_root_layout
    }

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.vm = viewModel

        binding.include.ivBack.setOnClickListener {
            // The tohome argument decides whether back jumps to the home destination or simply
            // pops this screen.
            if (args.tohome) {
                findNavController().navigate(R.id.homeFragment)
            } else {
                findNavController().popBackStack()
            }
        }
        binding.include.title.visibility = View.GONE
        bindViews()

        // First creation: storeTypeLive falls back to an empty string when no store type was
        // passed. Setting selectPage after bindViews lets the callback registered there move the
        // pager to the requested tab.
        if (initialLoad.value == true) {
            viewModel.storeTypeLive.value = args.storeType ?: ""
            viewModel.selectPage.set(args.selectPage)
            initialLoad.value = false
        } else {
            // Later creations: the pager does not save its own state (isSaveEnabled is false), so
            // its position is restored from selectPage.
            binding.vp.currentItem = viewModel.selectPage.get()
        }
    }

    override fun isSaveLastView(): Boolean {
        return false
    }

    /**
     * Resolved on first use, which needs the fragment to be attached to resources. Its length sets
     * how many tabs bindViews tries to build.
     */
    val tabTitles: Array<String> by lazy {
        resources.getStringArray(R.array.tab_coupon_title)
    }

    /**
     * The views passed in belong to the store dialog, so a successful fix recolours the dialog's
     * auto-locate row.
     */
    private fun requestLocation(locationIv: ImageView, locationTv: TextView) {
        PermissionX.init(this)
            .permissions(
                arrayListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
            )
            .request { all, _, _ ->
                if (all) {
                    awaitingLocation = true
                    val googleMapManager =
                        GoogleMapManager(HanshinApplication.application2)
                    googleMapManager.startLocationUpdates(this, { location ->
                        HanshinApplication.viewmodel2.setLocation(
                            location.latitude,
                            location.longitude,
                        )

                        if (awaitingLocation) {
                            locationIv.setImageResource(R.drawable.location_grey)
                            locationTv.setTextColor(
                                requireContext().resources.getColor(
                                    R.color.grey_152,
                                    null,
                                ),
                            )
                            awaitingLocation = false

                            EventBus.getDefault().post(RefreshCouponEvent())

                            HanshinApplication.viewmodel2.autoLocation(
                                childFragmentManager,
                            )
                        }
                    }, {
                    })
                }
            }
    }

    /**
     * Compares storeType with the three store ids held by the shared view model using equality.
     * Any other value leaves the icon unchanged. A null storeType also matches the first branch
     * whose id value is null.
     */
    private fun updateStoreIcon(storeType: String?) {
        when (storeType) {
            HanshinApplication.viewmodel2.hanshinmerchandiseid.value -> {
                binding.include.centerIv.setImageResource(R.drawable.hanshin_mall_black)
            }

            HanshinApplication.viewmodel2.hanshineggid.value -> {
                binding.include.centerIv.setImageResource(R.drawable.hanshin_egg_black)
            }

            HanshinApplication.viewmodel2.hanshinIntercontinentalid.value -> {
                binding.include.centerIv.setImageResource(
                    R.drawable.hanshin_international_black,
                )
            }
        }
    }

    /**
     * Set true when location updates start and cleared by the first fix, so the one-time UI work
     * in requestLocation runs once per request.
     */
    private var awaitingLocation = false

    private fun showChangePositionDialog() {
        NiceDialogBuilder(DialogChangePositionLayoutBinding.inflate(layoutInflater)).configure {
            // 520dp wide and anchored at the bottom with a transparent background and a slide-up
            // animation.
            setWidth(ScreenUtil.dip2px(requireContext(), 520f))
            setGravity(Gravity.BOTTOM)
            setBackground(ColorDrawable(Color.TRANSPARENT))
            setAnimationStyle(R.style.NiceDialog_Animation_SlideBottom)
        }.addBinder {
            // The receiver is the dialog fragment, so binding, requireContext() and dismiss() are the dialog's
            binding.lifecycleOwner = this
            binding.vm = HanshinApplication.viewmodel2
            // Grey means fine location is already granted; orange prompts the user to tap and
            // grant it.
            if (PermissionX.isGranted(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            ) {
                binding.locationIv.setImageResource(R.drawable.location_grey)
                binding.locationAutoTv.setTextColor(
                    requireContext().resources.getColor(
                        R.color.grey_152,
                        null,
                    ),
                )
            } else {
                binding.locationIv.setImageResource(R.drawable.location_orange)
                binding.locationAutoTv.setTextColor(
                    requireContext().resources.getColor(
                        R.color.orange_81,
                        null,
                    ),
                )
            }
            // Debounce guards every button in this dialog against repeated taps.
            binding.autoLocateLayout.setOnClickListener {
                if (Debounce.canPerform(it)) {
                    requestLocation(binding.locationIv, binding.locationAutoTv)
                }
            }
            binding.hanshinMall.setOnClickListener {
                if (Debounce.canPerform(it)) {
                    // The id string is parsed to an Int for clickStoreType, with 1 used when the
                    // id is null. For example, an id of "1" gives clickStoreType(1) and
                    // setStoreType("1"). A non-numeric id makes toInt throw.
                    HanshinApplication.viewmodel2.clickStoreType(
                        HanshinApplication.viewmodel2.hanshinmerchandiseid.value?.toInt()
                            ?: 1,
                    )
                    (tabFragments[0] as ElectronicCouponNewFragment).setStoreType(
                        HanshinApplication.viewmodel2.hanshinmerchandiseid.value
                            ?: "",
                    )

                    updateStoreIcon(
                        HanshinApplication.viewmodel2.hanshinmerchandiseid.value
                            ?: "",
                    )
                    // Updating storeTypeLive keeps the choice in this fragment's view model, so
                    // the icon still matches when bindViews runs again on a rebuilt view.
                    viewModel.storeTypeLive.value =
                        HanshinApplication.viewmodel2.hanshinmerchandiseid.value
                            ?: ""
                    dismiss()
                }
            }
            binding.hanshinEgg.setOnClickListener {
                if (Debounce.canPerform(it)) {
                    // Same steps as the mall button, falling back to 2 when the egg id is null.
                    HanshinApplication.viewmodel2.clickStoreType(
                        HanshinApplication.viewmodel2.hanshineggid.value?.toInt() ?: 2,
                    )
                    (tabFragments[0] as ElectronicCouponNewFragment).setStoreType(
                        HanshinApplication.viewmodel2.hanshineggid.value
                            ?: "",
                    )

                    updateStoreIcon(
                        HanshinApplication.viewmodel2.hanshineggid.value
                            ?: "",
                    )
                    viewModel.storeTypeLive.value =
                        HanshinApplication.viewmodel2.hanshineggid.value
                            ?: ""
                    dismiss()
                }
            }
            binding.hanshinIntercontinental.setOnClickListener {
                if (Debounce.canPerform(it)) {
                    // Same steps again, falling back to 4 when the intercontinental id is null.
                    HanshinApplication.viewmodel2.clickStoreType(
                        HanshinApplication.viewmodel2.hanshinIntercontinentalid.value?.toInt()
                            ?: 4,
                    )
                    (tabFragments[0] as ElectronicCouponNewFragment).setStoreType(
                        HanshinApplication.viewmodel2.hanshinIntercontinentalid.value
                            ?: "",
                    )

                    updateStoreIcon(
                        HanshinApplication.viewmodel2.hanshinIntercontinentalid.value
                            ?: "",
                    )
                    viewModel.storeTypeLive.value =
                        HanshinApplication.viewmodel2.hanshinIntercontinentalid.value
                            ?: ""
                    dismiss()
                }
            }
            binding.closeIv.setOnClickListener {
                if (Debounce.canPerform(it)) {
                    dismiss()
                }
            }
        }.show(childFragmentManager, "change")
    }

    private fun bindViews() {
        val vp = binding.vp
        // TabLayout is attached before the adapter exists. setupWithViewPager follows later
        // adapter changes, so the tabs are filled when vp.adapter is assigned below.
        binding.tabLayout.setupWithViewPager(binding.vp)

        // When storeTypeLive is still empty, the application's default store is used, which gives
        // the header icon a value to match.
        if (TextUtils.isEmpty(viewModel.storeTypeLive.value)) {
            viewModel.storeTypeLive.value =
                HanshinApplication.viewmodel2.defaultStore.value ?: ""
        }
        binding.include.centerIv.visibility = View.VISIBLE
        binding.include.arrowDownIv.visibility = View.VISIBLE
        updateStoreIcon(viewModel.storeTypeLive.value)

        binding.include.centerIv.setOnClickListener {
            if (Debounce.canPerform(it)) {
                showChangePositionDialog()
            }
        }

        // The tab fragments and adapter are built once per fragment instance. On a rebuilt view,
        // the existing adapter is attached to the new pager.
        if (adapter == null) {
            for (index in tabTitles.indices) {
                // Tab order is fixed here: index 0 must be ElectronicCouponNewFragment, because
                // the store-change dialog casts tabFragments[0] to that type. Titles beyond index
                // 3 get no fragment, which would leave the list shorter than the titles array.
                when (index) {
                    0 -> {
                        tabFragments.add(ElectronicCouponNewFragment.newInstance())
                    }

                    1 -> {
                        tabFragments.add(CommonCouponFragment.newInstance(0))
                    }

                    2 -> {
                        tabFragments.add(GiftCouponFragement.newInstance(0))
                    }

                    3 -> {
                        tabFragments.add(RaffleCouponFragment.newInstance(1, 1))
                    }
                }
            }
            adapter = CommonTabRootAdapter(
                childFragmentManager,
                tabFragments,
                tabTitles,
            )
        }
        vp.adapter = adapter
        // Stops the pager from restoring its own position, so selectPage alone decides the current
        // tab.
        vp.isSaveEnabled = false
        // A new listener is added to each new pager, so every user swipe is reflected in
        // selectPage.
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                viewModel.selectPage.set(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Two-way sync between selectPage and the pager: the page listener writes selectPage, and
        // this callback moves the pager only when the value differs, so a swipe does not loop back
        // into setting currentItem again. This callback is added on every bindViews call and is
        // removed in onDestroyView.
        viewModel.selectPage.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val page = viewModel.selectPage.get()
                if (vp.currentItem != page) {
                    vp.currentItem = page
                }
            }
        }.also { selectPageCallback = it })
    }
}
