/*
 * Keeps one binder proxy per registered process name and routes IPC events and binder queries
 * between processes. activateDispatcher installs the process table and the first proxy.
 * registerProcessTransfer adds each later process, flushes the events queued for it, exchanges
 * binders with related processes and answers the queries that were waiting for it. While a target
 * has no live proxy, reliable events are queued in pendingEvents and queries in pendingQueries; a
 * death recipient removes a dead proxy and may restart that process's service.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalvotec.polaris.event.IPCEvent;
import com.zalvotec.polaris.event.QueryProcEvent;
import com.zalvotec.polaris.internal.PolarisException;
import com.zalvotec.polaris.procinfo.ProcRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * ProcessDispatcher
 *
 * @desc 多进程事件分发与管理
 * 1.维护事件分发器queue
 * 2.分发事件通过对应事件queue
 * 3.提供进程Dispatcher注册
 */
public class ProcessDispatcher {
    /**
     * Shared process table: every registered-name check and process record lookup goes through it.
     */
    public static final ProcessRegistry manager;// 进程Service配置清单管理者

    /**
     * Held by handleRemoteQueryBinder so that its recheck, query queueing and service start run as
     * one step against other threads in that method.
     */
    public static final Object lock; // 锁

    static {
        lock = new Object();
        manager = ProcessRegistry.getInstance();
    }

    public static ProcessRegistry getManager() {
        return manager;
    }

    //进程键值对，例如<dispatcher, dispatcher1>
    public Map<String, RemoteTransfer> dispatchers;//已激活的RemoteTransfer

    //等待发送的事件key为进程名 例如<dispatcher, arrarylist>
    public Map<String, ConcurrentLinkedDeque<IPCEvent>> pendingEvents;

    //缓存的查询链表
    public Map<String, List<IRemoteTransferQueryCall>> pendingQueries;

    /**
     * The holder class is initialized on the first call, so the JVM's class initialization creates
     * the instance lazily and only once.
     */
    public static ProcessDispatcher getInstance() {
        return SingletonHolder.instance;
    }

    //单例持有者
    public static class SingletonHolder {
        public static ProcessDispatcher instance = new ProcessDispatcher();
    }

    /**
     * Concurrent maps, because binder callbacks, death notices and dispatch can reach them from
     * different threads.
     */
    public ProcessDispatcher() {
        dispatchers = new ConcurrentHashMap<>();
        pendingEvents = new ConcurrentHashMap<>();
        pendingQueries = new ConcurrentHashMap<>();
    }


    /**
     * 激活/初始化分发器
     *
     * @param ipcMap          进程配置表
     * @param initProcessName 注册的进程名
     * @param binder          该进程的 dispatcher binder
     */
    public void activateDispatcher(Map<String, ProcRecord> ipcMap,
                                   String initProcessName, IBinder binder) {
        // Rejects an empty process name, or a null or dead binder, before touching any state.
        if (TextUtils.isEmpty(initProcessName)
                || NullChecks.isNull(binder)
                || !binder.isBinderAlive()) {
            PolarisLogger.ErrorLogger.logError("[activateDispatcher] main binder error");
            return;
        }

        //激活自身进程
        ProcRecord record = new ProcRecord();
        // The current process record is always named dispatcher and marked auto-start, whatever
        // initProcessName is.
        record.procName = "dispatcher";
        record.isAutoStart = true;
        ProcessRegistry manage = getManager();
        manage.setCurrentProc(record);

        //注册dispatcher；
        RemoteTransfer dispatcher = RemoteTransfer.Stub.asInterface(binder);
        // Stored directly, without the registry check that cacheDispatcher applies and without a
        // death recipient.
        dispatchers.put(initProcessName, dispatcher);
        manage.setProcRecords(ipcMap);

        ProcessConnector.getInstance().connectInitProcesses();
    }

    //缓存未发送的事件
    public final void queuePendingEvent(String pName, IPCEvent pEvent) {
        // The deque for a new name is created atomically, so concurrent callers share one deque.
        ConcurrentLinkedDeque<IPCEvent> pendingQueue = pendingEvents.computeIfAbsent(pName,
                k -> new ConcurrentLinkedDeque<IPCEvent>());//获取dispatcherName对应的数组，无则增加
        // Appended at the tail, so handlePendingEvents later sends the events in arrival order.
        pendingQueue.addLast(pEvent);
    }

    //缓存未查询的查询事件
    public final void queuePendingQuery(String pName, IRemoteTransferQueryCall mRemoteTransfer) {
        // The contains, get and put steps are separate calls; its caller in this class runs them
        // under lock.
        if (pendingQueries.containsKey(pName)) {//如果缓存的数组中包含这个dispatcherName
            List<IRemoteTransferQueryCall> pendingQueue = pendingQueries.get(pName);//获取dispatcherName对应的数组
            pendingQueue.add(mRemoteTransfer);
        } else {
            List<IRemoteTransferQueryCall> pendingQueue = new CopyOnWriteArrayList<>();
            pendingQueue.add(mRemoteTransfer);
            pendingQueries.put(pName, pendingQueue);//无则增加
        }
    }

    //给其他进程发送事件
    public void dispatchEvent(IPCEvent ipcEvent) {
        // Checks run in this order: null event, then sender. A non-empty sender must be a
        // registered process; an empty sender skips that check.
        if (NullChecks.isNull(ipcEvent)) {
            PolarisLogger.ErrorLogger.logError("[dispatchEvent] ipcEvent is null");
            return;
        }

        if (!TextUtils.isEmpty(ipcEvent.getForm()) &&
                !isRegisteredProcess(ipcEvent.getForm())) {
            PolarisLogger.ErrorLogger.logWarn(String.format("[dispatchEvent] %s 非法进程", ipcEvent.getForm()));
            return;
        }

        Map<String, ProcRecord> pRecords = manager.getProcRecords();
        Iterator<Map.Entry<String, ProcRecord>> iter = pRecords.entrySet().iterator();
        // Every configured process except the sender gets the event. Example: with records main, a
        // and b, sender a, and b without a live proxy, main is sent the event directly; if the
        // event is reliable and b is permitted, the event is queued for b.
        while (iter.hasNext()) {
            Map.Entry<String, ProcRecord> entry = iter.next();
            String pname = entry.getKey();
            ProcRecord pRecord = entry.getValue();
            //不给自己发送event
            if (TextUtils.equals(pname, ipcEvent.getForm()) ||
                    NullChecks.isNull(pRecord)) {
                continue;
            }

            RemoteTransfer dispatcher = getDispatcher(pname);//获取event目标的dispatcher
            // For a process with no live proxy, unreliable events and events for processes that
            // are not permitted are dropped.
            if (NullChecks.isNull(dispatcher)) {
                if (ProcessPermissions.isAllowed(IpcContextHolder.getContext(), pname)
                        && ipcEvent.isReliable()) {
                    queuePendingEvent(pname, ipcEvent);
                }
                continue;
            }

            sendEvent(dispatcher, ipcEvent);
        }
    }

    //获取对应dispatcher
    public final RemoteTransfer getDispatcher(String processName) {
        RemoteTransfer dispatcher = dispatchers.get(processName);//获取event目标的dispatcher
        // A stale proxy stays in the map; callers see null until the death recipient removes it or
        // a new registration replaces it.
        return isBinderAlive2(dispatcher) ? dispatcher : null;
    }

    //检测进程状态
    public final boolean isBinderAlive2(RemoteTransfer dispatcher) {
        // The null test comes first, so asBinder is never called on null; both a live flag and a
        // successful ping are required.
        return !NullChecks.isNull(dispatcher) && dispatcher.asBinder().isBinderAlive() && dispatcher.asBinder().pingBinder();
    }


    /**
     * TransactionTooLargeException is a subclass of RemoteException, so its clause must come
     * first. It retries through the large-message path, while other remote failures are only
     * printed and the event is not queued.
     */
    public final void sendEvent(RemoteTransfer dispatcher, IPCEvent ipcEvent) {
        try {
            dispatcher.dispatchEvent(ipcEvent);//给该dispatcher发送事件
        } catch (TransactionTooLargeException ex) {
            //事件过大时改走 transfer 发送
            PolarisLogger.ErrorLogger.logWarn("[dispatchEvent] TransactionTooLargeException");
            sendEventViaTransfer(dispatcher, ipcEvent);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测进程是否激活
     */
    public final boolean hasDispatcher(String pName) {
        RemoteTransfer dispatcher = getDispatcher(pName);//获取目标的dispatcher
        return dispatcher != null;
    }


    /**
     * 处理 查询不到目标进程的 dispatcher 时，走启动的流程
     */
    public final void handleRemoteQueryBinder(@NonNull final QueryProcEvent fq,
                                         final IRemoteTransferQueryCall mRemoteTransfer) throws RemoteException {
        // An unknown target returns without telling the caller anything.
        ProcRecord record = manager.getProc(fq.target);
        if (NullChecks.isNull(record)) {
            PolarisLogger.ErrorLogger.logError("[handleRemoteQueryBinder] target ProcRecord is null, target : " + fq.target);
            return;
        }

        // Starting is allowed only if the target is auto-start or the query forces it; otherwise
        // the caller gets code -3.
        if (!(record.isAutoStart || fq.isForceStart)) {
            PolarisLogger.ErrorLogger.logWarn(String.format("[handleRemoteQueryBinder] query %s process not need start", fq.target));
            if (!NullChecks.isNull(mRemoteTransfer)) {
                mRemoteTransfer.notifyResult(-3, String.format("query %s process not need start, please set isForceStart true ", fq.target));
            }
            return;
        }

        // Rechecks under lock because the target may have registered since queryRemoteTransfer
        // looked. If it is still absent, the caller's query is cancelled and queued and a service
        // start is requested; registerProcessTransfer or notifyQueryTimeout answers it later.
        synchronized (lock) {
            // 再次尝试查询是否存在
            RemoteTransfer targetDispatcher = getDispatcher(fq.target);
            if (NullChecks.isNull(targetDispatcher)) {
                if (!NullChecks.isNull(mRemoteTransfer)) {
                    mRemoteTransfer.cancelQuery();
                }
                queuePendingQuery(fq.target, mRemoteTransfer);
                ProcessConnector.getInstance().connectByStartService(record);
            } else {
                if (!NullChecks.isNull(mRemoteTransfer)) {
                    PolarisLogger.InfoLogger.logDebug(String.format("[handleRemoteQueryBinder] query %s binder success", fq.target));
                    mRemoteTransfer.register(fq.target, targetDispatcher.asBinder());
                }
            }

        }
    }

    /**
     * 检测进程是否已注册且 binder 存活
     */
    public final boolean checkProcessBinder(String processName, IBinder binder) {
        // True only for a name in the process table with a non-null, live binder.
        if (!isRegisteredProcess(processName)) {
            return false;
        }

        if (binder == null || !binder.isBinderAlive()) {
            return false;
        }

        return true;
    }

    public final boolean isRegisteredProcess(String processName) {
        if (manager.containsProc(processName)) {
            return true;
        }

        return false;
    }

    //绑定进程死亡事件
    public final void linkDeathRecipient(String pName, IBinder binder) {
        try {
            ProcessDeathRecipient deathRecipient = new ProcessDeathRecipient(pName);
            // linkToDeath throws RemoteException if the binder's process is already dead; then no
            // recipient is attached and the error is only printed.
            binder.linkToDeath(deathRecipient, 0);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public final void sendEventViaTransfer(RemoteTransfer dispatcher, IPCEvent ipcEvent) {
        // A dead proxy drops the event silently.
        if (!isBinderAlive2(dispatcher)) {
            return;
        }
        try {
            LargeMessageSender.getInstance().send(ipcEvent, dispatcher);
        } catch (PolarisException e) {
            e.printStackTrace();
        }
    }

    //注册事件分发器
    public void registerProcessTransfer(final String pName, final IBinder binder) {//pName是进程名，例如dispatcher1
        // Unregistered names and dead binders are rejected before any state changes.
        if (!checkProcessBinder(pName, binder)) {
            PolarisLogger.ErrorLogger.logWarn(String.format("[registerProcessTransfer] 非法 %s process", pName));
            return;
        }

        ProcessConnector.getInstance().updateServiceState(pName, 2);
        ProcessConnector.getInstance().cancelTimeout(pName);

        // Order matters: the proxy is cached first because handlePendingEvents and
        // linkRelatedProcesses look it up through getDispatcher. Flushed events go out before
        // related binders are exchanged and waiting queries are answered.
        cacheDispatcher(pName, binder);//保存到dispatcher数组
        linkDeathRecipient(pName, binder);//监听进程死亡事件
        handlePendingEvents(pName);//处理缓存的事件
        linkRelatedProcesses(pName, binder);//注册相关进程
        notifyQueriesReady(pName, binder);//回调 query 结果
    }

    /**
     * 通知关联进程
     *
     * @param key    进程名
     * @param binder 该进程的 dispatcher binder
     */
    public void linkRelatedProcesses(@NonNull final String key, final IBinder binder) {
        //把当前进程关联的进程的 binder 通知给当前进程
        ProcRecord record = manager.getProc(key);
        // Works in two directions. Example: if a lists b as related and c lists a, registering a
        // sends b's binder to a when b is live, then sends a's binder to c.
        if (record == null) {
            return;
        }
        String[] relateProcNames = record.relateProcNames;
        if (relateProcNames == null || relateProcNames.length == 0) {
            return;
        }
        for (String name : relateProcNames) {
            RemoteTransfer transfer = getDispatcher(name);
            if (transfer != null) {
                notifyRelatedBinder(getDispatcher(key), transfer.asBinder(), name);
            }
        }

        //找到所有使用 process 的进程，给其 notify
        Map<String, ProcRecord> procRecords = manager.getProcRecords();
        for (Map.Entry<String, ProcRecord> entry : procRecords.entrySet()) {
            // The new process itself is skipped, since it was already given its related binders
            // above.
            if (TextUtils.equals(key, entry.getKey())) {
                continue;
            }
            ProcRecord value = entry.getValue();
            String[] relations = value.relateProcNames;
            if (relations == null || relations.length == 0) {
                continue;
            }
            for (String relateName : relations) {
                if (TextUtils.equals(relateName,key)) {
                    notifyRelatedBinder(getDispatcher(entry.getKey()), binder, key);
                }
            }
        }
    }

    public final void notifyRelatedBinder(final RemoteTransfer dispatcher,
                                     final IBinder binder,
                                     final String name) {
        // Targets with no live proxy are skipped, which also covers getDispatcher returning null.
        if (!isBinderAlive2(dispatcher)) {
            return;
        }

        try {
            dispatcher.registerBinder(name, binder);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    //进程死亡代理类
    public class ProcessDeathRecipient implements IBinder.DeathRecipient {
        public String processName;//一般为dispatcherName

        public ProcessDeathRecipient(String name) {
            processName = name;
        }

        @Override
        public void binderDied() {
            PolarisLogger.InfoLogger.logDebug("Dispatcher monitor " + processName + " die");//打印出死亡的dispatcherName

            // Removing the entry first makes getDispatcher report the process as absent at once,
            // so new reliable events are queued for it.
            RemoteTransfer dispatcher = dispatchers.remove(processName);//更新进程状态
            if (dispatcher != null) {
                IBinder dispatcherBinder = dispatcher.asBinder();
                dispatcherBinder.unlinkToDeath(this, 0);//进程挂掉，所以取消死亡绑定
            }

            // The main process is never restarted from here.
            if (TextUtils.equals(processName, "main")) {
                return;
            }

            ProcRecord oldRecord = getManager().getProc(processName);
            if (oldRecord == null) {
                return;
            }
            boolean auto = oldRecord.isAutoStart;//获取配置清单表中是否支持自动启动
            Class service = oldRecord.sClass;//获取服务类

            // A restart needs the auto-start flag and a real service class, the same tests
            // isAutoStartable applies; queries already waiting stay in pendingQueries.
            if (auto && service != Void.class && service != null) {//进程挂掉了，自动重新启动
                ProcessConnector.getInstance().updateServiceState(processName, 0);
                ProcessConnector.getInstance().connectByStartService(oldRecord);
            }
        }
    }

    public final void handlePendingEvents(String pName) {//处理缓存的事件
        RemoteTransfer dispatcher = getDispatcher(pName);
        if (NullChecks.isNull(dispatcher)) {
            PolarisLogger.ErrorLogger.logWarn(String.format("[handlePendingEvent] %s remote binder die or null", pName));
            return;
        }
        if (pendingEvents.isEmpty() || !pendingEvents.containsKey(pName)) {
            return;// 如果等待事件不存在或者不为pName的该进程，返回
        }

        // remove takes the whole deque at once, so events queued after this point go into a fresh
        // deque and wait for a later flush; a failed send is not re-queued.
        ConcurrentLinkedDeque<IPCEvent> events = pendingEvents.remove(pName);//获取对应的events
        List<IPCEvent> eventList = new ArrayList<>(events);//转换为events数组
        for (IPCEvent event : eventList) {
            sendEvent(dispatcher, event);//给该dispatcher发送事件
        }
    }

    /**
     * 缓存已注册进程的 Dispatcher
     */
    public final void cacheDispatcher(final String pName, final IBinder binder) {//保存到dispatcher数组
        // Names missing from the process table are ignored.
        if (manager.containsProc(pName)) {//如果存在
            dispatchers.put(pName, RemoteTransfer.Stub.asInterface(binder));//插入数据
        }
    }

    /**
     * 合法性判断
     */
    public final boolean isAutoStartable(ProcRecord record) {
        // False for a null record, a null service class or Void; otherwise the record's auto-start
        // flag decides.
        if (record == null) {
            return false;
        }
        Class sp = record.sClass;
        if (sp == null) {
            return false;
        } else if (sp == Void.class) {
            return false;
        }

        return record.isAutoStart;
    }

    /**
     * 唤醒等待查询的请求，回调 query 结果
     */
    public void notifyQueriesReady(String pName, IBinder binder) {
        // remove ensures that each waiting query is answered only once; queries whose own binder
        // has died are skipped.
        List<IRemoteTransferQueryCall> mRemoteTransfer = pendingQueries.remove(pName);
        if (mRemoteTransfer != null && !mRemoteTransfer.isEmpty()) {
            for (IRemoteTransferQueryCall queryCall : mRemoteTransfer) {
                if (queryCall.asBinder().isBinderAlive()) {
                    try {
                        queryCall.register(pName, binder);
                    } catch (RemoteException e) {
                        //注册失败
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 超时
     */
    public void notifyQueryTimeout(String pName) {
        List<IRemoteTransferQueryCall> mRemoteTransfer = pendingQueries.remove(pName);
        if (mRemoteTransfer != null && !mRemoteTransfer.isEmpty()) {
            for (IRemoteTransferQueryCall queryCall : mRemoteTransfer) {
                if (queryCall.asBinder().isBinderAlive()) {
                    try {
                        // Code -2 marks the timeout, alongside -1 for an unregistered inquirer and
                        // -3 for a target that may not be started.
                        queryCall.notifyResult(-2, "connect " + pName + " process timeout.");
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 查询跨进程 Dispatcher 的分发器
     *
     * @param fq             查询事件
     * @param mRemoteTransfer 跨进程的 Dispatcher client
     */
    public void queryRemoteTransfer(@NonNull final QueryProcEvent fq,
                                    @NonNull final IRemoteTransferQueryCall mRemoteTransfer) throws RemoteException {
        // Checks run in this order: null query, unregistered inquirer (code -1), live target
        // answered at once, otherwise the start path in handleRemoteQueryBinder.
        if (NullChecks.isNull(fq)) {
            PolarisLogger.ErrorLogger.logWarn("[queryRemoteTransfer] 查询事件为空");
            return;
        }

        if (!isRegisteredProcess(fq.inquirer)) {
            PolarisLogger.ErrorLogger.logWarn("[queryRemoteTransfer] 查询进程非注册进程，"
                    + " inquirer processName : "
                    + fq.inquirer
                    + ", target processName: "
                    + fq.target);

            if (!NullChecks.isNull(mRemoteTransfer)) {
                mRemoteTransfer.notifyResult(-1, fq.inquirer + " is not regist process.");
            }
            return;
        }

        RemoteTransfer targetDispatcher = getDispatcher(fq.target);
        if (NullChecks.isNull(targetDispatcher)) {
            PolarisLogger.InfoLogger.logDebug("[queryRemoteTransfer] 查询进程 ："
                    + fq.target
                    + " 死亡 ｜ 未启动 ｜ 启动中");
            handleRemoteQueryBinder(fq, mRemoteTransfer);
        } else {
            if (!NullChecks.isNull(mRemoteTransfer)) {
                PolarisLogger.InfoLogger.logDebug(String.format("[queryRemoteTransfer] query %s binder success", fq.target));
                mRemoteTransfer.register(fq.target, targetDispatcher.asBinder());
            }
        }
    }
}
