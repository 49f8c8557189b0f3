package unnamed;

import android.content.Context;

import com.zalvotec.push.bean.PushStatisticsType;
import com.zalvotec.sdk.log.WBLogger;

/**
 * Entry of the push module: TaskPush creates it with with(), sets the message and click
 * listeners and starts it with the gateway config; MqttService binds the logged-in user.
 * getInstance() is null until with() has run.
 */
public class PushCore {

    private static volatile PushCore instance;

    public final Context context;
    public PushMessageListener messageListener;
    public PushClickListener clickListener;
    public ShareParams3 params;
    public String uid;
    public String ticket;
    public boolean started;

    private PushCore(Context context) {
        this.context = context;
    }

    public static PushCore with(Context context) {
        if (instance == null) {
            synchronized (PushCore.class) {
                if (instance == null) {
                    instance = new PushCore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static PushCore getInstance() {
        return instance;
    }

    /**
     * The push manager the IM channel reads its config and listener from: this entry.
     */
    public static PushCore getManager() {
        return instance;
    }

    public ShareParams3 getConfig() {
        return params;
    }

    public PushMessageListener getMessageListener() {
        return messageListener;
    }

    public PushClickListener getClickListener() {
        return clickListener;
    }

    public PushCore setMessageListener(PushMessageListener listener) {
        this.messageListener = listener;
        return this;
    }

    public PushCore setClickListener(PushClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    /**
     * Keeps the gateway config (url, headers, channel) the push connection uses, gives the push
     * HTTP client its app key and token (linkUrl, description), registers the config as the push
     * HTTP service and asks the push server for its config.
     */
    public void start(ShareParams3 params) {
        this.params = params;
        this.started = true;
        WBLogger.Local.tag("PushCore").d("start channel=" + params.getChannel() + " gateway=" + params.getImageUrl());
        TicketStore.init(params.getLinkUrl(), params.getDescription(), AppBuildInfo.appVersion);
        TicketStore.reportEvent(params.getExtra());
        PushChannelManager.init(context);
        PushChannelManager.getInstance().fetchServerConfig();
    }

    /**
     * Binds the push connection to the logged-in user; force asks for a new bind even if the
     * same user is already bound.
     */
    public void connect(String uid, String ticket, boolean force) {
        if (!force && uid != null && uid.equals(this.uid)) {
            return;
        }
        this.uid = uid;
        this.ticket = ticket;
        WBLogger.Local.tag("PushCore").d("connect uid=" + uid);
        TicketStore.setTicket(ticket);
        PushChannelManager.getInstance().setUserInfo(uid, ticket, true);
    }

    /**
     * Arrival, display and click of one push, keyed by its push id.
     */
    public void reportStatistics(PushStatisticsType type, String pushId, String extra) {
        WBLogger.Local.tag("PushCore").d("statistics " + type + " pushId=" + pushId + " extra=" + extra);
    }
}
