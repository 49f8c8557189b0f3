/*
 * Copies a local image into the shared MediaStore images collection under DCIM or Pictures and
 * returns the new content Uri. Both public entry points only choose the standard directory and
 * pass everything to savePhoto. savePhoto picks a MIME type from the file suffix and builds the
 * row's values: RELATIVE_PATH on Android Q and later, or an absolute DATA path in a folder it
 * creates on older versions. It then inserts the row, streams the bytes into it and may delete the
 * source.
 */
package com.zalvotec.sdk.filestore

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.Keep
import java.io.File
import java.io.FileInputStream
import unnamed.AppEnv

@Keep
class WBPhotoStore private constructor() {

    @Keep
    companion object {
        // app外访问
        @JvmStatic
        @JvmOverloads
        fun saveToDCIM(
                context: Context,
                cacheFile: File,
                deleteSource: Boolean = true,
                subDir: String? = AppEnv.instance.getDefaultDirName()
        ): Uri? {
            // The default subDir is read from AppEnv at each call. An explicit null puts the image
            // straight into DCIM on Q and later, but into the default folder before Q.
            return savePhoto(
                    context,
                    cacheFile,
                    deleteSource,
                    subDir,
                    Environment.DIRECTORY_DCIM
            )
        }

        @JvmStatic
        @JvmOverloads
        fun saveToPictures(
                context: Context,
                cacheFile: File,
                deleteSource: Boolean = true,
                subDir: String?  = AppEnv.instance.getDefaultDirName()
        ): Uri? {
            // Same flow as saveToDCIM, with Pictures as the top-level directory.
            return savePhoto(
                    context,
                    cacheFile,
                    deleteSource,
                    subDir,
                    Environment.DIRECTORY_PICTURES
            )
        }

        /**
         * Returns null only when the insert fails. If openOutputStream returns null, the empty
         * row's Uri is still returned and the source is kept.
         */
        private fun savePhoto(
                context: Context,
                file: File,
                deleteSource: Boolean = true,
                subDir: String?,
                directory: String
        ): Uri? {
            val name = file.name
            // The suffix starts at the last dot, so "a.b.png" yields ".png"; matching is
            // case-sensitive, so ".PNG" is jpeg.
            val index = name.lastIndexOf(".")
            // Used when there is no dot or the suffix is not matched, so "photo.webp" is stored as
            // image/jpeg.
            var type = "image/jpeg"
            if (index != -1) {
                val suffix = name.substring(index)
                when (suffix) {
                    ".png" -> {
                        type = "image/png"
                    }
                    ".gif" -> {
                        type = "image/gif"
                    }
                }
            }

            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            values.put(MediaStore.Images.Media.MIME_TYPE, type)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // For example, directory "DCIM" with subDir "Camera" gives "DCIM/Camera".
                val path = if (subDir == null) directory else "$directory${File.separator}$subDir"
                values.put(MediaStore.Images.Media.RELATIVE_PATH, path)
            } else {
                // Before Q the file goes under the public directory plus subDir, and a null
                // subDir falls back to the default name.
                val externalStorageDir = File(Environment.getExternalStoragePublicDirectory(directory), subDir ?: AppEnv.instance.getDefaultDirName())
                // Before Q the absolute path in DATA must point into a real folder, so that folder
                // is made here.
                if (externalStorageDir.exists()) {
                    // 路径已存在，但是不是文件夹
                    if (!externalStorageDir.isDirectory) {
                        // A plain file with the folder's name is removed so mkdirs can create the
                        // directory. The results of delete and mkdirs are not checked.
                        externalStorageDir.delete()
                        externalStorageDir.mkdirs()
                    }
                } else {
                    externalStorageDir.mkdirs()
                }
                // The path is the folder plus the source name, e.g. ".../DCIM/MyApp/a.png".
                values.put(MediaStore.Images.Media.DATA, File(externalStorageDir, file.name).absolutePath)
            }

            // If the insert yields null, nothing is copied and the source file is left in place.
            val extraUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            context.contentResolver.openOutputStream(extraUri)?.use {
                FileInputStream(file).use { input ->
                    input.copyTo(it)
                    // Deletion runs only after copyTo returns. If the copy throws, the exception
                    // propagates and the source is kept.
                    if (deleteSource) {
                        file.delete()
                    }
                }
            }

            return extraUri
        }
    }
}
