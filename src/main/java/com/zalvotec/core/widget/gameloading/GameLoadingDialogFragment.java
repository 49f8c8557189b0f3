/*
 * Shows a full-screen, non-cancelable loading dialog for the game type given in its arguments, and
 * hands all drawing to GameLoadingView. Companion.newInstance puts the id into the argument
 * bundle, and onCreate reads it back. Once the view is inflated, initView binds the loading view
 * and the back button, starts the download-mode display and moves the button below the status bar.
 * Progress from the download base class fills 0–80 of the bar during download and 80–100 during
 * unzip. The back button is hidden once progress reaches 99, on any unzip update and on reset.
 */
package com.zalvotec.core.widget.gameloading;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.view.WindowCompat;

import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.download.BaseDownloadDialogFragement;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SystemBarUtil;

public final class GameLoadingDialogFragment extends BaseDownloadDialogFragement {
    @NonNull
    public static final String TAG = "GameLoadingDialog";
    @NonNull
    public static final String ARG_GAME_TYPE_ID = "gameTypeId";

    @NonNull
    public static final GameLoadingDialogFragment.Companion Companion = new GameLoadingDialogFragment.Companion((DefaultConstructorMarker)null);
    /**
     * Assigned only in initView, so setProgress or updateUnzipProgress called before onViewCreated
     * dereferences null and throws NullPointerException.
     */
    public GameLoadingView gameLoadingView;
    public ImageView backIv;
    @Nullable
    public String gameTypeId;

    @Override
    public void setProgress(int progress) {
        // Download progress fills only the first 80% of the bar, for example 50 becomes 40 and 100
        // becomes 80.
        this.gameLoadingView.setDownloadProgress((int)((float)progress * 0.8F));
        // From 99 onward the close button is removed, so the dialog can no longer be left by the
        // user.
        if (progress >= 99) {
            hideBackIcon();
        }

    }

    /**
     * These setters do nothing; the loading view shows its own percentage and tips.
     */
    @Override
    public void setProgressText(@Nullable String text) {
    }

    @Override
    public void setTipText(@Nullable String text) {
    }

    @Override
    public void setTipTextColor(int color) {
    }

    private final void initView(View view) {
        View view2 = view.findViewById(R.id.game_loading_view);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        this.gameLoadingView = (GameLoadingView)view2;
        view2 = view.findViewById(R.id.back_iv);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        this.backIv = (ImageView)view2;

        // 展示加载动
        GameLoadingView loadingView = this.gameLoadingView;
        // Reached only if lookup failed; the cast above already rejects a missing view.
        if (loadingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gameLoadingView");
            loadingView = null;
        }
        // 下载场景
        loadingView.showDownloadLoading(gameTypeId,false);

        // 处理返回按键
        ImageView backView = this.backIv;
        view2 = null;
        if (backView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backIv");
            backView = null;
        }
        // A click reports a close event, then dismisses without requiring saved state.
        backView.setOnClickListener(it -> initView$lambda$0(this, it));
        // 避免安全区域问题
        view = (View)this.backIv;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backIv");
        } else {
            view2 = view;
        }

        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)layoutParams : null;
        if (marginParams != null) {
            // Top margin is 10 dp plus the status bar height; onStart lets the window draw under
            // the system bars, so without this the button could sit under the status bar.
            marginParams.topMargin = DensityUtils.dpToPx(10) + SystemBarUtil.getStatusBarHeight();
        }

    }

    /**
     * Click handler for the back button: tracking first, then dismissal.
     */
    public static final void initView$lambda$0(final GameLoadingDialogFragment this$0, final View it) {
        this$0.trackCloseClick();
        this$0.dismissAllowingStateLoss();
    }

    /**
     * Builds a fixed click-event map (close button, game_update module) for the reporter.
     */
    private final void trackCloseClick() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("button_name", "close");
        map.put("module_name", "game_update");
        TrackEventReporter.reportUserClick(map);
    }

    public final void hideBackIcon() {
        ImageView backView = this.backIv;
        ImageView visibleBackView = null;
        if (backView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backIv");
            backView = null;
        }

        // Acts only while the button is visible, so repeated calls are harmless no-ops.
        if (backView.getVisibility() == View.VISIBLE) {
            backView = this.backIv;
            if (backView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backIv");
            } else {
                visibleBackView = backView;
            }

            visibleBackView.setVisibility(View.GONE);
        }

    }

    @Override
    public void resetProgress() {
        // Reset hides the close button but leaves the bar's value unchanged.
        this.hideBackIcon();
    }

    @Override
    public void updateUnzipProgress(int percent) {
        // Unzip progress maps 0–100 onto 80–100, for example 50 gives 80 + 10 = 90.
        this.gameLoadingView.setDownloadProgress((int)((float)80 + (float)percent * 0.2F));
        this.hideBackIcon();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.gameTypeId = arguments.getString("gameTypeId");
        }

        // Without an id the dialog dismisses right away; style and cancelable flag are still set
        // below.
        if (gameTypeId == null) {
            dismissAllowingStateLoss();
        }

        // Back key and outside touches do not close the dialog; only the back icon does.
        this.setCancelable(false);
        this.setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_fragment_game_loading, container, false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // The base class's optional listener is told after the fragment's own dismissal work.
        BaseDownloadDialogFragement.DismissListener listener = this.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Lets content extend behind system bars, which the margin in initView accounts
                // for.
                WindowCompat.setDecorFitsSystemWindows(window, false);
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The layout must exist before initView looks up its children.
        this.initView(view);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        @NonNull
        public final GameLoadingDialogFragment newInstance(@Nullable String gameTypeId) {
            Bundle bundle = new Bundle();
            bundle.putString("gameTypeId", gameTypeId);
            GameLoadingDialogFragment fragment = new GameLoadingDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
