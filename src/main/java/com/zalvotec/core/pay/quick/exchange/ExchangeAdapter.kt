/*
 * Feeds a RecyclerView of ShopProduct rows and keeps at most one of them selected.
 * onCreateViewHolder hooks each holder's click to onItemClick. That method sets the selected flag
 * on the clicked product only, redraws every row and then reports the product through
 * onItemSelected. setProducts replaces the whole list.
 */
package com.zalvotec.core.pay.quick.exchange

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.core.pay.bean.ShopProduct
import com.zalvotec.core.pay.databinding.ItemDialogQuickExchangeBinding
import unnamed.SkinManager

class ExchangeAdapter : RecyclerView.Adapter<ExchangeViewHolder>() {

    private val products = mutableListOf<ShopProduct>()

    var onItemSelected: ((ShopProduct) -> Unit)? = null

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ExchangeViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExchangeViewHolder {
        val binding = ItemDialogQuickExchangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        SkinManager.getInstance().applySkin(binding.root)
        // The callback is attached once, when the holder is created, and not on each bind.
        return ExchangeViewHolder(binding).setClickCallback(this::onItemClick)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onItemClick(product: ShopProduct) {
        products.forEach {
            // Products are compared by reference, so an equal but separate instance stays
            // unselected.
            it.selected = (it === product)
        }
        notifyDataSetChanged()
        onItemSelected?.invoke(product)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setProducts(list: List<ShopProduct>?) {
        // A null or empty list returns early, so the rows already shown stay in place.
        if (list.isNullOrEmpty()) {
            return
        }
        products.clear()
        products.addAll(list)
        notifyDataSetChanged()
    }
}
