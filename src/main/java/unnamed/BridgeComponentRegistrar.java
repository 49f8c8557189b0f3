/*
 * Registers eight bridge components with ComponentRegistry, in a fixed order, on each call to
 * registerModules. Anything that looks these components up must run after this call.
 */
package unnamed;

import com.zalvotec.common.component.RemoteFunctionComponent;

public class BridgeComponentRegistrar {

    public static void registerModules() {
        ComponentRegistry.register(new DialogComponent());
        ComponentRegistry.register(new CommonBridgeComponent());
        ComponentRegistry.register(new GameLauncherComponent());
        ComponentRegistry.register(new BridgeCommandHandler());
        ComponentRegistry.register(new RemoteFunctionComponent());
        ComponentRegistry.register(new PayStatusComponent());
        ComponentRegistry.register(new SpComponent());
        ComponentRegistry.register(new DefaultComponent());
    }

}
