/*
 * Provides a data binding adapter that turns the onClickCommand attribute into an RxView click
 * subscription, throttled by default and unthrottled when throttleNot is true.
 */
package com.zalvotec.core.base.mvvm.view

import android.view.View
import androidx.databinding.BindingAdapter
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding.view.RxView

class ViewAdapter {

    companion object {
        const val DEFAULT_THROTTLE: Int = 1

        @JvmStatic
        @BindingAdapter(value = ["onClickCommand", "throttleNot"], requireAll = false)
        fun setOnClickCommand(view: View, action: View.OnClickListener?, throttleNot: Boolean) {
            // requireAll is false, so an unset throttleNot arrives as false and throttling is the
            // default.
            if (throttleNot){
                RxView.clicks(view).subscribe{ action?.onClick(view)}
                return
            }
            // throttleFirst lets the first click through and drops the rest for DEFAULT_THROTTLE
            // seconds: taps at 0.0s, 0.4s and 1.2s fire the action at 0.0s and 1.2s.
            RxView.clicks(view).throttleFirst(DEFAULT_THROTTLE.toLong(), TimeUnit.SECONDS).subscribe{ action?.onClick(view)}
        }
    }
}
