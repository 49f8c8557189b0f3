/*
 * Hosts a Cocos2d-x game screen behind an ARouter route and forwards its lifecycle, input and
 * result callbacks to a CocosGameContainer delegate. onCreate builds that delegate and sets its
 * type to new or old Cocos from the intent's isNewCocosGame extra. onCreate also moves the
 * engine's content view into an inflated container layout. onCreateView sets the static instance,
 * so the companion's JS-to-native entry points can reach the live delegate. Microphone permission
 * goes through the permissions-dispatcher annotations, a settings-guide dialog and a delayed guide
 * window, and the result reaches the game as an opPermission/micPermissionOn message, either from
 * onRequestPermissionsResult or, after the dialog reports a grant, from onRestart.
 */
package com.zalvotec.who.game.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalvotec.business.base.R
import com.zalvotec.common.psm.provider.IFriendProvider
import com.zalvotec.core.widget.userNameView.UserNamePAGView
import com.zalvotec.proto.gateway.GatewayMessage
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.permission.PermissionGuard
import com.zalvotec.sdk.permission.bean.PermissionGroup

import org.cocos2dx.lib.Cocos2dxActivity
import org.cocos2dx.lib.Cocos2dxGLSurfaceView
import org.json.JSONException
import org.json.JSONObject

import com.zalvotec.common.core.base.app.BaseApplication
import unnamed.AppEnvConfig
import unnamed.AppBuildInfo
import unnamed.AppInfoSpManager
import unnamed.ClassRetainedMarker
import unnamed.FlowEventDispatcher
import unnamed.CocosGameContainer
import unnamed.CocosGamePermissionDispatcher
import unnamed.FlowParams
import unnamed.CocosVersionUtils
import unnamed.ConfirmCallback
import unnamed.ContainerRegistry
import unnamed.TrackEventReporter
import unnamed.GameActionListener
import permissions.dispatcher.NeedsPermission
import unnamed.OPRTCChannelManagerNew
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnNeverAskAgain
import unnamed.PageInfoListener
import unnamed.BasePermissionDialog
import unnamed.PermissionGuideWindow
import permissions.dispatcher.PermissionUtils
import unnamed.ProcessUtils
import unnamed.ProfileView
import unnamed.ResponseCallback2
import unnamed.ResponseHelper
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.RustDbInitializer
import unnamed.SystemBarUtil

@ClassRetainedMarker
@Route(path = "/cocosgame/enter")
class CocosGameActivity : Cocos2dxActivity(), GameActionListener, ProfileView, PageInfoListener {

    /**
     * Assigned only in onCreate and never cleared, and each forwarding override reaches it through
     * a safe call, so callbacks that arrive before onCreate are ignored.
     */
    private var gameDelegate: CocosGameContainer? = null

    // Old calls this when the game comes to the front; the game screen's title is the window's action bar.
    fun hideTitle() {
        actionBar?.hide()
    }
    /**
     * Dialog returned by PermissionGuard; it is kept so that a second request made while it is
     * showing is skipped.
     */
    private var permissionDialog: BasePermissionDialog? = null
    /**
     * Set through setRedDotVisible and cleared by permission results and by the dialog's grant or
     * deny callbacks; isLoggedIn returns this value.
     */
    var checkingPermission = false
    /**
     * Set by the dialog's grant callback; onRestart then sends the mic status to the game once and
     * clears it.
     */
    private var pendingMicCheck = false

    /**
     * Holds "newCocos" or "oldCocos" after readGameVersion; cleared in onDestroy.
     */
    private var gameVersion: String? = null
    var rtcFlag: Boolean = false
    /**
     * Guide window created by showVoicePermission; dismissPermissionWindow dismisses it and drops
     * the reference.
     */
    private var voicePermissionDialog: PermissionGuideWindow? = null
    /**
     * Starts true and becomes false the first time onNewIntent runs without the bringToFront
     * extra.
     */
    var firstLaunch = true
        private set

    override fun setCocosResPath() {
        cocosResPath = CocosVersionUtils.cocosNativeDir
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The stored pixel format is applied before super.onCreate so the base activity sees it,
        // then cleared, so a stored value serves a single launch.
        setPixelFormat(AppInfoSpManager.getInstance().cocosEnginePixelFormat)
        AppInfoSpManager.getInstance().cocosEnginePixelFormat = null
        super.onCreate(savedInstanceState)
        // onNewIntent repeats this injection after it calls setIntent.
        ARouter.getInstance().inject(this)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        configTheme()

        val intent = intent
        // Must run before the delegate is built, because the delegate's Cocos type is switched
        // from gameVersion.
        readGameVersion(intent)
        // Must follow super.onCreate, because it takes the decor view's first child as the view to
        // move.
        reparentCocosView()
        RustDbInitializer.initialize(applicationContext, AppBuildInfo.RUST_DB_NAME, "cocos")
        // The type switch comes before the delegate's onCreate, and that onCreate runs only if
        // onCreateView has already set instance.
        gameDelegate = CocosGameContainer().apply {
            gameVersion?.let { switchCocosType(it) }
            instance?.let { onCreate(it) }
        }
        (ARouter.getInstance().build("/friend/provider").navigation() as IFriendProvider)
            .friendInfoCache.attach(hashCode().toString())
        // Debug builds only: a non-zero kill count from ProcessUtils is passed with the app's
        // package name to killAfterDelay.
        if (AppEnvConfig.isDebug) {
            if (ProcessUtils.getKillCount() != 0){
                ProcessUtils.killAfterDelay(BaseApplication.getApplication().packageName, ProcessUtils.getKillCount())
            }
        }
        UserNamePAGView.isLowDevice = AppInfoSpManager.getInstance().isDeviceLevelLow
    }

    /**
     * On devices with a display notch, applies the default extra window flags and cutout mode 1.
     */
    private fun configTheme() {
        if (SystemBarUtil.hasNotch(this@CocosGameActivity)) {
            SystemBarUtil.addDefaultExtraFlags(window)
            SystemBarUtil.setCutoutMode(window, 1)
        }
    }

    /**
     * Publishes this activity as the static instance before the base class builds the GL surface
     * view.
     */
    override fun onCreateView(): Cocos2dxGLSurfaceView {
        instance = this
        return super.onCreateView()
    }

    /**
     * Detaches from the friend info cache under the same hashCode key that onCreate attached with.
     */
    override fun onDestroy() {
        (ARouter.getInstance().build("/friend/provider").navigation() as IFriendProvider)
            .friendInfoCache.detach(hashCode().toString())
        super.onDestroy()
        // After unregistering from the container registry, instance is cleared, so the companion's
        // callNative and notificationNative do nothing from then on.
        ContainerRegistry.getInstance().removeContainer(this)
        gameVersion = null
        CocosGameActivity.instance = null;
    }

    override fun onPause() {
        super.onPause()
        gameDelegate?.onPause()
    }

    override fun onResume() {
        super.onResume()
        gameDelegate?.onResume()
    }

    /**
     * An intent with a bringToFront extra only clears the fragments and keeps the running game.
     * Any other intent becomes the activity's intent, re-reads the Cocos type and relaunches the
     * delegate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val bundle = intent?.extras
        if (bundle?.containsKey("bringToFront") == true) {
            supportFragmentManager.let {
                val transaction = it.beginTransaction()
                it.fragments.forEach { fragment ->
                    transaction.remove(fragment)
                }
                // Removes the fragments synchronously, even when state has already been saved.
                transaction.commitNowAllowingStateLoss()
            }
            return
        }
        firstLaunch = false
        setIntent(intent)
        ARouter.getInstance().inject(this)
        intent?.let { readGameVersion(it) }
        gameVersion?.let {
            gameDelegate?.switchCocosType(it)
        }
        // Uses the static instance rather than this, and skips the launch when instance is null.
        CocosGameActivity.instance?.let {
            gameDelegate?.onLaunch(it)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        gameDelegate?.onConfigurationChanged(newConfig)
    }

    /**
     * The delegate sees the event first. If it reports the event trapped, its eventConsumed value
     * is returned and the base class never gets the event; otherwise, or when there is no
     * delegate, normal dispatch runs.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val eventResult = gameDelegate?.dispatchTouchEvent(ev)
        return if (eventResult?.trapped == true) eventResult.eventConsumed else super.dispatchTouchEvent(ev)
    }

    /**
     * Follows the same trap rule as dispatchTouchEvent.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val eventResult = gameDelegate?.onKeyDown(keyCode, event)
        return if (eventResult?.trapped == true) eventResult.eventConsumed else super.onKeyDown(keyCode, event)
    }

    /**
     * super is not called, so the delegate alone decides what Back does.
     */
    override fun onBackPressed() {
        gameDelegate?.onBackPressed()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        gameDelegate?.onTrimMemory(level)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        gameDelegate?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Example: isNewCocosGame = 1 gives "newCocos"; a missing extra reads as -1 and, like any
     * value other than 1, gives "oldCocos".
     */
    fun readGameVersion(intent: Intent) {
        gameVersion = if (intent.getIntExtra("isNewCocosGame", -1) == 1) "newCocos" else "oldCocos"
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        gameDelegate?.onWindowFocusChanged(hasFocus)
    }

    /**
     * The delegate's onRelease runs before the base onStart, and its onStart runs after it.
     */
    override fun onStart() {
        gameDelegate?.onRelease()
        super.onStart()
        gameDelegate?.onStart()
    }

    override fun onStop() {
        super.onStop()
        gameDelegate?.onStop()
    }


    override fun isLoggedIn(): Boolean {
        return checkingPermission
    }

    override fun onRestart() {
        super.onRestart()

        // Only after the dialog's grant callback: signals the delegate's multi-window change with
        // true and sends a fresh check as status 1 or 0.
        if (pendingMicCheck) {
            gameDelegate?.onMultiWindowChanged(true)
            try {
                val bean = JSONObject()
                bean.put("status", if (hasMicPermission()) 1 else 0)
                ContainerRegistry.getInstance().sendRawMessage("opPermission", "micPermissionOn", ResponseHelper.successJsonWithData(bean))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Cleared on every restart, so the status is sent at most once per grant callback.
        pendingMicCheck = false
    }

    /**
     * Starts the guide window plus the dispatcher's mic request.
     */
    override fun refreshItems() {
        showVoiceWithPermissionCheck()
    }

    override fun hasNewItems(): Boolean {
        return hasMicPermission()
    }

    /**
     * The red-dot flag is stored as checkingPermission.
     */
    override fun setRedDotVisible(c: Boolean) {
        checkingPermission = c
    }

    //权限
    fun hasMicPermission(): Boolean {
        // Checks RECORD_AUDIO against the static instance, not against this.
        return PermissionUtils.hasSelfPermissions(CocosGameActivity.instance, *requiredPermissions)
    }

    // 返回 true 表示权限弹窗已在显示
    private fun showMicPermissionDialog(): Boolean {
        // Any guide window is dismissed first, even when the method then returns early.
        dismissPermissionWindow()
        if (permissionDialog?.isShowing == true) {
            return true
        }

        // One microphone entry, made of an icon, a title and a description, for the settings
        // dialog.
        val micDialogItem = ArrayList<PermissionGroup>()
        micDialogItem.add(PermissionGroup(
                R.drawable.icon_permission_mp, resources.getString(com.zalvotec.sdk.permission.R.string.str_permission_mp), resources.getString(R.string.str_permission_mp_desc)))

        val activity = this
        // The dialog is posted to the UI thread and false is returned before it appears, so the
        // denial handlers go on with their reporting.
        runOnUiThread {
            showPermissionDialog(activity, micDialogItem)
        }
        return false
    }

    fun resumeGame() {
        gameDelegate?.refreshOldCocos()
    }

    /**
     * Only for an activity that is neither finishing nor destroyed: replaces the stored guide
     * window and calls showDelayed with 8.
     */
    fun showVoicePermission() {
        if (isActivityAlive(this)) {
            voicePermissionDialog = PermissionGuideWindow(this)
            voicePermissionDialog?.showDelayed(this, 8)
        }
    }

    fun reparentCocosView() {
        // Inflated without a parent, so it is attached only by the addView at the end.
        val vcElement = layoutInflater.inflate(com.zalvotec.who.game.R.layout.cocos_container_root, null) as FrameLayout
        val aggregator = vcElement.findViewById<RelativeLayout>(com.zalvotec.who.game.R.id.cocos_view_container)
        val controlRootLayout = window.decorView as ViewGroup
        // The decor view's first child must be a ViewGroup; otherwise the cast throws.
        val model = controlRootLayout.getChildAt(0) as ViewGroup

        //将cocos view layout 从控制view分离
        controlRootLayout.removeView(model)
        //将cocos view layout 添加到container layout中
        aggregator!!.addView(model)
        // 将container layout 添加屏幕
        controlRootLayout.addView(vcElement)
    }

    /**
     * Annotated for the RECORD_AUDIO dispatcher; when it runs it opens the mic settings dialog.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun showRationaleForRecordAudio(request: ConfirmCallback?) {
        WBLogger.Local.tag("platformRtc").d("-------showRationaleForRecordAudio--------request:$request")
        showMicPermissionDialog()
    }

    /**
     * On a plain denial, if the dialog was already showing nothing more happens. Otherwise pending
     * RTC mic switches are failed and a mic reject is reported with an empty last argument.
     */
    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    fun onRecordAudioDenied() {
        WBLogger.Local.tag("platformRtc").d("-------onRecordAudioDenied--------")
        val b = showMicPermissionDialog()
        if (b) {
            return
        }
        OPRTCChannelManagerNew.failPendingMicSwitches()
        TrackEventReporter.reportPermission(this, "mic", "normal", "reject", "")
    }

    /**
     * Works like the denial handler, except that no mic switches are failed and the report's last
     * argument is "yes".
     */
    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    fun onRecordAudioNeverAskAgain() {
        WBLogger.Local.tag("platformRtc").d("-------onRecordAudioNeverAskAgain--------")
        val b = showMicPermissionDialog()
        if (b) {
            return
        }
        TrackEventReporter.reportPermission(this, "mic", "normal", "reject", "yes")
    }

    /**
     * The dispatcher handles the result first. Then the first RECORD_AUDIO entry that has a grant
     * result is sent to the game. Example: permissions [CAMERA, RECORD_AUDIO] with grants [0, -1]
     * sends status 0.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        WBLogger.Logcat.tag("platformRtc").d("${simpleName}---onRequestPermissionsResult-isCheckPermission:${checkingPermission}")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        CocosGamePermissionDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
        try {
            val length = permissions.size
            for (i in 0 until length) {
                if (Manifest.permission.RECORD_AUDIO == permissions[i]) {
                    if (i < grantResults.size) {
                        val bean = JSONObject()
                        if (PermissionUtils.verifyPermissions(grantResults[i])) {
                            bean.put("status", 1)
                        } else {
                            bean.put("status", 0)
                        }
                        ContainerRegistry.getInstance().sendRawMessage("opPermission", "micPermissionOn", ResponseHelper.successJsonWithData(bean))
                    }
                    // The loop stops at the first RECORD_AUDIO entry, even when that entry has no
                    // matching grant result.
                    break
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Cleared whatever the outcome, including when no RECORD_AUDIO entry was present.
        checkingPermission = false
    }

    /**
     * Runs once the dispatcher has the permission: drops the guide window and signals the
     * delegate's multi-window change with false.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun showVoice() {
        dismissPermissionWindow()
        gameDelegate?.onMultiWindowChanged(false)
    }


    /**
     * Shows the guide window first, then hands off to the permissions-dispatcher, which runs
     * showVoice when the permission is granted or one of the annotated denial handlers otherwise.
     */
    fun showVoiceWithPermissionCheck() {
        WBLogger.Local.tag("platformRtc").d("-------showVoiceWithPermissionCheck--------")
        showVoicePermission()
        CocosGamePermissionDispatcher.showVoiceWithPermissionCheck(this)
    }

    fun dismissPermissionWindow() {
        if (voicePermissionDialog != null) {
            voicePermissionDialog?.dismiss()
            voicePermissionDialog = null
        }
    }

    /**
     * False when there is no delegate.
     */
    fun isGameReady(): Boolean = gameDelegate?.isCocosActive() ?: false

    fun stopGameSession() {
        gameDelegate?.onRestart()
    }

    /**
     * Static bridge for engine calls. callNative and notificationNative reach the activity through
     * instance and do nothing while it is null.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var instance: CocosGameActivity? = null
            private set

        val simpleName: String = CocosGameActivity::class.java.simpleName
        
        /**
         * A null instruction is forwarded as an empty string.
         */
        @JvmStatic
        fun callNative(instruction: String?) {
            // The JS -> native call carries a JSCallNativeModel (identifier + parameter): CocosBridge reads it under this cmd.
            instance?.gameDelegate?.onCocosMessage("CocosInteractiveWithNative", instruction ?: "")
        }

        @JvmStatic
        fun cocosGetGameConfig(): String? {
            return CocosGameContainer.getCurrentInfo()
        }

        /**
         * Forwards the event name and state as the delegate's message pair, with null replaced by
         * empty strings.
         */
        @JvmStatic
        fun notificationNative(eventName: String?, eventState: String?) {
            instance?.gameDelegate?.onCocosMessage(eventName ?: "", eventState ?: "")
        }

        /**
         * False for a null, finishing or destroyed activity.
         */
        private fun isActivityAlive(activity: Activity?): Boolean {
            return if (activity == null) {
                false
            } else !activity.isFinishing && !activity.isDestroyed
        }

        /**
         * 麦克风权限
         */
        private val requiredPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)

        /**
         * Keeps at most one dialog: if the stored one is still showing the method returns.
         * Otherwise it stores a new one whose grant and deny callbacks update this activity's
         * flags.
         */
        private fun showPermissionDialog(activity: CocosGameActivity, items: List<PermissionGroup>) {
            activity.permissionDialog?.run {
                if (isShowing) {
                    return
                }
            }

            activity.permissionDialog = PermissionGuard.requestPermissionsOpenSettings(
                    activity,
                    items,
                    { onPermissionGranted(activity) },
                    { onPermissionDenied(activity, it) })
        }

        /**
         * A grant only flags the check; onRestart sends the status message later.
         */
        private fun onPermissionGranted(activity: CocosGameActivity) {
            activity.checkingPermission = false
            activity.pendingMicCheck = true
        }

        /**
         * A denial clears the check flag and fails the pending RTC mic switches.
         */
        private fun onPermissionDenied(activity: CocosGameActivity, it: BasePermissionDialog?) {
            activity.checkingPermission = false
            OPRTCChannelManagerNew.failPendingMicSwitches()
        }
    }

    /**
     * Commands are handed to the delegate's old-Cocos parameter path.
     */
    override fun dispatchCommand(cmd: String, data: String) {
        gameDelegate?.forwardOldCocosParams(cmd, data)
    }

    override fun updatePage(
        actionName: String,
        message: com.google.protobuf.AbstractMessageLite<*, *>?,
        pageInfo: GatewayMessage.OPPageInfo?,
        bridgeCallback: ResponseCallback2
    ) {
        // Page updates use the delegate's handleBridgeAction, while showPage uses
        // dispatchBridgeAction.
        gameDelegate?.apply {
            handleBridgeAction(actionName, message, pageInfo, bridgeCallback)
        }
    }

    override fun showPage(
        actionName: String,
        message: com.google.protobuf.AbstractMessageLite<*, *>?,
        pageInfo: GatewayMessage.OPPageInfo?,
        bridgeCallback: ResponseCallback2
    ) {
        gameDelegate?.apply {
            dispatchBridgeAction(actionName, message, pageInfo, bridgeCallback)
        }
    }

    /**
     * Wraps the speakers string in FlowParams with cyrabexRiverCocos, opRtc and liveVolume, then
     * dispatches it under cyrabexRiverCocos.
     */
    override fun showTag(speaksStr: String) {
        var data = FlowParams.of("cyrabexRiverCocos", "opRtc", "liveVolume", speaksStr)
        FlowEventDispatcher.getInstance().dispatch("cyrabexRiverCocos",data)
    }
}
