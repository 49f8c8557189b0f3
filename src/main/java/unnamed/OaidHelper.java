/*
 * Reads an OAID device identifier when a system property reports support, and passes the outcome
 * to an optional AppIdsUpdater. start checks support through the shared supportedCheck value and
 * queries a content provider for the id only when supported. It then calls the updater on the same
 * thread. A failure in the property read leaves support false, and a failed query leaves the id
 * null.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemProperties;

public final class OaidHelper implements IdSupplier {

    /**
     * Hears the ids once start has read them (TaskMittDeviceId). This supplier has no VAID or
     * AAID, so those are always null.
     */
    public interface AppIdsUpdater {
        void onIdsValid(boolean supported, String oaid, String vaid, String aaid);
    }

    /**
     * Null after the no-argument constructor, in which case start computes the values but reports
     * them nowhere.
     */
    private AppIdsUpdater updater;

    public OaidHelper() {
    }

    public OaidHelper(AppIdsUpdater updater) {
        this.updater = updater;
    }

    /**
     * Reads the OAID when the device supports it and hands the result to the updater, on the
     * calling thread.
     */
    public void start(Context context) {
        boolean supported = isSupported(context);
        String oaid = supported ? getOaid(context).oaid : null;
        if (updater != null) {
            updater.onIdsValid(supported, oaid, null, null);
        }
    }

    public static final LazyValue<Boolean> supportedCheck = new LazyValue<Boolean>() {
        @Override
        public Boolean create(Object[] objArr) {
            // Support requires the property to read exactly "1"; a missing property falls back to
            // "0", which means unsupported.
            String supported = getSystemProperty("persist.sys.identifierid.supported", "0");
            return "1".equals(supported);
        }
    };

    public static String getSystemProperty(String key, String value) {
        // SystemProperties is a hidden platform API, so any Throwable, including linkage errors,
        // returns the supplied default.
        try {
            return SystemProperties.get(key, value);
        } catch (Throwable th) {
            return value;
        }
    }

    @Override
    public boolean isSupported(Context context) {
        // Ignores the context; the answer comes from the static supportedCheck through getLazy.
        return supportedCheck.getLazy().booleanValue();
    }

    @Override
    public IdSupplier.IdResult getOaid(Context context) {
        IdResult idResult = new IdResult();
        Cursor cursor = null;
        String oaid = null;
        Uri parse = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        if (parse != null) {
            try {
                cursor = context.getContentResolver().query(parse, null, null, null, null);
                if (cursor != null && cursor.moveToNext()) {
                    // Only the "value" column of the first row is read; an empty cursor leaves
                    // oaid null.
                    oaid = cursor.getString(cursor.getColumnIndex("value"));
                }
            } catch (Exception e) {
                // Exceptions are dropped, so a missing provider or a rejected query yields an
                // IdResult with a null oaid.
                e.getMessage();
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        }
        idResult.oaid = oaid;
        return idResult;
    }
}
