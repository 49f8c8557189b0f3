/*
 * Callback receiving the dialog, the clicked index and that item's data value.
 */
package unnamed;

import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;

public interface DialogItemClickListener<DATA> {
    void onItemClick(BaseDialogFragment dialog, int which, DATA data);
}
