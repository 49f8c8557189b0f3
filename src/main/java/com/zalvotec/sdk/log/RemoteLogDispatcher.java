/*
 * Routes log records through one background thread to per-channel senders that buffer them and
 * post batches to Aliyun Log Service. Public methods only post messages to the handler, so every
 * change to channel state runs in message order on that thread. Messages other than init and log
 * are dropped until init has built the channel map; log messages that arrive earlier are queued
 * and replayed when init runs. Each channel sender filters a record, buffers it, and uploads on a
 * size-and-interval rule or after a delay timer. A channel with STS credentials gets its client
 * only once a token arrives, and it schedules its own token refresh.
 */
package com.zalvotec.sdk.log;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.sls.android.sdk.ClientConfiguration;
import com.aliyun.sls.android.sdk.LOGClient;
import com.aliyun.sls.android.sdk.LogException;
import com.aliyun.sls.android.sdk.core.auth.FederationToken;
import com.aliyun.sls.android.sdk.core.auth.StsTokenCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;
import com.zalvotec.sdk.log.model.LogReporterConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.JsonUtils;
import unnamed.LocalLogStore;

/**
 * Lazy singleton whose constructor starts the worker thread, so that thread exists from the first
 * getInstance call onward.
 */
public class RemoteLogDispatcher {

    private final static String THREAD_NAME = "wb_log_thread";

    /**
     * Worker thread whose looper backs the handler; every ChannelSender method except the async
     * callbacks is reached from handleMessage on this thread.
     */
    private final HandlerThread logThread = new HandlerThread(THREAD_NAME);

    // 用于输出日志
    private final LogHandler handler;
    /**
     * Message codes for LogHandler.handleMessage. Init and log are checked before the "channels
     * ready" guard; the rest are ignored before init.
     */
    private final static int MSG_INIT = 0;

    private final static int MSG_ADD_CHANNEL = 1;
    private final static int MSG_REMOVE_CHANNEL = 2;
    private final static int MSG_UPDATE_CONFIG = 3;
    private final static int MSG_SET_FLUSH_DELAY = 4;
    private final static int MSG_LOG = 5;
    private final static int MSG_FLUSH = 6;
    private final static int MSG_REFRESH_TOKEN = 7;

    /**
     * The thread must be started before getLooper, or there would be no looper to bind the handler
     * to.
     */
    private RemoteLogDispatcher() {
        logThread.start();
        handler = new LogHandler(logThread.getLooper());
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance and its thread are
     * created then.
     */
    private static class SingletonHolder {
        public static final RemoteLogDispatcher INSTANCE = new RemoteLogDispatcher();
    }


    public static RemoteLogDispatcher getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A log sent before init is not lost; onLog keeps it in pendingLogs until the channel map
     * exists.
     */
    public void addLog(WBLog log) {
        handler.sendMessage(handler.obtainMessage(MSG_LOG, log));
    }

    /**
     * The channel id travels in arg1 and the application and config travel as a Pair in obj. The
     * message is dropped if init has not run yet.
     */
    public void addChannel(Application application, int channelId, WBLoggerConfig.RemoteConfig.RemoteLogConfig config) {
        handler.sendMessage(handler.obtainMessage(MSG_ADD_CHANNEL,
                channelId, 0, new Pair<>(application, config)));
    }

    /**
     * quitSafely lets messages that are already due finish. Delayed flush and token-refresh
     * messages that are still in the future are dropped, and later calls no longer reach the
     * handler.
     */
    public void shutdown() {
        logThread.quitSafely();
    }

    /**
     * Every client a ChannelSender creates, whether from an access-key config or after each STS
     * token refresh, gets a new configuration with these limits.
     */
    private ClientConfiguration createClientConfig() {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        conf.setConnectType(ClientConfiguration.NetworkPolicy.WWAN_OR_WIFI);
        return conf;
    }


    /**
     * The Pair carries the application to every sender built in onInit. The config's map is
     * emptied by onInit once it has been read.
     */
    public void init(Application application, WBLoggerConfig.RemoteConfig remoteConfig) {
        handler.sendMessage(handler.obtainMessage(MSG_INIT, new Pair<>(application, remoteConfig)));
    }

    public void removeChannel(int channelId) {
        handler.sendMessage(handler.obtainMessage(MSG_REMOVE_CHANNEL, channelId, 0));
    }

    /**
     * onUpdateConfig replaces the channel's reporter config in place; a config without a strategy
     * keeps the channel's previous strategy.
     */
    public void updateConfig(int channelId, LogReporterConfig logReporterConfig) {
        handler.sendMessage(handler.obtainMessage(MSG_UPDATE_CONFIG, channelId, 0, logReporterConfig));
    }

    /**
     * The identity goes in arg1 and the delay in milliseconds goes in arg2. A value of zero or
     * less turns the channel's delayed flush off.
     */
    public void setFlushDelay(int identity, int msDelay) {
        handler.sendMessage(handler.obtainMessage(MSG_SET_FLUSH_DELAY, identity, msDelay));
    }

    /**
     * Runs on logThread and owns the channel map and the pre-init queue. Neither is locked,
     * because only this thread touches them.
     */
    private class LogHandler extends Handler {

        /**
         * Keyed by channel identity, which must match WBLog.identity for a record to be routed. It
         * stays null until MSG_INIT, and handleMessage uses that null as its "not initialised"
         * flag.
         */
        private SparseArray<ChannelSender> channels;

        /**
         * Logs received before init; created on demand and set back to null after the replay in
         * onInit.
         */
        private List<WBLog> pendingLogs;

        public LogHandler(Looper looper) {
            super(looper);
        }

        /**
         * Builds one ChannelSender per entry in the config map, keyed by that entry's identity. It
         * then replays queued logs in arrival order through dispatchLog. A second init replaces
         * the whole map, and senders that were already built are not flushed.
         */
        private void onInit(Message message) {
            Pair<Application, WBLoggerConfig.RemoteConfig> config = (Pair<Application,
                    WBLoggerConfig.RemoteConfig>) message.obj;
            SparseArray<WBLoggerConfig.RemoteConfig.RemoteLogConfig> configMap = config.second.getConfigMap();
            channels = new SparseArray<>();
            for (int i = 0; i < configMap.size(); i++) {
                int identity = configMap.keyAt(i);
                WBLoggerConfig.RemoteConfig.RemoteLogConfig remoteLogConfig = configMap.get(identity);
                ChannelSender channel = new ChannelSender(config.first, remoteLogConfig);
                channels.put(identity, channel);
            }
            // Empties the map owned by the caller's RemoteConfig; a later read of getConfigMap
            // sees no entries.
            configMap.clear();
            if (pendingLogs != null) {
                for (WBLog pendingLog : pendingLogs) {
                    dispatchLog(pendingLog);
                }
                pendingLogs.clear();
                pendingLogs = null;
            }
        }

        /**
         * Before init, records are held rather than dispatched, because there is no sender to look
         * them up in yet.
         */
        private void onLog(Message message) {
            WBLog wbLog = (WBLog) message.obj;
            if (channels == null) {
                if (pendingLogs == null) {
                    pendingLogs = new ArrayList<>();
                }
                pendingLogs.add(wbLog);
                return;
            }
            dispatchLog(wbLog);
        }

        /**
         * A record whose identity has no registered channel is dropped silently.
         */
        private void dispatchLog(WBLog wbLog) {
            ChannelSender channelSender = channels.get(wbLog.identity);
            if (channelSender == null) {
                return;
            }
            channelSender.processLog(wbLog);
        }


        /**
         * When a channel with an equal config exists, it is kept with its buffer and timers. When
         * the config differs, the old sender uploads what it holds before a new sender takes its
         * slot.
         */
        private void onAddChannel(Message message) {
            ChannelSender channel = channels.get(message.arg1);
            Pair<Application, WBLoggerConfig.RemoteConfig.RemoteLogConfig> config = (Pair<Application,
                    WBLoggerConfig.RemoteConfig.RemoteLogConfig>) message.obj;
            if (channel != null) {
                // Equal configs keep the current sender, so buffered logs and the token state
                // survive a repeated addChannel.
                if (channel.remoteConfig.equals(config.second)) {
                    channel.remoteConfig = config.second;
                    return;
                } else {
                    // Passing true means that if the old sender has no client, it only notifies
                    // listeners and does not start a token refresh.
                    channel.uploadLogs(true);
                }
            }
            channel = new ChannelSender(config.first, config.second);
            channels.put(message.arg1, channel);
        }

        /**
         * Uploads whatever the channel still holds before it is removed from the map.
         */
        private void onRemoveChannel(Message message) {
            ChannelSender channel = channels.get(message.arg1);
            if (channel == null) {
                return;
            }
            channel.uploadLogs(true);
            channels.remove(message.arg1);
        }

        /**
         * Mutates the incoming LogReporterConfig so that a missing strategy is filled from the
         * current one. If both are missing, processLog stops at its strategy check and nothing is
         * filtered or buffered.
         */
        private void onUpdateConfig(Message message) {
            ChannelSender channel = channels.get(message.arg1);
            if (channel == null) {
                return;
            }
            LogReporterConfig reporterConfig = (LogReporterConfig) message.obj;
            if (reporterConfig.strategy == null && channel.reporterConfig != null) {
                reporterConfig.strategy = channel.reporterConfig.strategy;
            }

            channel.reporterConfig = reporterConfig;
        }

        /**
         * Stores the delay for later processLog calls and restarts this channel's flush timer
         * right away.
         */
        private void onSetFlushDelay(Message message) {
            ChannelSender channelSender = channels.get(message.arg1);
            if (channelSender != null) {
                channelSender.flushDelay = message.arg2;
                // Only one pending flush per channel: messages are matched by the sender object
                // used as obj.
                handler.removeMessages(MSG_FLUSH, channelSender);
                // For example, arg2 = 5000 schedules a flush in 5 s. A value of 0 just leaves the
                // timer cancelled.
                if (message.arg2 > 0) {
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_FLUSH, channelSender),
                            message.arg2);
                }
            }
        }

        /**
         * Fired by the delay timer; passing false lets a missing client trigger a token refresh.
         */
        private void onFlush(Message message) {
            ChannelSender pipeline = (ChannelSender) message.obj;
            pipeline.uploadLogs(false);
        }

        /**
         * Scheduled by refreshToken shortly before the current token expires.
         */
        private void onRefreshToken(Message message) {
            ChannelSender channelSender = (ChannelSender) message.obj;
            channelSender.refreshToken();
        }

        /**
         * Init and log bypass the ready check below; every other code needs channels to be built
         * and is discarded otherwise.
         */
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INIT) {
                onInit(msg);
                return;
            } else if (msg.what == MSG_LOG) {
                onLog(msg);
                return;
            }
            if (channels == null) {
                return;
            }
            if (msg.what == MSG_ADD_CHANNEL) {
                onAddChannel(msg);
            } else if (msg.what == MSG_REMOVE_CHANNEL) {
                onRemoveChannel(msg);
            } else if (msg.what == MSG_UPDATE_CONFIG) {
                onUpdateConfig(msg);
            } else if (msg.what == MSG_SET_FLUSH_DELAY) {
                onSetFlushDelay(msg);
            } else if (msg.what == MSG_FLUSH) {
                onFlush(msg);
            } else if (msg.what == MSG_REFRESH_TOKEN) {
                onRefreshToken(msg);
            }
        }
    }

    /**
     * One remote destination. It holds credentials and the client, a buffer of records, the
     * filtering config and the flush timing. It is only created inside LogHandler and only driven
     * from its thread, apart from the callbacks.
     */
    private class ChannelSender {
        private final Application application;

        private WBLoggerConfig.RemoteConfig.RemoteLogConfig remoteConfig;

        private WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig.StsTokenProvider tokenProvider;

        private LOGClient client;

        private final WBLogGroup logBuffer;

        private LogReporterConfig reporterConfig;

        /**
         * Milliseconds to wait after the last buffered record before a forced flush. Zero disables
         * the timer, and records then wait for the size rule.
         */
        private int flushDelay;

        /**
         * Set when an upload starts, not when it succeeds. It begins at 0, so the interval check
         * passes for the first upload.
         */
        private long lastUploadTime;

        /**
         * Guards against a second token request while one is in flight. Both provider callbacks
         * clear it.
         */
        private boolean tokenRefreshing;

        /**
         * An access-key config gets its client at once. An STS config starts with a null client
         * until the token callback builds one, and records buffered meanwhile stay there or are
         * offered to listeners in uploadLogs.
         */
        public ChannelSender(Application application, WBLoggerConfig.RemoteConfig.RemoteLogConfig remoteLogConfig) {
            this.application = application;
            this.remoteConfig = remoteLogConfig;
            logBuffer = new WBLogGroup();
            // 鉴权方式初始化
            if (remoteLogConfig instanceof WBLoggerConfig.RemoteConfig.RemoteLogPlainTextConfig) {
                client = new LOGClient(application, remoteLogConfig.getEndpoint(),
                        ((WBLoggerConfig.RemoteConfig.RemoteLogPlainTextConfig) remoteLogConfig).getPlainTextAKSKCredentialProvider(), createClientConfig());
            } else if (remoteLogConfig instanceof WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig) {
                tokenProvider = ((WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig) remoteLogConfig).getStsTokenCredentialProvider();
                // Any other config type leaves both client and tokenProvider null, so uploads can
                // only take the no-client path.
                refreshToken();
            }
            // 日志输出配置默认初始化
            reporterConfig = new LogReporterConfig();
            reporterConfig.enable = 1;
            reporterConfig.platform = new int[]{Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};
            LogReporterConfig.Strategy strategy = new LogReporterConfig.Strategy();
            strategy.queueSize = 10;
            // With interval -1, the time condition in processLog is true whenever the clock has
            // not gone back. The default rule is therefore an upload once 10 records are buffered.
            strategy.interval = -1;
            reporterConfig.strategy = strategy;
        }


        /**
         * Writes the record to logcat and the local store first, then filters it, adds the custom
         * parameters, buffers it and decides whether to upload now or restart the flush timer. The
         * local echo happens even when the record is filtered out later.
         */
        private void processLog(WBLog wbLog) {
            if (application == null) {
                return;
            }
            // Identity 0 records print their tag (or the module name) and message. Other
            // identities print the JSON of their content under the fallback tag.
            if (WBLogger.isDebuggable && wbLog.printLogcat) {
                String tag = null, message = null;
                if (wbLog.identity == 0) {
                    tag = wbLog.getTag();
                    if (TextUtils.isEmpty(tag)) {
                        tag = wbLog.getModuleName();
                    }
                    message = wbLog.getMessage();
                }
                if (TextUtils.isEmpty(tag)) {
                    tag = "WBLogRemote";
                }
                if (TextUtils.isEmpty(message)) {
                    message = JsonUtils.toJSONString(wbLog.GetContent());
                }
                Log.d(tag, message);
            }
            // Identity 0 records are written as module, tag and message. Others are written as raw
            // JSON content.
            if (wbLog.printLocal) {
                if (wbLog.identity == 0) {
                    String message = wbLog.getMessage();
                    if (TextUtils.isEmpty(message)) {
                        message = JsonUtils.toJSONString(wbLog.GetContent());
                    }
                    LocalLogStore.log("[阿里日志-" + wbLog.getModuleName() + "-" + wbLog.getTag() + "]:" + "[" + message + "] ", Log.INFO);
                } else {
                    LocalLogStore.log(JsonUtils.toJSONString(wbLog.GetContent()), Log.INFO);
                }
            }
            // Both a config and a strategy are needed, because the upload rule below reads
            // queueSize and interval.
            if ((reporterConfig == null) || (reporterConfig.strategy == null)) {
                return;
            }
            if (!shouldSendLog(wbLog)) {
                return;
            }
            if (!passesReportConfig(wbLog)) {
                return;
            }

            // Custom parameters are written into the record itself before buffering. With no
            // parameters set, nothing is added.
            Map<String, String> customParameters = remoteConfig.getCustomParameters();
            if (customParameters != null) {
                for (Map.Entry<String, String> entry : customParameters.entrySet()) {
                    wbLog.PutContent(entry.getKey(), entry.getValue());
                }
            }
            logBuffer.PutLog(wbLog);
            // Trims the buffer with a limit of twice queueSize, so with the default 10 the limit
            // is 20 when uploads keep failing to happen.
            logBuffer.removeOldest(reporterConfig.strategy.queueSize * 2);


            // Each accepted record cancels the pending flush. The flush is then either replaced by
            // an immediate upload or rescheduled, so the timer counts from the latest record.
            handler.removeMessages(MSG_FLUSH, this);
            // 忽略上报配置的日志立即上传，否则需同时超过间隔并达到队列大小
            if (wbLog.policy == Policy.POLICY_FULL_AND_IGNORE_REPORT_CONFIG ||
                    (System.currentTimeMillis() - lastUploadTime > reporterConfig.strategy.interval &&
                    logBuffer.getLogCount() >= reporterConfig.strategy.queueSize)) {
                uploadLogs(false);
            } else if (flushDelay > 0) {
                handler.sendMessageDelayed(handler.obtainMessage(MSG_FLUSH, this),
                        flushDelay);
            }
        }

        /**
         * The ignore policy skips every check. Otherwise a disabled config blocks all records;
         * identities other than 0 then pass; identity 0 passes only if its client type appears in
         * the platform list.
         */
        private boolean passesReportConfig(WBLog wbLog) {
            if (wbLog.policy == Policy.POLICY_FULL_AND_IGNORE_REPORT_CONFIG) {
                return true;
            }
            if (reporterConfig.enable == 0) {
                return false;
            }
            if (wbLog.identity != 0) {
                return true;
            }
            if (reporterConfig.platform == null) {
                return false;
            }
            // With the default platform list, levels VERBOSE to ERROR pass, so an identity 0
            // record whose client type is outside that list is rejected.
            int clientType = wbLog.getClientType();
            for (int logLevel : reporterConfig.platform) {
                if (logLevel == clientType) {
                    return true;
                }
            }
            return false;
        }


        /**
         * A null policy is treated as POLICY_FULL. Sampling policies go through the uid/date
         * sampler, and others go through the device and app match.
         */
        private boolean shouldSendLog(WBLog wbLog) {
            Policy policy = wbLog.policy;
            if (policy == null) {
                policy = Policy.POLICY_FULL;
            }
            if (!Policy.isSamplingPolicy(policy)) {
                return matchesEnvironment(policy);
            }
            return passesSampling(policy);
        }

        /**
         * Every constraint that is set must match: version name, version code, uid suffix, OS
         * major version, brand and model. Null or 0 fields are ignored.
         */
        private boolean matchesEnvironment(Policy policy) {
            if (policy.versionName != null && !policy.versionName.equals(WBLogWarehouse.versionName)) {
                return false;
            }
            if (policy.versionCode != 0 && policy.versionCode != WBLogWarehouse.versionCode) {
                return false;
            }
            if (policy.uidSuffix != null) {
                if (WBLogWarehouse.uid == null || !WBLogWarehouse.uid.endsWith(policy.uidSuffix)) {
                    return false;
                }
            }
            // sdkVersion is compared with the leading number of Build.VERSION.RELEASE, not the API
            // level. For example, "8.1.0" yields "8" and matches 8, and "13" yields "13" and
            // matches 13.
            if (policy.sdkVersion != 0) {
                String versionRelease = Build.VERSION.RELEASE;
                if (versionRelease == null || versionRelease.length() == 0) {
                    return false;
                }
                String version = String.valueOf(policy.sdkVersion);
                if (versionRelease.length() == 1 && !versionRelease.equals(version)) {
                    return false;
                }
                // A release with no dot is split into itself, so a one-character release like "9"
                // that passed the check above also passes here.
                String majorVersion = versionRelease.split("\\.")[0];
                if (!majorVersion.equals(version)) {
                    return false;
                }
            }
            if (policy.brand != null && !policy.brand.equals(Build.BRAND)) {
                return false;
            }
            return policy.model == null || policy.model.equals(Build.MODEL);
        }

        /**
         * A set uid gives a stable choice per day from the day of month and the uid's last digit.
         * An empty uid falls back to a random draw at the same nominal rate.
         */
        private boolean passesSampling(Policy policy) {
            if (policy == Policy.POLICY_FULL || policy == Policy.POLICY_FULL_AND_IGNORE_REPORT_CONFIG) {
                return true;
            }
            final String uid = WBLogWarehouse.uid;
            if (policy == Policy.POLICY_HIGH) {
                if (TextUtils.isEmpty(uid)) {
                    return Math.random() < 0.9f;
                }
                // For example, on day 17, 17 % 10 = 7, so uids ending in "7" are skipped that day
                // and the other nine tail digits are sent.
                int lastUidIndex = Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.DATE) % 10));
                return !uid.endsWith(String.valueOf(lastUidIndex));
            } else if (policy == Policy.POLICY_MIDDLE) {
                if (TextUtils.isEmpty(uid)) {
                    return Math.random() < 0.5f;
                }
                // A uid whose last character is not a digit is never sampled under POLICY_MIDDLE.
                int tail;
                try {
                    tail = Integer.parseInt(uid.substring(uid.length() - 1));
                } catch (NumberFormatException e) {
                    return false;
                }
                int date = Calendar.getInstance().get(Calendar.DATE);
                int uidTailTag = tail % 2;
                int dateTag = date % 2;
                // A record is sent when the parity of the uid's last digit equals the parity of
                // the day of month. For example, a tail of 4 is sent on day 12 and not on day 13.
                if (uidTailTag == 0 && dateTag == 0) {
                    return true;
                }
                return uidTailTag == 1 && dateTag == 1;
            } else if (policy == Policy.POLICY_LOW) {
                if (TextUtils.isEmpty(uid)) {
                    return Math.random() < 0.1f;
                }
                // The inverse of POLICY_HIGH: on day 17, only uids ending in "7" are sent.
                int lastUidIndex = Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.DATE) % 10));
                return uid.endsWith(String.valueOf(lastUidIndex));
            } else if (policy == Policy.POLICY_NONE) {
                return false;
            }
            return false;
        }


        /**
         * With a client, it posts the whole buffer asynchronously and then recycles the buffer.
         * Without one, it offers each record to its listener and keeps those that are not taken.
         * The printLog argument only decides whether the no-client path asks for a new token.
         */
        private void uploadLogs(boolean printLog) {
            if (logBuffer.getLogCount() == 0) {
                return;
            }
            if (client != null) {
                List<WBLogSendListener> sendListeners = logBuffer.getSendListeners();
                // Stamped before posting, so a failed post still delays the next size-triggered
                // upload by the strategy interval.
                lastUploadTime = System.currentTimeMillis();
                try {
                    PostLogRequest postLogRequest = new PostLogRequest(remoteConfig.getProject(),
                            remoteConfig.getLogStore(), logBuffer);
                    client.asyncPostLog(postLogRequest, new CompletedCallback<PostLogRequest, PostLogResult>() {
                        @Override
                        public void onSuccess(PostLogRequest request, PostLogResult result) {
                            if (sendListeners != null) {
                                for (WBLogSendListener sendListener : sendListeners) {
                                    sendListener.onSuccess();
                                }
                            }
                        }

                        @Override
                        public void onFailure(PostLogRequest request, LogException exception) {
                            String errorMessage = "Ali post log fail " + exception;
                            LocalLogStore.log(errorMessage, Log.ERROR);
                            // A 401 drops the client so that later uploads take the no-client path
                            // until the refresh callback installs a new one.
                            if (exception != null) {
                                if (exception.responseCode == 401) {
                                    client = null;
                                    // token失效重新获取token
                                    refreshToken();
                                }
                            }
                            if (sendListeners != null) {
                                for (WBLogSendListener sendListener : sendListeners) {
                                    sendListener.onFail(0, errorMessage);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    String errorMessage = "Ali post log fail " + e;
                    LocalLogStore.log(errorMessage, Log.ERROR);
                    if (sendListeners != null) {
                        for (WBLogSendListener sendListener : sendListeners) {
                            sendListener.onFail(3, errorMessage);
                        }
                    }
                }
                // Runs right after asyncPostLog returns or throws, whatever the result. Listener
                // lists were captured beforehand, so the callbacks do not need the buffer.
                logBuffer.recycleLogs();
            } else {
                // Records stay buffered unless their listener returns true from onFail. Code 1
                // marks a missing client, 0 marks a failed post and 3 marks an exception while
                // posting.
                Iterator<com.aliyun.sls.android.sdk.model.Log> iterator = logBuffer.getLogs().iterator();
                while (iterator.hasNext()) {
                    WBLog wbLog = (WBLog) iterator.next();
                    WBLogSendListener listener = wbLog.wbLogSendListener;
                    if (listener != null && listener.onFail(1, "Token有问题")) {
                        iterator.remove();
                        wbLog.recycle();
                    }
                }
                // Skipped for removal and channel replacement, where the sender is being discarded
                // and a new token would go unused.
                if (!printLog) {
                    refreshToken();
                }
            }
        }


        /**
         * Asks the provider for an STS token. On status 200 it schedules the next refresh and
         * swaps in a client built on the new credentials. Other statuses and failures only log the
         * error and schedule nothing, so the next upload without a client triggers another
         * attempt.
         */
        public void refreshToken() {
            // Also ends plain access-key channels, whose tokenProvider is null.
            if (tokenRefreshing) {
                return;
            }
            if (tokenProvider == null) {
                return;
            }
            tokenRefreshing = true;
            tokenProvider.getStsTokenCredential(new WBLoggerConfig.RemoteConfig.RemoteLogStsTokenConfig.StsTokenResolver() {
                @Override
                public void onStsTokenReceived(@NonNull StsLogTokenBean stsLogTokenBean) {
                    tokenRefreshing = false;
                    if (stsLogTokenBean.StatusCode == 200) {
                        StsTokenCredentialProvider stsTokenCredentialProvider = new StsTokenCredentialProvider(
                                stsLogTokenBean.AccessKeyId,
                                stsLogTokenBean.AccessKeySecret, stsLogTokenBean.SecurityToken);
                        FederationToken federationToken = stsTokenCredentialProvider.getFederationToken();
                        federationToken.setExpirationInGMTFormat(stsLogTokenBean.Expiration);
                        // The expiration is read in seconds and converted to milliseconds to
                        // compare with currentTimeMillis.
                        long expirationTime = federationToken.getExpiration() * 1000L;
                        long tokenExpirationInterval = expirationTime - System.currentTimeMillis();
                        // An expiry at or before the device clock's now means the clock disagrees
                        // with the server, so the provider's fallback lifetime is used instead.
                        if (tokenExpirationInterval <= 0) {
                            tokenExpirationInterval = tokenProvider.getStsTokenExpiredIntervalIfSystemTimeError();
                        }
                        tokenProvider.stsTokenExpiredTime(expirationTime, stsLogTokenBean);
                        // The refresh runs early by getStsTokenInterval. For example, a 3,600,000
                        // ms lifetime with a 300,000 ms margin refreshes after 3,300,000 ms.
                        handler.sendMessageDelayed(handler.obtainMessage(MSG_REFRESH_TOKEN,
                                ChannelSender.this), tokenExpirationInterval - tokenProvider.getStsTokenInterval());
                        // The new client takes effect for the next upload. Buffered records are
                        // not posted until the size rule or the flush timer runs again.
                        client = new LOGClient(application, remoteConfig.getEndpoint(),
                                stsTokenCredentialProvider, createClientConfig());
                    } else {
                        // The client and refresh timer stay as they were, and tokenRefreshing is
                        // already cleared, so a later refresh can retry.
                        String errorMessage = remoteConfig.toString() + " Ali get token fail "
                                + stsLogTokenBean.StatusCode;
                        LocalLogStore.log(errorMessage, Log.ERROR);

                    }
                }

                @Override
                public void onStsTokenFailed(@Nullable String message) {
                    // 标记刷新结束
                    tokenRefreshing = false;
                    String errorMessage = remoteConfig.toString() + " Ali get token fail external reason " + message;
                    LocalLogStore.log(errorMessage, Log.ERROR);
                }
            });

        }
    }
}
