/*
 * Shows a store's business information in a data-bound layout and lets the user phone the store or
 * its customer service line. The store id passed to newInstance travels in the fragment arguments
 * and is copied into the view model. The view model then loads the info, and the fragment mirrors
 * its businessInfo LiveData into the binding's item. Tapping a phone row asks for the CALL_PHONE
 * permission through PermissionX and places the call only if it is granted.
 */
package com.evnevo.hanshin.module.main.brand

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.BrandBusinessInformationItemLayoutBinding
import com.evnevo.hanshin.net.model.BusinessInfoResponse
import com.permissionx.guolindev.PermissionX

class BrandBusinessInformationFragment : BaseBindingFragment<BrandBusinessInformationItemLayoutBinding>() {
    private val viewModel: BrandBusinessInformationViewModel by viewModels()

    companion object TabFragmentFactory {
        // The id goes into the argument Bundle under "storeId", which is the key setupViews reads
        // back, so it is still there when the fragment is recreated.
        fun newInstance(storeId: String): BrandBusinessInformationFragment {
            return BrandBusinessInformationFragment()
                .apply {
                    arguments  = Bundle().apply {
                        putString("storeId", storeId)
                    }
                }
        }
    }

    override fun getLayoutId() = R.layout.brand_business_information_item_layout

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        super.setupViews()

        binding.vm = viewModel

        // Init 'Business Info' .
        binding.item = viewModel.businessInfo.value
        // This must run before loadBusinessInfo, because that method sends this id in its request.
        viewModel.storeId.value = arguments?.getString("storeId", "")
        viewModel.loadBusinessInfo()

        // Observe the change of retrieved 'Business Info'.
        viewModel.businessInfo.observe(this, { t: BusinessInfoResponse? ->
            run {
                // Each successful load replaces the bound item, and the layout refreshes from it;
                // the fragment is the lifecycle owner of this observer.
                binding.item = t
            }
        })

        // Assign onClickListener.
        binding.phoneLayout.setOnClickListener {
            run {
                // TextUtils.isEmpty treats null as empty, so a call is offered only for a real
                // number, and the !! on the next line cannot fail.
                if (!TextUtils.isEmpty(viewModel.businessInfo.value?.phoneNo)) {
                    requestCallPermission(viewModel.businessInfo.value?.phoneNo!!)
                }
            }
        }
        binding.serviceLayout.setOnClickListener {
            run {
                // The customer service number gets the same empty-or-null check as the store
                // number.
                if (!TextUtils.isEmpty(viewModel.businessInfo.value?.customerPhoneno)) {
                    requestCallPermission(
                            viewModel.businessInfo.value?.customerPhoneno!!
                    )
                }
            }
        }
    }

    /**
     * ACTION_CALL dials straight away instead of opening the dialer, which is why it is reached
     * only after CALL_PHONE is granted.
     */
    private fun callPhone(phoneNo: String) {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNo"))
        requireActivity().startActivity(intent)
    }

    /**
     * The permission result arrives later in the callback; if the permission is denied, even
     * permanently, the tap has no effect.
     */
    private fun requestCallPermission(phoneNo: String) {
        PermissionX
                .init(this)
                .permissions(arrayListOf(android.Manifest.permission.CALL_PHONE))
                .request { allGranted, granted, deniedForever ->
                    // if allGranted is true, start the call.
                    if (allGranted) {
                        callPhone(phoneNo)
                    }
                }
    }
}
