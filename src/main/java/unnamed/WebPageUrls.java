package unnamed;

/**
 * Route URLs of pages and dialogs opened through RouteNavigator or the dialog queue.
 */
public class WebPageUrls {
    public static final String FORBIDDEN_DEVICE_URL = "cyrabex://syscommondialog/forbiddendevice";
    public static final String APP_UPDATE_DIALOG_URL = "cyrabex://syscommondialog/apkupdate";
    /** The team dialog (ChatTeamDialogFragment, route /chat/teamDialog). */
    public static final String TEAM_DIALOG = "cyrabex://chat/teamDialog";
    // PushMessageHandler's push dialogs
    /** Red packet result dialog (RedPackageResultDialog, /commondialog/redpacketresult), with dialogArgs. */
    public static final String RED_PACKAGE_DIALOG = "cyrabex://commondialog/redpacketresult";
    /** Teen mode dialog (YoungDialogFragment, /commondialog/teeny), with url. */
    public static final String TEEN_MODE_DIALOG = "cyrabex://commondialog/teeny";
    /** Follow-topic suggestion after publishing (PostDialog, /commondialog/topicwindow), with dialogArgs. */
    public static final String POST_ATTENTION_DIALOG = "cyrabex://commondialog/topicwindow";
    /** Share-record deep links (query shareUid, shareId): ThirdPartySdkComponent reports them. */
    public static final String SHARE_RECORD_LINK = "cyrabex://share/record";
    /** Share deep links (query shareType): ThirdPartySdkComponent stores the type, then navigates. */
    public static final String SHARE_LINK = "cyrabex://share";
    /** The share preview (ShareCompPreviewFragment) the invite picker opens before sending. */
    public static final String HYBRID_PAGE_URL = "cyrabex://sharecomp/preview";
    /** The privacy policy dialog (PrivacyPolicyDialogFragment, /commondialog/privacy) that PrivacyPushHelper queues. */
    public static final String PRIVACY_POLICY = "cyrabex://commondialog/privacy";
    /** The entry the dialog queue reports for its dialogs (DefaultQueueUriDialog). */
    public static final String QUEUE_ENTRY_URI = "cyrabex://commondialog/queue";
}
