package unnamed;

/**
 * Route URLs of pages and dialogs opened through RouteNavigator or the dialog queue.
 */
public class WebPageUrls {
    public static final String FORBIDDEN_DEVICE_URL = "cyrabex://syscommondialog/forbiddendevice";
    public static final String APP_UPDATE_DIALOG_URL = "cyrabex://syscommondialog/apkupdate";
    /** The team dialog (ChatTeamDialogFragment, route /chat/teamDialog). */
    public static final String TEAM_DIALOG = "cyrabex://chat/teamDialog";
}
