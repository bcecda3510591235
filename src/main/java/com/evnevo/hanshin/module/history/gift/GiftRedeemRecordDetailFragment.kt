/*
 * Shows one redemption record. It sets the title from the record's detailName, binds the record to
 * the layout, then inflates one row per invoice entry and adds it to a container. The item comes
 * from a required navigation argument, so this screen cannot open without a record.
 */
package com.evnevo.hanshin.module.history.gift

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.FragmentGiftRedeemRecordDetailBinding
import com.evnevo.hanshin.databinding.ItemGiftRedeemRecordDetailItemBinding

class GiftRedeemRecordDetailFragment :
    BaseBindingFragment<FragmentGiftRedeemRecordDetailBinding>() {
    val args: GiftRedeemRecordDetailFragmentArgs by navArgs()
    override fun getLayoutId(): Int =
        R.layout.fragment_gift_redeem_record_detail

    override fun getStatusBarId() = binding.viewStatusBar.id

    override fun setupViews() {
        super.setupViews()
        val item = args.item
        binding.apply {
            appBar.title.text = "${item.detailName}"
            appBar.ivBack.setOnClickListener {
                findNavController().popBackStack()
            }

            this.item = item
            val inflater = LayoutInflater.from(requireContext())
            // Rows are added in list order, one per invoiceVoList entry; an empty list leaves the
            // container empty.
            item.invoiceVoList.forEach {
                // The row is inflated without a parent and not attached, because it is added to
                // the container explicitly below.
                DataBindingUtil.inflate<ItemGiftRedeemRecordDetailItemBinding>(inflater, R.layout.item_gift_redeem_record_detail_item, null, false)
                    .apply {
                        this.item = it
                        // The label is needed because inside this apply block, binding would
                        // resolve to the row's binding, not the fragment's.
                        this@GiftRedeemRecordDetailFragment.binding.llItemContainer.addView(this.root)
                    }
            }
        }
    }
}
