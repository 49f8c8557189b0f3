package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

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
 * (MessagePopupWindow), one row of entries; its copy entry copies the text, its delete entry takes the message off the
 * list. On a row under the title bar the menu drops below it, and its entries still act.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChatMessageMenuTest {
    @Test
    public void aLongPressOnAMessageShowsItsMenu() throws Exception {
        MockWebServer server = serve();
        ChatActivity page = openChat();
        View menu = openMenu(page, "copy me");
        View copy = entry(menu, "复制"), delete = entry(menu, "删除");
        assertTrue("the menu is one row of entries", menu.getHeight() < 100 * page.getResources().getDisplayMetrics().density
                && copy.getTop() == delete.getTop() && copy.getRight() <= delete.getLeft());
        TestViews.tap(copy);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copy puts the message on the clipboard", "copy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        server.shutdown();
    }

    @Test
    public void deleteInTheMenuTakesTheMessageOffTheList() throws Exception {
        MockWebServer server = serve();
        ChatActivity page = openChat();
        send(page, "kept");
        TestViews.tap(entry(openMenu(page, "delete me"), "删除"));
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
        TestViews.tap(entry(openMenu(page, text), "删除"));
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

    /**
     * Types text and taps send until the input is emptied: the send button takes one tap in 500 ms of the clock on the
     * wall and drops the others as a double tap, so a second send right after the first (on a fast machine) is dropped.
     */
    private static void send(ChatActivity page, String text) throws Exception {
        EditText input = page.findViewById(R.id.edit_chat);
        input.setText(text);
        TestHost.waitUntil(() -> {
            TestViews.tap(page.findViewById(R.id.send));
            return input.length() == 0;
        });
    }

    /** Sends text, long-presses its row in the message list and returns the laid-out content of the menu that opens. */
    private static View openMenu(ChatActivity page, String text) throws Exception {
        send(page, text);
        View list = page.findViewById(com.zalvotec.who.friend.R.id.message_list);
        TestHost.waitUntil(() -> TestViews.find(list, text) != null);

        View row = TestViews.find(list, text);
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

    /** The menu's entry that takes the tap for the given name. */
    private static View entry(View menu, String name) {
        View entry = TestViews.find(menu, name);
        assertNotNull("the menu offers " + name, entry);
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        return entry;
    }
}
