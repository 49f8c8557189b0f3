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
 * Party room card in the room list: cover, title, up to two tag labels, the party tab, the user count
 * and the avatars of the users inside. A tap on the card goes to the click listener with the row's current position.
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

        // The binding's field names differ from the layout ids; each view is used for what its id
        // says (ItemLiveRoomListPartyBindingImpl): roomLabelBg = cover_image, roomLabelText =
        // cover_title, sexIcon/roomName = tags_icon/tags_title, infoGroup/ownerName = user_count group
        // and number, avatarLayout = user_layout.
        ImageLoader.loadUrlRoundedWithPlaceholder(context, roomMap.coverImage, binding.roomLabelBg, DensityUtils.dp2px(context, 8f))
        binding.roomLabelText.text = roomMap.title

        val tags = if (roomMap.hasShufTag()) roomMap.shufTag else emptyList()
        binding.firstLabel.visibility = if (tags.isNotEmpty()) View.VISIBLE else View.GONE
        binding.secondLabel.visibility = if (tags.size > 1) View.VISIBLE else View.GONE
        if (tags.isNotEmpty()) binding.firstLabel.setContent(tags[0])
        if (tags.size > 1) binding.secondLabel.setContent(tags[1])

        // The party tab row: icon and name from partyDetail, hidden without a name.
        val party = roomMap.partyDetail
        if (party == null || party.partyTabName.isNullOrEmpty()) {
            binding.sexIcon.visibility = View.GONE
            binding.roomName.visibility = View.GONE
        } else {
            binding.roomName.visibility = View.VISIBLE
            binding.roomName.text = party.partyTabName
            if (party.partyIcon.isNullOrEmpty()) {
                binding.sexIcon.visibility = View.GONE
            } else {
                binding.sexIcon.visibility = View.VISIBLE
                ImageLoader.loadUrl(context, party.partyIcon, binding.sexIcon)
            }
        }

        // The user count shows only for rooms with someone inside.
        if (roomMap.userCount > 0) {
            binding.infoGroup.visibility = View.VISIBLE
            binding.ownerName.text = roomMap.userCount.toString()
        } else {
            binding.infoGroup.visibility = View.GONE
        }

        binding.avatarLayout.clearAvatars()
        roomMap.users?.mapNotNull { it.iconImg }?.let { binding.avatarLayout.urls.addAll(it) }
        binding.avatarLayout.loadAvatars(20, null)
    }
}
