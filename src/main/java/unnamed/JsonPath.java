/*
 * One node in a chain that records where a value sits in a JSON tree; toString turns the chain
 * into a path string such as $.items[2].
 */
package unnamed;

import java.lang.reflect.Type;

public class JsonPath {
    public final JsonPath parent;
    public Object value;
    public final Object key;
    public Type type;

    public JsonPath(JsonPath parent, Object value, Object key) {
        this.parent = parent;
        this.value = value;
        this.key = key;
    }

    private transient String cachedPath;

    @Override
    public String toString() {
        // Built once and then cached, which holds because parent and key are final; e.g. root,
        // then key "items", then key 2 give "$", "$.items" and "$.items[2]".
        if (cachedPath == null) {
            if (parent == null) {
                cachedPath = "$";
            } else if (key instanceof Integer) {
                cachedPath = parent.toString() + "[" + key + "]";
            } else {
                cachedPath = parent.toString() + "." + key;
            }
        }
        return cachedPath;
    }
}
