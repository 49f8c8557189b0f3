/*
 * Copies a list's items, in order, into a new org.json JSONArray; a null list throws.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;

public class JsonArrayUtil {
    public static <T> JSONArray toJsonArray(List<T> list) {
        JSONArray array = new JSONArray();
        for (T item : list) {
            array.put(item);
        }
        return array;
    }
}
