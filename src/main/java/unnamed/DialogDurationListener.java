/*
 * Callback receiving a dialog fragment and a duration measured for it.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

public interface DialogDurationListener {
    void onDialogDuration(DialogFragment dialogFragment, long duration);
}
