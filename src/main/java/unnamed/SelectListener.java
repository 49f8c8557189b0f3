package unnamed;

import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;

import java.util.List;

/**
 * Receives the items checked in a list dialog when its check-mode confirm is pressed.
 */
public interface SelectListener<T> {
    void onSelect(BaseDialogFragment dialog, List<T> selectedItems);
}
