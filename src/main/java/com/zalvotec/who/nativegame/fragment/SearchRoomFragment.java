/*
 * Shows a room-number dialog when the routed page is created, with the last room id offered as the
 * hint, and enters the room that was typed or hinted. Valid numeric input goes to joinRoom, which
 * asks the game center API to resolve the id. It then opens the returned jump url or enters the
 * resolved room, and falls back to the typed id on failure or error. Closing the dialog removes
 * the fragment, while button taps and cancel post a DialogDismissEvent on RxBus. Every path that
 * enters a room records "enterNum" as the enter source.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.RealRoomId;

import unnamed.DialogDismissEvent;
import unnamed.HttpResultCallback;
import unnamed.InputCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RoomEnterHelper;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider2;
import unnamed.ServiceHelper;
import unnamed.AppStringUtils;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import unnamed.ActivityUtils;

@Route(path = "/joingame/enterroom")
public class SearchRoomFragment extends BaseFragment {
    /**
     * The activity is captured before the request, because the fragment may already be removed
     * when the callbacks run.
     */
    public void joinRoom(final String roomId) {
        // The page is removed as soon as the number dialog closes, which is before the lookup answers, so the
        // lookup is not tied to the page's subscriptions and enters from the activity the page was on.
        final FragmentActivity activity = getActivity();
        ServiceHelper.getGameCenterApi().getRealRoomId(roomId)
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<RealRoomId>() {
                    @Override
                    public void onSuccess(RealRoomId rt, String s) {
                        // A success with a null body enters no room at all.
                        if (null != rt) {
                            UserInfoSPManager.getInstance().setEnterRoomSource("enterNum");
                            // An empty jump url means entering by the resolved realRoomId;
                            // otherwise the url is routed instead.
                            if (TextUtils.isEmpty(rt.roomJumpUrl)) {
                                RoomEnterHelper.INSTANCE.enterRoom(activity, rt.realRoomId);
                            } else {
                                RouteNavigator.navigate(activity, rt.roomJumpUrl);
                            }

                        }
                    }

                    @Override
                    public void onFail(int result, String message, RealRoomId rt) {
                        UserInfoSPManager.getInstance().setEnterRoomSource("enterNum");
                        // On failure the raw typed id is entered unchanged, the same as on an
                        // exception.
                        RoomEnterHelper.INSTANCE.enterRoom(activity, roomId);
                    }

                    @Override
                    public void onException(Throwable e) {
                        UserInfoSPManager.getInstance().setEnterRoomSource("enterNum");
                        RoomEnterHelper.INSTANCE.enterRoom(activity, roomId);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Route injection runs before initView so any injected fields are set before the dialog is
        // built.
        ARouter.getInstance().inject(this);
        initView();
    }

    /**
     * The hint id is the last room id, replaced by the audio room id only when the last room type
     * is "audioroom" and that id is not empty.
     */
    private void initView() {
        String hisRoomId = UserInfoSPManager.getInstance().getLastRoomType();
        String roomId = UserInfoSPManager.getInstance().getLastRoomId();
        // 语音房单独写room_id
        if (TextUtils.equals(hisRoomId, "audioroom")
                && !TextUtils.isEmpty(UserInfoSPManager.getInstance().getAudioRoomId())) {
            roomId = UserInfoSPManager.getInstance().getAudioRoomId();
        }
        final String hintRoomId = roomId;
        // With no live activity the dialog is never shown, so its dismiss listener never runs and
        // the fragment is not removed.
        if (!ActivityUtils.isAlive(getActivity())) {
            return;
        }
        ((SystemDialogFragment.Builder) new SystemDialogFragment.Builder<>(getActivity(), getChildFragmentManager())
                .setTitleRes(R.string.str_input_home_num)
                .setShowInput(true)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setRightTextRes(com.zalvotec.business.base.R.string.enter)
                .setInputHint(!TextUtils.isEmpty(roomId) ? getResources().getString(R.string.str_last_room) + roomId : "")
                .setInputEmptyCommit(!TextUtils.isEmpty(roomId))
                .setInputCallback(new InputCallback() {
                    @Override
                    public void onInput(BaseDialogFragment dialogFragment, String s) {
                        // An empty input falls back to the room id
                        // shown in the hint.
                        if (TextUtils.isEmpty(s)) {
                            s = hintRoomId;
                        }
                        // Checks run in this order: login, then empty, then numeric. For example,
                        // empty input with hint "123" joins 123, while "12a" shows the
                        // correct-room-id toast.
                        if (TextUtils.isEmpty(UserSession.getUid())) {
                            AppToastUtil.show(R.string.tips_weixin_not_login);
                        } else if (TextUtils.isEmpty(s)) {
                            AppToastUtil.show(R.string.tips_roomid_not_empty);
                        } else if (AppStringUtils.isNumeric(s)) {
                            UserInfoSPManager.getInstance().setEnterRoomSource("enterNum");
                            joinRoom(s);
                        } else {
                            AppToastUtil.show(R.string.tips_input_correct_roomid);
                        }
                    }
                })
                .setDismissListener(new BaseDialogFragment.DismissListener() {
                    @Override
                    public void onDismiss(BaseDialogFragment baseDialogFragment) {
                        // The fragment removes itself whenever the dialog closes.
                        // commitAllowingStateLoss lets the removal go ahead even after the state
                        // has been saved.
                        FragmentManager fragmentManager = getFragmentManager();
                        if (fragmentManager != null) {
                            FragmentTransaction transaction = fragmentManager
                                    .beginTransaction();
                            transaction.remove(SearchRoomFragment.this);
                            transaction.commitAllowingStateLoss();
                        }
                    }
                })
                .setButtonListeners(new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment systemDialogFragment, int index) {
                        // Button taps and cancel only broadcast the event, and removing the
                        // fragment is left to the dismiss listener.
                        RxBus.get().post(new DialogDismissEvent());
                    }
                })
                .setCancelListener(new BaseDialogFragment.CancelListener() {
                    @Override
                    public void onCancel(BaseDialogFragment baseDialogFragment) {
                        RxBus.get().post(new DialogDismissEvent());
                    }
                }))
                .show5();
    }
}
