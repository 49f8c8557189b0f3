/*
 * Filters incoming push events, queues up to ten of them and shows them one at a time as floating
 * bars over the top activity. enqueue runs each event through shouldShowEvent against the current
 * activity, display mode and chat uid, drops the oldest queued event when the queue is full, and
 * wakes a background poller thread. The poller takes one event, waits while paused, sets
 * isShowing, posts the event to a main-thread handler and then sleeps on wakeMonitor until
 * isShowing is cleared. handleEvent, on the main thread, builds a bar chosen by pushType and
 * installs its view through FloatingX. It clears isShowing from the bar's dismiss callback, or at
 * once when there is no top activity, which lets the poller move on to the next event.
 */
package com.zalvotec.core.internalpush

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxGravity
import com.zalvotec.core.internalpush.bean.PushSnackEvent
import com.zalvotec.core.internalpush.event.EventManager
import com.zalvotec.core.internalpush.snack.strategy.playwith.PlayWithSnackBarStrategy
import com.zalvotec.sdk.log.WBLogger
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.thread
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityClassNames
import unnamed.ActivityHolder
import unnamed.DebugFlags
import unnamed.DefaultSnackBar
import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.listener.IFxTouchListener
import com.petterp.floatingx.view.IFxInternalHelper
import unnamed.SnackBarCallback
import unnamed.SnackBarView
import unnamed.SnackBarWrapper

/**
 * Private constructor, so instances come only from obtain or getOrCreate, which share one
 * instance.
 */
class InnerPushClient private constructor(private val appContext: Context) {
    companion object {
        /**
         * Capacity of pendingEvents; enqueue drops the oldest waiting event rather than go past
         * it.
         */
        const val MAX_QUEUE_SIZE = 10

        @Volatile
        private var instance: InnerPushClient? = null

        @JvmStatic
        fun obtain(context: Context): InnerPushClient? {
            // Double-checked creation on a volatile field. The application context is kept so no
            // activity is held by the singleton.
            if (instance == null) {
                synchronized(InnerPushClient::class.java) {
                    if (instance == null) {
                        instance = InnerPushClient(context.applicationContext)
                    }
                }
            }
            return instance
        }

        /**
         * Delegates to obtain, so both names return the same single instance.
         */
        @JvmStatic
        fun getOrCreate(context: Context): InnerPushClient? = obtain(context)
    }

    /**
     * Called on the poller thread, not the main thread: onQueueEmpty each time the loop finds the
     * queue empty, and onEventReady just before an event is posted for display.
     */
    interface QueueListener {
        fun onEventReady()
        fun onQueueEmpty()
    }

    /** 推送条被点击 */
    interface ClickCallback {
        fun onClick(event: PushSnackEvent)
    }

    /**
     * Set by the poller just before it posts an event and cleared by handleEvent's dismiss
     * callback or its no-activity path; the poller sleeps while it is true, and signalQueue sends
     * no notify while it is true.
     */
    private var isShowing = false
    /**
     * Waited on only by the poller, through waitQueue, both when the queue is empty and while a
     * bar is shown.
     */
    private val wakeMonitor = Object()
    /**
     * Guards paused; resume notifies on it to release a poller blocked in its pause check.
     */
    private val pauseMonitor = Object()

    @Volatile
    private var paused = false
    /**
     * Bounded FIFO of filtered events: enqueue adds at the tail and the poller takes from the
     * head.
     */
    private val pendingEvents = LinkedBlockingDeque<PushSnackEvent>(MAX_QUEUE_SIZE)
    /**
     * Held by the poller from takeFirst until the message is posted, and by handleEvent while it
     * clears isShowing, so a clear waits until a post in progress has finished.
     */
    private val eventLock: Lock = ReentrantLock()
    /**
     * View of the bar on screen; its hashCode string is the FloatingX tag used to install, show
     * and cancel it.
     */
    private var currentView: View? = null
    private var currentSnackBar: SnackBarView? = null
    /**
     * Compared with the uid carried inside a 1014 chat url while the chat activity is current.
     */
    private var chatUid: String? = null

    fun getCurrentSnackBar(): SnackBarView? = currentSnackBar

    fun setChatUid(uid: String?) {
        chatUid = uid
    }

    /**
     * Read by shouldShowEvent: 2 rejects types 1012, 1008 and 1009 and 1014 chat links in the
     * battle-match activity; 1 rejects 1014 chat links for a uid other than chatUid in the chat
     * activity.
     */
    private var displayMode = 0

    /**
     * Mode 2 also clears the queue and dismisses the bar on screen through applyDisplayMode; other
     * modes only change later filtering.
     */
    fun setDisplayMode(mode: Int) {
        displayMode = mode
        applyDisplayMode()
    }

    /**
     * Invoked on every click of a shown bar, after the EventManager listener call made for
     * pushType 1.
     */
    private var clickCallback: ClickCallback? = null

    fun setClickCallback(callback: ClickCallback?) {
        clickCallback = callback
    }

    private var queueListener: QueueListener? = null

    fun setQueueListener(listener: QueueListener?) {
        queueListener = listener
    }

    fun getQueueListener(): QueueListener? = queueListener

    /**
     * Bound to the main looper, so handleEvent and all view work run on the UI thread; a message
     * without a bundle or without a "snackbar" parcelable is ignored.
     */
    private val mainHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val data = msg.data ?: return
            val event = data.getParcelable<PushSnackEvent>("snackbar") ?: return
            handleEvent(event)
        }
    }

    /**
     * The poller thread starts once, when the singleton is built, and its loop has no exit
     * condition.
     */
    init {
        startPoller()
    }

    /**
     * Returns the uid field of a JSON string, or an empty string when the input is empty, not JSON
     * or lacks uid; for example {"uid":"42"} gives "42".
     */
    private fun parseUid(info: String): String {
        return if (!TextUtils.isEmpty(info)) {
            try {
                JSONObject(info).getString("uid")
            } catch (e: JSONException) {
                e.printStackTrace()
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Safe to call from any thread; filtering uses the activity and mode at arrival time, not at
     * display time.
     */
    fun enqueue(event: PushSnackEvent) {
        if (!shouldShowEvent(event)) {
            return
        }
        try {
            // With ten events waiting, the oldest is removed first: events 1 to 10 queued plus
            // event 11 leaves 2 to 11.
            if (pendingEvents.size == MAX_QUEUE_SIZE) {
                pendingEvents.removeFirst()
            }
            pendingEvents.put(event)
            // Wakes the poller only if it waits on an empty queue; while a bar is shown, the
            // poller picks up the new event after the bar is dismissed.
            signalQueue()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * isShowing is not touched here, so the poller keeps waiting until the dismiss callback in
     * handleEvent clears it.
     */
    fun dismissAll() {
        pendingEvents.clear()
        if (currentSnackBar != null && currentSnackBar!!.isShown) {
            currentSnackBar!!.dismiss()
        }
    }

    /**
     * A bar already on screen stays; the poller checks the flag only after taking the next event
     * and holds that event until resume.
     */
    fun pause() {
        synchronized(pauseMonitor) {
            WBLogger.Logcat.tag("WbBarrage").d("内部push被外部调用暂停了")
            paused = true
        }
    }

    fun resume() {
        synchronized(pauseMonitor) {
            WBLogger.Logcat.tag("WbBarrage").d("内部push被外部调用resume了")
            paused = false
            // notifyAll releases a poller blocked in its pause wait, which then shows the event it
            // was holding.
            pauseMonitor.notifyAll()
        }
    }

    private fun applyDisplayMode() {
        if (displayMode == 2) {
            dismissAll()
        }
    }

    // 轮询线程：队列为空时等待唤醒，每发出一个 push 后等待它消失再继续
    private fun startPoller() {
        thread(name = "inner_push_poller") {
            while (true) {
                // An empty queue reports onQueueEmpty and then waits; the queue is checked again
                // under wakeMonitor so an event enqueued in between is not missed.
                if (pendingEvents.isEmpty()) {
                    if (queueListener != null) {
                        queueListener!!.onQueueEmpty()
                    }
                    synchronized(wakeMonitor) {
                        if (pendingEvents.isEmpty()) {
                            waitQueue()
                        }
                    }
                } else {
                    try {
                        eventLock.lock()
                        val event: PushSnackEvent = pendingEvents.takeFirst()!!
                        // Pause is checked after the event is taken, so while paused that one
                        // event is out of the queue and dismissAll does not clear it.
                        synchronized(pauseMonitor) {
                            if (paused) {
                                WBLogger.Logcat.tag("WbBarrage").d("内部push被暂停了，等待被唤醒")
                                pauseMonitor.wait()
                            }
                        }
                        if (queueListener != null) {
                            queueListener!!.onEventReady()
                        }
                        WBLogger.Logcat.tag("WbBarrage").d("展示下一个内部push")
                        // isShowing is set before the message is posted, so a dismissal that
                        // happens before the wait below is not overwritten.
                        isShowing = true
                        // The event reaches the main thread as a Parcelable under the key
                        // "snackbar", the key mainHandler reads.
                        mainHandler.sendMessage(
                            mainHandler.obtainMessage().apply {
                                val bundle = Bundle().apply {
                                    putParcelable("snackbar", event)
                                }
                                data = bundle
                            }
                        )
                        eventLock.unlock()
                        // Sleeps until the shown push is dismissed; isShowing is checked under
                        // wakeMonitor so a dismissal before this wait starts is not lost.
                        synchronized(wakeMonitor) {
                            // Any wakeup that leaves isShowing true makes the poller wait again.
                            while (isShowing) {
                                waitQueue()
                            }
                        }
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * notify is enough because wakeMonitor has a single waiter, the poller.
     */
    private fun signalQueue() {
        synchronized(wakeMonitor) {
            if (!isShowing) {
                wakeMonitor.notify()
            }
        }
    }

    /**
     * Callers already hold wakeMonitor, so this reentrant lock adds nothing and wait releases the
     * monitor until notified; an interrupt is logged and treated as a wakeup, and callers recheck
     * their condition.
     */
    private fun waitQueue() {
        synchronized(wakeMonitor) {
            try {
                wakeMonitor.wait()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * True when the current activity matches any of ten class names looked up by key; used only
     * for types 2019 and 2021.
     */
    private val isInGameActivity: Boolean
        get() = ActivityHolder.isActivityOf(
            appContext,
            ActivityClassNames.get("CocosGameActivityClassName")
        ) || ActivityHolder.isActivityOf(
            appContext,
            ActivityClassNames.get("CocosWebViewActivityClassName")
        ) || ActivityHolder.isActivityOf(
            appContext,
            ActivityClassNames.get("NativeGameActivityClassName")
        ) || ActivityHolder.isActivityOf(
            appContext,
            ActivityClassNames.get("NativeGamePaintActivityClassName")
        ) || ActivityHolder.isActivityOf(
            appContext,
            ActivityClassNames.get("GameNativeActivityClassName")
        ) || ActivityHolder.isActivityOf(
            appContext,
            ActivityClassNames.get("UnityGameActivityClassName")
        ) || ActivityHolder.isActivityOf(
            appContext,
            ActivityClassNames.get("WbUnityGameActivityClassName")
        ) || ActivityHolder.isActivityOf(
            appContext,
            ActivityClassNames.get("ThirdHGameActivityClassName")
        ) || ActivityHolder.isActivityOf(
            appContext,
            ActivityClassNames.get("ThirdVGameActivityClassName")
        ) || ActivityHolder.isActivityOf(
            appContext,
            ActivityClassNames.get("AudioRoomActivityClassName")
        )

    /**
     * Checks run in order: null, types 2019 and 2021, a url or type 2016 while one of four game
     * activities is current, the 1012/1008/1009 group, any other type except 1014 (accepted), and
     * finally 1014 by its url.
     */
    private fun shouldShowEvent(event: PushSnackEvent?): Boolean {
        if (event == null) {
            return false
        }

        // 判断是否在游戏中
        if (event.type == "2019" || event.type == "2021") {
            return !isInGameActivity
        }

        // isInGame covers four activities, fewer than the ten checked by isInGameActivity.
        var isInGame = false
        if (ActivityHolder.isActivityOf(appContext, ActivityClassNames.get("CocosGameActivityClassName"))
            || ActivityHolder.isActivityOf(appContext, ActivityClassNames.get("CocosWebViewActivityClassName"))
            || ActivityHolder.isActivityOf(appContext, ActivityClassNames.get("NativeGameActivityClassName"))
            || ActivityHolder.isActivityOf(appContext, ActivityClassNames.get("NativeGamePaintActivityClassName"))
        ) {
            isInGame = true
        }

        // 如果包含url的push,游戏中不展示
        if (isInGame && !TextUtils.isEmpty(event.url)) {
            // Any event with a url, 1014 links included, is rejected here while in game, before
            // the type checks below.
            return false
        }

        if (TextUtils.equals(event.type, "2016") && isInGame) {
            return false
        }

        // 除 1014 外的类型到此已有结论，1014 再按 url 和当前页面判断
        if (!TextUtils.equals(event.type, "1014")) {
            if (TextUtils.equals(event.type, "1012") ||
                TextUtils.equals(event.type, "1008") ||
                TextUtils.equals(event.type, "1009")
            ) {
                // For example, a 1008 in display mode 0 while the chat activity is current is
                // accepted, as that activity is not among the seven listed.
                return !(displayMode == 2
                    || ActivityHolder.isActivityOf(
                        appContext,
                        ActivityClassNames.get("CocosGameActivityClassName")
                    )
                    || ActivityHolder.isActivityOf(
                        appContext,
                        ActivityClassNames.get("CocosWebViewActivityClassName")
                    )
                    || ActivityHolder.isActivityOf(
                        appContext,
                        ActivityClassNames.get("NativeGameActivityClassName")
                    )
                    || ActivityHolder.isActivityOf(
                        appContext,
                        ActivityClassNames.get("NativeGamePaintActivityClassName")
                    )
                    || ActivityHolder.isActivityOf(
                        appContext,
                        ActivityClassNames.get("AudioRoomActivityClassName")
                    )
                    || ActivityHolder.isActivityOf(
                        appContext,
                        ActivityClassNames.get("PhoneActivityClassName")
                    )
                    || ActivityHolder.isActivityOf(
                        appContext,
                        ActivityClassNames.get("WelfareServiceActivityClassName")
                    ))
            }
            return true
        }

        // A url that parses without a scheme leaves scheme empty, so it reaches the final branch
        // and is rejected because its url is non-empty.
        var scheme = ""
        var uri: Uri? = null
        if (!TextUtils.isEmpty(event.url)) {
            uri = Uri.parse(event.url)
            scheme = uri.scheme ?: ""
        }

        // For 1014, a url with a scheme other than "cyrabex" is rejected, and an event without url
        // is accepted.
        return if ("cyrabex" == scheme) {
            // Only links whose authority is chat go on to the activity checks, starting with seven
            // activities that always block them.
            if (uri!!.authority != "chat") {
                true
            } else if (ActivityHolder.isActivityOf(
                    appContext,
                    ActivityClassNames.get("CocosGameActivityClassName")
                )
                || ActivityHolder.isActivityOf(
                    appContext,
                    ActivityClassNames.get("CocosWebViewActivityClassName")
                )
                || ActivityHolder.isActivityOf(
                    appContext,
                    ActivityClassNames.get("TempGroupChatActivityClassName")
                )
                || ActivityHolder.isActivityOf(
                    appContext,
                    ActivityClassNames.get("NativeGameActivityClassName")
                )
                || ActivityHolder.isActivityOf(
                    appContext,
                    ActivityClassNames.get("NativeGamePaintActivityClassName")
                )
                || ActivityHolder.isActivityOf(
                    appContext,
                    ActivityClassNames.get("AudioRoomActivityClassName")
                )
                || ActivityHolder.isActivityOf(
                    appContext,
                    ActivityClassNames.get("PhoneActivityClassName")
                )
            ) {
                false
            } else if (ActivityHolder.isActivityOf(
                    appContext,
                    ActivityClassNames.get("ChatActivityClassName")
                )
            ) {
                val rawChatUid = decodeInfo(uri)
                val eventChatUid = parseUid(rawChatUid)
                when {
                    TextUtils.isEmpty(chatUid) -> true
                    TextUtils.equals(eventChatUid, chatUid) -> false
                    else -> displayMode != 1
                }
            } else if (ActivityHolder.isActivityOf(
                    appContext,
                    ActivityClassNames.get("BattleMatchActivityClassName")
                )
            ) {
                // In the battle-match activity, chat links are blocked only in display mode 2.
                displayMode != 2
            } else {
                true
            }

        } else TextUtils.isEmpty(event.url)

    }

    /**
     * Base64-decodes the _info query parameter and returns it as UTF-8 text; a missing parameter
     * or any decoding error gives an empty string, which parseUid turns into an empty uid.
     */
    private fun decodeInfo(data: Uri): String {
        var info = ""
        try {
            val s = data.getQueryParameter("_info")
            if (!TextUtils.isEmpty(s)) {
                val decode = Base64.decode(s, Base64.DEFAULT)
                info = String(decode, Charsets.UTF_8)
            }
        } catch (e: Exception) {
        }
        return info
    }

    private fun handleEvent(event: PushSnackEvent) {
        // pushType picks the bar: 1 uses SnackBarWrapper, 3 PlayWithSnackBarStrategy, any other
        // value DefaultSnackBar; only 1 also reports show and click to EventManager's listener.
        when (event.pushType) {
            1 -> currentSnackBar = SnackBarWrapper()
            3 -> currentSnackBar = PlayWithSnackBarStrategy()
            else -> currentSnackBar = DefaultSnackBar()
        }
        // duration is multiplied by 1000 before create, so a duration of 5 passes 5000.
        currentSnackBar?.create(appContext, event.duration * 1000)
        currentSnackBar?.showEvent(event) {
            if (event.pushType == 1) {
                EventManager.getInstance().listener?.click(event)
            }
            clickCallback?.onClick(event)
        }
        currentView = currentSnackBar?.view
        // Cancels the FloatingX window by the view's tag, clears isShowing under eventLock and
        // wakes the poller; if currentView is already null, isShowing is left as it was.
        currentSnackBar?.setCallback(object : SnackBarCallback {
            override fun onDismissed() {
                currentSnackBar?.onDismiss()
                currentSnackBar = null
                if (currentView != null) {
                    val floatControl = FloatingX.control(currentView.hashCode().toString())
                    floatControl.cancel()
                    currentView = null
                    eventLock.lock()
                    isShowing = false
                    eventLock.unlock()
                    signalQueue()
                }
            }
        })
        currentView?.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        val topActivity = ActivityHolder.getTopActivity()
        // With no top activity nothing is installed; isShowing is cleared at once so the poller
        // moves on, and the event is not shown again.
        if (topActivity == null) {
            currentView = null
            eventLock.lock()
            isShowing = false
            eventLock.unlock()
            signalQueue()
            return
        }

        // The tag is currentView's hashCode string, the same key passed to FloatingX.control below
        // and in onDismissed.
        FloatingX.install(
            FxAppHelper.builder()
                .setLayoutView(currentView!!)
                .setTag(currentView.hashCode().toString())
                .setGravity(FxGravity.TOP_OR_CENTER)
                .setBorderMargin(0f, 0f, 0f, 0f)
                .setEnableTouch(false)
                .setEnableLog(DebugFlags.debugEnabled, "wwww")
                .setTouchListener(object : IFxTouchListener {
                    // Always reports the touch as handled; it reaches the bar's layout only when
                    // the layout is dismissible.
                    override fun onTouch(event: MotionEvent, control: IFxInternalHelper?): Boolean {
                        currentSnackBar?.let {
                            val layout = it.layout
                            if (layout != null && layout.isDismissible()) {
                                layout.onTouchEvent(event)
                            }
                        }
                        return true
                    }
                })
                .setManagerParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
                .build()
        )
        FloatingX.control(currentView.hashCode().toString())
            .show(ActivityHolder.getTopActivity()!!)

        if (event.pushType == 1) {
            EventManager.getInstance().listener?.show(event)
        }
        // The bar is started only after its floating view is attached to the top activity.
        currentSnackBar?.show()
    }
}
