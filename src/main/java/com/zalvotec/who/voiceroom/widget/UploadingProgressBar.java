/*
 * Shows upload progress as a percentage label and a bar whose width is a fraction of its
 * container. The constructor inflates the layout and caches the label, the bar and the container.
 * setProgressText then writes the formatted percent and sets the bar width from the container
 * width captured on the first useful call.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvotec.who.voiceroom.R;

import unnamed.SkinManager;

public class UploadingProgressBar extends RelativeLayout {
    public TextView uploadText;
    public RelativeLayout progressBar;
    public RelativeLayout layoutGroup;
    public int maxWidth = 0;

    public UploadingProgressBar(Context context) {
        this(context, null);
    }

    public UploadingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void applyTheme(View view) {
        SkinManager.getInstance().applySkin(view);
    }


    public final void initViews() {
        // With attachToRoot true, the inflated children become children of this view, and the
        // returned view is this layout, so the lookups below find them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_upload_file, this, true);
        uploadText = view.findViewById(R.id.upload_text);
        progressBar = view.findViewById(R.id.progress);
        layoutGroup = view.findViewById(R.id.layout_group);
    }

    public void setProgressText(double progress) {
        // The width is read once and cached. If the first call comes before layout, getWidth
        // returns 0, and the read is tried again on the next call.
        if (maxWidth == 0) {
            maxWidth = layoutGroup.getWidth();
        }
        // progress is a fraction: 0.456 becomes (int) 45.6 = 45, and the label shows 45%.
        uploadText.setText(String.format(
                getResources().getString(R.string.uploading_audio_file), ((int) (progress * 100)) + "%"));
        uploadText.setTextColor(ContextCompat.getColor(getContext(), com.zalvotec.business.base.R.color.color_333333));
        // The cast requires the bar's parent in the inflated layout to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        // The bar takes the same fraction of the container, so 0.5 of a 600 px group gives 300 px.
        params.width = Double.valueOf(maxWidth * progress).intValue();
        progressBar.setLayoutParams(params);
    }
}
