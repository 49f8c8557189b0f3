/*
 * Builds a room settings dialog from its arguments: a room label, the coin balance, a sound
 * toggle, a music volume slider, an optional quit row and, for VIP rooms only, a room-info row and
 * a follow toggle. CommonBuilder collects the options and packs them into the argument Bundle,
 * which buildDialogContent reads back. The sound toggle posts a SoundOnEvent. The follow toggle
 * calls apiService.followRoom and posts a FollowEvent, and it puts the toggle back when the
 * request fails. After the view is set, injectDependencies fetches score and money, and
 * applyUserInfo writes them to the coin text and to SettingManager.
 */
package com.zalvotec.who.fragment.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.beldavia.bean.MetaBean;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.widget.Slider;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.who.R;
import com.zalvotec.who.event.FollowEvent;
import com.zalvotec.who.event.SoundOnEvent;
import com.zalvotec.core.widget.ToggleButton;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlayGameSettingDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Filled first from the money cached in SettingManager, then overwritten by applyUserInfo once
     * the score request succeeds.
     */
    private TextView coinText;
    /**
     * A click on a view carrying this tag dismisses the dialog in onClick; only the rule row is
     * given it.
     */
    public static final String DISMISS_TAG = "DISMISS_DIALOG_WHEN_CLICK";

    TextView followText;

    /**
     * Assigned only when a room id without "@" is present, because the sound row is shown only in
     * that case.
     */
    TextView soundText;

    /**
     * The builder's class argument decides which fragment it creates, so this returns a builder
     * for this dialog.
     */
    public static PlayGameSettingDialog.CommonBuilder createBuilder(Context context, FragmentManager fm) {
        return new PlayGameSettingDialog.CommonBuilder(context, fm, PlayGameSettingDialog.class);
    }

    @Override
    protected Builder buildDialogContent(Builder builder) {
        ApplicationComponent.Instance.get().inject(this);
        View view = builder.getInflater().inflate(R.layout.dialog_set, null);
        TextView hallText = (TextView) view.findViewById(R.id.tv_room);
        coinText = (TextView) view.findViewById(R.id.tv_coin);
        followText = (TextView) view.findViewById(R.id.follow_text);
        // With no room id, the room label stays as inflated and the sound row keeps its layout
        // visibility.
        if (getArguments().getString(PlayGameSettingDialog.CommonBuilder.KEY_ROOM_ID) != null) {
            String roomId = getArguments().getString(PlayGameSettingDialog.CommonBuilder.KEY_ROOM_ID);
            // For ids containing "@", only the part before it (without its first character) is shown
            if (getArguments().getBoolean(PlayGameSettingDialog.CommonBuilder.KEY_ROOM_VIP))
                hallText.setText("VIP " + (roomId.contains("@") ? roomId.split("@")[0].substring(1) + "房间" : roomId + "房间"));
            else
                hallText.setText(roomId.contains("@") ? roomId.split("@")[0].substring(1) + "房间" : roomId + "房间");
            // The sound row is shown only for ids without "@". Its toggle, text colour and icon
            // start from KEY_SOUND: dark text with the sound icon when on, grey text with the
            // muted icon when off.
            if (!roomId.contains("@")) {
                view.findViewById(R.id.sound_layout).setVisibility(View.VISIBLE);
                soundText = (TextView) view.findViewById(R.id.sound_text);
                if (getArguments().getBoolean(PlayGameSettingDialog.CommonBuilder.KEY_SOUND)) {
                    ((ToggleButton) view.findViewById(R.id.sound)).setToggleOn();
                    soundText.setTextColor(getResources().getColor(R.color.color_666666));
                    setLeftDrawable(soundText, getResources().getDrawable(R.drawable.room_setting_sound_icon));
                } else {
                    ((ToggleButton) view.findViewById(R.id.sound)).setToggleOff();
                    soundText.setTextColor(getResources().getColor(R.color.color_A3A1B6));
                    setLeftDrawable(soundText, getResources().getDrawable(R.drawable.setting_sound));
                }
            } else {
                view.findViewById(R.id.sound_layout).setVisibility(View.GONE);
            }
        }
        // Shows the cached balance at once, so the label is not empty while the refresh request
        // runs.
        coinText.setText(SettingManager.getInstance().getMoney());
        view.findViewById(R.id.iv_cancel).setOnClickListener(this);
        // The tag makes onClick dismiss the dialog before it passes the rule-row click on to the
        // listeners.
        view.findViewById(R.id.rl_rule).setTag(DISMISS_TAG);
        view.findViewById(R.id.rl_rule).setOnClickListener(this);
        view.findViewById(R.id.btn_quit).setOnClickListener(this);
        ((ToggleButton) view.findViewById(R.id.sound)).setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                // The new state goes out as a SoundOnEvent, and the text colour and icon are set
                // to match the values used at setup.
                EventBus.getDefault().post(new SoundOnEvent(b));
                soundText.setTextColor(b ? getResources().getColor(R.color.color_666666) : getResources().getColor(R.color.color_A3A1B6));
                setLeftDrawable(soundText, b ? getResources().getDrawable(R.drawable.room_setting_sound_icon) : getResources().getDrawable(R.drawable.setting_sound));
            }
        });
        final AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        final Slider slider = (Slider) view.findViewById(R.id.rl_music).findViewById(R.id.slider);
        final TextView indicator = (TextView) view.findViewById(R.id.rl_music).findViewById(R.id.music_indicator);
        // Stream 3 is AudioManager.STREAM_MUSIC, the same stream the slider listener writes, so
        // reads and writes use one scale.
        final int maxVolume = am.getStreamMaxVolume(3);
        int currentVolume = am.getStreamVolume(3);

        // The device volume is scaled to the slider range with integer division. For example, with
        // a max volume of 15, a current volume of 6 and a slider max of 100, the value is 100*6/15
        // = 40, and the indicator computes the same 40.
        slider.setValue(slider.getMax() * currentVolume / maxVolume);
        indicator.setText(String.valueOf(currentVolume * slider.getMax() / maxVolume));
        slider.setOnValueChangedListener(new Slider.OnValueChangedListener() {
            @Override
            public void onValueChanged(int value) {
                // The slider value is mapped back by truncation. For example, with a slider max of
                // 100 and a max volume of 15, a value of 50 sets 15*50/100 = 7, while the
                // indicator shows 50.
                am.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume * value / slider.getMax(), 0);
                indicator.setText(String.valueOf(value));
            }
        });

        // Only VIP rooms show the info row and the follow row. The follow toggle, colour and icon
        // start from KEY_IS_FOLLOWER.
        if (getArguments().getBoolean(PlayGameSettingDialog.CommonBuilder.KEY_ROOM_VIP)) {
            view.findViewById(R.id.vip_room_info).setVisibility(View.VISIBLE);
            view.findViewById(R.id.vip_room_info).setOnClickListener(this);
            view.findViewById(R.id.follow_room).setVisibility(View.VISIBLE);
            if (getArguments().getBoolean(PlayGameSettingDialog.CommonBuilder.KEY_IS_FOLLOWER)) {
                ((ToggleButton) view.findViewById(R.id.follow)).setToggleOn();
                followText.setTextColor(getResources().getColor(R.color.color_666666));
                setLeftDrawable(followText, getResources().getDrawable(R.drawable.room_setting_follow_icon));
            } else {
                ((ToggleButton) view.findViewById(R.id.follow)).setToggleOff();
                followText.setTextColor(getResources().getColor(R.color.color_A3A1B6));
                setLeftDrawable(followText, getResources().getDrawable(R.drawable.room_setting_follow_gray_icon));
            }
            // The toggle is kept so that setFollow can reset it when the request fails.
            final ToggleButton button = (ToggleButton) view.findViewById(R.id.follow);
            ((ToggleButton) view.findViewById(R.id.follow)).setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                @Override
                public void onToggle(boolean b) {
                    // The room id is sent in the same form as the label shows it, so "r123@host"
                    // is sent as "123". Without a room id, a toggle change sends no request.
                    if (getArguments().getString(PlayGameSettingDialog.CommonBuilder.KEY_ROOM_ID) != null) {
                        if (getArguments().getString(PlayGameSettingDialog.CommonBuilder.KEY_ROOM_ID).contains("@")) {
                            setFollow(b, getArguments().getString(PlayGameSettingDialog.CommonBuilder.KEY_ROOM_ID).split("@")[0].substring(1), button);
                        } else {
                            setFollow(b, getArguments().getString(PlayGameSettingDialog.CommonBuilder.KEY_ROOM_ID), button);
                        }
                    }
                }
            });
        } else {
            view.findViewById(R.id.vip_room_info).setVisibility(View.GONE);
            view.findViewById(R.id.follow_room).setVisibility(View.GONE);
        }

        if (getArguments().getBoolean(PlayGameSettingDialog.CommonBuilder.KEY_QUIT)) {
            view.findViewById(R.id.quit_layout).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.quit_layout).setVisibility(View.GONE);
        }
        // injectDependencies runs after coinText is assigned, so applyUserInfo always has a label
        // to write to.
        builder.setView(view);
        injectDependencies();
        return builder;
    }

    /**
     * setCompoundDrawables draws a drawable only when its bounds are set, so the bounds are first
     * set to the drawable's minimum size.
     */
    public void setLeftDrawable(TextView textView, Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * The setters return this so calls can be chained. buildArgs turns the fields into the Bundle
     * that the dialogs read. RuleDialogFragment uses this builder too, mainly for the game type.
     */
    public static class CommonBuilder extends BaseDialogBuilder {
        public static final String KEY_GAME_TYPE = "game_type";
        public static final String KEY_ROOM_VIP = "room_vip";
        public static final String KEY_IS_FOLLOWER = "is_follower";
        public static final String KEY_ROOM_ID = "room_id";
        public static final String KEY_QUIT = "quit";
        public static final String KEY_SOUND = "sound";
        /**
         * A field left unset is stored as its default: 0, false or null.
         */
        private int gravity;
        private int windowY;
        private String gameType;
        private boolean roomVip;
        private boolean follower;
        private String roomId;
        private boolean quit;
        private boolean sound;

        @Override
        protected BaseDialogBuilder self() {
            // buildFragment returns this builder unchanged, so self gives back this same instance.
            return buildFragment();
        }

        public CommonBuilder(Context context, FragmentManager fm, Class fragmentClass) {
            super(context, fm, fragmentClass);
        }

        protected CommonBuilder buildFragment() {
            return this;
        }

        public CommonBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public CommonBuilder setWindowY(int windowY) {
            this.windowY = windowY;
            return this;
        }

        public CommonBuilder setGameType(String gameType) {
            this.gameType = gameType;
            return this;
        }

        public CommonBuilder setRoomVip(boolean roomVip) {
            this.roomVip = roomVip;
            return this;
        }

        public CommonBuilder setFollower(boolean follower) {
            this.follower = follower;
            return this;
        }

        public CommonBuilder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public CommonBuilder setQuit(boolean b) {
            this.quit = b;
            return this;
        }

        public CommonBuilder setSound(boolean b) {
            this.sound = b;
            return this;
        }

        @Override
        protected Bundle buildArgs() {
            Bundle args = new Bundle();
            // Gravity and window Y are stored under literal key strings rather than the KEY_
            // constants of this class.
            args.putInt("arg_dialog_gravity", gravity);
            args.putInt("window_attributes_y", windowY);
            args.putString(KEY_GAME_TYPE, gameType);
            args.putBoolean(KEY_ROOM_VIP, roomVip);
            args.putBoolean(KEY_IS_FOLLOWER, follower);
            args.putString(KEY_ROOM_ID, roomId);
            args.putBoolean(KEY_QUIT, quit);
            args.putBoolean(KEY_SOUND, sound);
            return args;
        }
    }

    @Override
    public void onClick(View v) {
        // dismiss runs inside the loop, once per registered listener. With no listeners, a tagged
        // view does not dismiss the dialog. Each listener receives the clicked view and a null
        // second argument.
        for(IDialogViewClickListener listener : getClickListeners()) {
            if(TextUtils.equals((CharSequence) v.getTag(), DISMISS_TAG)) {
                dismiss();
            }
            listener.onDialogViewClick(v, null);
        }
    }

    /**
     * Fetches score and money and adds the subscription to subscriptions. On failure nothing
     * happens, and the coin text keeps the cached value.
     */
    public void injectDependencies() {
        subscriptions.add(apiService.getScoreAndMoney()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback() {
                    @Override
                    protected void onFailure(ApiException ex) {

                    }

                    @Override
                    public void onSuccess(Object object) {
                        applyUserInfo((String) object);
                    }
                }));
    }

    /**
     * Missing keys fall back to "0" for money and score and "1" for level. For example,
     * {"money":"25"} shows 25 coins and stores score "0" and level "1". If the JSON cannot be
     * parsed, the stack trace is printed and nothing is changed.
     */
    public void applyUserInfo(String json) {
        try {
            JSONObject data = new JSONObject(json);
            String money = data.has("money") ? data.getString("money") : "0";
            coinText.setText(money);
            SettingManager.getInstance().setScore(data.has("score") ? data.getString("score") : "0");
            SettingManager.getInstance().setMoney(money);
            SettingManager.getInstance().setLevel(data.has("level") ? data.getString("level") : "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the toggle directly; it is used to put the follow toggle back after a failed request.
     */
    private void restoreFollowToggle(boolean on, ToggleButton toggleButton) {
        if (on) {
            toggleButton.setToggleOn();
        } else {
            toggleButton.setToggleOff();
        }
    }

    /**
     * The user id from SettingManager is passed for both of the first two parameters, and the
     * action is "follow" or "unfollow" from b. The request runs on the io scheduler, and the
     * callbacks run on the Android main thread.
     */
    private void setFollow(final boolean b, String roomId, final ToggleButton toggleButton) {
        subscriptions.add(apiService.followRoom(SettingManager.getInstance().getUserId(),
                SettingManager.getInstance().getUserId(), b ? "follow" : "unfollow", roomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultCallBack() {
                    @Override
                    public void onNext(Object object) {
                        onFollowResult((MetaBean) object);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // On a network or result error the toggle is set back to !b, its state
                        // before the tap, but the text colour and icon are left as they were.
                        restoreFollowToggle(!b, toggleButton);
                    }

                    @Override
                    protected void onResultError(ResultException ex) {
                        restoreFollowToggle(!b, toggleButton);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    public void onFollowResult(MetaBean metaBean) {
                        // On a "fail" answer the toggle is set back to its previous state. A null
                        // answer would throw here.
                        if (metaBean.answer.equals("fail")) {
                            // Subscribers are told the previous state (!b), because the change was
                            // refused.
                            EventBus.getDefault().post(new com.zalvotec.who.event.FollowEvent(!b));
                            // The listener is detached first, so that resetting the toggle does not
                            // trigger another follow request. It is then reattached with the same
                            // logic.
                            toggleButton.setOnToggleChanged(null);
                            restoreFollowToggle(!b, toggleButton);
                            // The colour and icon use !b, so they match the state the toggle was
                            // restored to.
                            followText.setTextColor(!b ? getResources().getColor(R.color.color_666666) : getResources().getColor(R.color.color_A3A1B6));
                            setLeftDrawable(followText, !b ? getResources().getDrawable(R.drawable.room_setting_follow_icon) : getResources().getDrawable(R.drawable.room_setting_follow_gray_icon));
                            // This listener repeats the room id handling of the original one and
                            // passes the same toggle on.
                            toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                                @Override
                                public void onToggle(boolean b) {
                                    if (getArguments().getString(PlayGameSettingDialog.CommonBuilder.KEY_ROOM_ID) != null) {
                                        if (getArguments().getString(PlayGameSettingDialog.CommonBuilder.KEY_ROOM_ID).contains("@")) {
                                            setFollow(b, getArguments().getString(PlayGameSettingDialog.CommonBuilder.KEY_ROOM_ID).split("@")[0].substring(1), toggleButton);
                                        } else {
                                            setFollow(b, getArguments().getString(PlayGameSettingDialog.CommonBuilder.KEY_ROOM_ID), toggleButton);
                                        }
                                    }
                                }
                            });
                        } else {
                            // On success the colour, icon and posted FollowEvent all follow the
                            // requested state b.
                            followText.setTextColor(b ? getResources().getColor(R.color.color_666666) : getResources().getColor(R.color.color_A3A1B6));
                            setLeftDrawable(followText, b ? getResources().getDrawable(R.drawable.room_setting_follow_icon) : getResources().getDrawable(R.drawable.room_setting_follow_gray_icon));
                            if (b) {
                                EventBus.getDefault().post(new com.zalvotec.who.event.FollowEvent(true));
                            } else {
                                EventBus.getDefault().post(new com.zalvotec.who.event.FollowEvent(false));
                            }
                        }
                        // The toast shows the server's desc text for both a refused and an
                        // accepted answer.
                        Toast.makeText(getActivity(), metaBean.desc, Toast.LENGTH_SHORT).show();
                    }
                }));
    }
}
