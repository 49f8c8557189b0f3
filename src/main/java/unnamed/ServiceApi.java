package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.who.login.bean.LoginPageConf;
import com.zalvotec.who.login.bean.ScreenPage;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Start-up and login endpoints that LoginApiClient hands out (splash screen page, activation, real
 * name, random nickname, login page config, SMS code check). Only the methods the callers use are
 * declared. Each call returns an Observable of the server's HttpResult envelope.
 */
public interface ServiceApi {

    /**
     * The splash page for this screen size. The tree names only "screenPage" (open-API list, and
     * WbHttpSignatureInterceptor treats it like checkOnline); the /v3/guide/ prefix is the one of its
     * open-API neighbours checkOnline and remoteConfigBasic. Field names as in remoteConfig.
     */
    @FormUrlEncoded
    @POST("/v3/guide/screenPage")
    Observable<HttpResult<ScreenPage>> getScreenPage(@Field("screen_width") String screenWidth,
                                                     @Field("screen_height") String screenHeight);

    /**
     * First-launch activation. This path is not in the tree: it follows the /v3/activate/ module of
     * activateReport. The two device ids are sent under the getters' names.
     */
    @FormUrlEncoded
    @POST("/v3/activate/activate")
    Observable<HttpResult<JsonElement>> activate(@Field("uid") String uid,
                                                 @Field("channel") String channel,
                                                 @Field("primaryId") String primaryId,
                                                 @Field("secondaryId") String secondaryId,
                                                 @Field("hwcb") String hwcb);

    /**
     * Activation analytics report. extInfo is a JSON object string (activateType, manufacturer,
     * hwcb). The third device id is sent as "deviceId".
     */
    @FormUrlEncoded
    @POST("/v3/activate/activateReport")
    Observable<HttpResult<JsonElement>> reportActivate(@Field("reportType") String reportType,
                                                       @Field("primaryId") String primaryId,
                                                       @Field("secondaryId") String secondaryId,
                                                       @Field("deviceId") String deviceId,
                                                       @Field("channel") String channel,
                                                       @Field("extInfo") String extInfo);

    /**
     * Binds a certificate (name + number) to the account. Same path and names as the Rust path,
     * AccountSafety.verifyRealName / AccountSafetyRust.bindCertificate.
     */
    @FormUrlEncoded
    @POST("/v3/realname/bindCertificate")
    Observable<HttpResult<JsonElement>> verifyRealName(@Field("name") String name,
                                                       @Field("number") String number,
                                                       @Field("certificateType") int certificateType);

    /**
     * A random user name for the nickname box. Same path as the Rust path (Passport.getApiData,
     * PassportRust "getRandomUserName").
     */
    @POST("/v3/user/getRandomUserName")
    Observable<HttpResult<String>> getRandomNickname();

    /**
     * Login page config (background, login types). Same path as the Rust path
     * (Passport.getLoginPage) and the open API set in TaskWBHttp.
     */
    @POST("/v3/user/loginPage")
    Observable<HttpResult<LoginPageConf>> getLoginPageConf();

    /**
     * Checks the SMS code typed for a phone number. Path as the Rust path of the same call
     * (AccountSafety.verifyPhone -> checkPhoneNumber); field names as the old
     * /api/checkPhoneNumber (ApiService.checkPhoneNumber).
     */
    @FormUrlEncoded
    @POST("/v3/account/checkPhoneNumber")
    Observable<HttpResult<JsonElement>> verifyMobileCode(@Field("phoneNumber") String phoneNumber,
                                                         @Field("smsCode") String smsCode);
}
