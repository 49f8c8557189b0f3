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

    // What the wish gift panel tells its room module: close the panel, and the fans hint was
    // confirmed (the user joins the club).
    void removeWishGiftFragment();

    void refreshClubModule();
}
