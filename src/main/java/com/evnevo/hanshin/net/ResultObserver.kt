package com.evnevo.hanshin.net

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager

import com.google.gson.Gson
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.event.FaceTokenExpiredEvent
import com.evnevo.hanshin.event.NetNotAvailable
import com.evnevo.hanshin.event.TokenExpiredEvent
import com.evnevo.hanshin.net.response.DataWrapper
import com.evnevo.hanshin.net.response.Page

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

abstract class ResultObserver<T> : Observer<Response<DataWrapper<T>>> {

    /**
     * Reports whether an active network is connected, used to tell timeouts apart from having no
     * connectivity.
     */
    @SuppressLint("MissingPermission")
    private fun checkNetwork(): Boolean {
        val context = HanshinApplication.application
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    override fun onComplete() {
    }

    /**
     * Loading only starts when the subscription is still live, so a disposed request never shows a
     * spinner.
     */
    override fun onSubscribe(d: Disposable) {
        if (!d.isDisposed) {
            onRequestStart()
        }
    }

    /**
     * Connection and timeout errors raise NetNotAvailable when the device is offline, and
     * otherwise reach onFailure.
     */
    override fun onError(e: Throwable) {
        onRequestEnd()
        when (e) {
            is TimeoutException, is SocketTimeoutException, is ConnectException, is UnknownHostException -> {
                //If it happens when there is no Internet connection, tell users.
                if (!checkNetwork()) {
                    EventBus.getDefault().post(NetNotAvailable())
                } else {
                    onFailure(HttpConstants.CODE_UNDEFINE, e.message)
                }
            }

            else -> onFailure(HttpConstants.CODE_UNDEFINE, e.message)
        }
    }

    override fun onNext(response: Response<DataWrapper<T>>) {
        onRequestEnd()
        if (response.isSuccessful) {
            val dataWrapper: DataWrapper<T>? = response.body() //This can be a nullable generic type.
            if (dataWrapper != null) {
                if (dataWrapper.isSuccessful()) {
                    //Success in here.
                    onSuccess(dataWrapper.data, dataWrapper.page)
                } else {
                    // Both token events are posted with the server message so either kind of
                    // session can react.
                    if (dataWrapper.isInvalid()) {
                        //Invalid token.
                        EventBus.getDefault().post(TokenExpiredEvent(dataWrapper.msg))
                        EventBus.getDefault().post(FaceTokenExpiredEvent(dataWrapper.msg))
                    } else {
                        //The action code, when present, is appended to the message.
                        val msg: String? = dataWrapper.msg
                        val actionCode: String? = dataWrapper.actionCode
                        // For example, msg "Failed" and actionCode "E12" give "Failed E12" without
                        // a space, as "FailedE12".
                        val displayError: String? = if (actionCode != null) "$msg$actionCode" else msg
                        onFailure(dataWrapper.code, displayError)
                    }
                }
            } else {
                //Successful response without a body.
                onFailure(HttpConstants.CODE_UNDEFINE, "")
            }
        } else {
            // An HTTP 403 is treated as an expired token, the same as an invalid DataWrapper.
            if (HttpConstants.CODE_STATUS_INVALID == response.code()) {
                //Invalid token.
                EventBus.getDefault().post(TokenExpiredEvent())
                EventBus.getDefault().post(FaceTokenExpiredEvent())
            } else {
                //Try to read the server's message from the error body.
                var errorBody = ""
                try {
                    //Convert ResponseBody into String message for the DataWrapper object.
                    val errorMsg: String? = response.errorBody()?.string()
                    if (!errorMsg.isNullOrEmpty()) {
                        val gson = Gson()
                        // A body that is not valid JSON throws here and leaves errorBody empty.
                        val errorModel = gson.fromJson(errorMsg, DataWrapper::class.java) as DataWrapper<*>
                        errorBody = errorModel.msg ?: ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The HTTP status is negated, so a 500 becomes -500, which makes LoadingObserver
                // show the generic network message.
                onFailure(-response.code(), errorBody)
            }
        }
    }

    /**
     * Called when the request is subscribed.
     */
    protected abstract fun onRequestStart()

    /**
     * Called as soon as a response or an error arrives, before the result is handled.
     */
    protected abstract fun onRequestEnd()

    /**
     * Success results will go into this function and they can be a %NULL CASE or %ACTUAL RESPONSE BODY.
     */
    protected abstract fun onSuccess(data: T?, page: Page? = null)

    /**
     * Failure results will go into this function.
     */
    protected abstract fun onFailure(code: Int, msg: String?)

}
