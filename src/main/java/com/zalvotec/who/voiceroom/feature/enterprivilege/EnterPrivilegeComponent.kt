/*
 * Plays entry-privilege banners for the current room one at a time from a queue. enqueuePrivilege
 * filters and queues beans and starts the chain when idle. startAnimStep1 takes the head bean,
 * picks one of two reusable banner views, and on its first callback slides the container in from
 * the right edge. After the bean's stay time, the handler triggers slideOut, whose end dismisses
 * the view and calls startAnimStep1 again, so the chain repeats until the queue is empty and the
 * container is hidden.
 */
package com.zalvotec.who.voiceroom.feature.enterprivilege

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.zalvotec.who.voiceroom.base.component.BaseComponent
import com.zalvotec.who.voiceroom.bean.EnterRoomPrivilegeBean
import com.zalvotec.who.voiceroom.feature.ad.AdComponent
import java.lang.ref.WeakReference
import unnamed.AppConfig
import unnamed.DensityUtils
import unnamed.NewJoinRoomAnim
import unnamed.NormalAnim
import unnamed.EnterRoomPrivilegeView
import unnamed.UserSession

class EnterPrivilegeComponent(context: Context, val container: ViewGroup, callback: AdComponent.Callback2) :
    BaseComponent<AdComponent.Callback2>(context, callback) {
    /**
     * Beans waiting to be shown; index 0 plays next, and the bean on screen has already been
     * removed.
     */
    private val pendingPrivileges = ArrayList<EnterRoomPrivilegeBean>()
    /**
     * Each view kind is created on first need and reused afterwards, so at most one of each
     * exists.
     */
    private var newJoinRoomAnim: NewJoinRoomAnim? = null
    private var normalAnim: NormalAnim? = null
    /**
     * The view on screen now; slideIn and slideOut act on it through this field.
     */
    private var currentAnim: EnterRoomPrivilegeView? = null
    /**
     * Built on first use in slideIn; it runs on the Looper of the thread that builds it, and its
     * delayed message ends a banner's stay.
     */
    private val enterBarrageHandler by lazy {
        ComponentHandler(
            this
        )
    }
    /**
     * True when no banner is running; it keeps enqueuePrivilege from starting a second, parallel
     * chain.
     */
    private var idle = true
    /**
     * Read at construction, so the container must already have a parent by then or the cast
     * throws.
     */
    private val rootContainer = container.parent as ViewGroup
    /**
     * Moves the container from its 14dp resting offset to minus its own width, past the left edge,
     * in 250 ms, then dismisses the view and plays the next bean.
     */
    fun slideOut() {
        val slideOut = ObjectAnimator.ofFloat(
            container,
            RelativeLayout.TRANSLATION_X,
            DensityUtils.dpToPx(context, 14f).toFloat(),
            -container.measuredWidth.toFloat()
        )
            .setDuration(250)
        slideOut.interpolator = AccelerateInterpolator()
        slideOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                currentAnim?.dismiss()
                startAnimStep1()
            }
        })
        slideOut.start()
    }

    /**
     * Moves the container from the screen's right edge to the 14dp offset in 600 ms, showing the
     * view as the motion starts.
     */
    private fun slideIn(bean: EnterRoomPrivilegeBean) {
        val slideIn = ObjectAnimator.ofFloat(
            container,
            RelativeLayout.TRANSLATION_X,
            DensityUtils.screenWidth(context).toFloat(),
            DensityUtils.dpToPx(context, 14f).toFloat()
        )
            .setDuration(600)
        slideIn.interpolator = LinearOutSlowInInterpolator()
        slideIn.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // New-join beans take the stay time from their nested newJoinRoom data and others
                // from the bean itself; a null value in either case gives 0.
                val stayTime = if (currentAnim is NewJoinRoomAnim) {
                    bean.newJoinRoom?.svgaStayTime
                } else {
                    bean.svgaStayTime
                } ?: 0
                // Converts seconds to milliseconds: a stay of 3 posts message 0 after 3000 ms, and
                // 0 makes slideOut follow at once.
                enterBarrageHandler.sendEmptyMessageDelayed(0, (stayTime * 1000).toLong())
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                currentAnim?.show()
            }
        })
        enterBarrageHandler.post { slideIn.start() }
    }

    /**
     * Drops the bean when the root container is not visible, when the bean is null or when its
     * room differs from the current room.
     */
    fun enqueuePrivilege(bean: EnterRoomPrivilegeBean?) {
        if (rootContainer.visibility == View.VISIBLE) {
            if (TextUtils.equals(
                    AppConfig.currentRoomId(),
                    bean?.getRealRoomId()
                ) && bean != null
            ) {
                // The current user's own entry is shown first
                if (UserSession.currentUserId().equals(bean.getRealUserId())) {
                    // Several own entries each go to the front, so the newest of them plays first.
                    pendingPrivileges.add(0, bean)
                } else {
                    pendingPrivileges.add(bean)
                }
                if (idle) {
                    idle = false
                    container.visibility = View.VISIBLE
                    startAnimStep1()
                }
            }
        }
    }

    /**
     * An empty queue ends the chain: idle is reset and the container hidden, so the next enqueue
     * restarts it.
     */
    private fun startAnimStep1() {
        if (pendingPrivileges.isEmpty()) {
            idle = true
            container.visibility = View.INVISIBLE
            return
        }
        val privilegeBean = pendingPrivileges.removeAt(0)
        currentAnim = if (privilegeBean.newJoinRoom != null) {
            if (newJoinRoomAnim == null) {
                newJoinRoomAnim = NewJoinRoomAnim(
                    container
                )
            }
            newJoinRoomAnim
        } else {
            if (normalAnim == null) {
                normalAnim = NormalAnim(
                    container
                )
            }
            normalAnim
        }
        // The first callback stores the value the view passes back and slides in; the second skips
        // to the next bean without sliding.
        currentAnim?.showPrivilege(privilegeBean, {
            currentAnim?.setPrivilege(it)
            slideIn(privilegeBean)
        }, {
            startAnimStep1()
        })
    }

    override fun onCurrentProcessFront() {}
    override fun onCurrentProcessBackground() {}
    /**
     * Holds the component weakly, so a pending message does not keep it alive; any message
     * triggers slideOut, and nothing happens once the component is gone.
     */
    class ComponentHandler(component: EnterPrivilegeComponent) : Handler() {
        val componentRef: WeakReference<EnterPrivilegeComponent>
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            componentRef.get()?.slideOut()
        }

        init {
            componentRef = WeakReference(component)
        }
    }

}
