package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Debug logging for image loads: OkHttpProgressGlideModule adds both on top-level devices. Neither
 * changes a load; they only write log lines.
 */
public final class DebugLogInterceptorFactory {
    public static final String TAG = "GlideDebugLog";

    private DebugLogInterceptorFactory() {
    }

    /** Logs every Glide request's outcome; returns false so the target still gets it. */
    public static final class DebugRequestListener implements RequestListener<Object> {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Object> target, boolean isFirstResource) {
            LogUtil.log("load failed: " + model + " " + e, TAG);
            return false;
        }

        @Override
        public boolean onResourceReady(@NonNull Object resource, @NonNull Object model, Target<Object> target, @NonNull DataSource dataSource, boolean isFirstResource) {
            LogUtil.log("load ready: " + model + " from " + dataSource, TAG);
            return false;
        }
    }

    /** Logs each image request's url, response code and time taken. */
    public static final class DebugInterceptor implements Interceptor {
        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            long start = System.currentTimeMillis();
            Response response = chain.proceed(request);
            LogUtil.log(request.url() + " -> " + response.code() + " in " + (System.currentTimeMillis() - start) + "ms", TAG);
            return response;
        }
    }
}
