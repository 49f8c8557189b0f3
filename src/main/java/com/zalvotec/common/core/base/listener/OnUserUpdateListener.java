package com.zalvotec.common.core.base.listener;

/**
 * Parameterless single-method callback that can be implemented as a lambda or method reference.
 */
public interface OnUserUpdateListener {

    void onUserUpdate();

}
