/*
 * Collects the route paths of the voice room pages as interface constants, alongside what it
 * inherits from AppPageUrls, which supplies HOST for the full search URL.
 */
package unnamed;

public interface VoiceRoomPaths extends AppPageUrls{

    String providerPath = "/voiceRoom/provider";
    /**
     * 游戏功能
     */
    String pvpGameFunctionPath = "/voiceRoom/PVPGameFunction";
    String sooFunPath = "/voiceRoom/sooFun";
    /**
     * 语聊房列表
     */
    String voiceRoomListPath = "/voiceRoom/voiceRoomList";
    String fansBoardSettingPath = "/voiceRoom/fansBoardSetting";

    /**
     * Interface fields are implicitly public, static and final, so the explicit modifiers here
     * change nothing.
     */
    public static final String searchRoomPath = "/voiceRoom/searchRoom";
    /**
     * Must stay consistent with searchRoomPath. It adds the cyrabex scheme and HOST from
     * AppPageUrls.
     */
    public static final String searchRoomUrl = "cyrabex://" + HOST + "/voiceRoom/searchRoom";

    public static final String recordAlbumPath = "/voiceRoom/recordAlbum";

    public static final String createRoomPath = "/voiceRoom/createRoom";

    /**
     * 我的关注
     */
    public static final String myFollowPath = "/voiceRoom/myFollow";

    /*
     * 我的粉丝团
     */
    public static final String myJoinedFansClubPath = "/voiceRoom/myJoinedFansClub";

    /**
     * Redeclares init from AppPageUrls as an abstract method that implementers must provide.
     */
    @Override
    void init();
}
