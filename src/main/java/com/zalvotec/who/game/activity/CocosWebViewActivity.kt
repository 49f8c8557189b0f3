package com.zalvotec.who.game.activity

import com.zalvotec.core.gamestart.api.bean.V2GameConfig
import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView
import com.zalvotec.core.storage.sp.UserInfoSPManager
import unnamed.CocosVersionUtils
import unnamed.GsonHolder

/**
 * The web-engine game page ("/cocosgame/web"). GameProvider's web launches open it (IntentManager.gotoCocosWebGame
 * and WebGameStarter) with the V2GameConfig as a Gson string under "com.zalvotec.who.gameConfigStr". The game's
 * files are served from the Cocos resource root, which the base maps from [urlPrefix].
 */
class CocosWebViewActivity : BaseCocosWebViewActivity() {

    var gameConfig: V2GameConfig? = null

    override fun init() {
        activity = this
        gameConfig = GsonHolder.getGson().fromJson(intent.getStringExtra("com.zalvotec.who.gameConfigStr"), V2GameConfig::class.java)
        val view = BridgeWebView(this)
        setContentView(view)
        webView = view
        // The game's entry page sits in its own folder under the resource root, named by gameName.
        val gameName = gameConfig?.gameConf?.gameName
        initialUrl = if (gameName.isNullOrEmpty()) null else "$urlPrefix$gameName/index.html"
    }

    override fun getLocalBasePath(): String? {
        return CocosVersionUtils.getRootDir(UserInfoSPManager.getInstance().getCocosEngineType()) + "/"
    }

    /** A page that is finishing or destroyed no longer blocks a new game start. */
    fun isClosed(): Boolean {
        return isFinishing || isDestroyed
    }

    /** Passes a native command and its content on to the game page. */
    fun notificationNative(cmd: String, content: String) {
        webView?.callHandler(cmd, content, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity === this) {
            activity = null
        }
    }

    companion object {
        const val TAG = "CocosWebViewActivity"

        @JvmStatic
        var activity: CocosWebViewActivity? = null
    }
}
