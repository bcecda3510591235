/*
 * Shows one gift transfer record. The screen title depends on the record's giftPointType, and the
 * record is bound to the layout.
 */
package com.evnevo.hanshin.module.history.gift

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.databinding.FragmentGiftTransRecordDetailBinding

class GiftTransRecordDetailFragment :
    BaseBindingFragment<FragmentGiftTransRecordDetailBinding>() {
    val args: GiftTransRecordDetailFragmentArgs by navArgs()
    override fun getLayoutId(): Int =
        R.layout.fragment_gift_trans_record_detail

    override fun getStatusBarId() = binding.viewStatusBar.id

    override fun setupViews() {
        super.setupViews()
        val item = args.item
        binding.apply {
            // Only the exact string "2" gets the transfer title; any other value, null included,
            // gets the received-transfer title.
            appBar.title.text = if (item.giftPointType == "2") {
                "集星/花轉贈明細"
            } else {
                "集星/花收到轉贈明細"
            }
            appBar.ivBack.setOnClickListener {
                findNavController().popBackStack()
            }

            this.item = item
        }
    }
}
