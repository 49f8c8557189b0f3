package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.core.gamestart.openplatform.bean.OpenPlatformThirdLogin;
import com.zalvotec.sdk.http.response.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The river launch's server calls (StepOne's launch init, StepTwo's third-party ticket).
 */
public interface LaunchInitApi {

    static LaunchInitApi getInstance() {
        return ServiceContainer.getInstance().create(LaunchInitApi.class);
    }

    /** the game's launch info (GameLaunchInfo: engineConf, serverConf, gameLoadingResource). */
    @FormUrlEncoded
    @POST("/v3/game/agg/enter/launchInit") // CHOICE: path and field names (the call is in no file)
    rx.Observable<HttpResult<JsonElement>> launch(@Field("gameType") int gameType, @Field("version") int version, @Field("ticket") String ticket);

    /** the user's ticket for the third-party game (reply: OpenPlatformThirdLogin.userThirdTicket). */
    @FormUrlEncoded
    @POST("/v3/op/wbapi/thirdLogin") // CHOICE: path and field names (the call is in no file)
    rx.Observable<HttpResult<OpenPlatformThirdLogin>> thirdLogin(@Field("appId") String appId, @Field("gameType") int gameType, @Field("ticket") String ticket);
}
