// Stand-in for com.heytap.msp.push.callback.IDataMessageCallBackService (OPPO push SDK, not
// served here): the service that takes data messages. The code only passes it on.
package com.heytap.msp.push.callback;

public interface IDataMessageCallBackService {
}
