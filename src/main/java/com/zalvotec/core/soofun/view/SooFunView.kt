/*
 * Hosts a game web page in a fragment dialog placed into this view's container. Around it, the
 * view runs the loading and fail overlays, the operation buttons, a settings popup and a bottom
 * quick-interaction strip. loadUrl parks the URL in pendingUrl while the window is hidden, and
 * onWindowVisibilityChanged replays it. loadGameDialog then swaps the fragment into sf_container,
 * injects the JS bridge and sets status to LOADING, and page callbacks later move it to SUCCESS or
 * FAIL. Button visibility lives in one shared state object, which refreshButtons writes to either
 * the default or the custom button set. releaseGame, detachGameForFloat and destroyWebView each
 * tear down a different amount, while loadedUrl is kept so showContainer can reload.
 */
package com.zalvotec.core.soofun.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView
import com.zalvotec.core.hybrid.view.widget.x5webview.X5BridgeWebView
import com.zalvotec.core.liveroom.ILiveRoomProvider
import com.zalvotec.core.soofun.SooFunInteractionManager
import com.zalvotec.core.soofun.SooFunManager
import com.zalvotec.core.soofun.bean.SooFunBannerItemBean
import com.zalvotec.core.soofun.bean.SooFunGameBottomConfig
import com.zalvotec.core.soofun.bean.SooFunInteractionUserBean
import com.zalvotec.core.soofun.bridge.NativeBridge
import com.zalvotec.core.soofun.databinding.SoofunViewBinding
import com.zalvotec.core.soofun.interaction.SooFunInteractionDialogFragment
import com.zalvotec.core.soofun.service.ApiServiceProvider
import com.zalvotec.sdk.imageloader.ImageLoader
import kotlin.math.min
import unnamed.ActivityUtils
import unnamed.HybridBuildConfig
import unnamed.IBridgeWebView
import unnamed.DensityUtils
import unnamed.StatEventReporter
import unnamed.GameViewRegistry
import unnamed.OnSendGiftListener
import unnamed.HttpResultCallback
import unnamed.ISooFunFragmentProvider
import unnamed.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ScreenUtils
import unnamed.SchedulerProvider2
import unnamed.SooFunLogger
import unnamed.SooFunOperationButtons
import unnamed.WebViewBase
import unnamed.singleClick

class SooFunView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    i: Int = 0
) : FrameLayout(context, set, i) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout. It must stay above defaultButtons and buttonVisibility, because their
     * initializers read its views while the object is being constructed.
     */
    private val binding: SoofunViewBinding = SoofunViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Starts IDLE, becomes LOADING once a fragment is committed, then SUCCESS or FAIL from the
     * page callbacks. Release paths set it back to IDLE. loadUrl uses SUCCESS together with a
     * matching loadedUrl to skip a repeat load.
     */
    private var status: STATUS = STATUS.IDLE
    private var webViewDialog: SooFunWebViewFragmentDialog? = null
    /**
     * Set by loadGameDialog and cleared by none of the teardown methods, so showContainer can
     * rebuild the game after the fragment was removed.
     */
    private var loadedUrl: String? = null
    /**
     * Starts false, so a loadUrl made before the view is attached and visible goes to pendingUrl
     * instead of committing a fragment.
     */
    private var windowVisible = false
    /**
     * Empty means nothing is pending. Only the newest deferred URL is kept; a second loadUrl while
     * hidden overwrites the first.
     */
    private var pendingUrl: String = ""
    /**
     * Created on the first settings click, reused afterwards, and dismissed by releaseGame.
     */
    private var settingsPopup: PopupWindow? = null
    /** 业务方通过回调提供的操作按钮引用（null 表示使用默认） */
    private var customButtons: SooFunOperationButtons? = null

    /** 业务方设置的换房监听，响应 changeRoom 点击 */
    private var changeRoomListener: View.OnClickListener? = null

    /** mainPanel 顶部 margin（px） */
    var mainPanelTopMargin: Int = 0
        set(value) {
            // The new margin is applied at once, but applyMainPanelMargin ignores values of zero
            // or below.
            field = value
            applyMainPanelMargin()
        }

    /**
     * Only a positive value is written. Setting 0 after 48 leaves the container's top margin at
     * 48.
     */
    fun applyMainPanelMargin() {
        if (mainPanelTopMargin > 0) {
            // The cast expects sfContainer to carry MarginLayoutParams. Reassigning the params is
            // what makes the new margin take effect in layout.
            val lp = binding.sfContainer.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = mainPanelTopMargin
            binding.sfContainer.layoutParams = lp
        }
    }

    /** 默认操作按钮引用 */
    private val defaultButtons: SooFunOperationButtons = SooFunOperationButtons(
        binding.changeRoom,
        binding.closeIv,
        binding.collapseIv,
        binding.settingIv
    )

    /** 各操作按钮的 visibility */
    private val buttonVisibility = OperationButtonVisibility(
        changeRoom = binding.changeRoom.visibility,
        close = binding.closeIv.visibility,
        collapse = binding.collapseIv.visibility,
        setting = binding.settingIv.visibility,
    )

    /**
     * Runs after defaultButtons and buttonVisibility are initialized, because initView binds
     * clicks on defaultButtons; placed above them it would see an unset field.
     */
    init {
        initView()
    }

    /**
     * Returns null, after logging, when the context is not a provider. Every caller treats null as
     * "skip the fragment operation".
     */
    private fun getFragmentManager(): FragmentManager? {
        val provider = context as? ISooFunFragmentProvider
            ?: run {
                SooFunLogger.logError(
                    "SooFunView: Context '$context' must implement ISooFunFragmentProvider",
                    "SooFunView"
                )
                return null
            }
        return provider.provideFragmentManager()
    }

    /**
     * 获取快速互动组件当前高度。
     * 尚未布局时取 layoutParams 中的高度，最小为 0。
     */
    private fun getQuickInteractionViewHeight(): Int {
        // height is positive only after a layout pass. Before that, the height is taken from
        // layoutParams.
        if (binding.quickInteractionView.height > 0) {
            return binding.quickInteractionView.height
        }
        val lp = binding.quickInteractionView.layoutParams

        // WRAP_CONTENT (-2) or MATCH_PARENT (-1) become 0 here, so lp.height -2 gives 0 and
        // lp.height 120 gives 120.
        return (lp?.height ?: 0).coerceAtLeast(0)
    }

    //====================================私有方法====================================
    private fun setChangeRoomButtonVisibility(v: Int) { buttonVisibility.changeRoom = v; refreshButtons() }
    /**
     * Each setter stores the value in buttonVisibility before refreshing, so it reaches whichever
     * button set is active, including custom buttons supplied later.
     */
    private fun setCloseButtonVisibility(v: Int) { buttonVisibility.close = v; refreshButtons() }
    private fun setCollapseButtonVisibility(v: Int) { buttonVisibility.collapse = v; refreshButtons() }

    fun initView() {
        applyMainPanelMargin()
        // An empty listener makes the loading background clickable, so taps on the overlay are
        // consumed instead of reaching views beneath it.
        binding.loadingBkg.setOnClickListener { }

        // Retry switches from the fail overlay back to the loading overlay before asking
        // SooFunManager to resume the launch. status stays FAIL until loadGameDialog sets LOADING
        // again.
        binding.tvRetry.singleClick {
            SooFunLogger.logError("重试加载游戏", "SooFunView")
            showGameArea()
            SooFunManager.resumeLaunchArgs()
        }

        // Default buttons are bound once here; custom buttons get their bindings in
        // applyCustomButtons.
        bindOperationButtonClicks(defaultButtons)

        binding.quickInteractionView.setOnSendGiftListener(object : OnSendGiftListener {
            override fun onSendGift(giftId: String, targetUser: SooFunInteractionUserBean) {
                // Sends only the gift id and the target's userId; the third argument is always
                // null from this view.
                SooFunInteractionManager.sendInteraction(giftId, targetUser.userId, null)
            }
        })
        binding.quickInteractionView.setAcceptedInteractionShowType(2)
        // The strip starts hidden; only applyBottomConfig with showType 2 shows it.
        binding.quickInteractionView.visibility = android.view.View.GONE
    }

    fun onBannersLoaded(banners: List<SooFunBannerItemBean>?) {


    }

    fun loadDefaultUrl() {
        loadUrl("http://web.gamehost.example/index.html")
    }

    fun loadIcon(loadingIcon: String?) {
        ImageLoader.loadUrl(context, loadingIcon, binding.loadingIcon)
    }

    /**
     * Repeat check: the same URL is skipped only in SUCCESS. While LOADING, in FAIL or after a
     * release, the same URL is loaded again.
     */
    fun loadUrl(url: String) {
        if (this.status == STATUS.SUCCESS && this.loadedUrl == url) {
            SooFunLogger.logDebugRemote("loadUrl is repeat: $loadedUrl", "SooFunView")
            return
        }
        if (windowVisible) {
            // When visible, the fragment transaction is posted rather than run inside the caller's
            // frame.
            post { loadGameDialog(url) }
        } else {
            pendingUrl = url
        }
    }

    /** 通过 URL 加载游戏 */
    fun loadGameDialog(url: String) {
        SooFunLogger.logDebugRemote("loadUrlReal: $url", "SooFunView")
        // Set before the transaction, so loadedUrl changes even if no fragment manager is
        // available and the method returns early.
        this.loadedUrl = url

        // Every argument is passed as a string, including the flags; url is the only value that
        // varies between loads.
        val frag = SooFunWebViewFragmentDialog().apply {
            arguments = Bundle().apply {
                putString("opaque", "0")
                putString("borderRadius", "0")
                putString("showProgress", "0")
                putString("isPageRetained", "1")
                putString("width", "x1.0")
                putString("appearancePosition", "3")
                putString("pvpGameModule", "1")
                putString("url", url)
            }
        }
        // If the fragment manager lookup below fails, this field still points at the new fragment
        // even though it was never committed, and status is not changed.
        webViewDialog = frag

        // commitNowAllowingStateLoss runs synchronously, so the fragment is added before
        // injectBridge asks it for its WebView, and it may run after state is saved. replace swaps
        // out any earlier game fragment in sf_container.
        getFragmentManager()?.beginTransaction()
            ?.replace(com.zalvotec.core.soofun.R.id.sf_container, frag, "sf_container")
            ?.commitNowAllowingStateLoss() ?: return

        injectBridge()
        this.status = STATUS.LOADING
    }

    fun openExternalUrl(url: String?) {
        RouteNavigator.navigate(context, url)

    }

    /**
     * Shows the fail overlay and sets FAIL. onGameLoadSuccess then ignores success calls until a
     * new loadGameDialog runs.
     */
    fun onGameLoadFailed() {
        this.showFailArea()
        SooFunLogger.logError("onSooFunGameLoadFailed", "SooFunView")
        this.status = STATUS.FAIL
    }

    fun onGameLoadSuccess() {
        // A success report is dropped while status is FAIL, so a late success cannot hide the fail
        // overlay.
        if (this.status == SooFunView.STATUS.FAIL) {
        } else {
            // Status becomes SUCCESS at once, but the overlays are only hidden 500 ms later.
            this.postDelayed({ hideAllViews() }, 500)
            this.status = STATUS.SUCCESS
        }
    }

    /**
     * The overlays take three states: all hidden here, background plus loading in
     * showGameAreaVisible, and background plus fail in showFailArea.
     */
    fun hideAllViews() {
        binding.loadingBkg.setVisibility(View.GONE)
        binding.loadingContainer.setVisibility(View.GONE)
        binding.loadingFailContainer.setVisibility(View.GONE)
    }
    fun showGameArea() {
        showGameAreaVisible()
    }

    fun showGameAreaVisible() {
        binding.loadingBkg.setVisibility(View.VISIBLE)
        binding.loadingContainer.setVisibility(View.VISIBLE)
        binding.loadingFailContainer.setVisibility(View.GONE)
    }

    fun showFailArea() {
        binding.loadingBkg.setVisibility(View.VISIBLE)
        binding.loadingContainer.setVisibility(View.GONE)
        binding.loadingFailContainer.setVisibility(View.VISIBLE)
    }

    /** 切换直播间 */
    fun changeLiveRoom() {
        (ARouter.getInstance().build("/liveroom/provider").navigation() as ILiveRoomProvider).openRandomMatch()
    }

    /** 释放游戏 WebView 相关资源 */
    fun releaseGame() {
        // The current WebView and strategy are handed to the registry before reset so that reset
        // acts on them. When no fragment is present, both are null.
        GameViewRegistry.setWebView(this.getGameWebView());
        GameViewRegistry.setStrategy(this.getGameStrategy());
        GameViewRegistry.reset();
        // Back to IDLE so a later loadUrl with the same URL is not treated as a repeat. The
        // fragment, webViewDialog and loadedUrl are left in place.
        status = STATUS.IDLE;
        pendingUrl = "";
        settingsPopup?.dismiss();
        binding.quickInteractionView.resetMessages()
        binding.quickInteractionView.visibility = GONE
    }



    /**
     * With checkAdded false, removal is attempted even for a fragment that was never added. Any
     * exception is logged under the caller's tag instead of propagating.
     */
    fun removeDialog(dialog: SooFunWebViewFragmentDialog, checkAdded: Boolean, tag: String) {
        try {
            val fm = getFragmentManager()
            if (fm != null && (!checkAdded || dialog.isAdded)
            ) {
                fm.beginTransaction()
                    .remove(dialog)
                    .commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            SooFunLogger.logError(
                tag + " " + Log.getStackTraceString(e),
                "SooFunView"
            )
        }
    }


    /** 显示音量调节弹窗 */
    fun showVolumeDialog() {
        val fm = getFragmentManager() ?: return
        SooFunVolumeDialogFragment().show(fm, "SooFunVolumeDialogFragment")
    }

    /**
     * 根据配置更新换房按钮：按钮可见时，点击后切换房间或打开跳转链接。
     */
    fun updateChangeRoomButton(changeRoomType: Int?, jumpUrl: String?, forceHide: Boolean) {
        // The button shows only when a destination exists (changeRoomType 1, or a non-empty
        // jumpUrl), forceHide is false and the provider is not busy in a room.
        val provider = ARouter.getInstance().build("/liveroom/provider").navigation() as ILiveRoomProvider
        val providerHides = provider.isBusyInRoom()
        val switchRoom = changeRoomType == 1
        // Example: type 1 with a null url shows the button and switches room on click; type 0 with
        // an empty url hides it; type 0 with a url shows it and opens the url.
        val showButton = !((!switchRoom && jumpUrl.isNullOrEmpty()) || forceHide || providerHides)
        val listener: View.OnClickListener? = if (showButton) {
            View.OnClickListener {
                // The provider is looked up again at click time so the room id reported is the
                // current one.
                val liveRoomProvider =
                    ARouter.getInstance().build("/liveroom/provider").navigation() as ILiveRoomProvider
                val roomId = liveRoomProvider.roomId
                StatEventReporter.report("live_room", "partyGame", "changeRoom", roomId ?: "")
                if (switchRoom) {
                    changeLiveRoom()
                } else {
                    openExternalUrl(jumpUrl)
                }
            }
        } else {
            null
        }
        // The listener is stored before the visibility change, so a visible button never has a
        // stale handler.
        updateChangeRoomClickListener(listener)
        setChangeRoomButtonVisibility(if (showButton) View.VISIBLE else View.GONE)
    }

    /** 设置换房按钮点击监听 */
    fun updateChangeRoomClickListener(listener: View.OnClickListener?) {
        // The stored listener is also read by the changeRoom handler from
        // bindOperationButtonClicks, so custom buttons applied later pick it up. The direct
        // rebinds cover the button sets that already exist.
        this.changeRoomListener = listener
        defaultButtons.changeRoom.singleClick { listener?.onClick(it) }
        customButtons?.changeRoom?.singleClick { listener?.onClick(it) }
    }

    //====================================WebView 桥接====================================
    /** 注入 JS Bridge 到游戏 WebView */
    fun injectBridge() {
        // Does nothing when no game fragment exists.
        val dialog = webViewDialog ?: return

        val webView = dialog.getWebView()

        // Both WebView types get the same NativeBridge under the name "NativeBridge". Content
        // debugging is switched on only for BridgeWebView in debug builds; any other
        // IBridgeWebView type gets no bridge.
        if (webView is BridgeWebView) {
            webView.addJavascriptInterface(
                NativeBridge(),
                "NativeBridge"
            )
            if (HybridBuildConfig.DEBUG) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
        } else if (webView is X5BridgeWebView) {
            webView.addJavascriptInterface(
                NativeBridge(),
                "NativeBridge"
            )
        }
    }

    /** 返回游戏容器当前使用的策略 */
    fun getGameStrategy(): WebViewBase? {
        // Null when no game fragment is held.
        val frag = this.webViewDialog ?: return null
        return frag.getWebContainer()
    }

    fun getGameWebView(): IBridgeWebView? {
        val frag = this.webViewDialog ?: return null
        return frag.getWebView()
    }

    //====================================按钮绑定====================================

    /** 统一刷新按钮 visibility */
    fun refreshButtons() {
        // With custom buttons, the defaults are forced GONE and the stored visibilities go to the
        // custom set. buttonVisibility itself is not changed, so dropping the custom set restores
        // the defaults to their stored values.
        val custom = customButtons
        if (custom == null) {
            applyVisibility(defaultButtons, buttonVisibility)
        } else {
            setButtonsVisibility(defaultButtons, View.GONE)
            applyVisibility(custom, buttonVisibility)
        }
    }

    /** 把 buttonVisibility 应用到按钮 View */
    fun applyVisibility(pn: SooFunOperationButtons, visibility: OperationButtonVisibility) {
        pn.changeRoom.visibility = visibility.changeRoom
        pn.close.visibility = visibility.close
        pn.collapse.visibility = visibility.collapse
        pn.setting.visibility = visibility.setting
    }

    /** 为指定按钮引用绑定响应 */
    fun bindOperationButtonClicks(pn: SooFunOperationButtons) {
        pn.close.singleClick {
            SooFunLogger.logError("主动关闭游戏容器", "SooFunView")
            SooFunManager.sendCloseEventToServer()
        }
        pn.collapse.singleClick { SooFunManager.handleCollapse() }
        pn.setting.singleClick { showSettingsPopup(it) }
        // The listener is read at click time, so later updateChangeRoomClickListener calls take
        // effect without rebinding.
        pn.changeRoom.singleClick { changeRoomListener?.onClick(it) }

    }

    /**
     * 设置业务方提供的操作按钮；声明提供但未返回实例时回退默认按钮。
     */
    fun applyCustomButtons(useCustom: Boolean, buttons: SooFunOperationButtons?) {
        // The previous custom set is hidden before switching so it does not stay on screen. Its
        // click bindings are left as they were.
        val previous = customButtons
        if (previous != null) {
            hideButtons(previous)
        }
        var target = buttons
        // useCustom with buttons binds and uses them. useCustom with null logs and falls back.
        // useCustom false uses the defaults even when buttons are passed.
        if (useCustom && target != null) {
            bindOperationButtonClicks(target)
        } else {
            if (useCustom) {
                SooFunLogger.logDebugRemote(
                    "业务侧声明提供操作按钮，但未返回按钮实例，回退 SooFun 默认按钮",
                    "SooFunView"
                )
            }
            target = null
        }
        customButtons = target
        refreshButtons()
    }

    /** 隐藏指定按钮引用 */
    fun hideButtons(pn: SooFunOperationButtons) {
        setButtonsVisibility(pn, View.GONE)
    }

    /** 批量设置按钮可见性 */
    fun setButtonsVisibility(pn: SooFunOperationButtons, v: Int) {
        pn.changeRoom.visibility = v
        pn.close.visibility = v
        pn.collapse.visibility = v
        pn.setting.visibility = v
    }
//======================================弹窗=====================================================
    fun showSettingsPopup(anchor: View) {
        // Built once and reused for every later settings click.
        val popup = settingsPopup ?: createSettingsPopup().also { settingsPopup = it }
        // The x offset is -(100dp minus anchor width). For example, with 100dp = 300px and a 90px
        // anchor, the popup starts 210px left of the anchor's left edge, and 5dp below it.
        popup.showAsDropDown(
            anchor,
            -(DensityUtils.dpToPx(100) - anchor.width),
            DensityUtils.dpToPx(5)
        )
    }

    fun createSettingsPopup(): PopupWindow {
        val contentView = LayoutInflater.from(context)
            .inflate(com.zalvotec.core.soofun.R.layout.soofun_popup_window, null)
        // The last argument makes the popup focusable. The transparent background plus
        // outside-touchable lets a tap outside dismiss it.
        val popup = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        popup.isFocusable = true

        // Each item runs its action, then dismisses the popup. The safe calls mean a layout
        // lacking an item simply gets no handler.
        contentView.findViewById<View>(com.zalvotec.core.soofun.R.id.item_sound)?.singleClick {
            showVolumeDialog(); popup.dismiss()
        }
        contentView.findViewById<View>(com.zalvotec.core.soofun.R.id.item_interaction)?.singleClick {
            showInteractionDialog(); popup.dismiss()
        }
        contentView.findViewById<View>(com.zalvotec.core.soofun.R.id.item_invite)?.singleClick {
            fetchJumpUrl(); popup.dismiss()
        }
        return popup
    }

    fun showInteractionDialog() {
        val fm = getFragmentManager() ?: return
        SooFunInteractionDialogFragment().show(fm, "SooFunInteractionDialogFragment")
    }

    /** 调用 SF003 接口获取跳转 URL，获取后跳转。 */
    fun fetchJumpUrl() {
        val params = SooFunManager.buildRoomParamsJson()
        // No request is sent when the room parameters are null or empty.
        if (params.isNullOrEmpty()) return
        ApiServiceProvider.apiService.sendAction(
            SooFunManager.getAppKey(), params, "SF003", null
        ).compose(SchedulerProvider2.scheduler())
            .subscribe(JumpUrlCallback())
    }

    /**
     * Navigation goes through the top activity because this nested class holds no view. A missing
     * jumpUrl, failures and exceptions all end silently.
     */
    class JumpUrlCallback : HttpResultCallback<com.google.gson.JsonElement>() {
        override fun onSuccess(data: com.google.gson.JsonElement?, message: String?) {
            val obj = data?.asJsonObject ?: return
            if (obj.has("jumpUrl")) {
                val jumpUrl = obj.get("jumpUrl").asString
                RouteNavigator.navigate(ActivityUtils.getTopActivity(), jumpUrl)
            }
        }

        override fun onException(throwable: Throwable) {}

        override fun onFail(code: Int, msg: String?, data: com.google.gson.JsonElement?) {}
    }

    /** 释放游戏 WebView 引用并移除游戏 fragment。 */
    fun destroyWebView() {
        // Full teardown: release, registry release, unconditional fragment removal and cleared
        // references. loadedUrl is kept, so a later showContainer can load it again.
        this.pendingUrl = ""
        this.releaseGame()
        GameViewRegistry.release()
        val dialog = this.webViewDialog
        if (dialog != null) {
            this.removeDialog(dialog, false, "destroyWebView")
        }
        this.webViewDialog = null
        this.status = STATUS.IDLE
    }

    /**
     * 进入悬浮窗前单独解绑 fragment。
     */
    fun detachGameForFloat() {
       // Returns early without a fragment. Removal checks isAdded, and the finally block clears
       // the reference even if removal throws. releaseGame has already set status to IDLE.
       val dialog = this.webViewDialog ?: return
        this.releaseGame()

        try {
            this.removeDialog(dialog, true, "detachGameContainerForFloatMode")
        } finally {
            this.webViewDialog = null
        }
    }

    /** 隐藏容器，可选先解绑游戏 fragment */
    fun hide(detachGame: Boolean = false) {
        // Detaching first drops the fragment; hiding alone keeps it alive while the view is GONE.
        if (detachGame) {
            detachGameForFloat()
        }
        setCollapseButtonVisibility(GONE)
        setVisibility(GONE)
    }

    fun showContainer(showClose: Boolean) {
        setVisibility(VISIBLE)
        setCollapseButtonVisibility(VISIBLE)
        setCloseButtonVisibility(if (showClose) VISIBLE else GONE)
        val url: String? = loadedUrl
        // Reloads the last URL only when the fragment was removed and a URL is known.
        if (webViewDialog == null && !url.isNullOrEmpty()) {
            post {
                // Re-checked inside the post because the state may change before it runs. isShown
                // requires this view and all its ancestors to be visible and attached.
                if (webViewDialog == null && isShown) {
                    loadGameDialog(url)
                }
            }
        }
    }

    /**
     * 应用业务方提供的底部互动组件配置。
     */
    fun applyBottomConfig(
        cfg: SooFunGameBottomConfig?,
        bottomMarginPx: Int,
        onPositionConfirmed: (Int, Int) -> Unit
    ) {
        val hasValidConfig = cfg != null
        // showType becomes 0 when cfg or its showType is null; only 2 shows the strip.
        val showType = (if (hasValidConfig) cfg?.showType else 0) ?: 0
        val showInteractive = showType == 2
        binding.quickInteractionView.visibility =
            if (showInteractive) VISIBLE else GONE
        binding.quickInteractionView.setInteractionMessageEnabled(showInteractive)

        // The bottom margin is only set when the strip is shown, and the layout params must be
        // ConstraintLayout's.
        if (showInteractive) {
            (binding.quickInteractionView.layoutParams as ConstraintLayout.LayoutParams)
                .apply { this.bottomMargin = bottomMarginPx }
                .also { lp -> binding.quickInteractionView.layoutParams = lp }
        } else {
            // 不可见时重置消息
            binding.quickInteractionView.resetMessages()
        }
        // Posted so the height is read after layout. showType 2 with a 150px strip reports (2,
        // 150); a null cfg reports (0, 0).
        binding.quickInteractionView.post {
            val height = if (showInteractive) getQuickInteractionViewHeight() else 0
            onPositionConfirmed(showType, height)
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig);
        // Only landscape re-applies the size; in portrait the last params stay.
        if (ScreenUtils.isLandscape(context)) {
            setWebContainerSize(SooFunManager.getScreenWRatio(), SooFunManager.getWhRatio());
        }
    }

    fun setWebContainerSize(widthRatio: Float, whRatio: Float) {
        var widthRatio = widthRatio
        // Clamped to (0, 1]: 1.3 becomes 1.0, 0.6 stays 0.6, and 0 or any negative becomes 1.0.
        widthRatio = if (widthRatio > 0f) min(1.0f, widthRatio) else 1f
        val params = binding.sfContainer.getLayoutParams() as ConstraintLayout.LayoutParams
        params.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
        params.matchConstraintPercentWidth = widthRatio

        if (DensityUtils.isTablet(context)) {
            // Width 0 lets ConstraintLayout apply the percent width. On tablets the ratio is
            // divided by 2.4, so 1.0 becomes about 0.417.
            params.width = 0
            params.matchConstraintPercentWidth = widthRatio / 2.4f
        }

        binding.sfContainer.setLayoutParams(params)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        windowVisible = visibility == View.VISIBLE
        val url = pendingUrl
        // windowVisible is already true here, so loadUrl posts the load instead of parking it
        // again. pendingUrl is cleared only after the call.
        if (!TextUtils.isEmpty(url) && this.windowVisible) {
            loadUrl(url)
            pendingUrl = ""
        }
    }

    /**
     * 操作按钮的可见性状态
     */
    data class OperationButtonVisibility(
        var changeRoom: Int,
        var close: Int,
        var collapse: Int,
        var setting: Int
    )

    /**
     * Load state of the game fragment, as described on the status field.
     */
    enum class STATUS  {
        IDLE,
        LOADING,
        SUCCESS,
        FAIL
    }
}
