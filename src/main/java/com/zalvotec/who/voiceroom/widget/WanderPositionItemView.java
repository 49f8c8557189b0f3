/*
 * Renders one voice-room seat either as an occupant or as an empty seat showing a status icon and
 * label. An occupant gets a circle-cropped avatar, a nickname with a gender icon and a level-based
 * name color, and a head dress over the avatar. bindUser shows the avatar and hides the state
 * icon, while the muted, closed and join-chat states hide the avatar and show the state icon, so
 * each call overwrites what the previous one displayed. showMuteIcon keeps the avatar, and the
 * certificate badge is set separately through showAnchorCert.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.PositionUser;
import com.zalvotec.who.voiceroom.databinding.WanderPositionItemViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ServerColorParser;
import unnamed.CropCircleTransformation;
import com.bumptech.glide.request.RequestOptions;
import unnamed.DensityUtils;

public final class WanderPositionItemView extends ConstraintLayout {

    /**
     * Label color for the empty-seat states, an ARGB string with its alpha byte first.
     */
    public final int mutedTextColor = Color.parseColor("#8cffffff");
    public final int emptyAvatarRes = R.drawable.audio_user_position_empty;

    public final int closeIconRes = R.drawable.voice_room_close_position;

    public final int muteIconRes = com.zalvotec.business.base.R.drawable.voice_room_mute;

    /**
     * Set in the constructor; every method dereferences it without a null check.
     */
    public WanderPositionItemViewBinding binding;

    public WanderPositionItemView(Context context) {
        this(context, null);
    }

    public WanderPositionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            inflate(context, R.layout.wander_position_item_view, this);
        } else {
            WanderPositionItemViewBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.wander_position_item_view, this, true);
            this.binding = inflate;
        }
    }

    /**
     * Always false, so the constructors always take the data-binding branch and binding gets
     * assigned.
     */
    @Override
    public boolean isInEditMode() {
        return false;
    }

    public final void bindUser(@org.jetbrains.annotations.NotNull
                               PositionUser positionUser) {
        showAvatar();
        hidePositionState();
        Glide.with(this).asBitmap().apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).load(positionUser.getIconImg()).into(this.binding.firstIcon);
        this.binding.secondText.setText(positionUser.getNickName());
        this.binding.secondText.setTypeface(Typeface.DEFAULT_BOLD);
        // -1 is opaque white as an ARGB int; the level color applied at the end of this method
        // replaces it.
        this.binding.secondText.setTextColor(-1);

        int genderDrawable = 0;
        if (positionUser.isFemale()) {
            genderDrawable = R.drawable.vr_ic_gender_female;
        } else {
            genderDrawable = R.drawable.vr_ic_gender_male;
        }
        // The gender icon goes in the right-hand compound slot; the female flag picks one icon and
        // anything else picks the male one.
        this.binding.secondText.setCompoundDrawablesWithIntrinsicBounds(0, 0, genderDrawable, 0);

        // Copied into a new list before loading; addAll throws if getHeadDressList returns null.
        List<HeadDressBean> beanList = new ArrayList<HeadDressBean>();
        beanList.addAll(positionUser.getHeadDressList());
        HeaderDressManager.loadFromListNoView(HeaderDressView.builder(getContext())
                .setTargetAt(this.binding.firstIcon, 0).setLoop(1), beanList);

        // The name color comes from the membership level with a white fallback; Color.parseColor
        // throws if the returned string is not a valid color.
        this.binding.secondText.setTextColor(Color.parseColor(
                VipMemberManager.getInstance().getNameColorDark(positionUser.getMemberLevel(), "#ffffff")));
    }

    public final void showAnchorCert(@org.jetbrains.annotations.Nullable
                                     AudioCreateInfo.LiveRoom.AnchorCertInfo anchorCertInfo) {
        // No certificate means the badge is removed from the layout entirely.
        if (anchorCertInfo == null) {
            binding.firstText.setVisibility(View.GONE);
            return;
        }

        binding.firstText.setVisibility(View.VISIBLE);
        binding.firstText.setText(anchorCertInfo.getText());
        // Each server color is parsed with its own default: black for the text, and the fixed
        // background color for both background ends.
        int textColor = ServerColorParser.parseOrDefault(anchorCertInfo.textColor, Color.BLACK);
        binding.firstText.setTextColor(textColor);

        int backColor = ServerColorParser.parseOrDefault(anchorCertInfo.backColor, Color.parseColor("#FFF133"));
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setCornerRadius(DensityUtils.dpToPx(7));
        // A non-empty gradient color gives a left-to-right gradient from backColor to it;
        // otherwise the fill is solid backColor. Either way the corners are rounded by 7dp
        // converted to pixels.
        if (!TextUtils.isEmpty(anchorCertInfo.backGradientColor)) {
            backgroundDrawable.setColors(new int[]{
                    backColor,
                    ServerColorParser.parseOrDefault(anchorCertInfo.backGradientColor, Color.parseColor("#FFF133"))
            });
            backgroundDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            backgroundDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        } else {
            backgroundDrawable.setColor(backColor);
        }
        binding.firstText.setBackground(backgroundDrawable);
    }

    public final void clearHeadDress() {
        // Uses the same target, index and loop settings as bindUser but with an empty list; it is
        // called for seats that have no user.
        List<HeadDressBean> beanList = new ArrayList<>();
        HeaderDressManager.loadFromListNoView(HeaderDressView.builder(getContext())
                .setTargetAt(this.binding.firstIcon, 0).setLoop(1), beanList);
    }


    public final void showMutedState() {
        // The avatar becomes INVISIBLE rather than GONE, so it keeps its layout space while the
        // state icon is shown.
        hideAvatar();
        showPositionState();
        binding.secondIcon.setImageResource(muteIconRes);
        binding.secondText.setText("麦位静音");
        binding.secondText.setTypeface(Typeface.DEFAULT);
        binding.secondText.setTextColor(mutedTextColor);
    }

    public final void showCloseState() {
        hideAvatar();
        showPositionState();
        binding.secondIcon.setImageResource(closeIconRes);
        binding.secondText.setText("麦位关闭");
        binding.secondText.setTypeface(Typeface.DEFAULT);
        binding.secondText.setTextColor(mutedTextColor);
    }

    public final void showJoinChatState() {
        hideAvatar();
        showPositionState();
        binding.secondIcon.setImageResource(emptyAvatarRes);
        binding.secondText.getText();
        binding.secondText.setText("加入聊天");
        binding.secondText.setTypeface(Typeface.DEFAULT);
        binding.secondText.setTextColor(mutedTextColor);
    }

    public final void showMuteIcon() {
        // Unlike the other state methods, this leaves the avatar, nickname and text style
        // untouched and only overlays the mute icon on an occupied seat.
        showPositionState();
        binding.secondIcon.setImageResource(muteIconRes);
    }

    public final void showAvatar() {
        // 0 is View.VISIBLE; the check skips redundant visibility calls.
        if (binding.firstIcon.getVisibility() != 0) {
            binding.firstIcon.setVisibility(View.VISIBLE);
        }
    }

    private final void hideAvatar() {
        if (binding.firstIcon.getVisibility() == 0) {
            binding.firstIcon.setVisibility(View.INVISIBLE);
        }
    }

    public final void showPositionState() {
        if (binding.secondIcon.getVisibility() != 0) {
            binding.secondIcon.setVisibility(View.VISIBLE);
        }
    }

    public final void hidePositionState() {
        if (binding.secondIcon.getVisibility() == 0) {
            // This uses GONE, unlike the INVISIBLE in hideAvatar, so the icon gives up its space
            // when a user is shown.
            binding.secondIcon.setVisibility(View.GONE);
        }
    }
}
