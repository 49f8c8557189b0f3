package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.common.psm.common.bean.RelationPetInfo;
import com.zalvotec.common.psm.common.bean.SettingConfigModel;
import com.zalvotec.common.psm.user.bean.ModelOrder;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.psm.user.bean.WBUserPanelBean;
import com.zalvotec.feat.uniffi.personal.AccountLogoutJumpUrl;
import com.zalvotec.feat.uniffi.personal.RealNameInfo;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.uniffi.passport.CancelBindAssistantConfDataFFi;
import com.zalvotec.who.user.bean.AlbumRootBean;
import com.zalvotec.who.user.bean.AvatarInfo;
import com.zalvotec.who.user.bean.CatPosInfo;
import com.zalvotec.who.user.bean.ClearGameBean;
import com.zalvotec.who.user.bean.DDFriendData;
import com.zalvotec.who.user.bean.GiftDetailBean;
import com.zalvotec.who.user.bean.GiftDetailRecords;
import com.zalvotec.who.user.bean.H5GameSettingBean;
import com.zalvotec.who.user.bean.HonorData;
import com.zalvotec.who.user.bean.IdentityInfoBean;
import com.zalvotec.who.user.bean.KickDialogBean;
import com.zalvotec.who.user.bean.LbsPrivacyBean;
import com.zalvotec.who.user.bean.MissionActivityInfo;
import com.zalvotec.who.user.bean.MissionData;
import com.zalvotec.who.user.bean.MonthContributes;
import com.zalvotec.who.user.bean.PersonSetting;
import com.zalvotec.who.user.bean.PetInfo;
import com.zalvotec.who.user.bean.PrivacyChangeStatusBean;
import com.zalvotec.who.user.bean.PrivacySettingBean;
import com.zalvotec.who.user.bean.ProductInfo;
import com.zalvotec.who.user.bean.ProfileGetMySelfPage;
import com.zalvotec.who.user.bean.ShopHome;
import com.zalvotec.who.user.bean.ThosePlayBean;
import com.zalvotec.who.user.bean.UserDetailResponse;
import com.zalvotec.who.user.bean.WebUserCurrency;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Retrofit-style endpoint declarations; each method returns an rx.c stream wrapping the server's
 * HttpResult envelope, and nothing is sent until that stream is subscribed.
 */
public interface UserApi
{
  /**
   * Position is sent as two separate integer form fields, positionx and positiony, alongside the
   * uid whose pet is moved.
   */
  @RequestPath("/v3/pet/setPosition")
  @ApiRequest
  rx.Observable<HttpResult<CatPosInfo>> setPetPosition(@FormField("uid") String uid, @FormField("positionx") int positionX, @FormField("positiony") int positionY);
  
  @RequestPath("/v3/realname/getDetail")
  rx.Observable<HttpResult<RealNameInfo>> getRealNameDetail();
  
  /**
   * roseCount is an int, so the amount to convert must fit in 32 bits.
   */
  @RequestPath("/v3/user/basic/changeRoseToMoney")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> exchangeRoseToMoney(@FormField("roseCount") int roseCount);
  
  @RequestPath("/v3/guide/submitUserClickEvent")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> submitClickEvent(@FormField("clickType") String clickType, @FormField("clickValue") String clickValue, @FormField("modifyType") String modifyType);
  
  /**
   * Kept only for existing callers; showAvatar is passed as an int flag rather than a boolean.
   */
  @Deprecated
  @RequestPath("/v3/userext/config/showAvatar")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> setAvatarVisible(@FormField("uid") String uid, @FormField("showAvatar") int showAvatar);
  
  @RequestPath("/v3/mission/setMedalDisplayType")
  @ApiRequest
  rx.Observable<HttpResult<Object>> setMedalDisplayType(@FormField("type") int type);
  
  @RequestPath("/v3/push/pushsetting/get")
  rx.Observable<HttpResult<JsonElement>> getPushSettings();
  
  @RequestPath("/v3/game/getKickPopupConfig")
  @ApiRequest
  rx.Observable<HttpResult<KickDialogBean>> getKickPopupConfig(@FormField("gameType") int gameType);
  
  /**
   * The product id is numeric here, while the recharge shop calls below identify products by
   * string codes.
   */
  @RequestPath("/wbpay/getPayWayPromotion")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> getPayWayPromotion(@FormField("oaid") String oaid, @FormField("productId") int productId);
  
  @RequestPath("/v3/mission/abandon")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> abandonMission(@FormField("uid") String uid, @FormField("missionId") int missionId);
  
  @RequestPath("/v3/account/cancelBindSendSms")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> sendCancelBindSms(@FormField("phoneNumber") String phoneNumber, @FormField("countryCode") String countryCode, @FormField("type") String type);
  
  /**
   * Takes a free-form parameter map, so the keys sent are decided entirely by the caller.
   */
  @RequestPath("/v3/shop/getRechargeShopHome")
  @ApiRequest
  rx.Observable<HttpResult<ShopHome>> getRechargeShopHome(@BodyParam Map<String, String> params);
  
  @RequestPath("/v3/userPrivacySettings/addFriendStatus")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> updateAddFriendStatus(@FormField("uid") String uid);
  
  @RequestPath("/v3/feed/deleteImage")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> deleteFeedImage(@FormField("id") String id, @FormField("uid") String uid);
  
  @RequestPath("/v3/push/pushsetting/set")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> setPushSetting(@FormField("type") String type, @FormField("status") String status);
  
  @RequestPath("/v3/user/getMyselfPage2")
  rx.Observable<HttpResult<ProfileGetMySelfPage>> getMySelfPage();
  
  @RequestPath("/v3/userPrivacySettings/update")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> updatePrivacySetting(@FormField("type") String type, @FormField("status") String status);
  
  @RequestPath("/v3/user/setting/getConfig")
  rx.Observable<HttpResult<SettingConfigModel>> getSettingConfig();
  
  /**
   * Shares its path with changeUserLocation; this overload also sends spendType, and both always
   * send longitude and latitude as doubles.
   */
  @RequestPath("/v3/user/basic/changeInfo")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> changeUserInfo(@FormField("key") String key, @FormField("value") String value, @FormField("spendType") int spendType, @FormField("longitude") double longitude, @FormField("latitude") double latitude);
  
  /**
   * The id list is a JSONArray form field, so the order of its elements is the order sent to the
   * server.
   */
  @RequestPath("/v3/userext/imageInfo/syncOrder")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> syncImageOrder(@FormField("idList") JSONArray idList, @FormField("uid") String uid);
  
  @RequestPath("/v3/userMedal/onOrOff")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> setMedalOnOff(@FormField("medalId") int medalId, @FormField("type") int type);
  
  @RequestPath("/v3/userPrivacySettings/change")
  @ApiRequest
  rx.Observable<HttpResult<PrivacyChangeStatusBean>> changePrivacyStatus(@FormField("status") int status);
  
  @RequestPath("/v3/personalSetting/getPersonSettingByUid")
  @ApiRequest
  rx.Observable<HttpResult<PersonSetting>> getPersonSetting(@FormField("uid") String uid);
  
  @RequestPath("/v3/op/wbapi/app/h5/list")
  rx.Observable<HttpResult<List<H5GameSettingBean>>> getH5GameList();
  
  @RequestPath("/v3/shop/getRechargeShopProductDetailInfo")
  @ApiRequest
  rx.Observable<HttpResult<ProductInfo>> getRechargeProductDetail(@FormField("tabCode") String tabCode, @FormField("productCode") String productCode);
  
  /**
   * Purchase parameters come from a caller-built map, as in getRechargeShopHome.
   */
  @RequestPath("/v3/shop/buyRechargeShopProduct")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> buyRechargeProduct(@BodyParam Map<String, String> params);
  
  @RequestPath("/v3/gift/getUserGiftList")
  @ApiRequest
  rx.Observable<HttpResult<GiftDetailBean>> getUserGiftList(@FormField("recvUid") String recvUid, @FormField("limit") int limit);
  
  @RequestPath("/v3/mission/honorList")
  @ApiRequest
  rx.Observable<HttpResult<HonorData>> getHonorList(@FormField("ownerId") String ownerId);
  
  @RequestPath("/v3/push/systemOnOff")
  @ApiRequest
  rx.Observable<HttpResult<Object>> setSystemPushOnOff(@FormField("uid") String uid, @FormField("isOpen") String isOpen);
  
  @RequestPath("/v3/api/safety/defend/check")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> checkSafetyDefend(@FormField("popType") int popType);
  
  @RequestPath("/v3/user/itemClick")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> clickItem(@FormField("id") String id);
  
  @RequestPath("/v3/gift/getGiftContributes")
  @ApiRequest
  rx.Observable<HttpResult<MonthContributes>> getGiftContributes(@FormField("recvUid") String recvUid);
  
  /**
   * The form key is spelled "sence" while the Java parameter is scene; the server sees only the
   * key, so it must stay as written.
   */
  @RequestPath("/v3/activity/pet/getPageInfo")
  @ApiRequest
  rx.Observable<HttpResult<RelationPetInfo>> getPetPageInfo(@FormField("toUid") String toUid, @FormField("sence") int scene);
  
  @RequestPath("/v3/lbs/getLbsPrivacy")
  rx.Observable<HttpResult<LbsPrivacyBean>> getLbsPrivacy();
  
  @RequestPath("/v3/userPrivacySettings/checkFollowRoom")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> checkFollowRoom(@FormField("toUid") String toUid);
  
  @RequestPath("/v3/pet/getPetDetail")
  @ApiRequest
  rx.Observable<HttpResult<PetInfo>> getPetDetail(@FormField("uid") String uid, @FormField("toUid") String toUid);
  
  @RequestPath("/v3/userext/imageInfo/add")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> addImageInfo(@FormField("urlLarge") String urlLarge, @FormField("spds") String spds);
  
  @RequestPath("/v3/friend/addFriendAtDialog")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> addFriendAtDialog(@FormField("scene") String scene, @FormField("toUid") String toUid, @FormField("msg") String msg, @FormField("extMapStr") String extMapStr);
  
  /**
   * Takes a uid string and a bizType selecting the panel variant.
   */
  @RequestPath("/v3/user/userPanel")
  @ApiRequest
  rx.Observable<HttpResult<WBUserPanelBean>> fetchUserPanelInfo(@FormField("uidStr") String uidStr, @FormField("bizType") String bizType);
  
  @RequestPath("/v3/api/safety/defend/start")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> startSafetyDefend(@FormField("popType") int popType);
  
  @RequestPath("/v3/op/api/app/list")
  @ApiRequest
  rx.Observable<HttpResult<List<ClearGameBean>>> getClearGameList(@FormField("appCodeNames") String appCodeNames);
  
  @RequestPath("/v3/shop/getWebUserCurrency")
  @ApiRequest
  rx.Observable<HttpResult<WebUserCurrency>> getWebUserCurrency(@FormField("location") int location);
  
  @RequestPath("/v3/user/basic/getChangePrice")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> getChangePrice(@FormField("key") String key, @FormField("uid") String uid);
  
  @RequestPath("/v3/friend/friendRemark/update")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> updateFriendRemark(@FormField("uid") String uid, @FormField("toUid") String toUid, @FormField("remark") String remark);
  
  /**
   * Sends both uid and uidStr; the profile calls below follow the same pairing.
   */
  @RequestPath("/v3/user/profile/custom")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> getProfileCustom(@FormField("uid") String uid, @FormField("uidStr") String uidStr);
  
  @RequestPath("/v3/user/profile/module")
  @ApiRequest
  rx.Observable<HttpResult<ModelOrder>> getProfileModule(@FormField("uid") String uid, @FormField("uidStr") String uidStr, @FormField("modelName") String modelName);
  
  @RequestPath("/v3/mission/acceptPrize")
  @ApiRequest
  rx.Observable<HttpResult<HonorData.PrizeData>> acceptMissionPrize(@FormField("uid") String uid, @FormField("missionId") int missionId);
  
  /**
   * Same endpoint as changeUserInfo but without spendType, used when only the location fields
   * change.
   */
  @RequestPath("/v3/user/basic/changeInfo")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> changeUserLocation(@FormField("key") String key, @FormField("value") String value, @FormField("longitude") double longitude, @FormField("latitude") double latitude);
  
  @RequestPath("/v3/avatar/info")
  @ApiRequest
  rx.Observable<HttpResult<AvatarInfo>> getAvatarInfo(@FormField("uid") String uid, @FormField("toUid") String toUid);
  
  /**
   * Every field is a string, including the version fields and the optional extra payload.
   */
  @RequestPath("/v3/report/suggestion")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> submitSuggestion(@FormField("platform") String platform, @FormField("suggestion") String suggestion, @FormField("clientLogUrl") String clientLogUrl, @FormField("osVersion") String osVersion, @FormField("uid") String uid, @FormField("appVersion") String appVersion, @FormField("extra") String extra);
  
  @RequestPath("/v3/friend/getAddFriendDialogInfo")
  @ApiRequest
  rx.Observable<HttpResult<DDFriendData>> getAddFriendDialogInfo(@FormField("scene") String scene, @FormField("toUid") String toUid, @FormField("extMapStr") String extMapStr);
  
  @RequestPath("/v3/user/profile")
  @ApiRequest
  rx.Observable<HttpResult<UserDetailResponse>> getUserProfile(@FormField("uid") String uid, @FormField("uidStr") String uidStr);
  
  @RequestPath("/v3/chat/roam/status/get")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> getRoamStatus(@FormField("uid") String uid);
  
  /**
   * Paging keys use snake_case (page_num, page_size), unlike the camelCase keys elsewhere in this
   * interface.
   */
  @RequestPath("/v3/recommend/getTogetherLog")
  @ApiRequest
  rx.Observable<HttpResult<ThosePlayBean>> getTogetherLog(@FormField("page_num") int pageNum, @FormField("page_size") int pageSize, @FormField("uid") String uid);
  
  @RequestPath("/v3/userPrivacySettings")
  rx.Observable<HttpResult<PrivacySettingBean>> getPrivacySettings();
  
  @RequestPath("/v3/userext/imageInfo/delete")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> deleteImageInfo(@FormField("id") String id, @FormField("uid") String uid);
  
  @RequestPath("/v3/user/profile/header")
  @ApiRequest
  rx.Observable<HttpResult<UserInfo>> getProfileHeader(@FormField("uid") String uid, @FormField("uidStr") String uidStr);
  
  /**
   * Paging is by cursor: lastId marks where the previous page ended, and limit caps the page size.
   */
  @RequestPath("/v3/gift/getRecvGiftRecords")
  @ApiRequest
  rx.Observable<HttpResult<GiftDetailRecords>> getRecvGiftRecords(@FormField("uid") String uid, @FormField("limit") int limit, @FormField("lastId") int lastId);
  
  @RequestPath("/v3/userext/card/show")
  @ApiRequest
  rx.Observable<HttpResult<IdentityInfoBean>> getIdentityCard(@FormField("uid") String uid);
  
  @RequestPath("/v3/lbs/updateLbsPrivacy")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> updateLbsPrivacy(@FormField("state") int state, @FormField("feedState") int feedState);
  
  @RequestPath("/v3/mission/home")
  @ApiRequest
  rx.Observable<HttpResult<MissionData>> getMissionHome(@FormField("uid") String uid);
  
  @RequestPath("/v3/mission/activeInfo")
  @ApiRequest
  rx.Observable<HttpResult<MissionActivityInfo>> getMissionActiveInfo(@FormField("uid") String uid);
  
  @RequestPath("/v3/personalSetting/changePersonalSetting")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> changePersonalSetting(@FormField("settingKey") String settingKey, @FormField("settingValue") String settingValue, @FormField("dataType") int dataType);
  
  @RequestPath("/v3/userext/imageInfo/modify")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> modifyImageInfo(@FormField("urlLarge") String urlLarge, @FormField("id") String id, @FormField("spds") String spds);
  
  /**
   * Paging is by cursor on minPhotoId, returning at most limit photos for destUid.
   */
  @RequestPath("/v3/feed/getAlbum")
  @ApiRequest
  rx.Observable<HttpResult<AlbumRootBean>> getAlbum(@FormField("destUid") String destUid, @FormField("uid") String uid, @FormField("minPhotoId") int minPhotoId, @FormField("limit") int limit);
  
  @RequestPath("/v3/chat/roam/status/set")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> setRoamStatus(@FormField("uid") String uid, @FormField("status") int status);
  
  @RequestPath("/v3/account/cancelBindAssistantConf")
  @ApiRequest
  rx.Observable<HttpResult<CancelBindAssistantConfDataFFi>> cancelBindAssistantConf(@FormField("uid") String uid);
  
  @RequestPath("/v3/userPrivacySettings/changeFriendStatus")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> changeFriendStatus(@FormField("uid") String uid, @FormField("status") int status);
  
  /**
   * The response type is a nested bean of MissionActivityInfo, not the full activity info.
   */
  @RequestPath("/v3/mission/point/award")
  @ApiRequest
  rx.Observable<HttpResult<MissionActivityInfo.Info>> awardPoint(@FormField("uid") String uid, @FormField("type") int type, @FormField("point") int point);
  
  @RequestPath("/v3/user/profile/updateSetting")
  @ApiRequest
  rx.Observable<HttpResult<JsonElement>> updateProfileSetting(@FormField("profileScene") String profileScene, @FormField("settingValue") String settingValue);
  
  @RequestPath("/v3/account/logout/jumpUrl")
  rx.Observable<HttpResult<AccountLogoutJumpUrl>> getLogoutJumpUrl();
}
