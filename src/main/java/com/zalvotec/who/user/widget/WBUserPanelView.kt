/*
 * Shows a user's panel inside a FrameLayout: it fetches panel data for a uid and bizType, then
 * shows either the profile (avatar, head dress, name, gender, level, state tag, member animation,
 * one action button, report link) or a retry state. setParams stores Params and starts
 * loadUserPanelInfo. Every result goes through setData, which cancels the delayed loading
 * indicator and picks renderPanel or showRetryState. While attached, the view listens for
 * successful self-add-friend events and reloads. Detaching clears pending requests and unregisters
 * the listener. Click handlers send a tracking event, act on the latest panelBean and params, and
 * usually notify onElementClickListener.
 */
package com.zalvotec.who.user.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalvotec.common.core.base.listener.EventInterfaceContract
import com.zalvotec.common.core.base.manager.AppEventObserveManager
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent
import com.zalvotec.common.core.storage.db.service.FriendService
import com.zalvotec.common.psm.common.bean.ChatDialogParams
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils
import com.zalvotec.common.psm.provider.IFriendProvider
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
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment
import com.zalvotec.who.user.databinding.LayoutCommonUserPanelBinding
import unnamed.DefaultJumpNavigator
import unnamed.BitmapTarget
import unnamed.DensityUtils
import unnamed.ApiClient
import unnamed.TrackEventReporter
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.GameRouter
import unnamed.HttpResultCallback
import unnamed.RouteNavigator
import unnamed.MainHandler
import unnamed.PriceDialogHelper
import unnamed.SchedulerProvider
import unnamed.SkinManager
import rx.subscriptions.CompositeSubscription
import unnamed.SVGADrawable
import unnamed.ToastUtil
import unnamed.ImageTransition
import unnamed.ViewClickBinder
import java.util.ArrayList

class WBUserPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    EventInterfaceContract.ISelfAddFriendEventListener {

    /**
     * Holds the latest load result, or null after a failure or a missing Params. Click handlers
     * read it when tapped rather than when bound, so they always act on the most recent response.
     */
    private var panelBean: WBUserPanelBean? = null
    private val binding: LayoutCommonUserPanelBinding
    /**
     * Set only through setParams. loadUserPanelInfo checks isInitialized and falls back to the
     * retry state. The click handlers read params.uid directly, so they depend on renderPanel
     * being reached only after setParams.
     */
    private lateinit var params: Params
    /**
     * Collects in-flight fetch subscriptions so onDetachedFromWindow can clear them, which stops
     * callbacks from touching views after detach.
     */
    private val compositeSubscription = CompositeSubscription()
    /**
     * Carries the delayed loading runnable posted in init; setData calls
     * removeCallbacksAndMessages(null) on it.
     */
    private val handler = MainHandler()
    var onElementClickListener: OnElementClickListener? = null

    init {
        binding = LayoutCommonUserPanelBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
        // Only show the loading indicator if the data takes longer than 1.5s to arrive
        handler.postDelayed(Runnable {
            binding.loadingLayout.visibility = View.VISIBLE
            binding.loading.startAnimating()
        }, 1500)
    }

    /**
     * Reverses everything showRetryState hid: bindUserBasicInfo shows userPanelInfo and hides
     * errorLayout, and updateReportVisibility restores bottomLayout. Clicks are bound last, after
     * panelBean has been bound.
     */
    fun renderPanel() {
        binding.loading.stop()
        binding.loadingLayout.visibility = View.GONE
        setLoadingState(false)
        bindUserBasicInfo()
        updateReportVisibility()
        bindClickListeners()
    }

    private fun initView() {
        setBackgroundResource(android.R.color.transparent)
        SkinManager.getInstance().apply(this)
    }

    /**
     * A level of 0 or below hides the animation view. Otherwise the view becomes visible only when
     * decoding succeeds. Until then it keeps whatever visibility it already had.
     */
    private fun loadMemberSvga(level: Int) {
        if (level <= 0) {
            binding.svgaIv.visibility = View.GONE
            return
        }
        val url = VipMemberManager.getInstance().getSvga(level)
        SVGAParser.shared().decode(
            SVGARequestBuilder().url(url).callback(object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val p = SVGADrawable(videoItem)
                    binding.svgaIv.visibility = View.VISIBLE
                    binding.svgaIv.setImageDrawable(p)
                    binding.svgaIv.startAnimation()
                }

                override fun onError() {
                    binding.svgaIv.visibility = View.GONE
                }
            }).target(binding.svgaIv).build()
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the unregister in onDetachedFromWindow, so events reach the view only while
        // it is on screen.
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeSubscription.clear()
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this)
    }

    /**
     * Null or failed events are ignored. A success reloads the panel so the action button can
     * switch, for example from add friend to send message.
     */
    override fun selfAddFriendEventListener(event: SelfAddFriendEvent?) {
        if (event != null && event.success) {
            loadUserPanelInfo()
        }
    }

    fun setParams(params: Params) {
        this.params = params
        loadUserPanelInfo()
    }

    /**
     * Every call, including retries and event reloads, adds a new subscription to
     * compositeSubscription.
     */
    private fun loadUserPanelInfo() {
        if (!::params.isInitialized) {
            setData(null)
            return
        }

        val disposable = ApiClient.getModule()
            .fetchUserPanelInfo(params.uid, params.bizType)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(object : HttpResultCallback<WBUserPanelBean>() {
                // A successful response with null data still leads to the retry state through
                // setData(null).
                override fun onSuccess(data: WBUserPanelBean?, msg: String?) {
                    setData(data)
                }

                override fun onFail(errCode: Int, msg: String?, data: WBUserPanelBean?) {
                    setData(null)
                }

                override fun onException(e: Throwable) {
                    setData(null)
                    e.printStackTrace()
                }
            })

        compositeSubscription.add(disposable)
    }

    /**
     * panelBean is replaced before rendering, because renderPanel and the click handlers read it
     * rather than a parameter.
     */
    private fun setData(bean: WBUserPanelBean?) {
        this.panelBean = bean
        handler.removeCallbacksAndMessages(null)
        if (bean == null) {
            showRetryState()
        } else {
            renderPanel()
        }
    }

    /**
     * true swaps the retry button for its spinner while a retry is in flight. false puts the
     * button back. renderPanel and showRetryState both pass false, so the spinner is reset
     * whichever way a retry ends.
     */
    private fun setLoadingState(loading: Boolean) {
        if (loading) {
            binding.retryBtn.visibility = View.GONE
            binding.retryLoading.visibility = View.VISIBLE
            binding.retryLoading.startAnimating()
        } else {
            binding.retryLoading.stop()
            binding.retryLoading.visibility = View.GONE
            binding.retryBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the profile and bottom areas and shows only the error layout. The retry click is
     * rebound on each failure. It shows the spinner and reloads, and the outcome returns through
     * setData.
     */
    private fun showRetryState() {
        binding.loading.stop()
        binding.loadingLayout.visibility = View.GONE
        setLoadingState(false)
        binding.errorLayout.visibility = View.VISIBLE
        binding.userPanelInfo.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE

        ViewClickBinder.setOnClick(binding.retryBtn) {
            setLoadingState(true)
            loadUserPanelInfo()
        }
    }

    /**
     * Besides binding the fields, decides the single shared action button, addFriendTv.
     */
    fun bindUserBasicInfo() {
        binding.userPanelInfo.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE

        panelBean?.userBasicInfo?.let { info ->
            ImageLoader.loadImage(context, info.iconImg, binding.userPanelIconIv)
            binding.userNameTv.text = info.username
            // Gender "m" shows the man icon. Any other non-empty value shows the woman icon. An
            // empty or null gender hides the icon.
            binding.userSexIv.visibility = if (info.gender.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.userSexIv.setImageResource(
                if (info.gender == "m") com.zalvotec.who.user.R.drawable.ic_profile_man
                else com.zalvotec.who.user.R.drawable.ic_profile_woman
            )
            // Visibility follows whether level is empty, so the fallback of 1 only ever lands in a
            // hidden view. A level of "12" shows as "12级".
            binding.userLevelTv.visibility = if (info.level.isNullOrEmpty()) View.GONE else View.VISIBLE
            val level = info.level ?: 1
            binding.userLevelTv.text = "${level}级"
            updateStateTag(info.stateTagName, info.stateTagIcon)
            setHeadDress(info)
            loadMemberSvga(info.memberLevel)
        }

        binding.addFriendTv.visibility = View.GONE
        // The return inside let is non-local and leaves bindUserBasicInfo entirely, so with
        // showAddFriend == 1 the send-message lines below never run. With no optional block, the
        // button stays gone.
        panelBean?.optional?.let { optional ->
            if (optional.showAddFriend == 1) {
                binding.addFriendTv.visibility = View.VISIBLE
                binding.addFriendTv.text = "加好友"
                return
            }
        }
        // The same view doubles as the send-message button. Its click handler re-checks
        // showAddFriend to choose between the two actions.
        binding.addFriendTv.visibility = if (panelBean?.optional?.showSendMessage == 1) View.VISIBLE else View.GONE
        binding.addFriendTv.text = "发消息"
    }

    /**
     * An empty name hides the tag even if an icon URL exists. The background is picked from the
     * skin mode at bind time.
     */
    private fun updateStateTag(stateName: String?, stateIcon: String?) {
        if (TextUtils.isEmpty(stateName)) {
            binding.userStateTv.visibility = View.GONE
            return
        }

        binding.userStateTv.visibility = View.VISIBLE
        binding.userStateTv.setBackgroundResource(
            if (SkinManager.getInstance().isLightMode()) com.zalvotec.business.base.R.drawable.user_state_display_shape_light
            else com.zalvotec.business.base.R.drawable.user_state_display_shape_dark
        )

        if (!TextUtils.isEmpty(stateName)) {
            binding.userStateTv.text = stateName
        }

        if (TextUtils.isEmpty(stateIcon)) return

        ImageLoader.fetchDrawable(context, stateIcon, object : BitmapTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: ImageTransition<in Drawable>?) {
                if (context == null) return
                // The drawable is forced to a wb_dp_14 square, because compound drawables are
                // drawn at their bounds rather than their intrinsic size.
                resource.setBounds(
                    0,
                    0,
                    resources.getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_14).toInt(),
                    resources.getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_14).toInt()
                )
                binding.userStateTv.setCompoundDrawablesRelative(resource, null, null, null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // Clears all four compound drawables, not only the start one set above.
                binding.userStateTv.setCompoundDrawables(null, null, null, null)
            }
        })
    }

    /**
     * Adds at most one relation decoration. The dynamic relation wins over the static
     * relationIcon, with urlType 1 versus 0. The dressSort of -10000 is shared by both. When info
     * already has a list, the entry is appended to that same list.
     */
    fun setHeadDress(info: UserBasicInfo) {
        var headDressList = info.headDressList
        if (headDressList == null) {
            headDressList = ArrayList()
        }

        if (info.shouldShowDynamicRelation()) {
            val dress = HeadDressBean().apply {
                dressUrl = info.dynamicRelationIcon
                urlType = 1
                dressSort = -10000
            }
            headDressList.add(dress)
        } else if (!TextUtils.isEmpty(info.relationIcon)) {
            val dress = HeadDressBean().apply {
                dressUrl = info.relationIcon
                urlType = 0
                dressSort = -10000
            }
            headDressList.add(dress)
        }

        HeaderDressManager.loadFromListNoView(
            HeaderDressView.builder(context).setTarget(binding.userPanelIconIv),
            headDressList
        )
    }

    /**
     * Each handler sends its tracking event before acting. The report handler does nothing at all
     * when no report URL is present.
     */
    private fun bindClickListeners() {
        ViewClickBinder.setOnClick(binding.reportTv) {
            panelBean?.compliance?.userReportJumpUrl?.let { url ->
                RouteNavigator.navigateBasic(context, url, DefaultJumpNavigator.current())
                trackClick(TrackKeys.TRACK_COMPLIANCE, "report")
                onElementClickListener?.onElementClick(true)
            }
        }

        // Opening the user detail needs an Activity context and a non-empty uid. Otherwise a toast
        // appears. The listener is notified in both cases.
        ViewClickBinder.setOnClick(binding.userPanelIconIv) {
            trackClick(TrackKeys.TRACK_BASE_INFO, "avator")

            val ctx = context
            if (ctx is Activity && !TextUtils.isEmpty(params.uid)) {
                GameRouter.showGameUserDetail(
                    ctx,
                    params.uid,
                    UserInfoSPManager.getInstance().getUid(),
                    true,
                    2,
                    false,
                    false,
                    false
                )
            } else {
                ToastUtil.show("查无此人")
            }
            onElementClickListener?.onElementClick(true)
        }

        // In add-friend mode the handler returns early and skips the onElementClick call at the
        // end. Only the chat path notifies the listener.
        ViewClickBinder.setOnClick(binding.addFriendTv) {
            panelBean?.optional?.let { optional ->
                if (optional.showAddFriend == 1) {
                    trackClick(TrackKeys.TRACK_FUNCTIONS, "addFriend")
                    if (TextUtils.isEmpty(params.uid)) {
                        ToastUtil.show("查无此人")
                        return@setOnClick
                    }
                    // The free callback of the price dialog is what sends the actual request,
                    // through sendAddFriendRequest.
                    PriceDialogHelper.create().setRequestUrl(params.uid)
                        .setNickname(panelBean?.userBasicInfo?.username.orEmpty())
                        .setFreeCallback { fragment, i -> sendAddFriendRequest(fragment, i) }
                        .fromContext(context)
                    return@setOnClick
                }
            }

            trackClick(TrackKeys.TRACK_FUNCTIONS, "chat")
            // The cast requires the "/friend/provider" route to resolve to an IFriendProvider
            // instance.
            val provider = ARouter.getInstance().build("/friend/provider").navigation() as IFriendProvider
            provider.createChatDialog(
                ChatDialogParams(
                    true,
                    "DEFAULT",
                    params.uid,
                    params.gameSubType,
                    params.gameType,
                    panelBean?.userBasicInfo?.username.orEmpty(),
                    null,
                    1,
                    null,
                    null
                )
            )
            onElementClickListener?.onElementClick(true)
        }
    }

    /**
     * The uid parameter is the signed-in user's uid from UserInfoSPManager, not the uid shown on
     * the panel.
     */
    private fun trackClick(type: String, action: String) {
        TrackEventReporter.newEventBuilder()
            .clickType()
            .pageName("platform_user_panel")
            .moduleName(type)
            .buttonName(action)
            .putParam("uid", UserInfoSPManager.getInstance().getUid())
            .send()
    }

    /**
     * Sends a request to add params.uid with its entry and the source "panel", from the signed-in
     * user. Failures are handled by the callback from AddFriendWithBlackNameUtils.
     */
    private fun sendAddFriendRequest(fragment: SystemDialogFragment, i: Int) {
        FriendService.getInstance().addFriendNew(
            params.uid,
            params.entry,
            "panel",
            "",
            UserInfoSPManager.getInstance().getUid(),
            0,
            0,
            0,
            AddFriendWithBlackNameUtils.createFailCallbackWithPage(context, params.uid, "")
        )
    }

    /**
     * With a report URL, the bottom layout sits under the profile and the profile gets no bottom
     * padding. Without one, the bottom layout is hidden and 20dp of bottom padding is applied
     * instead. Left, top and right padding are kept.
     */
    fun updateReportVisibility() {
        val hasReportUrl = panelBean?.compliance?.userReportJumpUrl.isNullOrEmpty().not()
        if (hasReportUrl) {
            binding.bottomLayout.visibility = View.VISIBLE
            binding.userPanelInfo.setPadding(
                binding.userPanelInfo.paddingLeft,
                binding.userPanelInfo.paddingTop,
                binding.userPanelInfo.paddingRight,
                0
            )
        } else {
            binding.bottomLayout.visibility = View.GONE
            binding.userPanelInfo.setPadding(
                binding.userPanelInfo.paddingLeft,
                binding.userPanelInfo.paddingTop,
                binding.userPanelInfo.paddingRight,
                DensityUtils.dp2px(20)
            )
        }
    }

    /**
     * Every call shown in this class passes true.
     */
    interface OnElementClickListener {
        fun onElementClick(visible: Boolean)
    }

    /**
     * uid and bizType select the fetch. entry goes to the add-friend request. gameType and
     * gameSubType go into the chat dialog. Every field defaults to an empty string.
     */
    data class Params(
        val uid: String? = "",
        val bizType: String? = "",
        val entry: String? = "",
        val gameType: String? = "",
        val gameSubType: String? = "",
        val roomId: String? = ""
    )

    /**
     * Module names passed to trackClick; each one groups the button names sent with it.
     */
    object TrackKeys {
        const val TRACK_BASE_INFO = "base_info"
        const val TRACK_FUNCTIONS = "functions"
        const val TRACK_COMPLIANCE = "compliance"
    }

}
