/*
 * Binds a game item layout made of an ImageView and a TextView under a RelativeLayout root. bind
 * finds the icon and then the name, and throws a NullPointerException naming the first missing id.
 * Otherwise it returns a binding whose containerLayout is the root. inflate creates the view, adds
 * it to the parent only if attachToParent is true, and passes it to bind.
 */
package com.zalvotec.who.voiceroom.databinding;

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

import com.zalvotec.who.voiceroom.R;

public final class AudioGameItemLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView gameIcon;

    @NonNull
    public final TextView gameName;

    /**
     * The same view as rootView, exposed under a second name.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    public AudioGameItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView gameIcon, @NonNull TextView gameName,
            @NonNull RelativeLayout containerLayout) {
        this.rootView = rootView;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioGameItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioGameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its layout params apply while leaving the add to the explicit call
        // below; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.audio_game_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioGameItemLayoutBinding bind(@NonNull View rootView) {
        // Tracks the current lookup. If game_icon is missing, the message names game_icon even
        // when game_name is also missing.
        int id;
        missingId: {
            id = R.id.game_icon;
            ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
            if (gameIcon == null) {
                break missingId;
            }

            id = R.id.game_name;
            TextView gameName = ViewBindings.findChildViewById(rootView, id);
            if (gameName == null) {
                break missingId;
            }

            // Reuses the root rather than searching for it, so it cannot cause the error path.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            return new AudioGameItemLayoutBinding((RelativeLayout) rootView, gameIcon, gameName,
                    containerLayout);
        }
        // Converts the failed id, such as game_name's, into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
