package unnamed;

import android.app.Activity;

/**
 * Downloads and unpacks resource packages (the outer web and SooFun games) through ResourcePackLoader and reports the
 * outcome once. Nothing here cancels a download, so onCancel is never called.
 */
public class ResourceDownloadManager {
    private static ResourceDownloadManager instance;

    public static synchronized ResourceDownloadManager getInstance() {
        if (instance == null) {
            instance = new ResourceDownloadManager();
        }
        return instance;
    }

    public void download(Activity activity, ResourceConfig config, ResourceDownloadListener listener) {
        listener.onStart();
        // ResourcePackLoader's stages: onConnected, onFinish (pending), onItemMoved (download progress), onItemInserted
        // (downloaded), onStop (unzip starts), onItemAdded (unzip progress), onItemSelected (unzipped), and the
        // failures onDragEnd (download error), onItemRemoved (md5 mismatch), onDragStart (unzip failed)
        new ResourcePackLoader(config).start(new ListChangeListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onItemAdded(ResourceConfig resource, int index) {
            }

            @Override
            public void onItemMoved(ResourceConfig resource, int fromIndex, int toIndex) {
            }

            @Override
            public void onItemSelected(ResourceConfig resource) {
                listener.onSuccess();
            }

            @Override
            public void onItemUnselected(ResourceConfig resource) {
            }

            @Override
            public void onItemRemoved(ResourceConfig resource) {
                listener.onFail();
            }

            @Override
            public void onItemInserted(ResourceConfig resource) {
            }

            @Override
            public void onDragStart(ResourceConfig resource) {
                listener.onFail();
            }

            @Override
            public void onDragEnd(ResourceConfig resource) {
                listener.onFail();
            }
        });
    }
}
