/*
 * Holds the card for GeneralVipCardFragment in a public LiveData, which the fragment observes to
 * draw the barcode.
 */
package com.evnevo.hanshin.module.member.card

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.model.VipCard

class GeneralVipCardViewModel : BaseViewModel() {

    val cardLiveData = MutableLiveData<VipCard>()


    fun setCard(card: VipCard) {
        cardLiveData.value = card

    }
}
