/*
 * Holds the member's editable profile as LiveData fields, filled from the application-wide member
 * info, which the init block subscribes to so every change is copied in. The region list comes
 * from the web service into areaItems, and an avatar upload stores the returned file name in
 * photo. submitAccountInfo checks the email or the region, then sends all current fields in one
 * edit request and posts true to changeSuccess. Network results arrive through LoadingObserver
 * callbacks. Each failure shows a dialog built from contex and fragmentManager.
 */
package com.evnevo.hanshin.module.setting

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.AreaResponse
import com.evnevo.hanshin.net.model.MemberInfoResponse
import com.evnevo.hanshin.net.model.UploadFileResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.request.AccountInfoRequestBody
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.StringUtil
import okhttp3.MultipartBody

class MyProfileViewModel() : BaseViewModel() {

    companion object {
    }

    val areaItems = MutableLiveData<List<AreaResponse>>()
    val photo = MutableLiveData<String>()
    private val firstName = MutableLiveData<String>()
    private val lastName = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    private val gender = MutableLiveData<String>()
    val birthday = MutableLiveData<String>()
    var genderText = ""
    val area = MutableLiveData<String>()
    val areaId = MutableLiveData<String>()
    val region = MutableLiveData<String>()
    val regionId = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val regionCode = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    private val submitAddress = MutableLiveData<String>()
    val avatarInitial = ObservableField<String>()
    val changeSuccess = MutableLiveData<Boolean>()
    val dm = MutableLiveData<Boolean>()
    val memberInfoResponse = MutableLiveData<MemberInfoResponse>()
    /**
     * Kept as a field so the same instance can be passed to removeObserver in onCleared; a new
     * lambda there would not detach the one registered in init.
     */
    private val memberInfoObserver = Observer<MemberInfoResponse?> { memberInfo ->
        updateFromMemberInfo(memberInfo)
    }

    init {
        // Subscribes with observeForever, so every later change to the shared member info
        // refreshes these fields until this view model is cleared, not only while a screen
        // is active.
        HanshinApplication.viewmodel2.memberInfoResponse.observeForever(memberInfoObserver)
    }

    /**
     * Detaches the forever-observer; without this the application-wide LiveData would keep this
     * view model and its fields reachable after the screen is gone.
     */
    override fun onCleared() {
        HanshinApplication.viewmodel2.memberInfoResponse.removeObserver(memberInfoObserver)
        super.onCleared()
    }

    /**
     * A null response is ignored, so every field keeps its previous value. Missing strings become
     * empty strings, except gender and username, which may stay null.
     */
    private fun updateFromMemberInfo(response: MemberInfoResponse?) {
        response?.let { memberInfo ->
            memberInfoResponse.value = memberInfo
            photo.value = memberInfo.photo ?: ""
            gender.value = memberInfo.gender
            birthday.value = memberInfo.birthday ?: ""
            firstName.value = memberInfo.firstName ?: ""
            lastName.value = memberInfo.lastName ?: ""
            username.value = memberInfo.username
            // Only a non-empty username sets the avatar initial, for example "Amy" gives "A"; an
            // empty or null one leaves the previous initial in place.
            if ((username.value?.length ?: 0) > 0) {
                avatarInitial.set(username.value?.substring(0,1))
            }
            // Codes "1" and "2" pick the first two labels, and anything else, including a null
            // gender, gives the third. genderText is a plain var, so nothing is notified when it
            // changes.
            genderText = when {
                gender.value.equals("1") -> "男"
                gender.value.equals("2") -> "女"
                else -> "未知"
            }
            // With no region, every region-related field becomes an empty string, which
            // submitAccountInfo treats as no region chosen when the email is empty.
            address.value = memberInfo.region?.address ?: ""
            email.value = memberInfo.email ?: ""
            area.value = memberInfo.region?.cityName ?: ""
            region.value = memberInfo.region?.regionName ?: ""
            areaId.value = memberInfo.region?.cityId ?: ""
            regionId.value = memberInfo.region?.regionId ?: ""
            regionCode.value = memberInfo.region?.regionCode ?: ""
            dm.value = memberInfo.isDm ?: false
        }
    }

    /**
     * Only a non-empty list replaces areaItems; a null or empty result leaves the previous list
     * and observers get no update.
     */
    fun gainRegionsData() {
        val observable = WebServiceModel.service.gainRegionsData()
        observable.observerWithSchedulerTranformer(object: LoadingObserver<List<AreaResponse>>(loading){
            override fun onSuccess(data: List<AreaResponse>?, page: Page?) {
                if (!data.isNullOrEmpty()) {
                    areaItems.value = data
                }
            }

            override fun onFailure(errorCode: Int, errorMessage: String?) {
                super.onFailure(errorCode, errorMessage)
                DialogUtils.showFailedDialog(contex, errorMessage, fragmentManager)
            }
        })
    }

    /**
     * On success photo holds the server's file name, which the next submitAccountInfo sends as the
     * photo field; a null response body sets photo to null.
     */
    fun uploadAvatar(body: MultipartBody.Part) {
        val observable = WebServiceModel.service.upLoadFile(body)
        observable.observerWithSchedulerTranformer(object: LoadingObserver<UploadFileResponse?>(loading){
            override fun onSuccess(data: UploadFileResponse?, page: Page?) {
                photo.value = data?.fileName
            }

            override fun onFailure(errorCode: Int, errorMessage: String?) {
                super.onFailure(errorCode, errorMessage)
                DialogUtils.showFailedDialog(contex, errorMessage, fragmentManager)
            }
        })
    }

    /**
     * With an empty email, both regionCode and regionId must be non-blank; with a non-empty email
     * only its format is checked and the region may be blank. Each failed check shows a dialog and
     * returns before any request is made.
     */
    fun submitAccountInfo() {
        if (TextUtils.isEmpty(email.value)) {
            if (regionCode.value.isNullOrBlank()) {
                DialogUtils.showFailedDialog(contex, "請選擇縣市區域", fragmentManager)
                return
            } else if (regionId.value.isNullOrBlank()) {
                DialogUtils.showFailedDialog(contex, "請選擇縣市區域", fragmentManager)
                return
            }
        } else if (!StringUtil.checkEmail(email.value)) {
            DialogUtils.showFailedDialog(contex, "請輸入正確的email", fragmentManager)
            return
        }
        // The request reads submitAddress, which is copied from address at the moment of
        // submitting.
        submitAddress.value = address.value
        // dm falls back to false when it was never set; flowType is always 3 for this edit.
        val observable = WebServiceModel.service.editMemberInfo(AccountInfoRequestBody(firstName.value, lastName.value, username.value, gender.value, birthday.value, email.value, submitAddress.value, regionCode.value, regionId.value, photo.value, dm.value ?: false, flowType = 3))
        observable.observerWithSchedulerTranformer(object: LoadingObserver<Any?>(loading){
            override fun onFailure(errorCode: Int, errorMessage: String?) {
                super.onFailure(errorCode, errorMessage)
                DialogUtils.showFailedDialog(contex, errorMessage, fragmentManager)
            }

            override fun onSuccess(data: Any?, page: Page?) {
                // Only true is ever posted; on failure observers see no new value and a dialog is
                // shown instead.
                changeSuccess.value = true
            }
        })
    }
}
