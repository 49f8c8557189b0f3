/*
 * Side badge for a user's room. setData stores a FollowRoomBean and either hides the view or fills
 * text, colors, padding and an icon from it. When the bean has a dynamic icon, that icon is loaded
 * and started and dynamicIconShown is set; hide, showIcon and playIcon change its playback only
 * while that flag is set. playIcon makes the view visible again only after setData has stored a
 * non-null room.
 */
package com.zalvotec.who.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.common.bean.FollowRoomBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.user.databinding.LayoutProfilePlayingGameSideBinding;

import unnamed.ColorParser;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nUserProfilePlayingGameSideView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UserProfilePlayingGameSideView.kt\ncom/wodi/who/user/widget/UserProfilePlayingGameSideView\n+ 2 Color.kt\nandroidx/core/graphics/ColorKt\n*L\n1#1,103:1\n470#2:104\n*S KotlinDebug\n*F\n+ 1 UserProfilePlayingGameSideView.kt\ncom/wodi/who/user/widget/UserProfilePlayingGameSideView\n*L\n60#1:104\n*E\n")
@StabilityInferred(parameters = 0)
public final class UserProfilePlayingGameSideView
extends FrameLayout {
    public static final int $stable = 8;
    @NonNull
    public final LayoutProfilePlayingGameSideBinding binding;
    public boolean dynamicIconShown;
    @Nullable
    public FollowRoomBean followRoom;

    @JvmOverloads
    public UserProfilePlayingGameSideView(@NonNull Context context) {
        // Mask 6 sets bits 2 and 4, so attrs falls back to null and defStyleAttr to 0.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public UserProfilePlayingGameSideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 keeps the given attrs and sets only defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    @JvmOverloads
    public UserProfilePlayingGameSideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutProfilePlayingGameSideBinding layoutProfilePlayingGameSideBinding = LayoutProfilePlayingGameSideBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = layoutProfilePlayingGameSideBinding;
    }

    // Applies default values to the arguments flagged in the mask
    public UserProfilePlayingGameSideView(Context context, AttributeSet attributeSet, int n, int n2, DefaultConstructorMarker marker) {
        this(context, (n2 & 2) != 0 ? null : attributeSet, (n2 & 4) != 0 ? 0 : n);
    }

    /**
     * Stops the dynamic icon before hiding; 8 is View.GONE.
     */
    public final void hide() {
        if (this.dynamicIconShown) {
            this.binding.playingGameIv.setPlaying(false);
        }
        this.setVisibility(8);
    }

    public final void showIcon() {
        if (this.dynamicIconShown) {
            this.binding.playingGameIv.setPlaying(true);
        }
    }

    /**
     * Does nothing until setData has stored a non-null room; 0 is View.VISIBLE.
     */
    public final void playIcon() {
        if (this.followRoom != null) {
            this.setVisibility(0);
            if (this.dynamicIconShown) {
                this.binding.playingGameIv.start();
            }
        }
    }

    public final void setData(@Nullable String string, @Nullable FollowRoomBean followRoomBean) {
        boolean bl;
        this.followRoom = followRoomBean;
        // Hides the view when there is no room, or when string is the current user and the room
        // type is 4. && binds tighter than ||, so the user check runs only for a non-null bean.
        // followRoom is stored first, so a null bean also makes playIcon do nothing.
        if (followRoomBean == null || (bl = UserInfoSPManager.getInstance().isCurrentUser(string)) && followRoomBean.getType() == 4) {
            this.setVisibility(8);
            return;
        }
        this.setVisibility(0);
        this.binding.playingGameDescTv.setText(followRoomBean.getSideText());
        // -1 is 0xFFFFFFFF, opaque white, passed as the default text color.
        this.binding.playingGameDescTv.setTextColor(ColorParser.parseColorOrDefault(followRoomBean.getTextColor(), -1));
        this.binding.playingGameDescTv.requestLayout();
        // The background is recolored only when a color string is present and the root background
        // is a GradientDrawable; #CDFDFF is passed as the default.
        if (!TextUtils.isEmpty(followRoomBean.getBgColor())) {
            Drawable background = this.binding.rootLayout.getBackground();
            if (background instanceof GradientDrawable) {
                ((GradientDrawable)background).setColor(ColorParser.parseColorOrDefault(followRoomBean.getBgColor(), Color.parseColor("#CDFDFF")));
            }
        }
        int n = 0;
        // Types 1 and 5 get a 2dp inset on every side. Every other type sets the padding back to
        // 0, so a repeat call does not keep padding from an earlier bean.
        bl = followRoomBean.getType() == 1 || followRoomBean.getType() == 5;
        if (bl) {
            n = DensityUtils.dpToPx(this.getContext(), 2.0f);
        }
        this.binding.playingGameIv.setPaddingRelative(n, n, n, n);
        // A dynamic icon takes priority. Otherwise the static icon URL is loaded, but only when it
        // is non-empty.
        if (!TextUtils.isEmpty(followRoomBean.getDynamicIcon())) {
            this.binding.playingGameIv.load(followRoomBean.getDynamicIcon()).start();
            this.dynamicIconShown = true;
        } else {
            this.binding.playingGameIv.setPlaying(true);
            if (!TextUtils.isEmpty(followRoomBean.getIcon())) {
                ImageLoader.loadUrlWithFallback(this.getContext(), followRoomBean.getIcon(), this.binding.playingGameIv);
            }
        }
    }
}
