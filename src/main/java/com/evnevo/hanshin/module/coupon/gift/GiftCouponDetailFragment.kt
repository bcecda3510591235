/*
 * Shows the detail of one gift coupon and its scannable codes. onCreate copies the navigation
 * arguments into the view model, then setupViews binds the view model, wires the observers and
 * starts the detail fetch. When detail data arrives with both a barcode string and a code string,
 * the QR image is built through the view model and delivered back through qrBitmapLiveData, while
 * the one-dimensional barcode is drawn directly into its view once that view has a measured width.
 * The coupon note is rendered as HTML.
 */
package com.evnevo.hanshin.module.coupon.gift

import android.os.Bundle
import android.text.Html
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evnevo.hanshin.utils.BitMapUtil
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentGiftCouponDetailLayoutBinding
import com.evnevo.hanshin.observeLiveData

class GiftCouponDetailFragment : BaseBindingFragment<FragmentGiftCouponDetailLayoutBinding>() {

    private val viewModel: GiftCouponDetailViewModel by viewModels()

    private val args by navArgs<GiftCouponDetailFragmentArgs>()

    override fun getLayoutId() = R.layout.fragment_gift_coupon_detail_layout

    override fun getBaseViewModel(): BaseViewModel? {
        return viewModel
    }

    /**
     * The view model fields are filled before super.onCreate, so they are already set when the
     * base class runs its own setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.couponId = args.couponId
        viewModel.pollingState = args.status
        viewModel.couponIdLiveData.value = args.couponType
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        super.setupViews()

        binding.vm = viewModel
        // fetchDetail's failure dialog reads contex and fragmentManager, so both must be assigned
        // before the fetch below.
        viewModel.contex = context
        viewModel.fragmentManager = childFragmentManager

        viewModel.qrBitmapLiveData.observe(viewLifecycleOwner, Observer {
            binding.qrCodeIv.setImageBitmap(it)
        })

        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Both strings must be present before any code is drawn. An empty or null note leaves the
        // announcement text unchanged.
        observeLiveData(viewModel.detailLiveData) {
            val barcode = it?.redeemBarcode
            val code = it?.redeemCode

            if (barcode != null && code != null) {
                showBarcode(barcode, code)
            }

            if (it?.note != null && it.note!!.isNotEmpty()) {
                binding.couponAnnouncements.text = Html.fromHtml(it.note)
            }
        }

        viewModel.fetchDetail()
    }

    override fun getStatusBarId() = binding.viewStatusBar.id

    private fun showBarcode(barcode: String, code: String) {
        // The QR image encodes redeemBarcode, while the barcode image below encodes redeemCode.
        viewModel.generateQrCode(barcode)

        // Before layout, measuredWidth can be zero, so sizing waits for the first global layout.
        // The listener removes itself first, so each showBarcode call resizes the view only once.
        binding.barCodeIv.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.barCodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Keep the barcode image at a 265:70 aspect ratio of the measured width
                val width = binding.barCodeIv.measuredWidth
                // Integer arithmetic truncates. For example, a width of 530 gives 530 * 70 / 265 =
                // 140.
                val height = width * 70 / 265

                val params = binding.barCodeIv.layoutParams

                params.width = width
                params.height = height

                binding.barCodeIv.layoutParams = params
                // The bitmap is always encoded at 265 by 70 pixels, whatever size the view was
                // given.
                val bitmap = BitMapUtil.syncEncodeBarcode(code, 265, 70, 0)
                binding.barCodeIv.setImageBitmap(bitmap)
            }
        })
    }
}
