/*
 * Lazily created shared loader that keeps the last danmaku data source built from either a stream
 * or a URI.
 */
package unnamed;

import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.IllegalDataException;

public class DanmakuLoader implements DanmakuLoaderApi {
    public static DanmakuLoader instance;
    public DanmakuDataSource dataSource;

    public static DanmakuLoader getInstance() {
        // The instance is created on the first call and reused on every later call.
        if (instance == null) {
            instance = new DanmakuLoader();
        }
        return instance;
    }

    @Override
    public void loadFromStream(InputStream is) {
        // Each load replaces the previous data source.
        dataSource = new DanmakuDataSource(is);
    }

    @Override
    public DanmakuDataSource getDataSource() {
        return dataSource;
    }

    @Override
    public void load(String uri) throws IllegalDataException {
        try {
            dataSource = new DanmakuDataSource(uri);
        } catch (Exception e) {
            // Any failure while building the source from a URI is rethrown as
            // IllegalDataException, with the original exception as its cause.
            throw new IllegalDataException(e);
        }
    }

}
