package com.zalvotec.sdk.photopreview.previewlibrary.sketch.core;

import unnamed.ImageRequest;

/**
 * The request object the Sketch loader hands out (SketchImageLoader.createRequest); it carries
 * nothing, callers only pass it on.
 */
public class SketchContentLoaderImpl implements ImageRequest {
}
