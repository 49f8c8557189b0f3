/*
 * Callback interface through which a photo browser view reports loading, gesture, scale and exit
 * events to a listener.
 */
package unnamed;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.WBPhotoBrowserView;

public interface PhotoViewListener {
   void onExit();

   void onLoadingStateChanged(boolean isLoading);

   void onPhotoLoaded(WBPhotoBrowserView photoView, boolean isLoaded);

   void onPhotoMoved(WBPhotoBrowserView photoView, float deltaX, float deltaY);

   void onScaleChanged(float scaleFactor);

   void onSwipeStateChanged(boolean isSwiping, boolean isEnabled);
}
