/*
 * Shows a card's parking instructions in a WebView with a how-to-use tab (0) and a how-to-get tab
 * (1). The card arrives through arguments set by create, or later through setCard. Both paths end
 * in refreshTabs, which picks the starting tab and hides the panel when neither text exists.
 * showTab stores the index in the view model and loads the chosen text as HTML.
 */
package com.evnevo.hanshin.module.member

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentParkingContentLayoutBinding
import com.evnevo.hanshin.net.model.MyVipCardResponse

class ParkingContentFragment : BaseBindingFragment<FragmentParkingContentLayoutBinding>() {

    companion object {
        /**
         * Stores the card under "value", the key setupViews reads back.
         */
        fun create(value: MyVipCardResponse): ParkingContentFragment {
            return ParkingContentFragment().apply {
                val args = Bundle().also {
                    it.putParcelable("value", value)
                }
                arguments = args
            }
        }
    }

    private val viewModel: ParkingContentViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_parking_content_layout
    override fun getBaseViewModel(): BaseViewModel = viewModel

    private var card: MyVipCardResponse? = null

    override fun setupViews() {
        super.setupViews()

        if(this.arguments != null)
            card = arguments?.getParcelable<MyVipCardResponse>("value")

        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        refreshTabs()
    }

    private fun refreshTabs() {
        viewModel.tabIndex.value = 0

        bindListeners()

        // A null card or null text counts as empty, giving false.
        val _use = card?.parkingHowToUse?.run {length > 0} ?: false
        val _get = card?.parkingHowToGet?.run {length > 0} ?: false

        // How-to-use wins when both texts exist; e.g. empty use text with non-empty get text opens
        // tab 1 and hides the use button.
        if (_use) {
            showTab(0)
            binding.howToUse.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.VISIBLE
        } else if (_get) {
            showTab(1)
            binding.howToUse.visibility = View.GONE
            binding.howToGet.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.VISIBLE
        } else {
            binding.rootLayout.visibility = View.GONE
        }
    }

    private fun bindListeners() {
        binding.howToUse.setOnClickListener(::onHowToUseClick)
        binding.howToGet.setOnClickListener(::onHowToGetClick)
    }

    private fun onHowToGetClick(v: View) {
        showTab(1)
    }

    private fun onHowToUseClick(v: View) {
        showTab(0)
    }

    private fun showTab(tabIndex: Int){
        viewModel.tabIndex.value = tabIndex
        binding.useWebViewContent.webViewClient = WebViewClient()
        binding.useWebViewContent.settings.javaScriptEnabled = true

        // Missing text becomes an empty page instead of failing.
        val value = if(tabIndex == 0) card?.parkingHowToUse ?: "" else card?.parkingHowToGet ?: ""
        // Turns both the escaped two-character backslash-n form and real newlines into <br>, so
        // "A\nB" in either form renders as two lines.
        val data = value.replace("\\n", "<br>")
        val updatedData = data.replace("\n", "<br>")
        binding.useWebViewContent.loadDataWithBaseURL(null, updatedData, "text/html", "UTF-8", null)
    }


    fun setCard(card: MyVipCardResponse) {
        this.card = card
        // A null flag counts as false and hides the panel; when true, the panel is shown after
        // refreshTabs, even if refreshTabs hid it for lacking text.
        if(card.showParkingInfo?:false) {
            refreshTabs()
            binding.rootLayout.visibility = View.VISIBLE
        }else{
            binding.rootLayout.visibility = View.GONE
        }
    }

}
