/*
 * Forwards its lifecycle and DialogHost calls to the delegate, with a fixed order of steps.
 * onCreate builds args through createArgs, which also sets the no-title theme before any dialog
 * exists. onCreateDialog passes the new dialog to the delegate and then applies gravity, offsets
 * and animation style. onStart sizes the window after the superclass step. The two apply methods
 * are final, so subclasses change placement and size only by overriding the nullable getters.
 * onSaveInstanceState writes args back through initArgs.
 */
package com.zalvotec.who.voiceroom.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.zalvotec.who.voiceroom.R;

import unnamed.DensityUtils;
import unnamed.BaseDialogDelegate;
import unnamed.DialogHost;
import unnamed.Preconditions3;
import unnamed.SkinResources;
import rx.Subscription;

/**
 * Dialog fragment base that forwards its lifecycle and host calls to one BaseDialogDelegate and sizes
 * and places its window from overridable getters. Every getter returns null by default, which
 * means "leave the window value as it is".
 */
public class BaseNormalDialogFragment<Args extends BaseArgs>
        extends AppCompatDialogFragment
        implements DialogHost {
    /**
     * Fallback share of screen width, used by applyLayoutSize only when both getWidthDp and
     * getWidthPercent return null.
     */
    public static final float DEFAULT_WIDTH_PERCENT = 0.65f;
    /**
     * Field initializers run in declaration order, so this name is ready before the delegate below
     * is built with it; declaring the delegate first would pass null.
     */
    public final String simpleClassName = getClass().getSimpleName();

    /**
     * Final and created with the instance, so every forwarded call below reaches the same delegate
     * object.
     */
    @NonNull
    public final BaseDialogDelegate delegate = new BaseDialogDelegate(simpleClassName);

    /**
     * Set in onCreate from createArgs and written back in onSaveInstanceState.
     */
    public Args args;

    /**
     * Called from onCreateDialog right after the superclass builds the dialog and before the
     * window params are applied; overrides must call super so the delegate sees the dialog.
     */
    @Override
    @CallSuper
    public void onDialogCreated(@Nullable Bundle savedInstanceState, @NonNull Dialog dialog) {
        delegate.onDialogCreated(savedInstanceState, dialog);
    }

    /**
     * Called from onCreateView with whatever view the superclass produced, which may be null;
     * overrides must keep the super call to reach the delegate.
     */
    @Override
    @CallSuper
    public void onCreateDialogView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, @Nullable View view) {
        delegate.onCreateDialogView(inflater, container, savedInstanceState, view);
    }

    @Override
    @CallSuper
    @NonNull
    public Args createArgs(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments) {
        // setStyle must run before the dialog is built. onCreate reaches this method first, so the
        // theme is in place when onCreateDialog runs; an override that skips super loses it.
        setStyle(STYLE_NO_TITLE, R.style.VrNormalDialogTheme);
        // The fragment's own arguments are always used here, not the passed-in bundle.
        return delegate.createArgs(savedInstanceState, getArguments());
    }

    @Override
    public void requestPermissions(@NonNull String... strings) {
        delegate.requestPermissions(strings);
    }

    /**
     * Reached from onSaveInstanceState with the outgoing bundle and the current args, which may be
     * null.
     */
    @Override
    @CallSuper
    public <T extends BaseArgs> void initArgs(@NonNull Bundle outState, @NonNull T args) {
        delegate.initArgs(outState, args);
    }

    @Nullable
    public Integer getGravity() {
        return null;
    }

    /**
     * The x and y offsets are in dp and go through DensityUtils.dp2px before being written to the
     * window's x and y.
     */
    @Nullable
    public Float getXOffset() {
        return null;
    }


    @Nullable
    public Float getYOffset() {
        return null;
    }

    /**
     * The value goes into windowAnimations only, not into the dialog theme.
     */
    @Nullable
    @StyleRes
    public Integer getStyleRes() {
        return null;
    }

    /**
     * Returning values from both getWidthDp and getWidthPercent fails the check in
     * applyLayoutSize; the same holds for the two height getters.
     */
    @Nullable
    public Float getWidthDp() {
        return null;
    }

    /**
     * Fraction of screen width: 0.5 on a 1080-pixel screen gives 540 pixels; null falls back to
     * DEFAULT_WIDTH_PERCENT.
     */
    @Nullable
    public Float getWidthPercent() {
        return null;
    }

    /**
     * Fraction of screen height; when both height getters return null, the window height is
     * WRAP_CONTENT.
     */
    @Nullable
    public Float getHeightPercent() {
        return null;
    }

    @Nullable
    public Float getHeightDp() {
        return null;
    }

    /**
     * Visitor access goes straight to the delegate, so visitors attached through BaseVisitor.visit
     * are held there and not in this fragment.
     */
    @NonNull
    @Override
    public <T extends BaseVisitor<? extends AppCompatDialogFragment>> T requireVisitor() {
        return delegate.requireVisitor();
    }

    @Override
    public <T extends BaseVisitor<? extends AppCompatDialogFragment>> void setVisitor(@Nullable T visitor) {
        delegate.setVisitor(visitor);
    }

    @Nullable
    @Override
    public <T extends BaseVisitor<? extends AppCompatDialogFragment>> T getVisitor() {
        return delegate.getVisitor();
    }

    @NonNull
    @Override
    public SkinResources getDialogSkinResources() {
        return delegate.getDialogSkinResources();
    }

    @Override
    public void attachPresenter(@NonNull Subscription subscription) {
        delegate.attachPresenter(subscription);
    }

    /**
     * Also read by onViewCreated to decide whether the dialog can be cancelled.
     */
    @Override
    public boolean isDialogShowing() {
        return delegate.isDialogShowing();
    }

    ///////////////////////////////////////////////////////////////////////////
    // region ## Inner Methods
    ///////////////////////////////////////////////////////////////////////////

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        delegate.onActivityCreated(savedInstanceState);
    }

    @CallSuper
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        delegate.onCancel(dialog);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Args are built after the superclass has restored its state, so they can be read from
        // onCreateDialog onward.
        super.onCreate(savedInstanceState);
        args = createArgs(savedInstanceState, getArguments());
    }

    @CallSuper
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Window params are applied here and not in onStart, so they are set once for each created
        // dialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        onDialogCreated(savedInstanceState, dialog);
        applyWindowParams(dialog);
        return dialog;
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass view may be null; the hook still runs with it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        onCreateDialogView(inflater, container, savedInstanceState, view);
        return view;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        delegate.onDestroy();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        delegate.onDestroyView();
    }

    @CallSuper
    @Override
    public void onDetach() {
        super.onDetach();
        delegate.onDetach();
    }

    @CallSuper
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        delegate.onDismiss(dialog);
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }

    /**
     * Saves the args field, which stays null if onCreate never ran createArgs.
     */
    @CallSuper
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        initArgs(outState, args);
    }

    @CallSuper
    @Override
    public void onStart() {
        // super.onStart shows the dialog, so the size is applied to the showing window afterwards,
        // and again on every restart.
        super.onStart();
        delegate.onStart();
        applyLayoutSize();
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        delegate.onViewCreated(view, savedInstanceState);
        // Cancelability follows the delegate's isDialogShowing result when the view is created;
        // later changes to that value are not applied here.
        setCancelable(isDialogShowing());
    }

    @CallSuper
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        delegate.onViewStateRestored(savedInstanceState);
    }

    public final void applyWindowParams(@NonNull Dialog dialog) {
        // Returns without any change if the dialog has no window or the fragment has no context
        // yet.
        Window window = dialog.getWindow();
        Context context = getContext();
        if (window == null || context == null) return;

        // Edits the window's current attributes and writes them back once at the end; each null
        // getter leaves its field untouched.
        WindowManager.LayoutParams wlp = window.getAttributes();

        Integer gravity = getGravity();
        if (gravity != null) {
            wlp.gravity = gravity;
        }

        Float xOffset = getXOffset();
        if (xOffset != null) {
            wlp.x = DensityUtils.dp2px(context, xOffset);
        }

        Float yOffset = getYOffset();
        if (yOffset != null) {
            wlp.y = DensityUtils.dp2px(context, yOffset);
        }

        Integer styleRes = getStyleRes();
        if (styleRes != null) {
            wlp.windowAnimations = styleRes;
        }

        window.setAttributes(wlp);
    }

    public final void applyLayoutSize() {
        // A missing context, dialog or window skips sizing entirely and leaves the previous
        // layout.
        Context context = getContext();
        if (context == null) return;
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;

        int screenWidth = DensityUtils.getScreenWidth(context);
        int screenHeight = DensityUtils.getScreenHeight(context);

        int width;
        Float widthDp = getWidthDp();
        Float widthPercent = getWidthPercent();
        // A dp width takes priority over the percentage. With neither set, a 1080-pixel screen
        // gives (int)(1080 * 0.65f) = 702.
        if (widthDp != null) {
            // Requires that no percent is also given; the check's message says the two may not be
            // set together.
            Preconditions3.checkArgumentWithMessage(widthPercent == null, "widthDp、widthPercent 两者不能同时设置");
            width = DensityUtils.dp2px(context, widthDp);
        } else {
            float percent = widthPercent != null ? widthPercent : DEFAULT_WIDTH_PERCENT;
            // The cast truncates toward zero, so fractional pixels are dropped.
            width = (int) (screenWidth * percent);
        }

        int height;
        Float heightDp = getHeightDp();
        Float heightPercent = getHeightPercent();
        // Height mirrors width, except that with no dp or percent it is WRAP_CONTENT rather than a
        // default share; heightPercent 0.5 on a 2000-pixel screen gives 1000.
        if (heightDp != null) {
            Preconditions3.checkArgumentWithMessage(heightPercent == null, "heightDp、heightPercent 两者不能同时设置");
            height = DensityUtils.dp2px(context, heightDp);
        } else if (heightPercent != null) {
            height = (int) (screenHeight * heightPercent);
        } else {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        window.setLayout(width, height);
    }

    ///////////////////////////////////////////////////////////////////////////
    // endregion ## Inner Methods
    ///////////////////////////////////////////////////////////////////////////
}
