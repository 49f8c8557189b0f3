/*
 * Reads the label through the shared WBContext context's application info.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.core.base.WBContext;

/**
 * The app's label as the system shows it.
 */
public final class AppNameProvider {
    private AppNameProvider() {
    }

    public static String getAppName() {
        Context context = WBContext.getContext();
        if (context == null) {
            return "";
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        // Never returns null: a missing context and a null label both give "".
        return label == null ? "" : label.toString();
    }
}
