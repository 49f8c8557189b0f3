package unnamed;

/**
 * A pending storage permission request of TelestrationsAnnounceAnswerFragment (StoragePermissionHelper):
 * the rationale dialog's proceed/cancel (ConfirmCallback) plus onGranted, run once the permission
 * is given.
 */
public interface PermissionAction extends ConfirmCallback {
    void onGranted();
}
