/*
 * Mutable holder for a single Gson JsonArray, null until assigned.
 */
package unnamed;

import com.google.gson.JsonArray;

public class JsonArrayHolder {
    public JsonArray values;
}
