/*
 * Forwards each content change notification to the given IdentifierClient, passing the type and
 * identifier fixed at construction, and logs an error when no client was given. It is built with
 * no Handler, so onChange runs on the thread that delivers the notification.
 */
package unnamed;

import android.database.ContentObserver;
import android.util.Log;

public class IdentifierObserver extends ContentObserver {
    public final static String TAG = "VMS_IDLG_SDK_Observer";

    public String identifier;
    public int type;
    public IdentifierClient identifierClient;

    public IdentifierObserver(IdentifierClient identifierClient, int type, String identifier) {
        super(null);
        this.identifierClient = identifierClient;
        this.type = type;
        this.identifier = identifier;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (identifierClient != null) {
            identifierClient.onIdentifierChanged(type,identifier);
        } else {
            Log.e(TAG, "mIdentifierIdClient is null");
        }
    }
}
