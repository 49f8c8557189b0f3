package unnamed;

import android.content.Context;
import android.webkit.WebResourceResponse;

/**
 * ResourceLoader over the unzipped offline packages (PackagePaths' package/&lt;id&gt;/&lt;version&gt;/work).
 * The tree shows neither where a package keeps its resource manifest (ResourceInfoEntity) nor how a
 * url maps to a package, so no url maps to one: toLocalPath gives null, interceptRequest then finds
 * no package status, and every request goes to the network.
 */
public class FileResourceLoader implements ResourceLoader {

    public final Context context;

    public FileResourceLoader(Context context) {
        this.context = context;
    }

    @Override
    public String toLocalPath(String url) {
        return null;
    }

    @Override
    public WebResourceResponse loadResponse(String url) {
        return null;
    }
}
