/*
 * Lists gift-count choices from a GiftNumber list, and the last entry always acts as an "other
 * amount" option whatever its data. Binding gives only the first row a 15dp left margin. Each
 * other row shows its count and text, while the last row hides the text and shows a fixed label. A
 * tap reports the chosen count with false, or -1 with true for the last row.
 */
package com.zalvotec.who.voiceroom.feature.namegift.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.feature.namegift.fragment.bean.GiftNumber
import unnamed.DensityUtils

class NamingGiftNumSelectAdapter(
    val context: Context,
    var numSelectListener: (num: Int, other: Boolean) -> Unit,
) : RecyclerView.Adapter<NamingGiftNumSelectAdapter.NamingGiftNumSelect>() {

    private var mAllNumberData: ArrayList<GiftNumber> = arrayListOf()

    override fun getItemCount(): Int {
        return mAllNumberData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NamingGiftNumSelectAdapter.NamingGiftNumSelect {
        return NamingGiftNumSelect(LayoutInflater.from(context).inflate(R.layout.item_naming_gift_select, parent, false))
    }

    override fun onBindViewHolder(holder: NamingGiftNumSelect, position: Int) {
        // The cast requires ll_container's layout params to be FrameLayout params. The margin is
        // reset to 0 for every other position because holders are recycled.
        val containerParams = holder.containerView.layoutParams as FrameLayout.LayoutParams
        containerParams.leftMargin = if (position == 0) DensityUtils.dp2px(context, 15f) else 0
        holder.containerView.layoutParams = containerParams

        val data = mAllNumberData[position]
        if (data != null) {
            // With 5 entries, index 4 shows the fixed label even if it has a count, and indexes 0
            // to 3 show their counts; a null count shows as empty.
            if (position == mAllNumberData.size - 1) {
                holder.giftTextView.visibility = View.GONE
                holder.numberView.text = "其他数量"
            }else{
                holder.giftTextView.visibility = View.VISIBLE
                holder.numberView.text = data.count?.toString() ?:""
                holder.giftTextView.text = data.text
            }
        }
        // The position captured at bind time selects the entry on tap, and a null count is sent as
        // 0.
        holder.itemView.setOnClickListener {
            if (position == mAllNumberData.size - 1) {
                numSelectListener(-1, true)
            }else{
                numSelectListener(mAllNumberData[position]?.count ?: 0, false)
            }
        }
    }

    /**
     * Clears the list and copies the new entries in, then redraws every row; the last entry
     * becomes the "other amount" choice.
     */
    fun setNumbers(data: ArrayList<GiftNumber>) {
        mAllNumberData.clear()
        mAllNumberData.addAll(data)
        notifyDataSetChanged()
    }

    class NamingGiftNumSelect(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val containerView: LinearLayout by lazy { itemView.findViewById<LinearLayout>(R.id.ll_container)!! }

        val numberView: TextView by lazy { itemView.findViewById<TextView>(R.id.number)!! }
        val giftTextView: TextView by lazy { itemView.findViewById<TextView>(R.id.gift_text)!! }

    }
}
