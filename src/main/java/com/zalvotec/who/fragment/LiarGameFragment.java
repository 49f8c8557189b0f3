/*
 * Runs one game of liar dice on screen. The fragment rebuilds its player list from the playing
 * users, sends the change-dice command, and then reacts to game commands that arrive as EventBus
 * status events on the main thread. Each command updates a LiarUserInfo row or the shared
 * LiarPlayingStatus object, which LiarGameAdapter reads on every notifyDataSetChanged, and may
 * play a sound. Local actions such as shaking, rerolling, confirming, bidding through
 * LiarShoutDialog and opening are sent out through XMPPCmdHelper. start and end bracket a game:
 * they pair bus registration, the sound pool and the result handler, and run on view creation,
 * view destruction and each visibility change.
 */
package com.zalvotec.who.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.michael.view.ChatListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zalvotec.who.Event.TimeLimitEvent;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.LiarGameAdapter;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.config.Config;
import com.zalvotec.who.model.LiarUserInfo;
import com.zalvotec.who.model.UserInfoModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.sound.SoundPoolManager;
import unnamed.DensityUtils;
import com.zalvotec.who.utils.XMPPCmdHelper;
import com.zalvotec.who.xmpp.Utils;
import com.zalvotec.who.xmpp.message.message.CmdPacketExtension;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link LiarGameFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class LiarGameFragment extends Fragment implements LiarGameAdapter.OnLiarGamePlayListener {

    /**
     * Set in onAttach and cleared in onDetach; the game-over button checks it for null before
     * using it.
     */
    OnFragmentInteractionListener mListener;
    @InjectView(R.id.play_list) ChatListView mListView;
    @InjectView(R.id.dice_layout) View mDiceLayout;
    @InjectView(R.id.shake_btn) View mShakeBtn;
    @InjectView(R.id.dice_change_layout) View mDiceChangeLayout;
    /**
     * Shows the running tally during the result reveal. It is first given the maximum and shouted
     * counts, then increased once per player by GameResultHandler.
     */
    @InjectView(R.id.liar_result_table) LiarResultTableView mLiarResultTableView;
    /**
     * Built in onCreateView before start runs, because start hands it the player list and the
     * status object.
     */
    LiarGameAdapter mLiarGameAdapter;
    @InjectView(R.id.more_btn) Button mMoreBtn;
    @InjectView(R.id.winner) ImageView mWinnerIv;
    @InjectView(R.id.loser) ImageView mLoserIv;
    @InjectView(R.id.game_over) View mGameOverLayout;


    /**
     * Rebuilt by start from the playing users. Its order also fixes the order in which
     * GameResultHandler reveals each player's dice.
     */
    private List<LiarUserInfo> mLiarUserList;
    /**
     * Replaced by start, which gives the same instance to the adapter. Writes to its fields become
     * visible in the rows on the next notifyDataSetChanged.
     */
    private LiarPlayingStatus mPlayingStatus = new LiarPlayingStatus();
    /**
     * Cached in onCreate and used as the context for outgoing commands, the sound pool and the bid
     * dialog.
     */
    private Activity mActivity;

    public LiarGameFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The hosting activity must implement the listener; a failed cast is rethrown with the
            // activity named in the message.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_liar_game, container, false);
        // Must follow inflation so the annotated fields are filled before the list view setup and
        // start use them.
        ButterKnife.inject(this, rootView);

        mListView.setOnDispatchTouchListener(new ChatListView.OnDispatchTouchListener() {
            @Override
            public void dispatchTouchEvent(MotionEvent ev) {
            }
        });


        mLiarGameAdapter = new LiarGameAdapter(getActivity());
        mLiarGameAdapter.setOnLiarGamePlayListener(this);
        mListView.setAdapter(mLiarGameAdapter);

        // start runs last because it needs both the adapter and the injected panels to exist.
        start();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes start: it unregisters from the bus, drops pending reveal steps and releases the
        // sounds.
        end();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Showing the fragment again starts fresh game state, and hiding it tears down as on view
        // destruction. onCreateView also calls start, so the isRegistered checks in start and end
        // keep bus registration from being doubled or removed twice.
        if(!hidden){
            start();
        }else {
            end();
        }
    }

    @Override
    public void onLiarShout() {
        // Only one bid dialog is kept: an open one is dismissed before a new one replaces the
        // field.
        if (mLiarShoutDialog != null && mLiarShoutDialog.isShowing()) {
            mLiarShoutDialog.dismiss();
        }
        mLiarShoutDialog = new LiarShoutDialog(mActivity);
        int dice;
        int count;
        // Works out the next legal minimum bid. It raises the face by one at the same count, and
        // after a six it wraps to ones with one more die. For example, a last bid of 3 fives gives
        // 3 sixes, and 3 sixes gives 4 ones.
        if (mPlayingStatus.lastShoutDice == 6) {
            dice = 1;
            count = mPlayingStatus.lastShoutCount + 1;
        } else {
            dice = mPlayingStatus.lastShoutDice + 1;
            count = mPlayingStatus.lastShoutCount;
        }
        mLiarShoutDialog.setMinDiceAndCount(dice, count);
        mLiarShoutDialog.show();
    }

    @Override
    public void onLiarOpen() {
        // Sends the open command with the local user's id; handleLiarOpen changes the state when a
        // LIAR_OPEN status event arrives.
        XMPPCmdHelper.sendLiarOpen(mActivity, SettingManager.getInstance().getUserId());
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    private void start() {
        // Hides every overlay, so a restarted game begins with only the player list showing.
        mGameOverLayout.setVisibility(View.GONE);
        mDiceLayout.setVisibility(View.GONE);
        mDiceChangeLayout.setVisibility(View.GONE);
        mLiarResultTableView.setVisibility(View.GONE);
        // Guarded because start can run both from onCreateView and from onHiddenChanged.
        if (!EventBus.getDefault().isRegistered(this) ) {
            EventBus.getDefault().register(this);
        }

        // A new list and a new status discard every flag, bid and result from the previous game.
        mLiarUserList = new ArrayList<>();
        mPlayingStatus = new LiarPlayingStatus();
        ArrayList<UserInfo> userInfoPlayingList = UserInfoModel.getInstance().getPlayingUserList();
        for (UserInfo userInfo : userInfoPlayingList) {
            Config.LOGD("[[PlayGameFragment::updatePlayUserInfoList]] || current userInfo : " + userInfo.toString());
            LiarUserInfo liarUserInfo = new LiarUserInfo();
            liarUserInfo.userInfo = userInfo;
            mLiarUserList.add(liarUserInfo);
        }
        mLiarGameAdapter.setData(mLiarUserList);
        mLiarGameAdapter.setLiarPlayingStatus(mPlayingStatus);
        mLiarGameAdapter.notifyDataSetChanged();

        // A new sound pool is created on each start and end releases it, so each start needs a
        // matching end.
        mSoundPoolManager = new SoundPoolManager(mActivity);
        mSoundPoolManager.init();

        // Sends the change-dice command as each game starts; handleNewDices shows the shake panel
        // when a LIAR_NEW_DICES event carries dice.
        XMPPCmdHelper.sendLiarChangeDice(mActivity);
    }

    private void end() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stops a result reveal still in progress, so it no longer touches views or sounds after
        // teardown.
        if (mGameResultHandler != null) {
            mGameResultHandler.removeCallbacksAndMessages(null);
        }
        mSoundPoolManager.release();
    }

    /**监听事件*/
    public void onEventMainThread(TimeLimitEvent event) {
        // Countdown ticks are ignored while no bid dialog is on screen.
        if (isShoutDialogShowing()) {
            mLiarShoutDialog.updateTimeLimit(event.isTiming, event.limit);
        }
    }

    public boolean isShoutDialogShowing() {
        return mLiarShoutDialog != null && mLiarShoutDialog.isShowing();
    }

    /**监听事件*/
    public void onEventMainThread(Utils.StatusEvent event) {
        Config.LOGD("LiarGameFragment event " + event.status);
        // The extra object is cast for every status, but only the branches that need command data
        // read it.
        CmdPacketExtension.CMDData cmdData = (CmdPacketExtension.CMDData)event.extraObj;
        if (event.status == Utils.STATUS.LIAR_CHANGE_DICE) {
            handleChangeDice(event.fromUid);
        } else if (event.status == Utils.STATUS.LIAR_NEW_DICES) {
            handleNewDices(cmdData.dices, cmdData.money);
        } else if (event.status == Utils.STATUS.LIAR_DICE_DONE) {
            handleDiceDone(event.fromUid);
        } else if (event.status == Utils.STATUS.LIAR_START_ROUND) {
            handleLiarStartRound(cmdData.shoutUid, cmdData.minCount, cmdData.baseMoney, cmdData.minDice, cmdData.toOpenUid);
        } else if (event.status == Utils.STATUS.LIAR_SHOUT) {
            handleLiarShout(event.fromUid, cmdData.count, cmdData.dice);
        } else if (event.status == Utils.STATUS.LIAR_OPEN) {
            handleLiarOpen(event.fromUid);
        } else if (event.status == Utils.STATUS.LIAR_GAME_RESULT) {
            handleLiarGameResult(cmdData.winnerUid, cmdData.loserUid, cmdData.allDices,
                    cmdData.targetDice, cmdData.isOneSuper, cmdData.maxDiceCount, cmdData.shoutedCount);
        } else if (event.status == Utils.STATUS.LIAR_GAME_OVER) {
            String winner = null;
            // Only the first winner and first loser are shown. A missing or empty list leaves that
            // side null, and no avatar is then loaded for it.
            if (cmdData.winnerList != null && cmdData.winnerList.length >= 1) {
                winner = cmdData.winnerList[0];
            }
            String loser = null;
            if (cmdData.loserList != null && cmdData.loserList.length >= 1) {
                loser = cmdData.loserList[0];
            }
            handleLiarGameOver(winner, loser);
        }
    }

    /**
     * 有人摇色子
     * @param senderUid
     */
    private void handleChangeDice(String senderUid) {
        // Marks the first row whose uid matches. A null or unknown sender changes no row, but the
        // list still refreshes.
        for(LiarUserInfo liarInfo : mLiarUserList) {
            UserInfo userInfo = liarInfo.userInfo;
            if (senderUid != null && senderUid.equals(userInfo.uid)) {
                liarInfo.isChangeDice = true;
                break;
            }
        }
        mLiarGameAdapter.notifyDataSetChanged();
    }

    private void handleNewDices(final String dices, final int money) {
        // With no dice string, nothing is shown.
        if (dices == null) {
            return;
        }

        mDiceLayout.setVisibility(View.VISIBLE);
        mDiceChangeLayout.setVisibility(View.GONE);
        // Runs when the shake animation ends. It swaps the shake panel for the reroll panel, spins
        // five animated dice, and then shows the real faces.
        final Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mShakeBtn.clearAnimation();
                mDiceLayout.setVisibility(View.GONE);

                mDiceChangeLayout.setVisibility(View.VISIBLE);
                // The five die views live inside the reroll panel and are looked up on each
                // reveal.
                final ImageView dice1 = (ImageView)mDiceChangeLayout.findViewById(R.id.dice_1);
                final ImageView dice2 = (ImageView)mDiceChangeLayout.findViewById(R.id.dice_2);
                final ImageView dice3 = (ImageView)mDiceChangeLayout.findViewById(R.id.dice_3);
                final ImageView dice4 = (ImageView)mDiceChangeLayout.findViewById(R.id.dice_4);
                final ImageView dice5 = (ImageView)mDiceChangeLayout.findViewById(R.id.dice_5);
                dice1.setImageResource(R.drawable.dice_pk_drawable);
                dice2.setImageResource(R.drawable.dice_pk_drawable);
                dice3.setImageResource(R.drawable.dice_pk_drawable);
                dice4.setImageResource(R.drawable.dice_pk_drawable);
                dice5.setImageResource(R.drawable.dice_pk_drawable);
                ((AnimationDrawable)dice1.getDrawable()).start();
                ((AnimationDrawable)dice2.getDrawable()).start();
                ((AnimationDrawable)dice3.getDrawable()).start();
                ((AnimationDrawable)dice4.getDrawable()).start();
                ((AnimationDrawable)dice5.getDrawable()).start();

                // After 500 ms the spinning drawables are replaced by the real faces. The string
                // is comma separated; at least five entries are needed and only the first five are
                // used. A non-numeric entry stops the update at that die, leaving the earlier dice
                // set. For example, "2,5,5,1,6" shows faces 2, 5, 5, 1 and 6.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String[] diceArray = dices.split(",");
                        if (diceArray.length >= 5) {
                            try {
                                dice1.setImageResource(getDiceImageResId(Integer.valueOf(diceArray[0])));
                                dice2.setImageResource(getDiceImageResId(Integer.valueOf(diceArray[1])));
                                dice3.setImageResource(getDiceImageResId(Integer.valueOf(diceArray[2])));
                                dice4.setImageResource(getDiceImageResId(Integer.valueOf(diceArray[3])));
                                dice5.setImageResource(getDiceImageResId(Integer.valueOf(diceArray[4])));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }, 500);

                TextView textView = (TextView)mDiceChangeLayout.findViewById(R.id.change_dice_text);
                // Shows the reroll cost that came with these dice.
                textView.setText(String.format("重摇需要%d金币", money));
                mDiceChangeLayout.findViewById(R.id.reshake_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After any reroll, the next dice shake at once with no tap needed,
                        // because handleNewDices checks this flag.
                        mPlayingStatus.isFirstDice = false;
                        XMPPCmdHelper.sendLiarChangeDice(mActivity);
                    }
                });
                mDiceChangeLayout.findViewById(R.id.shake_confirm_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming keeps these dice. The panels close, and the local user's row
                        // gets the dice string so the adapter can show it.
                        XMPPCmdHelper.sendLiarDiceDone(mActivity);
                        mDiceLayout.setVisibility(View.GONE);
                        mDiceChangeLayout.setVisibility(View.GONE);
                        for (LiarUserInfo liarInfo : mLiarUserList) {
                            UserInfo userInfo = liarInfo.userInfo;
                            // Matches by the stored user id and stops at the first match.
                            if (SettingManager.getInstance().getUserId().equals(userInfo.uid)) {
                                liarInfo.dices = dices;
                                break;
                            }
                        }
                        mLiarGameAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };

        /**
         * 点击摇色子
         */
        final Runnable runnable  = new Runnable() {
            @Override
            public void run() {
                // The shake button swings 60 dp to each side. 200 ms with three reversing repeats
                // gives four passes, about 800 ms, before the listener's onAnimationEnd runs.
                int px = DensityUtils.dp2px(mActivity, 60);
                TranslateAnimation animation = new TranslateAnimation(-px, px, 0, 0);
                animation.setInterpolator(new LinearInterpolator());
                animation.setDuration(200);
                animation.setRepeatCount(3);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setAnimationListener(listener);
                mShakeBtn.startAnimation(animation);
                mSoundPoolManager.playShakeDices();
            }
        };

        // For the first dice of a game the user must tap the shake button; after a reroll the
        // shake starts on its own.
        if (mPlayingStatus.isFirstDice) {
            mShakeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    runnable.run();
                }
            });
        } else {
            // run immediately
            runnable.run();
        }


    }

    /**
     * 有人摇完色子
     * @param senderUid
     */
    private void handleDiceDone(String senderUid) {
        // When the sender is the local user, the dice panels are hidden as well as the row being
        // marked.
        if (senderUid != null && senderUid.equals(SettingManager.getInstance().getUserId())) {
            mDiceLayout.setVisibility(View.GONE);
            mDiceChangeLayout.setVisibility(View.GONE);
        }
        for(LiarUserInfo liarInfo : mLiarUserList) {
            UserInfo userInfo = liarInfo.userInfo;
            if (senderUid != null && senderUid.equals(userInfo.uid)) {
                liarInfo.isDiceDone = true;
                break;
            }
        }
        mLiarGameAdapter.notifyDataSetChanged();
    }

    private void handleLiarStartRound(String shoutUid, int minCount, int baseMoney, int minDice, String toOpenUid) {
        // A new round resets the bid floor to the round's minimum, which onLiarShout uses to work
        // out the first allowed bid. currShoutUid names whose turn it is.
        mPlayingStatus.currShoutUid = shoutUid;
        mPlayingStatus.lastShoutCount = minCount;
        mPlayingStatus.lastShoutDice = minDice;
        mLiarGameAdapter.notifyDataSetChanged();
    }

    /**
     * 有人报骰子
     * @param senderUid
     * @param count
     * @param dice
     */
    private void handleLiarShout(String senderUid, int count, int dice) {
        // A shout ends the waiting turn and becomes the bid that the next shout must beat.
        mPlayingStatus.currShoutUid = null;
        mPlayingStatus.lastShoutCount = count;
        mPlayingStatus.lastShoutDice = dice;
        mPlayingStatus.lastShoutUid = senderUid;
        mLiarGameAdapter.notifyDataSetChanged();
        boolean isMale = false;
        for(LiarUserInfo liarInfo : mLiarUserList) {
            UserInfo userInfo = liarInfo.userInfo;
            if (senderUid != null && senderUid.equals(userInfo.uid)) {
                // The voice is male unless the sender's gender is exactly "f". If the sender is
                // not in the list, isMale stays false.
                isMale = !"f".equals(userInfo.gender);
                break;
            }
        }
        mSoundPoolManager.playShout(count, dice, isMale);
    }

    private SoundPoolManager mSoundPoolManager;
    /**
     * 有人评骰子
     * @param senderUid
     */
    private void handleLiarOpen(String senderUid) {
        // Records who opened and clears the turn, so no one shows as shouting.
        mPlayingStatus.currOpenUid = senderUid;
        mPlayingStatus.currShoutUid = null;
        mLiarGameAdapter.notifyDataSetChanged();
        boolean isMale = false;

        for(LiarUserInfo liarInfo : mLiarUserList) {
            UserInfo userInfo = liarInfo.userInfo;
            if (senderUid != null && senderUid.equals(userInfo.uid)) {
                isMale = !"f".equals(userInfo.gender);
                break;
            }
        }
        mSoundPoolManager.playOpen(isMale);
    }

    /**
     * 结束动画开合
     */
    private GameResultHandler mGameResultHandler;
    private void handleLiarGameResult(String winnerUid, String loserUid, HashMap<String, String> allDices,
                                      String targetDice, String isOneSuper, int maxDiceCount, int shoutedCount) {

        // Clears the last bid and the opener before the reveal. A null targetDice becomes 0, and
        // one that cannot be parsed leaves the previous value.
        mPlayingStatus.lastShoutUid = null;
        mPlayingStatus.currOpenUid = null;
        mPlayingStatus.currOpenUid = null;
        // Only the exact string "1" makes ones count toward the target face.
        mPlayingStatus.isOneSuper = "1".equals(isOneSuper);
        try {
            mPlayingStatus.targetDice = targetDice != null ? Integer.valueOf(targetDice) : 0;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        mPlayingStatus.maxDiceCount = maxDiceCount;
        mPlayingStatus.shoutedCount = shoutedCount;
        // The table starts from the max and shouted counts and fills as GameResultHandler reveals
        // each player.
        mLiarResultTableView.setVisibility(View.VISIBLE);
        mLiarResultTableView.setMaxAndShouted(mPlayingStatus.maxDiceCount, mPlayingStatus.shoutedCount);

        // A new handler replaces any earlier one, and message 0 starts the reveal at once; end
        // removes its pending messages.
        mGameResultHandler = new GameResultHandler(winnerUid, loserUid, allDices, targetDice, isOneSuper);
        mGameResultHandler.sendEmptyMessage(0);
    }

    /**
     * 赌局结束
     * @param winner
     * @param loser
     */
    private void handleLiarGameOver(String winner, String loser) {
        // Shows the game-over panel. The more button reports to the host activity and sends ready,
        // but only while a listener is attached.
        mGameOverLayout.setVisibility(View.VISIBLE);
        mMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onFragmentInteraction(Uri.parse("http://prepare"));
                    XMPPCmdHelper.ready(mActivity);
                }
            }
        });

        String winnerUrl = null;
        String loserUrl = null;
        // Finds both avatars in one pass; a player who is not found keeps a null URL.
        for (LiarUserInfo userInfo : mLiarUserList) {
            if (winner != null && winner.equals(userInfo.userInfo.uid)) {
                winnerUrl = userInfo.userInfo.imgUrlSmall;
            }
            if (loser != null && loser.equals(userInfo.userInfo.uid)) {
                loserUrl = userInfo.userInfo.imgUrlSmall;
            }
        }
        // Uses rounded corners of radius 20 and stretched scaling; the options are built
        // separately for each image.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .considerExifParams(true);
        // Null or empty URLs are skipped, leaving the image view as it was.
        if (!TextUtils.isEmpty(winnerUrl)) {
            ImageLoader.getInstance().displayImage(winnerUrl, mWinnerIv, builder.build());
        }
        if (!TextUtils.isEmpty(loserUrl)) {
            ImageLoader.getInstance().displayImage(loserUrl, mLoserIv, builder.build());
        }

    }

    private LiarShoutDialog mLiarShoutDialog;

    /**
     * Bid picker with six count buttons, labelled upward from the minimum count, and six face
     * buttons. count and dice hold the current choice, and mMinCount and mMinDice hold the lowest
     * legal bid. At the minimum count, a face below mMinDice is refused.
     */
    class LiarShoutDialog extends Dialog {
        int count;
        int dice;
        int mMinCount;
        int mMinDice;

        @InjectView(R.id.select_count) TextView selectCount;
        @InjectView(R.id.select_dice) ImageView selectDice;
        @InjectView(R.id.count1) TextView count1;
        @InjectView(R.id.count2) TextView count2;
        @InjectView(R.id.count3) TextView count3;
        @InjectView(R.id.count4) TextView count4;
        @InjectView(R.id.count5) TextView count5;
        @InjectView(R.id.count6) TextView count6;
        @InjectView(R.id.dice1) ImageView dice1;
        @InjectView(R.id.dice2) ImageView dice2;
        @InjectView(R.id.dice3) ImageView dice3;
        @InjectView(R.id.dice4) ImageView dice4;
        @InjectView(R.id.dice5) ImageView dice5;
        @InjectView(R.id.dice6) ImageView dice6;
        @InjectView(R.id.addone) View addOne;
        @InjectView(R.id.confirm) View confirm;
        @InjectView(R.id.time_limit) TextView timeLimitTv;

        public LiarShoutDialog(Context context) {
            super(context, R.style.tips_dialog);
            // The window feature must be requested before setContentView, and injection must come
            // after it so the views exist.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            setCanceledOnTouchOutside(true);
            setCancelable(true);

            this.setContentView(R.layout.dialog_liar_shout);
            ButterKnife.inject(this);

            // The click listener fields are already set at this point, since field initializers
            // run before the constructor body.
            count1.setOnClickListener(onCountClickListener);
            count2.setOnClickListener(onCountClickListener);
            count3.setOnClickListener(onCountClickListener);
            count4.setOnClickListener(onCountClickListener);
            count5.setOnClickListener(onCountClickListener);
            count6.setOnClickListener(onCountClickListener);

            dice1.setOnClickListener(onDiceClickListener);
            dice2.setOnClickListener(onDiceClickListener);
            dice3.setOnClickListener(onDiceClickListener);
            dice4.setOnClickListener(onDiceClickListener);
            dice5.setOnClickListener(onDiceClickListener);
            dice6.setOnClickListener(onDiceClickListener);

            addOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Raise-by-one ignores the dialog's selection. It bids one more of the last
                    // shouted face, read from the playing status.
                    XMPPCmdHelper.sendLiarShout(mActivity, mPlayingStatus.lastShoutCount + 1, mPlayingStatus.lastShoutDice);
                    dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sends the current selection, which selectCount and selectDice keep at or
                    // above the floor.
                    XMPPCmdHelper.sendLiarShout(mActivity, count, dice);
                    dismiss();
                }
            });
        }

        private View.OnClickListener onCountClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the count back from the button's label, which setMinDiceAndCount filled
                // with the minimum plus 0 to 5.
                int count = Integer.valueOf(((TextView)v).getText().toString());
                selectCount(count);
            }
        };

        private View.OnClickListener onDiceClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.dice1) {
                    selectDice(1);
                } else if (v.getId() == R.id.dice2) {
                    selectDice(2);
                } else if (v.getId() == R.id.dice3) {
                    selectDice(3);
                } else if (v.getId() == R.id.dice4) {
                    selectDice(4);
                } else if (v.getId() == R.id.dice5) {
                    selectDice(5);
                } else if (v.getId() == R.id.dice6) {
                    selectDice(6);
                }
            }
        };

        /**
         * Must run before show: it sets the floor, selects it and labels the count buttons. On a
         * fresh dialog dice is 0, so selectCount itself raises dice to mMinDice. For example, a
         * floor of 4 ones labels the buttons 4 to 9.
         */
        public void setMinDiceAndCount(int dice, int count) {
            mMinCount = count;
            mMinDice = dice;

            selectCount(count);
            selectDice(dice);
            selectDice.setImageResource(getDiceImageResId(dice));

            selectCount.setText(String.valueOf(count));
            count1.setText(String.valueOf(count));
            count2.setText(String.valueOf(count + 1));
            count3.setText(String.valueOf(count + 2));
            count4.setText(String.valueOf(count + 3));
            count5.setText(String.valueOf(count + 4));
            count6.setText(String.valueOf(count + 5));
        }

        public void updateTimeLimit(boolean isTiming, int limit) {
            // The countdown label shows only while timing with a positive limit; otherwise it is
            // hidden.
            if (isTiming && limit > 0) {
                timeLimitTv.setVisibility(View.VISIBLE);
                timeLimitTv.setText(String.valueOf(limit));
            } else {
                timeLimitTv.setVisibility(View.GONE);
            }
        }

        private void selectCount(int count) {
            this.count = count;
            selectCount.setText(String.valueOf(count));

            // Highlights only the button among the six whose value equals count.
            for (int i = mMinCount; i <= mMinCount + 5; i++) {
                getCountView(i).setSelected(i == count);
            }
            // Dropping to the minimum count with a face below the floor raises the face to the
            // floor. For example, with a floor of 3 fives and face 2 chosen at count 4, picking
            // count 3 moves the face to 5.
            if (count == mMinCount && dice < mMinDice) {
                selectDice(mMinDice);
            }
        }

        private void selectDice(int dice) {
            // Faces below the floor are refused at the minimum count; at any higher count every
            // face from 1 to 6 is accepted.
            if (count == mMinCount && dice < mMinDice) {
                return;
            }

            this.dice = dice;
            selectDice.setImageResource(getDiceImageResId(dice));

            for (int i = 1; i <= 6; i++) {
                getDiceView(i).setSelected(dice == i);
            }
        }

        private TextView getCountView(int count) {
            TextView textView;
            // Maps a count to its button by its offset from the minimum; counts outside the six
            // fall back to the first button.
            switch (count - mMinCount) {
                case 0:
                    textView = count1;
                    break;
                case 1:
                    textView = count2;
                    break;
                case 2:
                    textView = count3;
                    break;
                case 3:
                    textView = count4;
                    break;
                case 4:
                    textView = count5;
                    break;
                case 5:
                    textView = count6;
                    break;
                default:
                    textView = count1;
                    break;
            }
            return textView;
        }

        private ImageView getDiceView(int dice) {
            ImageView imageView;
            // Faces outside 1 to 6 fall back to the first face button.
            switch (dice) {
                case 1:
                    imageView = dice1;
                    break;
                case 2:
                    imageView = dice2;
                    break;
                case 3:
                    imageView = dice3;
                    break;
                case 4:
                    imageView = dice4;
                    break;
                case 5:
                    imageView = dice5;
                    break;
                case 6:
                    imageView = dice6;
                    break;
                default:
                    imageView = dice1;
                    break;
            }
            return imageView;
        }
    }

    /**
     * Reveals the result one player per message, 800 ms apart, in list order. progress counts how
     * many players have been revealed so far.
     */
    class GameResultHandler extends Handler {

        private String mWinnerUid;
        private String mLoserUid;
        private HashMap<String, String> mAllDices;
        private String mTargetDice;
        private String mIsOneSuper;
        private int progress = 0;

        public GameResultHandler(String winnerUid, String loserUid, HashMap<String, String> allDices,
                                 String targetDice, String isOneSuper) {
            mWinnerUid = winnerUid;
            mLoserUid = loserUid;
            mAllDices = allDices;
            mTargetDice = targetDice;
            mIsOneSuper = isOneSuper;
        }

        @Override
        public void handleMessage(Message msg) {
            // Set on every step so the adapter draws its rows in result mode.
            mPlayingStatus.isGameResult = true;
            if (progress < mLiarUserList.size()) {
                mSoundPoolManager.playLiarResult();
                LiarUserInfo liarInfo = mLiarUserList.get(progress);
                // Each row takes its dice from the result map by uid, and the number of matching
                // dice is added to the table.
                liarInfo.dices = mAllDices.get(liarInfo.userInfo.uid);
                mLiarGameAdapter.notifyDataSetChanged();
                int count = 0;
                String[] dices = liarInfo.dices.split(",");
                for (String dice : dices) {
                    // A die counts when it equals the target face, or when it is a one and
                    // mIsOneSuper is "1". For example, target "4" with ones counting and dice
                    // "1,4,4,6,2" adds 3.
                    if ((mTargetDice != null && mTargetDice.equals(dice)) || ("1".equals(mIsOneSuper) && "1".equals(dice))) {
                        count ++;
                    }
                }
                mLiarResultTableView.increaseBy(count);

                progress++;
                // Schedules the next step; after the last player, one more step runs.
                sendEmptyMessageDelayed(0, 800);
            } else if (progress == mLiarUserList.size()){
                mSoundPoolManager.playLiarGameOver();
                mPlayingStatus.winnerUid = mWinnerUid;
                mPlayingStatus.loserUid = mLoserUid;
                mLiarGameAdapter.notifyDataSetChanged();
                progress++;
            }
        }
    }

    /**
     * Maps faces 1 to 6 to their drawables; any other value returns 0.
     */
    private int getDiceImageResId(int dice) {
        int res = 0;
        switch (dice) {
            case 1:
                res = R.drawable.dice_1;
                break;
            case 2:
                res = R.drawable.dice_2;
                break;
            case 3:
                res = R.drawable.dice_3;
                break;
            case 4:
                res = R.drawable.dice_4;
                break;
            case 5:
                res = R.drawable.dice_5;
                break;
            case 6:
                res = R.drawable.dice_6;
                break;
        }
        return res;
    }

    /**
     * Round state shared with the adapter. It holds the current bid, whose turn it is, who opened,
     * the reveal data, the winner and loser, and whether the next dice need a tap on the shake
     * button.
     */
    public static class LiarPlayingStatus {
        public int lastShoutCount;
        public int lastShoutDice;
        public String lastShoutUid;
        public String currOpenUid;
        public String winnerUid;
        public String loserUid;
        public String currShoutUid;
        public boolean isOneSuper;
        public int maxDiceCount;
        public int shoutedCount;
        public int targetDice;
        public boolean isGameResult;
        /**
         * Stays true until the first reroll of a game; start resets it by creating a new status.
         */
        public boolean isFirstDice = true;
    }

}
