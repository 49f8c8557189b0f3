/*
 * Common holder base that applies the current skin to each item view as soon as it is created.
 */
package com.zalvotec.who.login.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SkinManager;

public class AvatarBaseVH extends RecyclerView.ViewHolder {
    public AvatarBaseVH(@NonNull View itemView) {
        super(itemView);
        SkinManager.getInstance().applySkinView(itemView);
    }
}
