/*
 * Shows a card-style dialog with an optional top image, a title, body text, a tip line and one
 * action button. EmotionalBuilder stores these in EmotionalParams and keeps the GoClickListener,
 * which createFragment copies onto the fragment. The fragment inflates the layout, skins it and
 * wires the button in createContentView. It then applies params in onViewCreated, changing the
 * content block's margin and padding depending on whether an image is shown.
 */
package com.zalvotec.sdk.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.sdk.ui.R;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;

import unnamed.SkinUtils;

/**
 * Dialog：情感弹框
 */
public class EmotionalDialogFragment extends BaseDialogFragment<EmotionalDialogFragment.EmotionalParams> implements View.OnClickListener {

    /**
     * The top margin and padding of this content block are adjusted in onViewCreated; the cast
     * there requires its layout params to be FrameLayout.LayoutParams.
     */
    public LinearLayout contentLayout;
    public ImageView imageView;
    public TextView titleView;
    public TextView contentView;
    public TextView tipView;
    public TextView goButton;
    /**
     * Runs whenever the button is clicked; may be null.
     */
    public GoClickListener listener;

    public EmotionalDialogFragment() {
    }

    public static EmotionalBuilder builder(Context context, FragmentManager fm) {
        return new EmotionalBuilder(context, fm);
    }

    public void setListener(GoClickListener listener) {
        this.listener = listener;
    }

    /**
     * 自定义设置内容布局，返回View
     * @return 返回View
     */
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.ui_dialog_emotional, container, false);
        contentLayout = (LinearLayout) baseView.findViewById(R.id.layout_content);
        imageView = (ImageView) baseView.findViewById(R.id.iv_img);
        titleView = (TextView) baseView.findViewById(R.id.tv_title);
        contentView = (TextView) baseView.findViewById(R.id.tv_content);
        tipView = (TextView) baseView.findViewById(R.id.tv_tip);
        goButton = (TextView) baseView.findViewById(R.id.btn_go);
        // The click listener is attached as soon as the button is found, before params are
        // applied.
        goButton.setOnClickListener(this);

        SkinUtils.applySkin(baseView);

        return baseView;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before the optional dismiss, so it gets the dialog while it is still
        // showing.
        if (goButton == v) {
            // 按钮点击
            if (listener != null) {
                listener.onGoClick(this);
            }
            if (params.clickDismiss) {
                dismiss();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without params, the layout's defaults remain.
        if (params != null) {
            // With an image, the content block starts 133dp down with 86dp of top padding; without
            // one it has no top margin and 30dp of top padding. Both cases keep 15dp at the
            // bottom.
            if (params.showImg) {
                // 显示图片的情况
                ((FrameLayout.LayoutParams) contentLayout.getLayoutParams()).topMargin = dipToPx(getContext(), 133);
                contentLayout.setPadding(0, dipToPx(getContext(), 86), 0, dipToPx(getContext(), 15));
                imageView.setVisibility(View.VISIBLE);
                // A non-zero resource id takes precedence over imgPath; if neither is set, the
                // image view is shown with whatever the layout gives it.
                if (params.imgResource != 0) {
                    imageView.setImageResource(params.imgResource);
                }
                else if (!isEmptyString(params.imgPath)) {
                    // The path is loaded through the base class's loadImage only when no resource
                    // id is set.
                    loadImage(params.imgPath, imageView);
                }
            } else {
                // 其他情况
                ((FrameLayout.LayoutParams) contentLayout.getLayoutParams()).topMargin = 0;
                contentLayout.setPadding(0, dipToPx(getContext(), 30), 0, dipToPx(getContext(), 15));
                imageView.setVisibility(View.GONE);
            }

            // These texts are set unconditionally, so a null value shows as empty text.
            titleView.setText(params.title);
            contentView.setText(params.content);
            tipView.setText(params.tip);
            goButton.setText(params.goText);
        }
    }

    /**
     * Read once in onViewCreated; showImg defaults to false, and an imgResource of 0 means no
     * resource.
     */
    public static class EmotionalParams extends BaseParams {

        /**
         * 标题
         */
        public CharSequence title;
        /**
         * 内容
         */
        public CharSequence content;
        /**
         * 提示语
         */
        public CharSequence tip;
        /**
         * 按钮文字
         */
        public CharSequence goText;
        /**
         * 是否显示图片
         */
        public boolean showImg = false;
        /**
         * 图片地址
         */
        public String imgPath;
        /**
         * 图片资源
         */
        public int imgResource;
    }

    /**
     * Receives the dialog whose button was tapped.
     */
    public interface GoClickListener {
        void onGoClick(EmotionalDialogFragment dialog);
    }

    public static class EmotionalBuilder extends DialogBuilder<EmotionalDialogFragment, EmotionalBuilder, EmotionalParams> {

        /**
         * Kept outside EmotionalParams and copied to the fragment by createFragment.
         */
        public GoClickListener listener;

        public EmotionalBuilder(Context context, FragmentManager fm) {
            super(context, fm);
        }

        @Override
        public EmotionalBuilder self() {
            return this;
        }

        public EmotionalBuilder setListener(GoClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * imgResource and imgPath are used only when this is true.
         */
        public EmotionalBuilder setShowImg(boolean showImg) {
            params.showImg = showImg;
            return this;
        }

        public EmotionalBuilder setImgPath(String imgPath) {
            params.imgPath = imgPath;
            return this;
        }

        /**
         * When non-zero, this takes precedence over imgPath.
         */
        public EmotionalBuilder setImgResource(int imgResource) {
            params.imgResource = imgResource;
            return this;
        }

        public EmotionalBuilder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public EmotionalBuilder setContent(CharSequence content) {
            params.content = content;
            return this;
        }

        public EmotionalBuilder setTip(CharSequence tip) {
            params.tip = tip;
            return this;
        }

        public EmotionalBuilder setGoText(CharSequence goText) {
            params.goText = goText;
            return this;
        }

        @Override
        public EmotionalParams createParams() {
            return new EmotionalParams();
        }

        @Override
        public EmotionalDialogFragment createFragment() {
            // Only the listener is copied here; display settings travel in params.
            EmotionalDialogFragment fragment = new EmotionalDialogFragment();
            fragment.setListener(listener);
            return fragment;
        }
    }
}
