/*
 * Shows a full-screen loading overlay for a game start: an SVGA animation with a rotating line of
 * tip text beneath it. show() inflates the layout and picks what to play from the loading info
 * cached for the config's gameTypeId, falling back to a bundled animation and a default tip. It
 * then decodes the config's own svgaUrl through CacheCallback, which saves that loading info only
 * after the decode succeeds, so each show plays what the previous successful show stored. Tip
 * rotation runs through a WeakHandler that reposts tipsRunnable every showTime seconds until
 * release() clears the handler's callbacks and the views.
 */
package com.zalvotec.who.game.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.svga.SVGAImageView
import com.zalvotec.sdk.svga.SVGAVideoEntity
import com.zalvotec.sdk.svga.parser.SVGAParser
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder
import com.zalvotec.who.game.R
import unnamed.AppInfoSpManager
import unnamed.DensityUtils
import unnamed.GameStartLog
import unnamed.GameStatsTracker
import unnamed.GsonHolder
import com.alibaba.fastjson.JSON
import com.zalvotec.common.util.WeakHandler
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit

class CocosLoadingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable copy of the constructor context; once releaseContext() clears it, show() skips
     * initView but still runs loadCachedSvga.
     */
    private var context: Context? = context

    private val screenHeight: Int

    private var svgaImage: SVGAImageView? = null

    /**
     * 提示的文案view
     */
    private var tipsView: TextView? = null

    /**
     * 轮播提示文案的handler
     */
    private var handler: WeakHandler? = null

    /**
     * 当前提示文案索引
     */
    private var tipIndex = 0

    /**
     * 当前的loading
     */
    private var loadingInfo: V2GameConfig.LoadingInfo? = null
    /**
     * Seconds each tip stays on screen, multiplied by 1000 for the handler delay, so the default 2
     * gives 2000 ms; overwritten from the cached loading info.
     */
    private var showTime: Int = 2

    /**
     * 轮播下一条提示文案
     */
    private val tipsRunnable: Runnable = object : Runnable {
        // Reposts itself after each tip, so rotation continues until release() removes the
        // handler's callbacks or the handler is cleared.
        override fun run() {
            // The null checks end the loop once release() has cleared tipsView.
            if (tipsView != null && loadingInfo != null) {
                // Index wraps at the tip count: with 3 tips the sequence is 0, 1, 2, 0.
                tipIndex++
                if (tipIndex >= (loadingInfo?.tips?.size ?: 0)) {
                    tipIndex = 0
                }
                tipsView?.setText(loadingInfo?.tips?.get(tipIndex))
                handler?.postDelayed(this, showTime * 1000L)
            }
        }
    }

    init {
        screenHeight = DensityUtils.getScreenHeight(context)
    }

    /**
     * Saves the loading info only after its SVGA parses, so the entry read back by initView always
     * names an animation that decoded once.
     */
    class CacheCallback(
        private val config: V2GameConfig?,
        private val info: V2GameConfig.LoadingInfo,
    ) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            WBLogger.Logcat.tag("CocosLoadingLayout").d("CocosGame Loading cache success!")
            // The gameTypeId is the cache key, so without it nothing is stored.
            if (config?.gameConf?.gameTypeId != null) {
                AppInfoSpManager.getInstance().putLatestCocosGameLoadingCache(config?.gameConf?.gameTypeId, JSON.toJSONString(info))
            }
        }

        override fun onError() {
            WBLogger.Logcat.tag("CocosLoadingLayout").d("CocosGame Loading cache error!")
        }

    }

    /**
     * Nothing is decoded when the config has no loading info or an empty svgaUrl.
     */
    private fun loadCachedSvga(config: V2GameConfig?) {
        config?.loadingInfo?.let {
            if (!TextUtils.isEmpty(it.svgaUrl)) {
                val parseSvgaParam = SVGARequestBuilder().url(it.svgaUrl)
                    .callback(CacheCallback(config, it)).target(svgaImage).build()
                SVGAParser.shared().decode(parseSvgaParam)
            }
        }

    }

    private fun initView(context: Context, config: V2GameConfig?) {
        // Created before any tips are posted, because showTips schedules through this handler.
        handler = WeakHandler()
        val view = LayoutInflater.from(context).inflate(R.layout.view_cocos_loading, this, true)
        setBackgroundColor(resources.getColor(R.color.color_f3f3f3))
        svgaImage = view.findViewById<SVGAImageView>(R.id.svga_img)
        svgaImage?.clearsAfterDetached = false
        // The cast expects the SVGA view to sit directly in a FrameLayout; the view is then forced
        // to a 300dp square.
        val params = svgaImage?.layoutParams as LayoutParams
        val svgaWidth = DensityUtils.dip2px(context, 300f)
        params.width = svgaWidth
        params.height = svgaWidth
        tipsView = view.findViewById<TextView>(R.id.tips)
        tipsView?.let {
            // throttleFirst lets at most one click through per 500 ms window, and the report
            // carries the index of the tip on screen.
            RxView.clicks(it).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                var gameTypeId: String? = null
                var subType: String? = null
                if (config?.gameConf?.gameTypeId != null) {
                    gameTypeId = config?.gameConf?.gameTypeId
                }
                if (config?.gameConf?.subType != null) {
                    subType = config?.gameConf?.subType
                }
                // A click is reported only when the config has both gameTypeId and subType.
                if (gameTypeId != null && subType != null) {
                    GameStatsTracker.INSTANCE.reportUserClickEvent(context, "click", "game_loading", "tips", "tips", gameTypeId, subType, tipIndex)
                }
            }
        }
        //1.先加载缓存的文件，如果没有再加载默认的
        val gameTypeId = config?.gameConf?.gameTypeId
        if (gameTypeId != null) {
            val gameLoadingJson = AppInfoSpManager.getInstance().getLatestCocosGameLoadingCache(config?.gameConf?.gameTypeId)
            loadingInfo = GsonHolder.getGson().fromJson<V2GameConfig.LoadingInfo>(
                gameLoadingJson, V2GameConfig.LoadingInfo::class.java
            )
            // Cached info with a url plays that animation and either shows the default tip when it
            // has no tips or starts rotation; cached info with an empty url returns here with
            // neither animation nor tip text set.
            loadingInfo?.let {
                if (!it.svgaUrl.isNullOrEmpty()) {
                    loadSvga(context, it.svgaUrl)
                    if (it.tips == null || it.tips?.isEmpty() == true) {
                        tipsView?.let {
                            it.setText(context.getString(R.string.loading_default_tips))
                        }
                        return
                    }
                    // Set before showTips because that call uses showTime for the first delay.
                    showTime = it.showTime
                    showTips(it)
                }
                return
            }
        }
        // Reached when there is no gameTypeId or the cache yields no loading info.
        loadDefaultSvga(context)
        tipsView?.let {
            it.setText(context.getString(R.string.loading_default_tips))
        }

    }

    /**
     * Plays an animation bundled as an asset, independent of any network url.
     */
    private fun loadDefaultSvga(context: Context?) {
        SVGAParser.shared().decode(
            SVGARequestBuilder().setAssetName("loading2023.svga").callback(
                object : SVGAParser.ParseCompletion.Adapter() {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        svgaImage?.let {
                            it.videoItem = videoItem
                            it.startAnimation()
                        }
                    }
                }).target(svgaImage).build()
        )
    }

    private fun loadSvga(context: Context?, svgaUrl: String?) {
        SVGAParser.shared().decode(
            SVGARequestBuilder().url(svgaUrl).callback(object : SVGAParser.ParseCompletion.Adapter() {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaImage?.let {
                        it.videoItem = videoItem
                        it.startAnimation()
                    }
                }
            }).target(svgaImage).build()
        )
    }

    /**
     * After this call, show() no longer inflates or fills the view.
     */
    fun releaseContext() {
        context = null
    }

    /**
     * 显示提示语句
     */
    private fun showTips(loadingInfo: V2GameConfig.LoadingInfo) {
        // Tip 0 shows at once; the first run of tipsRunnable moves to index 1 after showTime
        // seconds.
        tipsView?.setText(loadingInfo.tips?.get(0))
        handler?.postDelayed(tipsRunnable, showTime * 1000L)
    }

    /**
     * 显示加载动画，准备init
     */
    fun show(config: V2GameConfig?) {
        visibility = View.VISIBLE
        if (config?.loadingInfo != null) {
            GameStartLog.logDebug("loading： ${config.loadingInfo}")
        }
        context?.let {
            initView(it, config)
        }
        loadCachedSvga(config)
    }

    /**
     * Synchronized on this view, so concurrent release() calls run one after another.
     */
    @Synchronized
    fun release() {
        visibility = View.GONE
        // The animation is stopped and dropped only when it is currently running.
        if (svgaImage != null && svgaImage?.isAnimating() == true) {
            svgaImage?.stopAnimation(true)
            svgaImage = null
        }

        // Pending callbacks are removed before the handler is cleared so that no queued
        // tipsRunnable runs afterwards.
        if (handler != null) {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
        tipsView?.let {
            tipsView = null
        }
        // Removes the inflated layout, so a later show() inflates a fresh one.
        removeAllViews()
    }

}
