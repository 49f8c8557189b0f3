/*
 * Shows naming gifts as RecyclerView rows: setItems replaces the backing list and redraws every
 * row, and onBindViewHolder fills each row from its NamingGiftItem. When the adapter is built with
 * isNamingLamp, each row is styled by its naming level with a background, a bottom icon and a
 * looping SVGA border, and shows the namer's avatar; otherwise the lit views are hidden and the
 * none text is shown. Tapping a row first passes the gift id to onGiftClick, then reports a click
 * event whose page name comes from the current room type in AppConfig.
 */
package com.zalvotec.who.voiceroom.feature.namegift.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.svga.SVGAPlayerImageView
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.feature.namegift.fragment.bean.NamingGiftItem
import unnamed.TrackEventReporter
import unnamed.AppConfig

class NamingGiftAdapter(
    val context: Context,
    val isNamingLamp: Boolean,
    var onGiftClick: (Int) -> Unit,
) : RecyclerView.Adapter<NamingGiftAdapter.NamingGiftHolder>() {
    /**
     * Owned by the adapter and changed only through setItems, so getItemCount and binding always
     * read the same list.
     */
    private var mAllGiftData :ArrayList<NamingGiftItem> = arrayListOf()
    /**
     * Matched against namingLevelVal; any other value, such as 0, takes the else branch and the
     * row gets the unlit style.
     */
    companion object {
        const val LEVEL_LOW = 1
        const val LEVEL_MIDDLE = 2
        const val LEVEL_HIGH = 3
    }

    override fun getItemCount(): Int {
        return mAllGiftData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NamingGiftAdapter.NamingGiftHolder {
        return NamingGiftHolder(LayoutInflater.from(context).inflate(R.layout.item_naming_gift, parent, false))
    }

    override fun onBindViewHolder(holder: NamingGiftHolder, position: Int) {
        val data = mAllGiftData[position] ?: return

        ImageLoader.loadUrlWithFallback(context, data.giftImg, holder.iconView)
        holder.nameView.text = data.giftName

        // isNamingLamp is fixed at construction, so every row in one adapter takes the same
        // branch.
        if (isNamingLamp) {
            ImageLoader.loadUrlWithFallback(context, data.namingUserImg, holder.userView)
            // Every branch sets the background, the bottom icon and the SVGA view, so a recycled
            // holder never keeps the previous row's look. For example, a holder last bound to
            // level 3 and rebound to level 0 gets the none background, a null bottom image and a
            // cleared animation.
            when(data.namingLevelVal){
                LEVEL_LOW -> {
                    holder.itemView.background = context.resources.getDrawable(R.drawable.item_naming_bg_low)
                    holder.bottomView.setImageDrawable(context.resources.getDrawable(R.drawable.icon_naming_low))
                    holder.decorateView.loadAsset("icon_naming_low_border.svga").play()
                }
                LEVEL_MIDDLE -> {
                    holder.itemView.background = context.resources.getDrawable(R.drawable.item_naming_bg_middle)
                    holder.bottomView.setImageDrawable(context.resources.getDrawable(R.drawable.icon_naming_middle))
                    holder.decorateView.loadAsset("icon_naming_middle_border.svga").play()
                }
                LEVEL_HIGH -> {
                    holder.itemView.background = context.resources.getDrawable(R.drawable.item_naming_bg_high)
                    holder.bottomView.setImageDrawable(context.resources.getDrawable(R.drawable.icon_naming_high))
                    holder.decorateView.loadAsset("icon_naming_high_border.svga").play()
                }
                else -> {
                    holder.itemView.background = context.resources.getDrawable(R.drawable.item_naming_bg_none)
                    holder.bottomView.setImageDrawable(null)
                    holder.decorateView.clearContent()
                }
            }
            holder.lightGroup.visibility = View.VISIBLE
            holder.noneView.visibility = View.GONE
        }else{
            holder.lightGroup.visibility = View.GONE
            holder.noneView.visibility = View.VISIBLE
        }

        // The listener is replaced on each bind and captures this row's data, so a tap always
        // reports the gift currently shown.
        holder.itemView.setOnClickListener {
            onGiftClick(data.giftId)
            // A null gift name is reported as an empty string, so the event map never holds null.
            trackGiftClick(data.giftId,data.giftName ?:"")
        }
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen until setItems is called again.
     */
    fun setItems(namingGiftData: ArrayList<NamingGiftItem>) {
        mAllGiftData.clear()
        mAllGiftData.addAll(namingGiftData)
        notifyDataSetChanged()
    }

    /**
     * The first matching check picks the page name, with the diantai room tested before the video
     * room and the plain live room as the fallback.
     */
    fun trackGiftClick(giftId: Int, giftName: String) {
        val page = when{
            AppConfig.isDiantaiLive() -> "diantai_live_room"
            AppConfig.isVideoLive() -> "video_live_room"
            else -> "live_room"
        }
        val params = hashMapOf<String, Any>(
            "event_type" to "click", "page_name" to page, "button_name" to "naming_right_giftlist",
            "module_name" to "naming_right","gameTypeId" to "2000",
            "gift_id" to giftId, "gift_name" to giftName
        )
        TrackEventReporter.reportRawClick(params)
    }

    /**
     * Each view is looked up on first access and then cached for the holder's lifetime; the !!
     * throws if the inflated layout lacks that id.
     */
    class NamingGiftHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.iv_icon)!! }
        val nameView: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_name)!! }
        val userView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.iv_user)!! }
        val decorateView: SVGAPlayerImageView by lazy { itemView.findViewById<SVGAPlayerImageView>(R.id.iv_decorate)!! }
        val bottomView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.iv_btm)!! }
        val noneView: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_none)!! }
        val lightGroup: Group by lazy { itemView.findViewById<Group>(R.id.group_light)!! }
    }
}
