package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.business.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Chat message menu: a long press on a sent text row in the private chat opens the message popup
 * (MessagePopupWindow) with its copy entry; its delete entry takes the message off the list. On a row under the title
 * bar the menu drops below it, and its entries still act.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChatMessageMenuTest {
    @Test
    public void aLongPressOnAMessageShowsItsMenu() throws Exception {
        MockWebServer server = serve();
        ChatActivity page = openChat();
        assertNotNull("a text message offers copy", find(openMenu(page, "copy me"), "复制"));
        server.shutdown();
    }

    @Test
    public void deleteInTheMenuTakesTheMessageOffTheList() throws Exception {
        MockWebServer server = serve();
        ChatActivity page = openChat();
        ((EditText) page.findViewById(R.id.edit_chat)).setText("kept");
        TestViews.tap(page.findViewById(R.id.send));
        View entry = find(openMenu(page, "delete me"), "删除");
        assertNotNull("a sent message offers delete", entry);
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        TestViews.tap(entry);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the deleted message leaves the chat", TestViews.find(page.getWindow().getDecorView(), "delete me"));
        ChatActivity again = openChat();
        TestHost.waitUntil(() -> TestViews.find(again.getWindow().getDecorView(), "kept") != null);
        assertNull("the deleted message stays deleted", TestViews.find(again.getWindow().getDecorView(), "delete me"));
        server.shutdown();
    }

    @Test
    public void theMenuOfARowUnderTheTitleBarHasEntriesThatAct() throws Exception {
        MockWebServer server = serve();
        ChatActivity page = openChat();
        // a long message: pressed, its bubble is scrolled to the list's top, right under the title bar
        String text = "top row" + "\nand more".repeat(16);
        View entry = find(openMenu(page, text), "删除");
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        TestViews.tap(entry);
        assertNull("the top row's delete takes it off the list", TestViews.find(page.getWindow().getDecorView(), text));
        server.shutdown();
    }

    static MockWebServer serve() throws Exception {
        return TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":null}");
            }
        });
    }

    static ChatActivity openChat() throws Exception {
        TestHost.signIn();
        Friend alice = new Friend();
        alice.setUid("20002");
        alice.setUsername("Alice");
        alice.setRelation(1);
        FriendService.getInstance().saveFriend(alice);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TestHost.waitUntil(() -> page.findViewById(R.id.edit_chat) != null);
        return page;
    }

    /** Sends text, long-presses its row and returns the laid-out content of the menu that opens. */
    private static View openMenu(ChatActivity page, String text) throws Exception {
        EditText input = page.findViewById(R.id.edit_chat);
        input.setText(text);
        TestViews.tap(page.findViewById(R.id.send));
        TestHost.waitUntil(() -> TestViews.find(page.getWindow().getDecorView(), text) != null);

        View row = TestViews.find(page.getWindow().getDecorView(), text);
        while (row != null && !row.isLongClickable()) {
            row = (View) row.getParent();
        }
        assertNotNull("the message row takes a long press", row);
        TestViews.longPress(row);

        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the long press opens the message menu", menu);
        assertTrue("the menu shows", menu.isShowing());
        View content = menu.getContentView();
        return content;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
