/*
 * Static entry point for reading int and string values by key: each of the three static methods
 * passes its arguments unchanged to the shared delegate. The delegate field is final and holds a
 * DefaultDelegate, which overrides all three reads, so calls always reach ApiProxyPlatform.
 * BaseDelegate supplies fallback results, KIND_ALT for both int reads and null for strings, which
 * apply only to subclasses that do not override them.
 */
package unnamed;

import android.content.Context;

public final class ApiProxy {

    public static final int KIND_DEFAULT = 0;
    public static final int KIND_ALT = 1;
    public static final int KIND_EXTRA = 3;
    public static final BaseDelegate delegate = new DefaultDelegate();

    public static int readInt(Context context, String prefKey, int defValue, String host) {
        return delegate.readInt(context, prefKey, defValue, host);
    }

    public static int readIntByKey(Context context, String key, String host) {
        return delegate.readIntByKey(context, key, host);
    }

    public static String readString(String key) {
        return delegate.readString(key);
    }

    public static class DefaultDelegate extends BaseDelegate {

        @Override
        public int readInt(Context context, String prefKey, int defValue, String host) {
            return ApiProxyPlatform.readInt(context, prefKey, defValue, host);
        }

        @Override
        public int readIntByKey(Context context, String key, String host) {
            return ApiProxyPlatform.readIntByKey(context, key, host);
        }

        @Override
        public String readString(String key) {
            return ApiProxyPlatform.readString(key);
        }
    }

    public static class BaseDelegate {

        public int readInt(Context context, String prefKey, int defValue, String host) {
            // Returns 1 whatever the key, default value or host.
            return KIND_ALT;
        }

        public int readIntByKey(Context context, String key, String host) {
            return KIND_ALT;
        }

        public String readString(String key) {
            return null;
        }
    }
}
