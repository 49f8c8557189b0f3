/*
 * Runs a named action for an H5-to-native request and handles activity results tied to that
 * action; both calls return a boolean.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zalvotec.core.hybrid.bean.H5InteractiveWithNativeBean;

public interface H5ActionHandler {
    boolean onActivityResult(String action, int requestCode, int resultCode, Intent intent, NativeHandler nativeHandler);

    boolean exec(Context context, String action, H5InteractiveWithNativeBean h5InteractiveWithNativeBean, Object extra);
}
