/*
 * Lazily builds one default-configured Gson on the first call and returns that same instance
 * afterwards; synchronization stops concurrent first calls from building two.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonProvider {
    public static Gson gson = null;
    /**
     * 使用此方法来创建gson并复用已创建的gson对象
     *
     * @return gson
     */
    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .create();
        }
        return gson;
    }
}
