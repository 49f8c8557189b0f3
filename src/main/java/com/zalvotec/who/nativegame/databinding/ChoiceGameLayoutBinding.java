/*
 * Binds the views of choice_game_layout, an icon and a name under a RelativeLayout root, to typed
 * fields. inflate delegates to inflateAttached with no parent. inflateAttached inflates the layout
 * and passes the root to bind. bind finds each child by ID and either builds the binding or
 * throws, naming the first view it could not find.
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

public final class ChoiceGameLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView gameIcon;
    @NonNull
    public final TextView gameName;

    public ChoiceGameLayoutBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageView gameIcon,
                                   @NonNull TextView gameName) {
        this.rootView = rootView;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates ChoiceGameLayoutBinding for the layout resource 'res/layout/choice_game_layout.xml', and its children.
     */
    @NonNull
    public static ChoiceGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container and is not
        // attached.
        return ChoiceGameLayoutBinding.inflateAttached(inflater, null, false);
    }

    /**
     * Inflates ChoiceGameLayoutBinding for the layout resource 'res/layout/choice_game_layout.xml', and its children.
     */
    @NonNull
    public static ChoiceGameLayoutBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing false here and calling addView below lets parent supply layout params while
        // attachment stays under attachToParent's control, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.choice_game_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoiceGameLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before the null check, so breaking out of this block
        // leaves id naming the missing view; if game_icon is found but game_name is not, the
        // message names game_name.
        missingId:
        {
            id = R.id.game_icon;
            ImageView gameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gameIcon == null) {
                break missingId;
            }

            id = R.id.game_name;
            TextView gameName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gameName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new ChoiceGameLayoutBinding((RelativeLayout) rootView,
                    gameIcon,
                    gameName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
