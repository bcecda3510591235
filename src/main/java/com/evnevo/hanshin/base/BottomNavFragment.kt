/*
 * Base fragment that turns a numbered menu position into navigation, a dialog, a camera permission
 * request or a parking launch, and makes back close the activity at the root of the graph. Every
 * branch reads the current store from HanshinApplication.viewmodel2.defaultStore and uses "2" when
 * it is unset. Car parking first fetches lot details from the web service and fills any blank
 * values with store-based defaults before starting the car activity. Motorcycle parking decides
 * the building locally from the store id and makes no network call.
 */
package com.evnevo.hanshin.base

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.canteen.CanteenMainFragmentArgs
import com.evnevo.hanshin.module.myfavor.MyFavorRootFragmentArgs
import com.evnevo.hanshin.module.park.ParkingSpaceFragmentDirections
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CarPortInfoResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.widget.WaitingInformationDialogFragment
import com.jaldavo.hanshin.utils.STOVariableTransaction
import app.coupon.nav.CalculatorDirections
import org.json.JSONObject
import com.permissionx.guolindev.PermissionX

abstract class BottomNavFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    /**
     * Only the two known store ids set a building; for any other store the transaction starts
     * without building code or name.
     */
    private fun launchMotoParking() {
        val transaction = STOVariableTransaction(requireContext())
        transaction.testModeEnabled = false
        val modelV2 = HanshinApplication.viewmodel2
        if (modelV2.defaultStore.value == modelV2.hanshineggid.value) {
            transaction.carInfo.buildingCode = "hanshin_arena_parking"
            transaction.displayInfo.buildingName = "漢神巨蛋停車場"

        } else if (modelV2.defaultStore.value == modelV2.hanshinIntercontinentalid.value) {
            transaction.carInfo.buildingCode = "hanshin_tibs"
            transaction.displayInfo.buildingName = "漢神洲際停車場"
        }
        transaction.startMotoActivity()
    }

    fun launchCarPark() {
        // The loading indicator shown here is hidden in both onSuccess and onFailure, so each
        // outcome must keep its hideLoading call.
        showLoading()
        // An unset store sends an empty id to the service rather than the "2" fallback used
        // elsewhere.
        WebServiceModel.service.getCarPortInfo(HanshinApplication.viewmodel2.defaultStore.value
                ?: "").observerWithSchedulerTranformer(object : LoadingObserver<CarPortInfoResponse>() {
                    override fun onSuccess(response: CarPortInfoResponse?, page: Page?) {
                        hideLoading()
                        if (response != null) {
                            val transaction = STOVariableTransaction(requireContext())
                            // A null or empty code from the server falls back by store, and any
                            // store other than the intercontinental id gets the arena code. So
                            // unlike launchMotoParking, an unknown store still gets a building
                            // here.
                            val parkingCode = if (!TextUtils.isEmpty(response.parkingCode)) {
                                response.parkingCode
                            } else {
                                val modelV2 = HanshinApplication.viewmodel2
                                if (modelV2.defaultStore.value == modelV2.hanshinIntercontinentalid.value) {
                                    "hanshin_tibs"
                                } else {
                                    "hanshin_arena_parking"
                                }
                            }
                            // The name falls back by the same store check as the code, so the pair
                            // always refers to the same lot.
                            val parkingName = if (!TextUtils.isEmpty(response.parkingName)) {
                                response.parkingName
                            } else {
                                val modelV2 = HanshinApplication.viewmodel2
                                if (modelV2.defaultStore.value == modelV2.hanshinIntercontinentalid.value) {
                                    "漢神洲際停車場"
                                } else {
                                    "漢神巨蛋停車場"
                                }
                            }
                            transaction.carInfo.buildingCode = parkingCode
                            transaction.displayInfo.buildingName = parkingName
                            transaction.carInfo.poiName = response.parkingNumber
                                    ?: ""
                            transaction.displayInfo.floorName = response.floor
                                    ?: ""
                            transaction.displayInfo.lotInfo = response.parkingNumberCoordinate
                                    ?: ""
                            transaction.testModeEnabled = false
                            transaction.startCarActivity()
                        } else {
                            // A null response still opens the car activity, but with a fresh
                            // transaction that carries no lot details.
                            STOVariableTransaction(requireContext()).startCarActivity()
                        }
                    }

                    override fun onFailure(code: Int, message: String?) {
                        super.onFailure(code, message)
                        hideLoading()
                        DialogUtils.showFailedDialog(requireContext(), message, childFragmentManager)
                    }
                })
    }

    /**
     * Positions outside 1 to 15 do nothing. Positions 2 and 4 lead to the same point record
     * screen. Event logging happens only when isFromShortMenu is true, so null and false both skip
     * it.
     */
    fun gotoFunctionPage(position: Int, isFromShortMenu: Boolean? = false) {
        when (position) {
            1 -> {
                //用餐資訊
                if (isFromShortMenu == true)
                    eventLog("quick_restaurant_list", JSONObject().apply {
                        put("site_id", getCurrentStoreName(HanshinApplication.viewmodel2.defaultStore.value ?: "2"))
                    })
                val viewmodel = HanshinApplication.viewmodel2
                val action = CanteenMainFragmentArgs(viewmodel.defaultStore.value?:"2").toBundle()
                findNavController().navigate(R.id.canteenMainFragment, action)
            }
            2 -> findNavController().navigate(R.id.action_global_pointRecordFragment)
            //信用卡管理
            3 -> findNavController().navigate(R.id.creditCardManageFragment)
            //我的點數
            4 -> findNavController().navigate(R.id.action_global_pointRecordFragment)
            //計算機
            5 -> findNavController().navigate(CalculatorDirections.couponNavigation(3, HanshinApplication.viewmodel2.defaultStore.value
                ?: "2"))
            //機車停車
            6 -> {
                if (isFromShortMenu == true)
                    eventLog("quick_moto_navigate", JSONObject().apply {
                        put("site_id", getCurrentStoreName(HanshinApplication.viewmodel2.defaultStore.value ?: "2"))
                    })
                launchMotoParking()
            }

            //汽車停車
            7 -> {
                if (isFromShortMenu == true)
                    eventLog("quick_car_navigate", JSONObject().apply {
                        put("site_id", getCurrentStoreName(HanshinApplication.viewmodel2.defaultStore.value ?: "2"))
                    })
                launchCarPark()
            }

            //我的車位
            8 -> findNavController().navigate(R.id.myParkingSpaceFragment)
            9 -> findNavController().navigate(ParkingSpaceFragmentDirections.actionToParkingFees())

            //號碼牌
            10 -> {
                WaitingInformationDialogFragment().show(childFragmentManager, "dialog")
            }

            // Store id shifted down by one, defaulting to store "2"
            11 -> findNavController().navigate(R.id.myFavorRootFragment,
                    MyFavorRootFragmentArgs(0, (HanshinApplication.viewmodel2.defaultStore.value?.toInt() ?: 2) - 1).toBundle())

            //我的捐贈
            12 -> findNavController().navigate(R.id.action_global_pointDonationFragment)

            //電子發票
            13 -> {
                // Navigation to the invoice graph happens only after the camera permission is
                // granted, and a denial leaves the user on the current screen.
                PermissionX.init(this).permissions("android.permission.CAMERA").request { isAllGranted, _, _ ->
                    if (isAllGranted)
                        findNavController().navigate(R.id.graph_invoice)
                }
            }

            14 -> {
                if (isFromShortMenu == true)
                    eventLog("quick_dm_list_view", JSONObject().apply {
                        put("site_id", getCurrentStoreName(HanshinApplication.viewmodel2.defaultStore.value ?: "2"))
                    })
                findNavController().navigate(R.id.dmOnLineMainFragment)
            }

            15 -> {
                findNavController().navigate(R.id.myGiftListFragment)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // callbacks do not pile up as the fragment's view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // At the graph's start destination there is no previous entry, so back finishes
                // the activity instead of leaving an empty host.
                if (findNavController().previousBackStackEntry != null) {
                    findNavController().navigateUp()
                } else {
                    requireActivity().finish()
                }
            }
        })
    }
}
