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

/**
 * Form POST endpoints. Every call returns an Observable of HttpResult that carries the typed
 * payload.
 */
public interface ApiService2 {

    /**
     * 设备id上报
     */
    @ApiRequest
    @RequestPath("/v3/device/getDeviceId")
    Observable<HttpResult<JsonElement>> getDeviceId(@FormField("oaid") String datas,
                                                    @FormField("imei") String imeis,
                                                    @FormField("pseudoUnique") String pseudoUniques,
                                                    @FormField("androidId") String androidIds,
                                                    @FormField("shumeiId") String shumeiIds);

    /**
     * uidStr holds one or more user ids in a single string.
     */
    @ApiRequest
    @RequestPath("/v3/friend/basic/priceInfo")
    Observable<HttpResult<PriceInfo>> getFriendPriceInfo(@FormField("uidStr") String uids);


    @RequestPath("/v3/user/basic/getScoreAndMoney")
    Observable<HttpResult<JsonElement>> getScoreAndMoney();

    /**
     * 上报事件
     */
    @ApiRequest
    @RequestPath("/v3/eventCenter/events")
    Observable<HttpResult<JsonElement>> reportEvents(@FormField("events") String events);

    /**
     * 上报系统推送开关是否打开
     *
     * @param uid  用户id
     * @param type true 开启 false 关闭
     */
    @ApiRequest
    @RequestPath("/v3/push/systemOnOff")
    Observable<HttpResult<Object>> setPushSystemEnabled(@FormField("uid") String uid,
                                                        @FormField("isOpen") String type);


    /**
     * Looks up game page data by pageName and returns the raw JSON object.
     */
    @ApiRequest
    @RequestPath("/v3/game/getPageName")
    Observable<HttpResult<JsonObject>> fetchGamePage(@FormField("pageName") String pageName);


    /**
     * role is sent as an int together with the from and to ids.
     */
    @ApiRequest
    @RequestPath("/v3/relationVoice/getConfig")
    Observable<HttpResult<RelationVoiceConfig>> getRelationVoiceConfig(@FormField("from") String from,
                                                                       @FormField("to") String to,
                                                                       @FormField("role") int role);

    /**
     * Reports that a game was exited, keyed by appKey and game sub-type.
     */
    @ApiRequest
    @RequestPath("/v3/op/api/reportExit")
    Observable<HttpResult<JsonElement>> reportGameExit(@FormField("appKey") String appKey,
                                                       @FormField("gameSubType") String gameSubType);

    /**
     * Loads paint tags for the user uid.
     */
    @ApiRequest
    @RequestPath("/v3/feed/tag/getPaintTags")
    Observable<HttpResult<PaintTagModel>> getPaintTags(@FormField("uid") String uid);

    /**
     * Same response type as getFriendPriceInfo, but on the user path.
     */
    @ApiRequest
    @RequestPath("/v3/user/basic/priceInfo")
    Observable<HttpResult<PriceInfo>> getUserPriceInfo(@FormField("uidStr") String uid);


    /**
     * 获取本地推送列表
     */
    @ApiRequest
    @RequestPath("/v3/push/local/list")
    Observable<HttpResult<LocalPushDataBean>> getLocalPushList(@FormField("type") int type);

    /**
     * Coordinates and type are sent as strings, so the caller does the number formatting.
     */
    @ApiRequest
    @RequestPath("/v3/lbs/recordLbs")
    Observable<HttpResult<JsonElement>> recordLocation(@FormField("longitude") String longitudeStr, @FormField("latitude") String latitudeStr, @FormField("type") String typeStr);

    /**
     * 抢红包
     */
    @ApiRequest
    @RequestPath("/v3/liveroom/redPacket/grabPacket")
    Observable<HttpResult<JsonElement>> grabRedPacket(@FormField("uid") String uid,
                                                      @FormField("roomUid") String roomUid,
                                                      @FormField("roomId") String roomId,
                                                      @FormField("redPacketCode") String redPacketCode);


    /**
     * 关闭广告
     *
     * @param advertId 广告id
     * @param never    是否永不显示 1是 0否
     */
    @ApiRequest
    @RequestPath("/v3/adv/close")
    Observable<HttpResult<JsonElement>> closeAdvert(@FormField("advId") String advertId, @FormField("never") int never);


    /**
     * 上传app列表
     */
    @ApiRequest
    @RequestPath("/v3/device/apps")
    Observable<HttpResult<JsonElement>> reportDeviceApps(@FormField("deviceId") String deviceId, @FormField("apps") String apps, @FormField("ip") String ip);


    /**
     * Sends the full set of device identifiers along with the OS version. updateDeviceBind uses
     * the same fields.
     */
    @ApiRequest
    @RequestPath("/v3/device/bind")
    Observable<HttpResult<JsonElement>> bindDevice(@FormField("deviceId") String deviceId,
                                                   @FormField("oaid") String oaid,
                                                   @FormField("imei") String imei,
                                                   @FormField("pseudoUnique") String pseudoUnique,
                                                   @FormField("androidId") String androidId,
                                                   @FormField("shumeiId") String shumeiId,
                                                   @FormField("osVersion") String osVersion);


    /**
     * 分享被邀请的用户
     */
    @ApiRequest
    @RequestPath("/v3/share/inviteUser/notifyUser")
    Observable<HttpResult<InviteFriendBean>> notifyInvitedUser(
            @FormField("toUid") String uid,
            @FormField("roomId") String roomId,
            @FormField("teamId") String invitedUid,
            @FormField("gameType") String gameType,
            @FormField("userName") String userName,
            @FormField("sourceType") int shareType,
            @FormField("ext") String ext,
            @FormField("toUidList") String toUidList
    );

    /**
     * The fightUid form field is filled from the parameter named id.
     */
    @ApiRequest
    @RequestPath("/v3/recommend/deleteUserTwoFightDetailLog")
    Observable<HttpResult<JsonElement>> deleteTwoFightDetailLog(@FormField("fightUid") String id);


    /**
     * 发送分享奖励
     */
    @ApiRequest
    @RequestPath("/v3/share/sendShareAward")
    Observable<HttpResult<Object>> sendShareAward(@FormField("uid") String uid, @FormField("shareUid") String shareUid, @FormField("shareId") String ssId);


    /**
     * 获取推荐的用户
     */
    @ApiRequest
    @RequestPath("/v3/recommend/getRecommendUser")
    Observable<HttpResult<RecommendUserBean>> getRecommendUser(@FormField("uid") String uid,
                                                               @FormField("longitude") String longitude,
                                                               @FormField("latitude") String latitude);


    /**
     * 上报用户抢红包
     */
    @ApiRequest
    @RequestPath("/v3/redPacket/userRob")
    Observable<HttpResult<JsonElement>> userRobRedPacket(@FormField("redPacketCode") String redPacketCode, @FormField("roomId") String roomId, @FormField("gameType") String gameType, @FormField("gameSubType") String gameSubType);

    /**
     * 邀请入群
     */
    @ApiRequest
    @RequestPath("/v3/groupChat/inviteUser")
    Observable<HttpResult<JsonElement>> inviteGroupUser(@FormField("uid") String uid, @FormField("groupId") long groupId,
                                                        @FormField("toUids") String toUids, @FormField("toGroupIdList") String toGroupIdList);


    /**
     * 验证分享码的有效性
     */
    @ApiRequest
    @RequestPath("/v3/share/validateShareCode")
    Observable<HttpResult<ValidateShareCodeBean>> validateShareCode(@FormField("uid") String uid, @FormField("shareCode") String shareCode);


    /**
     * 获取皮肤下载地址
     */
    @ApiRequest
    @RequestPath("/v3/skin/getSkinStaticResourceDownloadUrl")
    Observable<HttpResult<SkinDownloadModel>> getSkinDownloadUrl(@FormField("downloadSkinId") String downloadSkinId);


    /**
     * 验证行为验证码
     */
    @ApiRequest
    @RequestPath("/v3/captcha/geetest/verifyCaptcha")
    Observable<HttpResult<String>> verifyCaptcha(@FormField("geetest_challenge") String geetest_challenge, @FormField("geetest_validate") String geetest_validate, @FormField("geetest_seccode") String geetest_seccode, @FormField("securityRid") String securityRid, @FormField("uid") String uid, @FormField("clientType") String clientType);

    /**
     * Returns the tag module for a scene.
     */
    @ApiRequest
    @RequestPath("/v3/feed/tag/getTagModuleByScene")
    Observable<HttpResult<TagModuleBySceneBean>> getTagModuleByScene(@FormField("uid") String uid, @FormField("scene") String scene);

    /**
     * Resolves share info from a share id (sid).
     */
    @ApiRequest
    @RequestPath("/v3/share/getShareInfoBySid")
    Observable<HttpResult<ShareModelRootV3>> getShareInfoBySid(@FormField("uid") String uid, @FormField("sid") String sid);

    /**
     * allowSwitch is sent as an int flag. gameInfo, bizExt and sensorExt are passed as strings.
     */
    @ApiRequest
    @RequestPath("/v3/game/agg/enter/gameJumpCheck")
    Observable<HttpResult<JsonElement>> gameJumpCheck(@FormField("gameInfo") String gameInfo, @FormField("bizExt") String bizExt, @FormField("sensorExt") String sensorExt, @FormField("allowSwitch") int allowSwitch);

    /**
     * type selects how the QR code is validated.
     */
    @ApiRequest
    @RequestPath("/v3/qrcode/validateQrCode")
    Observable<HttpResult<ValideteQRCodeBean>> validateQrCode(@FormField("qrCode") String qrCode, @FormField("type") int type);

    /**
     * 更新设备信息
     */
    @ApiRequest
    @RequestPath("/v3/device/bind/update")
    Observable<HttpResult<JsonElement>> updateDeviceBind(@FormField("deviceId") String deviceId, @FormField("oaid") String oaid, @FormField("imei") String imei,
                                                         @FormField("pseudoUnique") String pseudoUnique, @FormField("androidId") String androidId, @FormField("shumeiId") String shumeiId,
                                                         @FormField("osVersion") String osVersion);

    /**
     * 群消息@通知
     */
    @ApiRequest
    @RequestPath("/v3/share/notifyGroup")
    Observable<HttpResult<InviteFriendBean>> notifyShareGroup(
            @FormField("uid") String uid,
            @FormField("roomId") String roomId,
            @FormField("teamId") String teamId,
            @FormField("ext") String ext,
            @FormField("gameType") String gameType,
            @FormField("groupId") String groupId,
            @FormField("groupIdList") String groupIdList);
}
