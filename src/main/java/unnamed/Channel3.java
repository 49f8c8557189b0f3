package unnamed;

public abstract class Channel3 implements OneClickLoginSdk {
    public ResultCallback5 listener;
    public ShareActionListener callback = null;

    public abstract ShareInfoBase getState();

    public abstract boolean isReady();

    public abstract void setState(ShareInfoBase shareInfoBase);

    public static Channel3 createDefault() {
        // Every call returns a fresh ShanYanLoginProvider and never a shared one.
        Channel3 defaultProvider;
        defaultProvider = new ShanYanLoginProvider();
        return defaultProvider;
    }
}
