/*
 * Four callbacks report start, error, cancel and completion for a possibly null ThirdNewPlatform;
 * the last three also pass an int, and completion also passes a nullable string map.
 */
package unnamed;

import com.zalvotec.who.core.share.lib.utils.ThirdNewPlatform;

import java.util.HashMap;
import androidx.annotation.Nullable;

public interface AuthListener {
    void onStart(@Nullable ThirdNewPlatform platform);

    void onError(@Nullable ThirdNewPlatform platform, int i, @Nullable Throwable err);

    void onCancel(@Nullable ThirdNewPlatform platform, int i);

    void onComplete(@Nullable ThirdNewPlatform platform, int i, @Nullable HashMap<String, String> map);
}
