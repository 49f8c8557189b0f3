package unnamed;

import com.bumptech.glide.Glide;
import com.zalvotec.core.base.WBContext;

/**
 * Frees the memory caches the home page filled when it is destroyed.
 */
public final class ResourceReleaser {
    private ResourceReleaser() {
    }

    public static void releaseAll() {
        Glide.get(WBContext.getContext()).clearMemory();
    }
}
