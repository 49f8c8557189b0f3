package unnamed;

/**
 * 处理pause & resume
 */
public interface PauseResumeListener {
    /**
     * 暂停时处理
     */
    void onPause();

    /**
     * 恢复前台时处理
     */
    void onResume();
}
