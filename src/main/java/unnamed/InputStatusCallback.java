/*
 * Single-method listener that receives an InputPanelStatus.
 */
package unnamed;

import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;

public interface InputStatusCallback
{
	void onInputStatus(InputPanelStatus inputPanelStatus);
}
