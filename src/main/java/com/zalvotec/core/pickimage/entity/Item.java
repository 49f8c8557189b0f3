/*
 * Holds one media item and can build it from explicit values, a local file path, a MediaStore
 * cursor row or a Parcel. The file and cursor constructors both derive the kind from the mime
 * type's prefix. The cursor constructor also picks the content uri from that kind. Identity is the
 * uri alone: equals and hashCode ignore type, size and the isDel mark, so lookups in lists and
 * sets match by uri.
 */
package com.zalvotec.core.pickimage.entity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.io.File;
import java.net.URLConnection;

/**
 * One picked media item: its uri, kind (1 image, 3 video, 0 other), mime type, size and duration, and the
 * isDel mark a selection sets when the user removes it again.
 */
public class Item implements Parcelable {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 3;

    private final Uri uri;
    private final int type;
    private final String mimeType;
    private final long size;
    private final long duration;
    /**
     * Not final and not set by any constructor but the Parcel one, so it starts at 0.
     */
    private int isDel;

    public Item(Uri uri, int type, String mimeType, long size, long duration) {
        this.uri = uri;
        this.type = type;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
    }

    /** A local file, e.g. a cropped picture; the kind follows the file name's mime type. */
    public Item(String filePath) {
        uri = Uri.fromFile(new File(filePath));
        // The mime type is guessed from the file name only. A null guess gives kind 0.
        mimeType = URLConnection.guessContentTypeFromName(filePath);
        type = mimeType == null ? 0 : mimeType.startsWith("video/") ? TYPE_VIDEO : mimeType.startsWith("image/") ? TYPE_IMAGE : 0;
        // File.length gives 0 for a file that does not exist.
        size = new File(filePath).length();
        duration = 0;
    }

    /** From a MediaStore row with the columns _ID, MIME_TYPE, SIZE and DURATION. */
    public Item(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
        mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
        size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
        duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
        // A null mime type is neither video nor image, so the item gets kind 0 and a uri under the
        // generic files collection.
        boolean video = mimeType != null && mimeType.startsWith("video/");
        boolean image = mimeType != null && mimeType.startsWith("image/");
        type = video ? TYPE_VIDEO : image ? TYPE_IMAGE : 0;
        Uri base = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : image ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external");
        // For example, a video row with _ID 42 gets the video collection uri with 42 appended.
        uri = ContentUris.withAppendedId(base, id);
    }

    protected Item(Parcel in) {
        // Fields are read in the same order writeToParcel writes them; changing one order without
        // the other corrupts every field after it.
        uri = in.readParcelable(Uri.class.getClassLoader());
        type = in.readInt();
        mimeType = in.readString();
        size = in.readLong();
        duration = in.readLong();
        isDel = in.readInt();
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeInt(type);
        dest.writeString(mimeType);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeInt(isDel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Uri getUri() {
        return uri;
    }

    public Uri getContentUri() {
        return uri;
    }

    /** The file path of a file:// item; null for content uris. */
    public String getFilePath() {
        return uri != null && "file".equals(uri.getScheme()) ? uri.getPath() : null;
    }

    public boolean isImage() {
        return type == TYPE_IMAGE;
    }

    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Item)) {
            return false;
        }
        Item other = (Item) object;
        // Two items with null uris are equal to each other.
        return uri == null ? other.uri == null : uri.equals(other.uri);
    }

    @Override
    public int hashCode() {
        return uri == null ? 0 : uri.hashCode();
    }
}
