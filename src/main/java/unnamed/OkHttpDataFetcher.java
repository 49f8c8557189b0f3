/*
 * Glide DataFetcher that downloads a GlideUrl through OkHttp. loadData builds a request from the
 * model's URL and headers, keeps Glide's callback, and enqueues the call with this object as the
 * OkHttp callback. onResponse or onFailure then hands Glide either a length-checked stream or an
 * error. cancel stops the in-flight call, and cleanup closes the stream and body and drops the
 * callback.
 */
package unnamed;

import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import okhttp3.ResponseBody;
import com.bumptech.glide.load.data.DataFetcher;

public class OkHttpDataFetcher implements DataFetcher<InputStream>, okhttp3.Callback {
    public static final String TAG = "OkHttpFetcher";
    public final okhttp3.Call.Factory callFactory;
    /**
     * Declared volatile so that cancel, which may run on another thread, sees the call set by
     * loadData.
     */
    public volatile okhttp3.Call call;
    public DataFetcher.DataCallback<? super InputStream> callback;
    public final GlideUrl model;
    public InputStream stream;
    public ResponseBody responseBody;

    public OkHttpDataFetcher(okhttp3.Call.Factory callFactory, GlideUrl model) {
        this.callFactory = callFactory;
        this.model = model;
    }

    @Override
    public void cancel() {
        // Reading the field once means the null check and cancel act on the same call.
        okhttp3.Call currentCall = this.call;
        if (currentCall != null) {
            currentCall.cancel();
        }

    }

    @Override
    public void cleanup() {
        // A failure while closing the stream is ignored, so the response body still gets closed.
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (IOException e) {
        }

        if (this.responseBody != null) {
            this.responseBody.close();
        }

        this.callback = null;
    }

    @Override
    @NonNull
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        // A builder without an explicit method issues a GET.
        okhttp3.Request.Builder requestBuilder = (new okhttp3.Request.Builder()).url(this.model.getSafeStringUrl());
        Iterator<Map.Entry<String, String>> iterator = this.model.getHeaders().entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String, String> header = iterator.next();
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }

        okhttp3.Request request = requestBuilder.build();
        // The callback is stored before enqueueing because the response handlers read it.
        this.callback = callback;
        this.call = this.callFactory.newCall(request);
        this.call.enqueue(this);
    }

    @Override
    public void onFailure(@NonNull okhttp3.Call failedCall, @NonNull IOException e) {
        // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("OkHttpFetcher", 3)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }

        this.callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(@NonNull okhttp3.Call completedCall, @NonNull okhttp3.Response response) {
        // The body is kept before checking success so that cleanup can close it on either path.
        this.responseBody = response.body();
        if (response.isSuccessful()) {
            // A successful response without a body makes checkNotNull throw.
            long contentLength = Preconditions.checkNotNull(this.responseBody).contentLength();
            // Wrapping the body stream with its reported length lets Glide's
            // ContentLengthInputStream check the bytes read against it.
            this.stream = ContentLengthInputStream.obtain(this.responseBody.byteStream(), contentLength);
            this.callback.onDataReady(this.stream);
        } else {
            // A response outside the 200 to 299 range becomes an HttpException carrying the status
            // message and code.
            this.callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }

    }
}
