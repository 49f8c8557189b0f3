package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.observer.MessageObserver;
import com.zalvotec.common.core.storage.db.service.MessageService;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * TempGroupChatActivity's call-ended tip is a local tip of the temp group's own list (chat type 4, the list observes
 * its group id with that type): a grey weak-hint line, not a private message to the group id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TempGroupLocalTipTest {
    @Test
    public void callEndedTipReachesTheTempGroupList() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        List<MsgItem> shown = new CopyOnWriteArrayList<>();
        MessageObserver list = new MessageObserver() {
            @Override
            public void notifyNewMessage(MsgItem msg) {
                shown.add(msg);
            }

            @Override
            public void notifyUpdateMessage(MsgItem msg) {
            }
        };
        // what MessageListFragment.newTempGroupInstance's list registers
        MessageService.getInstance().registerObserver("50005", 4, list);

        MatchStateHelper.showLocalTip("通话已结束", "50005", 4);
        TestHost.waitUntil(() -> !shown.isEmpty());
        MessageService.getInstance().removeObserver("50005", 4, list);

        assertEquals(1, shown.size());
        assertEquals(7, shown.get(0).getFormat());
        assertEquals(4, shown.get(0).getChatType());
        assertTrue(shown.get(0).getBody(), shown.get(0).getBody().contains("通话已结束"));
        server.shutdown();
    }
}
