/*
 * Queues a type 1014 push event whose url has no scheme on the shared push client. The test passes
 * when enqueue returns without throwing.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;

import com.zalvotec.core.internalpush.InnerPushClient;
import com.zalvotec.core.internalpush.bean.PushSnackEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InnerPushClientTest {
    @Test
    public void aType1014PushWithASchemelessUrlIsDroppedWithoutACrash() {
        InnerPushClient client = InnerPushClient.obtain(RuntimeEnvironment.getApplication());
        assertNotNull(client);
        PushSnackEvent event = new PushSnackEvent();
        event.type = "1014";
        // A relative path with a query and no scheme part.
        event.url = "chat/room?id=7";
        client.enqueue(event);
    }
}
