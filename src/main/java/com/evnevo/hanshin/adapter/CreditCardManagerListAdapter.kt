/*
 * Lists saved credit cards, binding each CreditCardItemBean and the shared
 * CreditCardManageViewModel into the row layout. It also adds a brand logo at the end of the brand
 * name. setData copies the given cards into the adapter's own list, so the adapter never holds
 * null and its count is that list's size.
 */
package com.evnevo.hanshin.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.databinding.ViewHolderCreditCardItemLayoutBinding
import com.evnevo.hanshin.module.credit_card.CreditCardManageViewModel
import com.evnevo.hanshin.net.model.CreditCardItemBean

class CreditCardManagerListAdapter( private val context: Context,
                                    private val viewModel: CreditCardManageViewModel
) : RecyclerView.Adapter<CreditCardManagerListAdapter.ViewHolder>(){

    private var items = ArrayList<CreditCardItemBean>()

    override fun onBindViewHolder(holder:ViewHolder, position: Int){

        if(items.size > 0) {
            items[position].let { bean ->
                holder.binding.run {
                    vm = viewModel
                    item = bean

                    var drawable : Drawable?= null
                    // Brand codes V, M and J pick their logos; any other code, including null,
                    // gives no drawable.
                    drawable = when (bean.brand) {
                        "V" -> {
                            context.resources.getDrawable(R.drawable.visa_card_iv)
                        }
                        "M" -> {
                            context.resources.getDrawable(R.drawable.master_card_iv)
                        }
                        "J" -> {
                            context.resources.getDrawable(R.drawable.ic_jcb)
                        }
                        else -> {
                           null
                        }
                    }


                    // setCompoundDrawables draws with the drawable's existing bounds, so they are
                    // set to its minimum size first; with the default empty bounds the logo would
                    // have zero size.
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                    // Passing null for other brands also clears a logo that a recycled row kept
                    // from an earlier card.
                    brandName.setCompoundDrawables(null, null, drawable, null)

                }

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.bind(
                LayoutInflater.from(context)
                        .inflate(R.layout.view_holder_credit_card_item_layout, parent, false))!!)
    }

    fun setData(list: List<CreditCardItemBean>?) {
        // Clearing and then adding copies the elements, so later changes to the caller's list
        // don't alter the rows; a null list leaves the adapter empty.
        items.clear()

        if(list!= null)
            items.addAll(list)

        notifyDataSetChanged()

    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(
            val binding: ViewHolderCreditCardItemLayoutBinding
    ): RecyclerView.ViewHolder(binding.root)
}
