package unnamed;

import com.zalvotec.sdk.offline.core.PackageInfo;

/**
 * Unpacks an offline package zip bundled in the app's assets.
 */
public interface AssetLoader {
    /**
     * The package info of the unpacked asset, or null when it could not be loaded.
     */
    PackageInfo load(String assetName);
}
