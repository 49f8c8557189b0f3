/*
 * Provides a Glide model loader for File models. buildLoadData keys each request by the File and
 * returns a fetcher that opens it through a pluggable FileOpener. The two factory subclasses build
 * the loader with an opener for InputStream or a read-only ParcelFileDescriptor. The fetcher keeps
 * what it opened in a field between loadData and cleanup, and cleanup closes it through the same
 * opener.
 */
package unnamed;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * Loads data of a given type directly from a {@link File}.
 *
 * @param <Data> the type of data that will be obtained for a given {@link File}.
 */
public class FileLoader<Data> implements ModelLoader<File, Data> {
    /**
     * Debug output on a failed open appears only when Log.isLoggable allows DEBUG for this tag.
     */
    public static final String TAG = "FileLoader";

    public final FileOpener<Data> fetcherFactory;

    public FileLoader(FileOpener<Data> fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull File model, int width,
                                        int height, @NonNull Options options) {
        // ObjectKey over the File makes the cache key follow File equality, i.e. its path. Width,
        // height and options affect neither the key nor the fetch.
        return new LoadData<>(new ObjectKey(model), new FileDataFetcher<>(model, fetcherFactory));
    }

    @Override
    public boolean handles(@NonNull File model) {
        // Accepts every File, existing or not; a missing file surfaces only later, as onLoadFailed
        // from the fetcher.
        return true;
    }


    /**
     * Allows opening a resource for reading given a {@link File}
     *
     * @param <Data> The type of data returned.
     */
    public interface FileOpener<Data> {
        /**
         * Returns the class of the opened data.
         */
        Class<Data> getDataClass();
        /**
         * Opens a resource for reading.
         *
         * @param file The file to open.
         * @return The opened resource.
         * @throws FileNotFoundException
         */
        Data open(File file) throws FileNotFoundException;

        /**
         * Closes the opened resource.
         *
         * @param data the resource opened from {@link #open}
         * @throws IOException
         */
        void close(Data data) throws IOException;
    }

    /**
     * Base factory for loading data from {@link File}.
     */
    public static class FileDataFactory<Data> implements ModelLoaderFactory<File, Data> {
        public final FileOpener<Data> opener;

        public FileDataFactory(FileOpener<Data> opener) {
            this.opener = opener;
        }

        @Override
        @NonNull
        public final ModelLoader<File, Data> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Each build returns a new loader sharing the same opener; multiFactory is not
            // consulted.
            return new FileLoader<>(opener);
        }

        @Override
        public final void teardown() {
            // Do nothing.
        }
    }

    public static class FileInputStreamFactory extends FileDataFactory<InputStream> {
        public FileInputStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    // A missing or unreadable file throws FileNotFoundException here, which
                    // loadData turns into onLoadFailed.
                    return new FileInputStream(file);
                }

                @Override
                public void close(InputStream data) throws IOException {
                    data.close();
                }
            });
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from {@link File}s.
     */
    public static class ParcelFileDescriptorFactory extends FileDataFactory<ParcelFileDescriptor> {
        public ParcelFileDescriptorFactory() {
            super(
                    new FileOpener<ParcelFileDescriptor>() {
                        @Override
                        public Class<ParcelFileDescriptor> getDataClass() {
                            return ParcelFileDescriptor.class;
                        }

                        @Override
                        public ParcelFileDescriptor open(File file)
                                throws FileNotFoundException {
                            // Opened read-only; the descriptor is released through close, which
                            // cleanup calls.
                            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                        }

                        @Override
                        public void close(ParcelFileDescriptor data) throws IOException {
                            data.close();
                        }
                    });
        }
    }

    public static final class FileDataFetcher<Data> implements DataFetcher<Data> {
        public final FileOpener<Data> opener;
        public final File file;
        /**
         * Null until an open succeeds. A failed open leaves the previous value in place, and
         * cleanup closes whatever is set.
         */
        public Data data;

        public FileDataFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public void loadData(
                @NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            // Only FileNotFoundException is caught; any runtime exception from the opener or the
            // callback leaves loadData.
            try {
                data = opener.open(file);
                callback.onDataReady(data);
            } catch (FileNotFoundException e) {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Failed to open file", e);
                }
                callback.onLoadFailed(e);
            }
        }

        /**
         * The open runs synchronously inside loadData, so nothing is in flight for cancel to stop.
         */
        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return opener.getDataClass();
        }

        @Override
        public void cleanup() {
            if (data != null) {
                try {
                    // IOException on close is swallowed, so cleanup never throws.
                    opener.close(data);
                } catch (IOException e) {
                    // Ignored.
                }
            }
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            // LOCAL tells Glide the data came from the device rather than a remote source.
            return DataSource.LOCAL;
        }
    }
}
