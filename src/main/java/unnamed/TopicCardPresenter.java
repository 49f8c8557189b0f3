/*
 * Runs the audio room's topic card. Server pushes and room lifecycle calls arrive through the
 * VoiceRoomPlayListener methods. Card data is kept in RoomModeManager, and the open and visible
 * flags live in TopicCardManager. In full mode the card is one of three fragments, chosen by card
 * type and added to the topic_content container, and a tappable close chip replaces it when
 * collapsed. In simple mode the room controller draws the card instead. Each UI method reaches the
 * activity through a weak reference set by setListener, and does nothing before that call or after
 * release or destroy clears it.
 */
package unnamed;

import android.app.Service;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.BlindContributionBean;
import com.zalvotec.who.voiceroom.bean.LiveVideoPermissionBean;
import com.zalvotec.who.voiceroom.bean.PkEndBean;
import com.zalvotec.who.voiceroom.bean.PkVoteBean;
import com.zalvotec.who.voiceroom.bean.TopicCardBean;
import com.zalvotec.who.voiceroom.bean.TopicCardPublicAnswer;
import com.zalvotec.who.voiceroom.bean.TopicCardRanks;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.databinding.AudioRoomFragmentLayoutBinding;
import com.zalvotec.who.voiceroom.feature.ad.AdComponent;
import com.zalvotec.who.voiceroom.fragment.AudioRoomFragment;
import com.zalvotec.who.voiceroom.fragment.AudioRoomOneStepToEndFragment;
import com.zalvotec.who.voiceroom.fragment.AudioRoomTopicDialogFragment;
import com.zalvotec.who.voiceroom.fragment.RoleCardFragment;
import com.zalvotec.who.voiceroom.fragment.component.video.StateManager;
import com.zalvotec.who.voiceroom.fragment.dialog.PartyOneStopRanksDialogFragment;
import com.zalvotec.who.voiceroom.widget.PlayerSelectorView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Fills the topic-card slot of the room's play components. Most interface methods forward to
 * VoiceRoomPlayListener.Defaults. The card-specific ones touch the room fragment's binding and
 * room controller. Network calls go through the live service, deliver on the main thread and are
 * added to the activity's composite subscription.
 */
@StabilityInferred(parameters = 0)
public final class TopicCardPresenter implements VoiceRoomPlayListener {
    public static final int STABILITY_FLAGS = 8;
    /**
     * Held weakly so the presenter does not keep the activity alive. Methods re-read it and
     * null-check both the reference and its target, because the activity may be collected and
     * release or destroy set it to null.
     */
    @Nullable
    public WeakReference<AudioRoomActivity> activityRef;
    /**
     * True once showTopicCard has added a card fragment in full mode with non-null info. The
     * non-simple path of setPlayerVisible clears it. toggleTopicCard and showTopicCloseLayout read
     * it to decide between the expanded card and the collapsed close chip.
     */
    public boolean cardShown;

    /**
     * Click target for the collapsed close chip set up in showTopicCloseLayout. A tap there
     * toggles the card back open.
     */
    public static final void onTopicCloseClick(TopicCardPresenter presenter, View view) {
        presenter.toggleTopicCard();
    }

    /**
     * Accept handler of the confirm dialog from closeTopicCard. It asks the server to close the
     * room's topic card, passing the room owner from the cached room basic and the activity's room
     * id.
     */
    public static final void onCloseConfirmed(AudioRoomActivity activity, View view) {
        activity.mCompositeSubscription.add(LiveServiceLocator.getLiveService().closeRoomTopicCard(AppConfig.INSTANCE.getRoomBasic().owner, activity.getRoomId()).observeOn(SchedulerProvider.mainThread()).subscribe(new HttpResultCallback<JsonElement>() {
            // Failures and exceptions are ignored here, so local state stays unchanged and the
            // card remains open.
            @Override
            public void onFail(int code, String message, JsonElement result) {
            }

            @Override
            public void onSuccess(JsonElement result, String message) {
                // The stored topic info is cleared before the reload, so the reloaded room sees no
                // active topic.
                RoomModeManager.INSTANCE.setTopicInfo(null);
                AudioRoomFragment fragment = activity.getAudioRoomFragment();
                if (fragment != null) {
                    AudioRoomViewProxy roomController = fragment.roomController;
                    if (roomController != null) {
                        roomController.reloadRoom();
                    }
                }
            }

            @Override
            public void onException(Throwable throwable) {
            }
        }));
    }

    /**
     * Collapses the card fully. Both manager flags are set to false, the card fragments are
     * removed and the close chip is hidden, then the room is reloaded. Nothing happens when the
     * activity or its room fragment is gone.
     */
    public final void hideTopicCard() {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
            if (activity != null) {
                AudioRoomFragment fragment = activity.getAudioRoomFragment();
                if (fragment != null) {
                    TopicCardManager topicCardManager = TopicCardManager.INSTANCE;
                    topicCardManager.setTopicCardVisible(false);
                    topicCardManager.setTopicCardOpen(false);
                    // With false, this removes every card fragment, resets cardShown and unlocks
                    // topicContent. In simple mode it asks the controller to start its card
                    // instead.
                    setPlayerVisible(false);
                    // 8 is View.GONE, so the close chip also takes no layout space.
                    fragment.binding.topicCardCloseLayout.setVisibility(8);
                    AudioRoomViewProxy roomController = fragment.roomController;
                    if (roomController != null) {
                        roomController.reloadRoom();
                    }
                }
            }
        }
    }

    /**
     * Displays a card for the given info. In full mode it hides the ads and close chip and then
     * adds or updates the fragment matching the card type. In simple mode it hands the info, even
     * null, to the room controller. In both modes it finishes by marking the card open.
     */
    public final void showTopicCard(@Nullable TopicCardBean.TopicInfo info) {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
            if (activity != null) {
                // Simple mode skips the fragment path entirely and lets the room controller render
                // the topic.
                if (!AppConfig.INSTANCE.isSimpleMode()) {
                    AudioRoomFragment audioRoomFragment = activity.getAudioRoomFragment();
                    if (audioRoomFragment != null) {
                        AdComponent adComponent = audioRoomFragment.getAdComponent();
                        if (adComponent != null) {
                            // The ad layouts are hidden so they do not compete with the card in
                            // the room fragment.
                            adComponent.hideAdLayouts();
                        }
                    }
                    AudioRoomFragment roomFragment = activity.getAudioRoomFragment();
                    AudioRoomFragmentLayoutBinding audioRoomFragmentLayoutBinding;
                    View view;
                    // The binding is checked before the chip is read, because the room fragment
                    // can exist while its view binding is null.
                    if (roomFragment != null && (audioRoomFragmentLayoutBinding = roomFragment.binding) != null) {
                        view = audioRoomFragmentLayoutBinding.topicCardCloseLayout;
                    } else {
                        view = null;
                    }
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    // A null info still hides the ads and chip but adds no fragment, so cardShown
                    // keeps its previous value.
                    if (info != null) {
                        // 3: role card, 4: one step to end card, anything else: topic dialog
                        int cardType = info.cardType;
                        if (cardType != 3) {
                            if (cardType != 4) {
                                showTopicDialog(activity, info);
                            } else {
                                showOneStepToEndCard(activity, info);
                            }
                        } else {
                            showRoleCard(activity, info);
                        }
                        // Set only after a fragment was added or updated. toggleTopicCard later
                        // uses it to collapse instead of re-fetching.
                        cardShown = true;
                    }
                } else {
                    AudioRoomFragment fragment = activity.getAudioRoomFragment();
                    if (fragment != null) {
                        AudioRoomViewProxy roomController = fragment.roomController;
                        if (roomController != null) {
                            roomController.showTopicInfo(info);
                        }
                    }
                }
                // Role cards also feed the controller in both modes. The interval is scaled by
                // 1000 before it is passed on, so an interval of 5 arrives as 5000.
                if (info != null && info.cardType == 3) {
                    AudioRoomFragment fragment = activity.getAudioRoomFragment();
                    if (fragment != null) {
                        AudioRoomViewProxy roomController = fragment.roomController;
                        if (roomController != null) {
                            roomController.setRoleCard(info.characterCard, info.characterCardCarouselIntervalTime * 1000);
                        }
                    }
                }
                // Reached whenever the activity is alive, even with null info, so the open flag
                // becomes true regardless of what was shown.
                TopicCardManager.INSTANCE.setTopicCardOpen(true);
            }
        }
    }

    /**
     * Keeps at most one topic dialog fragment under its tag. The first call adds it with the info
     * in its arguments. Later calls push new info into the existing instance instead of adding a
     * duplicate.
     */
    public final void showTopicDialog(AudioRoomActivity activity, TopicCardBean.TopicInfo info) {
        Fragment fragmentByTag = activity.getSupportFragmentManager().findFragmentByTag("audioRoomTopicDialogFragment");
        AudioRoomTopicDialogFragment audioRoomTopicDialogFragment;
        if (fragmentByTag instanceof AudioRoomTopicDialogFragment) {
            audioRoomTopicDialogFragment = (AudioRoomTopicDialogFragment) fragmentByTag;
        } else {
            audioRoomTopicDialogFragment = null;
        }
        if (audioRoomTopicDialogFragment == null) {
            Fragment audioRoomFragment = new AudioRoomTopicDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("TOPIC_CARD_BEAN", info);
            audioRoomFragment.setArguments(bundle);
            // commitNow runs the transaction synchronously, so a call right after this one already
            // finds the fragment by tag. The AllowingStateLoss variant lets it run after the
            // activity saved its state.
            activity.getSupportFragmentManager().beginTransaction().add(R.id.topic_content, audioRoomFragment, "audioRoomTopicDialogFragment").commitNowAllowingStateLoss();
            return;
        }
        audioRoomTopicDialogFragment.setTopicInfo(info);
    }

    /**
     * Same find-or-add pattern as showTopicDialog, for card type 4, with its own tag in the same
     * topic_content container. Other card fragments already there are not removed by this method.
     */
    public final void showOneStepToEndCard(AudioRoomActivity activity, TopicCardBean.TopicInfo info) {
        Fragment fragmentByTag = activity.getSupportFragmentManager().findFragmentByTag("AudioRoomOneStepToEndFragment");
        AudioRoomOneStepToEndFragment audioRoomOneStepToEndFragment;
        if (fragmentByTag instanceof AudioRoomOneStepToEndFragment) {
            audioRoomOneStepToEndFragment = (AudioRoomOneStepToEndFragment) fragmentByTag;
        } else {
            audioRoomOneStepToEndFragment = null;
        }
        if (audioRoomOneStepToEndFragment == null) {
            Fragment newFragment = new AudioRoomOneStepToEndFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("TOPIC_CARD_BEAN", info);
            newFragment.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction().add(R.id.topic_content, newFragment, "AudioRoomOneStepToEndFragment").commitNowAllowingStateLoss();
            return;
        }
        audioRoomOneStepToEndFragment.setTopicInfo(info);
    }

    /**
     * Same find-or-add pattern for card type 3. setPlayerVisible removes this fragment by the same
     * tag, so the tag strings must stay in step.
     */
    public final void showRoleCard(AudioRoomActivity activity, TopicCardBean.TopicInfo info) {
        Fragment fragmentByTag = activity.getSupportFragmentManager().findFragmentByTag("RoleCardFragment");
        RoleCardFragment roleCardFragment;
        if (fragmentByTag instanceof RoleCardFragment) {
            roleCardFragment = (RoleCardFragment) fragmentByTag;
        } else {
            roleCardFragment = null;
        }
        if (roleCardFragment == null) {
            Fragment audioRoomFragment = new RoleCardFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("TOPIC_CARD_BEAN", info);
            audioRoomFragment.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction().add(R.id.topic_content, audioRoomFragment, "RoleCardFragment").commitNowAllowingStateLoss();
            return;
        }
        roleCardFragment.setTopicInfo(info);
    }

    /**
     * Loads the current card from the server and updates the stored state. It re-shows the card
     * only for type 4 when no card is displayed, and otherwise leaves the shown fragments alone.
     * syncTopicCard calls it in full mode when the card is open.
     */
    public final void fetchTopicCard() {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
            if (activity != null) {
                AudioRoomFragment fragment = activity.getAudioRoomFragment();
                if (fragment != null) {
                    // The current uid is passed for both user parameters, followed by the room id.
                    activity.mCompositeSubscription.add(LiveServiceLocator.getLiveService().getRoomTopicCardInfo(AppConfig.INSTANCE.getUid(), AppConfig.INSTANCE.getUid(), activity.getRoomId()).observeOn(SchedulerProvider.mainThread())
                            .subscribe(new HttpResultCallback<TopicCardBean.TopicInfo>() {
                                @Override
                                public void onException(Throwable throwable) {
                                }

                                @Override
                                public void onFail(int code, String message, TopicCardBean.TopicInfo result) {
                                }

                                @Override
                                public void onSuccess(TopicCardBean.TopicInfo result, String message) {
                                    // A null body is dropped, so bubble text and stored info keep
                                    // their old values.
                                    if (result == null) {
                                        return;
                                    }
                                    // The bubble text is saved on the room fragment so the close
                                    // chip can show it later.
                                    fragment.topicBubbleText = result.topicCardBubbleText;
                                    RoomModeManager.INSTANCE.setTopicInfo(result);
                                    // Role cards refresh the controller's carousel with the
                                    // interval scaled by 1000, the same as in showTopicCard.
                                    if (result.cardType == 3) {
                                        AudioRoomViewProxy roomController = fragment.roomController;
                                        if (roomController != null) {
                                            roomController.setRoleCard(result.characterCard, result.characterCardCarouselIntervalTime * 1000);
                                        }
                                    }
                                    // Type 4 first updates the controller's counters with no data
                                    // and animation on. It then shows the card only if none is
                                    // displayed, so an already shown card is not rebuilt.
                                    if (result.cardType == 4) {
                                        updateVolumes(null, true);
                                        if (!TopicCardManager.INSTANCE.isTopicCardDisplayed()) {
                                            showTopicCard(result);
                                        }
                                    }
                                    // Runs for every non-null result, whatever the card type.
                                    fragment.binding.tvTopicCardClose.setText(fragment.topicBubbleText);
                                }
                            }));
                }
            }
        }
    }

    /**
     * Same request as fetchTopicCard, but each non-null result is passed to showTopicCard.
     * toggleTopicCard and syncTopicCard in simple mode use it to reopen the card.
     */
    public final void refreshTopicCard() {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
            if (activity != null) {
                AudioRoomFragment fragment = activity.getAudioRoomFragment();
                if (fragment != null) {
                    activity.mCompositeSubscription.add(LiveServiceLocator.getLiveService().getRoomTopicCardInfo(AppConfig.INSTANCE.getUid(), AppConfig.INSTANCE.getUid(), activity.getRoomId()).observeOn(SchedulerProvider.mainThread())
                            .subscribe(new HttpResultCallback<TopicCardBean.TopicInfo>() {
                                @Override
                                public void onException(Throwable throwable) {
                                }

                                @Override
                                public void onFail(int code, String message, TopicCardBean.TopicInfo result) {
                                }

                                @Override
                                public void onSuccess(TopicCardBean.TopicInfo result, String message) {
                                    if (result == null) {
                                        return;
                                    }
                                    fragment.topicBubbleText = result.topicCardBubbleText;
                                    RoomModeManager.INSTANCE.setTopicInfo(result);
                                    showTopicCard(result);
                                }
                            }));
                }
            }
        }
    }

    /**
     * Adds a new ranks dialog each time it is called. There is no lookup by tag, so two pushes
     * create two dialogs.
     */
    public final void showRanksDialog(TopicCardRanks ranks) {
        if (ranks != null) {
            Reference activityRef = this.activityRef;
            if (activityRef != null) {
                FragmentActivity activity = (AudioRoomActivity) activityRef.get();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        if (transaction != null) {
                            // No container id is given, so the dialog fragment manages its own
                            // window. The commit is asynchronous and still runs after state is
                            // saved.
                            transaction.add(PartyOneStopRanksDialogFragment.newInstance(ranks), "partyOneStopRanksDialogFragment").commitAllowingStateLoss();
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles a pushed card state. Status 1 means the card is open: the bubble text is stored and
     * the card is either refreshed in place or shown. Any other status collapses the card like
     * hideTopicCard, except the open flag was already cleared.
     */
    public final void handleTopicCard(TopicCardBean bean) {
        if (bean != null) {
            Reference activityRef = this.activityRef;
            if (activityRef != null) {
                AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
                if (activity != null) {
                    AudioRoomFragment fragment = activity.getAudioRoomFragment();
                    if (fragment != null) {
                        RoomModeManager roomModeManager = RoomModeManager.INSTANCE;
                        // The info is stored before the status check, so it is also written when
                        // the card is being closed.
                        roomModeManager.setTopicInfo(bean.info);
                        TopicCardManager topicCardManager = TopicCardManager.INSTANCE;
                        // For example, status 1 sets the open flag to true, while 0 or 2 set it to
                        // false and fall through to the close path.
                        topicCardManager.setTopicCardOpen(bean.status == 1);
                        if (bean.status == 1) {
                            fragment.topicBubbleText = bean.info.topicCardBubbleText;
                            // A newly opened card is never pinned.
                            roomModeManager.setTopicPinned(false);
                            // In full mode with a card on screen, only the controller's role
                            // carousel is updated, whatever the card type. Otherwise, including
                            // any simple-mode case, showTopicCard rebuilds the display.
                            if (!AppConfig.INSTANCE.isSimpleMode() && topicCardManager.isTopicCardDisplayed()) {
                                AudioRoomViewProxy roomController = fragment.roomController;
                                if (roomController != null) {
                                    TopicCardBean.TopicInfo info = bean.info;
                                    roomController.setRoleCard(info.characterCard, info.characterCardCarouselIntervalTime * 1000);
                                }
                            } else {
                                // Reached in simple mode or when no card is displayed.
                                showTopicCard(bean.info);
                            }
                            fragment.binding.tvTopicCardClose.setText(fragment.topicBubbleText);
                            return;
                        }
                        // Closing path: the card is marked not visible, the fragments are removed
                        // and ads restored, the chip is hidden and the room reloads.
                        topicCardManager.setTopicCardVisible(false);
                        setPlayerVisible(false);
                        fragment.binding.topicCardCloseLayout.setVisibility(8);
                        AudioRoomViewProxy roomController = fragment.roomController;
                        if (roomController != null) {
                            roomController.reloadRoom();
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies a published answer to the stored choice question. It runs only when the stored info
     * has a choice question and its cardId equals the pushed one. For example, stored card 12 with
     * pushed card 13 is ignored.
     */
    public final void handlePublicAnswer(TopicCardPublicAnswer bean) {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
            if (activity != null && activity.getAudioRoomFragment() != null) {
                TopicCardBean.TopicInfo topicInfo = RoomModeManager.INSTANCE.getTopicInfo();
                if ((topicInfo != null ? topicInfo.choiseQuestionInfo : null) != null && bean != null
                        && topicInfo.cardId == bean.cardId) {
                    TopicCardBean.TopicInfo.ChoiseQuestionInfo choiseQuestionInfo = topicInfo.choiseQuestionInfo;
                    // The right option, interval and card type are copied from the push, and the
                    // question status is set to 1. These writes go onto the object returned by
                    // getTopicInfo.
                    choiseQuestionInfo.rightOption = bean.rightOption;
                    topicInfo.intervalTime = bean.intervalTime;
                    topicInfo.cardType = bean.cardType;
                    choiseQuestionInfo.status = 1;
                    // The card is redrawn in simple mode or when none is displayed. A displayed
                    // full-mode card is not re-shown here.
                    if (AppConfig.INSTANCE.isSimpleMode() || !TopicCardManager.INSTANCE.isTopicCardDisplayed()) {
                        showTopicCard(topicInfo);
                    }
                }
            }
        }
    }

    /**
     * Binds the presenter to an activity. The same activity is skipped, and only AudioRoomActivity
     * listeners replace the reference. Null or any other type leaves the current binding as it
     * was.
     */
    @Override
    public void setListener(@Nullable DanmakuGuideHost listener) {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            // Also returns when the old activity was collected and the listener is null, since
            // both sides compare as null.
            if (Objects.equals(activityRef.get(), listener)) {
                return;
            }
        }
        if (listener instanceof AudioRoomActivity) {
            this.activityRef = new WeakReference<>((AudioRoomActivity) listener);
        }
    }

    /**
     * Members that only forward to VoiceRoomPlayListener.Defaults pass this presenter along. Their
     * behavior comes from those helpers, not from this class.
     */
    @Override
    public void onResume() {
        VoiceRoomPlayListener.Defaults.defaultOnResume(this);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onEnterRoom() {
        VoiceRoomPlayListener.Defaults.defaultOnEnterRoom(this);
    }

    @Override
    public void onLeaveRoom() {
        VoiceRoomPlayListener.Defaults.defaultOnLeaveRoom(this);
    }

    @Override
    public void bindService(@Nullable Service service) {
        VoiceRoomPlayListener.Defaults.defaultBindService(this, service);
    }

    @Override
    public void clearPkState() {
        VoiceRoomPlayListener.Defaults.defaultClearPkState(this);
    }

    @Override
    public void onRefresh() {
        VoiceRoomPlayListener.Defaults.defaultOnRefresh(this);
    }

    /**
     * setPlayerVisible must run before the reference is cleared, or it would find no activity and
     * leave the card fragments in place.
     */
    @Override
    public void release() {
        setPlayerVisible(true);
        activityRef = null;
    }

    public void refreshMicState() {
    }

    @Override
    public void reset() {
        VoiceRoomPlayListener.Defaults.defaultReset(this);
    }

    @Override
    public void updateUsers(@NotNull HashMap<String, UserInfo> users) {
        VoiceRoomPlayListener.Defaults.defaultUpdateUsers(this, users);
    }

    @Override
    public void setRoomInfo(@NotNull VoiceRoomBasic info) {
        VoiceRoomPlayListener.Defaults.defaultSetRoomInfo(this, info);
    }

    @Override
    public void updateVideoPermission(@Nullable LiveVideoPermissionBean bean) {
        VoiceRoomPlayListener.Defaults.defaultUpdateVideoPermission(this, bean);
    }

    @Override
    public void switchCamera() {
        VoiceRoomPlayListener.Defaults.defaultSwitchCamera(this);
    }

    @Override
    @Nullable
    public StateManager.LiveState getLiveState() {
        return VoiceRoomPlayListener.Defaults.defaultGetLiveState(this);
    }

    public void hangUp() {
    }

    @Override
    public void updateCamps(@Nullable ArrayList<Integer> camps, @NotNull AudioCamp camp) {
        VoiceRoomPlayListener.Defaults.defaultUpdateCamps(this, camps, camp);
    }

    @Override
    public void addCamp(@NotNull AudioCamp camp) {
        VoiceRoomPlayListener.Defaults.defaultAddCamp(this, camp);
    }

    @Override
    @Nullable
    public RoomStatus.Info getRoomStatus() {
        return VoiceRoomPlayListener.Defaults.defaultGetRoomStatus(this);
    }

    public void showSeats() {
    }

    @Override
    @Nullable
    public Pair<Boolean, List<PlayerSelectorView.ItemBean>> getSelectedPlayers() {
        return VoiceRoomPlayListener.Defaults.defaultGetSelectedPlayers(this);
    }

    public void syncVideoStatus() {
    }

    @Override
    @Nullable
    public Boolean getPkStatus() {
        return VoiceRoomPlayListener.Defaults.defaultGetPkStatus(this);
    }

    /**
     * Tears down the card fragments and, in full mode, sets the visible flag or restores ads and
     * layout. In simple mode both true and false call the controller's startCard.
     */
    @Override
    public void setPlayerVisible(boolean visible) {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
            if (activity != null) {
                if (!AppConfig.INSTANCE.isSimpleMode()) {
                    // Removing a present one-step fragment skips the counter reset. Only when that
                    // fragment is absent are the counters cleared with no animation.
                    Fragment externalFragmentByTag = activity.getSupportFragmentManager().findFragmentByTag("AudioRoomOneStepToEndFragment");
                    if (externalFragmentByTag != null && externalFragmentByTag.isAdded()) {
                        activity.getSupportFragmentManager().beginTransaction().remove(externalFragmentByTag).commitAllowingStateLoss();
                    } else {
                        updateVolumes(null, false);
                    }
                    // Removals use the asynchronous commit, so a fragment may still be found by
                    // tag until the transaction runs.
                    Fragment roleCardFragment = activity.getSupportFragmentManager().findFragmentByTag("RoleCardFragment");
                    if (roleCardFragment != null && roleCardFragment.isAdded()) {
                        activity.getSupportFragmentManager().beginTransaction().remove(roleCardFragment).commitAllowingStateLoss();
                    }
                    Fragment topicDialogFragment = activity.getSupportFragmentManager().findFragmentByTag("audioRoomTopicDialogFragment");
                    if (topicDialogFragment != null && topicDialogFragment.isAdded()) {
                        activity.getSupportFragmentManager().beginTransaction().remove(topicDialogFragment).commitAllowingStateLoss();
                    }
                    // Cleared before the visible check, so both true and false leave the card
                    // marked not shown.
                    cardShown = false;
                    // True only flags the card visible. The ads and the topicContent constraints
                    // are left as they are.
                    if (visible) {
                        TopicCardManager.INSTANCE.setTopicCardVisible(true);
                        return;
                    }
                    AudioRoomFragment audioRoomFragment = activity.getAudioRoomFragment();
                    if (audioRoomFragment != null) {
                        AdComponent adComponent = audioRoomFragment.getAdComponent();
                        if (adComponent != null) {
                            adComponent.updateAdVisibility();
                        }
                    }
                    // False restores the ads and puts topicContent back below the room layout.
                    setLocked(false);
                    return;
                }
                // Simple mode removes no fragments and does not touch cardShown.
                AudioRoomFragment fragment = activity.getAudioRoomFragment();
                if (fragment != null) {
                    AudioRoomViewProxy roomController = fragment.roomController;
                    if (roomController != null) {
                        roomController.startCard();
                    }
                }
            }
        }
    }

    /**
     * Redraws the topic dialog if it is currently added, then asks the controller to stop its
     * topic, in that order.
     */
    @Override
    public void refreshSeats() {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
            if (activity != null) {
                AudioRoomFragment fragment = activity.getAudioRoomFragment();
                if (fragment != null) {
                    FragmentActivity fragmentActivity = fragment.getActivity();
                    FragmentManager supportFragmentManager;
                    Fragment fragmentByTag;
                    if (fragmentActivity != null && (supportFragmentManager = fragmentActivity.getSupportFragmentManager()) != null) {
                        fragmentByTag = supportFragmentManager.findFragmentByTag("audioRoomTopicDialogFragment");
                    } else {
                        fragmentByTag = null;
                    }
                    // The cast works because the tag is used only for AudioRoomTopicDialogFragment
                    // instances within this class.
                    AudioRoomTopicDialogFragment topicDialogFragment = (AudioRoomTopicDialogFragment) fragmentByTag;
                    if (topicDialogFragment != null && topicDialogFragment.isAdded()) {
                        topicDialogFragment.refreshTopicCard();
                    }
                    AudioRoomViewProxy roomController = fragment.roomController;
                    if (roomController != null) {
                        roomController.stopTopic();
                    }
                }
            }
        }
    }

    /**
     * Same ordering as release: the fragments are removed while the activity reference still
     * exists, and the reference is dropped afterwards.
     */
    @Override
    public void destroy() {
        setPlayerVisible(true);
        activityRef = null;
    }

    @Override
    @Nullable
    public List<String> getUserNames() {
        return VoiceRoomPlayListener.Defaults.defaultGetUserNames(this);
    }

    public void preStartRooms() {
    }

    @Override
    public void onRoomPause() {
        VoiceRoomPlayListener.Defaults.defaultOnRoomPause(this);
    }

    public void showControls() {
    }

    @Override
    public void hideControls() {
        VoiceRoomPlayListener.Defaults.defaultHideControls(this);
    }

    @Override
    public boolean isPlaying() {
        return VoiceRoomPlayListener.Defaults.defaultIsPlaying(this);
    }

    @Override
    public void stopTimer() {
        VoiceRoomPlayListener.Defaults.defaultStopTimer(this);
    }

    /**
     * Asks the user before closing an open card. Panels are closed first in every case, but the
     * dialog appears only while the card is marked open.
     */
    public void closeTopicCard() {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
            if (activity != null) {
                activity.closePanels();
                if (TopicCardManager.INSTANCE.isTopicCardOpen()) {
                    String tips = activity.getResources().getString(R.string.close_topic_tips_str);
                    CustomAlertDialog dialog = new CustomAlertDialog(activity, tips, "",
                            activity.getResources().getString(com.zalvotec.core.base.R.string.close),
                            activity.getResources().getString(com.zalvotec.core.base.R.string.cancel));
                    // The accept button runs onCloseConfirmed. Cancel does nothing else here.
                    dialog.setAcceptClickListener(view -> onCloseConfirmed(activity, view));
                    dialog.show();
                }
            }
        }
    }

    @Override
    public void setHeadsetMode(boolean isSpeakerMode) {
        VoiceRoomPlayListener.Defaults.defaultSetHeadsetMode(this, isSpeakerMode);
    }

    @Override
    @Nullable
    public Boolean getVideoStatus() {
        return VoiceRoomPlayListener.Defaults.defaultGetVideoStatus(this);
    }

    @Override
    public void setVideoMode(boolean open) {
        VoiceRoomPlayListener.Defaults.defaultSetVideoMode(this, open);
    }

    @Override
    @Nullable
    public Boolean getCameraStatus() {
        return VoiceRoomPlayListener.Defaults.defaultGetCameraStatus(this);
    }

    /**
     * Moves topicContent within its ConstraintLayout. Locked pins it to the parent's top and
     * bottom, and unlocked hangs it below room_layout with no bottom constraint. Other layout
     * types are left unchanged.
     */
    @Override
    public void setLocked(boolean locked) {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
            if (activity != null) {
                AudioRoomFragment fragment = activity.getAudioRoomFragment();
                if (fragment != null) {
                    ViewGroup.LayoutParams layoutParams = fragment.binding.topicContent.getLayoutParams();
                    if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                        if (locked) {
                            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
                            // -1 is ConstraintLayout's UNSET and 0 is PARENT_ID, so the view fills
                            // the parent vertically.
                            constraintParams.topToBottom = -1;
                            constraintParams.topToTop = 0;
                            constraintParams.bottomToBottom = 0;
                        } else {
                            // The parent top and bottom links are unset and the top is tied to
                            // room_layout's bottom.
                            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams;
                            constraintParams.topToTop = -1;
                            constraintParams.topToBottom = R.id.room_layout;
                            constraintParams.bottomToBottom = -1;
                        }
                    }
                    // The params are set again so the changed constraints take effect. This also
                    // happens when the params were not ConstraintLayout ones.
                    fragment.binding.topicContent.setLayoutParams(layoutParams);
                }
            }
        }
    }

    public boolean isMicOn() {
        return false;
    }

    /**
     * Forwards the counts map and animation flag to the controller's counters. Null is passed
     * through unchanged, as fetchTopicCard and setPlayerVisible do.
     */
    @Override
    public void updateVolumes(@Nullable HashMap<String, Integer> volumes, boolean animate) {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
            if (activity != null) {
                AudioRoomFragment fragment = activity.getAudioRoomFragment();
                if (fragment != null) {
                    AudioRoomViewProxy roomController = fragment.roomController;
                    if (roomController != null) {
                        roomController.setCounters(volumes, animate);
                    }
                }
            }
        }
    }

    @Override
    public void setSpeaker(boolean speaker) {
        VoiceRoomPlayListener.Defaults.defaultSetSpeaker(this, speaker);
    }

    @Override
    public boolean isAudioMuted() {
        return VoiceRoomPlayListener.Defaults.defaultIsAudioMuted(this);
    }

    @Override
    public void setAudioMuted(boolean mute) {
        VoiceRoomPlayListener.Defaults.defaultSetAudioMuted(this, mute);
    }

    @Override
    public void showBlindDetail(@NotNull BlindContributionBean.BlindDetail detail) {
        VoiceRoomPlayListener.Defaults.defaultShowBlindDetail(this, detail);
    }

    public void hideOverlays() {
    }

    @Override
    public void hideMenu() {
        VoiceRoomPlayListener.Defaults.defaultHideMenu(this);
    }

    @Override
    public void setLayout(int marginLeft, int marginTop, int marginRight, int marginBottom) {
        VoiceRoomPlayListener.Defaults.defaultSetLayout(this, marginLeft, marginTop, marginRight, marginBottom);
    }

    /**
     * Tells the server a card moved between seats, using the room owner, the room id and the from
     * and to seat ids. Only a failure gives feedback.
     */
    @Override
    public void updateSeatPosition(int fromSeatId, int toSeatId) {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
            if (activity != null) {
                AudioRoomFragment fragment = activity.getAudioRoomFragment();
                if (fragment != null) {
                    activity.mCompositeSubscription.add(LiveServiceLocator.getLiveService().syncCurrentRoomTopicCard(AppConfig.INSTANCE.getRoomBasic().owner, activity.getRoomId(), fromSeatId, toSeatId).observeOn(SchedulerProvider.mainThread()).subscribe(new HttpResultCallback<JsonElement>() {
                        @Override
                        public void onFail(int code, String message, JsonElement result) {
                            // The server message is shown as a toast when present. A null message
                            // fails silently.
                            if (message != null) {
                                AppToastUtil.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(JsonElement result, String message) {
                        }

                        @Override
                        public void onException(Throwable throwable) {
                        }
                    }));
                }
            }
        }
    }

    public void setVolume(int volume) {
    }

    @Override
    public void onPkEnd(@NotNull PkEndBean bean) {
        VoiceRoomPlayListener.Defaults.defaultOnPkEnd(this, bean);
    }

    @Override
    public void onPkVote(@NotNull PkVoteBean bean) {
        VoiceRoomPlayListener.Defaults.defaultOnPkVote(this, bean);
    }

    /**
     * Sends a like for the card identified by startTime on behalf of the current uid. On success
     * the like counts are refreshed in the open card views, or in simple mode the value is passed
     * to the controller.
     */
    @Override
    public void setStartTime(long startTime) {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
            if (activity != null) {
                AudioRoomFragment fragment = activity.getAudioRoomFragment();
                if (fragment != null) {
                    activity.mCompositeSubscription.add(LiveServiceLocator.getLiveService().likeTopicCard(AppConfig.INSTANCE.getUid(), startTime).observeOn(SchedulerProvider.mainThread()).subscribe(new HttpResultCallback<JsonElement>() {
                        @Override
                        public void onFail(int code, String message, JsonElement result) {
                            if (message != null) {
                                AppToastUtil.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(JsonElement result, String message) {
                            // In full mode both card fragments are looked up by tag. A missing
                            // fragment is simply skipped.
                            if (!AppConfig.INSTANCE.isSimpleMode()) {
                                FragmentActivity fragmentActivity = fragment.getActivity();
                                Fragment fragmentByTag = null;
                                FragmentManager supportFragmentManager;
                                Fragment roleFragmentByTag;
                                if (fragmentActivity != null && (supportFragmentManager = fragmentActivity.getSupportFragmentManager()) != null) {
                                    roleFragmentByTag = supportFragmentManager.findFragmentByTag("RoleCardFragment");
                                } else {
                                    roleFragmentByTag = null;
                                }
                                // The role card count is refreshed without an argument. The dialog
                                // is given the value that was liked.
                                RoleCardFragment roleFragment = (RoleCardFragment) roleFragmentByTag;
                                if (roleFragment != null) {
                                    roleFragment.updateLikeCount();
                                }
                                FragmentActivity fragmentActivity2 = fragment.getActivity();
                                if (fragmentActivity2 != null) {
                                    FragmentManager supportFragmentManager2 = fragmentActivity2.getSupportFragmentManager();
                                    if (supportFragmentManager2 != null) {
                                        fragmentByTag = supportFragmentManager2.findFragmentByTag("audioRoomTopicDialogFragment");
                                    }
                                }
                                AudioRoomTopicDialogFragment dialogFragment = (AudioRoomTopicDialogFragment) fragmentByTag;
                                if (dialogFragment != null) {
                                    // The return is the last step of this branch, so the whole
                                    // success path ends here.
                                    dialogFragment.updateLikeCount(startTime);
                                    return;
                                }
                            } else {
                                // Simple mode hands the liked value to the controller as its topic
                                // id.
                                AudioRoomViewProxy roomController = fragment.roomController;
                                if (roomController != null) {
                                    roomController.setTopicId(startTime);
                                }
                            }
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }));
                }
            }
        }
    }

    /**
     * Reconciles the card with the open flag. An open card is reloaded, by fetching in full mode
     * or refreshing in simple mode. A closed one is hidden in both modes.
     */
    public void syncTopicCard() {
        if (!AppConfig.INSTANCE.isSimpleMode()) {
            if (TopicCardManager.INSTANCE.isTopicCardOpen()) {
                fetchTopicCard();
                return;
            }
            hideTopicCard();
            return;
        }
        if (TopicCardManager.INSTANCE.isTopicCardOpen()) {
            refreshTopicCard();
            return;
        }
        hideTopicCard();
    }

    /**
     * Switches between the expanded card and the collapsed chip. When no card is shown it
     * re-fetches and displays one. When one is shown it removes it and shows the chip.
     */
    public void toggleTopicCard() {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
            if (activity != null && activity.getAudioRoomFragment() != null) {
                // Not shown: the visible flag is cleared before the refresh, and showTopicCard
                // then rebuilds the card from the server result.
                if (!cardShown) {
                    TopicCardManager.INSTANCE.setTopicCardVisible(false);
                    refreshTopicCard();
                    return;
                }
                // The order matters. setPlayerVisible(false) clears cardShown, so
                // showTopicCloseLayout then sees false and shows the chip. The other order would
                // hide the chip.
                TopicCardManager.INSTANCE.setTopicCardVisible(true);
                setPlayerVisible(false);
                showTopicCloseLayout();
            }
        }
    }

    /**
     * Shows the chip only in full mode when no card is shown, and hides it in every other case.
     */
    public void showTopicCloseLayout() {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
            if (activity != null) {
                AudioRoomFragment fragment = activity.getAudioRoomFragment();
                if (fragment != null) {
                    // For example, after a collapse cardShown is false, so full mode shows the
                    // chip. In simple mode, or while a card is shown, it is hidden.
                    if (!cardShown && !AppConfig.INSTANCE.isSimpleMode()) {
                        AdComponent adComponent = fragment.getAdComponent();
                        if (adComponent != null) {
                            adComponent.updateAdVisibility();
                        }
                        fragment.binding.topicCardCloseLayout.setVisibility(0);
                        fragment.binding.tvTopicCardClose.setText(fragment.topicBubbleText);
                        TopicCardPresenter presenter = this;
                        // The listener is reset on each show. A tap calls toggleTopicCard, and
                        // with cardShown false that reopens the card.
                        fragment.binding.topicCardCloseLayout.setOnClickListener(view -> onTopicCloseClick(presenter, view));
                        return;
                    }
                    // 8 is View.GONE.
                    fragment.binding.topicCardCloseLayout.setVisibility(8);
                }
            }
        }
    }

    /**
     * Tells an existing role card fragment that roles changed. Nothing is created when it is
     * absent.
     */
    public void refreshRoleCard() {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
            if (activity != null) {
                Fragment fragment = activity.getAudioRoomFragment();
                if (fragment != null) {
                    FragmentActivity fragmentActivity = fragment.getActivity();
                    RoleCardFragment roleCardFragment = null;
                    FragmentManager supportFragmentManager;
                    Fragment fragmentByTag;
                    if (fragmentActivity != null && (supportFragmentManager = fragmentActivity.getSupportFragmentManager()) != null) {
                        fragmentByTag = supportFragmentManager.findFragmentByTag("RoleCardFragment");
                    } else {
                        fragmentByTag = null;
                    }
                    if (fragmentByTag instanceof RoleCardFragment) {
                        roleCardFragment = (RoleCardFragment) fragmentByTag;
                    }
                    if (roleCardFragment != null) {
                        roleCardFragment.notifyRoleChanged();
                    }
                }
            }
        }
    }

    /**
     * Dispatches pushed messages by command. A null command or any unlisted command is ignored.
     */
    @Override
    public void onMqttMessage(@NotNull MqttRevMessage mqttRevMessage) {
        String cmd = mqttRevMessage.cmd;
        if (cmd != null) {
            switch (cmd) {
                case "topicCardUserCount":
                    // The body is read as a map of string keys to counts and passed to the
                    // controller's counters with animation on.
                    updateVolumes((HashMap) GsonHolder.getGson().fromJson(mqttRevMessage.getBodyString(), new TypeToken<HashMap<String, Integer>>() {
                    }.getType()), true);
                    break;
                case "topicCard0":
                    handleTopicCard(mqttRevMessage.getBody(TopicCardBean.class));
                    return;
                case "topicCardPublicAnswer":
                    handlePublicAnswer(mqttRevMessage.getBody(TopicCardPublicAnswer.class));
                    return;
                case "topicCardRanks":
                    showRanksDialog(mqttRevMessage.getBody(TopicCardRanks.class));
                    return;
                default:
                    break;
            }
        }
    }

    public void createRoomSuccess(@Nullable AudioCreateInfo info) {
    }

    /**
     * Reports an answer for the current user in this room, with countdown as the answer value.
     * Every outcome is ignored.
     */
    @Override
    public void setCountdown(long countdown) {
        Reference activityRef = this.activityRef;
        if (activityRef != null) {
            AudioRoomActivity activity = (AudioRoomActivity) activityRef.get();
            if (activity != null) {
                AudioRoomFragment fragment = activity.getAudioRoomFragment();
                if (fragment != null) {
                    activity.mCompositeSubscription.add(LiveServiceLocator.getLiveService().reportCardAnswer(AppConfig.INSTANCE.getUid(), countdown, activity.getRoomId()).observeOn(SchedulerProvider.mainThread()).subscribe(new HttpResultCallback<JsonElement>() {
                        @Override
                        public void onFail(int code, String message, JsonElement result) {
                        }

                        @Override
                        public void onSuccess(JsonElement result, String message) {
                        }

                        @Override
                        public void onException(Throwable throwable) {
                        }
                    }));
                }
            }
        }
    }

    @Override
    public void onBackground() {
        VoiceRoomPlayListener.Defaults.defaultOnBackground(this);
    }

    @Override
    public void updatePkVote(@NotNull PkVoteBean bean, boolean voted) {
        VoiceRoomPlayListener.Defaults.defaultUpdatePkVote(this, bean, voted);
    }

    /**
     * A room that has just become ready starts with the card marked closed.
     */
    @Override
    public void onRoomReady() {
        TopicCardManager.INSTANCE.setTopicCardOpen(false);
    }

    @Override
    public int getSeatCount() {
        // The topic card takes no seats of its own.
        return 0;
    }

    public int getComponentType() {
        return 2;
    }

    public void onVideoPlayInfoStart(@NotNull String info) {
    }

    @Override
    @Nullable
    public HashMap<String, Boolean> getSpeakingStates() {
        return VoiceRoomPlayListener.Defaults.defaultGetSpeakingStates(this);
    }

    public void setRoomNotice(@Nullable String roomInfo) {
    }

    @Override
    public void onFront() {
        VoiceRoomPlayListener.Defaults.defaultOnFront(this);
    }
}
