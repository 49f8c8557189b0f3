/*
 * Receives the stages of a third-party share: start, an error with an optional cause, a result as
 * a string map, and cancel. The platform may be null, and every stage except cancel carries the
 * request code.
 */
package unnamed;

import com.zalvotec.core.share.util.ThirdPlatform;

import java.util.HashMap;
import androidx.annotation.Nullable;

public interface ShareAuthListener {

     void onShareStart(@Nullable ThirdPlatform platform, int requestCode);

     void onShareError(@Nullable ThirdPlatform platform, int requestCode, @Nullable Throwable throwable);

     void onShareResult(@Nullable ThirdPlatform platform, int requestCode, @Nullable HashMap<String, String> result);

     void onShareCancel(@Nullable ThirdPlatform platform);
}
