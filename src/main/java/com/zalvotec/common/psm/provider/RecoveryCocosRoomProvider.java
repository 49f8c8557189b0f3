/*
 * Offers to return the user to a room when the "/commondialog/recovercocos" route is called, using
 * a system dialog on the current FragmentActivity. params is either empty or "title#url". The part
 * before '#' becomes the dialog content, and when there is no '#' the whole string is used. The
 * first button leaves the voice room and clears the cached data. The second button records a crash
 * marker, enters the cached room or navigates to the url, then clears the cache. Cancelling only
 * leaves the room, through the voice room provider found at "/voiceRoom/provider".
 */
package com.zalvotec.common.psm.provider;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.business.base.R;
import com.zalvotec.core.dialog.IDialogProvider;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;

import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RoomEnterHelper;
import unnamed.DialogBuilder;
import unnamed.ActivityChecker;

@Route(path = "/commondialog/recovercocos")
public class RecoveryCocosRoomProvider implements IDialogProvider<String> {
    @Override
    public void init(Context context) {
    }

    @Override
    public void show(String params) {
        final Activity activity = ActivityChecker.getInstance().getCurrentActivity();
        // A null activity also fails instanceof, so no dialog appears without a current
        // FragmentActivity.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        // 该场景的 params 的模版是："" 或 "title#url"
        // 当未传递 title 和 url 时，params 为空字符串
        // 当传递 title 和 url 时，params 是一个包含 '#' 的字符串
        final String[] paramArr = params.split("#");
        // params must be non-null, since split is called on it. "Lobby#route" gives
        // ["Lobby","route"] and title "Lobby". "Lobby" and "" each give one element, so the title
        // is the whole string. "title#" loses its empty tail to split and keeps the whole "title#"
        // as the title. "#route" gives an empty title.
        String title = "";
        if (paramArr.length > 1) {
            title = paramArr[0];
        } else {
            title = params;
        }

        ((SystemDialogFragment.Builder) SystemDialogFragment.createBuilder(activity,
                ((FragmentActivity) activity).getSupportFragmentManager())
                .setTitle(activity.getResources().getString(R.string.str_back_to_room))
                .setContent(title)
                .setButtonListeners(
                        new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment dialog, int which) {
                                leaveCocosRoom(RecoveryCocosRoomProvider.this);
                                UserInfoSPManager.getInstance().clearCache();
                            }
                        }, new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment dialog, int which) {
                                // The marker is recorded before navigation, whichever branch runs.
                                UserInfoSPManager.getInstance().recordCrash("crash");
                                
                                // 处理跳转逻辑
                                // params 为空时跳转至上次所在的房间
                                if (TextUtils.isEmpty(params)) {
                                    RoomEnterHelper.INSTANCE.enterRoom((FragmentActivity) activity, UserInfoSPManager.getInstance().
                                            getCacheCocosRoom());
                                } else if (paramArr.length > 1) {
                                    // Only a split with two or more parts reaches here, and the
                                    // second part is the route target. "title#" has one part, so
                                    // it falls to the cached-room branch below.
                                    RouteNavigator.navigate((FragmentActivity) activity, paramArr[1]);
                                } else { // 参数无效时获取缓存中的房间号去跳转
                                    RoomEnterHelper.INSTANCE.enterRoom((FragmentActivity) activity, UserInfoSPManager.getInstance().
                                            getCacheCocosRoom());
                                }
                                // Runs after every branch, so the cache is cleared whether the
                                // room or the url was chosen.
                                UserInfoSPManager.getInstance().clearCache();
                            }
                        })
                .setCancelListener(new BaseDialogFragment.CancelListener() {
                    @Override
                    public void onCancel(BaseDialogFragment dialog) {
                        // Cancelling leaves the room but, unlike the first button, does not clear
                        // the cache.
                        leaveCocosRoom(RecoveryCocosRoomProvider.this);
                    }
                }))
                .show();
    }

    /**
     * Static entry point that runs leaveRoom on the given instance.
     */
    public static void leaveCocosRoom(RecoveryCocosRoomProvider recoveryCocosRoomProvider) {
        recoveryCocosRoomProvider.leaveRoom();
    }

    private void leaveRoom() {
        // Requires an IVoiceroomProvider registered at this path, since quitRoom is called
        // directly on the navigation result.
        IVoiceroomProvider provider =
                (IVoiceroomProvider) ARouter.getInstance().build("/voiceRoom/provider").navigation();
        provider.quitRoom();
    }

}
