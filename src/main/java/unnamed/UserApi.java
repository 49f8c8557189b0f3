/*
 * Declares the user-side server calls: profile and settings, privacy and location privacy,
 * missions and medals, pets, gifts, images, friends, shop, push and account unbinding. Every call
 * is a POST. Methods marked @FormUrlEncoded put each @Field or @FieldMap entry in the form body
 * under its annotation name, and the others send no fields. Two paths are declared twice under
 * different method names, so a change to either server path may mean updating both methods.
 */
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
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit-style endpoint declarations; each method returns an rx.Observable stream wrapping the server's
 * HttpResult envelope, and nothing is sent until that stream is subscribed.
 */
public interface UserApi
{
  /**
   * The wire names are positionx and positiony in lower case. The Java parameter names never reach
   * the server.
   */
  @POST("/v3/pet/setPosition")
  @FormUrlEncoded
  rx.Observable<HttpResult<CatPosInfo>> setPetPosition(@Field("uid") String uid, @Field("positionx") int positionX, @Field("positiony") int positionY);
  
  @POST("/v3/realname/getDetail")
  rx.Observable<HttpResult<RealNameInfo>> getRealNameDetail();
  
  @POST("/v3/user/basic/changeRoseToMoney")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> exchangeRoseToMoney(@Field("roseCount") int roseCount);
  
  /**
   * All three fields are Strings, including modifyType, so the caller converts any typed value
   * before the call.
   */
  @POST("/v3/guide/submitUserClickEvent")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> submitClickEvent(@Field("clickType") String clickType, @Field("clickValue") String clickValue, @Field("modifyType") String modifyType);
  
  /**
   * showAvatar is an int field, so visibility goes out as a number rather than a boolean.
   */
  @Deprecated
  @POST("/v3/userext/config/showAvatar")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> setAvatarVisible(@Field("uid") String uid, @Field("showAvatar") int showAvatar);
  
  /**
   * The payload type is Object, so the body is left untyped and callers can rely only on the
   * HttpResult envelope.
   */
  @POST("/v3/mission/setMedalDisplayType")
  @FormUrlEncoded
  rx.Observable<HttpResult<Object>> setMedalDisplayType(@Field("type") int type);
  
  @POST("/v3/push/pushsetting/get")
  rx.Observable<HttpResult<JsonElement>> getPushSettings();
  
  @POST("/v3/game/getKickPopupConfig")
  @FormUrlEncoded
  rx.Observable<HttpResult<KickDialogBean>> getKickPopupConfig(@Field("gameType") int gameType);
  
  /**
   * Lives under /wbpay rather than /v3, unlike every other path in this interface.
   */
  @POST("/wbpay/getPayWayPromotion")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> getPayWayPromotion(@Field("oaid") String oaid, @Field("productId") int productId);
  
  @POST("/v3/mission/abandon")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> abandonMission(@Field("uid") String uid, @Field("missionId") int missionId);
  
  /**
   * countryCode is sent as a field separate from phoneNumber, and both are Strings.
   */
  @POST("/v3/account/cancelBindSendSms")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> sendCancelBindSms(@Field("phoneNumber") String phoneNumber, @Field("countryCode") String countryCode, @Field("type") String type);
  
  /**
   * Each map entry becomes a form field, so the caller controls both the names and the values.
   * buyRechargeProduct takes its fields the same way.
   */
  @POST("/v3/shop/getRechargeShopHome")
  @FormUrlEncoded
  rx.Observable<HttpResult<ShopHome>> getRechargeShopHome(@FieldMap Map<String, String> params);
  
  @POST("/v3/userPrivacySettings/addFriendStatus")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> updateAddFriendStatus(@Field("uid") String uid);
  
  /**
   * Deletes by id under /v3/feed. deleteImageInfo sends the same id and uid fields to the
   * /v3/userext/imageInfo path instead.
   */
  @POST("/v3/feed/deleteImage")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> deleteFeedImage(@Field("id") String id, @Field("uid") String uid);
  
  /**
   * Sends the same type and status String pair as updatePrivacySetting, but under the push
   * settings path.
   */
  @POST("/v3/push/pushsetting/set")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> setPushSetting(@Field("type") String type, @Field("status") String status);
  
  /**
   * The path ends in getMyselfPage2 while the method is named getMySelfPage. Only the path string
   * reaches the server.
   */
  @POST("/v3/user/getMyselfPage2")
  rx.Observable<HttpResult<ProfileGetMySelfPage>> getMySelfPage();
  
  @POST("/v3/userPrivacySettings/update")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> updatePrivacySetting(@Field("type") String type, @Field("status") String status);
  
  @POST("/v3/user/setting/getConfig")
  rx.Observable<HttpResult<SettingConfigModel>> getSettingConfig();
  
  /**
   * Uses the same path as changeUserLocation, but this variant also sends spendType. Doubles go
   * out in their Java string form, so 116.4 is sent as "116.4".
   */
  @POST("/v3/user/basic/changeInfo")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> changeUserInfo(@Field("key") String key, @Field("value") String value, @Field("spendType") int spendType, @Field("longitude") double longitude, @Field("latitude") double latitude);
  
  /**
   * A JSONArray is not a String, so Retrofit's built-in conversion sends its toString text. That
   * text is the array in JSON form, for example [3,1,2].
   */
  @POST("/v3/userext/imageInfo/syncOrder")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> syncImageOrder(@Field("idList") JSONArray idList, @Field("uid") String uid);
  
  /**
   * medalId and type are ints. setMedalDisplayType uses a separate /v3/mission path for the
   * display type.
   */
  @POST("/v3/userMedal/onOrOff")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> setMedalOnOff(@Field("medalId") int medalId, @Field("type") int type);
  
  /**
   * Sends a single int status, unlike updatePrivacySetting, whose type and status are Strings.
   */
  @POST("/v3/userPrivacySettings/change")
  @FormUrlEncoded
  rx.Observable<HttpResult<PrivacyChangeStatusBean>> changePrivacyStatus(@Field("status") int status);
  
  /**
   * This is the read counterpart of changePersonalSetting; both live under /v3/personalSetting.
   */
  @POST("/v3/personalSetting/getPersonSettingByUid")
  @FormUrlEncoded
  rx.Observable<HttpResult<PersonSetting>> getPersonSetting(@Field("uid") String uid);
  
  /**
   * The payload is a list, so the envelope's data must be a JSON array of bean objects.
   */
  @POST("/v3/op/wbapi/app/h5/list")
  rx.Observable<HttpResult<List<H5GameSettingBean>>> getH5GameList();
  
  @POST("/v3/shop/getRechargeShopProductDetailInfo")
  @FormUrlEncoded
  rx.Observable<HttpResult<ProductInfo>> getRechargeProductDetail(@Field("tabCode") String tabCode, @Field("productCode") String productCode);
  
  @POST("/v3/shop/buyRechargeShopProduct")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> buyRechargeProduct(@FieldMap Map<String, String> params);
  
  @POST("/v3/gift/getUserGiftList")
  @FormUrlEncoded
  rx.Observable<HttpResult<GiftDetailBean>> getUserGiftList(@Field("recvUid") String recvUid, @Field("limit") int limit);
  
  @POST("/v3/mission/honorList")
  @FormUrlEncoded
  rx.Observable<HttpResult<HonorData>> getHonorList(@Field("ownerId") String ownerId);
  
  /**
   * isOpen is a String field, so the caller chooses its exact text.
   */
  @POST("/v3/push/systemOnOff")
  @FormUrlEncoded
  rx.Observable<HttpResult<Object>> setSystemPushOnOff(@Field("uid") String uid, @Field("isOpen") String isOpen);
  
  /**
   * The check and start calls under /v3/api/safety/defend both send popType as their only field.
   */
  @POST("/v3/api/safety/defend/check")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> checkSafetyDefend(@Field("popType") int popType);
  
  @POST("/v3/user/itemClick")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> clickItem(@Field("id") String id);
  
  @POST("/v3/gift/getGiftContributes")
  @FormUrlEncoded
  rx.Observable<HttpResult<MonthContributes>> getGiftContributes(@Field("recvUid") String recvUid);
  
  /**
   * The form key is "sence" as annotated. The Java name scene is not sent, so only the annotation
   * decides what the server reads.
   */
  @POST("/v3/activity/pet/getPageInfo")
  @FormUrlEncoded
  rx.Observable<HttpResult<RelationPetInfo>> getPetPageInfo(@Field("toUid") String toUid, @Field("sence") int scene);
  
  @POST("/v3/lbs/getLbsPrivacy")
  rx.Observable<HttpResult<LbsPrivacyBean>> getLbsPrivacy();
  
  @POST("/v3/userPrivacySettings/checkFollowRoom")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> checkFollowRoom(@Field("toUid") String toUid);
  
  @POST("/v3/pet/getPetDetail")
  @FormUrlEncoded
  rx.Observable<HttpResult<PetInfo>> getPetDetail(@Field("uid") String uid, @Field("toUid") String toUid);
  
  @POST("/v3/userext/imageInfo/add")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> addImageInfo(@Field("urlLarge") String urlLarge, @Field("spds") String spds);
  
  @POST("/v3/friend/addFriendAtDialog")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> addFriendAtDialog(@Field("scene") String scene, @Field("toUid") String toUid, @Field("msg") String msg, @Field("extMapStr") String extMapStr);
  
  /**
   * Sends uidStr without a separate uid field, unlike the /v3/user/profile calls.
   */
  @POST("/v3/user/userPanel")
  @FormUrlEncoded
  rx.Observable<HttpResult<WBUserPanelBean>> fetchUserPanelInfo(@Field("uidStr") String uidStr, @Field("bizType") String bizType);
  
  @POST("/v3/api/safety/defend/start")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> startSafetyDefend(@Field("popType") int popType);
  
  /**
   * appCodeNames is one String field, so a caller with several names must join them before the
   * call.
   */
  @POST("/v3/op/api/app/list")
  @FormUrlEncoded
  rx.Observable<HttpResult<List<ClearGameBean>>> getClearGameList(@Field("appCodeNames") String appCodeNames);
  
  @POST("/v3/shop/getWebUserCurrency")
  @FormUrlEncoded
  rx.Observable<HttpResult<WebUserCurrency>> getWebUserCurrency(@Field("location") int location);
  
  /**
   * Takes the same key field that changeUserInfo sends, together with uid.
   */
  @POST("/v3/user/basic/getChangePrice")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> getChangePrice(@Field("key") String key, @Field("uid") String uid);
  
  @POST("/v3/friend/friendRemark/update")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> updateFriendRemark(@Field("uid") String uid, @Field("toUid") String toUid, @Field("remark") String remark);
  
  /**
   * Each /v3/user/profile call (custom, module, the plain profile and header) sends both uid and
   * uidStr.
   */
  @POST("/v3/user/profile/custom")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> getProfileCustom(@Field("uid") String uid, @Field("uidStr") String uidStr);
  
  @POST("/v3/user/profile/module")
  @FormUrlEncoded
  rx.Observable<HttpResult<ModelOrder>> getProfileModule(@Field("uid") String uid, @Field("uidStr") String uidStr, @Field("modelName") String modelName);
  
  /**
   * The payload is HonorData's nested PrizeData type, from the same bean family that getHonorList
   * returns.
   */
  @POST("/v3/mission/acceptPrize")
  @FormUrlEncoded
  rx.Observable<HttpResult<HonorData.PrizeData>> acceptMissionPrize(@Field("uid") String uid, @Field("missionId") int missionId);
  
  /**
   * Posts to the same changeInfo path as changeUserInfo but without spendType. The server receives
   * only key, value and the coordinates.
   */
  @POST("/v3/user/basic/changeInfo")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> changeUserLocation(@Field("key") String key, @Field("value") String value, @Field("longitude") double longitude, @Field("latitude") double latitude);
  
  @POST("/v3/avatar/info")
  @FormUrlEncoded
  rx.Observable<HttpResult<AvatarInfo>> getAvatarInfo(@Field("uid") String uid, @Field("toUid") String toUid);
  
  /**
   * Seven String fields. Retrofit omits any field passed as null from the form body rather than
   * sending it empty.
   */
  @POST("/v3/report/suggestion")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> submitSuggestion(@Field("platform") String platform, @Field("suggestion") String suggestion, @Field("clientLogUrl") String clientLogUrl, @Field("osVersion") String osVersion, @Field("uid") String uid, @Field("appVersion") String appVersion, @Field("extra") String extra);
  
  /**
   * Shares scene, toUid and extMapStr with addFriendAtDialog. extMapStr is a single String, so the
   * caller serializes any map.
   */
  @POST("/v3/friend/getAddFriendDialogInfo")
  @FormUrlEncoded
  rx.Observable<HttpResult<DDFriendData>> getAddFriendDialogInfo(@Field("scene") String scene, @Field("toUid") String toUid, @Field("extMapStr") String extMapStr);
  
  @POST("/v3/user/profile")
  @FormUrlEncoded
  rx.Observable<HttpResult<UserDetailResponse>> getUserProfile(@Field("uid") String uid, @Field("uidStr") String uidStr);
  
  @POST("/v3/chat/roam/status/get")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> getRoamStatus(@Field("uid") String uid);
  
  /**
   * The wire names page_num and page_size use underscores, unlike most fields here.
   */
  @POST("/v3/recommend/getTogetherLog")
  @FormUrlEncoded
  rx.Observable<HttpResult<ThosePlayBean>> getTogetherLog(@Field("page_num") int pageNum, @Field("page_size") int pageSize, @Field("uid") String uid);
  
  @POST("/v3/userPrivacySettings")
  rx.Observable<HttpResult<PrivacySettingBean>> getPrivacySettings();
  
  @POST("/v3/userext/imageInfo/delete")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> deleteImageInfo(@Field("id") String id, @Field("uid") String uid);
  
  @POST("/v3/user/profile/header")
  @FormUrlEncoded
  rx.Observable<HttpResult<UserInfo>> getProfileHeader(@Field("uid") String uid, @Field("uidStr") String uidStr);
  
  /** The cancel-bind assistant's settings (the Rust passport path asks the same address). */
  @POST("/v3/account/cancelBindAssistantConf")
  @FormUrlEncoded
  rx.Observable<HttpResult<com.zalvotec.sdk.uniffi.passport.CancelBindAssistantConfDataFFi>> fetchCancelBindConf(@Field("uid") String uid);
  
  /**
   * As with getAlbum's minPhotoId and limit, lastId and limit are int fields sent as decimal text.
   */
  @POST("/v3/gift/getRecvGiftRecords")
  @FormUrlEncoded
  rx.Observable<HttpResult<GiftDetailRecords>> getRecvGiftRecords(@Field("uid") String uid, @Field("limit") int limit, @Field("lastId") int lastId);
  
  @POST("/v3/userext/card/show")
  @FormUrlEncoded
  rx.Observable<HttpResult<IdentityInfoBean>> getIdentityCard(@Field("uid") String uid);
  
  /**
   * state and feedState are primitives, so both are always sent. getLbsPrivacy reads the setting
   * back with no fields.
   */
  @POST("/v3/lbs/updateLbsPrivacy")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> updateLbsPrivacy(@Field("state") int state, @Field("feedState") int feedState);
  
  /**
   * The home and activeInfo calls under /v3/mission both take only uid.
   */
  @POST("/v3/mission/home")
  @FormUrlEncoded
  rx.Observable<HttpResult<MissionData>> getMissionHome(@Field("uid") String uid);
  
  @POST("/v3/mission/activeInfo")
  @FormUrlEncoded
  rx.Observable<HttpResult<MissionActivityInfo>> getMissionActiveInfo(@Field("uid") String uid);
  
  @POST("/v3/personalSetting/changePersonalSetting")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> changePersonalSetting(@Field("settingKey") String settingKey, @Field("settingValue") String settingValue, @Field("dataType") int dataType);
  
  /**
   * Takes the same urlLarge and spds fields as addImageInfo, plus an id field.
   */
  @POST("/v3/userext/imageInfo/modify")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> modifyImageInfo(@Field("urlLarge") String urlLarge, @Field("id") String id, @Field("spds") String spds);
  
  @POST("/v3/feed/getAlbum")
  @FormUrlEncoded
  rx.Observable<HttpResult<AlbumRootBean>> getAlbum(@Field("destUid") String destUid, @Field("uid") String uid, @Field("minPhotoId") int minPhotoId, @Field("limit") int limit);
  
  /**
   * This setter sends status as an int. The matching read is getRoamStatus on
   * /v3/chat/roam/status/get.
   */
  @POST("/v3/chat/roam/status/set")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> setRoamStatus(@Field("uid") String uid, @Field("status") int status);
  
  /**
   * Has the same path and result type as fetchCancelBindConf. Both send only uid, so either method
   * issues an identical request.
   */
  @POST("/v3/account/cancelBindAssistantConf")
  @FormUrlEncoded
  rx.Observable<HttpResult<CancelBindAssistantConfDataFFi>> cancelBindAssistantConf(@Field("uid") String uid);
  
  @POST("/v3/userPrivacySettings/changeFriendStatus")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> changeFriendStatus(@Field("uid") String uid, @Field("status") int status);
  
  /**
   * Returns MissionActivityInfo's nested Info type, not the full MissionActivityInfo that
   * getMissionActiveInfo returns.
   */
  @POST("/v3/mission/point/award")
  @FormUrlEncoded
  rx.Observable<HttpResult<MissionActivityInfo.Info>> awardPoint(@Field("uid") String uid, @Field("type") int type, @Field("point") int point);
  
  @POST("/v3/user/profile/updateSetting")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> updateProfileSetting(@Field("profileScene") String profileScene, @Field("settingValue") String settingValue);
  
  /**
   * Sends no form fields, and the result is parsed into AccountLogoutJumpUrl.
   */
  @POST("/v3/account/logout/jumpUrl")
  rx.Observable<HttpResult<AccountLogoutJumpUrl>> getLogoutJumpUrl();
  
  /**
   * The default avatars of the complete-info screen. This path is not in the tree: it follows the
   * /v3/user/basic/ module of changeInfo.
   */
  @POST("/v3/user/basic/getDefaultAvatars")
  rx.Observable<HttpResult<com.zalvotec.who.login.bean.DefaultAvatars>> getDefaultAvatars();
  
  /**
   * The complete-info screen's three fields in one request. This path is not in the tree: it follows
   * the /v3/user/basic/ module of changeInfo; the avatar under the user's iconImg name.
   */
  @POST("/v3/user/basic/completeInfo")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> completeUserInfo(@Field("gender") String gender, @Field("nickname") String nickname, @Field("iconImg") String avatar);
  
  /**
   * The relation picked for players met before (ThosePlayedModel.submitPlayedAction). This path is not in the tree: it
   * follows getTogetherLog's /v3/recommend/ module; fields under the model's names.
   */
  @POST("/v3/recommend/submitTogetherRelation")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> submitPlayedRelation(@Field("uid") String targetId, @Field("ids") String ids, @Field("relationType") int relationType);
  
  /**
   * The profile page's background (UserDetailViewModel.setProfileBackground: key "show", value 0 the album, any
   * other the effect). This path is not in the tree: it follows the /v3/user/profile module; fields named here.
   */
  @POST("/v3/user/profile/setBackground")
  @FormUrlEncoded
  rx.Observable<HttpResult<JsonElement>> updateProfileBackground(@Field("key") String key, @Field("value") String value);
}
