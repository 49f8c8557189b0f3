/*
 * Forwards each pairing result string to the inherited data callback when one is set, ignoring the
 * type argument.
 */
package unnamed;

import android.content.Context;

public class CallbackHandler extends BaseNativeHandler<BridgeCallback> {

    public CallbackHandler(Context context) {
        super(context);
    }

    @Override
    public void onPair(String type, String result) {
        if (data != null) {
            data.onCallBack(result);
        }
    }
}
