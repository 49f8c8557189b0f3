/*
 * Invisible host that lets a caller-supplied Dialog start an activity for result and receive that
 * result. The fragment is built through Companion.create with the dialog and an optional callback.
 * onCreate registers the launcher and onCreateDialog returns the given dialog. launchIntent starts
 * the activity, and the result passes through dispatchActivityResult to the callback. When the
 * fragment is rebuilt by the framework with the no-arg constructor, both fields are null, and the
 * fragment dismisses itself in onCreate.
 */
package com.zalvotec.common.support.quickpay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.LogHelper;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import unnamed.PayLogger;
import kotlin.Unit;

public final class PayHostFragment extends DialogFragment {
    /**
     * Kotlin-style companion that holds the factory; callers create instances through
     * Companion.create.
     */
    @NonNull
    public static final Factory Companion = new Factory(null);
    /**
     * Set only by the constructor and not saved in arguments, so it is null after the framework
     * re-creates the fragment.
     */
    @Nullable
    public final Dialog dialog;
    @Nullable
    public final ActivityResultCallback<ActivityResult> callback;
    /**
     * Assigned in onCreate; it is unset before that.
     */
    public ActivityResultLauncher<Intent> launcher;

    /**
     * Synthetic overload that only forwards; Factory.create uses it with a null marker.
     */
    public /* synthetic */ PayHostFragment(Dialog dialog, ActivityResultCallback activityResultCallback, DefaultConstructorMarker constructorMarker) {
        this(dialog, activityResultCallback);
    }

    public PayHostFragment(Dialog dialog, ActivityResultCallback<ActivityResult> activityResultCallback) {
        this.dialog = dialog;
        this.callback = activityResultCallback;
    }

    /**
     * No-arg constructor, which the FragmentManager uses when it re-creates the fragment; it
     * leaves dialog and callback null.
     */
    public PayHostFragment() {
        this(null, null);
    }

    /**
     * Logs every result, but only forwards it when a callback exists; with a null callback, such
     * as after re-creation, the result is dropped.
     */
    public static final void dispatchActivityResult(PayHostFragment payHostFragment, ActivityResult result) {
        PayLogger.log("  onActivity Result  ---- >  " + result);
        ActivityResultCallback<ActivityResult> activityResultCallback = payHostFragment.callback;
        if (activityResultCallback != null) {
            activityResultCallback.onActivityResult(result);
        }
    }

    /**
     * Valid only after onCreate has run. Before that, throwUninitializedPropertyAccessException
     * throws, so the null assignment and launch are never reached.
     */
    public final void launchIntent(@NonNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        ActivityResultLauncher<Intent> activityResultLauncher = this.launcher;
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcher");
            activityResultLauncher = null;
        }
        activityResultLauncher.launch(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        PayHostFragment fragment = this;
        // Registration happens before super.onCreate, early enough for the Activity Result API,
        // which requires launchers to be registered before the fragment is created.
        ActivityResultLauncher<Intent> registerForActivityResult = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> dispatchActivityResult(fragment, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.launcher = registerForActivityResult;
        super.onCreate(savedInstanceState);
        // A null dialog means the fragment has nothing to display, so it removes itself.
        if (this.dialog == null) {
            dismissAllowingStateLoss();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Falls back to the default DialogFragment dialog when none was supplied, so a non-null
        // Dialog is still returned while the dismissal from onCreate takes effect.
        Dialog dialog = this.dialog;
        if (dialog == null) {
            Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
            Intrinsics.checkNotNullExpressionValue(onCreateDialog, "onCreateDialog(...)");
            return onCreateDialog;
        }
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // super.show commits a fragment transaction, which can throw, for example once the host
        // has saved its state. Any exception is logged under "payError" and swallowed, so callers
        // are not told that show failed.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
            String stackTraceString  = Log.getStackTraceString(e);
            Intrinsics.checkNotNullExpressionValue(stackTraceString,
                    "getStackTraceString(...)");
            LogHelper.logDebug("payError",stackTraceString, "PayHostFragment");
        }

    }

    public static final class Factory {
        public /* synthetic */ Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Factory() {
        }

        @NonNull
        public final PayHostFragment create(@NonNull Dialog dialog, @Nullable ActivityResultCallback<ActivityResult> activityResultCallback) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            return new PayHostFragment(dialog, activityResultCallback, null);
        }
    }
}
