/*
 * Shows one coupon's redemption details: a QR image that the view model produces, a barcode drawn
 * here once its image view has been measured, and an optional note. onCreate copies the navigation
 * arguments into the view model. setupViews then passes the context and fragment manager,
 * registers the observers and calls loadDetail, so the detail and qrBitmap LiveData decide what is
 * drawn.
 */
package com.evnevo.hanshin.module.coupon.common

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentCommonCouponDetailLayoutBinding
import com.evnevo.hanshin.net.model.GiftCouponDetailResponse
import com.evnevo.hanshin.observeLiveData
import com.evnevo.hanshin.utils.BitMapUtil

class CommonCouponDetailFragment : BaseBindingFragment<FragmentCommonCouponDetailLayoutBinding>() {
    private val args: CommonCouponDetailFragmentArgs by navArgs()
    private val viewModel: CommonCouponDetailViewModel by viewModels()

    private fun handleCouponDetail(response: GiftCouponDetailResponse?) {
        val barcode = response?.redeemBarcode
        val code = response?.redeemCode
        // The barcode is drawn only when the response has both redeemBarcode and redeemCode; a
        // null response does nothing.
        if (barcode != null && code != null) {
            showBarcode(barcode, code)
        }
        response?.note?.let {
            // Empty notes are skipped, so the binding keeps whatever note it already had.
            if (it.isNotEmpty()) {
                binding.note = response.note
            }
        }
    }

    private fun showBarcode(qr: String, bar: String) {
        // The qr value goes to the view model for the QR image, and the bar value is encoded
        // locally below.
        viewModel.loadBarcode(qr)
        binding.barCodeIv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the view is resized and the
                // bitmap encoded only once per showBarcode call.
                binding.barCodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val width = binding.barCodeIv.measuredWidth
                // keep the 265:70 aspect ratio of the encoded barcode
                val barcodeIvHeight = width * 70 / 265
                val params = binding.barCodeIv.layoutParams
                params.width = width
                params.height = barcodeIvHeight
                binding.barCodeIv.layoutParams = params

                val barcode = BitMapUtil.syncEncodeBarcode(
                    bar,
                    265,
                    70,
                    0
                )

                binding.barCodeIv.setImageBitmap(barcode)
            }
        })


    }

    private fun navigateBack(view: View) {
        findNavController().popBackStack()
    }

    private fun setQrCodeBitmap(bitmap: Bitmap?) {
        binding.qrCodeIv.setImageBitmap(bitmap)
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getStatusBarId(): Int = binding.viewStatusBar.id

    override fun getLayoutId(): Int = R.layout.fragment_common_coupon_detail_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are assigned before super.onCreate, so they already hold the argument values when
        // the base class's onCreate runs.
        viewModel.couponId = args.couponId
        viewModel.state = args.status
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        super.setupViews()
        binding.vm = viewModel

        viewModel.contex = context
        viewModel.fragmentManager = childFragmentManager

        // Observers are registered before loadDetail, so they catch the values it produces.
        viewModel.qrBitmap.observe(viewLifecycleOwner, ::setQrCodeBitmap)
        binding.ivBack.setOnClickListener(::navigateBack)
        observeLiveData(viewModel.detail, ::handleCouponDetail)
        viewModel.loadDetail()
    }

}
