package com.zalvotec.who.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.common.widget.pickerimage.PhotoPickerFragment;
import com.zalvotec.core.pickimage.album.ui.MatisseActivity;
import com.zalvotec.core.widget.ItemRedLabel;
import com.zalvotec.core.pickimage.album.ui.MatisseActivityTest;
import com.zalvotec.core.pickimage.preview.ui.CyrabexAlbumPreviewActivity;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.feed.fragment.ExplorePostButtonTest;
import com.zalvotec.who.user.activity.InputActivity;
import com.zalvotec.who.user.activity.ProfileAvatarUploadTest;
import com.zalvotec.who.TestHost;
import com.zalvotec.who.TestViews;
import com.zalvotec.who.main.activity.RealTabHost;
import com.zalvotec.business.base.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Private chat: the chat page with user 20002, a friend, opens with its bindings; a blank line is refused;
 * a typed text, sent by a tap, goes to the IM core (the app's send path: ChatMsgMgr -> ImManager -> the core's
 * send_msg_with_sid) and its echo shows as the sent row; the list sits in the pull-to-refresh layout that loads older
 * messages; several rows fit in it. Its camera button opens the system camera for a photo. Its "more" opens the
 * chat settings (the peer's latest message is asked of the core first), whose back closes them. Its rows, tapped:
 * pin to top pins the chat in the IM core's store, search opens the chat's record page, the chat background asks its
 * price, and on OK the picture picked is uploaded and set for the chat; a remark typed in the editor shows on the page,
 * report is sent and thanked for, block asks, then removes the friend and closes the settings; the friend list no
 * longer has her.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowClassUtils.class, RealTabHost.class, RealTabHost.RealTabSpec.class}, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChatActivityTest {
    private MockWebServer server;
    /** Every request of the test as "path form" (the form decoded, its fields in p_'s JSON); each answered as a success. */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /** The remote config's chat background addresses ("dynamicDressKey"), when a test has the server send them. */
    private volatile String dress;

    @Before
    public void serve() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/")) {
                    // the upload host: the picture goes up under its key
                    requests.add("/ " + request.getBody().readUtf8());
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"hash\":\"h\"}");
                }
                requests.add(request.getPath() + " " + URLDecoder.decode(request.getBody().readUtf8(), StandardCharsets.UTF_8));
                if (dress != null && request.getPath().startsWith("/v3/guide/remoteConfig")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"dynamicDressKey\":" + dress + "}}");
                }
                if (request.getPath().startsWith("/v3/upload/getUploadToken")) {
                    return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":{\"token\":\"" + ProfileAvatarUploadTest.TOKEN + "\"}}");
                }
                return new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"desc\":\"10 flowers\",\"data\":null}");
            }
        });
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void aTypedTextIsSentToThePeer() throws Exception {
        TestHost.signIn();
        // Alice is a friend (as the friend list's answer stores her), so the chat takes lines
        Friend alice = new Friend();
        alice.setUid("20002");
        alice.setUsername("Alice");
        alice.setRelation(1);
        FriendService.getInstance().saveFriend(alice);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TestHost.waitUntil(() -> page.findViewById(R.id.edit_chat) != null);
        EditText input = page.findViewById(R.id.edit_chat);
        assertNotNull("the input panel", input);
        assertNotNull("the message list is what the pull for older messages moves",
                page.findViewById(R.id.refresh_message).findViewById(R.id.message_list));
        // a blank line is refused: nothing joins the list
        RecyclerView list = page.findViewById(R.id.refresh_message).findViewById(R.id.message_list);
        input.setText("   ");
        TestViews.tap(page.findViewById(R.id.send));
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a blank line is not sent", 0, list.getAdapter().getItemCount());
        input.setText("hello Alice");
        TestViews.tap(page.findViewById(R.id.send));
        assertEquals("the input is emptied once sent", "", input.getText().toString());
        TestHost.waitUntil(() -> TestViews.find(page.getWindow().getDecorView(), "hello Alice") != null);
        assertNotNull("the sent row shows", TestViews.find(page.getWindow().getDecorView(), "hello Alice"));
        assertTrue("several rows fit in the chat", 3 * list.getChildAt(0).getHeight() <= page.findViewById(R.id.refresh_message).getHeight());
    }

    @Test
    public void aDraftLeftInTheChatIsBackWhenItOpensAgain() throws Exception {
        // a line typed and not sent stays with the chat: its back closes the page, and the chat opened again shows it
        TestHost.signIn();
        Friend alice = new Friend();
        alice.setUid("20002");
        alice.setUsername("Alice");
        alice.setRelation(1);
        FriendService.getInstance().saveFriend(alice);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        ActivityController<ChatActivity> first = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        TestHost.waitUntil(() -> first.get().findViewById(R.id.edit_chat) != null);
        ((EditText) first.get().findViewById(R.id.edit_chat)).setText("see you at eight");
        TestViews.tap(first.get().findViewById(com.zalvotec.core.hybrid.R.id.wb_toolbar_back));
        TestHost.waitUntil(() -> first.get().isFinishing());
        first.pause().stop().destroy();

        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TestHost.waitUntil(() -> again.findViewById(R.id.edit_chat) != null);
        assertEquals("the draft is back in the input", "see you at eight",
                ((EditText) again.findViewById(R.id.edit_chat)).getText().toString());
    }

    @Test
    public void aRecreatedChatKeepsItsPeer() throws Exception {
        // rotated (the page recreated from its saved state): still the chat with Alice
        TestHost.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(ChatActivity.USER_ID_KEY, "20002").putExtra(ChatActivity.USER_NAME_KEY, "Alice");
        ActivityController<ChatActivity> page = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        TestHost.waitUntil(() -> page.get().findViewById(R.id.edit_chat) != null);
        ChatActivity again = page.recreate().get();
        assertEquals("20002", again.uid);
        assertEquals("Alice", again.uname);
    }

    @Test
    public void theCameraButtonOpensTheCamera() throws Exception {
        ChatActivity page = ChatMessageMenuTest.openChat();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        while (shadowOf(page).getNextStartedActivityForResult() != null) {
            // pages started before the tap are not what this test looks at
        }
        TestViews.tap(page.findViewById(R.id.iv_private_camera));
        TestHost.waitUntil(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals("the system camera takes the photo", MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertNotNull("into the photo's file", camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }

    @Test
    public void moreOpensTheChatSettingsWhoseBackClosesThem() throws Exception {
        UserSettingActivity settings = openSettings();
        TestViews.tap(settings.findViewById(R.id.wb_toolbar_back));
        assertTrue("the settings' back closes them", settings.isFinishing());
    }

    @Test
    public void theChatsRowsPinSearchAndSetTheBackground() throws Exception {
        UserSettingActivity settings = openSettings();
        Application app = RuntimeEnvironment.getApplication();

        TestViews.tap(settings.findViewById(com.zalvotec.who.R.id.top_sb));
        TestHost.waitUntil(() -> {
            Session session = SessionService.getInstance().getSessionBySessionId("20002", 1);
            return session != null && session.getTop() != null && session.getTop() == 1;
        });

        TestViews.tap(settings.findViewById(com.zalvotec.who.R.id.chat_search_item));
        TestHost.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatRecordActivity.class.getName(), started.getComponent().getClassName());
        ChatRecordActivity record = Robolectric.buildActivity(ChatRecordActivity.class, started).setup().get();
        assertEquals("20002", record.sessionId);
        assertEquals(1, record.chatType);

        // the device's media store holds two pictures
        ExplorePostButtonTest.Pictures.picture = new File(app.getCacheDir(), "wall.png");
        try (FileOutputStream out = new FileOutputStream(ExplorePostButtonTest.Pictures.picture)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.buildContentProvider(ExplorePostButtonTest.Pictures.class).create(MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        // the background's price asks to go on; OK opens the picker, its album's picture is uploaded and set
        TestViews.tap(settings.findViewById(com.zalvotec.who.R.id.chat_bg_iv));
        TestHost.waitUntil(() -> requests.stream().anyMatch(r -> r.startsWith("/api/user/getChangePrice ") && r.contains("\"key\":\"chatBackground\"")));
        SystemDialogFragment[] dialog = new SystemDialogFragment[1];
        TestHost.waitUntil(() -> (dialog[0] = confirm(settings)) != null && dialog[0].getDialog() != null);
        assertEquals("10 flowers", dialog[0].contentView.getText().toString());
        TestViews.tap(dialog[0].rightButton);
        PhotoPickerFragment picker = (PhotoPickerFragment) settings.getSupportFragmentManager().findFragmentByTag(PhotoPickerFragment.TAG);
        DialogFragment chooser = (DialogFragment) picker.getChildFragmentManager().getFragments().get(0);
        while (shadowOf(settings).getNextStartedActivityForResult() != null) {
            // pages started before the tap are not what this test looks at
        }
        TestViews.tap(TestViews.find(chooser.getDialog().getWindow().getDecorView(), "\u76f8\u518c"));
        ShadowActivity.IntentForResult open = shadowOf(settings).getNextStartedActivityForResult();
        MatisseActivity album = Robolectric.buildActivity(MatisseActivity.class, open.intent).setup().get();
        TestHost.waitUntil(() -> MatisseActivityTest.grid(album) != null && MatisseActivityTest.grid(album).getChildCount() == 2);
        TestViews.tap(MatisseActivityTest.grid(album).getChildAt(0));
        TestHost.waitUntil(() -> shadowOf(album).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult preview = shadowOf(album).getNextStartedActivityForResult();
        CyrabexAlbumPreviewActivity shown = Robolectric.buildActivity(CyrabexAlbumPreviewActivity.class, preview.intent).setup().get();
        TestHost.waitUntil(() -> shown.currentItem() != null);
        TestViews.tap(shown.checkView);
        TestViews.tap(shown.applyButton);
        shadowOf(album).receiveResult(preview.intent, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
        TestHost.waitUntil(album::isFinishing);
        shadowOf(settings).receiveResult(open.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        TestHost.waitUntil(() -> requests.stream().anyMatch(r -> r.startsWith("/api/userChatBackground/setBackground ")));
        String set = requests.stream().filter(r -> r.startsWith("/api/userChatBackground/setBackground ")).findFirst().get();
        String key = set.replaceAll(".*\"imageUrl\":\"([^\"]+)\".*", "$1");
        assertTrue(set, set.contains("\"toUid\":\"20002\"") && requests.stream().anyMatch(r -> r.startsWith("/ ") && r.contains(key)));
        TestHost.waitUntil(() -> "\u8bbe\u7f6e\u6210\u529f\uff0c10 flowers".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thePeersRowsRemarkReportAndBlock() throws Exception {
        UserSettingActivity settings = openSettings();
        Application app = RuntimeEnvironment.getApplication();

        TestViews.tap(settings.findViewById(com.zalvotec.who.R.id.remark_item));
        TestHost.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        InputActivity editor = Robolectric.buildActivity(InputActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(com.zalvotec.who.user.R.id.input_et)).setText("Ally");
        TestViews.tap(editor.getRightAction());
        TextView remark = settings.findViewById(com.zalvotec.who.R.id.remark_tv);
        TestHost.waitUntil(() -> remark.isShown() && remark.getText().toString().endsWith("Ally"));

        TestViews.tap(settings.findViewById(com.zalvotec.who.R.id.report_item));
        TestHost.waitUntil(() -> requests.stream().anyMatch(r -> r.startsWith("/api/report ") && r.contains("\"abuseUserId\":\"20002\"")));
        assertEquals("report message", ShadowToast.getTextOfLatestToast());

        TestViews.tap(settings.findViewById(com.zalvotec.who.R.id.block_item));
        SystemDialogFragment[] dialog = new SystemDialogFragment[1];
        TestHost.waitUntil(() -> (dialog[0] = confirm(settings)) != null && dialog[0].getDialog() != null);
        TestViews.tap(dialog[0].rightButton);
        TestHost.waitUntil(() -> requests.stream().anyMatch(r -> r.startsWith("/v3/friend/removeFriend ") && r.contains("\"friendUid\":\"20002\"")));
        TestHost.waitUntil(settings::isFinishing);
        assertFalse("Alice is no friend any more", FriendService.getInstance().isFriend("20002"));
        // the friend list, opened from the home, lists Bob, still a friend, and not Alice
        Friend bob = new Friend();
        bob.setUid("20003");
        bob.setUsername("Bob");
        bob.setRelation(1);
        FriendService.getInstance().saveFriend(bob);
        View list = FriendChatListActivityTest.openFriendList().getWindow().getDecorView();
        TestHost.waitUntil(() -> TestViews.find(list, "Bob") != null);
        assertNull("Alice is gone from the friend list", TestViews.find(list, "Alice"));
    }

    @Test
    public void onlyTheBackgroundRowMarksANewAddress() throws Exception {
        // the server's config names a chat background address the app has not stored yet
        dress = "{\"newUrl\":\"https://dress.example/new\",\"h5Url\":\"https://dress.example/h5\"}";
        UserSettingActivity settings = openSettings();
        TestHost.waitUntil(() -> ((ItemRedLabel) settings.findViewById(com.zalvotec.who.R.id.chat_bg_iv)).unreadCountView.isShown());
        for (int id : new int[]{com.zalvotec.who.R.id.remark_item, com.zalvotec.who.R.id.iv_protect_flower,
                com.zalvotec.who.R.id.chat_search_item, com.zalvotec.who.R.id.report_item, com.zalvotec.who.R.id.block_item}) {
            ItemRedLabel row = settings.findViewById(id);
            assertTrue(row.getTitle() + " shows", row.isShown());
            assertFalse(row.getTitle() + " has no dot", row.unreadCountView.isShown());
        }
    }

    /** The chat with Alice, a friend, and its settings opened by its "more". */
    private static UserSettingActivity openSettings() throws Exception {
        ChatActivity page = ChatMessageMenuTest.openChat();
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // pages started before the tap are not what this test looks at
        }
        TestViews.tap(page.findViewById(R.id.more_btn));
        TestHost.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("more opens the settings", UserSettingActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(UserSettingActivity.class, started).setup().get();
    }

    private static SystemDialogFragment confirm(UserSettingActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SystemDialogFragment) return (SystemDialogFragment) f;
        }
        return null;
    }
}
