/*
 * Wraps an org.json JSONObject behind getters that return a default when a key is missing or holds
 * JSON null, rather than throwing. Each getter checks isNull first and only then asks the matching
 * opt* call, passing the same default. Both constructors and getChild share the wrapped object by
 * reference, so removals through any wrapper change it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class JsonWrapper {
    /**
     * The wrapped object itself, stored as given. getJson, getChild and remove expose it and
     * change it directly.
     */
    @NonNull

    public JSONObject json;

    public JsonWrapper(@NonNull JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        this.json = jsonObject;
    }

    @NonNull

    public final JSONObject getJson() {
        return this.json;
    }

    /**
     * Throws JSONException when content is not valid JSON object text.
     */
    public JsonWrapper(@NonNull String content) throws JSONException {
        Intrinsics.checkNotNullParameter(content, "json");
        this.json = new JSONObject(content);
    }

    /**
     * Missing, null or non-numeric values give 0. A numeric string such as "12" is coerced to 12
     * by optInt.
     */
    public final int getInt(@Nullable String key) {
        if (this.json.isNull(key)) {
            return 0;
        }
        return this.json.optInt(key, 0);
    }

    public final int getIntOrDefault(@Nullable String key, int defaultValue) {
        return this.json.isNull(key) ? defaultValue : this.json.optInt(key, defaultValue);
    }

    public final long getLong(@Nullable String key) {
        if (this.json.isNull(key)) {
            return 0L;
        }
        return this.json.optLong(key, 0L);
    }

    @JvmOverloadsMarker
    public final double getDouble(@Nullable String key) {
        return getDouble$default(this, key, 0.0d, 2, null);
    }

    /**
     * Returns null when the key is missing, null, or holds something other than an object.
     */
    public final JSONObject getJsonObject(@Nullable String key) {
        if (this.json.isNull(key)) {
            return null;
        }
        return this.json.optJSONObject(key);
    }

    public final JSONArray getJsonArray(@Nullable String key) {
        if (this.json.isNull(key)) {
            return null;
        }
        return this.json.optJSONArray(key);
    }

    @Nullable

    public final String getString(@Nullable String key) {
        // Same rules as getStringOrDefault, with an empty string as the default.
        return getStringOrDefault(key, "");
    }

    @Nullable

    public final String getStringOrDefault(@Nullable String key, @NonNull String defaultValue) {
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        if (this.json.isNull(key)) {
            return defaultValue;
        }
        // The isNull check comes first, so an explicit JSON null yields defaultValue rather than
        // whatever optString makes of the NULL sentinel.
        return this.json.optString(key, defaultValue);
    }

    @Nullable

    public final Object remove(@Nullable String key) {
        // Changes the wrapped object and returns the value that was removed, or null when the key
        // was absent.
        return this.json.remove(key);
    }

    public final boolean getBoolean(@Nullable String key, boolean defaultValue) {
        if (this.json.isNull(key)) {
            return defaultValue;
        }
        return this.json.optBoolean(key, defaultValue);
    }

    /**
     * Returns null unless the value is a nested object. The child wraps that same object, so edits
     * through it show up in the parent.
     */
    public final JsonWrapper getChild(@Nullable String key) {
        if (this.json.isNull(key)) {
            return null;
        }
        JSONObject child = this.json.optJSONObject(key);
        if (child == null) {
            return null;
        }
        return new JsonWrapper(child);
    }

    @JvmOverloadsMarker
    public final double getDoubleOrDefault(@Nullable String key, double defaultValue) {
        return this.json.isNull(key) ? defaultValue : this.json.optDouble(key, defaultValue);
    }

    /**
     * When bit 2 of mask is set, defaultValue is replaced by 0.0. This is how getDouble(key) reads
     * with a 0.0 default. The marker argument is ignored.
     */
    public static double getDouble$default(JsonWrapper jsonWrapper, String key, double defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultValue = 0.0d;
        }
        return jsonWrapper.getDoubleOrDefault(key, defaultValue);
    }

    @Override
    @NonNull

    public String toString() {
        // Gives compact JSON text with no indentation.
        String text = this.json.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }
}
