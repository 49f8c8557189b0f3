package com.zalvotec.core.pickimage.entity;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * One media album (a bucket of the media store), read from a row of the album cursor. The cursor
 * has the bucket id, display name, cover uri and item count columns named below; the "all" album
 * has the id ALBUM_ID_ALL.
 */
public class Album implements Parcelable {
    public static final String ALBUM_ID_ALL = String.valueOf(-1);
    public static final String COLUMN_ID = "bucket_id";
    public static final String COLUMN_NAME = MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_COUNT = "count";

    public String id;
    public Uri coverUri;
    public String displayName;
    public long count;

    public Album(String id, Uri coverUri, String displayName, long count) {
        this.id = id;
        this.coverUri = coverUri;
        this.displayName = displayName;
        this.count = count;
    }

    public Album(Cursor cursor) {
        swapCursor(cursor);
    }

    protected Album(Parcel source) {
        id = source.readString();
        coverUri = source.readParcelable(Uri.class.getClassLoader());
        displayName = source.readString();
        count = source.readLong();
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };

    /** Points this album at the cursor's current row. */
    public void swapCursor(Cursor cursor) {
        id = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ID));
        String uri = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URI));
        coverUri = uri == null ? null : Uri.parse(uri);
        displayName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME));
        count = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_COUNT));
    }

    public String getId() {
        return id;
    }

    public Uri getContentCoverPathUri() {
        return coverUri;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getCount() {
        return count;
    }

    /** One more item, e.g. the camera entry shown at the top of the "all" album. */
    public void addCount() {
        count++;
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(id);
    }

    public boolean isEmpty() {
        return count == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(coverUri, 0);
        dest.writeString(displayName);
        dest.writeLong(count);
    }
}
