package com.zalvotec.common.core.base.manager;

/**
 * Notified when the app returns from the background.
 */
public interface HomeGameLifeCycle {
    /**
     * 从后台切回时回调
     *
     * @param flag
     * @param isResumed
     */
    public void onResumeByBack(int flag, boolean isResumed);
}
