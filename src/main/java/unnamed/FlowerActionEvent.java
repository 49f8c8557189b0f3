/*
 * Event that carries one FlowerAction, set at construction and readable through the public field
 * or its getter.
 */
package unnamed;

import com.zalvotec.who.friend.bean.FlowerAction;

public class FlowerActionEvent extends BaseEvent {
    public FlowerAction flowerAction;

    public FlowerActionEvent(FlowerAction flowerAction) {
        this.flowerAction = flowerAction;
    }

    public FlowerAction getFlowerAction() {
        return flowerAction;
    }

}
