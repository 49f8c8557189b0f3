/*
 * Draws one ShopProduct row. bind switches between two prebuilt outline drawables depending on the
 * selected state, fills in the texts and images, and styles the price button as sold out or
 * available depending on buyLimitCount. setClickCallback is meant to be called once after
 * construction. It applies the asset font to the number fields and sends root clicks to the
 * callback with the product that was bound last.
 */
package com.zalvotec.core.pay.quick.exchange

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.core.pay.R
import com.zalvotec.core.pay.bean.ShopProduct
import com.zalvotec.core.pay.databinding.ItemDialogQuickExchangeBinding
import com.zalvotec.sdk.imageloader.ImageLoader
import unnamed.DensityUtils
import unnamed.SkinManager
import unnamed.ViewUtils

class ExchangeViewHolder(val binding: ItemDialogQuickExchangeBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The night-mode outline colour is chosen once, when the holder is built, so a holder that
     * already exists keeps its colour after the mode changes.
     */
    private val normalBackground: GradientDrawable = GradientDrawable().apply {
        cornerRadius = DensityUtils.dpToPxFloat(10F)

        if (SkinManager.getInstance().isNightMode) {
            setStroke(DensityUtils.dpInt(2), Color.parseColor("#F6F8FA"))
        }
        else {
            setStroke(DensityUtils.dpInt(2), Color.parseColor("#333333"))
        }
    }

    private val selectedBackground = GradientDrawable().apply {
        cornerRadius = DensityUtils.dpToPxFloat(10F)
        setStroke(DensityUtils.dpInt(2), Color.parseColor("#FF9058"))
    }

    /**
     * This holds the product from the latest bind, so a recycled holder's click listener reports
     * its current row and not an earlier one.
     */
    private var product: ShopProduct? = null

    fun bind(data: ShopProduct) {
        product = data

        val context = binding.root.context

        // Both branches set the background, so a recycled view never keeps the outline of its
        // previous row.
        if (data.selected) {
            binding.root.background = selectedBackground
        }
        else {
            binding.root.background = normalBackground
        }

        binding.count.text = data.productName
        binding.addition.text = data.productDesc
        ImageLoader.loadUrl(context, data.productImage, binding.image)

        binding.diamondCount.text = (data.buyWay?.consumeCount).toString()
        // A buyLimitCount of 0 or below gives the grey pill, the grey count and the count-out
        // string. Otherwise the count is put into the format string, so a limit of 3 is passed as
        // its only argument.
        if (data.buyLimitCount <= 0) {
            binding.buttonBackground.setImageDrawable(GradientDrawable().apply {
                cornerRadius = DensityUtils.dpToPxFloat(50F)
                setColor(Color.parseColor("#F6F8FA"))
            })

            binding.diamondCount.setTextColor(Color.parseColor("#AAAAAA"))
            binding.enableCount.text = context.getString(R.string.quick_exchange_count_out)
        }
        else {
            binding.buttonBackground.setImageDrawable(GradientDrawable().apply {
                cornerRadius = DensityUtils.dpToPxFloat(50F)
                setColor(Color.parseColor("#FFF133"))
            })

            binding.diamondCount.setTextColor(Color.parseColor("#000000"))
            val format = context.getString(R.string.quick_exchange_count)
            binding.enableCount.text = String.format(format, data.buyLimitCount)
        }

        ImageLoader.loadUrl(context, data.buyWay?.imageUrl, binding.diamondIcon)

        // TextUtils.isEmpty treats null as empty too. The mark is made visible again because a
        // recycled holder may have hidden it earlier.
        if (TextUtils.isEmpty(data.icon)) {
            ViewUtils.gone(binding.mark)
        }
        else {
            ViewUtils.visible(binding.mark)
            ImageLoader.loadUrl(context, data.icon, binding.mark)
        }
    }

    fun setClickCallback(callback: (ShopProduct) -> Unit): ExchangeViewHolder {
        // The font file is read from assets once for each holder, when the callback is set up.
        val numberTypeface = Typeface.createFromAsset(binding.root.context.assets, "fonts/BebasNeue.ttf")
        binding.count.typeface = numberTypeface
        binding.addition.typeface = numberTypeface
        binding.diamondCount.typeface = numberTypeface

        // Clicks before the first bind have no product and are ignored
        ViewUtils.onClick(binding.root) {
            val product = product ?: return@onClick
            callback(product)
        }

        return this
    }
}
