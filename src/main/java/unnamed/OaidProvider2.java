/*
 * Returns the OAID for a non-null context and initializes the helper once per instance on first
 * use. It returns null when the context is null or when the helper reports no support.
 */
package unnamed;

import android.content.Context;

public class OaidProvider2 implements IdSupplier {
    public boolean oaidInitialized = false;
    @Override
    public String getOaid(Context appContext) {
        if (appContext == null) {
            return null;
        }
        if (!oaidInitialized) {
            OaidHelper2.init(appContext);
            oaidInitialized = true;
        }
        boolean supported = OaidHelper2.isSupported();
        DebugLog.d("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return OaidHelper2.getOaid(appContext);
    }
}
