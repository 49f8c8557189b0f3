/*
 * Binds activity_target_notfound, a LinearLayout whose only bound child is an included toolbar.
 * bind finds the include's root by action_bar_container and hands it to ToolbarBinding.bind. The
 * toolbar's own children are exposed through that nested binding rather than as fields here.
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
import com.zalvotec.core.base.databinding.ToolbarBinding;

public final class ActivityTargetNotfoundBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Nested binding for the included toolbar, built from the view at action_bar_container; its
     * fields come from ToolbarBinding, not from this layout's ids.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    public ActivityTargetNotfoundBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTargetNotfoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTargetNotfoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_target_notfound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTargetNotfoundBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action_bar_container;
            // Typed as plain View because only the included layout's binding needs the concrete
            // type.
            View actionBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionBarContainer == null) {
                break missingId;
            }
            // Lookups inside the toolbar are done by ToolbarBinding.bind; the throw below reports
            // only a missing action_bar_container.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(actionBarContainer);

            // Throws ClassCastException if the root element is not a LinearLayout.
            return new ActivityTargetNotfoundBinding((LinearLayout) rootView, toolbarBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ").concat(missingId));
    }
}
