/*
 * Declares home-screen and account HTTP endpoints as a Retrofit service. Every method is a POST;
 * methods marked @FormUrlEncoded send their @Field arguments as a form body, and the rest send no
 * parameters. Most replies arrive as an RxJava Observable of HttpResult around a typed payload or
 * a raw JsonElement, while both sendClientLog overloads return the body as a String. Paths
 * starting with '/' resolve from the host root of the base URL, but
 * "v3/recommend/homeFriendPlayNew" has no leading slash and resolves against the base URL's path.
 * getMatchingFunctionParameter merges its map into the form beside functionId, and Retrofit
 * rejects a null key or value in that map.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.common.component.RemoteFunctionConfig;
import com.zalvotec.common.psm.common.bean.AddFriendPanelBean;
import com.zalvotec.common.psm.common.bean.HomeHeaderBaan;
import com.zalvotec.common.psm.msgpanel.bean.MessagePanelBean;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.network.CheckAppUpBean;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.log.WBLoggerConfig;
import com.zalvotec.who.feed.bean.SpecialConfigModel;
import com.zalvotec.who.main.bean.AvatarPanelConfig;
import com.zalvotec.who.main.bean.FindSomeonePlayV2;
import com.zalvotec.who.main.bean.OfflinePkgInfo;
import com.zalvotec.who.main.bean.ReceiveNoviceRewardBean;
import com.zalvotec.who.main.bean.TabInfoWithSkins;
import com.zalvotec.who.nativegame.bean.HomeGameModel;
import com.zalvotec.who.nativegame.bean.HomePlayerBean;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;
import com.zalvotec.who.nativegame.bean.SecondFloorConfigBean;
import com.zalvotec.who.user.bean.PersonSetting;

import java.util.List;
import java.util.Map;

import rx.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {

    /**
     * Sends only uid and expects a UserInfo payload.
     */
    @FormUrlEncoded
    @POST("/v3/test")
    Observable<HttpResult<UserInfo>> getTestUser(@Field("uid") String uid);
    /**
     * 获取版本升级信息
     */
    @POST("/v3/home/upgradeVersion")
    Observable<HttpResult<CheckAppUpBean>> getHomeUpgradeVersion();
    /**
     * 获取跳转信息
     */
    @POST("/v3/home/getJumpInfo")
    Observable<HttpResult<JsonElement>> getJumpInfo();
    /**
     * 首页
     */
    @FormUrlEncoded
    @POST("/v3/home/getHomeIndex")
    Observable<HttpResult<HomeGameModel>> getHomeIndex(@Field("longitude") String lon, @Field("latitude") String laat);

    /**
     * Sends uid and the coordinates as strings; Retrofit leaves out any form field whose value is
     * null.
     */
    @FormUrlEncoded
    @POST("/v3/home/getPlayFriend")
    Observable<HttpResult<HomePlayerBean>> getPlayFriend(@Field("uid") String uid, @Field("longitude") String lon, @Field("latitude") String lat);

    /**
     * 二楼配置
     */
    @FormUrlEncoded
    @POST("/v3/home/getSecondFloorConfig")
    Observable<HttpResult<SecondFloorConfigBean>> getSecondFloorConfig(@Field("uid") String uid);

    //获取csrf token
    @POST("/v3/safety/csrfToken")
    Observable<HttpResult<JsonElement>> getCsrfToken();
    /**
     * 新版本首页主播列表数据
     */
    @FormUrlEncoded
    @POST("v3/recommend/homeFriendPlayNew")
    Observable<HttpResult<NewVersionHomeGameBean.FriendPlayingListBean>> getHomeFriendPlaying(@Field("uid") String uid);

    /**
     * 首页用户信息
     */
    @FormUrlEncoded
    @POST("/v3/home/userInfo")
    Observable<HttpResult<HomeHeaderBaan>> getHomeUserInfo(@Field("uid") String uid);

    /**
     * Numeric arguments go out as decimal strings, e.g. screen_width 1080 becomes "1080"; totalMem
     * is a long, so memory sizes above Integer.MAX_VALUE pass through unchanged.
     */
    @FormUrlEncoded
    @POST("/v3/guide/remoteConfig")
    Observable<HttpResult<JsonElement>> remoteConfig(@Field("uid") String uid, @Field("screen_width") int screen_width, @Field("screen_height") int screen_height,
                                                     @Field("cpuMaxFreq") int cpuMaxFreq, @Field("totalMem") long totalMem, @Field("manufacturer") String manufacturer);

    //匹配新功能线上开关

    @FormUrlEncoded
    @POST("/v3/guide/matchingFunctionParameter")
    Observable<HttpResult<RemoteFunctionConfig.RemoteFunctionResult>>  getMatchingFunctionParameter(@Field("functionId") String functionId,
                                                                               @FieldMap final Map<String, String> params);

    /**
     * All remarks travel in the single friendRemarks field, so the caller has to serialize them
     * into one string first.
     */
    @FormUrlEncoded
    @POST("/v3/friend/friendRemark/sync")
    Observable<HttpResult<JsonElement>> syncFriendRemarks(@Field("uid") String uid, @Field("friendRemarks") String friendRemarks);
    //tab主题换肤接口
    @FormUrlEncoded
    @POST("/v3/home/nav/tabsWithSkin")
    Observable<HttpResult<TabInfoWithSkins>>  getNavTabsWithSkin(@Field("uid") String uid,
                                                                 @Field("skinIds") String skinIds,
                                                                 @Field("groupId") String groupId);

    /**
     * This overload is chosen when isNew and isRecommend are passed as ints; a call with Strings
     * in those two positions resolves to the other overload. Both post to the same path and share
     * the first fifteen fields, up to loginType.
     */
    @FormUrlEncoded
    @POST("/v3/home/clientLog")
    Observable<String> sendClientLog(@Field("info1") String info1,
                                     @Field("info2") String info2,
                                     @Field("info3") String info3,
                                     @Field("info4") String info4,
                                     @Field("info5") String info5,
                                     @Field("value1") String value1,
                                     @Field("value2") String value2,
                                     @Field("value3") String value3,
                                     @Field("value4") String value4,
                                     @Field("value5") String value5,
                                     @Field("name") String name,
                                     @Field("platform") String platform,
                                     @Field("ticket") String ticket,
                                     @Field("uid") String uid,
                                     @Field("loginType") String loginType,
                                     @Field("is_new") int isNew,
                                     @Field("is_recommend") int isRecommend,
                                     @Field("countryCode") String countryCode,
                                     @Field("wbmuid") String wbmuid);

    /**
     * HomeDataComponent's login-time client log: the same fields up to loginType, then the app
     * version, channel, OS version and device model. This form is not in the tree: it posts to
     * clientLog above, the four last fields named after the values the caller sends.
     */
    @FormUrlEncoded
    @POST("/v3/home/clientLog")
    Observable<String> sendClientLog(@Field("info1") String info1,
                                     @Field("info2") String info2,
                                     @Field("info3") String info3,
                                     @Field("info4") String info4,
                                     @Field("info5") String info5,
                                     @Field("value1") String value1,
                                     @Field("value2") String value2,
                                     @Field("value3") String value3,
                                     @Field("value4") String value4,
                                     @Field("value5") String value5,
                                     @Field("name") String name,
                                     @Field("platform") String platform,
                                     @Field("ticket") String ticket,
                                     @Field("uid") String uid,
                                     @Field("loginType") String loginType,
                                     @Field("appVersion") String appVersion,
                                     @Field("channel") String channel,
                                     @Field("osVersion") String osVersion,
                                     @Field("model") String model);

    /**
     * Sends no fields, unlike the uid-based calls around it, and expects a PersonSetting payload.
     */
    @POST("/v3/personalSetting/getPersonSettingByUid")
    Observable<HttpResult<PersonSetting>> getPersonSetting();

    /**
     * PSM推送通知获取接口
     */
    @POST("/v3/guide/messagePanel")
    Observable<HttpResult<MessagePanelBean>> getMessagePanel();

    /**
     * 设置PSM推送开关
     */
    @FormUrlEncoded
    @POST("/v3/push/systemOnOff")
    Observable<HttpResult<Object>> updateSystemOnOff(@Field("uid") String uid, @Field("isOpen") String isOpen);

    /**
     * PSM新用户加好友面板内容
     */
    @POST("/v3/friend/getAddFriendPanelConfig")
    Observable<HttpResult<AddFriendPanelBean>> getAddFriendPanelConfig();
    /**
     * 领取新手奖励
     */
    @FormUrlEncoded
    @POST("/v3/home/receiveNoviceReward")
    Observable<HttpResult<ReceiveNoviceRewardBean>> receiveNoviceReward(@Field("uid") String uid);

    /**
     * 动态特殊配置
     */
    @FormUrlEncoded
    @POST("/v3/feed/getSpecialConfig")
    Observable<HttpResult<SpecialConfigModel>> getSpecialConfig(@Field("uid") String uid);

    /**
     * 形象面板配置
     */
    @FormUrlEncoded
    @POST("/v3/avatar/configHotUpdate")
    Observable<HttpResult<AvatarPanelConfig>> getAvatarPanelConfig(@Field("uid") String uid);

    /**
     * page goes as an int form field; the payload is a list of FindSomeonePlayV2 items inside
     * HttpResult.
     */
    @FormUrlEncoded
    @POST("/v3/recommend/withPlay/getWithPlayItems")
    Observable<HttpResult<List<FindSomeonePlayV2>>> getWithPlayItems(@Field("uid") String uid,
                                                                     @Field("page") int page);

    /**
     * Differs from getHomeUpgradeVersion: it posts to the guide path and sends the manufacturer,
     * but returns the same CheckAppUpBean type.
     */
    @FormUrlEncoded
    @POST("/v3/guide/upgradeVersion")
    Observable<HttpResult<CheckAppUpBean>> upgradeVersion(@Field("manufacturer") String manufacturer);


    /**
     * Sends nothing and expects the log token bean nested inside the WBLoggerConfig types.
     */
    @POST("/v3/userlog/getToken")
    Observable<HttpResult<WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig.StsTokenResolver.StsLogTokenBean>> getUserLogToken();

    /**
     * uid, source and input go as three form fields; the reply stays a raw JsonElement for the
     * caller to read.
     */
    @FormUrlEncoded
    @POST("/v3/api/safety/defend/authenticated/security")
    Observable<HttpResult<JsonElement>> checkSecurity(@Field("uid") String uid,
                                                      @Field("source") String source,
                                                      @Field("input") String input);

    /**
     * Sends an empty request and expects OfflinePkgInfo.
     */
    @POST("/v3/guide/h5Resource/getLog")
    Observable<HttpResult<OfflinePkgInfo>> getH5ResourceLog();
}
