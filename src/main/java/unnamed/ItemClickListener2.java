package unnamed;

import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;

public interface ItemClickListener2<DATA> {
    /**
     * which identifies the chosen item, and data is passed along with it.
     */
    void onResult(BaseDialogFragment dialog, int which, DATA data);
}
