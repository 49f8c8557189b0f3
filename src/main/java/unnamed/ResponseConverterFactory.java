package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.Converter;
import okhttp3.ResponseBody;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

/**
 * Supplies converters only for raw bodies, Void and RequestBody request objects; returning null lets the
 * other registered factories handle every remaining type.
 */
public final class ResponseConverterFactory extends Converter.Factory {

    public static final class BodyPassThroughConverter implements Converter<ResponseBody, ResponseBody> {
        public static final BodyPassThroughConverter instance = new BodyPassThroughConverter();

        @Override
        public ResponseBody convert(ResponseBody value) {
            return value;
        }
    }

    /**
     * Reads the whole body into memory via Utils.buffer and always closes the original, even when reading
     * throws.
     */
    public static final class BufferedBodyConverter implements Converter<ResponseBody, ResponseBody> {
        public static final BufferedBodyConverter instance = new BufferedBodyConverter();

        @Override
        public ResponseBody convert(ResponseBody value) throws IOException {
            try {
                return retrofit2.Utils.buffer(value);
            } finally {
                value.close();
            }
        }
    }

    public static final class ObjectPassThroughConverter implements Converter<RequestBody, RequestBody> {
        public static final ObjectPassThroughConverter instance = new ObjectPassThroughConverter();

        @Override
        public RequestBody convert(RequestBody value) {
            return value;
        }
    }

    public static final class ObjectToStringConverter implements Converter<Object, String> {
        public static final ObjectToStringConverter instance = new ObjectToStringConverter();

        @Override
        public String convert(Object value) {
            return value.toString();
        }
    }

    /**
     * Void responses discard the body but still close it so that the connection is released.
     */
    public static final class VoidBodyConverter implements Converter<ResponseBody, Void> {
        public static final VoidBodyConverter instance = new VoidBodyConverter();

        @Override
        public Void convert(ResponseBody value) {
            value.close();
            return null;
        }
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Bodies whose method carries Streaming are handed through unbuffered and left open; the
        // consumer must then close them.
        if (type == ResponseBody.class) {
            return retrofit2.Utils.isAnnotationPresent(annotations, Streaming.class) ? BodyPassThroughConverter.instance : BufferedBodyConverter.instance;
        }
        if (type == Void.class) {
            return VoidBodyConverter.instance;
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Any subtype of RequestBody is accepted by checking the raw class of the declared type.
        if (RequestBody.class.isAssignableFrom(getRawType(type))) {
            return ObjectPassThroughConverter.instance;
        }
        return null;
    }
}
