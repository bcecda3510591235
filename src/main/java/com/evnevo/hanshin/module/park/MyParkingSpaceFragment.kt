/*
 * Shows the signed-in user's parking car ports and lets them refresh the list, bind a plate
 * number, open a remaining-space dialog and start car finding. Data flows from
 * MyParkingSpaceViewModel: refreshData fills carPortList, and each emission of that list rebuilds
 * every item view by hand in refreshCarPortItems. The loading overlay is hidden only when the view
 * model's loadingCount reaches 0, so the refresh paths here reset it to 2 before calling
 * refreshData. Plate binding is a round trip: the popup calls back into clickSettingCarPlateNo,
 * the server call follows, and then the same refresh runs. Car finding fetches car port info and
 * hands it to STOVariableTransaction.
 */
package com.evnevo.hanshin.module.park

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.CarIntervalAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.FragmentMyParkSpaceLayoutBinding
import com.evnevo.hanshin.databinding.MyCarportListItemLayoutBinding
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.CarPortInfoResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.BitMapUtil
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.ScreenUtil
import com.evnevo.hanshin.widget.RemainingSpaceDialogFragment
import com.evnevo.hanshin.widget.SettingCarPlateNoPopUpView
import com.evnevo.hanshin.widget.stepview.StepViewUtils
import com.jaldavo.hanshin.utils.STOVariableTransaction
import kotlin.math.roundToInt

/**
 * Implements the popup's ItemClickListener so that SettingCarPlateNoPopUpView can report the plate
 * the user entered back to this fragment.
 */
class MyParkingSpaceFragment : BaseBindingFragment<FragmentMyParkSpaceLayoutBinding>(),
    SettingCarPlateNoPopUpView.ItemClickListener {

    private val viewModel by viewModels<MyParkingSpaceViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_park_space_layout
    }

    private fun setupClickListeners() {
        binding.ivBack.setImageResource(R.drawable.arrow_black_left)
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.rightIcon.setOnClickListener {
            // The loadingCount observer in setupViews hides the loader only at 0, so the count is
            // set back to 2 before each new refresh starts.
            viewModel.loadingCount.value = 2
            viewModel.refreshData()
        }

        binding.remainingSpaceLayout.setOnClickListener {
            showRemainingSpaceDialog()
        }
        binding.settingCarPlateNo.setOnClickListener {
            // Before the first response arrives the popup opens with an empty plate.
            val plateNo = viewModel.carPortResponse.value?.plateNo ?: ""
            showSettingCarPlateNo(plateNo)

        }
        // A null or empty list clears the old item views and shows the empty layout. Any other
        // list rebuilds every item from scratch.
        viewModel.carPortList.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.itemLayout.removeAllViews()
                binding.emptyLayout.visibility = View.VISIBLE
            } else {
                binding.emptyLayout.visibility = View.GONE
                refreshCarPortItems()
            }
        }
    }
    /**
     * Called only from the non-empty branch of the carPortList observer, which is what makes the
     * !! on the list value hold. Each row is inflated with no parent, bound to the shared view
     * model and its own response, and then appended to itemLayout.
     */
    private fun refreshCarPortItems() {
        binding.itemLayout.removeAllViews()
        for (i in 0 until viewModel.carPortList.value!!.size) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.my_carport_list_item_layout, null)
            val bindingView = DataBindingUtil.bind<MyCarportListItemLayoutBinding>(view)!!
            bindingView.lifecycleOwner = viewLifecycleOwner
            val response = viewModel.carPortList.value!![i]
            bindingView.vm = viewModel
            bindingView.item = response

            // Items after the first never navigate, even when their status is allowed. Status 3,
            // status 5 and any unlisted value are ignored for every item.
            bindingView.cardSpaceLayout.setOnClickListener {

                // Only the first car port opens the parking space page, and only in these states
                if (response.parkStatus == null ||
                    (response.parkStatus != 1 && response.parkStatus != 2 && response.parkStatus != 4 && response.parkStatus != 6 && response.parkStatus != 7)
                ) {
                    return@setOnClickListener
                }
                if (i == 0) {
                    findNavController().navigate(R.id.action_global_parkingSpaceFragment)
                }
            }

            // The countdown starts once for each item whose status is not 3, in list order. A
            // missing freeSeconds value counts as 0.
            if (response.parkStatus == null || response.parkStatus != 3) {
                viewModel.startCountDown(response.freeSeconds ?: 0)
            }

            // The fold flag lives in this item's click closure and starts expanded. A rebuild
            // resets every item to expanded, and each tap toggles the status layout and turns the
            // arrow between 180° and 0°.
            var isShowCarStatusLayout = true
            bindingView.spaceFoldLayout.setOnClickListener {
                if (isShowCarStatusLayout) {
                    isShowCarStatusLayout = false
                    bindingView.cardConsumptionStatusLayout.visibility = View.GONE
                    BitMapUtil.setImageRotation(bindingView.carArrowIv, 180f)
                } else {
                    bindingView.cardConsumptionStatusLayout.visibility = View.VISIBLE
                    isShowCarStatusLayout = true
                    BitMapUtil.setImageRotation(bindingView.carArrowIv, 0f)
                }
            }


            // Exactly six columns gets the progress bar plus the drawn step view. Any other count,
            // including null or empty, gets the horizontal interval list. For example, a percent
            // of 42.6 rounds to a progress of 43, and a missing percent gives 0.
            if (response.columns == null || response.columns!!.size != 6) {
                bindingView.sixLengthLayout.visibility = View.GONE
                bindingView.moreThanSixLayout.visibility = View.VISIBLE
                val columns = response.columns ?: emptyList()
                buildCarIntervalList(response.percent ?: 0.0, columns, bindingView.carIntervalRy)
            } else {
                bindingView.currentProgressBar.progress = response.percent?.roundToInt() ?: 0
                StepViewUtils.drawingStepView(
                    bindingView.currentProgressItemLayout,
                    response.columns!!,
                    response.percent ?: 0.0,
                    requireContext(),
                    91f
                )
                bindingView.sixLengthLayout.visibility = View.VISIBLE
                bindingView.moreThanSixLayout.visibility = View.GONE
            }
            binding.itemLayout.addView(view)

        }
    }
    /**
     * Gives the RecyclerView a horizontal layout manager and a CarIntervalAdapter. The adapter
     * takes the fill percent, the column values, the same 91f value passed to the step view and a
     * 26dp size converted to pixels.
     */
    private fun buildCarIntervalList(percent: Double, list: List<Int>, ry: RecyclerView) {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        ry.layoutManager = manager
        val adapter = CarIntervalAdapter(
            requireContext(),
            percent,
            list,
            91f,
            ScreenUtil.dip2px(requireContext(), 26f)
        )
        ry.adapter = adapter
    }

    /**
     * Each tap creates and shows a new dialog instance under the tag "dialog".
     */
    private fun showRemainingSpaceDialog() {
        val fragment = RemainingSpaceDialogFragment()
        fragment.show(childFragmentManager, "dialog")
    }

    /**
     * plantInfo and modifyDate are null until the first car port response loads. The plate the
     * user picks comes back through clickSettingCarPlateNo.
     */
    private fun showSettingCarPlateNo(plateNo: String) {
        val popUpView = SettingCarPlateNoPopUpView(
            requireActivity(),
            binding.settingCarPlateNo,
            plateNo,
            viewModel.carPortResponse.value?.plantInfo,
            viewModel.carPortResponse.value?.modifyDate
        )
        popUpView.setClickerListener(this)
    }

    /**
     * On success the loader is hidden and then shown again, with loadingCount reset to 2, so it
     * stays up until the follow-up refresh finishes. On failure the loader is hidden and the
     * server message is shown in a dialog.
     */
    fun bindCarPlateNo(plateNo: String) {
        showLoading()
        WebServiceModel.service.bindCarPlateNo(plateNo)
            .observerWithSchedulerTranformer(object : LoadingObserver<Any?>() {
                override fun onSuccess(o: Any?, page: Page?) {
                    hideLoading()
                    viewModel.loadingCount.value = 2
                    showLoading()
                    viewModel.refreshData()


                }

                override fun onFailure(errorCode: Int, message: String?) {
                    super.onFailure(errorCode, message)
                    hideLoading()
                    DialogUtils.showFailedDialog(requireContext(), message, childFragmentManager)
                }
            })
    }

    /**
     * Queries with the default store id, or an empty string when none is set. A null response
     * still launches the car activity with a transaction whose fields are left unset. Otherwise
     * the fields are filled before launching.
     */
    private fun loadCarPortInfo() {
        showLoading()
        WebServiceModel.service.getCarPortInfo(HanshinApplication.viewmodel2.defaultStore.value ?: "")
            .observerWithSchedulerTranformer(object : LoadingObserver<CarPortInfoResponse>() {
                override fun onSuccess(response: CarPortInfoResponse?, page: Page?) {
                    hideLoading()
                    if (response == null) {
                        STOVariableTransaction(requireContext())
                            .startCarActivity()
                    } else {
                        val transaction = STOVariableTransaction(requireContext())
                        // Fall back to the default store's building when the server sends none
                        val buildCode = response.parkingCode.let {
                            if (!TextUtils.isEmpty(it)) {
                                it!!
                            } else {
                                if (HanshinApplication.viewmodel2.defaultStore.value == HanshinApplication.viewmodel2.hanshinIntercontinentalid.value) {
                                    "hanshin_tibs"
                                } else {
                                    "hanshin_arena_parking"
                                }
                            }
                        }
                        // The building name follows the same rule as the building code: a null or
                        // empty parkingName falls back to the north or south lot name, depending
                        // on whether the default store is the intercontinental store.
                        val poiName = response.parkingName.let {
                            if (!TextUtils.isEmpty(it)) {
                                it!!
                            } else {
                                if (HanshinApplication.viewmodel2.defaultStore.value == HanshinApplication.viewmodel2.hanshinIntercontinentalid.value) {
                                    "北區停車場"
                                } else {
                                    "南區停車場"
                                }
                            }
                        }
                        transaction.carInfo.buildingCode = buildCode
                        transaction.displayInfo.buildingName = poiName
                        // The parking number goes into carInfo.poiName, not into the display name.
                        // Any missing floor, number or coordinate becomes an empty string.
                        transaction.carInfo.poiName = response.parkingNumber ?: ""
                        transaction.displayInfo.floorName = response.floor ?: ""
                        transaction.displayInfo.lotInfo = response.parkingNumberCoordinate ?: ""
                        // Test mode is switched off explicitly before the launch.
                        transaction.testModeEnabled = false
                        transaction.startCarActivity()
                    }
                }

                override fun onFailure(errorCode: Int, message: String?) {
                    super.onFailure(errorCode, message)
                    hideLoading()
                    DialogUtils.showFailedDialog(requireContext(), message, childFragmentManager)
                }
            })
    }

    /**
     * The listeners, including the carPortList observer, are set up before the first refresh so
     * its result is not missed. Then the loader is shown and the initial refreshData runs.
     */
    override fun setupViews() {
        super.setupViews()
        setupClickListeners()
        binding.vm = viewModel

        viewModel.loadingCount.observe(viewLifecycleOwner) {
            if (it == 0) {
                hideLoading()
            }
        }
        showLoading()
        viewModel.refreshData()
        binding.findCarLayout.setOnClickListener {
            loadCarPortInfo()
        }
    }

    /**
     * Called by the plate popup with the entered plate, which is then bound on the server.
     */
    override fun clickSettingCarPlateNo(plateNo: String) {
        bindCarPlateNo(plateNo)
        Log.d("plateNo", "${plateNo}: ")
    }

}
