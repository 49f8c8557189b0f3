/*
 * Shows a full-screen level-up popup built from an UpgradePopupBean passed in the arguments under
 * UP_GRADE_KEY. Once the view is created, the bean is read and applied. An SVGA animation plays,
 * background and badge images load asynchronously, and the title and description text is assembled
 * segment by segment with its own colours and sizes. The currentLevel field stops a later
 * setUpgradeData call from replacing the popup with a lower level. The close button records a stat
 * and dismisses; the privilege button records a stat and routes to the bean's jump URL.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.fragment.dialog.FullSceneBaseDialogFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.UpgradePopupBean;

import java.util.ArrayList;

import unnamed.BitmapTarget;
import unnamed.ColorParser;
import unnamed.DensityUtils;
import unnamed.ImageTransition;
import unnamed.RouteNavigator;
import unnamed.StatTracker;
import unnamed.TextSizeSpan;

public class AudioUpLevelFragment extends FullSceneBaseDialogFragment {
    /**
     * Argument key under which the caller stores the Parcelable UpgradePopupBean; parseArguments
     * reads it back from the same key.
     */
    public static final String UP_GRADE_KEY = "UP_GRADE";

    public SVGAPlayerImageView animationView;

    public TextView cardNameView;

    public ImageView levelIcon;

    public TextView upTitle;

    public TextView upDesc;

    public TextView permissionView;

    public TextView closeView;

    public RelativeLayout upLayout;

    /**
     * Popup data currently shown; handleClick reads its type and viewPrivilege, so clicks rely on
     * it having been applied.
     */
    public UpgradePopupBean upgradePopup;

    /**
     * Highest level applied so far, starting at 0; setUpgradeData ignores any bean whose level is
     * below it.
     */
    public int currentLevel;

    @Override
    public void bindView(View rootView) {
        animationView = rootView.findViewById(R.id.up_animation);
        cardNameView = rootView.findViewById(R.id.fans_card_name_tv);
        levelIcon = rootView.findViewById(R.id.level_iv);
        upTitle = rootView.findViewById(R.id.up_title);
        upDesc = rootView.findViewById(R.id.up_desc);
        permissionView = rootView.findViewById(R.id.level_permission);
        closeView = rootView.findViewById(R.id.level_close);
        upLayout = rootView.findViewById(R.id.up_layout);
        // Both buttons go through handleClick, which tells them apart by view id.
        rootView.findViewById(R.id.level_close).setOnClickListener(this::onCloseClicked);
        rootView.findViewById(R.id.level_permission).setOnClickListener(this::onPermissionClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.audio_up_level_fragment_layout;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // upgradePopup must be filled from the arguments before it is applied to the views.
        parseArguments();
        setUpgradeData(upgradePopup);
    }

    public void parseArguments() {
        // Expects an arguments Bundle; if the key is absent, upgradePopup stays null and
        // setUpgradeData returns without changing anything.
        upgradePopup = getArguments().getParcelable(UP_GRADE_KEY);
    }

    public void setUpgradeData(UpgradePopupBean upgradePopup) {
        if (upgradePopup == null) {
            return;
        }
        // Example: after level 5 is shown, a level 3 bean is dropped, while another level 5 or a
        // level 6 bean replaces the content.
        if (upgradePopup.level < currentLevel){
            return;
        }
        this.upgradePopup = upgradePopup;
        currentLevel = this.upgradePopup.level;
        animationView.load(upgradePopup.animation).play();

        // The background arrives asynchronously, so both callbacks reach the layout through
        // getUpLayout and null-check it; a cleared load removes the background.
        ImageLoader.fetchDrawable(getActivity(), upgradePopup.bgUrl, new BitmapTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                if (getUpLayout(AudioUpLevelFragment.this) != null) {
                    getUpLayout(AudioUpLevelFragment.this).setBackground(resource);
                }
            }


            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                if (getUpLayout(AudioUpLevelFragment.this) != null) {
                    getUpLayout(AudioUpLevelFragment.this).setBackground(null);
                }
            }
        });
        // levelMarkNew is optional; without it the badge icon, card text, colour and width keep
        // their layout values.
        if (upgradePopup.levelMarkNew != null) {
            ImageLoader.loadUrl(getContext(), upgradePopup.levelMarkNew.iconBackImg, levelIcon);
            ImageLoader.fetchDrawable(getActivity(), upgradePopup.levelMarkNew.descBackImg, new BitmapTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                    if (getCardNameView(AudioUpLevelFragment.this) != null) {
                        getCardNameView(AudioUpLevelFragment.this).setBackground(resource);
                    }
                }


                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    if (getCardNameView(AudioUpLevelFragment.this) != null) {
                        getCardNameView(AudioUpLevelFragment.this).setBackground(null);
                    }
                }
            });
            // A null or empty font colour falls back to white; otherwise the string goes through
            // Color.parseColor.
            if (!TextUtils.isEmpty(upgradePopup.levelMarkNew.descFontColor)) {
                cardNameView.setTextColor(Color.parseColor(upgradePopup.levelMarkNew.descFontColor));
            } else {
                cardNameView.setTextColor(Color.WHITE);
            }
            cardNameView.setText(upgradePopup.levelMarkNew.descText);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardNameView.getLayoutParams();
            // The width is a 30dp base scaled by backAspectRatio and truncated to int; for
            // example, a ratio of 2.5 gives 75dp in pixels.
            layoutParams.width = (int) (DensityUtils.dp2px(getActivity(), 30.0f) * upgradePopup.levelMarkNew.backAspectRatio);
            cardNameView.setLayoutParams(layoutParams);
        }
        // Title and description are each built from their own list of styled segments.
        upTitle.setText(buildDescText(upgradePopup.upgradeDesc));
        upDesc.setText(buildDescText(upgradePopup.privilegeDesc));
        // viewPrivilege supplies both this label and the jump URL used when the button is clicked.
        permissionView.setText(upgradePopup.viewPrivilege.desc);
        // Close text and colour are overridden only when popupClose is present; otherwise the
        // layout defaults stay.
        if (upgradePopup.popupClose != null) {
            closeView.setText(upgradePopup.popupClose.desc);
            closeView.setTextColor(ColorParser.parseColor(upgradePopup.popupClose.color));
        }
    }


    private void onCloseClicked(View view) {
        handleClick(view);
    }

    private void onPermissionClicked(View view) {
        handleClick(view);
    }

    /**
     * Close records "know" and dismisses, allowing state loss; privilege records "view_reward" and
     * navigates without dismissing the popup.
     */
    private void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.level_close) {
            StatTracker.trackButtonTypeClick(getActivity(), "know", upgradePopup.type);
            dismissAllowingStateLoss();
        } else if (id == R.id.level_permission) {
            StatTracker.trackButtonTypeClick(getActivity(), "view_reward", upgradePopup.type);
            RouteNavigator.navigate(getActivity(), upgradePopup.viewPrivilege.jumpUrl);
        }
    }

    /**
     * 构建描叙
     */
    public SpannableStringBuilder buildDescText(ArrayList<UpgradePopupBean.UpgradeDesc> upgradeDescs) {
        ForegroundColorSpan colorSpan = null;
        TextSizeSpan sizeSpan = null;
        // startIndex is where the current segment begins in the builder; for segments "Lv" and
        // "10", the spans cover 0 to 2 and then 2 to 4.
        int startIndex = 0;
        SpannableStringBuilder descStrBuilder = new SpannableStringBuilder();
        if (upgradeDescs != null) {
            for (int i = 0; i < upgradeDescs.size(); i++) {
                descStrBuilder.append(upgradeDescs.get(i).desc);
                colorSpan = new ForegroundColorSpan(ColorParser.parseColor(upgradeDescs.get(i).color));
                descStrBuilder.setSpan(colorSpan, startIndex, startIndex + upgradeDescs.get(i).desc.length(), 0);
                // The configured size is halved before the sp-to-pixel conversion; a size of 28
                // becomes 14sp.
                sizeSpan = new TextSizeSpan(DensityUtils.sp2px(getActivity(), upgradeDescs.get(i).size / 2.0f));
                descStrBuilder.setSpan(sizeSpan, startIndex, startIndex + upgradeDescs.get(i).desc.length(), 0);
                startIndex += upgradeDescs.get(i).desc.length();
            }
        }
        // A null list yields an empty builder, which clears the target TextView.
        return descStrBuilder;
    }

    /**
     * Static accessors let the image-load callbacks reach the views through the fragment instance.
     */
    public static TextView getCardNameView(AudioUpLevelFragment fragment) {
        return fragment.cardNameView;
    }

    public static RelativeLayout getUpLayout(AudioUpLevelFragment fragment) {
        return fragment.upLayout;
    }

}
