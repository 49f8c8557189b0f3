/*
 * Loads the album list once on the shared single-thread executor and posts the cursor back to the
 * main thread. onCreate must come first to supply the context and callbacks. onDestroy clears the
 * callbacks, and a result that arrives afterwards is closed instead of delivered. The selected
 * album index is kept across recreation through the save and restore methods.
 */
package com.zalvotec.core.pickimage.model;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.zalvotec.core.pickimage.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads the device's albums in the background for the picker and remembers which one is selected.
 * Results come back on the main thread; after onDestroy they are dropped.
 */
public class AlbumCollection {
    public static final String STATE_CURRENT_SELECTION = "state_current_selection";
    /**
     * Static and single-threaded, so album and media queries from every collection run one at a
     * time in the order queued.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Held weakly so a pending load does not keep the activity alive.
     */
    public WeakReference<Context> context;
    public AlbumCallbacks callbacks;
    public int currentSelection;
    public boolean loadFinished;

    public interface AlbumCallbacks {
        void onAlbumLoad(Cursor cursor);

        void onAlbumReset();
    }

    public void onCreate(FragmentActivity activity, AlbumCallbacks callbacks) {
        this.context = new WeakReference<>(activity);
        this.callbacks = callbacks;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentSelection = savedInstanceState.getInt(STATE_CURRENT_SELECTION);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_SELECTION, currentSelection);
    }

    public void onDestroy() {
        callbacks = null;
    }

    /**
     * Loads once; later calls deliver nothing new.
     */
    public void loadAlbums() {
        // Before onCreate there is no context, and nothing is loaded.
        final Context ctx = context == null ? null : context.get();
        if (ctx == null || loadFinished) {
            return;
        }
        // The flag is set before the query runs, so a failed load is not retried by a later call.
        loadFinished = true;
        // The background task uses the application context and a string read up front, so it needs
        // nothing from the activity.
        final Context app = ctx.getApplicationContext();
        final String allName = ctx.getString(R.string.album_name_all);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Cursor cursor = null;
                try {
                    cursor = MediaQuery.queryAlbums(app, allName);
                } catch (Exception e) {
                    // No permission or no media provider: reported as a reset.
                    e.printStackTrace();
                }
                final Cursor result = cursor;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no callbacks nobody would take ownership of the cursor, so it is
                        // closed here.
                        if (callbacks == null) {
                            if (result != null) {
                                result.close();
                            }
                        } else if (result == null) {
                            callbacks.onAlbumReset();
                        } else {
                            callbacks.onAlbumLoad(result);
                        }
                    }
                });
            }
        });
    }

    public int getCurrentSelection() {
        return currentSelection;
    }

    public void setStateCurrentSelection(int currentSelection) {
        this.currentSelection = currentSelection;
    }
}
