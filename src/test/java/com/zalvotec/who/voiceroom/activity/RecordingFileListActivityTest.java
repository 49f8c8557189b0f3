/*
 * Checks the local recordings page against a fake MediaStore. A ContentProvider registered under
 * the "media" authority returns four audio rows, and the page must list only talk.mp3 with its
 * formatted length. The read-storage grant and the provider registration both happen before the
 * page is built, so the page finds them when it loads its list. The server answers 404 to
 * everything.
 */
package com.zalvotec.who.voiceroom.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.voiceroom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The local recording files page (RecordingFileListActivity, type 0): with storage read allowed it lists the phone's mp3
 * recordings of at least a minute (the page's shortest) and at most two hours (its longest), with their length; shorter
 * and longer ones and other formats are left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class RecordingFileListActivityTest {
    @Test
    public void listsTheLocalMp3RecordingsOfAtLeastAMinute() throws Exception {
        // the start tasks talk to the server; this page itself asks it nothing
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        // The permission is granted before setup, so it is already held when the page is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // "media" is the authority of MediaStore content URIs, so queries the page makes there
        // reach AudioFiles.
        Robolectric.setupContentProvider(AudioFiles.class, "media");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordingFileListActivity.class);
        RecordingFileListActivity page = Robolectric.buildActivity(RecordingFileListActivity.class, intent).setup().get();
        RecyclerView list = page.recyclerView.getRecyclerView();
        // Rows are bound asynchronously, so the test waits for the first child before counting.
        TestHost.waitUntil(() -> list.getChildCount() > 0);

        // Only one of the four rows should pass. concert.mp3 lasts 10,800,000 ms, above two hours
        // (7,200,000). song.wav is not an mp3. short.mp3 lasts 30,000 ms, below one minute
        // (60,000). That leaves talk.mp3 at 125,000 ms.
        assertEquals(1, list.getChildCount());
        assertEquals("talk.mp3", ((TextView) list.getChildAt(0).findViewById(R.id.file_name)).getText().toString());
        // 125,000 ms is 125 s, which is 2 minutes 5 seconds, shown after the label as "2分5秒".
        assertEquals("时长： 2分5秒", ((TextView) list.getChildAt(0).findViewById(R.id.file_length)).getText().toString());
        server.shutdown();
    }

    /** The phone's audio files as MediaStore answers them (longest first). */
    public static class AudioFiles extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The column names are MediaStore's id, display-name and duration columns.
            MatrixCursor files = new MatrixCursor(new String[]{"_id", "_display_name", "duration"});
            // 3 × 60 × 60 × 1000 = 10,800,000 ms, which is three hours.
            files.addRow(new Object[]{4, "concert.mp3", 3 * 60 * 60 * 1000});
            files.addRow(new Object[]{3, "song.wav", 200000});
            files.addRow(new Object[]{1, "talk.mp3", 125000});
            files.addRow(new Object[]{2, "short.mp3", 30000});
            // The uri, projection, selection and sort order are all ignored, so every query gets
            // these same four rows, longest first. Any filtering seen in the list is therefore
            // done by the page itself.
            return files;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The page only reads, so insert, delete and update are inert here.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
