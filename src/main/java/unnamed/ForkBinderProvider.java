package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.zalvotec.polaris.event.IPCEvent;
import com.zalvotec.polaris.event.QueryProcEvent;
import com.zalvotec.polaris.procinfo.ProcRecord;

import java.util.Map;

/**
 * 分发进程（DispatcherService）的 binder：其他进程经它查询进程、发送事件、注册自己的 RemoteTransfer，
 * 工作都交给 ProcessDispatcher。fork 出的进程从启动参数 "fork_binder" 拿到同一个对象。
 */
public class ForkBinderProvider extends EventSender.Stub {

    private static final ForkBinderProvider INSTANCE = new ForkBinderProvider();

    public static ForkBinderProvider getInstance() {
        return INSTANCE;
    }

    public static ForkBinderProvider get() {
        return INSTANCE;
    }

    @Override
    public void queryProc(QueryProcEvent queryProcEvent, IRemoteTransferQueryCall call) throws RemoteException {
        ProcessDispatcher.getInstance().queryRemoteTransfer(queryProcEvent, call);
    }

    @Override
    public void dispatchEvent(IPCEvent event) throws RemoteException {
        ProcessDispatcher.getInstance().dispatchEvent(event);
    }

    /**
     * A process registers its RemoteTransfer under its process name.
     */
    @Override
    public void registerService(String processName, IBinder transfer) throws RemoteException {
        ProcessDispatcher.getInstance().registerProcessTransfer(processName, transfer);
    }

    /**
     * The main process hands over the process table and its own transfer (ConnectionManager.reportProcessRecords).
     */
    @SuppressWarnings("unchecked")
    @Override
    public void registerCallback(Map cbMap, String procName, IBinder mainTransfer) throws RemoteException {
        ProcessDispatcher.getInstance().activateDispatcher((Map<String, ProcRecord>) cbMap, procName, mainTransfer);
    }

    /**
     * Answers with the record of the asking process (null when it is not in the table).
     */
    @Override
    public void setListener(String procName, FetchProcRecordCall fetchCallback) throws RemoteException {
        if (fetchCallback != null) {
            fetchCallback.onProcRecord(ProcessDispatcher.getManager().getProc(procName));
        }
    }
}
