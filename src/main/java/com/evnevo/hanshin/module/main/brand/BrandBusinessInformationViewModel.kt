/*
 * Holds the store id and the fetched business information for the business-info screen, and opens
 * the store's location on a map. loadBusinessInfo sends storeId to the web service and stores a
 * non-null response in businessInfo, which the fragment observes. openMap first tries the map app,
 * passing "latitude,longitude" (for example 35.1 and 129.0 give "35.1,129.0") and the address. If
 * that fails, it starts a web map view built from the same coordinates.
 */
package com.evnevo.hanshin.module.main.brand

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.BusinessInfoResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.ToolsUtils

class BrandBusinessInformationViewModel : BaseViewModel() {
    //--- Variables

    val storeId = MutableLiveData("")
    /**
     * This stays empty until the first successful load, and openMap does nothing while it is null.
     */
    val businessInfo = MutableLiveData<BusinessInfoResponse>()

    // Load 'Business Info'.
    fun loadBusinessInfo() {
        // storeId must be set before this call, since it is read with !!; the LoadingObserver is
        // tied to the base class's loading state.
        WebServiceModel.getService().getBusinessInfo(
                        storeId.value!!
                ).observerWithSchedulerTranformer(object : LoadingObserver<BusinessInfoResponse>(loading) {
                    override fun onSuccess(data: BusinessInfoResponse?, page: Page?) {
                        // A null payload keeps the previous value, so observers are never handed
                        // null by a load.
                        if (data != null) {
                            businessInfo.value = data
                        }
                    }
                }
        )
    }

    // Open google map.
    fun openMap(view: View) {
        // Check whether data has been retrieved.
        if (businessInfo.value != null) {
            // Try to open google maps application.
            if (!ToolsUtils.intentToGoogleMap(
                            view.context,
                            businessInfo.value?.latitude.toString() + ',' + (businessInfo.value?.longitude.toString()),
                            businessInfo.value?.address
                    )
            ) {
                // If unsuccessful, try to open web map view.
                val intent = Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?@" + (businessInfo.value?.latitude.toString()) + "," + (businessInfo.value?.longitude.toString()) + "17z"))
                // The intent is launched from the tapped view's context, with no extra launch
                // options.
                ContextCompat.startActivity(view.context, intent, null)
            }
        }
    }
}
