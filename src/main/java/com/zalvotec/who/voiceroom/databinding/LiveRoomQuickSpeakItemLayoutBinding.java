/*
 * Wraps a layout whose root is a single TextView. inflate creates the view and bind casts the
 * root, storing that one view in both fields and returning it from getRoot.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.voiceroom.R;

public final class LiveRoomQuickSpeakItemLayoutBinding implements ViewBinding {

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public LiveRoomQuickSpeakItemLayoutBinding(@NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.primaryText;
    }

    @NonNull
    public static LiveRoomQuickSpeakItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomQuickSpeakItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates the view detached and adds it afterwards, so a true attachToRoot with a null
        // root throws NullPointerException at addView.
        View root_ = inflater.inflate(R.layout.live_room_quick_speak_item_layout, root, false);
        if (attachToRoot) {
            root.addView(root_);
        }
        return bind(root_);
    }

    @NonNull
    public static LiveRoomQuickSpeakItemLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView. The same instance fills
        // both primaryText and secondaryText.
        TextView primaryText = (TextView) rootView;
        return new LiveRoomQuickSpeakItemLayoutBinding(primaryText, primaryText);
    }

}
