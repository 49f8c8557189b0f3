/*
 * Reads both roots from the app Context on every call, and hands typed directory lookups to
 * CacheDirProvider.Defaults with this object as the provider.
 */
package unnamed

import com.zalvotec.sdk.filestore.WBDirType
import java.io.File

/**
 * 应用外部私有目录（Android/data/包名/files、cache），外部存储不可用时为 null，按 WBDirType 分子目录
 */
object ExternalDirImpl : CacheDirProvider {
    /**
     * Passing null asks for the files root itself rather than a typed subdirectory.
     */
    override fun getFilesRoot(): File? = AppEnv.instance.getContext().getExternalFilesDir(null)

    override fun getCacheRoot(): File? = AppEnv.instance.getContext().externalCacheDir

    override fun getCacheDir(type: WBDirType, name: String?): File? =
        CacheDirProvider.Defaults.getCacheDir(this, type, name)

    override fun getFileDir(type: WBDirType, name: String?): File? =
        CacheDirProvider.Defaults.getFileDir(this, type, name)
}
