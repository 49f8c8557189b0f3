/*
 * The screen for a six-seat word-guessing game. One player, the speaker, picks a word and the
 * others try to guess it. initComponent fills the seats from the playing user list and, when the
 * host activity's paintGameStatus is nonzero, restores the speaker highlight and the scores.
 * Server status events arrive through EventBus in onEventMainThread and update seat results,
 * scores, hints and the game-over overlay. The host calls startRound with each new round's data,
 * which shows the four-word picker to the speaker and the answer button to everyone else;
 * onAnswer's dialog sends a guess through XMPPCmdHelper. Index i of players always pairs with
 * index i of every seat view list, and onCreateView must have run before startRound, addChatLog or
 * any event.
 */
package com.zalvotec.who.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.beldavia.bean.GuessUserInfo;
import com.zalvotec.common.widget.RefreshListView;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.ImageLoaderUtils;
import com.zalvotec.common.util.WeakHandler;
import com.zalvotec.common.util.XMPPCmdHelper;
import com.zalvotec.common.util.sound.SoundPoolManager;
import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.model.UserInfo;
import com.zalvotec.model.UserInfoModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.xmpp.Utils;
import com.zalvotec.protocol.xmpp.message.message.CmdPacketExtension;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.PlayGameFragmentActivity;
import com.zalvotec.who.adapter.GuessGameAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GuessGameFragment extends BaseFragment {
    /**
     * Chat list for the current round. Its adapter reads chatLogs, which startRound clears and
     * addChatLog extends.
     */
    @InjectView(R.id.lv)
    RefreshListView lv;

    @InjectView(R.id.rl_user1)
    RelativeLayout rlUser1;
    @InjectView(R.id.rl_user2)
    RelativeLayout rlUser2;
    @InjectView(R.id.rl_user3)
    RelativeLayout rlUser3;
    @InjectView(R.id.rl_user4)
    RelativeLayout rlUser4;
    @InjectView(R.id.rl_user5)
    RelativeLayout rlUser5;
    @InjectView(R.id.rl_user6)
    RelativeLayout rlUser6;

    @InjectView(R.id.iv_status1)
    ImageView ivStatus1;
    @InjectView(R.id.iv_status2)
    ImageView ivStatus2;
    @InjectView(R.id.iv_status3)
    ImageView ivStatus3;
    @InjectView(R.id.iv_status4)
    ImageView ivStatus4;
    @InjectView(R.id.iv_status5)
    ImageView ivStatus5;
    @InjectView(R.id.iv_status6)
    ImageView ivStatus6;

    /**
     * Seat labels that show a wrong guess in a red bubble for three seconds, through
     * showGuessResult.
     */
    @InjectView(R.id.tv_result1)
    TextView tvResult1;
    @InjectView(R.id.tv_result2)
    TextView tvResult2;
    @InjectView(R.id.tv_result3)
    TextView tvResult3;
    @InjectView(R.id.tv_result4)
    TextView tvResult4;
    @InjectView(R.id.tv_result5)
    TextView tvResult5;
    @InjectView(R.id.tv_result6)
    TextView tvResult6;

    /**
     * Seat avatars. Tapping one opens that player's details, and the speaker's avatar gets the
     * guess_ing_bg background.
     */
    @InjectView(R.id.siv1)
    SquareImageView siv1;
    @InjectView(R.id.siv2)
    SquareImageView siv2;
    @InjectView(R.id.siv3)
    SquareImageView siv3;
    @InjectView(R.id.siv4)
    SquareImageView siv4;
    @InjectView(R.id.siv5)
    SquareImageView siv5;
    @InjectView(R.id.siv6)
    SquareImageView siv6;

    @InjectView(R.id.tv_name1)
    TextView tvName1;
    @InjectView(R.id.tv_name2)
    TextView tvName2;
    @InjectView(R.id.tv_name3)
    TextView tvName3;
    @InjectView(R.id.tv_name4)
    TextView tvName4;
    @InjectView(R.id.tv_name5)
    TextView tvName5;
    @InjectView(R.id.tv_name6)
    TextView tvName6;

    @InjectView(R.id.tv_score1)
    TextView tvScore1;
    @InjectView(R.id.tv_score2)
    TextView tvScore2;
    @InjectView(R.id.tv_score3)
    TextView tvScore3;
    @InjectView(R.id.tv_score4)
    TextView tvScore4;
    @InjectView(R.id.tv_score5)
    TextView tvScore5;
    @InjectView(R.id.tv_score6)
    TextView tvScore6;

    /**
     * Shown only to guessers. The speaker, and anyone who has already guessed right, has it
     * hidden.
     */
    @InjectView(R.id.btn_answer)
    Button btnAnswer;

    @InjectView(R.id.rl_game_over)
    RelativeLayout rlGameOver;

    @InjectView(R.id.iv_bg_icon)
    ImageView ivBgIcon;

    @InjectView(R.id.winner1)
    ImageView ivWinner1;
    @InjectView(R.id.winner2)
    ImageView ivWinner2;
    @InjectView(R.id.winner3)
    ImageView ivWinner3;
    @InjectView(R.id.winner4)
    ImageView ivWinner4;
    @InjectView(R.id.winner5)
    ImageView ivWinner5;
    @InjectView(R.id.winner6)
    ImageView ivWinner6;

    @InjectView(R.id.loser1)
    ImageView ivLoser1;
    @InjectView(R.id.loser2)
    ImageView ivLoser2;
    @InjectView(R.id.loser3)
    ImageView ivLoser3;
    @InjectView(R.id.loser4)
    ImageView ivLoser4;
    @InjectView(R.id.loser5)
    ImageView ivLoser5;
    @InjectView(R.id.loser6)
    ImageView ivLoser6;

    @InjectView(R.id.tv_add_score1)
    TextView tvAddScore1;
    @InjectView(R.id.tv_add_score2)
    TextView tvAddScore2;
    @InjectView(R.id.tv_add_score3)
    TextView tvAddScore3;
    @InjectView(R.id.tv_add_score4)
    TextView tvAddScore4;
    @InjectView(R.id.tv_add_score5)
    TextView tvAddScore5;
    @InjectView(R.id.tv_add_score6)
    TextView tvAddScore6;

    @InjectView(R.id.rl_winner1)
    RelativeLayout rlWinner1;
    @InjectView(R.id.rl_winner2)
    RelativeLayout rlWinner2;
    @InjectView(R.id.rl_winner3)
    RelativeLayout rlWinner3;
    @InjectView(R.id.rl_winner4)
    RelativeLayout rlWinner4;
    @InjectView(R.id.rl_winner5)
    RelativeLayout rlWinner5;
    @InjectView(R.id.rl_winner6)
    RelativeLayout rlWinner6;

    @InjectView(R.id.rl_loser1)
    RelativeLayout rlLoser1;
    @InjectView(R.id.rl_loser2)
    RelativeLayout rlLoser2;
    @InjectView(R.id.rl_loser3)
    RelativeLayout rlLoser3;
    @InjectView(R.id.rl_loser4)
    RelativeLayout rlLoser4;
    @InjectView(R.id.rl_loser5)
    RelativeLayout rlLoser5;
    @InjectView(R.id.rl_loser6)
    RelativeLayout rlLoser6;

    @InjectView(R.id.iv_myicon)
    ImageView ivMyIcon;

    /**
     * Set in onCreateView by casting the host, so this fragment only works inside
     * PlayGameFragmentActivity. Every game-state read (paintGameStatus, the drawing uid, the score
     * list) goes through it.
     */
    private PlayGameFragmentActivity gameActivity;

    private GuessGameAdapter adapter;

    /**
     * Rebuilt on each initComponent from the playing user list, without null users. It may hold at
     * most six entries, since each seat list has exactly six views and a seventh index would fail
     * in get.
     */
    private List<GuessUserInfo> players;

    /**
     * Parallel per-seat view lists. They are created empty in the constructor and filled in seat
     * order in onCreateView.
     */
    private List<SquareImageView> avatarViews;
    private List<TextView> nameViews;
    private List<TextView> scoreViews;
    private List<TextView> resultViews;
    private List<ImageView> statusViews;
    private List<RelativeLayout> userLayouts;
    private List<ImageView> winnerIcons;
    private List<ImageView> loserIcons;
    private List<TextView> addScoreViews;
    private List<RelativeLayout> winnerLayouts;
    private List<RelativeLayout> loserLayouts;
    private SoundPoolManager soundPoolManager;

    /**
     * One Animation object shared by all seats' result bubbles, loaded in onCreateView.
     */
    private Animation resultAnim;

    public String word;
    /**
     * Index into players of the current speaker. It defaults to 0 until a round start or a nonzero
     * paintGameStatus sets it, so early score events compare against seat 0.
     */
    private int speakingIndex;
    /**
     * Uid of the current speaker, taken from the activity state in initComponent or from the round
     * data in startRound.
     */
    public String speakingUid;
    /**
     * Running score per seat, sized for the fixed six seats. initComponent zeroes it, and it may
     * then be reloaded from the activity's paintGameStatusScoreList.
     */
    private int[] scores;

    /**
     * Kept in fields so startRound and showGameOver can dismiss whichever of these is still
     * showing.
     */
    private AlertDialog wordListDialog;
    private AlertDialog answerDialog;

    public boolean isActive = false;
    /**
     * True while the local user is the speaker. It hides the local user's own guess bubble and
     * keeps hints from overwriting the title, which then shows the chosen word.
     */
    private boolean isMyTurn = false;

    /**
     * Runs delayed dialog dismissals and keyboard calls. onDestroyView drops everything still
     * pending on it.
     */
    private WeakHandler handler;

    /**
     * The same list object is handed to every adapter that initComponent creates, so logs survive
     * a hide-and-show cycle, and clearing it here empties the list view once notifyDataSetChanged
     * runs.
     */
    private List<PlayGameFragmentActivity.ChatLog> chatLogs;

    /**
     * Latest hint text from a GUESS_HINT event.
     */
    private String hint;

    public GuessGameFragment() {
        super();
        avatarViews = new ArrayList<>();
        nameViews = new ArrayList<>();
        scoreViews = new ArrayList<>();
        resultViews = new ArrayList<>();
        statusViews = new ArrayList<>();
        userLayouts = new ArrayList<>();
        winnerIcons = new ArrayList<>();
        loserIcons = new ArrayList<>();
        addScoreViews = new ArrayList<>();
        winnerLayouts = new ArrayList<>();
        loserLayouts = new ArrayList<>();
        // Fixed at six slots to match the seat views.
        scores = new int[6];
        handler = new WeakHandler();
        chatLogs = new ArrayList<>();
        hint = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sound loading runs off the main thread. The manager is made first, so a play call
        // before the sounds are loaded just plays nothing.
        soundPoolManager = new SoundPoolManager(getActivity());
        // Runs loadGuessSounds on a plain background thread; nothing waits for it to finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                soundPoolManager.loadGuessSounds();
            }
        }).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_guess_game, null);

        // Binding has to happen before the lists below read the fields; otherwise the lists would
        // be filled with nulls.
        ButterKnife.inject(this, view);

        // The order of these add calls defines seat indexes 0 to 5 for every list, and the score
        // and player loops rely on that order.
        userLayouts.add(rlUser1);
        userLayouts.add(rlUser2);
        userLayouts.add(rlUser3);
        userLayouts.add(rlUser4);
        userLayouts.add(rlUser5);
        userLayouts.add(rlUser6);
        resultViews.add(tvResult1);
        resultViews.add(tvResult2);
        resultViews.add(tvResult3);
        resultViews.add(tvResult4);
        resultViews.add(tvResult5);
        resultViews.add(tvResult6);
        statusViews.add(ivStatus1);
        statusViews.add(ivStatus2);
        statusViews.add(ivStatus3);
        statusViews.add(ivStatus4);
        statusViews.add(ivStatus5);
        statusViews.add(ivStatus6);
        avatarViews.add(siv1);
        avatarViews.add(siv2);
        avatarViews.add(siv3);
        avatarViews.add(siv4);
        avatarViews.add(siv5);
        avatarViews.add(siv6);
        nameViews.add(tvName1);
        nameViews.add(tvName2);
        nameViews.add(tvName3);
        nameViews.add(tvName4);
        nameViews.add(tvName5);
        nameViews.add(tvName6);
        scoreViews.add(tvScore1);
        scoreViews.add(tvScore2);
        scoreViews.add(tvScore3);
        scoreViews.add(tvScore4);
        scoreViews.add(tvScore5);
        scoreViews.add(tvScore6);
        winnerIcons.add(ivWinner1);
        winnerIcons.add(ivWinner2);
        winnerIcons.add(ivWinner3);
        winnerIcons.add(ivWinner4);
        winnerIcons.add(ivWinner5);
        winnerIcons.add(ivWinner6);
        loserIcons.add(ivLoser1);
        loserIcons.add(ivLoser2);
        loserIcons.add(ivLoser3);
        loserIcons.add(ivLoser4);
        loserIcons.add(ivLoser5);
        loserIcons.add(ivLoser6);
        addScoreViews.add(tvAddScore1);
        addScoreViews.add(tvAddScore2);
        addScoreViews.add(tvAddScore3);
        addScoreViews.add(tvAddScore4);
        addScoreViews.add(tvAddScore5);
        addScoreViews.add(tvAddScore6);
        winnerLayouts.add(rlWinner1);
        winnerLayouts.add(rlWinner2);
        winnerLayouts.add(rlWinner3);
        winnerLayouts.add(rlWinner4);
        winnerLayouts.add(rlWinner5);
        winnerLayouts.add(rlWinner6);
        loserLayouts.add(rlLoser1);
        loserLayouts.add(rlLoser2);
        loserLayouts.add(rlLoser3);
        loserLayouts.add(rlLoser4);
        loserLayouts.add(rlLoser5);
        loserLayouts.add(rlLoser6);

        lv.setPullRefreshEnable(false);
        lv.setPullLoadEnable(false);

        // Loaded once and reused by showGuessResult for every seat.
        resultAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.paint_result_anim);

        gameActivity = (PlayGameFragmentActivity)getActivity();

        gameActivity.setGameTitle("说猜", "6");

        // Runs after gameActivity is set, because initComponent reads the activity's game state.
        initComponent();

        return view;
    }

    /**
     * Showing the fragment again re-runs initComponent, which rebuilds the adapter and players and
     * re-registers for events. Hiding it unregisters through takePhoto, so events are not applied
     * to a hidden screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if (!hidden)
        {
            initComponent();
        }
        else
        {
            takePhoto();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registration happens solely in initComponent, which runs from onCreateView or when the
        // fragment becomes visible; it is dropped when hidden and in onDestroyView.
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Frees the loaded sounds. Any play call after this goes to a released manager.
        soundPoolManager.release();
        // Cancels pending dialog dismissals, keyboard shows and onInputDialogDismiss callbacks, so
        // none of them run against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        takePhoto();
    }

    /**
     * Loop counters kept as fields so each anonymous listener can copy the current value into its
     * own final index when it is constructed. For example, on the third pass playerIndex is 2 and
     * that listener keeps index 2.
     */
    private int playerIndex = 0;
    private int wordIndex = 0;
    /**
     * Read once when the fragment is built. It places the word picker 120 units below the top, so
     * at a density of 2.0 params.y is 240 pixels.
     */
    private float density = SettingManager.scale;
    /**
     * Resets the screen for the current players and, if a game is underway, restores its state. It
     * is safe to call repeatedly: the registration is guarded, every seat is hidden and zeroed
     * before the players are placed, and players is rebuilt from scratch.
     */
    private void initComponent() {
        adapter = new GuessGameAdapter(getActivity(), chatLogs);
        lv.setAdapter(adapter);

        gameActivity.chatMode = 4;
        gameActivity.setChatEditHeight(SettingManager.getInstance().getSmallChatHeightAtPrepare());

        // EventBus rejects a second registration of the same subscriber with an exception, so the
        // check is needed when this runs again after a show.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // All six seats start hidden at score 0; only seats that get a player are made visible
        // again below.
        for (int i = 0; i < 6; i++)
        {
            userLayouts.get(i).setVisibility(View.INVISIBLE);
            scores[i] = 0;
            scoreViews.get(i).setText("0");
        }

        rlGameOver.setVisibility(View.GONE);
        players = new ArrayList<>();
        // Null entries are skipped, so seat indexes follow the order of the non-null users and not
        // their positions in the source list.
        for (UserInfo user : UserInfoModel.getInstance().getPlayingUserList())
        {
            GuessUserInfo player = new GuessUserInfo();
            if (user != null) {
                player.userInfo = user;
                players.add(player);
            }
        }

        for (int i = 0; i < players.size(); i++) {
            playerIndex = i;

            // With no small image URL the avatar keeps whatever image it had before.
            if (players.get(i).userInfo.getImgUrlSmall() != null) {
                loadAvatar(avatarViews.get(i), players.get(i).userInfo.getImgUrlSmall());
            }

            nameViews.get(i).setText(players.get(i).userInfo.getUsername());

            userLayouts.get(i).setVisibility(View.VISIBLE);

            avatarViews.get(i).setOnClickListener(new View.OnClickListener() {
                final int index = playerIndex;
                @Override
                public void onClick(View v) {
                    // The click may arrive after the fragment is detached, when getActivity
                    // returns null.
                    if(getActivity()!=null) {
                        // The listener reads the players field when clicked, so after a later
                        // initComponent it resolves index against the new list.
                        AppRuntimeUtils.openUserDetail(getActivity(), players.get(index).userInfo);
                    }
                }
            });
        }

        // A nonzero paintGameStatus means a game is already underway. Speaker highlight and scores are
        // then restored from the activity. paintGameStatusScoreList must hold at least players.size() entries.
        if (gameActivity.paintGameStatus != 0) {
            // The speaker's small icon is handed to the adapter; the loop stops at the first uid
            // match.
            speakingUid = gameActivity.paintGameStatusDrawingUid;

            for(GuessUserInfo u : players) {
                if(u.userInfo.uid.equals(speakingUid)) {
                    adapter.setUserIconUrl(u.userInfo.getImgUrlSmall());
                    break;
                }
            }

            // Highlights the speaker, sets speakingIndex and clears the highlight on every other
            // seat. Scores come from paintGameStatusScoreList by seat index; if no seat matches
            // the uid, speakingIndex keeps its previous value.
            for (int i = 0; i < players.size(); i++) {
                if (players.get(i).userInfo.uid.equals(gameActivity.paintGameStatusDrawingUid)) {
                    avatarViews.get(i).setBackgroundResource(R.drawable.guess_ing_bg);
                    speakingIndex = i;
                } else {
                    avatarViews.get(i).setBackgroundResource(0);
                }

                scores[i] = gameActivity.paintGameStatusScoreList.get(i);
                scoreViews.get(i).setText("" + scores[i]);
            }

            // Only status 1 makes the answer button visible here; for any other nonzero status its
            // visibility is left unchanged.
            if (gameActivity.paintGameStatus == 1) {
                btnAnswer.setVisibility(View.VISIBLE);
            }
        }

        // Set only after the seats and scores are in place.
        gameActivity.gameViewReady = true;
    }

    /**
     * Only unregisters, and only when registered, so calling it both on hide and in onDestroyView
     * does no harm.
     */
    private void takePhoto() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Main-thread EventBus callback for server status events. Only payloads whose class is exactly
     * CMDData are handled: getClass() == excludes subclasses, and any other status is ignored.
     */
    public void onEventMainThread(final Utils.StatusEvent event) {
        if (event != null && event.extraObj != null && event.extraObj.getClass() == CmdPacketExtension.CMDData.class) {
            final CmdPacketExtension.CMDData data = (CmdPacketExtension.CMDData) event.extraObj;
            if (event.status == Utils.STATUS.GUESS_RESULT) {
                for (int i = 0; i < players.size(); i++) {
                    if (data.guessUid.equals(players.get(i).userInfo.uid)) {
                        // The bubble is skipped when the guesser sits in the speaker's seat, and
                        // also for the local user's own guess while it is their turn to speak.
                        if(!(data.guessUid.equals(SettingManager.getInstance().getUserId()) && isMyTurn) && i != speakingIndex) {
                            showGuessResult(i, data.isRight, data.word);
                        }
                        // A right guess adds addScore to that seat. For example, scores[2] = 5
                        // with addScore 3 gives 8, with the badge reading "+3".
                        if (data.isRight == 1) {
                            scores[i] += data.addScore;
                            scoreViews.get(i).setText("" + scores[i]);

                            addScoreViews.get(i).setVisibility(View.VISIBLE);
                            addScoreViews.get(i).setText("+" + data.addScore);

                            // medalType 1 picks the "own" background for the speaker's seat and
                            // "more" for a guesser; any other medalType picks "less".
                            if (data.medalType == 1) {
                                if (speakingIndex == i) {
                                    addScoreViews.get(i).setBackgroundResource(R.drawable.new_paint_add_score_own);
                                } else {
                                    addScoreViews.get(i).setBackgroundResource(R.drawable.new_paint_add_score_more);
                                }
                            } else {
                                addScoreViews.get(i).setBackgroundResource(R.drawable.new_paint_add_score_less);
                            }
                        }
                        // Stops at the first seat whose uid matches, so a duplicate uid would only
                        // ever update the earlier seat.
                        break;
                    }
                }

                // Once the local user has guessed right, the answer button goes away so they
                // cannot guess again this round.
                if (data.isRight == 1 && data.guessUid.equals(SettingManager.getInstance().getUserId())) {
                    btnAnswer.setVisibility(View.GONE);
                }
            } else if (event.status == Utils.STATUS.GUESS_FINISH_ROUND) {
                // Shows the round's word and closes it after timeLimit seconds; for example "5"
                // becomes 5000 ms. A timeLimit that is not an integer makes parseInt throw
                // NumberFormatException before the dismissal is scheduled, leaving the dialog to
                // be closed by a touch outside it.
                final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AppDialogTheme).create();
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                Window window = dialog.getWindow();
                window.setContentView(R.layout.dialog_guess_finish);
                TextView tv = (TextView)window.findViewById(R.id.tv);
                tv.setText(data.guessWord);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, Integer.parseInt(data.timeLimit) * 1000);
            } else if (event.status == Utils.STATUS.GUESS_HINT) {
                // The hint is always stored, but only guessers see it as the title; the speaker's
                // title keeps the chosen word set in the picker.
                hint = data.hint;
                if(!isMyTurn) {
                    gameActivity.setTitle(hint);
                }
            } else if (event.status == Utils.STATUS.GUESS_GAME_OVER) {
                showGameOver(data);
            }
        }
    }

    /**
     * Plays the end sound, closes any open picker or answer dialog, shows the overlay and fills in
     * the winner and loser seats.
     */
    private void showGameOver(CmdPacketExtension.CMDData data) {
        soundPoolManager.playVictoryLow();

        if(wordListDialog != null && wordListDialog.isShowing()) {
            wordListDialog.dismiss();
        }

        if(answerDialog != null && answerDialog.isShowing()) {
            answerDialog.dismiss();
        }

        rlGameOver.setVisibility(View.VISIBLE);

        String[] winnerList = data.winnerList;
        String[] loserList = data.loserList;
        for (int i = 0; i < players.size(); i++) {
            // For each seat, every non-matching entry sets the layout GONE until a match sets it
            // VISIBLE and breaks. So winnerList {"b","a"} for uid "a" ends VISIBLE. With an empty
            // list the loop body never runs and the layout keeps its earlier visibility.
            for (int j = 0; j < winnerList.length; j++) {
                if (winnerList[j].equals(players.get(i).userInfo.uid)) {
                    winnerLayouts.get(i).setVisibility(View.VISIBLE);
                    loadAvatar(winnerIcons.get(i), players.get(i).userInfo.getImgUrlSmall());
                    break;
                } else {
                    winnerLayouts.get(i).setVisibility(View.GONE);
                }
            }

            for (int j = 0; j < loserList.length; j++) {
                if (loserList[j].equals(players.get(i).userInfo.uid)) {
                    loserLayouts.get(i).setVisibility(View.VISIBLE);
                    loadAvatar(loserIcons.get(i), players.get(i).userInfo.getImgUrlSmall());
                    break;
                } else {
                    loserLayouts.get(i).setVisibility(View.GONE);
                }
            }
        }
        // Loads the local user's own small icon from settings, whether or not they appear in
        // either list.
        loadAvatar(ivMyIcon, SettingManager.getInstance().getSmallIconUrl());
    }

    /**
     * Called by the host when a round begins. It needs onCreateView to have run, since it uses the
     * adapter and views, and when the local user is speaking data.wordList must hold at least four
     * words.
     */
    public void startRound(final CmdPacketExtension.CMDData data) {
       if(wordListDialog != null && wordListDialog.isShowing()) {
            wordListDialog.dismiss();
        }

        if(answerDialog != null && answerDialog.isShowing()) {
           answerDialog.dismiss();
        }

        // The animation marker is reset together with clearing the logs, so the adapter's position
        // tracking starts over for the new round's empty list.
        adapter.lastAnimatedPosition = -1;
        chatLogs.clear();
        adapter.notifyDataSetChanged();

        speakingUid = data.speakingUid;
        loadBackground(ivBgIcon, data.background);

        if (data.speakingUid.equals(SettingManager.getInstance().getUserId())) {
            isMyTurn = true;

            wordListDialog = new AlertDialog.Builder(getActivity(), R.style.AppDialogTheme).create();
            // Not cancelable, so the speaker can only leave the picker by choosing a word.
            wordListDialog.setCancelable(false);
            wordListDialog.show();
            Window window = wordListDialog.getWindow();
            window.setContentView(R.layout.dialog_guess_wordlist);
            // Pins the picker near the top and pushes it down by 120 × density pixels.
            window.setGravity(Gravity.TOP);
            WindowManager.LayoutParams params = window.getAttributes();
            params.y = (int) (120 * density);
            window.setAttributes(params);

            Button[] wordButtons = new Button[4];
            wordButtons[0] = (Button)window.findViewById(R.id.btn1);
            wordButtons[1] = (Button)window.findViewById(R.id.btn2);
            wordButtons[2] = (Button)window.findViewById(R.id.btn3);
            wordButtons[3] = (Button)window.findViewById(R.id.btn4);
            for (int i = 0; i < wordButtons.length; i++)
            {
                // Same capture idea as playerIndex: each listener freezes the button's position in
                // index when it is created.
                wordIndex = i;
                wordButtons[i].setText(data.wordList.get(i));
                wordButtons[i].setOnClickListener(new View.OnClickListener() {
                    final int index = wordIndex;
                    @Override
                    public void onClick(View view) {
                        // Sends the choice to the server, shows it as the speaker's title and
                        // closes the picker.
                        sendWord(data.wordList.get(index));
                        gameActivity.setTitle(data.wordList.get(index));
                        wordListDialog.dismiss();
                    }
                });
            }

            btnAnswer.setVisibility(View.GONE);
        } else {
            isMyTurn = false;

            // Guessers see the answer button except when the activity's paintGameStatus is 2.
            if(gameActivity.paintGameStatus != 2) {
                btnAnswer.setVisibility(View.VISIBLE);
            } else {
                btnAnswer.setVisibility(View.GONE);
            }
        }

        // Highlights only the seat whose uid matches the speaker. If none matches, speakingIndex
        // keeps its old value and the adapter below gets that seat's icon.
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).userInfo.uid.equals(data.speakingUid)) {
                avatarViews.get(i).setBackgroundResource(R.drawable.guess_ing_bg);
                speakingIndex = i;
            } else {
                avatarViews.get(i).setBackgroundResource(0);
            }

            // Clears last round's "+N" badges on every seat.
            addScoreViews.get(i).setVisibility(View.INVISIBLE);
        }

        // With an empty players list this get fails, so a round should not start before
        // initComponent has placed players.
        adapter.setUserIconUrl(players.get(speakingIndex).userInfo.getImgUrlSmall());
    }

    /**
     * Skipped when detached, since the XMPP helper needs an activity context.
     */
    private void sendWord(String word) {
        if(getActivity() != null) {
            XMPPCmdHelper.guessChooseWord(getActivity(), word);
        }
    }

    /**
     * Circular crop for avatars, winner and loser icons; loadBackground below loads the round
     * background without that crop.
     */
    private void loadAvatar(ImageView view, String url) {
        ImageLoaderUtils.loadCircleImage(getContext(), Glide.with(getActivity()), url, view);
    }

    private void loadBackground(ImageView view, String url) {
        ImageLoaderUtils.loadImage(Glide.with(getActivity()), url, view);
    }

    /**
     * Kept as a field so the OK, close and keyboard callbacks all use the edit box of the latest
     * dialog.
     */
    private EditText answerEdit;
    /**
     * Builds a new answer dialog on each tap, replacing the previous one in answerDialog.
     */
    @OnClick(R.id.btn_answer)
    protected void onAnswer() {
        answerDialog = new AlertDialog.Builder(getActivity(), R.style.AppDialogTheme).create();
        answerDialog.setCancelable(true);

        RelativeLayout customView = (RelativeLayout) ((LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_paint_answer, null);

        // setContentView after show replaces the content with dialog_guess_answer. Every
        // findViewById below goes through the window, so it resolves against that second layout.
        answerDialog.setView(customView);
        answerDialog.show();

        Window window = answerDialog.getWindow();
        window.setContentView(R.layout.dialog_guess_answer);
        answerEdit = (EditText)window.findViewById(R.id.et);
        Button btnOk = (Button)window.findViewById(R.id.ib_ok);
        Button btnClose = (Button)window.findViewById(R.id.btn_close);
        TextView tvHint = (TextView)window.findViewById(R.id.tv_hint);
        RelativeLayout rlRoot = (RelativeLayout)window.findViewById(R.id.root);

        answerEdit.setFocusable(true);
        answerEdit.setFocusableInTouchMode(true);

        // Shows the activity's current title, which for a guesser holds the latest hint.
        tvHint.setText(gameActivity.getTitleText());

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActivity() != null) {
                    // The text is sent as typed, empty input included. The keyboard is hidden
                    // before the dialog closes.
                    XMPPCmdHelper.guessGuess(getActivity(), answerEdit.getText().toString());

                    AppRuntimeUtils.hideKeyboard(getActivity(), answerEdit);
                }
                answerDialog.dismiss();
            }
        });

        // The close button and a tap on the root both just hide the keyboard and dismiss, without
        // sending anything.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActivity() != null) {
                    AppRuntimeUtils.hideKeyboard(getActivity(), answerEdit);
                }
                answerDialog.dismiss();
            }
        });

        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActivity() != null) {
                    AppRuntimeUtils.hideKeyboard(getActivity(), answerEdit);
                }
                answerDialog.dismiss();
            }
        });

        // Fires on every kind of dismissal, including OK, close, root tap, back or cancel, and a
        // dismissal from startRound or showGameOver. The activity callback then runs 100 ms later.
        answerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gameActivity.onInputDialogDismiss();
                    }
                }, 100);
            }
        });

        // The keyboard is requested 300 ms after show. The detach check keeps it from running once
        // the activity is gone.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getActivity() != null) {
                    AppRuntimeUtils.showKeyboard(getActivity(), answerEdit);
                }
            }
        }, 300);
    }

    /**
     * Plays a sound, appends to the shared list and scrolls to the last list position, which
     * getCount - 1 computes including any header or footer rows.
     */
    public void addChatLog(PlayGameFragmentActivity.ChatLog chatLog) {
        soundPoolManager.playMessageReceived();
        chatLogs.add(chatLog);
        adapter.notifyDataSetChanged();

        lv.smoothScrollToPosition(lv.getCount() - 1);
    }

    /**
     * result 1 only plays the success sound. result 0 plays the failure sound and shows the wrong
     * word in the seat's red bubble for 3000 ms. Any other value does nothing.
     */
    private void showGuessResult(final int index, int result, String word) {
        if (result == 1) {
            soundPoolManager.playPaintSuccess();
        } else if (result == 0) {
            soundPoolManager.playPaintFailure();

            resultViews.get(index).setBackgroundResource(R.drawable.guess_error_bg);
            resultViews.get(index).setText(word);
            resultViews.get(index).setVisibility(View.VISIBLE);
            resultViews.get(index).startAnimation(resultAnim);

            // A new Handler separate from the handler field, so onDestroyView's
            // removeCallbacksAndMessages does not cancel this hide.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    resultViews.get(index).setVisibility(View.INVISIBLE);
                }
            }, 3000);
        }
    }

}
