package unnamed;

import static org.junit.Assert.assertEquals;

import com.zalvotec.protocol.mqtt.bean.MqttRevMessage;

import org.junit.Test;

public class MqttRevMessageTest {

    /** A message without body prints an empty body instead of throwing. */
    @Test
    public void toStringWithoutBody() {
        MqttRevMessage message = new MqttRevMessage();
        message.cmd = "barrage";
        assertEquals("cd:null,time:0,cmd:barrage,desc:null,body:", message.toString());
    }
}
