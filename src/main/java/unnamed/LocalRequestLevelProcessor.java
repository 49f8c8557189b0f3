/*
 * Caps the request level at LOCAL, but only for options that also implement LocalLevelOptions; all
 * other options pass through unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.RequestLevel;

/**
 * 将请求级别限制为 LOCAL
 *
 */

public class LocalRequestLevelProcessor implements OptionsProcessor {
    @Override
    public void process(@NonNull RequestLevelOptions options) {

        if(options instanceof LocalLevelOptions){
            final RequestLevel requestLevel = options.getRequestLevel();
            // A null level, or one whose getLevel is above LOCAL's, is replaced. Any level at or
            // below LOCAL is kept.
            if (requestLevel == null || requestLevel.getLevel() > RequestLevel.LOCAL.getLevel()) {
                options.setRequestLevel(RequestLevel.LOCAL);
            }

        }

    }
}
