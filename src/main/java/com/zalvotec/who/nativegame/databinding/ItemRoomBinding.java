/*
 * Gives typed access to the room avatar image and room number text in the item_room layout.
 * inflate creates the layout and passes the root to bind. bind finds both children by id and
 * throws a NullPointerException naming the first one missing. The root must be a RelativeLayout
 * and is exposed as both rootView and rootContainer.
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

public final class ItemRoomBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final ImageView roomAvatar;

    @NonNull
    public final TextView roomNum;

    /**
     * bind passes the root for both rootView and rootContainer, so the two fields refer to one
     * object.
     */
    public ItemRoomBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView roomAvatar, @NonNull TextView roomNum,
            @NonNull RelativeLayout rootContainer) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.roomAvatar = roomAvatar;
        this.roomNum = roomNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand. A true attachToParent with a null
        // parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds room_avatar, then room_num. On the first null lookup, the labeled block is left with
     * id still holding that view's id, which the error message then names.
     */
    @NonNull
    public static ItemRoomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.room_avatar;
            ImageView roomAvatar = ViewBindings.findChildViewById(rootView, id);
            if (roomAvatar == null) {
                break missingId;
            }

            id = R.id.room_num;
            TextView roomNum = ViewBindings.findChildViewById(rootView, id);
            if (roomNum == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another type throws a
            // ClassCastException.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            return new ItemRoomBinding(rootContainer, roomAvatar, roomNum, rootContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
