/*
 * Binds the video info panel layout: a FrameLayout root with a nested container FrameLayout, a
 * holder image, a loading row with its text, and a preview tip text. inflate turns the layout
 * resource into a view tree and passes it to bind. bind finds the five children by id in
 * declaration order and stops at the first absent one; otherwise it builds the binding around the
 * root cast to FrameLayout.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioRoomVideoInfoPanelLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivHolder;

    /**
     * findChildViewById's generic result is cast on assignment, so ll_loading must be a
     * LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final TextView tvLoadingText;

    @NonNull
    public final TextView tvPreviewTip;

    public AudioRoomVideoInfoPanelLayoutBinding(@NonNull FrameLayout rootView,
                                                 @NonNull FrameLayout flContainer, @NonNull ImageView ivHolder,
                                                 @NonNull LinearLayout llLoading, @NonNull TextView tvLoadingText,
                                                 @NonNull TextView tvPreviewTip) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivHolder = ivHolder;
        this.llLoading = llLoading;
        this.tvLoadingText = tvLoadingText;
        this.tvPreviewTip = tvPreviewTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioRoomVideoInfoPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioRoomVideoInfoPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; the attach flag stays false,
        // and the explicit addView below adds the root, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.audio_room_video_info_panel_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioRoomVideoInfoPanelLayoutBinding bind(@NonNull View rootView) {
        // Remembers the first required view that is missing for the error message.
        int id;
        // Each failed lookup records its id and breaks out; e.g. if fl_container and iv_holder
        // exist but ll_loading does not, id is ll_loading and tv_loading_text and tv_preview_tip
        // are never searched.
        missingId: {
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_container);
            if (flContainer == null) {
                id = R.id.fl_container;
                break missingId;
            }

            ImageView ivHolder = ViewBindings.findChildViewById(rootView, R.id.iv_holder);
            if (ivHolder == null) {
                id = R.id.iv_holder;
                break missingId;
            }

            LinearLayout llLoading = ViewBindings.findChildViewById(rootView, R.id.ll_loading);
            if (llLoading == null) {
                id = R.id.ll_loading;
                break missingId;
            }

            TextView tvLoadingText = ViewBindings.findChildViewById(rootView, R.id.tv_loading_text);
            if (tvLoadingText == null) {
                id = R.id.tv_loading_text;
                break missingId;
            }

            TextView tvPreviewTip = ViewBindings.findChildViewById(rootView, R.id.tv_preview_tip);
            if (tvPreviewTip == null) {
                id = R.id.tv_preview_tip;
                break missingId;
            }

            return new AudioRoomVideoInfoPanelLayoutBinding((FrameLayout) rootView, flContainer,
                    ivHolder, llLoading, tvLoadingText, tvPreviewTip);
        }
        // This runs only after a break, so id is always set here; getResourceName turns it into
        // the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
