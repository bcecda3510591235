/*
 * Resets the donate fragment's pending register-check result when its dialog is dismissed either
 * way.
 */
package com.evnevo.hanshin.module.coupon.electronic

import com.evnevo.hanshin.widget.SimpleDialogFragment

class DonateDialogListener(private val fragment: ElectronicCouponDonateFragment) : SimpleDialogFragment.OnDialogListener {

    override fun clickCancel() {
        fragment.viewModel.checkRegister.value?.checkResult = null
    }

    override fun clickConfirm() {
        // Confirm also clears the fragment's inputs before the result is reset.
        fragment.clearInputs()
        fragment.viewModel.checkRegister.value?.checkResult = null
    }
}
