package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotec.who.voiceroom.adapter.BottomButtonAdapter;
import com.zalvotec.who.voiceroom.bean.BottomItemBean;
import com.zalvotec.who.voiceroom.feature.gift.mood.PlayMood;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The mood-gift panel module of the bottom bar ("AudioRoomMoodGiftModule"): AudioRoomMoodModule creates and registers it,
 * every MoodGiftLayout reads the flying icons of its mood from it. It keeps the icons of the bar's mood-gift items, the
 * bar's layout manager, and the two events the layouts observe: a mood to play (playMoodData) and the id whose queued
 * effects may play now (playEvent).
 */
public class MoodGiftModule extends BaseRoomModule {

    private final MutableLiveData<PlayMood> playMoodData = new MutableLiveData<>();
    private final MutableLiveData<Integer> playEvent = new MutableLiveData<>();
    private final HashMap<Integer, Set<String>> iconUrls = new HashMap<>();
    private LinearLayoutManager layoutManager;

    @NonNull
    @Override
    public String getName2() {
        return AudioRoomModuleNames.MOOD_GIFT_MODULE;
    }

    @NonNull
    @Override
    public List<String> getCommandList() {
        return Collections.emptyList();
    }

    public MutableLiveData<PlayMood> getPlayMoodData() {
        return playMoodData;
    }

    public MutableLiveData<Integer> getPlayEvent() {
        return playEvent;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Keeps the icons of each mood-gift item of the bar (moodIcons, a comma-separated list; the item's icon when it has
     * none), by function id.
     */
    public void initBottomAdapter(Context context, BottomButtonAdapter adapter) {
        if (adapter == null) {
            return;
        }
        for (BottomItemBean item : adapter.getDataSource()) {
            if (!item.isGiftResource()) {
                continue;
            }
            Set<String> icons = new LinkedHashSet<>();
            String moodIcons = item.getMoodIcons();
            if (!TextUtils.isEmpty(moodIcons)) {
                for (String url : moodIcons.split(",")) {
                    if (!TextUtils.isEmpty(url.trim())) {
                        icons.add(url.trim());
                    }
                }
            }
            if (icons.isEmpty() && !TextUtils.isEmpty(item.getIcon())) {
                icons.add(item.getIcon());
            }
            iconUrls.put(item.getFunctionId(), icons);
        }
    }

    @NonNull
    public Set<String> getIconUrls(int functionId) {
        Set<String> icons = iconUrls.get(functionId);
        return icons == null ? Collections.<String>emptySet() : icons;
    }

    /** An effect is queued only for a mood whose icons are known (nothing to fly otherwise). */
    public boolean canAddEffect(int functionId) {
        return !getIconUrls(functionId).isEmpty();
    }

    /** Every mood's layout plays its own queue; nothing holds one mood back for another. */
    public boolean canPlay(int functionId) {
        return true;
    }

    @Override
    public void destroy() {
        super.destroy();
        iconUrls.clear();
        layoutManager = null;
    }
}
