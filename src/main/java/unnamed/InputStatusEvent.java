package unnamed;

import com.zalvotec.core.mqtt.protocol.bean.InputStatusBean;

/**
 * The chat partner's input status (typing or not) arrived.
 */
public class InputStatusEvent {
    public InputStatusBean bean;

    public InputStatusEvent(InputStatusBean bean) {
        this.bean = bean;
    }
}
