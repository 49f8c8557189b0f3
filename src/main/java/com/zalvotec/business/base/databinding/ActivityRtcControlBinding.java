/*
 * Binds the activity_rtc_control layout, whose LinearLayout root must contain a core-package
 * ToggleButton under mute_toggle. inflate creates the views, and bind finds that toggle, throwing
 * if it is absent, before it builds the binding.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.ToggleButton;

public final class ActivityRtcControlBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToggleButton muteToggle;

    /**
     * Stores the root and the toggle as given, with no checks; only instances built through bind
     * are known to hold non-null views.
     */
    public ActivityRtcControlBinding(@NonNull LinearLayout rootView,
            @NonNull ToggleButton muteToggle) {
        this.rootView = rootView;
        this.muteToggle = muteToggle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRtcControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRtcControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that parent only shapes the layout params, then
        // adds the root by hand; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_rtc_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRtcControlBinding bind(@NonNull View rootView) {
        int id;
        // The only lookup is mute_toggle. If it fails, id still holds that value and the exception
        // below reports it.
        missingId: {
            id = R.id.mute_toggle;
            ToggleButton muteToggle = ViewBindings.findChildViewById(rootView, id);
            if (muteToggle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityRtcControlBinding((LinearLayout) rootView, muteToggle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ").concat(missingId));
    }
}
