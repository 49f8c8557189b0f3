package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.core.gameinvite.bean.panel.InviteGameList;
import com.zalvotec.core.gameinvite.core.InviteInfoList;
import com.zalvotec.sdk.http.response.HttpResult;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * HTTP endpoints for team games. Instances come from ServiceHolder.createApi.
 */
public interface TeamGameApi {

    @NonNull
    ServiceHolder INSTANCE = ServiceHolder.INSTANCE;

    /**
     * 分享
     */

    @ApiRequest
    @RequestPath("/v3/groupChat/getTeamSharUrl")
    @NonNull
    rx.Observable<HttpResult<JsonElement>> getTeamShareUrl(
            @ApiParam("gameTypeId") @NonNull String gameTypeId,
            @ApiParam("gameSubType") @NonNull String gameSubType,
            @ApiParam("teamId") @NonNull String teamId
    );


    /**
     * 队伍 迁移信息
     *
     */
    @ApiRequest
    @RequestPath("/v3/game/agg/team/migrateControl")
    @NonNull
    rx.Observable<HttpResult<JsonElement>> migrateControl(
            @ApiParam("uid") @NonNull String uid,
            @ApiParam("toUid") @NonNull String toUid,
            @ApiParam("gameType") @NonNull String gameType,//游戏类型
            @ApiParam("scene") int scene,
            @ApiParam("joinType") @Nullable String joinType,
            @ApiParam("teamId") @Nullable Long teamId//队伍id
    );



    /**
     * 获取邀请游戏列表
     *
     */
    @ApiRequest
    @RequestPath("/v3/game/agg/team/inviteList")
    @NonNull
    rx.Observable<HttpResult<InviteGameList>> getInviteList(
            @ApiParam("uid") @NonNull String uid,
            @ApiParam("toUid") @NonNull String toUid,
            @ApiParam("toGroupId") @NonNull String toGroupId,// 群id
            @ApiParam("sceneCode") @NonNull String sceneCode
    );

    /**
     * The Java parameter opponentUid is sent as the request parameter fight_uid.
     */
    @ApiRequest
    @RequestPath("/v3/recommend/getH5UrlTwoFight")
    @NonNull
    rx.Observable<HttpResult<BattleGameBean>> getH5UrlTwoFight(
            @ApiParam("uid") @NonNull String uid,
            @ApiParam("fight_uid") @NonNull String opponentUid
    );

    /**
     * Java and request names differ here: teamId is sent as groupId and inviteType as groupType.
     */
    @ApiRequest
    @RequestPath("/v3/groupChat/getGroupShareList")
    @NonNull
    rx.Observable<HttpResult<InviteInfoList>> getGroupShareList(
            @ApiParam("groupId") @NonNull String teamId,
            @ApiParam("groupType") int inviteType,
            @ApiParam("uid") @NonNull String uid
    );

    /**
     * createApi asks ServiceContainer on every call and keeps nothing here; any caching belongs to
     * the container.
     */
    final class ServiceHolder {
        public static final ServiceHolder INSTANCE = new ServiceHolder();

        @NonNull
        public TeamGameApi createApi() {
            Object provideApiService = ServiceContainer.getInstance().provideService(TeamGameApi.class);
            // Throws NullPointerException with this message if the container returns null, before
            // the cast.
            Intrinsics.checkNotNullExpressionValue(provideApiService, "provideApiService(...)");
            return (TeamGameApi) provideApiService;
        }
    }
}
