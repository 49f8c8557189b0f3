/*
 * A singleton facade over HonorPushInternalClient.INSTANCE. Each operation builds a task bound to
 * that client and queues it on the client dispatcher's executor, wrapped in a DispatchTask with
 * the caller's callback. Calls therefore return at once and results arrive through the callback.
 * init differs: it stores a configuration under the client's lock and may queue a token task that
 * has no callback.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class StorageManager {

    /**
     * Eagerly created singleton; every method delegates to HonorPushInternalClient.INSTANCE.
     */
    public static final StorageManager INSTANCE = new StorageManager();

    public static StorageManager getInstance(){
        return INSTANCE;
    }

    /**
     * The answer comes straight from the client's isPushAvailable check for this context.
     */
    public boolean isInitialized(Context context) {
        return HonorPushInternalClient.INSTANCE.isPushAvailable(context);
    }

    public void init(Context context, boolean debug){
        HonorPushInternalClient client = HonorPushInternalClient.INSTANCE;
        PushConfig config = new PushConfig();
        // The application context is stored so the kept config does not hold a shorter-lived
        // context such as an Activity.
        config.context = context.getApplicationContext();
        PushConfig.setDebug(config, debug);
        boolean shouldFetch;
        // Locking on the client stops two concurrent init calls from both installing a config.
        synchronized (client) {
            // only the first configuration is kept
            if (client.config == null) {
                client.config = config;
                // The task is queued only when this call installed the config and its debug flag,
                // as set above, is on.
                shouldFetch = config.debug;
            } else {
                shouldFetch = false;
            }
        }
        if (shouldFetch) {
            TaskDispatcher dispatcher = client.dispatcher;
            // The token task here is given true, whereas getInfo passes false.
            TokenTask task = new TokenTask(client, true);
            dispatcher.executor.execute(new DispatchTask(dispatcher, task, null));
        }
    }

    public void reset(HonorPushResultCallback<Void> callback){
        HonorPushInternalClient client = HonorPushInternalClient.INSTANCE;
        TaskDispatcher dispatcher = client.dispatcher;
        ResetTask task = new ResetTask(client);
        dispatcher.executor.execute(new DispatchTask(dispatcher, task, callback));
    }

    public void release(HonorPushResultCallback<Void> callback){
        HonorPushInternalClient client = HonorPushInternalClient.INSTANCE;
        TaskDispatcher dispatcher = client.dispatcher;
        ReleaseTask task = new ReleaseTask(client);
        dispatcher.executor.execute(new DispatchTask(dispatcher, task, callback));
    }

    public void checkState(HonorPushResultCallback<Boolean> callback) {
        HonorPushInternalClient client = HonorPushInternalClient.INSTANCE;
        TaskDispatcher dispatcher = client.dispatcher;
        StateTask task = new StateTask(client);
        dispatcher.executor.execute(new DispatchTask(dispatcher, task, callback));
    }

    public void cleanUp(HonorPushResultCallback<Void> callback) {
        HonorPushInternalClient client = HonorPushInternalClient.INSTANCE;
        TaskDispatcher dispatcher = client.dispatcher;
        CleanUpTask task = new CleanUpTask(client);
        dispatcher.executor.execute(new DispatchTask(dispatcher, task, callback));
    }

    public void getInfo(HonorPushResultCallback<String> callback) {
        HonorPushInternalClient client = HonorPushInternalClient.INSTANCE;
        TaskDispatcher dispatcher = client.dispatcher;
        // The callback receives this task's String result.
        TokenTask task = new TokenTask(client, false);
        dispatcher.executor.execute(new DispatchTask(dispatcher, task, callback));
    }

    public void listEntries(HonorPushResultCallback<List<PushStatusInfo>> callback) {
        HonorPushInternalClient client = HonorPushInternalClient.INSTANCE;
        TaskDispatcher dispatcher = client.dispatcher;
        EntriesTask task = new EntriesTask(client);
        dispatcher.executor.execute(new DispatchTask(dispatcher, task, callback));
    }
}
