/*
 * create returns provider.get(); the Lazy's create method builds an IpcMessageReceiver as the
 * RemoteTransfer.
 */
package unnamed;

public class ProviderFactory {

    public static final Lazy<RemoteTransfer> provider = new Lazy<RemoteTransfer>() {
        @Override
        public RemoteTransfer create() {
            return new IpcMessageReceiver();
        }
    };

    public static RemoteTransfer create() {
        return provider.get();
    }
}
