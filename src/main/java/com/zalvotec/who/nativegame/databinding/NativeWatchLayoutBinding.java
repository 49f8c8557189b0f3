/*
 * Binds native_watch_layout: bind finds the views held as line, watchIcon and
 * watchUsersRecyclerView below a LinearLayout root and throws on the first missing id. container
 * gets no lookup of its own; it is filled with the root itself.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * 观战用户列表布局 {@code native_watch_layout}。
 */
public final class NativeWatchLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View line;

    @NonNull
    public final ImageView watchIcon;

    /**
     * Always the same object as root, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView watchUsersRecyclerView;

    public NativeWatchLayoutBinding(@NonNull LinearLayout root, @NonNull View line,
            @NonNull ImageView watchIcon, @NonNull LinearLayout container,
            @NonNull RecyclerView watchUsersRecyclerView) {
        this.root = root;
        this.line = line;
        this.watchIcon = watchIcon;
        this.container = container;
        this.watchUsersRecyclerView = watchUsersRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NativeWatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.native_watch_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NativeWatchLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.watch_icon;
            ImageView watchIcon = ViewBindings.findChildViewById(rootView, id);
            if (watchIcon == null) {
                break missingId;
            }
            // The root is cast here, before the last lookup, so a root that is not a LinearLayout
            // throws ClassCastException even if the recycler id would also be missing.
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.watch_users_recyclerView;
            RecyclerView watchUsersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (watchUsersRecyclerView == null) {
                break missingId;
            }
            // root is passed twice because container has no lookup; findChildViewById searches
            // only below rootView, so the root is reused directly.
            return new NativeWatchLayoutBinding(root, line, watchIcon, root, watchUsersRecyclerView);
        }
        // Reports the first missing id by its resource name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
