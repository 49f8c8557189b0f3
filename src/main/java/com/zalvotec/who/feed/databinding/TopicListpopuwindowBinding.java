/*
 * Binds topic_listpopuwindow: a LinearLayout root around a single RecyclerView, popuwindow_list.
 * inflate builds the tree, attaches it to a parent if asked, and returns the result of bind. bind
 * looks up the RecyclerView by id and throws an exception naming popuwindow_list when it is
 * absent.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class TopicListpopuwindowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The binding holds only the reference. The adapter and layout manager for this list must be
     * set by whoever uses the binding.
     */
    @NonNull
    public final RecyclerView popuwindowList;

    public TopicListpopuwindowBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView popuwindowList) {
        this.rootView = rootView;
        this.popuwindowList = popuwindowList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicListpopuwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicListpopuwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the root; attachToParent true with a
        // null parent fails at addView below.
        View root = inflater.inflate(R.layout.topic_listpopuwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicListpopuwindowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one required child, a failed lookup always reports popuwindow_list, and the
            // LinearLayout cast is never reached.
            id = R.id.popuwindow_list;
            RecyclerView popuwindowList = ViewBindings.findChildViewById(rootView, id);
            if (popuwindowList == null) {
                break missingId;
            }

            return new TopicListpopuwindowBinding((LinearLayout) rootView, popuwindowList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
