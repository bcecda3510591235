/*
 * Edits the member's profile through MyProfileViewModel. The fields start from its LiveData, the
 * area picker and the photo dialog write back into it, and the save button copies the text fields
 * in before calling submitAccountInfo. When changeSuccess turns true, it resets itself, the member
 * info held by the application view model is refreshed, and the app moves to the settings screen.
 * Region data is requested on setup and again when the picker is opened with none loaded. A photo
 * that is taken or picked is read into memory and sent as a multipart body through uploadAvatar.
 */
package com.evnevo.hanshin.module.setting

import android.app.AlertDialog
import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentMyProfileLayoutBinding
import com.evnevo.hanshin.net.model.AreaResponse
import com.evnevo.hanshin.utils.DialogUtils
import com.evnevo.hanshin.utils.OptionsPickerUtil
import com.evnevo.hanshin.utils.photo.PhotoOpResult
import com.evnevo.hanshin.utils.photo.capturePhoto
import com.evnevo.hanshin.utils.photo.pickPhoto
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The member's profile: avatar (camera or gallery), area, address, e-mail and the DM switch;
 * saving sends the whole profile with editMemberInfo.
 */
class MyProfileFragment : BaseBindingFragment<FragmentMyProfileLayoutBinding>() {

    private val viewModel: MyProfileViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_my_profile_layout

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getStatusBarId() = binding.viewStatusBar.id

    override fun setupViews() {
        super.setupViews()
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        binding.vm = viewModel
        binding.include.ivBack.setImageResource(R.drawable.arrow_black_left)
        binding.include.ivBack.setOnClickListener { findNavController().popBackStack() }
        binding.include.title.text = "個人資料"
        binding.include.rightTv.text = "儲存"
        binding.include.rightTv.visibility = View.VISIBLE
        binding.include.rightTv.setOnClickListener { save() }

        // The text fields are filled once from the values the view model holds now, and nothing
        // here rewrites them later. That is why save reads them back from the views.
        binding.emailEt.setText(viewModel.email.value ?: "")
        binding.addressEt.setText(viewModel.address.value ?: "")
        binding.toolSwitch.isChecked = viewModel.dm.value ?: false
        // The switch writes straight into dm, so save needs no extra step for it.
        binding.toolSwitch.setOnCheckedChangeListener { _, checked -> viewModel.dm.value = checked }
        binding.areaLayout.setOnClickListener { showAreaPicker() }
        binding.headerImageIv.setOnClickListener { showPhotoOptions() }
        binding.flSurname.setOnClickListener { showPhotoOptions() }

        viewModel.changeSuccess.observe(viewLifecycleOwner) {
            if (it == true) {
                // This is reset before navigating so the observer doesn't act again on the same
                // true value, for example when the view is recreated and LiveData delivers its
                // latest value once more.
                viewModel.changeSuccess.value = false
                HanshinApplication.viewmodel.getMemberInfo(childFragmentManager)
                findNavController().navigate(R.id.action_myProfileFragment_to_settingFragment)
            }
        }
        viewModel.gainRegionsData()
    }

    private fun save() {
        viewModel.email.value = binding.emailEt.text?.toString()?.trim() ?: ""
        viewModel.address.value = binding.addressEt.text?.toString()?.trim() ?: ""
        viewModel.submitAccountInfo()
    }

    private fun showAreaPicker() {
        val areas = viewModel.areaItems.value
        // Without area data the tap only requests it again, and the member has to tap once more
        // after it has loaded.
        if (areas.isNullOrEmpty()) {
            viewModel.gainRegionsData()
            return
        }
        // The second wheel lists the regions of the area chosen in the first.
        val regions: List<List<AreaResponse>> = areas.map { it.regions ?: emptyList() }
        // regions holds one list per area, in the same order, so options1 picks the area and
        // options2 a region inside it. An area with null regions gets an empty list.
        OptionsPickerUtil.showOptionsPicker(requireContext(), areas, regions, listener = object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                val area = areas[options1]
                // If there is no region at that index, for example because the area has an empty
                // region list, the whole selection is dropped. Nothing changes, so area and region
                // never disagree.
                val region = area.regions?.getOrNull(options2) ?: return
                viewModel.area.value = area.name ?: ""
                viewModel.areaId.value = area.id ?: ""
                viewModel.region.value = region.name ?: ""
                viewModel.regionId.value = region.id ?: ""
                // regionCode is kept as text, or as an empty string when it is missing.
                viewModel.regionCode.value = region.regionCode?.toString() ?: ""
            }
        })
    }

    private fun showPhotoOptions() {
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf("拍照", "從相簿選擇")) { dialog, which ->
                dialog.dismiss()
                lifecycleScope.launch {
                    // which is the index in the item array: 0 takes a picture and 1 picks from the
                    // gallery. This runs in lifecycleScope, so it is cancelled when the fragment
                    // is destroyed.
                    val result = if (which == 0) capturePhoto(childFragmentManager) else pickPhoto(childFragmentManager)
                    onPhotoResult(result)
                }
            }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun onPhotoResult(result: PhotoOpResult) {
        // Any other kind of result is ignored without a message.
        when (result) {
            is PhotoOpResult.Success -> uploadAvatar(result.uri)
            is PhotoOpResult.Failure -> DialogUtils.showFailedDialog(requireContext(), "無法取得照片", childFragmentManager)
            else -> Unit
        }
    }

    private fun uploadAvatar(uri: Uri) {
        // The whole image is read into memory. If the stream can't be opened and comes back null,
        // nothing is uploaded.
        val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        val body = bytes.toRequestBody("image/jpeg".toMediaType())
        // The bytes go out as the form field file, named avatar.jpg and typed image/jpeg.
        viewModel.uploadAvatar(MultipartBody.Part.createFormData("file", "avatar.jpg", body))
    }
}
