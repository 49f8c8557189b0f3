package unnamed;

/**
 * Route URLs of pages and dialogs opened through RouteNavigator or the dialog queue.
 */
public class WebPageUrls {
    public static final String FORBIDDEN_DEVICE_URL = "cyrabex://syscommondialog/forbiddendevice";
    public static final String APP_UPDATE_DIALOG_URL = "cyrabex://syscommondialog/apkupdate";
    /** The team dialog (ChatTeamDialogFragment, route /chat/teamDialog). */
    public static final String TEAM_DIALOG = "cyrabex://chat/teamDialog";
    /** Share-record deep links (query shareUid, shareId): ThirdPartySdkComponent reports them. */
    public static final String SHARE_RECORD_LINK = "cyrabex://share/record";
    /** Share deep links (query shareType): ThirdPartySdkComponent stores the type, then navigates. */
    public static final String SHARE_LINK = "cyrabex://share";
}
