/*
 * Declares shared HTTP endpoints as a Retrofit service interface. Each method names a server path
 * under @POST, and every method here is a POST. Its Java arguments become form fields, and
 * Retrofit generates the implementation that builds and sends the request. Most calls return an
 * RxJava 1 Observable of HttpResult, whose payload is either a typed bean (UserInfo, Order,
 * RoomInfo and so on) or a raw Gson JsonElement or JsonObject that the caller reads itself; a few
 * return the body as a String or a Call. Several paths are reached by more than one method with
 * different field sets, and two methods take a full URL through @Url instead of a fixed path.
 */
package com.zalvotec.common.core.base.service;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.storage.db.service.RecentMusicModel;
import com.zalvotec.common.psm.common.bean.LightInteractionConfig;
import com.zalvotec.common.psm.game.bean.MetaBean;
import com.zalvotec.common.psm.game.bean.UserInfoRootV3;
import com.zalvotec.common.psm.state.StateInfo;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.psm.user.bean.WBUserPanelBean;
import com.zalvotec.common.support.pay.module.CyclePayParamsModel;
import com.zalvotec.common.support.pay.module.Order;
import com.zalvotec.common.support.pay.module.PayList;
import com.zalvotec.common.support.pay.module.ShopHomeModel;
import com.zalvotec.common.support.pay.module.WebUserCurrency;
import com.zalvotec.common.support.share.bean.ScreenShotShareModel;
import com.zalvotec.common.support.share.bean.ShareConfigModel;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.core.gamestart.openplatform.bean.OpenPlatformLogin;
import com.zalvotec.core.pay.bean.ShortCutPay;
import com.zalvotec.core.pay.bean.StatusModel;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.log.model.LogReporterConfig;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface HttpBaseApiService {

    @FormUrlEncoded
    @POST(value = "/v3/upload/getUploadToken")
    Observable<HttpResult<JsonElement>> getV2UploadToken(@FieldMap Map<String, String> params);

    /**
     * 获取V2上传最新的token(私有)
     * @return
     */
    @POST(value = "/v3/upload/getPrivateUploadToken")
    Observable<HttpResult<JsonElement>> getPrivateUploadToken();


    /**
     * 获取上传token
     * @return
     */
    @POST("/api/qiniuSdk/getUploadToken")
    Observable<String> getUploadToken();

    /**
     * 获取用户信息
     * @param bodys
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/account/passport/getUserInfo")
    Observable<String> getUserInfo(@FieldMap Map<String, Object> bodys);

    /**
     * 选择用户无选择继续作为性别未知登录
     * @param bodys
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/account/passport/selectUser")
    Observable<HttpResult<Void>> selectUser(@FieldMap Map<String, String> bodys);

    /**
     * 获取用户信息v3
     * @param uidStr
     * @param platform
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/user/basic/userInfo")
    Observable<HttpResult<UserInfo>> getUserInfoV3(@Field("uidStr") String uidStr, @Field("platform") String platform);

    /**
     * 获取用户信息v3
     * @param uidStr
     * @param platform
     * @param bizScene
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/user/basic/userInfo")
    Observable<HttpResult<UserInfo>> getUserInfoV3(@Field("uidStr") String uidStr, @Field("platform") String platform, @Field("bizScene") String bizScene);

    /**
     * 远程配置开关
     * @param uid
     * @param screen_width
     * @param screen_height
     * @param cpuMaxFreq
     * @param totalMem
     * @param manufacturer
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/guide/remoteConfig")
    Observable<HttpResult<JsonElement>> remoteConfig(@Field("uid") String uid, @Field("screen_width") int screen_width, @Field("screen_height") int screen_height
            , @Field("cpuMaxFreq") int cpuMaxFreq, @Field("totalMem") long totalMem, @Field("manufacturer") String manufacturer);

    /**
     * 远程配置（按类别与皮肤版本，如聊天设置页的动态装扮地址 dynamicDressKey）
     * CHOICE: path and field names are not in the tree; the same remoteConfig module, fields named after the caller's
     * arguments (UserSettingViewModel.fetchRemoteConfig).
     */
    @FormUrlEncoded
    @POST(value = "/v3/guide/remoteConfig")
    Observable<HttpResult<JsonElement>> remoteConfig(@Field("uid") String uid, @Field("category") int category, @Field("skinVersion") int skinVersion
            , @Field("appVersion") String appVersion, @Field("deviceId") String deviceId, @Field("manufacturer") String manufacturer);

    /**
     * 渠道激活
     * @param version
     * @param clientVersion
     * @param bundleId
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/guide/checkOnline")
    Call<String> checkOnline2(@Field("version") String version, @Field("versionCode") int clientVersion, @Field("bundleId") String bundleId);

    /**
     * 用户实名认证状态检测
     * @param appLocation
     * @return
     */
    @FormUrlEncoded
    @POST("/v3/realname/checkStatus")
    Observable<HttpResult<StatusModel>> checkStatus(@Field("appLocation") String appLocation);

    /**
     * 获取账户信息
     * @return
     */
    @POST(value = "/v3/user/basic/accountInfo")
    Observable<HttpResult<JsonObject>> getAccountInfo();

    /**
     * 获取专属麦接口状态
     * @return
     */
    @POST(value = "/v3/partner/getStageShow")
    Observable<HttpResult<StateInfo>> fetchLatestStateInfo();

    /**
     * 获取log上传配置
     * @return
     */
    @POST(value = "/v3/clientlog/config")
    Observable<HttpResult<LogReporterConfig>> getLogReporterConfig();


    /**
     * The first of two createOrder overloads on the same path; Java picks between them by argument
     * count, 10 here against 14 below. Only this one sends portalScene and bizExtParams. String
     * arguments passed as null are left out of the body by Retrofit, while batchBuy is a primitive
     * and is always sent, for example batchBuy=3 goes as "batchBuy=3".
     */
    @FormUrlEncoded
    @POST(value = "/wbpay/order/create")
    Observable<HttpResult<Order>> createOrder(@Field("productId") String productId,
                        @Field("isConvert") String isConvert,
                        @Field("orderSource") String orderSource,
                        @Field("paySys") String paySys,
                        @Field("payType") String payType,
                        @Field("batchBuy") int batchBuy,
				@Field("gameTypeId") String gameTypeId,
				@Field("gameSubType") String gameSubType,
				@Field("portalScene") String portalScene,
			@Field("bizExtParams") String bizExtParams);

    /**
     * The second createOrder overload posts to the same path but adds the gift and feed fields
     * (genVipTitle, genFeed, allowComment, feedContent, buyProductId, loveUid) and drops
     * portalScene and bizExtParams. Switching a caller between the overloads therefore changes
     * which fields the server receives, not only the argument list.
     */
    @FormUrlEncoded
    @POST(value = "/wbpay/order/create")
    Observable<HttpResult<Order>> createOrder(@Field("productId") String productId,
                                     @Field("genVipTitle") String genVipTitle,
                                     @Field("genFeed") String genFeed,
                                     @Field("allowComment") String allowComment,
                                     @Field("feedContent") String feedContent,
                                     @Field("buyProductId") String buyProductId,
                                     @Field("isConvert") String isConvert,
                                     @Field("orderSource") String orderSource,
                                     @Field("paySys") String paySys,
                                     @Field("payType") String payType,
                                     @Field("batchBuy") int batchBuy,
                                     @Field("loveUid") String loveUid,
                                     @Field("gameTypeId") String gameTypeId,
                                     @Field("gameSubType") String gameSubType);

    /**
     * 关闭订单
     * @param uid
     * @param orderId
     * @param reason
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/wbpay/order/close")
    Observable<HttpResult<JsonElement>> orderClose(@Field("uid") String uid, @Field("orderId") String orderId,
                                          @Field("reason") String reason);

    /**
     * 获取支付方式列表
     * @param payScene
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/wbpay/getPayWayList")
    Observable<HttpResult<PayList>> getPayWayList(@Field("payProductId") String payScene);

    /**
     * 动态接入充值页，获取货币列表
     * @param location
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/shop/getWebUserCurrency")
    Observable<HttpResult<WebUserCurrency>> getWebUserCurrency(@Field("location") int location);


    /**
     * 获取充值首页数据
     * @param tagSet
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/shop/getShopHome")
    Observable<HttpResult<ShopHomeModel>> getRechargeHome(@FieldMap Map<String, String> tagSet);

    /**
     * 获取关注用户列表
     * @param roomId
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/room/getFollowerList")
    Observable<HttpResult<UserInfoRootV3>> getRoomFollowersV3(@Field("roomId") String roomId);

    /**
     * 快捷充值
     * @param diffCount
     * @param bundleId
     * @param detail
     * @param source
     * @param gameTypeId
     * @param gameSubType
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/shop/diamondShortcutPay")
    Observable<HttpResult<ShortCutPay>> shortCutPay(@Field("diffCount") int diffCount, @Field("bundleId") String bundleId,
                                                        @Field("detail") String detail, @Field("source") String source,
                                           @Field("gameTypeId") String gameTypeId, @Field("gameSubType") String gameSubType);

    /**
     * productCode is an int, so it is always encoded, for example 12 becomes "productCode=12"; a
     * null contextId is simply left out of the form.
     */
    @FormUrlEncoded
    @POST(value = "/v3/shop/shortcutPayBuyWebProduct")
    Observable<HttpResult<JsonElement>> shortcutPayBuyWebProduct(@Field("productCode") int productCode,
                                                        @Field("contextId") String contextId);

    /**
     * Requests the pre-sign parameters for an auto-renewal on the payment path and parses them
     * into CyclePayParamsModel. renewProductId is a long and is always sent; each String argument
     * is omitted from the body when null.
     */
    @FormUrlEncoded
    @POST(value = "/wbpay/autoRenewal/preSign")
    Observable<HttpResult<CyclePayParamsModel>> queryCycleParams(@Field("thirdPartPlatform") String thirdPartPlatform,
                                                        @Field("signWay") String signWay, @Field("uid") String uid,
                                                        @Field("executeTime") String executeTime, @Field("returnUrl") String returnUrl,
                                                        @Field("renewProductId") long renewProductId);

    /**
     * Posts uid, toUid and scene for a dice roll and returns the raw JSON, so the caller reads the
     * result out of the JsonElement itself.
     */
    @FormUrlEncoded
    @POST(value = "/v3/dice/diceNum")
    Observable<HttpResult<JsonElement>> diceNum(@Field("uid") String uid, @Field("toUid") String toUid, @Field("scene")String scene);

    /**
     * 获取金刚位浮窗信息
     */
    @FormUrlEncoded
    @POST(value = "/v3/liveroom/room/getFloatWindowInfo")
    Observable<HttpResult<JsonElement>> getFloatWindowInfo(@Field("roomUid") String roomUid);

    /**
     * Sends only the order id to the Android verify path; the JsonElement result is left for the
     * caller to interpret.
     */
    @FormUrlEncoded
    @POST(value = "/wbpay/order/verify/android")
    Observable<HttpResult<JsonElement>> payVerify(@Field("orderId") String orderId);

    /**
     * 查询开放平台登录信息
     * @param appKey
     */
    @FormUrlEncoded
    @POST(value = "/v3/op/wbapi/login")
    Observable<HttpResult<OpenPlatformLogin>> openPlatformLogin(@Field("appKey") String appKey,
                                                       @Field("responseType") String responseType);

    /**
     * 查询开发平台登录信息（未与server sdk交互）
     * @param appKey
     */
    @FormUrlEncoded
    @POST(value = "/v3/op/wbapi/loginWithoutServer")
    Observable<HttpResult<OpenPlatformLogin>> openPlatformLoginNoServer(@Field("appKey") String appKey,
                                                       @Field("responseType") String responseType);

    /*
 *  通用api，直接输入url调用
  */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<JsonElement>> invokeHttpApi(@Url String url, @FieldMap Map<String, String> params);

    /*
     *  弹窗回调，直接输入url调用
     */
    @FormUrlEncoded
    @POST
    Observable<HttpResult<JsonElement>> popCallbackFunction(@Url String url, @FieldMap HashMap<String, String> params);

    /**
     * 直接获取分享链接
     * @param shareType
     * @param verticalType
     * @param extraParams
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/panel/getAppCommonPanelJumpUrl")
    Observable<HttpResult<JsonElement>> getAppCommonSharePanelJumpUrl(@Field("type") String shareType,
                                                            @Field("content") String verticalType,
                                                            @Field("from") String from, @Field("extraParams") String extraParams);

    /**
     *获取-h5分享链接
     * @param tagSet please check [ShareConfigHelper.getShareChannelConfig]
     * @return
     */
    @FormUrlEncoded
    @POST("v3/share/getH5ShareJumpUrl")
    Observable<HttpResult<JsonElement>> getH5ShareJumpUrl(@FieldMap Map<String,Object> tagSet);

    /**
     * 邀请好友使用游戏分享
     * @param roomId  房间ID
     * @param gameType 游戏类型，可以通过[WBRoomComponent.getGameMeta]获取
     *                 may be null
     * @param gameSubType 游戏子类型，传入时必传gameType
     *                    may be null
     * @return
     */
    @FormUrlEncoded
    @POST("/v3/share/inGameGetSummonFriendJumpUrl")
    Observable<HttpResult<JsonElement>> getGameSummonFriendJumpUrl(@Field("roomId") String roomId, @Field("gameType") String gameType,
                                                          @Field("gameSubType") String gameSubType);

    /**
     * 屏幕录制分享
     * @param uid 目标用户ID，彩定屏幕分享时传
     * @param screenType 1:截屏分享/2：录屏分享/3：彩铃分享
     * @return
     */
    @FormUrlEncoded
    @POST("/v3/share/printScreenShareOpt")
    Observable<HttpResult<ScreenShotShareModel>> getShareShotShareUrl(@Field("uid") String uid, @Field("screenType") int screenType);

    /**
     * 获取动态分享配置
     * @param feedId
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/meetvoice/share/getShareFeedList")
    Observable<HttpResult<ShareConfigModel>> getShareConfExpand(@Field("feedId") String feedId);

    /**
     * 分享完成回调
     * @param contentType
     * @param shareUrl
     * @param shareTo
     * @param shareId
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/share/shareCallBack")
    Observable<HttpResult<JsonElement>> shareCallbackV3(@Field("contentType") String contentType, @Field("shareUrl") String shareUrl,
                                               @Field("shareTo") String shareTo, @Field("shareId") String shareId,
                                               @Field("uid") String uid);
    /**
     * 打点分享完成回调
     * @param tagSet
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/share/shareCallBack")
    Observable<HttpResult<JsonElement>> uploadShareCallback(@FieldMap Map<String,String> tagSet);
    /**
     * 打点分享完成回调（实名认证logReport使用的sid作为share id）
     * @param tagSet
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/share/shareSidCallback")
    Observable<HttpResult<JsonElement>> uploadShareSidCallback(@FieldMap Map<String,Object> tagSet);

    /**
     * Posts to /v3/report/report and wraps the answer in HttpResult<JsonElement>, unlike report
     * further down, which posts the same three field names to /api/report and returns an untyped
     * HttpResult.
     */
    @FormUrlEncoded
    @POST(value = "/v3/report/report")
    Observable<HttpResult<JsonElement>> v3Report(@Field("uid") String uid,@Field("abuseUserId") String abuseUserId,
                                        @Field("content") String content);

    /**
     * Sends uid, toUid, type and roomId and parses the payload as MetaBean, so the caller receives
     * a bean instead of raw JSON.
     */
    @FormUrlEncoded
    @POST(value = "/v3/room/followRoom")
    Observable<HttpResult<MetaBean>> v3followRoom(@Field("uid") String uid, @Field("toUid") String toUid,
                                         @Field("type") String type ,@Field("roomId") String roomId);

    /**
     * Posts consumeType and roomId and returns the configuration as raw JSON.
     */
    @FormUrlEncoded
    @POST(value = "/v3/room/vipRoomConsumeConf")
    Observable<HttpResult<JsonElement>> getVipRoomConsumeConf(@Field("consumeType") String consumeType,
                                                     @Field("roomId") String roomId);

    /**
     * money is declared as a String, so the caller formats the amount and it goes into the form
     * exactly as given.
     */
    @FormUrlEncoded
    @POST(value = "/v3/room/charge")
    Observable<HttpResult<JsonElement>> vipRoomChargeV2(@Field("roomId") String roomId, @Field("uid") String uid,
                                                                         @Field("money") String money);


    /**
     * roomId is the only field, and the payload is parsed directly into a RoomInfo bean.
     */
    @FormUrlEncoded
    @POST(value = "/v3/room/getRoomInfo")
    Observable<HttpResult<RoomInfo>> getRoomInfoV2(@Field("roomId") String roomId);

    /**
     * Posts six String fields; any that are null are dropped from the form body by Retrofit rather
     * than sent as empty values.
     */
    @FormUrlEncoded
    @POST(value = "/v3/room/buyHouse")
    Observable<HttpResult<JsonElement>> buyHouseV2(@Field("uid") String uid, @Field("houseType") String houseType,
                                          @Field("claim") String claim, @Field("isRenew") String isRenew,
                                          @Field("roomId") String roomId, @Field("source") String source);

    /**
     * houseType is an int here, though the buy call above takes it as a String; both end up as the
     * same decimal text in the form body.
     */
    @FormUrlEncoded
    @POST(value = "/v3/room/changeRoomId")
    Observable<HttpResult<JsonElement>> changeRoomId(@Field("oldRoomId") String oldRoomId,
                                                       @Field("houseType") int houseType);

    /**
     * Sends uid and secret to the confirm path and returns raw JSON.
     */
    @FormUrlEncoded
    @POST(value = "/v3/room/changeRoomIdConfirm")
    Observable<HttpResult<JsonElement>> changeRoomIdConfirmV3(@Field("uid") String uid, @Field("secret") String secret);

    @FormUrlEncoded
    @POST(value = "/v3/room/changeRoomInfo")
    Observable<HttpResult<JsonElement>> changeRoomInfoV3(@Field("roomId") String roomId,
                                                @Field("allow_quick_join") String allowQuickJoin,
                                                @Field("allow_punish") String allowPunish,
                                                @Field("punish_dead") String punishDead,
                                                @Field("should_guess") String shouldGuess,
                                                @Field("large_image") String largeImage,
                                                @Field("gameTypeId") String gameTypeId,
                                                @Field("claim") String claim);
    /**
     * roomId is the only field, and the reply is returned as raw JSON.
     */
    @FormUrlEncoded
    @POST(value = "/v3/room/upgradeVipRoom")
    Observable<HttpResult<JsonElement>> upgradeVipRoomV3(@Field("roomId") String roomId);

    /**
     * The payload type is String rather than JSON, and the subtype goes out under the field name
     * subType, not gameSubType as in the payment calls.
     */
    @FormUrlEncoded
    @POST(value = "/v3/room/changeGameType")
    Observable<HttpResult<String>> changeGameTypeV2(@Field("gameType") String gameType,
                                               @Field("subType") String subType,
                                               @Field("roomId") String roomId);

    /**
     * Has no parameters, so the request carries no form body and is not form-encoded; the reply is
     * read as a JsonObject.
     */
    @POST(value = "/v3/room/vipRoomTypeList")
    Observable<HttpResult<JsonObject>> vipRoomTypeList();

    /**
     * currentLevel is passed as a String and posted unchanged.
     */
    @FormUrlEncoded
    @POST(value = "/v3/room/getVipLevelDesc")
    Observable<HttpResult<JsonElement>> getVipLevelDescV3(@Field("currentLevel") String currentLevel);

    /**
     * Shares the changeRoomInfo path with changeRoomInfoV3 but sends only roomId,
     * allow_quick_join, password_enable and password. The isEncryptRoom argument travels under the
     * allow_quick_join field name.
     */
    @FormUrlEncoded
    @POST(value = "/v3/room/changeRoomInfo")
    Observable<HttpResult<JsonElement>> setAccessControlV3(@Field("roomId") String roomId,
                                                  @Field("allow_quick_join") String isEncryptRoom,
                                                  @Field("password_enable") String passwordEnable,
                                                  @Field("password") String password);

    /**
     * Has no parameters, so nothing but the bare POST is sent.
     */
    @POST(value = "/v3/game/drawApi/delPackage")
    Observable<HttpResult<JsonElement>> delPackage();

    /**
     * Paged search: page and pageSize are ints and always sent, for example page 2 of 20 goes as
     * "page=2&pageSize=20". A null keyWord is left out of the body. The reply is parsed into
     * RecentMusicModel.MusicList.
     */
    @FormUrlEncoded
    @POST(value = "/v3/music/getMusicList")
    Observable<HttpResult<RecentMusicModel.MusicList>> getMusicListV3(@Field("keyWord") String keyWord,@Field("page") int page,@Field("pageSize") int pageSize);

    /**
     * Posts only the musicId and returns raw JSON.
     */
    @FormUrlEncoded
    @POST(value = "/v3/music/playRecord")
    Observable<HttpResult<JsonElement>> musicPlayRecord(@Field("musicId") String musicId);

    /**
     * Posts only uid to the RTC music-token path and leaves the token inside the returned
     * JsonElement for the caller.
     */
    @FormUrlEncoded
    @POST(value = "/v3/rtc/getMusicToken")
    Observable<HttpResult<JsonElement>> getMusicToken(@Field("uid") String uid);

    /**
     * 根据type获取config
     */
    @FormUrlEncoded
    @POST(value = "/v3/op/wbapi/share/getShareJumpUrl")
    Observable<HttpResult<JsonElement>> getNewShareJumpUrl(@Field("unifiedJumpType") int unifiedJumpType, @Field("jumpContent") String jumpContent, 
			@Field("scene") String scene, @Field("uniqueId") String uniqueId, @Field("shareParam") String shareParam);

    /**
     * 广告触发
     * @param triggerPoint
     * @param subPoint
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/adv/trigger")
    Observable<HttpResult<JsonElement>> trigger(@Field("triggerPoint") int triggerPoint, @Field("subPoint") int subPoint);

    /**
     * 更新用户位置隐私设置
     * @param state
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/lbs/updateLbsPrivacy")
    Observable<HttpResult<JsonElement>> updateUserLbsPrivacyV3(@Field("state") int state);

    /**
     * 检查弹窗配置
     *
     */
    @POST(value = "/v3/userext/teenager/setNotPopStatus")
    Observable<String> notPopStatusConfig();

    /**
     *  上传视频处理中间态状态
     * @param statues: 上传状态,不同业务不同处理
     * @param isPublic: 是否公开，0：不公开，1：公开，其中孤寡链接的创建/编辑传0
     * @param tagList: 标签列表
     * @param buttonType: （传入此参数表示由三方创建trace_id），标定触发点，开播（串联三方）/直播（发动态：动态传出 trace_id，三方页面使用）/预告（发动态） /主页
     * @param atInfos: 动态@成员列表，json字符串格式为：[{“uid”:”1111”, “nickname”:”aaa”, “start”:0, “end”:3}]， uid代表用户ID， nickname代表昵称，start代表在文本中起始位置，end代表在文本中结束位置
     * @param longitude: 经度
     * @param latitude: 纬度
     * @param sceneType: 场景类型，目前只有孤寡专属，传入gugua
     * @param sceneParam: 场景参数，目前只有孤寡专属，是一个JSON字符串，具体见下面的说明
     * @param extraInfo: 额外的内容，目前主要是孤寡专属用于传递一些额外的配置，后续可扩展
     * @param buttonValue: 配合buttontype使用的，对应buttontype的值
     * @param msgId: 是menu start接口返回的msgId ，有通道类型外平台订阅消息
     * @param voteInfoStr:动态发表时用户创建的投票的相关信息,json字符串
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/feed/publishStatus")
    Observable<HttpResult<JsonElement>> publishStatus(@Field("status") String statues, @Field("isPublic") int isPublic,
                                             @Field("tagList") String tagList, @Field("button_type") String buttonType,
                                             @Field("atInfos") String atInfos, @Field("longitude") String longitude,
                                             @Field("latitude") String latitude, @Field("sceneType") String sceneType,
                                             @Field("sceneParam") String sceneParam, @Field("extraInfo") String extraInfo,
                                             @Field("button_value") String buttonValue, @Field("msg_id") String msgId, @Field("voteInfoStr") String voteInfoStr);

    /**
     * 该接口存在的目的是显然的：创建一个孤寡链接。
     *
     * 但是该接口在创建孤寡链接期间，还做了很多很多的事情...
     * 提醒一下，列表页的动态视为创建孤寡链接成功。
     * 孤寡链接不等于动态。
     * 在首页逛到动态后可以验证一次是否创建成功。
     *
     * @param status 动态的文本内容，长度限制1000字符
     * @param tapicId 动态使用的话题
     * @param spds 通过音频上传返回的spd参数传输值！！！不是base64编码去传！
     * @param buttontype 传 -1
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/feed/publishStatus")
    Observable<HttpResult<JsonElement>> publishStatus(@Field("status") String status, @Field("topicId") String tapicId,
                                             @Field("spds") String spds, @Field("buttontype") String buttontype);

    /**
     * 关注标签
     *
     * @param tagId
     * @param source
     * @param att_origin
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/feed/tag/follow")
    Observable<HttpResult<JsonObject>> follow(@Field("tagIds") String tagId, @Field("source") String source, @Field("content") String att_origin);

    /**
     * 投票
     *
     * @param feedId
     * @param votId
     * @param optionId
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/feed/vote/pick")
    Observable<HttpResult<JsonElement>> feedVotePick(@Field("feedId") String feedId, @Field("voteId") String votId, @Field("optionId") String optionId);

    /**
     * 开始游戏上报时调用，用于查看年龄等弹窗
     * @param uid
     * @param toUid
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/slave/f/sidekick/getProtectedInfo")
    Observable<HttpResult<JsonElement>> getProtectedInfo(@Field("uid") String uid, @Field("toUid") String toUid);

    /**
     * Has no parameters, so the request has no form body; the payload is parsed as
     * LightInteractionConfig.
     */
    @POST(value = "/v3/friend/emoji/getRelationEmojiRec")
    Observable<HttpResult<LightInteractionConfig>> fetchLightInteractionConfig();

    /**
     * A bare POST with no fields; the JsonElement result is left for the caller.
     */
    @POST(value = "/v3/home/mqttReady")
    Observable<HttpResult<JsonElement>> mqttReady();

    /**
     * The fetchIds argument is sent under the uidStr field and source under bizType, so the Java
     * names do not match what the server receives. The reply is parsed into WBUserPanelBean.
     */
    @FormUrlEncoded
    @POST(value = "/v3/user/userPanel")
    Observable<HttpResult<WBUserPanelBean>> fetchUserPanelInfo(@Field("uidStr") String fetchIds, @Field("bizType") String source);

    /**
     *
     * @param imageList
     * @param buttonType
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/album/addImageInfo")
    Observable<HttpResult<JsonElement>> addImageInfo(@Field("imageList") String imageList, @Field("button_type") String buttonType);

    /**
     * 举报
     * @param uid
     * @param toUid
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/api/report")
    Observable<HttpResult> report(@Field("uid") String uid, @Field("abuseUserId") String toUid,
                                        @Field("content") String content);


    /**
     * 图片审核
     * @param path
     * @return
     */
    @FormUrlEncoded
    @POST(value = "/v3/share/auditImage")
    Observable<HttpResult<JsonElement>> openAuditImage(@Field("imageUrl") String path);

    // ---- The gift panel's diamond recharge dialog: the diamond packages on sale (the same call as ApiService's)
    @FormUrlEncoded
    @POST("/api/v2/shop/getDiamondProductList")
    Observable<HttpResult<com.zalvotec.common.support.pay.module.ProductList>> getDiamondProductList(@Field("uid") String uuid, @Field("bundleId") String bundleId);
}
