package unnamed;

import android.graphics.Path;

/**
 * 共享的 Path 实例
 */
public final class PathHolder {

    /**
     * One Path shared by every caller; users must reset it and not use it from several threads at
     * once.
     */
    @NonNull2
    public static final Path sharedPath = new Path();

    @NonNull2
    public static final Path getSharedPath(){
        return sharedPath;
    }

}
