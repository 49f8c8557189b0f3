/*
 * Keeps a static application context and registers SessionCallbacks into GatewayClient's shared
 * route table. init stores the context first and then runs BridgeLoader's task registration,
 * rethrowing any failure as a RuntimeException.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public class MediatorBridge
{
    /**
     * Overwritten on every init call.
     */
    public static Context context;
    
    public static void autoRegister(final SessionCallback sessionCallback) {
        Log.d("panTest", "bridgeAutoRegister className = " + sessionCallback);
        register(sessionCallback);
    }
    
    public static synchronized boolean init(final Context mContext) {
        MediatorBridge.context = mContext;
        try {
            registerAll();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // Only the message text is kept; the caught exception is not attached as the cause.
            throw new RuntimeException("MediatorBridge init exception,  message is " + ex.getMessage());
        }
        return true;
    }
    
    public static void registerAll() {
        BridgeLoader.registerTasks();
    }
    
    /**
     * A null callback is ignored; others register into the gateway client's route table.
     */
    public static void register(final SessionCallback sessionCallback) {
        if (sessionCallback != null) {
            sessionCallback.registerRoutes(GatewayClient.routes);
        }
    }
}
