/*
 * Declares one callback that receives a push data message with its context and the push SDK's
 * data-message callback service.
 */
package unnamed;

import android.content.Context;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.BaseMode;

public interface DataMessageHandler {

    void onDataMessage(Context context, BaseMode result, IDataMessageCallBackService iDataMessageCallBackService);

}
