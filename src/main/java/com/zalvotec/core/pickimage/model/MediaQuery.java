/*
 * Builds MediaStore queries over the external files collection, filtered to images, videos or both
 * as the picker config asks and sorted newest first by modification date. queryAlbums runs one
 * pass over every matching file and groups the rows into buckets in memory. It returns a
 * MatrixCursor whose first row is the all-media album. queryMedia returns the resolver's cursor
 * for one album, or for all media.
 */
package com.zalvotec.core.pickimage.model;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zalvotec.core.pickimage.entity.Album;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AlbumPickerConfig;

/**
 * MediaStore queries of the picker: the albums (buckets) with their cover and count, the first
 * row being the album of everything, and the images and videos of one album, newest first.
 */
public final class MediaQuery {
    public static final Uri FILES_URI = MediaStore.Files.getContentUri("external");
    public static final String BUCKET_ID = "bucket_id";
    public static final String BUCKET_NAME = "bucket_display_name";
    public static final String ORDER_BY = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";
    public static final String[] MEDIA_COLUMNS = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.Video.VideoColumns.DURATION};

    /**
     * Images, videos or both, as the picker config asks; empty files are left out.
     */
    public static String mediaSelection() {
        AlbumPickerConfig config = AlbumPickerConfig.getInstance();
        // For example, with neither image-only nor video-only set, the selection is images OR
        // videos, AND a size above 0.
        String sizeOk = MediaStore.MediaColumns.SIZE + ">0";
        String image = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        String video = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        if (config.isImageOnly()) {
            return image + " AND " + sizeOk;
        }
        if (config.isVideoOnly()) {
            return video + " AND " + sizeOk;
        }
        return "(" + image + " OR " + video + ") AND " + sizeOk;
    }

    /**
     * Any media type other than video is given an uri under the images collection.
     */
    public static Uri contentUri(long id, int mediaType) {
        Uri base = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return ContentUris.withAppendedId(base, id);
    }

    /**
     * Rows of _ID (the album spinner's CursorAdapter needs it), COLUMN_ID, COLUMN_NAME, COLUMN_URI and COLUMN_COUNT as
     * Album reads them.
     */
    public static Cursor queryAlbums(Context context, String allAlbumName) {
        // _ID of each bucket row holds the bucket id string, and the all row holds ALBUM_ID_ALL.
        MatrixCursor result = new MatrixCursor(new String[]{MediaStore.Files.FileColumns._ID, Album.COLUMN_ID, Album.COLUMN_NAME, Album.COLUMN_URI, Album.COLUMN_COUNT});
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        String allCover = null;
        long total = 0;
        // The query is sorted newest first, so the first file seen in each bucket is its newest
        // and becomes its cover.
        Cursor cursor = context.getContentResolver().query(FILES_URI,
                new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE, BUCKET_ID, BUCKET_NAME},
                mediaSelection(), null, ORDER_BY);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    String cover = contentUri(id, cursor.getInt(1)).toString();
                    String bucketId = String.valueOf(cursor.getLong(2));
                    // The LinkedHashMap keeps buckets in the order they first appear, which orders
                    // them by their newest file. Example: rows A in bucket 5, B in bucket 7, C in
                    // bucket 5 give bucket 5 with count 2 and cover A, then bucket 7 with count 1
                    // and cover B.
                    Object[] row = buckets.get(bucketId);
                    if (row == null) {
                        buckets.put(bucketId, new Object[]{bucketId, bucketId, cursor.getString(3), cover, 1L});
                    } else {
                        // Counts are stored as Long objects, so the cast and add box a new Long
                        // into the row.
                        row[4] = (Long) row[4] + 1;
                    }
                    // The all album takes the newest file overall as its cover; in the example
                    // above that is A, with total 3.
                    if (allCover == null) {
                        allCover = cover;
                    }
                    total++;
                }
            } finally {
                cursor.close();
            }
        }
        // With no cursor or no matching files, only this row is returned, with count 0 and an
        // empty cover string.
        result.addRow(new Object[]{Album.ALBUM_ID_ALL, Album.ALBUM_ID_ALL, allAlbumName, allCover == null ? "" : allCover, total});
        for (Object[] row : buckets.values()) {
            result.addRow(row);
        }
        return result;
    }

    /**
     * Rows of _ID, MIME_TYPE, SIZE and DURATION as Item reads them.
     */
    public static Cursor queryMedia(Context context, Album album) {
        String selection = mediaSelection();
        String[] args = null;
        // A null album or the all album gets no bucket filter; otherwise the bucket id is bound as
        // a query argument.
        if (album != null && !album.isAll()) {
            selection = selection + " AND " + BUCKET_ID + "=?";
            args = new String[]{album.getId()};
        }
        // The resolver may return null, which the caller reports as a reset.
        return context.getContentResolver().query(FILES_URI, MEDIA_COLUMNS, selection, args, ORDER_BY);
    }
}
