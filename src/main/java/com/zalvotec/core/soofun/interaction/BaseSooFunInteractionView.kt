/*
 * Serves as an abstract base view for an interaction panel with a horizontal gift list and a
 * horizontal avatar list. Selecting a gift records it, highlights it, logs a tracking event and
 * asks SooFunInteractionManager for the room's players. Tapping an avatar while a gift is selected
 * passes the gift id and user to the send listener. Subclasses supply the two RecyclerViews, the
 * AnimView, the channel centre and the selection callbacks. They must call initAdapters before
 * showUserList or showGiftList, because both adapters are lateinit. Channel effects run through a
 * ChannelEffectPlayer that is reset by clearEffects and on detach.
 */
package com.zalvotec.core.soofun.interaction

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qgame.animplayer.AnimView
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.soofun.SooFunInteractionManager
import com.zalvotec.core.soofun.SooFunManager
import com.zalvotec.core.soofun.bean.SooFunInteractionBeanEffect
import com.zalvotec.core.soofun.bean.SooFunInteractionGiftBean
import com.zalvotec.core.soofun.bean.SooFunInteractionUserBean
import unnamed.ChannelEffectPlayer
import unnamed.TrackEventReporter
import unnamed.ItemViewFactory
import unnamed.OnSendGiftListener
import unnamed.SendGiftAnimator
import unnamed.UserSession

abstract class BaseSooFunInteractionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), SendGiftAnimator {

    var selectedGift: SooFunInteractionGiftBean? = null
    /**
     * -1 means no gift is highlighted.
     */
    var selectedPosition = -1
    lateinit var giftAdapter: MVVMAdapter<SooFunInteractionGiftBean>
    lateinit var avatarAdapter: MVVMAdapter<SooFunInteractionUserBean>

    private var onSendGiftListener: OnSendGiftListener? = null
    override fun setOnSendGiftListener(listener: OnSendGiftListener?) { onSendGiftListener = listener }
    override fun getOnSendGiftListener(): OnSendGiftListener? = onSendGiftListener

    abstract fun onGiftSelected(item: SooFunInteractionGiftBean, position: Int)
    abstract fun onUserSelected(item: SooFunInteractionUserBean)

    abstract val avatarRecyclerView: RecyclerView
    abstract val giftRecyclerView: RecyclerView
    abstract val nativeGiftChannelView: AnimView
    abstract val giftChannelCenterX: Float

    /**
     * The player is created lazily, so the subclass's nativeGiftChannelView is read only on first
     * use, after the subclass has finished constructing, and not during base-class initialisation.
     */
    val giftChannelHelper by lazy { ChannelEffectPlayer(nativeGiftChannelView) }

    fun initAdapters() {
        selectedPosition = -1
        giftAdapter = MVVMAdapter<SooFunInteractionGiftBean>(context).apply {
            setItemFactory(object : ItemViewFactory<SooFunInteractionGiftBean> {
                override fun createViewModel(
                    context: Context,
                    parent: ViewGroup?,
                    viewType: Int,
                ): BaseItemViewModel<*> {
                    // Item view models get a lambda instead of the current index, so each rebind
                    // reads the latest selectedPosition.
                    return SooFunGiftItemViewModel(context, { selectedPosition }, { gift, position ->
                        selectGift(gift, position)
                    })
                }

                override fun getItemViewType(position: Int, item: SooFunInteractionGiftBean): Int = 0
            })
        }
        giftRecyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = giftAdapter
        }
        avatarAdapter = MVVMAdapter<SooFunInteractionUserBean>(context).apply {
            setItemFactory(object : ItemViewFactory<SooFunInteractionUserBean> {
                override fun createViewModel(
                    context: Context,
                    parent: ViewGroup?,
                    viewType: Int,
                ): BaseItemViewModel<*> {
                    return SooFunAvatarItemViewModel(context) { item ->
                        selectedGift?.let {
                            onSendGiftListener?.onSendGift(it.id, item)
                            trackHeadClick(item.userId)
                            onUserSelected(item)
                        }
                    }
                }

                override fun getItemViewType(position: Int, item: SooFunInteractionUserBean): Int = 0
            })
        }
        avatarRecyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = avatarAdapter
        }
    }

    override fun showUserList(users: MutableList<SooFunInteractionUserBean>) {
        avatarAdapter.addFirstDataSet(users)
        // Scrolls back to the first avatar each time a new user list is shown.
        avatarRecyclerView.scrollToPosition(0)
    }

    override fun showGiftList(gifts: MutableList<SooFunInteractionGiftBean>) {
        giftAdapter.addFirstDataSet(gifts)
    }

    override fun playSendGiftChannelAnimation(effectBean: SooFunInteractionBeanEffect, callback: (() -> Unit)?) {
        // With no session user id, "" is compared, and it never equals a missing (null) sender or
        // receiver id.
        val myUid = UserSession.getUserId() ?: ""
        val fromUser = effectBean.fromUserInfo?.userId
        val toUser = effectBean.toUserInfo?.userId
        // The result is true when the current user sent or received the effect. For example, myUid
        // "42" with fromUser "42" gives true.
        val myContains = myUid == toUser || myUid == fromUser
        // Effects involving the current user are drawn above the other views
        nativeGiftChannelView.apply {
            // The elevation is in dp units, so at density 3.0 it becomes 30 px above the siblings
            // or -30 px below them.
            translationZ = (if (myContains) 10f else -10f) * this@BaseSooFunInteractionView.context.resources.displayMetrics.density
        }
        // The offset is applied before every show so that it follows the current channel centre.
        giftChannelHelper.setTranslationOffset(giftChannelCenterX)
        giftChannelHelper.show(effectBean, callback)
    }

    override fun clearEffects() {
        giftChannelHelper.reset()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any effect still playing when the view leaves the window.
        giftChannelHelper.reset()
    }

    fun selectGift(item: SooFunInteractionGiftBean, position: Int) {
        // Choosing the same gift id again does nothing: no tracking, no player request and no
        // rebind.
        if (selectedGift?.id == item.id) return
        selectedGift = item
        // The elvis is needed only because selectedGift is a mutable property that cannot be
        // smart-cast. It was just set to a non-null item.
        trackGiftSelection(selectedGift ?: return)
        // Players are requested only when a non-empty room id exists.
        SooFunManager.thirdGameInfo?.roomId?.takeIf { it.isNotEmpty() }?.let {
            SooFunInteractionManager.sendGetPlayers(it)
        }
        selectedPosition = position
        // Every item is rebound so both the previously highlighted gift and the new one redraw.
        giftAdapter.notifyDataSetChanged()
        onGiftSelected(item, position)
    }

    fun trackGiftSelection(bean: SooFunInteractionGiftBean) {
        // A null gameType becomes the string "null", because Kotlin's toString on a nullable value
        // returns it.
        val gameType = SooFunManager.baseInfo?.gameType.toString()
        val roomId = SooFunManager.thirdGameInfo?.roomId
        TrackEventReporter.newEventBuilder()
            .clickType()
            .pageName("party_game_room")
            .moduleName("interaction")
            .buttonName(bean.name)
            .gameTypeId(gameType)
            .putStringParam("room_id", roomId)
            .send()
    }

    private fun trackHeadClick(toUid: String?) {
        val gameType = SooFunManager.baseInfo?.gameType.toString()
        val roomId = SooFunManager.thirdGameInfo?.roomId
        TrackEventReporter.newEventBuilder()
            .clickType()
            .pageName("party_game_room")
            .moduleName("interaction")
            .buttonName("head")
            .gameTypeId(gameType)
            .putStringParam("type", selectedGift?.name)
            .putStringParam("to_uid", toUid)
            .putStringParam("room_id", roomId)
            .send()
    }
}
