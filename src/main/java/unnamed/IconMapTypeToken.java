/*
 * Gson type token that captures the uid-to-icon-list map type, so the cached JSON deserializes
 * with its generic types.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.who.friend.bean.DaZiIconItem;

import java.util.List;
import java.util.Map;

public final class IconMapTypeToken extends TypeToken<Map<String, ? extends List<? extends DaZiIconItem>>> {
}
