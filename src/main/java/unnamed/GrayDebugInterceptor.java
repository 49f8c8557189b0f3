package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Debug builds only: with gray 1 the request carries the cookie gray=1, as the hybrid pages get it
 * (X5CookieConstant).
 */
public class GrayDebugInterceptor implements Interceptor {
    private final int gray;

    public GrayDebugInterceptor(int gray) {
        this.gray = gray;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (gray != 1) {
            return chain.proceed(request);
        }
        String cookie = request.header("Cookie");
        String gray = "gray=" + this.gray;
        return chain.proceed(request.newBuilder().header("Cookie", cookie == null || cookie.isEmpty() ? gray : cookie + "; " + gray).build());
    }
}
