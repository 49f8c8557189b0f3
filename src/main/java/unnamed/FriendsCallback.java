package unnamed;

public final class FriendsCallback extends ResultSubscriber<String> {
    public final Object callback;
    public final String cmd;

    public FriendsCallback(
            Object callback,
            String cmd) {
        super();
        this.callback = callback;
        this.cmd = cmd;
    }

    @Override
    public void onError(Throwable e) {
        // On error the same cmd is answered with a null result. Callbacks that are not
        // ResultCallback9 get nothing.
        if (callback instanceof ResultCallback9) {
            ((ResultCallback9) callback).onResult(cmd, null);
        }
    }

    @Override
    public void onNext(String s) {
        if (callback instanceof ResultCallback9) {
            ((ResultCallback9) callback).onResult(cmd, s);
        }
    }
}
