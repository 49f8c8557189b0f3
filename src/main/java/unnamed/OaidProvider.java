/*
 * Supplies the OAID for a context. It logs the support check and returns null when the context is
 * null or OaidHelper reports no support.
 */
package unnamed;

import android.content.Context;

public class OaidProvider implements IdSupplier {

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean supported = OaidHelper.isSupported();
        DebugLog.d("getOAID", new Object[]{"isSupported", supported});
        if (!supported) {
            return null;
        }
        return OaidHelper.readOaid(context);
    }
}
