/*
 * Shows and positions the floating mood gift effects of a voice room and wires the sending of mood
 * gifts from the bottom button list. One shared MoodGiftModule publishes PlayMood events, and one
 * MoodSendGiftModule per function id handles sending. MoodGiftLayout views are created on demand
 * inside the fragment's moodGiftLayout container, tagged with a function id, and moved sideways
 * either over a MoodBatterLayout in messageList or onto the list's left or right edge. Play events
 * reach the screen only through the observer that setupMoodListeners registers. destroy tears down
 * both kinds of module and drops them, and the lazy getters then build fresh ones.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gift.GiftPanelManager;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.bean.GiftPanelArgs;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.adapter.BottomButtonAdapter;
import com.zalvotec.who.voiceroom.bean.BottomItemBean;
import com.zalvotec.who.voiceroom.databinding.AudioRoomFragmentLayoutBinding;
import com.zalvotec.who.voiceroom.databinding.AudioRoomInputLayoutBinding;
import com.zalvotec.who.voiceroom.feature.gift.mood.MoodBatterLayout;
import com.zalvotec.who.voiceroom.feature.gift.mood.MoodGiftLayout;
import com.zalvotec.who.voiceroom.feature.gift.mood.MoodSendGiftModule;
import com.zalvotec.who.voiceroom.feature.gift.mood.PlayMood;
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * 表情礼物逻辑
 */
public class AudioRoomMoodModule extends BaseRoomModule {

    /**
     * Serves as both the activity and the context; getContextOrNull returns this same reference,
     * so it is null only if the constructor was given null.
     */
    public final FragmentActivity activity;
    public final AudioRoomFragmentLayoutBinding fragmentBinding;
    public final AudioRoomInputLayoutBinding inputBinding;
    public final GiftPanelManager giftService;
    public final GiftPanelArgs giftPanelArgs;
    /**
     * Function id to send module; filled lazily by getMoodModule, then emptied and set to null by
     * destroy.
     */
    public HashMap<Integer, MoodSendGiftModule> moodModules;
    /**
     * Created lazily by getGiftPanelModule, registered with AudioRoomModulePool in
     * setupMoodListeners and unregistered in destroy.
     */
    public MoodGiftModule giftPanelModule;

    public AudioRoomMoodModule(FragmentActivity activity,
                               AudioRoomFragmentLayoutBinding fragmentBinding,
                               GiftPanelManager giftService,
                               GiftPanelArgs giftPanelArgs) {
        this.activity = activity;
        this.fragmentBinding = fragmentBinding;
        // Taken from the fragment binding so that messageList belongs to the same view tree as the
        // moodGiftLayout container.
        this.inputBinding = fragmentBinding.audioRoomInputLayout;
        this.giftService = giftService;
        this.giftPanelArgs = giftPanelArgs;
    }

    private FragmentActivity getActivity() {
        return activity;
    }

    private Context getContextOrNull() {
        return activity;
    }

    @Override
    @NonNull
    public String getName2() {
        return "AudioRoomMoodModule";
    }

    @Override
    @NonNull
    public List<String> getCommandList() {
        // This module handles no commands, so it returns an immutable empty list.
        return Collections.emptyList();
    }

    /**
     * Builds a 70 by 193 dp effect view that shares the panel module and adds it to the container.
     * Its function id is left unset and its horizontal position is left to the placeGiftLayout
     * methods. Those methods cast its layout params to RelativeLayout.LayoutParams, which works
     * because the params are created here.
     */
    public final MoodGiftLayout createMoodGiftLayout(Context context) {
        MoodGiftLayout view = new MoodGiftLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(context, 70), DensityUtils.dp2px(context, 193));
        view.setMoodGiftModule(getGiftPanelModule());
        fragmentBinding.moodGiftLayout.addView(view, params);
        return view;
    }

    @Nullable
    public final MoodGiftLayout findGiftLayout(int functionId) {
        // Linear scan that returns the first MoodGiftLayout whose id matches, or null when there
        // is none. If two layouts share an id, the one added earlier wins.
        int childCount = fragmentBinding.moodGiftLayout.getChildCount();
        if (0 == childCount) {
            return null;
        }
        for (int i = 0; i < childCount; i++) {
            View view = fragmentBinding.moodGiftLayout.getChildAt(i);
            if (view instanceof MoodGiftLayout) {
                MoodGiftLayout layout = (MoodGiftLayout) view;
                if (layout.getFunctionId() == functionId) {
                    return layout;
                }
            }
        }
        return null;
    }

    @Override
    public void destroy() {
        // The superclass is torn down first. The shared module is destroyed and leaves the pool
        // before the field is cleared, so a later getGiftPanelModule call yields a new,
        // unregistered instance.
        super.destroy();
        if (null != giftPanelModule) {
            giftPanelModule.destroy();
            AudioRoomModulePool.Companion.getInstance().unregister(giftPanelModule);
        }
        giftPanelModule = null;
        if (null != moodModules) {
            // Every per-function module is destroyed before the map is emptied, so none of them
            // keeps running after the module is gone.
            for (Map.Entry<Integer, MoodSendGiftModule> entry : moodModules.entrySet()) {
                entry.getValue().destroy();
            }
            moodModules.clear();
        }
        moodModules = null;
    }

    public final MoodGiftModule getGiftPanelModule() {
        if (null == giftPanelModule) {
            giftPanelModule = new MoodGiftModule();
        }
        return giftPanelModule;
    }

    /**
     * Returns the cached module for the id or creates one through createMoodModule. For example, a
     * first call with 5 creates and stores a module, and later calls with 5 return that same
     * instance.
     */
    public final MoodSendGiftModule getMoodModule(int functionId) {
        if (null == moodModules) {
            moodModules = new HashMap<>();
        }
        MoodSendGiftModule module = moodModules.get(functionId);
        if (null == module) {
            module = createMoodModule();
            moodModules.put(functionId, module);
        }
        return module;
    }

    public void setupMoodListeners() {
        // Play events are observed only when the activity is an AudioRoomActivity with a fragment
        // present. The observer is bound to that fragment's lifecycle, so it stops when the
        // fragment does.
        if (getActivity() != null) {
            MoodGiftModule module = getGiftPanelModule();
            AudioRoomModulePool.Companion.getInstance().register(module);
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity instanceof AudioRoomActivity) {
                AudioRoomFragment roomFragment = ((AudioRoomActivity) fragmentActivity).getAudioRoomFragment();
                if (null != roomFragment) {
                    module.getPlayMoodData().observe(roomFragment, new Observer<PlayMood>() {
                        @Override
                        public void onChanged(PlayMood playMood) {
                            // With an anchor view, the effect is placed over that row. Without
                            // one, a layout found or created for the function id is pinned to a
                            // list edge chosen by gravity.
                            if (null != playMood.getView()) {
                                placeGiftLayout(playMood.getView(), playMood.getFunctionId());
                                MoodGiftLayout giftLayout = playMood.getView().getGiftLayout();
                                if (null != giftLayout) {
                                    // Queues one effect per mood. A count of 3 queues three, and a
                                    // count of 0 or less queues none.
                                    for (int i = 0; i < playMood.getMoodCount(); i++) {
                                        giftLayout.enqueueEffect();
                                    }
                                }
                            } else {
                                if (null != getContextOrNull()) {
                                    MoodGiftLayout giftLayout = findGiftLayout(playMood.getFunctionId());
                                    if (null == giftLayout) {
                                        giftLayout = createMoodGiftLayout(getContextOrNull());
                                        giftLayout.setFunctionId(playMood.getFunctionId());
                                    }
                                    // Gravity is passed as the placement type: 0 selects the left
                                    // edge of messageList and any other value selects the right
                                    // edge.
                                    placeGiftLayoutAt(giftLayout, playMood.getGravity());
                                    for (int i = 0; i < playMood.getMoodCount(); i++) {
                                        giftLayout.enqueueEffect();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }
        // This listener is attached even when the play observer above could not be registered.
        inputBinding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // On every scroll, each visible batter row calls stopBatter(false) and becomes
                // clickable again. Rows that already own a gift layout have it re-placed so the
                // effect follows the row's new x position.
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int childCount = layoutManager.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View view = layoutManager.getChildAt(i);
                        if (view instanceof MoodBatterLayout) {
                            MoodBatterLayout batterView = (MoodBatterLayout) view;
                            batterView.stopBatter(false);
                            batterView.setClickEnable(true);
                            if (null != batterView.getGiftLayout()) {
                                // Passing 0 is harmless here: the row already has a gift layout,
                                // so placeGiftLayout skips the lookup by id and does not overwrite
                                // the layout's id.
                                placeGiftLayout(batterView, 0);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Wires a new send module with the panel args, the scene manager and the onGiftSent callback.
     * It also gets a provider that maps a function id to the matching row currently laid out in
     * messageList; rows that are not laid out yield null.
     */
    public final MoodSendGiftModule createMoodModule() {
        MoodSendGiftModule module = new MoodSendGiftModule();
        module.setPanelArgs(giftPanelArgs);
        module.setRoomMicState(giftService.sceneManager);
        module.setSendGiftCallback((gift, combo, comboCount, view) -> onGiftSent(gift, combo, comboCount, view));
        module.setLayoutProvider(new Function1<Integer, MoodBatterLayout>() {
            @Override
            public MoodBatterLayout invoke(Integer functionId) {
                if (functionId == null) {
                    return null;
                }
                RecyclerView.LayoutManager layoutManager = inputBinding.messageList.getLayoutManager();
                if (null == layoutManager) {
                    return null;
                }
                int childCount = layoutManager.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = layoutManager.getChildAt(i);
                    if (view instanceof MoodBatterLayout) {
                        MoodBatterLayout targetView = (MoodBatterLayout) view;
                        // Objects.equals is used because the row's function id is boxed and may be
                        // null.
                        if (Objects.equals(targetView.getFunctionId(), functionId)) {
                            return targetView;
                        }
                    }
                }
                return null;
            }
        });
        return module;
    }

    /**
     * Returns Unit because it backs a Kotlin function type. A combo forwards the gift to
     * giftService.receiveMessage. If a row is given, the row gets a gift layout, created without
     * an id or position if it has none. That layout then queues one effect and shows comboCount.
     */
    public final kotlin.Unit onGiftSent(GiftBean gift, Boolean combo, Integer comboCount, MoodBatterLayout view) {
        if (combo) {
            giftService.receiveMessage(gift);
        }
        if (null != view && null != getContextOrNull()) {
            MoodGiftLayout giftLayout = view.getGiftLayout();
            if (giftLayout == null) {
                giftLayout = createMoodGiftLayout(getContextOrNull());
                view.setGiftLayout(giftLayout);
            }
            giftLayout.enqueueEffect();
            giftLayout.showCount(comboCount);
        }
        return kotlin.Unit.INSTANCE;
    }

    public void sendMood(BottomItemBean item, MoodBatterLayout view, int times) {
        // The final argument is true only when times is 1; for example, times 3 passes false.
        getMoodModule(item.getFunctionId())
                .sendGift(item.getFunctionId(), item.getGiftId(), times == 1);
        // Runs after sendGift so the row's effect layout exists and sits over the row.
        placeGiftLayout(view, item.getFunctionId());
    }

    public void resetMood(MoodBatterLayout view) {
        // Hides the count and calls finishSend(false) on the row's module. This creates that
        // module if none existed yet.
        if (null != view.getGiftLayout()) {
            view.getGiftLayout().hideCount();
        }
        if (null != view.getFunctionId()) {
            getMoodModule(view.getFunctionId()).finishSend(false);
        }
    }

    public void bindLayoutManager(LinearLayoutManager layoutManager) {
        getGiftPanelModule().setLayoutManager(layoutManager);
    }

    public final void placeGiftLayout(MoodBatterLayout view, int functionId) {
        // Does nothing unless the row is attached and a context exists. It reuses the row's
        // layout, otherwise finds one by id, otherwise creates one, then places it.
        if (view.isAttachedToWindow() && null != getContextOrNull()) {
            MoodGiftLayout giftLayout = view.getGiftLayout();
            // An id of 0 means there is no id to search by, so the lookup is skipped.
            if (giftLayout == null && functionId != 0) {
                giftLayout = findGiftLayout(functionId);
                // This may store null when nothing is found. The next block then creates a layout
                // and stores it.
                view.setGiftLayout(giftLayout);
            }
            if (null == giftLayout) {
                giftLayout = createMoodGiftLayout(getContextOrNull());
                // The new layout takes the id so that findGiftLayout can locate it later.
                giftLayout.setFunctionId(functionId);
                view.setGiftLayout(giftLayout);
            }
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int giftWidth = DensityUtils.dp2px(getContextOrNull(), 70);
            // At a density of 2, giftWidth is 140 px. A row at x 50 satisfies 50 <= 70 and is
            // pinned to the left edge.
            if (location[0] <= giftWidth / 2) {
                placeGiftLayoutAt(giftLayout, 0);
                return;
            }
            int[] recyclerLocation = new int[2];
            inputBinding.messageList.getLocationInWindow(recyclerLocation);
            // A row whose x plus half the effect width reaches the list's right edge is pinned to
            // the right edge.
            if (location[0] + giftWidth / 2 >= recyclerLocation[0] + inputBinding.messageList.getWidth()) {
                placeGiftLayoutAt(giftLayout, 1);
                return;
            }
            // 如果不是两侧极限, 就在中间放, 在布局放左边
            int left = location[0] - (giftWidth - view.getWidth()) / 2;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) giftLayout.getLayoutParams();
            // A start-aligned rule plus a start margin is the only horizontal positioning.
            // requestLayout applies the changed params.
            params.addRule(RelativeLayout.ALIGN_PARENT_START);
            params.setMarginStart(left);
            giftLayout.requestLayout();
        }
    }

    public final void placeGiftLayoutAt(MoodGiftLayout layout, int type) {
        int[] location = new int[2];
        inputBinding.messageList.getLocationInWindow(location);
        int giftWidth = DensityUtils.dp2px(getContextOrNull(), 70);
        // 在布局放左边，或者在布局放右边
        int left = type == 0 ? location[0] - giftWidth / 2 : location[0] + inputBinding.messageList.getWidth() - giftWidth / 2;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_START);
        params.setMarginStart(left);
        layout.requestLayout();
    }

    public void pauseMoods() {
        // Calls finishSend(true) on every module created so far. It does nothing before any send
        // or after destroy.
        if (null != moodModules) {
            for (Map.Entry<Integer, MoodSendGiftModule> entry : moodModules.entrySet()) {
                entry.getValue().finishSend(true);
            }
        }
    }

    public void setupAdapter(BottomButtonAdapter adapter) {
        // Lets messageList keep up to one cached view per item before it recycles item views.
        inputBinding.messageList.setItemViewCacheSize(adapter.getItemCount());
        getGiftPanelModule().initBottomAdapter(getContextOrNull(), adapter);
        for (BottomItemBean item : adapter.getDataSource()) {
            // Only gift resource items get a send module. Items sharing a function id share one
            // module, which is bound once per item.
            if (item.isGiftResource()) {
                getMoodModule(item.getFunctionId()).bindBottomItems(item.getFunctionId(), adapter);
            }
        }
    }

    public void bindAdapter(BottomButtonAdapter adapter, MoodBatterLayout view) {
        // Rebinds a single row's module, and skips the call when the adapter, the row or its id is
        // null.
        if (adapter != null && view != null && null != view.getFunctionId()) {
            getMoodModule(view.getFunctionId()).bindBottomItems(view.getFunctionId(), adapter);
        }
    }
}
