package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The user answered the privacy policy dialog: agreed or not, the dialog, the policy version it
 * showed and, for an updated policy, the update description.
 */
public class PrivacyDialogEvent {
    public final boolean agreed;
    public final DialogFragment dialog;
    public final int privacyVersion;
    public final String updateDesc;

    public PrivacyDialogEvent(boolean agreed, DialogFragment dialog, int privacyVersion) {
        this(agreed, dialog, privacyVersion, null);
    }

    public PrivacyDialogEvent(boolean agreed, DialogFragment dialog, int privacyVersion, String updateDesc) {
        this.agreed = agreed;
        this.dialog = dialog;
        this.privacyVersion = privacyVersion;
        this.updateDesc = updateDesc;
    }
}
