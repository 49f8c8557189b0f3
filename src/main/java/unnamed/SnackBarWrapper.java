/*
 * Adapts a SnackBar to the SnackBarView interface. create builds the bar from a context and
 * duration and stores it in the one shared field. showEvent turns a PushSnackEvent into a
 * SnackBarConfig (duration, texts, button visibility, image settings and skin-dependent colours)
 * and binds it with the listener. setCallback, dismiss, getView, isShown and show forward to the
 * stored bar and fail their non-null check if create has not run. showEvent then does nothing and
 * getLayout returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.zalvotec.core.internalpush.bean.PushSnackEvent;
import com.zalvotec.core.internalpush.snack.strategy.BaseSnackBarLayout;
import com.zalvotec.core.internalpush.snack.strategy.t.TSnackbarLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SnackBarWrapper implements SnackBarView {
    /**
     * Assigned only by create and null until then; every other method reads it.
     */
    @Nullable
    public SnackBar snackBar;

    @Override
    @Nullable
    public BaseSnackBarLayout getLayout() {
        // Returns null before create instead of failing.
        return snackBar != null ? snackBar.getView() : null;
    }

    @Override
    public void setCallback(@NonNull SnackBarCallback callback) {
        Intrinsics.checkNotNullParameter(callback,"callback");
        // Throws if create has not been called yet.
        Intrinsics.checkNotNull(snackBar);
        snackBar.withCallback(callback);
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void showEvent(@NonNull PushSnackEvent snackEvent, @NonNull final Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(snackEvent,"snackEvent");
        Intrinsics.checkNotNullParameter(listener,"listener");
        // With no bar the event is dropped and the listener is never bound.
        if (snackBar != null) {
            SnackBarConfig snackBarConfig = new SnackBarConfig();
            // The config gets the event duration times 1000, so 5 becomes 5000.
            snackBarConfig.setDuration(snackEvent.duration * 1000);
            snackBarConfig.setTitle(snackEvent.title);
            snackBarConfig.setButtonText(snackEvent.button);
            // The button shows only when its text is non-empty and either the URL is non-empty or
            // the type is one of three listed codes. For example, type "1009" with an empty URL
            // and button "Open" shows it, but empty button text always hides it.
            if ((!TextUtils.isEmpty(snackEvent.getUrl()) || TextUtils.equals(snackEvent.type, "1008") || TextUtils.equals(snackEvent.type, "1009") || TextUtils.equals(snackEvent.type, "1012"))&& !TextUtils.isEmpty(snackEvent.button)) {
                snackBarConfig.setButtonVisible(true);
            } else {
                snackBarConfig.setButtonVisible(false);
            }
            snackBarConfig.setText(snackEvent.text);
            snackBarConfig.setImageUrl(snackEvent.imageUrl);
            snackBarConfig.setDynamic(snackEvent.isDynamic);
            snackBarConfig.setImageStyle(snackEvent.imageStyle);
            // Color.parseColor throws IllegalArgumentException on malformed input. The catch
            // prints the trace and keeps any colours already set, and binding still follows.
            try {
                if (!TextUtils.isEmpty(snackEvent.skinId)) {
                    // Only the exact skin "dark" reads the *Dark fields. Any other skin takes the
                    // plain fields, as an empty skin does below.
                    if (TextUtils.equals("dark", snackEvent.skinId)) {
                        if (!TextUtils.isEmpty(snackEvent.textColorDark)) {
                            // Stored colours lack the leading '#', so "FF0000" is parsed as
                            // "#FF0000".
                            snackBarConfig.setTextColor(Color.parseColor("#" + snackEvent.textColorDark));
                        }
                        if (!TextUtils.isEmpty(snackEvent.titleColorDark)) {
                            snackBarConfig.setTitleColor(Color.parseColor("#" + snackEvent.titleColorDark));
                        } else {
                            // Title colour is the only one with a fallback grey. An unset text,
                            // button or background colour is left as the config had it.
                            snackBarConfig.setTitleColor(Color.parseColor("#999999"));
                        }
                        if (!TextUtils.isEmpty(snackEvent.buttonColorDark)) {
                            snackBarConfig.setButtonColor(Color.parseColor("#" + snackEvent.buttonColorDark));
                        }
                        if (!TextUtils.isEmpty(snackEvent.backColorDark)) {
                            snackBarConfig.setBackgroundColor(Color.parseColor("#" + snackEvent.backColorDark));
                        }
                    } else {
                        // Identical to the empty-skin branch below.
                        if (!TextUtils.isEmpty(snackEvent.textColor)) {
                            snackBarConfig.setTextColor(Color.parseColor("#" + snackEvent.textColor));
                        }
                        if (!TextUtils.isEmpty(snackEvent.titleColor)) {
                            snackBarConfig.setTitleColor(Color.parseColor("#" + snackEvent.titleColor));
                        } else {
                            snackBarConfig.setTitleColor(Color.parseColor("#999999"));
                        }
                        if (!TextUtils.isEmpty(snackEvent.buttonColor)) {
                            snackBarConfig.setButtonColor(Color.parseColor("#" + snackEvent.buttonColor));
                        }
                        if (!TextUtils.isEmpty(snackEvent.backColor)) {
                            snackBarConfig.setBackgroundColor(Color.parseColor("#" + snackEvent.backColor));
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(snackEvent.textColor)) {
                        snackBarConfig.setTextColor(Color.parseColor("#" + snackEvent.textColor));
                    }
                    if (!TextUtils.isEmpty(snackEvent.titleColor)) {
                        snackBarConfig.setTitleColor(Color.parseColor("#" + snackEvent.titleColor));
                    } else {
                        snackBarConfig.setTitleColor(Color.parseColor("#999999"));
                    }
                    if (!TextUtils.isEmpty(snackEvent.buttonColor)) {
                        snackBarConfig.setButtonColor(Color.parseColor("#" + snackEvent.buttonColor));
                    }
                    if (!TextUtils.isEmpty(snackEvent.backColor)) {
                        snackBarConfig.setBackgroundColor(Color.parseColor("#" + snackEvent.backColor));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when colour parsing stopped partway, so the bar can get a partly coloured
            // config.
            snackBar.bind(snackBarConfig, listener);
        }
    }

    @Override
    @NonNull
    public SnackBarView create(@NonNull Context context, int duration) {
        Intrinsics.checkNotNullParameter(context,"context");
        // Replaces any bar made by an earlier call. Returns this so calls can chain.
        snackBar = SnackBar.Companion.make(context,duration);
        return (SnackBarView)this;
    }

    @Override
    public void dismiss() {
        Intrinsics.checkNotNull(snackBar);
        // Throws if create has not been called yet.
        snackBar.dismiss4();
    }

    @Override
    @NonNull
    public View getView() {
        Intrinsics.checkNotNull(snackBar);
        // Returns the view from the bar's getViewInvisible, not from getView as getLayout does.
        return snackBar.getViewInvisible();
    }

    @Override
    public boolean isShown() {
        Intrinsics.checkNotNull(snackBar);
        // Reports the bar's isCurrent result as its shown state.
        return snackBar.isCurrent();
    }

    @Override
    public void show() {
        Intrinsics.checkNotNull(snackBar);
        snackBar.show3();
    }
}
