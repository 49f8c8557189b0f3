/*
 * Saves images to the device photo album by first writing them as files in the picture cache
 * directory and then passing those files to WBPhotoStore.saveToDCIM. A Bitmap is compressed to PNG
 * or JPEG at quality 100 under a millisecond-timestamp name unless a name is given. A remote URL
 * is first downloaded with Glide on the IO scheduler and its type is sniffed. A GIF is copied byte
 * for byte into a new cache file, which keeps its frames, while any other type is loaded again
 * from the URL as a Bitmap and recompressed. Results of the asynchronous paths arrive through
 * SavePhotoAlbumCallback, whose onError may receive null.
 */
package com.zalvotec.core.storage.file;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;
import com.zalvotec.sdk.filestore.WBPhotoStore;
import com.zalvotec.sdk.utils.image.ImageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import rx.Observable;

import unnamed.BitmapTarget;
import unnamed.IoScheduler;
import unnamed.ImageTransition;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import unnamed.SchedulerProvider;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class WBStoragePhotoAlbumManager {

    /**
     * Size passed to Glide's downloadOnly for the URL path.
     */
    private static final int DEFAULT_WIDTH = 200;
    private static final int DEFAULT_HEIGHT = 200;

    public static File getJPGBitmapFile(Bitmap bitmap) {
        return getBitmapFile(Bitmap.CompressFormat.JPEG,bitmap,null);
    }

    public static File getPNGBitmapFile(Bitmap bitmap) {
        return getBitmapFile(Bitmap.CompressFormat.PNG,bitmap,null);
    }

    @Nullable
    public static Uri saveToPhotoAlbum(File photoFile) {
        return saveToPhotoAlbum(photoFile,false);
    }

    public static File getJPGBitmapFile(Bitmap bitmap, String fileName) {
        return getBitmapFile(Bitmap.CompressFormat.JPEG, bitmap, fileName);
    }

    public static File getPNGBitmapFile(Bitmap bitmap, String fileName) {
        return getBitmapFile(Bitmap.CompressFormat.PNG, bitmap, fileName);
    }

    @Nullable
    public static Uri saveToPhotoAlbum(File photoFile, boolean jpgOnly) {
        return WBPhotoStore.saveToDCIM(WBContext.getContext(), photoFile, jpgOnly);
    }

    public static void saveToPhotoAlbum(Bitmap bitmap) {
        // The callback is empty and the returned Subscription is dropped, so the caller gets no
        // result, no error and no way to cancel.
        saveToPhotoAlbum(bitmap, false, new SavePhotoAlbumCallback() {
            @Override
            public void onNext(File photoFile, Uri photoUri) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * A GIF is copied as a file, a PNG is re-encoded as PNG, and every other type is re-encoded as
     * JPEG. Only the GIF path reuses the downloaded file; the others fetch photoUrl again as a
     * Bitmap.
     */
    public static void saveToPhotoAlbum(final String photoUrl, final SavePhotoAlbumCallback callback) {
        Observable.create(new Observable.OnSubscribe<PhotoImage>() {
            @Override
            public void call(Subscriber<? super PhotoImage> subscriber) {
                try {
                    // get() blocks until the download finishes, which is why this runs under
                    // subscribeOn(IoScheduler.io()). Any download or type-check exception goes to
                    // onError instead of escaping.
                    final File imgFile = Glide.with(WBContext.getContext()).load(photoUrl).downloadOnly(DEFAULT_WIDTH,DEFAULT_HEIGHT).get();
                    PhotoImage photoImage = new PhotoImage();
                    photoImage.imageFile = imgFile;
                    ImageUtils.ImageType type = ImageUtils.getImageType(imgFile);
                    // The else-if sets at most one flag, so a PhotoImage is never both GIF and
                    // PNG.
                    if (type == ImageUtils.ImageType.TYPE_GIF) {
                        photoImage.isGif = true;
                    } else if (type == ImageUtils.ImageType.TYPE_PNG) {
                        photoImage.isPng = true;
                    }
                    // No onCompleted is sent, and the subscriber below does nothing on completion
                    // anyway.
                    subscriber.onNext(photoImage);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(IoScheduler.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<PhotoImage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onNext(PhotoImage photoImage) {
                // This method always emits a non-null file on success, so the else branch is only
                // a guard. It reports onError(null), so callbacks must accept a null Throwable.
                if (photoImage != null && photoImage.imageFile != null) {
                    if (photoImage.isGif) {
                        saveGifAsync(photoImage.imageFile, callback);
                    } else {
                        saveToPhotoAlbum(null, photoUrl, photoImage.isPng, callback);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(null);
                    }
                }
            }
        });
    }

    /**
     * When mCompositeSubscription is non-null, the Bitmap-save Subscription is added to it so the
     * owner can cancel the save. Failure or clearing of the Glide load is reported as
     * onError(null).
     */
    public static void saveToPhotoAlbum(final CompositeSubscription mCompositeSubscription, final String photoUrl, final boolean isPng, final SavePhotoAlbumCallback callback) {
        Glide.with(WBContext.getContext())
                .asBitmap()
                .load(photoUrl)
                .into(new BitmapTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                        if (mCompositeSubscription != null) {
                            mCompositeSubscription.add(saveToPhotoAlbum(resource, isPng, callback));
                        } else {
                            saveToPhotoAlbum(resource, isPng, callback);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // A cleared load also counts as a failure, so the callback can get onError
                        // even after the Bitmap was delivered and the save has started.
                        if (callback != null) {
                            callback.onError(null);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        if (callback != null) {
                            callback.onError(null);
                        }
                    }
                });
    }

    /**
     * The returned Subscription lets the caller cancel delivery. Which threads run the compression
     * and the callback depends on SchedulerProvider.applySchedulers().
     */
    public static Subscription saveToPhotoAlbum(final Bitmap bitmap, final boolean isPng, final SavePhotoAlbumCallback callback) {

        return Observable.just(bitmap).map(new Func1<Bitmap, Pair<File, Uri>>() {
            @Override
            public Pair<File, Uri> call(Bitmap bitmap) {
                // The one-argument overloads pass a null name, so getBitmapFile makes a timestamp
                // name such as 12345.png.
                File photoFile = isPng ? getPNGBitmapFile(bitmap) : getJPGBitmapFile(bitmap);
                // The Uri can be null when saveToDCIM returns null; onNext then delivers the file
                // with a null Uri.
                Uri photoUri = saveToPhotoAlbum(photoFile);
                return new Pair<>(photoFile, photoUri);
            }
        }).compose(SchedulerProvider.applySchedulers()).subscribe(new Subscriber<Pair<File, Uri>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onNext(Pair<File, Uri> pair) {
                if (callback != null) {
                    callback.onNext(pair.first, pair.second);
                }
            }
        });
    }

    public static void saveGifAsync(File gifFile, SavePhotoAlbumCallback callback) {
        saveGifToPhotoAlbum(gifFile, callback);
    }

    /**
     * The file is always returned, even when writing fails or the bitmap is recycled. A recycled
     * bitmap still creates the file because the stream is opened first, but nothing is written to
     * it.
     */
    private static File getBitmapFile(Bitmap.CompressFormat format, Bitmap bitmap, String fileName) {
        // An empty or null fileName chooses the extension from the format. JPEG and any other
        // format not listed fall to ".jpg". Two calls in the same millisecond get the same name,
        // and the second overwrites the first.
        if (TextUtils.isEmpty(fileName)) {
            switch (format) {
                case PNG:
                    fileName = System.currentTimeMillis() + ".png";
                    break;
                case WEBP:
                    fileName = System.currentTimeMillis() + ".webp";
                    break;
                default:
                    fileName = System.currentTimeMillis() + ".jpg";
                    break;
            }
        }
        // A given fileName is used exactly as passed, and an existing file with that name is
        // overwritten.
        File file = new File(getPhotoCacheDir(), fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);

            if (!bitmap.isRecycled()) {
                // Quality 100 asks for the least lossy JPEG. Bitmap.compress ignores quality for
                // the lossless PNG format.
                bitmap.compress(format, 100, fos);
                fos.flush();
            }
            fos.close();
        } catch (IOException exp) {
            exp.printStackTrace();
            // A missing file makes a later album save fail instead of storing a partial image.
            file.delete();
        }
        return file;
    }

    public static File getPhotoCacheDir() {
        return WBFileStore.getExternalCacheDir(WBDirType.PICTURE);
    }

    public static String getPhotoDirPath() {
        return getPhotoCacheDir().getAbsolutePath() + File.separator;
    }

    /**
     * Only the first three bytes are compared against the "GIF" signature. The caller's buffer is
     * 10 bytes, so a shorter file leaves zeros in the unread slots.
     */
    private static String getType(byte[] data) {
        String type = "image";
        if (data[0] == 'G' && data[1] == 'I' && data[2] == 'F')// Gif
        {
            type = "GIF";
        }
        return type;
    }

    /**
     * The result is false when the file cannot be opened or read, because type keeps its default
     * "image".
     */
    private static boolean isGIF(File file) {
        InputStream stream;
        byte[] data = new byte[10];
        String type = "image";
        try {
            stream = new FileInputStream(file);
            stream.read(data);
            type = getType(data);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return type.equals("GIF");
    }

    private static void saveGifToPhotoAlbum(final File gifFile, final SavePhotoAlbumCallback callback) {

        Observable.create(new Observable.OnSubscribe<Pair<File, Uri>>() {
            @Override
            public void call(Subscriber<? super Pair<File, Uri>> subscriber) {
                try {
                    // The copy gets its own timestamped name in the picture cache directory, so
                    // the Glide download file is left untouched.
                    String targetName = System.currentTimeMillis() + ".gif";
                    File file = new File(getPhotoCacheDir(), targetName);

                    FileInputStream in = null;
                    FileOutputStream out = null;

                    try {
                        in = new FileInputStream(gifFile);
                        out = new FileOutputStream(file);
                        byte[] buffer = new byte[1024];
                        int size;
                        // Reads in 1024-byte chunks until read returns -1 at end of stream. Each
                        // chunk writes only the size bytes actually read.
                        while ((size = in.read(buffer)) > 0) {
                            out.write(buffer, 0, size);
                        }
                        out.flush();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                        // The IOException is rethrown after both streams are closed in the finally
                        // block. The outer catch then reports it through subscriber.onError.
                        throw ioe;
                    } finally {
                        try {
                            if (in != null) {
                                in.close();
                            }
                            if (out != null) {
                                out.close();
                            }
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                        }
                    }

                    // The album save runs on the IO thread. Only the callbacks are moved to the
                    // main thread by observeOn.
                    Uri photoUri = saveToPhotoAlbum(file);

                    subscriber.onNext(new Pair<>(file, photoUri));
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(IoScheduler.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Pair<File, Uri>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onNext(Pair<File, Uri> pair) {
                if (callback != null) {
                    callback.onNext(pair.first, pair.second);
                }
            }
        });
    }

    /**
     * ".jpg" is always appended, so "cover" becomes "cover.jpg" and a null name becomes
     * "null.jpg". The method returns false only when an exception escapes; the Uri from the album
     * save is not checked.
     */
    public static boolean saveJPGToPhotoAlbum(Bitmap bitmap, String fileName) {
        try {
            File photoFile = getJPGBitmapFile(bitmap, fileName + ".jpg");
            saveToPhotoAlbum(photoFile);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean savePNGToPhotoAlbum(Bitmap bitmap, String fileName) {
        try {
            // Same as the JPG variant but appends ".png" and encodes PNG.
            File photoFile = getPNGBitmapFile(bitmap, fileName + ".png");
            saveToPhotoAlbum(photoFile);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The private constructor means only this class creates instances, in the URL download path.
     */
    public static class PhotoImage {
        public File imageFile;
        public boolean isPng;
        public boolean isGif;

        private PhotoImage() {}
    }

    /**
     * onNext gets the cache file together with the album Uri, which can be null. onError can be
     * called with null when Glide fails or clears a load.
     */
    public interface SavePhotoAlbumCallback {
        void onNext(File photoFile, Uri photoUri);

        void onError(Throwable e);
    }
}
