/*
 * Turns a protobuf network response into a typed JSON result delivered to onSuccess or
 * onServerError. onProtoResponse checks the HTTP status and decodes the body into HttpResult<T>
 * with Gson, reading T from the subclass's generic superclass. It posts the outcome through the
 * shared static Handler. Every failure path reports DefaultValues.UNSET_VALUE with a null message
 * and null data. The Handler is built when the class first loads, so callbacks run on that
 * thread's looper.
 */
package unnamed;

import android.os.Handler;

import com.google.gson.Gson;
import com.zalvotec.proto.network.Network;
import com.zalvotec.sdk.http.response.HttpResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class JsonResponseCallback2<T> implements ResponseCallback {

    public static Gson gson = new Gson();
    public static Handler handler = new Handler();

    @Override
    public void onProtoResponse(final Network.PBNetworkResponse pbNetworkResponse) {
        try {
            // Only 200, 201 and 202 count as success; any other status, such as 204, goes to
            // onServerError without reading the body.
            if (pbNetworkResponse.getStatus() != 200 &&
                    pbNetworkResponse.getStatus() != 201 &&
                    pbNetworkResponse.getStatus() != 202) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onServerError(DefaultValues.UNSET_VALUE, null, null);
                    }
                });
                return;
            }


            // The body bytes are decoded with the platform default charset before JSON parsing.
            final HttpResult<T> httpResult = parseResponse(new String(pbNetworkResponse.getBody().toByteArray()));
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (httpResult == null) {
                        onServerError(DefaultValues.UNSET_VALUE, null, null);
                    } else if (httpResult.code == 0) {
                        onSuccess(httpResult.data, "");
                    } else {
                        onServerError(httpResult.code, httpResult.msg, httpResult.data);
                    }
                }
            });

        } catch (Exception e) {
            // Parse failures, including Gson errors, land here and are still reported on the
            // handler's thread.
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onServerError(DefaultValues.UNSET_VALUE, null, null);
                }
            });
        }
    }

    @Override
    public void onException(Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onServerError(DefaultValues.UNSET_VALUE, null, null);
            }
        });
    }

    @Override
    public void onError(String s) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onServerError(DefaultValues.UNSET_VALUE, null, null);
            }
        });
    }

    public abstract void onSuccess(T data, String msg);

    public abstract void onServerError(int code, String msg, T data);


    public HttpResult<T> parseResponse(String result) {
        // getClass() is the runtime subclass. For an anonymous new
        // JsonResponseCallback2<User>(){...}, the superclass is JsonResponseCallback2<User> and T
        // resolves to User. With no type argument, null is returned and reported as a server
        // error.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // Building HttpResult<T> explicitly lets Gson fill data as T instead of as generic
            // maps.
            return gson.fromJson(result, new ParameterizedTypeImpl(HttpResult.class, new Type[]{
                    ((ParameterizedType) type).getActualTypeArguments()[0]
            }));
        }
        return null;
    }

    /**
     * A minimal ParameterizedType with no owner, used only to describe HttpResult<T> to Gson.
     */
    public static class ParameterizedTypeImpl implements ParameterizedType {
        public final Class      rawType;
        public final Type[]     typeArguments;

        public ParameterizedTypeImpl(final Class rawType, final Type[] typeArguments) {
            this.rawType          = rawType;
            // A null argument array is stored as an empty one, so getActualTypeArguments never
            // returns null.
            this.typeArguments    = typeArguments == null ?
                    new Type[0] : typeArguments;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return typeArguments;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public Type getRawType() {
            return rawType;
        }
    }

}
