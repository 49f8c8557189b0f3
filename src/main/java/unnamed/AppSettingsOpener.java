/*
 * Bridge component that, once started, opens the Android application-details settings screen for
 * the package of its attached context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

/**
 * Opens the system settings page of this app.
 */
public class AppSettingsOpener extends WebBridgeComponent {

    public AppSettingsOpener(Context context) {
        attachContext(context);
    }

    @Override
    public void start(Map<String, Object> map) {
        super.start(map);

        // Nothing opens when the held context is gone; the package URI names this app's own
        // package.
        if (contextRef.get() != null) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", contextRef.get().getPackageName(), null);
            intent.setData(uri);
            contextRef.get().startActivity(intent);
        }
    }

}
