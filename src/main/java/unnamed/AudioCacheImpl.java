package unnamed;

import com.zalvotec.core.base.WBContext;

import java.io.File;

/**
 * Keeps voice files under the app cache folder "audio", one file per url (named by its hash).
 */
public class AudioCacheImpl implements AudioCache {

    @Override
    public File getCacheFile(String url) {
        if (url == null) {
            return null;
        }
        File dir = new File(WBContext.getContext().getCacheDir(), "audio");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, Integer.toHexString(url.hashCode()));
    }
}
