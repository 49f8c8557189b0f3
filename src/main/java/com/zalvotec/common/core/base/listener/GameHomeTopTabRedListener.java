package com.zalvotec.common.core.base.listener;

import com.zalvotec.common.psm.common.bean.TopTabRedBean;

/**
 * Single-method callback that receives a TopTabRedBean and can be implemented as a lambda.
 */
public interface GameHomeTopTabRedListener {

    void topTabRedDotListener(TopTabRedBean tabRedBean);

}
