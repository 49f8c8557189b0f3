/*
 * Lazily created process-wide singleton that looks up a ComponentHandler by component name in
 * ComponentRegistry and passes the call to it, returning null when no handler is registered.
 */
package unnamed;

import android.content.Intent;

public class ComponentRouter {

    public static volatile ComponentRouter instance;

    public static ComponentRouter getInstance(){
        // Double-checked locking: the volatile field makes the instance built inside the lock
        // visible to threads that skip the lock.
        if(instance == null){
            synchronized (ComponentRouter.class){
                if(instance == null){
                    instance = new ComponentRouter();
                }
            }
        }

        return instance;
    }

    public synchronized ComponentResult invoke(String component,String methodName, Intent intent){
        ComponentHandler handler = ComponentRegistry.getHandler(component);
        if(handler == null){
            return null;
        }
        return handler.handle(component,methodName,intent);

    }

    public synchronized ComponentResult invokeWithCallback(String component,String method,Intent intent,ComponentCallback callback){
        ComponentHandler handler = ComponentRegistry.getHandler(component);
        if(handler == null)return null;

        return handler.handleIntent(component,method,intent,callback);
    }
}
