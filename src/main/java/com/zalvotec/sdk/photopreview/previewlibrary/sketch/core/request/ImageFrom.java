package com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request;

/**
 * Where a loaded image came from: the disk cache or a local source (asset, file, content).
 */
public enum ImageFrom {
    DISK_CACHE,
    LOCAL,
}
