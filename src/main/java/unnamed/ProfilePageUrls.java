package unnamed;

/**
 * Route URLs of user and chat pages.
 */
public class ProfilePageUrls {
    public static final String PARTNER_CHAT = "cyrabex://chat/partner";
    public static final String friendDetail = "cyrabex://user/showUserDetail";
}
