/*
 * Wraps the battle_game_item layout: a LinearLayout root with a game icon, an overlay image, a
 * label and a RoundProgressBar. bind resolves the four children one at a time in a fixed order and
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first id not found. inflate builds the layout and feeds its root to bind.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

/**
 * Layout battle_game_item 对应的ViewBinding类
 */
public final class BattleGameItemBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.ImageView gameIcon;

    @NonNull
    public final android.widget.ImageView gameLayer;

    @NonNull
    public final android.widget.TextView gameText;

    @NonNull
    public final com.zalvotec.core.widget.RoundProgressBar progressBar;

    public BattleGameItemBinding(@NonNull android.widget.LinearLayout rootLayout, @NonNull android.widget.ImageView gameIcon, @NonNull android.widget.ImageView gameLayer, @NonNull android.widget.TextView gameText, @NonNull com.zalvotec.core.widget.RoundProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.gameIcon = gameIcon;
        this.gameLayer = gameLayer;
        this.gameText = gameText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BattleGameItemBinding bind(@NonNull View rootView) {
        // The lookups run in the order game_icon, game_layer, game_text, progress_bar; when
        // several are missing, only the first in that order is reported.
        int id = R.id.game_icon;
        android.widget.ImageView gameIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
        if (gameIcon != null) {
            id = R.id.game_layer;
            android.widget.ImageView gameLayer = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gameLayer != null) {
                id = R.id.game_text;
                android.widget.TextView gameText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
                if (gameText != null) {
                    id = R.id.progress_bar;
                    // The cast means a view of another class under this id fails with
                    // ClassCastException rather than the missing-view error.
                    com.zalvotec.core.widget.RoundProgressBar progressBar = (com.zalvotec.core.widget.RoundProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        return new BattleGameItemBinding((android.widget.LinearLayout) rootView, gameIcon, gameLayer, gameText, progressBar);
                    }
                }
            }
        }
        // Example: game_icon and game_layer are found but game_text is not; id was last set to the
        // game_text id, so the message names game_text and progress_bar is never searched.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BattleGameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BattleGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps its layout params; a true
        // attachToParent with a null parent throws when addView is called.
        View root = inflater.inflate(R.layout.battle_game_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
