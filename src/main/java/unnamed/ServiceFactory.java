/*
 * Creates Retrofit service proxies for an interface class. One proxy targets the base URL read
 * from app resources. The other builds an https URL from the host that EnvChecker supplies.
 */
package unnamed;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.app.BaseApplication;
import retrofit2.Retrofit;

/**
 * 描述：服务工厂
 */

public class ServiceFactory {
    /**
     * Read once when the class initializes, so the application must already exist by then.
     * Assigning a new value changes the target for later createService calls.
     */
    public static String baseUrl = BaseApplication.getApplication().getString(R.string.base_url);

    public static <T> T createService(Class<T> clz) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .build()
                .create(clz);
    }

    /**
     * Builds a new Retrofit on every call, and the host is read fresh each time.
     */
    public static <T> T createHttpsService(Class<T> clz) {
        return new Retrofit.Builder()
                .baseUrl("https://" + EnvChecker.getApiHost())
                .build()
                .create(clz);
    }
}
