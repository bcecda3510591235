/*
 * Shows the FAQ screen as a vertical list of H5ContentResponse items taken from FQAViewModel.
 * setupViews wires the back button and title and gives the view model the context and child
 * fragment manager its failure dialog needs. It then attaches the adapter and its observer and
 * only after that starts loading, so the result reaches a list already watching contentList. Each
 * row binds its item, the view model for opening detail, and whether it is the last row.
 */
package com.evnevo.hanshin.module.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.base.BaseBindingFragment
import com.evnevo.hanshin.base.BaseViewModel
import com.evnevo.hanshin.databinding.FragmentFqaLayoutBinding
import com.evnevo.hanshin.databinding.ViewHolderFqaContentLayoutBinding
import com.evnevo.hanshin.net.model.H5ContentResponse

class FQAFragment : BaseBindingFragment<FragmentFqaLayoutBinding>() {
    /**
     * Scoped to this fragment, so the loaded list survives configuration changes but not leaving
     * the screen.
     */
    private val viewModel: FQAViewModel by viewModels()


    private fun setupRecyclerView() {
        val adapter = DataAdapter(requireContext(), viewModel)
        binding.contentRy.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.contentRy.adapter = adapter

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel.contentList.observe(viewLifecycleOwner) {
            adapter.updateItems(it)
        }
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fqa_layout
    }

    override fun getStatusBarId(): Int {
        return binding.viewStatusBar.id
    }

    override fun setupViews() {
        super.setupViews()
        binding.include.ivBack.setImageResource(R.drawable.arrow_black_left)
        binding.include.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.include.title.text = "FAQ"
        // contex and fragmentManager are set before loadH5Content, whose failure handler passes
        // them to the dialog.
        viewModel.contex = requireContext()
        viewModel.fragmentManager = childFragmentManager
        setupRecyclerView()
        viewModel.loadH5Content()
    }

    class DataAdapter(
        private val context: Context,
        private val viewModel: FQAViewModel
    ) : RecyclerView.Adapter<DataAdapter.ViewHolder>() {
        private var items: ArrayList<H5ContentResponse>? = null

        fun updateItems(list: List<H5ContentResponse>?) {
            if (list == null) {
                items = arrayListOf()
            }
            // The incoming list is cast, not copied, so the adapter shares the list object the
            // LiveData holds; the cast expects an ArrayList or null.
            items = list as ArrayList<H5ContentResponse>?
            notifyDataSetChanged()
        }

        /**
         * A null list counts as zero rows.
         */
        override fun getItemCount(): Int {
            items?.let {
                return it.size
            }
            return 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // bind returns the generated binding of the freshly inflated row; the layout must be a
            // data binding layout for it to be non-null.
            val binding: ViewHolderFqaContentLayoutBinding =
                DataBindingUtil.bind(
                    LayoutInflater.from(context)
                        .inflate(R.layout.view_holder_fqa_content_layout, parent, false)
                )!!
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            items?.let {
                val item = it[position]
                holder.binding2.let {
                    it.item = item
                    it.vm = viewModel
                    // True only for the final position, e.g. position 4 when there are 5 items.
                    it.isLast = position == items!!.size - 1
                }
            }
        }

        class ViewHolder(
            private val binding: ViewHolderFqaContentLayoutBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Exposes the private constructor binding read-only under another name.
             */
            val binding2: ViewHolderFqaContentLayoutBinding
                get() = binding
        }
    }
}
