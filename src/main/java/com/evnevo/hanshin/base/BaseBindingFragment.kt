/*
 * Inflates the fragment layout through data binding, can keep the inflated view across view
 * recreation, ties a view model's loading state to a loading widget, and offers helpers for store
 * names, navigation after an auth result and analytics events. Data is fetched through
 * getBaseViewModel, either once in onCreate or, when requestDataWhenRebind returns true, in
 * onActivityCreated. onActivityCreated then binds loading, calls setupViews and, below Android Q,
 * sizes the status bar view. Subclasses supply the layout id and override the open hooks to change
 * these steps.
 */
package com.evnevo.hanshin.base

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.module.main.MainActivityViewModel
import com.evnevo.hanshin.popSavedStateValue
import com.evnevo.hanshin.utils.titlebar.StatusBarUtil
import com.syleza.sdk.QG
import org.json.JSONException
import org.json.JSONObject


abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {
    /**
     * Root view kept between onCreateView calls when isSaveLastView is true; binding then keeps
     * pointing at the same binding.
     */
    private var lastView: View? = null
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    open fun getBaseViewModel(): BaseViewModel? {
        return null
    }

    protected abstract fun getLayoutId(): Int

    fun retrieveData() {
        // Does nothing when the subclass returns no view model.
        getBaseViewModel()?.retrieveData()
    }

     /**
      * Scoped to the host activity, so every fragment of that activity gets the same instance.
      */
     val avm: MainActivityViewModel by activityViewModels()

    protected open fun showLoadingOnlyWhenResume(): Boolean {
        return true
    }

    protected open fun requestDataWhenRebind(): Boolean {
        return false
    }

    protected open fun isSaveLastView(): Boolean {
        return false
    }

    protected open fun loadingLable() : String? = null

    /**
     * In order to manipulate views, override this method. Databinding is ready when this method is
     * called.
     */
    protected open fun setupViews() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When true, data is fetched here each time this callback runs, and onCreate skips its
        // fetch.
        if (requestDataWhenRebind()) {
            retrieveData()
        }
        initLoadingState()
        setupViews()
        // The status bar view is sized only below Android Q (API 29), and only when getStatusBarId
        // returns a positive id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            applyStatusBarHeight()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!requestDataWhenRebind()) {
            retrieveData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // With a saved view, only the first call inflates; later calls reuse lastView and point
        // the binding at the new viewLifecycleOwner.
        if (isSaveLastView()) {
            if (lastView == null) {
                val inflatedBinding =
                    DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
                // Use the fragment's view lifecycle as the lifecycle owner.
                inflatedBinding.lifecycleOwner = viewLifecycleOwner
                binding = inflatedBinding
                lastView = binding.root
            } else {
                binding.lifecycleOwner = viewLifecycleOwner
                // A view can have only one parent, so the kept view is removed from its old
                // container before it is returned to be attached again.
                val parent = lastView!!.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(lastView!!)
                }
            }
            return lastView
        } else {
            val inflatedBinding =
                DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
            // Use the fragment's view lifecycle as the lifecycle owner.
            inflatedBinding.lifecycleOwner = viewLifecycleOwner
            binding = inflatedBinding
            return binding.root
        }

    }


    protected open fun getStatusBarId(): Int {
        return 0
    }

    private fun applyStatusBarHeight() {
        val statusBarId = getStatusBarId()
        // The default 0 means there is no status bar view; if the id is not found, nothing
        // changes.
        if (statusBarId > 0) {
            val statusBar = binding.root?.findViewById<View>(statusBarId)
            statusBar?.layoutParams?.let { layoutParams ->
                layoutParams.height = StatusBarUtil.getStatusBarHeight(requireContext())
            }
        }
    }

    /**
     * Call this method to init loading visibility and loading text
     */
    private fun initLoadingState() {
        bindLoadingState()
    }


    /**
     * Bind the loading widget to the view model's loading LiveData, using
     * [showLoadingOnlyWhenResume] and [loadingLable].
     */
    private fun bindLoadingState() {
        val baseViewModel = getBaseViewModel() ?: return
        // Temporary data is reset before the loading LiveData is bound; with no view model,
        // loading is not bound at all.
        baseViewModel.resetTempData()
        setupLoading(baseViewModel.loading, showLoadingOnlyWhenResume(), loadingLable())
    }
    protected open fun getTitleRes() : Int? = 0
    protected open fun getTitleStr() : String? = null


    /**
     * A null or empty storeId falls back to the default store value. Then "1" and "2" map to the
     * first two names, and any other value, including empty, maps to the third; for example, null
     * with default "2" gives the second name.
     */
    fun getCurrentStoreName(storeId :String? = ""):String{
        var storetype = ""
        if (storeId!=null){
            if (storeId.length>0){
                storetype= storeId.toString()
            }else{
                storetype= HanshinApplication.viewmodel2.defaultStore.value ?: ""
            }
        }else{
            storetype= HanshinApplication.viewmodel2.defaultStore.value ?: ""
        }

        if (storetype.equals("1")) {
            return "漢神百貨"
        }else if (storetype.equals("2")){
            return "漢神巨蛋"
        }else{
            return "漢神洲際"
        }
    }
    fun getCurrentPageValue(storeType :String? = ""):Int{
        var storetype = ""
        if (storeType!=null){
            if (storeType.length>0){
                storetype= storeType.toString()
            }else{
                storetype= HanshinApplication.viewmodel2.defaultStore.value ?: ""
            }
        }else{
            storetype= HanshinApplication.viewmodel2.defaultStore.value ?: ""
        }

        // The id is compared against the three store ids held in the application view model,
        // giving page 0, 1 or 2, and an id matching none of them also gives 0; with an empty
        // argument and a default equal to hanshineggid, the result is 1.
        if (storetype.equals(HanshinApplication.viewmodel2.hanshinmerchandiseid.value)) {
            return 0
        }else if (storetype.equals(HanshinApplication.viewmodel2.hanshineggid.value)){
            return 1
        }else if (storetype.equals(HanshinApplication.viewmodel2.hanshinIntercontinentalid.value)){
            return 2
        }else{
            return 0
        }
    }
    fun openTypeValue(openType : Int):String{
        // Codes 1 to 4 map to their labels; any other code gives an empty string.
        when (openType) {
            1 -> return  "內開URL"
            2 -> return  "外開URL"
            3 -> return  "不動作"
            4 -> return  "連結活動"
            else -> return  ""
        }

    }

    protected fun checkAuthResultThenNav(destination:Int){
        findNavController().let {
            // Navigates only when the value under "result_auth" is exactly true; false or null
            // leaves the current destination.
            val isSuccess = it.popSavedStateValue("result_auth")
            if (isSuccess == true){
                it.navigate(destination)
            }
        }
    }

    protected fun checkAuthResultThenRun(task:()->Unit){
        findNavController().let {
            // Same check as checkAuthResultThenNav, but runs the task instead of navigating.
            val isSuccess = it.popSavedStateValue("result_auth")
            if (isSuccess == true){
                task.invoke()
            }
        }
    }


    /**
     * Writes the event to logcat, then passes it to QG.getInstance(requireActivity()).logEvent;
     * only a JSONException is caught, and requireActivity needs the fragment to be attached.
     */
    fun eventLog(eventName : String,parameters : JSONObject){
        try {
            Log.d("eventLog-",eventName+"---"+parameters)
            QG.getInstance(requireActivity()).logEvent(eventName,parameters);
        } catch (e : JSONException) {
            // json exception
        }
    }

    fun bannerEventLog(adType : String,openType : String,note : String,url: String,storeId: String){
        // site_id holds the store name from getCurrentStoreName, so an empty storeId reports the
        // default store.
        val jsonObject  = JSONObject()
        jsonObject.put("ad_type",adType)
        jsonObject.put("open_type",openType)
        jsonObject.put("note",note)
        jsonObject.put("URL",url)
        jsonObject.put("site_id",getCurrentStoreName(storeId))
        eventLog("banner_ad",jsonObject)

    }

    override fun showLoadingIfCan() {
        val baseViewModel = getBaseViewModel()

        // Loading shows only when the value is exactly true; a missing view model or a null value
        // shows nothing.
        val showLoading = baseViewModel?.loading?.value == true
        if (showLoading) {
            showLoading()
        }
    }

}
