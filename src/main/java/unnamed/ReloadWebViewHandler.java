/*
 * Asks the page's activity to reload its web view, answering the caller with either an error or an
 * empty success.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.proto.gateway.GatewayMessage;

public class ReloadWebViewHandler implements ActionHandler<GatewayMessage.PBNull> {
    @Override
    public void handle(@Nullable Context context, @Nullable GatewayMessage.PBNull req, @Nullable GatewayMessage.OPPageInfo pageInfo, @NonNull ResponseCallback2 callback) {
        Activity activity = ResponseHelper.findActivityByIdentify(pageInfo);
        // The activity found for pageInfo must implement GatewayPageListener. A null result also
        // fails this check and produces the business error.
        if (!(activity instanceof GatewayPageListener)) {
            ResponseHelper.sendBusinessError("context is null", callback);
        } else {
            // Success is sent before fetchPage runs, so the caller gets its reply before the
            // reload is requested. The same callback is still handed on to the page.
            ResponseHelper.sendEmptySuccess(callback);
            ((GatewayPageListener) activity).fetchPage("reloadWebView", req, pageInfo, callback);
        }
    }
}
