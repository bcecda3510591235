/*
 * Shows remaining parking spaces per floor for three stores in a full-width dialog anchored to the
 * bottom of the screen, with the data loaded from a web service. onCreateDialog inflates the
 * binding, wires the click handlers and selects a starting store, then requests the counts. Each
 * store chooser clears the three trailing spacer containers, gives a spacer to the selected one
 * and rebuilds the floor rows from that store's list. currentChoose and parkingTaichungIndex
 * persist between calls, so a finished request redraws whichever store and tab the user last
 * picked.
 */
package com.evnevo.hanshin.widget

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.databinding.FragmentRemainingSpaceLayoutBinding
import com.evnevo.hanshin.databinding.ItemRemainingSpaceForTaichungBinding
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.RemainingSpaceResponse
import com.evnevo.hanshin.net.model.RemainingSpaceTotalResponse
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.Debounce
import com.evnevo.hanshin.utils.ScreenUtil
import com.evnevo.hanshin.utils.StringUtil

import java.util.Objects

class RemainingSpaceDialogFragment : DialogFragment() {

    var binding: FragmentRemainingSpaceLayoutBinding? = null
    private var mOnDialogListener: OnDialogListener? = null
    /**
     * Selects the tab for store "4": 0 shows indoorList and any other value shows
     * threeDimensionalList; it survives store switches, so returning to store "4" restores the
     * last tab.
     */
    var parkingTaichungIndex = 0
    var hanShinEggList = mutableListOf<RemainingSpaceResponse>()
    var hanShinMallList = mutableListOf<RemainingSpaceResponse>()
    /**
     * Totals start at 0 and are overwritten only when the response carries a non-empty list for
     * that store.
     */
    var hanshinEggTotal = MutableLiveData(0)
    var hanshinMallTotal = MutableLiveData(0)
    /**
     * Holds the selected store code, "1", "2" or "4"; the request callback uses it to pick which
     * view to redraw.
     */
    var currentChoose = MutableLiveData<String>()
    /**
     * Both lists are replaced with new instances on every successful request, not filled in place.
     */
    var threeDimensionalList = mutableListOf<RemainingSpaceResponse>()
    var indoorList = mutableListOf<RemainingSpaceResponse>()

    fun setOnDialogListener(onDialogListener: OnDialogListener?) {
        mOnDialogListener = onDialogListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity).apply {
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.fragment_remaining_space_layout, null, false
                )
            // Runs after the binding is assigned, because init() dereferences binding with !!.
            init()
            setView(binding?.root)
            setCancelable(false)
        }

        return builder.create().apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            Objects.requireNonNull(window)
                ?.setBackgroundDrawableResource(android.R.color.transparent)
            setStyle(STYLE_NO_FRAME, R.style.BaseBottomSheetDialog)

            // The application's default store picks the first view; any other code, including
            // null, falls back to store "2"'s view.
            currentChoose.value = HanshinApplication.getInstance().defaultStore.value

            when (currentChoose.value) {
                "1" -> {
                    hanshinMallChoose()
                }
                "2" -> {
                    hanshinEggChoose()
                }
                "4" -> {
                    hanshinIntercontinetalChoose()
                }
                else -> {
                    hanshinEggChoose()
                }
            }

            tabClick()
            // Rows are drawn first from the still-empty lists, and the success callback redraws
            // them once data arrives.
            getRemainingSpaceData()
        }
    }


    override fun onStart() {
        super.onStart()

        // Runs each time the dialog starts, so the full-width, bottom-gravity, transparent window
        // is reapplied whenever it becomes visible again.
        dialog?.let { currentDialog ->
            currentDialog.window!!.let {
                it.attributes = it.attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    gravity = Gravity.BOTTOM
                }
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    /**
     * The transaction is committed with state loss allowed, so showing after the host saved its
     * state does not throw; the tag argument is ignored and the fragment is added with a null tag.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction()
            .add(this, null)
            .commitAllowingStateLoss()
    }

    /**
     * Routed through the state-loss variant for the same reason as show.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    private fun init() {
        binding!!.closeIv.apply {
            setOnClickListener {
                // Debounce.canPerform gates each tap so rapid repeats do not run the action twice.
                if (Debounce.canPerform(it)) {
                    dismiss()
                }
            }
        }
        binding!!.hanshinMallLayout.apply {
            setOnClickListener {
                if (Debounce.canPerform(it)) {
                    currentChoose.value = "1"
                    hanshinMallChoose()
                }
            }
        }
        binding!!.hanshinEggLayout.apply {
            setOnClickListener {
                if (Debounce.canPerform(it)) {
                    currentChoose.value = "2"
                    hanshinEggChoose()
                }
            }
        }
        binding?.hanshinIntercontinentalLayout?.apply {
            setOnClickListener {
                if (Debounce.canPerform(it)) {
                    currentChoose.value = "4"
                    hanshinIntercontinetalChoose()
                }
            }
        }

        // Refresh re-requests the counts with no debounce check, and the redraw follows when the
        // response arrives.
        binding?.refreshLayout?.setOnClickListener {
            getRemainingSpaceData()
        }
    }

    /**
     * Each chooser first empties all three spacer containers and then adds one spacer to its own,
     * so only the selected store carries a spacer; skipping the removal would stack spacers on
     * repeated taps.
     */
    fun hanshinMallChoose() {
        binding?.currentStore = "1"
        binding?.KaohsiungLayout?.visibility = View.VISIBLE
        binding?.taichungTabLayout?.visibility = View.GONE
        binding!!.carSpaceTitle.text = "高雄漢神百貨各樓層車位"
        removeView(binding?.mallLastContainerLayout)
        removeView(binding?.eggLastContainerLayout)
        removeView(binding?.intercontinentalLastContainerLayout)
        addLastView(binding?.mallLastContainerLayout)
        addView(binding?.remainingSpaceListLayout!!, hanShinMallList)
    }

    fun hanshinEggChoose(){
        binding?.currentStore = "2"
        binding!!.carSpaceTitle.text = "高雄漢神巨蛋各樓層車位"
        binding?.KaohsiungLayout?.visibility = View.VISIBLE
        binding?.taichungTabLayout?.visibility = View.GONE
        removeView(binding?.mallLastContainerLayout)
        removeView(binding?.eggLastContainerLayout)
        removeView(binding?.intercontinentalLastContainerLayout)
        addLastView(binding?.eggLastContainerLayout)
        addView(binding?.remainingSpaceListLayout!!, hanShinEggList)
    }

    /**
     * Unlike the other choosers, this one leaves KaohsiungLayout visibility untouched and only
     * shows the tab row.
     */
    fun hanshinIntercontinetalChoose(){
        binding?.currentStore = "4"
        binding!!.carSpaceTitle.text = "漢神洲際停車場各樓層車位"
        // Scroll the store row to its right end once it has been laid out
        binding?.storeScrollView?.post {
            binding?.storeScrollView?.fullScroll(View.FOCUS_RIGHT)
        }
        binding?.currentStore = "4"
        binding?.taichungTabLayout?.visibility = View.VISIBLE
        removeView(binding?.mallLastContainerLayout)
        removeView(binding?.eggLastContainerLayout)
        removeView(binding?.intercontinentalLastContainerLayout)
        addLastView(binding?.intercontinentalLastContainerLayout)
        // Index 0 shows the indoor rows, and for example 1 shows the three-dimensional rows.
        if(parkingTaichungIndex == 0){
            addView(binding?.remainingSpaceListLayout!!, indoorList)
        } else {
            addView(binding?.remainingSpaceListLayout!!, threeDimensionalList)
        }
    }

    private fun tabClick() {
        binding?.parkingInsideTab?.setOnClickListener {
            if (Debounce.canPerform(it)) {
                parkingTaichungIndex = 0
                // The layout receives the index as a string, "0" or "1", through the binding
                // variable.
                binding?.taichungTabIndex = parkingTaichungIndex.toString()
                addView(binding?.remainingSpaceListLayout!!, indoorList)
            }
        }

        binding?.multistoreyParkingGarageTab?.setOnClickListener {
            if (Debounce.canPerform(it)) {
                parkingTaichungIndex = 1
                binding?.taichungTabIndex = parkingTaichungIndex.toString()
                addView(binding?.remainingSpaceListLayout!!, threeDimensionalList)
            }
        }
    }

    /**
     * Adds a blank square spacer 10 dp wide and high; requireActivity throws if the fragment is no
     * longer attached.
     */
    private fun addLastView(parentLayout: LinearLayoutCompat?) {
        val view = View(activity)
        val width = ScreenUtil.dip2px(requireActivity(), 10f)
        view.layoutParams = LinearLayoutCompat.LayoutParams(width, width)
        parentLayout?.addView(view)
    }

    private fun removeView(parentLayout: LinearLayoutCompat?) {
        // A null container counts as having 0 children, so nothing is removed.
        if (parentLayout?.childCount ?: 0 > 0) {
            parentLayout?.removeAllViews()
        }
    }

    private fun getRemainingSpaceData() {
        WebServiceModel.service!!.carPortFreeAmount()
            .observerWithSchedulerTranformer(object :
                LoadingObserver<RemainingSpaceTotalResponse?>() {
                override fun onSuccess(
                    response: RemainingSpaceTotalResponse?,
                    page: Page?
                ) {
                    // The response can arrive after the dialog has been removed, and redrawing
                    // then would call requireActivity on a detached fragment.
                    if (!isAdded) return
                    if (response != null) {
                        // A null or empty store list keeps the previous contents and total; only a
                        // non-empty list replaces them.
                        if (response.hanshinEgg != null && response.hanshinEgg!!.isNotEmpty()) {
                            hanshinEggTotal.value = 0
                            hanShinEggList.clear()
                           for (i in response.hanshinEgg!!) {
                               hanShinEggList.add(i)
                            }
                            // A missing total becomes 0, so the count reads 0 rather than a stale
                            // number.
                            hanshinEggTotal.value = response.arenaShoppingPlazaTotal ?: 0
                        }
                        if (response.hanshinMall != null && response.hanshinMall!!.isNotEmpty()) {
                            hanshinMallTotal.value = 0
                            hanShinMallList.clear()
                            for (i in response.hanshinMall!!) {
                                hanShinMallList.add(i)
                            }
                            hanshinMallTotal.value = response.departmentStoreTotal ?: 0
                        }
                        //漢神洲際停車場
                        indoorList.clear()
                        // A missing intercontinental group leaves an empty list, so unlike the two
                        // store lists above, its rows disappear instead of keeping old data.
                        indoorList = response.taichungIntercontinental?.indoor as? MutableList<RemainingSpaceResponse> ?: mutableListOf()
                        threeDimensionalList.clear()
                        threeDimensionalList = response.taichungIntercontinental?.threeDimensional as? MutableList<RemainingSpaceResponse> ?: mutableListOf()

                        binding?.taichungTabIndex = parkingTaichungIndex.toString()

                        // StringUtil.addComma formats each total for display before it is written
                        // to its TextView.
                        binding?.hanshinEggTotalSpace?.text = StringUtil.addComma(hanshinEggTotal.value.toString())
                        binding?.hanshinMallTotalSpace?.text = StringUtil.addComma(hanshinMallTotal.value.toString())
                        binding?.threeDimensionalTotalTv?.text = StringUtil.addComma(response.taichungIntercontinental?.threeDimensionalTotal.toString())
                        binding?.indoorTotalTv?.text = StringUtil.addComma(response.taichungIntercontinental?.indoorTotal.toString())
                        binding?.taichungTabIndex = parkingTaichungIndex.toString()
                    }

                    // Redraws the selected store so its rows and spacer reflect the new lists; a
                    // null response still redraws from the existing data.
                    when(currentChoose.value) {
                        "1" -> {
                            hanshinMallChoose()
                        }
                        "2" -> {
                            hanshinEggChoose()
                        }
                        "4" -> {
                            hanshinIntercontinetalChoose()
                        }
                    }
                }
            })
    }


    /**
     * Rebuilds the container from scratch with one inflated row per entry, and an empty list
     * leaves it blank; every element must be a RemainingSpaceResponse or the cast throws.
     */
    fun addView(view: LinearLayoutCompat, list: List<Any?>) {
        view.removeAllViews()
        for (i in 0 until list.size) {
            val item = list[i] as RemainingSpaceResponse
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(
                    context
                ),
                R.layout.item_remaining_space_for_taichung,
                null,
                false
            ) as ItemRemainingSpaceForTaichungBinding
            binding.item = item
            Log.d("isVipSpace", "addView: ${item.isVip}")


            // A null or empty isVip hides the badge and blanks its text; any other value is shown
            // as the badge text.
            if (item.isVip.isNullOrEmpty()) {
                binding.isVipSpace.visibility = View.GONE
                binding.isVipSpace.text = ""
            } else {
                binding.isVipSpace.visibility = View.VISIBLE
                binding.isVipSpace.text = item.isVip ?: ""
            }
            view.addView(binding.root)
        }
    }

    /**
     * Receives cancel and confirm callbacks; the instance is stored by setOnDialogListener.
     */
    interface OnDialogListener {
        fun clickCancel()
        fun clickConfirm()
    }
}
