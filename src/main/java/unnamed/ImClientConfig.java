package unnamed;

import android.content.Context;

/**
 * Settings of the IM/long-connection layer that the start-up tasks fill in: the database
 * directory, the certificate path (and its key, empty when the file is not encrypted) and the
 * user id.
 */
public class ImClientConfig {
    private static final ImClientConfig INSTANCE = new ImClientConfig();
    private Context context;
    private volatile String databasePath = "";
    private volatile String certPath = "";
    private volatile String cerKey = "";
    private volatile String userId = "";
    /**
     * true: IM data through the UniFFI bindings (InformationUFfi ...); false (default): the JNA ones
     * (InformationFfi ...).
     */
    private volatile boolean uffiEnabled = false;
    private volatile CommandListener commandListener;
    private volatile CommandListener notifyCommandListener;
    private volatile VibrationCallback vibrateListener;
    private volatile String rnState;
    private volatile SessionInfoProvider sessionInfoProvider;

    public static ImClientConfig getInstance() {
        return INSTANCE;
    }

    public boolean isUFfiEnabled() {
        return uffiEnabled;
    }

    public void setUFfiEnabled(boolean uffiEnabled) {
        this.uffiEnabled = uffiEnabled;
    }

    public static ImClientConfig instance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public String getDatabasePath() {
        return databasePath;
    }

    public void setDatabasePath(String databasePath) {
        this.databasePath = databasePath == null ? "" : databasePath;
    }

    public void setDbPath(String dbPath) {
        setDatabasePath(dbPath);
    }

    public String getDbDir() {
        return databasePath;
    }

    public String getCerPath() {
        return certPath;
    }

    public void setCertPath(String certPath) {
        this.certPath = certPath == null ? "" : certPath;
    }

    public String getCerKey() {
        return cerKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    /**
     * Receives the commands the IM layer pushes (receive_command).
     */
    public void setCommandListener(CommandListener listener) {
        this.commandListener = listener;
    }

    public CommandListener getCommandListener() {
        return commandListener;
    }

    /**
     * Receives the roam/notify messages (receive_notify_msg, receive_other_msg).
     */
    public void setRoamCommandListener(CommandListener listener) {
        this.notifyCommandListener = listener;
    }

    public CommandListener getNotifyCommandListener() {
        return notifyCommandListener;
    }

    /**
     * Asked when the IM layer wants the phone to vibrate for a new message (vibrate(id, chat type)).
     */
    public void setVibrateListener(VibrationCallback listener) {
        this.vibrateListener = listener;
    }

    public VibrationCallback getVibrateListener() {
        return vibrateListener;
    }

    /**
     * The user's real-name state the IM layer asks for (get_rn_state); null until set.
     */
    public void setRnState(String rnState) {
        this.rnState = rnState;
    }

    public String getRnState() {
        return rnState;
    }

    /**
     * Asked first for a session's flags (get_user / get_group); null until set.
     */
    public void setSessionInfoProvider(SessionInfoProvider sessionInfoProvider) {
        this.sessionInfoProvider = sessionInfoProvider;
    }

    public SessionInfoProvider getSessionInfoProvider() {
        return sessionInfoProvider;
    }

    /**
     * AppForegroundTracker's gate for the foreground state: the long-connection layer's own settings.
     */
    public ImClientConfig getConfig() {
        return this;
    }

    /**
     * On once the start-up tasks have initialised the layer (init with a context).
     */
    public boolean isEnabled() {
        return context != null;
    }
}
