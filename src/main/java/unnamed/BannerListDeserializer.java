/*
 * Turns a banner list field into a List of SooFunBannerItemBean, whatever JSON shape it arrives
 * in. A JSON array goes straight to Gson's context, using the generic type from
 * BannerListTypeToken. A string is first parsed as JSON text and then deserialized the same way.
 * Null, blank, the literal text null, any other shape, and any exception during parsing all give
 * an empty list. For bad content the method returns an empty list rather than throwing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalvotec.core.soofun.bean.SooFunBannerItemBean;

import java.lang.reflect.Type;
import java.util.List;
import androidx.annotation.NonNull;

public final class BannerListDeserializer implements JsonDeserializer<List<? extends SooFunBannerItemBean>> {
    @Override
    @NonNull
    public List<SooFunBannerItemBean> deserialize(@NonNull JsonElement json, @NonNull Type typeOfT, @NonNull JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        if (json.isJsonNull()) {
            return (List) ListUtils.emptyList();
        } else {
            Type type = (new BannerListTypeToken()).getType();

            try {
                List result;
                if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
                    String s = json.getAsString();
                    Intrinsics.checkNotNull(s);
                    // Handles JSON that was double-encoded as a string: "[{...}]" is parsed and
                    // then deserialized, while "", "  " or "null" give an empty list.
                    if (!AppStringUtils.isBlank((CharSequence) s) && !Intrinsics.areEqual(s, "null")) {
                        JsonElement jsonElement = JsonParser.parseString(s);
                        Object parsed = context.deserialize(jsonElement, type);
                        Intrinsics.checkNotNull(parsed);
                        result = (List) parsed;
                    } else {
                        result = (List) ListUtils.emptyList();
                    }

                    return result;
                } else if (json.isJsonArray()) {
                    Object deserialized = context.deserialize(json, type);
                    Intrinsics.checkNotNullExpressionValue(deserialized, "deserialize(...)");
                    return (List) deserialized;
                } else {
                    return (List) ListUtils.emptyList();
                }
            } catch (Exception e) {
                return (List) ListUtils.emptyList();
            }
        }
    }
}
