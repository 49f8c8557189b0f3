/*
 * Turns live player events and errors into JSON log records for one player. The three report
 * methods fill in the room id, a fixed icon string and default values. sendEvent then copies
 * everything into one shared RecordInfo, serialises it with Gson, logs it under the player name
 * and resets it. Because every call reuses that one record, all writes happen inside a lock on it,
 * so concurrent reports never mix their fields.
 */
package unnamed;

import com.google.gson.Gson;
import com.zalvotec.sdk.log.WBLogger;

public class LivePlayerEventReporter {

    /**
     * Event names for network retries, cache results, low memory and server disconnect or
     * recovery, meant as the eventName of reportEvent or reportEventWithDuration.
     */
    public static final String LIVE_EVENT_PLAYER_NETWORK_RETRY = "LiveEventPlayerNetworkRetry";
    public static final String LIVE_EVENT_PLAYER_NETWORK_RETRY_SUCCESS = "LiveEventPlayerNetworkRetrySuccess";
    public static final String LIVE_EVENT_PLAYER_CACHE_SUCCESS = "LiveEventPlayerCacheSuccess";
    public static final String LIVE_EVENT_PLAYER_CACHE_ERROR = "LiveEventPlayerCacheError";
    public static final String LIVE_EVENT_PLAYER_LOW_MEMORY = "LiveEventPlayerLowMemory";
    public static final String LIVE_EVENT_PLAYER_RTS_SERVER_MAYBE_DISCONNECT = "LiveEventPlayerRTSServerMaybeDisconnect";
    public static final String LIVE_EVENT_PLAYER_RTS_SERVER_RECOVER = "LiveEventPlayerRTSServerRecover";

    /**
     * Error names in the same style; reportError itself always sends an empty name and carries an
     * error only through type and extra.
     */
    public static final String LIVE_ERROR_SERVER_NO_RESPONSE = "LiveErrorServerNoResponse";
    public static final String LIVE_ERROR_WRONG_JSON = "LiveErrorWrongJson";
    public static final String LIVE_ERROR_NO_MATCH_QUALITY = "LiveErrorNoMatchQuality";
    public static final String LIVE_ERROR_PLAYAUTH_WRONG = "LiveErrorPlayauthWrong";
    public static final String LIVE_ERROR_REQUEST_FAIL = "LiveErrorRequestFail";
    public static final String LIVE_ERROR_DEMUXER_START = "LiveErrorDemuxerStart";
    public static final String LIVE_ERROR_DEMUXER_OPEN_URL = "LiveErrorDemuxerOpenUrl";
    public static final String LIVE_ERROR_DEMUXER_NO_VALID_STREAM = "LiveErrorDemuxerNoValidStream";
    public static final String LIVE_ERROR_DEMUXER_OPEN_STREAM = "LiveErrorDemuxerOpenStream";
    public static final String LIVE_ERROR_DEMUXER_LOADING_TIMEOUT = "LiveErrorDemuxerLoadingTimeout";
    public static final String LIVE_ERROR_DATA_SOURCE_EMPTY_URL = "LiveErrorDataSourceEmptyUrl";
    public static final String LIVE_ERROR_GENERAL_EIO = "LiveErrorGeneralEIO";

    /**
     * These two contain a %s placeholder and need String.format before use.
     */
    public static final String BOARD_CAST_RESTORE_PUSH = "boardCastRestorePush_%s";
    public static final String BOARD_CAST_SHORT_LEAVE = "boardCastShortLeave_%s";
    public static final String WILL_CDN = "willCdn";
    public static final String LIVE_EVENT_IDLE = "LiveEventIdle";
    public static final String LIVE_EVENT_INITIALIZED = "LiveEventInitialzed";
    public static final String LIVE_EVENT_PREPARED = "LiveEventPrepared";

    public static final String LIVE_EVENT_STARTED = "LiveEventStarted";
    public static final String LIVE_EVENT_AUTO_PLAY_START = "LiveEventAutoPlayStart";
    public static final String LIVE_EVENT_FIRST_RENDERED_START = "LiveEventFirstRenderedStart";
    public static final String LIVE_EVENT_PAUSED = "LiveEventPaused";
    public static final String LIVE_EVENT_STOPPED = "LiveEventStopped";
    public static final String LIVE_EVENT_COMPLETION = "LiveEventCompletion";

    public static final String LIVE_EVENT_LOADING_START = "LiveEventLoadingStart";
    public static final String LIVE_EVENT_LOADING_END = "LiveEventLoadingEnd";
    public static final String LIVE_EVENT_SEEK_END = "LiveEventSeekEnd";
    public static final String LIVE_EVENT_LOOPING_START = "LiveEventLoopingStart";
    public static final String LIVE_EVENT_ERROR = "LiveEventError";

    public static final String LIVE_EVENT_SWITCH_TO_SOFTWARE_DECODER = "LiveEventSwitchToSoftwareDecoder";
    public static final String SWITCH_RTC = "switchRtc";
    public static final String RETRY_PULL_STREAM = "retryPullStream";
    public static final String PULL_STREAM_ERROR = "pullStareamError";
    public static final String RENDERING_START = "renderingStart";

    public static final String LIVE_EVENT_AUDIO_CODEC_NOT_SUPPORT = "LiveEventAudioCodecNotSupport";
    public static final String LIVE_EVENT_AUDIO_DECODER_DEVICE_ERROR = "LiveEventAudioDecoderDeviceError";
    public static final String LIVE_EVENT_VIDEO_CODEC_NOT_SUPPORT = "LiveEventVideoCodecNotSupport";
    public static final String LIVE_EVENT_VIDEO_DECODER_DEVICE_ERROR = "LiveEventVideoDecoderDeviceError";
    public static final String LIVE_EVENT_VIDEO_RENDER_INIT_ERROR = "LiveEventVideoRenderInitError";

    /**
     * Also used as the logger tag; the constructor replaces this default with its name argument.
     */
    public String playerName = "WBVoiceRoomVideoLivePlayer";
    /**
     * Sent as the description field of every record.
     */
    public String roomId = "";
    public Gson gson = new Gson();
    /**
     * One record reused by every sendEvent call, and also the lock that serialises them.
     */
    public RecordInfo eventInfo = new RecordInfo();

    public LivePlayerEventReporter(String name, String tag) {
        this.playerName = name;
        this.roomId = tag;
    }

    /**
     * Errors carry an empty name, the numeric type and extra text, with zero duration.
     */
    public void reportError(String url, int type, String extra) {
        sendEvent("", roomId, url, "5.1.5", type, extra, 0);
    }

    public void reportEvent(String eventName, String url) {
        sendEvent(eventName, roomId, url, "5.1.5", 0, "", 0);
    }

    /**
     * The duration lands in the record's timestamp field, since sendEvent writes it there.
     */
    public void reportEventWithDuration(String eventName, String url, long duration) {
        sendEvent(eventName, roomId, url, "5.1.5", 0, "", duration);
    }

    /**
     * Parameter names differ from their use: the helpers pass the room id as description, always
     * pass "5.1.5" as icon, and duration is written to timestamp.
     */
    public void sendEvent(String name, String description, String url, String icon, int type, String extra, long duration) {
        synchronized (eventInfo) {
            eventInfo.type = type;
            eventInfo.extra = extra;
            eventInfo.description = description;
            eventInfo.name = name;
            eventInfo.url = url;
            eventInfo.icon = icon;
            eventInfo.timestamp = duration;
            String json = gson.toJson(eventInfo);
            WBLogger.logCustom(2, playerName, playerName, json);
            // Resetting after serialising keeps fields from this event out of the next record
            // built from the shared object.
            eventInfo.reset();
        }
    }
}
