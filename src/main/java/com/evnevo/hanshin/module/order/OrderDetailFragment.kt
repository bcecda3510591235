/*
 * Shows one order's detail screen. The order id from the navigation arguments is set on
 * OrderDetailViewModel and its detail is loaded. Each result is bound to the layout and the
 * progress bar, and a CODE_128 barcode is drawn only when the status is "1". A QR bitmap from the
 * view model is shown as it arrives. The two progress labels are shifted sideways by their
 * measured text widths.
 */
package com.evnevo.hanshin.module.order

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
import com.evnevo.hanshin.databinding.FragmentOrderDetailLayoutBinding
import com.evnevo.hanshin.net.model.OrderItemResponse
import com.evnevo.hanshin.utils.BitMapUtil
import com.evnevo.hanshin.utils.ScreenUtil
import com.google.zxing.BarcodeFormat

class OrderDetailFragment : BaseBindingFragment<FragmentOrderDetailLayoutBinding>() {
    private val args: OrderDetailFragmentArgs by navArgs()
    private val viewModel: OrderDetailViewModel by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.fragment_order_detail_layout
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val safeArgs = arguments
        // A pushId argument is passed to readMessage once, at creation, before any view exists; a
        // null string under that key becomes "null" through toString.
        if ( safeArgs != null && safeArgs.containsKey("pushId")){
            readMessage(safeArgs.getString("pushId").toString())
        }
    }

    override fun setupViews() {
        super.setupViews()

        binding.include.ivBack.setImageResource(R.drawable.arrow_black_left)
        binding.include.ivBack.setOnClickListener {
            back(it)
        }

        binding.vm = viewModel
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager

        viewModel.getQrBitmap().observe(viewLifecycleOwner) { bitmap: Bitmap? ->
            showQrCode(
                bitmap
            )
        }
        binding.lifecycleOwner = viewLifecycleOwner
        // Shown up front; bindOrder later hides it unless the loaded status is "1".
        binding.codeLayout.visibility = View.VISIBLE
        // The id must be set before loadOrderDetail runs on the next lines.
        viewModel.getOrderId().value = args.orderId
        binding.include.title.text = "${args.orderId} 訂單明細"
        viewModel.loadOrderDetail()

        // Registered after the load starts; LiveData still delivers a value set before observe
        // once the owner is active.
        viewModel.getOrderDetail().observe(viewLifecycleOwner) { orderItem: OrderItemResponse ->
            bindOrder(
                orderItem
            )
        }

        val orderSetUpTvWidth: Float = binding.orderProgressLayout.orderSetUpTv.paint.measureText("訂單已成立")
        // Shifts the label left by half its text width, less 8dp. Example: 80px text, with 8dp at
        // 16px, gives -(40 - 16) = -24.
        binding.orderProgressLayout.orderSetUpTv.translationX = -(orderSetUpTvWidth / 2 - ScreenUtil.dip2px(
            requireContext(),
            8f
        ))

        // Unlike the label above, this width is already halved and the shift is to the right.
        // Example: 60px text, with 3dp at 6px, gives 30 - 6 = 24.
        val orderClaimGoodsTvWidth: Float = binding.orderProgressLayout.orderClaimGoodsTv.paint.measureText("己取貨") / 2
        binding.orderProgressLayout.orderClaimGoodsTv.translationX = orderClaimGoodsTvWidth - ScreenUtil.dip2px(
            requireContext(),
            3f
        )
    }

    private fun back(view: View) {
        findNavController().popBackStack()
    }

    private fun bindOrder(response: OrderItemResponse) {
        binding.setItem(response)
        binding.orderProgressLayout.setStatus(response.getProgress())
        // Throws if getProgress() returns null.
        binding.orderProgressLayout.currentOrderProgressBar.setProgress(response.getProgress()!!)
        if (response.status == "1") {
            renderBarcode()
            binding.codeLayout.visibility = View.VISIBLE
        } else {
            binding.codeLayout.visibility = View.GONE
        }
    }

    private fun renderBarcode() {
        // Waits for layout so the image view's measured size is known before encoding at that
        // size.
        binding.barCodeIv.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the barcode is encoded on one layout pass only, even if the
                // early return below is taken.
                binding!!.barCodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val width = binding!!.barCodeIv.measuredWidth
                val height = binding!!.barCodeIv.measuredHeight
                if (width == 0 || height == 0) return
                var code: String? = ""
                // With no detail loaded or no barcode on it, an empty string is encoded.
                if (viewModel.getOrderDetail().value != null) {
                    code = viewModel.getOrderDetail().value!!.barcode ?: ""
                }
                val codeBitmap = BitMapUtil.syncEncodeBarcode(
                    code,
                    width, height,
                    0,
                    BarcodeFormat.CODE_128
                )
                binding!!.barCodeIv.setImageBitmap(codeBitmap)
            }
        })
    }

    private fun showQrCode(bitmap: Bitmap?) {
        binding.qrCodeIv.setImageBitmap(bitmap)
    }
}
