package unnamed;

import com.google.gson.JsonElement;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.sdk.http.response.HttpResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * RTC token service (reached through RoomTokenApi.getService()): the token and engine config for
 * a room, and a fresh token for a voice call channel before the old one expires. The paths sit
 * beside /v3/rtc/getMusicToken (HttpBaseApiService).
 */
public interface RtcTokenApi {

    /**
     * Token for a live room (voice room "VOICE_LIVE", ...); data.rtcUidToken is the token.
     */
    @FormUrlEncoded
    @POST(value = "/v3/rtc/getToken")
    Observable<HttpResult<RtcTokenConfig>> getRtcToken(@Field("liveType") String liveType, @Field("roomId") String roomId,
                                                       @Field("uid") String uid);

    /**
     * Token and engine config for a game room ("ROOM_GAME"); the room id goes in as room and channel.
     */
    @FormUrlEncoded
    @POST(value = "/v3/rtc/getConfig")
    Observable<HttpResult<RtcTokenConfig>> getRtcConfig(@Field("liveType") String liveType, @Field("roomId") String roomId,
                                                        @Field("channelId") String channelId, @Field("gameType") String gameType,
                                                        @Field("subType") String subType, @Field("uid") String uid,
                                                        @Field("version") int version);

    /**
     * A renewed token for a voice call channel; data carries it as "voiceToken".
     */
    @FormUrlEncoded
    @POST(value = "/v3/rtc/getVoiceToken")
    Observable<HttpResult<JsonElement>> getVoiceToken(@Field("voiceChannelId") String voiceChannelId);

    /**
     * Tokens for several rooms at once (RtcChannelManager, OPRTCChannelManagerNew): rooms is a JSON array of
     * {roomId, scene, uid}; data maps each room id to its token entry, plus "detailConfig" (the engine config).
     */
    @FormUrlEncoded
    @POST(value = "/v3/rtc/batchGetRtcToken")
    Observable<HttpResult<JsonElement>> batchGetRtcToken(@Field("uid") String uid, @Field("rooms") String rooms);
}
