/*
 * Lists H5ContentResponse entries in a RecyclerView and reports row taps to a listener fixed at
 * construction. setData refills the list and redraws, and getData returns that list. A null
 * listener leaves taps without effect.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderOwnCreditCardLayoutBinding
import com.evnevo.hanshin.net.model.H5ContentResponse

class OwnBankListItemAdapter(
    private val context: Context,
    private val listener: OnBankItemClickListener?
): RecyclerView.Adapter<OwnBankListItemAdapter.ViewHolder>(){
    /**
     * Declared var because setData swaps in a new list when it is given null.
     */
    private var items: ArrayList<H5ContentResponse> = arrayListOf()

    class ViewHolder(private val binding: ViewHolderOwnCreditCardLayoutBinding): RecyclerView.ViewHolder(binding.root){
        fun getBinding() = binding
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.bind<ViewHolderOwnCreditCardLayoutBinding>(LayoutInflater.from(context).inflate(R.layout.view_holder_own_credit_card_layout,parent,false))!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding is skipped when the list is empty.
        if(items.size > 0){
            holder.getBinding().apply{
                item = items[position]
                itemLayout.setOnClickListener {
                    listener?.onItemClick(position,items[position])
                }
            }
        }
    }

    fun setData(dataList: List<H5ContentResponse>?){
        items.clear()
        // On null, the cleared list is replaced by a new empty one, so a list obtained earlier
        // from getData stops tracking the adapter.
        if(dataList != null){
            items.addAll(dataList)
        }else{
            items = arrayListOf()
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, typed as a read-only List, not a copy.
     */
    fun getData(): List<H5ContentResponse>{
        return items
    }


    override fun getItemCount() = items.size

    interface OnBankItemClickListener{
        fun onItemClick(position:Int,item: H5ContentResponse)
    }
}
