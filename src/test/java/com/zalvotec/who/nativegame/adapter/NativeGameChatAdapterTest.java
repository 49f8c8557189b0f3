/*
 * Both tests build the same one-message list, a message from uid 10000001 with msgType "1" and no
 * text or URL set, and bind it to one of the two chat adapters. show() hosts a RecyclerView in a
 * plain FragmentActivity, lets the main looper run its queued work, then measures and lays it out
 * at 1080 by 1920 so its rows are created and can be counted. Exactly one child means the adapter
 * made and bound the row without skipping it.
 */
package com.zalvotec.who.nativegame.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.game.bean.ChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The game rooms' chat lists (NativeGameChatAdapter in the game room, NativeGamePaintChatAdapter in the draw-and-guess
 * room): a row from the system user (10000001) that is not text, here an image still without its URLs, is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NativeGameChatAdapterTest {
    @Test
    public void theGameRoomChatShowsASystemImage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<ChatMessage> messages = systemImage();
        // One child: the single message got a row; zero would mean it was dropped.
        assertEquals(1, show(activity, new NativeGameChatAdapter(activity, messages)).getChildCount());
    }

    @Test
    public void theDrawAndGuessChatShowsASystemImage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<ChatMessage> messages = systemImage();
        assertEquals(1, show(activity, new NativeGamePaintChatAdapter(activity, messages)).getChildCount());
    }

    /**
     * Only uid, username and msgType are set; every other field keeps the bean's default.
     */
    private static List<ChatMessage> systemImage() {
        ChatMessage message = new ChatMessage();
        message.setUid("10000001");
        message.setUsername("notice");
        message.setMsgType("1");
        List<ChatMessage> messages = new ArrayList<>();
        messages.add(message);
        return messages;
    }

    /** The list as the room shows it: laid out at a phone's size. */
    private static RecyclerView show(FragmentActivity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Queued main-thread work, such as posted adapter updates, runs before the list is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        // Exact measure specs give the list a fixed size, so its layout manager has room to lay
        // out the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
