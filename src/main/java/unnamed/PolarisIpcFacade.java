/*
 * Static facade over an inter-process messaging layer. Most methods forward straight to
 * dispatcher, registry, event-bus, field-sync and service-resolution helpers, and the facade keeps
 * no state of its own. Messages are marked for native or rust handling before they are sent to one
 * process, sent with a callback or broadcast to related processes. Blocking sends return a Result.
 * Other methods register listeners and receivers, mirror singleton and static fields to a named
 * process, and look up services that other processes expose.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalvotec.polaris.event.IPCEvent;
import com.zalvotec.polaris.event.IPCMessage;
import com.zalvotec.polaris.internal.PolarisException;
import com.zalvotec.polaris.procinfo.ProcRecord;
import com.zalvotec.polaris.transfer.Result;

import java.util.ArrayList;
import java.util.List;

public class PolarisIpcFacade {

    /**
     * Carries the enabled flag and list of names that initialize hands to IpcContextHolder.init.
     */
    public static class ProcessConfig {
        public boolean mEnabled;
        public List<String> mProcessNames;

        public ProcessConfig(boolean enabled, List<String> processNames) {
            this.mEnabled = enabled;
            // The list is stored by reference, not copied.
            this.mProcessNames = processNames;
        }

        public boolean isEnabled() {
            return mEnabled;
        }

        public List<String> getProcessNames() {
            return mProcessNames;
        }

        public static class Builder {

            public boolean mEnabled;
            public List<String> mProcessNames;

            public Builder() {
                // build passes this same list on, so adding names after build also changes the
                // built config.
                mProcessNames = new ArrayList<>();
            }

            public Builder setEnabled(boolean enabled) {
                this.mEnabled = enabled;
                return this;
            }

            public Builder addProcessName(String processName) {
                this.mProcessNames.add(processName);
                return this;
            }

            /**
             * Class names of the listeners told about each process's start; kept in the same list.
             */
            public Builder addProcessListener(String listenerClassName) {
                return addProcessName(listenerClassName);
            }

            /**
             * Writes the same flag as setEnabled, so whichever call comes last wins.
             */
            public Builder setDebug(boolean debug) {
                return setEnabled(debug);
            }

            public ProcessConfig build() {
                return new ProcessConfig(mEnabled, mProcessNames);
            }

        }
    }

    /**
     * Must be called before the other methods, since they depend on the state set up by
     * IpcContextHolder.
     */
    public static void initialize(Context context, ProcessConfig config) {
        IpcContextHolder.init(context, config);
    }

    public static boolean isServerProcess() {
        return ConnectionManager.getInstance().isMainProcess();
    }

    public static boolean isClientProcess() {
        // Any process other than the main one counts as a client.
        return !ConnectionManager.getInstance().isMainProcess();
    }

    public static boolean isProcessAlive(String processName) {
        return IpcDispatcher.isProcConnected(processName);
    }

    /**
     * True when the name matches this process's record. Otherwise the method falls back to the
     * connection check, so a connected other process also yields true.
     */
    public static boolean isCurrentProcess(String processName) {
        ProcRecord procInfo = ProcessRegistry.getInstance().getCurrentProc();
        // With no current record, only the connection check decides.
        if (!NullChecks.isNull(procInfo)) {
            if (TextUtils.equals(processName, procInfo.procName)) {
                return true;
            }
        }

        return IpcDispatcher.isProcConnected(processName);
    }

    public static boolean dispatchEvent(IPCEvent event) {
        return EventBus.getInstance().dispatch(event);
    }

    public static void registerHandler(String processName, ConnectionListener connectionListener) {
        IpcDispatcher.connectProcess(processName, connectionListener);
    }

    public static void nativeSend(@NonNull String destProcessName, @NonNull IPCMessage message) {
        // The message is marked for native handling before it is handed to the dispatcher for the
        // single target process.
        message.nativeHandle();
        IpcDispatcher.sendMessage(destProcessName, message);
    }

    public static void rustSend(@NonNull String destProcessName, @NonNull IPCMessage message) {
        message.rustHandle();
        IpcDispatcher.sendMessage(destProcessName, message);
    }


    /**
     * Broadcast from the rust side: marked for rust handling, then sent to every related process.
     */
    public static void handleRust(@NonNull IPCMessage message) {
        message.rustHandle();
        IpcDispatcher.broadcastToRelated(message);
    }

    public static void nativeSendWithCallback(@NonNull String destProcessName, @NonNull IPCMessage message, @NonNull PolarisIpcCallback listener) {
        message.nativeHandle();
        IpcDispatcher.sendMessageWithCallback(destProcessName, message, listener);
    }

    public static void rustSendWithCallback(@NonNull String destProcessName, @NonNull IPCMessage message, @NonNull PolarisIpcCallback listener) {
        message.rustHandle();
        IpcDispatcher.sendMessageWithCallback(destProcessName, message, listener);
    }

    /**
     * Unlike nativeSend, the reply is broadcast to every related process rather than sent to one
     * target.
     */
    public static void nativeReply(@NonNull IPCMessage message) {
        message.nativeHandle();
        IpcDispatcher.broadcastToRelated(message);
    }

    public static void rustReply(@NonNull IPCMessage message) {
        message.rustHandle();
        IpcDispatcher.broadcastToRelated(message);
    }

    /**
     * Blocks until the dispatcher returns a Result. No native or rust mark is set first, and
     * sendMessage does the same.
     */
    public static Result sendRequest(@NonNull String destProcessName, @NonNull IPCMessage message) {
        return IpcDispatcher.blockSend(destProcessName, message);
    }

    public static Result sendMessage(@NonNull String destProcessName, @NonNull IPCMessage message) {
        return IpcDispatcher.blockSend(destProcessName, message);
    }

    public static void addEventCallback(String processName, IpcEventListener listener) {
        EventBus.getInstance().addEventCallback(processName, listener);
    }

    public static void addListener(IpcEventListener listener) {
        EventBus.getInstance().addListener(listener);
    }

    public static void removeListener(IpcEventListener listener) {
        EventBus.getInstance().removeListener(listener);
    }


    public static void registerReceiver(String processIdentifier, IpcMessageListener receiver) {
        IpcReceiverRegistry.getInstance().registerReceiver(processIdentifier, receiver);
    }

    public static void postToProcess(String processIdentifier, IpcMessageListener listener) {
        IpcDispatcher.registerListener(processIdentifier, listener);
    }

    /**
     * Registers the listener once for each related process name. For example, related names
     * {"a","b"} give two registrations and return true. The method returns false when there is no
     * current record or no related names.
     */
    public static boolean postToRelatedProcesses(IpcMessageListener listener) {
        ProcRecord record = ProcessRegistry.getInstance().getCurrentProc();
        if (record == null) {
            return false;
        }

        String[] processes = record.relateProcNames;
        if (processes == null || processes.length == 0) {
            return false;
        }

        for (String proc : processes) {
            IpcDispatcher.registerListener(proc, listener);
        }

        return true;
    }

    public static boolean isPolarisReady() {
        return ConnectionManager.getInstance().isDispatcherAvailable();
    }

    public static boolean isFullyReady() {
        // Requires the dispatcher to be available and this process not to be the main one.
        return isPolarisReady() && isClientProcess();
    }

    public static void syncSingletonObject(String processIdentifier, Object instance) {
        // Logs the instance's simple class name, or "null", before its fields are pushed to the
        // target process.
        PolarisLogger.InfoLogger.logDebug("[syncSingletonObject] destProcess = " + processIdentifier + "单例 : " + (instance == null ? "null" : instance.getClass().getSimpleName()));
        IpcSyncUtil.putObjectFields(processIdentifier, instance);
    }

    public static void syncStaticValue(String processIdentifier, Class singletonType, String fieldName) {
        PolarisLogger.InfoLogger.logDebug("[syncStaticValue] destProcess = " + processIdentifier + "单例 : " + (singletonType == null ? "null" : singletonType.getSimpleName()) + " ,name = " + fieldName);
        IpcSyncUtil.putStaticField(processIdentifier, singletonType, fieldName);
    }

    public static void syncSingletonField(String processIdentifier, Object singletonInstance, String fieldName) {
        PolarisLogger.InfoLogger.logDebug("[syncValueInSingletonObject] destProcess = " + processIdentifier + "单例 : " + (singletonInstance == null ? "null" : singletonInstance.getClass().getSimpleName()) + " ,name = " + fieldName);
        IpcSyncUtil.putField(processIdentifier, singletonInstance, fieldName);
    }

    /**
     * Only unregisters the receiver registered for that identifier.
     */
    public static void stopService(String processIdentifier) {
        IpcReceiverRegistry.getInstance().unregisterReceiver(processIdentifier);
    }


    public static void reportError(String processIdentifier) {
        PolarisLogger.ErrorLogger.logError(processIdentifier);
    }

    public static void unregisterService(Class<?> serviceType) {
        TypeResolver.getInstance().unregister(serviceType);
    }

    public static void flushCache() {
        // Clears by disconnecting the process connector.
        ProcessConnector.getInstance().disconnect();
    }

    public static <T> T getService(String destProcess, Class<T> serviceType) throws PolarisException {
        return TypeResolver.getInstance().getService(destProcess, serviceType);
    }

    public static <T> T getDefaultService(String destProcess, Class<T> serviceType) throws PolarisException {
        // A null name asks the resolver for the unnamed service. The args variants pass the extra
        // arguments through as varargs.
        return TypeResolver.getInstance().getNamedService(destProcess, serviceType, null);
    }

    public static <T> T getServiceWithArgs(String destProcess, Class<T> serviceType, Object... args) throws PolarisException {
        return TypeResolver.getInstance().getNamedService(destProcess, serviceType, null, args);
    }

    public static <T> T getNamedService(String destProcess, Class<T> serviceType, String name) throws PolarisException {
        return TypeResolver.getInstance().getNamedService(destProcess, serviceType, name);
    }

    public static <T> T getNamedServiceWithArgs(String destProcess, Class<T> serviceType, String name, Object... args) throws PolarisException {
        return TypeResolver.getInstance().getNamedService(destProcess, serviceType, name, args);
    }

}
