package unnamed;

/**
 * Offline package zips bundled in the app's assets, installed by OfflinePackageManager on a first
 * run when OfflineConfig names an asset. This build bundles none.
 */
public final class AssetConfig {
    public static final String[] assetNames = new String[0];

    private AssetConfig() {
    }
}
