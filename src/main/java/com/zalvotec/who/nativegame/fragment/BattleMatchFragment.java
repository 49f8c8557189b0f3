/*
 * Runs the matchmaking screen of a battle game: it reads launch options from its arguments, sends
 * a "match4Team" request over the "match" MQTT channel and plays a waiting animation, with an
 * optional countdown before cancelling is allowed. Results come back as RxBus events. A result
 * either plays a failure animation with retry and cancel buttons, or fills in the matched player,
 * plays a success animation and then routes to a chat page. The three animation methods share the
 * status, animatorSet and animators fields, and each tears down what the previous one left.
 * Lifecycle order matters: onCreate registers on the bus, onCreateView binds views, and
 * onActivityCreated parses arguments, builds the finish handler, sends the request and fills the
 * view.
 */
package com.zalvotec.who.nativegame.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.core.protocol.mqtt.chat.handler.ChatMessageReceiver;
import com.zalvotec.common.core.protocol.mqtt.service.MqttSendUtils;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.core.mqtt.protocol.bean.BattleGameOpponentBean;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;
import com.zalvotec.core.mqtt.wrapper.event.RConnectEvent;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.RippleBackground;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.mqtt.bean.IPConfig;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.BattleMatchActivity;
import com.zalvotec.who.nativegame.util.MatchCountDownUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityFinishEvent;
import unnamed.ChatClient;
import rx.functions.Action1;
import unnamed.CommunicationStatusManager;
import unnamed.DensityUtils;
import unnamed.GsonHolder;
import unnamed.MatchResultEvent;
import unnamed.MatchStateEvent;
import unnamed.MatchStateHelper;
import unnamed.MatchTimeOutEvent;
import unnamed.MqttConfigManager;
import unnamed.MqttReceivedMessage;
import unnamed.MqttMessageCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RustLogger;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.SkinManager;
import unnamed.SystemBarUtil;
import unnamed.AppToastUtil;
import unnamed.UserSessionUtils;

/**
 * Implements the countdown listener so that onTick and onCompleted drive the label that gates
 * early cancelling.
 */
public class BattleMatchFragment extends BaseFragment implements MatchCountDownUtil.CountDownListener {
    /**
     * Bundle keys written by newInstance and read back by parseArguments; a key absent on read
     * leaves the matching field at its default.
     */
    public final static String KEY_GAME_TYPE = "game_type";
    public final static String KEY_FROM = "from";
    public final static String KEY_LADDER_NAME = "ladder_name";
    public final static String KEY_LADDER_SCORE = "ladder_score";
    public final static String KEY_ORGANIZE_TEAM_TIME_OUT = "organize_team_time_out";
    public final static String KEY_LAST_LADDER = "last_ladder";
    public final static String KEY_MATCH_CANCEL_DELAY_TIME = "match_cancel_delay_time";
    public final static String KEY_EXT = "ext";
    public final static String KEY_GENDER = "gender";
    public final static String KEY_AUTO_MATCH = "autoMatch";

    /**
     * Delay before the host activity is finished after a chat page opens from a one-to-one match:
     * the long value when from is 2, the short one otherwise.
     */
    public final static int DELAY_SHORT_MS = 300;
    public final static int DELAY_LONG_MS = 2000;
    /**
     * View references filled by bindView from the inflated layout; they stay null until
     * onCreateView has run.
     */
    public SVGAPlayerImageView svgaBackground;
    public ImageView userAvatar;
    public View userAvatarShadow;
    public com.zalvotec.core.widget.RippleBackground rippleLayout;
    public TextView successDesc;
    public LinearLayout matchSuccess;
    public LinearLayout matchFail;
    public TextView cancelButton;
    public TextView continueButton;
    public TextView userName;
    public TextView userLocation;

    public ImageView playerAvatarShadow;
    public ImageView playerAvatar;
    public TextView playerName;
    public TextView playerLocation;
    public TextView distanceMsg;

    public LinearLayout userHonorLayout;
    public TextView userHonorTitle;
    public TextView userHonorScore;

    public LinearLayout playerHonorLayout;
    public TextView playerHonorTitle;
    public TextView playerHonorScore;
    public TextView timeDelayText;
    public TextView oldSimilarText;

    /**
     * Shared by playMatchingAnimation, playFailAnimation and playSuccessAnimation; each one
     * cancels and clears the previous animators and replaces the set. The list itself is created
     * in refreshView.
     */
    public AnimatorSet animatorSet;
    public List<Animator> animators;

    /**
     * Launch options copied from the arguments by parseArguments; gender 3 means no gender is put
     * in the request, and autoMatch is sent as the "pass" field.
     */
    public int gameType;
    public int from;
    public String ladderName;
    public String ladderScore;
    public int organizeTeamTimeOut;
    public int lastLadder;
    public int matchCancelDelayTime;
    public int gender = 3;
    public int autoMatch = 0;
    public BattleGameBean.Ext ext;

    public boolean inited = false;

    /**
     * Set only when a non-timeout match result arrives, and read later by openChatPage to choose
     * and fill the chat route.
     */
    public BattleGameOpponentBean opponentBean;
    /**
     * Passed on to the temporary group chat page as "distance_tip".
     */
    public String distanceTip;

    /**
     * A DelayedFinishHandler created in onActivityCreated; its pending messages are dropped in
     * onDestroy.
     */
    public Handler handler;
    /**
     * Chosen in openChatPage from DELAY_SHORT_MS or DELAY_LONG_MS just before the delayed finish
     * message is posted.
     */
    public int delayMs;

    /**
     * Last animation started. Each play method skips itself when status already holds its own
     * value, so repeated events do not restart the same animation. The field starts as Java null,
     * which is distinct from AnimatorStatus.NULL.
     */
    public AnimatorStatus status;
    public ChatMessageReceiver chatReceiver = ChatMessageReceiver.getInstance();

    /**
     * Packs every option into the arguments Bundle so the values survive fragment recreation; ext
     * must be Serializable because it is stored with putSerializable.
     */
    public static BattleMatchFragment newInstance(int gameType, int from, String ladderName, String ladderScore, int organizeTeamTimeOut,
                                                  int lastLadder, BattleGameBean.Ext ext, int matchCancelDelayTime,
                                                  int gender, int autoMatch) {
        BattleMatchFragment fragment = new BattleMatchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_GAME_TYPE, gameType);
        bundle.putInt(KEY_FROM, from);
        bundle.putString(KEY_LADDER_NAME, ladderName);
        bundle.putString(KEY_LADDER_SCORE, ladderScore);
        bundle.putInt(KEY_ORGANIZE_TEAM_TIME_OUT, organizeTeamTimeOut);
        bundle.putInt(KEY_LAST_LADDER, lastLadder);
        bundle.putSerializable(KEY_EXT, ext);
        bundle.putInt(KEY_MATCH_CANCEL_DELAY_TIME, matchCancelDelayTime);
        bundle.putInt(KEY_GENDER, gender);
        bundle.putInt(KEY_AUTO_MATCH, autoMatch);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Looks up every view by id and casts it; each id must exist in fragment_battle_match with a
     * compatible view type, or the cast fails when the view is inflated.
     */
    private void bindView(View rootView) {
        svgaBackground = (SVGAPlayerImageView) rootView.findViewById(R.id.svga_bg);
        userAvatar = (ImageView) rootView.findViewById(R.id.user_avatar);
        userAvatarShadow = rootView.findViewById(R.id.user_avatar_shadow);
        rippleLayout = (com.zalvotec.core.widget.RippleBackground) rootView.findViewById(R.id.ripple_layout);

        successDesc = (TextView) rootView.findViewById(R.id.success_desc);
        matchSuccess = (LinearLayout) rootView.findViewById(R.id.match_success);
        matchFail = (LinearLayout) rootView.findViewById(R.id.match_fail);
        cancelButton = (TextView) rootView.findViewById(R.id.battle_match_cancel_btn1);
        continueButton = (TextView) rootView.findViewById(R.id.battle_match_continue_btn1);
        userName = (TextView) rootView.findViewById(R.id.user_name);
        userLocation = (TextView) rootView.findViewById(R.id.user_location);

        playerAvatarShadow = (ImageView) rootView.findViewById(R.id.player_avatar_shadow);
        playerAvatar = (ImageView) rootView.findViewById(R.id.player_avatar);
        playerName = (TextView) rootView.findViewById(R.id.player_name);
        playerLocation = (TextView) rootView.findViewById(R.id.player_location);
        distanceMsg = (TextView) rootView.findViewById(R.id.distance_msg);

        userHonorLayout = (LinearLayout) rootView.findViewById(R.id.user_honor_layout);
        userHonorTitle = (TextView) rootView.findViewById(R.id.user_honor_title);
        userHonorScore = (TextView) rootView.findViewById(R.id.user_honor_score);

        playerHonorLayout = (LinearLayout) rootView.findViewById(R.id.player_honor_layout);
        playerHonorTitle = (TextView) rootView.findViewById(R.id.player_honor_title);
        playerHonorScore = (TextView) rootView.findViewById(R.id.player_honor_score);

        timeDelayText = (TextView) rootView.findViewById(R.id.time_delay_tv);
        oldSimilarText = (TextView) rootView.findViewById(R.id.old_similar);
    }

    /**
     * Each button drops further clicks for one second after the first, so a double tap cannot send
     * two match requests or two cancels.
     */
    private void initClickListener() {
        RxView.clicks(continueButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Retry after a failure: the waiting animation starts first, then a fresh request
                // goes out with the same game type and ext.
                playMatchingAnimation();
                connectMatch(gameType, ext);
            }
        });

        // The countdown label doubles as a cancel button; refreshView disables it while the
        // countdown runs and onCompleted enables it, so clicks only reach cancelMatch after the
        // delay has passed.
        RxView.clicks(timeDelayText).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                cancelMatch();
            }
        });

        RxView.clicks(cancelButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                cancelMatch();
            }
        });
    }

    /**
     * 取消匹配
     */
    public final void cancelMatch() {
        // Clears the match state helper and the communication status before closing the host
        // activity, so nothing of this attempt remains once the screen is gone.
        WBLogger.Logcat.tag("BattleMatchFragment").d("=======================cancelMatch============================");
        MatchStateHelper.update(null, null);
        CommunicationStatusManager.getInstance().resetStatus();
        finishActivity();
    }


    /**
     * Fills the local user's side of the screen and starts the waiting effects; it also creates
     * the animators list the play methods reuse.
     */
    public void refreshView() {
        rippleLayout.startRipple();
        animators = new ArrayList<>();
        Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("battle_user_icon_large_bg");
        userAvatar.setBackground(drawable);
        loadAvatar(UserInfoSPManager.getInstance().getAvatarUrl(), userAvatar);
        userName.setText(UserInfoSPManager.getInstance().getUsername());
        // Gender "m" picks the male string and any other non-empty value the female one; location
        // is appended after " · " when present. With no session user or an empty gender, the
        // location label is left untouched.
        if (UserSessionUtils.getCurrentUserInfo()!=null&&!TextUtils.isEmpty(UserSessionUtils.getCurrentUserInfo().gender)) {
            String sex = getString(TextUtils.equals(UserSessionUtils.getCurrentUserInfo().gender, "m") ? R.string.str_game_male : R.string.str_game_female);
            String location = UserInfoSPManager.getInstance().getLocation();
            if (!TextUtils.isEmpty(location)) {
                userLocation.setText(sex + " · " + location);
            } else {
                userLocation.setText(sex);
            }
        }

        // Honor rows appear only when from is 2, lastLadder is 0 and both ladder name and score
        // are non-empty; every other case hides both rows. The player's row is only made visible
        // here, and showOpponent fills it in later.
        if (from == 2) {
            if (lastLadder == 0) {
                if (!TextUtils.isEmpty(ladderName) && !TextUtils.isEmpty(ladderScore)) {
                    userHonorLayout.setVisibility(View.VISIBLE);
                    userHonorTitle.setText(ladderName);
                    userHonorScore.setText(ladderScore);
                    playerHonorLayout.setVisibility(View.VISIBLE);
                } else {
                    userHonorLayout.setVisibility(View.GONE);
                    playerHonorLayout.setVisibility(View.GONE);
                }
            } else {
                userHonorLayout.setVisibility(View.GONE);
                playerHonorLayout.setVisibility(View.GONE);
            }
        } else {
            userHonorLayout.setVisibility(View.GONE);
            playerHonorLayout.setVisibility(View.GONE);
        }

        // Cancelling is locked for matchCancelDelayTime plus one second; for example a value of 5
        // sets the countdown to (5 + 1) * 1000 = 6000 ms. A value of 0 or less leaves the label in
        // its layout state and starts no countdown.
        if (matchCancelDelayTime > 0) {
            timeDelayText.setEnabled(false);
            timeDelayText.setVisibility(View.VISIBLE);
            MatchCountDownUtil.getInstance().setListener(this).setDelay((matchCancelDelayTime + 1) * 1000).restart();
        }

        // The background animation has a dark and a light asset, chosen from the current skin
        // mode; playMatchingAnimation uses the same pair.
        if (SkinManager.getInstance().isDarkMode()) {
            svgaBackground.loadAsset("game_match_matching_dark.svga").play();
        } else {
            svgaBackground.loadAsset("game_match_matching.svga").play();
        }

    }

    /**
     * Types 0 and 1 read the opponent and type 2 reads the teammate; any other type, or a null
     * player in the chosen branch, leaves the player views as they were. The avatar shadow is
     * loaded in every case.
     */
    public final void showOpponent(BattleGameOpponentBean battleGameOpponent) {
        if (battleGameOpponent.type == 1
                || battleGameOpponent.type == 0) {
            BattleGameOpponentBean.Opponent opponent = battleGameOpponent.opponent;
            if (opponent != null) {
                Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("battle_user_icon_large_bg");
                playerAvatar.setBackground(drawable);
                loadAvatar(opponent.avatarUrl, playerAvatar);
                playerName.setText(opponent.name);
                // A sex value of 1 maps to the male string; every other value maps to the female
                // string.
                String sex = getString(opponent.sex == 1 ? R.string.str_game_male : R.string.str_game_female);
                if (!TextUtils.isEmpty(opponent.location)) {
                    playerLocation.setText(sex + " · " + opponent.location);
                } else {
                    playerLocation.setText(sex);
                }
                // With lastLadder 0, the player's honor row is hidden if either the score or the
                // level name is empty, even if the other one was just set. The teammate branch
                // never touches that row.
                if (lastLadder == 0) {
                    if (!TextUtils.isEmpty(opponent.ladderScore)) {
                        playerHonorScore.setText(opponent.ladderScore);
                    } else {
                        playerHonorLayout.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(opponent.ladderLevelNameDetail)) {
                        playerHonorTitle.setText(opponent.ladderLevelNameDetail);
                    } else {
                        playerHonorLayout.setVisibility(View.GONE);
                    }
                } else {
                    playerHonorLayout.setVisibility(View.GONE);
                }
            }
        } else if (battleGameOpponent.type == 2) {
            BattleGameOpponentBean.Teammate opponent = battleGameOpponent.teammate;
            if (opponent != null) {
                Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("battle_user_icon_large_bg");
                playerAvatar.setBackground(drawable);
                loadAvatar(opponent.avatarUrl, playerAvatar);
                playerName.setText(opponent.name);
                String sex = getString(opponent.sex == 1 ? R.string.str_game_male : R.string.str_game_female);

                if (!TextUtils.isEmpty(opponent.location)) {
                    playerLocation.setText(sex + " · " + opponent.location);
                } else {
                    playerLocation.setText(sex);
                }
            }
        }

        ImageLoader.loadResource(getActivity(), R.drawable.shadow_avatar, playerAvatarShadow);
    }

    /**
     * Each containsKey check keeps the field default (gender 3, autoMatch 0, zero or null for the
     * rest) when a key is absent; a null Bundle leaves every field at its default.
     */
    public void parseArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(KEY_GAME_TYPE)) {
                gameType = bundle.getInt(KEY_GAME_TYPE);
            }
            if (bundle.containsKey(KEY_FROM)) {
                from = bundle.getInt(KEY_FROM);
            }
            if (bundle.containsKey(KEY_LADDER_SCORE)) {
                ladderScore = bundle.getString(KEY_LADDER_SCORE);
            }
            if (bundle.containsKey(KEY_LADDER_NAME)) {
                ladderName = bundle.getString(KEY_LADDER_NAME);
            }

            if (bundle.containsKey(KEY_ORGANIZE_TEAM_TIME_OUT)) {
                organizeTeamTimeOut = bundle.getInt(KEY_ORGANIZE_TEAM_TIME_OUT);
            }
            if (bundle.containsKey(KEY_LAST_LADDER)) {
                lastLadder = bundle.getInt(KEY_LAST_LADDER);
            }
            if (bundle.containsKey(KEY_EXT)) {
                ext = (BattleGameBean.Ext) bundle.getSerializable(KEY_EXT);
            }
            if (bundle.containsKey(KEY_MATCH_CANCEL_DELAY_TIME)) {
                matchCancelDelayTime = bundle.getInt(KEY_MATCH_CANCEL_DELAY_TIME);
            }
            if (bundle.containsKey(KEY_GENDER)) {
                gender = bundle.getInt(KEY_GENDER);
            }
            if (bundle.containsKey(KEY_AUTO_MATCH)) {
                autoMatch = bundle.getInt(KEY_AUTO_MATCH);
            }
        }
    }

    /**
     * Opens a chat page for the matched player. isFriend stays 0 when no player object is present
     * or the type is not 0, 1 or 2, which leads to the temporary group route. Navigation is
     * skipped unless the fragment is still added to an activity.
     */
    public final void openChatPage() {
        int isFriend = 0;
        if (opponentBean != null) {
            if (opponentBean.type == 1
                    || opponentBean.type == 0) {
                if (opponentBean.opponent != null) {
                    isFriend = opponentBean.opponent.isFriend;
                }
            } else if (opponentBean.type == 2) {
                isFriend = opponentBean.teammate.isFriend;
            }

            if (isAdded()) {
                // 只有是好友才可以去私聊房间
                if (isFriend == 0) {
                    Bundle extras = new Bundle();
                    extras.putSerializable("battle_msg", opponentBean);
                    extras.putInt("from", from);
                    extras.putString("distance_tip", distanceTip);
                    extras.putInt(KEY_ORGANIZE_TEAM_TIME_OUT, organizeTeamTimeOut);
                    ARouter.getInstance().build("/chat/tempgroup").with(extras).navigation(getActivity());
                } else {
                    // A friend gets the direct chat route, with the uid and name taken from the
                    // opponent for types 0 and 1 or from the teammate for type 2.
                    Bundle extras = new Bundle();
                    if (opponentBean.type == 1 || opponentBean.type == 0) {
                        extras.putString("user_id", opponentBean.opponent.uid);
                        extras.putString("user_name", opponentBean.opponent.name);
                    } else if (opponentBean.type == 2) {
                        extras.putString("user_id", opponentBean.teammate.uid);
                        extras.putString("user_name", opponentBean.teammate.name);
                    }

                    extras.putInt("gameType", opponentBean.gameType);
                    extras.putInt("from", from);
                    extras.putString("sid", opponentBean.sid);
                    extras.putBoolean("battle_match", true);
                    extras.putSerializable("battle_msg", opponentBean);
                    extras.putInt(KEY_ORGANIZE_TEAM_TIME_OUT, organizeTeamTimeOut);
                    ARouter.getInstance().build("/chat/show").with(extras).navigation(getActivity());
                }
            }
        }

        // Only types 0 and 1 schedule the delayed close: message 0 goes to the handler after 2000
        // ms when from is 2, otherwise after 300 ms. Type 2 leaves the host open.
        if ((opponentBean.type == 0 || opponentBean.type == 1) && isAdded()) {
            if (from == 2) {
                this.delayMs = DELAY_LONG_MS;
            } else {
                this.delayMs = DELAY_SHORT_MS;
            }
            if (handler != null) {
                handler.sendEmptyMessageDelayed(0, this.delayMs);
            }
        }
    }

    /**
     * 如果handler中引用外部activity,因为handler生命周期和Activity不一致，
     * 当Activity被回收后handler还在工作，这会导致Activity泄露，即无法回收
     * 那么解决方案就是 使用静态类 （删除非静态内部类引用的外部activity引用）
     * 使用弱引用(WeakReference<T>)拿到Activity实例，
     * 并使用Activity.isFinishing()方法判断Activity当前的状态。
     */
    public static class DelayedFinishHandler extends android.os.Handler {
        public WeakReference<Activity> activityRef;

        public DelayedFinishHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null && msg.what == 0) {
                if (activityRef == null || activityRef.get() == null || activityRef.get().isFinishing()) {
                    return;
                }
                RxBus.get().post(new ActivityFinishEvent());
                if (activityRef.get() instanceof BattleMatchActivity && ((BattleMatchActivity) activityRef.get()).mBattleMatchFragment != null) {
                    ((BattleMatchActivity) activityRef.get()).mBattleMatchFragment.finishActivity();
                } else {
                    activityRef.get().finish();
                }
            }
        }
    }

    /**
     * The "match" channel config is looked up only to log its host and port; the request is sent
     * whether or not a config exists.
     */
    public final void connectMatch(final int gameType, BattleGameBean.Ext ext) {
        IPConfig ipConfig = MqttConfigManager.getInstance().getConfig("match");
        if (ipConfig != null) {
            RustLogger.logConnEnv(ipConfig.host, ipConfig.port, "BattleMatchFragment");
        }
        sendMatchRequest(gameType, ext);
    }

    public boolean onBackPressed() {
        return true;
    }

    /**
     * Called last in onActivityCreated, after the view has been filled.
     */
    public void configTheme() {
        SystemBarUtil.disableFragmentFitWindows(this);
    }


    /**
     * Sends one matchmaking request on the "match" channel. If that client is missing or
     * disconnected, it shows a toast, asks an existing client to reconnect, finishes the host
     * activity and returns without queuing anything.
     */
    public final void sendMatchRequest(final int gameType, BattleGameBean.Ext ext) {
        ChatClient client = RMqttManager.getInstance().getChannelByConfig("match");
        if (client == null || (!client.isConnected())) {
            // 没有连接成功
            RustLogger.log("===>[Rust] BattleMatchFragment match4TeamRust to connect");
            AppToastUtil.show("连接已断开，重试中");
            if (client != null) {
                client.reconnect();
            }
            getActivity().finish();
            return;
        }

        try {
            // For example gameType 3, autoMatch 0, gender 3 and a null ext produce
            // {"gameType":3,"pass":0,"ext":{"subType":0}}. With gender 1 and an ext of subType 2
            // and a non-empty enterSource, "gender":1 is added and ext carries both fields. A
            // JSONException is printed and nothing is sent.
            JSONObject object = new JSONObject();
            object.put("gameType", gameType);
            object.put("pass", autoMatch);
            if (gender != 3) {
                object.put("gender", gender);
            }

            JSONObject extObj = new JSONObject();
            if (ext != null) {
                extObj.put("subType", ext.subType);
                if (!TextUtils.isEmpty(ext.enterSource)) {
                    extObj.put("enterSource", ext.enterSource);
                }
            } else {
                extObj.put("subType", 0);
            }
            object.put("ext", extObj);
            MqttSendUtils.sendMatchMessageMix(MqttUtils.getMatchC2STopic(), "match4Team", object.toString(), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the failure state. It stops the ripple, swaps the background asset, and cancels and
     * strips the listeners of each previous animator before building a fresh set, so only the
     * fade-in of the fail panel plays.
     */
    public final void playFailAnimation() {
        if (status != AnimatorStatus.FAIL) {
            if (SkinManager.getInstance().isDarkMode()) {
                svgaBackground.loadAsset("game_match_fail_dark.svga").play();
            } else {
                svgaBackground.loadAsset("game_match_fail.svga").play();
            }
            status = AnimatorStatus.FAIL;
            rippleLayout.stopRipple();
            if (animatorSet != null) {
                animatorSet.removeAllListeners();
            }
            animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            if (animators != null) {
                for (Animator animator : animators) {
                    animator.cancel();
                    animator.removeAllListeners();
                }
                animators.clear();
            }
            Animator animator3 = ObjectAnimator.ofFloat(matchFail, "alpha", 0f, 1f);
            animator3.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The panel becomes visible as the fade starts so that the alpha change can be
                    // seen, and the countdown label is hidden because retry now goes through the
                    // fail panel's buttons.
                    matchFail.setVisibility(View.VISIBLE);
                    timeDelayText.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (animatorSet != null) {
                        animatorSet.cancel();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            animators.add(animator3);
            // The user's honor row stays visible only if its title or score holds text, which
            // refreshView set only for from 2 with ladder data.
            if (TextUtils.isEmpty(userHonorTitle.getText()) && TextUtils.isEmpty(userHonorScore.getText())) {
                userHonorLayout.setVisibility(View.GONE);
            } else {
                userHonorLayout.setVisibility(View.VISIBLE);
            }

            // The duration set on the AnimatorSet overrides each child's duration, so every
            // animator runs the same 500 ms together.
            animatorSet.setDuration(500);
            animatorSet.playTogether(animators);
            animatorSet.start();
        }
    }

    /**
     * The cancel countdown stops for every result. A null opponent with a non-empty kickDesc shows
     * that text, logs it and cancels the match; a null opponent with no kickDesc changes nothing
     * and the screen keeps waiting.
     */
    @Subscribe
    public void handleMatch4Team(MatchResultEvent match4TeamEvent) {
        BattleGameOpponentBean battleGameOpponent = match4TeamEvent.opponent;
        MatchCountDownUtil.getInstance().cancel();
        if (battleGameOpponent != null) {
            if (battleGameOpponent.isTimeOut) {
                playFailAnimation();
            } else {
                timeDelayText.setVisibility(View.GONE);

                // The result is stored before showOpponent and the success animation run, because
                // openChatPage reads opponentBean after that animation ends.
                opponentBean = battleGameOpponent;
                distanceMsg.setText(battleGameOpponent.distanceMsg);
                distanceTip = battleGameOpponent.distanceTip;
                if (TextUtils.isEmpty(battleGameOpponent.tipMsg)) {
                    oldSimilarText.setVisibility(View.GONE);
                } else {
                    oldSimilarText.setVisibility(View.VISIBLE);
                    oldSimilarText.setText(battleGameOpponent.tipMsg);
                }

                showOpponent(battleGameOpponent);
                playSuccessAnimation();
            }
        } else {
            if (!TextUtils.isEmpty(match4TeamEvent.kickDesc)) {
                showToast(match4TeamEvent.kickDesc);
                WBLogger.logInfo("BattleMatchFragment", "kick desc:" + match4TeamEvent.kickDesc + "  gameType is" + gameType);
                cancelMatch();
            }
        }
    }

    /**
     * With shouldFinish set, listeners are told through ActivityFinishEvent and the host closes at
     * once. Otherwise message 1 is sent to the handler, and DelayedFinishHandler acts only on
     * message 0.
     */
    @Subscribe
    public void handleMatchTimeOut(MatchTimeOutEvent matchTimeOutEvent) {
        if (matchTimeOutEvent.shouldFinish) {
            RxBus.get().post(new ActivityFinishEvent());
            finishActivity();
        } else {
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Returns the screen to the waiting state for a retry. It restarts the countdown under the
     * same condition as refreshView and reuses the listener registered there, then fades in the
     * countdown label and fades out the fail panel and the user's honor row.
     */
    public final void playMatchingAnimation() {
        if (status != BattleMatchFragment.AnimatorStatus.LOADING) {
            if (SkinManager.getInstance().isDarkMode()) {
                svgaBackground.loadAsset("game_match_matching_dark.svga").play();
            } else {
                svgaBackground.loadAsset("game_match_matching.svga").play();
            }
            if (matchCancelDelayTime > 0) {
                timeDelayText.setEnabled(false);
                timeDelayText.setVisibility(View.VISIBLE);
                MatchCountDownUtil.getInstance().setDelay((matchCancelDelayTime + 1) * 1000).restart();
            }

            status = AnimatorStatus.LOADING;
            if (animatorSet != null) {
                animatorSet.removeAllListeners();
            }
            animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            if (animators != null) {
                for (Animator animator : animators) {
                    animator.cancel();
                    animator.removeAllListeners();
                }
                animators.clear();
            }
            Animator animator0 = ObjectAnimator.ofFloat(timeDelayText, "alpha", 0f, 1f);
            animator0.setDuration(500);
            animator0.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The label is made visible when its fade starts, whether or not a cancel
                    // delay is configured.
                    timeDelayText.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animators.add(animator0);

            Animator animator3 = ObjectAnimator.ofFloat(matchFail, "alpha", 1f, 0f);
            animator3.setDuration(500);
            animator3.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Once the fail panel has faded out it is removed from layout, and the ripple
                    // restarts to show that searching has resumed.
                    matchFail.setVisibility(View.GONE);
                    if (animatorSet != null) {
                        animatorSet.cancel();
                    }
                    rippleLayout.startRipple();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animators.add(animator3);

            Animator animator6 = ObjectAnimator.ofFloat(userHonorLayout, "alpha", 1f, 0f);
            animator6.setDuration(500);
            animator6.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    userHonorLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animators.add(animator6);
            animatorSet.setDuration(500);
            animatorSet.playTogether(animators);
            animatorSet.start();
        }
    }

    /**
     * Shows the match. The user's avatar, its shadow and the honor row slide 70 dp left, the honor
     * row also moves 55 dp down, and the success panel and honor row fade in, all over 500 ms.
     */
    public final void playSuccessAnimation() {
        if (status != AnimatorStatus.SUCCESS) {
            if (SkinManager.getInstance().isDarkMode()) {
                svgaBackground.loadAsset("game_match_success_dark.svga").play();
            } else {
                svgaBackground.loadAsset("game_match_success.svga").play();
            }
            status = AnimatorStatus.SUCCESS;
            rippleLayout.stopRipple();
            if (animatorSet != null) {
                animatorSet.removeAllListeners();
            }
            animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            if (animators != null) {
                for (Animator animator : animators) {
                    animator.cancel();
                    animator.removeAllListeners();
                }
                animators.clear();
            }
            Animator animator0 = ObjectAnimator.ofFloat(userAvatar, "translationX", 0f,
                    -DensityUtils.dp2px(getActivity(), 70));
            animators.add(animator0);

            Animator animator1 = ObjectAnimator.ofFloat(userAvatarShadow, "translationX", 0f,
                    -DensityUtils.dp2px(getActivity(), 70));
            animators.add(animator1);

            Animator animator3 = ObjectAnimator.ofFloat(matchSuccess, "alpha", 0f, 1f);
            animator3.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    successDesc.setVisibility(View.VISIBLE);
                    matchSuccess.setVisibility(View.VISIBLE);
                    timeDelayText.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // status goes to NULL so that any later play method passes its guard. The chat
                    // page opens 800 ms after this callback, about 1.3 s after the animation
                    // started; for types 0 and 1 the host then closes 300 or 2000 ms later through
                    // openChatPage.
                    status = AnimatorStatus.NULL;
                    if (animatorSet != null) {
                        animatorSet.cancel();
                        animatorSet.removeAllListeners();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openChatPage();
                        }
                    }, 800);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animators.add(animator3);

            Animator animator6 = ObjectAnimator.ofFloat(userHonorLayout, "alpha", 0f, 1f);
            animator6.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // After the fade-in, the honor row is kept only if it has a title or score;
                    // otherwise it is removed from layout.
                    if (TextUtils.isEmpty(userHonorTitle.getText()) && TextUtils.isEmpty(userHonorScore.getText())) {
                        userHonorLayout.setVisibility(View.GONE);
                    } else {
                        userHonorLayout.setVisibility(View.VISIBLE);
                    }


                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animators.add(animator6);

            Animator animator7 = ObjectAnimator.ofFloat(userHonorLayout, "translationX", 0f,
                    -DensityUtils.dp2px(getActivity(), 70));
            animators.add(animator7);

            Animator animator9 = ObjectAnimator.ofFloat(userHonorLayout, "translationY", 0f,
                    DensityUtils.dp2px(getActivity(), 55));
            animators.add(animator9);

            animatorSet.setDuration(500);
            animatorSet.playTogether(animators);
            animatorSet.start();
        }
    }

    /**
     * Shows the seconds left before cancelling unlocks as matchCancelDelayTime minus the tick
     * value; for example a delay of 5 and a tick of 2 shows 3 in the formatted string.
     */
    @Override
    public void onTick(long time) {
        timeDelayText.setText(String.format(getResources().getString(com.zalvotec.business.base.R.string.str_battle_match_cancel_delay_time), (matchCancelDelayTime - time)));
        WBLogger.Logcat.tag("BattleMatchFragment").d("delay time is " + time);
    }

    /**
     * Turns the label into an enabled cancel button, so its click listener now reaches
     * cancelMatch.
     */
    @Override
    public void onCompleted() {
        WBLogger.Logcat.tag("BattleMatchFragment").d("count down is completed");
        timeDelayText.setText(getString(com.zalvotec.core.base.R.string.cancel));
        timeDelayText.setEnabled(true);
    }

    /**
     * Synchronized on the fragment, so the handler, event handlers and cancel path close the host
     * one call at a time.
     */
    public synchronized void finishActivity() {
        getActivity().finish();
    }

    /**
     * When the "match" client whose token equals the event's clientId reports CONNECTED, a
     * callback is registered for the match server-to-client topic and then the topic is
     * subscribed. Registering first means messages that follow the subscription already have a
     * receiver.
     */
    @Subscribe
    public void onHandleRMqttConnectEvent(RConnectEvent connectEvent) {
        if (connectEvent.state == RConnectEvent.RConnectState.CONNECTED) {
            ChatClient client = RMqttManager.getInstance().getChannelByConfig("match");
            if (client != null && android.text.TextUtils.equals(client.getToken(), connectEvent.clientId)) {
                client.addTopicCallback(MqttUtils.getMatchS2CTopic(), new MqttMessageCallback() {
                    @Override
                    public void msgReceive(MqttReceivedMessage mqttMsg) {
                        try {
                            // The payload bytes are decoded with the platform default charset and
                            // parsed by Gson; malformed JSON is printed and that message is
                            // dropped, and valid messages go to ChatMessageReceiver.
                            MqttRevMessage msg = GsonHolder.getGson().fromJson(new String(mqttMsg.payload),
                                    MqttRevMessage.class);
                            ChatMessageReceiver.getInstance().onMessageArrived(mqttMsg.topic, msg, mqttMsg.messageId);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
                client.subscribe(MqttUtils.getMatchS2CTopic());
            }
        }
    }

    /**
     * parseArguments must run before connectMatch and refreshView, which read gameType, ext, from
     * and the delay. The handler is built before the request goes out, so openChatPage has a
     * handler to post to. MatchStateEvent(2) marks matching as active, and onDestroy posts 0.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RxBus.get().post(new MatchStateEvent(2));
        inited = false;
        parseArguments();
        handler = new DelayedFinishHandler(getActivity());
        connectMatch(gameType, ext);
        refreshView();
        initClickListener();
        configTheme();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxbusAutoRegist = false;
        RxBus.get().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before the skin is applied, and both happen before onActivityCreated
        // uses the fields.
        View rootView = inflater.inflate(R.layout.fragment_battle_match, container, false);
        bindView(rootView);
        SkinManager.getInstance().applySkin(rootView);
        return rootView;
    }

    /**
     * Pending handler messages are removed so a delayed close cannot fire after destruction. The
     * match state is then reported as 0 and the fragment leaves the bus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        RxBus.get().post(new MatchStateEvent(0));
        RxBus.get().unregister(this);
    }

    /**
     * Animators are cancelled and stripped of their listeners so no callback touches views after
     * they are gone. The shared countdown singleton is reset so it stops calling this listener,
     * and the ripple is stopped.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (animators != null) {
            for (Animator animator : animators) {
                animator.cancel();
                animator.removeAllListeners();
            }
        }
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
        }
        MatchCountDownUtil.getInstance().reset();
        if (rippleLayout != null) {
            rippleLayout.stopRipple();
        }
    }

    /**
     * Values the status field can take; NULL is set after the success animation ends and is
     * distinct from the field's initial Java null.
     */
    public enum AnimatorStatus {
        SUCCESS,
        FAIL,
        LOADING,
        NULL
    }
}
