/*
 * Acts as the one completion callback for all of a price dialog's icon loads, reading the owner
 * helper, context and manager from the PriceInfoCallback that created it.
 */
package unnamed;

import com.zalvotec.common.psm.common.bean.PriceInfo;

public class IconCountdownRunnable implements Runnable {
    public final PriceInfo info;
    public final PriceInfoCallback callback;

    public IconCountdownRunnable(PriceInfoCallback callback, PriceInfo info) {
        this.callback = callback;
        this.info = info;
    }

    // Shows the dialog once every pending icon load has finished.
    @Override
    public void run() {
        // Pre-decrement: with iconCount 2 the first run leaves 1 and does nothing, and the second
        // reaches 0 and shows the dialog.
        if (--info.iconCount == 0) {
            PriceDialogHelper.showPriceDialog(callback.owner, callback.context, info, callback.manager);
        }
    }
}
