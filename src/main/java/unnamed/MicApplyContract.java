package unnamed;

/**
 * What the mic-apply module answers the page: the apply for the mic went through.
 */
public interface MicApplyContract {
    interface Callback {
        void onSuccess();
    }
}
