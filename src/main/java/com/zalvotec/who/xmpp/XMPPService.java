/*
 * Runs an Android background service that turns start intents into XMPP traffic. Each intent
 * action selects one stanza (an IQ, a presence or a message), builds it from intent extras plus
 * the current user and room read from SettingManager, and sends it over the connection held by the
 * shared static xmppManager. Connecting and disconnecting run as tasks on a single-thread executor
 * through TaskSubmitter, so they happen one at a time in submission order. The per-action sends
 * run directly in handleAction on the thread that delivers onStartCommand. ACTION_START must come
 * first: it creates the manager, then start registers connectivity listeners and connects, while
 * onDestroy unregisters, disconnects and shuts the executor down.
 */
package com.zalvotec.who.xmpp;

import static com.zalvotec.who.config.Config.LOGD;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.beldavia.Tool;
import com.beldavia.bean.Stroke;
import com.zalvotec.who.model.ChatModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.xmpp.message.iq.AddFriendPacketExtension;
import com.zalvotec.who.xmpp.message.iq.ComeOnCardPacketExtension;
import com.zalvotec.who.xmpp.message.iq.CreateRoomPacketExtension;
import com.zalvotec.who.xmpp.message.iq.JoinPacketExtension;
import com.zalvotec.who.xmpp.message.iq.PauseCardPacketExtension;
import com.zalvotec.who.xmpp.message.iq.QueryIQ;
import com.zalvotec.who.xmpp.message.iq.RatePuzzlePacketExtension;
import com.zalvotec.who.xmpp.message.iq.SendRosePacketExtension;
import com.zalvotec.who.xmpp.message.iq.WantJoinPacketExtension;
import com.zalvotec.who.xmpp.message.message.ChatPacketExtension;
import com.zalvotec.who.xmpp.message.message.CmdPacketExtension;
import com.zalvotec.who.xmpp.message.message.ComposingPacketExtension;
import com.zalvotec.who.xmpp.message.message.PCPacketExtension;
import com.zalvotec.who.xmpp.message.message.PausedPacketExtension;
import com.zalvotec.who.xmpp.message.presence.EntryPacketExtention;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.jivesoftware.smack.SmackException.NotConnectedException;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.PlainStreamElement;
import org.jivesoftware.smack.packet.Presence;

/**
 * Started service with no binding interface; callers drive it only by sending intents whose action
 * is one of the constants below.
 */
public class XMPPService extends Service {

	/**
	 * Room and game actions that handleAction compares with equals; each value must stay distinct
	 * from every other action here, or the earlier branch in the if-else chain wins.
	 */
	public static final String ACTION_LEAVE = "com.zalvotec.who.xmpp.XMPPService.leaveRoom";
	public static final String ACTION_ROOM = "com.zalvotec.who.xmpp.XMPPService.createRoom";
	public static final String ACTION_ENTRY = "com.zalvotec.who.xmpp.XMPPService.entryRoom";
	public static final String ACTION_READY = "com.zalvotec.who.xmpp.XMPPService.ready";
	public static final String ACTION_JOIN = "com.zalvotec.who.xmpp.XMPPService.join";
	public static final String ACTION_WANT_JOIN = "com.zalvotec.who.xmpp.XMPPService.wantjoin";

	/**
	 * Actions that send group chat, private chat, rating, description and vote traffic; despite
	 * the "status" segment they are handled like every other action in handleAction.
	 */
	public static final String ACTION_MESSAGE_GROUP_CHAT = "com.zalvotec.who.xmpp.status.groupchat";
	public static final String ACTION_MESSAGE_CHAT = "com.zalvotec.who.xmpp.status.chat";
	public static final String ACTION_NOTIFY = "com.zalvotec.who.xmpp.status.notify";
	public static final String ACTION_MESSAGE_RATE = "com.zalvotec.who.xmpp.status.rate";
	public static final String ACTION_MESSAGE_WORD = "com.zalvotec.who.xmpp.status.inputword";
	public static final String ACTION_MESSAGE_VOTE = "com.zalvotec.who.xmpp.status.vote";

	/**
	 * Action for a friend request sent as an IQ to the room's host resource; the target comes from
	 * the "uid" extra.
	 */
	public static final String ACTION_ADD_FRIEND = "com.zalvotec.who.xmpp.addfriend";

	public static final String ACTION_COME_ON_CARD = "com.zalvotec.who.xmpp.comeoncard";

	/**
	 * Dice-game actions; each one becomes a groupchat message carrying a CmdPacketExtension with
	 * type "json" and a command name that matches the constant's last segment.
	 */
	public static final String ACTION_LIAR_SHOUT = "com.zalvotec.who.xmpp.liarShout";
	public static final String ACTION_LIAR_OPEN = "com.zalvotec.who.xmpp.liarOpen";
	public static final String ACTION_LIAR_CHANGE_DICE = "com.zalvotec.who.xmpp.liarChangeDice";
	public static final String ACTION_LIAR_DICE_DONE = "com.zalvotec.who.xmpp.liarDiceDone";

	/**
	 * Drawing-game actions; all except ACTION_PAINT_GUESS go to the whole room as groupchat.
	 */
	public static final String ACTION_PAINT_CHOOSE_WORD = "com.zalvotec.who.xmpp.paintChooseWord";
	public static final String ACTION_PAINT_STROKE = "com.zalvotec.who.xmpp.paintStroke";
	public static final String ACTION_PAINT_GUESS = "com.zalvotec.who.xmpp.paintGuess";
	public static final String ACTION_PAINT_CLEAN_ALL = "com.zalvotec.who.xmpp.paintCleanAll";

	public static final String ACTION_PAUSE_CARD = "com.zalvotec.who.xmpp.pausecard";

	public static final String ACTION_SEND_ROSE = "com.zalvotec.who.xmpp.sendrose";

	/**
	 * Sends a bare presence stanza written as raw XML rather than a built Presence object.
	 */
	public static final String ACTION_ONLINE_STATUS = "com.zalvotec.who.xmpp.status.online";

	/**
	 * Typing indicators broadcast to the current room with no payload beyond the extension
	 * element.
	 */
	public static final String ACTION_MESSAGE_COMPOSING = "com.zalvotec.who.xmpp.composing";

	public static final String ACTION_MESSAGE_PAUSED = "com.zalvotec.who.xmpp.paused";

	/**
	 * Lifecycle actions: ACTION_START creates a manager and connects, ACTION_STOP calls stopSelf,
	 * which leads to onDestroy and stop.
	 */
	public static final String ACTION_START = "com.zalvotec.who.xmpp.XMPPService.start";
	public static final String ACTION_STOP = "com.zalvotec.who.xmpp.XMPPService.stop";

	// data
	public static final String KEY_HOST = "key_host";
	/**
	 * Extra keys read only by the ACTION_START branch; a missing port arrives as -1 because that
	 * is the default passed to getIntExtra.
	 */
	public static final String KEY_PORT = "key_port";
	public static final String KEY_USERNAME = "key_username";
	public static final String KEY_PASSWORD = "key_password";
	public static final String KEY_STATUS = "key_status";

	/**
	 * Used as the intent action by getIntent, so starting the service this way relies on an intent
	 * filter that matches this string.
	 */
	public static final String SERVICE_NAME = "com.zalvotec.who.xmpp.XMPPService";

	/**
	 * Static, so it outlives a single service instance and is shared by everything in the process;
	 * it stays null until the first ACTION_START, which is why checkXMPPServerStatus and stop test
	 * it before use.
	 */
	public static XmppManager xmppManager;

	/**
	 * Assigned in onCreate and needed later by registerConnectivityReceiver and
	 * unregisterConnectivityReceiver to attach and detach phoneStateListener.
	 */
	private TelephonyManager telephonyManager;
	private String deviceId;

	private BroadcastReceiver notificationReceiver = new NotificationReceiver();
	private BroadcastReceiver connectivityReceiver = new ConnectivityReceiver(
			this);
	private PhoneStateListener phoneStateListener = new PhoneStateChangeListener(
			this);
	/**
	 * Single-thread executor: tasks run one at a time in the order submitted, which the
	 * ACTION_START branch relies on to disconnect the old manager before the new one starts.
	 */
	private ExecutorService executorService;
	private TaskSubmitter taskSubmitter;
	/**
	 * Holds a counter that other code can raise and lower through increase and decrease.
	 */
	private TaskTracker taskTracker;

	/**
	 * The executor is created before TaskSubmitter, although TaskSubmitter only reads it through
	 * getExecutorService at submit time, so it sees whatever the field holds then.
	 */
	public XMPPService() {
		executorService = Executors.newSingleThreadExecutor();
		taskSubmitter = new TaskSubmitter(this);
		taskTracker = new TaskTracker(this);
	}

	@Override
	public void onCreate() {
		LOGD("[[XMPPService]] " + "onCreate()...");

		// onCreate always runs before onStartCommand, so telephonyManager is set by the time a
		// start task registers the phone state listener.
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		deviceId = telephonyManager.getDeviceId();
		LOGD("[[XMPPService]] " + "deviceId=" + deviceId);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		LOGD("[[XMPPService]] " + "onStart()...");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// handleAction runs on the thread that calls onStartCommand, so every send branch performs
		// its network call there and not on the executor.
		super.onStartCommand(intent, flags, startId);
		handleAction(intent);
		// START_STICKY lets the system recreate the service after it is killed; such a restart can
		// deliver a null intent, which handleAction answers by stopping the service.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		LOGD("[[XMPPService]] " + "onDestroy()...");
		// Releases listeners, the connection and the executor; after this the instance cannot run
		// further tasks.
		stop();
	}

	@Override
	public IBinder onBind(Intent intent) {
		LOGD("[[XMPPService]] " + "onBind()...");
		// Binding is not supported; returning null means bindService callers get no interface.
		return null;
	}

	@Override
	public void onRebind(Intent intent) {
		LOGD("[[XMPPService]] " + "onRebind()...");
	}

	@Override
	public boolean onUnbind(Intent intent) {
		LOGD("[[XMPPService]] " + "onUnbind()...");
		// Returning true asks the system to call onRebind, rather than onBind, when a client binds
		// again later.
		return true;
	}

	/**
	 * Builds an implicit intent whose action is SERVICE_NAME; callers add their own action and
	 * extras before starting the service.
	 */
	public static Intent getIntent() {
		Intent intent = new Intent(XMPPService.SERVICE_NAME);
		return intent;
	}

	public ExecutorService getExecutorService() {
		return executorService;
	}

	public TaskSubmitter getTaskSubmitter() {
		return taskSubmitter;
	}

	public TaskTracker getTaskTracker() {
		return taskTracker;
	}

	public XmppManager getXmppManager() {
		return xmppManager;
	}

	public String getDeviceId_2() {
		return deviceId;
	}

	/**
	 * Defers the connect to the executor so the caller does not block; if the executor has been
	 * shut down, submit returns null and the connect never runs.
	 */
	public void connect() {
		LOGD("[[XMPPService]] " + "connect()...");
		taskSubmitter.submit(new Runnable() {
			@Override
			public void run() {
				getXmppManager().connect();
			}
		});
	}

	/**
	 * Same deferral as connect; queued behind any task already waiting, so it runs only after
	 * earlier connects finish.
	 */
	public void disconnect() {
		LOGD("[[XMPPService]] " + "disconnect()...");
		taskSubmitter.submit(new Runnable() {
			@Override
			public void run() {
				getXmppManager().disconnect();
			}
		});
	}

	/**
	 * Tracks whether the phone listener and receiver are attached, since unregisterReceiver throws
	 * IllegalArgumentException for a receiver that is not registered.
	 */
	private boolean mRegistered = false;

	private void registerNotificationReceiver() {
	}

	private void unregisterNotificationReceiver() {
	}

	/**
	 * Watches connectivity two ways: data-connection changes through the telephony listener and
	 * CONNECTIVITY_ACTION broadcasts through connectivityReceiver.
	 */
	private void registerConnectivityReceiver() {
		LOGD("[[XMPPService]] " + "registerConnectivityReceiver()...");
		telephonyManager.listen(phoneStateListener,
				PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);

		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(connectivityReceiver, filter);

		mRegistered = true;
	}

	private void unregisterConnectivityReceiver() {
		// The guard lets stop run safely even when start never ran, for example when ACTION_STOP
		// or a null intent arrives first.
		if (mRegistered) {
			LOGD("[[XMPPService]] "
					+ "unregisterConnectivityReceiver()...");
			telephonyManager.listen(phoneStateListener,
					PhoneStateListener.LISTEN_NONE);

			unregisterReceiver(connectivityReceiver);
		}
		// Cleared unconditionally, so a second call is a no-op.
		mRegistered = false;
	}

	/**
	 * Called from a task on the executor thread, so connecting inline here does not block the main
	 * thread; the listeners are registered before connect is called.
	 */
	private void start() {
		LOGD("[[XMPPService]] " + "start()...");
		registerNotificationReceiver();
		registerConnectivityReceiver();

		// Reads the static field when the task runs, not when it was queued, so it uses whichever
		// manager was assigned most recently.
		xmppManager.connect();
	}

	private void stop() {
		LOGD("[[XMPPService]] " + "stop()...");
		unregisterNotificationReceiver();
		unregisterConnectivityReceiver();

		// xmppManager is null when the service is stopped before any ACTION_START.
		if (xmppManager != null) {
			xmppManager.disconnect();
		}

		// After shutdown, TaskSubmitter.submit sees isShutdown and returns null, so later connect
		// and disconnect calls on this instance do nothing.
		if (executorService != null) {
			executorService.shutdown();
		}
	}

	/**
	 * Checks only that a manager and a connection object exist, not that the connection is live; a
	 * dropped connection passes this test and the send then throws NotConnectedException, which
	 * each branch catches and prints.
	 */
	private boolean checkXMPPServerStatus() {
		boolean isOkay = true;
		if (getXmppManager() == null
				|| getXmppManager().getConnection() == null) {
			Log.v("XMPPService",
					"XMPP manager OR Connection Error, just exist...");
			isOkay = false;
		}

		return isOkay;
	}

	private void handleAction(Intent intent) {
		// A null intent comes from a sticky restart; the service stops instead of running with no
		// action.
		if (intent == null) {
			stopSelf();
		} else {
			String action = intent.getAction();
			LOGD("[[XMPPService]] "
					+ "onStartCommand..., <<<<<<<<<< action = " + action
					+ " >>>>>>>>>");
			if (ACTION_START.equals(action)) {
				String host = intent.getStringExtra(KEY_HOST);
				// Values are passed to XmppManager without validation, so a missing host or
				// username reaches it as null and a missing port as -1.
				int port = intent.getIntExtra(KEY_PORT, -1);
				String username = intent.getStringExtra(KEY_USERNAME);
				String password = intent.getStringExtra(KEY_PASSWORD);

				LOGD(String
						.format("[[XMPPService]] "
								+ "onStartCommand connect : host = %s, port = %s, username = %s, password = %s",
								host, port, username, "******"));

				// Each ACTION_START replaces the shared manager. The previous manager is
				// disconnected on the executor before the new one starts.
				final XmppManager previousManager = xmppManager;
				if (previousManager != null) {
					taskSubmitter.submit(new Runnable() {
						@Override
						public void run() {
							previousManager.disconnect();
						}
					});
				}
				// The static field is replaced right away on the calling thread, while the start
				// task runs later, so send actions arriving in between already find the new
				// manager through checkXMPPServerStatus.
				xmppManager = new XmppManager(this, host, port, username,
						password);
				// Queued after the previous manager's disconnect task, so on the single worker
				// thread the old connection is closed before start registers listeners and
				// connects the new one.
				taskSubmitter.submit(new Runnable() {
					@Override
					public void run() {
						start();
					}
				});

			} else if (ACTION_STOP.equals(action)) {
				stopSelf();
			} else if (ACTION_ROOM.equals(action)) {

				// Room creation is an IQ of type get sent to the fixed dispatcher address, with an
				// extension built from a null argument and the sender set from the current user
				// id.
				if (checkXMPPServerStatus()) {
					try {
						QueryIQ iq = new QueryIQ(new CreateRoomPacketExtension(
								null));
						iq.setType(IQ.Type.get);
						iq.setTo("jaxl@chat.example/jaxl#dispather");
						iq.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						getXmppManager().getConnection().sendPacket(iq);
						LOGD(">>>>> create room IQ <<<<<<<<\n " + iq.toString()
								+ "\n\n");
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_ENTRY.equals(action)) {
				if (checkXMPPServerStatus()) {
					try {
						// Entering a room sends an available presence to "room/userId", e.g. room
						// R and user 42 give "R/42", carrying the user's icon url, name and id
						// along with the entry extension.
						org.jivesoftware.smack.packet.Presence presence = new org.jivesoftware.smack.packet.Presence(
								Presence.Type.available);
						presence.setIconurl(SettingManager.getInstance()
								.getSmallIconUrl());
						presence.setUsername(SettingManager.getInstance()
								.getUsername());
						presence.setUid(SettingManager.getInstance()
								.getUserId());
						presence.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						presence.setTo(new StringBuilder()
								.append(SettingManager.getInstance()
										.getCurrentRoom())
								.append("/")
								.append(SettingManager.getInstance()
										.getUserId()).toString());
						presence.addExtension(new EntryPacketExtention());
						getXmppManager().getConnection().sendPacket(presence);

						Tool.logd("进房间的presence是：" + presence);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_READY.equals(action)) {

				if (checkXMPPServerStatus()) {
					try {
						// The ready signal goes to the bare room address as groupchat, so every
						// room member receives it.
						Message message = new Message();
						message.setType(Message.Type.groupchat);
						message.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						message.setTo(SettingManager.getInstance()
								.getCurrentRoom());
						message.addExtension(new CmdPacketExtension("ready"));
						LOGD("try to Send message : " + message.toXML());
						getXmppManager().getConnection().sendPacket(message);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_LEAVE.equals(action)) {

				if (checkXMPPServerStatus()) {
					try {
						// Leaving uses an unavailable presence sent to the bare room address,
						// unlike entry, which targets the room plus the user id resource.
						Presence presence = new Presence(Presence.Type.unavailable);
						presence.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						presence.setTo(SettingManager.getInstance()
								.getCurrentRoom());
						Log.d("XMPP", "离开房间"
								+ SettingManager.getInstance()
										.getCurrentRoom());
						Log.d("XMPP", "离开房间" + presence.toString());
						LOGD("try to Send message : " + presence.toXML());
						getXmppManager().getConnection().sendPacket(presence);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_JOIN.equals(action)) {

				if (checkXMPPServerStatus()) {
					try {
						// The room id comes straight from the "roomid" extra; if it is absent,
						// null is passed into JoinPacketExtension.
						String roomid = intent.getStringExtra("roomid");
						QueryIQ iq = new QueryIQ(new JoinPacketExtension(
								roomid));
						iq.setType(IQ.Type.get);
						iq.setTo("jaxl@chat.example/jaxl#dispather");
						iq.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						LOGD(">>>>> create room IQ <<<<<<<<\n " + iq.toString()
								+ "\n\n");
						getXmppManager().getConnection().sendPacket(iq);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}

				}
			} else if (ACTION_MESSAGE_WORD.equals(action)) {

				if (checkXMPPServerStatus()) {
					// Both flags default to false when the extras are absent.
					String input = intent.getStringExtra("input");
					boolean dice = intent.getBooleanExtra("dice", false);
					boolean guess = intent.getBooleanExtra("guess", false);
					try {
						Message message = new Message();
						message.setType(Message.Type.groupchat);
						message.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						message.setTo(SettingManager.getInstance()
								.getCurrentRoom());
						CmdPacketExtension cmd = new CmdPacketExtension("desc");
						// A true flag becomes the string "1" and a false one becomes null; for
						// example dice=true and guess=false set isDiceRound to "1" and leave
						// isGuess null.
						cmd.isDiceRound = dice ? "1" : null;
						cmd.isGuess = guess ? "1" : null;
						cmd.desc = input;
						message.addExtension(cmd);
						LOGD("try to Send message : " + message.toXML());
						getXmppManager().getConnection().sendPacket(message);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_MESSAGE_VOTE.equals(action)) {

				if (checkXMPPServerStatus()) {
					// The vote target is carried as voteUid taken from the "voteTo" extra; a
					// missing extra sends null.
					String voteUid = intent.getStringExtra("voteTo");
					try {
						Message message = new Message();
						message.setType(Message.Type.groupchat);
						message.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						message.setTo(SettingManager.getInstance()
								.getCurrentRoom());
						CmdPacketExtension cmd = new CmdPacketExtension("vote");
						cmd.voteUid = voteUid;

						message.addExtension(cmd);

						Tool.loge("投票发送的Message是：" + message);

						LOGD("try to Send message : " + message.toXML());
						getXmppManager().getConnection().sendPacket(message);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_MESSAGE_GROUP_CHAT.equals(action)) {

				if (checkXMPPServerStatus()) {
					// All media and text extras are read up front, but only the fields for the
					// chosen type are copied into the extension below.
					String content = intent.getStringExtra("chat");
					String type = intent.getStringExtra("type");
					String thumnail = intent.getStringExtra("imageUrlThumbnail");
					String raw = intent.getStringExtra("imageUrlRaw");
					String soundUrl = intent.getStringExtra("soundUrl");
					String soundLength = intent.getStringExtra("soundLength");

					try {
						Message message = new Message();
						message.setType(Message.Type.groupchat);
						message.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						message.setTo(SettingManager.getInstance()
								.getCurrentRoom());
                        ChatPacketExtension chatExtension = new ChatPacketExtension();
                        chatExtension.type = type;
                        // The type string selects the payload: "2" copies the two image urls, "1"
                        // copies the sound url and length, and any other value, null included,
                        // copies only the text content.
                        if ("2".equals(type)){
                            chatExtension.imageUrlThumbnail = thumnail;
                            chatExtension.imageUrlRaw = raw;
                        } else if ("1".equals(type)){
                            chatExtension.soundUrl = soundUrl;
                            chatExtension.soundLength = soundLength;
                        } else {
                            chatExtension.content = content;
                        }
						message.addExtension(chatExtension);
						LOGD("try to Send message : " + message.toXML());
						getXmppManager().getConnection().sendPacket(message);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_MESSAGE_CHAT.equals(action)) {

				if (checkXMPPServerStatus()) {
					// Private chat is addressed to one user, so the recipient uid is formatted the
					// same way as the sender's own id.
					String uid = intent.getStringExtra("uid");
					String type = intent.getStringExtra("type");
					String content = intent.getStringExtra("content");
					String thumnail = intent.getStringExtra("imageUrlThumbnail");
					String raw = intent.getStringExtra("imageUrlRaw");
					String soundUrl = intent.getStringExtra("soundUrl");
					String soundLength = intent.getStringExtra("soundLength");

					try {
						Message message = new Message();
						message.setType(Message.Type.chat);
						message.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						message.setTo(ElementConstant.toFromUserFormat(uid));
                        PCPacketExtension pcExtension = new PCPacketExtension();
                        pcExtension.type = type;
                        // Same payload selection as group chat: "2" means image, "1" means sound,
                        // anything else means text.
                        if ("2".equals(type)){
                            pcExtension.imageUrlThumbnail = thumnail;
                            pcExtension.imageUrlRaw = raw;
                        } else if ("1".equals(type)){
                            pcExtension.soundUrl = soundUrl;
                            pcExtension.soundLength = soundLength;
                        } else {
                            pcExtension.content = content;
                        }
						message.addExtension(pcExtension);
						LOGD(">>>>> Chat send message <<<<<<<<\n " + message.toString()
								+ "\n\n");
						getXmppManager().getConnection().sendPacket(message);

						// The local chat model records the message only after sendPacket returns;
						// if sending throws NotConnectedException, the catch skips this call and
						// nothing is recorded.
						ChatModel.getInstance().sendChat(uid, pcExtension);

					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_MESSAGE_RATE.equals(action)) {

				if (checkXMPPServerStatus()) {
					try {
						// The rating string is passed to RatePuzzlePacketExtension as given, and
						// the IQ goes to the room's host resource, i.e. the current room plus
						// "/host".
						String rateString = intent.getStringExtra("rate");
						QueryIQ iq = new QueryIQ(new RatePuzzlePacketExtension(
								rateString));
						iq.setType(IQ.Type.get);
						iq.setTo(SettingManager.getInstance()
								.getCurrentRoom() + "/host");
						iq.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						getXmppManager().getConnection().sendPacket(iq);
						LOGD(">>>>> Rate IQ <<<<<<<<\n " + iq.toString() + "\n\n");
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_WANT_JOIN.equals(action)) {
				if (checkXMPPServerStatus()) {
					try {
						// The game type from the "gameType" extra goes into
						// WantJoinPacketExtension together with null, and the IQ is sent to the
						// same dispatcher address as room creation.
						String gameType = intent.getStringExtra("gameType");
						// 告诉服务器我要进入一个什么游戏的房间
						QueryIQ iq = new QueryIQ(new WantJoinPacketExtension(
								null, gameType));
						iq.setType(IQ.Type.get);
						iq.setTo("jaxl@chat.example/jaxl#dispather");
						iq.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						getXmppManager().getConnection().sendPacket(iq);
						Tool.logi("告诉服务器我要进入一个什么游戏的房间,发送的IQ内容为："
								+ iq.toString());
						LOGD(">>>>> want join room IQ <<<<<<<<\n "
								+ iq.toString() + "\n\n");
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_ADD_FRIEND.equals(action)) {
				if (checkXMPPServerStatus()) {
					// Friend requests are IQs to the room's host resource; a missing uid sends
					// null in the extension.
					String uid = intent.getStringExtra("uid");
					try {
						AddFriendPacketExtension addFriendPacketExtension = new AddFriendPacketExtension();
						addFriendPacketExtension.uid = uid;
						QueryIQ iq = new QueryIQ(addFriendPacketExtension);
						iq.setType(IQ.Type.get);
						iq.setTo(SettingManager.getInstance()
								.getCurrentRoom() + "/host");
						iq.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						getXmppManager().getConnection().sendPacket(iq);
						LOGD(">>>>>>> want to add friend IQ <<<<<<<<\n "
								+ iq.toString() + "\n\n");
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_MESSAGE_COMPOSING.equals(action)) {
				// Composing and paused indicators build identical groupchat messages that differ
				// only in the extension class added.
				if (checkXMPPServerStatus()) {
					try {
						Message message = new Message();
						message.setType(Message.Type.groupchat);
						message.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						message.setTo(SettingManager.getInstance()
								.getCurrentRoom());
						ComposingPacketExtension composingPacketExtension = new ComposingPacketExtension();
						message.addExtension(composingPacketExtension);
						LOGD("try to Send message : " + message.toXML());
						getXmppManager().getConnection().sendPacket(message);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_MESSAGE_PAUSED.equals(action)) {
				if (checkXMPPServerStatus()) {
					try {
						Message message = new Message();
						message.setType(Message.Type.groupchat);
						message.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						message.setTo(SettingManager.getInstance()
								.getCurrentRoom());
						PausedPacketExtension composingPacketExtension = new PausedPacketExtension();
						message.addExtension(composingPacketExtension);
						LOGD("try to Send message : " + message.toXML());
						getXmppManager().getConnection().sendPacket(message);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_SEND_ROSE.equals(action)) {
				// The uid and amount extras are copied into the extension as strings without
				// parsing, so a missing extra sends null.
				if (checkXMPPServerStatus()) {
					try {
						String uid = intent.getStringExtra("uid");
						String amount = intent.getStringExtra("amount");

						SendRosePacketExtension sendRosePacketExtension = new SendRosePacketExtension();
						sendRosePacketExtension.uid = uid;
						sendRosePacketExtension.amount = amount;
						QueryIQ iq = new QueryIQ(sendRosePacketExtension);
						iq.setType(IQ.Type.get);
						iq.setTo(SettingManager.getInstance()
								.getCurrentRoom() + "/host");
						iq.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						LOGD(">>>>> send rose IQ <<<<<<<<\n " + iq.toString()
								+ "\n\n");
						getXmppManager().getConnection().sendPacket(iq);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_ONLINE_STATUS.equals(action)) {
				if (checkXMPPServerStatus()) {
					try {
						LOGD(">>>>> send status online <<<<<<<<");
						// Writes the literal "<presence></presence>" straight to the connection,
						// so no sender, recipient or extensions are attached.
						getXmppManager().getConnection().send(
								new PlainStreamElement() {
									@Override
									public CharSequence toXML() {
										return "<presence></presence>";
									}
								});
					} catch (NotConnectedException e) {
					}
				}
			} else if (ACTION_COME_ON_CARD.equals(action)) {
				if (checkXMPPServerStatus()) {
					try {

						// The card actions send an IQ to the room's host resource whose extension
						// carries no fields set by this code.
						ComeOnCardPacketExtension comeOnCardPacketExtension = new ComeOnCardPacketExtension();
						QueryIQ iq = new QueryIQ(comeOnCardPacketExtension);
						iq.setType(IQ.Type.get);
						iq.setTo(SettingManager.getInstance()
								.getCurrentRoom() + "/host");
						iq.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						LOGD(">>>>> come on card IQ <<<<<<<<\n " + iq.toString()
								+ "\n\n");
						getXmppManager().getConnection().sendPacket(iq);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_PAUSE_CARD.equals(action)) {
				if (checkXMPPServerStatus()) {
					try {

						PauseCardPacketExtension pauseCardPacketExtension = new PauseCardPacketExtension();
						QueryIQ iq = new QueryIQ(pauseCardPacketExtension);
						iq.setType(IQ.Type.get);
						iq.setTo(SettingManager.getInstance()
								.getCurrentRoom() + "/host");
						iq.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						LOGD(">>>>> pause card IQ <<<<<<<<\n " + iq.toString()
								+ "\n\n");
						getXmppManager().getConnection().sendPacket(iq);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_LIAR_CHANGE_DICE.equals(action)) {
				if (checkXMPPServerStatus()) {
					try {

						// Changing dice names the current user as senderUid, taken from
						// SettingManager rather than from an intent extra.
						CmdPacketExtension liarPacketExtension = new CmdPacketExtension();
						liarPacketExtension.type = "json";
						liarPacketExtension.cmdData = new CmdPacketExtension.CMDData();
						liarPacketExtension.cmdData.command = "liarChangeDice";
						liarPacketExtension.cmdData.senderUid = SettingManager
								.getInstance().getUserId();

						Message message = new Message();
						message.setType(Message.Type.groupchat);
						message.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						message.setTo(SettingManager.getInstance()
								.getCurrentRoom());
						message.addExtension(liarPacketExtension);
						LOGD(">>>>> send liar change dice message <<<<<\n "
								+ message.toString() + "\n\n");
						getXmppManager().getConnection().sendPacket(message);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_LIAR_DICE_DONE.equals(action)) {
				if (checkXMPPServerStatus()) {
					try {

						// Unlike the change-dice command, the done command sets no senderUid.
						CmdPacketExtension liarPacketExtension = new CmdPacketExtension();
						liarPacketExtension.type = "json";
						liarPacketExtension.cmdData = new CmdPacketExtension.CMDData();
						liarPacketExtension.cmdData.command = "liarDiceDone";

						Message message = new Message();
						message.setType(Message.Type.groupchat);
						message.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						message.setTo(SettingManager.getInstance()
								.getCurrentRoom());
						message.addExtension(liarPacketExtension);
						LOGD(">>>>> send liar dice done message <<<<<\n "
								+ message.toString() + "\n\n");
						getXmppManager().getConnection().sendPacket(message);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_LIAR_SHOUT.equals(action)) {
				if (checkXMPPServerStatus()) {
					try {

						CmdPacketExtension liarPacketExtension = new CmdPacketExtension();
						liarPacketExtension.type = "json";
						liarPacketExtension.cmdData = new CmdPacketExtension.CMDData();
						liarPacketExtension.cmdData.command = "liarShout";
						// Count and dice default to 0 when the extras are missing, so an
						// incomplete intent still sends a shout of 0 dice showing 0.
						liarPacketExtension.cmdData.count = intent.getIntExtra(
								"count", 0);
						liarPacketExtension.cmdData.dice = intent.getIntExtra(
								"dice", 0);
						Message message = new Message();
						message.setType(Message.Type.groupchat);
						message.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						message.setTo(SettingManager.getInstance()
								.getCurrentRoom());
						message.addExtension(liarPacketExtension);
						LOGD(">>>>> send liar dice done message <<<<<\n "
								+ message.toString() + "\n\n");
						getXmppManager().getConnection().sendPacket(message);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_LIAR_OPEN.equals(action)) {
				if (checkXMPPServerStatus()) {
					try {

						CmdPacketExtension liarPacketExtension = new CmdPacketExtension();
						liarPacketExtension.type = "json";
						liarPacketExtension.cmdData = new CmdPacketExtension.CMDData();
						liarPacketExtension.cmdData.command = "liarOpen";
						// Here senderUid comes from the intent extra rather than the current user,
						// so it can name another player.
						liarPacketExtension.cmdData.senderUid = intent
								.getStringExtra("senderUid");

						Message message = new Message();
						message.setType(Message.Type.groupchat);
						message.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						message.setTo(SettingManager.getInstance()
								.getCurrentRoom());
						message.addExtension(liarPacketExtension);
						LOGD(">>>>> send liar dice done message <<<<<\n "
								+ message.toString() + "\n\n");
						getXmppManager().getConnection().sendPacket(message);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_PAINT_STROKE.equals(action)) {
				if (checkXMPPServerStatus()) {
					try {
						CmdPacketExtension paintPacketExtension = new CmdPacketExtension();
						paintPacketExtension.type = "json";
						paintPacketExtension.cmdData = new CmdPacketExtension.CMDData();
						paintPacketExtension.cmdData.command = "paintStroke";
						paintPacketExtension.cmdData.paintUid = intent
								.getStringExtra("paintUid");
						// The stroke arrives as a Serializable extra; it is null when absent, and
						// a value of another type fails the cast with ClassCastException, which
						// the NotConnectedException handler does not catch.
						Stroke stroke = (Stroke) intent
								.getSerializableExtra("stroke");
						paintPacketExtension.cmdData.stroke = stroke;

						Message message = new Message();
						message.setType(Message.Type.groupchat);
						message.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						message.setTo(SettingManager.getInstance()
								.getCurrentRoom());
						message.addExtension(paintPacketExtension);

						Tool.logPaint("发送的message为：" + message.toString());
						getXmppManager().getConnection().sendPacket(message);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_PAINT_CHOOSE_WORD.equals(action)) {
				if (checkXMPPServerStatus()) {
					try {
						CmdPacketExtension paintPacketExtension = new CmdPacketExtension();
						paintPacketExtension.type = "json";
						paintPacketExtension.cmdData = new CmdPacketExtension.CMDData();
						paintPacketExtension.cmdData.command = "paintChooseWord";
						paintPacketExtension.cmdData.word = intent
								.getStringExtra("word");

						Message message = new Message();
						message.setType(Message.Type.groupchat);
						message.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						message.setTo(SettingManager.getInstance()
								.getCurrentRoom());
						message.addExtension(paintPacketExtension);

						Tool.logPaint("发送的message为：" + message.toString());
						getXmppManager().getConnection().sendPacket(message);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_PAINT_GUESS.equals(action)) {
				if (checkXMPPServerStatus()) {
					try {
						CmdPacketExtension paintPacketExtension = new CmdPacketExtension();
						paintPacketExtension.type = "json";
						paintPacketExtension.cmdData = new CmdPacketExtension.CMDData();
						paintPacketExtension.cmdData.command = "paintGuess";
						paintPacketExtension.cmdData.word = intent
								.getStringExtra("word");

						Message message = new Message();
						// The only drawing action sent as a one-to-one chat to the room's host
						// resource, so other room members do not receive the guessed word.
						message.setType(Message.Type.chat);
						message.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						message.setTo(SettingManager.getInstance()
								.getCurrentRoom() + "/host");
						message.addExtension(paintPacketExtension);

						Tool.logPaint("发送的message为：" + message.toString());
						getXmppManager().getConnection().sendPacket(message);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			} else if (ACTION_PAINT_CLEAN_ALL.equals(action)) {
				if (checkXMPPServerStatus()) {
					try {
						// Clean-all carries only the command name, sent as groupchat to the whole
						// room.
						CmdPacketExtension paintPacketExtension = new CmdPacketExtension();
						paintPacketExtension.type = "json";
						paintPacketExtension.cmdData = new CmdPacketExtension.CMDData();
						paintPacketExtension.cmdData.command = "paintCleanAll";

						Message message = new Message();
						message.setType(Message.Type.groupchat);
						message.setFrom(ElementConstant
								.toFromUserFormat(SettingManager.getInstance()
										.getUserId()));
						message.setTo(SettingManager.getInstance()
								.getCurrentRoom());
						message.addExtension(paintPacketExtension);
						getXmppManager().getConnection().sendPacket(message);
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
				}
			}

		}
	}

	/**
	 * Wraps the service's executor so callers get a quiet refusal, a null Future, instead of
	 * RejectedExecutionException once the executor has been shut down.
	 */
	public class TaskSubmitter {

		final XMPPService notificationService;

		public TaskSubmitter(XMPPService notificationService) {
			this.notificationService = notificationService;
		}

		/**
		 * Returns the executor's Future for the task, or null when the executor is shut down or
		 * terminated or when the task is null; callers here ignore the result.
		 */
		public Future submit(Runnable task) {
			Future result = null;
			if (!notificationService.getExecutorService().isTerminated()
					&& !notificationService.getExecutorService().isShutdown()
					&& task != null) {
				result = notificationService.getExecutorService().submit(task);
			}
			return result;
		}
	}

	/**
	 * Counter guarded by the service's own TaskTracker instance as the lock; count is public, so
	 * writes made directly to the field bypass that lock.
	 */
	public class TaskTracker {
		final XMPPService notificationService;
		public int count;

		public TaskTracker(XMPPService notificationService) {
			this.notificationService = notificationService;
			this.count = 0;
		}

		/**
		 * Locks and increments the tracker returned by getTaskTracker, which is this same object
		 * when called on the service's tracker, so the logged count reflects the new value.
		 */
		public void increase() {
			synchronized (notificationService.getTaskTracker()) {
				notificationService.getTaskTracker().count++;
				LOGD("[[XMPPService]] "
						+ "Incremented task count to " + count);
			}
		}

		/**
		 * Mirror of increase; nothing stops the count from going below zero if decrease is called
		 * more often than increase.
		 */
		public void decrease() {
			synchronized (notificationService.getTaskTracker()) {
				notificationService.getTaskTracker().count--;
				LOGD("[[XMPPService]] "
						+ "Decremented task count to " + count);
			}
		}
	}
}
