/*
 * Base for notification bars inflated from a subclass layout that slide in from the top and are
 * queued through SnackbarManager. show3 hands a manager callback to the queue. The manager's show
 * and dismiss calls are posted to one main-thread handler, which runs showView or handleDismiss.
 * showView waits for layout, slides the view down and, when the entrance ends, reports onShown and
 * starts the manager timeout. Manual, swipe and timeout dismissals all pass through the manager.
 * handleDismiss then picks an exit animation from animationMode, and removeView2 frees the manager
 * slot, calls onDismiss and detaches the view.
 */
package com.zalvotec.core.internalpush.snack.strategy

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.zalvotec.core.internalpush.snack.SnackbarManager
import unnamed.SharedInterpolators
import unnamed.SystemBarUtil
import unnamed.SnackBarCallback

abstract class BaseSnackBar<VIEW : BaseSnackBarLayout, DATA> constructor(mContext: Context) {

    companion object {
        /**
         * Same values as Snackbar's duration codes, which SnackbarManager compares against.
         */
        const val LENGTH_INDEFINITE = -2
        const val LENGTH_SHORT = -1
        const val LENGTH_LONG = 0

        // 显示动画时间
        const val ANIMATION_DURATION = 250
        // 内容动画时间
        const val CONTENT_ANIMATION_DURATION = 180

        /**
         * Message codes for the shared handler; obj carries the bar, and arg1 carries the dismiss
         * reason.
         */
        private const val MSG_SHOW = 0
        private const val MSG_DISMISS = 1

        // 淡入淡出
        const val ANIMATION_FADE = 0x0011
        // 左滑出
        const val ANIMATION_SLIDE_LEFT = 0x0012
        // 右滑出
        const val ANIMATION_SLIDE_RIGHT = 0x0013

        /**
         * Shared by all bars; because it runs on the main looper, view work happens on the main
         * thread even if the manager is called from elsewhere.
         */
        var handler: Handler? = Handler(Looper.getMainLooper(), Handler.Callback { message -> handleMessage(message) })

        private fun handleMessage(message: Message): Boolean {
            when (message.what) {
                MSG_SHOW -> {
                    val kMessage = message.obj as BaseSnackBar<*, *>
                    kMessage.showView()
                    return true
                }
                MSG_DISMISS -> {
                    val kMessage = message.obj as BaseSnackBar<*, *>
                    kMessage.handleDismiss(message.arg1)
                    return true
                }
            }
            return false
        }
    }

    /**
     * Sent to the manager on each show3; LENGTH_LONG becomes 5000 ms there.
     */
    protected var duration: Int = LENGTH_LONG
    protected var callback: SnackBarCallback? = null

    protected abstract val layoutId: Int

    /**
     * Inflated on first access with no parent, so the root tag's layout params are not applied;
     * the root must be a VIEW or the cast fails.
     */
    protected val mView: VIEW by lazy {
        val layoutInflater = LayoutInflater.from(mContext)
        val contentViewInstance = layoutInflater.inflate(layoutId, null, false)
        contentViewInstance as VIEW
    }

    /**
     * The manager queues by the identity of this object and holds it weakly, so it only matches
     * while this bar is still reachable.
     */
    private val managerCallback: SnackbarManager.Callback2 = object : SnackbarManager.Callback2 {
        override fun show() {
            // Posted rather than run inline because the manager calls this while holding its lock.
            handler!!.sendMessage(handler!!.obtainMessage(MSG_SHOW, this@BaseSnackBar))
        }

        override fun dismiss(event: Int) {
            handler!!.sendMessage(handler!!.obtainMessage(MSG_DISMISS, event, 0, this@BaseSnackBar))
        }
    }

    val view: VIEW
        get() = mView

    fun withCallback(c: SnackBarCallback?): BaseSnackBar<VIEW, DATA> {
        callback = c
        return this
    }

    /**
     *
     * 1 设置 data
     * 2 重新检测 布局
     */
    protected abstract fun bind(data: DATA, onDone: () -> Unit): BaseSnackBar<VIEW, DATA>

    fun show3() {
        SnackbarManager.instance.show2(duration, managerCallback)
    }

    private fun showView() {
        // animateIn needs the real height for its start offset, so an unmeasured view waits for
        // its first layout change, then drops the listener.
        if (ViewCompat.isLaidOut(mView)) {
            // 布局完成 检测判断完成
            animateIn()
        } else {
            mView.setOnLayoutChangeListener(object : BaseSnackBarLayout.LayoutChangeListener {
                override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
                    animateIn()
                    this@BaseSnackBar.mView.setOnLayoutChangeListener(null)
                }
            })
        }

        // Each swipe records its exit direction before dismissing, and handleDismiss reads it
        // later.
        mView.setOnTouchEventDismissListener(object : BaseSnackBarLayout.SwipeDismissListener {
            override fun onSwipeLeft() {
                animationMode = ANIMATION_SLIDE_LEFT
                dismiss4()
            }

            override fun onSwipeRight() {
                animationMode = ANIMATION_SLIDE_RIGHT
                dismiss4()
            }

            override fun onSwipeDown() {
                animationMode = ANIMATION_FADE
                dismiss4()
            }
        })
    }

    /**
     * Read by handleDismiss to choose the exit; stays fade unless a swipe changes it.
     */
    protected var animationMode = ANIMATION_FADE

    protected open fun onShow() {}

    private fun animateIn() {
        // Starts fully above its own top: a 200 px tall view starts at -200 and reaches 0 after
        // 250 ms.
        mView.translationY = -mView.height.toFloat()
        mView.visibility = View.VISIBLE
        ViewCompat.animate(mView)
                .translationY(0f)
                .setInterpolator(SharedInterpolators.FAST_OUT_SLOW_IN_INTERPOLATOR)
                .setDuration(ANIMATION_DURATION.toLong())
                .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                    override fun onAnimationStart(view: View) {
                        this@BaseSnackBar.mView.animateIn(70, CONTENT_ANIMATION_DURATION)
                    }

                    override fun onAnimationEnd(view: View) {
                        callback?.onShown(this@BaseSnackBar)
                        // The timeout starts only after the entrance ends, so the 250 ms animation
                        // is not counted as visible time.
                        SnackbarManager.instance.pause(managerCallback)
                    }
                })
                .start()
    }

    private fun animateOutLeft() {
        // Shifts left by the view's right edge, e.g. right 1080 gives -1080, so the view ends left
        // of x 0.
        ViewCompat.animate(mView)
                .translationX(-mView.right.toFloat())
                .setInterpolator(SharedInterpolators.FAST_OUT_SLOW_IN_INTERPOLATOR)
                .setDuration(ANIMATION_DURATION.toLong())
                .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                    override fun onAnimationStart(view: View) {
                        this@BaseSnackBar.mView.animateOut(0, CONTENT_ANIMATION_DURATION)
                    }

                    override fun onAnimationEnd(view: View) {
                        // Hidden before removal so nothing flashes at the old position while the
                        // queue advances.
                        this@BaseSnackBar.mView.visibility = View.INVISIBLE
                        removeView2()
                    }
                })
                .start()
    }

    private fun animateOutFade() {
        ViewCompat.animate(mView)
                .alpha(0F)
                .translationY(-mView.height.toFloat() - SystemBarUtil.getStatusBarHeight())
                .setInterpolator(SharedInterpolators.FAST_OUT_SLOW_IN_INTERPOLATOR)
                .setDuration(ANIMATION_DURATION.toLong())
                .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                    override fun onAnimationStart(view: View) {
                        this@BaseSnackBar.mView.animateOut(0, CONTENT_ANIMATION_DURATION)
                    }

                    override fun onAnimationEnd(view: View) {
                        this@BaseSnackBar.mView.visibility = View.INVISIBLE
                        removeView2()
                    }
                })
                .start()
    }


    private fun animateOutRight() {
        ViewCompat.animate(mView)
                .translationX(mView.width.toFloat() - mView.left)
                .setInterpolator(SharedInterpolators.FAST_OUT_SLOW_IN_INTERPOLATOR)
                .setDuration(ANIMATION_DURATION.toLong())
                .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                    override fun onAnimationStart(view: View) {
                        this@BaseSnackBar.mView.animateOut(0, CONTENT_ANIMATION_DURATION)
                    }

                    override fun onAnimationEnd(view: View) {
                        this@BaseSnackBar.mView.visibility = View.INVISIBLE
                        removeView2()
                    }
                })
                .start()
    }

    open fun dismiss4() {
        // Uses the manual reason; the manager forwards it only if this bar is current or queued.
        dismissWithReason(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL)
    }


    protected fun dismissWithReason(reason: Int) {
        // Dismissal goes through the manager so queue state stays consistent, and handleDismiss
        // then arrives via the handler.
        SnackbarManager.instance.dismiss3(managerCallback, reason)
    }


    fun getViewInvisible(): View {
        // Returns the view hidden, so a caller can attach it without it appearing before animateIn
        // makes it visible.
        mView.visibility = View.INVISIBLE
        return mView
    }


    private fun handleDismiss(event: Int) {
        // Animates out only a visible bar that is not being dragged and was not dismissed by an
        // action; otherwise it is removed at once.
        if ((event != BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION) && (mView.visibility == View.VISIBLE) && !isSwiping()) {
            when (animationMode) {
                ANIMATION_FADE -> animateOutFade()
                ANIMATION_SLIDE_LEFT -> animateOutLeft()
                ANIMATION_SLIDE_RIGHT -> animateOutRight()
            }
        } else {
            removeView2()
        }
    }

    protected fun isSwiping(): Boolean {
        // Dragging is known only when the view sits in a CoordinatorLayout with a
        // SwipeDismissBehavior; any other parent counts as not swiping.
        val lp = mView.layoutParams
        if (lp is CoordinatorLayout.LayoutParams) {
            val behalf = lp.behavior
            if (behalf is SwipeDismissBehavior<*>) {
                return behalf.dragState != SwipeDismissBehavior.STATE_IDLE
            }
        }
        return false
    }

    fun isCurrent(): Boolean {
        return SnackbarManager.instance.isCurrent(managerCallback)
    }

    fun isCurrentOrQueued(): Boolean {
        return SnackbarManager.instance.isCurrentOrNext(managerCallback)
    }

    private fun removeView2() {
        // Frees the manager's current slot first, which lets the next queued bar be posted for
        // display.
        SnackbarManager.instance.onDismissed(managerCallback)

        callback?.onDismiss()
        val parent = mView.parent
        // Detaches only from a ViewGroup parent; a view with no parent is left as it is.
        if (parent is ViewGroup) {
            parent.removeView(mView)
        }
    }

}
