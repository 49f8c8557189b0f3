package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.uri.GetDataSourceException;

public class AssetSchemeUriLoader extends ViewEvent {

    public static final String ASSET_PREFIX = "asset://";

    @NonNull
    public static String toAssetUri(@NonNull String assetResName) {
        // Null or empty names are rejected, so the result is never just the bare prefix.
        if (TextUtils.isEmpty(assetResName)) {
            throw new IllegalArgumentException("Param assetResName is null or empty");
        }

        if (!assetResName.startsWith(ASSET_PREFIX)) {
            assetResName = ASSET_PREFIX + assetResName;
        }

        return assetResName;
    }

    @NonNull
    @Override
    public DataFetcher getDataSource(@NonNull Context context, @NonNull String uri, @Nullable OptionsBundle options) throws GetDataSourceException {
        return new AssetImageSource(context, toCacheKey(uri));
    }

    @NonNull
    @Override
    public String toCacheKey(@NonNull String uri) {
        // A uri without the prefix is returned unchanged, and getDataSource then uses it as the
        // asset name.
        return matches(uri) ? uri.substring(ASSET_PREFIX.length()) : uri;
    }

    @Override
    public boolean matches(@NonNull String uri) {
        return !TextUtils.isEmpty(uri) && uri.startsWith(ASSET_PREFIX);
    }
}
