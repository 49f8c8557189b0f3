/*
 * Declares the app's form-posted HTTP endpoints for Retrofit, each method becoming one POST
 * request. On @FormUrlEncoded methods every @Field goes out as a URL-encoded name=value pair; a
 * null value is left out of the form, while int fields are always sent. Every reply is typed as
 * rx.Observable of HttpResult, so the Retrofit instance that builds this interface needs a call
 * adapter for rx.Observable and a converter for the HttpResult payloads, and a request runs when
 * its Observable is subscribed. Each path starts with '/', so it resolves from the root of the
 * base URL's host and drops any path the base URL carries.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.psm.common.bean.InviteFriendBean;
import com.zalvotec.common.psm.common.bean.LocalPushDataBean;
import com.zalvotec.common.psm.common.bean.PaintTagModel;
import com.zalvotec.common.psm.common.bean.PriceInfo;
import com.zalvotec.common.psm.common.bean.SkinDownloadModel;
import com.zalvotec.common.psm.game.bean.RecommendUserBean;
import com.zalvotec.common.psm.hybrid.bean.ShareModelRootV3;
import com.zalvotec.common.psm.netphone.bean.RelationVoiceConfig;
import com.zalvotec.common.support.share.bean.ValidateShareCodeBean;
import com.zalvotec.common.support.share.bean.ValideteQRCodeBean;
import com.zalvotec.common.widget.topic.TagModuleBySceneBean;
import com.zalvotec.sdk.http.response.HttpResult;

import rx.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommonApiService {

    /**
     * 设备id上报
     */
    @FormUrlEncoded
    @POST("/v3/device/getDeviceId")
    Observable<HttpResult<JsonElement>> getDeviceId(@Field("oaid") String datas,
                                                    @Field("imei") String imeis,
                                                    @Field("pseudoUnique") String pseudoUniques,
                                                    @Field("androidId") String androidIds,
                                                    @Field("shumeiId") String shumeiIds);

    /**
     * 开放平台进房配置 (RealNameAuthStep; the reply's data is read by OPCheckLaunchArgsTask). JSON values are
     * sent as their text.
     */
    @FormUrlEncoded
    @POST("/v3/game/agg/enter/goRoomConfig") // CHOICE: path and field names (the call is in no file)
    Observable<HttpResult<JsonElement>> getGoRoomConfig(@Field("gameInfo") Object gameInfo,
                                                        @Field("sensorExt") Object sensorExt,
                                                        @Field("baseInfo") Object baseInfo,
                                                        @Field("deviceInfo") String deviceInfo,
                                                        @Field("thirdGameInfo") Object thirdGameInfo);

    /**
     * uids travels as a single string in uidStr; how several ids are joined is up to the caller.
     * It yields the same PriceInfo type as getUserPriceInfo, but from the friend path.
     */
    @FormUrlEncoded
    @POST("/v3/friend/basic/priceInfo")
    Observable<HttpResult<PriceInfo>> getFriendPriceInfo(@Field("uidStr") String uids);


    @POST("/v3/user/basic/getScoreAndMoney")
    Observable<HttpResult<JsonElement>> getScoreAndMoney();

    /**
     * 上报事件
     */
    @FormUrlEncoded
    @POST("/v3/eventCenter/events")
    Observable<HttpResult<JsonElement>> reportEvents(@Field("events") String events);

    /**
     * 上报系统推送开关是否打开
     *
     * @param uid  用户id
     * @param type true 开启 false 关闭
     */
    @FormUrlEncoded
    @POST("/v3/push/systemOnOff")
    Observable<HttpResult<Object>> setPushSystemEnabled(@Field("uid") String uid,
                                                        @Field("isOpen") String type);


    /**
     * pageName is the only field; the payload is typed as JsonObject, so callers get its members
     * by name instead of a general JsonElement.
     */
    @FormUrlEncoded
    @POST("/v3/game/getPageName")
    Observable<HttpResult<JsonObject>> fetchGamePage(@Field("pageName") String pageName);


    /**
     * role is a primitive int, so it is always sent, even as 0; from and to are dropped when null,
     * e.g. getRelationVoiceConfig("1", null, 0) posts from=1&role=0.
     */
    @FormUrlEncoded
    @POST("/v3/relationVoice/getConfig")
    Observable<HttpResult<RelationVoiceConfig>> getRelationVoiceConfig(@Field("from") String from,
                                                                       @Field("to") String to,
                                                                       @Field("role") int role);

    /**
     * Either string is left out when null, e.g. reportGameExit("k", null) posts only appKey=k.
     */
    @FormUrlEncoded
    @POST("/v3/op/api/reportExit")
    Observable<HttpResult<JsonElement>> reportGameExit(@Field("appKey") String appKey,
                                                       @Field("gameSubType") String gameSubType);

    /**
     * The single uid field is posted and the payload is read into PaintTagModel.
     */
    @FormUrlEncoded
    @POST("/v3/feed/tag/getPaintTags")
    Observable<HttpResult<PaintTagModel>> getPaintTags(@Field("uid") String uid);

    /**
     * Posts the same uidStr field as getFriendPriceInfo, but to the user path, and yields the same
     * PriceInfo type.
     */
    @FormUrlEncoded
    @POST("/v3/user/basic/priceInfo")
    Observable<HttpResult<PriceInfo>> getUserPriceInfo(@Field("uidStr") String uid);


    /**
     * 获取本地推送列表
     */
    @FormUrlEncoded
    @POST("/v3/push/local/list")
    Observable<HttpResult<LocalPushDataBean>> getLocalPushList(@Field("type") int type);

    /**
     * Coordinates and type go out as text, so their number format and precision are whatever the
     * caller's strings hold; a null coordinate is simply missing from the form.
     */
    @FormUrlEncoded
    @POST("/v3/lbs/recordLbs")
    Observable<HttpResult<JsonElement>> recordLocation(@Field("longitude") String longitudeStr, @Field("latitude") String latitudeStr, @Field("type") String typeStr);

    /**
     * 抢红包
     */
    @FormUrlEncoded
    @POST("/v3/liveroom/redPacket/grabPacket")
    Observable<HttpResult<JsonElement>> grabRedPacket(@Field("uid") String uid,
                                                      @Field("roomUid") String roomUid,
                                                      @Field("roomId") String roomId,
                                                      @Field("redPacketCode") String redPacketCode);


    /**
     * 关闭广告
     *
     * @param advertId 广告id
     * @param never    是否永不显示 1是 0否
     */
    @FormUrlEncoded
    @POST("/v3/adv/close")
    Observable<HttpResult<JsonElement>> closeAdvert(@Field("advId") String advertId, @Field("never") int never);


    /**
     * 上传app列表
     */
    @FormUrlEncoded
    @POST("/v3/device/apps")
    Observable<HttpResult<JsonElement>> reportDeviceApps(@Field("deviceId") String deviceId, @Field("apps") String apps, @Field("ip") String ip);


    /**
     * updateDeviceBind sends the same seven field names to the /update path further down, so only
     * the path tells the server which of the two operations is meant.
     */
    @FormUrlEncoded
    @POST("/v3/device/bind")
    Observable<HttpResult<JsonElement>> bindDevice(@Field("deviceId") String deviceId,
                                                   @Field("oaid") String oaid,
                                                   @Field("imei") String imei,
                                                   @Field("pseudoUnique") String pseudoUnique,
                                                   @Field("androidId") String androidId,
                                                   @Field("shumeiId") String shumeiId,
                                                   @Field("osVersion") String osVersion);


    /**
     * 分享被邀请的用户
     */
    @FormUrlEncoded
    @POST("/v3/share/inviteUser/notifyUser")
    Observable<HttpResult<InviteFriendBean>> notifyInvitedUser(
            @Field("toUid") String uid,
            @Field("roomId") String roomId,
            @Field("teamId") String invitedUid,
            @Field("gameType") String gameType,
            @Field("userName") String userName,
            @Field("sourceType") int shareType,
            @Field("ext") String ext,
            @Field("toUidList") String toUidList
    );

    /**
     * The parameter id is sent under the field name fightUid, e.g. deleteTwoFightDetailLog("7")
     * posts fightUid=7.
     */
    @FormUrlEncoded
    @POST("/v3/recommend/deleteUserTwoFightDetailLog")
    Observable<HttpResult<JsonElement>> deleteTwoFightDetailLog(@Field("fightUid") String id);


    /**
     * 发送分享奖励
     */
    @FormUrlEncoded
    @POST("/v3/share/sendShareAward")
    Observable<HttpResult<Object>> sendShareAward(@Field("uid") String uid, @Field("shareUid") String shareUid, @Field("shareId") String ssId);


    /**
     * 获取推荐的用户
     */
    @FormUrlEncoded
    @POST("/v3/recommend/getRecommendUser")
    Observable<HttpResult<RecommendUserBean>> getRecommendUser(@Field("uid") String uid,
                                                               @Field("longitude") String longitude,
                                                               @Field("latitude") String latitude);


    /**
     * 上报用户抢红包
     */
    @FormUrlEncoded
    @POST("/v3/redPacket/userRob")
    Observable<HttpResult<JsonElement>> userRobRedPacket(@Field("redPacketCode") String redPacketCode, @Field("roomId") String roomId, @Field("gameType") String gameType, @Field("gameSubType") String gameSubType);

    /**
     * 邀请入群
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/inviteUser")
    Observable<HttpResult<JsonElement>> inviteGroupUser(@Field("uid") String uid, @Field("groupId") long groupId,
                                                        @Field("toUids") String toUids, @Field("toGroupIdList") String toGroupIdList);


    /**
     * 验证分享码的有效性
     */
    @FormUrlEncoded
    @POST("/v3/share/validateShareCode")
    Observable<HttpResult<ValidateShareCodeBean>> validateShareCode(@Field("uid") String uid, @Field("shareCode") String shareCode);


    /**
     * 获取皮肤下载地址
     */
    @FormUrlEncoded
    @POST("/v3/skin/getSkinStaticResourceDownloadUrl")
    Observable<HttpResult<SkinDownloadModel>> getSkinDownloadUrl(@Field("downloadSkinId") String downloadSkinId);


    /**
     * 验证行为验证码
     */
    @FormUrlEncoded
    @POST("/v3/captcha/geetest/verifyCaptcha")
    Observable<HttpResult<String>> verifyCaptcha(@Field("geetest_challenge") String geetest_challenge, @Field("geetest_validate") String geetest_validate, @Field("geetest_seccode") String geetest_seccode, @Field("securityRid") String securityRid, @Field("uid") String uid, @Field("clientType") String clientType);

    /**
     * Posts uid and scene as two string fields; the payload is read into TagModuleBySceneBean.
     */
    @FormUrlEncoded
    @POST("/v3/feed/tag/getTagModuleByScene")
    Observable<HttpResult<TagModuleBySceneBean>> getTagModuleByScene(@Field("uid") String uid, @Field("scene") String scene);

    /**
     * Looks up share data by sid for uid; the payload is read into ShareModelRootV3.
     */
    @FormUrlEncoded
    @POST("/v3/share/getShareInfoBySid")
    Observable<HttpResult<ShareModelRootV3>> getShareInfoBySid(@Field("uid") String uid, @Field("sid") String sid);

    /**
     * Unlike getGoRoomConfig, which takes Object values, gameInfo, bizExt and sensorExt arrive
     * here as ready strings; allowSwitch is an int, so allowSwitch=0 is still posted.
     */
    @FormUrlEncoded
    @POST("/v3/game/agg/enter/gameJumpCheck")
    Observable<HttpResult<JsonElement>> gameJumpCheck(@Field("gameInfo") String gameInfo, @Field("bizExt") String bizExt, @Field("sensorExt") String sensorExt, @Field("allowSwitch") int allowSwitch);

    /**
     * type is a primitive int and always sent, while qrCode is left out when null, e.g.
     * validateQrCode(null, 2) posts only type=2.
     */
    @FormUrlEncoded
    @POST("/v3/qrcode/validateQrCode")
    Observable<HttpResult<ValideteQRCodeBean>> validateQrCode(@Field("qrCode") String qrCode, @Field("type") int type);

    /**
     * 更新设备信息
     */
    @FormUrlEncoded
    @POST("/v3/device/bind/update")
    Observable<HttpResult<JsonElement>> updateDeviceBind(@Field("deviceId") String deviceId, @Field("oaid") String oaid, @Field("imei") String imei,
                                                         @Field("pseudoUnique") String pseudoUnique, @Field("androidId") String androidId, @Field("shumeiId") String shumeiId,
                                                         @Field("osVersion") String osVersion);

    /**
     * 群消息@通知
     */
    @FormUrlEncoded
    @POST("/v3/share/notifyGroup")
    Observable<HttpResult<InviteFriendBean>> notifyShareGroup(
            @Field("uid") String uid,
            @Field("roomId") String roomId,
            @Field("teamId") String teamId,
            @Field("ext") String ext,
            @Field("gameType") String gameType,
            @Field("groupId") String groupId,
            @Field("groupIdList") String groupIdList);

    /**
     * SplashPresenter's one-time IMEI bind. This method is not in the tree: it posts to the IMEI bind
     * path of bindDevice with bindDevice's fields, the fifth carrying the caller's channel.
     */
    @FormUrlEncoded
    @POST("/v3/device/bind")
    Observable<HttpResult<JsonElement>> uploadDeviceInfo(@Field("deviceId") String deviceId,
                                                         @Field("oaid") String oaid,
                                                         @Field("imei") String imei,
                                                         @Field("pseudoUnique") String pseudoUnique,
                                                         @Field("channel") String channel,
                                                         @Field("shumeiId") String shumeiId,
                                                         @Field("osVersion") String osVersion);

    /**
     * 抢红包 (fixed game): the room packet grab with the user id and the room type. This path is not
     * in the tree: it follows the /v3/redPacket/ module of userRobRedPacket, the game-side packet call.
     */
    @FormUrlEncoded
    @POST("/v3/redPacket/grabGamePacket")
    Observable<HttpResult<JsonElement>> grabGameRedPacket(@Field("uid") String uid,
                                                          @Field("roomType") String roomType,
                                                          @Field("roomId") String roomId,
                                                          @Field("redPacketCode") String redPacketCode);
}
