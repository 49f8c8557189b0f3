package com.zalvotec.core.pickimage.album.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.zalvotec.core.pickimage.databinding.MediaGridContentBinding;

/**
 * The square media cell of media_grid_item: fills itself with media_grid_content (thumbnail, gif
 * and video marks, check view).
 */
public class MediaGrid extends SquareFrameLayout {
    public MediaGridContentBinding binding;

    public MediaGrid(Context context) {
        this(context, null);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MediaGridContentBinding.inflate(LayoutInflater.from(context), this);
    }
}
