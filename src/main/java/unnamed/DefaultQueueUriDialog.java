/*
 * Supplies the queue dialog's entry URI as the fixed WebPageUrls.QUEUE_ENTRY_URI constant.
 */
package unnamed;

import com.zalvotec.common.core.base.fragment.dialog.IQueueUriDialog;

public class DefaultQueueUriDialog implements IQueueUriDialog {
    @Override
    public String getEntryUri() {
        return WebPageUrls.QUEUE_ENTRY_URI;
    }
}
