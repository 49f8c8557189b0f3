/*
 * Gives a SharedPreferences file named by source in device-protected storage, so it can be read
 * before the user unlocks the device. On first use it moves the existing file out of the normal
 * context. A flag keyed by source in move_to_de_records records that the move succeeded.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceProtectedPrefsStore {

    public final SharedPreferences prefs;

    public DeviceProtectedPrefsStore(Context ctx, String source) {
        if (ctx == null)  {
            throw new NullPointerException("context is null!");
        }
        Context deviceContext = ctx.createDeviceProtectedStorageContext();
        final SharedPreferences moveRecord = deviceContext.getSharedPreferences("move_to_de_records", Context.MODE_PRIVATE);
        final boolean init = moveRecord.getBoolean(source, false);
        // The flag is set only when the move returns true, so a failed move is tried again the
        // next time a store is built.
        if (!init) {
            if (deviceContext.moveSharedPreferencesFrom(ctx, source)) {
                SharedPreferences.Editor editor = moveRecord.edit();
                editor.putBoolean(source, true);
                editor.apply();
            }
        }
        prefs = deviceContext.getSharedPreferences(source, Context.MODE_PRIVATE);

    }

    public boolean remove(String key) {
        if (prefs == null) {
            return false;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (editor == null) {
            return false;
        }
        // commit writes synchronously and returns whether it succeeded; putString reports its
        // result the same way.
        return editor.remove(key).commit();
    }

    public boolean putString(String key, String value) {
        if (prefs == null) {
            return false;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (editor == null) {
            return false;
        }
        return editor.putString(key, value).commit();
    }
}
