/*
 * Retrofit converter factory that writes request bodies and parses response bodies with one shared
 * Gson instance, choosing the Gson adapter for the declared type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * A null Gson is rejected at once with a NullPointerException rather than failing at the first
     * conversion.
     */
    public static GsonConverterFactory create(Gson gson) {
        if (gson != null) {
            return new GsonConverterFactory(gson);
        }
        throw new NullPointerException("gson == null");
    }

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * The annotations and the Retrofit instance are ignored and only the type picks the adapter,
     * so no type is ever declined by this factory.
     */
    @Override // unnamed.Converter.Factory
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] annotations2, Retrofit retrofit) {
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(this.gson, adapter);
    }

    @Override // unnamed.Converter.Factory
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter(this.gson, adapter);
    }
}
