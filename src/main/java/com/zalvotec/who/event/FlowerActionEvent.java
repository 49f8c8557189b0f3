/*
 * Wraps a FlowerAction object, stored as given and exposed only through a getter.
 */
package com.zalvotec.who.event;

import com.beldavia.bean.FlowerAction;

public class FlowerActionEvent {

    private FlowerAction flowerAction;

    public FlowerActionEvent(FlowerAction flowerAction) {
        this.flowerAction = flowerAction;
    }
    public FlowerAction getFlowerAction() {
        return flowerAction;
    }

}
