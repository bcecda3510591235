/*
 * Runs a barcode scanner. When it reads a code, a popup asks which of two submission types to use,
 * and the code and type go to InvoiceScannerViewModel. The view model's state LiveData decides
 * what follows. On 2 a dialog shows the result, and its confirm resumes scanning while its cancel
 * leaves the screen. On 3 scanning resumes directly. Scanning starts in onStart and stops in
 * onStop, and the app bar links to manual entry.
 */
package com.evnevo.hanshin.module.invoice

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView

import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentInvoiceSannerBinding
import com.evnevo.hanshin.databinding.InvoiceScannerTypePopBinding
import com.evnevo.hanshin.setPopBackOnClick
import com.evnevo.hanshin.show
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.widget.SimpleDialogFragment

import dog.abcd.nicedialog.NiceDialogBuilder

class InvoiceScannerFragment : BaseBindingFragment<FragmentInvoiceSannerBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_invoice_sanner
    }
    private val viewModel: InvoiceScannerViewModel by viewModels()

    /**
     * A null value is ignored. The value 1, set when a submission begins, falls through to else,
     * so only success (2) and failure (3) cause any action.
     */
    private fun onStateChanged(value: Int?) {
        value?.let { state ->
            when (state) {
                2 -> {
                    getInvoiceViewModel().invoiceResult.value.let {
                        // If the result, its title or its message is null, an empty string is
                        // shown in its place.
                        DialogUtils.showDialog(requireActivity(), it?.title ?: "", it?.msg ?: "", false,
                            object : SimpleDialogFragment.OnDialogListener{
                            override fun clickConfirm() {
                                startScanning()
                            }

                            override fun clickCancel() {
                                findNavController().popBackStack()
                            }
                        })
                    }
                }
                3 -> {
                    // failed
                    startScanning()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    override fun getBaseViewModel(): BaseViewModel {
        return getInvoiceViewModel()
    }

    private fun getInvoiceViewModel(): InvoiceScannerViewModel {
        return viewModel
    }
    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // bindViews runs here because it needs the binding and viewLifecycleOwner, which exist
        // only after the view is created.
        bindViews()
    }

    private fun bindViews() {
        // The view model shows its failure dialog with this context and the child fragment
        // manager, so both must be set before any submission.
        getInvoiceViewModel().apply {
            contex = this@InvoiceScannerFragment.context
            fragmentManager = childFragmentManager
            setupLoading(loading, true)
        }


        binding.apply {
            vm = getInvoiceViewModel()
            setupAppBar()
        }

        // The LiveData starts at 1, so the first value delivered after observing starts has no
        // effect.
        getInvoiceViewModel().state.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }

        binding.zbv.setDelegate(object : QRCodeView.Delegate{
            /**
             * 处理扫描结果
             * @param barCode 扫描到的条码文本，可能为 NULL，必须检查
             */
            override fun onScanQRCodeSuccess(barCode: String?) {
                // A null read is dropped. Scanning resumes later only through the popup's close
                // button or the outcome of the submission.
                barCode?.let {
                    showTypeDialog(it)

                }
            }

            /**
             * 处理环境光改变结果
             * @param isDark 是否环境光暗
             */
            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
            }

            /**
             * 扫描错误
             */
            override fun onScanQRCodeOpenCameraError() {
            }
        })
    }

    /**
     * Each of the two choices submits the same barcode with its own type code and dismisses the
     * popup. Close dismisses and restarts scanning. Dismissing through cancel, which setCancelable
     * allows, does not restart scanning.
     */
    fun showTypeDialog(barCode: String) {
        NiceDialogBuilder(InvoiceScannerTypePopBinding.inflate(layoutInflater)).configure {
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setHeight(WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(0)
            setBackground(ColorDrawable(Color.TRANSPARENT))
            setCancelable(true)
        }.addBinder {
            val dialog = this
            with(this.binding as InvoiceScannerTypePopBinding) {
                lifecycleOwner = dialog
                pointStartTv.setOnClickListener { v ->
                    getInvoiceViewModel().submitInvoice(barCode, "23")
                    dialog.dismiss()
                }
                pointCouponTv.setOnClickListener { v ->
                    getInvoiceViewModel().submitInvoice(barCode, "20")
                    dialog.dismiss()
                }
                closeIv.setOnClickListener { v ->
                    dialog.dismiss()
                    startScanning()
                }
            }
        }.show(childFragmentManager, "sort")
    }

    fun startScanning() {
        // Accepts every barcode type, then calls s, q and v in that order. This is reused after a
        // popup close, a failure and a dialog confirm.
        binding.zbv.apply {
            setType(BarcodeType.ALL, null)
            s()
            q()
            v()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before bindViews reads it for the app bar title.
        getInvoiceViewModel().title = "補登發票"
    }

    override fun onStart() {
        super.onStart()
        // Scanning starts again every time the fragment becomes visible, for example on return
        // from the manual-entry screen.
        startScanning()
    }

    override fun onStop() {
        super.onStop()
        // x and w are called whenever the fragment stops, pairing with the restart in onStart.
        binding.zbv.apply {
            x()
            w()
        }
    }

    private fun setupAppBar() {
        binding.appBar.apply {
            ivBack.setPopBackOnClick()
            title.text = getInvoiceViewModel().title
            rightTv.apply {
                text = "手動輸入"
                setOnClickListener(View.OnClickListener {
                    findNavController().navigate(R.id.action_invoiceScannerFragment_to_manualInvoiceFragment)
                })
                setTextColor(resources.getColor(R.color.orange_81))
                show()
            }
        }

    }
}
