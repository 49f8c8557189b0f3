/*
 * Binds one footprint room into a row and turns taps on that row into navigation or listener
 * calls. onBindingCreated wires three throttled click streams once, while onBind runs on every
 * bind, fills the views from the bean's showMap and stores the bean and holder in two fields that
 * the click handlers read at tap time. Follow and row taps go to the two public listeners, and a
 * tap is dropped while its listener is unset.
 */
package com.zalvotec.who.voiceroom.fragment.viewbinder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.zalvotec.business.base.R as BaseR
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.core.widget.R as CoreR
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListFootprintBinding
import com.zalvotec.who.voiceroom.item.LiveRoomCoverItem
import rx.functions.Action1
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.DensityUtils
import unnamed.RoomFollowInfo
import com.jakewharton.rxbinding.view.RxView
import unnamed.SkinManager
import unnamed.ViewVisibility
import java.util.concurrent.TimeUnit

/**
 * Row item for a room footprint list. Click handlers are attached once in onBindingCreated, and each bind
 * updates currentRoom and viewHolder, so a click always acts on the room bound last.
 */
class LiveRoomFootprintItem(private val context: Context) : BaseMvvmItemViewModel<LiveRoomListBean.RoomListBean, ItemLiveRoomListFootprintBinding>(context) {
    /**
     * Null until the first onBind, so taps before that do nothing.
     */
    private var currentRoom: LiveRoomListBean.RoomListBean? = null
    /**
     * Kept so clicks report holder.layoutPosition as of the tap, not the position passed to
     * onBind.
     */
    private var viewHolder: MvvmViewHolder<LiveRoomListBean.RoomListBean>? = null
    var trackListener: Action1<RoomFollowInfo>? = null
    var clickListener: LiveRoomCoverItem.OnRoomClickListener? = null

    override fun getLayoutId(): Int = R.layout.item_live_room_list_footprint

    override fun onBindingCreated() {
        // throttleFirst passes the first tap and drops the rest for 500 ms, so a double tap opens
        // the profile once. The constructor context must be an Activity for this cast, and 1000 is
        // passed as the request code.
        RxView.clicks(binding.ownerIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // Nothing opens when the room, its showMap or roomUid is null.
            currentRoom?.showMap?.roomUid?.let {
                ARouter.getInstance().build("/user/showUserDetail").withString("uid", it).navigation(context as Activity, 1000)
            }
        }

        RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            val holder = viewHolder
            val bean = currentRoom
            if (holder != null && bean != null) {
                clickListener?.onRoomClick(bean, holder.layoutPosition)
            }
        }

        // The follow button reports a RoomFollowInfo to trackListener and does not change the
        // follow state itself. Missing ids are sent as empty strings rather than null.
        RxView.clicks(binding.roomFollowTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            val holder = viewHolder
            val bean = currentRoom
            if (holder != null && bean != null) {
                val event = RoomFollowInfo().apply {
                    position = holder.layoutPosition
                    roomId = bean.showMap?.roomId ?: ""
                    roomUid = bean.showMap?.roomUid ?: ""
                    this.bean = bean
                }
                trackListener?.call(event)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(holder: MvvmViewHolder<LiveRoomListBean.RoomListBean>?, bean: LiveRoomListBean.RoomListBean?, position: Int) {
        super.onBind(holder, bean, position)
        currentRoom = bean
        viewHolder = holder
        // The fields are updated before this return, so a bean without showMap still receives
        // clicks, but none of the views are touched.
        val roomMap = currentRoom?.showMap ?: return

        SkinManager.getInstance().applySkinView(binding.root)
        val ctx = binding.roomImage.context
        val coverImage = roomMap.coverImage
        val imageView = binding.roomImage
        // The 8 dp corner radius becomes pixels, e.g. 24 px at density 3.
        ImageLoader.loadUrlRoundedWithPlaceholder(ctx, coverImage, imageView, DensityUtils.dp2px(binding.roomImage.context, 8f))

        // Only the first tag is shown, and hiding the label otherwise clears one left by a
        // recycled row.
        if (roomMap.hasShufTag() && !TextUtils.isEmpty(roomMap.shufTag.get(0).tagName)) {
            ViewVisibility.show(binding.roomLabel)
            binding.roomLabel.text = roomMap.shufTag.get(0).tagName
        } else {
            ViewVisibility.hide(binding.roomLabel)
        }

        binding.roomName.text = roomMap.title
        binding.roomId.text = "房间 ID：" + roomMap.roomId
        binding.ownerName.text = roomMap.nickName
        ImageLoader.loadUrlCircleFallback(context, roomMap.iconImg, binding.ownerIcon)

        // Only the exact value "m" picks the male icon; any other value, including null, gets the
        // female icon.
        if ("m" == roomMap.gender) {
            binding.sexIcon.setImageResource(R.drawable.m_voiceroom_man)
        } else {
            binding.sexIcon.setImageResource(R.drawable.m_voiceroom_woman)
        }

        // Only passwordEnable 1 shows the lock.
        binding.lockIv.visibility = if (roomMap.passwordEnable == 1) View.VISIBLE else View.GONE

        // Both branches set color, text and typeface, so a recycled row keeps none of the other
        // style; userCount 23 shows "23人" in bold.
        if (roomMap.state == 1) {
            ViewVisibility.applySkinTextColor(binding.roomPeople, CoreR.string.base_skin_text_t17_color_333333_FFFFFF)
            binding.roomPeople.text = "${roomMap.userCount}人"
            binding.roomPeople.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        } else {
            ViewVisibility.applySkinTextColor(binding.roomPeople, BaseR.string.base_skin_text_t7_color_999999_666666)
            binding.roomPeople.text = "未开播"
            binding.roomPeople.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }

        // Only 0 counts as not followed; any other value gets the followed style, whose background
        // is looked up by name in the current skin.
        if (roomMap.isFollow == 0) {
            binding.roomFollowTv.setBackgroundResource(BaseR.drawable.m_feed_add_recomm_bt)
            binding.roomFollowTv.setTextColor(Color.parseColor("#000000"))
            binding.roomFollowTv.text = "关注"
        } else {
            val followBg: Drawable = SkinManager.getInstance().getSkinResources().getDrawable("has_attention_bg")
            binding.roomFollowTv.background = followBg
            ViewVisibility.applySkinTextColor(binding.roomFollowTv, BaseR.string.base_skin_text_t8_color_BFBFBF_404040)
            binding.roomFollowTv.setText(R.string.audio_search_has_attention)
        }
    }
}
