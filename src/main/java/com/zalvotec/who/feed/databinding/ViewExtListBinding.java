/*
 * Wraps the view_ext_list layout, exposing only its RelativeLayout root with no child references.
 * inflate creates the tree, optionally attaches it to a parent, and passes the root to bind, which
 * only checks and casts it.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.feed.R;

public final class ViewExtListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public ViewExtListBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewExtListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewExtListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is the explicit addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_ext_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewExtListBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only guard against a null root. It
        // throws a NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a RelativeLayout fails here with a ClassCastException.
        return new ViewExtListBinding((RelativeLayout) rootView);
    }
}
