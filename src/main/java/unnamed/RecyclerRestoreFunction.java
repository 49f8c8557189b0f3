/*
 * Registers an image restore callback on a display target unless a restore is pending: onViewEvent
 * sets the pending flag, cancelRestore clears it, and restore checks the flag first.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerRestoreFunction extends RecyclerFunction {
    public static final String TAG = "RecyclerCompatFunction";
    @NonNull
    public DisplayTarget recycler;
    @Nullable
    public ImageCallback imageCallback;
    public boolean restorePending;

    public RecyclerRestoreFunction(@NonNull DisplayTarget recycler) {
        this.recycler = recycler;
    }

    @Override
    public void restore() {
        if (restorePending) {
            return;
        }
        if (imageCallback == null) {
            // Created once and reused, so each later restore registers the same instance.
            imageCallback = new ImageRestoreCallback();
        }
        recycler.register(imageCallback);
    }

    /**
     * Clears the pending flag so that the next restore registers again; it always returns false,
     * as onViewEvent does.
     */
    @Override
    public boolean cancelRestore() {
        restorePending = false;
        return false;
    }

    @Override
    public boolean onViewEvent(@Nullable ViewEvent event) {
        restorePending = true;
        return false;
    }

    public static class ImageRestoreCallback implements ImageCallback {

        @Override
        public void onRestore(@NonNull String url, @NonNull ImageRef imageRef) {
            // The callback only logs the url, and only when Logger10.isEnabled accepts the flag.
            if (Logger10.isEnabled(65538)) {
                Logger10.d(TAG, "restore image on attached to window. %s", url);
            }
        }
    }
}
