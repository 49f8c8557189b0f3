/*
 * Drives a room's timed "spirit drop" event and its task panel from pushed MQTT commands.
 * onMqttMessage lazily inflates both view stubs, then sends each command to one of these handlers:
 * showTaskWindow, updateTaskPhase, showDropView, the round-end prize dialog, or the drop view's
 * click result. Drop rounds are timed against the server timestamp: a future start is posted on
 * the main-thread handler, and a late start is shown with its remaining time. A CountDownTimer
 * then hides the round when that time runs out. The shared state is floaterWindow, roundId and
 * lastTimestamp, and user taps go back to the server through the live service.
 */
package com.zalvotec.who.voiceroom.feature.spirit

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonElement
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.log.WBLogger
import com.zalvotec.sdk.svga.SVGAPlayerImageView
import com.zalvotec.who.voiceroom.R
import com.zalvotec.who.voiceroom.bean.FloaterBean
import com.zalvotec.who.voiceroom.bean.FloaterClickResultBean
import com.zalvotec.who.voiceroom.bean.FloaterDropEndBean
import com.zalvotec.who.voiceroom.bean.FloaterDropInfoBean
import com.zalvotec.who.voiceroom.bean.FloaterDropStartBean
import com.zalvotec.who.voiceroom.bean.FloaterTaskUpdateBean
import com.zalvotec.who.voiceroom.bean.FloaterWindowBean
import com.zalvotec.who.voiceroom.databinding.SpiritLayoutBinding
import com.zalvotec.who.voiceroom.databinding.SpiritTaskLayoutBinding
import com.zalvotec.who.voiceroom.feature.spirit.widget.SpiritDropLayout
import com.zalvotec.who.voiceroom.item.SpiritTaskItem
import unnamed.AppConfig
import unnamed.DensityUtils
import unnamed.HttpResultCallback
import unnamed.ItemViewFactory
import unnamed.RouteNavigator
import unnamed.SchedulerProvider
import unnamed.LiveServiceLocator
import unnamed.StatTracker
import rx.subscriptions.CompositeSubscription
import unnamed.ToastUtil

/**
 * Lifecycle observer built on two ViewStubProxy instances, one for the drop layout and one for the
 * task panel; the host must be a FragmentActivity for the prize dialog.
 */
internal class SpiritComponent(
    val context: Context,
    private val spiritProxy: ViewStubProxy,
    private val taskProxy: ViewStubProxy
) : LifecycleObserver {

    /**
     * Both bindings are set only in initViews, so every method touching them must run after it;
     * onMqttMessage calls initViews first.
     */
    private lateinit var spiritBinding: SpiritLayoutBinding
    private lateinit var taskBinding: SpiritTaskLayoutBinding

    /**
     * Non-null only while a countdown runs; startCountDown does nothing while it is set.
     */
    private var countDownTimer: CountDownTimer? = null
    private fun startCountDown(millis: Long) {
        if (countDownTimer == null) {
            // half a second of slack so the shown seconds round to the nearest value
            spiritBinding.spiritTime.text = "${(millis + 500) / ONE_SECOND_MS}s"
            // The timer runs 500 ms past millis so the label rounds. For millis 25000 it runs
            // 25500 ms: the label starts at 25s, then shows 24s, 23s and so on as whole seconds
            // remaining round down.
            countDownTimer = object : CountDownTimer(millis + 500, ONE_SECOND_MS) {
                override fun onTick(millisUntilFinished: Long) {
                    spiritBinding.spiritTime.text = "${millisUntilFinished / ONE_SECOND_MS}s"
                }

                // Clears the reference before hiding so a later round can start a new timer.
                override fun onFinish() {
                    WBLogger.Logcat.tag("SpiritComponent").d("startCountDown")
                    cancelCountDown()
                    hideDropView()
                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * Nulling matters because startCountDown ignores calls while a timer reference is still held.
     */
    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Current task from the last accepted floaterWindowShow; while null, the task update, drop
     * start and drop end commands are ignored.
     */
    var floaterWindow: FloaterWindowBean? = null
    /**
     * Round shown most recently; drop end messages for any other round are ignored.
     */
    var roundId: String? = null
    /**
     * Highest task-update timestamp applied so far, used to drop stale or repeated updates.
     */
    var lastTimestamp = 0L
    /**
     * Open prize dialog, cleared by its dismiss listener and dismissed when a new round starts.
     */
    var prizeDialog: SpiritPrizeDialogFragment? = null
    /**
     * Hold the state each toggle method flips; callers set them to false before toggling to force
     * the expanded layout.
     */
    private var spiritExpanded = true
    private var taskExpanded = true

    /**
     * Feeds the task progress list; its item factory is attached in initViews.
     */
    var taskAdapter = MVVMAdapter<SpiritTaskItem.ProgressBean>(context)

    /**
     * Main-thread handler holding only delayed round starts, so removeCallbacksAndMessages(null)
     * cancels every pending one.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Decides whether to start a round now, later, or not at all. serverTime is the server's
     * current time for this message, and dropStartTime is compared to it in milliseconds.
     */
    fun showDropView(bean: FloaterDropInfoBean?, serverTime: Long?) {
        val visible = spiritBinding.root.isVisible
        if (visible && roundId == bean?.roundId) {
            // 同一波次，且已经显示，不要去更新显示了
            return
        }
        // A newer start replaces any round still waiting to be shown.
        handler.removeCallbacksAndMessages(null)
        if (null != bean && null != serverTime) {
            // Example: dropStartTime 10000 and serverTime 7000 give delay 3000, so the round shows
            // in 3 s for the full dropTime.
            val delay = bean.dropStartTime - serverTime
            WBLogger.Logcat.tag("SpiritComponent").d("showDropView $delay")
            if (delay > 0) {
                handler.postDelayed({
                    showDropViewAt(bean, bean.dropTime * 1000)
                }, delay)
            } else {
                // Late join: with dropTime 30, dropStartTime 1000 and serverTime 6000, 5000 ms
                // have passed, so the round shows for the remaining 25000 ms.
                showDropViewAt(bean, bean.dropTime * 1000 - (serverTime - bean.dropStartTime))
            }
        }
    }

    /**
     * Mirrors floaterBtnEdit == 1 from the latest window or task update; onDropClick sends nothing
     * while it is false.
     */
    var dropBtnEditable = true
    /**
     * Holds in-flight requests so onDestroy can unsubscribe them.
     */
    private var subscriptions = CompositeSubscription()

    /**
     * Room-kind label used only in stat tracking calls.
     */
    val roomType: String
        get() = if (AppConfig.isRadioRoom()) {
            "diantai_live_room"
        } else if (AppConfig.isPartyRoom()) {
            "party_live_room"
        } else {
            "live_room"
        }

    /**
     * Task name from the latest window, attached to every stat event.
     */
    var taskName = ""

    /**
     * Fills the task panel from a window bean and shows it expanded. A null bean leaves the panel
     * unchanged.
     */
    fun showTaskWindow(bean: FloaterWindowBean?) {
        bean?.let {
            taskName = bean.info.taskName
            taskBinding.root.isVisible = true
            val url = bean.info.floaterImgResource.windowHeadImgUrl
            loadDropImage(taskBinding.iconIv, taskBinding.svgaView, url)
            ImageLoader.loadUrl(
                context,
                bean.info.floaterImgResource.windowBackgroundImgUrl,
                taskBinding.avatarIv
            )
            dropBtnEditable = bean.info.floaterBtnEdit == 1
            // The button images come from floaterWindow, not bean; onMqttMessage sets
            // floaterWindow to this same bean before calling.
            if (bean.info.floaterBtnEdit == 1) {
                loadDropImage(
                    taskBinding.badgeIv,
                    taskBinding.svgaEffect,
                    floaterWindow?.info?.floaterImgResource?.startHighlightBtnImgUrl
                )
            } else {
                loadDropImage(
                    taskBinding.badgeIv,
                    taskBinding.svgaEffect,
                    floaterWindow?.info?.floaterImgResource?.startAshSettingBtnImgUrl
                )
            }
            taskBinding.timeTv.text = bean.info.jumpName
            taskBinding.nameTv.text = bean.info.floaterTip

            // One progress row per phase entry, each carrying the shared task value, currency and
            // current phase.
            if (null != bean.info.taskPhase && bean.info.taskPhase.isNotEmpty()) {
                val list = mutableListOf<SpiritTaskItem.ProgressBean>()
                bean.info.taskPhase.forEach {
                    list.add(
                        SpiritTaskItem.ProgressBean(
                            bean.info.taskValue,
                            it,
                            bean.info.currencyType,
                            bean.info.currencyImgUrl,
                            bean.info.phase
                        )
                    )
                }
                taskAdapter.addFirstDataSet(list)
                // hasTaskPhase must be set before toggleTaskPanel below, which reads it to decide
                // whether the list is shown.
                hasTaskPhase = true
                taskBinding.taskList.isVisible = true
            } else {
                taskAdapter.addFirstDataSet(null)
                taskBinding.taskList.isVisible = false
                hasTaskPhase = false
            }

            // Forcing false makes the toggle take its expand branch and leaves taskExpanded true.
            taskExpanded = false
            toggleTaskPanel()
            StatTracker.trackModuleExposure(roomType, "meteor_shower", taskName)
        }
    }

    /**
     * Handles a tap on a falling spirit from the drop layout listener; the click is tracked even
     * when nothing is sent.
     */
    fun onSpiritClick(bean: FloaterBean?) {
        StatTracker.trackGameMessageClick(roomType, "meteor_shower", "get", taskName, roundId)
        WBLogger.Logcat.tag("SpiritComponent").d("spiritClick")
        if (null != bean) {
            // Only spirits with hasPrize 1 are reported. On success this path only logs, and the
            // drop view is updated by the floaterClickResult branch of onMqttMessage.
            if (bean.hasPrize == 1) {
                subscriptions.add(
                    LiveServiceLocator.getLiveService()
                        .clickFloater(AppConfig.getRoomId(), floaterWindow?.info?.taskId, bean.number, roundId)
                        .compose(SchedulerProvider.applySchedulers())
                        .subscribe(object : HttpResultCallback<JsonElement?>() {
                            @SuppressLint("NotifyDataSetChanged")
                            override fun onSuccess(
                                data: JsonElement?,
                                message: String?
                            ) {
                                WBLogger.Logcat.tag("SpiritComponent").d("spiritClick--onSuccess")
                            }

                            // On any request failure a local miss result (hasPrize 0, same number)
                            // is applied so the tapped spirit still resolves.
                            override fun onException(e: Throwable) {
                                val bean2 = FloaterClickResultBean()
                                bean2.hasPrize = 0
                                bean2.number = bean.number
                                spiritBinding.dropView.applyClickResult(bean2)
                            }

                            override fun onFail(code: Int, msg: String?, data: JsonElement?) {
                                val bean2 = FloaterClickResultBean()
                                bean2.hasPrize = 0
                                bean2.number = bean.number
                                spiritBinding.dropView.applyClickResult(bean2)
                            }
                        })
                )
            }
        }
    }

    /**
     * Flips the task panel between collapsed (only the frame and divider remain) and expanded.
     */
    fun toggleTaskPanel() {
        if (taskExpanded) {
            taskBinding.taskList.isVisible = false
            taskBinding.badgeIv.isVisible = false
            taskBinding.svgaEffect.isVisible = false
            taskBinding.nameTv.isVisible = false
            taskBinding.frameIv.setImageResource(R.drawable.spirit_task_expan)
            taskBinding.divider.isVisible = true
        } else {
            // The list is shown on expand only when there are phases to show.
            if (hasTaskPhase) {
                taskBinding.taskList.isVisible = true
            }
            taskBinding.badgeIv.isVisible = true
            taskBinding.svgaEffect.isVisible = true
            taskBinding.nameTv.isVisible = true
            taskBinding.frameIv.setImageResource(R.drawable.spirit_task_unexpan)
            taskBinding.divider.isVisible = false
        }
        taskExpanded = !taskExpanded
    }

    /**
     * Whether the current task has progress phases; read by toggleTaskPanel and both update paths.
     */
    var hasTaskPhase = true
    /**
     * Applies a task progress update, but only when a task is known and its panel is visible. Rows
     * take their currency from floaterWindow because the update bean carries none.
     */
    fun updateTaskPhase(bean: FloaterTaskUpdateBean?) {
        floaterWindow?.let {
            if (taskBinding.root.isVisible) {
                bean?.let {
                    dropBtnEditable = bean.floaterBtnEdit == 1
                    if (bean.floaterBtnEdit == 1) {
                        loadDropImage(
                            taskBinding.badgeIv,
                            taskBinding.svgaEffect,
                            floaterWindow?.info?.floaterImgResource?.startHighlightBtnImgUrl
                        )
                    } else {
                        loadDropImage(
                            taskBinding.badgeIv,
                            taskBinding.svgaEffect,
                            floaterWindow?.info?.floaterImgResource?.startAshSettingBtnImgUrl
                        )
                    }
                    taskBinding.nameTv.text = bean.floaterTip

                    if (null != bean.taskPhase && bean.taskPhase.isNotEmpty()) {
                        val list = mutableListOf<SpiritTaskItem.ProgressBean>()
                        bean.taskPhase.forEach {
                            // A missing currency falls back to type 0 and an empty image URL.
                            list.add(
                                SpiritTaskItem.ProgressBean(
                                    bean.taskValue,
                                    it,
                                    floaterWindow?.info?.currencyType ?: 0,
                                    floaterWindow?.info?.currencyImgUrl ?: "",
                                    bean.phase
                                )
                            )
                        }
                        taskAdapter.addFirstDataSet(list)
                        hasTaskPhase = true
                        // A collapsed panel keeps its list hidden; the next expand reveals it
                        // through hasTaskPhase.
                        if (taskExpanded) {
                            taskBinding.taskList.isVisible = true
                        }
                    } else {
                        taskAdapter.addFirstDataSet(null)
                        taskBinding.taskList.isVisible = false
                        hasTaskPhase = false
                    }
                }
            }
        }
    }

    /**
     * Entry point for pushed room commands; unknown commands are ignored.
     */
    fun onMqttMessage(mqttRevMessage: MqttRevMessage) {
        // Inflates both stubs on the first message so every branch below can use the bindings.
        initViews()
        WBLogger.Logcat.tag("SpiritComponent").d("mqttRevMessage====== $mqttRevMessage")
        when (mqttRevMessage.cmd) {
            "floaterWindowShow" -> {
                val bean = mqttRevMessage.getBody(FloaterWindowBean::class.java)
                // Only taskStatus 1 opens a task; any other status, or a body that fails to parse,
                // hides the panel.
                if (null != bean && bean.taskStatus == 1) {
                    floaterWindow = bean
                    // floaterWindow was just assigned a non-null bean, so the assertion holds.
                    preloadImages(floaterWindow!!)
                    showTaskWindow(floaterWindow)
                    showDropView(floaterWindow?.info?.floaterDropInfo, floaterWindow?.info?.timestamp)
                } else {
                    hideTaskView()
                }
            }

            "floaterTaskPhaseUpdate" -> {
                if (null != floaterWindow) {
                    val bean = mqttRevMessage.getBody(FloaterTaskUpdateBean::class.java)
                    // A missing timestamp counts as 0 and is never newer than lastTimestamp, which
                    // starts at 0; equal timestamps are also dropped.
                    if ((bean?.timestamp ?: 0L) > lastTimestamp) {
                        lastTimestamp = bean?.timestamp ?: lastTimestamp
                        updateTaskPhase(bean)
                    }
                }
            }

            "floaterDropStart" -> {
                // Drop starts are accepted only while a task window is known.
                if (null != floaterWindow) {
                    val bean = mqttRevMessage.getBody(FloaterDropStartBean::class.java)
                    showDropView(
                        bean?.floaterDropInfo,
                        bean?.timestamp
                    )
                }
            }

            "floaterDropEnd" -> {
                if (null != floaterWindow) {
                    val bean = mqttRevMessage.getBody(FloaterDropEndBean::class.java)
                    // Ends for other rounds are ignored so they cannot close the round on screen.
                    if (bean?.roundId == roundId) {
                        // Status 0 also ends the task, so the panel goes away with the round.
                        if (null != bean && bean?.taskStatus == 0) {
                            hideTaskView()
                        }
                        cancelCountDown()
                        hideDropView()
                        // context is cast to FragmentActivity to get its fragment manager; another
                        // Context type would throw here.
                        prizeDialog = SpiritPrizeDialogFragment.create(
                            context,
                            (context as FragmentActivity).supportFragmentManager
                        ).setDismissListener {
                            // Clearing the reference keeps showDropViewAt from dismissing a dialog
                            // that is already gone.
                            prizeDialog = null
                        }.setPrizeList(bean?.prizeList)
                            .show()
                    }
                }
            }

            "floaterClickResult" -> {
                // Unlike the other drop commands, this one is applied without checking
                // floaterWindow.
                val bean = mqttRevMessage.getBody(FloaterClickResultBean::class.java)
                spiritBinding.dropView.applyClickResult(bean)
            }

            else -> {}
        }
    }

    /**
     * Warms the image cache for the floater image, and for click success and fail images unless
     * they are SVGA files, which are played instead.
     */
    fun preloadImages(bean: FloaterWindowBean) {
        ImageLoader.preLoad(
            context,
            bean.info.floaterImgResource.floaterImgUrl
        )
        val res = bean.info.floaterImgResource
        res.clickSuccessImgUrl.also {
            if (!it.endsWith(".svga")) {
                ImageLoader.preLoad(
                    context,
                    bean.info.floaterImgResource.clickSuccessImgUrl
                )
            }
        }
        res.clickFailImgUrl.also {
            if (!it.endsWith(".svga")) {
                ImageLoader.preLoad(
                    context,
                    bean.info.floaterImgResource.clickFailImgUrl
                )
            }
        }
    }

    /**
     * Asks the server to start a drop for the current task; the round itself arrives later as a
     * floaterDropStart command.
     */
    fun onDropClick() {
        StatTracker.trackGameModuleClick(roomType, "meteor_shower", "send", taskName)
        WBLogger.Logcat.tag("SpiritComponent").d("dropClick")
        if (dropBtnEditable) {
            subscriptions.add(
                LiveServiceLocator.getLiveService().startFloaterDrop(AppConfig.getRoomId(), floaterWindow?.info?.taskId)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(object : HttpResultCallback<JsonElement?>() {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onSuccess(
                            data: JsonElement?,
                            message: String?
                        ) {
                            WBLogger.Logcat.tag("SpiritComponent").d("dropClick--onSuccess")
                        }

                        override fun onException(e: Throwable) {
                            // Errors that isHttpCode_429 reports show no toast; other exceptions
                            // show a generic network toast.
                            if (isHttpCode_429(e)) {
                                return
                            }
                            ToastUtil.show("网络异常，重新试试吧～")
                        }

                        override fun onFail(code: Int, msg: String?, data: JsonElement?) {
                            ToastUtil.show(msg ?: "")
                        }
                    })
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    /**
     * Cancels pending round starts, requests and the countdown. Under RxJava 1, a
     * CompositeSubscription that is unsubscribed also unsubscribes anything added to it later.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        subscriptions.unsubscribe()
        cancelCountDown()
        // The drop layout is cleared only if a message ever inflated it.
        if (this::spiritBinding.isInitialized)
            spiritBinding.dropView.clearLayout()
    }

    /**
     * Hides the drop area, clears its spirits and stops the pack animation if it is playing.
     */
    fun hideDropView() {
        WBLogger.Logcat.tag("SpiritComponent").d("hideDropView")
        spiritBinding.rootLayout.isVisible = false
        spiritBinding.dropView.clearLayout()
        if (spiritBinding.packSvga.isAnimating()) spiritBinding.packSvga.stopAnimation()
    }

    fun hideTaskView() {
        taskBinding.root.isVisible = false
    }

    /**
     * Idempotent: each binding is set up once, checked separately through isInitialized.
     */
    fun initViews() {
        if (!this::spiritBinding.isInitialized) {
            // The stub is inflated only if the proxy has no binding yet, so an already inflated
            // view is reused.
            if (spiritProxy.binding == null) {
                spiritProxy.viewStub?.inflate()
            }
            spiritBinding = spiritProxy.binding as SpiritLayoutBinding
            // Exposes this component to the layouts' data binding.
            spiritBinding.component = this

            // Routes spirit taps from the drop layout to onSpiritClick.
            spiritBinding.dropView.listener = object : SpiritDropLayout.SpiritClickListener {
                override fun onSpiritClicked(spirit: FloaterBean?) {
                    onSpiritClick(spirit)
                }
            }

            val typeFace = Typeface.createFromAsset(context.assets, "fonts/AlibabaSans-Black.otf")
            spiritBinding.spiritTime.typeface = typeFace

            // Dragging stays off until the panel collapses into the pack state.
            spiritBinding.packBtnLayout.dragEnable = false
        }

        if (!this::taskBinding.isInitialized) {
            if (taskProxy.binding == null) {
                taskProxy.viewStub?.inflate()
            }
            taskBinding = taskProxy.binding as SpiritTaskLayoutBinding
            taskBinding.component = this
            taskBinding.taskList.layoutManager = LinearLayoutManager(context)

            // Every row uses the same item type, so the view type is always 0.
            taskAdapter.setItemFactory(object : ItemViewFactory<SpiritTaskItem.ProgressBean> {
                override fun createViewModel(
                    context: Context?,
                    parent: ViewGroup?,
                    viewType: Int
                ): BaseItemViewModel<*> {
                    return SpiritTaskItem(context!!)
                }

                override fun getItemViewType(position: Int, data: SpiritTaskItem.ProgressBean?): Int {
                    return 0
                }
            })

            taskBinding.taskList.adapter = taskAdapter

            taskBinding.avatarIv.setRadius(DensityUtils.dp2px(context, 10f))

        }
    }

    /**
     * Opens the task's jump URL if it has one; the stat is tracked only when navigation happens.
     */
    fun onTaskJump() {
        if (!TextUtils.isEmpty(floaterWindow?.info?.jumpUrl)) {
            RouteNavigator.navigate(
                context,
                floaterWindow?.info?.jumpUrl
            )
            StatTracker.trackGameModuleClick(roomType, "meteor_shower", "mission", taskName)
        }
    }

    /**
     * URLs ending in .svga play in the SVGA view; anything else, including null, goes to the
     * ImageView through ImageLoader.
     */
    fun loadDropImage(imgView: ImageView, svgaView: SVGAPlayerImageView, url: String?) {
        if (url != null && url.endsWith(".svga")) {
            svgaView.loadUrl(url).play()
        } else {
            ImageLoader.loadUrl(context, url, imgView)
        }
    }

    /**
     * Flips between the live drop view with its countdown and a draggable collapsed pack showing
     * the floater image.
     */
    fun toggleSpiritPanel() {
        if (spiritExpanded) {
            spiritBinding.spiritTime.isVisible = false
            spiritBinding.dropBackground.isVisible = true
            spiritBinding.dropView.isVisible = false

            // The floater image plays as SVGA or loads as a static image, with the other view
            // hidden.
            floaterWindow?.info?.floaterImgResource?.floaterImgUrl.also {
                if (null != it && it.endsWith(".svga")) {
                    spiritBinding.packGift.isVisible = false
                    spiritBinding.packSvga.isVisible = true
                    spiritBinding.packSvga.loadUrl(it).play()
                } else {
                    spiritBinding.packSvga.isVisible = false
                    spiritBinding.packGift.isVisible = true
                    ImageLoader.loadUrl(
                        context,
                        it,
                        spiritBinding.packGift
                    )
                }
            }

            spiritBinding.packBtnLayout.dragEnable = true
        } else {
            spiritBinding.packBtnLayout.dragEnable = false
            // The pack returns to its resting position before the drop view reappears.
            spiritBinding.packBtnLayout.resetTranslation()

            spiritBinding.dropBackground.isVisible = false
            spiritBinding.packGift.isVisible = false
            spiritBinding.packSvga.isVisible = false
            if (spiritBinding.packSvga.isAnimating()) spiritBinding.packSvga.stopAnimation()

            spiritBinding.dropView.isVisible = true
            spiritBinding.spiritTime.isVisible = true
        }
        spiritExpanded = !spiritExpanded
    }

    /**
     * Shows a round on screen for visibleDuration ms; the drop layout gets the elapsed time so a
     * late join resumes mid-round.
     */
    fun showDropViewAt(bean: FloaterDropInfoBean, visibleDuration: Long) {
        // An open prize dialog from the previous round is closed first.
        prizeDialog?.dismiss()
        WBLogger.Logcat.tag("SpiritComponent").d("realShowDropView $visibleDuration")

        roundId = bean.roundId
        spiritBinding.root.isVisible = true

        // Forcing false makes the toggle take its expand branch, so the drop view and timer are
        // shown.
        spiritExpanded = false
        toggleSpiritPanel()
        // Cancelling first is needed because startCountDown does nothing while an old timer is
        // held.
        cancelCountDown()
        startCountDown(visibleDuration)
        spiritBinding.dropView.apply {
            clearLayout()
            floaterImgResource = floaterWindow?.info?.floaterImgResource
            duration = visibleDuration
            // Elapsed part of the round: with dropTime 30 and visibleDuration 25000, pastTime is
            // 5000 ms.
            pastTime = bean.dropTime * 1000 - visibleDuration
            setData(bean.floaterList, bean.dropStartTime)
            startAnimation()
        }

    }

    companion object {
        const val ONE_SECOND_MS = 1000L
    }

}
