/*
 * Binds the activity_show_classname layout: a LinearLayout root holding one core-package
 * ToggleButton under update_toggle. Both inflate overloads inflate this layout and pass the root
 * to bind. bind returns a binding only after the toggle is found, and otherwise throws with the
 * toggle's resource name.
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

public final class ActivityShowClassnameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToggleButton updateToggle;

    /**
     * Assigns the views directly without validation; bind is the path that checks the toggle is
     * present first.
     */
    public ActivityShowClassnameBinding(@NonNull LinearLayout rootView,
            @NonNull ToggleButton updateToggle) {
        this.rootView = rootView;
        this.updateToggle = updateToggle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowClassnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowClassnameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation; parent, when given, is used only for layout
        // params, and addView attaches the root afterward if requested.
        View root = inflater.inflate(R.layout.activity_show_classname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowClassnameBinding bind(@NonNull View rootView) {
        int id;
        // update_toggle is the only required child, so any failure of this block reports that id.
        missingId: {
            id = R.id.update_toggle;
            ToggleButton updateToggle = ViewBindings.findChildViewById(rootView, id);
            if (updateToggle == null) {
                break missingId;
            }

            // Requires a LinearLayout root; the cast throws otherwise.
            return new ActivityShowClassnameBinding((LinearLayout) rootView, updateToggle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ").concat(missingId));
    }
}
