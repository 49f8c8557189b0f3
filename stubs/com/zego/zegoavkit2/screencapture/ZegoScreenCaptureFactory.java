// Stand-in for com.zego.zegoavkit2.screencapture.ZegoScreenCaptureFactory (old ZEGO SDK, not
// served here; the real one feeds a native engine). Keeps the capture settings; nothing is
// captured.
package com.zego.zegoavkit2.screencapture;

import android.content.Context;
import android.graphics.Rect;
import android.media.projection.MediaProjection;

public class ZegoScreenCaptureFactory {
    private final Context mContext;
    private MediaProjection mMediaProjection;
    private ZegoScreenCaptureHandler mHandler;
    private Rect mCropRect;
    private int mOrientation;

    public ZegoScreenCaptureFactory(Context context) {
        mContext = context;
    }

    public void setMediaProjection(MediaProjection mediaProjection) {
        mMediaProjection = mediaProjection;
    }

    public void setScreenCaptureHandler(ZegoScreenCaptureHandler handler) {
        mHandler = handler;
    }

    public void setScreenCaptureCropRect(Rect cropRect) {
        mCropRect = cropRect;
    }

    public void setScreenCaptureOrientation(int orientation) {
        mOrientation = orientation;
    }

    public void release() {
        mMediaProjection = null;
        mHandler = null;
    }
}
