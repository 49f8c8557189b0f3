/*
 * Manages one XMPP connection over TLS to a configured host, running connect and disconnect work
 * one task at a time. connect() and disconnect() hand a LoginTask or a disconnect runnable to
 * addTask. addTask submits the task to the service's submitter at once when idle, and otherwise
 * appends it to taskList. Each task ends by calling runTask, which clears the running flag,
 * submits the next queued task and decreases the tracker count that addTask raised. LoginTask
 * builds a fresh connection, registers listeners and parsing providers, and logs in. Only after
 * that does it replace the stored connection and attach keep-alive pings and the persistent
 * connection listener.
 */
package com.zalvotec.who.xmpp;

import android.content.Context;
import android.os.Handler;

import com.zalvotec.who.config.Config;
import com.zalvotec.who.xmpp.message.iq.QueryPacketProvider;
import com.zalvotec.who.xmpp.message.message.MessageProvider;
import com.zalvotec.who.xmpp.message.presence.PresenceProvider;

import de.duenndns.ssl.MemorizingTrustManager;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Future;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.IQTypeFilter;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.filter.PresenceTypeFilter;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.ping.PingManager;

public class XmppManager {
	private Context context;
	/**
	 * LoginTask replaces this only after a login succeeds, so it stays null until the first
	 * success.
	 */
	private XMPPTCPConnection connection;

	private String xmppHost;
	private int xmppPort;
	private String username;
	private String password;

	private ConnectionListener connectionListener;
	private Handler handler;
	/**
	 * Pending tasks in FIFO order. Its monitor also guards running and futureTask, and queued
	 * tasks are submitted one at a time as runTask is called.
	 */
	private List<Runnable> taskList;

	private XMPPService.TaskSubmitter taskSubmitter;
	private XMPPService.TaskTracker taskTracker;
	private Future<?> futureTask;

	/**
	 * True from the moment a task is submitted until runTask next runs; while it is set, addTask
	 * queues tasks instead of submitting them.
	 */
	private boolean running = false;

	/**
	 * Work runs through the service's submitter and is counted by its tracker. The Handler binds
	 * to the looper of the thread that constructs this manager.
	 */
	public XmppManager(final XMPPService service, String xmppHost,
			int xmppPort, String username, String password) {
		context = service.getApplicationContext();
		this.xmppHost = xmppHost;
		this.xmppPort = xmppPort;
		this.username = username;
		this.password = password;

		this.taskSubmitter = service.getTaskSubmitter();
		this.taskTracker = service.getTaskTracker();

		connectionListener = new PersistentConnectionListener(this);
		handler = new Handler();
		taskList = new ArrayList<>();
	}

	public Context getContext() {
		return context;
	}

	public void connect() {
		Config.LOGD("[[XmppManager]] connect()...");
		submitLoginTask();
	}

	public void disconnect() {
		Config.LOGD("[[XmppManager]] disconnect()...");
		terminatePersistentConnection();
	}

	/**
	 * The disconnect is queued rather than run directly, so it waits behind any login already in
	 * flight. The runnable calls runTask even when nothing was connected, so the queue keeps
	 * moving.
	 */
	public void terminatePersistentConnection() {
		Config.LOGD("[[XmppManager]] terminatePersistentConnection()...");
		Runnable runnable = new Runnable() {
			final XmppManager xmppManager = XmppManager.this;

			@Override
			public void run() {
				if (xmppManager.isConnected()) {
					Config.LOGD("[[XmppManager]] terminatePersistentConnection()... run()");
					xmppManager.getConnection().disconnect();
				}
				xmppManager.runTask();
			}
		};
		addTask(runnable);
	}

	public XMPPTCPConnection getConnection() {
		return connection;
	}

	public void setConnection(XMPPTCPConnection connection) {
		this.connection = connection;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public ConnectionListener getConnectionListener() {
		return connectionListener;
	}

	public Handler getHandler() {
		return handler;
	}

	/**
	 * LoginTask calls this while its own task still holds the running flag. The new LoginTask is
	 * therefore queued by addTask and then started by the runTask call here.
	 */
	public void reregisterAccount() {
		removeAccount();
		submitLoginTask();
		runTask();
	}

	public List<Runnable> getTaskList() {
		return taskList;
	}

	public Future<?> getFutureTask() {
		return futureTask;
	}

	/**
	 * Releases the slot held by the finished task and starts the next one. With queue [A, B] it
	 * removes A, submits it and leaves [B]; with an empty queue it leaves running false, so the
	 * next addTask submits at once. The final decrease balances the increase that addTask made for
	 * the finished task.
	 */
	public void runTask() {
		Config.LOGD("[[XmppManager]] runTask()...");
		synchronized (taskList) {
			running = false;
			futureTask = null;
			if (!taskList.isEmpty()) {
				Runnable runnable = taskList.get(0);
				taskList.remove(0);
				running = true;
				futureTask = taskSubmitter.submit(runnable);
				if (futureTask == null) {
					taskTracker.decrease();
				}
			}
		}

		taskTracker.decrease();
		Config.LOGD("[[XmppManager]] runTask()...done");
	}

	private String newRandomUUID() {
		String uuidRaw = UUID.randomUUID().toString();
		return uuidRaw.replaceAll("-", "");
	}

	/**
	 * Null-safe: returns false before any connection has been stored.
	 */
	private boolean isConnected() {
		return (connection != null ? connection.isConnected() : false);
	}

	/**
	 * Checks connectivity first, so a stored but dropped connection counts as not authenticated.
	 */
	private boolean isAuthenticated() {
		return ((connection != null && connection.isConnected()) ? connection
				.isAuthenticated() : false);
	}

	private void submitConnectTask() {
		Config.LOGD("[[XmppManager]] submitConnectTask()...");
	}

	private void submitRegisterTask() {
		Config.LOGD("[[XmppManager]] submitRegisterTask()...");
		submitConnectTask();
	}

	private void submitLoginTask() {
		Config.LOGD("[[XmppManager]] submitLoginTask()...");
		addTask(new LoginTask());
	}

	/**
	 * Counts the task in the tracker before queuing it. When idle with an empty queue the task is
	 * submitted at once; otherwise it waits in taskList until runTask picks it up.
	 */
	private void addTask(Runnable runnable) {
		Config.LOGD("[[XmppManager]] addTask(runnable)...");
		taskTracker.increase();

		synchronized (taskList) {
			if ((taskList.isEmpty()) && (!running)) {
				running = true;
				futureTask = taskSubmitter.submit(runnable);
				if (futureTask == null) {
					taskTracker.decrease();
				}
			} else {
				taskList.add(runnable);
			}
		}
		Config.LOGD("[[XmppManager]] addTask(runnable)... done");
	}

	private void removeAccount() {
	}

	/**
	 * Every exit reaches runTask, either directly or through reregisterAccount. If one did not,
	 * running would stay true and later tasks would wait in taskList indefinitely.
	 */
	private class LoginTask implements Runnable {
		final XmppManager xmppManager = XmppManager.this;

		private LoginTask() {
		}

		public void run() {
			Config.LOGD("[[XmppManager]] LoginTask.run()...");
			// Already logged in: report success again and release the queue without building a new
			// connection.
			if (xmppManager.isAuthenticated()) {
				if (isConnected()) {
					Config.LOGD("[[XmppManager]] Logged in already");
					Utils.notifyMessage("登录成功", null,
							Utils.STATUS.LOGIN_SUCCESS);
				}
				xmppManager.runTask();
			} else {
				Config.LOGD("[[XmppManager]] username=" + username);
				try {

					SmackConfiguration.DEBUG = Config.DEBUG;

					Config.LOGD("LoginTask >> Before connect ");

					// Create the configuration for this new connection
					SSLContext ssc = SSLContext.getInstance("TLS");
					// The memorizing trust manager is the only trust manager, and no key managers
					// are given, so no client certificate is offered. The same object also wraps
					// the strict hostname verifier below.
					MemorizingTrustManager mtm = new MemorizingTrustManager(
							context);
					ssc.init(null, new X509TrustManager[] { mtm },
							new java.security.SecureRandom());

					Config.LOGD("LoginTask >> connect, after init TLS  ");

					// TLS is required, so the connection fails rather than continue in plain text.
					// Connect attempts time out after 20000 ms, and the service name is fixed
					// regardless of xmppHost.
					XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration
							.builder()
							.setServiceName("chat.example")
							.setHost(xmppHost)
							.setPort(xmppPort)
							.setSecurityMode(
									ConnectionConfiguration.SecurityMode.required)
							.setCompressionEnabled(false)
							.setConnectTimeout(20000).setCustomSSLContext(ssc)
							.setHostnameVerifier(
									mtm.wrapHostnameVerifier(new StrictHostnameVerifier()))
							.setUsernameAndPassword(
									getUsername(), getPassword());

					XMPPTCPConnection newConnection = new XMPPTCPConnection(builder.build());

					// Replies are awaited for up to 20000 ms. Each filter below gets its own
					// listener; IQ sets and normal or headline messages match none of these
					// filters.
					newConnection.setPacketReplyTimeout(20000);
					newConnection.addAsyncStanzaListener( new ReceivePacketListener(), PresenceTypeFilter.AVAILABLE);
					newConnection.addAsyncStanzaListener( new ReceivePacketListener(), PresenceTypeFilter.ERROR);
					newConnection.addAsyncStanzaListener( new ReceivePacketListener(), PresenceTypeFilter.PROBE);
					newConnection.addAsyncStanzaListener( new ReceivePacketListener(), PresenceTypeFilter.SUBSCRIBE);
					newConnection.addAsyncStanzaListener( new ReceivePacketListener(), PresenceTypeFilter.SUBSCRIBED);
					newConnection.addAsyncStanzaListener( new ReceivePacketListener(), PresenceTypeFilter.UNAVAILABLE);
					newConnection.addAsyncStanzaListener( new ReceivePacketListener(), PresenceTypeFilter.UNSUBSCRIBE);
					newConnection.addAsyncStanzaListener( new ReceivePacketListener(), PresenceTypeFilter.UNSUBSCRIBED);
					newConnection.addAsyncStanzaListener( new ReceivePacketListener(), IQTypeFilter.RESULT);
					newConnection.addAsyncStanzaListener( new ReceivePacketListener(), IQTypeFilter.ERROR);
					newConnection.addAsyncStanzaListener( new ReceivePacketListener(), IQTypeFilter.GET);
					newConnection.addAsyncStanzaListener( new ReceivePacketListener(), MessageTypeFilter.GROUPCHAT);
					newConnection.addAsyncStanzaListener( new ReceivePacketListener(), MessageTypeFilter.CHAT);

					// Outgoing stanzas keep whatever from attribute the caller set.
					newConnection.setFromMode(XMPPConnection.FromMode.UNCHANGED);

					// ProviderManager is process-wide, so these registrations apply to every
					// connection, and each login registers them again over the previous ones. The
					// query IQ and each listed extension are parsed by the app's own providers.
					ProviderManager.addIQProvider(
									ElementConstant.QUERY_ELEMENT,
									ElementConstant.DEFAULT_NAMESPACE,
									new QueryPacketProvider());
					ProviderManager.addExtensionProvider(
									ElementConstant.X_PRESENCE_EXTIONSION_ELEMENT,
									ElementConstant.X_PRESENCE_EXTENSION_USER_NAMESPACE,
									new PresenceProvider());

					ProviderManager.addExtensionProvider(
							ElementConstant.PRESENCE_USERINFO_ELEMENT,
							ElementConstant.PRESENCE_USERINFO_NAMESPACE,
							new PresenceProvider());

					ProviderManager.addExtensionProvider(
							ElementConstant.MESSAGE_CMD_EXTENSION_ELEMENT,
							ElementConstant.MESSAGE_CMD_EXTENSION_NAMESPACE,
							new MessageProvider());

					ProviderManager.addExtensionProvider(
									ElementConstant.MESSAGE_CHAT_EXTENSION_ELEMENT,
									ElementConstant.MESSAGE_CHAT_EXTENSION_NAMESPACE,
									new MessageProvider());

					ProviderManager.addExtensionProvider(
							ElementConstant.MESSAGE_PC_EXTENSION_ELEMENT,
							ElementConstant.MESSAGE_PC_EXTENSION_NAMESPACE,
							new MessageProvider());

					ProviderManager.addExtensionProvider(
							ElementConstant.MESSAGE_COMPOSING_EXTENSION_ELEMENT,
							ElementConstant.MESSAGE_COMPOSING_EXTENSION_NAMESPACE,
							new MessageProvider());


					ProviderManager.addExtensionProvider(
							ElementConstant.MESSAGE_PAUSED_EXTENSION_ELEMENT,
							ElementConstant.MESSAGE_PAUSED_EXTENSION_NAMESPACE,
							new MessageProvider());

					ProviderManager.addExtensionProvider(
							ElementConstant.MESSAGE_NOTICE_EXTENSION_ELEMENT,
							ElementConstant.MESSAGE_NOTICE_EXTENSION_NAMESPACE,
							new MessageProvider());

					// If connect or login throws, the connection field keeps its previous value.
					// The new connection is stored only after login succeeds; a failed login closes it.
					newConnection.connect();
					try {
						newConnection.login();
					} catch (Exception e) {
						newConnection.disconnect();
						throw e;
					}


					Config.LOGD("LoginTask >> connect, after connect login  ");
					xmppManager.setConnection(newConnection);
					Config.LOGD("[[XmppManager]] Loggedn in successfully");

					// keep-alive ping and connection listener
					if (newConnection != null) {
						// Pings the server every 6 seconds to keep the session alive.
						PingManager.getInstanceFor(newConnection).setPingInterval(6);
					}
					// Attaches the same PersistentConnectionListener instance to each new
					// connection.
					if (xmppManager.getConnectionListener() != null) {
						xmppManager.getConnection().addConnectionListener(
								xmppManager.getConnectionListener());
					}
				} catch (XMPPException e) {
					e.printStackTrace();
					Config.LOGD("[[XmppManager]] LoginTask.run()... xmpp error");
					Config.LOGD("[[XmppManager]] Failed to login to xmpp server. Caused by: "
							+ e.getMessage());

					// Credential failures are detected by the substring 401 in the message. A
					// message containing "401" triggers re-registration, while any other XMPP
					// error falls through to runTask.
					String INVALID_CREDENTIALS_ERROR_CODE = "401";
					String errorMessage = e.getMessage();
					if ((errorMessage != null)
							&& (errorMessage
									.contains(INVALID_CREDENTIALS_ERROR_CODE))) {
						xmppManager.reregisterAccount();
						// Returning skips the trailing runTask, because reregisterAccount has
						// already called it.
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
					Config.LOGD("[[XmppManager]] LoginTask.run()... other error");
					Config.LOGD("[[XmppManager]] Failed to login to xmpp server. Caused by: "
							+ e.getMessage());
				}

				// Reached after a successful login or a non-credential failure, releasing the
				// queue for the next task.
				xmppManager.runTask();
			}
		}

	}
}
