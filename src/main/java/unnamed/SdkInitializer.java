/*
 * Bridges FileDownloader's creator interfaces into OkDownload. Builder.apply() sets up
 * FileDownloader with the context, wraps whichever creators were stored into OkDownload factories
 * through outputStreamFactory and connectionFactory, and installs one OkDownload built from them.
 * The wrappers keep no state of their own: every stream or connection call goes to the object the
 * creator returned, and exceptions the OkDownload interfaces cannot declare are converted to ones
 * they can.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.services.ForegroundServiceConfig;
import com.liulishuo.filedownloader.stream.FileDownloadOutputStream;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.file.DownloadOutputStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

/**
 * Start-up set-up of the downloaders, shaped like the InitCustomMaker / commit() of FileDownloader's
 * OkDownload bridge: FileDownloader is set up, and OkDownload gets a custom instance only when a
 * connection or output-stream creator was given.
 */
public class SdkInitializer {
    /**
     * Called from attachBaseContext right after AppContextHolder has the Application: sets up the
     * engine with its defaults, no listeners.
     */
    public static void init() {
        new Builder(AppContextHolder.getApplication()).apply();
    }

    /**
     * Collects creators for apply(), which reads only firstListener, set by setCallback, and
     * dataListener, set by setDataListener.
     */
    public static class Builder {
        public final Context context;
        /**
         * Holds the ConnectionCreator from setCallback; while it is null, no connection factory is
         * installed.
         */
        public FileDownloadHelper.ConnectionCreator firstListener;
        /**
         * Holds the OutputStreamCreator from setDataListener; while it is null, no output-stream
         * factory is installed.
         */
        public FileDownloadHelper.OutputStreamCreator dataListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setFirstListener(FileDownloadHelper.IdGenerator listener) {
            return this;
        }

        public Builder setCallback(FileDownloadHelper.ConnectionCreator callback) {
            firstListener = callback;
            return this;
        }

        public Builder setSecondListener(FileDownloadHelper.ConnectionCountAdapter listener) {
            return this;
        }

        public Builder setThirdListener(ForegroundServiceConfig listener) {
            return this;
        }

        public Builder setFourthListener(FileDownloadHelper.DatabaseCustomMaker listener) {
            return this;
        }

        public Builder setFlags(int flags) {
            return this;
        }

        public Builder setDataListener(FileDownloadHelper.OutputStreamCreator listener) {
            dataListener = listener;
            return this;
        }

        public void apply() {
            // FileDownloader is set up first, whichever creators are present.
            FileDownloader.setup(context);
            // The bridge's FileDownloader.okDownloadBuilder(context, null): with no OkHttp maker and no
            // download monitor registered it yields no builder.
            OkDownload.Builder builder = null;
            // The OkDownload builder is made on first need, so with both creators a single builder
            // gets both factories; with neither, setSingletonInstance is never called.
            if (dataListener != null) {
                if (builder == null) builder = new OkDownload.Builder(context);
                builder.outputStreamFactory(outputStreamFactory(dataListener));
            }
            if (firstListener != null) {
                if (builder == null) builder = new OkDownload.Builder(context);
                builder.connectionFactory(connectionFactory(firstListener));
            }
            if (builder != null) {
                OkDownload.setSingletonInstance(builder.build());
            }
        }
    }

    /** OkDownload output streams made by a FileDownloader OutputStreamCreator. */
    static DownloadOutputStream.Factory outputStreamFactory(final FileDownloadHelper.OutputStreamCreator creator) {
        return new DownloadOutputStream.Factory() {
            @Override
            public DownloadOutputStream create(Context context, File file, int flushBufferSize)
                    throws FileNotFoundException {
                final FileDownloadOutputStream out;
                try {
                    // Factory.create may only throw FileNotFoundException, so a creator's
                    // IOException is rethrown as one carrying its message, without the original
                    // attached as the cause.
                    out = creator.create(file);
                } catch (IOException e) {
                    throw new FileNotFoundException(e.getMessage());
                }
                // Each call goes to the creator's stream; write, close and flushAndSync let its
                // IOException through unchanged.
                return new DownloadOutputStream() {
                    @Override
                    public void write(byte[] b, int off, int len) throws IOException {
                        out.write(b, off, len);
                    }

                    @Override
                    public void close() throws IOException {
                        out.close();
                    }

                    @Override
                    public void flushAndSync() throws IOException {
                        out.flushAndSync();
                    }

                    @Override
                    public void seek(long offset) throws IOException {
                        // FileDownloadOutputStream.seek can throw IllegalAccessException, which
                        // this interface cannot declare, so it is wrapped in an IOException;
                        // setLength below does the same.
                        try {
                            out.seek(offset);
                        } catch (IllegalAccessException e) {
                            throw new IOException(e);
                        }
                    }

                    @Override
                    public void setLength(long newLength) throws IOException {
                        try {
                            out.setLength(newLength);
                        } catch (IllegalAccessException e) {
                            throw new IOException(e);
                        }
                    }
                };
            }

            @Override
            public DownloadOutputStream create(Context context, Uri uri, int flushBufferSize)
                    throws FileNotFoundException {
                if (!"file".equals(uri.getScheme()) || uri.getPath() == null) {
                    throw new FileNotFoundException("not a file uri: " + uri);
                }
                return create(context, new File(uri.getPath()), flushBufferSize);
            }

            @Override
            public boolean supportSeek() {
                // Reports the creator's seek support unchanged.
                return creator.supportSeek();
            }
        };
    }

    /** OkDownload connections made by a FileDownloader ConnectionCreator. */
    static DownloadConnection.Factory connectionFactory(final FileDownloadHelper.ConnectionCreator creator) {
        return new DownloadConnection.Factory() {
            @Override
            public DownloadConnection create(String url) throws IOException {
                // Each create call opens a new FileDownloadConnection for the url, and the
                // Connected view below reads from that same connection.
                final FileDownloadConnection conn = creator.create(url);
                final DownloadConnection.Connected connected = new DownloadConnection.Connected() {
                    @Override
                    public int getResponseCode() throws IOException {
                        return conn.getResponseCode();
                    }

                    @Override
                    public InputStream getInputStream() throws IOException {
                        return conn.getInputStream();
                    }

                    @Override
                    public Map<String, List<String>> getResponseHeaderFields() {
                        return conn.getResponseHeaderFields();
                    }

                    @Override
                    public String getResponseHeaderField(String name) {
                        return conn.getResponseHeaderField(name);
                    }

                    @Override
                    public String getRedirectLocation() {
                        // The redirect target is the Location response header exactly as given,
                        // with no resolving of a relative value.
                        return conn.getResponseHeaderField("Location");
                    }
                };
                return new DownloadConnection() {
                    @Override
                    public void addHeader(String name, String value) {
                        conn.addHeader(name, value);
                    }

                    @Override
                    public boolean setRequestMethod(String method) throws ProtocolException {
                        return conn.setRequestMethod(method);
                    }

                    @Override
                    public DownloadConnection.Connected execute() throws IOException {
                        // Runs the request, then returns the single Connected view built for this
                        // connection, so repeated calls share it.
                        conn.execute();
                        return connected;
                    }

                    @Override
                    public void release() {
                        // Release maps to the connection's ending() call.
                        conn.ending();
                    }

                    @Override
                    public Map<String, List<String>> getRequestProperties() {
                        return conn.getRequestHeaderFields();
                    }

                    @Override
                    public String getRequestProperty(String key) {
                        final Map<String, List<String>> fields = conn.getRequestHeaderFields();
                        // Returns the first value for the key, or null when there is no header
                        // map, no entry or an empty list; for example, Range mapped to [bytes=0-,
                        // x] gives bytes=0-.
                        final List<String> values = fields == null ? null : fields.get(key);
                        return values == null || values.isEmpty() ? null : values.get(0);
                    }
                };
            }
        };
    }
}
