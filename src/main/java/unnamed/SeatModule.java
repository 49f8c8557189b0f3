/*
 * A room module that registers no commands. Its one action, refresh, asks the room fragment of the
 * page it was built with to reload its room info. The fragment is looked up through the page on
 * every refresh and is not kept.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment;

import java.util.Collections;
import java.util.List;

/**
 * The room's seat module. refresh has the page's room fragment draw its room view (seats
 * included) again.
 */
public class SeatModule extends BaseRoomModule {
    private final Context context;
    private final AudioRoomActivity page;

    public SeatModule(@NonNull Context context, @NonNull AudioRoomActivity page) {
        this.context = context;
        this.page = page;
    }

    @NonNull
    @Override
    public String getName2() {
        return "AudioRoomSeatModule";
    }

    @NonNull
    @Override
    public List<String> getCommandList() {
        // The list is empty and immutable, so adding to it throws UnsupportedOperationException.
        return Collections.emptyList();
    }

    public void refresh() {
        // The fragment is looked up on each call, so a replaced fragment is picked up. If it is
        // null or not yet added, refresh does nothing.
        AudioRoomFragment fragment = page.getAudioRoomFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.refreshRoomInfo();
        }
    }
}
