/*
 * Lets the user give points to a phone number. An amount field and a phone field set validity
 * flags on PointDonationViewModel and call updateCanExchange after each change. The submit button
 * opens a confirm dialog, and confirming goes through one of two MainActivityViewModel calls, each
 * handed a callback that runs exchangePoints. When exchangeSuccess turns true, a success dialog
 * opens and the form is reset. From that dialog the user can close the screen, share, or jump to
 * the point record.
 */
package com.evnevo.hanshin.module.other

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentPointDonationLayoutBinding
import com.evnevo.hanshin.databinding.PointDonateSuccessLayoutBinding
import com.evnevo.hanshin.module.main.MainActivityViewModel
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.StringUtil
import com.evnevo.hanshin.widget.SimpleDialogFragment

import dog.abcd.nicedialog.NiceDialogBuilder

class PointDonationFragment : BaseBindingFragment<FragmentPointDonationLayoutBinding>() {
    val pointDonationViewModel by viewModels<PointDonationViewModel>()
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_point_donation_layout

    override fun getBaseViewModel(): BaseViewModel? = pointDonationViewModel

    override fun getStatusBarId(): Int = binding.viewStatusBar.id
    override fun isSaveLastView(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun setupViews() {
        super.setupViews()
        setupToolbar()
        // The block given here makes the same exchangePoints call as the confirm dialog. It reads
        // the amount and the phone with !!, so both must be set whenever it runs.
        checkAuthResultThenRun {
            pointDonationViewModel.exchangePoints(
                pointDonationViewModel.pointAmount.value!!,
                pointDonationViewModel.phoneNum.value!!
            )

        }
        binding.vm = pointDonationViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model is handed this fragment's context and child fragment manager again on
        // every setupViews call.
        pointDonationViewModel.contex = requireContext()
        pointDonationViewModel.fragmentManager = childFragmentManager

        binding.pointEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // The field holds formatted text, so commas are stripped before parsing; for
                    // example, "12,500" becomes 12500.0.
                    val balance = s.toString().replace(",", "").toDouble()
                    // A null balance counts as 0.0, so then any positive amount fails. For
                    // example, with pointNumber at 10000, typing 12,500 sets this to false.
                    pointDonationViewModel.isEnoughPoint.value =
                        balance <= pointDonationViewModel.pointNumber.value ?: 0.0
                    // The amount must also be strictly positive, so "0" stays unchecked even
                    // though 0 is within any balance.
                    pointDonationViewModel.pointChecked.value =
                        pointDonationViewModel.isEnoughPoint.value!! && balance > 0.0
                    pointDonationViewModel.updateCanExchange()
                    // Reformat with thousands separators without re-triggering this watcher
                    binding.pointEt.removeTextChangedListener(this)
                    binding.pointEt.setText(StringUtil.addComma(s.toString()))
                    // The caret moves to the end of the reformatted text; for example, "1234"
                    // becomes "1,234" and the caret lands at 5.
                    binding.pointEt.setSelection(StringUtil.addComma(s.toString()).length)
                    pointDonationViewModel.pointAmount.value = s.toString()
                    binding.pointEt.addTextChangedListener(this)
                } else {
                    // Clearing the field unchecks the amount and leaves isEnoughPoint at its last
                    // value.
                    pointDonationViewModel.pointChecked.value = false
                    pointDonationViewModel.updateCanExchange()
                }
            }
        })

        // isPhoneNumCorrect is -1 for an empty number, 1 for a valid phone and 0 for an invalid one.
        pointDonationViewModel.phoneNum.observe(this) { phone: String? ->
            if (TextUtils.isEmpty(phone)) pointDonationViewModel.isPhoneNumCorrect.value = -1 else if (StringUtil.isCorrectPhone(
                    phone
                )
            ) pointDonationViewModel.isPhoneNumCorrect.value = 1 else pointDonationViewModel.isPhoneNumCorrect.value =
                0
            // Runs on every phone change, so the submit state always reflects both the amount
            // flags and the phone flag.
            pointDonationViewModel.updateCanExchange()
        }
        binding.submitDonation.setOnClickListener {
            DialogUtils.showDialog(
                requireActivity(),
                String.format(
                    requireActivity().resources.getString(R.string.donation_point_title),
                    pointDonationViewModel.pointAmount.value,
                    pointDonationViewModel.phoneNum.value
                ),
                "轉入對象將會收到簡訊通知。",
                true, object : SimpleDialogFragment.OnDialogListener {
                    override fun clickConfirm() {
                        // Only a member info that reports hasTranPwd as true takes
                        // navigateWithFingerprint. A false value or missing member info goes to
                        // openTransactionWithFingerprint instead. Both paths finish with the same
                        // exchangePoints call.
                        if (HanshinApplication.viewmodel.memberInfoResponse?.value?.hasTranPwd == true) mainViewModel.navigateWithFingerprint(
                            binding.submitDonation
                        ) {
                            pointDonationViewModel.exchangePoints(
                                pointDonationViewModel.pointAmount.value!!,
                                pointDonationViewModel.phoneNum.value!!
                            )
                        } else mainViewModel.openTransactionWithFingerprint(binding.submitDonation) {
                            pointDonationViewModel.exchangePoints(
                                pointDonationViewModel.pointAmount.value!!,
                                pointDonationViewModel.phoneNum.value!!
                            )
                        }
                    }

                    override fun clickCancel() {

                    }

                }
            )
        }
        // The flag is set back to false after the dialog is shown. Otherwise a re-delivered true
        // value, such as the one LiveData gives a new observer, would open the success dialog
        // again.
        pointDonationViewModel.exchangeSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                showSuccessDialog()
                pointDonationViewModel.exchangeSuccess.value = false
            }
        }


    }

    /**
     * Back pops this screen off the navigation stack.
     */
    fun setupToolbar() {
        binding.include.ivBack.setImageResource(R.drawable.arrow_black_left)

        binding.include.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.include.title.text = getString(R.string.title_point_donation)
    }

    private fun showSuccessDialog() {
        // The phone is read before resetForm empties the phone field. The amount is read later
        // inside the binder and is still intact, because clearing pointEt goes through the
        // watcher's empty branch, which never touches pointAmount.
        val phone = pointDonationViewModel.phoneNum.value
        resetForm()
        NiceDialogBuilder(PointDonateSuccessLayoutBinding.inflate(layoutInflater))
            .configure {
                setWidth(-1)
                setHeight(-1)
                setGravity(Gravity.CENTER)
                setBackground(ColorDrawable(0))
                // The dialog cannot be cancelled, so it only goes away through closeIv or
                // recordTv.
                setCancelable(false)
                setAnimationStyle(R.style.NiceDialog_Animation_SlideBottom) // 添加动画
            }
            .addBinder {
                val niceDialog = this
                val binding = niceDialog.binding as PointDonateSuccessLayoutBinding
                binding.contentTv.text = String.format(
                    niceDialog.requireActivity().resources
                        .getString(R.string.point_donation_success_content_tip),
                    StringUtil.addComma(pointDonationViewModel.pointAmount.value.toString()),
                    phone
                )
                binding.closeIv.setOnClickListener {
                    niceDialog.dismiss()
                    // Closing dismisses the dialog and also pops the donation screen, using the
                    // dialog's navigation controller.
                    niceDialog.findNavController().popBackStack()
                }
                binding.notifyOther.setOnClickListener {
                    // Sharing leaves the dialog open.
                    pointDonationViewModel.sharePoints()
                }


                // popUpTo with inclusive removes any existing point record entry before
                // navigating, so only one copy stays on the stack.
                binding.recordTv.setOnClickListener {
                    niceDialog.dismiss()
                    niceDialog.findNavController()
                        .navigate(
                            R.id.action_global_pointRecordFragment, null,
                            navOptions {
                                popUpTo(R.id.pointRecordFragment) {
                                    inclusive = true
                                }
                            })
                }
            }
            .show(childFragmentManager, "donate")
    }

    /**
     * Clearing pointEt fires the watcher's empty branch, which sets pointChecked to false.
     * updateCanExchange then runs again after the phone field is cleared too. Last, the
     * application-wide view model is asked to reload member info.
     */
    fun resetForm() {
        binding.pointEt.setText("")
        binding.phoneNumberEt.setText("")
        pointDonationViewModel.updateCanExchange()
        HanshinApplication.viewmodel.getMemberInfo(childFragmentManager)
    }
}
