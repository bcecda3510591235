/*
 * Fetches a game's detail whenever gameId receives a non-empty value and publishes the result in
 * gameResponse, while mirroring the application's member info into pointText. Both subscriptions
 * use observeForever, so they run without a lifecycle owner; the member-info observer is detached
 * in onCleared. Failures show a dialog through contex and fragmentManager, which a caller must set
 * before a load can fail.
 */
package com.evnevo.hanshin.module.game

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.LoadingObserver
import com.evnevo.hanshin.net.WebServiceModel
import com.evnevo.hanshin.net.model.GameResponse
import com.evnevo.hanshin.net.model.MemberInfoResponse
import com.evnevo.hanshin.net.observerWithSchedulerTranformer
import com.evnevo.hanshin.net.response.Page
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.StringUtil

class GameDetailViewModel : BaseViewModel() {
    val gameId = MutableLiveData<String>()
    val gameResponse = MutableLiveData<GameResponse>()
    val pointText = MutableLiveData<String>()
    private val memberInfo = MutableLiveData<MemberInfoResponse?>()
    private val memberInfoObserver = Observer<MemberInfoResponse?> {
        if (it != null)
            // Null member info leaves pointText unchanged rather than clearing it.
            pointText.value = StringUtil.addComma(it?.getPointWithoutSmallNumber()).toString()
    }

    companion object {}

    init {
        gameId.observeForever {
            // A null or empty id skips the request.
            if (!TextUtils.isEmpty(gameId.value))
                loadGameDetail()
        }

        HanshinApplication.getAppViewModel().memberInfoResponse
            .observeForever(memberInfoObserver)
    }

    override fun onCleared() {
        HanshinApplication.getAppViewModel().memberInfoResponse.removeObserver(memberInfoObserver)
        super.onCleared()
    }

    private fun loadGameDetail() {
        WebServiceModel.getService().gameDetail(
            gameId.value ?: ""
        )
            .observerWithSchedulerTranformer(
                object : LoadingObserver<GameResponse>(
                    loading
                ) {
                    // The result is posted as is, so a null result sets gameResponse to null.
                    override fun onSuccess(result: GameResponse?, page: Page?) {
                        gameResponse.value = result
                    }

                    override fun onFailure(statusCode: Int, message: String?) {
                        // The base failure handling runs before the dialog shows the server's
                        // message.
                        super.onFailure(statusCode, message)
                        DialogUtils.showFailedDialog(
                            contex,
                            message,
                            fragmentManager
                        )
                    }
                })
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    override fun resetTempData() {
        super.resetTempData()

    }

    override fun retrieveData() {
        super.retrieveData()
    }
}
