package com.zalvotec.core.pickimage.model;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.core.pickimage.entity.Album;

import java.lang.ref.WeakReference;

/**
 * Loads the images and videos of one album in the background, newest first. Results come back on
 * the main thread; a result of an album loaded before the latest one, or after onDestroy, is
 * dropped.
 */
public class AlbumMediaCollection {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public WeakReference<Context> context;
    public AlbumMediaListener listener;
    public AlbumMediaCallbacks callbacks;
    public int loadCount;

    /**
     * Used by the album preview page.
     */
    public interface AlbumMediaListener {
        void onAlbumMediaLoad(Cursor cursor);

        void onAlbumReset();
    }

    /**
     * Used by the pages with an inline media grid.
     */
    public interface AlbumMediaCallbacks {
        void onAlbumMediaLoaded(Cursor cursor);

        void onAlbumMediaReset();
    }

    public void onCreate(@NonNull FragmentActivity activity, @NonNull AlbumMediaListener listener) {
        this.context = new WeakReference<>(activity);
        this.listener = listener;
    }

    public void onCreate(@NonNull FragmentActivity activity, @NonNull AlbumMediaCallbacks callbacks) {
        this.context = new WeakReference<>(activity);
        this.callbacks = callbacks;
    }

    public void onDestroy() {
        listener = null;
        callbacks = null;
    }

    public void load(Album album) {
        load(album, false);
    }

    /**
     * enableCapture is kept for the grid pages, which put the camera cell before the media.
     */
    public void load(final Album album, boolean enableCapture) {
        final Context ctx = context == null ? null : context.get();
        if (ctx == null) {
            return;
        }
        final Context app = ctx.getApplicationContext();
        final int token = ++loadCount;
        AlbumCollection.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Cursor cursor = null;
                try {
                    cursor = MediaQuery.queryMedia(app, album);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Cursor result = cursor;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(token, result);
                    }
                });
            }
        });
    }

    public void deliver(int token, Cursor result) {
        if (token != loadCount || (listener == null && callbacks == null)) {
            if (result != null) {
                result.close();
            }
            return;
        }
        if (result == null) {
            if (listener != null) {
                listener.onAlbumReset();
            }
            if (callbacks != null) {
                callbacks.onAlbumMediaReset();
            }
            return;
        }
        if (listener != null) {
            listener.onAlbumMediaLoad(result);
        }
        if (callbacks != null) {
            callbacks.onAlbumMediaLoaded(result);
        }
    }
}
