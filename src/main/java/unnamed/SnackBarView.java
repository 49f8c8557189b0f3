package unnamed;

import android.content.Context;
import android.view.View;

import com.zalvotec.core.internalpush.bean.PushSnackEvent;
import com.zalvotec.core.internalpush.snack.strategy.BaseSnackBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An in-app push snack bar as InnerPushClient drives it: create, showEvent (bind the event, with
 * the click listener), setCallback, show, dismiss. Strategies written against the older names
 * override createSnackBar / initView / getSnackBarLayout instead; the newer names fall back to
 * them.
 */
public interface SnackBarView {

    void setCallback(SnackBarCallback callback);

    /** Called once the bar is gone. */
    void onDismiss();

    void dismiss();

    boolean isShown();

    void show();

    View getView();

    /** Builds the bar shown for duration ms; returns this. */
    default SnackBarView create(Context context, int duration) {
        return createSnackBar(context, duration);
    }

    default SnackBarView createSnackBar(Context context, int duration) {
        return this;
    }

    /** Binds the event; listener runs when the bar is clicked. */
    default void showEvent(PushSnackEvent event, Function0<Unit> listener) {
        initView(event, listener);
    }

    default void initView(PushSnackEvent event, Function0<Unit> listener) {
    }

    default BaseSnackBarLayout getLayout() {
        return getSnackBarLayout();
    }

    default BaseSnackBarLayout getSnackBarLayout() {
        return null;
    }
}
