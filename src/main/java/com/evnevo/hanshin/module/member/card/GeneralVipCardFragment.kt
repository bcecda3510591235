/*
 * Shows a VipCard passed in the fragment arguments and draws its card number as a CODE_39 barcode.
 * setupViews registers the LiveData observer, then reads "arg_vip_card", stores it in the view
 * model and binds it. Each card the LiveData emits calls showBarcode, which waits for layout
 * before encoding.
 */
package com.evnevo.hanshin.module.member.card

import android.graphics.Bitmap
import android.util.Log
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentGeneralVipCardLayoutBinding
import com.evnevo.hanshin.net.model.VipCard
import com.evnevo.hanshin.utils.BitMapUtil
import com.google.zxing.BarcodeFormat

class GeneralVipCardFragment : BaseBindingFragment<FragmentGeneralVipCardLayoutBinding>() {
    private val viewModel by viewModels<GeneralVipCardViewModel>()

    // Waits for the first layout pass so the barcode can be drawn at the view's measured size
    private fun showBarcode(barcode: String) {
        binding.barcodeIv.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes it run once for each showBarcode call, so
                // later layout passes do not encode the bitmap again.
                binding.barcodeIv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val width = binding.barcodeIv.measuredWidth
                val height = binding.barcodeIv.measuredHeight
                Log.d("barcode==", "onGlobalLayout:${width} --${height}")
                // If the view has no size yet, for example while it is gone, nothing is drawn and
                // the image stays empty.
                if (width > 0 && height > 0) {
                    val barcodeBitmap: Bitmap = BitMapUtil.syncEncodeBarcode(
                        barcode,
                        width,
                        height, 0, BarcodeFormat.CODE_39
                    )
                    binding.barcodeIv.setImageBitmap(barcodeBitmap)
                }
            }
        })
    }

    companion object

    private fun observeCard() {
        // LiveData hands its current value to this observer once the view lifecycle is started, so
        // the card set a few lines below still reaches showBarcode.
        viewModel.cardLiveData.observe(viewLifecycleOwner) {
            it?.let { card ->
                showBarcode(card.cardNumber)
            }
        }
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupViews() {
        super.setupViews()
        observeCard()
        // Without this argument the view model is never set, so no barcode is drawn and vipCard
        // stays unset in the binding.
        arguments?.getParcelable<VipCard>("arg_vip_card")?.let {
            viewModel.setCard(it)
            binding.vipCard = it
        }

        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_general_vip_card_layout
    }
}
