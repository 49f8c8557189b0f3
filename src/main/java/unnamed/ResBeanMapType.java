/*
 * Gson type token for a ConcurrentHashMap from string keys to GameLoadingResBean, used to read the
 * stored cache back from preferences.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.gamestart.api.bean.GameLoadingResBean;

import java.util.concurrent.ConcurrentHashMap;

public final class ResBeanMapType extends TypeToken<ConcurrentHashMap<String, GameLoadingResBean>> {
    public ResBeanMapType() {
        super();
    }
}
