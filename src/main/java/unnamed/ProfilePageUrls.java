package unnamed;

/**
 * Route URLs of user and chat pages.
 */
public class ProfilePageUrls {
    public static final String PARTNER_CHAT = "cyrabex://chat/partner";
    public static final String friendDetail = "cyrabex://user/showUserDetail";
    /** Favourite emoji page (EmojiFunActivity, /emoji/fun). */
    public static final String FAVORITE_EMOJI_PAGE = "cyrabex://emoji/fun";
}
