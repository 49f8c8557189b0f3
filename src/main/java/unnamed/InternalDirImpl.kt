/*
 * Returns the app context's private files and cache directories as roots, and hands typed
 * subdirectory lookups to CacheDirProvider.Defaults, passing itself as the provider.
 */
package unnamed

import com.zalvotec.sdk.filestore.WBDirType
import java.io.File

/**
 * 应用私有目录（/data/data/包名/files、cache），按 WBDirType 分子目录
 */
object InternalDirImpl : CacheDirProvider {
    override fun getFilesRoot(): File? = AppEnv.instance.getContext().filesDir

    override fun getCacheRoot(): File? = AppEnv.instance.getContext().cacheDir

    override fun getCacheDir(type: WBDirType, name: String?): File? =
        CacheDirProvider.Defaults.getCacheDir(this, type, name)

    override fun getFileDir(type: WBDirType, name: String?): File? =
        CacheDirProvider.Defaults.getFileDir(this, type, name)
}
