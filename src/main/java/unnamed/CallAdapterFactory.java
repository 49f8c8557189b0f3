/*
 * Supplies a Retrofit call adapter for service methods whose return type's raw class is ApiCall.
 * The adapter passes each call through unchanged and reports the ApiCall type argument as the
 * response type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.Retrofit;

public final class CallAdapterFactory extends CallAdapter.Factory {
    public static final CallAdapter.Factory INSTANCE = new CallAdapterFactory();

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type.
        if (CallAdapter.Factory.getRawType(type) != ApiCall.class) {
            return null;
        }
        final Type responseType = retrofit2.Utils.getCallResponseType(type);
        return new CallAdapter<Object, ApiCall<?>>() {
            @Override
            public Type getResponseType() {
                return responseType;
            }

            @Override
            public ApiCall<Object> adapt(ApiCall<Object> call) {
                return call;
            }
        };
    }
}
