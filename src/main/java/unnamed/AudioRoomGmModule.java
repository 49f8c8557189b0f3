/*
 * Handles four room commands ("civilizationTipsConfig", "isGM", "noticeChanged", "isManager")
 * through its @CommandSubscribe methods. It updates the RoomRoleManager singleton, the room
 * layout, the view proxy, the bottom module and playback, and it opens GM-side UI: the GM
 * fragment, a close-room confirmation and a delete-recommendation dialog. The binding and view
 * proxy are held only through weak references, so each handler reads them again and quietly skips
 * UI work once either is gone. Two cached values link the calls: tipsConfig, stored by the tips
 * command and read by showGmFragment, and placardVisible, set by noticeChanged and read when
 * manager status changes.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zalvotec.who.voiceroom.bean.CivilizationTipsBean;
import com.zalvotec.who.voiceroom.bean.GMBean;
import com.zalvotec.who.voiceroom.bean.PlacardVisable;
import com.zalvotec.who.voiceroom.databinding.AudioRoomFragmentLayoutBinding;
import com.zalvotec.who.voiceroom.fragment.AudioGMFragment;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;
import com.zalvotec.who.voiceroom.refactor.module.bottom.AudioRoomBottomModule;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AudioRoomGmModule extends BaseRoomModule implements GmModule {

    // Compose stability flag
    public static final int STABILITY_PARAMETERS = 8;

    /**
     * Held weakly so this module does not keep the layout alive. Both the reference and its
     * referent are null-checked at every use, because the setter below may also store null.
     */
    @Nullable
    public WeakReference<AudioRoomFragmentLayoutBinding> bindingRef;

    @Nullable
    public WeakReference<AudioRoomViewProxy> componentManagerRef;

    /**
     * Last payload of the "civilizationTipsConfig" command. It is null until that command arrives,
     * or when the command itself carries null.
     */
    @Nullable
    public CivilizationTipsBean tipsConfig;

    @NotNull
    public final Context context;

    @NotNull
    public final GmModule.Callback callback;
    /**
     * Placard visibility last reported by "noticeChanged". It starts false and is cleared by
     * resetPlacardVisible. onManagerChanged reads it to decide whether to call setRoomStatus(8).
     */
    public boolean placardVisible;

    /**
     * Context and callback are kept as strong references; the binding and the view proxy are
     * wrapped in weak references.
     */
    public AudioRoomGmModule(@NotNull Context context, @NotNull AudioRoomFragmentLayoutBinding audioRoomContentLayoutBinding, @NotNull AudioRoomViewProxy audioRoomViewProxy, @NotNull GmModule.Callback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(audioRoomContentLayoutBinding, "audioRoomContentLayoutBinding");
        Intrinsics.checkNotNullParameter(audioRoomViewProxy, "roomTypeComponentManager");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.callback = callback;
        this.bindingRef = new WeakReference<AudioRoomFragmentLayoutBinding>(audioRoomContentLayoutBinding);
        this.componentManagerRef = new WeakReference<AudioRoomViewProxy>(audioRoomViewProxy);
    }

    @Override
    @NotNull
    public String getName2() {
        return "AudioRoomGMModule";
    }

    @Override
    @NotNull
    public List<String> getCommandList() {
        // Lists the same four command strings that appear in the @CommandSubscribe annotations
        // below.
        return CollectionsKt.arrayListOf("civilizationTipsConfig", "isGM", "noticeChanged", "isManager");
    }

    @CommandSubscribe(command = "civilizationTipsConfig")
    public final void onCivilizationTipsConfig(@Nullable CivilizationTipsBean civilizationTipsBean) {
        // A null payload replaces any earlier config, after which showGmFragment passes no "tips"
        // list.
        this.tipsConfig = civilizationTipsBean;
    }

    @CommandSubscribe(command = "noticeChanged")
    public final void onNoticeChanged(@Nullable PlacardVisable placardVisable) {
        // A null payload is ignored entirely: placardVisible keeps its old value and the placard
        // is not touched.
        if (placardVisable != null) {
            this.placardVisible = placardVisable.isVisble();
            WeakReference<AudioRoomViewProxy> componentManagerRef = this.componentManagerRef;
            if (componentManagerRef != null) {
                AudioRoomViewProxy audioRoomViewProxy = componentManagerRef.get();
                if (audioRoomViewProxy != null) {
                    audioRoomViewProxy.showPlacard(placardVisable);
                }
            }
        }
    }

    @CommandSubscribe(command = "isGM")
    public final void onGmChanged(@Nullable GMBean gMBean) {
        // Role info is stored before the null check, so a null payload still updates
        // RoomRoleManager while every UI step below is skipped.
        RoomRoleManager.getInstance().setGmInfo(gMBean);
        if (gMBean != null) {
            // Only when the stored info makes isGm() true does the GM button become visible and
            // the seat count get set to 8. Nothing in this method hides the button again.
            if (RoomRoleManager.getInstance().isGm()) {
                WeakReference<AudioRoomFragmentLayoutBinding> weakReference = this.bindingRef;
                ImageView imageView = null;
                if (weakReference != null) {
                    AudioRoomFragmentLayoutBinding audioRoomFragmentLayoutBinding = weakReference.get();
                    imageView = audioRoomFragmentLayoutBinding == null ? null : audioRoomFragmentLayoutBinding.gmButton;
                }
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                WeakReference<AudioRoomViewProxy> componentManagerRef = this.componentManagerRef;
                if (componentManagerRef != null) {
                    AudioRoomViewProxy audioRoomViewProxy = componentManagerRef.get();
                    if (audioRoomViewProxy != null) {
                        audioRoomViewProxy.setSeatCount(8);
                    }
                }
            }
            // The bottom module is looked up by name in the shared pool. If it is missing or of
            // another type, the cast yields null and the refresh is skipped.
            BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomBottomModule");
            AudioRoomBottomModule audioRoomBottomModule = module instanceof AudioRoomBottomModule ? (AudioRoomBottomModule) module : null;
            if (audioRoomBottomModule != null) {
                audioRoomBottomModule.refreshBottomButtons();
            }
            // While a topic card is showing, meeting live playback is started; otherwise the topic
            // card close layout is hidden.
            if (TopicCardManager.INSTANCE.isShowing()) {
                AudioPlayControllerCenter.Companion.getInstance().startMeetingLive();
            } else {
                WeakReference<AudioRoomFragmentLayoutBinding> weakReference = this.bindingRef;
                View closeView = null;
                if (weakReference != null) {
                    AudioRoomFragmentLayoutBinding audioRoomFragmentLayoutBinding = weakReference.get();
                    closeView = audioRoomFragmentLayoutBinding == null ? null : audioRoomFragmentLayoutBinding.topicCardCloseLayout;
                }
                if (closeView != null) {
                    closeView.setVisibility(View.GONE);
                }
            }
        }
    }

    @CommandSubscribe(command = "isManager")
    public final void onManagerChanged(@Nullable GMBean gMBean) {
        // As with GM info, the manager info is stored even when it is null.
        RoomRoleManager.getInstance().setManagerInfo(gMBean);
        // onMicClosed runs on every manager change, including a null payload.
        WeakReference<AudioRoomViewProxy> componentManagerRef = this.componentManagerRef;
        if (componentManagerRef != null) {
            AudioRoomViewProxy audioRoomViewProxy = componentManagerRef.get();
            if (audioRoomViewProxy != null) {
                VoiceRoomListener view = audioRoomViewProxy.getView();
                if (view != null) {
                    view.onMicClosed();
                }
            }
        }
        // The two setRoomStatus calls can both run, and the later one wins. Example:
        // placardVisible false, non-null payload, isManager() true → setRoomStatus(8), then
        // setRoomStatus(0), so the final status is 0.
        if (!this.placardVisible) {
            WeakReference<AudioRoomViewProxy> viewProxyRef = this.componentManagerRef;
            if (viewProxyRef != null) {
                AudioRoomViewProxy audioRoomViewProxy = viewProxyRef.get();
                if (audioRoomViewProxy != null) {
                    audioRoomViewProxy.setRoomStatus(8);
                }
            }
        }
        if (gMBean != null) {
            if (RoomRoleManager.getInstance().isManager()) {
                WeakReference<AudioRoomViewProxy> viewProxyRef = this.componentManagerRef;
                if (viewProxyRef != null) {
                    AudioRoomViewProxy audioRoomViewProxy = viewProxyRef.get();
                    if (audioRoomViewProxy != null) {
                        audioRoomViewProxy.setRoomStatus(0);
                    }
                }
            }
            AudioPlayControllerCenter.Companion.getInstance().refreshBlind();
        }
        // The bottom module first reports an event with the user uid, room uid and room id, then
        // refreshes its buttons. Both steps are skipped if the module is absent.
        BaseView module = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomBottomModule");
        AudioRoomBottomModule audioRoomBottomModule = module instanceof AudioRoomBottomModule ? (AudioRoomBottomModule) module : null;
        if (audioRoomBottomModule != null) {
            audioRoomBottomModule.reportRoomEvent(UserSession.getUid(), AppConfig.INSTANCE.getRoomUid(), AppConfig.INSTANCE.getRoomId());
        }
        if (audioRoomBottomModule != null) {
            audioRoomBottomModule.refreshBottomButtons();
        }
        // Playback is reset and then stopped on every manager change, whatever the payload.
        AudioPlayControllerCenter.Companion.getInstance().resetPlayback();
        AudioPlayControllerCenter.Companion.getInstance().stopPlayback();
        if (gMBean != null) {
            WeakReference<AudioRoomViewProxy> viewProxyRef = this.componentManagerRef;
            if (viewProxyRef != null) {
                AudioRoomViewProxy audioRoomViewProxy = viewProxyRef.get();
                if (audioRoomViewProxy != null) {
                    // Autoplay is on only when the payload's isManager field equals 1. For
                    // example, 0 or 2 gives false.
                    audioRoomViewProxy.setAutoPlay(gMBean.isManager == 1);
                }
            }
        }
        // The check reads the role info just stored above, so the PK sender is reset only when the
        // new state is manager or GM.
        if (RoomRoleManager.getInstance().isManagerOrGm()) {
            PkEventSender.INSTANCE.reset();
        }
    }

    @Override
    public void showGmFragment() {
        // With any context that is not a FragmentActivity, the method does nothing.
        if (this.context instanceof FragmentActivity) {
            FragmentTransaction beginTransaction = ((FragmentActivity) this.context).getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
            AudioGMFragment audioGMFragment = new AudioGMFragment();
            Bundle bundle = new Bundle();
            bundle.putString("room_uid", AppConfig.INSTANCE.getRoomUid());
            // The tips list is added only when both the config and its gmTips are present.
            // Otherwise the bundle carries only "room_uid".
            if (this.tipsConfig != null && this.tipsConfig.gmTips != null) {
                bundle.putStringArrayList("tips", this.tipsConfig.gmTips);
            }
            audioGMFragment.setArguments(bundle);
            // The fragment is added with a tag and no container, then committed synchronously.
            // State loss is allowed, so the commit does not throw after the activity has saved its
            // state.
            beginTransaction.add(audioGMFragment, "audioGMFragment");
            beginTransaction.commitNowAllowingStateLoss();
        }
    }

    @Override
    public void reportGmCamouflage() {
        // The "gmCamouflage" event is sent with an empty parameter map and null as the third
        // argument.
        PkEventSender.INSTANCE.sendEvent("gmCamouflage", new HashMap(), null);
    }

    public final void resetPlacardVisible() {
        // After this reset, the next "isManager" command calls setRoomStatus(8) unless a
        // "noticeChanged" command sets the flag again first.
        this.placardVisible = false;
    }

    @Override
    public void showCloseRoomDialog() {
        // Only the accept button gets a listener here; declining just lets the dialog close.
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(this.context, "提示", "确定关闭房间吗", "确定", "取消");
        customAlertDialog.setAcceptClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Accept sends the "closeRoom" event first and then asks the callback to close the
                // room.
                HashMap hashMap = new HashMap();
                PkEventSender.INSTANCE.sendEvent("closeRoom", hashMap, null);
                AudioRoomGmModule.this.callback.closeRoom();
            }
        });
        customAlertDialog.show();
    }

    public final void showDeleteRecommendDialog() {
        // Same guard as showGmFragment: without a FragmentActivity there is no fragment manager,
        // so no dialog is shown.
        if (!(this.context instanceof FragmentActivity)) {
            return;
        }
        androidx.fragment.app.FragmentManager supportFragmentManager = ((FragmentActivity) this.context).getSupportFragmentManager();
        // The negative button gets a null listener; only confirming triggers
        // DeleteConfirmListener.
        DialogBuilder.create(this.context, supportFragmentManager).setMessage("是否确认删除当前房间本时段的所有推荐？").setNegativeText("取消").setPositiveText("确认").setButtonListeners(null, new DeleteConfirmListener()).show();
    }

    @Nullable
    public final WeakReference<AudioRoomFragmentLayoutBinding> getBindingRef() {
        return this.bindingRef;
    }

    @NotNull
    public final GmModule.Callback getCallback() {
        return this.callback;
    }

    @Nullable
    public final CivilizationTipsBean getTipsConfig() {
        return this.tipsConfig;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final boolean isPlacardVisible() {
        return this.placardVisible;
    }

    @Nullable
    public final WeakReference<AudioRoomViewProxy> getComponentManagerRef() {
        return this.componentManagerRef;
    }

    /**
     * Any setter below may store null, which is why every handler checks the reference itself as
     * well as what it points to.
     */
    public final void setBindingRef(@Nullable WeakReference<AudioRoomFragmentLayoutBinding> weakReference) {
        this.bindingRef = weakReference;
    }

    public final void setTipsConfig(@Nullable CivilizationTipsBean civilizationTipsBean) {
        this.tipsConfig = civilizationTipsBean;
    }

    public final void setPlacardVisible(boolean visible) {
        this.placardVisible = visible;
    }

    public final void setComponentManagerRef(@Nullable WeakReference<AudioRoomViewProxy> weakReference) {
        this.componentManagerRef = weakReference;
    }
}
