/*
 * Holds the snack bar's child views, which onFinishInflate looks up once from the included layout,
 * plus an optional HeaderDressView that the snack bar's bind hands in. Each view getter throws if
 * it is read before onFinishInflate has assigned its field, so binding must come after inflation.
 * When the layout becomes visible and the dress view has no size yet, setVisibility posts a
 * refresh so it runs after the current layout pass.
 */
package com.zalvotec.core.internalpush.snack.strategy.playwith;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zalvotec.core.internalpush.R;
import com.zalvotec.core.internalpush.snack.strategy.BaseSnackBarLayout;
import com.zalvotec.sdk.headerdress.HeaderDressView;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PlayWithSnackBarLayout extends BaseSnackBarLayout {
    @Nullable
    public HeaderDressView headerDressView;
    /**
     * Assigned once in onFinishInflate; these fields are null before that.
     */
    public ImageView ivUserIcon;
    public TextView tvLabel;
    public TextView tvTitle;
    public ImageView cbSwitch;
    public TextView tvHint;
    public TextView tvGo;
    public CardView root;

    public PlayWithSnackBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    public final ImageView getIvUserIcon() {
        // A null field means inflation has not finished; Kotlin's uninitialized-property exception
        // naming "ivUserIcon" is thrown instead of returning null. The getters below follow the
        // same rule.
        ImageView ivUserIcon = this.ivUserIcon;
        if (ivUserIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivUserIcon");
        }

        return ivUserIcon;
    }

    public final void setIvUserIcon(@NonNull ImageView ivUserIcon) {
        // Rejects null, so a setter can never put a field back into its unassigned state.
        Intrinsics.checkNotNullParameter(ivUserIcon, "<set-?>");
        this.ivUserIcon = ivUserIcon;
    }

    @NonNull
    public final TextView getTvLabel() {
        TextView tvLabel = this.tvLabel;
        if (tvLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLabel");
        }

        return tvLabel;
    }

    public final void setTvLabel(@NonNull TextView tvLabel) {
        Intrinsics.checkNotNullParameter(tvLabel, "<set-?>");
        this.tvLabel = tvLabel;
    }

    @NonNull
    public final TextView getTvTitle() {
        TextView tvTitle = this.tvTitle;
        if (tvTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        }

        return tvTitle;
    }

    public final void setTvTitle(@NonNull TextView tvTitle) {
        Intrinsics.checkNotNullParameter(tvTitle, "<set-?>");
        this.tvTitle = tvTitle;
    }

    @NonNull
    public final ImageView getCbSwitch() {
        ImageView cbSwitch = this.cbSwitch;
        if (cbSwitch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cbSwitch");
        }

        return cbSwitch;
    }

    public final void setCbSwitch(@NonNull ImageView cbSwitch) {
        Intrinsics.checkNotNullParameter(cbSwitch, "<set-?>");
        this.cbSwitch = cbSwitch;
    }

    @NonNull
    public final TextView getTvHint() {
        TextView tvHint = this.tvHint;
        if (tvHint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvHint");
        }

        return tvHint;
    }

    public final void setTvHint(@NonNull TextView tvHint) {
        Intrinsics.checkNotNullParameter(tvHint, "<set-?>");
        this.tvHint = tvHint;
    }

    @NonNull
    public final TextView getTvGo() {
        TextView tvGo = this.tvGo;
        if (tvGo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvGo");
        }

        return tvGo;
    }

    public final void setTvGo(@NonNull TextView tvGo) {
        Intrinsics.checkNotNullParameter(tvGo, "<set-?>");
        this.tvGo = tvGo;
    }

    @NonNull
    public final CardView getRoot() {
        CardView root = this.root;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
        }

        return root;
    }

    public final void setRoot(@NonNull CardView root) {
        Intrinsics.checkNotNullParameter(root, "<set-?>");
        this.root = root;
    }

    @Nullable
    public final HeaderDressView getHeaderDressView() {
        return this.headerDressView;
    }

    public final void setHeaderDressView(@Nullable HeaderDressView headerDressView) {
        this.headerDressView = headerDressView;
    }

    @Override
    public void setVisibility(int visibility) {
        // Only View.VISIBLE (0) is checked for the deferred refresh.
        if (visibility == 0) {
            HeaderDressView headerDressView = this.headerDressView;
            if (headerDressView != null) {
                ViewGroup.LayoutParams layoutParams = headerDressView.getLayoutParams();
                // The dress view has no size yet, refresh it once this layout has been laid out.
                if (layoutParams != null && (layoutParams.width == 0 || layoutParams.height == 0)) {
                    this.post(() -> {
                        // Re-reads the field when the posted task runs, since setHeaderDressView
                        // may have replaced or cleared it in the meantime.
                        HeaderDressView dressView = this.headerDressView;
                        if (dressView != null) {
                            dressView.refresh();
                        }
                    });
                }
            }
        }

        // Called on every path, so the refresh check never blocks the change in visibility.
        super.setVisibility(visibility);
    }

    @Override
    public void onFinishInflate() {
        // Each lookup is checked right away, so a missing id fails during inflation rather than at
        // the first getter call.
        super.onFinishInflate();
        View iconView = this.findViewById(R.id.iv_user_icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        this.setIvUserIcon((ImageView)iconView);
        View textView = this.findViewById(R.id.tv_label);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
        this.setTvLabel((TextView)textView);
        // Local variables are reused across lookups; each value is cast to the type its setter
        // expects.
        textView = this.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
        this.setTvTitle((TextView)textView);
        View view = this.findViewById(R.id.cb_switch);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.setCbSwitch((ImageView)view);
        view = this.findViewById(R.id.tv_hint);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.setTvHint((TextView)view);
        view = this.findViewById(R.id.tv_go);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.setTvGo((TextView)view);
        // The id root_bg supplies the CardView stored as root.
        view = this.findViewById(R.id.root_bg);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.setRoot((CardView)view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.playwith_snack_layout_include;
    }
}
