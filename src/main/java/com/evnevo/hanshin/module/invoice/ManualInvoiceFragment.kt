/*
 * Lets the user type a code by hand, choose one of two submission types in a full-screen popup,
 * and send it through ManualInvoiceViewModel. The view model reports back through its status
 * LiveData. This screen reacts only to the success value, showing the returned title and message
 * in a dialog, then leaving the scanner flow. bindViews must run before any send, because it hands
 * the view model the context and fragment manager its failure dialog relies on.
 */
package com.evnevo.hanshin.module.invoice

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentManualInvoiceBinding
import com.evnevo.hanshin.databinding.InvoiceScannerTypePopBinding
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.widget.SimpleDialogFragment
import dog.abcd.nicedialog.NiceDialogFragment
import dog.abcd.nicedialog.NiceDialogBuilder

class ManualInvoiceFragment : BaseBindingFragment<FragmentManualInvoiceBinding>() {
    private val vm by viewModels<ManualInvoiceViewModel>()
    override fun getLayoutId(): Int = R.layout.fragment_manual_invoice

    override fun getBaseViewModel(): BaseViewModel = vm

    /**
     * Binding happens here, after the view exists, so binding and viewLifecycleOwner are ready to
     * use.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        // The view model shows its own failure dialog with these two values, so they must be set
        // before addInvoice can be called.
        vm.contex = context
        vm.fragmentManager = childFragmentManager
        binding.vm = vm
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed.
        vm.status.observe(viewLifecycleOwner, ::onStatusChanged)
        binding.closeIv.setOnClickListener(::onCloseClick)
        binding.codeEt.doAfterTextChanged { text -> vm.inputCode = text.toString() }
        binding.sendOutTv.setOnClickListener(::onSendOutClick)
    }

    private fun onStatusChanged(status: Int?) {
        // Only 2 (success) is handled. Status 1 is the pending value, and failure (3) is already
        // reported by the view model's own dialog.
        if (status == 2) {
            //Success
            val result = vm.invoiceResult.value
            // A missing result still shows a dialog, with an empty title and message.
            val title = result?.title ?: ""
            val message = result?.msg ?: ""
            DialogUtils.showDialog(
                requireActivity(),
                title,
                message,
                true,
                object : SimpleDialogFragment.OnDialogListener {
                    override fun clickCancel() {
                        // Either button pops back to invoiceScannerFragment inclusive, so the
                        // scanner screen is removed as well as this one.
                        findNavController().popBackStack(R.id.invoiceScannerFragment, true)
                    }

                    override fun clickConfirm() {
                        findNavController().popBackStack(R.id.invoiceScannerFragment, true)
                    }

                })
        }
    }

    private fun onCloseClick(view: View) {
        // Closing removes only this screen and returns to whatever is below it.
        findNavController().popBackStack()
    }

    private fun onSendOutClick(view: View) {
        // The code is read from the text field at click time.
        showScannerTypeDialog(binding.codeEt.text.toString())
    }

    private fun showScannerTypeDialog(barCode: String) {
        NiceDialogBuilder(InvoiceScannerTypePopBinding.inflate(layoutInflater))
            .configure {
                // Full-size window with a transparent background, so the popup layout draws its
                // whole visible area itself.
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                setGravity(Gravity.NO_GRAVITY)
                setBackground(ColorDrawable(Color.TRANSPARENT))
                setCancelable(true)
            }.addBinder {
                // The builder's binding is cast to the popup's binding type to reach its views.
                val binding = this.binding as InvoiceScannerTypePopBinding
                binding.lifecycleOwner = this
                // barCode is captured when the popup opens, so later edits to the field do not
                // change what either button sends.
                binding.pointStartTv.setOnClickListener { view ->
                    onPointStartClick(barCode, this, view)
                }
                binding.pointCouponTv.setOnClickListener { view ->
                    onPointCouponClick(barCode, this, view)
                }
                binding.closeIv.setOnClickListener { view ->
                    onDialogCloseClick(this, view)
                }
            }.show(childFragmentManager, "sort")
    }

    private fun onPointStartClick(barCode: String, dialog: NiceDialogFragment<*>, view: View) {
        // Sends the code with type "23", then closes the popup while the request runs.
        vm.addInvoice(barCode, "23")
        dialog.dismiss()
    }

    /**
     * Closes the popup without sending anything.
     */
    private fun onDialogCloseClick(dialog: NiceDialogFragment<*>, view: View) {
        dialog.dismiss()
    }

    private fun onPointCouponClick(barCode: String, dialog: NiceDialogFragment<*>, view: View) {
        // Same as the other button, but with type "20".
        vm.addInvoice(barCode, "20")
        dialog.dismiss()
    }
}
