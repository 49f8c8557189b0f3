/*
 * Hosts an H5 game page in an embedded fragment dialog over the current activity, either
 * fullscreen or as a bottom-anchored window sized from ratios that `create` packs into the
 * arguments. onViewCreated attaches an overlay plugin, wires the buttons and applies the display
 * mode and immersive style. createWebContainer first takes a prefetched or pooled WebView from
 * H5GameWebviewContainer and builds a new page container only when none is found. Lifecycle
 * callbacks report to H5GameManager: onDestroyView reports collapsing while removalReason is still
 * NONE, and onDestroy reports removal with that reason. A global layout listener derives keyboard
 * height, and system UI flags are saved before immersive mode and restored on teardown.
 */
package com.zalvotec.core.soofun.h5game

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.zalvotec.core.hybrid.view.dialog.NewWebViewFragmentDialog
import com.zalvotec.core.soofun.R
import com.zalvotec.core.soofun.SooFunManager
import com.zalvotec.core.soofun.bean.ThirdGameInfoBean
import com.zalvotec.core.soofun.databinding.H5GameContainerBinding
import com.zalvotec.core.soofun.databinding.H5GamePopupWindowBinding
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment
import java.io.File
import unnamed.BackPressHandler
import unnamed.IBridgeWebView
import unnamed.DensityUtils
import unnamed.GameIdentity
import unnamed.HybridWebCallback
import unnamed.OverlayPlugin
import unnamed.SooFunWebPageContainer
import unnamed.SystemDialogBuilder
import unnamed.WebPageContainer
import unnamed.WebViewBase

/**
 * Its back-press hook reports the press as handled only while the overlay plugin is bound to the
 * current activity.
 */
class H5GameContainer : NewWebViewFragmentDialog(), BackPressHandler {

    /**
     * Passed as the lock argument to each pool lookup in preloadWebContainer and
     * createWebContainer.
     */
    val lock = Any()

    /**
     * NONE means no explicit removal reason and makes onDestroyView report a collapse.
     * releaseFinal sets FINAL_RELEASE. onViewCreated (after a successful plugin attach) and
     * reattachWebView reset it to NONE.
     */
    enum class RemovalReason {
        NONE,
        COLLAPSE_HANDOFF,
        FINAL_RELEASE
    }

    /** 最终 `onDestroy` 时如何通知 [H5GameManager.onContainerRemoved]。  */
    private var removalReason: RemovalReason = RemovalReason.NONE
    /**
     * Clips the web root to rounded top corners in windowed mode only; fullscreen uses the
     * background outline without clipping.
     */
    private val outlineProvider = OutlineProvider()
    /**
     * Set by resolveUrl when the page is a file URL and passed to newly built page containers so
     * the placeholder host can serve files from that directory.
     */
    private var cacheDir: File? = null
    /**
     * True when createWebContainer got an existing container from prefetch or the pool;
     * shouldAutoLoad returns the inverse so a reused page is not reloaded.
     */
    private var webViewAttached: Boolean = false

    /** 从 [H5GameWebviewContainer] 预取，供 [createWebContainer] 复用。 */
    private var webView: WebViewBase? = null

    /**
     * Non-null only between onViewCreated and onDestroyView; every UI helper returns early when it
     * is null.
     */
    private var binding: H5GameContainerBinding? = null

    // 状态栏/导航栏状态
    private var savedSystemUiVisibility: Int? = null
    /**
     * Null means visibility was unknown when saving (no root insets), and restoreSystemUi then
     * leaves the status bar as it is.
     */
    private var savedStatusBarVisible: Boolean? = null
    /**
     * Same rule as the status-bar flag, applied to the navigation bar.
     */
    private var savedNavBarVisible: Boolean? = null
    /**
     * Built lazily on first use and reused afterwards; dismissed and dropped in onDestroyView.
     */
    private var popupWindow: PopupWindow? = null

    /** 覆盖层插件。 */
    private var overlayPlugin: OverlayPlugin? = null

    // 键盘高度检测
    private var layoutObserver2: ViewTreeObserver? = null
    /**
     * Kept together with layoutObserver2 so unregisterLayoutListener can remove exactly the
     * listener it added.
     */
    private var layoutListener2: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Largest visible bottom edge seen since the last reset; it only grows, so it serves as the
     * keyboard-closed baseline.
     */
    private var maxScreenBottom: Int = 0
    /**
     * Last height reported, used to skip layouts that do not change the keyboard height.
     */
    private var lastKeyboardHeight: Int = 0

    // 弹窗
    private var errorDialog: SystemDialogFragment? = null

    /**
     * The reason is set before the manager closes the game so that onDestroyView skips the
     * collapse notification and onDestroy reports FINAL_RELEASE.
     */
    private fun releaseFinal() {
        setRemovalReason(RemovalReason.FINAL_RELEASE)
        H5GameManager.sendSf006Action()
        H5GameManager.closeCurrentGame()
    }

    fun setRemovalReason(reason: RemovalReason) {
        removalReason = reason
    }

    /**
     * Removes the listener only while the observer is still alive, then always clears both
     * references and the baseline so a later registration starts measuring from scratch.
     */
    fun unregisterLayoutListener() {
        val observer = layoutObserver2
        val listener = layoutListener2
        if (observer != null && observer.isAlive() && listener != null) {
            observer.removeOnGlobalLayoutListener(listener)
        }
        layoutObserver2 = null
        layoutListener2 = null
        maxScreenBottom = 0
        lastKeyboardHeight = 0
    }

    /**
     * Example: the bottom reads 2400 with the keyboard closed, so maxScreenBottom becomes 2400; a
     * keyboard lifts it to 1500, giving a difference of 900 and a height-change call with 900;
     * back at 2400 the difference is 0 and the hidden call fires once. A repeated difference
     * returns at the equality check.
     */
    private fun onGlobalLayout2(window: Window) {
        val screenInfo = DensityUtils.getScreenHeightWithoutSystemUI(window)
        val currentBottom = screenInfo.bottom
        if (currentBottom > maxScreenBottom) {
            maxScreenBottom = currentBottom
        }
        val heightDiff = maxScreenBottom - currentBottom
        if (heightDiff == lastKeyboardHeight) return
        lastKeyboardHeight = heightDiff
        if (heightDiff > 0) {
            notifyKeyboardHeightChanged(heightDiff)
        } else {
            notifyKeyboardHidden()
        }
    }

    /**
     * The invite item's visibility comes from KEY_SHOW_SHARE, which is read only when the popup is
     * first built. Later calls reuse the same window and only show it again.
     */
    fun showPopupMenu(view: View) {
        var pw = popupWindow
        if (pw == null) {
            val contentBinding =
                H5GamePopupWindowBinding.inflate(LayoutInflater.from(requireContext()))
            contentBinding.h5GameItemInvite.setVisibility(
                if (getArguments()?.getInt(KEY_SHOW_SHARE, 0) == 1) View.VISIBLE else View.GONE
            )

            val window = PopupWindow(
                contentBinding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true
            )
            // A background drawable is set so that touches outside the popup dismiss it.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setOutsideTouchable(true)
            window.setFocusable(true)

            contentBinding.h5GameItemSound.setOnClickListener(View.OnClickListener { v: View? ->
                showVolumeDialog()
                window.dismiss()
            })
            contentBinding.h5GameItemInvite.setOnClickListener(View.OnClickListener { v: View? ->
                // 邀请：分享 H5 游戏房间
                H5GameManager.shareCurrentGame()
                window.dismiss()
            })
            popupWindow = window
            pw = window
        }

        // The x offset moves the popup left by 100dp minus the anchor width, so a popup 100dp wide
        // ends flush with the anchor's right edge; for a 40dp anchor the offset is -60dp.
        val yOffset = DensityUtils.dp(5)
        val xOffset = -(DensityUtils.dp(100) - view.width)
        pw.showAsDropDown(view, xOffset, yOffset)
    }

    /**
     * The tag lookup keeps a second volume dialog from stacking on top of one already shown.
     */
    fun showVolumeDialog() {
        // 状态已保存时不展示，避免 IllegalStateException。
        if (childFragmentManager.isStateSaved() ||
            childFragmentManager.findFragmentByTag(VOLUME_DIALOG_TAG) != null
        ) {
            return
        }
        val dialog = H5GameVolumeDialogFragment()
        dialog.show(childFragmentManager, VOLUME_DIALOG_TAG)
    }

    /**
     * errorDialog stays non-null while the dialog is up and is cleared only by its dismiss
     * listener, which blocks duplicates. The second button listener calls releaseFinal; the first
     * one has an empty body.
     */
    fun showErrorDialog() {
        // 避免重复展示
        if (!isAdded() || childFragmentManager.isStateSaved() || errorDialog != null) {
            return
        }
        errorDialog =
            SystemDialogBuilder.create(requireContext(), childFragmentManager).setTitle("TODO")
                .setContent("TODO  TODO  TODO?")
                .setButtonListeners({ dialog: SystemDialogFragment?, which: Int ->
                    }
                ) { dialog: SystemDialogFragment?, which: Int ->
                    releaseFinal()
                }
                .setDismissListener { dialog: BaseDialogFragment<*>? ->
                    errorDialog = null
                }
                .build()
    }

    /**
     * Keeps the loading overlay visible but swaps the spinner for the retry button, whose click
     * asks the manager to reload the game.
     */
    fun showLoadError() {
        val v = binding ?: return
        v.h5GameLoading.setVisibility(View.VISIBLE)
        v.h5GameLoadingProgress.setVisibility(View.GONE)
        v.h5GameRetry.setVisibility(View.VISIBLE)
    }

    fun hideLoading() {
        binding?.h5GameLoading?.setVisibility(View.GONE)
    }

    fun showLoading() {
        val v = binding ?: return
        v.h5GameLoading.setVisibility(View.VISIBLE)
        v.h5GameLoadingProgress.setVisibility(View.VISIBLE)
        v.h5GameRetry.setVisibility(View.GONE)
    }

    /**
     * The result of the super call is discarded; this container always uses its own layout.
     */
    override fun getLayoutId(): Int {
        super.getLayoutId()
        return R.layout.h5_game_container
    }

    /**
     * Returning true tells the back-press handler that this container consumed the press.
     */
    override fun handleBackPressed(): Boolean {
        return checkPluginActivity(getActivity())
    }

    /** 展示 token，未设置时为 [NO_PRESENTATION_TOKEN]。  */
    val presentationToken: Long
        get() = if (getArguments() != null) getArguments()!!.getLong(
            KEY_PRESENTATION_TOKEN,
            NO_PRESENTATION_TOKEN
        ) else NO_PRESENTATION_TOKEN

    /**
     * Called from onActivityCreated and again from reattachWebView, because a reattached page
     * needs its listeners set on the current container.
     */
    fun registerCallbacks() {
        val container = getWebContainer()
        container?.setParentCallback(LoadCallback())
        // 页面加载失败时展示错误页
        getWebContainer()?.setEventListener(object : WebViewBase.WebEventListener {
            override fun onPageEvent(view: IBridgeWebView?, url: String?) {}
            override fun onPageError(
                view: IBridgeWebView?, errorCode: Int, desc: String?, failingUrl: String?
            ) {
                // Errors without a failing URL are ignored, so only failures tied to a concrete
                // URL switch the overlay to the retry state.
                if (failingUrl != null && !failingUrl.isEmpty()) {
                    showLoadError()
                }
            }
        })
    }

    /**
     * False when no plugin is set or the plugin is bound to a different activity; onResume and
     * handleBackPressed both depend on this.
     */
    fun checkPluginActivity(activity: FragmentActivity?): Boolean {
        val p = overlayPlugin
        return p != null && p.isBoundTo(activity)
    }

    /**
     * It unregisters first, so repeated calls never stack listeners. Registration is skipped when
     * the binding root is not yet in a parent, when there is no activity window, or when the
     * observer is dead.
     */
    override fun registerLayoutListener() {
        unregisterLayoutListener()
        val root = if (binding != null) binding!!.root else null
        if (root == null || root.getParent() == null) return
        // 监听 Activity 窗口布局变化以检测键盘高度
        val ac = getActivity()
        val window = ac?.getWindow() ?: return
        val decorView = window.getDecorView()
        val vto = decorView.getRootView().getViewTreeObserver()
        if (!vto.isAlive) return

        // The window is captured here, so layouts are measured against the activity window that
        // existed at registration time.
        val listener = ViewTreeObserver.OnGlobalLayoutListener { this.onGlobalLayout2(window) }
        layoutObserver2 = vto
        layoutListener2 = listener
        vto.addOnGlobalLayoutListener(listener)
    }

    /**
     * The previous plugin is detached only when it is a different instance, so setting the same
     * plugin twice does not detach it. The new plugin is attached right away when the view already
     * exists; otherwise onViewCreated attaches it through tryAttachPlugin.
     */
    fun setOverlayPlugin(plugin: OverlayPlugin) {
        val old = overlayPlugin
        if (old != null) {
            if (old !== plugin) {
                old.detach()
            }
        }
        overlayPlugin = plugin
        // 如果视图已创建，立即挂载到新插件
        val v = getView()
        if (v != null) {
            plugin.attach(v)
        }
    }

    /** 预先从 [H5GameWebviewContainer] 取出匹配的 WebView 容器。 */
    fun preloadWebContainer(context: Context?): Boolean {
        // A container already prefetched counts as success without another pool lookup.
        if (webView != null) {
            return true
        }
        // The pool match uses buildIdentity, so the arguments must already be set; with no match,
        // createWebContainer will try the pool again or build a new page.
        val container = H5GameWebviewContainer.INSTANCE.reuseForIdentity(context, buildIdentity(), lock)
        if (container == null) {
            return false
        }
        webView = container
        return true
    }

    companion object {
        /**
         * Returned by presentationToken when there are no arguments or the key is missing.
         */
        const val NO_PRESENTATION_TOKEN: Long = 0L
        /**
         * In create it is the width-to-height fallback and is stored inverted (1 / 0.83 ≈ 1.205).
         * If the key is missing, applyDisplayMode uses 0.83 directly as the height multiplier.
         */
        const val DEFAULT_WH_RATIO: Float = 0.83f

        /**
         * Used both to show the volume dialog and to find an existing one.
         */
        const val VOLUME_DIALOG_TAG = "H5GameVolumeDialogFragment"

        /**
         * Top margin of the operation buttons in windowed mode; fullscreen uses
         * OPERATION_TOP_MARGIN_FULLSCREEN_DP.
         */
        const val OPERATION_TOP_MARGIN_DP = 18

        /** 本地文件地址映射使用的占位域名。  */
        const val FAKE_BASE_URL = "http://web.localgame.example"

        /**
         * Alpha, out of 255, of the black backdrop drawn behind the game root in onViewCreated.
         */
        const val OVERLAY_ALPHA = 82

        // 参数 key
        const val NO_GAME_TYPE = Long.MIN_VALUE
        /**
         * Written by create and read back by buildIdentity, the popup, the buttons and the layout
         * code.
         */
        const val KEY_GAME_TYPE = "h5_game_type"
        const val KEY_APP_KEY = "h5_app_key"
        const val KEY_PRESENTATION_TOKEN = "h5_presentation_token"
        const val KEY_SHOW_FLOATING = "h5_show_floating"
        const val KEY_SHOW_SHARE = "h5_show_share"
        const val KEY_SHOW_ROOM_ID = "h5_show_room_id"
        const val KEY_GAME_ROOM_ID = "h5_game_room_id"
        const val KEY_DISPLAY_MODE = "h5_display_mode"
        const val KEY_WIDTH_RATIO = "h5_width_ratio"
        const val KEY_WIDTH_HEIGHT_RATIO = "h5_width_height_ratio"

        /**
         * applyDisplayMode treats any mode other than DISPLAY_MODE_FULLSCREEN as windowed.
         */
        const val DEFAULT_DISPLAY_MODE: Int = 1
        const val DISPLAY_MODE_FULLSCREEN: Int = 0
        const val DISPLAY_MODE_WINDOWED: Int = 1

        /** WebView 圆角半径 */
        const val OUTLINE_RADIUS_DP = 18
        /**
         * Larger top margins in fullscreen keep the buttons and room number below the status bar,
         * which stays visible.
         */
        const val OPERATION_TOP_MARGIN_FULLSCREEN_DP = 60
        /**
         * The room number's margin sits 6dp below the operation buttons in both modes (18 vs 24,
         * 60 vs 68).
         */
        const val ROOM_TOP_MARGIN_DP = 24
        const val ROOM_TOP_MARGIN_FULLSCREEN_DP = 68

        /**
         * Example: screenWratio null gives 1.0, 1.5 is clamped to 1.0 and 0.05 to 0.1. A whRatioV1
         * that is null or not above 0 falls back to 0.83, and 1 / 0.83 ≈ 1.205 is stored as the
         * height multiplier. A null layoutStyle means windowed.
         */
        fun create(
            identity: GameIdentity,
            config: ThirdGameInfoBean,
            gameUrl: String?,
            token: Long
        ): H5GameContainer {
            val rawMode = config.layoutStyle
            val displayMode = rawMode ?: DEFAULT_DISPLAY_MODE
            val showFloating = config.showFloating ?: 0
            val ratio = config.screenWratio
            val widthRatio = (ratio ?: 1.0f).coerceIn(0.1f, 1.0f)
            val whRatio = config.whRatioV1
            val widthHeightRatio =
                if (whRatio != null && whRatio > 0) whRatio else DEFAULT_WH_RATIO
            // 存入参数的是高宽比
            val heightWidthRatio = 1.0f / widthHeightRatio
            val isFullscreen = displayMode == DISPLAY_MODE_FULLSCREEN

            val container = H5GameContainer()
            val args = Bundle()
            // These string keys are read by the NewWebViewFragmentDialog base class. A Bundle
            // keeps the last value put, so "width" and "appearancePosition" end up with the values
            // set further down.
            args.putString("opaque", "0")
            args.putString("borderRadius", "0");
            args.putString("showProgress", "0");
            args.putString("isPageRetained", "1");

            args.putString("width", "x1.0");
            args.putString("appearancePosition", "3")
            args.putString("url", gameUrl)
            args.putString("borderRadius", "0");
            args.putString("noNavi", "1");
            args.putString("modalClose", "0");
            args.putString(
                "appearancePosition",
                if (isFullscreen) "0" else "3"
            );
            args.putString("pvpGameModule", "1");

            if (isFullscreen) {
                args.putString("fullScreen", "1");
                args.putString("layoutFullScreen", "1");
                args.putString("webFullScreen", "1");
                args.putString("isStatusBarHidden", "0");
                args.putString("width", "x1");
                args.putString("height", "x1");
            } else {
                args.putString("fullScreen", "0");
                args.putString("isStatusBarHidden", "0");
                // The clamped ratio is written with an "x" prefix, e.g. 0.8 becomes "x0.8".
                args.putString("width", "x" + widthRatio);
                args.putString("hwRatio", heightWidthRatio.toString());
            }

            // A null game type is stored as NO_GAME_TYPE so buildIdentity can tell it apart from a
            // real value.
            val capName = identity.gameType
            val gameId = capName ?: NO_GAME_TYPE
            args.putLong(KEY_GAME_TYPE, gameId)
            args.putString(KEY_APP_KEY, identity.appKey)
            args.putLong(KEY_PRESENTATION_TOKEN, token)
            args.putInt(KEY_SHOW_FLOATING, showFloating)
            args.putInt(KEY_SHOW_SHARE, config.showShare ?: 0)
            args.putInt(KEY_SHOW_ROOM_ID, config.showRoomId ?: 0)
            args.putString(KEY_GAME_ROOM_ID, config.gameRoomId)
            args.putInt(KEY_DISPLAY_MODE, displayMode)
            args.putFloat(KEY_WIDTH_RATIO, widthRatio)
            args.putFloat(KEY_WIDTH_HEIGHT_RATIO, heightWidthRatio)
            container.setArguments(args)
            return container
        }
    }

    /**
     * Used as the key for pool lookups and isTargetReusable. A missing game-type key reads as 0
     * under Bundle.getLong's default, not as null; only NO_GAME_TYPE maps to null.
     */
    fun buildIdentity(): GameIdentity {
        return GameIdentity(
            if (getArguments() != null) getArguments()!!.getLong(KEY_GAME_TYPE)
                .let { if (it != NO_GAME_TYPE) it else null } else null,
            if (getArguments() != null) getArguments()!!.getString(KEY_APP_KEY) else null,
            if (getArguments() != null) getArguments()!!.getString(KEY_GAME_ROOM_ID) else null
        )
    }

    /**
     * Hides the view without removing the fragment and undoes the keyboard listener, system UI
     * changes and plugin binding; the page itself is left in place.
     */
    fun hideAndCleanUp() {
        // 容器已移除，隐藏视图
        val v = getView()
        if (v != null) {
            v.setVisibility(View.GONE)
        }
        unregisterLayoutListener()
        restoreSystemUi()
        releasePlugin()
    }

    /**
     * Reflects only the last createWebContainer call.
     */
    fun isWebViewAttached(): Boolean {
        return webViewAttached
    }

    /**
     * 将当前 WebView 重新挂到本容器的 webViewLayout 上。
     */
    fun reattachWebView(): Boolean {
        // Returns false without changing anything if the page, its view form, the binding or the
        // layout is missing.
        val page = webPage ?: return false
        val pendingWebView = page as? View ?: return false

        val v = binding ?: return false
        val webViewLayout = v.webViewLayout ?: return false

        // 从当前父容器移除
        val parent = pendingWebView.getParent()
        if (parent is ViewGroup) {
            parent.removeView(pendingWebView)
        }

        // Index 0 places the page beneath the loading overlay and buttons that the layout adds
        // after it.
        webViewLayout.addView(pendingWebView, 0, FrameLayout.LayoutParams(-1, -1))
        registerCallbacks()
        page.onResume()
        // Resetting to NONE makes a later onDestroyView report a collapse again instead of a final
        // release.
        removalReason = RemovalReason.NONE
        refreshOverlayPlugin()
        return true
    }

    /**
     * A page taken from prefetch or the pool is already loaded, so automatic loading is
     * suppressed.
     */
    public override fun shouldAutoLoad(): Boolean {
        return !webViewAttached
    }

    /**
     * Lookup order: the prefetched container, then (only if the manager manages this container) a
     * pool match by identity, then a parked pool entry, and finally a new container.
     */
    public override fun createWebContainer(): WebViewBase? {
        val activity: FragmentActivity? = getActivity()

        // 预取的容器只使用一次
        var webContainer = this.webView
        // Cleared right away, so a prefetched container is handed out at most once.
        this.webView = null
        val isManaged = H5GameManager.isContainerManaged(this)

        if (webContainer == null) {
            // 优先从池中获取
            if (isManaged) {
                webContainer = H5GameWebviewContainer.INSTANCE.reuseForIdentity(activity, buildIdentity(), lock)
                if (webContainer == null) {
                    webContainer = H5GameWebviewContainer.INSTANCE.reuseParkedStrategy(activity, lock)
                }
            }
        }

        // 标记附着状态
        webViewAttached = webContainer != null

        if (webContainer != null) {
            return webContainer
        }

        // 池中没有可用的，创建新的容器
        val context: Context = requireActivity()
        // resolveUrl must run before the constructors because it sets cacheDir, which they
        // receive.
        val uri = resolveUrl(getUrl())

        // The container type follows SooFunManager.isFullScreen(), not this container's display
        // mode argument.
        if (SooFunManager.isFullScreen()) {
            return SooFunWebPageContainer(context, getUrl(), uri, cacheDir)
        } else {
            return WebPageContainer(context, getUrl(), uri, cacheDir)
        }
    }

    /**
     * Null while there is no web container.
     */
    val webPage: IBridgeWebView?
        get() {
            val webContainer = this.getWebContainer()
            return if (webContainer != null) webContainer.getHybridView() else null
        }

    val currentWebContainer: WebViewBase?
        get() = this.getWebContainer()

    /**
     * Callbacks are registered before the manager resumes this container, so a page error raised
     * during resume is already routed to the retry view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        registerCallbacks()
        H5GameManager.resumeContainer(this)
    }

    /**
     * Screen size changes with rotation, so the size and immersive flags are computed again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 配置变化时刷新布局
        applyDisplayMode()
        applyImmersiveStyle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With showsDialog off, the DialogFragment's view is placed in its container instead of
        // its own dialog window; setCancelable(false) keeps the dialog from being cancelled.
        setShowsDialog(false)
        setCancelable(false)
    }

    /**
     * The manager is told with the reason set earlier. The second plugin release finds nothing
     * left if onDestroyView already ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        H5GameManager.onContainerRemoved(this, removalReason)
        releasePlugin()
    }

    override fun onDestroyView() {
        // Only a teardown without an explicit reason counts as collapsing, so releaseFinal and
        // reattached handoffs skip this.
        if (removalReason == RemovalReason.NONE) {
            H5GameManager.onContainerCollapsing(this)
        }
        unregisterLayoutListener()
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }
        popupWindow = null
        if (errorDialog != null) {
            // dismissAllowingStateLoss avoids failing when the view is torn down after state has
            // been saved.
            errorDialog!!.dismissAllowingStateLoss()
        }
        errorDialog = null
        // System UI is restored before the binding is dropped, while the activity window can still
        // be reached.
        restoreSystemUi()
        releasePlugin()
        binding = null
        super.onDestroyView()
    }

    /**
     * The listener stays registered; clearing the baseline makes the next layout after resume set
     * a fresh keyboard-closed bottom.
     */
    override fun onPause() {
        super.onPause()
        // 重置键盘高度检测状态
        maxScreenBottom = 0
        lastKeyboardHeight = 0
    }

    /**
     * When the plugin is missing or bound to another activity, neither the plugin refresh nor the
     * immersive style runs.
     */
    override fun onResume() {
        super.onResume()
        // 检查插件是否适配当前 Activity
        if (!checkPluginActivity(getActivity())) return
        val current = overlayPlugin
        if (current != null) {
            current.refresh()
        }
        applyImmersiveStyle()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = H5GameContainerBinding.bind(view)
        binding = b

        // If the plugin does not attach, the view is hidden and setup stops here, so the buttons
        // stay unwired and the layout is not applied.
        val attached = tryAttachPlugin(view)
        if (attached) {
            removalReason = RemovalReason.NONE
        }
        if (!attached) {
            // 插件挂载失败，不显示
            view.setVisibility(View.GONE)
            return
        }

        val root = b.getRoot()
        // A translucent black backdrop that also takes clicks and focus, so touches do not reach
        // the activity beneath.
        root.setBackgroundColor(Color.argb(OVERLAY_ALPHA, 0, 0, 0))
        root.setClickable(true)
        root.setFocusable(true)

        b.h5GameRetry.setOnClickListener(View.OnClickListener { v: View? ->
            H5GameManager.reloadCurrentGame()
        })
        b.h5GameSetting.setOnClickListener(View.OnClickListener { v: View ->
            showPopupMenu(v)
        })
        b.h5GameClose.setOnClickListener(View.OnClickListener { v: View? ->
            releaseFinal()
        })
        // The collapse button appears only when KEY_SHOW_FLOATING is 1.
        b.h5GameCollapse.setVisibility(
            if (getArguments()?.getInt(KEY_SHOW_FLOATING, 0) == 1) View.VISIBLE else View.GONE
        )
        b.h5GameCollapse.setOnClickListener(View.OnClickListener { v: View? ->
            H5GameManager.collapseCurrentGame()
        })
        // 显示对局房间号（通过配置控制是否显示）
        b.roomNumber.setVisibility(
            if (getArguments()?.getInt(KEY_SHOW_ROOM_ID, 0) == 1) View.VISIBLE else View.GONE
        )
        // With no room id the label shows only its prefix.
        b.roomNumber.setText("房号" + (getArguments()
            ?.getString(KEY_GAME_ROOM_ID) ?: ""))

        // When the pool already holds a page for this identity, the loading overlay is hidden
        // because that page will be reused as is.
        if (H5GameWebviewContainer.INSTANCE.isTargetReusable(buildIdentity())) {
            hideLoading()
        } else {
            showLoading()
        }

        applyDisplayMode()
        applyImmersiveStyle()
    }

    /**
     * An empty or null url hides the icon and clears any image left from before.
     */
    fun loadGameIcon(url: String?) {
        val loadingImage = binding?.h5GameLoadingImage ?: return
        loadingImage.setVisibility(if (url == null || url.isEmpty()) View.GONE else View.VISIBLE)
        if (url != null && !url.isEmpty()) {
            ImageLoader.loadUrl(requireContext(), url, loadingImage)
        } else {
            loadingImage.setImageDrawable(null)
        }
    }

    /**
     * Does nothing without a page. The URL is recorded with the pool before loading, and the
     * loading overlay shows until hideLoading or showLoadError changes it.
     */
    fun loadUrl(url: String) {
        val webPageInstance = this.webPage
        if (webPageInstance == null) return
        showLoading()
        H5GameWebviewContainer.INSTANCE.setPageUrl(url)
        webPageInstance.loadUrl(url)
    }

    /**
     * 限制宽度严格小于高度。
     *
     * @param width  原始宽度
     * @param height 高度，不大于 1 时不做限制
     * @return 调整后的宽度
     */
    private fun adjustWidth(width: Int, height: Int): Int {
        // Examples: width 1080, height 2400 gives 1080 unchanged; width 1080, height 1080 gives
        // 1079; height 0 or 1 returns the width as is.
        if (height <= 1) {
            return width
        }

        val maxVisibleWidth = height - 1
        return width.coerceAtMost(maxVisibleWidth)
    }

    /**
     * 应用显示模式。
     * - displayMode=0（全屏）：宽度铺满（小于高度），高度铺满，顶部居中。
     * - displayMode=1（弹框）：按比例计算宽高，高度不超过屏幕高度的 90%，底部居中。
     * 由 [onViewCreated] 和 [onConfigurationChanged] 调用。
     */
    private fun applyDisplayMode() {
        // Fullscreen example: a 1080x2400 screen keeps width 1080, while 2400x1080 in landscape
        // gives 1079. Without a context the width falls back to -1, the match-parent value.
        val displayMode = getArguments()
            ?.getInt(KEY_DISPLAY_MODE, DEFAULT_DISPLAY_MODE) ?: DEFAULT_DISPLAY_MODE
        if (displayMode == DISPLAY_MODE_FULLSCREEN) {
            val context = getContext()
            val screenWidth = context?.let { DensityUtils.getScreenWidth(it) }
            val screenHeight = context?.let { DensityUtils.getScreenHeight(it) }
            val safeWidth =
                if (screenWidth != null && screenHeight != null) adjustWidth(screenWidth, screenHeight) else null
            setWidth(if (safeWidth != null) safeWidth else -1)
            setHeight(-1)
            val b = binding
            if (b != null && b.webRoot != null) {
                val wrapper = b.webRoot
                val lp = wrapper.getLayoutParams() as FrameLayout.LayoutParams
                lp.width = if (safeWidth != null) safeWidth else -1
                lp.height = -1
                lp.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                wrapper.setLayoutParams(lp)
            }
            applyWidthToWebRoot(true)
            return
        }

        // Windowed mode stops here without a context, leaving the previous size in place.
        val context = getContext()
        if (context == null) return

        val screenWidth = DensityUtils.getScreenWidth(context)
        val availH = DensityUtils.getScreenHeight(context)

        // The ratio is clamped again in case the arguments were written by code other than create.
        val widthRatio = if (getArguments() != null) getArguments()!!.getFloat(
            KEY_WIDTH_RATIO,
            1.0f
        ).coerceIn(0.1f, 1.0f) else 1.0f

        var widthHeightRatio: Float? = null
        if (getArguments() != null) {
            val ratio = getArguments()!!.getFloat(
                KEY_WIDTH_HEIGHT_RATIO,
                DEFAULT_WH_RATIO
            )
            // A stored ratio that is not above 0 falls back to DEFAULT_WH_RATIO.
            widthHeightRatio = if (ratio > 0) ratio else null
        }
        val whRatio =
            if (widthHeightRatio != null) widthHeightRatio.toFloat() else DEFAULT_WH_RATIO

        // Example: 1080x2400 with ratio 1.0 and multiplier 1.205 gives 1080x1301, which is under
        // the 2160 cap. In landscape at 2400x1080, the height of 2891 exceeds the cap of 972, so
        // the width scales to 806 and the height to 972.
        var targetW = (screenWidth * widthRatio).toInt()
        var targetH = (whRatio * targetW).toInt()
        val maxH = (availH * 0.9f).toInt()
        // The targetH > 0 check keeps the scale division from running on a zero height.
        if (targetH > maxH && targetH > 0) {
            targetW = (targetW * (maxH.toFloat() / targetH)).toInt()
            targetH = maxH
        }
        // The width is capped to the screen first, then kept strictly below the target height.
        val safeW = adjustWidth(targetW.coerceAtMost(screenWidth), targetH)

        setWidth(safeW)
        setHeight(targetH)

        val b = binding
        if (b != null && b.webRoot != null) {
            val wrapper = b.webRoot
            val lp = wrapper.getLayoutParams() as FrameLayout.LayoutParams
            lp.width = safeW
            lp.height = targetH
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            wrapper.setLayoutParams(lp)
        }

        applyWidthToWebRoot(false)
    }

    /**
     * webViewLayout 布局完成后按其高度收窄 webRoot 宽度；
     * 尚未布局时等到下一次布局再执行。
     *
     * @param isFullscreen 是否全屏模式，决定 gravity
     */
    private fun applyWidthToWebRoot(isFullscreen: Boolean) {
        // The one-shot listener removes itself on its first layout change, so each call adds at
        // most one pending adjustment.
        val b = binding
        if (b == null) return
        val wrapper = b.webViewLayout ?: return

        // Width and height read as zero or stale before layout, so the adjustment waits for the
        // next pass.
        if (!ViewCompat.isLaidOut(wrapper) || wrapper.isLayoutRequested()) {
            val listener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val layoutWidth = v.getWidth()
                    val layoutHeight = v.getHeight()
                    // A height of 0 or 1 means no usable size yet, and the width is left as is.
                    if (layoutHeight <= 1) return
                    val safe = adjustWidth(layoutWidth, layoutHeight)
                    // The width is only ever narrowed here; a wider layout is never applied.
                    if (safe < layoutWidth) {
                        val r = b.webRoot
                        val lp = r.getLayoutParams() as FrameLayout.LayoutParams
                        lp.width = safe
                        lp.gravity = (if (isFullscreen) Gravity.TOP else Gravity.BOTTOM) or Gravity.CENTER_HORIZONTAL
                        r.setLayoutParams(lp)
                        setWidth(safe)
                    }
                }
            }
            wrapper.addOnLayoutChangeListener(listener)
            return
        }

        // Already laid out: same rule as the deferred branch, applied at once.
        val layoutWidth = wrapper.getWidth()
        val layoutHeight = wrapper.getHeight()
        if (layoutHeight <= 1) return
        val safe = adjustWidth(layoutWidth, layoutHeight)
        if (safe >= layoutWidth) return

        val r = b.webRoot
        val lp = r.getLayoutParams() as FrameLayout.LayoutParams
        lp.width = safe
        lp.gravity = (if (isFullscreen) Gravity.TOP else Gravity.BOTTOM) or Gravity.CENTER_HORIZONTAL
        r.setLayoutParams(lp)
        setWidth(safe)
    }

    /**
     * 按显示模式设置圆角与按钮边距；全屏模式下保存原始系统 UI 状态后进入沉浸式，
     * 并保持状态栏显示。
     * 由 [onViewCreated]、[onResume] 和 [onConfigurationChanged] 调用。
     */
    private fun applyImmersiveStyle() {
        // Windowed mode clips rounded top corners, while fullscreen drops clipping and uses the
        // background outline. Button and room margins switch between the windowed and fullscreen
        // constants. The system UI part below runs only in fullscreen.
        val displayMode = getArguments()
            ?.getInt(KEY_DISPLAY_MODE, DEFAULT_DISPLAY_MODE) ?: DEFAULT_DISPLAY_MODE
        val isFullscreen = displayMode == DISPLAY_MODE_FULLSCREEN

        val b = binding
        if (b != null) {
            // outline clip 实现圆角
            b.webRoot.setRadius(0f)
            b.webRoot.setClipToOutline(!isFullscreen)
            b.webRoot.setOutlineProvider(if (isFullscreen) ViewOutlineProvider.BACKGROUND else outlineProvider)
            b.webRoot.invalidateOutline()

            // 操作按钮 topMargin：全屏 60dp，弹框 18dp
            val opLp =
                b.h5GameOperationContainer.getLayoutParams() as FrameLayout.LayoutParams
            opLp.topMargin = DensityUtils.dp(if (isFullscreen) OPERATION_TOP_MARGIN_FULLSCREEN_DP else OPERATION_TOP_MARGIN_DP)
            b.h5GameOperationContainer.setLayoutParams(opLp)

            // 房号跟随操作按钮
            val roomLp = b.roomNumber.getLayoutParams() as FrameLayout.LayoutParams
            roomLp.topMargin = DensityUtils.dp(if (isFullscreen) ROOM_TOP_MARGIN_FULLSCREEN_DP else ROOM_TOP_MARGIN_DP)
            b.roomNumber.setLayoutParams(roomLp)
        }

        if (!isFullscreen) return
        val activity = getActivity()
        if (activity == null) return
        val window = activity.getWindow()
        if (window == null) return
        val decorView = window.getDecorView()

        // 首次进入前保存系统 UI 标志，用于 restoreSystemUi 中恢复。
        if (savedSystemUiVisibility == null) {
            savedSystemUiVisibility = decorView.getSystemUiVisibility()

            val insets = ViewCompat.getRootWindowInsets(decorView)
            if (insets != null) {
                savedStatusBarVisible = insets.isVisible(WindowInsetsCompat.Type.statusBars())
                savedNavBarVisible = insets.isVisible(WindowInsetsCompat.Type.navigationBars())
            }
        }

        // 隐藏导航栏（粘性沉浸），清除 FULLSCREEN 标志以保留状态栏
        val oldVisibility = savedSystemUiVisibility ?: decorView.getSystemUiVisibility()
        var newVisibility = oldVisibility
        newVisibility = newVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        newVisibility = newVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
        decorView.setSystemUiVisibility(newVisibility)

        // The status bar is also shown through the insets controller, in addition to clearing the
        // fullscreen flag.
        val controller = WindowInsetsControllerCompat(window, decorView)
        controller.show(WindowInsetsCompat.Type.statusBars())
    }

    /**
     * 恢复进入游戏前保存的系统 UI 标志与状态栏、导航栏的可见性。
     */
    fun restoreSystemUi() {
        // Does nothing when nothing was saved, as in windowed mode or after an earlier restore.
        val restoreVisibility = savedSystemUiVisibility ?: return

        val window = getActivity()?.getWindow()
        if (window != null) {
            val decorView = window.getDecorView()
            decorView.setSystemUiVisibility(restoreVisibility)

            val controller = WindowInsetsControllerCompat(window, decorView)
            // A null saved value leaves that bar untouched.
            if (savedStatusBarVisible != null) {
                if (savedStatusBarVisible == true) {
                    controller.show(WindowInsetsCompat.Type.statusBars())
                } else {
                    controller.hide(WindowInsetsCompat.Type.statusBars())
                }
            }
            if (savedNavBarVisible != null) {
                if (savedNavBarVisible == true) {
                    controller.show(WindowInsetsCompat.Type.navigationBars())
                } else {
                    controller.hide(WindowInsetsCompat.Type.navigationBars())
                }
            }
        }

        // Cleared even when there is no window, so the next fullscreen entry captures the state
        // again.
        savedSystemUiVisibility = null
        savedStatusBarVisible = null
        savedNavBarVisible = null
    }

    /**
     * A plugin from the manager is kept even when attach fails, so later calls reuse it instead of
     * asking again.
     */
    fun tryAttachPlugin(root: View): Boolean {
        var plugin = this.overlayPlugin
        if (plugin == null) {
            plugin = H5GameManager.getContainerHost(this)
            if (plugin != null) {
                this.overlayPlugin = plugin
            }
        }
        return plugin != null && plugin.attach(root)
    }

    /**
     * 检查当前容器是否可以挂载到指定宿主 ViewGroup。
     */
    fun canAttachTo(contentView: ViewGroup): Boolean {
        // False when no plugin is set.
        val plugin = this.overlayPlugin
        return plugin != null && plugin.canAttachTo(contentView)
    }

    /**
     * No-op without a plugin.
     */
    fun refreshOverlayPlugin() {
        overlayPlugin?.refresh()
    }

    /**
     * 释放插件引用。
     */
    fun releasePlugin() {
        // After the first call the field is null, so later calls from other teardown paths do
        // nothing.
        if (overlayPlugin != null) {
            overlayPlugin!!.detach()
        }
        overlayPlugin = null
    }

    /**
     * file:// 地址改写为占位域名下的地址，并记录文件所在目录；
     * 其他普通地址清除该目录，javascript: 地址原样返回。
     */
    private fun resolveUrl(url: String?): String? {
        // Null or empty input is returned unchanged and cacheDir is untouched. A file URL for
        // dir/index.html?a=1#top becomes the placeholder base plus /index.html?a=1#top, with
        // cacheDir set to dir. Any exception leaves the original string as the result.
        var result = url
        if (!result.isNullOrEmpty()) {
            if (!result.startsWith("file://")) {
                if (!result.startsWith("javascript:")) {
                    // Ordinary URLs clear any directory kept from an earlier file URL, so a new
                    // container does not get a stale cacheDir.
                    cacheDir = null
                    return result
                }
            } else {
                try {
                    val uri = Uri.parse(result)
                    val file = File(uri.getPath())
                    val parentFile = file.getParentFile()
                    if (parentFile != null) {
                        cacheDir = parentFile.getCanonicalFile()
                        val builder = StringBuilder(FAKE_BASE_URL)
                        builder.append("/")
                        // Only the file name is kept, encoded; the directory part lives in
                        // cacheDir instead.
                        builder.append(Uri.encode(file.getName()))
                        if (!TextUtils.isEmpty(uri.getQuery())) {
                            builder.append("?")
                            builder.append(uri.getEncodedQuery())
                        }
                        if (!TextUtils.isEmpty(uri.getFragment())) {
                            builder.append("#")
                            builder.append(uri.getEncodedFragment())
                        }
                        result = builder.toString()
                    }
                } catch (e: Exception) {
                }
            }
        }
        return result
    }

    /**
     * Set as the web container's parent callback in registerCallbacks.
     */
    private class LoadCallback : HybridWebCallback {
        override fun onMessageReceived(view: IBridgeWebView?, message: String?) {
        }

        override fun onStatusChanged(view: IBridgeWebView?, status: Int) {
        }
    }

    /** WebView 圆角处理  */
    private class OutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The same value serves as the corner radius and as the distance the rectangle extends
            // below the view.
            val r = DensityUtils.dp(OUTLINE_RADIUS_DP).toFloat()
            val topNegative = r.toInt()
            // 底部向下延伸一个半径，只保留顶部圆角
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + topNegative, r)
        }
    }
}
