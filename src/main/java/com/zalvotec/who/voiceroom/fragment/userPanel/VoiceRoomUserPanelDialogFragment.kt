/*
 * Builds and runs a voice-room user profile panel. initParam copies the fragment arguments and the
 * current role singletons into flags. setupView sizes the divider and calls initViews, which
 * parses the name effect, works out isSelf and isManagedUser, then runs a fixed chain of update
 * methods; each one shows, hides or fills one area of the binding from userInfo and viewUserBean.
 * The header updaters share hasExtraHeader, and isEffectLoading guards the nickname entrance
 * animation across playNameEffect, the PAG listener and onDestroyView. Taps reach onViewClick and
 * most go to the room module from getRoomModule, while follow, fans-club join, quick pay and
 * blacklist calls go through the live service, with each subscription added to
 * mCompositeSubscription.
 */
package com.zalvotec.who.voiceroom.fragment.userPanel

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalvotec.common.core.base.fragment.BaseMvvmFragment
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.core.base.vm.CommonViewModel
import com.zalvotec.common.core.storage.db.service.FriendService
import com.zalvotec.common.psm.game.bean.FansClubInfo
import com.zalvotec.common.psm.game.bean.JoinClubBean
import com.zalvotec.common.psm.user.bean.UserInfo
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.base.api.vip.VipMemberManager
import android.content.Context
import com.zalvotec.core.base.mvvm.recycler.BaseCommonItemViewModel
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.pay.bean.RequestQuickPayBean
import com.zalvotec.core.soofun.SooFunManager
import com.zalvotec.core.storage.sp.UserInfoSPManager
import com.zalvotec.core.widget.SpacesItemRightDecoration
import com.zalvotec.core.widget.userNameView.UserNameEffectBean
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.svga.SVGAImageView
import com.zalvotec.sdk.svga.SVGAVideoEntity
import com.zalvotec.sdk.svga.parser.SVGAParser
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder
import com.zalvotec.sdk.utils.PagUtils
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity
import com.zalvotec.who.voiceroom.bean.BlackListBean
import com.zalvotec.who.voiceroom.bean.ResultData
import com.zalvotec.who.voiceroom.bean.ViewUserBean
import com.zalvotec.who.voiceroom.databinding.VoiceRoomUserPannelLayoutBinding
import com.zalvotec.who.voiceroom.feature.fans.club.fragment.AudioClubWelcomeFragment

import org.json.JSONException
import org.json.JSONObject
import org.libpag.PAGFile
import org.libpag.PAGView

import unnamed.AppConfig
import unnamed.ItemViewFactory
import unnamed.AppInfoSpManager
import unnamed.AudioRoomExpressionView
import unnamed.AudioRoomModulePool
import unnamed.CustomAlertDialog
import unnamed.DensityUtils
import unnamed.EventReporter
import unnamed.TrackEventReporter
import unnamed.FeatureFlags
import unnamed.HeaderDressUtils
import unnamed.HttpResultCallback
import unnamed.RouteNavigator
import unnamed.PaiPaiManager
import unnamed.QuickPayHelper
import unnamed.RoomAdminHelper
import unnamed.LiveServiceLocator
import unnamed.RoomGiftConstants
import unnamed.SchedulerProvider
import unnamed.SkinManager
import unnamed.SystemDialogBuilder
import unnamed.ToastUtil
import unnamed.UserInfoListener
import unnamed.UserSession
import unnamed.RoomRoleManager
import unnamed.ViewClickBinder
import unnamed.ViewSizeUtils
import unnamed.ViewVisibility
import unnamed.VoiceRoomUserCallback

class VoiceRoomUserPanelDialogFragment : BaseMvvmFragment<VoiceRoomUserPannelLayoutBinding, CommonViewModel>() {

    /**
     * Read from the "owner_id" argument. initViews compares it with the shown user's uid to set
     * isSelf.
     */
    var ownerId: String? = null
    var screenWidth = 0
    var userInfo: UserInfo? = null
    /**
     * From the "is_room_owner" argument. It makes isRoomManager return true at once, and it
     * decides whether updateMoreButton fetches the blacklist.
     */
    var isRoomOwner = false
    /**
     * True only when the shown user's uid equals ownerId. It stays false until initViews runs, so
     * anything that reads it earlier sees false.
     */
    var isSelf = false
    /**
     * In a PK room the expression button is turned off in initParam, the avatarFrame is hidden,
     * and canShowFollowButton can return true.
     */
    var isPkRoom = false
    /**
     * Only the value 0 matters: it picks the "not speak" string for sealText, and any other value
     * picks the "can speak" string.
     */
    var micStatue = 0
    /**
     * Captured once from RoomRoleManager in initParam. A role change while the panel is open is
     * not picked up.
     */
    var hasAdminRights = false
    var hasAdminRightsInOther = false
    /**
     * True only while the PaiPai manager is both active and enabled. isRoomManager reads it only
     * when PaiPai is active; otherwise hasAdminRightsInOther takes its place.
     */
    var isGuestAdminMode = false
    var fromChatList = false
    var isSpecialMode = false
    /**
     * True when UserInfoSPManager reports the shown uid as the current user. Set in initViews, and
     * it changes the mic, kick and CP-text choices.
     */
    var isManagedUser = false
    var isOtherRoom = false
    var roomId: String? = null
    /**
     * The source of nearly every decorative section. When it is null, those sections return early
     * or hide their views.
     */
    var viewUserBean: ViewUserBean? = null
    /**
     * Filled asynchronously by loadBlackList and null until that reply arrives. While it is null,
     * showMoreDialog leaves the blacklist entry as the layout inflated it.
     */
    var blackListBean: BlackListBean? = null

    // 昵称特效
    var nameEffect: UserNameEffectBean? = null

    /**
     * Set while a name entrance animation is loading or playing, so playNameEffect will not start
     * a second one. It is cleared on cancel or end, when the binding is missing or has changed,
     * when the file is null, and in onDestroyView.
     */
    var isEffectLoading = false
    /**
     * Set to true by the header updaters whenever they show something. Every assignment in the
     * class sets it to true, so once set it stays set.
     */
    var hasExtraHeader = false
    /**
     * A value of -1 means the user holds no mic position; isMicPositionEmpty checks exactly that.
     * It is passed as-is to setSeatLabel and setRoomMode.
     */
    var position = -1
    /**
     * If the "position_statue" argument is missing, Bundle.getInt replaces this default of 1 with
     * 0, which selects the second label in updateOperationLayout.
     */
    var positionStatue = 1
    var isExpressionStatus = true

    /**
     * Kept as a field so setupEntranceEffect and onDestroyView can remove this same instance. When
     * the animation ends it stops and hides levelPag and clears isEffectLoading, which lets the
     * next tap replay the animation.
     */
    val animationListener = object : PAGView.PAGViewListener {
        override fun onAnimationCancel(pagView: PAGView?) {
            isEffectLoading = false
        }

        override fun onAnimationEnd(pagView: PAGView?) {
            // Verify view is still alive before operating
            val b = binding
            if (b != null) {
                val fgPag = b.levelPag
                if (fgPag != null) {
                    PagUtils.stopView(fgPag, true)
                    ViewVisibility.hide(fgPag)
                }
            }
            isEffectLoading = false
        }

        override fun onAnimationRepeat(pagView: PAGView?) {}
        override fun onAnimationStart(pagView: PAGView?) {}
        override fun onAnimationUpdate(pagView: PAGView?) {}
    }

    /**
     * The layout inflated for this panel; its generated binding type is the first type argument of
     * the base class.
     */
    override fun getContentViewId(): Int {
        return R.layout.voice_room_user_pannel_layout
    }

    /**
     * Requires the fragment arguments; without them every field keeps its default and initViews
     * later returns early, because userInfo stays null. The admin and PaiPai flags come from
     * singletons, not from the arguments.
     */
    override fun initParam(bundle: Bundle?) {
        super.initParam(bundle)
        val args = arguments ?: return
        viewUserBean = HeaderDressUtils.getSerializableCompat(args, "VIEW_USER_BEAN", ViewUserBean::class.java) as ViewUserBean?
        userInfo = HeaderDressUtils.getSerializableCompat(args, "voice_userinfo", UserInfo::class.java) as UserInfo?

        isRoomOwner = args.getBoolean("is_room_owner")
        isPkRoom = args.getBoolean("audio_room_pk")
        ownerId = args.getString("owner_id")
        hasAdminRights = RoomRoleManager.getInstance().isAdmin()
        hasAdminRightsInOther = RoomRoleManager.getInstance().isAdminInOtherRoom()
        // Both conditions must hold; an active but disabled PaiPai manager gives false.
        isGuestAdminMode = PaiPaiManager.getInstance().isActive() && PaiPaiManager.getInstance().isEnabled()
        fromChatList = args.getBoolean("is_chat_list")
        isSpecialMode = FeatureFlags.isSpecialMode()
        roomId = args.getString("room_id")
        isExpressionStatus = args.getBoolean("expression_status")
        // Defaults to -1 when the argument is missing, which marks the user as having no mic
        // position.
        position = args.getInt("position", -1)
        micStatue = args.getInt("mic_statue")
        positionStatue = args.getInt("position_statue")
        isOtherRoom = args.getBoolean("VOICE_ROOM_IS_OTHER", false)
        // PK rooms override the "expression_status" argument, so hideExpressionIfNeeded always
        // hides the expression button there.
        if (isPkRoom) {
            isExpressionStatus = false
        }
    }

    /**
     * Returns 0, so no view-model variable is bound. setupView puts the fragment on the binding
     * directly instead.
     */
    override fun initVariableId(): Int {
        return 0
    }

    override fun initLoading() {
    }

    override fun initViewObservable() {
    }

    override fun loadData(refresh: Boolean) {
    }

    /**
     * Order matters. The binding gets this fragment first, the divider is sized, and all content
     * is filled before the show event is reported. The member SVGA view is told not to clear after
     * it is detached before any decode targets it.
     */
    override fun setupView(view: View) {
        binding!!.dialogFragment = this
        SkinManager.getInstance().applySkinView(view)
        setViewSize()
        initViews()
        binding?.entranceSvgaImage?.setClearsAfterDetached(false)
        reportProfileShow()
    }

    /**
     * Routes taps by view id. An id not listed here does nothing.
     */
    fun onViewClick(view: View) {
        val id = view.id
        if (id == R.id.down_mic) {
            onDownMicClick()
        } else if (id == R.id.room_mute) {
            muteMicPosition()
        } else if (id == R.id.kick) {
            kickUser()
        } else if (id == R.id.close) {
            closeMicPosition()
        } else if (id == R.id.user_pannel_icon_iv) {
            openUserProfile(userInfo)
        } else if (id == R.id.relation_user_pannel_icon_iv) {
            // Builds a bare UserInfo that carries only the second avatar's uid, because
            // openUserProfile takes a UserInfo and the double-head data holds only the uid.
            val targetUid = viewUserBean?.showUserHeadInfo?.uid
            val targetInfo = UserInfo().apply {
                uid = targetUid
            }
            openUserProfile(targetInfo)
        } else if (id == R.id.add_friend_container) {
            onAddFriendClick()
        } else if (id == R.id.at_tv) {
            onAtClick()
        } else if (id == R.id.litter_tv) {
            onLetterClick()
        } else if (id == R.id.user_panel_more_iv) {
            onMoreClick()
        } else if (id == R.id.expression_tv) {
            onExpressionClick()
        } else if (id == R.id.enter_other_room) {
            onEnterOtherRoom()
        } else if (id == R.id.follow_other_room) {
            onFollowClick()
        } else if (id == R.id.send_gift_container) {
            sendGift()
        }
    }

    /**
     * Returns without touching any view if userInfo is null; the many userInfo!! uses in the
     * updaters rely on this check. The flags are computed before the binding check, and the
     * updaters then run in a fixed order.
     */
    private fun initViews() {
        if (userInfo == null) return

        nameEffect = UserNameEffectBean.fromJson(viewUserBean?.usernameEffect)

        // Compares with ownerId, not with the logged-in user; isManagedUser covers the logged-in
        // user.
        isSelf = userInfo!!.uid == ownerId
        isManagedUser = UserInfoSPManager.getInstance().isCurrentUser(userInfo!!.uid)

        val b = binding ?: return
        updateDecoration(b)
        updateBackground(b)
        updateNicknameEffect(b)
        updateAvatar(b)
        updateCpLayout(b)
        updateDoubleHead(b)
        updateNameAndSex(b)
        updateHeadLayouts(b)
        updateSignature(b)
        showFunnyRelation(b)
        updateOtherButtons(b)
        updateOperationLayout(b)
        updateOperationVisibility(b)
        updateMoreButton(b)
        setupEntranceEffect(b)
    }

    /**
     * Sets bottomDivider to 80% of the screen width. For example, a 1080 px screen gives (1080 ×
     * 0.8).toInt() = 864 px. The same divider later acts as one of the hit areas in
     * isTouchInsideAvatar.
     */
    private fun setViewSize() {
        val activity = activity!!
        screenWidth = DensityUtils.getScreenWidth(activity)
        ViewSizeUtils.setSize(
            binding!!.bottomDivider,
            activity,
            (screenWidth * 0.8f).toInt(),
            0
        )
    }

    // Decoration & Pendant
    fun updateDecoration(binding: VoiceRoomUserPannelLayoutBinding) {
        val decoration = viewUserBean?.decoration
        if (decoration == null || TextUtils.isEmpty(decoration.resourceUrl)) return

        if (decoration.type == 1) {
            binding.closeImage.visibility = View.VISIBLE
            ImageLoader.loadUrl(context, decoration.resourceUrl, binding.closeImage)
        } else if (decoration.type == 2) {
            binding.frameEffectPag.visibility = View.VISIBLE
            PagUtils.loadPagFile(decoration.resourceUrl ?: return) { file ->
                binding.frameEffectPag.post {
                    if (file == null) {
                        binding.frameEffectPag.visibility = View.GONE
                        return@post
                    }
                    binding.frameEffectPag.composition = file
                    // In libpag a repeat count of 0 loops forever, so the frame effect keeps
                    // playing until the view is stopped.
                    binding.frameEffectPag.repeatCount = 0
                    if (AppInfoSpManager.getInstance().isPagAudioEnabled(3)) {
                        PagUtils.playPagViewWithAudio(binding.frameEffectPag)
                    } else {
                        PagUtils.playView(binding.frameEffectPag)
                    }
                }
            }
        }
    }

    // Background
    fun updateBackground(binding: VoiceRoomUserPannelLayoutBinding) {
        val bg = viewUserBean?.background ?: return
        if (TextUtils.isEmpty(bg.resourceUrl)) return

        if (bg.type == 1) {
            binding.genderImage.visibility = View.VISIBLE
            ImageLoader.loadUrl(context, bg.resourceUrl, binding.genderImage)
        } else if (bg.type == 2) {
            binding.avatarEffectPag.visibility = View.VISIBLE
            PagUtils.loadPagFile(bg.resourceUrl ?: return) { file ->
                if (file == null) {
                    binding.avatarEffectPag.visibility = View.GONE
                    return@loadPagFile
                }
                binding.avatarEffectPag.composition = file
                binding.avatarEffectPag.repeatCount = 0
                if (AppInfoSpManager.getInstance().isPagAudioEnabled(2)) {
                    PagUtils.playPagViewWithAudio(binding.avatarEffectPag)
                } else {
                    PagUtils.playView(binding.avatarEffectPag)
                }
            }
        }
    }

    // Avatar & Headdress
    fun updateAvatar(binding: VoiceRoomUserPannelLayoutBinding) {
        ImageLoader.loadUrlCircleFallback(
            activity,
            userInfo!!.avatarUrl,
            binding.userPannelIconIv
        )

        if (viewUserBean?.showUserHeadInfo != null) return

        // The CP relation icons are passed only when haveCp is exactly "1" and cpInfo exists;
        // otherwise the headdress is created without them.
        val cpInfo = if (TextUtils.equals(viewUserBean?.haveCp, "1") && viewUserBean?.cpInfo != null) {
            viewUserBean!!.cpInfo
        } else null

        HeaderDressUtils.createHeaderDress(
            context, userInfo?.headDressList, "headDress_left", binding.userPannelIconIv,
            cpInfo?.relationIcon, cpInfo?.relationIconDynamic
        )
    }

    // CP layout
    fun updateCpLayout(binding: VoiceRoomUserPannelLayoutBinding) {
        if (viewUserBean?.showUserHeadInfo != null) {
            ViewVisibility.hide(binding.infoLayout)
            return
        }

        if (!TextUtils.equals(viewUserBean?.haveCp, "1") || viewUserBean?.cpInfo == null) {
            ViewVisibility.hide(binding.infoLayout)
            return
        }

        ViewVisibility.show(binding.infoLayout)
        ImageLoader.loadUrlCircleFallback(context, viewUserBean?.cpInfo?.icon, binding.avatarImage)

        var showText: CharSequence? = null

        if (!TextUtils.isEmpty(viewUserBean?.cpInfo?.keepsakeIconDynamic)) {
            ViewVisibility.show(binding.reportFrame)
            ViewVisibility.show(binding.carSvgaImage)
            ViewVisibility.hide(binding.kickImage)
            binding.carSvgaImage.load(viewUserBean?.cpInfo?.keepsakeIconDynamic).start()
            showText = viewUserBean?.cpInfo?.relationLevel
        } else if (!TextUtils.isEmpty(viewUserBean?.cpInfo?.keepsakeIcon)) {
            ViewVisibility.show(binding.reportFrame)
            ViewVisibility.hide(binding.carSvgaImage)
            ViewVisibility.show(binding.kickImage)
            ImageLoader.loadUrl(context, viewUserBean?.cpInfo?.keepsakeIcon, binding.kickImage)
            showText = viewUserBean?.cpInfo?.relationLevel
        } else {
            ViewVisibility.hide(binding.reportFrame)
            showText = if (isManagedUser) {
                viewUserBean?.cpInfo?.relationLevel
            } else {
                viewUserBean?.cpInfo?.showText
            }
        }

        if (!TextUtils.isEmpty(viewUserBean?.cpInfo?.relationIconDynamic)) {
            ViewVisibility.show(binding.badgeSvgaImage)
            ViewVisibility.hide(binding.badgeImage)
            binding.badgeSvgaImage.load(viewUserBean?.cpInfo?.relationIconDynamic).start()
        } else if (!TextUtils.isEmpty(viewUserBean?.cpInfo?.relationIcon)) {
            ViewVisibility.hide(binding.badgeSvgaImage)
            ViewVisibility.show(binding.badgeImage)
            ImageLoader.loadUrl(context, viewUserBean?.cpInfo?.relationIcon, binding.badgeImage)
        }

        // An empty or null text leaves idText with whatever it already shows.
        if (!showText.isNullOrEmpty()) {
            binding.idText.text = showText
        }

        // The tap handler is bound only when cpSpace is set; it reports with game type "2000" and
        // then navigates to that route.
        viewUserBean?.cpInfo?.cpSpace?.let { space ->
            ViewClickBinder.onClick(binding.infoLayout) {
                TrackEventReporter.reportButtonGameClick(activity, "cp", "user_panel", "2000", roomId)
                RouteNavigator.navigate(activity, space)
            }
        }
    }

    // Double head
    fun updateDoubleHead(binding: VoiceRoomUserPannelLayoutBinding) {
        if (viewUserBean?.showUserHeadInfo == null) {
            ViewVisibility.hide(binding.contentGroup)
            return
        }

        ViewVisibility.show(binding.contentGroup)
        ImageLoader.loadUrlCircleFallback(activity, viewUserBean?.showUserHeadInfo?.userIcon, binding.relationUserPannelIconIv)
        HeaderDressUtils.createHeaderDress(
            context,
            userInfo?.headDressList,
            "headDress_left",
            binding.userPannelIconIv,
            viewUserBean?.showUserHeadInfo?.relationInfo?.relationIcon,
            viewUserBean?.showUserHeadInfo?.relationInfo?.relationIconDynamic
        )
        HeaderDressUtils.createHeaderDress(
            context,
            viewUserBean?.showUserHeadInfo?.headDressList, "headDress_right", binding.relationUserPannelIconIv,
            viewUserBean?.showUserHeadInfo?.relationInfo?.relationIcon,
            viewUserBean?.showUserHeadInfo?.relationInfo?.relationIconDynamic
        )

        // Keepsake between the two avatars
        viewUserBean?.showUserHeadInfo?.relationInfo?.let { relationInfo ->
            if (!TextUtils.isEmpty(relationInfo.keepsakeIconDynamic) && !AppInfoSpManager.getInstance().isDeviceLevelLow()) {
                ViewVisibility.show(binding.giftFrame)
                ViewVisibility.show(binding.giftSvgaImage)
                ViewVisibility.hide(binding.followImage)
                binding.giftSvgaImage.load(relationInfo.keepsakeIconDynamic).start()
            } else if (!TextUtils.isEmpty(relationInfo.keepsakeIcon)) {
                ViewVisibility.show(binding.giftFrame)
                ViewVisibility.hide(binding.giftSvgaImage)
                ViewVisibility.show(binding.followImage)
                ImageLoader.loadUrl(context, relationInfo.keepsakeIcon, binding.followImage)
            } else {
                ViewVisibility.hide(binding.giftFrame)
            }
        }

        val doubleHeadDecoration = viewUserBean?.doubleHeadDecoration
        // TextUtils.isEmpty is also true for a null decoration, so a missing decoration hides both
        // the image and the PAG view.
        if (TextUtils.isEmpty(doubleHeadDecoration?.resourceUrl)) {
            ViewVisibility.hide(binding.coinImage)
            ViewVisibility.hide(binding.giftEffectPag)
            return
        }

        if (doubleHeadDecoration?.type == 1) {
            ViewVisibility.show(binding.coinImage)
            ImageLoader.loadUrl(context,
                doubleHeadDecoration.resourceUrl, binding.coinImage)
            ViewVisibility.hide(binding.giftEffectPag)
        } else if (doubleHeadDecoration?.type == 2) {
            ViewVisibility.hide(binding.coinImage)
            ViewVisibility.show(binding.giftEffectPag)
            PagUtils.loadPagFile(doubleHeadDecoration.resourceUrl ?: return) { file ->
                if (file == null) {
                    ViewVisibility.hide(binding.giftEffectPag)
                    return@loadPagFile
                }
                binding.giftEffectPag.composition = file
                binding.giftEffectPag.repeatCount = 0
                if (AppInfoSpManager.getInstance().isPagAudioEnabled(4)) {
                    PagUtils.playPagViewWithAudio(binding.giftEffectPag)
                } else {
                    PagUtils.playView(binding.giftEffectPag)
                }
            }
        }
    }

    // Name & Sex
    fun updateNameAndSex(binding: VoiceRoomUserPannelLayoutBinding) {
        binding.reportText.text = userInfo!!.name

        binding.vipIcon.setImageDrawable(
            if (userInfo!!.sex == 1) {
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.m_voiceroom_man,
                    null
                )
            } else {
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.m_voiceroom_woman,
                    null
                )
            }
        )

        // 新版昵称特效（PAG 动画）
        val effectStyle = nameEffect?.nicknameEffect

        if (userInfo?.name.isNullOrEmpty()) {
            binding.userNamePag.reset()
        } else {
            binding.userNamePag.bindAnchor(binding.reportText)
            binding.userNamePag.setTextWithEffect(
                userInfo!!.name,
                effectStyle
            )
        }

        updateLevel(binding)
    }

    // Header layouts (member, identity, fans club, seal, VIP, room id, gift)
    fun updateHeadLayouts(binding: VoiceRoomUserPannelLayoutBinding) {
        updateMemberSvga(binding)
        updateIdentity(binding)
        updateFansClub(binding)
        updateSealView(binding)
        updateVipTitle(binding)
        updateRoomIdView(binding)
        updateGiftInfo(binding)
        if (!hasExtraHeader) {
            ViewVisibility.hide(binding.specialTitleFlow)
        }
    }

    // Signature
    fun updateSignature(binding: VoiceRoomUserPannelLayoutBinding) {
        if (viewUserBean == null) {
            ViewVisibility.hide(binding.bubbleFrame)
            return
        }

        if (viewUserBean?.userSignatureInfo == null || TextUtils.isEmpty(viewUserBean!!.userSignatureInfo.signature)) {
            ViewVisibility.hide(binding.bubbleFrame)
            return
        }

        ViewVisibility.show(binding.bubbleFrame)
        binding.bubbleText.text = viewUserBean!!.userSignatureInfo.signature
        if (!TextUtils.isEmpty(viewUserBean!!.userSignatureInfo.signatureFrontColor)) {
            binding.bubbleText.setTextColor(Color.parseColor(viewUserBean!!.userSignatureInfo.signatureFrontColor))
        }
        if (!TextUtils.isEmpty(viewUserBean!!.userSignatureInfo.signatureSvgaUrl)) {
            binding.bubbleSvgaImage
                .load(viewUserBean!!.userSignatureInfo.signatureSvgaUrl)
                .start()
        }
    }

    // Funny Relation
    fun showFunnyRelation(binding: VoiceRoomUserPannelLayoutBinding) {
        val funRelationship = viewUserBean?.funRelationship
        val infoList = funRelationship?.info

        if (infoList.isNullOrEmpty()) {
            ViewVisibility.hide(binding.vipGroup)
            return
        }

        ViewVisibility.show(binding.vipGroup)
        val funnyRelationAdapter = MVVMAdapter<ViewUserBean.FunRelationShipInfo.Item>(context)
        funnyRelationAdapter.setItemFactory(object :
            ItemViewFactory<ViewUserBean.FunRelationShipInfo.Item> {
            override fun getItemViewType(position: Int, item: ViewUserBean.FunRelationShipInfo.Item?): Int = 0

            override fun createViewModel(context: Context, parent: ViewGroup, viewType: Int): BaseItemViewModel<*> {
                return FunnyRelationItemHolder(context)
            }
        })
        funnyRelationAdapter.setItemClickListener { _, _, _ ->
            if (!TextUtils.isEmpty(funRelationship?.url)) {
                RouteNavigator.navigate(context, funRelationship!!.url)
            }
        }
        binding.tagRecycler.adapter = funnyRelationAdapter
        binding.tagRecycler.addItemDecoration(SpacesItemRightDecoration(DensityUtils.dpToPx(2), 0))
        binding.tagRecycler.layoutManager = LinearLayoutManager(context, 0, false)
        funnyRelationAdapter.addFirstDataSet(funRelationship?.info ?: emptyList())
        binding.moreImage.setAlpha(if (TextUtils.isEmpty(funRelationship?.url)) 0f else 1f)

        ViewVisibility.setDelayedClick(binding.vipFrame) {
            if (!TextUtils.isEmpty(funRelationship?.url)) {
                RouteNavigator.navigate(context, funRelationship!!.url)
            }
        }
    }

    /**
     * The local roomId hides the field of the same name inside this method. Both the nice id and
     * its icon must be non-empty; if either is missing, sealFrame and muteImage are hidden.
     */
    fun updateRoomIdView(binding: VoiceRoomUserPannelLayoutBinding) {
        val roomId = viewUserBean?.niceRoomId
        val roomIcon = viewUserBean?.niceRoomIcon

        if (roomId.isNullOrEmpty() || roomIcon.isNullOrEmpty()) {
            ViewVisibility.hide(binding.sealFrame)
            ViewVisibility.hide(binding.muteImage)
            return
        }

        hasExtraHeader = true
        ViewVisibility.show(binding.sealFrame)
        binding.followCountText.text = roomId
        ViewVisibility.show(binding.muteImage)
        // If the image load throws, only the icon is hidden; the id text in sealFrame stays
        // visible.
        try {
            ImageLoader.loadUrl(context, roomIcon, binding.muteImage)
        } catch (e: Exception) {
            ViewVisibility.hide(binding.muteImage)
        }
    }

    /**
     * A missing identityInfo or an empty icon returns without touching entranceImage, so it keeps
     * its layout visibility.
     */
    fun updateIdentity(binding: VoiceRoomUserPannelLayoutBinding) {
        val info = viewUserBean?.identityInfo ?: return
        val icon = info.icon

        if (!TextUtils.isEmpty(icon)) {
            hasExtraHeader = true
            ViewVisibility.show(binding.entranceImage)
            ImageLoader.loadUrl(context, icon, binding.entranceImage)
        }
    }

    /**
     * Needs both a title and an icon URL; otherwise effectSvgaImage is hidden. The decode result
     * goes to TitleSvgaCallback, which resizes the view's width to fit the animation.
     */
    fun updateVipTitle(binding: VoiceRoomUserPannelLayoutBinding) {
        if (viewUserBean == null) return

        val svgaParser = SVGAParser.shared()
        val vipInfo = viewUserBean!!.vipInfo ?: return
        val vipTitle = vipInfo.vipTitle
        val vipUrl = vipInfo.vipIcon

        if (vipTitle == null || vipUrl.isNullOrEmpty()) {
            ViewVisibility.hide(binding.effectSvgaImage)
            return
        }

        ViewVisibility.show(binding.effectSvgaImage)
        hasExtraHeader = true

        // A white, centred paint of size 78 is built here and handed to TitleSvgaCallback together
        // with the title.
        val textPaint = TextPaint()
        textPaint.color = Color.WHITE
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = 78f

        svgaParser.decode(
            SVGARequestBuilder().url(vipUrl)
                .callback(com.zalvotec.who.voiceroom.fragment.userPanel.TitleSvgaCallback(binding, this, vipTitle, textPaint))
                .target(binding.effectSvgaImage)
                .build()
        )
    }

    /**
     * setData is called even with a null icon; hasExtraHeader is set only for a non-empty icon.
     */
    fun updateSealView(binding: VoiceRoomUserPannelLayoutBinding) {
        binding.sealView.setData(viewUserBean?.sealInfo?.sealIcon)
        if (!viewUserBean?.sealInfo?.sealIcon.isNullOrEmpty()) {
            hasExtraHeader = true
        }
    }

    /**
     * Only a member level above 0 does anything. An empty SVGA URL for that level hides the view;
     * otherwise the view is shown, and the decoded animation is scaled to the view's height by
     * IconSvgaCallback.
     */
    fun updateMemberSvga(binding: VoiceRoomUserPannelLayoutBinding) {
        val vipInfo = userInfo ?: return
        val svgaParser = SVGAParser.shared()

        if (vipInfo.memberLevel > 0) {
            val url = VipMemberManager.getInstance().getSvga(vipInfo.memberLevel)
            if (url.isNullOrEmpty()) {
                ViewVisibility.hide(binding.entranceSvgaImage)
                return
            }

            ViewVisibility.show(binding.entranceSvgaImage)
            hasExtraHeader = true
            // Levels below 50 get a fixed 15 dp height before decoding, so adjustSvgaWidth scales
            // the width against 15 dp. For example, level 10 gets 15 dp, while level 60 keeps the
            // layout height.
            if (vipInfo.memberLevel < 50) {
                binding.entranceSvgaImage.layoutParams.height = DensityUtils.dpToPx(15)
            }
            svgaParser.decode(
                SVGARequestBuilder().url(url)
                    .callback(com.zalvotec.who.voiceroom.fragment.userPanel.IconSvgaCallback(binding, this))
                    .target(binding.entranceSvgaImage)
                    .build()
            )
        }
    }

    /**
     * A null giftCollectInfo or icon URL returns without touching micImage; an empty URL hides it.
     * A tap always reports the click, then navigates only if jumpUrl is non-empty.
     */
    fun updateGiftInfo(binding: VoiceRoomUserPannelLayoutBinding) {
        val iconUrl = viewUserBean?.giftCollectInfo?.iconUrl ?: return

        if (iconUrl.isEmpty()) {
            ViewVisibility.hide(binding.micImage)
            return
        }

        hasExtraHeader = true
        ViewVisibility.show(binding.micImage)
        ImageLoader.loadUrl(context, iconUrl, binding.micImage)
        ViewClickBinder.onClick(binding.micImage) {
            val map = HashMap<String, Any?>()
            map["button_name"] = "礼物墙"
            TrackEventReporter.reportEvent("onUserClick", map)
            val jumpUrl = viewUserBean?.giftCollectInfo?.jumpUrl?.takeIf { it.isNotEmpty() } ?: return@onClick
            RouteNavigator.navigate(activity, jumpUrl)
        }
    }

    /**
     * The level is a string with a suffix appended, so "12" shows as "12级". A null or empty level
     * hides the tag.
     */
    fun updateLevel(binding: VoiceRoomUserPannelLayoutBinding) {
        if (userInfo?.level.isNullOrEmpty()) {
            ViewVisibility.hide(binding.idTagText)
        } else {
            binding.idTagText.text = "${userInfo?.level}级"
        }
    }

    /**
     * Admins and room owners viewing another room return early and skip the friend, flower and
     * follow buttons. Otherwise avatarFrame is hidden in PK rooms, for friends and for the current
     * user. flowerFrame is hidden in other rooms, enterOtherRoom shows only for a non-owner in
     * another room, and wealthText follows canShowFollowButton.
     */
    fun updateOtherButtons(binding: VoiceRoomUserPannelLayoutBinding) {
        if (hasAdminRights) {
            if (isOtherRoom) {
                ViewVisibility.show(binding.enterOtherRoom)
                return
            } else {
                ViewVisibility.hide(binding.specialTitleContainer)
                return
            }
        } else if (isRoomOwner && isOtherRoom) {
            ViewVisibility.hide(binding.specialTitleContainer)
            return
        }

        // If the friend check throws, visibility is retried after 100 ms. The retry applies
        // the same rule.
        try {
            binding.avatarFrame.visibility =
                if (isPkRoom || isFriendWithUser() || isManagedUser) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            binding.avatarFrame.postDelayed({
                updateAddFriendVisibility(binding)
            }, 100L)
        }

        binding.flowerFrame.visibility = if (isOtherRoom) View.GONE else View.VISIBLE
        binding.enterOtherRoom.visibility = if (isRoomOwner || !isOtherRoom) View.GONE else View.VISIBLE
        binding.wealthText.visibility = if (canShowFollowButton()) View.VISIBLE else View.GONE

        // Relabels the follow button only when the viewer already follows but is not yet a fan.
        viewUserBean?.let { vub ->
            if (vub.isFollower == 1 && vub.isFans == 0) {
                binding.wealthText.text = "加入Ta的粉丝团"
            }
        }
    }

    /**
     * The title row shows only when the shown user is neither the owner nor in another room, and
     * the viewer is the shown user or a room manager. A -1 position gets "up" labels; a held
     * position gets "down" labels. Example: an owner opening a seated user outside special mode
     * sees mute, position, kick and down-mic.
     */
    fun updateOperationLayout(binding: VoiceRoomUserPannelLayoutBinding) {
        // 房间管理员操作自己
        if (hasAdminRights && (isSelf || isOtherRoom)) {
            ViewVisibility.hide(binding.titleLayout)
            return
        }

        val canOperateUser = !isSelf && !isOtherRoom
        if (!canOperateMic() || !canOperateUser) {
            ViewVisibility.hide(binding.titleLayout)
            ViewVisibility.show(binding.topSpace)
            return
        }

        ViewVisibility.show(binding.titleLayout)
        ViewVisibility.hide(binding.topSpace)

        // micStatue 0 selects the not-speak string; any other value selects can-speak.
        binding.sealText.text = if (micStatue == 0) {
            resources.getString(R.string.audio_room_not_speak)
        } else {
            resources.getString(R.string.audio_room_can_speak)
        }

        // Only positionStatue 1 shows the close-position label; any other value, including the
        // missing-argument 0, shows the open-position label.
        binding.followText.text = if (positionStatue == 1) "关闭位置" else "开启位置"

        if (isMicPositionEmpty()) {
            // Hides the whole row for the current user without manager rights when opened from the
            // chat list. The lines after this still set the child views inside the hidden row.
            if (isManagedUser && !isRoomManager() && fromChatList) {
                ViewVisibility.hide(binding.titleLayout)
            }
            binding.sealText.visibility = if (fromChatList) View.GONE else View.VISIBLE
            binding.followText.visibility = if (fromChatList) View.GONE else View.VISIBLE
            binding.signText.visibility = if (!isRoomManager()) View.GONE else View.VISIBLE
            // The kick label depends on the leave-room feature flag. The kick button is hidden for
            // non-managers and for the current user.
            binding.kickText.text = if (FeatureFlags.isLeaveRoomStyle()) "请离房间" else "踢出房间"
            binding.kickText.visibility =
                if (!isRoomManager() || isManagedUser) View.GONE else View.VISIBLE
            binding.signText.text = if (!isSpecialMode) {
                resources.getString(R.string.audio_room_up_mic)
            } else {
                if (isManagedUser) resources.getString(R.string.audio_room_up_pos) else resources.getString(
                    R.string.audio_room_up_pos_str
                )
            }
        } else {
            binding.sealText.visibility = if (isRoomManager() && !isSpecialMode) View.VISIBLE else View.GONE
            binding.followText.visibility = if (isRoomManager()) View.VISIBLE else View.GONE
            binding.kickText.text = if (FeatureFlags.isLeaveRoomStyle()) "请离房间" else "踢出房间"
            binding.kickText.visibility =
                if (!isRoomManager() || isManagedUser) View.GONE else View.VISIBLE
            binding.signText.visibility =
                if (isRoomManager() || isManagedUser) View.VISIBLE else View.GONE
            binding.signText.text = if (!isSpecialMode) {
                resources.getString(R.string.audio_room_down_mic)
            } else {
                if (isManagedUser) resources.getString(R.string.audio_room_leave_pos) else resources.getString(
                    R.string.audio_room_down_pos
                )
            }
        }
    }

    /**
     * Admins and panels for another room hide badgeLayout and skip the three inner updates. For
     * everyone else the row is shown and its mic button, divider and expression button are
     * adjusted.
     */
    fun updateOperationVisibility(binding: VoiceRoomUserPannelLayoutBinding) {
        if (hasAdminRights || isOtherRoom) {
            ViewVisibility.hide(binding.badgeLayout)
        } else {
            ViewVisibility.show(binding.badgeLayout)
            updateMicButtonVisibility(binding)
            updateDividerVisibility(binding)
            hideExpressionIfNeeded(binding)
        }
    }

    fun hideExpressionIfNeeded(binding: VoiceRoomUserPannelLayoutBinding) {
        if (!isExpressionStatus) {
            ViewVisibility.hide(binding.expressionTv)
        }
    }

    fun updateDividerVisibility(binding: VoiceRoomUserPannelLayoutBinding) {
        binding.dividerView.visibility = if (hasAdminRights || isOtherRoom) View.GONE else View.VISIBLE
    }

    fun updateMicButtonVisibility(binding: VoiceRoomUserPannelLayoutBinding) {
        // rankText follows canShowMicOperation, which returns false for PK rooms, the current
        // user, the leave-room and restricted flags, and other rooms.
        binding.rankText.visibility = if (canShowMicOperation()) View.VISIBLE else View.GONE
    }

    // More button
    fun updateMoreButton(binding: VoiceRoomUserPannelLayoutBinding) {
        // Kotlin gives && priority over ||, so the button hides either in another room, or when
        // the viewer is neither owner nor admin/owner. Otherwise the blacklist is fetched, and
        // updateMoreVisibility sets the button once it arrives.
        if (!isRoomOwner && !RoomRoleManager.getInstance().isAdminOrOwner() || isOtherRoom) {
            ViewVisibility.hide(binding.closeButtonImage)
            return
        }
        loadBlackList()
    }

    /**
     * Any non-null fans-club info counts as header content and shows tailLayout with its level
     * image, background, text and text colour.
     */
    fun updateFansClub(binding: VoiceRoomUserPannelLayoutBinding) {
        val info = viewUserBean?.fansClubInfo ?: return

        hasExtraHeader = true
        ViewVisibility.show(binding.tailLayout)
        binding.tailLayout.bindData(
            info.levelImg, info.backImgSpecial, info.descText,
            info.descFontColor
        )
    }

    // Navigation & Actions
    fun onEnterOtherRoom() {
        if (activity != null) {
            getRoomModule()?.requestSeat(viewUserBean?.roomId, "", "exit_voice_recommend", false, null)
            dismissFragment()
        }
    }

    /**
     * isFollower 0 starts a follow. Any other value goes the fans-club way: fetch the info,
     * confirm with showJoinTips, then joinRoom.
     */
    fun onFollowClick() {
        if (viewUserBean?.isFollower == 0) {
            followUser()
        } else {
            loadFansClubInfo()
        }
    }

    /**
     * Needs viewUserBean and its roomId; if either is null nothing is sent. Only result 1 counts
     * as success: it shows a toast, refreshes the activity's follow state when the followed room
     * is the current room, marks isFollower 1 locally, updates wealthText, and broadcasts the new
     * follow state. Exceptions are dropped silently.
     */
    fun followUser() {
        val vub = viewUserBean ?: return
        val roomId = vub.roomId ?: return

        val subscription = LiveServiceLocator.getLiveService()
            .setUserFollowRoom(vub.uid, roomId, 0, "profile_panel")
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(object : HttpResultCallback<ResultData>() {
                override fun onSuccess(result: ResultData?, message: String?) {
                    if (result != null && result.result == 1) {
                        ToastUtil.showToast(resources.getString(R.string.audio_follow_success_str))
                        if (TextUtils.equals(this@VoiceRoomUserPanelDialogFragment.roomId, roomId)) {
                            (activity as? AudioRoomActivity)?.refreshFollow()
                        }
                        vub.isFollower = 1
                        // After a PK-room follow the button stays, relabelled for joining the fans
                        // club, when that user allows fans and the viewer is not yet a fan;
                        // otherwise it is hidden.
                        if (isPkRoom && vub.isFansAuth == 1 && vub.isFans == 0) {
                            binding?.wealthText?.let { ViewVisibility.show(it) }
                            binding?.wealthText?.text = "加入Ta的粉丝团"
                        } else {
                            binding?.wealthText?.let { ViewVisibility.hide(it) }
                        }
                        AppEventObserveManager.getInstance().notifyRoomFollowStateChanged(
                            roomId, vub.uid,
                            1
                        )
                    }
                }

                override fun onFail(code: Int, error: String?, result: ResultData?) {
                    error?.let { ToastUtil.showToast(it) }
                }

                override fun onException(e: Throwable) {}
            })
        mCompositeSubscription.add(subscription)
    }

    /**
     * Passes the whole userInfo to the room module's inviteUser; nothing happens if the module is
     * not registered.
     */
    private fun onAddFriendClick() {
        getRoomModule()?.inviteUser(userInfo)
    }

    /**
     * Sends the user's name to the room module through setRoomTitle. The click event is reported
     * whether or not the module exists.
     */
    fun onAtClick() {
        val module = getRoomModule()
        if (module != null) {
            module.setRoomTitle(userInfo!!.name)
        }
        val map = HashMap<String, Any?>()
        map["page_name"] = "live_room"
        map["module_name"] = "profile_panel"
        map["button_name"] = "@ta"
        TrackEventReporter.reportRawClick(map)
    }

    /**
     * Reports the click with the target uid, then gives userInfo to the letter module, but only if
     * that module implements UserInfoListener.
     */
    fun onLetterClick() {
        val map = HashMap<String, Any?>()
        map["page_name"] = "live_room"
        map["module_name"] = "profile_panel"
        map["button_name"] = "sendmessage"
        map["button_detail"] = userInfo?.uid
        TrackEventReporter.reportRawClick(map)
        (AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomLetterModule") as? UserInfoListener)
            ?.onUserInfo(userInfo)
    }

    /**
     * The click is reported before the check, so it is logged even when the SooFun game blocks the
     * action with a toast.
     */
    fun onExpressionClick() {
        TrackEventReporter.reportInviteGameBasic(activity, "dou_voice", "", "")
        if (SooFunManager.isOpened()) {
            ToastUtil.showToast("派对游戏中暂不支持逗一下")
            return
        }
        (AudioRoomModulePool.Companion().getInstance()
            .getModule("AudioRoomExpressionModule") as? AudioRoomExpressionView)
            ?.onUserSelected(userInfo)
    }

    fun onMoreClick() {
        TrackEventReporter.reportInviteGameBasic(context, "charge_more_voice", "", "charge_list_page")
        showMoreDialog()
    }

    /**
     * Builds a new bottom sheet on every call. The set-manager entry is hidden while PaiPai is
     * active; its label flips between cancel and set depending on whether the user is already a
     * room admin, and the layout's label stays if that check throws. The sheet background is made
     * transparent so the inflated layout's own background shows.
     */
    fun showMoreDialog() {
        val bottomSheetDialog = BottomSheetDialog(context!!)
        val inflate = LayoutInflater.from(context).inflate(R.layout.voice_room_user_pannel_more_layout, null)
        SkinManager.getInstance().applySkinView(inflate)
        val tvAddBlackList = inflate.findViewById<View>(R.id.add_black_list) as TextView
        val tvSetManager = inflate.findViewById<View>(R.id.set_manager) as TextView
        val tvCancel = inflate.findViewById<View>(R.id.tv_cancel) as TextView

        if (PaiPaiManager.getInstance().isActive()) {
            ViewVisibility.hide(tvSetManager)
        } else {
            ViewVisibility.show(tvSetManager)
        }

        try {
            if (RoomAdminHelper.getInstance().isRoomAdmin(userInfo!!.uid)) {
                tvSetManager.text =
                    WBContext.getContext().getResources().getString(R.string.audio_room_cancel_manager)
            } else {
                tvSetManager.text =
                    WBContext.getContext().getResources().getString(R.string.audio_room_set_manager)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (blackListBean != null) {
            // Hidden when the current user is neither room host nor admin/owner, or when the shown
            // user is already on the blacklist.
            if (!AppConfig.isRoomHost(UserSession.getUserId()) && !RoomRoleManager.getInstance().isAdminOrOwner() || isInBlackList(
                    blackListBean
                )
            ) {
                ViewVisibility.hide(tvAddBlackList)
            } else {
                ViewVisibility.show(tvAddBlackList)
            }
        }

        // Blacklisting the PaiPai host is refused with a toast while PaiPai is active. Otherwise
        // the action is reported, the uid and name go to the module's showMessage, and the sheet
        // closes.
        ViewClickBinder.onClick(tvAddBlackList) {
            if (PaiPaiManager.getInstance().isActive() &&
                TextUtils.equals(
                    PaiPaiManager.getInstance().getHostUid(), userInfo!!.uid
                )) {
                ToastUtil.showToast("拍拍模式下不支持拉黑拍拍主持人")
                return@onClick
            }
            TrackEventReporter.reportInviteGameBasic(
                activity,
                "increase_blacklist_voice",
                "",
                "charge_list_page"
            )
            val manager = getRoomModule()
            if (manager != null) manager.isMuted()
            manager?.showMessage(userInfo!!.uid, userInfo!!.name)
            bottomSheetDialog.dismiss()
        }

        ViewClickBinder.onClick(tvSetManager) {
            onSetAdminClick()
            bottomSheetDialog.dismiss()
        }

        ViewClickBinder.onClick(tvCancel) {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(inflate)
        val frameLayout =
            bottomSheetDialog.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
        frameLayout?.setBackgroundResource(android.R.color.transparent)
        bottomSheetDialog.show()
    }

    /**
     * Loads the static fallback background into rankImage first. On non-low devices with a
     * standard URL it then loads a looping PAG, and showNicknameBgPag swaps rankImage for rankPag
     * if the file loads.
     */
    fun updateNicknameEffect(binding: VoiceRoomUserPannelLayoutBinding) {
        val displayBackground = nameEffect?.displayBackground ?: return
        val miniBackground = displayBackground.miniBackground ?: return

        ViewVisibility.show(binding.rankImage)
        ImageLoader.loadUrl(
            context,
            miniBackground.fallbackUrl,
            binding.rankImage
        )

        if (AppInfoSpManager.getInstance().isDeviceLevelLow()) return
        if (miniBackground.standardUrl.isNullOrEmpty()) return

        binding.rankPag.setRepeatCount(0)
        binding.rankPag.setScaleMode(3)

        PagUtils.loadPagFile(miniBackground.standardUrl!!) { file ->
            showNicknameBgPag(this, binding, file)
        }
    }

    /**
     * Plays the nickname entrance animation once per call. It is skipped on low-level devices,
     * while another load or play is running, or without a non-blank URL. The flag is set before
     * the binding check, so that path clears it again.
     */
    fun playNameEffect() {
        if (AppInfoSpManager.getInstance().isDeviceLevelLow()) return
        if (isEffectLoading) return

        val pagUrl = nameEffect
            ?.entranceEffect
            ?.introAnimation
            ?.standardUrl
            ?.takeIf { it.isNotBlank() }
            ?: return

        isEffectLoading = true
        // The binding captured here lets onEffectFileLoaded detect that the view was rebuilt while
        // the file was loading.
        val currentBinding = binding ?: run {
            isEffectLoading = false
            return
        }

        ViewVisibility.show(currentBinding.levelPag)

        PagUtils.loadPagFile(pagUrl) { file ->
            onEffectFileLoaded(this, currentBinding, file)
        }
    }

    /**
     * Wires the replay tap and starts the first play. The listener is removed before it is added,
     * so repeated calls leave one registration.
     */
    fun setupEntranceEffect(binding: VoiceRoomUserPannelLayoutBinding) {
        if (AppInfoSpManager.getInstance().isDeviceLevelLow()) return

        val userNameEntranceEffect = nameEffect
            ?.entranceEffect
            ?.introAnimation
            ?.standardUrl

        if (userNameEntranceEffect.isNullOrEmpty()) return
        binding.levelPag.setScaleMode(3)
        binding.levelPag.removeListener(animationListener)
        binding.levelPag.addListener(animationListener)

        ViewClickBinder.onClick(binding.buttonLayout) {
            playNameEffect()
            val effect = nameEffect
            if (effect != null && !TextUtils.isEmpty(effect.itemId)) {
                TrackEventReporter.EventBuilder().clickType().setEventName("onUserClick").pageName("live_room")
                    .moduleName("profile_panel").buttonName("nick_name")
                    .putParam("to_uid", userInfo?.uid)
                    .putParam("item_id", nameEffect?.itemId?.toDoubleOrNull())
                    .send()
            }
        }

        // The first play is posted to the main layout's queue, so it starts after the current
        // setup pass.
        binding.mainLayout.post { playNameEffect() }
    }

    // Mic position operations
    fun closeMicPosition() {
        if (PaiPaiManager.getInstance().isActive() &&
            TextUtils.equals(PaiPaiManager.getInstance().getHostUid(), userInfo!!.uid)
        ) {
            ToastUtil.showToast("拍拍模式下不支持关闭主持人麦位")
            return
        }
        getRoomModule()?.setSeatLabel(position, userInfo?.uid)
    }

    /**
     * Hands the user's uid and name to the room module's joinRoom; nothing happens if the module
     * is missing.
     */
    fun kickUser() {
        val manager = getRoomModule()
        if (manager != null) {
            manager.joinRoom(userInfo!!.uid, userInfo!!.name)
        }
    }

    /**
     * Sends the current mic position, possibly -1, to the module's setRoomMode.
     */
    fun muteMicPosition() {
        val manager = getRoomModule()
        if (manager != null) {
            manager.setRoomMode(position)
        }
    }

    /**
     * For the current user, an empty position sends (uid, "") and a held position sends ("",
     * "-1"). Anyone else always sends (uid, "-1"). Example: your own panel at position 2 calls
     * reportUser("", "-1").
     */
    fun onDownMicClick() {
        val canDown = isMicPositionEmpty()
        if (isManagedUser) {
            var uid = ""
            var pos = "-1"
            if (canDown) pos = ""
            if (canDown) uid = userInfo!!.uid
            val module = getRoomModule()
            if (module != null) {
                module.reportUser(uid, pos)
            }
        } else {
            val module = getRoomModule()
            if (module != null) {
                module.reportUser(userInfo!!.uid, "-1")
            }
        }
    }

    /**
     * Granting admin happens at once. Revoking needs a confirm dialog, and only its accept button
     * calls setAdmin with false. Any exception, for example from the admin lookup, is printed and
     * nothing else happens.
     */
    fun onSetAdminClick() {
        try {
            if (!RoomAdminHelper.getInstance().isRoomAdmin(userInfo!!.uid)) {
                TrackEventReporter.reportInviteGame(
                    activity,
                    "increase_admin_voice",
                    "",
                    "",
                    "",
                    "",
                    "charge_list_page"
                )
                setAdmin(userInfo!!.uid, true)
            } else {
                TrackEventReporter.reportInviteGame(
                    activity,
                    "reduce_admin_voice",
                    "",
                    "",
                    "",
                    "",
                    "charge_list_page"
                )
                val d = CustomAlertDialog(
                    activity,
                    resources.getString(R.string.audio_room_cancel_manager_tip, userInfo!!.name),
                    "",
                    resources.getString(com.zalvotec.business.base.R.string.picker_sure),
                    resources.getString(R.string.audio_room_cancel_manager_think)
                )

                d.setAcceptClickListener {
                    TrackEventReporter.reportInviteGame(
                        activity,
                        "determine_admin_voice",
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
                    setAdmin(userInfo!!.uid, false)
                }

                d.setCancelClickListener {
                    TrackEventReporter.reportInviteGame(
                        activity,
                        "cancel_admin_voice",
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
                    d.dismiss()
                }
                d.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works only when hosted by AudioRoomActivity: it opens the gift panel aimed at this user,
     * then removes the panel.
     */
    fun sendGift() {
        if (activity !is AudioRoomActivity) return
        val act = activity as AudioRoomActivity
        act.openGiftPanel(userInfo, false)
        dismissFragment()
    }

    /**
     * Passes the uid and the grant/revoke flag to the room module's setRoomLock.
     */
    fun setAdmin(uid: String, isOn: Boolean) {
        getRoomModule()?.setRoomLock(uid, isOn)
    }

    // Join fans club confirmation dialog
    fun showJoinTips(costDesc: String?, name: String?) {
        val msg = resources.getString(com.zalvotec.business.base.R.string.str_join_tips, costDesc, name)
        SystemDialogBuilder.create(requireContext(), childFragmentManager)
            .setContent(msg)
            .setPositiveButton(null).setRightListener { _, _ ->
                joinRoom()
            }
            .show()
    }

    /**
     * Joins viewUserBean's fans club for the current user. Success hides the join button,
     * refreshes the room when it is the current one, shows the welcome fragment and removes the
     * panel. Failure code 20005 opens quick pay with the reported diamond count; other failures
     * toast their message.
     */
    fun joinRoom() {
        val vub = viewUserBean ?: return
        val targetRoomId = vub.roomId ?: return
        val currentUid = UserSession.getCurrentUserId()
        val targetUid = vub.uid

        val subscription = LiveServiceLocator.getLiveService()
            .joinFansClub(currentUid, targetUid, targetRoomId)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(object : HttpResultCallback<JoinClubBean>() {
                override fun onException(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onSuccess(result: JoinClubBean?, message: String?) {
                    binding?.wealthText?.let { ViewVisibility.hide(it) }
                    if (TextUtils.equals(targetRoomId, roomId)) {
                        (activity as? AudioRoomActivity)?.refreshRoomInfo()
                    }
                    showJoinClubWelcome(result)
                    dismissFragment()
                }

                override fun onFail(code: Int, error: String?, result: JoinClubBean?) {
                    if (code == 20005) {
                        showQuickPay(result?.diamondCount)
                    } else if (error != null) {
                        ToastUtil.showToast(error)
                    }
                }
            })
        mCompositeSubscription.add(subscription)
    }

    /**
     * The diamond shortfall defaults to 1 when no price came back. gameSubType stays "0" unless
     * the "gameSubType" argument is non-empty. A quick-pay reply whose JSON "result" is 1 calls
     * joinRoom again; malformed JSON is only printed.
     */
    fun showQuickPay(price: Int?) {
        val config = RequestQuickPayBean().apply {
            setScene("giftDiamond")
            setOrderSource("join_group")
            setDetail("join_group")
            setDiffCount(price ?: 1)
            setCostType(RoomGiftConstants.currentMode)
            setPlatform(3)
            setOpType(2)
            setSource("live_room")
            setGameSubType("0")
        }
        val subType = arguments?.getString("gameSubType")
        if (!TextUtils.isEmpty(subType)) {
            config.setGameSubType(subType)
        }
        if (activity == null) return
        val act = activity
        // Quick pay starts only while the activity is not finishing.
        if (act == null || !act.isFinishing) {
            QuickPayHelper.startQuickPayWithCallback(
                mCompositeSubscription,
                activity,
                config
            ) { result ->
                try {
                    val jSONObject = JSONObject(result)
                    if (jSONObject.optInt("result") == 1) {
                        joinRoom()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Added to the activity's fragment manager, not to this fragment's, and committed at once, so
     * it stays after the dismissFragment that follows. The jump flag is true only outside another
     * room.
     */
    private fun showJoinClubWelcome(bean: JoinClubBean?) {
        val fragment = AudioClubWelcomeFragment()
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        val args = Bundle()
        args.putSerializable("JOIN_FANS_CLUB", bean)
        args.putBoolean("JOIN_FANS_CLUB_JUMP", !isOtherRoom)
        fragment.arguments = args
        ft.add(fragment, "audioClubWelcomeFragment")
        ft.commitNowAllowingStateLoss()
    }

    // Fans club
    private fun loadFansClubInfo() {
        val subscription = LiveServiceLocator.getLiveService()
            .getFansClubInfo(userInfo?.uid)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(object : HttpResultCallback<FansClubInfo>() {
                override fun onSuccess(info: FansClubInfo?, message: String?) {
                    showJoinTips(info?.costDesc, info?.username)
                }

                override fun onFail(code: Int, error: String?, info: FansClubInfo?) {}

                override fun onException(e: Throwable) {
                    e.printStackTrace()
                }
            })
        mCompositeSubscription.add(subscription)
    }

    // Blacklist
    fun loadBlackList() {
        val subscription = LiveServiceLocator.getLiveService()
            .getBlacklist(roomId)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(object : HttpResultCallback<BlackListBean>() {
                override fun onSuccess(result: BlackListBean?, message: String?) {
                    blackListBean = result
                    updateMoreVisibility(result)
                }

                override fun onFail(code: Int, error: String?, result: BlackListBean?) {
                    error?.let { ToastUtil.showToast(it) }
                }

                override fun onException(e: Throwable) {}
            })
        mCompositeSubscription.add(subscription)
    }

    /**
     * Runs after a network reply, so it returns if the view is already gone. Owners see the button
     * for anyone but themselves; admins/owners see it only for users not on the list, and never
     * for themselves; everyone else has it hidden.
     */
    fun updateMoreVisibility(bean: BlackListBean?) {
        val currentBinding = binding ?: return
        if (isRoomOwner) {
            if (isSelf) {
                ViewVisibility.hide(currentBinding.closeButtonImage)
            } else {
                ViewVisibility.show(currentBinding.closeButtonImage)
            }
        } else if (RoomRoleManager.getInstance().isAdminOrOwner() && !isInBlackList(bean)) {
            if (isSelf) {
                ViewVisibility.hide(currentBinding.closeButtonImage)
            } else {
                ViewVisibility.show(currentBinding.closeButtonImage)
            }
        } else {
            ViewVisibility.hide(currentBinding.closeButtonImage)
        }
    }

    // Helper methods
    private fun openUserProfile(userInfo: UserInfo?) {
        val userModule = getRoomModule()
        if (userModule != null) {
            userModule.removeUser(userInfo)
        }
    }

    /**
     * Removes this fragment through its parent manager and allows state loss, so the commit does
     * not throw after the activity has saved its state.
     */
    fun dismissFragment() {
        val fragmentManager = parentFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.remove(this)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Returns null both when the module is not registered and when it does not implement
     * VoiceRoomUserCallback, so every caller null-checks it.
     */
    fun getRoomModule(): VoiceRoomUserCallback? {
        val module = AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomUserModule")
        if (module is VoiceRoomUserCallback) {
            return module
        }
        return null
    }

    /**
     * Returns false when the shown uid, the bean or its list is null. Otherwise it matches entries
     * by uid only.
     */
    fun isInBlackList(blackBean: BlackListBean?): Boolean {
        val targetUid = userInfo?.uid
        targetUid ?: return false
        val list = blackBean?.list ?: return false
        return list.any { it.uid == targetUid }
    }

    fun canShowMicOperation(): Boolean {
        if (isPkRoom) return false
        if (isManagedUser) return false
        if (FeatureFlags.isLeaveRoomStyle()) return false
        if (FeatureFlags.isRestrictedMode()) return false
        if (isOtherRoom) return false
        return true
    }

    private fun isFriendWithUser(): Boolean {
        return FriendService.getInstance().isFriend(userInfo!!.uid)
    }

    /**
     * True for the current user's own panel or for any viewer that isRoomManager accepts.
     */
    fun canOperateMic(): Boolean {
        return isManagedUser || isRoomManager()
    }

    /**
     * Only PK rooms can show the button, and never on the current user's panel. It shows when the
     * viewer does not follow, or when the user allows fans and the viewer is not a fan. Example:
     * isFollower 1, isFansAuth 1, isFans 0 gives true.
     */
    fun canShowFollowButton(): Boolean {
        if (isManagedUser) return false
        if (isPkRoom) {
            if ((viewUserBean != null && viewUserBean!!.isFollower == 0) ||
                (viewUserBean != null && viewUserBean!!.isFansAuth == 1 &&
                 viewUserBean != null && viewUserBean!!.isFans == 0)
            ) {
                return true
            }
        }
        return false
    }

    fun isMicPositionEmpty(): Boolean {
        return position == -1
    }

    /**
     * Owners and admins of this room count first. When PaiPai is active only the guest-admin flag
     * decides; otherwise admin rights in the other room decide.
     */
    fun isRoomManager(): Boolean {
        if (isRoomOwner) return true
        if (hasAdminRights) return true
        return if (PaiPaiManager.getInstance().isActive()) {
            isGuestAdminMode
        } else {
            hasAdminRightsInOther
        }
    }

    // Scales an SVGA view's width to keep the animation's aspect ratio at the current height
    fun adjustSvgaWidth(view: SVGAImageView, entity: SVGAVideoEntity) {
        val layoutParams = view.layoutParams
        val videoSize = entity.videoSize
        val ratio = videoSize.height / layoutParams.height
        layoutParams.width = (videoSize.width / ratio).toInt()
        view.layoutParams = layoutParams
    }

    // Animation and effects
    private fun onEffectFileLoaded(
        fragment: VoiceRoomUserPanelDialogFragment,
        binding: VoiceRoomUserPannelLayoutBinding,
        file: PAGFile?
    ) {
        val currentBinding = fragment.binding
        if (currentBinding?.levelPag == null || currentBinding.levelPag !== binding.levelPag) {
            // Binding changed since the load started
            fragment.isEffectLoading = false
            return
        }
        val view = currentBinding.levelPag
        if (file == null) {
            fragment.isEffectLoading = false
            PagUtils.stopView(view, true)
            view.composition = null
            ViewVisibility.hide(view)
            return
        }
        view.composition = file
        view.repeatCount = 1
        PagUtils.playView(view)
    }

    /**
     * The delayed retry from updateOtherButtons. It returns if the activity is gone or finishing,
     * then applies the same friend rule.
     */
    private fun updateAddFriendVisibility(binding: VoiceRoomUserPannelLayoutBinding) {
        if (activity == null || requireActivity().isFinishing) return
        binding.avatarFrame.visibility =
            if (isPkRoom || isFriendWithUser() || isManagedUser) View.GONE else View.VISIBLE
    }

    /**
     * Ignores results for a binding that has been replaced. A null file clears the PAG and leaves
     * the fallback image visible; a valid file hides the image and plays the PAG in its place.
     */
    private fun showNicknameBgPag(
        fragment: VoiceRoomUserPanelDialogFragment,
        binding: VoiceRoomUserPannelLayoutBinding,
        file: PAGFile?
    ) {
        if (fragment.binding == null || fragment.binding!!.rankPag !== binding.rankPag) return

        if (file == null) {
            binding.rankPag.composition = null
            return
        }
        ViewVisibility.hide(binding.rankImage)
        ViewVisibility.show(binding.rankPag)
        binding.rankPag.composition = file
        PagUtils.playView(binding.rankPag)
    }

    /**
     * Reports the panel as opened, with the target uid and "cp" in misc when the CP condition
     * holds. A null userInfo or uid makes the !! throw, and the catch skips the report.
     */
    fun reportProfileShow() {
        try {
            val map = HashMap<String, Any?>(8)
            map["pop_type"] = "user_panel"
            map["gameTypeId"] = "2000"
            roomId?.let { map["room_id"] = it }
            val uid = userInfo?.uid
            map["to_uid"] = uid!!
            if (TextUtils.equals(viewUserBean?.haveCp, "1") && viewUserBean?.cpInfo != null) {
                map["misc"] = "cp"
            } else {
                map["misc"] = ""
            }
            TrackEventReporter.reportPopupOpenRaw(map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hit-tests the event point against the screen rectangles of the divider, the main avatar and
     * the relation avatar, in that order, and returns on the first match. Example: a view at (100,
     * 200) of 80 × 80 matches x 100..179 and y 200..279. A view with zero width or height never
     * matches.
     */
    fun isTouchInsideAvatar(ev: MotionEvent): Boolean {
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        val b = binding ?: return false
        val location = IntArray(2)

        b.bottomDivider.getLocationOnScreen(location)
        var left = location[0]
        var top = location[1]
        var right = b.bottomDivider.width + left
        var bottom = b.bottomDivider.height + top
        if (left < right && top < bottom && x in left until right && y in top until bottom) {
            return true
        }

        location[0] = 0
        location[1] = 0
        b.userPannelIconIv.getLocationOnScreen(location)
        left = location[0]
        top = location[1]
        right = b.userPannelIconIv.width + left
        bottom = b.userPannelIconIv.height + top
        if (left < right && top < bottom && x in left until right && y in top until bottom) {
            return true
        }

        location[0] = 0
        location[1] = 0
        b.relationUserPannelIconIv.getLocationOnScreen(location)
        left = location[0]
        top = location[1]
        right = b.relationUserPannelIconIv.width + left
        bottom = b.relationUserPannelIconIv.height + top
        if (left < right && top < bottom && x in left until right && y in top until bottom) {
            return true
        }

        return false
    }

    /**
     * Stops the name, background and entrance animations and detaches the shared listener before
     * the base class drops the view, then clears isEffectLoading so the next playNameEffect is not
     * blocked.
     */
    override fun onDestroyView() {
        val b = binding
        if (b != null) {
            b.userNamePag.reset()

            PagUtils.stopView(b.rankPag, true)
            b.levelPag.removeListener(animationListener)
            PagUtils.stopView(b.levelPag, true)
        }
        isEffectLoading = false
        super.onDestroyView()
    }

    // One tag of the relation list (voice_room_sweet_relation_item)
    class FunnyRelationItemHolder(context: Context) :
        BaseCommonItemViewModel<ViewUserBean.FunRelationShipInfo.Item>(context) {
        override fun getLayoutId(): Int = R.layout.voice_room_sweet_relation_item
    }

    /**
     * Decode callback for the VIP title SVGA; on completion it resizes effectSvgaImage through
     * adjustSvgaWidth.
     */
    private class TitleSvgaCallback(
        private val binding: VoiceRoomUserPannelLayoutBinding,
        private val fragment: VoiceRoomUserPanelDialogFragment,
        private val title: String,
        private val textPaint: TextPaint
    ) : SVGAParser.ParseCompletion.Adapter() {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            fragment.adjustSvgaWidth(binding.effectSvgaImage, videoItem)
        }
    }

    /**
     * Decode callback for the member-level SVGA; on completion it resizes entranceSvgaImage to the
     * current height, which may be the 15 dp set in updateMemberSvga.
     */
    private class IconSvgaCallback(
        private val binding: VoiceRoomUserPannelLayoutBinding,
        private val fragment: VoiceRoomUserPanelDialogFragment
    ) : SVGAParser.ParseCompletion.Adapter() {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            fragment.adjustSvgaWidth(binding.entranceSvgaImage, videoItem)
        }
    }
}
