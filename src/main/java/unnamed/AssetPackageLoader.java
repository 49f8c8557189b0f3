/*
 * Turns a JSON package description bundled in the app's assets into a PackageInfo, but only when
 * it is newer than an installed description. load reads and parses the asset, reads any installed
 * description at the path PackagePaths derives from the bundled id and version, and compares the
 * two versions. If the bundled one wins, the asset is copied to a temporary path and its MD5 is
 * computed. Each failed step returns null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.sdk.offline.core.PackageInfo;
import com.zalvotec.sdk.offline.core.ResourceInfoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class AssetPackageLoader implements AssetLoader {

    /**
     * Supplies the AssetManager for openAsset and the base for the PackagePaths lookups in load.
     */
    public Context context;

    public AssetPackageLoader(Context context) {
        this.context = context;
    }

    /**
     * Returns null instead of throwing when the asset cannot be opened, so callers only need a
     * null check.
     */
    public final InputStream openAsset(String fileName) {
        InputStream asset = null;
        try {
            asset = this.context.getAssets().open(fileName);
        } catch (IOException ignored) {
        }
        if (asset == null) {
            return null;
        }
        return asset;
    }

    @Override
    public PackageInfo load(String packageFileName) {
        InputStream stream = null;
        stream = openAsset(packageFileName);
        if (stream == null) {
            return null;
        }
        // Reading consumes this stream, which is why the asset is opened a second time before the
        // copy.
        String text = PackagePaths.readText(stream);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        ResourceInfoEntity pkgSourceEntity = JsonParser2.fromJson(text, ResourceInfoEntity.class);
        if (pkgSourceEntity == null) {
            return null;
        }
        File spc = new File(
                PackagePaths.getPackageFilePath(
                        this.context,
                        pkgSourceEntity.getPackageId(),
                        pkgSourceEntity.getVersion()
                )
        );
        FileInputStream oldStream = null;
        // With no installed file, oldStream stays null, pkgCurrentEntity stays null and the
        // version check is skipped.
        if (spc.exists()) {
            try {
                oldStream = new FileInputStream(spc);
            } catch (FileNotFoundException ignored) {
            }
        }

        String oldText = null;
        if (oldStream != null) {
            oldText = PackagePaths.readText(oldStream);
        }
        ResourceInfoEntity pkgCurrentEntity = null;
        if (!TextUtils.isEmpty(oldText)) {
            pkgCurrentEntity = JsonParser2.fromJson(oldText, ResourceInfoEntity.class);
        }

        // the bundled package is only used when it is newer than the installed one
        if (pkgCurrentEntity != null && (pkgSourceEntity.getVersion() - pkgCurrentEntity.getVersion()) <= 0) {
            // Equal versions are rejected too: bundled 5 against installed 5 gives 0, which is not
            // above zero.
            return null;
        }
        String tempPath = PackagePaths.getPackageTempPath(
                context,
                pkgSourceEntity.getPackageId(),
                pkgSourceEntity.getVersion()
        );

        InputStream inputStream = openAsset(packageFileName);
        if (inputStream == null) {
            return null;
        }

        if (!PackagePaths.copyStreamToFile(inputStream, tempPath)) {
            return null;
        }
        PackagePaths.closeQuietly(inputStream);
        // A null or empty digest aborts with null, so a temporary copy that cannot be hashed
        // yields no PackageInfo.
        String md5 = Md5Utils.getFileMd5(new File(tempPath));
        if (TextUtils.isEmpty(md5)) {
            return null;
        }
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.setPackageId(pkgSourceEntity.getPackageId());
        packageInfo.setStatus(1);
        return packageInfo;
    }
}
