package unnamed;

import android.text.TextUtils;

import com.zalvotec.core.base.WBContext;

import java.io.IOException;

/**
 * Turns a failed request into the text shown on empty/error views. Knows the current network type
 * (NetworkUtils3 codes, kept up to date by the network receiver): without a network every error
 * reads as the network error.
 */
public final class ErrorMessageParser {
    private static volatile int networkType = NetworkUtils3.NETWORK_UNKNOWN;
    private static volatile boolean networkKnown = false;

    private ErrorMessageParser() {
    }

    public static void init(int type) {
        updateNetworkType(type);
    }

    public static void updateNetworkType(int type) {
        networkType = type;
        networkKnown = true;
    }

    public static int getNetworkType() {
        return networkType;
    }

    public static String parse(Throwable t) {
        if ((networkKnown && networkType == NetworkUtils3.NETWORK_UNKNOWN) || t instanceof IOException) {
            return networkError();
        }
        String message = t == null ? null : t.getMessage();
        return TextUtils.isEmpty(message) ? networkError() : message;
    }

    public static String getMessage(Throwable t) {
        return parse(t);
    }

    private static String networkError() {
        try {
            return WBContext.getContext().getString(com.zalvotec.who.R.string.empty_content_network_error);
        } catch (Exception e) {
            return "";
        }
    }
}
