package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMDialogFragment;
import com.zalvotec.common.core.base.vm.repository.SimpleHttpDataCallback;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.ChatDialogParams;
import com.zalvotec.common.psm.common.bean.ReportDataBean;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.who.TestHost;
import com.zalvotec.business.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ChatApi;
import unnamed.IpcMessageListener;
import unnamed.NativeBridge2;
import unnamed.WBMessageDispatcher;

/**
 * Private chat (job 23): the chat page with user 20002 opens with its bindings; a typed text, sent, goes to the IM core
 * (the app's send path: ChatMsgMgr -> ImManager -> the core's send_msg_with_sid). The row itself comes from the core's
 * echo, which its stand-in does not give, so the list is not checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChatActivityTest {
    @Test
    public void aTypedTextIsSentToThePeer() throws Exception {
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
        TestHost.signIn();
        // FriendProvider (/friend/provider) is not built yet: its chat api, the one line the page uses, stands in for it.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/friend/provider", RouteMeta.build(RouteType.PROVIDER,
                ChatApiProvider.class, "/friend/provider", "friend", null, -1, Integer.MIN_VALUE)));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TestHost.waitUntil(() -> page.findViewById(R.id.edit_chat) != null);
        EditText input = page.findViewById(R.id.edit_chat);
        assertNotNull("the input panel", input);
        input.setText("hello Alice");
        NativeBridge2.pendingRequests.clear();
        page.findViewById(R.id.send).performClick();
        TestHost.waitUntil(() -> sentToCore());

        assertTrue("the text went to the IM core", sentToCore());
        assertEquals("the input is emptied once sent", "", input.getText().toString());
        server.shutdown();
    }

    private static boolean sentToCore() {
        for (NativeBridge2.PendingRequest r : NativeBridge2.pendingRequests.values()) {
            if ("send_msg_with_sid".equals(r.action)) {
                return true;
            }
        }
        return false;
    }

    /** Stand-in for the unbuilt FriendProvider: its chat api is FriendProvider's; the rest is unused by this page. */
    public static final class ChatApiProvider implements IFriendProvider {
        @Override
        public ChatApi getFriendInfoCache() {
            return WBMessageDispatcher.getInstance().getChatApi();
        }

        @Override
        public void init(Context context) {
        }

        @Override
        public IpcMessageListener getFriendRepository() {
            return null;
        }

        @Override
        public void loadMessageHistory(String userCode, SimpleHttpDataCallback<List<MsgItem>> callback) {
        }

        @Override
        public ReportDataBean getReportData() {
            return null;
        }

        @Override
        public BaseMVVMDialogFragment<?> createChatDialog(ChatDialogParams chatDialogParams) {
            return null;
        }

        @Override
        public void removeFriend(String friendId) {
        }

        @Override
        public void refreshFriends() {
        }

        @Override
        public void updateFriendState(String userId, int state) {
        }

        @Override
        public void clearFriendCache() {
        }

        @Override
        public boolean isFriendOnline() {
            return false;
        }
    }
}
