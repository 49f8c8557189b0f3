/*
 * Shows a feed item's large image in a full-width dialog pinned to the top of the screen. A
 * Builder fills PaintParams with the feed model and a y position. onActivityCreated uses y to size
 * and place the window, and onViewCreated loads the image and author name from the feed.
 */
package com.zalvotec.who.feed.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DensityUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.SystemBarUtil;

public class PaintDialogFragment extends BaseDialogFragment<PaintDialogFragment.PaintParams> {

    public ImageView bgImage;
    public TextView tipText;

    /**
     * Static entry point; callers chain setFeedModel and setY on the returned Builder.
     */
    public static Builder newBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    @Override
    public View createContentView(@NonNull LayoutInflater layoutInflater,
                                  @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.m_feed_paint_dialog_fragment,
                viewGroup, false);
        tipText = view.findViewById(R.id.tip_text);
        bgImage = view.findViewById(R.id.paint_bg);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The attributes are edited in place and only take effect once written back with
        // setAttributes below.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.TOP);
        // Height is the screen width plus 86 dp, the same 86 dp that is subtracted from y below.
        layoutParams.height = DensityUtils.getScreenWidth(getContext()) + DensityUtils.dp2px(getContext(), 86.0F);
        layoutParams.width = DensityUtils.getScreenWidth(getContext());
        layoutParams.x = 0;
        if (params != null)
            layoutParams.y = params.y - DensityUtils.dp2px(getContext(), 86.0F) - SystemBarUtil.getStatusBarHeightFor(getContext());
        window.setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        if (params != null && params.feedModel != null &&
                params.feedModel.imageInfo != null) {
            ImageModel imageModel = params.feedModel.imageInfo;
            // CenterCrop runs before the rounded corners, so the 6 dp corners are cut on the
            // cropped bitmap rather than on the source.
            Glide.with(getContext()).asBitmap().load(imageModel.iconImgLarge)
                    .placeholder(BaseApplication.sImagePlaceholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dp2px(getContext(), 6.0F), 0))
                    .into(bgImage);

            // The author label is set only for a non-empty username; otherwise the layout text
            // stays.
            if (params.feedModel.paintInfo != null && !TextUtils.isEmpty(params.feedModel.paintInfo.username)) {
                tipText.setText("作者：" + params.feedModel.paintInfo.username);
            }
            // Tap-to-close is registered only when image info exists.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaintDialogFragment.this.dismiss();
                }
            });

        }
    }



    /**
     * Carries the feed to show and the screen y position, in pixels, used to place the window.
     */
    public static class PaintParams extends BaseParams {
        public FeedModel feedModel;
        public int y;
    }

    /**
     * self returns this so inherited chained setters keep returning this Builder type;
     * createFragment and createParams supply the concrete fragment and params types.
     */
    public static class Builder extends DialogBuilder<PaintDialogFragment, Builder, PaintParams> {

        @Override
        public PaintDialogFragment createFragment() {
            return new PaintDialogFragment();
        }

        @Override
        public PaintParams createParams() {
            return new PaintParams();
        }

        public Builder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        @Override
        public Builder self() {
            return this;
        }

        public Builder setFeedModel(FeedModel feedModel) {
            params.feedModel = feedModel;
            return this;
        }

        public Builder setY(int y) {
            params.y = y;
            return this;
        }
    }
}
