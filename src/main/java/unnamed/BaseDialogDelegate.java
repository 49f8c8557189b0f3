/*
 * Holds the default behaviour for dialog fragments that delegate their callbacks here. Each
 * lifecycle callback passes a label to requestPermissions, which, only when DEBUG is set,
 * concatenates its arguments and logs them under tag. Beyond logging, onViewCreated applies the
 * current skin to the new view, and onDestroy clears the subscriptions gathered through
 * attachPresenter. initArgs and createArgs round-trip a serializable BaseArgs through a Bundle
 * under ARGS_KEY. The visitor is a nullable slot written by setVisitor and read back with an
 * unchecked cast by getVisitor or requireVisitor.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.voiceroom.base.dialog.BaseArgs;
import com.zalvotec.who.voiceroom.base.dialog.BaseVisitor;
import rx.Subscription;

/**
 * A delegate that handles default callbacks of {@link DialogHost}.
 *
 */
public class BaseDialogDelegate implements DialogHost {
    /**
     * Read once when the class is initialised, so a later change to AppEnvConfig.debugEnabled does
     * not switch logging on or off.
     */
    public static final boolean DEBUG = AppEnvConfig.debugEnabled;
    public static final String ARGS_KEY = "KEY_ARGS";
    public final String tag;
    @NonNull
    public final CompositeSubscription lifecycleListeners;
    @Nullable
    public BaseVisitor<? extends AppCompatDialogFragment> visitor;

    public BaseDialogDelegate(String tag) {
        this.tag = tag;
        this.lifecycleListeners = new CompositeSubscription();
    }

    //generic callbacks
    @Override
    public void onDialogCreated(@Nullable Bundle savedInstanceState, @NonNull Dialog dialog) {
        requestPermissions("onCreateDialog");
    }

    @Override
    public void requestPermissions(@NonNull String... permissions) {
        if (DEBUG) {

            StringBuilder permission = new StringBuilder();
            // Arguments are joined with no separator, so several labels run together in one log
            // line.
            for (String s : permissions) {
                permission.append(s);
            }
            WBLogger.Logcat.tag(tag).d(permission.toString());
        }
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T extends BaseVisitor<? extends AppCompatDialogFragment>> T getVisitor() {
        return (T) visitor;
    }

    @Override
    public void attachPresenter(@NonNull Subscription subscription) {
        lifecycleListeners.add(subscription);
    }

    @NonNull
    @Override
    public SkinResources getDialogSkinResources() {
        return SkinManager.getInstance().getSkinResources();
    }

    @Override
    public boolean isDialogShowing() {
        return true;
    }

    //lifecycle

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        requestPermissions("onActivityCreated");
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        requestPermissions("onCancel");
    }

    @Override
    public void onCreateDialogView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState,
                                   @Nullable View layoutView) {
        requestPermissions("onCreateView");
    }

    @Override
    public void onDestroy() {
        requestPermissions("onDestroy");
        // clear() unsubscribes and removes the held subscriptions but leaves the composite usable,
        // so attachPresenter still works afterwards.
        lifecycleListeners.clear();
    }

    @Override
    public void onDestroyView() {
        requestPermissions("onDestroyView");
    }

    @Override
    public void onDetach() {
        requestPermissions("onDetach");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        requestPermissions("onDismiss");
    }

    @Override
    public void onPause() {
        requestPermissions("onPause");
    }

    @Override
    public void onResume() {
        requestPermissions("onResume");
    }

    @Override
    public void onStart() {
        requestPermissions("onStart");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        requestPermissions("onViewCreated");
        // The skin is applied once the view exists, so views created in onCreateDialogView pick up
        // the current skin colours.
        SkinManager.getInstance().applySkinView(view);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        requestPermissions("onViewStateRestored");
    }

    @Override
    public <T extends BaseVisitor<? extends AppCompatDialogFragment>> void setVisitor(@Nullable T visitor) {
        this.visitor = visitor;
    }

    @Override
    public <T extends BaseArgs> void initArgs(@NonNull Bundle outState, @NonNull T args) {
        requestPermissions("onSaveInstanceState");
        // Stored under ARGS_KEY so that createArgs can read the same object back after the
        // fragment is recreated.
        outState.putSerializable(ARGS_KEY, args);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends BaseArgs> T createArgs(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments) {
        requestPermissions("onCreate");
        T args;
        // Saved state takes priority, so args written by initArgs win after recreation; the
        // original arguments are read only on a first creation.
        if (savedInstanceState != null) {
            args = (T) savedInstanceState.getSerializable(ARGS_KEY);
        } else {
            Preconditions3.checkNotNull(arguments);
            // The cast is unchecked, so a stored object of another BaseArgs type fails only where
            // the caller uses the result.
            args = (T) arguments.getSerializable(ARGS_KEY);
        }
        Preconditions3.checkNotNull(args);
        return args;
    }

    @Override
    @NonNull
    public <T extends BaseVisitor<? extends AppCompatDialogFragment>> T requireVisitor() {
        BaseVisitor visitor = getVisitor();
        // Unlike getVisitor, this requires that setVisitor was called with a non-null visitor
        // first.
        Preconditions3.checkState(visitor != null);
        return (T) visitor;
    }
}
