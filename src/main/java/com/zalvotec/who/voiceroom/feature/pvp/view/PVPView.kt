/*
 * Hosts an H5 game page inside a NewWebViewFragmentDialog, which is placed into pvp_container
 * through the room fragment's child FragmentManager. loadUrl only loads while the window is
 * visible; otherwise it keeps the URL in pendingUrl, and onWindowVisibilityChanged replays it
 * later. The game status moves from IDLE to LOADING, then to SUCCESS or FAIL through
 * onGameLoadSuccess and onGameLoadFailed, which are called from outside this class. releaseGame
 * tears the page down and returns the status to IDLE. Three overlay panels (background, loading,
 * fail) are switched to match each state.
 */
package com.zalvotec.who.voiceroom.feature.pvp.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.zalvotec.core.hybrid.view.dialog.NewWebViewFragmentDialog
import com.zalvotec.who.voiceroom.R
import unnamed.RoomUiListener
import com.zalvotec.who.voiceroom.databinding.PvpViewBinding
import com.zalvotec.who.voiceroom.feature.pvp.PVPManager
import com.zalvotec.who.voiceroom.feature.pvp.bean.PVPConfig
import org.json.JSONObject
import unnamed.IBridgeWebView
import unnamed.GameLog
import unnamed.ViewUtils

/**
 * PVP 游戏视图
 * 走 H5 混合方案：通过 NewWebViewFragmentDialog 加载游戏页面
 */
@StabilityInferred(parameters = 0)
class PVPView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PvpViewBinding

    /**
     * Lifecycle of the hosted page: IDLE before a load and after releaseGame, LOADING while a page
     * is attached or retried, and SUCCESS or FAIL once the page reports its result.
     */
    enum class STATUS { IDLE, LOADING, SUCCESS, FAIL }

    /**
     * SUCCESS together with a matching currentUrl makes loadUrl skip a reload.
     */
    private var status: STATUS = STATUS.IDLE
    /**
     * An empty string means nothing is queued; only the latest URL asked for while the window was
     * hidden is kept.
     */
    private var pendingUrl: String = ""
    private var windowVisible = false
    private var currentUrl: String? = null
    private var webDialog: NewWebViewFragmentDialog? = null


    /**
     * The setter applies the margin at once, so it can be changed after the view is laid out.
     */
    var mainPanelTopMargin = 0
        set(value) {
            field = value
            applyMainPanelTopMargin()
        }

    fun collapseMainPanel() {
        GameLog.logDebug("PVPView collapseMainPanel")
        visibility = View.GONE
    }

    fun expandMainPanel() {
        GameLog.logDebug("PVPView expandMainPanel")
        visibility = View.VISIBLE
    }

    private fun hidePanels() {
        binding.loadingBkg.visibility = View.GONE
        binding.loadingContainer.visibility = View.GONE
        binding.loadingFailContainer.visibility = View.GONE
    }

    /**
     * Returns null unless the context implements RoomUiListener and its fragment is currently
     * added. Callers then skip the fragment transaction instead of committing on a detached
     * manager.
     */
    private fun getFragmentManager(): FragmentManager? {
        val activity = context as? RoomUiListener ?: return null
        val fragment = activity.getAudioRoomFragment()
        return if (fragment != null && fragment.isAdded) {
            fragment.childFragmentManager
        } else {
            null
        }
    }

    /**
     * Null before the first loadGame and after releaseGame.
     */
    val gameWebView: IBridgeWebView?
        get() = webDialog?.getWebView()

    init {
        val inflater = LayoutInflater.from(context)
        // The binding is inflated and attached to this view before init() runs, because init()
        // reads binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.pvp_view, this, true)
        init()
    }

    private fun applyMainPanelTopMargin() {
        // A margin of zero or below leaves the layout's own top margin unchanged.
        if (mainPanelTopMargin > 0) {
            val layoutParams = binding.pvpContainer.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = mainPanelTopMargin
            binding.pvpContainer.layoutParams = layoutParams
        }
    }

    private fun init() {
        applyMainPanelTopMargin()
        // Retry reloads the existing dialog instead of creating a new one; it does nothing if no
        // dialog exists yet.
        binding.tvRetry.setOnClickListener {
            status = STATUS.LOADING
            webDialog?.refreshWebContainer()
            GameLog.log("reload url")
        }
    }

    /**
     * 调整游戏区域宽高：
     *  - screenWratio：游戏区域屏占比，最大 1.0（满屏）；<=0 时按 1.0 处理
     *  - whRatio：游戏区域宽高比，<=0 使用默认 W,375:342
     */
    fun setWebContainerSize(config: com.zalvotec.who.voiceroom.feature.pvp.bean.PVPConfig?) {
        if (config == null) return
        // Caps the width share at full width. For example, 1.5 becomes 1.0, 0.8 stays 0.8, and 0
        // or a negative value becomes 1.0.
        val ratio = if (config.screenWratio > 0f) Math.min(1.0f, config.screenWratio) else 1.0f
        val lyp = binding.pvpContainer.layoutParams as ConstraintLayout.LayoutParams
            // Percent mode makes the container's width that fraction of its parent's constrained
            // width.
            lyp.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
            lyp.matchConstraintPercentWidth = ratio
        if (config.whRatio > 0f) {
            // whRatio 1.2 gives "W,1.2:1", so the width is derived from the height.
            lyp.dimensionRatio = "W,${config.whRatio}:1"
        } else {
            // 默认保持原有比例（375:342，约 1.096）
            lyp.dimensionRatio = "W,375:342"
        }
        // The params are assigned back so the changed constraints trigger a new layout.
        binding.pvpContainer.layoutParams = lyp
    }

    fun loadUrl(url: String) {
        // Any other status, or a different URL, goes on to a fresh load.
        if (status == STATUS.SUCCESS && TextUtils.equals(currentUrl, url)) return
        if (windowVisible) {
            // Runs loadGame from the view's message queue after the current call returns.
            post { loadGame(url) }
        } else {
            pendingUrl = url
        }
    }

    private fun loadGame(url: String) {
        showLoadingState()
        currentUrl = url

        // Arguments read by the dialog; every value is passed as a string.
        val bundle = Bundle().apply {
            putString("opaque", "0")
            putString("borderRadius", "0")
            putString("pvpGameModule", "1")
            putString("url", url)
        }
        // A new dialog is created on each load; replace() swaps out any previous one in the
        // container.
        webDialog = NewWebViewFragmentDialog()
        webDialog?.arguments = bundle

        // Without a FragmentManager the dialog is never attached and status keeps its old value,
        // though the loading panel is already showing.
        getFragmentManager()?.also {
            it.beginTransaction()
                .replace(R.id.pvp_container, webDialog!!, "pvp_container")
                .commitNowAllowingStateLoss()
            status = STATUS.LOADING
        }
    }

    fun onGameLoadFailed(errorCode: Int, description: String, failingUrl: String) {
        showFailState()
        GameLog.log("onPVPGameLoadFailed $errorCode $description  $failingUrl")
        status = STATUS.FAIL
    }

    fun onGameLoadSuccess() {
        // A success reported after a failure is ignored, so the fail panel and its retry button
        // stay visible. Otherwise the panels are hidden 500 ms later.
        if (status == STATUS.FAIL) return
        postDelayed({ hidePanels() }, 500)
        status = STATUS.SUCCESS
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        windowVisible = (visibility == View.VISIBLE)
        // When the window becomes visible, loadUrl now takes its posting branch, so the queued URL
        // is cleared right after the call.
        if (!TextUtils.isEmpty(pendingUrl) && windowVisible) {
            loadUrl(pendingUrl)
            pendingUrl = ""
        }
    }

    fun releaseGame() {
        pendingUrl = ""
        // The web page is told it is being destroyed before its WebView is detached and destroyed.
        PVPManager.instance.sendMessageToWeb("NATIVE_TO_H5_PVP_DESTROY", org.json.JSONObject())
        val webView = gameWebView
        // Detached from its parent, then destroyed.
        ViewUtils.detach(webView as? View)
        webView?.destroy()
        webDialog?.let {
            try {
                // With no FragmentManager the removal is skipped; webDialog and status are still
                // reset below.
                getFragmentManager()?.beginTransaction()?.remove(it)?.commitNowAllowingStateLoss()
            } catch (e: Exception) {
                GameLog.log("releaseWebView  ${Log.getStackTraceString(e)}")
            }
        }
        webDialog = null
        status = STATUS.IDLE
    }

    /**
     * Shows the loading overlay on top of the game area and hides the retry panel.
     */
    fun showLoadingState() {
        binding.loadingBkg.visibility = View.VISIBLE
        binding.loadingContainer.visibility = View.VISIBLE
        binding.loadingFailContainer.visibility = View.GONE
    }

    /**
     * Swaps the loading spinner for the retry panel, keeping the background cover.
     */
    fun showFailState() {
        binding.loadingBkg.visibility = View.VISIBLE
        binding.loadingContainer.visibility = View.GONE
        binding.loadingFailContainer.visibility = View.VISIBLE
    }
}
