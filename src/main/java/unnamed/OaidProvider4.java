/*
 * Fetches the OAID lazily. The first call with a non-null context creates OaidHelper and caches
 * whether init returned RESULT_SUPPORTED, and later calls reuse that answer. The OAID is returned
 * only when it is supported and available; otherwise the result is null.
 */
package unnamed;

import android.content.Context;

public class OaidProvider4 implements IdSupplier {

    public static final int RESULT_SUPPORTED = 1;

    public boolean initialized = false;
    public boolean supported = false;
    public OaidHelper helper;

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        if (!initialized) {
            helper = new OaidHelper();
            supported = helper.init(context, null)==RESULT_SUPPORTED;
            initialized = true;
        }
        DebugLog.d("getOAID", "isSupported", supported);
        if (supported) {
            if (helper.hasOaid()) {
                return helper.getOaid();
            }
        }
        return null;
    }
}
