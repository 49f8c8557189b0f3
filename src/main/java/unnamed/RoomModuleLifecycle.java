package unnamed;

/**
 * 模块生命周期监听接口
 */

public interface RoomModuleLifecycle {
    /**
     * Neither method takes arguments, returns a value or declares checked exceptions.
     */
    void onResume();

    void onPause();
}
