package com.zalvotec.common.core.base.listener;

import com.zalvotec.common.psm.common.bean.HomeIconBean;

/**
 * Single-method callback that receives a HomeIconBean and can be implemented as a lambda.
 */
public interface GameHomeIconListener {
    void iconListener(HomeIconBean homeIconBean);
}
