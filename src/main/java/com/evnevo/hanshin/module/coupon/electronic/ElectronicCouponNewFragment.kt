/*
 * Shows an electronic coupon wallet: a vertical list of wallet tickets plus a barcode and a QR
 * image for the current store type. The store type lives in the view model's walletType; writing
 * it sets the store label and, after the first load, re-requests both the wallets and the payment
 * code. onResume, setStoreType and the application-wide default store all feed that value. Item
 * taps on the list go back through this fragment as the adapter's listener and open navigation
 * targets.
 */
package com.evnevo.hanshin.module.coupon.electronic

import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.adapter.ElectronicCouponListAdapter
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragementElectronicVoucherNewLayoutBinding
import com.evnevo.hanshin.module.main.MainActivityViewModel
import com.evnevo.hanshin.module.webview.WebFragmentDirections
import com.evnevo.hanshin.net.model.ElectronicTicketWalletData
import app.coupon.nav.CalculatorDirections
import com.evnevo.hanshin.utils.BitMapUtil

class ElectronicCouponNewFragment : BaseBindingFragment<FragementElectronicVoucherNewLayoutBinding>(),
    ElectronicCouponListAdapter.ItemActionListener {
    private lateinit var adapter: ElectronicCouponListAdapter

    override fun onAttentionClick(position: Int, data: ElectronicTicketWalletData) {
        findNavController().navigate(WebFragmentDirections.actionGlobalWebFragment("", data.tickerTypeName, true,
            data.faqValue, true
        ))
    }

    override fun onDonationClick(position: Int, data: ElectronicTicketWalletData) {
        findNavController().navigate(CalculatorDirections.electronicCouponDonate(data))

    }

    /**
     * Re-syncs with the application-wide default store on return; a missing "store_type" argument
     * counts as "2", so a null or different default is written into walletType and the observer
     * below handles it.
     */
    override fun onResume() {
        super.onResume()
        val currentWalletType = HanshinApplication.viewmodel2.defaultStore.value
        val previousWalletType = arguments?.getString("store_type") ?: "2"
        if (currentWalletType != previousWalletType) {
            couponViewModel.walletType.value = currentWalletType
        }
    }

    override fun setupViews() {
        super.setupViews()
        setupLoading(couponViewModel.loading, true)
        binding.lifecycleOwner = viewLifecycleOwner
        // A null default store becomes "", which matches neither "1" nor "2" and so takes the
        // third label.
        val walletType = HanshinApplication.viewmodel2.defaultStore.value ?: ""
        val couponName: String
        couponName = if (walletType == "1") {
            "漢神百貨"
        } else if (walletType == "2") {
            "漢神巨蛋"
        } else {
            "漢神洲際"
        }
        couponViewModel.couponCode.value = couponName
        // The walletType observer is registered below and skips loading while firstLoad is true,
        // so the first fetch comes from the block at the end of this method.
        couponViewModel.walletType.value = walletType
        couponViewModel.mainViewModel = mainViewModel
        couponViewModel.contex = requireContext()
        couponViewModel.fragmentManager = childFragmentManager
        binding.vm = couponViewModel
        binding.applicationViewModel = HanshinApplication.viewmodel2
        setupCouponList()
        couponViewModel.ticketResponse.observe(
            viewLifecycleOwner
        ) { data ->
            data?.let {
                binding.item = it
            }
        }
        couponViewModel.qrCodeSource.observe(viewLifecycleOwner) { value ->
            if (value.isNotEmpty()) {
                showBarCode()
            }
        }
        couponViewModel.qrCodeBitmap.observe(viewLifecycleOwner) { bitmap ->
            binding.qrCodeIv.setImageBitmap(bitmap)
        }

        // Null or empty values are ignored, so clearing walletType changes neither the label nor
        // the data.
        couponViewModel.walletType.observe(viewLifecycleOwner) { value ->
            if (value != null && value.isNotEmpty()) {

                if (value == "1"){
                    couponViewModel.couponCode.value = "漢神百貨"
                } else if (value == "2") {
                    couponViewModel.couponCode.value = "漢神巨蛋"
                } else {
                    couponViewModel.couponCode.value = "漢神洲際"
                }

                if (!firstLoad) {
                    // Set to 2 before the two load calls that follow, one for wallets and one for
                    // the payment code.
                    couponViewModel.requestCount = 2
                    couponViewModel.loadTicketWallets()
                    couponViewModel.loadPaymentCode()
                }
            }
        }

        // firstLoad is a fragment field, so it stays false when only the view is rebuilt, and a
        // rebuilt view does not trigger this initial fetch again.
        if (firstLoad) {
            couponViewModel.requestCount = 2
            couponViewModel.loadTicketWallets()
            couponViewModel.loadPaymentCode()
            firstLoad = false
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragement_electronic_voucher_new_layout
    }

    override fun getBaseViewModel(): BaseViewModel? {
        return couponViewModel
    }

    override fun isSaveLastView(): Boolean {
        return true
    }

    private val couponViewModel: ElectronicCouponNewViewModel by viewModels()

    private val mainViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Starts true and is cleared after the first fetch; from then on only walletType changes start
     * new fetches.
     */
    private var firstLoad = true

    private fun setupCouponList() {
        adapter = ElectronicCouponListAdapter(requireContext())
        binding.couponRy.adapter = adapter
        adapter.setItemClickListener(this)
        binding.couponRy.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Each emission hands the adapter a new mutable copy of the list, or null when the value
        // is null.
        couponViewModel.ticketWalletDatas.observe(viewLifecycleOwner) { wallets ->
            adapter.setData(wallets?.toMutableList())
        }
    }

    /**
     * Called for each non-empty qrCodeSource, and each call adds a new listener.
     */
    private fun showBarCode() {
        binding.barCodeIv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // The listener waits for a layout pass so the barcode can be drawn at the view's
            // measured width and height. For example, a 600×150 view gets a 600×150 bitmap.
            override fun onGlobalLayout() {
                try {
                    val barCodeIv = binding?.barCodeIv
                    barCodeIv?.let { iv ->
                        iv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val width = iv.measuredWidth
                        val height = iv.measuredHeight
                        // A missing source is encoded as an empty string, and a null bitmap leaves
                        // the current image in place.
                        val bitmap = BitMapUtil.syncEncodeBarcode(couponViewModel.qrCodeSource.value ?: "",width, height, 0)
                        if (bitmap != null) {
                            iv.setImageBitmap(bitmap)
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        })
    }

    companion object {

        fun newInstance(): ElectronicCouponNewFragment {
            return ElectronicCouponNewFragment()
        }
    }

    /**
     * The write only happens while the fragment is added and not detached. The walletType observer
     * then updates the label and reloads the data.
     */
    fun setStoreType(storeType: String) {
        if (isAdded && !isDetached) {  // 檢查 fragment 狀態
            couponViewModel.walletType.value = storeType
        }
    }
}
