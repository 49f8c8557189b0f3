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

/**
 * In-game share, gift and room endpoints. Return values are marked non-null, and most string
 * arguments are marked nullable.
 */
public interface GameShareApi
{
  @RequestPath("/v3/share/getGameUI")
  @ApiRequest
  @NonNull
  rx.Observable<HttpResult<JsonElement>> getGameUi(@FormField("gameType") @Nullable String gameType);
  
  @RequestPath("/v3/share/getShareUrlNew")
  @ApiRequest
  @NonNull
  rx.Observable<HttpResult<ShareEntity>> getShareUrl(@BodyParam @Nullable Map<String, String> params);
  
  /**
   * roseCount is sent as a string here, while exchangeRoseToMoney in UserApi sends it as an int.
   */
  @RequestPath("/v3/gift/sendRoseInGame")
  @ApiRequest
  @NonNull
  rx.Observable<HttpResult<JsonElement>> sendRoseInGame(@FormField("toUid") @Nullable String toUid, @FormField("roseCount") @Nullable String roseCount, @FormField("roomId") @Nullable String roomId, @FormField("gameTypeId") @Nullable String gameTypeId, @FormField("gameSubType") int gameSubType, @FormField("channelId") @Nullable String channelId, @FormField("bizType") int bizType, @FormField("entry") @Nullable String entry);
  
  @RequestPath("/v3/redPacket/getRoomRedPacketList")
  @ApiRequest
  @NonNull
  rx.Observable<HttpResult<RedPackageBean>> getRoomRedPacketList(@FormField("uid") @Nullable String uid, @FormField("roomId") @Nullable String roomId);
  
  /**
   * The room flags isRoomOwner, isCalling, isFollower and isHorizontal are sent as int fields
   * rather than booleans.
   */
  @RequestPath("/v3/share/inGameInviteGetJumpUrl")
  @ApiRequest
  @NonNull
  rx.Observable<HttpResult<JsonElement>> getInGameInviteJumpUrl(@FormField("code") int code, @FormField("roomId") @Nullable String roomId, @FormField("gameType") @Nullable String gameType, @FormField("gameSubType") @Nullable String gameSubType, @FormField("isRoomOwner") int isRoomOwner, @FormField("isCalling") int isCalling, @FormField("isFollower") int isFollower, @FormField("isHorizontal") int isHorizontal);
  
  @RequestPath("/v3/room/getRoomInfo")
  @ApiRequest
  @NonNull
  rx.Observable<HttpResult<RoomInfo>> getRoomInfoV2(@FormField("roomId") @Nullable String roomId);
  
  @RequestPath("/v3/push/local/list")
  @ApiRequest
  @NonNull
  rx.Observable<HttpResult<LocalPushDataBean>> getLocalPushList(@FormField("type") int type);
  
  /**
   * count is a string form field checked against fromUid before a rose is sent.
   */
  @RequestPath("/v3/user/basic/canSendRose")
  @ApiRequest
  @NonNull
  rx.Observable<HttpResult<SendRoseInfo>> canSendRose(@FormField("fromUid") @Nullable String fromUid, @FormField("count") @Nullable String count);
  
  @RequestPath("/v3/op/api/app/auth/apis")
  @ApiRequest
  @NonNull
  rx.Observable<HttpResult<JsonElement>> getGameAuthApis(@FormField("gameType") int gameType);
}
