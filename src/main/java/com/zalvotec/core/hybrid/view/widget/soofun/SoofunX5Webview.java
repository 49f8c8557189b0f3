/*
 * An X5BridgeWebView whose bindContext re-points a MutableContextWrapper view context at the new
 * context and records it as a weak activity reference before handing off to the parent binding.
 */
package com.zalvotec.core.hybrid.view.widget.soofun;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.util.AttributeSet;

import com.zalvotec.core.hybrid.view.widget.x5webview.X5BridgeWebView;

import java.lang.ref.WeakReference;

public final class SoofunX5Webview extends X5BridgeWebView {


    public SoofunX5Webview(Context context) {
        this(context, null, 0);
    }

    public SoofunX5Webview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoofunX5Webview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindContext(Context context) {
        // A null context leaves the wrapper, the activity reference and the parent binding
        // untouched.
        if (context == null){
            return;
        }
        Context c = getContext();
        if (c instanceof MutableContextWrapper){
            // Swapping the wrapper's base lets the existing view serve a new host context; binding
            // the same context skips the swap.
            if (c != context){
                ((MutableContextWrapper) c).setBaseContext(context);
            }
        }
        // A non-Activity context clears the reference, and the weak reference does not keep the
        // activity alive.
        activityRef = context instanceof Activity ? new WeakReference<>((Activity) context) : null;
        super.bindContext(context);
    }
}
