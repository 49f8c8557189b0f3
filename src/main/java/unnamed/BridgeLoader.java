/*
 * Registers six route and bridge registrars with MediatorBridge, one after another in a fixed
 * order.
 */
package unnamed;

public class BridgeLoader {


    public static void registerTasks() {
        // Each registration has its own catch on Throwable, so when one registrar fails its stack
        // trace is printed and the ones after it are still registered.
        try {
            MediatorBridge.autoRegister(new OpRouteRegistrar());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            MediatorBridge.autoRegister(new OpenPlatformRouteRegistry());
        } catch (Throwable e) {
            e.printStackTrace();
        }


        try {
            MediatorBridge.autoRegister(new SocketBridgeRegistrar());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            MediatorBridge.autoRegister(new ImBridgeRegistrar());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            MediatorBridge.autoRegister(new BridgeRouteRegistry());
        } catch (Throwable e) {
            e.printStackTrace();
        }


        try {
            MediatorBridge.autoRegister(new CoreBridgeRouteRegistry());
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
