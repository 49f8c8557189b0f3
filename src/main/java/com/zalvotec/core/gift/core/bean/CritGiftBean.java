/*
 * Carries a crit progress value and a crit trigger flag, with isShowCritGiftView deciding from the
 * flag whether the crit view should show.
 */
package com.zalvotec.core.gift.core.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CritGiftBean implements Serializable {
    private int critProgress;
    private int critTriggered;

    public int getCritProgress() {
        return critProgress;
    }

    public int getCritTriggered() {
        return critTriggered;
    }

    public void setCritProgress(int critProgress) {
        this.critProgress = critProgress;
    }

    public void setCritTriggered(int critTriggered) {
        this.critTriggered = critTriggered;
    }

    /**
     * True only when critTriggered is exactly 1; the default 0, or any other value, gives false.
     */
    public boolean isShowCritGiftView() {
        return critTriggered == 1;
    }
}
