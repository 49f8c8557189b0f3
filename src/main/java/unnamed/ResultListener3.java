package unnamed;

public interface ResultListener3 {
    void onEvent(Message2 msg);

    void onResult(int viewId, String message);
}
