/*
 * Manages binder links from this process to other named processes, brokered by a dispatcher
 * binder. fetchRemoteTransfer queues a listener in callbackMap. If binderMap caches a live binder
 * for that name it posts success at once; otherwise it asks the dispatcher through
 * fetchBinderFromDispatcher, where connectingMap stops duplicate queries and a QueryTimeoutTask on
 * mainHandler turns eight seconds without an answer into a failure. Results are posted to the main
 * thread and drain every listener queued for that name. init must run first, on the main thread,
 * because it sets dispatcher and mainHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.zalvotec.polaris.bridge.PolarisJnaBridge;
import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.polaris.event.QueryProcEvent;
import com.zalvotec.polaris.procinfo.ProcRecord;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectionManager {
    /**
     * Guards fetchBinderFromDispatcher, so that checking connectingMap and marking a name as
     * connecting happen as one step for all names.
     */
    public static final Object LOCK = new Object();
    public static final ProcessConnector EVENT_LOGGER = ProcessConnector.getInstance();
    public static final int QUERY_TIMEOUT_MS = 8000;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile ConnectionManager instance = null;
    /**
     * This process's own binder, created lazily and handed to the dispatcher by
     * reportProcessRecords and registerBinderToDispatcher.
     */
    public RemoteTransfer mainBinder;
    /**
     * Set by init and cleared when the dispatcher's binder dies; read through getDispatcher, which
     * also checks that it is alive.
     */
    public EventSender dispatcher;
    public ProcessListener listener;
    public Handler mainHandler;
    /**
     * Cache of remote process binders by process name, filled by registerRemoteTransfer; a death
     * recipient removes dead entries, except for the names "main" and "dispatcher".
     */
    public final ConcurrentHashMap<String, RemoteTransfer> binderMap = new ConcurrentHashMap<>();
    /**
     * Listeners waiting for a result, by process name; the whole list is removed when success or
     * failure is delivered, so each listener hears one result.
     */
    public Map<String, List<ConnectionListener>> callbackMap = new ConcurrentHashMap<>();
    /**
     * True while a dispatcher query for that process name is in flight; a missing key counts as
     * false.
     */
    public Map<String, Boolean> connectingMap = new ConcurrentHashMap<>();
    /**
     * Pending timeout runnable for each name, kept so a reply can cancel it through stopTimeout.
     */
    public Map<String, QueryTimeoutTask> timeoutTasks = new ConcurrentHashMap<>();

    public static ConnectionManager getInstance() {
        if (instance == null) {
            synchronized (ConnectionManager.class) {
                if (instance == null) {
                    instance = new ConnectionManager();
                }
            }
        }
        return instance;
    }

    public final void addCallback(String processName, ConnectionListener aVar) {
        // compute creates the list and adds to it in one atomic step, so two threads queuing for a
        // new name cannot lose a listener; adding the same listener twice makes it fire twice.
        callbackMap.compute(processName, (key, list) -> {
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
            }
            list.add(aVar);
            return list;
        });
    }

    public final QueryTimeoutTask removeTimeoutTask(String processName) {
        // Returns null when no timeout is pending for this name.
        if (timeoutTasks.containsKey(processName)) {
            return timeoutTasks.remove(processName);
        }
        return null;
    }

    /**
     * When mainHandler is not yet set, no timeout is armed for the query.
     */
    public final void scheduleTimeout(String processName) {
        if (!NullChecks.isNull(mainHandler)) {
            QueryTimeoutTask timeoutTask = new QueryTimeoutTask(processName);
            timeoutTasks.put(processName, timeoutTask);
            mainHandler.postDelayed(timeoutTask, 8000L);
        }
    }

    public final void stopTimeout(String processName) {
        QueryTimeoutTask removeTimeoutTask = removeTimeoutTask(processName);
        Handler handler = mainHandler;
        // With no pending task, only the map removal takes place.
        if (handler != null && removeTimeoutTask != null) {
            handler.removeCallbacks(removeTimeoutTask);
        }
    }

    public final void setConnecting(String processName, boolean connecting) {
        connectingMap.put(processName, connecting);
    }

    public final boolean isConnecting(String processName) {
        if (!connectingMap.containsKey(processName)) {
            return false;
        }
        return connectingMap.get(processName).booleanValue();
    }

    /**
     * The recipient is named "dispatcher", a name binderDied treats apart from ordinary processes;
     * a RemoteException here is printed and ignored.
     */
    public final void linkDispatcherDeath(IBinder iBinder) {
        synchronized (this) {
            try {
                iBinder.linkToDeath(new BinderDeathRecipient("dispatcher"), 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Throws IllegalStateException when called off the main thread; the death link is made before
     * the proxy is built and stored.
     */
    public void init(ProcessListener qVar, IBinder iBinder) {
        if (!ProcessPermissions.isMainThread()) {
            throw new IllegalStateException("please init BinderPool in main thread.");
        }
        listener = qVar;
        linkDispatcherDeath(iBinder);
        dispatcher = EventSender.Stub.asInterface(iBinder);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Sends the given process records along with this process's own binder; does nothing when no
     * live dispatcher exists.
     */
    public void reportProcessRecords(String processName, Map<String, ProcRecord> map) {
        EventSender dispatcher = getDispatcher();
        if (!NullChecks.isNull(dispatcher)) {
            try {
                dispatcher.registerCallback(map, processName, getOrCreateMainBinder().asBinder());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public RemoteTransfer getOrCreateMainBinder() {
        if (NullChecks.isNull(mainBinder)) {
            mainBinder = ProviderFactory.create();
        }
        return mainBinder;
    }

    /**
     * Prefers the registered current process record named "main", then falls back to a check
     * against the stored context.
     */
    public boolean isMainProcess() {
        ProcRecord currentProc = ProcessRegistry.getInstance().getCurrentProc();
        if (!NullChecks.isNull(currentProc) && TextUtils.equals("main", currentProc.procName)) {
            return true;
        }
        return ProcessPermissions.isProcessNamed(IpcContextHolder.getContext(), "main");
    }

    /**
     * The listener is queued before any branch, so it stays in callbackMap even when this call
     * cannot reach the dispatcher, and a later fetchBinderWhenDispatcherCreate query picks the
     * name up again.
     */
    public void fetchRemoteTransfer(String processName, ConnectionListener aVar, int msgType) {
        addCallback(processName, aVar);
        if (hasLiveBinder(processName)) {
            PolarisLogger.InfoLogger.logDebug("[getRemoteTransferByProcessName] obtain local " + processName + " binder success, msgType = " + msgType);
            postSuccessOnMain(processName);
            return;
        }
        // Without a live dispatcher, the main process asks ProcessConnector to connect, while
        // other processes send a message to the main process's binder when they hold a live one.
        EventSender dispatcher = getDispatcher();
        if (NullChecks.isNull(dispatcher)) {
            if (!IpcContextHolder.isInitialized()) {
                ((PolarisLogger.ErrorLogger) null).logError("[getRemoteTransferByProcessName] checkCurrentProcessInit fail, context is null or procRecord is null, msgType = %d" + msgType);
                return;
            }
            if (isMainProcess()) {
                EVENT_LOGGER.connectServiceManager("getRemoteTransferByProcessName -> " + processName, true, msgType);
                return;
            }
            ((PolarisLogger.ErrorLogger) null).logError("[getRemoteTransferByProcessName] not main process, to notify main start dispatcher, msgType = %d" + msgType);
            RemoteTransfer binderByProcessName = getBinderByProcessName("main");
            if (NullChecks.isNull(binderByProcessName)) {
                ((PolarisLogger.ErrorLogger) null).logInfo(String.format("%s getRemoteTransferByProcessName = %s, found main binder not exit, msgType = %d", new Object[]{ProcessRegistry.getInstance().getCurrentProcName(), processName, Integer.valueOf(msgType)}));
                return;
            }
            sendMessageToTransfer(binderByProcessName);
            return;
        }
        PolarisLogger.InfoLogger.logDebug("[getRemoteTransferByProcessName] obtain local " + processName + " binder fail, to query form dispatcher\uff0c msgType = " + msgType);
        // A dispatcher is available, so the query goes to it with forceStart set to true.
        fetchBinderFromDispatcher(dispatcher, processName, true);
    }

    public final void sendMessageToTransfer(RemoteTransfer remoteTransferVar) {
        IPCMessage obtainRMessage = IPCMessage.obtainRMessage();
        // Message type 8 is set before nativeHandle runs, and IpcDispatcher.sendTo then delivers
        // the message to the given binder.
        obtainRMessage.msgType = 8;
        obtainRMessage.nativeHandle();
        IpcDispatcher.sendTo(remoteTransferVar, obtainRMessage);
    }

    public boolean isDispatcherAvailable() {
        // True only when the dispatcher is alive and answers a ping.
        return getDispatcher() != null;
    }

    public final void fetchBinderFromDispatcher(EventSender pVar, String str, boolean forceStart) {
        synchronized (LOCK) {
            // When a query for this name is already running, only a log line is written; the
            // listener already queued is notified by that running query.
            if (!isConnecting(str)) {
                if (hasLiveBinder(str)) {
                    PolarisLogger.InfoLogger.logDebug("[fetchBinderFromDispatcher] \u67e5\u8be2 " + str + " Binder\uff0c found local binder");
                    postSuccessOnMain(str);
                    return;
                }
                // Marking the name as connecting and arming the timeout come before queryProc, so
                // a reply that comes at once still finds the timeout to cancel.
                ProcRecord currentProc = ProcessRegistry.getInstance().getCurrentProc();
                QueryProcEvent eventVar = new QueryProcEvent(currentProc.procName, str, forceStart);
                try {
                    setConnecting(str, true);
                    scheduleTimeout(str);
                    ((PolarisLogger.ErrorLogger) null).logError("[fetchBinderFromDispatcher] \u5f00\u59cb\u67e5\u8be2 " + str + " binder");
                    pVar.queryProc(eventVar, new IRemoteTransferQueryCall.Stub() {
                        // The dispatcher's replies arrive on a binder thread outside LOCK, which
                        // is why each reply posts its result to the main thread.
                        @Override
                        public void cancelQuery() throws RemoteException {
                            ((PolarisLogger.ErrorLogger) null).logError("[fetchBinderFromDispatcher] \u67e5\u8be2 " + str + " pending");
                        }

                        // Uses the process id reported back by the dispatcher, not the name that
                        // was queried. A null binder only clears the connecting flag and leaves
                        // the timeout to report the failure.
                        @Override
                        public void register(String remoteProcID, IBinder remoteTransferVar) throws RemoteException {
                            ((PolarisLogger.ErrorLogger) null).logError("[fetchBinderFromDispatcher] \u67e5\u8be2 " + remoteProcID + " Binder\u6210\u529f");
                            setConnecting(remoteProcID, false);
                            if (remoteTransferVar != null) {
                                stopTimeout(remoteProcID);
                                registerRemoteTransfer(remoteProcID, remoteTransferVar);
                                // registerRemoteTransfer has usually posted success already. The
                                // first run drains callbackMap for this name, so this second post
                                // finds no list and does nothing unless a new listener was queued
                                // in between.
                                postSuccessOnMain(remoteProcID);
                            }
                        }

                        // Failure carries the dispatcher's own code and message to every listener
                        // queued for the queried name.
                        @Override
                        public void notifyResult(int retCode, String errorMsg) throws RemoteException {
                            ((PolarisLogger.ErrorLogger) null).logInfo("[fetchBinderFromDispatcher] \u67e5\u8be2 " + str + " Binder \u5931\u8d25");
                            setConnecting(str, false);
                            stopTimeout(str);
                            postFailureOnMain(str, retCode, errorMsg);
                        }
                    });
                } catch (Exception e) {
                    ((PolarisLogger.ErrorLogger) null).logInfo("[fetchBinderFromDispatcher] \u67e5\u8be2 " + str + " Exception : " + e.toString());
                    // Any throw from queryProc resets the state and reports code -3 with the
                    // exception text, the same code the timeout uses.
                    setConnecting(str, false);
                    stopTimeout(str);
                    postFailureOnMain(str, -3, e.toString());
                }
                return;
            }
            PolarisLogger.InfoLogger.logDebug("[fetchBinderFromDispatcher] \u67e5\u8be2 " + str + " \u8fdb\u884c\u4e2d");
        }
    }

    /**
     * Reruns the query for every name that still has queued listeners, for use once a dispatcher
     * becomes reachable.
     */
    public void fetchBinderWhenDispatcherCreate() {
        if (!callbackMap.isEmpty()) {
            EventSender dispatcher = getDispatcher();
            if (!NullChecks.isNull(dispatcher)) {
                PolarisLogger.InfoLogger.logDebug("[fetchBinderWhenDispatcherCreate] Dispatcher create success, to start query binder");
                for (Map.Entry<String, List<ConnectionListener>> entry : callbackMap.entrySet()) {
                    fetchBinderFromDispatcher(dispatcher, entry.getKey(), true);
                }
            }
        }
    }

    public boolean hasLiveBinder(String processName) {
        // A missing entry yields false, because isBinderAlive3 checks for null first.
        return isBinderAlive3(binderMap.get(processName));
    }

    /**
     * Publishes this process's own binder to the dispatcher under processName; a RemoteException
     * is printed and logged.
     */
    public void registerBinderToDispatcher(String processName) {
        EventSender dispatcher = getDispatcher();
        if (!NullChecks.isNull(dispatcher)) {
            try {
                dispatcher.registerService(processName, getOrCreateMainBinder().asBinder());
            } catch (RemoteException e) {
                e.printStackTrace();
                ((PolarisLogger.ErrorLogger) null).logInfo(String.format("[registerBinderToDispatcher] %s process, error : %s", new Object[]{processName, e.toString()}));
            }
        }
    }

    public boolean isMainBinderAlive() {
        return isBinderAlive3(mainBinder);
    }

    /**
     * A binder counts as live only if it is non-null, reports alive and also answers pingBinder.
     */
    public boolean isBinderAlive3(RemoteTransfer remoteTransferVar) {
        return !NullChecks.isNull(remoteTransferVar) && remoteTransferVar.asBinder().isBinderAlive() && remoteTransferVar.asBinder().pingBinder();
    }

    public void registerRemoteTransfer(String processName, IBinder iBinder) {
        // Locks on this, so two threads registering the same name cannot both store and announce
        // it; an empty name or a null or dead binder is ignored.
        synchronized (this) {
            if (!TextUtils.isEmpty(processName) && iBinder != null) {
                if (iBinder.isBinderAlive()) {
                    // An existing live binder is kept, and in that case no success is posted from
                    // here.
                    if (hasLiveBinder(processName)) {
                        return;
                    }
                    RemoteTransfer asInterface = RemoteTransfer.Stub.asInterface(iBinder);
                    binderMap.put(processName, asInterface);
                    ProcessListener processListener = listener;
                    // PolarisJnaBridge is told about the binder only when a ProcessListener is
                    // set.
                    if (processListener != null) {
                        processListener.onProcessConnected(processName);
                        PolarisJnaBridge.onRemoteProcessBinder(processName);
                    }
                    try {
                        iBinder.linkToDeath(new BinderDeathRecipient(processName), 0);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    PolarisLogger.InfoLogger.logDebug(String.format("[registerRemoteTransfer] %s come, notify query.....", new Object[]{processName}));
                    postSuccessOnMain(processName);
                }
            }
        }
    }

    /**
     * Drops the queued listeners for this name without notifying them.
     */
    public void clearCallbacks(String processName) {
        if (!callbackMap.isEmpty() && callbackMap.containsKey(processName)) {
            callbackMap.remove(processName).clear();
        }
    }

    /**
     * Listeners always run on the main looper; before init sets mainHandler, nothing is posted.
     */
    public final void postSuccessOnMain(final String remoteProcID) {
        if (!NullChecks.isNull(mainHandler)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyConnectSuccessListeners(remoteProcID);
                }
            });
        }
    }

    public final void postFailureOnMain(final String remoteProcID, final int errCode, final String errMsg) {
        if (!NullChecks.isNull(mainHandler)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyConnectFailureListeners(remoteProcID, errCode, errMsg);
                }
            });
        }
    }

    public final void notifyConnectSuccessListeners(String processName) {
        // remove takes the list away atomically, so a listener added afterwards waits for the next
        // result.
        List<ConnectionListener> list = callbackMap.remove(processName);
        if (!NullChecks.isNull(list) && !list.isEmpty()) {
            for (ConnectionListener aVar : list) {
                aVar.connectSuccess(processName);
            }
        }
    }

    public final void notifyConnectFailureListeners(String processName, int i, String errorMsg) {
        List<ConnectionListener> list = callbackMap.remove(processName);
        if (!NullChecks.isNull(list) && !list.isEmpty()) {
            for (ConnectionListener aVar : list) {
                aVar.connectFail(processName, i, errorMsg);
            }
        }
    }

    /**
     * One recipient per linked binder, keyed by process name. After the listener and the JNA
     * bridge are told, "dispatcher" clears the field and makes the main process reconnect, "main"
     * is only logged, and any other name is removed from binderMap and unlinked.
     */
    public class BinderDeathRecipient implements IBinder.DeathRecipient {
        public String processName;

        public BinderDeathRecipient(String name) {
            processName = name;
        }

        @Override
        public void binderDied() {
            ProcRecord currentProc = ProcessRegistry.getInstance().getCurrentProc();
            if (!NullChecks.isNull(currentProc)) {
                PolarisLogger.InfoLogger.logDebug(currentProc.procName + " \u68c0\u6d4b\u5230 " + processName + " die");
            }
            if (!NullChecks.isNull(listener)) {
                listener.onProcessDied(processName);
                PolarisJnaBridge.onRemoteProcessDestroy(processName);
            }
            if (TextUtils.equals("dispatcher", processName)) {
                dispatcher = null;
                if (isMainProcess()) {
                    ProcessConnector.getInstance().connectServiceManager("binderDied -> " + ProcessRegistry.getInstance().getCurrentProcName(), true, -1);
                }
            } else if (TextUtils.equals(processName, "main")) {
                ((PolarisLogger.ErrorLogger) null).logError(String.format("[PolarisDeathRecipient] %s die on %s process", new Object[]{processName, ProcessRegistry.getInstance().getCurrentProcName()}));
            } else {
                RemoteTransfer remoteTransferVar = ConnectionManager.this.binderMap.remove(processName);
                if (!NullChecks.isNull(remoteTransferVar)) {
                    remoteTransferVar.asBinder().unlinkToDeath(this, 0);
                }
            }
        }
    }

    /**
     * Runs eight seconds after scheduleTimeout unless stopTimeout removes it first; it clears the
     * connecting flag, drops itself from timeoutTasks and posts failure code -3.
     */
    public class QueryTimeoutTask implements Runnable {
        public String processName;

        public QueryTimeoutTask(String name) {
            processName = name;
        }

        @Override
        public void run() {
            ((PolarisLogger.ErrorLogger) null).logError(String.format("[TimeOutQueryBinderTask] query %s timeout", new Object[]{processName}));
            setConnecting(processName, false);
            removeTimeoutTask(processName);
            postFailureOnMain(processName, -3, "\u67e5\u8be2\u8d85\u65f6");
        }
    }

    /**
     * Returns null for a missing, dead or unresponsive dispatcher, so callers need only a null
     * check.
     */
    public EventSender getDispatcher() {
        EventSender pVar = dispatcher;
        if (pVar == null || !pVar.asBinder().isBinderAlive() || !pVar.asBinder().pingBinder()) {
            return null;
        }
        return pVar;
    }

    /**
     * Returns null for a dead entry but leaves it in binderMap; removal happens only in the death
     * recipient.
     */
    public RemoteTransfer getBinderByProcessName(String processName) {
        RemoteTransfer remoteTransferVar = binderMap.get(processName);
        if (remoteTransferVar == null || !remoteTransferVar.asBinder().isBinderAlive() || !remoteTransferVar.asBinder().pingBinder()) {
            return null;
        }
        return remoteTransferVar;
    }
}
