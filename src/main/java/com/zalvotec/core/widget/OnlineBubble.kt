/*
 * A floating bubble that shows one user's avatar and name, fades in, stays for about four seconds,
 * then fades out and hands control to showNextCallback so the owner can show the next entry.
 * show() stores the user fields and calls fadeIn(), which restarts the countdown; the countdown's
 * completion calls fadeOut(), which posts hideRunnable 300 ms later. Tapping the bubble opens a
 * chat dialog for the stored user, and while that dialog is visible the next-entry callback is
 * held back. start2() registers the view with RxBus, and release() dismisses the dialog, stops the
 * countdown and unregisters it.
 */
package com.zalvotec.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.hwangjr.rxbus.RxBus
import com.zalvotec.business.base.R
import com.zalvotec.common.psm.common.bean.ChatDialogParams
import com.zalvotec.common.psm.provider.IFriendProvider
import com.zalvotec.core.internalpush.snack.strategy.playwith.PlayWithSnackBarData
import com.zalvotec.sdk.imageloader.ImageLoader
import java.util.concurrent.TimeUnit
import rx.Subscriber
import com.alibaba.android.arouter.launcher.ARouter
import rx.android.schedulers.AndroidSchedulers
import unnamed.ServerTimeManager
import rx.Subscription
import unnamed.clickWithTrigger

class OnlineBubble @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Stores the result of ServerTimeManager's conversion of the assigned value, not the raw value
     * itself.
     */
    var startTimeStamp: Long = 0
        set(value) {
            field = ServerTimeManager.getInstance().getServerTime(value)
        }

    private val avatarView: ImageView
    private val nameView: TextView

    private var iconImg: String? = null
    private var userName: String? = null
    private var userId: String? = null

    private var subscription: Subscription? = null
    private var dialog: DialogFragment? = null

    /**
     * Runs at the end of every fade-out; shared so show() can remove a pending run.
     */
    private val hideRunnable: Runnable

    /**
     * Set true by show(); cleared by hide(), start2() and the end of each fade-out.
     */
    var showing: Boolean = false
    /**
     * Called after each fade-out unless the chat dialog is still visible.
     */
    var showNextCallback: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_online_bubble, this, true)
        setBackgroundResource(R.drawable.cocos_buble_bg)

        // Opens the chat dialog for whichever user show() stored last.
        clickWithTrigger { openChatDialog(this@OnlineBubble) }

        avatarView = findViewById<ImageView>(R.id.header_avatar)!!
        nameView = findViewById<TextView>(R.id.user_name)!!
        hideRunnable = Runnable { runShowNext(this@OnlineBubble) }
    }

    @Synchronized
    private fun resetCountdown() {
        subscription?.unsubscribe()
        startCountdown()
    }

    @Synchronized
    private fun cancelCountdown() {
        subscription?.unsubscribe()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animate()?.cancel()
    }

    fun show(data: PlayWithSnackBarData) {
        // Drops a fade-out completion still waiting from the previous entry, which would otherwise
        // call showNextCallback while this entry is on screen.
        removeCallbacks(hideRunnable)

        visibility = View.VISIBLE
        showing = true
        ImageLoader.loadUrlWithFallback(context, data.iconImg, avatarView)
        // Caps the name at the measured width of a four-character sample in the name view's own
        // paint, so longer names are cut to that width.
        val width = nameView.paint.measureText("一二三四")
        nameView.maxWidth = width.toInt()
        nameView.text = data.username

        iconImg = data.iconImg
        userName = data.username
        userId = data.userId

        fadeIn()
    }

    fun fadeOut() {
        animate()?.cancel()
        animate()
                .alpha(0f)
                .setDuration(300)
                .start()
        // Delay equals the 300 ms fade so the callback runs once the bubble is transparent.
        postDelayed(hideRunnable, 300)
    }

    fun hide() {
        visibility = View.GONE
        showing = false
    }

    fun showFriendDialog() {
        // Looks up the friend provider by route path and casts it; the created dialog is kept so
        // release() can dismiss it and runShowNext can check whether it is visible.
        val provider = ARouter.getInstance().build("/friend/provider").navigation() as IFriendProvider
        dialog = provider.createChatDialog(ChatDialogParams(
                chatEnable = true,
                sceneName = "DEFAULT",
                userId = userId,
                userName = userName,
                chatType = 1
        ))
    }

    fun start2(timeStamp: Long) {
        try {
            visibility = GONE
            showing = false
            // RxBus.register can throw IllegalArgumentException, which is only printed here.
            RxBus.get().register(this)
            startTimeStamp = timeStamp
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }
    }

    fun startCountdown() {
        // interval emits at 0, 1, 2, 3 and 4 seconds; take(5) completes right after the emission
        // at 4 s, so fadeOut starts about four seconds after fadeIn.
        subscription = rx.Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(5)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Long>() {
                    override fun onNext(l: Long) {

                    }

                    override fun onError(throwable: Throwable) {

                    }

                    override fun onCompleted() {
                        fadeOut()
                    }
                })
    }

    fun release() {
        // Dismissed with state loss allowed, so release() can run after the host's state is saved.
        dialog?.dismissAllowingStateLoss()
        dialog = null
        cancelCountdown()
        // unregister RxBus
        try {
            RxBus.get().unregister(this)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        }

    }

    fun fadeIn() {
        animate()?.cancel()
        // Starts from fully transparent so every show fades in over 600 ms, even if the previous
        // fade-out was cancelled midway.
        alpha = 0f
        animate()
                .alpha(1f)
                .setDuration(600)
                .start()
        resetCountdown()
    }

    companion object {

        private fun runShowNext(bubble: OnlineBubble) {
            try {
                bubble.showing = false
                // While the chat dialog is open the callback is skipped, so the next entry is not
                // shown over the conversation.
                if (bubble.dialog?.isVisible == true) {
                    return
                }
                bubble.showNextCallback?.invoke()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        private fun openChatDialog(bubble: OnlineBubble) {
            bubble.showFriendDialog()
        }
    }
}
