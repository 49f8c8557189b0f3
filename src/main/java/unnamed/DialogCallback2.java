package unnamed;

import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;

/**
 * Receives an InputPanelStatus from the input panel.
 */
public interface DialogCallback2
{
	void onInputStatus(InputPanelStatus inputPanelStatus);
}
