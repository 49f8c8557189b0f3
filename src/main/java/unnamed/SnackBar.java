/*
 * Building a bar takes two steps. Companion.make creates it with a starting duration, then bind
 * copies each SnackBarConfig field into the views of the layout from getView and returns this same
 * instance. Each view lookup is null-checked, so a layout without one of those views simply skips
 * that part of the config.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvotec.core.internalpush.R;
import com.zalvotec.core.internalpush.snack.strategy.BaseSnackBar;
import com.zalvotec.core.internalpush.snack.strategy.t.TSnackbarLayout;
import com.zalvotec.sdk.imageloader.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The plain in-app push bar (tsnackbar_layout): title, text, an optional action button and an
 * icon, colored from SnackBarConfig. A click on the button or the bar's words dismisses it, then
 * runs the listener.
 */
public final class SnackBar extends BaseSnackBar<TSnackbarLayout, SnackBarConfig> {
    @NonNull
    public static final SnackBar.Companion Companion = new SnackBar.Companion();

    @NonNull
    public final Context context;

    public SnackBar(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tsnackbar_layout;
    }

    @NonNull
    @Override
    public BaseSnackBar<TSnackbarLayout, SnackBarConfig> bind(@NonNull SnackBarConfig data, @NonNull final Function0<Unit> listener) {
        TSnackbarLayout layout = getView();
        // A duration of 0 or less keeps the one already set, for example by Companion.make. A
        // config with 3000 replaces it with 3000 ms.
        if (data.duration > 0) {
            setDuration(data.duration);
        }
        TextView title = layout.getTitleTextView();
        if (title != null) {
            title.setText(data.title);
            // A null or empty title hides the title row rather than leaving a blank line. The
            // message view stays visible either way.
            title.setVisibility(TextUtils.isEmpty(data.title) ? View.GONE : View.VISIBLE);
            if (data.titleColor != 0) title.setTextColor(data.titleColor);
        }
        TextView message = layout.getMessageView();
        if (message != null) {
            message.setText(data.text);
            if (data.textColor != 0) message.setTextColor(data.textColor);
        }
        // The action, title and message views all share this one listener. dismissWithReason(1)
        // runs before listener.invoke, so the bar is already closing when the caller's code runs.
        View.OnClickListener click = v -> {
            dismissWithReason(1);
            listener.invoke();
        };
        TextView action = layout.getActionView();
        if (action != null) {
            action.setText(data.buttonText);
            action.setVisibility(data.buttonVisible ? View.VISIBLE : View.GONE);
            if (data.buttonColor != 0) action.setTextColor(data.buttonColor);
            action.setOnClickListener(click);
        }
        if (layout.getUserIconView() != null) {
            // The icon is hidden when imageUrl is null or empty and is loaded only otherwise, so
            // ImageLoader never gets an empty URL.
            layout.getUserIconView().setVisibility(TextUtils.isEmpty(data.imageUrl) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(data.imageUrl)) {
                ImageLoader.loadUrl(context, data.imageUrl, layout.getUserIconView());
            }
        }
        if (layout.getRootBg() != null && data.backgroundColor != 0) {
            layout.getRootBg().setCardBackgroundColor(data.backgroundColor);
        }
        // The title and message get the click handler after the action button. A null action view
        // still leaves the text clickable.
        if (title != null) title.setOnClickListener(click);
        if (message != null) message.setOnClickListener(click);
        return this;
    }

    public static final class Companion {
        @NonNull
        public SnackBar make(@NonNull Context context, int duration) {
            SnackBar snackBar = new SnackBar(context);
            snackBar.setDuration(duration);
            return snackBar;
        }
    }
}
