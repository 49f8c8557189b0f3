package unnamed;

/**
 * 操作回调
 */

public interface ActionCallback {
    //成功
    void onSuccess();

    //失败
    void onFailure();
}
