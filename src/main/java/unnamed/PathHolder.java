/*
 * Exposes one static Path that every caller shares, so whatever one caller leaves in it is seen by
 * the next.
 */
package unnamed;

import android.graphics.Path;
import androidx.annotation.NonNull;

/**
 * 共享的 Path 实例
 */
public final class PathHolder {

    @NonNull
    public static final Path sharedPath = new Path();

    @NonNull
    public static final Path getSharedPath(){
        return sharedPath;
    }

}
