/*
 * Builds display, download and decode requests, each method handing its arguments to the matching
 * request constructor, so callers obtain requests through this class.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.Sketch;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.DecodeRequest;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.DisplayRequest;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.DownloadRequest;

public class RequestFactory {

    public static final String NAME = "RequestFactory";

    /**
     * Returns the same text as NAME.
     */
    @NonNull
    @Override
    public String toString() {
        return "RequestFactory";
    }

    /**
     * The display request receives new ImageRef and DisplayOptions objects built from the passed
     * ones instead of the caller's instances, while the view reference, the resize options and the
     * listener are passed as given; the two nullable arguments may stay null.
     */
    public DisplayRequest createDisplayRequest(@NonNull Sketch sketch, @NonNull String uriString, @NonNull ViewEvent uriScheme,
            @NonNull String unifiedUri, @NonNull ImageRef options,
            @NonNull DisplayOptions displayOptions, @NonNull WeakTargetHolder imageViewRef,
            @Nullable ResizeOptions resizeOptions, @Nullable IntPairListener listener) {
        return new DefaultDisplayRequest(sketch, uriString, uriScheme, unifiedUri,
                new ImageRef(options), new DisplayOptions(displayOptions), imageViewRef, resizeOptions, listener);
    }

    /**
     * Unlike the display request, the download and decode requests take their options object
     * unchanged and forward every argument directly.
     */
    public DownloadRequest createDownloadRequest(@NonNull Sketch sketch, @NonNull String uriString, @NonNull ViewEvent uriScheme,
            @NonNull String unifiedUri, @NonNull RequestLevelOptions options, @Nullable LoadListener requestListener,
            @Nullable IntPairListener listener) {
        return new DefaultDownloadRequest(sketch, uriString, uriScheme, unifiedUri, options, requestListener, listener);
    }

    public DecodeRequest createDecodeRequest(@NonNull Sketch sketch, @NonNull String uriString, @NonNull ViewEvent uriScheme,
            @NonNull String unifiedUri, @NonNull DecodeOptions options, @Nullable StartableListener wrapperStartRequest,
            @Nullable IntPairListener listener) {
        return new DecodeRequest(sketch, uriString, uriScheme, unifiedUri, options,
                wrapperStartRequest, listener);
    }
}
