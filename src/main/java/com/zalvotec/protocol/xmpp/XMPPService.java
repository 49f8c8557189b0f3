/*
 * Runs the app's XMPP traffic as an Android Service: every request arrives as an Intent, is queued
 * onto one background HandlerThread, and is turned into an XMPP IQ, Message or Presence sent over
 * the connection that XmppManager holds. onStartCommand hands each intent to sendToServiceHandler,
 * which posts it with its start id, and ServiceHandler handles the intents one at a time in
 * arrival order. On its first message, ServiceHandler builds the XmppManager and the connectivity
 * receiver. It then sends start, stop and network intents to onHandleIntentTransportConnection and
 * all other actions to onHandleIntentMessage. The manager, looper, handler, wake lock and instance
 * live in static fields that other components read through static accessors, since Android keeps
 * at most one instance of a Service. After each intent, a status of 1 makes the service try
 * stopSelfResult with that intent's start id.
 */
package com.zalvotec.protocol.xmpp;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.beldavia.Tool;
import com.beldavia.bean.Stroke;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.config.Config;
import com.zalvotec.model.ChatModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.xmpp.message.iq.AddFriendPacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.ComeOnCardPacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.CreateRoomByTypePacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.CreateRoomPacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.JoinPacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.KickPacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.MusicCardPacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.PauseCardPacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.QueryIQ;
import com.zalvotec.protocol.xmpp.message.iq.RatePuzzlePacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.SendRosePacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.WantJoinPacketExtension;
import com.zalvotec.protocol.xmpp.message.message.ChatPacketExtension;
import com.zalvotec.protocol.xmpp.message.message.CmdPacketExtension;
import com.zalvotec.protocol.xmpp.message.message.ComposingPacketExtension;
import com.zalvotec.protocol.xmpp.message.message.PCPacketExtension;
import com.zalvotec.who.xmpp.message.message.PausedPacketExtension;
import com.zalvotec.who.xmpp.message.presence.EntryPacketExtention;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.PlainStreamElement;
import org.jivesoftware.smack.packet.Presence;

public class XMPPService extends Service {

    private static final String TAG = XMPPService.class.getSimpleName();

	/**
	 * Prefix for most action strings below, so those actions read as this class's name plus a
	 * suffix. The actions with the longer "status", "addfriend" and similar prefixes are plain
	 * strings and are matched the same way.
	 */
	public static final String SERVICE_NAME = "com.zalvotec.protocol.xmpp.XMPPService";

    /**
     * Only START, STOP and NETWORK_STATUS_CHANGED change the connection. XMPP_CONNECTION_CHANGED
     * is received and ignored. Every other action goes through the if-else chain in
     * onHandleIntentMessage, and an action that matches none of its branches sends nothing and
     * only triggers the stop check.
     */
    public static final String ACTION_START = SERVICE_NAME + ".start";
    public static final String ACTION_STOP = SERVICE_NAME + ".stop";
    public static final String ACTION_ROOM = SERVICE_NAME + ".createRoom";
    public static final String ACTION_CREATE_ROOM_BY_TYPE = SERVICE_NAME + ".createRoomByType";
    public static final String ACTION_ENTRY = SERVICE_NAME + ".entryRoom";
    /**
     * No branch in onHandleIntentMessage compares against this action, so an intent with it sends
     * no stanza from this class.
     */
    public static final String ACTION_NOTIFY = "com.zalvotec.protocol.xmpp.status.notify";
    public static final String ACTION_JOIN = SERVICE_NAME + ".join";
    public static final String ACTION_WANT_JOIN = SERVICE_NAME + ".wantjoin";
    public static final String ACTION_READY = SERVICE_NAME + ".ready";
    public static final String ACTION_LEAVE = SERVICE_NAME + ".leaveRoom";
    /**
     * The chat, group chat, word, rate, composing, paused and vote actions read their payloads
     * from named string extras. The keys are listed in each branch of onHandleIntentMessage.
     */
    public static final String ACTION_MESSAGE_CHAT = "com.zalvotec.protocol.xmpp.status.chat";
    public static final String ACTION_MESSAGE_GROUP_CHAT = "com.zalvotec.protocol.xmpp.status.groupchat";
    public static final String ACTION_MESSAGE_WORD = "com.zalvotec.protocol.xmpp.status.inputword";
    public static final String ACTION_MESSAGE_RATE = "com.zalvotec.protocol.xmpp.status.rate";
    public static final String ACTION_MESSAGE_COMPOSING = "com.zalvotec.protocol.xmpp.composing";
    public static final String ACTION_MESSAGE_PAUSED = "com.zalvotec.protocol.xmpp.paused";
    public static final String ACTION_MESSAGE_VOTE = "com.zalvotec.protocol.xmpp.status.vote";
    public static final String ACTION_ADD_FRIEND = "com.zalvotec.protocol.xmpp.addfriend";
    public static final String ACTION_SEND_ROSE = "com.zalvotec.protocol.xmpp.sendrose";
    public static final String ACTION_ONLINE_STATUS = "com.zalvotec.protocol.xmpp.status.online";
    public static final String ACTION_COME_ON_CARD = "com.zalvotec.protocol.xmpp.comeoncard";
    public static final String ACTION_PAUSE_CARD = "com.zalvotec.protocol.xmpp.pausecard";
    public static final String ACTION_LIAR_CHANGE_DICE = "com.zalvotec.protocol.xmpp.liarChangeDice";
    public static final String ACTION_LIAR_DICE_DONE = "com.zalvotec.protocol.xmpp.liarDiceDone";
    public static final String ACTION_LIAR_SHOUT = "com.zalvotec.protocol.xmpp.liarShout";
    public static final String ACTION_LIAR_OPEN = "com.zalvotec.protocol.xmpp.liarOpen";
    public static final String ACTION_RCMD_CARD = "com.zalvotec.protocol.xmpp.rcmdCard";

    // 你画我猜的
    public static final String ACTION_PAINT_STROKE = "com.zalvotec.protocol.xmpp.paintStroke";
    public static final String ACTION_PAINT_CHOOSE_WORD = "com.zalvotec.protocol.xmpp.paintChooseWord";
    public static final String ACTION_PAINT_GUESS = "com.zalvotec.protocol.xmpp.paintGuess";
    public static final String ACTION_PAINT_CLEAN_ALL = "com.zalvotec.protocol.xmpp.paintCleanAll";
    public static final String ACTION_MUSIC_CARD = "com.zalvotec.protocol.xmpp.musiccard";
    // 猜机密
    public static final String ACTION_GUESS_CHOOSE_WORD = "com.zalvotec.protocol.xmpp.guessChooseWord";
    public static final String ACTION_GUESS_GUESS = "com.zalvotec.protocol.xmpp.guessGuess";

    public static final String ACTION_DIXIT_REQUIRE_CARD = "com.zalvotec.protocol.xmpp.dixitRequrieCard";
    public static final String ACTION_DIXIT_DESCRIBE_CARD = "com.zalvotec.protocol.xmpp.dixitDescCard";
    public static final String ACTION_DIXIT_SELECT_CARD = "com.zalvotec.protocol.xmpp.dixitSelectCard";
    public static final String ACTION_DIXIT_VOTE = "com.zalvotec.protocol.xmpp.dixitVote";

    public static final String ACTION_THROW_EGG = "com.zalvotec.protocol.xmpp.throwEgg";
    public static final String ACTION_MINE_OPT = "com.zalvotec.protocol.xmpp.mineOpt";
    public static final String ACTION_KICK = "com.zalvotec.protocol.xmpp.kick";
    public static final String ACTION_INVITE_ROOMMATE = "com.zalvotec.protocol.xmpp.callRoomMate";
    public static final String ACTION_REQ_PAINT_ID = "com.zalvotec.protocol.xmpp.paintIdReq";
    public static final String ACTION_SAVE_DRAW_FEED = "com.zalvotec.protocol.xmpp.saveDrawFeed";

    public static final String ACTION_INVITE_FRIEND = "com.zalvotec.protocol.xmpp.inviteFriend";

    /**
     * Carries the boolean extras networkChanged, connectedOrConnecting and connected. If one is
     * missing, onHandleIntentTransportConnection uses its default of false, true and true
     * respectively.
     */
    public static final String ACTION_NETWORK_STATUS_CHANGED = SERVICE_NAME + ".network_status_changed";
    /**
     * Accepted by ServiceHandler but deliberately left without any handling. It still goes through
     * the stop check after the message.
     */
    public static final String ACTION_XMPP_CONNECTION_CHANGED = SERVICE_NAME + ".xmpp_connection_changed";
    public static final String KEY_STATUS = "key_status";

    /**
     * Application-level connection parameters for XMPP server and auth info.
     */
    public static final String KEY_HOST = "key_host";
    public static final String KEY_PORT = "key_port";
    public static final String KEY_PASSWORD = "key_password";
    public static final String KEY_USERNAME = "key_username";

    /**
     * Name of the service's background handler thread.
     */
    public static final String SERVICE_THREAD_NAME = "Cyrabex.Service";
    /**
     * An Android wake lock, used to prevent the program from going to sleep.
     */
    private static PowerManager.WakeLock wakeLock;

    /**
     * Null until the first queued intent is handled, when setupXmppManager fills it, and null
     * again after onDestroy. While it is null, getConnectionStatus reports 1 and isXMPPServerOn is
     * false.
     */
    private static XmppManager xmppManager;
    /**
     * Registered together with xmppManager in setupXmppManager. onDestroy therefore unregisters it
     * only when xmppManager is non-null, and that pairing keeps it from unregistering a receiver
     * that was never registered.
     */
    private static BroadcastReceiver xmppConChangeReceiver;

	/**
	 * Id of the background thread started in onCreate. onHandleIntentTransportConnection compares
	 * the current thread against it and throws when called from any other thread.
	 */
	private long handlerThreadId;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null before the service is
	 * created and after it is destroyed.
	 */
	private static XMPPService instance = null;
	
	// background handler thread for service, used by ServiceHandler
	private static volatile Looper serviceLooper;
	// intent handler for background handler thread
	private static volatile ServiceHandler serviceHandler;
	
	/**
	 * True from the end of onCreate until the start of onDestroy. It is public and static so other
	 * components can check it without binding.
	 */
	public static boolean isRunning = false;
    private static boolean listenersActive = false;

    /**
     * Binder class for this service. The only purpose of this class is to
     * provide access to the enclosing instance.
     */
    public class LocalBinder extends Binder {
        public XMPPService getService() {
            return XMPPService.this;
        }
    }

    /**
     * One binder per service instance, so every bind gets the same object.
     */
    private final IBinder mBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        
        // Saves the current active network in NetworkConnectivityReceiver
        NetworkConnectivityReceiver.setLastActiveNetworkName(this);

        // The wake lock is only created here; acquiring it is left to maybeAcquireWakeLock. A
        // partial wake lock keeps the CPU running while the screen is off.
        PowerManager myPowerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        wakeLock = myPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Cyrabex WakeLock");
		
		// start must come before getLooper. HandlerThread.getLooper returns null for a thread that
		// is not alive, and otherwise waits until the thread's looper is prepared.
		HandlerThread thread = new HandlerThread(SERVICE_THREAD_NAME);
		thread.start();
		
		// Recorded so the transport handler can check that it runs on this thread and not on the
		// main thread.
		handlerThreadId = thread.getId();
		
		serviceLooper = thread.getLooper();
		// From here on, sendToServiceHandler can queue intents, because serviceHandler is
		// non-null.
		serviceHandler = new ServiceHandler(serviceLooper);
		isRunning = true;
    }

 
    /**
     * Responder of received intents. Redirects the intent to the background handler thread.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY makes the system recreate a killed service and call this method with a null
        // intent. On versions before Gingerbread, the code asks for a fresh ACTION_START. On later
        // versions it only logs, so nothing is queued and no stop check runs.
        if (intent == null) {
        	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
        		// older version of Android, restart the service because it was just killed
        		startService(new Intent(ACTION_START));
        	} else {
        		Log.d(TAG, "onStartCommand() null intent with Gingerbread or higher");
        	}
        } else {
        	// sending the intent into the background handler thread
        	sendToServiceHandler(startId, intent);
        }
        // Asks the system to restart the service after it is killed, which is why a null intent
        // has to be handled above.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Cleared first so that static checks made by other components see the service as gone
        // while teardown is still under way.
        isRunning = false;
       
        if (xmppManager != null){
            // Unregistered only inside this guard, because the receiver is registered only when
            // xmppManager is set up. Unregistering a receiver that was never registered throws
            // IllegalArgumentException.
            unregisterReceiver(xmppConChangeReceiver);
            xmppConChangeReceiver = null;
            // Requests state 1, the same code that disconnectTransport sends and that
            // getConnectionStatus reports once the manager is null, before the reference is
            // dropped.
            xmppManager.xmppRequestStateChange(1);
            xmppManager = null;
        }
		// stop the background handler thread
		serviceLooper.quit();
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
		}

        instance = null;
		super.onDestroy();
	}

    /**
     * Requests state code 3. In the network branch of onHandleIntentTransportConnection, code 3 is
     * the status at which a real network change resets the connection. Like disconnectTransport,
     * it dereferences xmppManager, so it works only after setupXmppManager has run.
     */
    void connectTransport() {
        xmppManager.xmppRequestStateChange(3);
    }

    /**
     * Requests state code 1, the value that getConnectionStatus also returns when there is no
     * manager.
     */
    void disconnectTransport() {
        xmppManager.xmppRequestStateChange(1);
    }

    /**
     * Returns null before the first queued intent has been handled and after onDestroy.
     */
    public XmppManager getXmppManager() {
    	return xmppManager;
    }
    
    /**
     * Acquires a wake lock (if it is not held)
     */
    public static void maybeAcquireWakeLock() {
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    /**
     * With no manager it reports 1. So before setup or after destroy the handler's stop check
     * treats the service as at status 1, and a caller reading it then also sees 1.
     */
    public int getConnectionStatus() {
        return (xmppManager==null)? 1 : xmppManager.getConnectionStatus();
    }

    public String getConnectionStatusAction() {
        // Returns an empty string instead of null when there is no manager, so callers can use the
        // result without a null check.
        return (xmppManager==null)? "" : xmppManager.getConnectionStatusAction();
    }
    
	// sends an intent into the background handler thread where it will be
	// handled by ServiceHandler; called by onStartCommand()
	public static boolean sendToServiceHandler(int startId, Intent intent) {
		if (serviceHandler != null) {			
			Message message = serviceHandler.obtainMessage();
			message.arg1 = startId;
			message.obj = intent;
			serviceHandler.sendMessage(message);
			return true;
		}
		return false;
	}

    /**
     * An inner, non-static class so handleMessage can call stopSelfResult on the enclosing
     * service. It is bound to the background looper, so every intent is handled on that single
     * thread.
     */
    private final class ServiceHandler extends Handler {
		public ServiceHandler(Looper looper) {
			super(looper);
		}
        @Override
        public void handleMessage(Message message) {
            // Setup is lazy, so the receiver registration and XmppManager creation happen on the
            // background thread with the first intent, not in onCreate.
            if (xmppManager == null) {
                setupXmppManager();
            }
            Intent intent = (Intent) message.obj;
            String action = intent.getAction();
            // These three actions change the connection state. Everything else is treated as a
            // request to send a stanza.
            if (action.equals(ACTION_START) || action.equals(ACTION_STOP) || action.equals(ACTION_NETWORK_STATUS_CHANGED)) {
                onHandleIntentTransportConnection(intent);
            } else if (action.equals(ACTION_XMPP_CONNECTION_CHANGED)) {
                // connection changes need no handling here
            } else {
                // handle all other intents
                onHandleIntentMessage(intent);
            }
            int startId = message.arg1;  
            // status 1 means disconnected
            if (getConnectionStatus() == 1) {                
                if (XMPPService.this.stopSelfResult(startId)) {
                    Log.d(TAG, "service is stopping because we are disconnected and no pending(待定的) intents exist");
                } else {
                    Log.d(TAG, "we are disconnected, but more pending intents to be delivered - service will not stop");
                }
            }
        }
    }
	
    /**
     * Registers the connectivity receiver and obtains the XmppManager.
     */
    private void setupXmppManager() {
        // A receiver object left over from earlier is reused, so only the first setup allocates
        // one. onDestroy nulls both fields, so a later setup after a restart creates a fresh
        // receiver.
        if (xmppConChangeReceiver == null) {
            xmppConChangeReceiver = new NetworkConnectivityReceiver();
        }
        IntentFilter filter = new IntentFilter();
        // Listens for the system connectivity broadcast. What the receiver does with it lives in
        // NetworkConnectivityReceiver.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(xmppConChangeReceiver, filter);
        // Assigned after the receiver is registered, so a non-null xmppManager always implies a
        // registered receiver. onDestroy relies on this pairing.
        xmppManager = XmppManager.getInstance(this);
    }

    public static XMPPService getInstance() {
	    return instance;
	}
	
	/**
	 * Returns the background looper, which stays null until the first onCreate.
	 */
	public static Looper getServiceLooper() {
		return serviceLooper;
	}

    void onHandleIntentTransportConnection(Intent intent) {
        // A forced disconnect runs before both the thread check and the status read. For example,
        // ACTION_START with force and disconnect both true calls disconnectTransport here and
        // again in the START branch below.
        if (intent.getBooleanExtra("force", false)) {
        	if (intent.getBooleanExtra("disconnect", false)) {
        		disconnectTransport();
        	}
        }

        // The transport methods must run on the service thread. Any other caller gets
        // IllegalThreadStateException, thrown after a forced disconnect, if any, has already run.
        if (Thread.currentThread().getId() != handlerThreadId) {
            throw new IllegalThreadStateException();
        }

        String action = intent.getAction();
        // Read once, so the network branch decides on the status as it was before this call
        // requested any change, except for a forced disconnect above, which has already run.
        int appOnlineStatus = getConnectionStatus();

        if (action.equals(XMPPService.ACTION_START)) {
        	// check if the intent had a disconnect flag
        	if (intent.getBooleanExtra("disconnect", false)) {
        		disconnectTransport();
        	} else {
        		connectTransport();
        	}
        } else if (action.equals(XMPPService.ACTION_STOP)) {
        	disconnectTransport();
        } else if (action.equals(XMPPService.ACTION_NETWORK_STATUS_CHANGED)) {        	
        	// get the network connection flags out of the intent
        	boolean networkChanged = intent.getBooleanExtra("networkChanged", false);
        	// The defaults mean that an intent with none of these extras fails the first test and
        	// fails the third, since networkChanged defaults to false. It can only match the
        	// second test, which asks for 3 when the status is 5 or 6.
        	boolean connectedOrConnecting = intent.getBooleanExtra("connectedOrConnecting", true);
        	boolean connected = intent.getBooleanExtra("connected", true);
        	
        	// The tests are checked in order and only the first match acts. For example,
        	// connectedOrConnecting false at status 2 requests 6, and connected true at status 5
        	// requests 3. A networkChanged flag at status 3, with the network still connected,
        	// reaches the last branch.
        	if (!connectedOrConnecting && ((appOnlineStatus == 3) || (appOnlineStatus == 2))) {
                xmppManager.xmppRequestStateChange(6);
        	} else if (connected && ((appOnlineStatus == 5) || (appOnlineStatus == 6))) {
                xmppManager.xmppRequestStateChange(3);
        	} else if (networkChanged && (appOnlineStatus == 3)) {

            	// if the network change was "real" (not only on - off) and we were
        		// currently online, reset the connection
        		disconnectTransport();
        		connectTransport();
        	}
        }
    }
    
    /**
     * Checks only that a manager and a connection object exist, not that the connection is up. A
     * send can therefore still throw NotConnectedException, which every branch below catches.
     */
    boolean isXMPPServerOn() {
        return xmppManager != null && xmppManager.getConnection() != null;
    }


    /**
     * Callback for message intents. Sends associated packet to the XMPP server.
     */
    void onHandleIntentMessage(Intent intent) {
        // Each branch does nothing unless isXMPPServerOn is true. Otherwise it builds one stanza
        // from the intent's extras, stamps from with the user id in toFromUserFormat, and sends
        // it. Create, join and want-join IQs go to the create-room dispatcher. Room-scoped IQs and
        // some chat messages go to the current room plus "/host". Group chat goes to the bare
        // room. Private chat goes to toFromUserFormat(uid).
        String action = intent.getAction();
        if (ACTION_ROOM.equals(action) ) {
            if (isXMPPServerOn()) {
                try {
                    // The create-room extension is built with a null argument. The IQ type is get,
                    // and it is addressed to the dispatcher, not to a room.
                    QueryIQ e = new QueryIQ(new CreateRoomPacketExtension(null));
                    e.setType(IQ.Type.get);
                    e.setTo(ElementConstant.getCreateRoomDispatcher());
                    e.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));

                    xmppManager.getConnection().sendPacket(e);
                    // This dump runs only if sendPacket returned, so a NotConnectedException skips
                    // it. Branches that call Config.setHost before sending record the stanza even
                    // when the send fails.
                    Config.setHost(">>>>> create room IQ <<<<<<<<\n " + e.toString() + "\n\n");
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_CREATE_ROOM_BY_TYPE.equals(action)) {
            if (isXMPPServerOn()) {
                try {
                    // A missing gameType extra is passed on as null. Nothing here checks it.
                    String gameType = intent.getStringExtra("gameType");
                    QueryIQ e = new QueryIQ(new CreateRoomByTypePacketExtension(gameType));
                    e.setType(IQ.Type.get);
                    e.setTo(ElementConstant.getCreateRoomDispatcher());
                    e.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));

                    xmppManager.getConnection().sendPacket(e);

                    Config.setHost(">>>>> create room by type IQ <<<<<<<<\n " + e.toString() + "\n\n");
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_ENTRY.equals(action)) {

            if (isXMPPServerOn()) {
                try {
                    // Joins the room with an available presence that carries the user's icon URL,
                    // name and uid from SettingManager. It is addressed to the current room with
                    // the user's own id as resource, and EntryPacketExtention marks it as an
                    // entry.
                    Presence p = new Presence(Presence.Type.available);

                    p.setIconurl(SettingManager.getInstance().getSmallIconUrl());
                    p.setUsername(SettingManager.getInstance().getUsername());
                    p.setUid(SettingManager.getInstance().getUserId());
                    p.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    p.setTo(SettingManager.getInstance().getCurrentRoom() + "/" + SettingManager.getInstance().getUserId());
                    p.addExtension(new EntryPacketExtention());
                    xmppManager.getConnection().sendPacket(p);
                    Tool.logDebug("进房间的presence是：" + p);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }

            }
        } else if (ACTION_READY.equals(action)) {

            if (isXMPPServerOn()) {
                try {
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    // Announces readiness to everyone in the room as a groupchat message carrying
                    // a cmd extension of "ready".
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());

                    CmdPacketExtension ext = new CmdPacketExtension("ready");
                    msg.addExtension(ext);

                    Config.setHost("try to Send message : " + msg.toXML());

                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }

            }
        } else if (ACTION_LEAVE.equals(action)) {

            if (isXMPPServerOn()) {
                try {
                    Log.d("usertrack", "ACTION_LEAVE   unavailable");
                    // Leaves the room with an unavailable presence sent to the bare room address,
                    // with no "/userId" resource, unlike the entry presence above.
                    Presence p = new Presence(Presence.Type.unavailable);
                    p.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    p.setTo(SettingManager.getInstance().getCurrentRoom());
                    Config.setHost("try to Send message : " + p.toXML());
                    xmppManager.getConnection().sendPacket(p);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }

            }
        } else if (ACTION_JOIN.equals(action)) {
            if (isXMPPServerOn()) {

                try {
                    // The room id comes from the "roomid" extra and is sent to the same dispatcher
                    // as room creation. The debug dump is written before the send, so it appears
                    // even if the send throws.
                    String roomid = intent.getStringExtra("roomid");
                    QueryIQ e = new QueryIQ(new JoinPacketExtension(roomid));
                    e.setType(IQ.Type.get);
                    e.setTo(ElementConstant.getCreateRoomDispatcher());
                    e.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));

                    Config.setHost(">>>>> create room IQ <<<<<<<<\n " + e.toString() + "\n\n");

                    xmppManager.getConnection().sendPacket(e);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }

            }
        } else if (ACTION_MESSAGE_WORD.equals(action)) {
            if (isXMPPServerOn()) {
                String wordinput = intent.getStringExtra("input");
                // The dice and guess flags default to false when missing. A false flag leaves the
                // field null instead of "0", and a true flag sets it to "1".
                boolean isDice = intent.getBooleanExtra("dice", false);
                boolean isGuess = intent.getBooleanExtra("guess", false);
                try {
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());

                    CmdPacketExtension ext = new CmdPacketExtension("desc");
                    ext.isDiceRound = isDice ? "1" : null;
                    ext.isGuess = isGuess ? "1" : null;
                    ext.desc = wordinput;
                    msg.addExtension(ext);
                    Config.setHost("try to Send message : " + msg.toXML());
                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_MESSAGE_VOTE.equals(action)) {
            if (isXMPPServerOn()) {
                // The target uid comes from the "voteTo" extra. It is sent as the cmd extension's
                // voteUid to the whole room.
                String voteTo = intent.getStringExtra("voteTo");
                try {
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());


                    CmdPacketExtension ext = new CmdPacketExtension("vote");
                    ext.voteUid = voteTo;
                    msg.addExtension(ext);

                    Tool.logInfo("投票发送的Message是：" + msg);
                    Config.setHost("try to Send message : " + msg.toXML());
                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }

        } else if (ACTION_MESSAGE_GROUP_CHAT.equals(action)) {
            if (isXMPPServerOn()) {
                // All payload extras are read up front, but only the ones matching the type are
                // copied.
                String chat = intent.getStringExtra("chat");
                String type = intent.getStringExtra("type");
                String imageUrlThumbnail = intent.getStringExtra("imageUrlThumbnail");
                String imageUrlRaw = intent.getStringExtra("imageUrlRaw");
                String soundUrl = intent.getStringExtra("soundUrl");
                String soundLength = intent.getStringExtra("soundLength");
                String emoji = intent.getStringExtra("emoji");
                try {
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());

                    ChatPacketExtension Ne = new ChatPacketExtension();
                    Ne.type = type;
                    // The type selects which fields are copied. Type "2" takes the image URLs and
                    // emoji, type "1" takes the sound URL and length, and any other value,
                    // including null, takes the chat text. For example, type "2" with a chat extra
                    // sends no text.
                    if ("2".equals(type)) {
                        Ne.imageUrlThumbnail = imageUrlThumbnail;
                        Ne.imageUrlRaw = imageUrlRaw;
                        Ne.emoji = emoji;
                    } else if ("1".equals(type)) {
                        Ne.soundUrl = soundUrl;
                        Ne.soundLength = soundLength;
                    } else {
                        Ne.content = chat;
                    }
                    msg.addExtension(Ne);
                    Config.setHost("try to Send message : " + msg.toXML());
                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_MESSAGE_CHAT.equals(action)) {
            /**
             * 私聊发送的消息
             */
            if (isXMPPServerOn()) {
                String uid = intent.getStringExtra("uid");
                String type = intent.getStringExtra("type");
                String content = intent.getStringExtra("content");
                String imageUrlThumbnail = intent.getStringExtra("imageUrlThumbnail");
                String imageUrlRaw = intent.getStringExtra("imageUrlRaw");
                String soundUrl = intent.getStringExtra("soundUrl");
                String soundLength = intent.getStringExtra("soundLength");
                String emoji = intent.getStringExtra("emoji");
                // The Parcelable is read under the key "pcData". The invite-friend branch reads
                // the same kind of data under "PCData", so the two keys are not interchangeable.
                ChatPacketExtension.PCData pcData = intent.getParcelableExtra("pcData");

                try {
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.chat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(ElementConstant.toFromUserFormat(uid));
                    PCPacketExtension ext = new PCPacketExtension();
                    ext.type = type;
                    // Same split as group chat, plus types "5" and "4", which both carry pcData
                    // and nothing else. Any other type falls back to the text in the "content"
                    // extra.
                    if ("2".equals(type)) {
                        ext.imageUrlThumbnail = imageUrlThumbnail;
                        ext.imageUrlRaw = imageUrlRaw;
                        ext.emoji = emoji;
                    } else if ("1".equals(type)) {
                        ext.soundUrl = soundUrl;
                        ext.soundLength = soundLength;
                    } else if ("5".equals(type)) {
                        ext.pcData = pcData;
                    } else if ("4".equals(type)) {
                        ext.pcData = pcData;
                    } else {
                        ext.content = content;
                    }
                    msg.addExtension(ext);
                    Config.setHost(">>>>> Chat send message <<<<<<<<\n " + msg.toString() + "\n\n");
                    xmppManager.getConnection().sendPacket(msg);
                    // Runs only after sendPacket returns without throwing, so ChatModel records
                    // only messages whose send call did not fail.
                    ChatModel.getInstance().sendChat(uid, ext);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_MESSAGE_RATE.equals(action)) {
            if (isXMPPServerOn()) {
                try {

                    String rate = intent.getStringExtra("rate");
                    QueryIQ e = new QueryIQ(new RatePuzzlePacketExtension(rate));
                    e.setType(IQ.Type.get);
                    // The rating is addressed to the room's "/host" resource, not the dispatcher.
                    e.setTo(SettingManager.getInstance().getCurrentRoom() + "/host");
                    e.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));

                    xmppManager.getConnection().sendPacket(e);
                    Config.setHost(">>>>> Rate IQ <<<<<<<<\n " + e.toString() + "\n\n");
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_WANT_JOIN.equals(action)) {
            if (isXMPPServerOn()) {
                try {
                    String gameType = intent.getStringExtra("gameType");
                    // The want-join extension gets a null first argument and the requested
                    // gameType. It goes to the same dispatcher as create and join.
                    QueryIQ e = new QueryIQ(new WantJoinPacketExtension(null, gameType));
                    e.setType(IQ.Type.get);
                    e.setTo(ElementConstant.getCreateRoomDispatcher());
                    e.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));

                    xmppManager.getConnection().sendPacket(e);
                    Tool.logVerbose("告诉服务器我要进入一个什么游戏的房间,发送的IQ内容为：" + e.toString());
                    Config.setHost(">>>>> want join room IQ <<<<<<<<\n " + e.toString() + "\n\n");
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }

            }
        } else if (ACTION_ADD_FRIEND.equals(action)) {
            if (isXMPPServerOn()) {
                String uid = intent.getStringExtra("uid");
                try {
                    // The uid of the user to befriend goes in the extension, and the IQ goes to
                    // the room host.
                    AddFriendPacketExtension p = new AddFriendPacketExtension();
                    p.uid = uid;
                    QueryIQ e = new QueryIQ(p);
                    e.setType(IQ.Type.get);
                    e.setTo(SettingManager.getInstance().getCurrentRoom() + "/host");
                    e.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));

                    xmppManager.getConnection().sendPacket(e);
                    Config.setHost(">>>>>>> want to add friend IQ <<<<<<<<\n " + e.toString() + "\n\n");
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }

            }
        } else if (ACTION_MESSAGE_COMPOSING.equals(action)) {
            if (isXMPPServerOn()) {
                try {
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());

                    // Typing indicators carry only an empty extension and go to the whole room.
                    // The paused branch below is built the same way.
                    ComposingPacketExtension ext = new ComposingPacketExtension();
                    msg.addExtension(ext);

                    Config.setHost("try to Send message : " + msg.toXML());
                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_MESSAGE_PAUSED.equals(action)) {
            if (isXMPPServerOn()) {
                try {
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());

                    PausedPacketExtension ext = new PausedPacketExtension();
                    msg.addExtension(ext);

                    Config.setHost("try to Send message : " + msg.toXML());
                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_SEND_ROSE.equals(action)) {//赠送花朵
            if (isXMPPServerOn()) {
                try {
                    String uid = intent.getStringExtra("uid");
                    // Both uid and amount are passed as strings exactly as they come from the
                    // extras. Nothing here parses or checks them.
                    String amount = intent.getStringExtra("amount");
                    SendRosePacketExtension p = new SendRosePacketExtension();
                    p.uid = uid;
                    p.amount = amount;

                    QueryIQ e = new QueryIQ(p);
                    e.setType(IQ.Type.get);
                    e.setTo(SettingManager.getInstance().getCurrentRoom() + "/host");
                    e.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));

                    Config.setHost(">>>>> send rose IQ <<<<<<<<\n " + e.toString() + "\n\n");

                    xmppManager.getConnection().sendPacket(e);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }

            }
        } else if (ACTION_ONLINE_STATUS.equals(action)) {//在线状态
            if (isXMPPServerOn()) {
                try {
                    Config.setHost(">>>>> send status online <<<<<<<<");

                    // Sends a raw presence element through send() instead of a Presence stanza, so
                    // it carries no from or to attributes. Unlike the other branches, a
                    // NotConnectedException is swallowed without even printing a stack trace.
                    xmppManager.getConnection().send(new PlainStreamElement() {
                        @Override
                        public CharSequence toXML() {
                            return "<presence></presence>";
                        }
                    });
                } catch (SmackException.NotConnectedException e) {
                }
            }
        } else if (ACTION_COME_ON_CARD.equals(action)) {//帮我加油
            if (isXMPPServerOn()) {
                try {
                    // An empty extension IQ to the room host. The pause-card branch below differs
                    // only in its extension class.
                    ComeOnCardPacketExtension p = new ComeOnCardPacketExtension();
                    QueryIQ e = new QueryIQ(p);
                    e.setType(IQ.Type.get);
                    e.setTo(SettingManager.getInstance().getCurrentRoom() + "/host");
                    e.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));

                    Config.setHost(">>>>> come on card IQ <<<<<<<<\n " + e.toString() + "\n\n");

                    xmppManager.getConnection().sendPacket(e);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }

            }
        } else if (ACTION_PAUSE_CARD.equals(action)) {//暂停
            if (isXMPPServerOn()) {
                try {
                    PauseCardPacketExtension p = new PauseCardPacketExtension();
                    QueryIQ e = new QueryIQ(p);
                    e.setType(IQ.Type.get);
                    e.setTo(SettingManager.getInstance().getCurrentRoom() + "/host");
                    e.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));

                    Config.setHost(">>>>> pause card IQ <<<<<<<<\n " + e.toString() + "\n\n");

                    xmppManager.getConnection().sendPacket(e);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }

            }
        } else if (ACTION_LIAR_CHANGE_DICE.equals(action)) {//谁是骗子，摇一摇
            if (isXMPPServerOn()) {
                try {
                    // The JSON command branches set type to "json" and put the command name and
                    // its arguments in cmdData. Here senderUid is the user's own id, while
                    // liarOpen takes senderUid from an extra.
                    CmdPacketExtension p = new CmdPacketExtension();
                    p.type = "json";
                    p.cmdData = new CmdPacketExtension.CMDData();
                    p.cmdData.command = "liarChangeDice";
                    p.cmdData.senderUid = SettingManager.getInstance().getUserId();

                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());

                    msg.addExtension(p);

                    Config.setHost(">>>>> send liar change dice message <<<<<\n " + msg.toString() + "\n\n");

                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_LIAR_DICE_DONE.equals(action)) {//摇骰子完成
            if (isXMPPServerOn()) {
                try {
                    CmdPacketExtension p = new CmdPacketExtension();
                    p.type = "json";
                    p.cmdData = new CmdPacketExtension.CMDData();
                    // Carries only the command name, with no other cmdData fields.
                    p.cmdData.command = "liarDiceDone";

                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());
                    msg.addExtension(p);

                    Config.setHost(">>>>> send liar dice done message <<<<<\n " + msg.toString() + "\n\n");

                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_LIAR_SHOUT.equals(action)) {//叫骰子
            if (isXMPPServerOn()) {
                try {
                    CmdPacketExtension p = new CmdPacketExtension();
                    p.type = "json";
                    p.cmdData = new CmdPacketExtension.CMDData();
                    p.cmdData.command = "liarShout";
                    // count and dice default to 0 when the extras are missing, so a bare intent
                    // sends a shout of zero.
                    p.cmdData.count = intent.getIntExtra("count", 0);
                    p.cmdData.dice = intent.getIntExtra("dice", 0);

                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());
                    msg.addExtension(p);

                    Config.setHost(">>>>> send liar dice done message <<<<<\n " + msg.toString() + "\n\n");

                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_LIAR_OPEN.equals(action)) {//开骰子
            if (isXMPPServerOn()) {
                try {
                    CmdPacketExtension p = new CmdPacketExtension();
                    p.type = "json";
                    p.cmdData = new CmdPacketExtension.CMDData();
                    p.cmdData.command = "liarOpen";
                    // senderUid comes from the intent here, not from SettingManager, so it can
                    // name someone other than the local user.
                    p.cmdData.senderUid = intent.getStringExtra("senderUid");
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());
                    msg.addExtension(p);

                    Config.setHost(">>>>> send liar dice done message <<<<<\n " + msg.toString() + "\n\n");

                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_PAINT_STROKE.equals(action)) {//你画我猜发送划线信息
            if (isXMPPServerOn()) {
                try {
                    CmdPacketExtension p = new CmdPacketExtension();
                    p.type = "json";
                    p.cmdData = new CmdPacketExtension.CMDData();
                    p.cmdData.command = "paintStroke";
                    p.cmdData.paintUid = intent.getStringExtra("paintUid");
                    // The stroke must have been put as a Serializable Stroke. Any other type fails
                    // this cast with a ClassCastException that the catch does not cover.
                    Stroke stroke = (Stroke) intent.getSerializableExtra("stroke");
                    p.cmdData.stroke = stroke;
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());
                    msg.addExtension(p);
                    Tool.logWarn("发送的message为：" + msg);

                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_PAINT_CHOOSE_WORD.equals(action)) {//你画我猜选择完毕词汇
            if (isXMPPServerOn()) {
                try {
                    CmdPacketExtension p = new CmdPacketExtension();
                    p.type = "json";
                    p.cmdData = new CmdPacketExtension.CMDData();
                    // The chosen word goes to the whole room as groupchat. The guess branch below
                    // sends its word only to the host.
                    p.cmdData.command = "paintChooseWord";
                    p.cmdData.word = intent.getStringExtra("word");
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());
                    msg.addExtension(p);
                    Tool.logWarn("发送的message为：" + msg);
                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_PAINT_GUESS.equals(action)) {//你画我猜猜测结果
            if (isXMPPServerOn()) {
                try {
                    CmdPacketExtension p = new CmdPacketExtension();
                    p.type = "json";
                    p.cmdData = new CmdPacketExtension.CMDData();
                    p.cmdData.command = "paintGuess";
                    p.cmdData.word = intent.getStringExtra("word");
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    // A chat-type message to the room's "/host" resource, so only the host
                    // resource is addressed, not every occupant.
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.chat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom() + "/host");
                    msg.addExtension(p);
                    Tool.logWarn("发送的message为：" + msg);

                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_PAINT_CLEAN_ALL.equals(action)) {//你画我猜发送清屏信息
            if (isXMPPServerOn()) {
                try {
                    CmdPacketExtension p = new CmdPacketExtension();
                    p.type = "json";
                    p.cmdData = new CmdPacketExtension.CMDData();
                    // Carries only the command name and goes to the whole room.
                    p.cmdData.command = "paintCleanAll";
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());
                    msg.addExtension(p);

                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_MUSIC_CARD.equals(action)) {//点歌
            if (isXMPPServerOn()) {
                try {
                    // The music id is set through setMusicId, and the IQ goes to the room host.
                    String musicId = intent.getStringExtra("musicId");
                    MusicCardPacketExtension p = new MusicCardPacketExtension();
                    p.setMusicId(musicId);
                    QueryIQ e = new QueryIQ(p);
                    e.setType(IQ.Type.get);
                    e.setTo(SettingManager.getInstance().getCurrentRoom() + "/host");
                    e.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));

                    Config.setHost(">>>>> send music card IQ <<<<<<<<\n " + e.toString() + "\n\n");

                    xmppManager.getConnection().sendPacket(e);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_GUESS_CHOOSE_WORD.equals(action)) {//猜机密
            if (isXMPPServerOn()) {
                try {
                    CmdPacketExtension p = new CmdPacketExtension();
                    p.type = "json";
                    p.cmdData = new CmdPacketExtension.CMDData();
                    // Same pattern as the paint game: the word choice is broadcast to the room,
                    // while guessGuess below is sent as chat to the host only.
                    p.cmdData.command = "guessChooseWord";
                    p.cmdData.word = intent.getStringExtra("word");
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());
                    msg.addExtension(p);
                    Tool.logWarn("发送的message为：" + msg);
                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_GUESS_GUESS.equals(action)) {//猜机密
            if (isXMPPServerOn()) {
                try {
                    CmdPacketExtension p = new CmdPacketExtension();
                    p.type = "json";
                    p.cmdData = new CmdPacketExtension.CMDData();
                    p.cmdData.command = "guessGuess";
                    p.cmdData.word = intent.getStringExtra("word");
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.chat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom() + "/host");
                    msg.addExtension(p);
                    Tool.logWarn("发送的message为：" + msg);

                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_DIXIT_REQUIRE_CARD.equals(action)) {//请求发卡
            if (isXMPPServerOn()) {
                try {
                    CmdPacketExtension p = new CmdPacketExtension();
                    p.type = "json";
                    p.cmdData = new CmdPacketExtension.CMDData();
                    // The command on the wire is "dixitRequireInitCards". It is independent of the
                    // action string, which only routes the intent inside this service.
                    p.cmdData.command = "dixitRequireInitCards";
                    p.cmdData.senderUid = intent.getStringExtra("senderUid");
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());
                    msg.addExtension(p);
                    Tool.logWarn("发送的message为：" + msg);
                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_DIXIT_DESCRIBE_CARD.equals(action)) {//描述卡片
            if (isXMPPServerOn()) {
                try {
                    CmdPacketExtension p = new CmdPacketExtension();
                    p.type = "json";
                    p.cmdData = new CmdPacketExtension.CMDData();
                    p.cmdData.command = "dixitDescCard";
                    // Every Dixit card field is a string extra and is left null when missing.
                    p.cmdData.senderUid = intent.getStringExtra("senderUid");
                    p.cmdData.cardId = intent.getStringExtra("cardId");
                    p.cmdData.smallImage = intent.getStringExtra("smallImage");
                    p.cmdData.desc = intent.getStringExtra("desc");
                    p.cmdData.largeImage = intent.getStringExtra("largeImage");
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());
                    msg.addExtension(p);
                    Tool.logWarn("发送的message为：" + msg);
                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_DIXIT_SELECT_CARD.equals(action)) {//选择卡片
            if (isXMPPServerOn()) {
                try {
                    CmdPacketExtension p = new CmdPacketExtension();
                    p.type = "json";
                    p.cmdData = new CmdPacketExtension.CMDData();
                    // Like the describe branch but without desc. It carries the card id and both
                    // image URLs.
                    p.cmdData.command = "dixitSelectCard";
                    p.cmdData.senderUid = intent.getStringExtra("senderUid");
                    p.cmdData.cardId = intent.getStringExtra("cardId");
                    p.cmdData.smallImage = intent.getStringExtra("smallImage");
                    p.cmdData.largeImage = intent.getStringExtra("largeImage");
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());
                    msg.addExtension(p);
                    Tool.logWarn("发送的message为：" + msg);
                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_DIXIT_VOTE.equals(action)) {//投票
            if (isXMPPServerOn()) {
                try {
                    CmdPacketExtension p = new CmdPacketExtension();
                    p.type = "json";
                    p.cmdData = new CmdPacketExtension.CMDData();
                    // A vote carries only the voter's senderUid and the chosen cardId.
                    p.cmdData.command = "dixitVote";
                    p.cmdData.senderUid = intent.getStringExtra("senderUid");
                    p.cmdData.cardId = intent.getStringExtra("cardId");
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());
                    msg.addExtension(p);
                    Tool.logWarn("发送的message为：" + msg);
                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_THROW_EGG.equals(action)) {//扔鸡蛋
            if (isXMPPServerOn()) {
                try {
                    CmdPacketExtension p = new CmdPacketExtension();
                    p.type = "json";
                    p.cmdData = new CmdPacketExtension.CMDData();
                    p.cmdData.command = "throwEgg";
                    // The target id comes from the "toid" extra.
                    p.cmdData.toid = intent.getStringExtra("toid");
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());
                    msg.addExtension(p);
                    Tool.logWarn("发送的message为：" + msg);
                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_MINE_OPT.equals(action)) {//扫雷
            if (isXMPPServerOn()) {
                try {
                    CmdPacketExtension p = new CmdPacketExtension();
                    p.type = "json";
                    p.cmdData = new CmdPacketExtension.CMDData();
                    p.cmdData.command = "mineOpt";
                    // Both defaults apply silently. An intent without index acts on index 0, and
                    // one without mark sends false.
                    p.cmdData.index = intent.getIntExtra("index", 0);
                    p.cmdData.mark = intent.getBooleanExtra("mark", false);
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom());
                    msg.addExtension(p);
                    Tool.logWarn("发送的message为：" + msg);
                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (ACTION_KICK.equals(action)) {//踢人
            if (isXMPPServerOn()) {
                String uid = intent.getStringExtra("uid");
                try {
                    // The uid of the user to kick goes in the extension, and the IQ goes to the
                    // room host.
                    KickPacketExtension p = new KickPacketExtension(uid);
                    QueryIQ e = new QueryIQ(p);
                    e.setType(IQ.Type.get);
                    e.setTo(SettingManager.getInstance().getCurrentRoom() + "/host");
                    e.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));

                    xmppManager.getConnection().sendPacket(e);
                    // Posted to RxBus only when sendPacket did not throw, under the tag
                    // "get_money_count".
                    RxBus.get().post("get_money_count", "踢人");
                    Config.setHost(">>>>>>> want to add friend IQ <<<<<<<<\n " + e.toString() + "\n\n");
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }

            }
        } else if (ACTION_RCMD_CARD.equals(action)) {//推荐卡片
            if (isXMPPServerOn()) {
                String uid = intent.getStringExtra("uid");
                // A private chat with the type fixed to "7" and pcData read under the "pcData"
                // key. Like the chat branch, it is recorded in ChatModel after a successful send.
                ChatPacketExtension.PCData pcData = intent.getParcelableExtra("pcData");
                try {
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.chat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(ElementConstant.toFromUserFormat(uid));
                    PCPacketExtension ext = new PCPacketExtension();
                    ext.type = "7";
                    ext.pcData = pcData;
                    msg.addExtension(ext);
                    Config.setHost(">>>>> Chat send message <<<<<<<<\n " + msg.toString() + "\n\n");
                    xmppManager.getConnection().sendPacket(msg);
                    ChatModel.getInstance().sendChat(uid, ext);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (TextUtils.equals(ACTION_INVITE_ROOMMATE, action)) {//邀请房间好友
            if (isXMPPServerOn()) {
                try {
                    String uid = intent.getStringExtra("uid");
                    String roomId = intent.getStringExtra("roomId");

                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.chat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    // The message goes to a fixed uid passed through toFromUserFormat, not to the
                    // invited user. The invitee and room travel in the toUid and roomId fields of
                    // a cmd extension whose type is "callRoommate", not in cmdData.
                    msg.setTo(ElementConstant.toFromUserFormat("10000001"));
                    CmdPacketExtension ext = new CmdPacketExtension();
                    ext.type = "callRoommate";
                    ext.toUid = uid;
                    ext.roomId = roomId;
                    msg.addExtension(ext);
                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (TextUtils.equals(ACTION_REQ_PAINT_ID, action)) {
            if (isXMPPServerOn()) {
                try {
                    // A JSON command to the room host. timeCost, paintUid, localId and roundId are
                    // all passed as the string extras received, with no conversion.
                    CmdPacketExtension e = new CmdPacketExtension();
                    e.type = "json";
                    e.cmdData = new CmdPacketExtension.CMDData();
                    e.cmdData.command = "paintIdReq";
                    e.cmdData.timeCost = intent.getStringExtra("timeCost");
                    e.cmdData.paintUid = intent.getStringExtra("paintUid");
                    e.cmdData.localId = intent.getStringExtra("localId");
                    e.cmdData.roundId = intent.getStringExtra("roundId");
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.chat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom() + "/host");
                    msg.addExtension(e);
                    Tool.logWarn("发送的message为：" + msg);
                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (TextUtils.equals(ACTION_SAVE_DRAW_FEED, action)) {//保存绘画
            if (isXMPPServerOn()) {
                try {
                    CmdPacketExtension e = new CmdPacketExtension();
                    e.type = "json";
                    e.cmdData = new CmdPacketExtension.CMDData();
                    // Sends paintId and imgUrl to the host as a chat-type message, not broadcast
                    // to the room.
                    e.cmdData.command = "saveDrawFeed";
                    e.cmdData.paintId = intent.getStringExtra("paintId");
                    e.cmdData.imgUrl = intent.getStringExtra("imgUrl");
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.chat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(SettingManager.getInstance().getCurrentRoom() + "/host");
                    msg.addExtension(e);
                    Tool.logWarn("发送的message为：" + msg);
                    xmppManager.getConnection().sendPacket(msg);
                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        } else if (TextUtils.equals(ACTION_INVITE_FRIEND, action)) { //邀请好友
            if (isXMPPServerOn()) {

                String uid = intent.getStringExtra("uid");
                String type = intent.getStringExtra("type");
                // Read under the key "PCData", unlike the "pcData" key used by the chat and
                // recommend-card branches.
                ChatPacketExtension.PCData pcData = intent.getParcelableExtra("PCData");

                try {
                    org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message();
                    msg.setType(org.jivesoftware.smack.packet.Message.Type.chat);
                    msg.setFrom(ElementConstant.toFromUserFormat(SettingManager.getInstance().getUserId()));
                    msg.setTo(ElementConstant.toFromUserFormat(uid));

                    PCPacketExtension ext = new PCPacketExtension();
                    // The type comes from the caller instead of being fixed as in the
                    // recommend-card branch, and pcData is attached whatever that type is.
                    ext.type = type;
                    ext.pcData = pcData;

                    msg.addExtension(ext);
                    Config.setHost(">>>>> Chat send message <<<<<<<<\n " + msg.toString() + "\n\n");
                    xmppManager.getConnection().sendPacket(msg);
                    // Recorded locally only when the send did not throw, like the other
                    // private-chat branches.
                    ChatModel.getInstance().sendChat(uid, ext);

                } catch (SmackException.NotConnectedException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
