/*
 * Decides whether the room's plus menu should show a red dot and publishes the answer through a
 * LiveData. requestRoomData fetches a JSON object of function-id lists once, caches it in roomData
 * and calls updateRedDot. updateRedDot picks one list by config, login and mic state and sets the
 * LiveData to true if RedDotRules flags any id in that list. Later calls reuse the cache, so the
 * state is recomputed against the current session without another request. findRedDotInPlusMenu
 * answers the same question from the items shown in the plus menu fragment instead of the cache,
 * and destroy cancels the pending request and drops the cache.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import rx.subscriptions.CompositeSubscription;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zalvotec.who.voiceroom.adapter.LiveBottomMoreAdapter;
import com.zalvotec.who.voiceroom.bean.LiveRoomBottomMoreData;
import com.zalvotec.who.voiceroom.bean.VoicePlusItemModel;
import com.zalvotec.who.voiceroom.fragment.VoiceRoomChatPlusFragmentNew;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nVoicePlusRedDotModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VoicePlusRedDotModule.kt\ncom/wodi/who/voiceroom/feature/plus/VoicePlusRedDotModule\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,146:1\n1#2:147\n*E\n")
@StabilityInferred(parameters = 0)
public final class VoicePlusRedDotModule extends BaseRoomModule {
    public static final int STABILITY_VERSION = 8;

    /**
     * Observers attached to this instance stop getting updates if setRedDotState replaces it. A
     * value is only written when updateRedDot finds a function list.
     */
    @NonNull
    public MutableLiveData<Boolean> redDotState = new MutableLiveData<>();

    /**
     * Holds the network request. After destroy unsubscribes it, RxJava 1 unsubscribes at once any
     * subscription added later, so a request made after destroy never delivers.
     */
    @NonNull
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Null until the first non-null successful response, and cleared again by destroy.
     * updateRedDot expects an object whose keys "1" to "4" map to arrays of integer function ids.
     */
    @Nullable
    public JsonElement roomData;

    @Override
    @NonNull
    public String getName2() {
        return "AudioRoomMoreRedDotModule";
    }

    @Override
    @NonNull
    public List<String> getCommandList() {
        return CollectionsKt.emptyList();
    }

    /**
     * 请求房间数据（首次使用时加载）
     */
    public final void requestRoomData(@NonNull String uid, @NonNull String roomUid, @NonNull String roomId) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(roomUid, "roomUid");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        // When locked, neither a request nor a recompute happens, and the red-dot state keeps its
        // previous value.
        if (AppConfig.INSTANCE.isLocked()) {
            return;
        }
        // Uses the cached data to recompute without a network call, so changes in login or mic
        // state since the fetch are still reflected.
        if (this.roomData != null) {
            // 数据已缓存，直接更新红点状态
            updateRedDot();
            return;
        }
        // The work runs on the io scheduler and the callbacks on the main thread, where
        // LiveData.setValue must be called.
        this.subscriptions.add(LiveServiceLocator.getLiveService().getReddotFunctionIds(uid, roomUid, roomId).subscribeOn(SchedulerProvider2.io()).observeOn(SchedulerProvider2.mainThread()).subscribe(new HttpResultCallback<JsonElement>() {

            @Override
            public void onSuccess(JsonElement data, String msg) {
                // A null body caches nothing, so the next call to requestRoomData sends the
                // request again.
                if (data == null) {
                    return;
                }
                // Must be assigned before updateRedDot runs, because that method reads only this
                // field.
                VoicePlusRedDotModule.this.roomData = data;
                // 数据加载成功后更新红点
                VoicePlusRedDotModule.this.updateRedDot();
            }

            @Override
            public void onFail(int errorCode, String errorMsg, JsonElement errorData) {
                // roomData stays null on failure, so a later call retries; the message is shown
                // only when present.
                if (errorMsg != null) {
                    AppToastUtil.show(errorMsg);
                }
            }

            @Override
            public void onException(Throwable throwable) {
                // Apart from the null check, the error is dropped: no toast is shown and the
                // red-dot state is unchanged.
                Intrinsics.checkNotNullParameter(throwable, "throwable");
            }
        }));
    }

    /**
     * 获取红点状态
     * @return LiveData<Boolean> 红点状态
     */
    @NonNull
    public final MutableLiveData<Boolean> getRedDotState() {
        // Returns whichever instance is current, so a later setRedDotState call is not seen by
        // callers holding this one.
        return this.redDotState;
    }

    /**
     * Any missing link returns null: no activity, no fragment with the tag, a fragment of another
     * type, no adapter, or a null or empty type list.
     */
    @Nullable
    /**
     * 检查当前 Activity 中加号菜单的红点状态
     * @return true 表示有红点显示，false 表示无红点，null 表示未找到菜单或菜单为空
     */
    public final Boolean findRedDotInPlusMenu(@Nullable FragmentActivity activity) {
        // 1. 通过 FragmentManager 查找 Fragment
        Fragment fragment = null;
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // The tag must match the one used when the plus menu fragment was added, or the
                // lookup finds nothing.
                fragment = supportFragmentManager.findFragmentByTag("VoiceRoomChatPlusFragmentNew");
            }
        }
        
        // 2. 判断是否为目标 Fragment 类型
        VoiceRoomChatPlusFragmentNew plusMenuFragment = null;
        if (fragment instanceof VoiceRoomChatPlusFragmentNew) {
            plusMenuFragment = (VoiceRoomChatPlusFragmentNew) fragment;
        }
        
        // 3. 通过 getter 方法获取 Fragment 内部的 adapter
        LiveBottomMoreAdapter adapter = null;
        if (plusMenuFragment != null) {
            adapter = plusMenuFragment.getAdapter();
        }
        
        // 4. 通过 adapter 获取数据源
        ArrayList<LiveRoomBottomMoreData.LiveRoomBottomMoreType> types = null;
        if (adapter != null) {
            types = adapter.getTypes();
        }

        // An empty list is treated like a missing menu, so callers get null rather than false.
        if (types == null || types.isEmpty()) {
            return null;
        }

        boolean hasRedDot = false;
        
        // 5. 遍历数据源查找 showReddot
        for (LiveRoomBottomMoreData.LiveRoomBottomMoreType type : types) {
            // Groups whose item list is null or empty are skipped and cannot set the flag.
            ArrayList<VoicePlusItemModel> localPlusModels = type.localPlusModels;
            if (localPlusModels != null && !localPlusModels.isEmpty()) {
                for (VoicePlusItemModel item : localPlusModels) {
                    // An item counts only if its server flag is 1 and RedDotRules also accepts its
                    // id. For example, an item with flag 1 whose id the rules reject leaves the
                    // result false. The break exits only the inner loop, but the flag is never
                    // reset once set.
                    if (item.getShowReddot() == 1) {
                    // 检查包含的 functionId 是否需要显示红点
                    if (RedDotRules.INSTANCE.shouldShowRedDot(item.getFunctionId())) {
                            hasRedDot = true;
                            break;
                        }
                    }
                }
            }
        }
        return hasRedDot;
    }

    /**
     * Swaps the whole LiveData rather than its value, so observers must re-attach to the new
     * instance.
     */
    public final void setRedDotState(@NonNull MutableLiveData<Boolean> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.redDotState = mutableLiveData;
    }

    /**
     * 更新红点状态
     */
    private final void updateRedDot() {
        // Every Gson accessor here throws on an unexpected shape, such as a non-object root, a
        // non-array list or an element that cannot be read as an int. Any such exception is caught
        // and printed, and the red-dot state is left as it was.
        try {
            JsonArray functionListArray = null;
            // List choice, first match wins: enabled config uses key "1". Logged in and on the mic
            // joins "4" then "2". Logged in only uses "4", on the mic only uses "2", and otherwise
            // "3" is used. For example, a logged-in user on the mic whose data has "4":[7] and
            // "2":[9] checks ids 7 and 9.
            if (AppConfig.INSTANCE.isEnabled()) {
                JsonElement jsonElement = this.roomData;
                if (jsonElement != null && jsonElement.getAsJsonObject() != null) {
                    JsonElement functionList = jsonElement.getAsJsonObject().get("1");
                    if (functionList != null) {
                        functionListArray = functionList.getAsJsonArray();
                    }
                }
            } else if (UserSession.isLogin() && RoomSettings.INSTANCE.isOnMic()) {
                // In this branch alone the array is created up front, so if both keys are missing
                // the empty array still sets the state to false. In the other branches a missing
                // key leaves it null, and nothing is written.
                functionListArray = new JsonArray();
                JsonElement jsonElement = this.roomData;
                if (jsonElement != null && jsonElement.getAsJsonObject() != null) {
                    JsonElement functionList = jsonElement.getAsJsonObject().get("4");
                    if (functionList != null) {
                        JsonArray asJsonArray = functionList.getAsJsonArray();
                        if (asJsonArray != null) {
                            functionListArray.addAll(asJsonArray);
                        }
                    }
                }
                JsonElement jsonElement5 = this.roomData;
                if (jsonElement5 != null && jsonElement5.getAsJsonObject() != null) {
                    JsonElement functionList = jsonElement5.getAsJsonObject().get("2");
                    if (functionList != null) {
                        JsonArray asJsonArray = functionList.getAsJsonArray();
                        if (asJsonArray != null) {
                            functionListArray.addAll(asJsonArray);
                        }
                    }
                }
            } else if (UserSession.isLogin()) {
                JsonElement jsonElement = this.roomData;
                if (jsonElement != null && jsonElement.getAsJsonObject() != null) {
                    JsonElement functionList = jsonElement.getAsJsonObject().get("4");
                    if (functionList != null) {
                        functionListArray = functionList.getAsJsonArray();
                    }
                }
            } else if (RoomSettings.INSTANCE.isOnMic()) {
                JsonElement jsonElement = this.roomData;
                if (jsonElement != null && jsonElement.getAsJsonObject() != null) {
                    JsonElement functionList = jsonElement.getAsJsonObject().get("2");
                    if (functionList != null) {
                        functionListArray = functionList.getAsJsonArray();
                    }
                }
            } else {
                JsonElement jsonElement = this.roomData;
                if (jsonElement != null && jsonElement.getAsJsonObject() != null) {
                    JsonElement functionList = jsonElement.getAsJsonObject().get("3");
                    if (functionList != null) {
                        functionListArray = functionList.getAsJsonArray();
                    }
                }
            }
            // A null list means the chosen key was missing, and the previous red-dot value is
            // kept.
            if (functionListArray != null) {
                Iterator<JsonElement> it = functionListArray.iterator();
                boolean dotVisible = false;
                while (true) {
                    if (!it.hasNext()) break;
                    JsonElement functionId = it.next();
                    // 检查每个 functionId 是否需要显示红点
                    if (RedDotRules.INSTANCE.shouldShowRedDot(functionId.getAsInt())) {
                        dotVisible = true;
                        break; // 只要有一个 functionId 需要显示红点，就显示
                    }
                }
                // On the request path this runs on the main thread through observeOn. On the
                // cached path it runs on whatever thread called requestRoomData.
                this.redDotState.setValue(Boolean.valueOf(dotVisible));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        // Clearing the cache makes the next requestRoomData fetch again. Unsubscribing stops an
        // in-flight response from writing roomData after destroy.
        super.destroy();
        this.roomData = null;
        this.subscriptions.unsubscribe();
    }
}
