/*
 * Exposes app-specific internal and external cache and file directories to Java and Kotlin
 * callers, each optionally narrowed by a sub-directory. Each getter passes its arguments to
 * InternalDirImpl or ExternalDirImpl and turns a null result into File(""). The provider name is
 * built from the package name in AppEnv.
 */
package com.zalvotec.sdk.filestore

import androidx.annotation.Keep
import java.io.File
import unnamed.AppEnv
import unnamed.ExternalDirImpl
import unnamed.InternalDirImpl

@Keep
class WBFileStore private constructor() {

    @Keep
    companion object {

        @JvmStatic
        @JvmOverloads
        fun getInternalCacheDir(
                wbDirType: WBDirType,
                subDir: String? = null
        ): File {
            // A null lookup becomes File(""), so callers never get null but must not assume the
            // returned path exists; the three getters below use the same fallback.
            val file = InternalDirImpl.getCacheDir(wbDirType, subDir)
            return file ?: File("")
        }

        @JvmStatic
        @JvmOverloads
        fun getInternalFileDir(
                wbDirType: WBDirType,
                subDir: String? = null
        ): File {
            val file = InternalDirImpl.getFileDir(wbDirType, subDir)
            return file ?: File("")
        }

        @JvmStatic
        @JvmOverloads
        fun getExternalCacheDir(
                wbDirType: WBDirType,
                subDir: String? = null
        ): File {
            val file = ExternalDirImpl.getCacheDir(wbDirType, subDir)
            return file ?: File("")
        }

        @JvmStatic
        @JvmOverloads
        fun getExternalFileDir(
                wbDirType: WBDirType,
                subDir: String? = null
        ): File {
            val file = ExternalDirImpl.getFileDir(wbDirType, subDir)
            return file ?: File("")
        }

        @JvmStatic
        fun getFileProvider(): String {
            // The result is the package name plus ".FileStoreFileProvider", e.g.
            // "com.example.app.FileStoreFileProvider".
            return "${AppEnv.instance.getContext().packageName}.FileStoreFileProvider"
        }

    }

}
