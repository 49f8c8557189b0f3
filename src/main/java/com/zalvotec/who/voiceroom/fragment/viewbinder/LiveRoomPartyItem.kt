package com.zalvotec.who.voiceroom.fragment.viewbinder

import android.content.Context
import android.view.View
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListPartyBinding
import com.zalvotec.who.voiceroom.item.LiveRoomCoverItem
import unnamed.DensityUtils

/**
 * Party room card in the room list: cover, up to two tag labels, room name, owner and the avatars of
 * the users inside. A tap on the card goes to the click listener with the row's current position.
 */
class LiveRoomPartyItem(private val context: Context) : BaseMvvmItemViewModel<LiveRoomListBean.RoomListBean, ItemLiveRoomListPartyBinding>(context) {
    private var currentRoom: LiveRoomListBean.RoomListBean? = null
    private var viewHolder: MvvmViewHolder<LiveRoomListBean.RoomListBean>? = null
    private var itemClickListener: LiveRoomCoverItem.OnRoomClickListener? = null

    fun setItemClickListener(listener: LiveRoomCoverItem.OnRoomClickListener?) {
        itemClickListener = listener
    }

    override fun getLayoutId(): Int = R.layout.item_live_room_list_party

    override fun onBindingCreated() {
        binding.firstLabel.setShowIndex(0)
        binding.secondLabel.setShowIndex(1)
        binding.root.setOnClickListener {
            val holder = viewHolder
            val bean = currentRoom
            if (holder != null && bean != null) {
                itemClickListener?.onRoomClick(bean, holder.layoutPosition)
            }
        }
    }

    override fun onBind(holder: MvvmViewHolder<LiveRoomListBean.RoomListBean>?, bean: LiveRoomListBean.RoomListBean?, position: Int) {
        super.onBind(holder, bean, position)
        currentRoom = bean
        viewHolder = holder
        val roomMap = bean?.showMap ?: return

        ImageLoader.loadUrlRoundedWithPlaceholder(context, roomMap.coverImage, binding.coverImage, DensityUtils.dp2px(context, 8f))
        binding.roomName.text = roomMap.title

        val tags = if (roomMap.hasShufTag()) roomMap.shufTag else emptyList()
        binding.firstLabel.visibility = if (tags.isNotEmpty()) View.VISIBLE else View.GONE
        binding.secondLabel.visibility = if (tags.size > 1) View.VISIBLE else View.GONE
        if (tags.isNotEmpty()) binding.firstLabel.setContent(tags[0])
        if (tags.size > 1) binding.secondLabel.setContent(tags[1])
        // The corner label shows the first tag's name over its background image.
        val first = tags.firstOrNull()
        if (first != null && !first.tagName.isNullOrEmpty()) {
            binding.roomLabelText.visibility = View.VISIBLE
            binding.roomLabelText.text = first.tagName
            binding.roomLabelBg.visibility = View.VISIBLE
        } else {
            binding.roomLabelText.visibility = View.GONE
            binding.roomLabelBg.visibility = View.GONE
        }

        // No owner name hides the owner row (icon, name and sex) as one group.
        if (roomMap.nickName.isNullOrEmpty()) {
            binding.infoGroup.visibility = View.GONE
        } else {
            binding.infoGroup.visibility = View.VISIBLE
            binding.ownerName.text = roomMap.nickName
            ImageLoader.loadUrlCircleFallback(context, roomMap.iconImg, binding.ownerIcon)
            binding.sexIcon.setImageResource(if ("m" == roomMap.gender) R.drawable.m_voiceroom_man else R.drawable.m_voiceroom_woman)
        }

        binding.avatarLayout.clearAvatars()
        roomMap.users?.mapNotNull { it.iconImg }?.let { binding.avatarLayout.urls.addAll(it) }
        binding.avatarLayout.loadAvatars(20, null)
    }
}
