/*
 * Shows a prompt dialog with an optional image, a title, content text, a single action button and
 * an optional ID padded with zeros. IdentityBuilder stores the display settings in IdentityParams
 * and passes only the OnGoClickListener to the fragment in createFragment. createContentView finds
 * the views and wires the button; onViewCreated then fills them from params, and a button tap
 * calls the listener and dismisses if clickDismiss is set.
 */
package com.zalvotec.sdk.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
 * 认证弹框
 */
public class IdentityDialogFragment extends BaseDialogFragment<IdentityDialogFragment.IdentityParams> implements View.OnClickListener {

    public ImageView iconView;
    public TextView titleView;
    public TextView contentView;
    public TextView goButton;
    public LinearLayout contentLayout;
    public TextView identityIdView;
    /**
     * Called on each tap of the go button; when null, a tap can only dismiss the dialog, and only
     * if clickDismiss is set.
     */
    public OnGoClickListener listener;

    public static IdentityBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new IdentityBuilder(context, fragmentManager);
    }

    public void setOnGoClickListener(OnGoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_dialog_identity, container, false);

        contentLayout = view.findViewById(R.id.layout_content);
        iconView = view.findViewById(R.id.iv_img);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        goButton = view.findViewById(R.id.btn_go);
        identityIdView = view.findViewById(R.id.identity_id_tv);

        // Only the go button is wired, so onClick only ever reacts to it.
        goButton.setOnClickListener(this);

        SkinUtils.applySkin(view);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (goButton == v) {
            // The listener runs on every tap; the dialog is dismissed only when clickDismiss is
            // true. params must be non-null here.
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

        if (params != null) {
            // imgResource 0 counts as unset, so a non-zero resource wins over imgPath; with both
            // unset the icon is shown but keeps the image from its layout.
            if (params.showImg) {
                iconView.setVisibility(View.VISIBLE);
                if (params.imgResource != 0) {
                    iconView.setImageResource(params.imgResource);
                } else if (!isEmptyString(params.imgPath)) {
                    loadImage(params.imgPath, iconView);
                }
            } else {
                ((FrameLayout.LayoutParams) contentLayout.getLayoutParams()).topMargin = 0;
                // Without the image, the content block's top margin is cleared (the preceding cast
                // requires its layout params to be FrameLayout ones) and it gets 30dp top and 15dp
                // bottom padding instead.
                contentLayout.setPadding(0, dipToPx(getContext(), 30), 0, dipToPx(getContext(), 15));
                iconView.setVisibility(View.GONE);
            }
            // Set unconditionally, so a null title, content or button text shows as empty.
            titleView.setText(params.title);
            contentView.setText(params.content);
            goButton.setText(params.goText);
            // Pads on the left to at least four characters: "12" becomes "0012" and is shown as
            // "ID:0012", while IDs of four or more characters are left as they are. A null or
            // empty ID leaves the ID view with the visibility its layout gives it.
            if (!TextUtils.isEmpty(params.identityId)) {
                identityIdView.setVisibility(View.VISIBLE);
                CharSequence sequence = params.identityId;
                for (int i = 0; i < (4 - params.identityId.length()); i++) {
                    sequence = "0" + sequence;
                }
                identityIdView.setText("ID:" + sequence);
            }
        }
    }

    /**
     * Callback for the go button; it receives the dialog so the caller can act on it, for example
     * dismiss it.
     */
    public interface OnGoClickListener {
        void onGoClick(IdentityDialogFragment fragment);
    }

    public static class IdentityBuilder extends DialogBuilder<IdentityDialogFragment, IdentityBuilder, IdentityParams> {
        /**
         * Kept on the builder rather than in params and handed to the fragment in createFragment.
         */
        public OnGoClickListener listener;

        public IdentityBuilder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        public IdentityBuilder setShowImg(boolean showImg) {
            params.showImg = showImg;
            return this;
        }

        public IdentityBuilder setImgResource(int resId) {
            params.imgResource = resId;
            return this;
        }

        public IdentityBuilder setImgPath(String imgPath) {
            params.imgPath = imgPath;
            return this;
        }

        public IdentityBuilder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public IdentityBuilder setContent(CharSequence content) {
            params.content = content;
            return this;
        }

        public IdentityBuilder setGoText(CharSequence goText) {
            params.goText = goText;
            return this;
        }

        public IdentityBuilder setListener(OnGoClickListener listener) {
            this.listener = listener;
            return this;
        }

        public IdentityBuilder setIdentityId(CharSequence identityId) {
            params.identityId = identityId;
            return this;
        }

        @Override
        public IdentityDialogFragment createFragment() {
            IdentityDialogFragment fragment = new IdentityDialogFragment();
            fragment.setOnGoClickListener(listener);
            return fragment;
        }

        @Override
        public IdentityParams createParams() {
            return new IdentityParams();
        }

        @Override
        public IdentityBuilder self() {
            return this;
        }
    }

    public static class IdentityParams extends BaseParams {
        public boolean showImg = false;
        /**
         * Defaults to 0, which onViewCreated reads as no resource.
         */
        public int imgResource;
        public String imgPath;
        public CharSequence title;
        public CharSequence content;
        public CharSequence goText;
        public CharSequence identityId;
    }
}
