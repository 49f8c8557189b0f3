package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Loads data for byte array models by decoding the byte array.
 *
 * @param <Data> The type of data this loader fetches/decodes (InputStream, ByteBuffer).
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

  /**
   * Turns the raw byte array into the Data type when the fetch runs.
   */
  public final ByteArrayDecoder<Data> decoder;

  public ByteArrayLoader(ByteArrayDecoder<Data> decoder) {
    this.decoder = decoder;
  }

  @Override
  public ModelLoader.LoadData<Data> buildLoadData(@NonNull byte[] model, int width, int height,
      @NonNull Options LoadOptions) {
    // The cache key wraps the byte array model itself.
    return new ModelLoader.LoadData<>(new ObjectKey(model),
        new ByteArrayFetcher<>(model, decoder));
  }

  @Override
  public boolean handles(@NonNull byte[] model) {
    // Any byte array is accepted, so this loader never refuses a model.
    return true;
  }

  /**
   * Decodes the byte array model.
   *
   * @param <Data> The type of the decoded data.
   */
  public interface ByteArrayDecoder<Data> {
    Data decode(byte[] model);

    Class<Data> getDataClass();
  }

  /**
   * The fetcher to return the decoded data.
   *
   * @param <Data> The type of the data to return.
   */
  public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
    public final byte[] data;
    public final ByteArrayDecoder<Data> decoder;

    public ByteArrayFetcher(byte[] data, ByteArrayDecoder<Data> decoder) {
      this.data = data;
      this.decoder = decoder;
    }

    @Override
    public void loadData(@NonNull Priority priority,
        @NonNull DataFetcher.DataCallback<? super Data> callback) {
      // Decoding runs in the calling thread and reports data at once, so cancel has nothing to
      // stop.
      callback.onDataReady(decoder.decode(data));
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<Data> getDataClass() {
      return decoder.getDataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      // The bytes are already in memory, so they are reported as local data.
      return DataSource.LOCAL;
    }
  }

  /**
   * Factory for loading {@link InputStream}s from byte arrays.
   */
  public static class ByteArrayInputStreamFactory
      implements ModelLoaderFactory<byte[], InputStream> {
    @Override
    public void teardown() {
      // Do nothing.
    }

    @NonNull
    @Override
    public ModelLoader<byte[], InputStream> build(
        @NonNull MultiModelLoaderFactory multiFactory) {
      // The stream reads the model array in place without copying it.
      return new ByteArrayLoader<>(new ByteArrayDecoder<InputStream>() {
        @Override
        public InputStream decode(byte[] model) {
          return new ByteArrayInputStream(model);
        }

        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }
      });
    }
  }

  /**
   * Factory for loading {@link ByteBuffer}s from byte arrays.
   */
  public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {

    @Override
    public void teardown() {
      // Do nothing.
    }

    @NonNull
    @Override
    public ModelLoader<byte[], ByteBuffer> build(
        @NonNull MultiModelLoaderFactory multiFactory) {
      return new ByteArrayLoader<>(new ByteArrayDecoder<ByteBuffer>() {
        @Override
        public ByteBuffer decode(byte[] model) {
          // The wrap shares the model array, so later changes to the array show in the buffer.
          return ByteBuffer.wrap(model);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
          return ByteBuffer.class;
        }
      });
    }
  }
}
