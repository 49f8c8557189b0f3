/*
 * Writes a list of images into a directory with ImageFileUtil.saveToDirectory, off the calling
 * thread. saveImages uses the private picture directory and passes the work to saveImagesTo, which
 * reports through the optional listener on SchedulerProvider's scheduler. saveImagePaths returns
 * the absolute paths as an Observable instead. Its work runs only when subscribed, and it adds no
 * observeOn, so results arrive on the saving thread.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.core.storage.file.WBStorageDirectoryManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;

public class ImageFileSaver {

    public final Context context;
    /**
     * May be null or set after construction; it is read when the result arrives, not when saving
     * starts.
     */
    public OnSaveListener listener;

    public ImageFileSaver(Context context) {
        this.context = context;
    }

    public ImageFileSaver(Context context, OnSaveListener listener) {
        this.context = context;
        this.listener = listener;
    }


    public <T> void saveImages(List<T> images) {
        // The directory is resolved on each call, on the calling thread.
        String directory = WBStorageDirectoryManager.getPrivatePictureImageDir();
        saveImagesTo(images, directory);
    }

    public <T> void saveImagesTo(List<T> images, String directory) {
        // subscribeOn moves the file writing to IoScheduler.computation(), and observeOn moves the
        // listener call to SchedulerProvider.getScheduler().
        rx.Observable.just(images)
                .subscribeOn(IoScheduler.computation())
                .map(new RxMapper<List<T>, List<File>>() {
                    @Override
                    public List<File> call(List<T> sources) {
                        return ImageFileUtil.saveToDirectory(context, sources, directory);
                    }
                })
                .observeOn(SchedulerProvider.getScheduler())
                .subscribe(new Subscriber<List<File>>() {
                    // Empty, so the listener fires exactly once per call, from either onNext or
                    // onError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are printed; the listener then receives an empty list, as no files were saved.
                        e.printStackTrace();
                        if (listener != null) {
                            listener.onSaved(new ArrayList<File>());
                        }
                    }

                    @Override
                    public void onNext(List<File> files) {
                        if (listener != null) {
                            // The list is passed as saveToDirectory returned it.
                            listener.onSaved(files);
                        }
                    }
                });
    }

    /**
     * The result is cold: nothing is written until subscription, and each new subscription writes
     * the images again.
     */
    public <T> rx.Observable<List<String>> saveImagePaths(List<T> images) {
        final String directory = WBStorageDirectoryManager.getPrivatePictureImageDir();
        return rx.Observable.just(images)
                .subscribeOn(IoScheduler.computation())
                .map(new RxMapper<List<T>, List<String>>() {
                    @Override
                    public List<String> call(List<T> sources) {
                        List<File> fileList = ImageFileUtil.saveToDirectory(context, sources, directory);
                        List<String> paths = new ArrayList<>();
                        // Paths keep the order of the returned file list.
                        for (File file : fileList) {
                            paths.add(file.getAbsolutePath());
                        }
                        return paths;
                    }
                });
    }

    public interface OnSaveListener {
        void onSaved(List<File> files);
    }

}
