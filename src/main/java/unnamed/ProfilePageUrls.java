package unnamed;

/**
 * Route URLs of user and chat pages.
 */
public class ProfilePageUrls {
    public static final String PARTNER_CHAT = "cyrabex://chat/partner";
    public static final String friendDetail = "cyrabex://user/showUserDetail";
    /** Private chat page (ChatActivity, /chat/show), with uid and uname. */
    public static final String CHAT_PAGE = AppPageUrls.PREFIX + "/chat/show";

    /** 钱包 of the system judge message: the shop center, which shows the coin and diamond balances */
    public static final String WALLET_PAGE = RealNameUrls.DEFAULT_POSITION;
    /** Group chat page (GroupChatActivity, /chat/group), with groupId and groupName. */
    public static final String GROUP_CHAT_PAGE = "cyrabex://chat/group";
    /** Nearby people page (NearbyActivity, /lbs/enter). */
    public static final String NEARBY_PAGE = "cyrabex://lbs/enter";
    /** Favourite emoji page (EmojiFunActivity, /emoji/fun). */
    public static final String FAVORITE_EMOJI_PAGE = "cyrabex://emoji/fun";
    /** Send-roses page (RomanticActivity, /sendflower/enter), with toUid. */
    public static final String GIFT_URL = "cyrabex://sendflower/enter";
    // PushMessageHandler's push jumps
    /** Inbox page (InboxActivity, /inbox/enter). */
    public static final String INBOX = "cyrabex://inbox/enter";
    /** Topic page (TopicActivity, /topic/enter), with tid. */
    public static final String TOPIC = "cyrabex://topic/enter";
    /** Group member picker for @-mentions (AitContactSelectorActivity, /chat/aitselector), with group_id and onlyCall. */
    public static final String GROUP_MEMBER_PICKER_URL = "cyrabex://chat/aitselector";
    /**
     * Partner-game panel of a recent party item (OftenPartyItemViewModel): the dialog route
     * /chat/gamePartnerPannel (PartnerGameDialogProvider), whose one required parameter is sceneType.
     */
    public static final String PARTY_SCENE_URL = "cyrabex://chat/gamePartnerPannel";
}
