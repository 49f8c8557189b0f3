/*
 * Shows a small profile panel for one user, given by uid, as an 80%-wide dialog. The uid comes
 * from the fragment arguments; a ViewModel fetches the panel data, and the observer in onCreate
 * routes it to bindUserPanel or showError. Loading runs on two tracks: a full-panel loader appears
 * only if no result arrives within 1500 ms, and a retry spinner serves refetches from the error
 * view. Buttons either report back to the host through ActionListener and AvatarClickListener, or
 * add a friend and follow the user's room. A successful self add-friend event triggers a refetch
 * so the buttons re-render.
 */
package com.zalvotec.who.friend.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonElement
import com.zalvotec.common.bean.FollowRoomBean
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent
import com.zalvotec.common.core.storage.db.service.FriendService
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils
import com.zalvotec.common.psm.user.bean.UserBasicInfo
import com.zalvotec.common.psm.user.bean.WBUserPanelBean
import com.zalvotec.core.base.api.vip.VipMemberManager
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.sdk.headerdress.HeaderDressManager
import com.zalvotec.sdk.headerdress.HeaderDressView
import com.zalvotec.sdk.headerdress.bean.HeadDressBean
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.svga.SVGAVideoEntity
import com.zalvotec.sdk.svga.parser.SVGAParser
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder
import com.zalvotec.who.friend.R
import com.zalvotec.who.friend.databinding.SimpleUserInfoDialogBinding
import unnamed.ActivityChecker
import unnamed.DefaultJumpNavigator
import unnamed.AppInfoSpManager
import unnamed.FriendChatApiClient
import unnamed.DensityUtils
import unnamed.TrackEventReporter
import com.zalvotec.core.gameinvite.GameInviteTeamManager
import unnamed.GameToGameUrlChecker
import unnamed.HttpResultCallback
import unnamed.ListUtils
import com.zalvotec.common.util.WeakHandler
import unnamed.PriceDialogHelper
import unnamed.RoomEnterHelper
import unnamed.RouteNavigator
import unnamed.SchedulerProvider2
import unnamed.AppToastUtil
import unnamed.UserSession
import unnamed.ViewClickBinder

class SimpleUserInfoDialog : DialogFragment(), EventInterfaceContract.ISelfAddFriendEventListener {
    /**
     * Read from the arguments in onCreate; may be null, which later disables room entry by roomId
     * and the game-invite check.
     */
    private var otherUid: String? = null
    var actionListener: ActionListener? = null
    var avatarListener: AvatarClickListener? = null
    lateinit var binding: SimpleUserInfoDialogBinding
    /**
     * Used only to delay showLoading; every panel emission clears it, so fast responses never
     * flash the loader.
     */
    private val loadingState = WeakHandler()
    /**
     * Filled by bindUserPanel from the fetched basic info; stays null until then, so send-message
     * does nothing before the panel has loaded.
     */
    var userName: String? = null
    var avatarUrl: String? = null
    var roomId: String? = ""
    /**
     * Chooses the tracking source and add-friend source: 3 maps to the real-time chat room, 2 to
     * group (the default), anything else to single in trackEvent.
     */
    var chatType: Int = 2
    var groupId: String? = ""

    /**
     * gameTypeId and gameSubType are set by the caller and only read as tracking parameters.
     */
    var gameTypeId: String? = ""
    var gameSubType: String? = ""

    interface AvatarClickListener {
        fun onClick()
    }

    interface ActionListener {
        fun onSendMessage(uid: String?, name: String?, avatarList: List<String>?)
        fun onMentionUser(uid: String?, nickname: String?)
    }


    lateinit var vm: VM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        otherUid = arguments?.getString(ARG_OTHER_UID)
        // Posted before the observer is attached; the observer removes it on the first emission,
        // so the loader shows only when loading takes longer than 1500 ms.
        loadingState.postDelayed({ showLoading() }, 1500)
        vm = ViewModelProvider(this).get(VM::class.java)
        // Null data means the fetch failed and shows the error view. Any non-null bean fully
        // rebinds the panel, including after a retry or a refetch.
        vm.getPanelInfo().observe(this) { panelBean ->
            loadingState.removeCallbacksAndMessages(null)
            if (panelBean == null) {
                showError()
                return@observe
            }
            bindUserPanel(panelBean)

        }
        // Paired with the unregister in onDestroy; selfAddFriendEventListener then refetches after
        // a successful add.
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this)


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SimpleUserInfoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this)
        // The binding is lateinit and exists only once onCreateView has run. A dialog destroyed
        // before inflation must skip stopping the animation.
        if (::binding.isInitialized) {
            binding.playingGameView.stopAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.let { window ->
            val params = window.attributes
            // The width is 80% of the screen width, truncated. For example, 1080 px gives 864 px.
            params.width = (DensityUtils.getScreenWidth(requireContext()) * 0.8f).toInt()
            window.attributes = params
        }
        // Fetched here rather than in onCreate so the binding exists by the time the observer
        // delivers data.
        vm.fetchUserPanelInfo(otherUid)
    }

    fun bindUserPanel(bean: WBUserPanelBean) {

        // Clears both loaders before the binding check, so a late result still leaves no spinner
        // running.
        hideLoading()
        setLoadingVisible(false)
        if (!::binding.isInitialized) {
            return
        }
        binding.userPanelInfoView.visibility = View.VISIBLE
        binding.errorLayoutView.visibility = View.GONE
        val basicInfo = bean.userBasicInfo
        if (basicInfo != null) {
            userName = basicInfo.username
            avatarUrl = basicInfo.iconImg
            ImageLoader.loadUrl(context, basicInfo.iconImg, binding.avatarView)
            binding.nameView.text = basicInfo.username
            // The icon shows the man drawable only for "m"; any other non-empty value uses the
            // woman drawable.
            binding.genderView.visibility = if (basicInfo.gender.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.genderView.setImageResource(if (basicInfo.gender == "m") R.drawable.ic_profile_man else R.drawable.ic_profile_woman)
            // The level is hidden when null or empty, so the fallback of 1 in the text never
            // shows.
            binding.levelView.visibility = if (basicInfo.level.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.levelView.text = "${basicInfo.level ?: 1}级"
            bindStateTag(basicInfo.stateTagName, basicInfo.stateTagIcon)
            bindMemberLevel(basicInfo.memberLevel)
            //动态头像处理
            val list = ArrayList<HeadDressBean>()
            // The server's head dresses are copied into a new list so the extra relation icon can
            // be appended without changing the bean.
            if (!basicInfo.headDressList.isNullOrEmpty()) {
                list.addAll(basicInfo.headDressList!!)
            }

            // At most one relation icon is added: the dynamic one (urlType 1) when allowed,
            // otherwise the static relationIcon (urlType 0). Both use dressSort -10000 and loop 0.
            if (shouldShowDynamicIcon(basicInfo)) {
                val bean = HeadDressBean().apply {
                    loop = 0
                    dressSort = -10000
                    urlType = 1
                    dressUrl = basicInfo.dynamicRelationIcon
                }
                list.add(bean)
            } else if (!(basicInfo.relationIcon.isNullOrEmpty())) {
                val bean = HeadDressBean().apply {
                    loop = 0
                    dressSort = -10000
                    urlType = 0
                    dressUrl = basicInfo.relationIcon
                }
                list.add(bean)
            }

            // The dress loader runs only when something is to be drawn; otherwise the avatar keeps
            // the plain image.
            if (list.isNotEmpty()) {
                HeaderDressManager.loadFromListNoView(HeaderDressView.builder(context)
                        .setTarget(binding.avatarView)
                        .setDressType(1), list)
            }
        }

        val followRoom = bean.followRoom
        // Type 4 follow rooms are never shown. Other types reveal the playing view, which
        // onFollowRoomClick later dispatches on by type.
        if (followRoom != null && followRoom.type != 4) {
            binding.playingLayoutRootView.visibility = View.VISIBLE
            binding.playingGameView.visibility = View.VISIBLE
            binding.playingGameView.setSize()

            binding.playingGameView.setData(followRoom)
        }
        // Reset to hidden first. Add-friend takes priority over send-message, and send-message
        // shows only when showSendMessage is 1.
        binding.btnView.visibility = View.GONE

        if (bean.optional?.showAddFriend == 1) {
            binding.btnView.visibility = View.VISIBLE
            binding.btnView.text = "加好友"
        } else {
            binding.btnView.visibility = if (bean.optional?.showSendMessage == 1) View.VISIBLE else View.GONE
            binding.btnView.text = "发消息"
        }

        // When viewing one's own profile, both the action button and the mention button are
        // hidden, whatever the server flags say.
        if (TextUtils.equals(UserSession.getUid(), otherUid)) {
            binding.btnView.visibility = View.GONE
            binding.atBtnView.visibility = View.GONE
        }
        // Click handlers capture this bean, so each rebind replaces them with ones that see the
        // latest flags.
        bindActionButtons(bean)
    }

    /**
     * The dynamic icon requires a non-empty dynamicRelationIcon and a device not marked low-level;
     * otherwise bindUserPanel falls back to the static icon.
     */
    fun shouldShowDynamicIcon(info: UserBasicInfo) = !TextUtils.isEmpty(info.dynamicRelationIcon) && !AppInfoSpManager.getInstance().isDeviceLevelLow()

    /**
     * Toggles the retry area between spinner and retry button; true is set by the retry click, and
     * false by both result paths.
     */
    fun setLoadingVisible(isLoading: Boolean) {
        if (!::binding.isInitialized) {
            return
        }
        if (isLoading) {
            binding.retryBtnView.visibility = View.GONE
            binding.retryLoadingView.visibility = View.VISIBLE
            binding.retryLoadingView.startAnimating()
        } else {
            binding.retryLoadingView.stop()
            binding.retryLoadingView.visibility = View.GONE
            binding.retryBtnView.visibility = View.VISIBLE
        }
    }

    /**
     * Adds the fragment in a transaction that may commit after state is saved, avoiding the
     * exception a normal commit would throw there.
     */
    fun showDialog(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    fun showError() {
        hideLoading()
        setLoadingVisible(false)
        if (!::binding.isInitialized) {
            return
        }
        binding.errorLayoutView.visibility = View.VISIBLE
        binding.userPanelInfoView.visibility = View.GONE
        // The retry handler is rebound on each error. It shows the spinner and refetches, and the
        // observer in onCreate then settles the view again.
        ViewClickBinder.setOnClick(binding.retryBtnView) {
            setLoadingVisible(true)
            vm.fetchUserPanelInfo(otherUid)
        }
    }

    /**
     * Runs from the delayed post; the binding check covers the case where the view was never
     * created or the panel was already bound.
     */
    private fun showLoading() {
        if (!::binding.isInitialized) {
            return
        }
        binding.loadingLayoutView.visibility = View.VISIBLE
        binding.loadingView.startAnimating()
    }

    private fun hideLoading() {
        if (!::binding.isInitialized) {
            return
        }
        binding.loadingView.stop()
        binding.loadingLayoutView.visibility = View.GONE
    }

    fun bindStateTag(stateTagName: String?, stateTagIcon: String?) {
        if (!::binding.isInitialized) {
            return
        }
        // With no tag name the whole container is hidden, even if an icon URL exists; an icon
        // without a name is never shown.
        if (TextUtils.isEmpty(stateTagName)) {
            binding.stateContainerView.visibility = View.GONE
            return
        }

        binding.stateContainerView.visibility = View.VISIBLE
        binding.stateView.text = stateTagName
        if (!TextUtils.isEmpty(stateTagIcon)) {
            ImageLoader.loadUrl(context, stateTagIcon, binding.stateIconView)
        }

    }

    fun bindMemberLevel(memberLevel: Int) {
        if (!::binding.isInitialized) {
            return
        }
        // Zero or negative levels mean no membership badge, and no animation is requested.
        if (memberLevel <= 0) {
            binding.vipView.visibility = View.GONE
            return
        }
        val svga = VipMemberManager.getInstance().getSvga(memberLevel)
        SVGAParser.shared().decode(
                SVGARequestBuilder().url(svga).callback(object : SVGAParser.ParseCompletion {
                    override fun onError() {
                        binding.vipView.visibility = View.GONE
                    }

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // The parse completes asynchronously, so the view is touched only while
                        // the fragment is still attached and not being removed.
                        if (!isDetached && isAdded && !isRemoving) {
                            val w = videoItem.videoSize.width
                            val h = videoItem.videoSize.height
                            val viewHeight = binding.vipView.height
                            val params = binding.vipView.layoutParams
                            // The badge keeps the animation's aspect ratio at the view's current
                            // height. For example, a 300x100 animation in a 40 px tall view gets
                            // width 300*40/100 = 120.
                            params.width = (w * viewHeight / h).toInt()
                            binding.vipView.layoutParams = params
                            binding.vipView.visibility = View.VISIBLE
                            binding.vipView.setVideoItem(videoItem)
                            binding.vipView.startAnimation()
                        }
                    }
                })
                        .target(binding.vipView).build())
    }

    /**
     * Asks the server whether the room can be followed now. Results arrive on the main thread via
     * ioToMain; failures and exceptions are ignored silently.
     */
    fun checkRoomAndFollow(uid: String?, bean: WBUserPanelBean?) {
        FriendChatApiClient.getInstance().checkFollowRoom(uid).compose(SchedulerProvider2.ioToMain())
                .subscribe(object : HttpResultCallback<JsonElement>() {
                    override fun onFail(code: Int, msg: String?, data: JsonElement?) {}

                    override fun onSuccess(data: JsonElement?, msg: String?) {
                        val jsonObject = data?.asJsonObject
                        if (jsonObject != null) {
                            // A true ok with a type 1 or 3 room enters it. A false ok with those
                            // types offers the price dialog, whose free path sends a friend
                            // request instead. Other types do nothing here.
                            val ok = jsonObject.get("ok").asBoolean
                            if (bean != null) {
                                val followRoom = bean.followRoom
                                if (followRoom != null) {
                                    if (ok) {
                                        if (followRoom.type == 1 || followRoom.type == 3) {
                                            joinFollowRoom(followRoom)
                                        }
                                    } else if (followRoom.type == 1 || followRoom.type == 3) {
                                        PriceDialogHelper.create()
                                                .setRequestUrl(otherUid)
                                                .setNickname(bean.userBasicInfo?.username ?: "")
                                                .setFreeCallback { _, _ ->
                                                    FriendService.getInstance().addFriendNew(otherUid, if (chatType == 3) "real_time_chat_room" else "message_bubble", "mini_profile", "",
                                                            UserInfoSPManager.getInstance().getCurrentGameType(), 0, 0, 0, AddFriendWithBlackNameUtils.createFailCallbackWithPage(context, otherUid, ""))
                                                }
                                                .fromContext(context)
                                    }
                                }
                            }
                        }
                    }

                    override fun onException(throwable: Throwable) {}
                })
    }

    fun bindActionButtons(bean: WBUserPanelBean) {
        if (!::binding.isInitialized) {
            return
        }
        ViewClickBinder.setOnClick(binding.avatarView) { onAvatarClick(it) }
        ViewClickBinder.setOnClick(binding.btnView) { onActionButtonClick(bean, it) }
        ViewClickBinder.setOnClick(binding.atBtnView) { onAtButtonClick(it) }
        ViewClickBinder.setOnClick(binding.playingGameView) { onFollowRoomClick(bean, it) }

    }

    /**
     * Room types 1 and 3 are enterable rooms. Non-friends go through the server check in
     * checkRoomAndFollow, and friends enter directly. Other types lead to navigation or an
     * add-friend offer.
     */
    private fun onFollowRoomClick(bean: WBUserPanelBean, p: Void?) {
        trackEvent("room_follow")
        bean.followRoom?.let {
            val type = it.type
            val isFiendFlag = FriendService.getInstance().isFriend(otherUid)
            if (!isFiendFlag) {//不是好友
                if (type == 1 || type == 3) {
                    // Both guards return before any request. Entry is blocked while in a
                    // game-invite team, or when the audio room activity already exists and the
                    // target opt is not a game-to-game URL.
                    if (isPlayingGameInvite()) {
                        AppToastUtil.show("${"正处于游戏邀请中，暂不能跟房~"}")
                        return
                    }
                    if (ActivityChecker.getInstance().hasActivity("com.zalvotec.who.voiceroom.activity.AudioRoomActivity") && !GameToGameUrlChecker.isGameToGameUrl(it.opt)) {
                        AppToastUtil.show("已在语音房内")
                        return
                    }
                    checkRoomAndFollow(otherUid, bean)
                } else {
                    PriceDialogHelper.create()
                            .setRequestUrl(otherUid)
                            .setNickname(bean.userBasicInfo?.username ?: "")
                            .setFreeCallback { _, _ -> confirmAddFriendFromRoom() }
                            .fromContext(context)
                }
            } else {//是好友
                if (type == 1 || type == 3) {
                    if (isPlayingGameInvite()) {
                        AppToastUtil.show("${"正处于游戏邀请中，暂不能跟房~"}")
                        return
                    }
                    if (ActivityChecker.getInstance().hasActivity("com.zalvotec.who.voiceroom.activity.AudioRoomActivity") && !GameToGameUrlChecker.isGameToGameUrl(it.opt)) {
                        AppToastUtil.show("已在语音房内")
                        return
                    }
                    joinFollowRoom(it)
                } else {
                    // Here the follow room's own uid is checked, not otherUid. If it is the
                    // current user, the click does nothing. If it is a friend, its opt is opened
                    // with the default navigator; otherwise the add-friend price dialog opens.
                    if (!UserInfoSPManager.getInstance().isCurrentUser(it.uid)) {
                        val isFriend = FriendService.getInstance().isFriend(it.uid)
                        if (isFriend) {
                            val uid = DefaultJumpNavigator.getDefaultNavigator()
                            RouteNavigator.navigateBasic(context, it.opt, uid)
                        } else {
                            PriceDialogHelper.create()
                                    .setRequestUrl(otherUid)
                                    .setNickname(bean.userBasicInfo?.username ?: "")
                                    .setFreeCallback { _, _ ->
                                        confirmAddFriendFromFollow()
                                    }
                                    .fromContext(context)
                        }
                    }
                }
            }
        }
    }

    private fun confirmAddFriendFromRoom() {
        FriendService.getInstance().addFriendNew(otherUid, if (chatType == 3) "real_time_chat_room" else "message_bubble", "mini_profile", "",
                UserInfoSPManager.getInstance().getCurrentGameType(), 0, 0, 0, AddFriendWithBlackNameUtils.createFailCallbackWithPage(context, otherUid, ""))
    }

    private fun confirmAddFriendFromFollow() {
        FriendService.getInstance().addFriendNew(otherUid, if (chatType == 3) "real_time_chat_room" else "message_bubble", "mini_profile", "",
                UserInfoSPManager.getInstance().getCurrentGameType(), 0, 0, 0, AddFriendWithBlackNameUtils.createFailCallbackWithPage(context, otherUid, ""))
    }

    /**
     * 正处于游戏邀请中，邀请中不能跟房~
     *
     *@return true-正处于邀请中
     */
    private fun isPlayingGameInvite(): Boolean {
        // Returns false when otherUid is null; otherwise it reports whether the current user is in
        // a game-invite team, whoever that team's members are.
        return otherUid?.let {
            GameInviteTeamManager.isInTeam()
        } ?: false
    }

    private fun joinFollowRoom(beanFollow: FollowRoomBean) {
        // The entry source and followed uid are stored before navigating, so the room entry that
        // follows can read them.
        UserInfoSPManager.getInstance().setEnterRoomSource("profile_game_follow")
        UserInfoSPManager.getInstance().setFollowRoomUid(otherUid)
        // A non-empty opt route is preferred. Otherwise the room is entered by roomId, but only
        // when otherUid is known.
        if (!TextUtils.isEmpty(beanFollow.opt)) {
            RouteNavigator.navigate(context, beanFollow.opt)
        } else {
            otherUid?.let {
                RoomEnterHelper.INSTANCE.enterRoom(context, beanFollow.roomId,
                        "profile_game_follow", it)
            }
        }
    }

    private fun onAvatarClick(v: Void?) {
        trackEvent("mini_avatar")
        // Only tracks and notifies the host; the dialog stays open.
        if (avatarListener != null) avatarListener!!.onClick()
    }

    private fun onActionButtonClick(bean: WBUserPanelBean, v: Void?) {

        // Reads the same showAddFriend flag that chose the button label in bindUserPanel, so the
        // click matches the visible text.
        if (bean.optional?.showAddFriend == 1) {
            trackEvent("mini_friend")
            // An empty uid stops the flow with a toast before the price dialog opens.
            if (TextUtils.isEmpty(otherUid)) {
                AppToastUtil.show("查无此人")
                return
            }
            PriceDialogHelper.create()
                    .setRequestUrl(otherUid)
                    .setNickname(bean.userBasicInfo?.username ?: "")
                    .setFreeCallback { _, _ ->
                        confirmAddFriendFromPanel()
                    }
                    .fromContext(context)


        } else {
            // The host gets the message request only after the panel has loaded an avatar and a
            // listener is set. The dialog is dismissed in either case.
            if (avatarUrl != null && actionListener != null) {
                actionListener!!.onSendMessage(otherUid, userName,
                        ListUtils.listOf(avatarUrl!!))
            }
            dismissAllowingStateLoss()
        }
    }

    private fun confirmAddFriendFromPanel() {
        FriendService.getInstance().addFriendNew(otherUid, if (chatType == 3) "real_time_chat_room" else "message_bubble", "mini_profile", "",
                UserInfoSPManager.getInstance().getCurrentGameType(), 0, 0, 0, AddFriendWithBlackNameUtils.createFailCallbackWithPage(context, otherUid, ""))
    }


    /**
     * Mentions with the name from the last bound panel, which may be null, then closes.
     */
    private fun onAtButtonClick(v: Void?) {
        trackEvent("mini_at")
        if (actionListener != null) {
            actionListener!!.onMentionUser(otherUid, userName)
        }
        dismissAllowingStateLoss()
    }

    override fun selfAddFriendEventListener(event: SelfAddFriendEvent?) {
        // Refetches only on success. The rebind then picks up new server flags, for example
        // switching the button from add-friend to send-message.
        if (event?.success == true) {
            vm.fetchUserPanelInfo(otherUid)
        }
    }

    /**
     * Every event carries the target uid, the source mapped from chatType, and room and game ids.
     * Group chats (chatType 2) also add group_id.
     */
    fun trackEvent(buttonName: String) {
        val builder = TrackEventReporter.newEventBuilder()
                .pageName("mini_profile")
                .buttonName(buttonName)
                .putStringParam("to_uid", otherUid)
                .putStringParam("source", if (chatType == 3) "real_time_chat_room" else if (chatType == 2) "group" else "single")
                .putStringParam("room_id", roomId)
                .putStringParam("gameTypeId", gameTypeId)
                .putStringParam("gameSubType", gameSubType)
        if (chatType == 2) {
            builder.putStringParam("group_id", groupId)
        }

        // Only room_follow gets an extra detail parameter; other button names are sent with the
        // common fields.
        when (buttonName) {
            "room_follow" -> builder.putStringParam("button_detail","mini_shield_on")
        }

        builder.send()
    }

    companion object {
        private const val ARG_OTHER_UID = "other_uid"

        /**
         * The uid goes into the arguments so it survives fragment recreation and is read back in
         * onCreate; a null uid is stored as is.
         */
        fun createInstance(uid: String?): SimpleUserInfoDialog {
            val dialog = SimpleUserInfoDialog()
            val args = Bundle()
            args.putString(ARG_OTHER_UID, uid)
            dialog.arguments = args
            return dialog
        }
    }
}
