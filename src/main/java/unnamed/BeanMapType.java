/*
 * Gson type token for a map from string keys to GameLoadingResBean subtypes, used by loadFromJson
 * to parse incoming resource JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.gamestart.api.bean.GameLoadingResBean;

import java.util.Map;

public final class BeanMapType extends TypeToken<Map<String, ? extends GameLoadingResBean>> {
    public BeanMapType() {
        super();
    }
}
