/*
 * Retrofit service for team and battle game endpoints; every call is a form-encoded POST returning
 * an RxJava Observable of HttpResult. ServiceHolder.INSTANCE.createApi asks ServiceContainer for
 * the TeamGameApi service and casts it, and it throws a NullPointerException through Kotlin's null
 * check if nothing is returned.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.core.gameinvite.bean.panel.InviteGameList;
import com.zalvotec.core.gameinvite.core.InviteInfoList;
import com.zalvotec.sdk.http.response.HttpResult;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TeamGameApi {

    /**
     * Shortcut to the holder, so callers write TeamGameApi.INSTANCE.createApi().
     */
    @NonNull
    ServiceHolder INSTANCE = ServiceHolder.INSTANCE;

    /**
     * 分享
     */

    @FormUrlEncoded
    @POST("/v3/groupChat/getTeamSharUrl")
    @NonNull
    rx.Observable<HttpResult<JsonElement>> getTeamShareUrl(
            @Field("gameTypeId") @NonNull String gameTypeId,
            @Field("gameSubType") @NonNull String gameSubType,
            @Field("teamId") @NonNull String teamId
    );


    /**
     * 队伍 迁移信息
     *
     */
    @FormUrlEncoded
    @POST("/v3/game/agg/team/migrateControl")
    @NonNull
    rx.Observable<HttpResult<JsonElement>> migrateControl(
            @Field("uid") @NonNull String uid,
            @Field("toUid") @NonNull String toUid,
            @Field("gameType") @NonNull String gameType,//游戏类型
            @Field("scene") int scene,
            @Field("joinType") @Nullable String joinType,
            @Field("teamId") @Nullable Long teamId//队伍id
    );



    /**
     * 获取邀请游戏列表
     *
     */
    @FormUrlEncoded
    @POST("/v3/game/agg/team/inviteList")
    @NonNull
    rx.Observable<HttpResult<InviteGameList>> getInviteList(
            @Field("uid") @NonNull String uid,
            @Field("toUid") @NonNull String toUid,
            @Field("toGroupId") @NonNull String toGroupId,// 群id
            @Field("sceneCode") @NonNull String sceneCode
    );

    /**
     * The opponent's uid is sent under the form name fight_uid.
     */
    @FormUrlEncoded
    @POST("/v3/recommend/getH5UrlTwoFight")
    @NonNull
    rx.Observable<HttpResult<BattleGameBean>> getH5UrlTwoFight(
            @Field("uid") @NonNull String uid,
            @Field("fight_uid") @NonNull String opponentUid
    );

    /**
     * Parameter names differ from the form names: teamId is sent as groupId and inviteType as
     * groupType.
     */
    @FormUrlEncoded
    @POST("/v3/groupChat/getGroupShareList")
    @NonNull
    rx.Observable<HttpResult<InviteInfoList>> getGroupShareList(
            @Field("groupId") @NonNull String teamId,
            @Field("groupType") int inviteType,
            @Field("uid") @NonNull String uid
    );

    final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        @NonNull
        public TeamGameApi createApi() {
            // This method keeps no instance of its own and asks the container on every call.
            Object provideApiService = ServiceContainer.getInstance().provideService(TeamGameApi.class);
            Intrinsics.checkNotNullExpressionValue(provideApiService, "provideApiService(...)");
            return (TeamGameApi) provideApiService;
        }
    }

    /**
     * Teams of one game open to join, one page at a time (InviteListViewModel). This path is not in
     * the tree: it follows the /v3/game/agg/team/ module of inviteList.
     */
    @FormUrlEncoded
    @POST("/v3/game/agg/team/gameInviteList")
    @NonNull
    rx.Observable<HttpResult<InviteInfoList>> getInviteList(
            @Field("gameId") @Nullable String gameId,
            @Field("page") int page,
            @Field("uid") @NonNull String uid
    );
}
