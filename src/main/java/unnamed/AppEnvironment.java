/*
 * Gives game code one place to read and change app state that other feature components own, by
 * sending named actions through ComponentRouter instead of calling those components directly. Each
 * getter invokes one action on the CommonComponent, SpComponent or GameLauncherComponent and reads
 * one key from the ComponentResult's JSON view. When the result, its JSON or the key is missing,
 * or the read throws JSONException, the getter returns a fixed default instead. Each setter packs
 * its argument into a fresh Intent extra that the receiving component has to read back under the
 * same key. Apart from enterRoomResult, the state lives in those components, and the SpComponent
 * values can be written from another process.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.zalvotec.core.gamestart.api.bean.GameLoadingResBean;
import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;

import java.io.File;

import org.json.JSONException;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppEnvironment {
    /**
     * The class has no instance fields, so INSTANCE and any object made through the public
     * constructor behave alike; the only state kept here is the static enterRoomResult field.
     */
    @NonNull public static final AppEnvironment INSTANCE = new AppEnvironment();
    public AppEnvironment() {}

    /**
     * Fire-and-forget: no params are sent and the returned ComponentResult is dropped, so the
     * caller learns nothing about whether the action ran; the two launcher actions below follow
     * the same shape.
     */
    public final void closeVoice() {
        ComponentRouter.getInstance().invoke("wb_feature_common:CommonComponent", "closeVoice", null);
    }

    public final void dismissCocosGameDownloadDialog() {
        ComponentRouter.getInstance().invoke("wb_feature_common:GameLauncherComponent", "dismissCocosGameDownloadDialog", null);
    }

    public final void enterCurrentAudioRoom() {
        ComponentRouter.getInstance().invoke("wb_feature_common:GameLauncherComponent", "enterCurrentAudioRoom", null);
    }

    @NonNull
    public final String getCocosDownloadDir() {
        // Falls back to the external cocos download folder when the component gives no directory
        String defaultDir = WBFileStore.Companion.getExternalFileDir(WBDirType.DOWNLOAD, "cocos").getAbsolutePath()
                + File.separator;
        // The default path is built before the router call, so the file store is asked on every
        // call even when the component answers; the default ends with File.separator, while the
        // component's value is returned exactly as sent.
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:CommonComponent", "getPrivateDownloadCocosDir", null);
        // A null result, a null JSON view or a missing key all return defaultDir without throwing;
        // only an exception from the read itself reaches the catch, which also falls back to
        // defaultDir.
        if (result == null || result.toJson() == null || !result.toJson().has("privateDownloadCocosDir")) {
            return defaultDir;
        }
        try {
            return result.toJson().getString("privateDownloadCocosDir");
        }
        catch (JSONException e) {
            e.printStackTrace();
            return defaultDir;
        }
    }

    /**
     * Returns 0 when the SpComponent gives no CocosEngineType, and the same 0 when getInt cannot
     * turn the stored value into an int, so 0 doubles as "unknown".
     */
    public final int getCocosEngineType() {
        int i = 0;
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "getCocosEngineType", null);
        if (result == null || result.toJson() == null || !result.toJson().has("CocosEngineType")) {
            return 0;
        }
        try {
            return result.toJson().getInt("CocosEngineType");
        }
        catch (JSONException e) {
            e.printStackTrace();
            return i;
        }
    }

    @Nullable
    public final String getCocosGameExt() {
        String defaultValue = "";
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "getCocosGameExt", null);
        if (result == null || result.toJson() == null || !result.toJson().has("cocosGameExt")) {
            return defaultValue;
        }
        try {
            return result.toJson().getString("cocosGameExt");
        }
        catch (JSONException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Both audio room getters return "" on any miss, so an empty string is the value that means no
     * room id or uid is known.
     */
    @NonNull
    public final String getAudioRoomId() {
        String string = "";
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "getAudioRoomId", null);
        if (result == null || result.toJson() == null || !result.toJson().has("audioRoomId")) {
            return string;
        }
        try {
            return result.toJson().getString("audioRoomId");
        }
        catch (JSONException e) {
            e.printStackTrace();
            return string;
        }
    }

    @NonNull
    public final String getAudioRoomUid() {
        String string = "";
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "getAudioRoomUid", null);
        if (result == null || result.toJson() == null || !result.toJson().has("audioRoomUid")) {
            return string;
        }
        try {
            return result.toJson().getString("audioRoomUid");
        }
        catch (JSONException e) {
            e.printStackTrace();
            return string;
        }
    }

    /**
     * Unlike the getters above there is no has() check first: a missing mqttCerName makes
     * getString throw, the catch logs it and the method falls through to "". A stored empty name
     * also ends at "". getSmDeviceId below works the same way for SMDeviceId.
     */
    @NonNull
    public final String getMqttCerName() {
        String defaultValue = "";
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:CommonComponent", "getMQTTCerName", null);
        if (result != null) {
            try {
                if (result.toJson() != null && !TextUtils.isEmpty(result.toJson().getString("mqttCerName"))) {
                    return result.toJson().getString("mqttCerName");
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    @NonNull
    public final String getSmDeviceId() {
        String defaultValue = "";
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:CommonComponent", "getSMDeviceId", null);
        if (result != null) {
            try {
                if (result.toJson() != null && !TextUtils.isEmpty(result.toJson().getString("SMDeviceId"))) {
                    return result.toJson().getString("SMDeviceId");
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    /**
     * The device key is the signed-in user id, so it changes whenever UserSession reports a
     * different user, and it becomes "" when there is no user id.
     */
    @NonNull
    public final String getDeviceKey() {
        String userId = UserSession.getUserId();
        return userId == null ? "" : userId;
    }

    /**
     * The boolean getters default to false, so a missing component, result or key reads as not
     * running, not broadcaster and not queued.
     */
    public final boolean isAudioFloatServiceRunning() {
        boolean defaultValue = false;
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:GameLauncherComponent", "isAudioFloatServiceRunning", null);
        if (result == null || result.toJson() == null || !result.toJson().has("isAudioFloatServiceRunning")) {
            return defaultValue;
        }
        try {
            return result.toJson().getBoolean("isAudioFloatServiceRunning");
        }
        catch (JSONException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public final boolean isBroadcaster() {
        boolean defaultValue = false;
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "isBroadcaster", null);
        if (result == null || result.toJson() == null || !result.toJson().has("isBroadcaster")) {
            return defaultValue;
        }
        try {
            return result.toJson().getBoolean("isBroadcaster");
        }
        catch (JSONException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public final boolean isInQueue() {
        boolean defaultValue = false;
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:GameLauncherComponent", "isInQueue", null);
        if (result == null || result.toJson() == null || !result.toJson().has("isInQueue")) {
            return defaultValue;
        }
        try {
            return result.toJson().getBoolean("isInQueue");
        }
        catch (JSONException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Unlike the other boolean getters this one defaults to true, so with no answer from the
     * SpComponent the entry counts as a first one. setWolfFirstEnter sends no value, so how the
     * flag changes is left entirely to the component.
     */
    public final boolean isWolfFirstEnter() {
        boolean defaultValue = true;
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "isWolfFirstEnter", null);
        if (result == null || result.toJson() == null || !result.toJson().has("isWolfFirstEnter")) {
            return defaultValue;
        }
        try {
            return result.toJson().getBoolean("isWolfFirstEnter");
        }
        catch (JSONException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * The value travels under the extra key "ext" but is read back by getCocosGameExt under the
     * JSON key cocosGameExt. A null ext is still put, so the component receives the key with a
     * null value.
     */
    public final void setCocosGameExt(@Nullable String ext) {
        Intent params = new Intent();
        params.putExtra("ext", ext);
        ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "setCocosGameExt", params);
    }

    public final void setWolfFirstEnter() {
        ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "setWolfFirstEnter", null);
    }

    /**
     * The caller's Intent is passed on unchanged as the params, so its extras are whatever the
     * caller filled in.
     */
    public final void startAudioRoomEmptyPage(@Nullable Intent intent) {
        ComponentRouter.getInstance().invoke("wb_feature_common:GameLauncherComponent", "startAudioRoomEmptyPage", intent);
    }

    /**
     * BuildConfig.DEBUG is a compile-time constant, so the answer is fixed for the build and never
     * asks a component.
     */
    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    @JvmStatic
    public static void clearAudioRoomPlaying() {}

    @JvmStatic
    public static void clearBroadcastId() {}

    @JvmStatic
    public static void clearPhoneConnection() {}

    @JvmStatic
    public static void clearRoomEntrance() {}

    @JvmStatic
    public static void clearRoomSource() {}

    @JvmStatic
    public static void clearShareFromUid() {}

    /**
     * The room getters from here on are static, so callers reach them without INSTANCE. Each one
     * pairs with a static setter below that sends its value under the same name the getter reads
     * back: broadcastId, roomEntrance, roomSource or shareFromUid.
     */
    @Nullable
    public static final String getBroadcastId() {
        String string = "";
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "getBroadcastId", null);
        if (result == null || result.toJson() == null || !result.toJson().has("broadcastId")) {
            return string;
        }
        try {
            return result.toJson().getString("broadcastId");
        }
        catch (JSONException e) {
            e.printStackTrace();
            return string;
        }
    }

    @Nullable
    public static final String getRoomEntrance() {
        String string = "";
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "getRoomEntrance", null);
        if (result == null || result.toJson() == null || !result.toJson().has("roomEntrance")) {
            return string;
        }
        try {
            return result.toJson().getString("roomEntrance");
        }
        catch (JSONException e) {
            e.printStackTrace();
            return string;
        }
    }

    @Nullable
    public static final String getRoomSource() {
        String string = "";
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "getRoomSource", null);
        if (result == null || result.toJson() == null || !result.toJson().has("roomSource")) {
            return string;
        }
        try {
            return result.toJson().getString("roomSource");
        }
        catch (JSONException e) {
            e.printStackTrace();
            return string;
        }
    }

    @Nullable
    public static final String getShareFromUid() {
        String string = "";
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "getShareFromUid", null);
        if (result == null || result.toJson() == null || !result.toJson().has("shareFromUid")) {
            return string;
        }
        try {
            return result.toJson().getString("shareFromUid");
        }
        catch (JSONException e) {
            e.printStackTrace();
            return string;
        }
    }

    /**
     * Both static state checks ask the GameLauncherComponent on every call and fall back to false,
     * so a missing launcher component reads as nothing playing and no phone connected.
     */
    public static final boolean isAudioRoomPlaying() {
        boolean defaultValue = false;
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:GameLauncherComponent", "isAudioRoomPlaying", null);
        if (result == null || result.toJson() == null || !result.toJson().has("isAudioRoomPlaying")) {
            return defaultValue;
        }
        try {
            return result.toJson().getBoolean("isAudioRoomPlaying");
        }
        catch (JSONException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static final boolean isPhoneConnected() {
        boolean defaultValue = false;
        ComponentResult result = ComponentRouter.getInstance().invoke("wb_feature_common:GameLauncherComponent", "isPhoneConnected", null);
        if (result == null || result.toJson() == null || !result.toJson().has("isPhoneConnected")) {
            return defaultValue;
        }
        try {
            return result.toJson().getBoolean("isPhoneConnected");
        }
        catch (JSONException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * gameType must not be null, because calling toString on it would throw before anything is
     * sent. A null bean still goes out as a null gameLoadingRes extra next to gameTypeId.
     */
    @JvmStatic
    public static final void saveGameLoadingRes(@NonNull String gameType, @Nullable GameLoadingResBean gameLoadingRes) {
        Intent params = new Intent();
        params.putExtra("gameTypeId", gameType.toString());
        params.putExtra("gameLoadingRes", gameLoadingRes);
        ComponentRouter.getInstance().invoke("wb_feature_common:GameLauncherComponent", "saveGameLoadingRes", params);
    }

    /**
     * Each static setter builds a new Intent per call, so no extras carry over from one call to
     * the next.
     */
    public static final void setBroadcastId(@Nullable String broadcastId) {
        Intent params = new Intent();
        params.putExtra("broadcastId", broadcastId);
        ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "setBroadcastId", params);
    }

    public static final void setRoomEntrance(@Nullable String entranceValue) {
        Intent params = new Intent();
        params.putExtra("roomEntrance", entranceValue);
        ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "setRoomEntrance", params);
    }

    public static final void setRoomSource(@Nullable String roomSource) {
        Intent params = new Intent();
        params.putExtra("roomSource", roomSource);
        ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "setRoomSource", params);
    }

    public static final void setShareFromUid(@Nullable String shareFromUid) {
        Intent params = new Intent();
        params.putExtra("shareFromUid", shareFromUid);
        ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "setShareFromUid", params);
    }

    // ---- Members the game launcher dialog calls (WBGameStartBaseFragment, WBGameLauncherNewVoiceRoomFragment) ----

    /** the last enter-room result handed back; cleared when a new attempt starts. */
    @Nullable
    public static Intent enterRoomResult;

    /**
     * The launching game is the one AppInfoSpManager keeps as the current launcher game type or app
     * id (the dialog clears both with "").
     */
    public static final void setLaunchingGameId(@Nullable String gameId) {
        AppInfoSpManager.getInstance().setCurrentGameLauncherGameTypeOrAppId(gameId);
    }

    /**
     * Overwrites the static field, so only the latest result is kept and any earlier one is lost;
     * passing null clears it.
     */
    public static final void setEnterRoomResult(@Nullable Intent result) {
        enterRoomResult = result;
    }

    /** nothing in the tree listens for the launcher dialog's dismissal beyond JoinGameLauncher. */
    public static final void onEnterRoomDialogDismissed() {}

    /** no source of the spds value is in the tree (the login request's spds is never set either). */
    @Nullable
    public final String getSpds() {
        return "";
    }

    // ---- Members the old-process game connection step calls (GameConnectionOldProcessTask) ----

    /** Sets up the state the launch reads: the same fresh read as refreshState(). */
    public final void init() {
        refreshState();
    }

    /**
     * Drops the cached preferences instance (SpComponent "clearInstanceInMultiProcess"), so what is read
     * next (the engine type of the version.json path, the room values) is what another process last wrote.
     */
    public final void refreshState() {
        ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "clearInstanceInMultiProcess", null);
    }

    /**
     * CHOICE: true when no cocos game process (package + ":cocos") is running, so the game starts in a new
     * process that loads the downloaded (incompatible) version; a running one would have to be restarted.
     */
    public final boolean isRestartRequired() {
        // The process check is made afresh on every call, using the application object from
        // AppContextHolder; nothing here caches the answer.
        return !com.zalvotec.sdk.router.WBRouterGameStateManager.getInstance().isCocosProcessAlive(AppContextHolder.getApplication());
    }
}
