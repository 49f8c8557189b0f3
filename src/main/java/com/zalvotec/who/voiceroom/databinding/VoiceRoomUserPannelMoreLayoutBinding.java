/*
 * Wraps a layout with three text views in a ViewBinding. inflate loads the layout and then calls
 * bind, which looks up each required view by id under the root and either builds the binding or
 * throws if a view is missing.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class VoiceRoomUserPannelMoreLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView addBlackListTv;

    @NonNull
    public final TextView setManagerTv;

    @NonNull
    public final TextView tvCancel;

    public VoiceRoomUserPannelMoreLayoutBinding(@NonNull LinearLayout root, @NonNull TextView addBlackListTv,
            @NonNull TextView setManagerTv, @NonNull TextView tvCancel) {
        this.root = root;
        this.addBlackListTv = addBlackListTv;
        this.setManagerTv = setManagerTv;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VoiceRoomUserPannelMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from one and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceRoomUserPannelMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters, then adds the
        // view itself if asked. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.voice_room_user_pannel_more_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceRoomUserPannelMoreLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a lookup breaks out, id names the first
        // missing view. The order checked is add_black_list, set_manager, then tv_cancel.
        missingId: {
            id = R.id.add_black_list;
            TextView addBlackListTv = ViewBindings.findChildViewById(rootView, id);
            if (addBlackListTv == null) {
                break missingId;
            }

            id = R.id.set_manager;
            TextView setManagerTv = ViewBindings.findChildViewById(rootView, id);
            if (setManagerTv == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new VoiceRoomUserPannelMoreLayoutBinding((LinearLayout) rootView, addBlackListTv, setManagerTv, tvCancel);
        }
        // Reached only through a break; getResourceName turns the missing id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
