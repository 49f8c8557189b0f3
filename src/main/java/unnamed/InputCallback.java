package unnamed;

import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;

/**
 * Receives the text entered in a system dialog's input box when its confirm button is pressed.
 */
public interface InputCallback {
    void onInput(BaseDialogFragment dialog, String content);
}
