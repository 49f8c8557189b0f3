/*
 * Runs the auction play of a voice room from four pushed commands. It copies game, round and
 * bidder state into PaiPaiManager, opens or closes the auction dialogs, and plays animations on
 * the room fragment's binding. Bid pushes go into a queue that plays one bid animation at a time,
 * and each animation waits for two image loads before it renders. Settlement clears that queue and
 * shows a result dialog. A wait-settlement tip that arrives while the fragment is unavailable is
 * kept with a timestamp until the next auction-info push. setContext must be called first, because
 * every handler reaches the fragment through that reference.
 */
package com.zalvotec.who.voiceroom.manager.playcontroller.playmanager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextPaint
import android.text.TextUtils
import android.util.Base64
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonElement
import com.zalvotec.core.base.WBContext
import com.zalvotec.core.mqtt.bean.MqttRevMessage
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.sdk.svga.SVGAImageView
import com.zalvotec.sdk.svga.SVGAPlayerImageView
import com.zalvotec.sdk.svga.SVGAVideoEntity
import com.zalvotec.sdk.svga.parser.SVGAParser
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity
import com.zalvotec.who.voiceroom.bean.auction.AuctionBidStepInfo
import com.zalvotec.who.voiceroom.bean.auction.AuctionInfo
import com.zalvotec.who.voiceroom.bean.auction.AuctionResultInfo
import com.zalvotec.who.voiceroom.bean.auction.AuctionWaitSettlementInfo
import com.zalvotec.who.voiceroom.bean.auction.BidDetail
import com.zalvotec.who.voiceroom.bean.auction.ToggleAuctionResult
import com.zalvotec.who.voiceroom.bean.auction.WaitAction
import com.zalvotec.who.voiceroom.bean.auction.WaitSettlementTip
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment
import com.zalvotec.who.voiceroom.fragment.CountDownDialog
import com.zalvotec.who.voiceroom.fragment.auction.AuctionPriceDialogFragment
import com.zalvotec.who.voiceroom.fragment.auction.AuctionResultDialogFragment
import com.zalvotec.who.voiceroom.fragment.auction.AuctionSetDialogFragment
import com.zalvotec.who.voiceroom.refactor.module.auctionToggleVerification
import java.lang.ref.WeakReference
import org.json.JSONObject
import unnamed.AppConfig
import unnamed.AudioRoomModulePool
import com.zalvotec.who.voiceroom.refactor.module.userpanel.AudioRoomUserModule
import unnamed.BaseRoomModule
import unnamed.BitmapTarget
import unnamed.CommandSubscribe
import unnamed.DensityUtils
import unnamed.EllipsizeTextPaint
import unnamed.HttpResultCallback
import unnamed.ImageTransition
import unnamed.NumberFormatter
import unnamed.PaiPaiManager
import unnamed.SchedulerProvider2
import unnamed.LiveServiceLocator
import rx.subscriptions.CompositeSubscription
import unnamed.SVGADynamicEntity
import unnamed.AppToastUtil
import unnamed.UserSession
import unnamed.hide
import unnamed.show

/**
 * 拍拍模块：处理拍拍出价动画、拍拍开关、拍拍结果弹窗、拍拍状态恢复等。
 */
class AudioRoomAuctionModule(compositeSubscription: CompositeSubscription) : BaseRoomModule() {

    override fun getName2(): String = "AudioRoomAuctionModule"
    override fun getCommandList(): List<String> =
        listOf("syncAuctionInfo", "syncAuctionBidInfo", "syncAuctionSettlementInfo", "notifyWaitSettlementTip")
    /**
     * destroy only delegates to release, which resets the bid queue and the dynamic drawing state.
     */
    override fun destroy() = release()

    /**
     * The reference is weak so the module does not keep the activity alive. Each fragment lookup
     * returns early when it has been cleared or does not hold an AudioRoomActivity.
     */
    private var contextRef: WeakReference<Context>? = null
    /**
     * One dynamic entity is reused for every bid animation; it is cleared before each render and
     * in release.
     */
    private var bidDrawer: SVGADynamicEntity? = null
    /**
     * Latest auction info from a push; loadBidImages reads its reserve price to get the gift
     * image.
     */
    private var auctionInfo: AuctionInfo? = null
    /**
     * Set by the image callbacks of the current bid. Rendering waits until both are true, and a
     * failed load also sets its flag, so a missing image never blocks the animation.
     */
    private var avatarLoaded = false
    private var giftLoaded = false
    private var avatarBitmap: Bitmap? = null
    private var giftBitmap: Bitmap? = null
    /**
     * Wall-clock millis when a tip was stored as pending; resumeWaitSettlement subtracts the time
     * elapsed since then from the countdown.
     */
    private var waitSettlementTime: Long = 0
    /**
     * Tip received while the fragment was missing or not added; onAuctionInfoMessage uses it once
     * and then clears it.
     */
    private var pendingWaitSettlement: AuctionWaitSettlementInfo? = null
    /**
     * Collects every network subscription started by this module.
     */
    val subscriptions = compositeSubscription
    /**
     * First-in-first-out list of bids waiting to animate behind currentBid.
     */
    private val bidQueue: ArrayList<BidDetail> = ArrayList()
    /**
     * Non-null while a bid animation is in progress. renderBidSvga compares it by identity so that
     * image callbacks from an older bid are ignored.
     */
    private var currentBid: BidDetail? = null
    /**
     * Only overwritten by non-empty values, so a later push without a rule URL can still close the
     * rule web dialog when the game ends.
     */
    private var ruleUrl: String? = ""
    private val numberPaint: TextPaint
    private val nicknamePaint: EllipsizeTextPaint

    init {
        // Both text sizes are given in dp and converted to pixels for the SVGA dynamic text. The
        // number is drawn left-aligned, and the nickname is centred and cut off at its end.
        numberPaint = TextPaint().apply {
            this.textAlign = Paint.Align.LEFT
            this.color = Color.WHITE
            this.textSize = DensityUtils.dp2px(WBContext.getContext(), 90f).toFloat()
            typeface = Typeface.DEFAULT_BOLD
        }
        nicknamePaint = EllipsizeTextPaint().apply {
            this.textAlign = Paint.Align.CENTER
            this.textSize = DensityUtils.dp2px(WBContext.getContext(), 65f).toFloat()
            this.color = Color.parseColor("#953801")
            this.typeface = Typeface.DEFAULT_BOLD
            setTruncateAt(TextUtils.TruncateAt.END)
        }
    }

    @CommandSubscribe(command = "syncAuctionInfo")
    fun onAuctionInfoMessage(message: MqttRevMessage?) {
        // A null message or a body that yields null is ignored and leaves all state unchanged.
        val auctionInfo = message?.getBody(AuctionInfo::class.java) ?: return
        this.auctionInfo = auctionInfo

        // This must be read before setGameStatus below overwrites the stored status; computed
        // afterwards it would always be false.
        val statusChanged = auctionInfo.gameStatus != PaiPaiManager.getInstance().getGameStatus()

        // Shared state is updated before the fragment check, so it stays current even when no UI
        // can be shown.
        PaiPaiManager.getInstance().setGameStatus(auctionInfo.gameStatus)
        PaiPaiManager.getInstance().setGameRound(auctionInfo.gameId, auctionInfo.roundId)
        updateHighestBidder(auctionInfo.highestBidDetail)
        PaiPaiManager.getInstance().setSelfAuctioneer(UserSession.getUid() == auctionInfo.auctioneerUid)
        auctionInfo.hostUid?.let {
            PaiPaiManager.getInstance().setHostUid(it)
        }

        val fragment = (contextRef?.get() as? AudioRoomActivity)?.audioRoomFragment ?: return
        if (!fragment.isAdded) { return }

        // The user module is told only when the game status really changed, not on every sync.
        if (statusChanged) {
            val userModule = AudioRoomModulePool.Companion().getInstance().getModule("AudioRoomUserModule")
            (userModule as? AudioRoomUserModule)?.onGameStatusChanged()
        }

        fragment.showAuction(auctionInfo)
        if (!TextUtils.isEmpty(auctionInfo.ruleUrl)) {
            this.ruleUrl = auctionInfo.ruleUrl
        }
        if (auctionInfo.isWaitSettlementStatus()) {
            fragment.resetRoomContent()
        }

        // Game status 0 closes the countdown dialog and the rule web dialog. The URL handed to
        // dismissWebDialog is the "url" field of the decoded JSON. Any decode or parse failure is
        // swallowed, and the web dialog then stays open.
        if (auctionInfo.gameStatus == 0) {
            dismissCountDownDialog(fragment)
            if (!TextUtils.isEmpty(ruleUrl)) {
                try {
                    // the "_info" query parameter carries Base64-encoded JSON
                    val url = Uri.parse(ruleUrl).getQueryParameter("_info")
                    val decodedString = String(Base64.decode(url, Base64.DEFAULT), Charsets.UTF_8)
                    val jsonObject = JSONObject(decodedString)
                    fragment.dismissWebDialog(jsonObject.optString("url"))
                } catch (e: Exception) {
                }
            }
        }

        // The price dialog stays open only while the game runs and roundStatus is 1.
        if (auctionInfo.gameStatus == 0 || auctionInfo.roundStatus != 1) {
            dismissPriceDialog(fragment)
        }
        // The set dialog stays open only while the game runs, roundStatus is 0 and the current
        // user is the auctioneer; in every other case it is closed.
        if (auctionInfo.gameStatus == 0 || auctionInfo.roundStatus != 0 || !TextUtils.equals(
                UserSession.getUid(),
                auctionInfo.auctioneerUid
            )
        ) {
            dismissSetDialog(fragment)
        }

        // This uses the activity's support fragment manager, the same one the dismiss helpers
        // search by tag.
        val childFragmentManager = (fragment.context as FragmentActivity).supportFragmentManager
        resumeWaitSettlement(childFragmentManager, auctionInfo)
        // A pending tip is used at most once: it is cleared after the resume attempt, whether it
        // was shown, submitted or skipped.
        pendingWaitSettlement = null
    }

    @CommandSubscribe(command = "syncAuctionBidInfo")
    fun onAuctionBidInfoMessage(message: MqttRevMessage?) {
        val auctionBidStepInfo = message?.getBody(
            AuctionBidStepInfo::class.java
        ) ?: return

        PaiPaiManager.getInstance().setGameStatus(auctionBidStepInfo.gameStatus)
        PaiPaiManager.getInstance().setGameRound(auctionBidStepInfo.gameId, auctionBidStepInfo.roundId)
        updateHighestBidder(auctionBidStepInfo.highestBidDetail)

        val fragment = (contextRef?.get() as? AudioRoomActivity)?.audioRoomFragment ?: return
        if (!fragment.isAdded) { return }

        // The fragment's bid display is updated for every step, while the animation below goes
        // through the queue.
        fragment.updateBidInfo(auctionBidStepInfo)

        // A step without a highest bid adds nothing to the queue. For example, if bids A, B and C
        // arrive while one animation plays, all three wait. Each finished animation pulls the
        // next, so they play in order.
        val bidDetail = auctionBidStepInfo.highestBidDetail
        if (bidDetail != null) {
            bidQueue.add(bidDetail)
        }
        if (bidQueue.isNotEmpty() && currentBid == null) {
            val nextBid = bidQueue.removeAt(0)
            playBidSvga(nextBid)
        }
    }

    @CommandSubscribe(command = "syncAuctionSettlementInfo")
    fun onAuctionSettlementMessage(message: MqttRevMessage?) {
        val auctionResultInfo = message?.getBody(
            AuctionResultInfo::class.java
        ) ?: return

        val fragment = (contextRef?.get() as? AudioRoomActivity)?.audioRoomFragment ?: return
        if (!fragment.isAdded) { return }

        // Settlement drops queued bids and stops the running animation. currentBid is reset so the
        // next bid push starts playing at once instead of waiting on a dead animation.
        bidQueue.clear()
        if (currentBid != null) {
            fragment.binding.auctionAddPriceSuccessIv.stopAnimation()
            currentBid = null
        }

        // The value 0 is View.VISIBLE, so the bid view is made visible.
        fragment.binding.auctionAddPriceSuccessIv.setVisibility(0)

        // A roundStatus of 3 opens the result dialog at once. Any other status first plays
        // deal.svga and opens the result when that animation finishes.
        if (auctionResultInfo.roundStatus == 3) {
            showAuctionResult(auctionResultInfo)
        } else {
            SVGAParser.shared().decode(SVGARequestBuilder()
                .setAssetName("deal.svga")
                .callback(object : SVGAParser.ParseCompletion.Adapter() {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        fragment.binding.auctionDealSvga.show()
                        fragment.binding.auctionDealSvga.setVideoItem(videoItem)
                        fragment.binding.auctionDealSvga.startAnimation()
                    }
                })
                .target(fragment.binding.auctionDealSvga)
                .build())
            // The listener removes itself on finish, so it fires only once and does not carry over
            // to later uses of the view.
            fragment.binding.auctionDealSvga.stepListener = (object : SVGAImageView.StepListener {
                override fun onFinished() {
                    fragment.binding.auctionDealSvga.stepListener = null
                    fragment.binding.auctionDealSvga.hide()
                    showAuctionResult(auctionResultInfo)
                }
                override fun onStep(p0: Int, p1: Double) {}
                override fun onPause() {}
                override fun onRepeat() {}
            })
        }
    }

    @CommandSubscribe(command = "notifyWaitSettlementTip")
    fun onWaitSettlementTipMessage(message: MqttRevMessage?) {
        val body = message?.getBody(
            AuctionWaitSettlementInfo::class.java
        ) ?: return

        val fragment = (contextRef?.get() as? AudioRoomActivity)?.audioRoomFragment
        // With no usable fragment, the tip and its arrival time are stored so resumeWaitSettlement
        // can restart the countdown with the time that is left.
        if (fragment == null || !fragment.isAdded) {
            waitSettlementTime = System.currentTimeMillis()
            pendingWaitSettlement = body
            return
        }

        // The fragment's buttons are updated from the pushed actions, and the price dialog is
        // closed whatever the tip contains.
        fragment.updateAuctionButtons(body.actions)
        if (body.isWaitSettlementStatus) {
            fragment.resetRoomContent()
        }
        dismissPriceDialog(fragment)

        val tip = body.waitSettlementTip
        // The countdown dialog is shown only when the push carries a tip.
        if (tip != null) {
            showWaitSettlementCountdown(tip, (fragment.context as FragmentActivity).supportFragmentManager)
        }
    }

    fun setContext(context: Context) {
        contextRef = WeakReference(context)
    }

    /**
     * Runs only while the game runs and roundStatus is 4. The time left is the first action's
     * countdown in seconds times 1000, minus the millis since the tip was stored. For example, a
     * countdown of 10 stored 3500 ms ago leaves 6500 ms, so the dialog shows 6 after integer
     * division.
     */
    private fun resumeWaitSettlement(fragmentManager: FragmentManager, auctionInfo: AuctionInfo) {
        if (auctionInfo.gameStatus == 0 || auctionInfo.roundStatus != 4) { return }

        // With no pending tip nothing happens; an empty actions list also shows nothing.
        val tip = pendingWaitSettlement?.waitSettlementTip ?: return
        val actions = tip.actions
        if (actions != null && !actions.isEmpty()) {
            val firstAction = actions[0]
            val remaining = firstAction.countdown * 1000 - (System.currentTimeMillis() - waitSettlementTime)

            // When 1000 ms or less is left, no dialog is shown. The first action is sent directly
            // with source 1, tagged with the pending tip's game id so submitWaitAction accepts it.
            if (remaining <= 1000) {
                val gameId = pendingWaitSettlement?.gameId ?: ""
                firstAction.currentGameId = gameId
                submitWaitAction(firstAction, 1)
                return
            }

            // Only the first action's countdown is used, and it is changed in place before the tip
            // goes to the dialog.
            firstAction.countdown = (remaining / 1000).toInt()
            showWaitSettlementCountdown(tip, fragmentManager)
        }
    }

    /**
     * Only sends the request; a success body is ignored. A failure shows its message as a toast,
     * and exceptions are dropped without notice.
     */
    fun loadAuctionInfo() {
        val mqttDisposable = LiveServiceLocator.getLiveService().loadAuctionInfo(
            AppConfig.getRoomId(),
            PaiPaiManager.getInstance().getGameId(),
            PaiPaiManager.getInstance().getRoundId(),
            UserSession.getUid()
        ).compose(SchedulerProvider2.ioToMain()).subscribe(object : HttpResultCallback<JsonElement?>() {
            override fun onSuccess(jsonElement: JsonElement?, message: String?) {}
            override fun onFail(code: Int, message: String?, jsonElement: JsonElement?) {
                if (!message.isNullOrEmpty()) {
                    AppToastUtil.show(message)
                }
            }
            override fun onException(throwable: Throwable) {}
        })
        subscriptions.add(mqttDisposable)
    }

    /**
     * Same request pattern as loadAuctionInfo, with a trailing argument of 0.
     */
    fun loadAuctionRound() {
        val mqttDisposable = LiveServiceLocator.getLiveService().loadAuctionRound(
            AppConfig.getRoomId(),
            PaiPaiManager.getInstance().getGameId(),
            PaiPaiManager.getInstance().getRoundId(),
            UserSession.getUid(),
            0
        ).compose(SchedulerProvider2.ioToMain()).subscribe(object : HttpResultCallback<JsonElement?>() {
            override fun onSuccess(jsonElement: JsonElement?, message: String?) {}
            override fun onFail(code: Int, message: String?, jsonElement: JsonElement?) {
                if (!message.isNullOrEmpty()) {
                    AppToastUtil.show(message)
                }
            }
            override fun onException(throwable: Throwable) {}
        })
        subscriptions.add(mqttDisposable)
    }

    /**
     * Posts to the endpoint that the action itself names. A null action or an empty endpoint does
     * nothing.
     */
    private fun submitWaitAction(waitAction: WaitAction?, source: Int = 0) {
        if (waitAction == null || TextUtils.isEmpty(waitAction.action)) { return }
        val endpoint = waitAction.action
        if (endpoint.isNullOrEmpty()) { return }

        // An action whose game id differs from the current game is dropped, so a countdown left
        // from an earlier game cannot act on a new one.
        if (waitAction.currentGameId != PaiPaiManager.getInstance().getGameId()) { return }

        val params = HashMap<String, Any>(3)
        params.put("roomId", AppConfig.getRoomId() ?: "")
        params.put("gameId", waitAction.currentGameId)
        params.put("roundId", PaiPaiManager.getInstance().getRoundId())
        // The default source is 0; resumeWaitSettlement passes 1, and the countdown dialog passes
        // its own value.
        params.put("source", source)

        val disposable = LiveServiceLocator.getLiveService().postDynamicHashMap(endpoint, params)
            .compose(SchedulerProvider2.ioToMain()).subscribe(object : HttpResultCallback<JsonElement?>() {
                override fun onSuccess(jsonElement: JsonElement?, message: String?) {}
                override fun onFail(code: Int, message: String?, jsonElement: JsonElement?) {
                    if (!message.isNullOrEmpty()) {
                        AppToastUtil.show(message)
                    }
                }
                override fun onException(throwable: Throwable) {}
            })
        subscriptions.add(disposable)
    }

    /**
     * Without a user in the bid, the stored highest-bidder flag keeps its previous value.
     */
    private fun updateHighestBidder(bidDetail: BidDetail?) {
        if (bidDetail?.user != null) {
            val isSelf = UserSession.getUid() == bidDetail.user?.uid
            PaiPaiManager.getInstance().setSelfHighestBidder(isSelf)
        }
    }

    /**
     * On success, the returned game and round ids are stored, and later requests read them from
     * PaiPaiManager.
     */
    private fun toggleAuction() {
        val mqttDisposable = LiveServiceLocator.getLiveService().toggleAuction(AppConfig.getRoomId())
            .compose(SchedulerProvider2.ioToMain())
            .subscribe(object : HttpResultCallback<ToggleAuctionResult?>() {
                override fun onSuccess(toggleAuctionResult: ToggleAuctionResult?, message: String?) {
                    PaiPaiManager.getInstance().setGameRound(toggleAuctionResult?.gameId, toggleAuctionResult?.roundId)
                }
                override fun onFail(code: Int, message: String?, toggleAuctionResult: ToggleAuctionResult?) {
                    if (!message.isNullOrEmpty()) {
                        AppToastUtil.show(message)
                    }
                }
                override fun onException(throwable: Throwable) {}
            })
        subscriptions.add(mqttDisposable)
    }

    /**
     * The activity is told and the toggle request is sent only when not recording or when the
     * dynamic flag is set; otherwise the callback does nothing.
     */
    fun bindAuctionToggle() {
        auctionToggleVerification { recording, dynamic, verification ->
            val activity = contextRef?.get() as? AudioRoomActivity

            if (!recording || dynamic) {
                activity?.onAuctionToggle()
                toggleAuction()
            }
        }
    }

    /**
     * Showing a dialog can throw once the fragment manager has saved its state; any exception here
     * is printed and the result dialog is skipped.
     */
    private fun showAuctionResult(auctionResultInfo: AuctionResultInfo) {
        val fragment = (contextRef?.get() as? AudioRoomActivity)?.audioRoomFragment ?: return
        val dialog = AuctionResultDialogFragment.FACTORY.newInstance(auctionResultInfo)
        try {
            dialog.show(fragment.childFragmentManager, "AuctionResultDialogFragment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * currentBid is set before anything else, so bid pushes that arrive meanwhile are queued
     * rather than starting a second animation. The asset name comes from priceLevel: level 2 gives
     * "auction_2.svga". Decoding only loads the animation, and playback starts in renderBidSvga.
     */
    private fun playBidSvga(bidDetail: BidDetail) {
        currentBid = bidDetail
        val fragment = (contextRef?.get() as? AudioRoomActivity)?.audioRoomFragment ?: return

        fragment.binding.auctionAddPriceSuccessIv.setVisibility(0)
        SVGAParser.shared().decode(SVGARequestBuilder()
            .setAssetName("auction_" + bidDetail.priceLevel + ".svga")
            .callback(object : SVGAParser.ParseCompletion.Adapter() {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    loadBidImages(bidDetail, videoItem)
                }
            })
            .target(fragment.binding.auctionAddPriceSuccessIv)
            .build())
        // The finish of each bid animation drives the queue forward through advanceBidQueue.
        fragment.binding.auctionAddPriceSuccessIv.stepListener = (object : SVGAImageView.StepListener {
            override fun onFinished() {
                advanceBidQueue()
            }
            override fun onStep(p0: Int, p1: Double) {}
            override fun onPause() {}
            override fun onRepeat() {}
        })
    }

    /**
     * Plays the next queued bid, or marks the player idle so that the next push starts playing
     * directly.
     */
    private fun advanceBidQueue() {
        if (!bidQueue.isEmpty()) {
            val nextBid = bidQueue.removeAt(0)
            playBidSvga(nextBid)
        } else {
            currentBid = null
        }
    }

    /**
     * The flags and bitmaps are reset before both loads start, so results from a previous bid
     * cannot satisfy the render check. A null user or a missing reserve price skips this bid and
     * moves to the next.
     */
    private fun loadBidImages(bidDetail: BidDetail, videoItem: SVGAVideoEntity) {
        val fragment = (contextRef?.get() as? AudioRoomActivity)?.audioRoomFragment ?: return
        if (!fragment.isAdded) { return }

        val user = bidDetail.user
        if (user == null) {
            advanceBidQueue()
            return
        }

        avatarLoaded = false
        giftLoaded = false
        avatarBitmap = null
        giftBitmap = null

        val gift = auctionInfo?.reservePrice
        if (gift == null) {
            advanceBidQueue()
            return
        }

        // The avatar and gift images load in parallel, and either may finish first. Each callback
        // calls renderBidSvga, which renders only after the second one.
        ImageLoader.loadUrlBitmapTarget(fragment.getActivity(), user.headerUrl, object : BitmapTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                avatarLoaded = true
                renderBidSvga(bidDetail, videoItem)
            }
            override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap?>?) {
                avatarLoaded = true
                avatarBitmap = resource
                renderBidSvga(bidDetail, videoItem)
            }
        })

        ImageLoader.loadUrlBitmapTarget(fragment.getActivity(), auctionInfo!!.reservePrice!!.giftImg, object : BitmapTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                giftLoaded = true
                renderBidSvga(bidDetail, videoItem)
            }
            override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap?>?) {
                giftLoaded = true
                giftBitmap = resource
                renderBidSvga(bidDetail, videoItem)
            }
        })
    }

    /**
     * Returns until both loads have finished. It also returns when the bid is no longer current,
     * for example after settlement cleared it or a newer bid replaced it.
     */
    private fun renderBidSvga(bidDetail: BidDetail, videoItem: SVGAVideoEntity) {
        val fragment = (contextRef?.get() as? AudioRoomActivity)?.audioRoomFragment ?: return
        if (!fragment.isAdded || !giftLoaded || !avatarLoaded || currentBid !== bidDetail) { return }

        if (bidDrawer == null) {
            bidDrawer = SVGADynamicEntity()
        }
        bidDrawer?.clearDynamicObjects()

        // A bitmap that failed to load is left out, and only the loaded images are bound. Each key
        // must match an image name inside the SVGA asset.
        avatarBitmap?.let {
            bidDrawer?.setDynamicImage(it, "touxiang")
        }
        giftBitmap?.let {
            bidDrawer?.setDynamicImage(it, "icon")
        }

        // The bid amount is shown through NumberFormatter.formatWanCn.
        bidDrawer?.setDynamicText(
            NumberFormatter.formatWanCn(bidDetail.lastStepCount),
            numberPaint, "number"
        )
        // A missing user name becomes empty text rather than stopping the render.
        bidDrawer?.setDynamicText(
            bidDetail.user?.userName ?: "",
            nicknamePaint, "nicheng"
        )

        // The video item and the dynamic entity are set on the view before startAnimation, so the
        // first frame already shows the bid's images and text.
        bidDrawer?.let {
            fragment.binding.auctionAddPriceSuccessIv.setVideoItem(videoItem)
            (fragment.binding.auctionAddPriceSuccessIv as? SVGAPlayerImageView)?.dynamicEntity = it
            fragment.binding.auctionAddPriceSuccessIv.startAnimation()
        }
    }

    /**
     * The dialog gets the tip and the current game id as arguments. Any action chosen in it goes
     * to submitWaitAction, which still rejects actions from another game.
     */
    private fun showWaitSettlementCountdown(tip: WaitSettlementTip, fragmentManager: FragmentManager) {
        val dialog = CountDownDialog()
        dialog.setClickListener(object : CountDownDialog.OnActionSelectedListener {
            override fun onActionSelected(waitAction: WaitAction?, source: Int) {
                submitWaitAction(waitAction, source)
            }
        })
        dialog.setArguments(bundleOf(
            Pair("waitSettlementTip", tip),
            Pair("currentGameId", PaiPaiManager.getInstance().getGameId())
        ))
        try {
            dialog.show(fragmentManager, "countDownDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each dismiss helper finds its dialog by tag in the activity's support fragment manager. It
     * uses dismissAllowingStateLoss so closing also works after the state has been saved.
     */
    private fun dismissPriceDialog(fragment: AudioRoomFragment) {
        val dialog = fragment.getActivity()?.getSupportFragmentManager()
            ?.findFragmentByTag("AuctionPriceDialog") as? AuctionPriceDialogFragment
        if (dialog != null && dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun dismissSetDialog(fragment: AudioRoomFragment) {
        val dialog = fragment.getActivity()?.getSupportFragmentManager()
            ?.findFragmentByTag("auctionSetDialogFragment") as? AuctionSetDialogFragment
        if (dialog != null && dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun dismissCountDownDialog(fragment: AudioRoomFragment) {
        val dialog = fragment.getActivity()?.getSupportFragmentManager()
            ?.findFragmentByTag("countDownDialog") as? CountDownDialog
        if (dialog != null && dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Clears the dynamic images and text, the queue and the current bid; it does not stop an
     * animation already playing on the view.
     */
    fun release() {
        if (bidDrawer != null) {
            bidDrawer?.clearDynamicObjects()
        }
        bidQueue.clear()
        currentBid = null
    }
}
