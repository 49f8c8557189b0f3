/*
 * Holds the views of the game-invite snack bar, laid out from the include layout named by
 * getLayoutId, and hands them to other code through getters and setters. onFinishInflate looks up
 * each view once and stores it through its setter. The getters therefore work only after inflation
 * has finished; before that, each one throws UninitializedPropertyAccessException. The class keeps
 * no invite data, sets no text or listeners itself, and reports itself as not dismissible.
 */
package com.zalvotec.core.internalpush.snack.strategy.gameinvite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zalvotec.core.internalpush.R;
import com.zalvotec.core.internalpush.snack.strategy.BaseSnackBarLayout;
import com.zalvotec.core.internalpush.snack.view.FlowAvatarLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 游戏邀请样式自定义Layout
 */
public final class GameInviteSnackBarLayout extends BaseSnackBarLayout {

    /**
     * These fields are public and also reachable through the getters; each one is null until
     * onFinishInflate runs.
     */
    public TextView tvTitle;
    public FlowAvatarLayout userLayout;
    public View refuse;
    public View accept;
    public TextView tvAccept;
    public TextView tvRefuse;
    public TextView tvCountDown;
    public View ivEmpty;

    @JvmOverloads
    public GameInviteSnackBarLayout(@NotNull Context context) {
        this(context, null, 2, null);
    }

    /**
     * Kotlin default-argument bridge: bit 2 of the mask means attr was omitted and is replaced by
     * null. For example, mask 2 gives null, while mask 0 keeps attr. The marker is unused.
     */
    public GameInviteSnackBarLayout(Context context, AttributeSet attr, int i, DefaultConstructorMarker constructor) {
        this(context, (i & 2) != 0 ? (AttributeSet) null : attr);
    }

    @JvmOverloads
    public GameInviteSnackBarLayout(@NotNull Context context, @Nullable AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @NotNull
    public final View getAccept() {
        View view = this.accept;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accept");
            return accept;
        }
    }

    @NotNull
    public final View getIvEmpty() {
        View view = this.ivEmpty;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivEmpty");
            return ivEmpty;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_invite_snack_layout_include;
    }

    @NotNull
    public final View getRefuse() {
        View view = this.refuse;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("refuse");
            return refuse;
        }
    }

    @NotNull
    public final TextView getTvAccept() {
        TextView textView = this.tvAccept;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvAccept");
            return tvAccept;
        }
    }

    @NotNull
    public final TextView getTvCountDown() {
        TextView textView = this.tvCountDown;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvCountDown");
            return tvCountDown;
        }
    }

    @NotNull
    public final TextView getTvRefuse() {
        TextView textView = this.tvRefuse;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvRefuse");
            return tvRefuse;
        }
    }

    @NotNull
    public final TextView getTvTitle() {
        TextView textView = this.tvTitle;
        if (textView != null) {
            return textView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            return tvTitle;
        }
    }

    @NotNull
    public final FlowAvatarLayout getUserLayout() {
        FlowAvatarLayout flowAvatarLayout = this.userLayout;
        if (flowAvatarLayout != null) {
            return flowAvatarLayout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userLayout");
            return userLayout;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View findViewById = this.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.setTvTitle((TextView)findViewById);
        findViewById = this.findViewById(R.id.rank_user_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.setUserLayout((FlowAvatarLayout)findViewById);
        findViewById = this.findViewById(R.id.refuse);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.setRefuse(findViewById);
        findViewById = this.findViewById(R.id.accept);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.setAccept(findViewById);
        findViewById = this.findViewById(R.id.tv_accept);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.setTvAccept((TextView)findViewById);
        findViewById = this.findViewById(R.id.tv_refuse);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.setTvRefuse((TextView)findViewById);
        findViewById = this.findViewById(R.id.tv_count_down);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.setTvCountDown((TextView)findViewById);
        findViewById = this.findViewById(R.id.iv_empty);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.setIvEmpty(findViewById);
    }

    /**
     * Like the other setters, throws NullPointerException on null via checkNotNullParameter, so a
     * field set this way is never null.
     */
    public final void setAccept(@NotNull View accept) {
        Intrinsics.checkNotNullParameter(accept, "<set-?>");
        this.accept = accept;
    }

    public final void setIvEmpty(@NotNull View ivEmpty) {
        Intrinsics.checkNotNullParameter(ivEmpty, "<set-?>");
        this.ivEmpty = ivEmpty;
    }

    public final void setRefuse(@NotNull View refuse) {
        Intrinsics.checkNotNullParameter(refuse, "<set-?>");
        this.refuse = refuse;
    }

    public final void setTvAccept(@NotNull TextView tvAccept) {
        Intrinsics.checkNotNullParameter(tvAccept, "<set-?>");
        this.tvAccept = tvAccept;
    }

    public final void setTvCountDown(@NotNull TextView tvCountDown) {
        Intrinsics.checkNotNullParameter(tvCountDown, "<set-?>");
        this.tvCountDown = tvCountDown;
    }

    public final void setTvRefuse(@NotNull TextView tvRefuse) {
        Intrinsics.checkNotNullParameter(tvRefuse, "<set-?>");
        this.tvRefuse = tvRefuse;
    }

    public final void setTvTitle(@NotNull TextView tvTitle) {
        Intrinsics.checkNotNullParameter(tvTitle, "<set-?>");
        this.tvTitle = tvTitle;
    }

    /**
     * Replacing the avatar row here does not move any view in the hierarchy; it only changes which
     * view getUserLayout returns.
     */
    public final void setUserLayout(@NotNull FlowAvatarLayout userLayout) {
        Intrinsics.checkNotNullParameter(userLayout, "<set-?>");
        this.userLayout = userLayout;
    }
}
