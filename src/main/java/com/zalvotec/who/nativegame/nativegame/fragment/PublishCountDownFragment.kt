/*
 * Shows a dialog that counts down a number of seconds, updates a line of text each second and
 * closes itself when the count reaches zero. Its two buttons pass the image URI to an optional
 * CallBack through cancel or sure and then dismiss the dialog. If the countdown ends first, the
 * dialog closes without calling the callback. The Handler is created in onCreate, its first tick
 * is posted in onCreateView, and onDestroyView clears every pending tick. Callers create it
 * through newInstance with a Bundle that may hold "time" and "imgUri".
 */
package com.zalvotec.who.nativegame.nativegame.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.zalvotec.sdk.ui.R as SdkR
import com.zalvotec.who.nativegame.R
import kotlin.jvm.JvmStatic
import java.util.concurrent.TimeUnit
import rx.subscriptions.CompositeSubscription
import com.jakewharton.rxbinding.view.RxView

class PublishCountDownFragment : DialogFragment() {

    private val compositeSubscription = CompositeSubscription()
    private var handler: Handler? = null
    /**
     * Seconds left on the countdown; set to 5 when there are no arguments or they have no "time"
     * entry.
     */
    private var time: Int = 0
    private lateinit var imgUri: String
    var callBack: CallBack? = null

    override fun getTheme(): Int {
        return SdkR.style.ui_dialog_style
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler()
        time = arguments?.getInt("time", 5) ?: 5
        imgUri = arguments?.getString("imgUri", "") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_dialog_publish_feed, container, false)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)!!
        val btnLeft = view.findViewById<MaterialButton>(R.id.btn_left)!!
        val btnSure = view.findViewById<MaterialButton>(R.id.btn_right)!!
        // throttleFirst lets the first click through and drops any others for 500 ms, so a double
        // tap calls cancel only once.
        RxView.clicks(btnLeft)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { ignore ->
                    if (callBack != null) {
                        callBack!!.cancel(imgUri)
                    }
                    dismissAllowingStateLoss()

                }
        RxView.clicks(btnSure)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { ignore ->
                    if (callBack != null) {
                        callBack!!.sure(imgUri)
                    }
                    dismissAllowingStateLoss()

                }
        // The first text shows the full starting value, for example 5, before the first tick one
        // second later.
        tvContent.text = String.format(getString(R.string.native_game_publish_feed_count_down), time)
        // Counts down once per second and dismisses the dialog when it reaches zero
        if (handler != null) {
            handler!!.postDelayed(object : Runnable {
                override fun run() {
                    // With time 5, the ticks show 4, 3, 2 and 1, and the fifth tick reaches 0 and
                    // dismisses. A starting value of 0 or less dismisses on the first tick, after
                    // one second.
                    time--
                    if (time <= 0) {
                        if (handler != null) {
                            handler!!.removeCallbacks(this)
                        }
                        dismissAllowingStateLoss()
                    } else {
                        tvContent.text = String.format(getString(R.string.native_game_publish_feed_count_down), time)
                        if (handler != null) {
                            handler!!.postDelayed(this, 1000)
                        }
                    }
                }
            }, 1000)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeSubscription.unsubscribe()
        if (handler != null) {
            // A null token removes every runnable and message posted to this handler, which stops
            // the countdown if the view is destroyed before it ends.
            handler!!.removeCallbacksAndMessages(null)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    interface CallBack {
        fun cancel(imgUri: String)

        fun sure(imgUri: String)
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = PublishCountDownFragment().apply { arguments = bundle }
    }
}
