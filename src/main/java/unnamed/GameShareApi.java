/*
 * Declares form-encoded POST calls to the server's share, gift, red-packet, room, push and auth
 * paths for in-game features. Each parameter becomes a form field under its annotation name, and
 * ints are sent as decimal text. Each call yields an rx.Observable of the HttpResult envelope,
 * carrying either a typed bean or a raw JsonElement.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.common.psm.common.bean.LocalPushDataBean;
import com.zalvotec.common.psm.game.bean.SendRoseInfo;
import com.zalvotec.common.psm.game.bean.ShareEntity;
import com.zalvotec.common.psm.redpacket.bean.RedPackageBean;
import com.zalvotec.core.gamestart.bean.RoomInfo;
import com.zalvotec.sdk.http.response.HttpResult;

import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GameShareApi
{
  @POST("/v3/share/getGameUI")
  @FormUrlEncoded
  @NonNull
  rx.Observable<HttpResult<JsonElement>> getGameUi(@Field("gameType") @Nullable String gameType);
  
  /**
   * Every entry of params becomes its own form field, so the caller chooses the field names. This
   * is the only call in this interface that does so.
   */
  @POST("/v3/share/getShareUrlNew")
  @FormUrlEncoded
  @NonNull
  rx.Observable<HttpResult<ShareEntity>> getShareUrl(@FieldMap @Nullable Map<String, String> params);
  
  /**
   * Mixes nullable String fields with int fields. Retrofit leaves a null String out of the body,
   * while gameSubType and bizType are primitives and are always sent.
   */
  @POST("/v3/gift/sendRoseInGame")
  @FormUrlEncoded
  @NonNull
  rx.Observable<HttpResult<JsonElement>> sendRoseInGame(@Field("toUid") @Nullable String toUid, @Field("roseCount") @Nullable String roseCount, @Field("roomId") @Nullable String roomId, @Field("gameTypeId") @Nullable String gameTypeId, @Field("gameSubType") int gameSubType, @Field("channelId") @Nullable String channelId, @Field("bizType") int bizType, @Field("entry") @Nullable String entry);
  
  @POST("/v3/redPacket/getRoomRedPacketList")
  @FormUrlEncoded
  @NonNull
  rx.Observable<HttpResult<RedPackageBean>> getRoomRedPacketList(@Field("uid") @Nullable String uid, @Field("roomId") @Nullable String roomId);
  
  /**
   * isRoomOwner, isCalling, isFollower and isHorizontal are declared int, so they go out as
   * numbers rather than true or false.
   */
  @POST("/v3/share/inGameInviteGetJumpUrl")
  @FormUrlEncoded
  @NonNull
  rx.Observable<HttpResult<JsonElement>> getInGameInviteJumpUrl(@Field("code") int code, @Field("roomId") @Nullable String roomId, @Field("gameType") @Nullable String gameType, @Field("gameSubType") @Nullable String gameSubType, @Field("isRoomOwner") int isRoomOwner, @Field("isCalling") int isCalling, @Field("isFollower") int isFollower, @Field("isHorizontal") int isHorizontal);
  
  @POST("/v3/room/getRoomInfo")
  @FormUrlEncoded
  @NonNull
  rx.Observable<HttpResult<RoomInfo>> getRoomInfoV2(@Field("roomId") @Nullable String roomId);
  
  @POST("/v3/push/local/list")
  @FormUrlEncoded
  @NonNull
  rx.Observable<HttpResult<LocalPushDataBean>> getLocalPushList(@Field("type") int type);
  
  @POST("/v3/user/basic/canSendRose")
  @FormUrlEncoded
  @NonNull
  rx.Observable<HttpResult<SendRoseInfo>> canSendRose(@Field("fromUid") @Nullable String fromUid, @Field("count") @Nullable String count);
  
  @POST("/v3/op/api/app/auth/apis")
  @FormUrlEncoded
  @NonNull
  rx.Observable<HttpResult<JsonElement>> getGameAuthApis(@Field("gameType") int gameType);
}
