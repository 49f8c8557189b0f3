/*
 * Shows a web page as a draggable pet inside a caller-supplied ViewGroup, using one BridgeWebView
 * that is reused across parents. Showing creates or reuses the WebView, moves it into the parent
 * and attaches a ViewDragger. After layout, it sets the drag bounds and restores the position
 * saved for the current scene type in UserPreferences. Drag end saves the position as "x_y" under
 * a per-scene key. Keyboard inset changes and parent size changes share backupPosition,
 * keyboardVisible and manuallyBackedUp: they push the pet up inside a shrunken parent and later
 * move it back. clearPet detaches the pet but keeps the instance; release also releases the
 * WebView.
 */
package com.zalvotec.common.psm.relationPet

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zalvotec.core.hybrid.view.widget.webview.BridgeWebView
import com.zalvotec.sdk.log.WBLogger
import java.lang.ref.WeakReference
import org.json.JSONObject
import unnamed.DensityUtils
import unnamed.ViewDragger
import unnamed.UserPreferences
import unnamed.ViewClickBinder
import unnamed.WebSettingsConfigurator

/**
 * 关联宠物管理类
 * <p>
 * 负责管理关联宠物的 WebView 生命周期和位置更新。
 */
class RelationPetManager {
    private var webView: BridgeWebView? = null// 关联宠物 WebView 实例
    private var dragController: ViewDragger? = null// 拖拽控制器
    private var defaultPosition: Pair<Int, Int> = Pair(0, 0) // 默认位置
    private var parentRef: WeakReference<ViewGroup>? = null// 父布局引用
    private var contextRef: WeakReference<Context>? = null// 保留一个非强引用的Context, 用于安全释放
    /**
     * Set only when a new WebView is created, so the first show after creation skips OnPetClean;
     * that show then resets the flag.
     */
    private var pendingClean = false
    /**
     * Last height passed to onParentSizeChanged. It starts at 0, so the first call with a real
     * height always passes the equality check.
     */
    private var parentHeight = 0 // 记录父布局高度
    private var backupPosition: Pair<Int, Int>? = null  // 逻辑备份，用来键盘弹出隐藏后恢复控件位置
    private var keyboardVisible = false//是否已经显示键盘
    private var manuallyBackedUp = false //是否已被手动备份
    /**
     * Read later by the posted layout block and by the drag end listener, so positions are saved
     * under whatever scene is current at that moment.
     */
    private var sceneType: Int = NO_SCENE//当前场景类型


    // 使用默认的 120dp 宽高展示宠物
    fun showRelationPet(url: String, parent: ViewGroup, sceneType: Int): RelationPetManager {
        return showRelationPetWithSize(url, parent, sceneType, DensityUtils.dp2px(120), DensityUtils.dp2px(120))
    }

    /**
     * 展示关联宠物（添加 WebView 与拖拽控件）
     *
     * @param petUrl 宠物 URL（直接使用，调用方负责构建完整 URL）
     * @param parent 父容器
     * @param sceneType 场景类型，使用 PetSceneType 常量
     */
    fun showRelationPetWithSize(petUrl: String, parent: ViewGroup, sceneType: Int, width: Int, height: Int): RelationPetManager {
        // Uses reference equality. A cleared weak reference (after clearPet or garbage collection)
        // counts as a changed parent, so the pet is added and loaded again.
        val parentChanged = if (parentRef?.get() == parent) false else true
        WBLogger.tag(TAG).d("showRelationPet: $petUrl, parent: $parent, parentHasChanged: $parentChanged")
        if (!parentChanged) {
            WBLogger.tag(TAG).d("当前宠物已展示在 parent - $parent, 无需重新加载渲染...")
            return this
        }
        val context = parent.context
        // Must run before the pendingClean check below, because creating the WebView is what sets
        // that flag.
        val currentWebView = getOrCreateWebView(context)
        parentRef = WeakReference(parent)
        contextRef = WeakReference(parent.context)
        this.sceneType = sceneType
        currentWebView.setBackgroundColor(Color.TRANSPARENT)
        currentWebView.bindContext(parent.context)
        registerBridgeHandler(currentWebView)
        WebSettingsConfigurator.configure(currentWebView.settings)
        // 检查 WebView 是否有父容器，如果有则将其从父容器中移除
        (currentWebView.parent as? ViewGroup)?.removeView(currentWebView)
        // 添加到父容器，显式指定子视图的宽度和高度
        parent.addView(currentWebView, ViewGroup.LayoutParams(width, height))
        // 设置拖拽控制器
        setupDragging(currentWebView)
        // 等父容器布局完成后设置边界并恢复位置
        parent.post {
            // 当前方法设置当前parent可以移动的区域
            val w = parent.width
            val h = parent.height
            // The parent may not be measured yet. A zero size skips setting bounds, and
            // updatePetPosition then returns early if the dragger has no bounds.
            if (w > 0 && h > 0) {
                setPetBoundaries(0, 0, w, h)//重置拖拽的父视图边界
            }
            // 恢复，根据sceneType 获取最后一次拖拽位置
            recoverPositionForScene(this.sceneType)
        }
        // 新创建的 WebView 不发送 OnPetClean
        if (!pendingClean) {
            // Only a reused WebView gets OnPetClean, sent to its old page before the new URL
            // loads.
            sendPetClean(currentWebView)
        } else {
            pendingClean = false
        }
        // 加载指定URL作为页面
        loadPetUrl(currentWebView, petUrl)

        return this
    }

    /**
     * 更新宠物位置
     * @param x 目标位置
     * @param y 目标位置
     */
    fun updatePetPosition(x: Int, y: Int): RelationPetManager {
        Log.d(TAG, "updatePetPosition: $x, $y")
        val wv = webView ?: return this
        val dc = dragController ?: return this
        // Without bounds there is nothing to clamp against, so the view is not moved.
        val rect = dc.getBounds() ?: return this

        // 计算可用区域的最大可移动范围，保证宠物不会超出可移动区域
        // 最终复合计算：
        // 1. 确保 x 不小于可移动区域的左边界（rect.left）
        // 2. 如果可移动区域的右边界（rect.right）大于宠物宽度（wv.width），则右最大可值边界为 rect.right - wv.width
        //    否则右最大可值边界为可移动区域的左边界（rect.left）
        // 3. 综合1和2，确保目标位置既不小于左边界，也不超过右最大可值边界，保证宠物始终在允许的水平范围内
        val maxX = if (rect.right > wv.width) rect.right - wv.width else rect.left
        // 确保 y 不小于可移动范围的上边界
        // 如果下边界大于宠物高度，则最大允许 y 坐标为 (下边界 - 宠物高度)，否则为上边界
        val maxY = if (rect.bottom > wv.height) rect.bottom - wv.height else rect.top
        // 计算最终允许的新 X 坐标，保证不小于左边界且不大于最大允许值
        val realX = Math.max(rect.left, Math.min(x, maxX))
        // Example: with bounds (0,0,1080,1920) and a 300px-wide pet, maxX is 780, so x=900 becomes
        // 780 and x=-50 becomes 0. If the pet is at least as wide as rect.right, maxX falls back
        // to rect.left and the pet is pinned left.
        val realY = Math.max(rect.top, Math.min(y, maxY))
        Log.d(TAG, "updatePetPosition real: $realX, $realY")

        // Setting x and y moves the view by translation relative to its layout position, so parent
        // layout does not reset it.
        wv.x = realX.toFloat()
        wv.y = realY.toFloat()
        return this
    }

    /**
     * 设置默认位置
     */
    fun setDefaultPosition(x: Int, y: Int): RelationPetManager {
        defaultPosition = Pair(x, y)
        return this
    }

    /**
     * 设置拖拽
     */
    private fun setupDragging(wv: BridgeWebView) {
        // Drag end truncates floats, e.g. 120.7,300.2 is saved as "120_300" under
        // "RelationPet_SCENE_1". Drag start drops any keyboard backup so a manual move is not
        // undone on restore.
        dragController = ViewDragger.attachTo(wv) //拖拽控制
            .setOnDragStartListener {
                // 一旦有外部拖拽，重置键盘缓存位置
                backupPosition = null
            }
            .setOnEndListener { newX: Float, newY: Float ->//拖拽抬起时，保存位置
                UserPreferences.getInstance().setString(buildSceneKey(sceneType), toPositionKey(newX.toInt(), newY.toInt()))
            }
    }

    /**释放资源 - 清理宠物、释放 WebView 并将引用置空**/
    fun release() {
        // clearPet runs first so the view leaves its parent and the state resets. The next show
        // then creates a fresh WebView with pendingClean set.
        clearPet()
        webView?.release()
        webView = null
        dragController = null
    }

    /**
     * 获取或创建 WebView 实例
     */
    private fun getOrCreateWebView(context: Context): BridgeWebView {
        if (webView == null) {
            // Built on the application context; the parent's context is attached afterwards
            // through bindContext in showRelationPetWithSize.
            webView = BridgeWebView(context.applicationContext)
            // 首次创建时标记，跳过本次 OnPetClean 发送
            pendingClean = true
        }
        // Safe to assert here because the field was checked or assigned just above.
        return webView!!
    }

    /**
     * 加载宠物URL
     */
    private fun loadPetUrl(wv: BridgeWebView, url: String) {
        WBLogger.tag(TAG).d("loadPetUrl: $url")
        // Failures from updateHostname or loadUrl are only logged, so the show call still returns
        // normally.
        try {
            wv.updateHostname(url)
            wv.loadUrl(url)
        } catch (e: Exception) {
            WBLogger.tag(TAG).e("Failed to load pet URL: $url", e)
        }
    }

    /**
     * 发送 PET_CLEAN 事件
     */
    private fun sendPetClean(wv: BridgeWebView) {
        // Both JS events go through the "WebInteractiveWithNative" handler as {"identifier": ...}
        // JSON, with no response callback.
        val cleanData = JSONObject()
        cleanData.put("identifier", "OnPetClean")
        wv.callHandler("WebInteractiveWithNative", cleanData.toString(), null)
    }

    /**
     * 发送点击事件给JS
     */
    private fun sendPetClickEvent(wv: BridgeWebView) {
        val data = JSONObject()
        data.put("identifier", "OnPetClick")
        wv.callHandler("WebInteractiveWithNative", data.toString(), null)
    }

    /**
     * 注册 BridgeHandler
     */
    private fun registerBridgeHandler(wv: BridgeWebView) {
        // 点击事件 → JS
        ViewClickBinder.setOnClick(wv) { sendPetClickEvent(wv) }
    }

    /**
     * Also called from showRelationPetWithSize and onParentSizeChanged with (0,0,width,height),
     * which replaces any bounds set here earlier.
     */
    fun setPetBoundaries(petMinX: Int, petMinY: Int, petMaxX: Int, petMaxY: Int): RelationPetManager {
        WBLogger.tag(TAG).d(TAG, "setPetBoundaries: $petMinX, $petMinY, $petMaxX, $petMaxY")
        dragController?.setBounds(petMinX, petMinY, petMaxX, petMaxY)
        return this
    }

    /**
     * 构建场景 Key
     */
    private fun buildSceneKey(sceneType: Int): String {
        // 拼接字符串生成sceneType唯一的key → 例如：RelationPet_SCENE_1
        return "RelationPet_SCENE_$sceneType"
    }

    /**
     * 转换 position 为 key
     */
    private fun toPositionKey(x: Int, y: Int): String {
        // 根据x and y 值生成一个唯一的key → 例如：100_200
        return "${x}_${y}"
    }

    /**
     * 根据场景恢复宠物位置
     */
    private fun recoverPositionForScene(sceneType: Int): RelationPetManager {
        WBLogger.tag(TAG).d(TAG, "recoverPositionForScene: sceneType: $sceneType")
        // For scene 1 this reads "RelationPet_SCENE_1". A saved "100_200" becomes (100,200) and is
        // then clamped by updatePetPosition.
        var savedPosition = UserPreferences.getInstance().getString(buildSceneKey(sceneType))
        val pairInt = parsePosition(savedPosition)
        if (pairInt == null) {
            // 无记录，使用默认位置
            WBLogger.tag(TAG).d(TAG, "recoverPositionForScene use default position: $defaultPosition")
            updatePetPosition(defaultPosition.first, defaultPosition.second)
            return this
        }
        updatePetPosition(pairInt.first, pairInt.second)
        return this
    }

    /**
     * 解析 position 字符串为 (x, y) 坐标
     * 例如：parsePosition("100_200") 返回 Pair(100, 200)
     */
    private fun parsePosition(s: String?): Pair<Int, Int>? {
        // 1. 如果字符串为空，直接返回 null
        if (s.isNullOrEmpty()) return null
        // 2. 按 "_" 分割字符串，得到 x 和 y
        val parts = s.split("_")
        if (parts.isEmpty()) return null
        // Example: "100_200" splits into ["100","200"], giving Pair(100, 200); only the first two
        // parts are used.
        return Pair(parts[0].toInt(), parts[1].toInt())
    }

    /**
     * 设置键盘监听器的开启或关闭
     */
    fun setInsetsListenerEnabled(enabled: Boolean, activity: Activity?): RelationPetManager {
        if (enabled) {
            addInsetsListener(activity)
        } else {
            removeInsetsListener(activity)
        }
        return this
    }

    /**
     * 键盘遮挡的一些监听
     */
    private fun addInsetsListener(activity: Activity?) {
        if (activity == null) return
        val rootView: View = activity.window?.decorView ?: return
        // Replaces any other insets listener on the decor view. Both return paths pass the insets
        // on to default handling.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val imeVisible = insets.getInsets(WindowInsetsCompat.Type.ime())
            // The keyboard counts as shown whenever the IME inset has any bottom height.
            val newVisible = imeVisible.bottom > 0

            // Only show/hide transitions go on; repeated insets with the same visibility are
            // passed through unchanged.
            if (keyboardVisible == newVisible) return@setOnApplyWindowInsetsListener ViewCompat.onApplyWindowInsets(v, insets)  // 布尔值没变化，不回调

            // Updated before the callbacks, so onKeyboardShow reaches onParentSizeChanged with
            // keyboardVisible true, and onKeyboardHide sees it false and restores.
            keyboardVisible = newVisible
            webView?.let {
                if (newVisible) onKeyboardShow(it)
                else onKeyboardHide(it)
            }
            ViewCompat.onApplyWindowInsets(v, insets)
        }
    }

    private fun removeInsetsListener(activity: Activity?) {
        if (activity == null) return
        activity.window?.decorView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
        }
    }

    private fun backupPosition(wv: BridgeWebView) {
        // Keeps the first backup only. Later calls do not overwrite it until a drag start or
        // restorePosition clears it.
        if (backupPosition == null) {
            backupPosition = wv.x.toInt() to wv.y.toInt()
            Log.d(TAG, "backupPosition=$backupPosition")
        }
    }

    fun markManualBackup() {
        val wv = webView ?: return
        // Forces onParentSizeChanged onto the shrink path even when no keyboard is shown.
        manuallyBackedUp = true
        backupPosition(wv)
    }

    /**
     * 解除手动备份的状态，强制重新检测位置是否需要恢复或限制。
     */
    fun resetManualBackup() {
        manuallyBackedUp = false
        // If the parent height equals parentHeight, onParentSizeChanged returns at once, so
        // nothing is restored here.
        parentRef?.get()?.let {
            onParentSizeChanged(it.width, it.height)
        }
    }

// 手动调用onParentSizeChanged 时，也能自动区分键盘弹窗事件，手动备份事件，parent变化时间 3种场景下处理不同的操作以此来保证位置正常

    /**
     * 父布局大小变化时的回调
     *
     * @param width  当前父布局的宽度
     * @param height 当前父布局的高度
     */
    fun onParentSizeChanged(width: Int, height: Int) {
        val oldHeight = parentHeight  // 记录父布局变化前的高度（用于判断是否真的变了）
        parentHeight = height         // 更新新的高度，供后续逻辑使用
        // Example: 1920 then 1920 does nothing; only a real height change moves the pet.
        if (oldHeight == height) return//高度没变化，不执行逻辑

        if (width > 0 && height > 0) setPetBoundaries(0, 0, width, height) //更新 pet 的活动范围
        Log.d(TAG, "onParentSizeChanged: $oldHeight $height")

        webView?.let { wv ->
            Log.d(TAG, "onParentSizeChanged: isManuallyBackup=$manuallyBackedUp, isKeyboardVisible=$keyboardVisible, backupPosition=${backupPosition}")
            // Shrink when a manual backup is active, the keyboard is up, or there is no backup.
            // Otherwise a backup exists with no reason to keep it, so the pet goes back.
            if (manuallyBackedUp || keyboardVisible || backupPosition == null) {
                handleContainerShrink(wv, height)
                return
            }

            // fallback: 如果都没满足，尝试还原
            restorePosition(wv)
        }
    }

    /**
     * 当键盘弹出时，保存当前 WebView 位置，并强制将其移动到安全区域，避免被键盘遮住。
     */
    private fun onKeyboardShow(wv: BridgeWebView) {
        WBLogger.tag(TAG).d(TAG, "onKeyboardShow")
        backupPosition(wv)
        // Uses the parent's current size. If the parent has not resized yet, the height matches
        // and the move waits for a later size callback.
        parentRef?.get()?.let { onParentSizeChanged(it.width, it.height) }
    }

    /**
     * 键盘收起时，恢复 WebView 到原来的位置（如果有备份位置）。
     */
    private fun onKeyboardHide(wv: BridgeWebView) {
        WBLogger.tag(TAG).d(TAG, "onKeyboardHide")
        if (!keyboardVisible) {
            restorePosition(wv)
        }
    }

    /**
     * 处理父容器收缩时，确保动画视图不会超出安全区域边界。
     * 如果超出，自动移动宠物到底部，以保肉眼可见性。
     */
    private fun handleContainerShrink(layout: BridgeWebView, newHeight: Int) {
        // Checks against the backed-up y, not the current one. Example: backup y=1500, height 300,
        // newHeight 1200 gives bottom 1800 > 1200, so y becomes 900. A parent shorter than the pet
        // puts y at 0.
        val defaultPos = backupPosition ?: run {
            Log.d(TAG, "handleParentSizeChanged: backupPosition == null return")
            return
        }
        val viewBottom = defaultPos.second + layout.height
        Log.d(TAG, "handleContainerShrink: y=${layout.y} height=${layout.height} viewBottom=$viewBottom newHeight=$newHeight")
        if (viewBottom > newHeight) {
            val safeY = (newHeight - layout.height).coerceAtLeast(0)
            Log.d(TAG, "handleContainerShrink translate safeY=$safeY")
            layout.y = safeY.toFloat()
        }
    }

    /**
     * 还原上一次保存的位置（如果有）
     */
    private fun restorePosition(wv: BridgeWebView) {
        Log.d(TAG, "restorePosition: $backupPosition")
        // Posted so it runs after pending layout. The values were already taken, so clearing the
        // field right after does not affect the restore.
        backupPosition?.let { (x, y) ->
            wv.post { updatePetPosition(x, y) }
        }
        backupPosition = null
    }

    /**
     * 清理/移除宠物 WebView，但不销毁实例
     */
    fun clearPet() {
        webView?.let {
            // Loading a blank page stops the current content while keeping the instance.
            // backupPosition and sceneType are not reset here.
            it.loadUrl("about:blank")
            (it.parent as? ViewGroup)?.removeView(it)
            // The Activity bound by showRelationPet is let go; the next show binds its own.
            it.wrappedContext = null
        }
        // With parentRef cleared, the next show treats any parent as new and reloads.
        contextRef = null
        parentRef = null // 清理弱引用
        keyboardVisible = false
        manuallyBackedUp = false
    }

    fun isAttachedTo(parent: ViewGroup): Boolean {
        // Reference comparison with the parent currently holding the pet; false after clearPet.
        return parent == parentRef?.get()
    }

    //!!!如果宠物跟随activity的生命周期，则需手动调用该方法监听关闭时，触发清理操作。
    fun onActivityDestroyed(activity: Activity?) {
        // 确保是当前持有的 Activity 才执行清理
        val ctx = contextRef?.get()
        // Compares the stored parent context with the activity by reference. If both are null,
        // clearPet still runs.
        if (ctx != activity) {
            return  // 不是当前宠物关联的 Activity，不处理
        }
        // 调用清理方法
        clearPet()
    }

    /** 场景类型 **/
    @Retention(AnnotationRetention.SOURCE)
    annotation class PetSceneType

    /**
     * The lazy instance is created once on first access under the default synchronized lazy mode.
     */
    companion object {
        const val TAG: String = "RelationPetManager"
        /** 默认场景代码 **/
        const val NO_SCENE: Int = -1
        /** 场景代码 1 **/
        const val SCENE_ONE: Int = 1
        /** 场景代码 3 **/
        const val SCENE_THREE: Int = 3

        /**
         * 提供全局单例实例的访问方法。
         *
         * @return RelationPetManager 单例对象
         */
        @JvmStatic
        val instance: RelationPetManager by lazy { RelationPetManager() }
    }
}
