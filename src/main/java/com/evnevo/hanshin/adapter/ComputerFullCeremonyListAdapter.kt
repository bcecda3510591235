/*
 * Inflates full-ceremony rows and binds each one to the shared ConsumerComputerAllViewModel. The
 * row data itself is not written into the layout, so items only decides how many rows exist. A
 * null items list gives zero rows.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderComputerFullCeremonyLayoutBinding
import com.evnevo.hanshin.module.consumer.ConsumerComputerAllViewModel
import com.evnevo.hanshin.net.model.ComputerCommonItemResponse

class ComputerFullCeremonyListAdapter :RecyclerView.Adapter<ComputerFullCeremonyListAdapter.ViewHolder>(){

    private var context:Context? = null
    private var items:ArrayList<ComputerCommonItemResponse> ?= null

    private var viewModel : ConsumerComputerAllViewModel? = null
    override fun onBindViewHolder(holder : ViewHolder, position: Int) {

        // Binding happens only when an element exists at this position; the response value is not
        // used inside the block.
        items?.get(position)?.let {response->


            holder.binding.run {
                vm = viewModel



            }
        }
    }

    override fun onCreateViewHolder(parent:ViewGroup,viewType:Int): ViewHolder {

        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params without adding it; the RecyclerView attaches it later.
        val view = LayoutInflater.from(context).inflate(R.layout.view_holder_computer_full_ceremony_layout,parent,false)
        return ViewHolder(DataBindingUtil.bind(view)!!)
    }

    class ViewHolder(
            val binding: ViewHolderComputerFullCeremonyLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items?.size?:0

}
