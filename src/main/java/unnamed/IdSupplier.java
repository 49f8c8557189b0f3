package unnamed;

import android.content.Context;

/**
 * A vendor source of the OAID: whether the device supports it, and the id itself.
 */
public interface IdSupplier {
    boolean isSupported(Context context);

    IdResult getOaid(Context context);

    /**
     * The fetched id; oaid stays null when none could be read.
     */
    class IdResult {
        public String oaid;
    }
}
