package unnamed;

import com.zalvotec.who.core.share.lib.utils.ThirdNewPlatform;

import java.util.HashMap;

/**
 * Callbacks for a third-party auth flow; every argument may be null.
 */
public interface AuthListener {
    void onStart(@Nullable2 ThirdNewPlatform platform);

    void onError(@Nullable2 ThirdNewPlatform platform, int i, @Nullable2 Throwable err);

    void onProgress(@Nullable2 ThirdNewPlatform platform, int i);

    void onSuccess(@Nullable2 ThirdNewPlatform platform, int i, @Nullable2 HashMap<String, String> map);
}
