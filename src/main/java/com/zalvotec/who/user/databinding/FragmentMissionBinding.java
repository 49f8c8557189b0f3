/*
 * Gives typed access to the fragment_mission layout: an empty-state group (text, container, label
 * image, wrapper) and a RecyclerView, all under a FrameLayout root. inflate inflates detached,
 * optionally adds the root to the parent, then calls bind. bind resolves the children by id in
 * field order. The rootLayout field is not looked up; it is the root itself, so rootView and
 * rootLayout always refer to the same FrameLayout. A missing child makes bind throw a
 * NullPointerException carrying the resource name.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class FragmentMissionBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the same object as rootLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final ImageView labelBackground;

    @NonNull
    public final LinearLayout layoutEmpty;

    /**
     * Aliases rootView rather than a separate child, because bind assigns it by casting the root.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView listMission;

    public FragmentMissionBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyText,
            @NonNull RelativeLayout emptyView, @NonNull ImageView labelBackground,
            @NonNull LinearLayout layoutEmpty, @NonNull FrameLayout rootLayout,
            @NonNull RecyclerView listMission) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
        this.labelBackground = labelBackground;
        this.layoutEmpty = layoutEmpty;
        this.rootLayout = rootLayout;
        this.listMission = listMission;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and must be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is deferred to the explicit addView. A null parent with attachToParent true
        // throws there.
        View root = inflater.inflate(R.layout.fragment_mission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMissionBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        // On a failed lookup, control leaves this block with id set to that view's id. The order
        // is empty_text, empty_view, label_background, layout_empty, list_mission.
        missingId: {
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.empty_view;
            RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.label_background;
            ImageView labelBackground = ViewBindings.findChildViewById(rootView, id);
            if (labelBackground == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            // No id lookup is made for this field, so it can never trigger the missing-view error.
            // A non-FrameLayout root fails here with ClassCastException before list_mission is
            // checked.
            FrameLayout rootLayout = (FrameLayout) rootView;

            id = R.id.list_mission;
            RecyclerView listMission = ViewBindings.findChildViewById(rootView, id);
            if (listMission == null) {
                break missingId;
            }

            // rootView and rootLayout receive the same cast object.
            return new FragmentMissionBinding((FrameLayout) rootView, emptyText, emptyView,
                    labelBackground, layoutEmpty, rootLayout, listMission);
        }
        // Names the missing view in the exception text via its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
