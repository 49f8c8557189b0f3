package unnamed;

/**
 * Route URLs of activity pages.
 */
public final class ActivityPageUrls {
    /**
     * The sms page (/sms/enter), with type: push type 1003 opens it with type 3, as the older push
     * handler's startSms(context, 3) did.
     */
    public static final String ACTIVITY_PAGE = "cyrabex://sms/enter";

    private ActivityPageUrls() {
    }
}
