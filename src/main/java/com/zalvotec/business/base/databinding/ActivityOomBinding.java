/*
 * Wraps the activity_oom layout so its LinearLayout root and four child views (a horizontal scroll
 * view, a JsonRecyclerView, a button and a status TextView) are reachable as typed final fields.
 * Callers get an instance from one of the inflate overloads, which inflate the layout and hand its
 * root to bind, or they call bind directly on a root that already exists. bind resolves every
 * child before it calls the constructor, so a binding it returns holds no null field. A layout
 * that lacks any of the four ids makes bind throw instead of returning.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.yuyh.jsonviewer.library.JsonRecyclerView;

public final class ActivityOomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final HorizontalScrollView jsonScrollView;

    @NonNull
    public final JsonRecyclerView jsonRecyclerView;

    @NonNull
    public final Button reportLeakButton;

    @NonNull
    public final TextView reportStatusText;

    public ActivityOomBinding(@NonNull LinearLayout rootView,
            @NonNull HorizontalScrollView jsonScrollView,
            @NonNull JsonRecyclerView jsonRecyclerView, @NonNull Button reportLeakButton,
            @NonNull TextView reportStatusText) {
        this.rootView = rootView;
        this.jsonScrollView = jsonScrollView;
        this.jsonRecyclerView = jsonRecyclerView;
        this.reportLeakButton = reportLeakButton;
        this.reportStatusText = reportStatusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params that suit
        // parent, while attachment is left to the explicit addView below. A true attachToParent
        // therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_oom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOomBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. Breaking out of this block therefore leaves
        // id set to the first missing view in check order, and the message below names that view.
        missingId: {
            id = R.id.oomkit_json_hsv;
            HorizontalScrollView jsonScrollView = ViewBindings.findChildViewById(rootView, id);
            if (jsonScrollView == null) {
                break missingId;
            }

            id = R.id.oomkit_json_jrv;
            JsonRecyclerView jsonRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (jsonRecyclerView == null) {
                break missingId;
            }

            id = R.id.oomkit_report_leak_btn;
            Button reportLeakButton = ViewBindings.findChildViewById(rootView, id);
            if (reportLeakButton == null) {
                break missingId;
            }

            id = R.id.oomkit_report_status_tv;
            TextView reportStatusText = ViewBindings.findChildViewById(rootView, id);
            if (reportStatusText == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityOomBinding((LinearLayout) rootView, jsonScrollView, jsonRecyclerView,
                    reportLeakButton, reportStatusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ").concat(missingId));
    }
}
