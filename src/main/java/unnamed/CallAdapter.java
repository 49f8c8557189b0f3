/*
 * Defines how an ApiCall is turned into another return type, with a Factory that picks an adapter
 * from a method's return type and annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;
import retrofit2.Retrofit;

public interface CallAdapter<R, T> {

    /**
     * The type the response is read as, matching R in ApiCall<R>.
     */
    Type getResponseType();


    T adapt(ApiCall<R> call);


    abstract class Factory {

        /**
         * Returns null when this factory can't adapt the given return type.
         */
        @Nullable
        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                              Retrofit retrofit);


        /**
         * Both helpers only delegate to retrofit2.Utils.
         */
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return retrofit2.Utils.getParameterUpperBound(index, type);
        }

        public static Class<?> getRawType(Type type) {
            return retrofit2.Utils.getRawType(type);
        }
    }
}
