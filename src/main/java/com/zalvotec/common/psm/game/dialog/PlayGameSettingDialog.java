/*
 * Shows an in-game settings dialog whose rows are picked from arguments that the nested Builder
 * packs into a Bundle: prepareArguments writes them, and build reads them back to fill the room
 * label, coin balance and the music, sound, paint-brush, save-tips, rule, follow, call-friends and
 * operate rows. Toggles write to UserInfoSPManager, to the system music stream, to RxBus or to the
 * follow API. Clicks on rows handled by onClick go either to the static dialogViewClickListener or
 * to the listeners the base class holds. requestSummonFriendJumpUrl and followRoom subscribe on
 * IoScheduler.io() and deliver on the main thread, and loadUserAssets refreshes coinText, so it
 * must run after build has bound that view.
 */
package com.zalvotec.common.psm.game.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.game.bean.MetaBean;
import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.core.hybrid.WebViewArgumentsManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityUtils;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.DialogBuilderBase;
import unnamed.TrackEventReporter;
import unnamed.FollowEvent;
import unnamed.DialogViewClickListener;
import unnamed.HttpResultCallback;
import unnamed.IoScheduler;
import unnamed.IpcEventSender;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider;
import unnamed.SchedulerProvider2;
import unnamed.ServiceAccess2;
import unnamed.SkinManager;
import unnamed.SoundSwitchEvent;
import unnamed.StatusCodeUtils;
import unnamed.SystemBarUtil;
import unnamed.AppToastUtil;
import unnamed.UserSession;
import com.jakewharton.rxbinding.view.RxView;

public class PlayGameSettingDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * View tag that onClick checks; a clicked view carrying it dismisses the dialog before
     * listeners run. Only the rule row is given this tag in build.
     */
    public static final String DISMISS_DIALOG_TAG = "DISMISS_DIALOG_WHEN_CLICK";
    /**
     * Bound in build and written again by loadUserAssets when the balance arrives; cleared in
     * onDestroy.
     */
    public TextView coinText;
    /**
     * Copied from the arguments at the start of build. The value "101" turns on the paint-brush
     * and save-tips rows and the narrower window in onStart.
     */
    public String gameType;
    public TextView roomInfoText;
    public TextView followText;
    /**
     * Raw room id from the arguments, possibly in the form "<prefix char><digits>@<suffix>";
     * passed unchanged to the summon-friend request and the operate URL arguments.
     */
    public String roomId;
    public String gameSubType;
    /**
     * When true and the static listener is set, onClick sends clicks to that listener instead of
     * the base class listeners.
     */
    public boolean isCocosNative;
    /**
     * Static, so it is shared by every instance of the dialog. The cocos-native branch of onClick
     * clears it after one click, so a caller must set it again for each dialog shown.
     */
    public static DialogViewClickListener dialogViewClickListener;
    public static void setDialogViewClickListener(DialogViewClickListener listener) {
        dialogViewClickListener = listener;
    }

    /**
     * Builds with this class as the fragment type, so the base builder creates a
     * PlayGameSettingDialog from the prepared arguments.
     */
    public static Builder newBuilder(Context context, FragmentManager fm) {
        return new Builder(context, fm, PlayGameSettingDialog.class);
    }

    /**
     * Asks the server for a share jump URL and, on success, routes the top activity to it. The
     * dialog is dismissed on every outcome: fail, exception or success, whether or not a URL came
     * back.
     */
    public final void requestSummonFriendJumpUrl(String roomId, String gameType, String gameSubType) {
        HttpBaseApiServiceProvider.apiService().getGameSummonFriendJumpUrl(roomId, gameType, gameSubType)
                .observeOn(SchedulerProvider.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(new HttpResultCallback<JsonElement>() {

                    @Override
                    public void onFail(int code, @Nullable String message, @Nullable JsonElement data) {
                        AppToastUtil.show("分享失败");
                        dismiss();
                    }

                    @Override
                    public void onException(@NonNull Throwable t) {
                        AppToastUtil.show("分享失败");
                        dismiss();
                    }

                    @Override
                    public void onSuccess(@Nullable JsonElement data, @Nullable String message) {
                        if (data != null) {
                            String jumpUrl = "";
                            try {
                                // Any shape problem, such as data not being an object or "jumpUrl"
                                // missing, throws and is caught, leaving jumpUrl empty so the
                                // failure toast is shown.
                                jumpUrl = data.getAsJsonObject().get("jumpUrl").getAsString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!TextUtils.isEmpty(jumpUrl)) {
                                RouteNavigator.navigate(ActivityUtils.getTopActivity(), jumpUrl);
                            } else {
                                AppToastUtil.show("分享失败");
                            }
                        } else {
                            AppToastUtil.show("分享失败");
                        }
                        dismiss();
                    }
                });
    }

    public void setLeftIcon(TextView textView, Drawable drawable) {
        // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set to
        // the drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Replaces all four compound drawables, so any top, right or bottom icon already on the
        // view is removed.
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public void setRightIcon(TextView textView, Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Same as setLeftIcon but puts the icon on the right and clears the left one.
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public AbsBaseDialogFragment.DialogViewBuilder build(AbsBaseDialogFragment.DialogViewBuilder helper) {
        View view = helper.getInflater().inflate(R.layout.dialog_set, null, false);
        // Skin is applied before any skin drawables are fetched for the row icons below.
        SkinManager.getInstance().applySkin(view);
        TextView roomTextView = (TextView) view.findViewById(R.id.tv_room);
        TextView jinbiText = (TextView) view.findViewById(R.id.tv_jinbi);
        coinText = (TextView) view.findViewById(R.id.tv_coin);
        TextView musicText = (TextView) view.findViewById(R.id.tv_music);
        TextView soundText = (TextView) view.findViewById(R.id.tv_sound);
        TextView paintBrushText = (TextView) view.findViewById(R.id.paint_brush_text);
        TextView saveTipsText = (TextView) view.findViewById(R.id.save_tips);
        TextView ruleText = (TextView) view.findViewById(R.id.tv_rule);
        TextView callFriendsText = (TextView) view.findViewById(R.id.call_friends_text);
        followText = (TextView) view.findViewById(R.id.follow_text);
        roomInfoText = (TextView) view.findViewById(R.id.room_info_tv);
        if (getArguments() != null) {
            gameType = getArguments().getString(Builder.ARG_GAME_TYPE);
            gameSubType = getArguments().getString(Builder.ARG_GAME_SUB_TYPE);
            isCocosNative = getArguments().getBoolean(Builder.ARG_IS_COCOS_NATIVE);
        }
        // throttleFirst passes only the first click in each 500 ms window, so quick double taps
        // close the dialog once.
        RxView.clicks(view.findViewById(R.id.iv_cancel))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dismissAllowingStateLoss();
                    }
                });

        // When the room id argument is absent, the room label, VIP badge and sound row keep
        // whatever the layout defines.
        if (getArguments().getString(Builder.ARG_ROOM_ID) != null) {
            roomId = getArguments().getString(Builder.ARG_ROOM_ID);
            if (!TextUtils.isEmpty(roomId)) {
                String info;
                // Ids with "@" show only the part before it minus its first character: "x123@abc"
                // splits to "x123", substring(1) gives "123", and the label reads "123房间".
                if (roomId.contains("@")) {
                    info = roomId.split("@")[0].substring(1) + "房间";
                } else {
                    info = roomId + "房间";
                }

                roomTextView.setText(info);
                if (getArguments().getBoolean(Builder.ARG_ROOM_VIP)) {
                    view.findViewById(R.id.icon_vip).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.icon_vip).setVisibility(View.GONE);
                }
            }
            // Ids containing "@" hide the sound row entirely; plain ids always show it, with only
            // the source of its initial state differing.
            if (!roomId.contains("@")) {
                // Three-digit game types take the sound state from the stored preference; other
                // types take it from the ARG_SOUND argument set by the caller.
                if (gameType != null && StatusCodeUtils.isThreeDigitCode(gameType)) {
                    view.findViewById(R.id.sound_layout).setVisibility(View.VISIBLE);
                    if (UserInfoSPManager.getInstance().isGameSoundState()) {
                        ((ToggleButton) view.findViewById(R.id.sound)).toggleOn();
                    } else {
                        ((ToggleButton) view.findViewById(R.id.sound)).toggleOff();
                    }
                } else {
                    view.findViewById(R.id.sound_layout).setVisibility(View.VISIBLE);
                    if (getArguments().getBoolean(Builder.ARG_SOUND)) {
                        ((ToggleButton) view.findViewById(R.id.sound)).toggleOn();
                    } else {
                        ((ToggleButton) view.findViewById(R.id.sound)).toggleOff();
                    }
                }
                setLeftIcon(soundText, SkinManager.getInstance().getSkinResources().getDrawable("room_setting_sound_icon"));
            } else {
                view.findViewById(R.id.sound_layout).setVisibility(View.GONE);
            }
        }
        coinText.setText(UserInfoSPManager.getInstance().getMoney());

        setLeftIcon(jinbiText, SkinManager.getInstance().getSkinResources().getDrawable("new_set_coin"));
        // Music state comes from the system STREAM_MUSIC volume, not from a stored flag: any
        // volume above 0 shows the toggle as on.
        final AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        setLeftIcon(musicText, SkinManager.getInstance().getSkinResources().getDrawable("setting_music"));

        ToggleButton toggleMusic = (ToggleButton) view.findViewById(R.id.music);
        if (currentVolume > 0) {
            toggleMusic.setToggleOn();
        } else {
            toggleMusic.setToggleOff();
        }
        toggleMusic.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Turning on restores the volume saved when it was last turned off, or requests 30
                // when none was saved: a saved 7 restores 7, a saved 0 requests 30.
                if (on) {
                    int flag = UserInfoSPManager.getInstance().getGameMusicLevel();
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, flag == 0 ? 30 : flag, 0);
                } else {
                    // The current volume is saved before muting so the next "on" can restore it;
                    // for example volume 9 is stored, then the stream is set to 0.
                    UserInfoSPManager.getInstance().setGameMusicLevel(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }
            }
        });

        ToggleButton toggleSound = (ToggleButton) view.findViewById(R.id.sound);
        toggleSound.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // Matches the split used for the initial state: three-digit types persist the
                // choice in UserInfoSPManager, other types post a SoundSwitchEvent on RxBus for
                // whoever listens.
                if (gameType != null && StatusCodeUtils.isThreeDigitCode(gameType)) {
                    UserInfoSPManager.getInstance().setGameSoundState(on);

                } else {
                    RxBus.get().post(new SoundSwitchEvent(on));
                }
            }
        });
        // Game type "101" shows the paint-brush row, whose toggle mirrors and writes the stored
        // show-paint-brush preference.
        if (TextUtils.equals("101", gameType)) {
            view.findViewById(R.id.paint_brush_layout).setVisibility(View.VISIBLE);
            ToggleButton toggle = (ToggleButton) view.findViewById(R.id.paint_brush);
            setLeftIcon(paintBrushText, SkinManager.getInstance().getSkinResources().getDrawable("setting_paint_brush"));
            toggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                @Override
                public void onToggle(boolean b) {
                    UserInfoSPManager.getInstance().setShowPaintBrush(b);
                }
            });
            if (UserInfoSPManager.getInstance().isShowPaintBrush()) {
                toggle.toggleOn();
            } else {
                toggle.toggleOff();
            }
        }

        // The save-tips row is shown only for game type "101" and hidden otherwise. Its toggle
        // also reports an "on" or "off" click event together with the game type and room id.
        if (TextUtils.equals("101", gameType)) {
            view.findViewById(R.id.save_tips_layout).setVisibility(View.VISIBLE);
            ToggleButton toggle = (ToggleButton) view.findViewById(R.id.save_tips_switch);
            if (UserInfoSPManager.getInstance().isSaveTips()) {
                // The toggle is only switched on here; when the stored value is false it keeps its
                // layout default.
                toggle.setToggleOn();
            }
            setLeftIcon(saveTipsText, SkinManager.getInstance().getSkinResources().getDrawable("room_setting_save_icon"));
            toggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                @Override
                public void onToggle(boolean b) {
                    UserInfoSPManager.getInstance().setSaveTips(b);
                    String type = b ? "on" : "off";
                    TrackEventReporter.reportGameRoomClick(getContext(), "game_room", type, gameType, roomId, "pop_up");
                }
            });

        } else {
            view.findViewById(R.id.save_tips_layout).setVisibility(View.GONE);
        }

        // Builder.roomRule defaults to true, so the rule row shows unless a caller turns it off.
        // The DISMISS_DIALOG_TAG makes onClick close the dialog when it is tapped.
        if (getArguments().getBoolean(Builder.ARG_ROOM_RULE)) {
            view.findViewById(R.id.rl_rule).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rl_rule).setTag(DISMISS_DIALOG_TAG);
            view.findViewById(R.id.rl_rule).setOnClickListener(this);
            setLeftIcon(ruleText, SkinManager.getInstance().getSkinResources().getDrawable("room_setting_game_rule"));
        } else {
            view.findViewById(R.id.rl_rule).setVisibility(View.GONE);
        }
        final View roomInfo = view.findViewById(R.id.vip_room_info);
        // VIP rooms show the room-info row, routed through onClick without the dismiss tag, and
        // the follow row, whose initial state comes from ARG_IS_FOLLOWER.
        if (getArguments().getBoolean(Builder.ARG_ROOM_VIP)) {
            roomInfo.setVisibility(View.VISIBLE);
            final ToggleButton followToggle = (ToggleButton) view.findViewById(R.id.follow);

            roomInfo.setOnClickListener(this);
            view.findViewById(R.id.follow_room).setVisibility(View.VISIBLE);
            if (getArguments().getBoolean(Builder.ARG_IS_FOLLOWER)) {
                followToggle.toggleOn();
            } else {
                followToggle.toggleOff();
            }

            // A room owner gets a toast on tapping the follow toggle and no toggle listener, so no
            // follow request is sent for the owner.
            if (getArguments().getBoolean(Builder.ARG_IS_OWNER)) {
                followToggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppToastUtil.show(getResources().getString(R.string.str_room_owner));
                    }
                });
            } else {
                followToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                    @Override
                    public void onToggle(boolean b) {
                        // The follow id is derived the same way as the room label: for "x123@abc"
                        // followRoom receives "123", and ids without "@" are sent whole.
                        if (getArguments().getString(Builder.ARG_ROOM_ID) != null) {
                            if (getArguments().getString(Builder.ARG_ROOM_ID).contains("@")) {
                                String id = getArguments().getString(Builder.ARG_ROOM_ID).split("@")[0].substring(1);
                                followRoom(b, id, followToggle);
                            } else {
                                followRoom(b, getArguments().getString(Builder.ARG_ROOM_ID), followToggle);
                            }
                        }
                    }
                });
            }
            setLeftIcon(roomInfoText, SkinManager.getInstance().getSkinResources().getDrawable("room_settingvip_roominfo_icon"));
            setLeftIcon(followText, SkinManager.getInstance().getSkinResources().getDrawable("room_setting_follow_icon"));
        } else {
            roomInfo.setVisibility(View.GONE);
            view.findViewById(R.id.follow_room).setVisibility(View.GONE);
        }

        setLeftIcon(callFriendsText, SkinManager.getInstance().getSkinResources().getDrawable("all_friends_icon"));

        RxView.clicks(view.findViewById(R.id.call_friends))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A null or empty sub type is sent as "" rather than null.
                        requestSummonFriendJumpUrl(roomId, gameType, !TextUtils.isEmpty(gameSubType) ? gameSubType : "");
                    }
                });

        // In fullscreen mode the status bar is hidden on the dialog's own window.
        if (getArguments().getBoolean(Builder.ARG_FULLSCREEN)) {
            SystemBarUtil.setStatusBarVisible(getDialog().getWindow(), false);
        }
        // The operate row appears only when both title and URL are non-empty. prepareArguments
        // stores them only as a pair, so either both are present or neither is.
        if (!TextUtils.isEmpty(getArguments().getString(Builder.ARG_OPERATE_TITLE)) &&
                !TextUtils.isEmpty(getArguments().getString(Builder.ARG_OPERATE_OPT_URL))) {
            View operateLayout = view.findViewById(R.id.operate_layout);
            operateLayout.setVisibility(View.VISIBLE);
            operateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For URLs that WebViewArgumentsManager says need arguments, the room id and
                    // user id are stored in it before navigating, then the dialog closes.
                    if (WebViewArgumentsManager.needAddArgs(getArguments().getString(Builder.ARG_OPERATE_OPT_URL))) {
                        Map<String, Object> args = new HashMap<>();
                        args.put("roomId", roomId);
                        args.put("uid", UserSession.getUid());
                        WebViewArgumentsManager.getInstance().setWebViewArgs(args);
                    }
                    RouteNavigator.navigate(getContext(), getArguments().getString(Builder.ARG_OPERATE_OPT_URL));
                    dismiss();
                }
            });
            TextView operateTitle = (TextView) view.findViewById(R.id.operate_title);
            setLeftIcon(operateTitle, SkinManager.getInstance().getSkinResources().getDrawable("room_setting_operate"));
            operateTitle.setText(getArguments().getString(Builder.ARG_OPERATE_TITLE));
        }
        helper.setView(view);
        // Called after the view is built because its callback writes to coinText, which was bound
        // above; until then coinText shows the cached balance set earlier in this method.
        loadUserAssets();
        return helper;
    }

    @Override
    public void onClick(View v) {
        // The cocos-native path calls the static listener once and then clears it. Otherwise every
        // listener from getDialogViewClickListeners gets the click.
        if (isCocosNative && dialogViewClickListener != null) {
            if (TextUtils.equals((CharSequence) v.getTag(), DISMISS_DIALOG_TAG)) {
                dismiss();
            }
            dialogViewClickListener.OnDialogViewClick(v, null);
            dialogViewClickListener = null;
        } else {
            for (DialogViewClickListener l : getDialogViewClickListeners()) {
                // The tag check runs inside the loop, so with several listeners dismiss is
                // requested once per listener.
                if (TextUtils.equals((CharSequence) v.getTag(), DISMISS_DIALOG_TAG)) {
                    dismiss();
                }
                l.OnDialogViewClick(v, null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view references kept in fields.
        followText = null;
        coinText = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Game type "101" narrows the window to 73% of screen width, for example a 1080 px screen
        // gives (int) 788.4 = 788 px, and removes the content's side margins.
        if ("101".equals(gameType)){
            // Dialog, window and context are each checked because onStart can run when any of them
            // is not yet available.
            if (getDialog() != null && getDialog().getWindow() != null && getContext() != null) {
                getDialog().getWindow().setLayout((int) (DensityUtils.getScreenWidth(getContext()) * 0.73f), ViewGroup.LayoutParams.WRAP_CONTENT);
                if (getView() != null) {
                    View view = getView().findViewById(R.id.ll_content);
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    lp.leftMargin = 0;
                    lp.rightMargin = 0;
                    view.requestLayout();
                }
            }
        }
    }

    /**
     * Sends follow or unfollow for the room with the current user id in both user positions.
     * Success broadcasts the new state through AppEventObserveManager and IpcEventSender; failure
     * broadcasts the old state and flips the toggle back.
     */
    public final void followRoom(boolean follow, String roomId, final ToggleButton toggle) {
        // The subscription is added to mCompositeSubscription so it is held together with the
        // dialog's other requests.
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().v3followRoom(UserSession.getUid(), UserSession.getUid(), follow ? "follow" : "unfollow", roomId)
                .subscribeOn(IoScheduler.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<MetaBean>() {
                    @Override
                    public void onException(Throwable t) {
                        AppToastUtil.show(t.getMessage());
                        // The server state is unchanged, so the toggle goes back without firing
                        // its listener.
                        if (follow) {
                            toggle.setToggleOff();
                        } else {
                            toggle.setToggleOn();
                        }
                    }

                    @Override
                    public void onSuccess(MetaBean data, String message) {
                        // Local observers and the IPC channel both receive the requested state, so
                        // other screens learn the new follow state.
                        AppEventObserveManager.getInstance().notifyIFollowEventListener(new FollowEvent(follow));
                        IpcEventSender.getInstance().sendFollowState(follow);
                        AppToastUtil.showMessage(data.desc);
                    }

                    @Override
                    public void onFail(int code, String message, MetaBean data) {
                        // A failure reports the state from before the request, and the toggle is
                        // set back to match.
                        AppEventObserveManager.getInstance().notifyIFollowEventListener(new FollowEvent(!follow));
                        IpcEventSender.getInstance().sendFollowState(!follow);
                        // Reset the toggle without firing the listener, then attach it again
                        toggle.setOnToggleChanged(null);
                        if (follow) {
                            toggle.toggleOff();
                        } else {
                            toggle.toggleOn();
                        }
                        // The reattached listener repeats the one set in build, deriving the same
                        // room id from the arguments, so the toggle keeps working after a failed
                        // request.
                        toggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                            @Override
                            public void onToggle(boolean b) {
                                if (getArguments().getString(Builder.ARG_ROOM_ID) != null) {
                                    if (getArguments().getString(Builder.ARG_ROOM_ID).contains("@")) {
                                        String id = getArguments().getString(Builder.ARG_ROOM_ID).split("@")[0].substring(1);
                                        followRoom(b, id, toggle);
                                    } else {
                                        followRoom(b, getArguments().getString(Builder.ARG_ROOM_ID), toggle);
                                    }
                                }
                            }
                        });
                        AppToastUtil.showMessage(message);
                    }
                }));
    }

    /**
     * Fetches score and money and writes them to coinText and UserInfoSPManager. Fail and
     * exception callbacks do nothing, so the cached balance stays on screen.
     */
    public void loadUserAssets() {
        mCompositeSubscription.add(ServiceAccess2.getService().getScoreAndMoney()
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {

                    @Override
                    public void onSuccess(JsonElement data, String message) {
                        JSONObject dataObj;
                        try {
                            // The Gson element is turned back into text and parsed with org.json
                            // so the has/get calls below can supply defaults.
                            dataObj = new JSONObject(data.toString());
                            // Missing fields get defaults: money "0", score 0, level "1",
                            // diamondCount "0". A missing updateNeedScore keeps the stored value.
                            String money = dataObj.has("money") ? dataObj.getString("money") : "0";
                            coinText.setText(money);
                            UserInfoSPManager.getInstance().setScore(dataObj.has("score") ? dataObj.getInt("score") : 0);
                            UserInfoSPManager.getInstance().setMoney(money);
                            UserInfoSPManager.getInstance().setLevel(dataObj.has("level") ? dataObj.getString("level") : "1");
                            UserInfoSPManager.getInstance().setDiamond(dataObj.has("diamondCount") ? dataObj.getString("diamondCount") : "0");
                            UserInfoSPManager.getInstance().setUpdateNeedScore(dataObj.has("updateNeedScore") ? dataObj.getString("updateNeedScore") : UserInfoSPManager.getInstance().getUpdateNeedScore());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int code, String message, JsonElement data) {

                    }

                    @Override
                    public void onException(Throwable t) {

                    }
                }));
    }

    /**
     * Collects dialog options in fields and turns them into the fragment's argument Bundle in
     * prepareArguments, which build then reads with the ARG_ keys.
     */
    public static class Builder extends DialogBuilderBase<Builder> {
        public static final String ARG_GAME_TYPE = "game_type";
        public static final String ARG_ROOM_VIP = "room_vip";
        public static final String ARG_ROOM_RULE = "room_rule";
        public static final String ARG_IS_FOLLOWER = "is_follower";
        public static final String ARG_ROOM_ID = "room_id";
        public static final String ARG_QUIT = "quit";
        public static final String ARG_SOUND = "sound";
        public static final String ARG_FULLSCREEN = "fullscreen";
        public static final String ARG_IS_OWNER = "is_owner";
        public static final String ARG_OPERATE_TITLE = "operateTitle";
        public static final String ARG_OPERATE_OPT_URL = "operateOptUrl";
        public static final String ARG_GAME_SUB_TYPE = "game_sub_type";
        public static final String ARG_IS_COCOS_NATIVE= "is_cocosnative";

        /**
         * Written under keys that are not among the ARG_ constants and are not read in build.
         */
        public int gravity, windowY;
        public String gameType;
        public String roomId;
        public boolean sound;
        public boolean fullscreen;
        public boolean owner;
        public String operateTitle, operateOptUrl;
        public String gameSubType;
        public boolean cocosNative;
        /**
         * Still written to the Bundle as ARG_QUIT, but not read by build.
         */
        @Deprecated
        public boolean quit;
        /**
         * Defaults to true, so the rule row shows unless setRoomRule(false) is called.
         */
        public boolean roomRule = true;
        public boolean roomVip, follower;

        @Override
        public Builder self() {
            return this;
        }

        public Builder(Context context, FragmentManager fm, Class<? extends BaseDialogFragment> cls) {
            super(context, fm, cls);
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setWindowY(int windowY) {
            this.windowY = windowY;
            return this;
        }

        public Builder setGameType(String gameType) {
            this.gameType = gameType;
            return this;
        }

        public Builder setOwner(boolean owner) {
            this.owner = owner;
            return this;
        }

        public Builder setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
            return this;
        }

        public Builder setRoomRule(boolean roomRule) {
            this.roomRule = roomRule;
            return this;
        }

        public Builder setFollower(boolean follower) {
            this.follower = follower;
            return this;
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setRoomVip(boolean vip) {
            roomVip = vip;
            return this;
        }

        public Builder setSound(boolean sound) {
            this.sound = sound;
            return this;
        }

        @Deprecated
        public Builder setQuit(boolean quit) {
            this.quit = quit;
            return this;
        }

        public Builder setOperateTitle(String operateTitle) {
            this.operateTitle = operateTitle;
            return this;
        }

        public Builder setOperateOptUrl(String operateOptUrl) {
            this.operateOptUrl = operateOptUrl;
            return this;
        }

        public Builder setGameSubType(String gameSubType) {
            this.gameSubType = gameSubType;
            return this;
        }

        public  Builder setCocosNative(boolean value) {
            this.cocosNative = value;
            return this;
        }

        /**
         * Writes every option under its key. An unset String stays null, which build treats as
         * absent, and an unset boolean is stored as false.
         */
        @Override
        public Bundle prepareArguments() {
            Bundle args = new Bundle();
            args.putInt("arg_dialog_gravity", gravity);
            args.putInt("window_attributes_y", windowY);
            args.putString(ARG_GAME_TYPE, gameType);
            args.putBoolean(ARG_ROOM_VIP, roomVip);
            args.putBoolean(ARG_ROOM_RULE, roomRule);
            args.putBoolean(ARG_IS_FOLLOWER, follower);
            args.putString(ARG_ROOM_ID, roomId);
            args.putBoolean(ARG_QUIT, quit);
            args.putBoolean(ARG_SOUND, sound);
            args.putBoolean(ARG_FULLSCREEN, fullscreen);
            args.putBoolean(ARG_IS_OWNER, owner);
            args.putBoolean(ARG_IS_COCOS_NATIVE, cocosNative);
            // The operate title and URL are stored only as a pair; if either is empty, neither key
            // is written and build hides the operate row.
            if (!TextUtils.isEmpty(operateTitle) && !TextUtils.isEmpty(operateOptUrl)) {
                args.putString(ARG_OPERATE_TITLE, operateTitle);
                args.putString(ARG_OPERATE_OPT_URL, operateOptUrl);
            }
            args.putString(ARG_GAME_SUB_TYPE, gameSubType);
            return args;
        }
    }
}
