package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.storage.db.service.RMessageService;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.who.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A chat list's history comes from the local store through MessageListViewModel's scene loader: a temporary group
 * (chat type 4, TempGroupChatActivity's list) asks the store for its own type, a group for type 2 (the loader asked
 * for type 2 only, so a temp group showed no history).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TempGroupHistoryLoaderTest {
    @Test
    public void eachSceneAsksTheStoreForItsChatType() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        TestHost.signIn();
        // the native store's last hop, recording what it is asked for (the IM core is native)
        Field store = RMessageService.class.getDeclaredField("messageService");
        store.setAccessible(true);
        Object realStore = store.get(RMessageService.getInstance());
        store.set(RMessageService.getInstance(), new IMMessageLoader() {
            @Override
            public void loadMessages(long sessionId, ChatType chatType, int limit, long before, long after, Integer[] formats,
                                     MessageBatchListener callback) {
                asked.add(sessionId + ":" + chatType.getType());
            }
        });

        try {
            GroupChatLoader tempGroup = new GroupChatLoader(new MutableLiveData<>());
            tempGroup.setChatType(4);
            tempGroup.load("30003", true);
            new GroupChatLoader(new MutableLiveData<>()).load("40004", true);
        } finally {
            store.set(RMessageService.getInstance(), realStore);
        }

        assertEquals("[30003:4, 40004:2]", asked.toString());
        server.shutdown();
    }
}
