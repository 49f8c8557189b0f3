/*
 * Contract for a handler invoked from an IBridgeWebView. handler processes a url request, while
 * needOnActivityResult and needVerifyTicket report whether the implementation also wants
 * onActivityResult and onTicketVerify calls. The four nested abstract bases each fix one
 * combination of those two flags, and every hook they implement returns false. None of them
 * implements handler. MultiPermissionVerifier builds on the base with no hooks and adds a check
 * that all of its permissions are granted.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface VerifyCallback {

    int LEVEL_ZERO = 0;
    int LEVEL_ONE = 1;
    int LEVEL_TWO = 2;
    int LEVEL_THREE = 3;
    int LEVEL_FOUR = 4;
    int LEVEL_FIVE = 5;

    /**
     * This is the one method that every subclass must supply, because none of the nested base
     * classes implements it.
     */
    boolean handler(@NonNull IBridgeWebView webView, @NonNull String url, @Nullable String requestType,
                           @NonNull BridgeCallback callback);

    boolean needOnActivityResult();

    boolean onActivityResult(IBridgeWebView webView, int requestCode, int resultCode, Intent data);

    boolean needVerifyTicket();

    boolean onTicketVerify(@NonNull IBridgeWebView webView, @IntRange(from = LEVEL_ZERO, to = LEVEL_FIVE)
                           int ticketCode, int requestId, @Nullable String ticketVerifyType,
                                  @NonNull BridgeCallback callback);

    /**
     * Both flags are false and both hooks return false, so a subclass only needs to supply
     * handler.
     */
    abstract class NoopVerifier implements VerifyCallback {

        @Override
        public boolean needOnActivityResult() {
            return false;
        }

        @Override
        public boolean onActivityResult(IBridgeWebView webView, int requestCode, int resultCode,
                Intent data) {
            return false;
        }

        @Override
        public boolean needVerifyTicket() {
            return false;
        }

        @Override
        public boolean onTicketVerify(@NonNull IBridgeWebView webView,
                @IntRange(from = 0, to = 5) int ticketCode, int requestId,
                @Nullable String ticketVerifyType,
                @NonNull BridgeCallback callback) {
            return false;
        }
    }

    /**
     * Activity results are wanted and ticket checks are not; onActivityResult stays abstract, so a
     * subclass must implement it.
     */
    abstract class ActivityOnlyVerifier implements VerifyCallback {

        @Override
        public boolean needOnActivityResult() {
            return true;
        }

        @Override
        public boolean needVerifyTicket() {
            return false;
        }

        @Override
        public boolean onTicketVerify(@NonNull IBridgeWebView webView,
                @IntRange(from = 0, to = 5) int ticketCode, int requestId,
                @Nullable String ticketVerifyType,
                @NonNull BridgeCallback callback) {
            return false;
        }
    }

    /**
     * Ticket checks are wanted and activity results are not; onTicketVerify returns false here
     * unless a subclass overrides it.
     */
    abstract class TicketOnlyVerifier implements VerifyCallback {

        @Override
        public boolean needOnActivityResult() {
            return false;
        }

        @Override
        public boolean onActivityResult(IBridgeWebView webView, int requestCode, int resultCode,
                Intent data) {
            return false;
        }

        @Override
        public boolean needVerifyTicket() {
            return true;
        }

        @Override
        public boolean onTicketVerify(@NonNull IBridgeWebView webView,
                @IntRange(from = 0, to = 5) int ticketCode, int requestId,
                @Nullable String ticketVerifyType,
                @NonNull BridgeCallback callback) {
            return false;
        }
    }

    /**
     * Both flags are true; onActivityResult stays abstract and onTicketVerify defaults to false.
     */
    abstract class ResultAwareVerifier implements VerifyCallback {
        @Override
        public boolean needOnActivityResult() {
            return true;
        }

        @Override
        public boolean needVerifyTicket() {
            return true;
        }

        @Override
        public boolean onTicketVerify(@NonNull IBridgeWebView webView, int ticketCode, int requestId, @Nullable String ticketVerifyType, @NonNull BridgeCallback callback) {
            return false;
        }
    }

    /**
     * Handlers that need runtime permissions: providePermissions names them, isHasPermission
     * tells whether all of them are granted.
     */
    abstract class MultiPermissionVerifier extends NoopVerifier {

        /**
         * May return null, which makes isHasPermission answer false.
         */
        public abstract String[] providePermissions();

        public boolean isHasPermission() {
            android.content.Context context = com.zalvotec.core.base.WBContext.getContext();
            String[] permissions = providePermissions();
            // With no context from WBContext, or with a null array, the answer is false; an empty
            // array skips the loop and gives true.
            if (context == null || permissions == null) {
                return false;
            }
            // The loop stops at the first permission that is not granted: with two permissions
            // where only the first is granted, the second check returns false.
            for (String permission : permissions) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
                        != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
    }
}
