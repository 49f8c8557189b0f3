/*
 * Picks a Retrofit response converter from the path in a method's POST annotation, passing
 * legacyMode into every converter it creates. Versioned paths and paths without "api" get
 * GsonResponseConverter; other paths containing "api" get JsonResponseConverter. Request bodies
 * are left to the base Factory.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.POST;

public class ConverterFactory extends Converter.Factory {

    public static final String API_V2_PREFIX = "/api/v2";
    public static final String V3_PREFIX = "/v3/";
    public static final String API_KEYWORD = "api";
    public final boolean legacyMode;

    public ConverterFactory() {
        this.legacyMode = false;
    }

    public ConverterFactory(boolean legacyMode) {
        this.legacyMode = legacyMode;
    }

    public static Converter<ResponseBody, ?> createConverter(boolean legacyMode, String endpoint, Type type) {
        // For example, "/api/v2/user" and "/v3/list" are versioned, while "/api/login" is not.
        boolean isVersionedEndpoint = endpoint.contains(API_V2_PREFIX) || endpoint.contains(V3_PREFIX);

        if (isVersionedEndpoint) {
            return new GsonResponseConverter<>(type, endpoint, legacyMode);
        } else if (endpoint.contains(API_KEYWORD)) {
            return new JsonResponseConverter<>(type, legacyMode);
        } else {
            // Also covers the empty path of methods that have no POST annotation.
            return new GsonResponseConverter<>(type, endpoint, legacyMode);
        }
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type, @NonNull Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return super.requestBodyConverter(type, annotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type, @NonNull Annotation[] annotations, Retrofit retrofit) {
        return converterForAnnotations(annotations, type);
    }

    public final Converter<ResponseBody, ?> converterForAnnotations(Annotation[] annotations, Type type) {
        // Stays empty when no POST annotation is present, which leads to the Gson converter.
        String endpoint = "";

        for (Annotation annotation : annotations) {
            if (annotation instanceof POST) {
                endpoint = ((POST) annotation).value();
                // The first POST annotation wins; later ones are ignored.
                break;
            }
        }

        return createConverter(legacyMode, endpoint, type);
    }
}
