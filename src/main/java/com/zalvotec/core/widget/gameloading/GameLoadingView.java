/*
 * Renders a game loading screen inside a FrameLayout in either download or engine-start mode,
 * styled from a per-game-type resource bean. One inflated layout binding is kept per integer key
 * in bindingCache, and switchLayout swaps the displayed child when the key changes.
 * onAttachedToWindow caches the current binding under the current orientation and attaches it.
 * Both show methods record the game type, compact flag and mode so that refresh can replay the
 * last call after an orientation change. Images are loaded from local files resolved through
 * GameLoadingResManager, and colors taken from the bean fall back to defaults when missing or
 * unparseable.
 */
package com.zalvotec.core.widget.gameloading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import com.zalvotec.business.base.R;
import com.zalvotec.business.base.databinding.LayoutGameLoadingBinding;
import com.zalvotec.core.gamestart.api.bean.GameLoadingResBean;
import com.zalvotec.core.widget.swicher.WBTextSwitcher;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GameLoadingResManager;
import unnamed.ListUtils;
import unnamed.JvmOverloadsMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nGameLoadingView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GameLoadingView.kt\ncom/wodi/core/widget/gameloading/GameLoadingView\n+ 2 Color.kt\nandroidx/core/graphics/ColorKt\n*L\n1#1,188:1\n470#2:189\n*S KotlinDebug\n*F\n+ 1 GameLoadingView.kt\ncom/wodi/core/widget/gameloading/GameLoadingView\n*L\n153#1:189\n*E\n"})
public final class GameLoadingView extends FrameLayout {
    // Stays -1 until attachment supplies a real orientation.
    public int lastOrientation;
    @NonNull
    public LayoutGameLoadingBinding binding;
    @Nullable
    public String gameTypeId;
    public boolean isCompact;
    // Bindings are added but never removed, so each key inflates its layout at most once.
    @NonNull
    public Map<Integer, LayoutGameLoadingBinding> bindingCache;
    // Holds ENGINE_START_MODE or DOWNLOAD_MODE; refresh branches on it.
    public int loadingMode;
    public static final int ENGINE_START_MODE = 0;
    public static final int DOWNLOAD_MODE = 1;
    @NonNull
    public static final GameLoadingView.Companion Companion = new GameLoadingView.Companion((DefaultConstructorMarker)null);

    @JvmOverloadsMarker
    public GameLoadingView(@NonNull Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    @JvmOverloadsMarker
    public GameLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    // Applies the default arguments selected by the mask bits.
    public GameLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0, so the
        // one-argument constructor's mask 6 yields (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloadsMarker
    public GameLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.lastOrientation = -1;
        // Inflated without a parent and not added here; onAttachedToWindow adds it as the child.
        LayoutGameLoadingBinding inflated = LayoutGameLoadingBinding.inflateViewWithParent(LayoutInflater.from(context), null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        this.bindingCache = new HashMap<>();
    }

    public final void switchLayout(int orientation) {
        // Nothing happens when the key already maps to the binding on screen.
        if (!Intrinsics.areEqual(this.bindingCache.get(orientation), this.binding)) {
            // The first use of a key inflates a fresh, unstyled layout; callers must re-apply
            // content, as the show methods and refresh do.
            if (this.bindingCache.get(orientation) == null) {
                LayoutGameLoadingBinding inflated = LayoutGameLoadingBinding.inflateViewWithParent(LayoutInflater.from(this.getContext()), null, false);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                this.binding = inflated;
                Integer key = orientation;
                this.bindingCache.put(key, this.binding);
                this.removeAllViews();
                this.addView(this.binding.getRoot());
            } else {
                Object cached = this.bindingCache.get(orientation);
                Intrinsics.checkNotNull(cached);
                this.binding = (LayoutGameLoadingBinding)cached;
                this.removeAllViews();
                this.addView(this.binding.getRoot());
            }

        }
    }

    public final int resolveLayoutType(boolean isCompact) {
        // Returns 1 for regular and 2 for compact; these share the cache's key space with the
        // orientation values passed from onConfigurationChanged.
        return !isCompact ? 1 : 2;
    }

    // Hides the view and clears bar and percentage text.
    public final void resetView() {
        this.setVisibility(GONE);
        this.binding.loadingProgressBar.setProgress(0);
        this.binding.progressTv.setText((CharSequence)"");
    }

    @ColorInt
    public final int parseColorOr(String colorStr, @ColorInt int defaultColor) {
        // Null or empty input returns the default, and Color.parseColor throwing on a bad string
        // also returns it.
        if (!TextUtils.isEmpty(colorStr)) {
            try {
                return Color.parseColor(colorStr);
            } catch (Exception e) {
                return defaultColor;
            }
        }

        return defaultColor;
    }

    public final void refresh() {
        if (this.loadingMode == DOWNLOAD_MODE) {
            this.showDownloadLoading(this.gameTypeId, this.isCompact);
        } else {
            this.showEngineStartLoading(this.gameTypeId, this.isCompact);
        }

    }

    public final void showDownloadLoading(@Nullable String gameTypeId, boolean isCompact) {
        this.gameTypeId = gameTypeId;
        this.isCompact = isCompact;
        this.loadingMode = DOWNLOAD_MODE;
        int layoutType = this.resolveLayoutType(isCompact);
        this.switchLayout(layoutType);
        GameLoadingResManager gameLoadingResManager = GameLoadingResManager.INSTANCE;
        GameLoadingResBean bean = gameLoadingResManager.getBean(gameTypeId, isCompact);
        if (bean != null) {
            String path = bean.resourceDownloadImg;
            // Without a download image path, the background is left as it was.
            if (!(path == null || path.length() == 0)) {
                File imageFile = new File(gameLoadingResManager.getLocalPath(path));
                // If the file is not on disk yet, the image is not shown on this call and
                // preloadBean is asked to fetch it; a later show or refresh can then display it.
                if (imageFile.exists()) {
                    ImageLoader.loadFileRounded(this.getContext(), imageFile, this.binding.bgGameLoadingIv, 0, 0);
                } else {
                    gameLoadingResManager.preloadBean(bean);
                }
            }
        }

        // The tips color also colors the percentage and notice text below; a null bean uses the
        // fixed default.
        int tipsColor = this.parseColorOr(bean != null ? bean.getTipsColor() : null, -16777216);
        WBTextSwitcher tipSwitcher = this.binding.progressTipSwitcher;
        tipSwitcher.setTextView(R.layout.game_loading_switcher_text);
        tipSwitcher.setTextColor(tipsColor);
        // Tips rotate every 5000 ms.
        tipSwitcher.setDelayTime(5000L);
        List tips = null;
        if (bean != null) {
            tips = bean.getTips();
        }

        // A missing or empty tip list is replaced by a single default tip string.
        if (tips == null || tips.isEmpty()) {
            String defaultTip = tipSwitcher.getContext().getString(R.string.str_game_loading_default_tips);
            Intrinsics.checkNotNullExpressionValue(defaultTip, "getString(...)");
            tips = ListUtils.singletonList(defaultTip);
        }

        tipSwitcher.setData(tips);
        int progressColor = this.parseColorOr(bean != null ? bean.getProgressBarColor() : null, -16777216);
        // The track color has its own fixed default, separate from the fill color's.
        int progressBgColor = this.parseColorOr(bean != null ? bean.getProgressBgColor() : null, Color.parseColor("#40000000"));
        this.binding.progressTv.setTextColor(tipsColor);
        this.binding.addictionTv.setTextColor(tipsColor);
        // Track and fill are tinted separately with the parsed colors.
        this.binding.loadingProgressBar.setProgressBackgroundTintList(ColorStateList.valueOf(progressBgColor));
        this.binding.loadingProgressBar.setProgressTintList(ColorStateList.valueOf(progressColor));
    }

    public final void showEngineStartLoading(@Nullable String gameTypeId, boolean isCompact) {
        this.gameTypeId = gameTypeId;
        this.isCompact = isCompact;
        this.loadingMode = ENGINE_START_MODE;
        int layoutType = this.resolveLayoutType(isCompact);
        this.switchLayout(layoutType);
        GameLoadingResManager gameLoadingResManager = GameLoadingResManager.INSTANCE;
        GameLoadingResBean bean = gameLoadingResManager.getBean(gameTypeId, isCompact);
        // Only this mode forces the view visible and hides the tips group; download mode changes
        // neither.
        this.setVisibility(VISIBLE);
        this.binding.tipsGroup.setVisibility(GONE);
        if (bean != null) {
            String path = bean.engineStartImg;
            if (!(path == null || path.length() == 0)) {
                File imageFile = new File(gameLoadingResManager.getLocalPath(path));
                // Unlike download mode, the file is loaded without checking that it exists.
                ImageLoader.loadFileRounded(this.getContext(), imageFile, this.binding.bgGameLoadingIv, 0, 0);
            }
        }

        // The notice text uses the bean's tips color.
        int progressColor = this.parseColorOr(bean != null ? bean.getTipsColor() : null, -16777216);
        this.binding.addictionTv.setTextColor(progressColor);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Resources resources = this.getContext().getResources();
        // Missing resources or configuration give -1, and then no cache entry is made.
        Configuration configuration = resources != null ? resources.getConfiguration() : null;
        int orientation = configuration != null ? configuration.orientation : -1;
        if (orientation != -1) {
            this.lastOrientation = orientation;
            Integer key = orientation;
            this.bindingCache.put(key, this.binding);
        }

        // If the first child is already this binding's root, re-adding is skipped; otherwise all
        // children are replaced.
        if (this.getChildCount() != 0 && Intrinsics.areEqual(this.getChildAt(0), this.binding.getRoot())) {
            return;
        }

        this.removeAllViews();
        this.addView(this.binding.getRoot());
    }

    @Override
    public void onConfigurationChanged(@Nullable Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // While GONE, configuration changes are ignored and lastOrientation is not updated.
        if (this.getVisibility() != GONE) {
            if (newConfig != null && this.lastOrientation != newConfig.orientation) {
                this.lastOrientation = newConfig.orientation;
                // The layout is swapped by orientation key; refresh then re-runs the last show
                // call, which switches again by layout type and restyles the binding.
                this.switchLayout(newConfig.orientation);
                this.refresh();
            }

        }
    }

    @SuppressLint({"SetTextI18n"})
    public final void setDownloadProgress(int progress) {
        // Updates arriving while detached are dropped, not queued.
        if (this.isAttachedToWindow()) {
            this.binding.progressTv.setText(progress + "%");
            // Moves the bar with animation.
            this.binding.loadingProgressBar.setProgress(progress, true);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }
}
