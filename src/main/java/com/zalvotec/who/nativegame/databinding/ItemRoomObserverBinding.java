/*
 * Gives typed access to the observer avatar image and observer name text in the item_room_observer
 * layout. inflate builds the layout and passes the root to bind. bind finds both children by id
 * and throws a NullPointerException naming the first one missing. Unlike the room item binding,
 * there is no separate rootContainer field.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class ItemRoomObserverBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView observerAvatar;

    @NonNull
    public final TextView observerName;

    /**
     * Plain field assignment. bind is the place where missing views are caught.
     */
    public ItemRoomObserverBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView observerAvatar, @NonNull TextView observerName) {
        this.rootView = rootView;
        this.observerAvatar = observerAvatar;
        this.observerName = observerName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomObserverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomObserverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added to parent only when asked. parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.item_room_observer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up observer_avatar before observer_name and keeps the id being searched in id, so the
     * error names whichever view is missing first.
     */
    @NonNull
    public static ItemRoomObserverBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.observer_avatar;
            ImageView observerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (observerAvatar == null) {
                break missingId;
            }

            id = R.id.observer_name;
            TextView observerName = ViewBindings.findChildViewById(rootView, id);
            if (observerName == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout and throws a ClassCastException
            // otherwise.
            return new ItemRoomObserverBinding((RelativeLayout) rootView, observerAvatar,
                    observerName);
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
