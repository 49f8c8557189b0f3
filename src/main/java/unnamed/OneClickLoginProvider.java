/*
 * Base for one-click login SDKs that adds a readable and settable state, a readiness check and two
 * public listener fields, with createDefault choosing the ShanYan implementation.
 */
package unnamed;

public abstract class OneClickLoginProvider implements OneClickLoginSdk {
    public LoginSdkInitCallback listener;
    public ShareActionListener callback = null;

    public abstract ShareInfoBase getState();

    public abstract boolean isReady();

    public abstract void setState(ShareInfoBase shareInfoBase);

    public static OneClickLoginProvider createDefault() {
        // Every call returns a fresh ShanYanLoginProvider and never a shared one.
        OneClickLoginProvider defaultProvider;
        defaultProvider = new ShanYanLoginProvider();
        return defaultProvider;
    }
}
