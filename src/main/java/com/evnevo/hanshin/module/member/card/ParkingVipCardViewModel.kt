/*
 * Keeps the card handed over by ParkingVipCardFragment in a LiveData that only this class can see.
 */
package com.evnevo.hanshin.module.member.card

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.net.model.VipCard

class ParkingVipCardViewModel : BaseViewModel() {

    private val cardLiveData = MutableLiveData<VipCard>()

    fun setCard(card: VipCard) {
        cardLiveData.value = card
    }
}
