/*
 * Hosts the in-game chat as a full-screen dialog that slides up from the bottom. It combines a
 * horizontal tab strip (chat, chat room, team), a session list, and one conversation fragment
 * tagged MESSAGE_CONTENT_TAG that sits on top of that list. The fields userId, chatType and
 * messageValidType describe the conversation now open: openChatSession, openChatRoomChannel and
 * openTeamChannel set them, and back or handleBackKey clear them. initParams turns the
 * ChatDialogParams arguments into those fields and the tab config, which initView then uses to
 * build the tabs and reopen the chosen chat. Message, voice-room and team listeners, together with
 * RxBus events, drive the unread dot, the audio-room controls and when the dialog dismisses
 * itself.
 */
package com.zalvotec.who.friend.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.hwangjr.rxbus.annotation.Subscribe
import com.zalvotec.common.core.base.app.BaseApplication
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMDialogFragment
import com.zalvotec.common.core.base.manager.GroupInfoManager
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider
import com.zalvotec.common.core.storage.db.model.MsgItem
import com.zalvotec.common.core.storage.db.observer.MessageObserver
import com.zalvotec.common.core.storage.db.room.ChatRoomChannelConfig
import com.zalvotec.common.core.storage.db.room.ChatRoomConfig
import com.zalvotec.common.core.storage.db.room.ChatRoomTabConfig
import com.zalvotec.common.core.storage.db.service.ChatRoomService
import com.zalvotec.common.core.storage.db.service.FriendService
import com.zalvotec.common.core.storage.db.service.SessionService
import com.zalvotec.common.psm.common.bean.ChatDialogParams
import com.zalvotec.common.psm.common.bean.MsgFrom
import com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel
import com.zalvotec.common.psm.provider.IFriendProvider
import com.zalvotec.common.psm.provider.IVoiceroomProvider
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import com.zalvotec.core.gameinvite.EmptyGameInviteListener
import com.zalvotec.core.gameinvite.TeamEventListener
import com.zalvotec.core.gameinvite.bean.team.Team
import com.zalvotec.core.hybrid.bubble.ChatBubble
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils
import com.zalvotec.platform.im.config.ChatType
import com.zalvotec.sdk.core.storage.db.dao.Friend
import com.zalvotec.sdk.core.storage.db.dao.Group
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber
import com.zalvotec.sdk.core.storage.db.dao.Session
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.permission.PermissionGuard
import com.zalvotec.sdk.permission.bean.PermissionGroup
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.activity.GroupChatFragment
import com.zalvotec.who.friend.bean.CustomDataListBean
import com.zalvotec.who.friend.bean.TeamTabConfig
import com.zalvotec.who.friend.databinding.ChatDialogNewLayoutBinding
import com.zalvotec.who.friend.item.ChatDialogTabItem
import com.zalvotec.who.friend.viewmodel.ChatDialogViewModel
import com.zalvotec.who.friend.widget.contactsselect.ContactsListFragment
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.HttpResultCallback
import unnamed.AudioRoomLog
import unnamed.AppInfoSpManager
import unnamed.AudioRoomManager
import unnamed.RoomVisibilityProvider
import unnamed.ChatDialogPermissions
import unnamed.BackCallback
import unnamed.ClickUtils
import unnamed.DialogDismissEvent
import unnamed.ContactEventListener
import unnamed.SooFunPlayersEvent
import unnamed.GsonProvider
import unnamed.ClassOnlyMarker
import unnamed.ItemViewFactory
import unnamed.GameIpcClient
import unnamed.ClickTracker
import unnamed.AvatarClickEvent
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import unnamed.PermissionGuideWindow
import permissions.dispatcher.PermissionUtils
import unnamed.AppProcessUtils
import unnamed.ResultSubscriber
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SchedulerProvider2
import com.zalvotec.common.util.WeakHandler
import unnamed.TrackEventReporter
import unnamed.ServerTimeManager
import unnamed.SessionClickEvent
import unnamed.SessionProvider
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import unnamed.SystemBarUtil
import unnamed.DialogBuilder
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment
import unnamed.GameLog
import unnamed.ToastUtil
import unnamed.GameRouter
import com.jakewharton.rxbinding.view.RxView

/**
 *
 * 消息弹窗
 */
@ClassOnlyMarker
class ChatDialogFragment :
    BaseMVVMDialogFragment<ChatDialogNewLayoutBinding>(), ContactEventListener, MessageObserver,
    BackCallback, ChatRoomFragment.OnChannelClickListener, SessionProvider, RoomVisibilityProvider,
    GameInviteTeamManager.TeamCountListener {
    /**
     * Arguments read back in initParams; stays null when the arguments carry no PARAMS_KEY entry.
     */
    private var chatParams: ChatDialogParams? = null
    /**
     * Created in initParams only when isTeamModeAvailable is true and the team id is nonzero; it
     * supplies both the appended team tab and the channel that openTeamChannel opens.
     */
    private var teamTabConfig: TeamTabConfig? = null
    /**
     * Built only in initView when chatEnable is true, so it stays null in the disabled layout;
     * every use below is null-safe for that reason.
     */
    private var adapter: MVVMAdapter<ChatRoomTabConfig>? = null
    /**
     * Tabs, chat rooms and the reddot mode. initParams fills it from the params or an empty
     * ChatRoomConfig, and adds a single chat tab when the config has no tabs.
     */
    private var chatRoomConfig: ChatRoomConfig? = null
    /**
     * Recomputed by refreshAudioRoomState from the stored audio-room status; true only while the
     * live container is shown.
     */
    private var audioRoomActive = false
    /**
     * Set in initParams when the current gameType appears in the stored forbid list;
     * isGroupMessageForbidden reads it only for chatType 2.
     */
    private var groupChatDisabled = false
    /**
     * Uids that may not be messaged; isGroupMessageForbidden returns true when the open userId is
     * among them. SooFunPlayersEvent replaces this list except in the H5 scene.
     */
    private var filterUids: List<String>? = null
    private var avatarUrl: List<String>? = null
    /**
     * Kind of conversation now open: 1 opens ChatFragment or TempChatFragment, 2 opens
     * GroupChatFragment, 3 is set for chat-room channels, 4 for the team channel, and 0 after
     * returning to the session list.
     */
    private var chatType = 0
    /**
     * For chatType 1, a value of 1 or 2 opens TempChatFragment instead of ChatFragment; channel
     * and group openings reset it to 0.
     */
    private var messageValidType = 0
    /**
     * sessionId, sessionName and sessionChatType remember the last session opened through
     * openChatSession. They survive switching to a room or team tab, so the chat tab can reopen
     * that session, and only back or handleBackKey clear them.
     */
    private var sessionId: String? = null
    private var sessionName: String? = null
    private var sessionChatType = 0
    /**
     * Last chat-room channel opened; 0 means none yet, so the room tab falls back to the first
     * room in the list.
     */
    private var channelId: Long = 0

    /**
     * Guide window shown before the mic permission request; dismissed when the permission is
     * granted or when the settings prompt replaces it.
     */
    private var permissionDialog: PermissionGuideWindow? = null
    private var subscription: Subscription? = null
    /**
     * Set by the settings callback in showPermissionDialog; onResume checks it, enables the mic if
     * the permission is now held, and resets it.
     */
    private var micPermissionGranted = false
    private var viewModel: ChatDialogViewModel? = null
    /**
     * Cover image URL for the live container, taken from the float-window response and drawn by
     * showAvatar; it stays empty until a response carries iconImg.
     */
    private var avatar: String = ""
    /**
     * Derived from chatParams.sceneName. It changes the tracking source, hides the audio entry in
     * AUDIO_ROOM, disables team mode in H5 and blocks filterUids updates in H5.
     */
    private var scene: ChatBubble.SCENE = ChatBubble.SCENE.DEFAULT
    /**
     * When false, initView shows only the disabled tip, and refreshAudioRoomState dismisses the
     * dialog once no audio room is active; it defaults to true when no params were passed.
     */
    private var chatEnable = true

    /**
     * Id of the open conversation, not of the signed-in user: a friend uid, a group id, or a
     * channel id as a string. Null or empty means the session list is showing.
     */
    private var userId: String? = ""

    private var userName: String = ""
    private var appKey: String = ""
    private var gameType: String = ""
    private var gameSubType: String = ""
    /**
     * Only read and written through getCurrentTab and setCurrentTab; nothing else in this class
     * uses it.
     */
    private var currentTab = 1

    /**
     * Holds the float-window requests so onDestroyView can cancel them in one call. In RxJava 1,
     * anything added to a CompositeSubscription after it is unsubscribed is unsubscribed
     * immediately.
     */
    private val subscriptionHolder: CompositeSubscription = CompositeSubscription()
    /**
     * Main-looper handler for the delayed unread refresh; onDestroyView clears its queue so a
     * pending refresh cannot touch a destroyed binding.
     */
    private val uiHandler: WeakHandler = WeakHandler(Looper.getMainLooper())

    /**
     * Maps the scene to the "source" value for tracking: AUDIO_ROOM gives "room_live", H5 gives
     * "h5_events", and every other scene gives "in_game".
     */
    private fun getSceneSource(): String {
        return when (scene) {
            ChatBubble.SCENE.AUDIO_ROOM -> "room_live"
            ChatBubble.SCENE.H5 -> "h5_events"
            else -> "in_game"
        }
    }

    /**
     * After a 200 ms delay, fetches the total unread count and decides whether the tab dot shows.
     * For chatType values other than 3, the open session's own count is subtracted first. Example:
     * total 5, open session 3, so 2 remain and the dot shows; with the open session at 5, the
     * result is 0 and the dot hides.
     */
    private fun scheduleUnreadRefresh() {
        uiHandler.postDelayed(Runnable {
            SessionService.getInstance().getUnReadMsgCount(object : ResultSubscriber<Int>() {
                override fun onNext(count: Int) {
                    var unreadCount = count
                    super.onNext(unreadCount)
                    if (unreadCount > 0) {
                        // The open session's own unread messages don't count towards the tab dot
                        if (chatType != 3) {
                            val session = SessionService.getInstance()
                                .getSessionBySessionId(userId, chatType)
                            if (session != null) {
                                unreadCount -= session.count.toInt()
                            }
                        }
                        // A count that drops to zero or below after subtraction hides the dot, the
                        // same as when nothing is unread.
                        tabItemState.showDot = unreadCount > 0
                    } else {
                        tabItemState.showDot = false
                    }
                    // The tab items read showDot from the shared tabItemState, so redrawing the
                    // adapter is what shows or hides the dot.
                    adapter?.notifyDataSetChanged()
                }
            })
        }, 200L)
    }

    /**
     * Builds a fresh tracking map on each call and hands it to every child fragment and to the
     * session list, so none of them share one map instance.
     */
    private fun buildSensorMap(): HashMap<String, String> {
        val sensorMap = HashMap<String, String>()
        sensorMap["gameTypeId"] = this.gameType
        sensorMap["gameSubType"] = this.gameSubType
        sensorMap["source"] = getSceneSource()
        sensorMap["appKey"] = appKey
        return sensorMap
    }

    /**
     * Called before dismissing. It closes the send panel's input area inside the conversation
     * fragment, or just hides the soft keyboard when no conversation is open.
     */
    private fun closeMessagePanel() {
        val messageFragment =
            getChildFragmentManager().findFragmentByTag(MESSAGE_CONTENT_TAG)
        if (messageFragment == null) {
            KeyboardUtils.hideSoftInput(requireActivity())
            return
        }
        val messageView = messageFragment.view
        // The child's view is null before onCreateView and after onDestroyView, and then there is
        // no panel to close.
        if (messageView == null) return
        val sendPanel: SendPanel? = messageView.findViewById(R.id.send_panel)
        sendPanel?.hideInputPanel()
    }

    /**
     * Hides the three settings popup views that showSettingPanel makes visible. Root taps, the
     * more button and dispatchTouchEvent all close the popup through this method.
     */
    fun hideAudioRoomPanels() {
        binding.switchPopView.setVisibility(View.GONE)
        binding.popBg.setVisibility(View.GONE)
        binding.popLayout.setVisibility(View.GONE)
    }

    /**
     * Shows the audio-room strip only when the stored status is above 1 and below 7 and the scene
     * is not AUDIO_ROOM. Example: status 3 in game shows it, while status 7 or 1 hides it. Called
     * from initView, onResume and onAudioRoomStateChanged, so the strip follows changes made
     * elsewhere.
     */
    fun refreshAudioRoomState() {
        val joinRoomType = AppInfoSpManager.getInstance().getAudioRoomStatus()
        val showAudioEntry = joinRoomType > 1 && joinRoomType < 7 && scene != ChatBubble.SCENE.AUDIO_ROOM
        audioRoomActive = showAudioEntry
        if (audioRoomActive) {
            val localMute = AppInfoSpManager.getInstance().getAudioRoomLocalMute()
            val isMicMute = UserInfoSPManager.getInstance().isMicMuted()
            val isBroadcaster = UserInfoSPManager.getInstance().isBroadcaster()
            AudioRoomLog.logDebug("ChatDialogFragment#initAudioRoomState, localMute: " + localMute + ", isMicMute: " + isMicMute + ", isBroadcaster: " + isBroadcaster)
            // Fetches the cover image asynchronously; the strip becomes visible before the image
            // arrives.
            loadFloatWindowInfo()
            binding.liveContainer.setVisibility(View.VISIBLE)
            // Only broadcasters see the mic toggle, and its icon and label follow the stored
            // mic-mute flag.
            if (isBroadcaster) {
                binding.micGroup.visibility = View.VISIBLE
                if (isMicMute) {
                    binding.micSwitchIv.setImageResource(com.zalvotec.core.liveroom.R.drawable.icon_audio_room_operation_mic_off)
                    binding.tvMicSwitch.setText("点击开麦")
                } else {
                    binding.micSwitchIv.setImageResource(com.zalvotec.core.liveroom.R.drawable.icon_audio_room_operation_mic_on)
                    binding.tvMicSwitch.setText("点击闭麦")
                }
            } else {
                binding.micGroup.visibility = View.GONE
            }
            // A stored localMute of 1 is drawn with the voice-off icon; any other value is drawn
            // with voice-on.
            if (localMute == 1) {
                binding.voiceSwitchIv.setImageResource(com.zalvotec.core.liveroom.R.drawable.icon_audio_room_operation_voice_off)
                binding.tvVoiceSwitch.setText("取消静音")
            } else {
                binding.voiceSwitchIv.setImageResource(com.zalvotec.core.liveroom.R.drawable.icon_audio_room_operation_voice_on)
                binding.tvVoiceSwitch.setText("点击静音")
            }
            binding.rippleLayout.startRipple()
            binding.rippleLayout.setHasBeat(false)
            binding.quitIv.setImageResource(com.zalvotec.core.liveroom.R.drawable.icon_audio_room_operation_quit)
            binding.tvQuit.setText("关闭派对")
        } else {
            // The ripple is stopped whenever the strip hides, so no animation keeps running on a
            // gone view.
            binding.rippleLayout.stop()
            binding.liveContainer.setVisibility(View.GONE)
            // A disabled-chat dialog dismisses itself here once the audio room goes inactive.
            if (!chatEnable) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The order is fixed: the session list is committed with replace first, then loadSelectedChat
     * adds the conversation fragment on top of it in the same container.
     */
    private fun initSessionAndTabs() {
        addSessionListFragment()
        loadSelectedChat()
    }

    /**
     * Passes game info and the conversation id at init time to the settings popup view; later
     * conversation switches do not update currentUserId.
     */
    fun setupSettingPanel() {
        binding.switchPopView.setTypeAndInit(2)
        binding.switchPopView.gameType = gameType
        binding.switchPopView.gameSubType = gameSubType
        binding.switchPopView.currentUserId = userId
    }

    /**
     * Opens a session and selects the chat-type tab. It reuses the dialog's current
     * messageValidType field, and the otherAvatarUrls and keepFriends arguments are not forwarded
     * to openChatSession.
     */
    fun openChat(
        otherUserId: String?,
        otherUserName: String?,
        otherAvatarUrls: List<String>?,
        otherChatType: Int,
        keepFriends: Boolean = true,
    ) {
        openChatSession(otherUserId, otherUserName, otherChatType, messageValidType)
        if (chatRoomConfig != null && chatRoomConfig!!.tabs != null) {
            // If several tabs have the chat type, the last one in the list ends up selected.
            for (i in chatRoomConfig!!.tabs.indices) {
                val chatRoomTabConfig: ChatRoomTabConfig = chatRoomConfig!!.tabs.get(i)
                if (chatRoomTabConfig.type == ChatRoomTabConfig.chatType) {
                    tabItemState.selectedIndex = i
                    tabItemState.type = ChatRoomTabConfig.chatType
                }
            }
        }
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    private fun notifyAdapterChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Moves roomTipIv so its left edge lines up with the room tab, using the tab's on-screen x as
     * marginStart. getChildAt counts attached child views, so nothing is shown when that index has
     * no child.
     */
    private fun alignTabIndicator(rvTabPos: Ref.IntRef) {
        val tabView = binding.tabRv.getChildAt(rvTabPos.element)
        if (tabView != null) {
            val locations = IntArray(2)
            tabView.getLocationOnScreen(locations)
            val params: ConstraintLayout.LayoutParams =
                binding.roomTipIv.getLayoutParams() as ConstraintLayout.LayoutParams
            params.marginStart = locations.get(0)
            binding.roomTipIv.setLayoutParams(params)
            binding.roomTipIv.visibility = View.VISIBLE
        }
    }

    /**
     * Exposes the single state object shared by all tab items; changes to it only show after
     * notifyDataSetChanged.
     */
    fun getTabItemState(): ChatDialogTabItem.ChatTabState = tabItemState

    /**
     * Sets the shared enabled flag on the tab state, which the room tab click clears again, then
     * redraws the tabs.
     */
    fun markRoomUnread() {
        tabItemState.enabled = true
        if (adapter != null) adapter!!.notifyDataSetChanged()
    }

    /**
     * Reached from onResume after the user returns from the settings screen with the mic
     * permission granted; it turns the mic on through the voice-room provider.
     */
    @NeedsPermission("android.permission.RECORD_AUDIO")
    fun startVoiceRoomWithMic() {
        dismissPermissionDialog()
        val provider = ARouter.getInstance().build("/voiceRoom/provider").navigation()
        (provider as IVoiceroomProvider).setMicEnabled(true)
    }

    /**
     * Does nothing when no room owner uid is stored. On success, iconImg replaces avatar when
     * present, otherwise the previous avatar is drawn again. Failures and exceptions are ignored.
     */
    fun loadFloatWindowInfo() {
        val roomId = AppInfoSpManager.getInstance().getAudioRoomOwnerUid()
        if (TextUtils.isEmpty(roomId)) return
        subscriptionHolder.add(
            HttpBaseApiServiceProvider.apiService()
                .getFloatWindowInfo(roomId)
                .compose(SchedulerProvider2.ioToMain())
                .subscribe(object : HttpResultCallback<JsonElement>() {
                    override fun onSuccess(data: JsonElement?, url: String?) {
                        if (data != null && !data.isJsonNull) {
                            val `object` = data.asJsonObject
                            if (`object`.has("iconImg")) {
                                avatar = `object`.get("iconImg").asString
                            }
                            showAvatar()
                        }
                    }

                    override fun onFail(code: Int, msg: String?, data: JsonElement?) {}

                    override fun onException(throwable: Throwable) {
                    }
                })
        )
    }

    /**
     * Loads whatever avatar currently holds into liveCover, including the empty initial value.
     */
    fun showAvatar() {
        ImageLoader.loadUrl(
            getContext(),
            avatar,
            binding.liveCover
        )
    }

    /**
     * Entry point for chatType 1 and 2 conversations. An empty id returns before anything changes.
     * Otherwise it removes the current conversation fragment, records the new conversation, and
     * adds the matching fragment. Any other chatType updates the state and removes the old
     * fragment but adds nothing. It finishes with an unread refresh so the new session's own count
     * is excluded.
     */
    fun openChatSession(
        otherUserId: String?,
        otherUserName: String?,
        otherChatType: Int,
        otherMessageValidType: Int,
        keepFriends: Boolean = true,
    ) {
        if (otherUserId.isNullOrEmpty()) return
        binding.newChatIv.visibility = View.GONE
        binding.exitTeamIv.visibility = View.GONE
        // Removing first keeps at most one fragment under MESSAGE_CONTENT_TAG; with two,
        // findFragmentByTag could return either one.
        removeMessageFragment()
        sessionId = otherUserId
        sessionName = otherUserName
        sessionChatType = otherChatType
        userId = otherUserId
        chatType = otherChatType
        messageValidType = otherMessageValidType

        // isGroupMessageForbidden runs after userId and chatType are updated, so the forbidden
        // flag and hint passed to the child match the new conversation.
        if (otherChatType == 1) {
            val fragment: Fragment
            // messageValidType 1 or 2 uses TempChatFragment with this dialog as its navigator;
            // otherwise ChatFragment reports back through backCallback. Both lead back to back().
            if (otherMessageValidType == 1 || otherMessageValidType == 2) {
                val tempChatFragment = TempChatFragment.newGameChatInstance(
                    otherUserId, otherUserName,
                    isGroupMessageForbidden(), buildSensorMap(), otherMessageValidType
                )
                tempChatFragment.navigator = this
                fragment = tempChatFragment
            } else {
                val chatFragment = ChatFragment.newGameChatInstance(
                    otherUserId, otherUserName,
                    isGroupMessageForbidden(), buildSensorMap()
                )
                chatFragment.backCallback = this
                fragment = chatFragment
            }
            val transaction = getChildFragmentManager().beginTransaction()
            // keepFriends false, as used by the chat tab click, skips the slide-in animation.
            if (keepFriends) {
                transaction.setCustomAnimations(R.anim.anim_chat_left_in, R.anim.anim_chat_left_out)
            }
            // The fragment is added rather than replacing, so the session list underneath stays in
            // place for when the conversation is closed.
            transaction.add(binding.contentLayout.getId(), fragment, MESSAGE_CONTENT_TAG)
                .show(fragment).commitAllowingStateLoss()
        } else if (otherChatType == 2) {
            // The group id is parsed with toLong(), which throws NumberFormatException for a
            // non-numeric id.
            val fragment =
                GroupChatFragment.newGameChatInstance(otherUserId.toLong(), otherUserName, isGroupMessageForbidden(), buildSensorMap())
            fragment.setBackListener(this)
            val transaction = getChildFragmentManager().beginTransaction()
            if (keepFriends) {
                transaction.setCustomAnimations(R.anim.anim_chat_left_in, R.anim.anim_chat_left_out)
            }
            transaction.add(binding.contentLayout.getId(), fragment, MESSAGE_CONTENT_TAG)
                .show(fragment).commitAllowingStateLoss()
        }
        scheduleUnreadRefresh()
    }

    /**
     * Closes the send panel's input area before removing the fragment so no open input panel
     * outlives its conversation.
     */
    fun removeMessageFragment() {
        val fragment =
            getChildFragmentManager().findFragmentByTag(MESSAGE_CONTENT_TAG)
        if (fragment != null) {
            val fragmentView = fragment.view
            if (fragmentView != null) {
                val sendPanel: SendPanel? = fragmentView.findViewById(R.id.send_panel)
                sendPanel?.hideInputPanel()
            }
            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    /**
     * The hint the children show when sending is blocked; isGroupMessageForbidden also overwrites
     * it each time it runs.
     */
    fun setSendForbiddenHint(hint: String) {
        sendForbiddenHint = hint
    }

    fun getSendForbiddenHint(): String = sendForbiddenHint

    /**
     * Returns second unless it is null or empty. Example: ("a", "") gives "a", and ("a", "b")
     * gives "b".
     */
    fun pickNonEmpty(first: String?, second: String?): String? = if (!second.isNullOrEmpty()) second else first

    fun getChatRoomConfig(): ChatRoomConfig? {
        return this.chatRoomConfig
    }

    fun setChatRoomConfig(chatRoomConfig: ChatRoomConfig?) {
        this.chatRoomConfig = chatRoomConfig
    }

    fun isAudioRoomActive(): Boolean = audioRoomActive

    fun setAudioRoomActive(audioRoomActive: Boolean) {
        this.audioRoomActive = audioRoomActive
    }

    fun getCurrentTab(): Int {
        return this.currentTab
    }

    fun setCurrentTab(currentTab: Int) {
        this.currentTab = currentTab
    }

    /**
     * One state object shared by every ChatDialogTabItem the adapter creates; selectedIndex, type,
     * showDot and enabled are changed here and shown after notifyDataSetChanged.
     */
    private val tabItemState: ChatDialogTabItem.ChatTabState = ChatDialogTabItem.ChatTabState()
    /**
     * Default blocked-send hint, replaced by isGroupMessageForbidden according to which rule
     * matched.
     */
    private var sendForbiddenHint: String = "同一局游戏中，暂不能发送消息"

    /**
     * Wires the audio-room buttons. Each one reacts only to the first click in any 1500 ms window.
     * The voice button passes true to setRoomLocked when the stored localMute is 1 and false
     * otherwise, then records the matching tracking action.
     */
    fun bindAudioRoomClicks() {
        val unit = TimeUnit.MILLISECONDS
        RxView.clicks(binding.voiceSwitchClick).throttleFirst(1500L, unit).subscribe { _ ->
            val localMute = AppInfoSpManager.getInstance().getAudioRoomLocalMute()
            val cancelMute = localMute == 1
            val provider = ARouter.getInstance().build("/voiceRoom/provider").navigation()
            (provider as IVoiceroomProvider).setRoomLocked(cancelMute)
            trackUserAction(if (cancelMute) "cancel_mute" else "mute")
        }
        // When the mic is muted: a mic banned by the host shows a toast and stops, otherwise the
        // guide window opens and the permission request starts. When the mic is on, it is switched
        // off directly. Tracking runs for both branches but not for the banned case.
        RxView.clicks(binding.micSwitchClick).throttleFirst(1500L, unit).subscribe { _ ->
            val isMicMute = UserInfoSPManager.getInstance().isMicMuted()
            if (isMicMute) {
                if (AppInfoSpManager.getInstance().isMyMicBaned()) {
                    ToastUtil.show("主播/房管已关闭当前麦位声音")
                    return@subscribe
                }
                // The guide window is created only while isFragmentAlive reports this fragment
                // alive; the permission request below runs either way.
                if (PermissionGuideWindow.isFragmentAlive(this)) {
                    permissionDialog = PermissionGuideWindow(requireActivity())
                    permissionDialog!!.show(requireActivity(), 4)
                }
                ChatDialogPermissions.requestMicWithPermissionCheck(this)
            } else {
                val provider = ARouter.getInstance().build("/voiceRoom/provider").navigation()
                (provider as IVoiceroomProvider).setMicEnabled(false)
            }
            trackUserAction(if (isMicMute) "open_mic" else "close_mic")
        }
        // Closes the room dialog through the provider, then dismisses this dialog.
        RxView.clicks(binding.quickClick).throttleFirst(1500L, unit).subscribe { _ ->
            val provider = ARouter.getInstance().build("/voiceRoom/provider").navigation()
            (provider as IVoiceroomProvider).closeRoomDialog()
            dismissAllowingStateLoss()
            trackUserAction("close_live")
        }
        // Enters the room through the provider unless the last enter tap, shared via
        // AudioRoomManager, was under 2000 ms ago. Example: last tap 1000, now 2500 gives a
        // duration of 1500, so it is blocked. At now 3100 the duration is 2100, so it passes and
        // 3100 is stored. A negative duration also passes.
        RxView.clicks(binding.rippleLayout).throttleFirst(1500L, unit).subscribe { _ ->
            val lastClickTime = AudioRoomManager.getInstance().getLastEnterClickTime()
            val now = System.currentTimeMillis()
            val duration = now - lastClickTime
            // Ignore repeated taps within two seconds
            if (duration in 0..1999) {
                ToastUtil.show("你点的太快了")
                return@subscribe
            }
            AudioRoomManager.getInstance().setLastEnterClickTime(now)
            val provider = ARouter.getInstance().build("/voiceRoom/provider").navigation()
            (provider as IVoiceroomProvider).clearRoomState()
            dismissAllowingStateLoss()
            trackUserAction("to_live")
        }
    }

    /**
     * chatType 1 or 2 messages only refresh the unread dot. A chatType 3 message sets the room
     * badge: with reddot 0 only for @-mentions or quotes of the user, and with a null config or
     * any other reddot value for every message.
     */
    override fun notifyNewMessage(msgItem: MsgItem?) {
        if ((msgItem != null && msgItem.chatType == 2) || (msgItem != null && msgItem.chatType == 1)) {
            scheduleUnreadRefresh()
        } else if (msgItem != null && msgItem.chatType == 3) {
            if (chatRoomConfig != null && chatRoomConfig!!.reddot == 0) {
                if (msgItem.isAitMessage || msgItem.isQuoteMe) {
                    markRoomUnread()
                }
            } else {
                markRoomUnread()
            }
        }
    }

    override fun notifyUpdateMessage(msgItem: MsgItem?) {}

    /**
     * Registers the message observer and the team count listener; onDetach removes both, so they
     * live from attach to detach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val provider = ARouter.getInstance().build("/friend/provider").navigation()
        (provider as IFriendProvider).getFriendInfoCache().registerMessageObserver(this)
        GameInviteTeamManager.addListener(this)
    }

    /**
     * The voice-room listener registered here is removed in onDestroy, matching the fragment's
     * lifetime rather than the view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
        viewModel = ViewModelProvider(this).get(
            ChatDialogViewModel::class.java
        )
        registerVoiceRoomProvider()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeVoiceRoomProvider()
    }

    override fun onDestroyView() {
        // Pending unread refreshes are cleared before the view goes away, and the team-info
        // observer added in onViewCreated is removed in the same view-lifetime pairing.
        uiHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        GameInviteTeamManager.removeTeamInfoObserver(gameInviteListener)
        subscriptionHolder.unsubscribe()
    }

    override fun onDetach() {
        super.onDetach()
        val provider = ARouter.getInstance().build("/friend/provider").navigation()
        (provider as IFriendProvider).getFriendInfoCache().unregisterMessageObserver(this)
        GameInviteTeamManager.removeListener(this)
    }

    /**
     * Both listener methods synchronize on this fragment, so adding and removing the listener
     * cannot interleave.
     */
    @Synchronized
    private fun registerVoiceRoomProvider() {
        val provider = ARouter.getInstance().build("/voiceRoom/provider").navigation()
        (provider as IVoiceroomProvider).addRoomListener(this)
    }

    @Synchronized
    private fun removeVoiceRoomProvider() {
        val provider = ARouter.getInstance().build("/voiceRoom/provider").navigation()
        (provider as IVoiceroomProvider).removeRoomListener(this)
    }

    /**
     * Puts the host activity's soft input mode back to ADJUST_RESIZE when the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val parent = getActivity()
        if (parent != null) {
            parent.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * Cancels subscription if it is still active; nothing in this class assigns it.
     */
    override fun onPause() {
        super.onPause()
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription?.unsubscribe()
        }
    }

    /**
     * Passes results to ChatDialogPermissions together with this fragment so the helper can call
     * the annotated permission methods below.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        ChatDialogPermissions.onRequestPermissionsResult(
            this, requestCode, grantResults
        )
    }

    /**
     * The flag is cleared even when the permission is still missing, so the retry happens once per
     * return from settings. The audio state is refreshed because it may have changed while paused.
     */
    override fun onResume() {
        super.onResume()
        if (micPermissionGranted) {
            if (PermissionUtils.hasSelfPermissions(requireActivity(), "android.permission.RECORD_AUDIO")) {
                startVoiceRoomWithMic()
            }
            micPermissionGranted = false
        }
        refreshAudioRoomState()
    }

    override fun onStart() {
        // FLAG_LAYOUT_NO_LIMITS is set before super.onStart shows the dialog, so its window can
        // extend under the system bars.
        val f = getDialog()
        if (f != null) f.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        super.onStart()
    }

    override fun getContentViewId(): Int = R.layout.chat_dialog_new_layout

    override fun getHeight(window: Window): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun fromBottomOnShow(): Boolean = true

    override fun isFullWidth(): Boolean = true

    /**
     * Applies the fullscreen flags, starts observing team info until onDestroyView, and routes key
     * events through handleBackKey.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (getDialog()?.window != null) {
            SystemBarUtil.setFullscreenFlags(getDialog()?.window!!, true)
        }
        GameInviteTeamManager.addTeamInfoObserver(gameInviteListener)

        getDialog()?.run {
            setOnKeyListener { dialog, keyCode, event ->
                return@setOnKeyListener handleBackKey(dialog, keyCode, event)
            }
        }
    }

    /**
     * Both the DOWN and UP events of back return true, but only UP acts, so one press acts once.
     * An open ChatFragment, TempChatFragment or GroupChatFragment is removed with an exit
     * animation and the conversation state is cleared like back(). Room and team fragments fall
     * through. A visible contacts overlay is closed through backBtn. Otherwise false lets the
     * dialog handle back.
     */
    private fun handleBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent):Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        val messageFragment =
            getChildFragmentManager().findFragmentByTag(MESSAGE_CONTENT_TAG)
        if (messageFragment != null && (messageFragment is ChatFragment
                || messageFragment is TempChatFragment
                    || messageFragment is GroupChatFragment)
        ) {
            if (event.action == KeyEvent.ACTION_UP) {
                getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(
                        R.anim.anim_chat_left_in,
                        R.anim.anim_face_right_out
                    ).remove(messageFragment).commitAllowingStateLoss()
                binding.newChatIv.setVisibility(View.VISIBLE)
                binding.exitTeamIv.setVisibility(View.GONE)
                userId = null
                chatType = 0
                messageValidType = 0
                userName = ""
                sessionId = null
                sessionName = null
                sessionChatType = 0
            }
            return true
        }
        if (binding.sessionListLayout.getVisibility() == View.VISIBLE) {
            if (event.action == KeyEvent.ACTION_UP) binding.backBtn.performClick()
            return true
        }
        return false
    }

    override fun initClickListener() {
        // The empty click handlers consume taps on the background and the settings area so they do
        // not reach the root handler, which dismisses the dialog.
        ClickUtils.setOnClick(binding.rootBg) { _ -> }
        ClickUtils.setOnClick(binding.settingLayout) { _ -> }
        // A root tap first closes an open settings popup; only a tap with the popup closed
        // dismisses the dialog.
        ClickUtils.setOnClick(binding.root) { _ ->
            if (binding.popLayout.visibility == View.VISIBLE) {
                hideAudioRoomPanels()
                return@setOnClick
            }
            this.closeMessagePanel()
            dismissAllowingStateLoss()
        }
        ClickUtils.setOnClick(binding.closeIv) { _ ->
            this.closeMessagePanel()
            dismissAllowingStateLoss()
        }
        ClickUtils.setOnClick(binding.backBtn) { _ ->
            removeContactsFragment()
            binding.sessionListLayout.visibility = View.GONE
        }
        ClickUtils.setOnClick(binding.exitTeamIv) { _ -> showExitTeamDialog() }
        // The contacts list is created once and found again by its "CONTACTS_LIST" tag; later taps
        // only show the overlay. commit() is used, not commitAllowingStateLoss.
        ClickUtils.setOnClick(binding.newChatIv) { _ ->
            trackBubble("more", "top", userId)
            if (getChildFragmentManager().findFragmentByTag("CONTACTS_LIST") == null) {
                val contactsFragment = ContactsListFragment.newInstanceFull(1, false, true, HashMap(), 100, 101, 102)
                contactsFragment.setSelectCallback(this)
                getChildFragmentManager().beginTransaction()
                    .add(binding.sessionListContent.getId(), contactsFragment, "CONTACTS_LIST").commit()
            }
            binding.sessionListLayout.visibility = View.VISIBLE
        }
        // The more button toggles the settings popup after closing any open input panel.
        ClickUtils.setOnClick(binding.moreBtn) { _ ->
            this.closeMessagePanel()
            if (binding.popLayout.visibility == View.VISIBLE) hideAudioRoomPanels() else showSettingPanel()
        }
    }

    /**
     * A team with exactly one member gets the disband text and action; any other count, or no
     * team, gets exit. Example: currentNum 3 leads to exit. The message comes from the team
     * config, with a built-in fallback when that is null.
     */
    private fun showExitTeamDialog() {
        val team: Team? = GameInviteTeamManager.getCurrentTeam()
        val joinCount: Int? = team?.currentNum
        val isDisbandMode = joinCount != null && joinCount == 1
        val positiveText = if (joinCount != null && joinCount == 1) "直接解散" else "直接退出"
        var message =
            if (joinCount != null && joinCount == 1) GameInviteTeamManager.getTeamConf()?.disbandTeamMsg else GameInviteTeamManager.getTeamConf()?.exitTeamMsg
        if (message == null) {
            message = if (joinCount != null && joinCount == 1) "确定要解散当前组队？" else "确定要退出当前组队？"
        }
        DialogBuilder.create(context, childFragmentManager).setTitle("组队提醒")
            .setMessage(message)
            .setPositiveText(positiveText)
            .setButtonListeners(null) { _, _ ->
                exitOrDisbandTeam(isDisbandMode, team)
            }
            .show()
    }

    // Outside the main process the team request is forwarded through the main-process bridge
    private fun exitOrDisbandTeam(disband: Boolean, team: Team?) {
        if (!AppProcessUtils.isMainProcess(BaseApplication.getApplication())) {
            if (disband) {
                val jSONObject = JSONObject()
                // With a null team, (team?.id).toString() yields the string "null", which is sent
                // as the team id.
                jSONObject.put("teamId", (team?.id).toString())
                GameIpcClient.getInstance().sendSceneCommand(
                    "cocos", "TeamInvite", JSONObject().put("cmd", "disbandTeam").put("params", jSONObject
                        .toString()).toString()
                )
            } else {
                GameIpcClient.getInstance().sendSceneCommand("cocos", "TeamInvite", JSONObject().put("cmd", "exitTeam").put("params", JSONObject().toString()).toString())
            }
        } else if (disband) {
            GameInviteTeamManager.disbandTeam(
                (team?.id).toString()
            )
        } else {
            GameInviteTeamManager.exitTeam()
        }
        // The dialog closes right after the request is sent, without waiting for its result; the
        // team listener handles the outcome.
        dismiss()
    }

    /**
     * Shows the settings popup and hides popHint; hideAudioRoomPanels reverses the three views
     * made visible here.
     */
    fun showSettingPanel() {
        binding.popLayout.setVisibility(View.VISIBLE)
        binding.switchPopView.setVisibility(View.VISIBLE)
        binding.popBg.setVisibility(View.VISIBLE)
        binding.popHint.setVisibility(View.GONE)
    }

    /**
     * Closes the guide window, then asks PermissionGuard to lead the user to settings for the mic.
     * Its callback only sets micPermissionGranted, and onResume acts on that flag.
     */
    private fun showPermissionDialog() {
        dismissPermissionDialog()
        val permissionGroups = ArrayList<PermissionGroup>()
        permissionGroups.add(
            PermissionGroup(
                com.zalvotec.business.base.R.drawable.icon_permission_mp,
                resources.getString(com.zalvotec.sdk.permission.R.string.str_permission_mp),
                resources.getString(com.zalvotec.business.base.R.string.str_permission_mp_desc)
            )
        )
        PermissionGuard.requestPermissionsOpenSettings(
            getActivity(), permissionGroups,
            { micPermissionGranted = true },
            null
        )
    }

    private fun dismissPermissionDialog() {
        permissionDialog?.dismiss()
    }

    /**
     * Denial reports "reject" and offers the settings route again.
     */
    @OnPermissionDenied("android.permission.RECORD_AUDIO")
    fun onMicPermissionRejected() {
        showPermissionDialog()
        TrackEventReporter.reportPermission(activity, "mic", "normal", "reject", "")
    }

    /**
     * The "allow" report is sent at most once, guarded by a stored flag that is set right after
     * reporting.
     */
    @NeedsPermission("android.permission.RECORD_AUDIO")
    fun onRecordPermissionGranted() {
        dismissPermissionDialog()
        if (!AppInfoSpManager.getInstance().isMicPermissionReported()) {
            TrackEventReporter.reportPermission(activity, "mic", "normal", "allow", "")
            AppInfoSpManager.getInstance().setMicPermissionReported()
        }
    }

    /**
     * Chosen never-ask-again has no system dialog left, so only the settings route remains.
     */
    @OnNeverAskAgain("android.permission.RECORD_AUDIO")
    fun onRecordPermissionDenied() {
        showPermissionDialog()
    }

    /**
     * The rationale request is not continued; the settings prompt is shown instead.
     */
    @OnShowRationale("android.permission.RECORD_AUDIO")
    fun onShowMicRationale(request: PermissionRequest?) {
        showPermissionDialog()
    }

    /**
     * Opens a chat-room channel in place of the current conversation, without animation. position
     * must be a valid index into roomConfigs, because get(position) is called directly. The
     * channel id becomes both channelId and userId, and chatType becomes 3.
     */
    fun openChatRoomChannel(position: Int, roomConfigs: List<ChatRoomChannelConfig>) {
        binding.newChatIv.visibility = View.GONE
        binding.exitTeamIv.visibility = View.GONE
        removeMessageFragment()
        channelId = roomConfigs.get(position).channelId
        userId = roomConfigs.get(position).channelId.toString()
        chatType = 3
        messageValidType = 0
        val fragment = ChatRoomFragment.newInstance(position, roomConfigs, scene, buildSensorMap())
        fragment.listener = this
        getChildFragmentManager().beginTransaction()
            .add(binding.contentLayout.getId(), fragment, MESSAGE_CONTENT_TAG)
            .show(fragment).commitAllowingStateLoss()
    }

    /**
     * A null channel returns before anything changes, so the previous conversation stays.
     * Otherwise the team fragment replaces the conversation and the exit-team button shows.
     */
    fun openTeamChannel(teamChannel: ChatRoomChannelConfig?) {
        if (teamChannel == null) return
        binding.newChatIv.setVisibility(View.GONE)
        binding.exitTeamIv.setVisibility(View.VISIBLE)
        removeMessageFragment()
        userId = teamChannel.channelId.toString()
        chatType = 4
        messageValidType = 0
        val teamFragment: Fragment = ChatTeamFragment.newInstance(
            teamChannel,
            "ChatDialogFragment", buildSensorMap(), true
        )
        getChildFragmentManager().beginTransaction()
            .add(binding.contentLayout.getId(), teamFragment, MESSAGE_CONTENT_TAG)
            .show(teamFragment).commitAllowingStateLoss()
    }

    /**
     * While the settings popup is visible, any touch routed here that falls outside switchPopView
     * closes the popup and is consumed, so the views underneath never receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (binding.popLayout.visibility == View.VISIBLE && !isTouchInsideSettings(ev)) {
            hideAudioRoomPanels()
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the raw screen coordinates with the view's position in its window, treating both as
     * the same space. Example: loc (100, 500) at 300 by 200 accepts x 100 to 400 and y 500 to 700,
     * bounds included.
     */
    fun isTouchInsideSettings(ev: MotionEvent): Boolean {
        val loc = IntArray(2)
        binding.switchPopView.getLocationInWindow(loc)
        val rawX: Float = ev.getRawX()
        val rawY: Float = ev.getRawY()
        return rawX >= loc.get(0) && rawX <= loc.get(0) + binding.switchPopView.getWidth()
                && rawY >= loc.get(1) && rawY <= loc.get(1) + binding.switchPopView.getHeight()
    }

    /**
     * Any audio-room state change simply redraws the audio strip from stored values.
     */
    override fun onAudioRoomStateChanged(state: Int, msg: String?) {
        AudioRoomLog.logDebug("ChatDialogFragment#audioRoomState, state: " + state + ",  msg:" + msg)
        refreshAudioRoomState()
    }

    /**
     * Closes the contacts overlay and opens the friend's chat unless it is already the open
     * conversation. The tracked to_uid is read after the open, so it is the friend's uid.
     */
    override fun onFriendAdded(friend: Friend?) {
        removeContactsFragment()
        binding.sessionListLayout.setVisibility(View.GONE)
        if (friend != null && !TextUtils.equals(friend.uid, userId)) {
            openChatSession(friend.uid, friend.username, 1, messageValidType)
            TrackEventReporter.newEventBuilder().setEventName("message_bubble_more").buttonName("avator")
                .gameTypeId(gameType).gameSubType(gameSubType).putParam("to_uid", userId).send()
        }
    }

    override fun onUserInfoUpdated(userBean: CustomDataListBean.UserBean?) {
    }

    /**
     * ChatRoomFragment switched channels itself, so this mirrors its choice into the dialog's
     * state, marks the channel read, and redraws the tabs.
     */
    override fun onChannelClick(channelId: Long) {
        this.channelId = channelId
        userId = channelId.toString()
        chatType = 3
        messageValidType = 0
        ChatRoomService.getInstance().didRead(channelId.toString())
        if (adapter != null) adapter!!.notifyDataSetChanged()
    }

    /**
     * Same flow as onFriendAdded, but it keeps the session's own chatType and messageValidType.
     */
    override fun onSessionUpdated(session: Session?) {
        removeContactsFragment()
        binding.sessionListLayout.setVisibility(View.GONE)
        if (session != null && !TextUtils.equals(session.sessionId, userId)) {
            openChatSession(session.sessionId, session.name, session.chatType, session.messageValidType)
            TrackEventReporter.newEventBuilder().setEventName("message_bubble_more").buttonName("avator")
                .gameTypeId(gameType).gameSubType(gameSubType).putParam("to_uid", userId).send()
        }
    }

    /**
     * Groups always open as chatType 2 with messageValidType 0.
     */
    override fun onGroupUpdated(group: Group?) {
        removeContactsFragment()
        binding.sessionListLayout.setVisibility(View.GONE)
        if (group != null && !TextUtils.equals(group.id.toString(), userId)) {
            openChatSession(group.id.toString(), group.name, 2, 0)
            TrackEventReporter.newEventBuilder().setEventName("message_bubble_more").buttonName("avator")
                .gameTypeId(gameType).gameSubType(gameSubType).putParam("to_uid", userId).send()
        }
    }

    override fun onFriendsUpdated(sessions: List<Friend>?, session: Friend?) {
    }

    /**
     * While the current team channel is open, the team notify count is reset to 0 and nothing else
     * happens. Otherwise the tabs redraw, and a count of 0 outside the main process also clears
     * the cached game invites.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCountChanged(count: Int) {
        if (isCurrentTeamSession()) {
            GameInviteTeamManager.setNotifyCount(0)
            return
        }

        if (adapter != null) adapter!!.notifyDataSetChanged()
        if (count == 0
            && !AppProcessUtils.isMainProcess(getContext())
        ) {
            val provider = ARouter.getInstance().build("/friend/provider").navigation()
            (provider as IFriendProvider).getFriendInfoCache().clearGameInvites()
        }
    }

    /**
     * replace removes everything in contentLayout, including any conversation fragment, so this
     * must run before loadSelectedChat. commit() throws if the state is already saved.
     */
    fun addSessionListFragment() {
        val sessionFragment: Fragment = ChatMessageFragment()
        val args = Bundle()
        args.putSerializable("msg_from_type", MsgFrom.GAME_CHAT)
        args.putSerializable("sensorMap", buildSensorMap())
        sessionFragment.arguments = args
        getChildFragmentManager().beginTransaction()
            .replace(binding.contentLayout.getId(), sessionFragment, SESSION_LIST_TAG)
            .show(sessionFragment)
            .commit()
    }

    /**
     * Reopens the conversation set up by initParams; an empty userId leaves just the session list.
     * The team channel wins when team mode is available and either chatType is 4 or the team tab
     * is selected. chatType 3 opens the matching room. Anything else goes through openChatSession.
     */
    fun loadSelectedChat() {
        if (!userId.isNullOrEmpty()) {
            if (isTeamModeAvailable() && (chatType == 4 || tabItemState.type == ChatRoomTabConfig.teamType)) {
                openTeamChannel(teamTabConfig?.channelConfig)
                return
            }
            if (chatType == 3) {
                var roomPosition = 0
                if (chatRoomConfig != null && chatRoomConfig!!.chatRooms != null) {
                    for (j in chatRoomConfig!!.chatRooms.indices) {
                        // The last room whose channel id matches userId wins; no match keeps
                        // position 0.
                        if (userId == chatRoomConfig!!.chatRooms[j].channelId.toString()) {
                            roomPosition = j
                        }
                    }
                }
                openChatRoomChannel(roomPosition, chatRoomConfig?.chatRooms ?: emptyList())
                ChatRoomService.getInstance().didRead(userId)
                adapter?.notifyDataSetChanged()
                return
            }
            openChatSession(userId, userName, chatType, messageValidType)
        }
    }

    /**
     * Called by the conversation fragments to return to the session list. It resets the same state
     * as handleBackKey but removes the fragment without an exit animation.
     */
    override fun back() {
        binding.newChatIv.setVisibility(View.VISIBLE)
        binding.exitTeamIv.setVisibility(View.GONE)
        removeMessageFragment()
        userId = null
        chatType = 0
        messageValidType = 0
        userName = ""
        sessionId = null
        sessionName = null
        sessionChatType = 0
    }

    /**
     * Describes the open conversation as a new Session, or null while the session list is showing.
     */
    override fun createSession(): Session? {
        if (!this.userId.isNullOrEmpty()) {
            val sessionId = Session()
            sessionId.sessionId = this.userId
            sessionId.chatType = this.chatType
            sessionId.name = this.userName
            sessionId.messageValidType = this.messageValidType
            return sessionId
        }
        return null
    }

    @Subscribe
    fun onCloseChatDialogEvent(event: DialogDismissEvent) {
        this.closeMessagePanel()
        dismissAllowingStateLoss()
    }

    @Subscribe
    fun onSessionClickEvent(event: SessionClickEvent) {
        val session = event.session
        if (session != null) {
            openChatSession(
                session.sessionId, session.name, session.chatType, session.messageValidType
            )
        }
    }

    @Subscribe
    fun onFilterUids(event: SooFunPlayersEvent) {
        // In the H5 scene the list from the params is kept and events cannot change it.
        if (this.scene != ChatBubble.SCENE.H5) filterUids = event.uids
    }

    @Subscribe
    fun openUserInfoPanel(event: AvatarClickEvent) {
        if (TextUtils.isEmpty(event.uid)) return
        val uid = event.uid
        val dialog = SimpleUserInfoDialog.createInstance(uid)
        dialog.actionListener = object : SimpleUserInfoDialog.ActionListener {
            override fun onSendMessage(otherUserId: String?, otherUserName: String?, avatars: List<String>?) {
                val messageFragment = getChildFragmentManager().findFragmentByTag(MESSAGE_CONTENT_TAG)
                // When ChatFragment already shows this user's session with the personal chat type,
                // sending a message is a no-op.
                if (messageFragment != null && messageFragment is ChatFragment
                    && TextUtils.equals(sessionId, otherUserId)
                    && sessionChatType == ChatType.CHAT_TYPE_PERSONAL.type
                ) {
                    return
                }
                openChat(otherUserId, otherUserName, avatars, ChatType.CHAT_TYPE_PERSONAL.type)
            }

            override fun onMentionUser(otherUserId: String?, otherUserName: String?) {
                // Mentioning is only allowed when sending is not blocked and the mention time has been reached
                if (!isGroupMessageForbidden() && UserInfoSPManager.getInstance().getChatForbidEndTime() != -1L
                    && UserInfoSPManager.getInstance().getChatForbidEndTime() <= ServerTimeManager.getInstance()
                        .getServerTime(System.currentTimeMillis())
                ) {
                    // Normal chatType 1 sessions (messageValidType 0) allow mentions only for
                    // friends, and rooms limit mentions through canAt. Otherwise the member is
                    // passed to ClickTracker.
                    if (chatType == 1 && messageValidType == 0
                        && !FriendService.getInstance().isFriend(otherUserId)
                    ) {
                        ToastUtil.show("非好友，暂不支持操作")
                        return
                    }
                    if (chatType == 3 && !ChatRoomService.getInstance().canAt(userId)) {
                        ToastUtil.show("操作频次过高，1分钟后再试")
                        return
                    }
                    val memeber = GroupMemeber()
                    memeber.setNickname(otherUserName)
                    memeber.setUid(otherUserId)
                    ClickTracker.getInstance().track(memeber)
                    return
                }
                // Reached when sending is forbidden, the forbid end time is -1, or that time is
                // still after the server time.
                ToastUtil.show("当前状态，不支持操作")
            }
        }
        dialog.avatarListener = object : SimpleUserInfoDialog.AvatarClickListener {
            override fun onClick() {
                // The profile opens only when the context is an Activity.
                if (getContext() is Activity && !TextUtils.isEmpty(uid)) {
                    val context = getContext()
                    GameRouter.showGameUserDetailWithReport(
                        context as Activity, uid, gameType, true, 2, false, false,
                        false, event.reportData
                    )
                }
            }
        }
        // The card gets the dialog's context at creation time; roomId is "0" when no channel was
        // opened.
        dialog.roomId = channelId.toString()
        dialog.gameTypeId = gameType
        dialog.gameSubType = gameSubType
        dialog.chatType = chatType
        dialog.groupId = userId
        dialog.showDialog(getChildFragmentManager(), "SimpleUserInfoDialog")
    }

    /**
     * True only while the team channel of the current team is open.
     */
    fun isCurrentTeamSession(): Boolean =
        chatType == 4 && userId == GameInviteTeamManager.getTeamId().toString()

    /**
     * Team mode needs a current team, no game in progress, and any scene except H5.
     */
    fun isTeamModeAvailable(): Boolean {
        return GameInviteTeamManager.getCurrentTeam() != null
                && !GameInviteTeamManager.isInGame() && scene != ChatBubble.SCENE.H5
    }

    /**
     * Removes the contacts list if present; callers hide the overlay layout themselves.
     */
    fun removeContactsFragment() {
        val fragment = getChildFragmentManager().findFragmentByTag("CONTACTS_LIST")
        if (fragment != null) getChildFragmentManager().beginTransaction().remove(fragment)
            .commit()
    }

    /**
     * Turns the arguments into fields that initView relies on. Without a PARAMS_KEY entry,
     * chatRoomConfig stays null, and the default tab below is skipped because every call on it is
     * null-safe.
     */
    override fun initParams() {
        if (arguments != null && arguments!!.containsKey(PARAMS_KEY)) {
            chatParams = getArguments()!!.getSerializable(PARAMS_KEY) as ChatDialogParams?
            userName = chatParams?.userName ?: ""
            // A null params object leaves chat enabled.
            chatEnable = chatParams == null || chatParams!!.chatEnable
            scene = ChatBubble.SCENE.fromName(if (chatParams == null) null else chatParams!!.sceneName)
            userId = chatParams?.userId ?: ""
            appKey = chatParams?.appKey ?: ""
            gameType = chatParams?.gameType ?: ""
            gameSubType = chatParams?.gameSubType ?: ""
            chatType = if (chatParams == null) 0 else chatParams!!.chatType
            messageValidType = if (chatParams == null) 0 else chatParams!!.messageValidType
            filterUids = chatParams?.filterUids ?: emptyList()
            chatRoomConfig = chatParams?.chatRoomConfigs ?: ChatRoomConfig()
        }
        // An empty or missing tab list becomes a single chat tab, so the tab strip always has the
        // chat entry.
        if (chatRoomConfig?.tabs.isNullOrEmpty()) {
            chatRoomConfig?.tabs = ArrayList()
            val messageTab =
                ChatRoomTabConfig(ChatRoomTabConfig.chatType, "聊天", "")
            chatRoomConfig?.tabs?.add(messageTab)
        }
        // With an active team and no preselected conversation, the team channel becomes the one to
        // open. A team id of 0 adds no team tab.
        if (isTeamModeAvailable()) {
            val teamId = GameInviteTeamManager.getTeamId()
            if (teamId != 0L) {
                teamTabConfig = TeamTabConfig(teamId)
                if (userId.isNullOrEmpty()) {
                    chatType = 4
                    userId = teamId.toString()
                    messageValidType = 0
                }
            }
        }
        if (!userId.isNullOrEmpty()) {
            if (chatType == 1) {
                val friend: Friend? = FriendService.getInstance().getFriend(userId)
                if (friend != null) {
                    // A non-empty friend remark replaces the name passed in the params.
                    if (friend.remark != null && friend.remark.isNotEmpty()) {
                        userName = friend.remark
                    }
                    val url = if (friend.iconImg == null) "" else friend.iconImg
                    avatarUrl = listOf(url)
                }
            } else if (chatType == 2) {
                // Group ids are parsed with toLong(), which throws for a non-numeric userId.
                val group: Group? = GroupInfoManager.getInstance().getGroupFromLocal(userId!!.toLong())
                if (group != null) avatarUrl = group.avatars
            }
        }
        // The stored forbid list is a JSON array of game type strings. Example: ["a","b"] with
        // gameType "b" disables group sending. A parse failure leaves the flag unchanged, and an
        // empty stored value clears it.
        if (!gameType.isEmpty()) {
            val gameSwitchString = UserInfoSPManager.getInstance().getBubbleSendForbidGameTypes()
            if (!TextUtils.isEmpty(gameSwitchString)) {
                try {
                    val types: List<String>? = GsonProvider.getGson().fromJson(
                        gameSwitchString,
                        object : TypeToken<List<String>>() {
                        }.type
                    )
                    if (types != null && types.contains(gameType)) {
                        groupChatDisabled = true
                    }
                } catch (e: Exception) {
                }
            } else {
                groupChatDisabled = false
            }
        }
    }

    override fun initView() {
        // Tabs come only with chat enabled; the disabled branch just reshapes the layout around
        // the tip.
        if (chatEnable) {
            binding.chatDisabledTip.setVisibility(View.GONE)
            binding.closeIv.setVisibility(View.VISIBLE)
            binding.rootBg.setVisibility(View.VISIBLE)
            adapter = MVVMAdapter<ChatRoomTabConfig>(this.context)
            // Clicks on the selected tab are ignored. The chat tab reopens the remembered session
            // without animation, or falls back to the session list. The room tab hides the tip and
            // clears its stored flag, clears the badge flag, and opens the last channel or the
            // first. The team tab opens the team channel. Finally the selection moves and a redraw
            // is posted.
            adapter!!.setItemClickListener { _, data, position ->
                if (position != tabItemState.selectedIndex) {
                    if (data.type == ChatRoomTabConfig.chatType) {
                        if (!sessionId.isNullOrEmpty()) {
                            openChatSession(
                                sessionId, sessionName, sessionChatType,
                                messageValidType, false
                            )
                        } else {
                            removeMessageFragment()
                            binding.newChatIv.setVisibility(View.VISIBLE)
                            binding.exitTeamIv.setVisibility(View.GONE)
                            userId = null
                            chatType = 0
                            messageValidType = 0
                            userName = ""
                        }
                        trackBubble("side_message", "message_bubbletab", userId)
                    } else if (data.type == ChatRoomTabConfig.roomType) {
                        if (binding.roomTipIv.getVisibility() == View.VISIBLE) {
                            binding.roomTipIv.setVisibility(View.GONE)
                            AppInfoSpManager.getInstance().clearBubbleRoomTipShow()
                        }
                        tabItemState.enabled = false
                        if (channelId > 0) {
                            var chatRoomPosition = 0
                            if (chatRoomConfig != null && chatRoomConfig!!.chatRooms != null) {
                                for (j in chatRoomConfig!!.chatRooms.indices) {
                                    if (channelId == chatRoomConfig!!.chatRooms[j].channelId) {
                                        chatRoomPosition = j
                                    }
                                }
                            }
                            openChatRoomChannel(
                                chatRoomPosition,
                                chatRoomConfig?.chatRooms ?: emptyList()
                            )
                        } else {
                            openChatRoomChannel(
                                0,
                                chatRoomConfig?.chatRooms ?: emptyList()
                            )
                        }
                        // The tracked event type is decided before didRead marks the channel read.
                        val eventType: String?
                        if (ChatRoomService.getInstance().isHasAt(channelId.toString())) {
                            eventType = "chat_be_replied"
                        } else if (ChatRoomService.getInstance().isHasReply(channelId.toString())) {
                            eventType = "chat_be_recover"
                        } else {
                            eventType = "message_newness"
                        }
                        ChatRoomService.getInstance().didRead(channelId.toString())
                        trackBubble(
                            "sidechat_room",
                            "message_bubbletab",
                            userId,
                            eventType,
                            roomId = channelId.toString()
                        )
                    } else if (data.type == ChatRoomTabConfig.teamType) {
                        val teamChannel = teamTabConfig?.channelConfig
                        openTeamChannel(teamChannel)
                    }
                    tabItemState.selectedIndex = position
                    tabItemState.type = data.type
                    binding.tabRv.post { notifyAdapterChanged() }
                }
            }
            // Every tab uses view type 0 and receives the same tabItemState. showTips is true only
            // when reddot is 1.
            adapter?.setItemFactory(object : ItemViewFactory<ChatRoomTabConfig> {
                override fun createViewModel(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): BaseItemViewModel<*> {
                    val showTips =
                        chatRoomConfig != null && chatRoomConfig!!.reddot == 1
                    return ChatDialogTabItem(
                        context,
                        tabItemState,
                        if (chatRoomConfig != null) chatRoomConfig!!.chatRooms else null,
                        showTips
                    )
                }

                override fun getItemViewType(position: Int, item: ChatRoomTabConfig) = 0
            })
            binding.tabRv.setLayoutManager(LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false))
            binding.tabRv.setAdapter(adapter)
            // Picks which tab starts selected from the preselected conversation. Example: chatType
            // 3 selects the room tab, chatType 4 the team tab, and anything else the chat tab.
            var lastTabChatType = ChatRoomTabConfig.chatType
            if (!userId.isNullOrEmpty()) {
                lastTabChatType = when (chatType) {
                    3 -> ChatRoomTabConfig.roomType
                    4 -> ChatRoomTabConfig.teamType
                    else -> ChatRoomTabConfig.chatType
                }
            }
            // Tab order is the config's tabs followed by the team tab, when one exists.
            val tempChatRoomConfigs = ArrayList<ChatRoomTabConfig>()
            if (chatRoomConfig != null && chatRoomConfig!!.tabs != null) {
                tempChatRoomConfigs.addAll(chatRoomConfig!!.tabs)
            }
            if (teamTabConfig != null && teamTabConfig!!.tabConfig != null) {
                tempChatRoomConfigs.add(teamTabConfig!!.tabConfig!!)
            }
            // An IntRef lets the posted lambda read the room tab index; with several room tabs the
            // last one is used.
            var rvTabPos= Ref.IntRef()
            rvTabPos.element = 0
            var hasRoomRedPoint = false
            for (i in tempChatRoomConfigs.indices) {
                if (tempChatRoomConfigs[i].type == lastTabChatType) {
                    tabItemState.selectedIndex = i
                    tabItemState.type = lastTabChatType
                }
                if (tempChatRoomConfigs[i].type == ChatRoomTabConfig.roomType) {
                    rvTabPos.element = i
                    hasRoomRedPoint = true
                }
            }
            adapter?.addFirstDataSet(tempChatRoomConfigs)
            // The room tip is shown only when a room tab exists and the stored flag asks for it.
            // It is posted so the tab views have been laid out before their positions are read.
            if (hasRoomRedPoint && AppInfoSpManager.getInstance().isBubbleRoomTipShow()) {
                binding.tabRv.post({ alignTabIndicator(rvTabPos) })
            }
            // Order matters here: the session list and the reopened conversation come first, then
            // the settings popup and the initial unread refresh.
            initSessionAndTabs()
            setupSettingPanel()
            scheduleUnreadRefresh()
        } else {
            binding.chatDisabledTip.setVisibility(View.VISIBLE)
            binding.settingLayout.setVisibility(View.GONE)
            // The disabled layout anchors chatLayout to the parent's end, top and bottom and hides
            // the background.
            val orientation = getResources().getConfiguration().orientation
            val params = binding.chatLayout.getLayoutParams() as ConstraintLayout.LayoutParams
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            binding.rootBg.setVisibility(View.GONE)
        }
        // Both layouts show the audio strip and wire its buttons.
        refreshAudioRoomState()
        bindAudioRoomClicks()
    }

    /**
     * Also sets sendForbiddenHint as a side effect. A group in a disabled game is always
     * forbidden. With a non-empty filterUids, the result is whether userId is in it, for any
     * chatType. Example: ["a","b"] with "b" gives true, and with "c" gives false, though the hint
     * is still overwritten.
     */
    fun isGroupMessageForbidden(): Boolean {
        if (chatType == 2 && groupChatDisabled) {
            sendForbiddenHint = "暂不能发送群消息"
            return true
        }
        if (filterUids != null && !filterUids!!.isEmpty()) {
            sendForbiddenHint = "同一局游戏中，暂不能发送消息"
            return filterUids!!.contains(userId)
        }
        return false
    }

    /**
     * Reports a click with page_name fixed to "in_game", whatever the scene.
     */
    fun trackUserAction(buttonName: String) {
        val details = HashMap<String, Any>()
        details["gameTypeId"] = gameType
        details["page_name"] = "in_game"
        details["button_name"] = buttonName
        TrackEventReporter.reportClickMap(details)
    }

    /**
     * Reports a message_bubble event; to_uid defaults to the open conversation's id when the
     * caller omits it.
     */
    fun trackBubble(
        button: String?,
        position: String?,
        toUid: String? = userId,
        buttonDetail: String? = "",
        bubbleId: String? = "",
        roomId: String? = "",
    ) {
        TrackEventReporter.newEventBuilder()
            .setEventName("message_bubble")
            .moduleName(position)
            .buttonName(button)
            .gameTypeId(gameType)
            .gameSubType(gameSubType)
            .putParam("to_uid", toUid)
            .putParam("button_detail", buttonDetail)
            .putParam("chat_bubble_id", bubbleId)
            .putParam("room_id", roomId)
            .send()
    }

    /**
     * MESSAGE_CONTENT_TAG marks the single conversation fragment, and SESSION_LIST_TAG marks the
     * list beneath it.
     */
    companion object {
        const val TAG = "CHAT_DIALOG_FRAGMENT"
        const val MESSAGE_CONTENT_TAG = "message_content"
        const val SESSION_LIST_TAG = "session_list"
        const val PARAMS_KEY = "params"

        /**
         * The params go into the arguments Bundle so a recreated fragment can read them again in
         * initParams.
         */
        fun newInstance(params: ChatDialogParams): ChatDialogFragment {
            val args = Bundle()
            args.putSerializable(PARAMS_KEY, params)
            val fragment = ChatDialogFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Dismisses the dialog when the team is exited, kicked, disbanded or started, or when the
     * reported team info is null.
     */
    private val gameInviteListener: TeamEventListener = object : EmptyGameInviteListener() {
        override fun onTeamStatusChanged(status: GameInviteTeamManager.TeamStatus) {
            GameLog.log("ChatDialogFragment 中收到状态变更： " + status)
            when (status) {
                GameInviteTeamManager.TeamStatus.EXIT_SUCCESS,
                GameInviteTeamManager.TeamStatus.KICKED,
                GameInviteTeamManager.TeamStatus.DISBAND_SUCCESS,
                GameInviteTeamManager.TeamStatus.START_SUCCESS -> dismissAllowingStateLoss()

                else -> {}
            }
        }

        override fun onTeamInfo(team: Team?) {
            super.onTeamInfo(team)
            if (team == null) {
                dismissAllowingStateLoss()
            }
        }
    }
}
