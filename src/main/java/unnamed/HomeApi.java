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

/**
 * All calls here are POST requests that return rx Observables, so nothing is sent until a
 * subscriber subscribes. Most responses are wrapped in HttpResult.
 */
public interface HomeApi {

    @ApiRequest
    @RequestPath("/v3/test")
    Observable<HttpResult<UserInfo>> getTestUser(@QueryParam("uid") String uid);
    /**
     * 获取版本升级信息
     */
    @RequestPath("/v3/home/upgradeVersion")
    Observable<HttpResult<CheckAppUpBean>> getHomeUpgradeVersion();
    /**
     * 获取跳转信息
     */
    @RequestPath("/v3/home/getJumpInfo")
    Observable<HttpResult<JsonElement>> getJumpInfo();
    /**
     * 首页
     */
    @ApiRequest
    @RequestPath("/v3/home/getHomeIndex")
    Observable<HttpResult<HomeGameModel>> getHomeIndex(@QueryParam("longitude") String lon, @QueryParam("latitude") String laat);

    /**
     * Location is sent as strings, in the same order as getHomeIndex: longitude first, then
     * latitude.
     */
    @ApiRequest
    @RequestPath("/v3/home/getPlayFriend")
    Observable<HttpResult<HomePlayerBean>> getPlayFriend(@QueryParam("uid") String uid, @QueryParam("longitude") String lon, @QueryParam("latitude") String lat);

    /**
     * 二楼配置
     */
    @ApiRequest
    @RequestPath("/v3/home/getSecondFloorConfig")
    Observable<HttpResult<SecondFloorConfigBean>> getSecondFloorConfig(@QueryParam("uid") String uid);

    //获取csrf token
    @RequestPath("/v3/safety/csrfToken")
    Observable<HttpResult<JsonElement>> getCsrfToken();
    /**
     * 新版本首页主播列表数据
     */
    @ApiRequest
    @RequestPath("v3/recommend/homeFriendPlayNew")
    Observable<HttpResult<NewVersionHomeGameBean.FriendPlayingListBean>> getHomeFriendPlaying(@QueryParam("uid") String uid);

    /**
     * 首页用户信息
     */
    @ApiRequest
    @RequestPath("/v3/home/userInfo")
    Observable<HttpResult<HomeHeaderBaan>> getHomeUserInfo(@QueryParam("uid") String uid);

    /**
     * Sends the screen size, CPU maximum frequency, total memory and manufacturer as query
     * parameters. totalMem is a long, so large memory sizes do not overflow.
     */
    @ApiRequest
    @RequestPath("/v3/guide/remoteConfig")
    Observable<HttpResult<JsonElement>> remoteConfig(@QueryParam("uid") String uid, @QueryParam("screen_width") int screen_width, @QueryParam("screen_height") int screen_height,
                                                     @QueryParam("cpuMaxFreq") int cpuMaxFreq, @QueryParam("totalMem") long totalMem, @QueryParam("manufacturer") String manufacturer);

    //匹配新功能线上开关

    @ApiRequest
    @RequestPath("/v3/guide/matchingFunctionParameter")
    Observable<HttpResult<RemoteFunctionConfig.RemoteFunctionResult>>  getMatchingFunctionParameter(@QueryParam("functionId") String functionId,
                                                                               @BodyParam final Map<String, String> params);

    /**
     * friendRemarks is passed as one string in the query, not as a list.
     */
    @ApiRequest
    @RequestPath("/v3/friend/friendRemark/sync")
    Observable<HttpResult<JsonElement>> syncFriendRemarks(@QueryParam("uid") String uid, @QueryParam("friendRemarks") String friendRemarks);
    //tab主题换肤接口
    @ApiRequest
    @RequestPath("/v3/home/nav/tabsWithSkin")
    Observable<HttpResult<TabInfoWithSkins>>  getNavTabsWithSkin(@QueryParam("uid") String uid,
                                                                 @QueryParam("skinIds") String skinIds,
                                                                 @QueryParam("groupId") String groupId);

    /**
     * This is the only call that returns a raw String instead of an HttpResult. Each argument
     * becomes a query parameter with the name shown in its annotation.
     */
    @ApiRequest
    @RequestPath("/v3/home/clientLog")
    Observable<String> sendClientLog(@QueryParam("info1") String info1,
                                     @QueryParam("info2") String info2,
                                     @QueryParam("info3") String info3,
                                     @QueryParam("info4") String info4,
                                     @QueryParam("info5") String info5,
                                     @QueryParam("value1") String value1,
                                     @QueryParam("value2") String value2,
                                     @QueryParam("value3") String value3,
                                     @QueryParam("value4") String value4,
                                     @QueryParam("value5") String value5,
                                     @QueryParam("name") String name,
                                     @QueryParam("platform") String platform,
                                     @QueryParam("ticket") String ticket,
                                     @QueryParam("uid") String uid,
                                     @QueryParam("loginType") String loginType,
                                     @QueryParam("is_new") int isNew,
                                     @QueryParam("is_recommend") int isRecommend,
                                     @QueryParam("countryCode") String countryCode,
                                     @QueryParam("wbmuid") String wbmuid);

    /**
     * Takes no uid here, unlike most other user calls.
     */
    @RequestPath("/v3/personalSetting/getPersonSettingByUid")
    Observable<HttpResult<PersonSetting>> getPersonSetting();

    /**
     * PSM推送通知获取接口
     */
    @RequestPath("/v3/guide/messagePanel")
    Observable<HttpResult<MessagePanelBean>> getMessagePanel();

    /**
     * 设置PSM推送开关
     */
    @ApiRequest
    @RequestPath("/v3/push/systemOnOff")
    Observable<HttpResult<Object>> updateSystemOnOff(@QueryParam("uid") String uid, @QueryParam("isOpen") String isOpen);

    /**
     * PSM新用户加好友面板内容
     */
    @RequestPath("/v3/friend/getAddFriendPanelConfig")
    Observable<HttpResult<AddFriendPanelBean>> getAddFriendPanelConfig();
    /**
     * 领取新手奖励
     */
    @ApiRequest
    @RequestPath("/v3/home/receiveNoviceReward")
    Observable<HttpResult<ReceiveNoviceRewardBean>> receiveNoviceReward(@QueryParam("uid") String uid);

    /**
     * 动态特殊配置
     */
    @ApiRequest
    @RequestPath("/v3/feed/getSpecialConfig")
    Observable<HttpResult<SpecialConfigModel>> getSpecialConfig(@QueryParam("uid") String uid);

    /**
     * 形象面板配置
     */
    @ApiRequest
    @RequestPath("/v3/avatar/configHotUpdate")
    Observable<HttpResult<AvatarPanelConfig>> getAvatarPanelConfig(@QueryParam("uid") String uid);

    /**
     * page is sent as a plain int. This is the only call whose HttpResult wraps a List.
     */
    @ApiRequest
    @RequestPath("/v3/recommend/withPlay/getWithPlayItems")
    Observable<HttpResult<List<FindSomeonePlayV2>>> getWithPlayItems(@QueryParam("uid") String uid,
                                                                     @QueryParam("page") int page);

    @ApiRequest
    @RequestPath("/v3/guide/upgradeVersion")
    Observable<HttpResult<CheckAppUpBean>> upgradeVersion(@QueryParam("manufacturer") String manufacturer);


    /**
     * The response type is a bean nested inside WBLoggerConfig, so changes to that class change
     * this API.
     */
    @RequestPath("/v3/userlog/getToken")
    Observable<HttpResult<WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig.StsTokenResolver.StsLogTokenBean>> getUserLogToken();

    /**
     * source and input are sent as query strings together with uid.
     */
    @ApiRequest
    @RequestPath("/v3/api/safety/defend/authenticated/security")
    Observable<HttpResult<JsonElement>> checkSecurity(@QueryParam("uid") String uid,
                                                      @QueryParam("source") String source,
                                                      @QueryParam("input") String input);

    @RequestPath("/v3/guide/h5Resource/getLog")
    Observable<HttpResult<OfflinePkgInfo>> getH5ResourceLog();
}
