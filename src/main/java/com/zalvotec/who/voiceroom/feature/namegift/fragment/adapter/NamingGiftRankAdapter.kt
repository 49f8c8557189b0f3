/*
 * Binds a list of ranked people to RecyclerView rows, each showing a rank marker, avatar, name and
 * a sent-count line. replaceData fills the adapter's own list and triggers a full rebind.
 * onBindViewHolder then fills each row from the list entry at the same position. The rank comes
 * from that position, so the list must arrive already in rank order.
 */
package com.zalvotec.who.voiceroom.feature.namegift.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.feature.namegift.fragment.bean.NamingGiftRankPerson

class NamingGiftRankAdapter(val context: Context) : RecyclerView.Adapter<NamingGiftRankAdapter.NamingGiftRankHolder>() {
    private var rankList: ArrayList<NamingGiftRankPerson> = ArrayList()

    override fun getItemCount(): Int {
        return rankList.size
    }

    override fun onBindViewHolder(holder: NamingGiftRankAdapter.NamingGiftRankHolder, i: Int) {
        // The top three ranks show a badge background instead of a number
        when (i) {
            0 -> {
                // A recycled holder may still carry a number from a lower row, so the text is
                // cleared here.
                holder.tvRank.text = ""
                holder.tvRank.background = context.resources.getDrawable(R.drawable.audio_naming_rank_first)
            }
            1 -> {
                holder.tvRank.text = ""
                holder.tvRank.background = context.resources.getDrawable(R.drawable.audio_naming_rank_second)
            }
            2 -> {
                holder.tvRank.text = ""
                holder.tvRank.background = context.resources.getDrawable(R.drawable.audio_naming_rank_third)
            }
            else -> {
                // Positions start at zero, so position 3 shows "4".
                holder.tvRank.text = (i + 1).toString()
                // Removes any badge left on a recycled holder that last showed a top-three row.
                holder.tvRank.background = null
            }
        }
        val person = rankList[i]
        if (person != null) {
            ImageLoader.loadUrlWithFallback(context, person.iconImg, holder.ivUser)
            holder.tvName.text = person.username
            holder.tvDesc.text = "已送出${person.count}个"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): NamingGiftRankHolder {
        var view = LayoutInflater.from(context).inflate(R.layout.item_naming_rank, parent, false)
        return NamingGiftRankHolder(view)
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list stay
     * hidden until the next call; notifyDataSetChanged rebinds every row.
     */
    fun replaceData(data: ArrayList<NamingGiftRankPerson>) {
        rankList.clear()
        rankList.addAll(data)
        notifyDataSetChanged()
    }

    class NamingGiftRankHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once, on first access; the !! throws if the row layout lacks the
         * id.
         */
        val tvRank: TextView by lazy{
            itemView.findViewById<TextView>(R.id.tv_rank)!!
        }
        val ivUser: ImageView by lazy{
            itemView.findViewById<ImageView>(R.id.iv_user)!!
        }
        val tvName: TextView by lazy{
            itemView.findViewById<TextView>(R.id.tv_name)!!
        }
        val tvDesc: TextView by lazy{
            itemView.findViewById<TextView>(R.id.tv_desc)!!
        }
    }
}
