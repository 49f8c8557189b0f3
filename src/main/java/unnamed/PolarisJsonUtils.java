/*
 * Gson helpers that turn any Gson failure into a PolarisException carrying a distinct code for
 * decoding and for encoding.
 */
package unnamed;

import com.zalvotec.polaris.internal.PolarisException;

public class PolarisJsonUtils {

    public static <T> T fromJson2(String s, Class<T> cls) throws PolarisException {
        try{
            return GsonProvider.getGson().fromJson(s, cls);
        }catch (Exception e){
            // The stack trace is printed, then replaced by a PolarisException that names the
            // target class but leaves out the cause.
            e.printStackTrace();
            throw new PolarisException(-5, "exception occurs when Gson decodes data of the Class " + cls.getName());
        }
    }
    public static String toJson3(Object object) throws PolarisException {
        if(object == null){
            // A null object gives null instead of calling Gson.
            return null;
        }
        try{
            return GsonProvider.getGson().toJson(object);
        }catch (Exception e){
            e.printStackTrace();
            throw new PolarisException(-4, "exception occurs when Gson encodes Object " + object + " to Json.");
        }
    }


}
