/*
 * Shows an image from a URL in a dialog with a close button. The Builder stores the URL, and
 * prepareArguments puts it into the fragment's Bundle under "url". build then reads that key and
 * loads the image with Glide. The close button dismisses the dialog.
 */
package com.zalvotec.who.nativegame.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;
import com.zalvotec.who.nativegame.R;

import unnamed.DialogBuilderBase;

/**
 * desc   : 显示图片的Dialog
 */
public class ImageDialogFragment extends BaseDialogFragment {

    /**
     * Passes this class to the builder along with the context and fragment manager.
     */
    public static Builder newBuilder(Context context, FragmentManager fm) {
        return new Builder(context, fm, ImageDialogFragment.class);
    }

    public String imageUrl;

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder builder) {
        View contentView = builder.getInflater().inflate(R.layout.show_image_dialog_layout, null);
        ImageView imageView = (ImageView) contentView.findViewById(R.id.imageView);
        ImageView closeView = (ImageView) contentView.findViewById(R.id.close_btn);
        Bundle dataBundle = getArguments();

        // The image is loaded only when arguments exist and contain the url key; otherwise the
        // ImageView stays empty.
        if (null != dataBundle && dataBundle.containsKey(Builder.KEY_URL)) {
            loadImage((String) dataBundle.get(Builder.KEY_URL), imageView);
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        builder.setView(contentView);
        return builder;
    }

    /**
     * Glide.with(this) ties the request to this fragment's lifecycle, so it stops when the
     * fragment does.
     */
    public void loadImage(String url, ImageView imageView) {
        Glide.with(this)
                .load(url)
                .into(imageView);
    }

    public static class Builder extends DialogBuilderBase<Builder> {

        public static final String KEY_URL = "url";
        public String url;

        public Builder(Context context, FragmentManager fragmentManager, Class<? extends BaseDialogFragment> clz) {
            super(context, fragmentManager, clz);
        }

        @Override
        public Builder self() {
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public Bundle prepareArguments() {
            Bundle args = new Bundle();
            args.putString(KEY_URL, url);
            return args;
        }

    }
}
