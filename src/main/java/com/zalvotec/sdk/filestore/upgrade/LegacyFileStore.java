/*
 * Creates or checks for one file and reports how creation ended through CreateFileCallback. The
 * base class works on the File directly. MediaStoreFileStore instead registers the file in
 * MediaStore under relativePath and the file's name. In both, the callback may be null and
 * createFile reports failures through onException rather than throwing them.
 */
package com.zalvotec.sdk.filestore.upgrade;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.FileStoreUpgradeProvider;

public class LegacyFileStore implements FileStoreUpgradeProvider {

    /**
     * 上下文
     */
    public final Context context;

    /**
     * 相对路径
     */
    public final String relativePath;

    /**
     * 文件
     */
    public final File file;

    public LegacyFileStore(@NonNull Context context,@NonNull String relativePath, @NonNull File file) {
        this.context = context;
        this.relativePath = relativePath;
        this.file = file;
    }

    @Override
    public void createFile(@Nullable CreateFileCallback callback) {
        try {
            // createNewFile returns false when the file already exists, which is reported as
            // onFileExist.
            boolean newFile = file.createNewFile();
            if (newFile && callback != null) {
                callback.onFileCreated();
            } else if (!newFile && callback != null) {
                callback.onFileExist();
            }
        } catch (IOException e) {
            // The IOException comes from createNewFile, for example when the parent directory does
            // not exist.
            if (callback != null) {
                callback.onException(e);
            }
        }
    }

    @Override
    public boolean isFileExist() {
        // Checks only the path on disk and does not consult MediaStore.
        return file.exists();
    }

    public static class MediaStoreFileStore extends LegacyFileStore {
        public MediaStoreFileStore(@NonNull Context context,@NonNull String relativePath, @NonNull File file) {
            super(context, relativePath, file);
        }

        @Override
        public void createFile(@Nullable CreateFileCallback callback) {
            try {
                ContentResolver contentResolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                // The row is placed under relativePath with the file's own name; the directory
                // part of file is not used here.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                Uri uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
                if (uri != null) {
                    OutputStream outputStream = contentResolver.openOutputStream(uri);
                    // A single zero byte is written so the new entry has content.
                    outputStream.write(0);
                    outputStream.flush();
                    outputStream.close();
                    // The stored DISPLAY_NAME is read back because MediaStore can store the row
                    // under another name when the requested one is already taken in that path.
                    Cursor cursor = contentResolver.query(uri, null, null, null, null);
                    if (cursor.moveToNext()) {
                        String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                        // Example: a name already present in relativePath can come back with a
                        // suffix added. That mismatch counts as an existing file, so onFileExist
                        // fires and the extra row is deleted.
                        if (TextUtils.equals(displayName, file.getName())) {
                            if (callback != null) {
                                callback.onFileCreated();
                            }
                        } else {
                            if (callback != null) {
                                callback.onFileExist();
                            }
                            contentResolver.delete(uri, null, null);
                        }
                    } else {
                        callback.onException(new IOException("contentResolver insert succeed but query fail"));
                    }
                    cursor.close();
                } else if (callback != null) {
                    callback.onFileExist();
                }
            } catch (Exception e) {
                // Any failure from the insert, the stream or the query goes to onException when a
                // callback is given.
                if (callback != null) {
                    callback.onException(e);
                }
            }
        }

        @Override
        public boolean isFileExist() {
            boolean result = false;
            try {
                // Matches rows whose RELATIVE_PATH and DISPLAY_NAME exactly equal relativePath and
                // the file name, passed as selection arguments.
                Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                        new String[]{MediaStore.MediaColumns._ID},
                        MediaStore.MediaColumns.RELATIVE_PATH + "=? and " + MediaStore.MediaColumns.DISPLAY_NAME + " =?",
                        new String[]{relativePath, file.getName()}, null);
                // One or more matching rows counts as existing; a failed query is printed and
                // leaves the result false.
                result = cursor.moveToNext();
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
}
