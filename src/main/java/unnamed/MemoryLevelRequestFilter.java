/*
 * Request filter that lowers ImageRef requests to RequestLevel.MEMORY when their level is above
 * it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.RequestLevel;

public class MemoryLevelRequestFilter implements RequestOptionsFilter {
    @Override
    public void apply(@NonNull RequestLevelOptions options) {
        if (options instanceof ImageRef) {
            RequestLevel memoryNow = options.getRequestLevel();
            // A null level, or one whose number exceeds MEMORY's, is replaced with MEMORY. Levels
            // at or below MEMORY are kept, and options that are not ImageRef are untouched.
            if (memoryNow == null || memoryNow.getLevel() > RequestLevel.MEMORY.getLevel()) {
                options.setRequestLevel(RequestLevel.MEMORY);
            }
        }

    }
}
