/*
 * Reads an OAID through a provider class that is looked up once by reflection in the static
 * initializer and shared by all instances. isSupported reports whether the class, the instance and
 * the getOAID method were all found. fetchOaid invokes the method with the given context and wraps
 * the string in an OaidResult, leaving oaid null if the lookup or the call failed.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

public final class OaidProvider3 implements IdSupplier {

    public static Object providerInstance;
    public static Class<?> providerClass;
    public static Method oaidMethod;

    static {
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            providerInstance = providerClass.newInstance();
            oaidMethod = providerClass.getMethod("getOAID", Context.class);
        } catch (Exception e) {
            // Lookup failures are swallowed, leaving the unresolved statics null, which both
            // isSupported and fetchOaid check.
            e.getMessage();
        }
    }

    @Override
    public OaidResult fetchOaid(Context context) {
        try {
            OaidResult result = new OaidResult();

            String oaid = null;
            Method oaidMethod = OaidProvider3.oaidMethod;
            if (providerInstance != null && oaidMethod != null) {
                try {
                    Object obj = oaidMethod.invoke(providerInstance, context);
                    if (obj != null) {
                        oaid = (String) obj;
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
            result.oaid = oaid;
            return result;
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    @Override
    public boolean isSupported(Context context) {
        return providerClass != null && providerInstance != null && oaidMethod != null;
    }
}
