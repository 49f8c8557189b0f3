package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.Options;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A Uri loader that loads inputstreams and file descriptors for local assets contained in the {@code
 * file:///android_asset/} directory.
 *
 * @param <Data> The type of data loaded by this loader.
 */
public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
  /**
   * PREFIX_LENGTH is 22, the length of this prefix.
   */
  public static final String ASSET_PREFIX = "file:///android_asset/";
  public static final int PREFIX_LENGTH = ASSET_PREFIX.length();

  /**
   * An interface for fetching data from asset uris using an underlying {@link
   * AssetManager}- backed class like {@link InputStream} or {@link
   * AssetFileDescriptor}.
   *
   * @param <Data> The type of data that will be loaded.
   */
  public interface FetcherFactory<Data> {
    DataFetcher<Data> build(AssetManager assetManager, String path);
  }

  public static final String ASSET_HOST = "android_asset";
  public final AssetManager assetManager;
  public final FetcherFactory<Data> factory;

  public AssetUriLoader(AssetManager assetManager, FetcherFactory<Data> factory) {
    this.assetManager = assetManager;
    this.factory = factory;
  }

  @Override
  public LoadData<Data> buildLoadData(
      @NonNull Uri uri, int width, int height, @NonNull Options options) {
    return new LoadData<>(
        new ObjectKey(uri), factory.build(assetManager, uri.toString().substring(PREFIX_LENGTH)));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return "file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && ASSET_HOST.equals(uri.getPathSegments().get(0));
  }

  /**
   * An {@link ModelLoaderFactory} for loading {@link
   * AssetFileDescriptor}s from asset Uris.
   */
  public static class AssetFileDescriptorFactory
      implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
          FetcherFactory<AssetFileDescriptor> {
    public final AssetManager assetManager;

    public AssetFileDescriptorFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    @NonNull
    public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      // The factory passes itself as the FetcherFactory, so the loader builds fetchers through
      // build below.
      return new AssetUriLoader<AssetFileDescriptor>(assetManager, this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

    @Override
    public DataFetcher<AssetFileDescriptor> build(AssetManager assetManager, String path) {
      return new FileDescriptorAssetPathFetcher(assetManager, path);
    }
  }

  /**
   * An {@link ModelLoaderFactory} for loading {@link InputStream}
   * data from asset Uris.
   */
  public static class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>,
      FetcherFactory<InputStream> {
    public final AssetManager assetManager;

    public AssetStreamFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    @NonNull
    public ModelLoader<Uri, InputStream> build(
        MultiModelLoaderFactory multiFactory) {
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

    @Override
    public DataFetcher<InputStream> build(AssetManager assetManager, String path) {
      return new StreamAssetPathFetcher(assetManager, path);
    }
  }
}
