/*
 * Handles the confirm button of a barcode-binding dialog. It clears the phone carrier field and
 * saves an empty invoice value through the pay view-model. It then records the returned bound flag
 * as a user parameter on the UI thread. Cancel does nothing.
 */
package com.evnevo.hanshin.module.pay

import android.content.Context
import com.evnevo.hanshin.widget.SimpleDialogFragment
import com.syleza.sdk.QG

class BarcodeBindDialogListener(private val fragment: PayFragment) : SimpleDialogFragment.OnDialogListener {
    override fun clickConfirm() {
        fragment.binding.phoneCarrierEt.setText("")
        fragment.payViewModel.saveInvoiceInfo2("") { bound ->
            postBarcodeBound(fragment, bound)
        }
    }

    override fun clickCancel() {}

    private companion object {
        private fun postBarcodeBound(
            fragment: PayFragment,
            bound: Boolean
        ) {
            // If the fragment has left its activity when the save callback runs, the report is
            // dropped.
            val activity = fragment.activity ?: return
            activity.runOnUiThread {
                reportBarcodeBound(fragment, bound)
            }
        }

        private fun reportBarcodeBound(
            fragment: PayFragment,
            bound: Boolean
        ) {
            val context: Context = fragment.context ?: return
            val qg = QG.getInstance(context)
            qg.setCustomUserParameter("barcode_bound", bound)
        }
    }
}
