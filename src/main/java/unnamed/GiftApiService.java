package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.core.gift.core.bean.BasicUserInfoBean;
import com.zalvotec.core.gift.core.bean.CritGiftBean;
import com.zalvotec.core.gift.core.bean.DiyGiftBean;
import com.zalvotec.core.gift.core.bean.GiftAdditionalList;
import com.zalvotec.core.gift.core.bean.GiftInfo;
import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import com.zalvotec.core.gift.core.bean.GiftSendBean;
import com.zalvotec.core.gift.core.bean.GiftSendLimitConfig;
import com.zalvotec.core.gift.core.bean.PackageGiftInfoBean;
import com.zalvotec.core.gift.core.bean.UserAssetsInfo;
import com.zalvotec.core.gift.core.bean.custom.CustomGiftInfo;
import com.zalvotec.core.gift.core.bean.panel.GiftPanel;
import com.zalvotec.core.gift.core.bean.wish.FansHintModel;
import com.zalvotec.core.gift.core.bean.wish.WIshSelectModel;
import com.zalvotec.core.gift.core.bean.wish.WishGiftModel;
import com.zalvotec.sdk.http.response.HttpResult;

import java.util.List;
import java.util.Map;

/**
 * Gift endpoints. Each call returns an rx.c of HttpResult, and the names in ApiParam are the wire
 * keys, so renaming one changes the request.
 */
public interface GiftApiService {
    /**
     * Takes the uid as a String.
     */
    @ApiRequest
    @RequestPath("/v3/gift/getUserCurrency")
    rx.Observable<HttpResult<UserAssetsInfo>> getUserCurrency( @ApiParam("uid") String uid  );


    /**
     * list and openStatus are sent as strings, so the caller must serialize the gift list first.
     */
    @ApiRequest
    @RequestPath("/v3/liveroomPlay/wishGift/saveGiftInfo")
    rx.Observable<HttpResult<JsonElement>> saveWishGiftInfo(
            @ApiParam("roomId") String roomId,
            @ApiParam("list") String list,
            @ApiParam("openStatus") String openStatus );

    /**
     * 获取钻石礼物列表
     */
    @ApiRequest
    @RequestPath("/v3/gift/getDiamondGifts")
    rx.Observable<HttpResult<List<WIshSelectModel>>> getDiamondGifts(@ApiParam("uid") int tagId);


    /**
     * Looks a gift up by giftId within a game type and room, for the given user.
     */
    @ApiRequest
    @RequestPath("/v3/gift/getGiftInfoByGiftId")
    rx.Observable<HttpResult<GiftInfo>> getGiftInfoById( @ApiParam("uid") String uid,
        @ApiParam("giftId") int giftId,
        @ApiParam("gameType") int gameType,
        @ApiParam("roomUid") String roomUid);


    /**
     * Keyed by roomId only.
     */
    @ApiRequest
    @RequestPath("/v3/liveroomPlay/wishGift/getGiftInfo")
    rx.Observable<HttpResult<WishGiftModel>> getWishGiftInfo(@ApiParam("roomId") String roomId  );


    /**
     * The whole map is sent as the body, so the caller chooses every key.
     */
    @ApiRequest
    @RequestPath("/v3/gift/sendGiftDoubleHitEnd")
    rx.Observable<HttpResult<GiftSendBean>> sendDoubleHitEnd(@BodyParam Map<String,String> params);

    /**
     * The response lists what can be shown for a user in a given game type.
     */
    @ApiRequest
    @RequestPath("/v3/gift/getAdditionalShowList")
    public rx.Observable<HttpResult<GiftAdditionalList>> getAdditionalShowList(
            @ApiParam("uid") String uid,
            @ApiParam("gameType")  int gameType);

    /**
     * @param tagId       标签id
     */
    @ApiRequest
    @RequestPath("/v3/gift/cancelRedDot")
    public rx.Observable<HttpResult<JsonElement>> cancelRedDot(@ApiParam("tagId") int tagId);

    /**
     * 获取礼物指定的DIY礼物信息
     */
    @ApiRequest
    @RequestPath("/v3/gift/getCustomizedDetail")
    rx.Observable<HttpResult<CustomGiftInfo>> getCustomizedDetail(@ApiParam("giftId") String giftId );


    /**
     * 获取礼物全局配置
     */
    @ApiRequest
    @RequestPath("/v3/gift/getGiftGlobalConfig")
    rx.Observable<HttpResult<GiftPanel>>   getGiftGlobalConfig(@ApiParam("gameType") int gameType, @ApiParam("roomId") String roomId);

    /**
     * 通过标签获取相应的礼物列表
     */
    @ApiRequest
    @RequestPath("/v3/gift/getGiftInfoByTagId")
    rx.Observable<HttpResult<GiftInfoBean>>	   getGiftInfoByTagId(@ApiParam("uid") String uid,
            @ApiParam("roomUid") String roomUid,
            @ApiParam("toUid") String toUid,
            @ApiParam("gameType") int gameType,
            @ApiParam("gameSubType") int gameSubType,
            @ApiParam("roomId") String roomId,
            @ApiParam("id") int id);


    /**
     * recvUid and recvUidList are both sent. recvUidList is a single String, so the caller must
     * join several receivers into it.
     */
    @ApiRequest
    @RequestPath("/v3/gift/quickSendGift")
    rx.Observable<HttpResult<JsonElement>>	   quickSendGift(@ApiParam("gameType") int gameType,
                                                                               @ApiParam("bizType") int bizType,
                                                                               @ApiParam("recvUid") String recvUid,
                                                                               @ApiParam("recvUidList") String recvUidList,
                                                                               @ApiParam("giftCount") int giftCount,
                                                                               @ApiParam("roomUid") String roomUid,
                                                                               @ApiParam("roomId") String roomId,
                                                                               @ApiParam("giftId") int giftId,
                                                                               @ApiParam("gameSubType") int gameSubType,
                                                                               @ApiParam("source") String source,
                                                                               @ApiParam("type") String type);



    /**
     * 获取Crit礼物记录
     */
    @ApiRequest
    @RequestPath("/v3/gift/getCritGiftRecord")
    rx.Observable<HttpResult<CritGiftBean>>
    getCritGiftRecord(@BodyParam Map<String, String> params);


    /**
     * Returns raw JSON; parsing is left to the caller.
     */
    @ApiRequest
    @RequestPath("/v3/gift/getGiftMsgShowConfig")
    rx.Observable<HttpResult<JsonElement>>	getGiftMsgShowConfig(@ApiParam("gameType") int gameType);



    /**
     * Sends uid and uidStr as separate keys.
     */
    @ApiRequest
    @RequestPath("/v3/user/basic/getBasicUserInfo")
    rx.Observable<HttpResult<BasicUserInfoBean>> getBasicUserInfo(
            @ApiParam("uid") String uid,
            @ApiParam("uidStr") String uidStr);


    /**
     * Tag ids are scoped by game type, room and user.
     */
    @ApiRequest
    @RequestPath("/v3/gift/getKnapsackTagIds")
    rx.Observable<HttpResult<List<GiftPanel.GiftTagBean>>>	   getKnapsackTagIds(
            @ApiParam("gameType") int gameType,
            @ApiParam("roomId") String roomId, @ApiParam("uid") String uid );




    /**
     * Has no parameters and, unlike most calls here, no ApiRequest marker.
     */
    @RequestPath("/v3/gift/getDiyGiftDetail")
    rx.Observable<HttpResult<DiyGiftBean>> getDiyGiftDetail();


    /**
     *
     * @param roomUid 房间ID
     * @param giftId 送出礼物ID
     */
    @ApiRequest
    @RequestPath("/v3/liveroomPlay/wishGift/isFansClubGift")
    rx.Observable<HttpResult<FansHintModel>> isFansClubGift(@ApiParam("roomUid") String roomUid,
                                                        @ApiParam("giftId") String giftId);

    /**
     * Body map like sendDoubleHitEnd, returning a GiftSendBean.
     */
    @ApiRequest
    @RequestPath("/v3/gift/sendGiftInRoom")
    rx.Observable<HttpResult<GiftSendBean>>  sendGiftInRoom (@BodyParam Map<String, String> params);




    /**
     * 获取背包礼物列表
     */
    @ApiRequest
    @RequestPath("/v3/gift/getKnapsack")
    rx.Observable<HttpResult<PackageGiftInfoBean>>	   getKnapsack(@ApiParam("uid") String uid,
                                                                                 @ApiParam("roomUid") String roomUid,
                                                                                 @ApiParam("toUid") String toUid,
                                                                                 @ApiParam("gameType") int gameType,
                                                                                 @ApiParam("gameSubType") int gameSubType,
                                                                                 @ApiParam("roomId") String roomId,
                                                                                 @ApiParam("propTypeId") int propTypeId);


    /**
     * Has no parameters and no ApiRequest marker.
     */
    @RequestPath("/v3/gift/send/limit/getSendLimitConfig")
    rx.Observable<HttpResult<GiftSendLimitConfig>>	   getSendLimitConfig();




    /**
     * Each limit is paired with an int enabled flag, not a boolean.
     */
    @ApiRequest
    @RequestPath("/v3/gift/send/limit/saveSendLimitConfig")
    rx.Observable<HttpResult<JsonElement>> saveSendLimitConfig(
            @ApiParam("dailyLimit") int dailyLimit,
            @ApiParam("dailyEnabled")int dailyEnabled,
            @ApiParam("singleLimit") int singleLimit,
            @ApiParam("singleEnabled")int singleEnabled,
            @ApiParam("reminderEnabled")int reminderEnabled);


}
