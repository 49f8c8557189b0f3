package unnamed;

public interface PayCallback {
    void onStart();

    void onStop();
}
