/*
 * Converts an object to another type by writing it to JSON and reading that back with Gson; any
 * failure returns null.
 */
package unnamed;

import com.google.gson.Gson;

public class JsonUtils4 {
    public static <A, T> T convert(A source, Class<T> type) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(source);
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
