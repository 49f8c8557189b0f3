/*
 * Wraps a list of ExpressionBean under the name teases so the list can be serialized as one
 * object; the list itself must also be serializable at runtime.
 */
package com.zalvotec.who.nativegame.bean;

import com.zalvotec.common.psm.game.bean.ExpressionBean;

import java.io.Serializable;
import java.util.List;

public class ExpreessionBeanWrapper implements Serializable {

    private List<ExpressionBean> teases;

    public List<ExpressionBean> getTeases() {
        return teases;
    }

    public void setTeases(List<ExpressionBean> teases) {
        this.teases = teases;
    }
}
