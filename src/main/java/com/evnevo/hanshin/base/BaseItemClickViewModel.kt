/*
 * Base view model for list screens whose click handlers are empty open hooks for subclasses, while
 * clickEvent and sortTypeEvent are LiveData for views to observe. postSortType uses setValue, so
 * it must be called on the main thread.
 */
package com.evnevo.hanshin.base

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.net.model.CommonCouponResponse
import com.evnevo.hanshin.net.model.DiscountActivityResponse
import com.evnevo.hanshin.net.model.GiftCouponResponse
import com.evnevo.hanshin.net.model.LotteryCouponResponse
import com.evnevo.hanshin.net.model.MyFavorActivityResponse

open class BaseItemClickViewModel: BaseViewModel() {
    val clickEvent = MutableLiveData<String?>()
    val sortTypeEvent = MutableLiveData<Int>()
    /**
     * ok is for a subclass to report an outcome; the base implementation never calls it.
     */
    open fun onDiscountActivityClick(pos: Int, item:DiscountActivityResponse,ok:(Boolean)->Unit){}
    open fun onCommonCouponClick(view: View, item:CommonCouponResponse){}
    open fun onGiftCouponClick(view: View, item:GiftCouponResponse){}
    open fun onLotteryCouponClick(view: View, item:LotteryCouponResponse){}
    open fun onCouponIdClick(view: View,id:String){}
    open fun onRecordIdClick(view: View,id:String){}
    open fun onFavorActivityClick(view: View, item:MyFavorActivityResponse){}
    open fun postSortType(value: Int){
        sortTypeEvent.value = value
    }
}
