package com.zalvotec.who.voiceroom.widget.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap between the items of the horizontal party tag / party type lists on the create pages: every
 * item but the first is moved right by space.
 */
public class PartyHtemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public PartyHtemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
