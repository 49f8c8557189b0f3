/*
 * Hosts a web page in either a system or X5 WebView and keeps the page informed of app state
 * through platformHandler. Subclasses supply the WebView and the start URL in init(), and the
 * offline base path through getLocalBasePath(). onCreate then configures the view, installs the
 * matching client and download listener, and loads the URL. Both clients rewrite requests
 * containing urlPrefix onto files under the base path, serve them when they resolve inside it, and
 * otherwise defer to the parent client. Pause, resume, background and destroy each send a JSON
 * state message, and the back key leads through a confirmation dialog to a dwell-time report
 * before finishing.
 */
package com.zalvotec.who.game.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.tencent.smtt.sdk.MimeTypeMap
import com.zalvotec.business.base.R
import com.zalvotec.common.core.base.activity.BasePermissionActivity
import com.zalvotec.common.psm.common.util.sound.SoundRecorder
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.hybrid.view.dialog.WebViewBackDialogFragment
import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView
import com.zalvotec.core.hybrid.view.widget.x5webview.X5BridgeWebView
import com.zalvotec.sdk.log.WBLogger
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.util.Locale
import unnamed.AppStateManager
import unnamed.BaseWebViewClient
import unnamed.BridgeWebViewClient as BaseX5WebViewClient
import unnamed.IBridgeWebView
import unnamed.TrackEventReporter
import unnamed.DialogViewClickListener
import unnamed.JsBridgeHandler
import unnamed.ActivityUtils
import unnamed.SystemBarUtil
import unnamed.TimeFormatUtil
import unnamed.WebSettingsConfigurator

/**
 * Cocos 小游戏 WebView 基础容器 Activity。
 *
 * 负责：
 *   1. 初始化 WebView（系统内核或 X5 内核）
 *   2. 把应用前后台、暂停/恢复/销毁状态通知给 JS
 *   3. 资源拦截：把以 [urlPrefix] 开头的请求替换为 [getLocalBasePath] 下的本地文件
 *   4. 返回键弹出退出确认弹窗
 */
abstract class BaseCocosWebViewActivity : BasePermissionActivity(), DialogViewClickListener {

    // ══════════════════════════════════════════════════════════════════
    // WebView 实例
    // ══════════════════════════════════════════════════════════════════
    @JvmField
    var webView: IBridgeWebView? = null

    /** 页面初始请求 URL */
    @JvmField
    var initialUrl: String? = null

    /** 平台桥接处理器，用于向 JS 发送应用状态 */
    @JvmField
    var platformHandler: JsBridgeHandler? = null

    /** 页面开始时间（秒），用于统计停留时长 */
    var overrideTimer: Long = 0

    /** 页面加载完成/失败回调 */
    var loadListener: PageLoadListener? = null

    /** 暂停标记——用于判断是否需要通知 JS 恢复 */
    var paused = false


    // ══════════════════════════════════════════════════════════════════
    // 生命周期
    // ══════════════════════════════════════════════════════════════════

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init() runs first and must set initialUrl (and webView); if the URL is null or empty the
        // activity logs and finishes before registering the app-state listener or touching the
        // WebView.
        init()

        if (TextUtils.isEmpty(initialUrl)) {
            WBLogger.Local.tag(CocosWebViewActivity.TAG).e("url == null && jmpUrl == null")
            finish()
            return
        }
        // Registration happens only after the URL check passes; onDestroy removes this same
        // callback instance.
        AppStateManager.getInstance().addListener(lifecycleCallback)
        setupWebView()
        configureWindow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // releaseWebView runs after super.onDestroy and sends state "3" before the view is
        // destroyed; then the app-state listener is removed and the shared SoundRecorder is
        // stopped.
        releaseWebView()
        AppStateManager.getInstance().removeListener(lifecycleCallback)
        SoundRecorder.getInstance().stop()
    }

    override fun onPause() {
        super.onPause()
        // Sends state "2" and sets paused, so the next onResume sends state "0" followed by the
        // web resume callback; the first onResume after creation sends nothing because paused is
        // still false.
        platformHandler?.sendAppStateCallBack("{\"code\":\"0\", \"state\":\"2\"}")
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            platformHandler?.apply {
                sendAppStateCallBack("{\"code\":\"0\", \"state\":\"0\"}")
                sendWebResumeCallBack(null)
            }
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // 生命周期回调——应用前后台切换通知 JS 侧
    // ══════════════════════════════════════════════════════════════════
    private var lifecycleCallback: AppStateManager.LifecycleCallback = object : AppStateManager.LifecycleCallback {
        override fun onAppQuit() {}
        override fun onFront() {}
        override fun onCurrentProcessFront() {}
        override fun onCurrentProcessBackground() {}

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResume(activity: Activity) {}
        override fun onActivityPause(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivityDestroyed(activity: Activity) {}

        // Of all these callbacks, only the background transition reaches the page, as state "1".
        override fun onBackground() {
            // 通知 JS：当前应用进入后台
            platformHandler?.sendAppStateCallBack("{\"code\":\"0\", \"state\":\"1\"}")
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // WebView 初始化
    // ══════════════════════════════════════════════════════════════════

    private fun setupWebView() {
        val currentWebView = webView
        // The kernel is chosen by the runtime type of webView. An X5BridgeWebView gets X5
        // settings, the X5 download listener and X5BridgeWebViewClient. Anything else is cast to
        // BridgeWebView, so a null webView just skips configuration, while a view of another type
        // would throw ClassCastException.
        if (currentWebView is X5BridgeWebView) {
            WebSettingsConfigurator.configureX5(currentWebView.settings)
            currentWebView.setDownloadListener(X5DownloadListener(this))
            currentWebView.setWebViewClient(X5BridgeWebViewClient(currentWebView))
        } else {
            val bridgeWebView = currentWebView as BridgeWebView?
            WebSettingsConfigurator.configureSystem(bridgeWebView?.settings)
            bridgeWebView?.setDownloadListener(WebViewDownloadListener(this))
            bridgeWebView?.setWebViewClient(BridgeWebViewClient(bridgeWebView))
        }

        // platformHandler is taken from the view only here, so state messages sent before this
        // point are dropped by the safe calls; the dwell timer starts now, and updateHostname
        // receives the same initialUrl before loadUrl.
        platformHandler = webView?.openPlatformHandler
        overrideTimer = TimeFormatUtil.currentTimeSeconds()
        webView?.bindContext(this)
        webView?.updateHostname(initialUrl)
        webView?.loadUrl(initialUrl)
    }

    /** 本地离线资源根路径，为 null 时不做资源替换 */
    abstract fun getLocalBasePath(): String?


    // ══════════════════════════════════════════════════════════════════
    // 窗口配置
    // ══════════════════════════════════════════════════════════════════
    private fun configureWindow() {
        // Hides the navigation bar only when SystemBarUtil reports a nav-bar margin for this
        // activity.
        if (SystemBarUtil.hasNavBarMargin(this)) {
            SystemBarUtil.setNavBarVisible(this, false)
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // 资源拦截：远程 URL → 本地离线包路径
    // ══════════════════════════════════════════════════════════════════
    private fun isInsideBase(path: String, base: String): Boolean {
        // Both paths are canonicalised, so "." and ".." segments and symlinks are resolved before
        // the prefix test. The base gets a trailing separator: with base "/data/game",
        // "/data/game/a.js" passes, "/data/game2/a.js" fails, and "/data/game/../x" becomes
        // "/data/x" and fails. Any IOException counts as outside.
        return try {
            val basePath = File(base).canonicalPath
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            File(path).canonicalPath.startsWith(prefix)
        } catch (e: IOException) {
            false
        }
    }

    private fun loadLocalResponse(url: String): WebResourceResponse? {
        // Builds a 200 response whose body is the opened file stream, with a MIME type from
        // getMimeType, UTF-8 encoding, and headers allowing any origin and the Content-Type
        // header; a missing file or FileNotFoundException yields null so the calling client falls
        // back to its parent.
        return if (File(url).exists()) {
            try {
                val fis = FileInputStream(url)
                val headers = HashMap<String, String>().apply {
                    this["Access-Control-Allow-Origin"] = "*"
                    this["Access-Control-Allow-Headers"] = "Content-Type"
                }
                WebResourceResponse(getMimeType(url), "UTF-8", 200, "OK", headers, fis)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                null
            }
        } else {
            WBLogger.Logcat.tag(CocosWebViewActivity.TAG).d("LK : ", "$url---- not exist")
            null
        }
    }

    /**
     * Same as loadLocalResponse, but builds the X5 WebResourceResponse type that the X5 client has
     * to return.
     */
    private fun loadX5LocalResponse(url: String): com.tencent.smtt.export.external.interfaces.WebResourceResponse? {
        return if (File(url).exists()) {
            try {
                val fis = FileInputStream(url)
                val headers = HashMap<String, String>().apply {
                    this["Access-Control-Allow-Origin"] = "*"
                    this["Access-Control-Allow-Headers"] = "Content-Type"
                }
                com.tencent.smtt.export.external.interfaces.WebResourceResponse(
                    getMimeType(url),
                    "UTF-8", 200, "OK", headers, fis
                )
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                null
            }
        } else {
            WBLogger.Logcat.tag(CocosWebViewActivity.TAG).d("LK : ", "$url---- not exist")
            null
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // 退出与销毁
    // ══════════════════════════════════════════════════════════════════
    private fun releaseWebView() {
        // State "3" is sent first, while the bridge still exists.
        platformHandler?.apply {
            sendAppStateCallBack("{\"code\":\"0\", \"state\":\"3\"}")
        }
        // Child views are removed and the view is detached from its parent before clearHistory and
        // destroy; the parent cast expects the view to still be attached to a ViewGroup. Clearing
        // webView afterwards turns later safe calls such as onActivityResult and syncCookies into
        // no-ops.
        webView?.let { bridgeWebView ->
            (bridgeWebView as ViewGroup).removeAllViews()
            ((bridgeWebView as View).parent as ViewGroup).removeView(bridgeWebView as View)
            (bridgeWebView as View).tag = null
            bridgeWebView.clearHistory()
            bridgeWebView.destroy()
            webView = null
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // JS 回调接口——页面加载完成/失败通知
    // ══════════════════════════════════════════════════════════════════
    interface PageLoadListener {
        /** 页面加载完成（系统 WebView） */
        fun onPageFinished2(webView: WebView?, url: String?)
        /** 加载错误（X5 内核） */
        fun onLoadErrorX5(webView: com.tencent.smtt.sdk.WebView?, errorCode: Int, description: String?, failingUrl: String?)
        /** 加载错误（系统 WebView） */
        fun onLoadError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?)
        /** 页面加载完成（X5 内核） */
        fun onPageFinishedX5(webView: com.tencent.smtt.sdk.WebView?, url: String?)
    }

    fun setPageLoadListener(listener: PageLoadListener?) {
        // Both clients read loadListener at callback time, so a listener set after loading starts
        // still receives later events.
        loadListener = listener
    }

    // ══════════════════════════════════════════════════════════════════
    // 系统 WebView 客户端
    // ══════════════════════════════════════════════════════════════════
    inner class BridgeWebViewClient(webView: BridgeWebView?) : BaseWebViewClient(webView) {

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(webView, errorCode, description, failingUrl)
            WBLogger.Local.tag(CocosWebViewActivity.TAG).d("LK onReceivedError：$errorCode")
            // The error reaches loadListener only after the parent client and logging have run.
            loadListener?.onLoadError(webView, errorCode, description, failingUrl)
        }

        @Suppress("OverridingDeprecatedMember")
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            // 非 yy:// 的跳转：重新计时并记录当前跳转地址
            if (!TextUtils.isEmpty(url) && !url.startsWith("yy://return/") && !url.startsWith("yy://")) {
                // Restarting overrideTimer here means the reported dwell time counts only from the
                // latest such navigation.
                overrideTimer = TimeFormatUtil.currentTimeSeconds()
                this@BaseCocosWebViewActivity.webView?.updateHostname(url)
                WBLogger.Local.tag(CocosWebViewActivity.TAG).d("LK overrideUrlHost：$url")
            }

            // 非 HTTP/HTTPS/yy 协议交给系统处理
            if (!TextUtils.isEmpty(url)
                && !url.startsWith("http:")
                && !url.startsWith("https:")
                && !url.startsWith("yy://return/")
                && !url.startsWith("yy://")
            ) {
                // For schemes other than http, https and yy, e.g. "tel:123", an ACTION_VIEW intent
                // is launched with component and selector cleared, so the system resolves a
                // handler from the URI alone. True is returned even when startActivity throws, so
                // the WebView never loads such a URL itself.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.component = null
                    intent.selector = null
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
            WBLogger.Local.tag(CocosWebViewActivity.TAG).d("LK super.shouldOverrideUrlLoading$url")
            return super.shouldOverrideUrlLoading(webView, url)
        }

        @Suppress("OverridingDeprecatedMember", "DeprecatedCallableAddReplaceWith")
        @Deprecated("Deprecated in Java")
        override fun shouldInterceptRequest(webView: WebView, str: String): WebResourceResponse? {
            WBLogger.Logcat.tag(CocosWebViewActivity.TAG).d("LK 开始资源替换！网络资源：$str")

            // 只有包含远程 URL 前缀的请求才需要替换
            if (str.contains(urlPrefix)) {
                // The match uses contains, so the prefix may sit anywhere in the URL. Decoding
                // turns escapes such as "%20" into characters so the path can match the file name
                // on disk; if decoding throws, the raw URL is used.
                val decoded = try {
                    URLDecoder.decode(str, "utf-8") ?: str
                } catch (e: Exception) {
                    e.printStackTrace()
                    str
                }

                val localBase = getLocalBasePath()
                if (localBase != null) {
                    // URL 前缀 → 本地路径，读取离线包文件
                    val localUri = decoded.replace(urlPrefix, localBase, false)
                    val response = if (isInsideBase(localUri, localBase)) loadLocalResponse(localUri) else null
                    if (response != null) {
                        WBLogger.Logcat.tag(CocosWebViewActivity.TAG).d("LK 本地文件:$localUri")
                        return response
                    }
                    WBLogger.Logcat.tag(CocosWebViewActivity.TAG).d("LK 找不到资源文件：$localUri")
                }
            }
            return super.shouldInterceptRequest(webView, str)
        }

        override fun onPageFinished(webView: WebView, url: String) {
            super.onPageFinished(webView, url)
            // loadListener is told only after the parent client has finished its own handling.
            loadListener?.onPageFinished2(webView, url)
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // X5 内核 WebView 客户端
    // ══════════════════════════════════════════════════════════════════
    inner class X5BridgeWebViewClient(webView: X5BridgeWebView?) : BaseX5WebViewClient(webView) {

        override fun onReceivedError(webView: com.tencent.smtt.sdk.WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(webView, errorCode, description, failingUrl)
            WBLogger.Local.tag(CocosWebViewActivity.TAG).d("LK onReceivedError：$errorCode")
            // Mirrors the system client with X5 types, reporting through onLoadErrorX5 and
            // onPageFinishedX5.
            loadListener?.onLoadErrorX5(webView, errorCode, description, failingUrl)
        }

        override fun onPageFinished(webView: com.tencent.smtt.sdk.WebView, url: String) {
            super.onPageFinished(webView, url)
            loadListener?.onPageFinishedX5(webView, url)
        }

        override fun shouldOverrideUrlLoading(webView: com.tencent.smtt.sdk.WebView, url: String): Boolean {
            // Unlike the system client, resetting the timer also needs a non-null hitTestResult,
            // and syncCookies runs for the URL before the hostname update.
            if (webView.hitTestResult != null
                && !TextUtils.isEmpty(url)
                && !url.startsWith("yy://return/")
                && !url.startsWith("yy://")
            ) {
                syncCookies(url)
                overrideTimer = TimeFormatUtil.currentTimeSeconds()
                this@BaseCocosWebViewActivity.webView?.updateHostname(url)
                WBLogger.Local.tag(CocosWebViewActivity.TAG).d("LK overrideUrlHost：$url")
            }

            // Same scheme dispatch as the system client: URLs that are not http, https or yy go to
            // an external ACTION_VIEW intent, and true is returned even if launching fails.
            if (!TextUtils.isEmpty(url)
                && !url.startsWith("http:")
                && !url.startsWith("https:")
                && !url.startsWith("yy://return/")
                && !url.startsWith("yy://")
            ) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.component = null
                    intent.selector = null
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
            WBLogger.Local.tag(CocosWebViewActivity.TAG).d("LK super.shouldOverrideUrlLoading$url")
            return super.shouldOverrideUrlLoading(webView, url)
        }

        override fun shouldInterceptRequest(webView: com.tencent.smtt.sdk.WebView, str: String): com.tencent.smtt.export.external.interfaces.WebResourceResponse? {
            WBLogger.Logcat.tag(CocosWebViewActivity.TAG).d("LK 开始资源替换！网络资源：$str")

            if (str.contains(urlPrefix)) {
                val decoded = try {
                    URLDecoder.decode(str, "utf-8") ?: str
                } catch (e: Exception) {
                    e.printStackTrace()
                    str
                }

                // Same rewrite and containment check as the system client; a null
                // getLocalBasePath() skips the rewrite and hands the request to the parent client.
                getLocalBasePath()?.let { localBase ->
                    val localUri = decoded.replace(urlPrefix, localBase, false)
                    val response = if (isInsideBase(localUri, localBase)) loadX5LocalResponse(localUri) else null
                    if (response != null) {
                        WBLogger.Logcat.tag(CocosWebViewActivity.TAG).d("LK 本地文件:$localUri")
                        return response
                    }
                    WBLogger.Logcat.tag(CocosWebViewActivity.TAG).d("LK 找不到资源文件：$localUri")
                }
            }
            return super.shouldInterceptRequest(webView, str)
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // 下载监听器
    // ══════════════════════════════════════════════════════════════════
    class X5DownloadListener(context: Context) : com.tencent.smtt.sdk.DownloadListener {
        /**
         * Held through a WeakReference, so this listener, once set on the WebView, does not by
         * itself keep the context reachable.
         */
        @JvmField
        val contextRef: WeakReference<Context> = WeakReference(context)

        override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long) {
            // The download URL is handed to an external ACTION_VIEW intent only when
            // ActivityUtils.isAlive accepts the activity found from the reference; otherwise the
            // download is ignored.
            val activity = ActivityUtils.findActivity(contextRef.get())
            if (ActivityUtils.isAlive(activity)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Same behaviour as X5DownloadListener, for the system WebView's DownloadListener interface.
     */
    class WebViewDownloadListener(context: Context) : DownloadListener {
        @JvmField
        val contextRef: WeakReference<Context> = WeakReference(context)

        override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long) {
            val activity = ActivityUtils.findActivity(contextRef.get())
            if (ActivityUtils.isAlive(activity)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
            }
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // 结果回调 / Cookie / 配置 / 点击事件
    // ══════════════════════════════════════════════════════════════════

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes to webView after the framework handling, only while the view has not
        // been released.
        webView?.onActivityResult(requestCode, resultCode, data)
    }

    fun syncCookies(url: String?) {
        // Delegates to the WebView's setCookiesWithTicket; called from the X5 client before each
        // counted navigation.
        webView?.setCookiesWithTicket(url)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is always consumed and only opens the confirmation dialog. WebView history
        // is never walked back here; leaving happens in OnDialogViewClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebViewBackDialogFragment.newBuilder(this, supportFragmentManager).show()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun OnDialogViewClick(view: View, bundle: Bundle?) {
        when (view.id) {
            R.id.sure_excahnge -> {
                // Dwell time is the current time in seconds minus overrideTimer. For example, a
                // timer set at 1000 and a confirm at 1090 reports "90". Clicks on other view ids
                // are ignored and keep the activity open.
                val duration = (System.currentTimeMillis() / 1000) - overrideTimer
                TrackEventReporter.reportUserLeaveH5(duration.toString() + "")
                finish()
            }
        }
    }

    companion object {
        /** 需替换为本地资源的远程 URL 前缀 */
        @JvmStatic
        var urlPrefix: String = WBContext.getContext().getString(R.string.web_url_prefix)

        @JvmStatic
        fun getMimeType(path: String): String {
            val extension = getFileExtension(path) ?: return "file/*"
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            if (mimeType != null && mimeType.length > 0) {
                return mimeType
            }
            return "file/*"
        }

        /** 返回文件扩展名（小写），文件不存在或没有扩展名时返回 null */
        @JvmStatic
        private fun getFileExtension(path: String): String? {
            // Returns the lowercase text after the last dot: "Main.Min.JS" gives "js". "README"
            // returns null without logging, while a name ending in ".", a directory, or a missing
            // file logs and returns null.
            val file = File(path)
            if (file.exists() && !file.isDirectory) {
                val name = file.name
                if (!TextUtils.isEmpty(name)) {
                    if (!name.endsWith(".")) {
                        val index = name.lastIndexOf(".")
                        if (index != -1) {
                            return name.substring(index + 1).lowercase(Locale.ROOT)
                        }
                        return null
                    }
                }
                WBLogger.Logcat.tag(CocosWebViewActivity.TAG).d("LK : 文件不存在!!")
                return null
            }
            WBLogger.Logcat.tag(CocosWebViewActivity.TAG).d("LK : 文件不存在!!")
            return null
        }
    }
}
