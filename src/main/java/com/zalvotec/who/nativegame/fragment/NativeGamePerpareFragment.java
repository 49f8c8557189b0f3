/*
 * Builds the pre-game panel of a native game: prepare and invite buttons sized from the screen, a
 * pulsing flag while not prepared, a judge message, and a novice-task child fragment filled from a
 * game-task request. Both buttons' clicks are throttled to one per second and forwarded to the
 * GameEventListener set through setPrepareListener; clicks before that are dropped. Prepare clicks
 * are counted and alternate the boolean passed to onPrepare. When isPrepared is set (through
 * setLocked), a click first needs microphone permission, and a denial leads to a settings dialog.
 * onCreateView must run before updatePrepareState or startPrepareAnimation, because it creates
 * prepareAnimator.
 */
package com.zalvotec.who.nativegame.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.psm.game.bean.NoviceRewardBean;
import com.zalvotec.common.psm.game.util.GameUtils;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGameActivity;
import com.zalvotec.who.nativegame.widget.NativeGameWatchUsersView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BitmapTarget;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.AppDeviceInfoProvider;
import unnamed.FontScaleUtils;
import unnamed.GameEventListener;
import unnamed.HttpResultCallback;
import unnamed.ImageTransition;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.PermissionUtils;
import unnamed.PermissionHelper;
import permissions.dispatcher.PermissionRequest;
import unnamed.BasePermissionDialog;
import unnamed.BasePermissionDialog;
import permissions.dispatcher.RuntimePermissions;
import unnamed.SchedulerProvider2;
import unnamed.ServiceHelper;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.ViewAnimator;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ViewSizeUtils;
import unnamed.ActivityUtils;

/**
 * Pairs with the RECORD_AUDIO-annotated methods below; at run time clickPrepareImpl and
 * onRequestPermissionsResult reach those methods through PermissionHelper.
 */
@RuntimePermissions
public class NativeGamePerpareFragment extends BaseFragment {

    public ImageView prepareButton;
    public ImageView inviteButton;
    public FrameLayout prepareButLayout;
    public ImageView prepareFlag;
    public TextView judgeMessage;
    public FrameLayout newHandTaskLayout;
    public String judgeText;
    public String backgroundUrl;
    public RelativeLayout bigTabletLayout;
    public ImageView inviteTips;
    public boolean isLocked = false;
    /**
     * Written only by setLocked; when true, a prepare click checks for microphone permission
     * before calling onPrepare.
     */
    public boolean isPrepared = false;
    /**
     * Created in onCreateView; startPrepareAnimation dereferences it without a null check.
     */
    public ObjectAnimator prepareAnimator;
    /**
     * Read by updatePrepareState so a hidden flag stays hidden when the prepare state changes.
     */
    public boolean prepareFlagHidden;
    /**
     * Prepare clicks since the view was created or resetPrepareCount ran; odd counts pass true to
     * onPrepare and even counts false.
     */
    public int prepareCount = 0;
    /**
     * Kept so a repeated permission check does not open a second dialog over one that is still
     * showing.
     */
    public BasePermissionDialog permissionDialog;

    public GameEventListener prepareListener;
    public V2GameConfig gameConfig;
    public NativeGameWatchUsersView.WatchUserActionListener watchUsersCallback;

    /**
     * The config is stored under "config", which onCreateView reads back, so V2GameConfig must be
     * Serializable.
     */
    public static NativeGamePerpareFragment newInstance(V2GameConfig config) {

        Bundle args = new Bundle();
        args.putSerializable("config", config);
        NativeGamePerpareFragment fragment = new NativeGamePerpareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns true without doing anything while the dialog is showing. Otherwise it opens a
     * settings-guide dialog for the microphone group alone and returns false; once the user goes
     * to settings, the callback marks a NativeGameActivity host.
     */
    private boolean checkRecordPermission() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return true;
        }
        List<PermissionGroup> permissionGroups = new ArrayList<>();
        permissionGroups.add(new PermissionGroup(com.zalvotec.business.base.R.drawable.icon_permission_mp, getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp),
                getResources().getString(com.zalvotec.business.base.R.string.str_permission_mp_desc)));
        permissionDialog = PermissionGuard.requestPermissionsOpenSettings(getActivity(), permissionGroups, new PermissionGuard.GuardCallback() {
            @Override
            public void callback() {
                FragmentActivity activity = getActivity();
                if (activity instanceof NativeGameActivity) {
                    ((NativeGameActivity) activity).setJumpPermissionSettingPage(true);
                }
            }
        }, null);
        return false;
    }


    private void bindView(View view) {
        prepareButLayout = view.findViewById(R.id.prepare_but_layout);
        prepareButton = view.findViewById(R.id.prepare_but);
        inviteButton = view.findViewById(R.id.native_invite);
        prepareFlag = view.findViewById(R.id.prepare_flag);
        judgeMessage = view.findViewById(R.id.judge_message);
        newHandTaskLayout = view.findViewById(R.id.new_hand_task);
        inviteTips = view.findViewById(R.id.invite_tips);
    }

    /**
     * Fetches the guess-game task for the current user on the io scheduler. A result with a
     * non-empty title shows the task area and puts a NoviceTaskFragment into it. A null result, an
     * empty title, a failure or an exception hides the area with INVISIBLE, so its space is kept.
     */
    public void loadNoviceReward() {
        ServiceHelper.getGameCenterApi().getGameTask(UserSession.getUserId(), GameUtils.GameType.NATIVE_GAME_GUESS.getValue())
                .compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<NoviceRewardBean>() {
                    @Override
                    public void onSuccess(NoviceRewardBean result, String resultDesc) {
                        if (result != null && !TextUtils.isEmpty(result.getTitle())) {
                            if (newHandTaskLayout != null)
                                newHandTaskLayout.setVisibility(View.VISIBLE);
                            if (getActivity() != null) {
                                // The host is cast to NativeGameActivity, so this fragment must
                                // live in that activity.
                                result.setGameSubType(((NativeGameActivity) getActivity()).getGameSubType());
                                result.setGameType(((NativeGameActivity) getActivity()).getGameTypeId());
                                loadBackgroundImage(result.getBackGroundFrame());
                            }
                            NoviceTaskFragment fragment = NoviceTaskFragment.newInstance(result);
                            // commitAllowingStateLoss lets the transaction go through if the reply
                            // arrives after the host saved its state, where commit would throw.
                            getChildFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.new_hand_task, fragment)
                                    .commitAllowingStateLoss();
                        } else {
                            if (newHandTaskLayout != null)
                                newHandTaskLayout.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage, NoviceRewardBean errorResult) {
                        if (newHandTaskLayout != null)
                            newHandTaskLayout.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (newHandTaskLayout != null)
                            newHandTaskLayout.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * When a rationale is due, this sends the user to the settings dialog instead of proceeding
     * with the request.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    public void onAudioPermissionRationale(final PermissionRequest audioPermissionRequest) {
        checkRecordPermission();
    }


    /**
     * Runs once permission is granted; prepareCount has already been incremented by the click, so
     * the parity matches that click.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    public void showVoice() {
        prepareListener.onPrepare(prepareCount % 2 == 1);
    }


    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    public void onAudioPermissionDenied() {
        checkRecordPermission();
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    public void onAudioPermissionNeverAskAgain() {
        checkRecordPermission();
    }


    /**
     * Example: counts 1 and 2 call onPrepare(true) and then onPrepare(false); the sixth click
     * makes the count 6, which is over 5, so only a toast shows. The count keeps rising until
     * resetPrepareCount runs. It is not incremented while no listener is set.
     */
    private void clickPrepareImpl() {
        if (prepareListener != null) {
            prepareCount++;
            if (prepareCount <= 5) {
                if (isPrepared) {
                    if (PermissionUtils.hasSelfPermissions(getActivity(), PermissionHelper.RECORD_AUDIO_PERMISSIONS)) {
                        prepareListener.onPrepare(prepareCount % 2 == 1);
                    } else {
                        PermissionHelper.checkRecordAudio(this, this::showVoice, request -> onAudioPermissionRationale((PermissionRequest) request), this::onAudioPermissionDenied);
                    }
                } else {
                    prepareListener.onPrepare(prepareCount % 2 == 1);
                }
            } else {
                AppToastUtil.show(getResources().getString(R.string.guess_prepare_tip));
            }
        }
    }


    /**
     * After this, clicks reach onPrepare again, starting from true.
     */
    public void resetPrepareCount() {
        prepareCount = 0;
    }

    /**
     * Does nothing once the activity is gone; an empty url clears the task area's background.
     */
    public final void loadBackgroundImage(String url) {
        if (getActivity() != null && ActivityUtils.isActivityAlive(getActivity())) {
            if (!TextUtils.isEmpty(url)) {
                Glide.with(getActivity()).load(url).into(new BitmapTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                        newHandTaskLayout.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if (newHandTaskLayout != null)
                            newHandTaskLayout.setBackground(null);
                    }
                });
            } else {
                newHandTaskLayout.setBackground(null);
            }
        }
    }


    /**
     * Not prepared means the flag pulses and shows unless hidden; prepared stops the pulse and
     * removes the flag with GONE.
     */
    public void updatePrepareState(boolean isPrepared) {
        startPrepareAnimation(isPrepared);
        prepareButton.setImageDrawable(getResources().getDrawable(isPrepared ? R.drawable.native_game_al_prepare : R.drawable.native_guess_prepare_d));
        prepareFlag.setVisibility(!isPrepared && !prepareFlagHidden ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the value in isPrepared, which clickPrepareImpl reads.
     */
    public void setLocked(boolean isLocked) {
        this.isPrepared = isLocked;
    }
    public void setPrepareFlagHidden(boolean isHidden) {
        this.prepareFlagHidden = isHidden;
        // INVISIBLE here keeps the flag's space, unlike GONE in updatePrepareState; the button's
        // selected state mirrors the hidden state.
        prepareFlag.setVisibility(isHidden ? View.INVISIBLE : View.VISIBLE);
        if (prepareButton != null) {
            prepareButton.setSelected(isHidden);
        }
    }

    public void setPrepareListener(GameEventListener listener) {
        this.prepareListener = listener;
    }

    /**
     * The isStarted checks keep repeated calls from restarting a running pulse or ending one
     * twice.
     */
    public final void startPrepareAnimation(boolean isPrepared) {
        if (isPrepared) {
            if (prepareAnimator.isStarted()) {
                prepareAnimator.end();
            }
        } else {
            if (!prepareAnimator.isStarted()) {
                prepareAnimator.start();
            }
        }
    }

    public void setJudgeMessage(String message) {
        // A null or empty message leaves the previous text in place.
        if (!TextUtils.isEmpty(message)) {
            judgeMessage.setText(message);
        }
    }

    public void setWatchUsersCallback(NativeGameWatchUsersView.WatchUserActionListener callback) {
        this.watchUsersCallback = callback;
    }

    public void cancelPrepareAnimation() {
        // The null check lets this run even if onCreateView never created the animator.
        if (prepareAnimator != null && prepareAnimator.isStarted()) {
            prepareAnimator.end();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the container's layout params do not apply to the root
        // view's layout attributes.
        View view = inflater.inflate(R.layout.native_game_prepare_layout, null, false);
        bindView(view);
        // Each new view starts with a fresh click count.
        prepareCount = 0;
        bigTabletLayout = view.findViewById(R.id.big_tablet);
        setViewSize();
        // The animator must exist before updatePrepareState on the next line starts it.
        prepareAnimator = ViewAnimator.pulse(prepareFlag);
        updatePrepareState(false);

        if (getArguments() != null) {
            gameConfig = (V2GameConfig) getArguments().getSerializable("config");
            // The tip is shown until the invite button was clicked once for this game type and subtype.
            if (gameConfig != null && gameConfig.gameConf != null && UserInfoSPManager.getInstance().isNativeGameShareNoClicked(gameConfig.gameConf.gameTypeId, gameConfig.gameConf.subType)) {
                inviteTips.setVisibility(View.VISIBLE);
            }
        }

        //邀请
        RxView.clicks(inviteButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void o) {
                        // Without a listener the click is ignored and the tip stays visible.
                        if (prepareListener != null) {
                            // The first click while the tip shows saves the clicked flag for this
                            // game type and subtype, so later views keep the tip hidden.
                            if (inviteTips.getVisibility() == View.VISIBLE && gameConfig != null && gameConfig.gameConf != null && gameConfig.gameConf.gameTypeId != null) {
                                UserInfoSPManager.getInstance().setNativeGameShareNoClicked(gameConfig.gameConf.gameTypeId, gameConfig.gameConf.subType);
                                inviteTips.setVisibility(View.INVISIBLE);
                            }
                            prepareListener.onInvite();
                        }
                    }
                });

        //准备或者取消
        RxView.clicks(prepareButLayout)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    // Because of throttleFirst, clicks within 1000 ms of the last accepted one
                    // never reach clickPrepareImpl and are not counted.
                    @Override
                    public void call(Void o) {
                        clickPrepareImpl();
                    }
                });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Ends the pulse before the view is torn down, so the animator stops touching the flag
        // view.
        cancelPrepareAnimation();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper matches the request code and calls showVoice on a grant, or the
        // never-ask or denied handler otherwise.
        PermissionHelper.onRecordAudioResult(this, requestCode, grantResults, this::showVoice, this::onAudioPermissionNeverAskAgain, this::onAudioPermissionDenied);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded here, once the view exists, so newHandTaskLayout is bound when the reply arrives.
        loadNoviceReward();
    }

    /**
     * Example on a 1080x1920 screen: buttons are 540 wide and (int)(540*92/340) = 146 high, and
     * the invite button is 180 wide. With normal fonts the task area is (int)(1920*0.7) = 1344 on
     * both sides. With large fonts and 86dp = 258px, the task area is 1404 by 888 when big_tablet
     * exists, otherwise 1404 by 1404.
     */
    public void setViewSize() {
        int margions = DensityUtils.dpToPx(getContext(), 86f);
        int height = AppDeviceInfoProvider.getInstance().getScreenHeight();
        int width = (int) (AppDeviceInfoProvider.getInstance().getScreenWidth() / 2f);
        int buttonHeight = (int) (width * 92 / 340f);
        ViewSizeUtils.setSize(prepareButton, getActivity(), width, buttonHeight);
        ViewSizeUtils.setSize(inviteButton, getActivity(), (int) (width / 3f), buttonHeight);
        if (FontScaleUtils.isLargeFont()) {
            if (bigTabletLayout != null) {
                ViewSizeUtils.setSize(newHandTaskLayout, getActivity(), height - margions * 2, height - margions * 4);
            } else {
                ViewSizeUtils.setSize(newHandTaskLayout, getActivity(), height - margions * 2, height - margions * 2);
            }
        } else {
            ViewSizeUtils.setSize(newHandTaskLayout, getActivity(), (int) (height * 0.7f), (int) (height * 0.7f));
        }


    }
}
