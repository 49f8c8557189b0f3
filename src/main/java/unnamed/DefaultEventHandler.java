/*
 * Fallback WeChat SDK event handler that only writes each incoming request and response to the
 * debug log through BitmapUtils.logDebug and acts on neither.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public final class DefaultEventHandler implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq baseReq) {
        BitmapUtils.logDebug("default  onReq " + baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        BitmapUtils.logDebug("default  onResp " + baseResp);
    }
}
