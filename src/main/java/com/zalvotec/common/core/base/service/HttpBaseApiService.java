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

import unnamed.UrlParam;
import unnamed.ApiRequest;
import unnamed.ApiCall;
import unnamed.QueryParam;
import unnamed.BodyParam;
import unnamed.RequestPath;

public interface HttpBaseApiService {

    /**
     * Although named V2, this posts the params map as the body to the v3 upload token path. The
     * result stays a raw JsonElement, so callers parse the token fields themselves.
     */
    @ApiRequest
    @RequestPath(value = "/v3/upload/getUploadToken")
    Observable<HttpResult<JsonElement>> getV2UploadToken(@BodyParam Map<String, String> params);

    /**
     * 获取V2上传最新的token(私有)
     * @return
     */
    @RequestPath(value = "/v3/upload/getPrivateUploadToken")
    Observable<HttpResult<JsonElement>> getPrivateUploadToken();


    /**
     * 获取上传token
     * @return
     */
    @RequestPath("/api/qiniuSdk/getUploadToken")
    Observable<String> getUploadToken();

    /**
     * 获取用户信息
     * @param bodys
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/account/passport/getUserInfo")
    Observable<String> getUserInfo(@BodyParam Map<String, Object> bodys);

    /**
     * 选择用户无选择继续作为性别未知登录
     * @param bodys
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/account/passport/selectUser")
    Observable<HttpResult<Void>> selectUser(@BodyParam Map<String, String> bodys);

    /**
     * 获取用户信息v3
     * @param uidStr
     * @param platform
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/user/basic/userInfo")
    Observable<HttpResult<UserInfo>> getUserInfoV3(@QueryParam("uidStr") String uidStr, @QueryParam("platform") String platform);

    /**
     * 获取用户信息v3
     * @param uidStr
     * @param platform
     * @param bizScene
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/user/basic/userInfo")
    Observable<HttpResult<UserInfo>> getUserInfoV3(@QueryParam("uidStr") String uidStr, @QueryParam("platform") String platform, @QueryParam("bizScene") String bizScene);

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
    @ApiRequest
    @RequestPath(value = "/v3/guide/remoteConfig")
    Observable<HttpResult<JsonElement>> remoteConfig(@QueryParam("uid") String uid, @QueryParam("screen_width") int screen_width, @QueryParam("screen_height") int screen_height
            , @QueryParam("cpuMaxFreq") int cpuMaxFreq, @QueryParam("totalMem") long totalMem, @QueryParam("manufacturer") String manufacturer);

    /**
     * 渠道激活
     * @param version
     * @param clientVersion
     * @param bundleId
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/guide/checkOnline")
    ApiCall<String> checkOnline2(@QueryParam("version") String version, @QueryParam("versionCode") int clientVersion, @QueryParam("bundleId") String bundleId);

    /**
     * 用户实名认证状态检测
     * @param appLocation
     * @return
     */
    @ApiRequest
    @RequestPath("/v3/realname/checkStatus")
    Observable<HttpResult<StatusModel>> checkStatus(@QueryParam("appLocation") String appLocation);

    /**
     * 获取账户信息
     * @return
     */
    @RequestPath(value = "/v3/user/basic/accountInfo")
    Observable<HttpResult<JsonObject>> getAccountInfo();

    /**
     * 获取专属麦接口状态
     * @return
     */
    @RequestPath(value = "/v3/partner/getStageShow")
    Observable<HttpResult<StateInfo>> fetchLatestStateInfo();

    /**
     * 获取log上传配置
     * @return
     */
    @RequestPath(value = "/v3/clientlog/config")
    Observable<HttpResult<LogReporterConfig>> getLogReporterConfig();


    /**
     * This overload shares its path with the next createOrder overload but sends a different set
     * of query names, such as portalScene and bizExtParams. Overloads that differ only in types
     * can be confused at call sites, so keep argument order exactly as declared, since every
     * parameter here is a String except batchBuy.
     */
    @ApiRequest
    @RequestPath(value = "/wbpay/order/create")
    Observable<HttpResult<Order>> createOrder(@QueryParam("productId") String productId,
                        @QueryParam("isConvert") String isConvert,
                        @QueryParam("orderSource") String orderSource,
                        @QueryParam("paySys") String paySys,
                        @QueryParam("payType") String payType,
                        @QueryParam("batchBuy") int batchBuy,
				@QueryParam("gameTypeId") String gameTypeId,
				@QueryParam("gameSubType") String gameSubType,
				@QueryParam("portalScene") String portalScene,
			@QueryParam("bizExtParams") String bizExtParams);

    /**
     * This is the gift or feed variant of order creation. It adds genVipTitle, genFeed,
     * allowComment, feedContent, buyProductId and loveUid, and it omits portalScene and
     * bizExtParams. With fourteen mostly String parameters, a swapped argument still compiles, so
     * check the position of each argument against its query name.
     */
    @ApiRequest
    @RequestPath(value = "/wbpay/order/create")
    Observable<HttpResult<Order>> createOrder(@QueryParam("productId") String productId,
                                     @QueryParam("genVipTitle") String genVipTitle,
                                     @QueryParam("genFeed") String genFeed,
                                     @QueryParam("allowComment") String allowComment,
                                     @QueryParam("feedContent") String feedContent,
                                     @QueryParam("buyProductId") String buyProductId,
                                     @QueryParam("isConvert") String isConvert,
                                     @QueryParam("orderSource") String orderSource,
                                     @QueryParam("paySys") String paySys,
                                     @QueryParam("payType") String payType,
                                     @QueryParam("batchBuy") int batchBuy,
                                     @QueryParam("loveUid") String loveUid,
                                     @QueryParam("gameTypeId") String gameTypeId,
                                     @QueryParam("gameSubType") String gameSubType);

    /**
     * 关闭订单
     * @param uid
     * @param orderId
     * @param reason
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/wbpay/order/close")
    Observable<HttpResult<JsonElement>> orderClose(@QueryParam("uid") String uid, @QueryParam("orderId") String orderId,
                                          @QueryParam("reason") String reason);

    /**
     * 获取支付方式列表
     * @param payScene
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/wbpay/getPayWayList")
    Observable<HttpResult<PayList>> getPayWayList(@QueryParam("payProductId") String payScene);

    /**
     * 动态接入充值页，获取货币列表
     * @param location
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/shop/getWebUserCurrency")
    Observable<HttpResult<WebUserCurrency>> getWebUserCurrency(@QueryParam("location") int location);


    /**
     * 获取充值首页数据
     * @param tagSet
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/shop/getShopHome")
    Observable<HttpResult<ShopHomeModel>> getRechargeHome(@BodyParam Map<String, String> tagSet);

    /**
     * 获取关注用户列表
     * @param roomId
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/room/getFollowerList")
    Observable<HttpResult<UserInfoRootV3>> getRoomFollowersV3(@QueryParam("roomId") String roomId);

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
    @ApiRequest
    @RequestPath(value = "/v3/shop/diamondShortcutPay")
    Observable<HttpResult<ShortCutPay>> shortCutPay(@QueryParam("diffCount") int diffCount, @QueryParam("bundleId") String bundleId,
                                                        @QueryParam("detail") String detail, @QueryParam("source") String source,
                                           @QueryParam("gameTypeId") String gameTypeId, @QueryParam("gameSubType") String gameSubType);

    /**
     * productCode is sent as an int while contextId is a String; the response is left as raw JSON
     * for the caller to interpret.
     */
    @ApiRequest
    @RequestPath(value = "/v3/shop/shortcutPayBuyWebProduct")
    Observable<HttpResult<JsonElement>> shortcutPayBuyWebProduct(@QueryParam("productCode") int productCode,
                                                        @QueryParam("contextId") String contextId);

    /**
     * Requests the parameters for setting up auto renewal. renewProductId is a long, unlike the
     * String product ids used by createOrder, and returnUrl is passed through unchanged as a query
     * value.
     */
    @ApiRequest
    @RequestPath(value = "/wbpay/autoRenewal/preSign")
    Observable<HttpResult<CyclePayParamsModel>> queryCycleParams(@QueryParam("thirdPartPlatform") String thirdPartPlatform,
                                                        @QueryParam("signWay") String signWay, @QueryParam("uid") String uid,
                                                        @QueryParam("executeTime") String executeTime, @QueryParam("returnUrl") String returnUrl,
                                                        @QueryParam("renewProductId") long renewProductId);

    /**
     * All three identifiers go as query strings, and the dice result comes back as raw JSON.
     */
    @ApiRequest
    @RequestPath(value = "/v3/dice/diceNum")
    Observable<HttpResult<JsonElement>> diceNum(@QueryParam("uid") String uid, @QueryParam("toUid") String toUid, @QueryParam("scene")String scene);

    /**
     * 获取金刚位浮窗信息
     */
    @ApiRequest
    @RequestPath(value = "/v3/liveroom/room/getFloatWindowInfo")
    Observable<HttpResult<JsonElement>> getFloatWindowInfo(@QueryParam("roomUid") String roomUid);

    /**
     * Verifies an order by its orderId alone and is used on Android. It takes the id that
     * createOrder returned inside Order.
     */
    @ApiRequest
    @RequestPath(value = "/wbpay/order/verify/android")
    Observable<HttpResult<JsonElement>> payVerify(@QueryParam("orderId") String orderId);

    /**
     * 查询开放平台登录信息
     * @param appKey
     */
    @ApiRequest
    @RequestPath(value = "/v3/op/wbapi/login")
    Observable<HttpResult<OpenPlatformLogin>> openPlatformLogin(@QueryParam("appKey") String appKey,
                                                       @QueryParam("responseType") String responseType);

    /**
     * 查询开发平台登录信息（未与server sdk交互）
     * @param appKey
     */
    @ApiRequest
    @RequestPath(value = "/v3/op/wbapi/loginWithoutServer")
    Observable<HttpResult<OpenPlatformLogin>> openPlatformLoginNoServer(@QueryParam("appKey") String appKey,
                                                       @QueryParam("responseType") String responseType);

    /*
 *  通用api，直接输入url调用
  */
    @ApiRequest
    @RequestPath
    Observable<HttpResult<JsonElement>> invokeHttpApi(@UrlParam String url, @BodyParam Map<String, String> params);

    /*
     *  弹窗回调，直接输入url调用
     */
    @ApiRequest
    @RequestPath
    Observable<HttpResult<JsonElement>> popCallbackFunction(@UrlParam String url, @BodyParam HashMap<String, String> params);

    /**
     * 直接获取分享链接
     * @param shareType
     * @param verticalType
     * @param extraParams
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/panel/getAppCommonPanelJumpUrl")
    Observable<HttpResult<JsonElement>> getAppCommonSharePanelJumpUrl(@QueryParam("type") String shareType,
                                                            @QueryParam("content") String verticalType,
                                                            @QueryParam("from") String from, @QueryParam("extraParams") String extraParams);

    /**
     *获取-h5分享链接
     * @param tagSet please check [ShareConfigHelper.getShareChannelConfig]
     * @return
     */
    @ApiRequest
    @RequestPath("v3/share/getH5ShareJumpUrl")
    Observable<HttpResult<JsonElement>> getH5ShareJumpUrl(@BodyParam Map<String,Object> tagSet);

    /**
     * 邀请好友使用游戏分享
     * @param roomId  房间ID
     * @param gameType 游戏类型，可以通过[WBRoomComponent.getGameMeta]获取
     *                 may be null
     * @param gameSubType 游戏子类型，传入时必传gameType
     *                    may be null
     * @return
     */
    @ApiRequest
    @RequestPath("/v3/share/inGameGetSummonFriendJumpUrl")
    Observable<HttpResult<JsonElement>> getGameSummonFriendJumpUrl(@QueryParam("roomId") String roomId, @QueryParam("gameType") String gameType,
                                                          @QueryParam("gameSubType") String gameSubType);

    /**
     * 屏幕录制分享
     * @param uid 目标用户ID，彩定屏幕分享时传
     * @param screenType 1:截屏分享/2：录屏分享/3：彩铃分享
     * @return
     */
    @ApiRequest
    @RequestPath("/v3/share/printScreenShareOpt")
    Observable<HttpResult<ScreenShotShareModel>> getShareShotShareUrl(@QueryParam("uid") String uid, @QueryParam("screenType") int screenType);

    /**
     * 获取动态分享配置
     * @param feedId
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/meetvoice/share/getShareFeedList")
    Observable<HttpResult<ShareConfigModel>> getShareConfExpand(@QueryParam("feedId") String feedId);

    /**
     * 分享完成回调
     * @param contentType
     * @param shareUrl
     * @param shareTo
     * @param shareId
     * @param uid
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/share/shareCallBack")
    Observable<HttpResult<JsonElement>> shareCallbackV3(@QueryParam("contentType") String contentType, @QueryParam("shareUrl") String shareUrl,
                                               @QueryParam("shareTo") String shareTo, @QueryParam("shareId") String shareId,
                                               @QueryParam("uid") String uid);
    /**
     * 打点分享完成回调
     * @param tagSet
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/share/shareCallBack")
    Observable<HttpResult<JsonElement>> uploadShareCallback(@BodyParam Map<String,String> tagSet);
    /**
     * 打点分享完成回调（实名认证logReport使用的sid作为share id）
     * @param tagSet
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/share/shareSidCallback")
    Observable<HttpResult<JsonElement>> uploadShareSidCallback(@BodyParam Map<String,Object> tagSet);

    /**
     * Uses the v3 report path; report further down posts the same query names to /api/report and
     * returns an untyped HttpResult.
     */
    @ApiRequest
    @RequestPath(value = "/v3/report/report")
    Observable<HttpResult<JsonElement>> v3Report(@QueryParam("uid") String uid,@QueryParam("abuseUserId") String abuseUserId,
                                        @QueryParam("content") String content);

    /**
     * The type query value chooses the kind of follow operation. roomId is sent alongside toUid.
     */
    @ApiRequest
    @RequestPath(value = "/v3/room/followRoom")
    Observable<HttpResult<MetaBean>> v3followRoom(@QueryParam("uid") String uid, @QueryParam("toUid") String toUid,
                                         @QueryParam("type") String type ,@QueryParam("roomId") String roomId);

    /**
     * consumeType is a free String passed through to the server.
     */
    @ApiRequest
    @RequestPath(value = "/v3/room/vipRoomConsumeConf")
    Observable<HttpResult<JsonElement>> getVipRoomConsumeConf(@QueryParam("consumeType") String consumeType,
                                                     @QueryParam("roomId") String roomId);

    /**
     * money is sent as a String, so any formatting of the amount is left to the caller.
     */
    @ApiRequest
    @RequestPath(value = "/v3/room/charge")
    Observable<HttpResult<JsonElement>> vipRoomChargeV2(@QueryParam("roomId") String roomId, @QueryParam("uid") String uid,
                                                                         @QueryParam("money") String money);


    /**
     * Returns a typed RoomInfo, unlike most room calls here, which return raw JSON.
     */
    @ApiRequest
    @RequestPath(value = "/v3/room/getRoomInfo")
    Observable<HttpResult<RoomInfo>> getRoomInfoV2(@QueryParam("roomId") String roomId);

    /**
     * claim, isRenew and source are all sent as Strings; the caller decides their textual values.
     */
    @ApiRequest
    @RequestPath(value = "/v3/room/buyHouse")
    Observable<HttpResult<JsonElement>> buyHouseV2(@QueryParam("uid") String uid, @QueryParam("houseType") String houseType,
                                          @QueryParam("claim") String claim, @QueryParam("isRenew") String isRenew,
                                          @QueryParam("roomId") String roomId, @QueryParam("source") String source);

    /**
     * houseType is an int here but a String in buyHouseV2, so convert it when passing a value from
     * one call to the other.
     */
    @ApiRequest
    @RequestPath(value = "/v3/room/changeRoomId")
    Observable<HttpResult<JsonElement>> changeRoomId(@QueryParam("oldRoomId") String oldRoomId,
                                                       @QueryParam("houseType") int houseType);

    /**
     * secret is sent as a query parameter, so it becomes part of the request URL.
     */
    @ApiRequest
    @RequestPath(value = "/v3/room/changeRoomIdConfirm")
    Observable<HttpResult<JsonElement>> changeRoomIdConfirmV3(@QueryParam("uid") String uid, @QueryParam("secret") String secret);

    /**
     * Shares the /v3/room/changeRoomInfo path with setAccessControlV3, but each call sends a
     * different subset of room fields. The snake_case query names must stay exactly as written.
     */
    @ApiRequest
    @RequestPath(value = "/v3/room/changeRoomInfo")
    Observable<HttpResult<JsonElement>> changeRoomInfoV3(@QueryParam("roomId") String roomId,
                                                @QueryParam("allow_quick_join") String allowQuickJoin,
                                                @QueryParam("allow_punish") String allowPunish,
                                                @QueryParam("punish_dead") String punishDead,
                                                @QueryParam("should_guess") String shouldGuess,
                                                @QueryParam("large_image") String largeImage,
                                                @QueryParam("gameTypeId") String gameTypeId,
                                                @QueryParam("claim") String claim);
    /**
     * Only the roomId is sent; the upgrade target is decided by the server.
     */
    @ApiRequest
    @RequestPath(value = "/v3/room/upgradeVipRoom")
    Observable<HttpResult<JsonElement>> upgradeVipRoomV3(@QueryParam("roomId") String roomId);

    /**
     * This call is typed HttpResult<String>, not JsonElement, so its payload arrives as a plain
     * string.
     */
    @ApiRequest
    @RequestPath(value = "/v3/room/changeGameType")
    Observable<HttpResult<String>> changeGameTypeV2(@QueryParam("gameType") String gameType,
                                               @QueryParam("subType") String subType,
                                               @QueryParam("roomId") String roomId);

    @RequestPath(value = "/v3/room/vipRoomTypeList")
    Observable<HttpResult<JsonObject>> vipRoomTypeList();

    /**
     * currentLevel is passed as a String even though it names a level.
     */
    @ApiRequest
    @RequestPath(value = "/v3/room/getVipLevelDesc")
    Observable<HttpResult<JsonElement>> getVipLevelDescV3(@QueryParam("currentLevel") String currentLevel);

    /**
     * Reuses changeRoomInfo, but binds isEncryptRoom to the allow_quick_join query name. The
     * password is sent as a query parameter, so it appears in the URL.
     */
    @ApiRequest
    @RequestPath(value = "/v3/room/changeRoomInfo")
    Observable<HttpResult<JsonElement>> setAccessControlV3(@QueryParam("roomId") String roomId,
                                                  @QueryParam("allow_quick_join") String isEncryptRoom,
                                                  @QueryParam("password_enable") String passwordEnable,
                                                  @QueryParam("password") String password);

    @RequestPath(value = "/v3/game/drawApi/delPackage")
    Observable<HttpResult<JsonElement>> delPackage();

    /**
     * Paging relies on page and pageSize chosen by the caller; keyWord narrows the music list.
     */
    @ApiRequest
    @RequestPath(value = "/v3/music/getMusicList")
    Observable<HttpResult<RecentMusicModel.MusicList>> getMusicListV3(@QueryParam("keyWord") String keyWord,@QueryParam("page") int page,@QueryParam("pageSize") int pageSize);

    /**
     * Records one play for the given musicId.
     */
    @ApiRequest
    @RequestPath(value = "/v3/music/playRecord")
    Observable<HttpResult<JsonElement>> musicPlayRecord(@QueryParam("musicId") String musicId);

    /**
     * Fetches the music token for a uid as raw JSON.
     */
    @ApiRequest
    @RequestPath(value = "/v3/rtc/getMusicToken")
    Observable<HttpResult<JsonElement>> getMusicToken(@QueryParam("uid") String uid);

    /**
     * 根据type获取config
     */
    @ApiRequest
    @RequestPath(value = "/v3/op/wbapi/share/getShareJumpUrl")
    Observable<HttpResult<JsonElement>> getNewShareJumpUrl(@QueryParam("unifiedJumpType") int unifiedJumpType, @QueryParam("jumpContent") String jumpContent, 
			@QueryParam("scene") String scene, @QueryParam("uniqueId") String uniqueId, @QueryParam("shareParam") String shareParam);

    /**
     * 广告触发
     * @param triggerPoint
     * @param subPoint
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/adv/trigger")
    Observable<HttpResult<JsonElement>> trigger(@QueryParam("triggerPoint") int triggerPoint, @QueryParam("subPoint") int subPoint);

    /**
     * 更新用户位置隐私设置
     * @param state
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/lbs/updateLbsPrivacy")
    Observable<HttpResult<JsonElement>> updateUserLbsPrivacyV3(@QueryParam("state") int state);

    /**
     * 检查弹窗配置
     *
     */
    @RequestPath(value = "/v3/userext/teenager/setNotPopStatus")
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
    @ApiRequest
    @RequestPath(value = "/v3/feed/publishStatus")
    Observable<HttpResult<JsonElement>> publishStatus(@QueryParam("status") String statues, @QueryParam("isPublic") int isPublic,
                                             @QueryParam("tagList") String tagList, @QueryParam("button_type") String buttonType,
                                             @QueryParam("atInfos") String atInfos, @QueryParam("longitude") String longitude,
                                             @QueryParam("latitude") String latitude, @QueryParam("sceneType") String sceneType,
                                             @QueryParam("sceneParam") String sceneParam, @QueryParam("extraInfo") String extraInfo,
                                             @QueryParam("button_value") String buttonValue, @QueryParam("msg_id") String msgId, @QueryParam("voteInfoStr") String voteInfoStr);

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
    @ApiRequest
    @RequestPath(value = "/v3/feed/publishStatus")
    Observable<HttpResult<JsonElement>> publishStatus(@QueryParam("status") String status, @QueryParam("topicId") String tapicId,
                                             @QueryParam("spds") String spds, @QueryParam("buttontype") String buttontype);

    /**
     * 关注标签
     *
     * @param tagId
     * @param source
     * @param att_origin
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/feed/tag/follow")
    Observable<HttpResult<JsonObject>> follow(@QueryParam("tagIds") String tagId, @QueryParam("source") String source, @QueryParam("content") String att_origin);

    /**
     * 投票
     *
     * @param feedId
     * @param votId
     * @param optionId
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/feed/vote/pick")
    Observable<HttpResult<JsonElement>> feedVotePick(@QueryParam("feedId") String feedId, @QueryParam("voteId") String votId, @QueryParam("optionId") String optionId);

    /**
     * 开始游戏上报时调用，用于查看年龄等弹窗
     * @param uid
     * @param toUid
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/slave/f/sidekick/getProtectedInfo")
    Observable<HttpResult<JsonElement>> getProtectedInfo(@QueryParam("uid") String uid, @QueryParam("toUid") String toUid);

    @RequestPath(value = "/v3/friend/emoji/getRelationEmojiRec")
    Observable<HttpResult<LightInteractionConfig>> fetchLightInteractionConfig();

    @RequestPath(value = "/v3/home/mqttReady")
    Observable<HttpResult<JsonElement>> mqttReady();

    /**
     * fetchIds is sent under uidStr and source under bizType; the parameter names differ from
     * their query keys.
     */
    @ApiRequest
    @RequestPath(value = "/v3/user/userPanel")
    Observable<HttpResult<WBUserPanelBean>> fetchUserPanelInfo(@QueryParam("uidStr") String fetchIds, @QueryParam("bizType") String source);

    /**
     *
     * @param imageList
     * @param buttonType
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/album/addImageInfo")
    Observable<HttpResult<JsonElement>> addImageInfo(@QueryParam("imageList") String imageList, @QueryParam("button_type") String buttonType);

    /**
     * 举报
     * @param uid
     * @param toUid
     * @param content
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/api/report")
    Observable<HttpResult> report(@QueryParam("uid") String uid, @QueryParam("abuseUserId") String toUid,
                                        @QueryParam("content") String content);


    /**
     * 图片审核
     * @param path
     * @return
     */
    @ApiRequest
    @RequestPath(value = "/v3/share/auditImage")
    Observable<HttpResult<JsonElement>> openAuditImage(@QueryParam("imageUrl") String path);
}
