/*
 * Hands out display request helpers through a single-slot cache and builds load and fetch requests
 * new on each call. obtainRequest takes the cached helper or makes a new one, empties the slot and
 * initializes the helper. recycleRequest resets a helper and keeps it only if the slot is empty.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.Sketch;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.DisplayRequestHelper;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.FetchRequest;

public class RequestHelperFactory {

    public static final String TAG = "HelperFactory";

    // 缓存一个已回收的对象，供下次复用
    @Nullable
    public DisplayRequestHelper cachedRequest;
    /**
     * 获取Request
     */
    @NonNull
    public DisplayRequestHelper obtainRequest(@NonNull Sketch sketch, @Nullable String uri, @NonNull DisplayTarget displayTarget) {
        if (cachedRequest == null) {
            cachedRequest = new DisplayRequestHelper();
        }
        DisplayRequestHelper request = cachedRequest;
        // Emptying the slot keeps the same helper from being handed out twice before it is
        // recycled.
        cachedRequest = null;
        request.init(sketch, uri, displayTarget);
        return request;
    }
    /**
     * 新建 LoadRequest
     */
    @NonNull
    public LoadRequest newLoadRequest(@NonNull Sketch sketch, @NonNull String uri, @Nullable LoadListener loadListener) {
        // Load and fetch requests are never cached; each call creates a new one.
        return new LoadRequest(sketch, uri, loadListener);
    }
    /**
     * 新建 FetchRequest
     */
    @NonNull
    public FetchRequest newFetchRequest(@NonNull Sketch sketch, @NonNull String uri, @Nullable StartableListener startableListener) {
        return new FetchRequest(sketch, uri, startableListener);
    }
    /**
     * 保留请求对象
     */
    public void recycleRequest(@NonNull DisplayRequestHelper request) {
        // The helper is reset whether or not it is kept.
        request.reset();
        // Only one helper is kept; if the slot is already full, the recycled helper is discarded.
        if (cachedRequest == null) {
            cachedRequest = request;
        }
    }

    @Override
    @NonNull
    public String toString() {
        return TAG;
    }
}
