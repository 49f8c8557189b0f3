/*
 * Wraps the battle_avatar_item layout: a RelativeLayout root holding two ImageViews, avatar and
 * avatarBg. bind looks up both under the given root and fails with the name of the first missing
 * id. The inflate methods build the view tree and pass its root to bind.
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
 * Layout battle_avatar_item 对应的ViewBinding类
 */
public final class BattleAvatarItemBinding implements ViewBinding {
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.ImageView avatar;

    @NonNull
    public final android.widget.ImageView avatarBg;

    public BattleAvatarItemBinding(@NonNull android.widget.RelativeLayout rootLayout, @NonNull android.widget.ImageView avatar, @NonNull android.widget.ImageView avatarBg) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.avatarBg = avatarBg;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BattleAvatarItemBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup returns null it names
        // the missing view for the error below.
        int id = R.id.avatar;
        android.widget.ImageView avatar = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = R.id.avatar_bg;
            android.widget.ImageView avatarBg = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarBg != null) {
                // The root cast comes last, so a root that is not a RelativeLayout throws
                // ClassCastException only after both children were found.
                return new BattleAvatarItemBinding((android.widget.RelativeLayout) rootView, avatar, avatarBg);
            }
        }
        // Reached only when a lookup returned null. Example: avatar present but avatar_bg absent
        // leaves id at avatar_bg, and the message ends with its full resource name in
        // package:id/avatar_bg form.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BattleAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BattleAvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.battle_avatar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
