/*
 * Serves a fake media store through a ContentProvider registered under MediaStore's authority,
 * opens MatisseActivity with the intent PickImage.PickerBuilder starts, and drives the grid by
 * tapping. The provider returns the same two image rows for every query, so the grid holds a
 * camera cell plus two images. The first test ticks the image at position 1, applies, and checks
 * the caller's result uri. The second limits the pick to one image and one video, and checks that
 * the apply button keeps its plain label. grid() finds the RecyclerView inside
 * MediaSelectionFragment and is polled because the media load is asynchronous.
 */
package com.zalvotec.core.pickimage.album.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.pickimage.PickImage;
import com.zalvotec.core.pickimage.R;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;

/**
 * The image picker (MatisseActivity): opened as PickImage starts it, it lists the images of the device's media
 * store; the picked one goes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MatisseActivityTest {
    /** The device's media store: two images in the camera album. */
    public static class MediaStoreRows extends ContentProvider {
        /**
         * Ignores the uri, selection, arguments and sort order: every query gets the same two
         * rows, filled only for the columns asked for.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Using the caller's projection as the cursor's columns keeps every column index the
            // reader looks up valid.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A MatrixCursor keeps rows in the order they are added, so id 42 always comes first
            // whatever order was requested.
            for (long id : new long[]{42, 41}) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        // The id is what the first test expects at the end of the returned uri,
                        // e.g. ".../images/media/42".
                        case MediaStore.Files.FileColumns._ID: row[i] = id; break;
                        case MediaStore.Files.FileColumns.MEDIA_TYPE: row[i] = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[i] = "image/jpeg"; break;
                        // A non-zero size in bytes, 2048, for each image.
                        case MediaStore.MediaColumns.SIZE: row[i] = 2048L; break;
                        // The bucket columns are matched by name; both rows share bucket 7,
                        // "Camera".
                        case "bucket_id": row[i] = 7L; break;
                        case "bucket_display_name": row[i] = "Camera"; break;
                        // Any other requested column gets 0 rather than being left null.
                        default: row[i] = 0;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * Returning true reports the provider as ready; the remaining overrides are no-op stubs,
         * so the picker only reads from this store.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void listsTheMediaStoreImagesAndReturnsThePickedOne() throws Exception {
        // Registering under MediaStore.AUTHORITY makes the resolver's media store queries reach
        // MediaStoreRows.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreRows());
        // A plain AppCompatActivity is the caller whose started intent and request code are
        // captured.
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // On sdk 35 the picker reads images under READ_MEDIA_IMAGES, granted here before it opens.
        shadowOf(caller.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        // Up to nine picks, request code 5; the builder only starts the picker for a result from
        // the caller.
        new PickImage.PickerBuilder().setMaxSelectable(9).setResources(caller.getResources()).start(caller, 5);
        // The intent is taken from the caller's shadow and used to build the real picker activity.
        Intent open = shadowOf(caller).getNextStartedActivityForResult().intent;
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, open).setup().get();
        // the camera cell, then the two images, newest first
        TestHost.waitUntil(() -> grid(picker) != null && grid(picker).getChildCount() == 3);
        RecyclerView grid = grid(picker);
        assertNotNull(grid);
        assertEquals(3, grid.getChildCount());

        // tick the newest image, then "apply": the caller gets its content uri
        TestViews.tap(((ViewGroup) grid.getChildAt(1)).getChildAt(1));
        // Apply sends the ticked item back; the result is read from the picker's shadow.
        TestViews.tap(picker.findViewById(R.id.button_apply));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // getOutputUris reads the list of picked uris out of the result intent.
        List<Uri> picked = PickImage.PickerBuilder.getOutputUris(shadowOf(picker).getResultIntent());
        assertEquals(1, picked.size());
        // The ticked cell at position 1 is the first row, id 42, as a media store content uri.
        assertEquals(Uri.parse("content://media/external/images/media/42"), picked.get(0));
    }

    @Test
    public void oneImageAndOneVideoAtMostPicksLikeASinglePick() throws Exception {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreRows());
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(caller.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        // setMaxSelectableByType(1, 1) allows at most one image and one video.
        new PickImage.PickerBuilder().setMaxSelectableByType(1, 1).setResources(caller.getResources()).start(caller, 5);
        Intent open = shadowOf(caller).getNextStartedActivityForResult().intent;
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, open).setup().get();
        // Waits for the camera cell and both images, as in the first test.
        TestHost.waitUntil(() -> grid(picker) != null && grid(picker).getChildCount() == 3);

        // with one image allowed, the ticked image is the whole pick: "apply" carries no count
        TestViews.tap(((ViewGroup) grid(picker).getChildAt(1)).getChildAt(1));
        // With at most one image, ticking one makes it the whole pick.
        TextView apply = picker.findViewById(R.id.button_apply);
        // The label equals the plain default text, with no selected count added.
        assertEquals(picker.getString(R.string.button_sure_default), apply.getText().toString());
    }

    /** The picker's media grid. */
    public static RecyclerView grid(MatisseActivity picker) {
        // Scans the picker's fragments for MediaSelectionFragment and returns null until it is
        // attached, which is why callers check for null before counting children.
        for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (f instanceof MediaSelectionFragment) return ((MediaSelectionFragment) f).recyclerView;
        }
        return null;
    }
}
