/*
 * Declares Retrofit POST endpoints for gift data: currency, diamond and knapsack lists, gift
 * details, wish gifts, gift sending and send-limit settings. Most methods are form-encoded, and
 * each argument goes out as the form field named in its annotation. Three methods take a FieldMap
 * whose entries become the fields. Two have no parameters and no form encoding. Responses map to
 * typed beans or stay raw JsonElement.
 */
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
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Gift endpoints. Each call returns an rx.Observable of HttpResult, and the names in ApiParam are the wire
 * keys, so renaming one changes the request.
 */
public interface GiftApiService {
    /**
     * Fetches the assets of user uid as UserAssetsInfo.
     */
    @FormUrlEncoded
    @POST("/v3/gift/getUserCurrency")
    rx.Observable<HttpResult<UserAssetsInfo>> getUserCurrency( @Field("uid") String uid  );


    /**
     * Saves a room's wish-gift settings; list and openStatus are String fields, so the caller must
     * serialize the list before the call.
     */
    @FormUrlEncoded
    @POST("/v3/liveroomPlay/wishGift/saveGiftInfo")
    rx.Observable<HttpResult<JsonElement>> saveWishGiftInfo(
            @Field("roomId") String roomId,
            @Field("list") String list,
            @Field("openStatus") String openStatus );

    /**
     * 获取钻石礼物列表
     */
    @FormUrlEncoded
    @POST("/v3/gift/getDiamondGifts")
    rx.Observable<HttpResult<List<WIshSelectModel>>> getDiamondGifts(@Field("uid") int tagId);


    /**
     * Looks up one gift by giftId, sending the requesting uid, gameType and roomUid with it.
     */
    @FormUrlEncoded
    @POST("/v3/gift/getGiftInfoByGiftId")
    rx.Observable<HttpResult<GiftInfo>> getGiftInfoById( @Field("uid") String uid,
        @Field("giftId") int giftId,
        @Field("gameType") int gameType,
        @Field("roomUid") String roomUid);


    /**
     * Reads the wish-gift setup of the room given by roomId.
     */
    @FormUrlEncoded
    @POST("/v3/liveroomPlay/wishGift/getGiftInfo")
    rx.Observable<HttpResult<WishGiftModel>> getWishGiftInfo(@Field("roomId") String roomId  );


    /**
     * Every map entry becomes a form field, so the keys must match the server names exactly;
     * Retrofit throws on a null map, key or value.
     */
    @FormUrlEncoded
    @POST("/v3/gift/sendGiftDoubleHitEnd")
    rx.Observable<HttpResult<GiftSendBean>> sendDoubleHitEnd(@FieldMap Map<String,String> params);

    /**
     * Returns the extra list to show for user uid in gameType.
     */
    @FormUrlEncoded
    @POST("/v3/gift/getAdditionalShowList")
    public rx.Observable<HttpResult<GiftAdditionalList>> getAdditionalShowList(
            @Field("uid") String uid,
            @Field("gameType")  int gameType);

    /**
     * @param tagId       标签id
     */
    @FormUrlEncoded
    @POST("/v3/gift/cancelRedDot")
    public rx.Observable<HttpResult<JsonElement>> cancelRedDot(@Field("tagId") int tagId);

    /**
     * 获取礼物指定的DIY礼物信息
     */
    @FormUrlEncoded
    @POST("/v3/gift/getCustomizedDetail")
    rx.Observable<HttpResult<CustomGiftInfo>> getCustomizedDetail(@Field("giftId") String giftId );


    /**
     * 获取礼物全局配置
     */
    @FormUrlEncoded
    @POST("/v3/gift/getGiftGlobalConfig")
    rx.Observable<HttpResult<GiftPanel>>   getGiftGlobalConfig(@Field("gameType") int gameType, @Field("roomId") String roomId);

    /**
     * 通过标签获取相应的礼物列表
     */
    @FormUrlEncoded
    @POST("/v3/gift/getGiftInfoByTagId")
    rx.Observable<HttpResult<GiftInfoBean>>	   getGiftInfoByTagId(@Field("uid") String uid,
            @Field("roomUid") String roomUid,
            @Field("toUid") String toUid,
            @Field("gameType") int gameType,
            @Field("gameSubType") int gameSubType,
            @Field("roomId") String roomId,
            @Field("id") int id);


    /**
     * Sends eleven form fields, including both recvUid and recvUidList; Retrofit leaves a String
     * field out of the body when its value is null, while int fields are always sent.
     */
    @FormUrlEncoded
    @POST("/v3/gift/quickSendGift")
    rx.Observable<HttpResult<JsonElement>>	   quickSendGift(@Field("gameType") int gameType,
                                                                               @Field("bizType") int bizType,
                                                                               @Field("recvUid") String recvUid,
                                                                               @Field("recvUidList") String recvUidList,
                                                                               @Field("giftCount") int giftCount,
                                                                               @Field("roomUid") String roomUid,
                                                                               @Field("roomId") String roomId,
                                                                               @Field("giftId") int giftId,
                                                                               @Field("gameSubType") int gameSubType,
                                                                               @Field("source") String source,
                                                                               @Field("type") String type);



    /**
     * 获取Crit礼物记录
     */
    @FormUrlEncoded
    @POST("/v3/gift/getCritGiftRecord")
    rx.Observable<HttpResult<CritGiftBean>>
    getCritGiftRecord(@FieldMap Map<String, String> params);


    /**
     * Returns the gift message display config for gameType as raw JSON.
     */
    @FormUrlEncoded
    @POST("/v3/gift/getGiftMsgShowConfig")
    rx.Observable<HttpResult<JsonElement>>	getGiftMsgShowConfig(@Field("gameType") int gameType);



    /**
     * Sends both uid and uidStr in one request for the user's basic info.
     */
    @FormUrlEncoded
    @POST("/v3/user/basic/getBasicUserInfo")
    rx.Observable<HttpResult<BasicUserInfoBean>> getBasicUserInfo(
            @Field("uid") String uid,
            @Field("uidStr") String uidStr);


    /**
     * Returns the knapsack tag list as GiftTagBean entries for the given game type, room and user.
     */
    @FormUrlEncoded
    @POST("/v3/gift/getKnapsackTagIds")
    rx.Observable<HttpResult<List<GiftPanel.GiftTagBean>>>	   getKnapsackTagIds(
            @Field("gameType") int gameType,
            @Field("roomId") String roomId, @Field("uid") String uid );




    /**
     * No form encoding: Retrofit rejects a form-encoded method that has no fields, so this request
     * goes without a body.
     */
    @POST("/v3/gift/getDiyGiftDetail")
    rx.Observable<HttpResult<DiyGiftBean>> getDiyGiftDetail();


    /**
     *
     * @param roomUid 房间ID
     * @param giftId 送出礼物ID
     */
    @FormUrlEncoded
    @POST("/v3/liveroomPlay/wishGift/isFansClubGift")
    rx.Observable<HttpResult<FansHintModel>> isFansClubGift(@Field("roomUid") String roomUid,
                                                        @Field("giftId") String giftId);

    /**
     * Same FieldMap rules as sendDoubleHitEnd: entries become fields, and null maps, keys or
     * values make Retrofit throw.
     */
    @FormUrlEncoded
    @POST("/v3/gift/sendGiftInRoom")
    rx.Observable<HttpResult<GiftSendBean>>  sendGiftInRoom (@FieldMap Map<String, String> params);




    /**
     * 获取背包礼物列表
     */
    @FormUrlEncoded
    @POST("/v3/gift/getKnapsack")
    rx.Observable<HttpResult<PackageGiftInfoBean>>	   getKnapsack(@Field("uid") String uid,
                                                                                 @Field("roomUid") String roomUid,
                                                                                 @Field("toUid") String toUid,
                                                                                 @Field("gameType") int gameType,
                                                                                 @Field("gameSubType") int gameSubType,
                                                                                 @Field("roomId") String roomId,
                                                                                 @Field("propTypeId") int propTypeId);


    /**
     * Like getDiyGiftDetail, it takes no fields and so omits form encoding.
     */
    @POST("/v3/gift/send/limit/getSendLimitConfig")
    rx.Observable<HttpResult<GiftSendLimitConfig>>	   getSendLimitConfig();




    /**
     * Each of the two limits is sent next to its own enabled flag, and reminderEnabled stands
     * alone; all five go out as int fields.
     */
    @FormUrlEncoded
    @POST("/v3/gift/send/limit/saveSendLimitConfig")
    rx.Observable<HttpResult<JsonElement>> saveSendLimitConfig(
            @Field("dailyLimit") int dailyLimit,
            @Field("dailyEnabled")int dailyEnabled,
            @Field("singleLimit") int singleLimit,
            @Field("singleEnabled")int singleEnabled,
            @Field("reminderEnabled")int reminderEnabled);


}
