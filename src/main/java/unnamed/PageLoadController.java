/*
 * Keeps four flags that decide whether an image request may be retried: page and item visibility
 * from the setters, and whether the last failure was a recoverable error or a user-paused
 * download. The cancel, error and reset callbacks update those flags, call callbackView.j() and
 * return false. tryLoad checks canRetry and, if it holds, passes a lazily created RetryAction to
 * callbackView.e. That callback reloads at network level only for a paused download on a visible
 * item.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.CancelCause;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ErrorCause;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.RequestLevel;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.viewfun.FunctionCallbackView;

public class PageLoadController extends RecyclerFunction {
    public boolean itemVisible;
    public boolean pageVisible;
    public boolean errorRecoverable;
    public boolean pausedByUser;
    @NonNull
    public FunctionCallbackView callbackView;
    public ImageCallback retryAction;

    public PageLoadController(@NonNull FunctionCallbackView callbackView) {
        this.callbackView = callbackView;
    }

    public class RetryAction implements ImageCallback {
        public RetryAction() {
        }

        @Override
        public void onMessage(@NonNull String callbackKey, @NonNull ImageRef imageRef) {
            // Only the paused-download case reloads here. A recoverable error that made canRetry
            // true through pageVisible does not start a load in this callback.
            if (PageLoadController.this.itemVisible && PageLoadController.this.pausedByUser) {
                imageRef.load(RequestLevel.NET);
            }

        }
    }

    @Override
    public boolean onCancel(@NonNull CancelCause cause) {
        // Any other cancel cause clears pausedByUser.
        this.pausedByUser = cause == CancelCause.PAUSE_DOWNLOAD;
        this.callbackView.j();
        return false;
    }

    @Override
    public boolean onError(@NonNull ErrorCause cause) {
        // Only the two URI causes are unrecoverable; every other error cause allows a retry.
        this.errorRecoverable = cause != ErrorCause.URI_INVALID && cause != ErrorCause.URI_NO_SUPPORT;
        this.callbackView.j();
        return false;
    }

    @Override
    public boolean onReset(@Nullable ViewEvent event) {
        // Clearing both flags keeps canRetry false until a new cancel or error arrives.
        this.errorRecoverable = false;
        this.pausedByUser = false;
        this.callbackView.j();
        return false;
    }

    public boolean isPageVisible() {
        return this.pageVisible;
    }

    public boolean isItemVisible() {
        return this.itemVisible;
    }

    // retry after a recoverable error or a paused download
    public boolean canRetry() {
        // && binds tighter than ||. For example, a visible page with a recoverable error and a
        // hidden item gives true.
        return this.pageVisible && this.errorRecoverable || this.itemVisible && this.pausedByUser;
    }

    public boolean tryLoad(View view) {
        if (!this.canRetry()) {
            return false;
        } else {
            // Created once and reused for every later retry.
            if (this.retryAction == null) {
                this.retryAction = new PageLoadController.RetryAction();
            }

            return this.callbackView.e(this.retryAction);
        }
    }

    public void setPageVisible(boolean pageVisible) {
        this.pageVisible = pageVisible;
    }

    public void setItemVisible(boolean itemVisible) {
        this.itemVisible = itemVisible;
    }

    public static boolean getItemVisible(PageLoadController controller) {
        return controller.itemVisible;
    }

    public static boolean getPausedByUser(PageLoadController controller) {
        return controller.pausedByUser;
    }
}
