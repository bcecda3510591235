/*
 * Shows a member card: a QR code built asynchronously by MemberCardViewModel and two barcodes
 * drawn here from one code string. setupViews wires the back button, observes qrBitmap and starts
 * generation. Barcode drawing waits until each ImageView has a measured size.
 */
package com.evnevo.hanshin.module.member

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evnevo.hanshin.utils.BitMapUtil
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentMemberCardLayoutBinding

class MemberCardFragment : BaseBindingFragment<FragmentMemberCardLayoutBinding>() {
    companion object {
        /**
         * Extension helper that lets the companion functions and the layout listeners reach the
         * binding.
         */
        private fun MemberCardFragment.bindingOf() = binding

        private fun MemberCardFragment.navigateBack(view: View) {
            findNavController().popBackStack()
        }

        private fun MemberCardFragment.showQrCode(bitmap: Bitmap) {
            bindingOf().qrCodeIv.setImageBitmap(bitmap)
        }
    }

    private val viewModel by viewModels<MemberCardViewModel>()

    override fun getBaseViewModel(): BaseViewModel? = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hands the view model to the layout's data-binding variable vm.
        binding.vm = viewModel
    }

    override fun setupViews() {
        super.setupViews()

        binding.ivBack.setOnClickListener {
            navigateBack(it)
        }

        // Tied to viewLifecycleOwner, so bitmaps stop reaching the binding once the view is
        // destroyed.
        viewModel.qrBitmap.observe(viewLifecycleOwner) {
            showQrCode(it)
        }

        bindCodeImages()
    }

    private fun bindCodeImages() {
        // This one string feeds the QR code and both barcodes.
        val code = "3483u8233dds"
        viewModel.loadQrCode(code)
        // The barcodes are drawn once the image views have been measured
        binding.barCodeIv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout fires on every layout pass, so removing the listener first makes
                // the barcode encode only once.
                bindingOf().barCodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Measured sizes are only non-zero after layout, which is why encoding waits for
                // this callback.
                val bitmap: Bitmap = BitMapUtil.syncEncodeBarcode(code, bindingOf().barCodeIv.measuredWidth, bindingOf().barCodeIv.measuredHeight, 0)
                bindingOf().barCodeIv.setImageBitmap(bitmap)
            }
        })
        binding.carrierCodeIv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                bindingOf().carrierCodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Same one-shot pattern, sized to the carrier code view.
                val bitmap: Bitmap = BitMapUtil.syncEncodeBarcode(code, bindingOf().carrierCodeIv.measuredWidth, bindingOf().carrierCodeIv.measuredHeight, 0)
                bindingOf().carrierCodeIv.setImageBitmap(bitmap)
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_member_card_layout
}
