package unnamed;

/**
 * A consent prompt as its listeners see it: they are handed the prompt and close it with dismiss.
 */
public class PermissionDeniedEvent {

    public interface AgreeListener {
        void onAgree(PermissionDeniedEvent si);
    }

    public interface DisagreeListener {
        void onDisagree(PermissionDeniedEvent si);
    }

    public void dismiss() {
    }

    public boolean isShowing() {
        return false;
    }
}
