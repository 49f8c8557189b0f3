/*
 * Holds gift panel state for the process in one shared instance reached through getInstance: the
 * panel config, the arguments the panel was opened with, H5 gift info, the last selected tag and
 * the panel state. The game type and sub type getters prefer giftPanelArgs and fall back to values
 * saved in UserPreferences. User details and help and shop URLs are read from UserPreferences on
 * every call, and the VIP icon settings from RemoteConfigStore. Gift vibration is switched per
 * game type through a preference key and played on an IO pool thread.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.core.gift.core.bean.H5GiftInfo;
import com.zalvotec.sdk.utils.os.vibrator.VibratorHelper;

public final class GiftGlobalManager {

    /**
     * Joined with a game type to form the per-game preference key; for example, game type 5 gives
     * gift_vibration_5.
     */
    public static final String GIFT_VIBRATION_PREFIX = "gift_vibration_";

    /**
     * Replaced by init only when its TypedConfig carries a non-null value; setConfig can overwrite
     * it with anything, including null.
     */
    public GiftPanelConfig config;

    public int lastSelectedGiftTagId; // 最后选择的标签

    /**
     * Read by the game type, sub type and report getters. While it is null they fall back to saved
     * preferences, an empty report source and the game_room scene.
     */
    public GiftPanelArgs giftPanelArgs;

    public H5GiftInfo h5GiftInfo = null;


    /**
     * Any stored value other than the string "0" counts as enabled, so only an explicit "0" for
     * that game type turns vibration off.
     */
    public boolean isVibrationEnabled(int gameType) {
        String value = UserPreferences.getInstance().getString(GIFT_VIBRATION_PREFIX + gameType);
        return !TextUtils.equals("0", value);
    }

    public GiftGlobalManager() {
    }

    public static GiftGlobalManager getInstance() {
        return InstanceHolder.get();
    }


    /**
     * A positive sub type from giftPanelArgs wins; otherwise the saved currentGameSubType is used
     * if it parses to a positive number. If neither is positive, the args value is returned, which
     * is 0 when no args are set. For example, args sub type 0 with saved "7" gives 7, and with
     * saved "x" gives 0.
     */
    public int getCurrentGameSubType() {
        int currentGameSubType = getGameSubTypeFromArgs();

        if (currentGameSubType > 0) {
            GiftLogger.logGift("WBGiftGlobalManager#getCurrentGameSubType:  " + currentGameSubType);
            return currentGameSubType;
        }

        int savedGameSubType = 0;
        // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric value,
        // which leaves savedGameSubType at 0.
        try {
            savedGameSubType = Integer.parseInt(UserPreferences.getInstance().getString("currentGameSubType"));
        } catch (NumberFormatException e) {
            // do nothing
        }

        if (savedGameSubType > 0) {
            return savedGameSubType;
        }

        return currentGameSubType;
    }


    /**
     * A non-numeric game type in the args is caught and logged, and the method falls through to
     * the saved currentGameType instead of failing. For example, args "abc" with saved "12" yields
     * 12. The method returns 0 when both sources are absent or unparseable.
     */
    public int getCurrentGameType() {
        try {
            String gameTypeStr = getGameTypeFromArgs();
            if (!TextUtils.isEmpty(gameTypeStr)) {
                GiftLogger.logGift("WBGiftGlobalManager#getCurrentGameType:  " + gameTypeStr);
                return Integer.parseInt(gameTypeStr);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String gameTypeString = UserPreferences.getInstance().getString("currentGameType");
        try {
            return Integer.parseInt(gameTypeString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getCurrentUid() {
        String currentUid = UserPreferences.getInstance().getString("userid");
        GiftLogger.logGift("WBGiftGlobalManager#getCurrentUid:  " + currentUid);
        return currentUid;
    }

    public String getCurrentUserAvatarSmallIconUrl() {
        String strIconUrl = UserPreferences.getInstance().getString("smallIconUrl");
        GiftLogger.logGift("WBGiftGlobalManager#getCurrentUserAvatarSmallIconUrl:  " + strIconUrl);
        return strIconUrl;
    }

    public String getCurrentUserName() {
        String userName = UserPreferences.getInstance().getString("username");
        GiftLogger.logGift("WBGiftGlobalManager#getCurrentUserName:  " + userName);
        return userName;
    }

    public String getGiftHelpUrl() {
        String url = UserPreferences.getInstance().getString("giftHelpUrl");
        GiftLogger.logGift("WBGiftGlobalManager#getGiftHelpUrl:  " + url);
        return url;
    }

    public String getGiftHorizontalHelpUrl() {
        String url = UserPreferences.getInstance().getString("giftHorizontalHelpUrl");
        GiftLogger.logGift("WBGiftGlobalManager#getGiftHorizontalHelpUrl:  " + url);
        return url;
    }

    public GiftPanelConfig getConfig() {
        return config;
    }

    public int getDragonCount() {
        return UserPreferences.getInstance().getInt("dragon");
    }

    @Nullable
    public H5GiftInfo getH5GiftInfo() {
        return h5GiftInfo;
    }

    public int getLastSelectedGiftTagId() {
        return lastSelectedGiftTagId;
    }

    public int getMemberLevel() {
        int level = UserPreferences.getInstance().getInt("memberLevel");
        GiftLogger.logGift("WBGiftGlobalManager#getMemberLevel:  " + level);
        return level;
    }

    /**
     * Page of the gift panel's statistics: a voice or live room, or a game room.
     */
    public String getReportScene() {
        return giftPanelArgs != null && GiftPanelArgs.isAudioRoom(giftPanelArgs.getSceneType()) ? "live_room" : "game_room";
    }

    /**
     * Source of the gift panel's statistics: the game type the panel was opened for.
     */
    public String getReportSource() {
        return getGameTypeFromArgs();
    }

    /**
     * Returns 0 without args, which getCurrentGameSubType treats as unset and answers from
     * preferences instead.
     */
    public final int getGameSubTypeFromArgs() {
        if (giftPanelArgs != null) {
            return giftPanelArgs.getSubType();
        }
        return 0;
    }

    /**
     * The empty string means there are no args or no game type; getCurrentGameType checks for it
     * before parsing, and getReportSource passes it on as is.
     */
    public final String getGameTypeFromArgs() {
        if (giftPanelArgs != null && !TextUtils.isEmpty(giftPanelArgs.getGameType())) {
            try {
                return giftPanelArgs.getGameType();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public String getShopUrl() {
        String url = UserPreferences.getInstance().getString("shopOptUrl");
        GiftLogger.logGift("WBGiftGlobalManager#getShopUrl:  " + url);
        return url;
    }

    /*是否显示会员图标*/
    public int getShowVipIconInGift() {
        // Read from RemoteConfigStore on each call rather than from UserPreferences, unlike the
        // user fields above.
        int isShow = RemoteConfigStore.getInstance().getInt("VipIconShow");
        GiftLogger.logGift("WBGiftGlobalManager#getShowVipIconInGift:  " + isShow);
        return isShow;
    }

    /*VIP 图标的 URL */
    public String getVipIconUrlInGift() {
        String url = RemoteConfigStore.getInstance().getString("VipIconUrl");
        GiftLogger.logGift("WBGiftGlobalManager#getUrlOfVipIconInGift:  " + url);
        return url;
    }

    /**
     * The enabled check runs on the calling thread and uses getCurrentGameType, so it depends on
     * giftPanelArgs at call time. Only the vibrator init and the preset playback run on the IO
     * pool.
     */
    public void vibrate(final GiftBean.VibrationInfo info) {
        final int gameType = getCurrentGameType();
        if (!isVibrationEnabled(gameType)) {
            GiftLogger.logGift("用户已关闭礼物振动，gameType: " + gameType);
            return;
        }
        TaskExecutor.getInstance().subscribeOn(ThreadPools.getIoPool()).execute(new BackgroundTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // 初始化
                VibratorHelper.Companion.getInstance().init(AppContextHolder.getApplication());

                int type = info.getType();
                // 时长
                int duration = info.getDuration();

                VibratorHelper.Companion.getInstance().vibratePreset(type, duration);
                return true;
            }
        });
    }

    /**
     * Rejects a null TypedConfig with IllegalArgumentException. A config whose value is null
     * leaves the current config untouched, so a previous config survives.
     */
    public void init(TypedConfig typedConfig) {
        if (null == typedConfig) {
            throw new IllegalArgumentException(" wrong arguments");
        }

        GiftLogger.logGift("init:   config:  " + typedConfig);

        if (typedConfig.getValue() != null) {
            this.config = typedConfig.getValue();
        }
    }

    public void setConfig(GiftPanelConfig config) {
        this.config = config;
    }

    public void setGiftPanelArgs(GiftPanelArgs giftPanelArgs) {
        this.giftPanelArgs = giftPanelArgs;
    }

    public void setH5GiftInfo(H5GiftInfo h5GiftInfo) {
        this.h5GiftInfo = h5GiftInfo;
    }

    /**
     * Kept only in memory on the shared instance and never written to UserPreferences, so it
     * resets when the process restarts.
     */
    public void setLastSelectedGiftTagId(int lastSelectedGiftTagId) {
        this.lastSelectedGiftTagId = lastSelectedGiftTagId;
        GiftLogger.logGift("setLastSelectedGiftTagId: " + lastSelectedGiftTagId);
    }

    /**
     * Writes the opposite of the current flag: "0" when vibration was on, "1" when it was off. It
     * then shows a toast saying gift vibration was turned off or on.
     */
    public void toggleVibration(int gameType) {
        // 如果是振动的，那就是切到不振动
        boolean vibration = isVibrationEnabled(gameType);
        String value = vibration ? "0" : "1";
        UserPreferences.getInstance().setString(GIFT_VIBRATION_PREFIX + gameType, value);

        String tip = vibration ? "礼物震动已关闭" : "礼物震动已开启";
        AppToastUtil.show(tip);
    }


    /**
     * Holder idiom: INSTANCE is built when the JVM first initialises this class, which happens on
     * first use. Class initialisation runs once even when several threads ask at the same time.
     */
    public static final class InstanceHolder {
        public static final GiftGlobalManager INSTANCE;

        static {
            INSTANCE = new GiftGlobalManager();
        }

        public static GiftGlobalManager get() {
            return INSTANCE;
        }
    }

    /**
     * State of the gift panel; 0 holds the panel open (GiftPanelManager.canClosePanel refuses to
     * close it). Nothing in the tree sets another state, so the panel starts closable.
     */
    public int panelState = 1;

    public int getPanelState() {
        return panelState;
    }
}
