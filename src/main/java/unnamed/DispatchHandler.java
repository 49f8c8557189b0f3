/*
 * Single-method callback that handles a DispatchInfo within an Android context.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.core.bridge.bean.DispatchInfo;

public interface DispatchHandler {

    void dispatch(Context context, DispatchInfo info);
}
