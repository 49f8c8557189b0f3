/*
 * Shows two independent upgrade badges, team 0 (blue) and team 1 (red), each with an image loaded
 * from a URL, a rank text and an endlessly rotating image. showSheet makes the container visible
 * and shows one badge. Showing a badge starts its rotation and queues a delayed TimeHandler
 * message whose what equals the team number. Handling that message cancels the rotation, hides the
 * badge's Group and sets the container to GONE once neither route image is visible. Other team
 * values only make the container visible.
 */
package com.zalvotec.who.voiceroom.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.zalvotec.sdk.imageloader.ImageLoader
import com.zalvotec.who.voiceroom.R
import java.lang.ref.WeakReference

class AudioTanSheetUpgradeView : FrameLayout {
    
    lateinit var ivBlueRoute: ImageView
    lateinit var ivBlueSheet: ImageView
    lateinit var tvBlueRank: TextView
    lateinit var groupBlue: Group
    lateinit var ivRedRoute: ImageView
    lateinit var ivRedSheet: ImageView
    lateinit var tvRedRank: TextView
    lateinit var groupRed: Group
    /**
     * Lazy because ivBlueRoute is only assigned in the constructor body, after property
     * initializers have run; one full turn takes 3000 ms at constant speed and repeats until
     * hideBlueSheet cancels it.
     */
    val rotateBlueAnim: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(ivBlueRoute, "rotation", 0f, 360f).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }
    }
    val rotateRedAnim: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(ivRedRoute, "rotation", 0f, 360f).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    lateinit var timeHandler: TimeHandler

    /**
     * Handler() binds to the looper of the thread that constructs it. The view is held weakly so a
     * queued hide message doesn't keep a detached view alive, and once the view has been collected
     * the message does nothing.
     */
    class TimeHandler(upgradeView: AudioTanSheetUpgradeView) : Handler() {

        val viewRef: WeakReference<AudioTanSheetUpgradeView> = WeakReference(upgradeView)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> viewRef?.get()?.hideBlueSheet()
                1 -> viewRef?.get()?.hideRedSheet()
            }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context, attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val root =
            LayoutInflater.from(context).inflate(R.layout.audio_tan_sheet_upgrade_layout, this, true)
        // The !! makes construction throw if the inflated layout lacks any of these ids.
        ivBlueRoute = root.findViewById<ImageView>(R.id.iv_blue_route)!!
        ivBlueSheet = root.findViewById<ImageView>(R.id.iv_blue_sheet)!!
        tvBlueRank = root.findViewById<TextView>(R.id.tv_blue_rank)!!
        groupBlue = root.findViewById<Group>(R.id.group_blue)!!
        ivRedRoute = root.findViewById<ImageView>(R.id.iv_red_route)!!
        ivRedSheet = root.findViewById<ImageView>(R.id.iv_red_sheet)!!
        tvRedRank = root.findViewById<TextView>(R.id.tv_red_rank)!!
        groupRed = root.findViewById<Group>(R.id.group_red)!!

        timeHandler = TimeHandler(this)
        // Starts collapsed with both badges hidden until showSheet is called.
        visibility = View.GONE
        groupBlue.visibility = View.INVISIBLE
        groupRed.visibility = View.INVISIBLE
    }

    private fun showBlueSheet(imgUrl: String, level: String) {
        groupBlue.visibility = View.VISIBLE
        ImageLoader.loadUrl(context, imgUrl, ivBlueSheet)
        tvBlueRank.text = level
        rotateBlueAnim.start()
        // Dropping a pending hide first means a repeated show restarts the full 2000 ms countdown
        // instead of hiding early.
        timeHandler.removeMessages(0)
        timeHandler.sendEmptyMessageDelayed(0, 2000)
    }

    private fun showRedSheet(imgUrl: String, level: String) {
        groupRed.visibility = View.VISIBLE
        ImageLoader.loadUrl(context, imgUrl, ivRedSheet)
        tvRedRank.text = level
        rotateRedAnim.start()
        timeHandler.removeMessages(1)
        timeHandler.sendEmptyMessageDelayed(1, 2000)
    }

    private fun hideBlueSheet() {
        rotateBlueAnim.cancel()
        groupBlue.visibility = View.INVISIBLE
        updateVisibility()
    }

    private fun hideRedSheet() {
        rotateRedAnim.cancel()
        groupRed.visibility = View.INVISIBLE
        updateVisibility()
    }

    private fun updateVisibility() {
        visibility =
            if (ivBlueRoute.visibility == View.INVISIBLE && ivRedRoute.visibility == View.INVISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    fun showSheet(team: Int, updateUrl: String, levelStr: String) {
        visibility = VISIBLE
        when(team) {
            0 -> showBlueSheet(updateUrl, levelStr)
            1 -> showRedSheet(updateUrl, levelStr)
        }
    }
}
