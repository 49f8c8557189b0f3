/*
 * Runs the client side of a mine-board round game for up to six seated players. Server commands
 * arrive as EventBus status events and go through onRoundStart, onOpt, onRoundFinish and
 * onGameOver. These update the shared mines array and redraw two stacked grids: gv shows the
 * cells, and gvCover masks them until the local player acts. A local tap or long press goes
 * through onLocalCellAction, which applies it via onOpt and then sends it with XMPPCmdHelper. Seat
 * view lists, scores and uidIndexMap share one seat index, taken from the playing-user order read
 * in inject.
 */
package com.zalvotec.who.fragment;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.beldavia.Tool;
import com.beldavia.bean.MineUserInfo;
import com.beldavia.bean.OptResult;
import unnamed.AnimationHelper;
import com.beldavia.view.CircleLayout;
import com.beldavia.view.MineGridView;
import com.zalvotec.who.user.widget.SquareLayout2;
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
import com.zalvotec.who.Event.TimeLimitEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class MineGameFragment extends BaseFragment {

    public static final String TAG = MineGameFragment.class.getSimpleName();

    /**
     * Avatar sizes in dp, divided by boardWidth in addOpenerAvatar. The first opener of a cell
     * gets the large size, and once a second opener arrives, every avatar in that circle uses the
     * small one.
     */
    final int circleSizeLarge = 240;
    final int circleSizeSmall = 172;

    /**
     * Grid types passed to MineAdapter. gridTypeOpen renders gv with colours and icons.
     * gridTypeCover renders gvCover, where open, exploded and skull cells turn transparent so gv
     * shows through.
     */
    final int gridTypeOpen = 1;
    final int gridTypeCover = 2;

    /**
     * Cells per row and per column. The board is square, so mines holds boardWidth * boardWidth
     * cells in row order.
     */
    private int boardWidth;
    private int mineCount;
    private int jackpot;

    /**
     * Screen size in pixels and the dp-to-pixel factor, read once in onCreateView. All dp
     * constants below are multiplied by density.
     */
    private int screenWidth, screenHeight;
    private float density;
    private int statusBarHeight;
    private Activity activity;
    private AnimationHelper animUtils;
    private PlayGameFragmentActivity gameActivity;
    private SoundPoolManager soundPool;

    /**
     * Cell edge in pixels, and half of it. Avatar circles are cellSize + cellOffset wide, which is
     * 1.5 cells. Example: screenWidth 1080, density 3 and boardWidth 8 give (1080 - 12) / 8 = 133
     * and 66.
     */
    private int cellSize;
    private int cellOffset;

    /**
     * Seated players in seat order, plus the same entries keyed by uid. Both are rebuilt from the
     * playing-user list on every inject.
     */
    private List<MineUserInfo> userInfos;
    private HashMap<String, MineUserInfo> userInfoMap;

    /**
     * Seat view lists, filled in onCreateView from the numbered fields in order 1 to 6. Index i in
     * each list matches scores[i] and the value stored in uidIndexMap for that seat's uid.
     */
    private List<RelativeLayout> userLayouts = new ArrayList<>();
    private List<SquareImageView> avatarViews = new ArrayList<>();
    private List<TextView> nameViews = new ArrayList<>();
    private List<TextView> scoreViews = new ArrayList<>();
    private List<TextView> addScoreViews = new ArrayList<>();
    private List<SquareImageView> boomViews = new ArrayList<>();
    private List<ImageView> winnerImageViews = new ArrayList<>();
    private List<ImageView> loserImageViews = new ArrayList<>();
    private List<RelativeLayout> winnerLayouts = new ArrayList<>();
    private List<RelativeLayout> loserLayouts = new ArrayList<>();
    private List<ImageView> leaveViews = new ArrayList<>();

    /**
     * Running score per seat. It is zeroed in inject, restored from the activity for a game in
     * progress, and increased in onRoundFinish by scoreChange.
     */
    private int[] scores = new int[6];

    /**
     * Cells revealed as unmarked bombs by onRoundFinish, each of which onRoundStart turns into a
     * skull. Only initGame empties the list, so it accumulates across the rounds of one game.
     */
    private List<Integer> bombIndexes = new ArrayList<>();
    /**
     * Per cell index, the circle of opener avatars shown over rlControl for the current round. It
     * is replaced with an empty map at round start and at game over, when rlControl's views are
     * also removed.
     */
    private HashMap<Integer, CircleLayout> circleLayouts = new HashMap<>();
    private List<Integer> openedIndexes = new ArrayList<>(); //已经打开过的index，也包含被别人打开的
    /**
     * Queues the staggered result animations, the delayed board reset after game over, the dialog
     * auto-dismiss and the toast throttle. initComponent clears it when the fragment is hidden or
     * its view destroyed.
     */
    private WeakHandler handler = new WeakHandler();
    /**
     * Per cell, true from onOpt until the first avatar's pop-in has been handled, either directly
     * in onOpt or on the next gv redraw in MineAdapter.
     */
    private HashMap<Integer, Boolean> animPending = new HashMap<>();

    /**
     * Board state read directly by both adapters. Replacing the array and then calling
     * notifyDataSetChanged is how the grids are reset.
     */
    private Mine[] mines;
    MineAdapter gvAdapter;
    MineAdapter coverAdapter;

    private boolean roundStarted;
    /**
     * Also set by onOpt when an action arrives with fakeSenderUid equal to myUid. While it is
     * true, onOpt drops every packet sent by this user, and onLocalCellAction refuses further
     * actions.
     */
    private boolean myActionDone = false; //自己已执行动作
    private String myUid = SettingManager.getInstance().getUserId();

    /**
     * Screen position of tvJackpot, used to place the flying coin images. The literal pair applies
     * only until inject's polling thread replaces it.
     */
    private int[] jackpotPosition = {800, 40};
    /**
     * Set when a result circle is built and cleared by the first coin result inside it, so the
     * coin flight and jackpot update happen at most once per cell.
     */
    private boolean coinPending = false;

    /**
     * Gate for the countdown. Only the first TimeLimitEvent after initGame or onRoundStart starts
     * one, and doing so clears the flag.
     */
    private boolean awaitingTimeLimit = true;
    /**
     * timeLimit is in seconds. remainingTicks counts down one tick per 40 ms, which is 25 per
     * second, so it starts at timeLimit * 25. onRoundFinish sets it to 0, which ends the countdown
     * loop.
     */
    private int timeLimit = 0;
    private int remainingTicks = 0;

    /**
     * Seat index by uid, filled in inject and never cleared here. Lookups return null for uids
     * that never sat, and callers then skip the seat views.
     */
    private HashMap<String, Integer> uidIndexMap = new HashMap<>();
    /**
     * Lets the repeat-action toast appear at most once every 2.5 seconds.
     */
    private boolean canShowSelectedToast = true;

    /**
     * True for a spectator of a game in progress, when paintGameStatus is 2. Observers get no cell
     * listeners, no start toast and no cover grid.
     */
    private boolean isObserver = false;

    /**
     * Each field suffixed 1 to 6 is copied into its seat list at index 0 to 5 in onCreateView.
     */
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
    @InjectView(R.id.boom1)
    SquareImageView boom1;
    @InjectView(R.id.boom2)
    SquareImageView boom2;
    @InjectView(R.id.boom3)
    SquareImageView boom3;
    @InjectView(R.id.boom4)
    SquareImageView boom4;
    @InjectView(R.id.boom5)
    SquareImageView boom5;
    @InjectView(R.id.boom6)
    SquareImageView boom6;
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
    @InjectView(R.id.ivLeave1)
    ImageView ivLeave1;
    @InjectView(R.id.ivLeave2)
    ImageView ivLeave2;
    @InjectView(R.id.ivLeave3)
    ImageView ivLeave3;
    @InjectView(R.id.ivLeave4)
    ImageView ivLeave4;
    @InjectView(R.id.ivLeave5)
    ImageView ivLeave5;
    @InjectView(R.id.ivLeave6)
    ImageView ivLeave6;
    @InjectView(R.id.rl_game_over)
    RelativeLayout rlGameOver;
    @InjectView(R.id.iv_myicon)
    ImageView ivMyIcon;
    @InjectView(R.id.rl_title)
    RelativeLayout rlTitle;
    @InjectView(R.id.gv)
    MineGridView gv;
    @InjectView(R.id.gv_cover)
    MineGridView gvCover;
    @InjectView(R.id.rl_control)
    RelativeLayout rlControl;
    @InjectView(R.id.tv_leftmine)
    TextView tvLeftmine;
    @InjectView(R.id.tv_jackpot)
    TextView tvJackpot;
    @InjectView(R.id.rl_jb)
    RelativeLayout rlJb;
    @InjectView(R.id.pb)
    ProgressBar pb;
    @InjectView(R.id.ll_user)
    LinearLayout llUser;

    /**
     * The sound set loads on a background thread, so fragment creation does not wait for audio
     * decoding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        soundPool = new SoundPoolManager(getActivity());
        new Thread(new Runnable() {
            @Override
            public void run() {
                soundPool.loadMineSounds();
            }
        }).start();

    }

    /**
     * Inflates and binds the layout and records screen metrics. It then fills the seat lists in
     * numeric order, sizes the board and seat row from the screen width, and calls inject to seat
     * the players and possibly restore a running game.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_mine_game, null);
        ButterKnife.inject(this, view);
        activity = getActivity();
        animUtils = new AnimationHelper();
        statusBarHeight = Tool.getStatusBarHeight((Context) activity);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;

        //初始化组件
        userLayouts.add(rlUser1);
        userLayouts.add(rlUser2);
        userLayouts.add(rlUser3);
        userLayouts.add(rlUser4);
        userLayouts.add(rlUser5);
        userLayouts.add(rlUser6);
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
        avatarViews.add(siv1);
        avatarViews.add(siv2);
        avatarViews.add(siv3);
        avatarViews.add(siv4);
        avatarViews.add(siv5);
        avatarViews.add(siv6);
        addScoreViews.add(tvAddScore1);
        addScoreViews.add(tvAddScore2);
        addScoreViews.add(tvAddScore3);
        addScoreViews.add(tvAddScore4);
        addScoreViews.add(tvAddScore5);
        addScoreViews.add(tvAddScore6);
        boomViews.add(boom1);
        boomViews.add(boom2);
        boomViews.add(boom3);
        boomViews.add(boom4);
        boomViews.add(boom5);
        boomViews.add(boom6);
        winnerImageViews.add(ivWinner1);
        winnerImageViews.add(ivWinner2);
        winnerImageViews.add(ivWinner3);
        winnerImageViews.add(ivWinner4);
        winnerImageViews.add(ivWinner5);
        winnerImageViews.add(ivWinner6);
        loserImageViews.add(ivLoser1);
        loserImageViews.add(ivLoser2);
        loserImageViews.add(ivLoser3);
        loserImageViews.add(ivLoser4);
        loserImageViews.add(ivLoser5);
        loserImageViews.add(ivLoser6);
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
        leaveViews.add(ivLeave1);
        leaveViews.add(ivLeave2);
        leaveViews.add(ivLeave3);
        leaveViews.add(ivLeave4);
        leaveViews.add(ivLeave5);
        leaveViews.add(ivLeave6);

        //动态设置居中高度
        RelativeLayout.LayoutParams paramsLayout = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A top margin of 47dp plus screenWidth puts the seat row just below the square board,
        // whose height equals the screen width. At density 3 on a 1080 px screen, that is 141 +
        // 1080 = 1221 px.
        paramsLayout.setMargins(0, (int) (47 * density) + screenWidth, (int) (30 * density), 0);
        llUser.setLayoutParams(paramsLayout);

        //配置gridView
        RelativeLayout.LayoutParams layoutGv = new RelativeLayout.LayoutParams(
                screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 2dp side margins account for the 4 * density that initGame subtracts from
        // screenWidth when computing cellSize.
        layoutGv.setMargins((int) (2 * density), (int) (50 * density), (int) (2 * density), 0);
        gv.setLayoutParams(layoutGv);
        gv.setPadding(0, 0, 0, (int) (1 * density));
        // gvCover receives the same layout params as gv, so the cover sits exactly over the board.
        gvCover.setLayoutParams(layoutGv);

        // The host must be a PlayGameFragmentActivity, otherwise this cast fails. inject reads
        // saved game state, player limits and readiness flags from it.
        gameActivity = (PlayGameFragmentActivity) getActivity();
        gameActivity.setGameTitle("扫雷", "7");
        inject();
        return view;
    }

    /**
     * Prepares the seats and, when the activity reports a game in progress, rebuilds the board
     * from its saved state. It runs from onCreateView and again each time the fragment is shown,
     * so it hides and zeroes all seats first and guards its EventBus registration.
     */
    private void inject() {
        Log.d(TAG, "start");
        gameActivity.setTipText("");
        gameActivity.setStatusText("");
        rlGameOver.setVisibility(View.GONE);
        gameActivity.maxPlayerCount = 6;
        gameActivity.setChatEditHeight(SettingManager.getInstance().getSmallChatHeightAtPrepare());
        // greenrobot EventBus throws if the same subscriber registers twice, and inject runs again
        // on every show.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // All six seats are hidden and zeroed. Only the seats occupied below are made visible
        // again.
        for (int i = 0; i < 6; i++) {
            userLayouts.get(i).setVisibility(View.INVISIBLE);
            scores[i] = 0;
            scoreViews.get(i).setText("0");
        }
        userInfos = new ArrayList<>();
        userInfoMap = new HashMap<>();
        ArrayList<UserInfo> userInfoList = UserInfoModel.getInstance().getPlayingUserList();
        Log.d(TAG, "userInfoPlayingList size : " + userInfoList.size());
        UserInfoModel.getInstance().getPlayingUserMap();
        // Null entries in the playing list are skipped, so a seat index follows the order of the
        // non-null users only.
        for (UserInfo userInfo : userInfoList) {
            MineUserInfo mineUserInfo = new MineUserInfo();
            if (userInfo != null) {
                mineUserInfo.userInfo = userInfo;
                userInfos.add(mineUserInfo);
                userInfoMap.put(userInfo.uid, mineUserInfo);
            }
        }
        // Seat index i is the position in userInfos. The view lists hold six entries, so more than
        // six players would run past their end.
        for (int i = 0; i < userInfos.size(); i++) {
            uidIndexMap.put(userInfos.get(i).userInfo.uid, i);
            if (userInfos.get(i).userInfo.getImgUrlSmall() != null) {
                loadAvatar(avatarViews.get(i), userInfos.get(i).userInfo.getImgUrlSmall());
            }
            nameViews.get(i).setText(userInfos.get(i).userInfo.getUsername());
            userLayouts.get(i).setVisibility(View.VISIBLE);
            final int index = i;
            avatarViews.get(i).setOnClickListener(new View.OnClickListener() {
                final int position = index;

                @Override
                public void onClick(View v) {
                    AppRuntimeUtils.openUserDetail(getActivity(), userInfos.get(position).userInfo);
                }
            });
        }
        //游戏进行中，恢复分数与棋盘（paintGameStatus：1 玩家，2 旁观者）
        if (gameActivity.paintGameStatus != 0 && gameActivity.paintGameStatusScoreList.size() != 0) {
            // Saved scores are copied by seat position, so the activity's list must follow the
            // same order as userInfos and hold at least that many entries.
            for (int i = 0; i < userInfos.size(); i++) {
                scores[i] = gameActivity.paintGameStatusScoreList.get(i);
                scoreViews.get(i).setText(scores[i] + "");
            }
            // Rebuilds the board with the saved width, mine count and jackpot, without the start
            // dialog.
            boardWidth = gameActivity.mineBoardWidth;
            mineCount = gameActivity.mineCount;
            jackpot = gameActivity.mineJackpot;
            CmdPacketExtension.CMDData data = new CmdPacketExtension.CMDData();
            data.width = boardWidth;
            data.mine_counts = mineCount;
            data.jackpot = jackpot;
            initGame(data, false);
            // Saved cell results are applied in ascending numeric index order. A mark wins over a
            // bomb, and a bomb over an open, the same priority onRoundFinish uses. Restored bombs
            // become skulls at once, and open cells may get the text "0", which the adapter shows
            // blank.
            TreeMap<String, OptResult> optResultMap = parseOptResult(gameActivity.optResultJson);
            for (String key : optResultMap.keySet()) {
                int i = Integer.parseInt(key);
                OptResult opt = optResultMap.get(key);
                if (opt.isMark == 1) {
                    mines[i].state = Mine.STATE_MARKED;
                } else if (opt.isBomb == 1) {
                    mines[i].state = Mine.STATE_SKULL;
                } else if (opt.isOpen == 1) {
                    mines[i].state = Mine.STATE_OPEN;
                    mines[i].mineCountText = String.valueOf(opt.mineCount);
                }
            }
            // A player sees both grids redrawn with the restored cells, while an observer sees
            // only gv, with the cover hidden.
            if (gameActivity.paintGameStatus == 1) {
                isObserver = false;
                gv.drawPending = true;
                gvAdapter.notifyDataSetChanged();
                gvCover.drawPending = true;
                coverAdapter.notifyDataSetChanged();
            } else if (gameActivity.paintGameStatus == 2) {
                isObserver = true;
                Log.d(TAG, "isObserver : " + isObserver);
                gv.drawPending = true;
                gvAdapter.notifyDataSetChanged();
                gvCover.setVisibility(View.GONE);
            }
        }
        // The observer flag is set from paintGameStatus even when no scores were restored.
        if (gameActivity.paintGameStatus != 0) {
            if (gameActivity.paintGameStatus == 1) {
                isObserver = false;
            } else if (gameActivity.paintGameStatus == 2) {
                isObserver = true;
            }
        } else {
            isObserver = false;
        }

        roundStarted = false;
        gameActivity.gameViewReady = true;
        // Polls every 300 ms until tvJackpot is bound, then reads its screen position on the UI
        // thread for the coin animation. Because the view is bound in onCreateView before inject
        // runs, the loop normally ends after one pass and one sleep.
        new Thread(new Runnable() {
            boolean running = true;

            @Override
            public void run() {
                while (running) {
                    if (tvJackpot != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                jackpotPosition = animUtils.getScreenLocation(tvJackpot);
                            }
                        });
                        running = false;
                    }
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Loads the URL into imageView as a circular image through Glide, scoped to the host activity.
     */
    private void loadAvatar(ImageView imageView, String avatarUrl) {
        ImageLoaderUtils.loadCircleImage(getContext(), Glide.with(getActivity()), avatarUrl, imageView);
    }

    /**
     * Shows the seat's leave badge. A uid without a seat does nothing.
     */
    public void showLeaveIcon(String uid) {
        Integer index = uidIndexMap.get(uid);
        if (index != null) {
            leaveViews.get(index).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the seat's leave badge. A uid without a seat does nothing.
     */
    public void hideLeaveIcon(String uid) {
        Integer index = uidIndexMap.get(uid);
        if (index != null) {
            leaveViews.get(index).setVisibility(View.GONE);
        }
    }

    /**
     * Unregisters from game events and calls removeCallbacksAndMessages(null) on handler, which
     * queues the result animations, game-over reset, dialog dismiss and toast throttle. It runs
     * when the view is destroyed or the fragment hidden, and inject reverses it when the fragment
     * is shown again.
     */
    private void initComponent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initComponent();
    }

    /**
     * One board cell. openerUids and markHistory are parallel lists in arrival order: entry k
     * holds the uid and the mark flag of the k-th action on the cell. addOpenerAvatar and
     * onRoundFinish index both lists by avatar position in the cell's circle.
     */
    public static class Mine {
        static final int STATE_CLOSED = 0;
        static final int STATE_SELECTED = 1;
        static final int STATE_OPEN = 2;
        static final int STATE_MARKED = 3;
        static final int STATE_BOOM = 4;
        static final int STATE_SKULL = 5;

        public List<String> openerUids = new ArrayList<String>(); //打开本格的uid
        public List<Boolean> markHistory = new ArrayList<Boolean>();       //本格每次操作是否为标记
        /**
         * Only CLOSED and SELECTED cells accept the local player's action. onRoundStart turns
         * SELECTED cells back to CLOSED.
         */
        public int state = STATE_CLOSED;                                   //本格当前状态
        /**
         * Shown in the cell's text view; null and "0" both display blank.
         */
        public String mineCountText;                           //内容
    }

    /**
     * Renders every cell of mines for one of the two grids. Both instances read the fragment's
     * shared state, so a redraw of either reflects the latest mines, circleLayouts, animPending
     * and isObserver.
     */
    public class MineAdapter extends BaseAdapter {

        int width; //每行格数
        int gridType;

        public MineAdapter(int width, int gridType) {  //width:每行格数 gridType:主板/盖板
            this.width = width;
            this.gridType = gridType;
        }


        /**
         * mines must exist before an adapter is attached, and initGame creates it first.
         */
        @Override
        public int getCount() {
            return mines.length;
        }

        /**
         * Cells are addressed by position only, so getItem and getItemId carry no data.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Inflates a new cell view on every call, ignoring convertView. The look of the cell comes
         * from its state, whether the local user opened it, and this adapter's grid type.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_gv_mine, null);
            final ImageView iv = (ImageView) view.findViewById(R.id.iv);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            // Icon padding shrinks as the board widens: 8 columns give (23 - 16) = 7dp, and 10
            // columns give 3dp.
            int pad = (int) ((23 - this.width * 2) * density);
            iv.setPadding(pad, pad, pad, pad);
            String text = mines[position].mineCountText;
            // The text "0", as set by the restore path, is shown blank.
            tv.setText("0".equals(text) ? "" : text);
            // getResources needs the fragment attached. A detached fragment gets back the bare
            // view, with no colours or listeners.
            if (isAdded()) {
                // A SELECTED cell shows the select colour only if the local user is among its
                // openers. Cells picked only by others look closed after a redraw, although onOpt
                // briefly paints them selected.
                boolean selected = false;
                if (mines != null && mines.length > 0 && mines[position].openerUids.size() > 0) {
                    if (mines[position].openerUids.contains(myUid)) {
                        selected = true;
                    }
                }
                switch (mines[position].state) {
                    case Mine.STATE_CLOSED:
                        iv.setBackgroundColor(getResources().getColor(R.color.mine_close));
                        break;
                    case Mine.STATE_SELECTED:
                        if (selected) {
                            iv.setBackgroundColor(getResources().getColor(R.color.mine_select));
                        } else {
                            iv.setBackgroundColor(getResources().getColor(R.color.mine_close));
                        }
                        break;
                    // gvCover turns transparent over open, exploded and skull cells, so gv's
                    // content shows through the mask.
                    case Mine.STATE_OPEN:
                        switch (gridType) {
                            case gridTypeOpen:
                                iv.setBackgroundColor(getResources().getColor(R.color.mine_open));
                                break;
                            case gridTypeCover:
                                iv.setBackgroundColor(getResources().getColor(R.color.mine_transparent));
                                break;
                        }
                        break;
                    case Mine.STATE_MARKED:
                        iv.setBackgroundColor(getResources().getColor(R.color.mine_mark));
                        iv.setImageResource(R.drawable.mine_mark_big);
                        break;
                    case Mine.STATE_BOOM:
                        switch (gridType) {
                            case gridTypeOpen:
                                iv.setBackgroundColor(getResources().getColor(R.color.mine_open));
                                iv.setImageResource(R.drawable.mine_boom);
                                break;
                            case gridTypeCover:
                                iv.setBackgroundColor(getResources().getColor(R.color.mine_transparent));
                                iv.setImageResource(0);
                                break;
                        }
                        break;
                    case Mine.STATE_SKULL:
                        switch (gridType) {
                            case gridTypeOpen:
                                iv.setBackgroundColor(getResources().getColor(R.color.mine_open));
                                iv.setImageResource(R.drawable.mine_kulou);
                                break;
                            case gridTypeCover:
                                iv.setBackgroundColor(getResources().getColor(R.color.mine_transparent));
                                iv.setImageResource(0);
                                break;
                        }
                        break;
                }
                // On gv only, the pop-in for a pending cell fires once its circle holds exactly
                // one avatar. It animates only after the local player has acted; otherwise the
                // flag is just cleared, so the animation never replays later.
                if (gridType == gridTypeOpen && animPending.get(position) != null && animPending.get(position) && circleLayouts.get(position) != null) {
                    if (circleLayouts.get(position).getChildCount() == 1) {
                        if (myActionDone) {
                            animUtils.scaleOvershoot(iv, 0f, 1f, 0f, 1f, 350, 0);
                            animPending.put(position, false);
                        } else {
                            animPending.put(position, false);
                        }
                    }
                }
                // Observers get no listeners. A tap opens a cell and a long press marks it;
                // returning true consumes the long press, so no tap follows it.
                if (!isObserver) {
                    Log.d(TAG, "observer : " + isObserver);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onLocalCellAction(position, false);
                        }
                    });
                    iv.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            onLocalCellAction(position, true);
                            return true;
                        }
                    });
                }
            }
            return view;
        }
    }

    /**
     * Shows each seated player's add-score view and starts its frame animation, so every
     * background must be an AnimationDrawable. onOpt stops the animation for a seat once that
     * player acts.
     */
    private void takePhoto() {
        for (int i = 0; i < userInfos.size(); i++) {
            addScoreViews.get(i).setVisibility(View.VISIBLE);
            ((AnimationDrawable) addScoreViews.get(i).getBackground()).start();
        }
    }

    /**
     * Receives game commands on the main thread, as the method name tells EventBus. Only events
     * whose extraObj is exactly a CMDData are handled. The acting uid is the second segment of the
     * sender address split on "/": "room@host/123" gives "123". Other statuses are ignored.
     */
    public void onEventMainThread(Utils.StatusEvent event) {
        if (event != null && event.extraObj != null && event.extraObj.getClass() == CmdPacketExtension.CMDData.class) {
            CmdPacketExtension.CMDData data = (CmdPacketExtension.CMDData) event.extraObj;
            String from = event.packet.getFrom();
            String[] temp = from.split("/");
            String uid = temp[1];
            if (event.status == Utils.STATUS.MINE_ROUND_START) {
                onRoundStart(data);
            } else if (event.status == Utils.STATUS.MINE_OPT) {
                onOpt(data, uid);
            } else if (event.status == Utils.STATUS.MINE_ROUND_FINISH) {
                onRoundFinish(data);
            } else if (event.status == Utils.STATUS.MINE_GAME_OVER) {
                onGameOver(data);
            }
        }
    }

    /**
     * Shows winner and loser badges per seat, and a banner and sound for the local result. After 6
     * seconds it replaces the board with an empty one of the same width and hides the overlay.
     * winnerList and loserList must both be present.
     */
    private void onGameOver(CmdPacketExtension.CMDData data) {
        circleLayouts = new HashMap<>();
        rlControl.removeAllViews();
        String[] winnerList = data.winnerList;
        String[] loserList = data.loserList;
        int myResult = 0;  //1胜利 //2失败 //0其他
        // For each seat, a badge appears only when that seat's uid is in its list. The loser check
        // runs after the winner check, so a local uid found in both lists ends with result 2.
        for (int i = 0; i < userInfos.size(); i++) {
            boolean isWinner = false;
            for (int j = 0; j < winnerList.length; j++) {
                if (winnerList[j].equals(userInfos.get(i).userInfo.uid)) {
                    isWinner = true;
                    if (userInfos.get(i).userInfo.uid.equals(myUid)) {
                        myResult = 1;
                    }
                    winnerLayouts.get(i).setVisibility(View.VISIBLE);
                    loadAvatar(winnerImageViews.get(i), userInfos.get(i).userInfo.getImgUrlSmall());
                }
            }
            if (!isWinner) {
                winnerLayouts.get(i).setVisibility(View.GONE);
            }
            boolean isLoser = false;
            for (int j = 0; j < loserList.length; j++) {
                if (loserList[j].equals(userInfos.get(i).userInfo.uid)) {
                    isLoser = true;
                    if (userInfos.get(i).userInfo.uid.equals(myUid)) {
                        myResult = 2;
                    }
                    loserLayouts.get(i).setVisibility(View.VISIBLE);
                    loadAvatar(loserImageViews.get(i), userInfos.get(i).userInfo.getImgUrlSmall());
                }
            }
            if (!isLoser) {
                loserLayouts.get(i).setVisibility(View.GONE);
            }
        }
        // Result 0, for an observer or a user in neither list, uses the neutral banner but still
        // plays the victory sound.
        switch (myResult) {
            case 0:
                rlTitle.setBackgroundResource(R.drawable.mine_game_over);
                soundPool.playGameOverVictory();
                break;
            case 1:
                rlTitle.setBackgroundResource(R.drawable.mine_game_over_win);
                soundPool.playGameOverVictory();
                break;
            case 2:
                rlTitle.setBackgroundResource(R.drawable.mine_game_over_lose);
                soundPool.playGameOverFail();
                break;
        }
        rlGameOver.setVisibility(View.VISIBLE);
        loadAvatar(ivMyIcon, SettingManager.getInstance().getSmallIconUrl());
        // The queued reset is dropped if initComponent clears handler before the 6 seconds pass.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mines = new Mine[boardWidth * boardWidth];
                for (int i = 0; i < mines.length; i++) {
                    mines[i] = new Mine();
                }
                gv.drawPending = true;
                gvAdapter.notifyDataSetChanged();
                gvCover.drawPending = true;
                coverAdapter.notifyDataSetChanged();
                rlGameOver.setVisibility(View.GONE);
            }
        }, 6000);
    }

    /**
     * Starts the round countdown from the first time limit received after a round start, ignoring
     * later events until awaitingTimeLimit is set again. A limit of 10 gives 250 ticks of 40 ms,
     * about 10 seconds on the bar.
     */
    public void onEventMainThread(TimeLimitEvent event) {
        if (awaitingTimeLimit) {
            timeLimit = event.limit;
            awaitingTimeLimit = false;
            remainingTicks = timeLimit * 25;
            pb.setMax(remainingTicks);
            new Thread(new Runnable() {
                boolean running = true;

                @Override
                public void run() {
                    while (running) {
                        // Progress is set, and the count decremented, on the UI thread, while this
                        // loop reads the count on its own thread. The loop stops once the count is
                        // zero or less, including after onRoundFinish zeroes it.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pb.setProgress(remainingTicks--);
                            }
                        });
                        if (remainingTicks <= 0) {
                            running = false;
                        }
                        sleep(40);
                    }
                }
            }).start();
        }
    }

    /**
     * Hiding tears down event delivery and queued work through initComponent. Showing reruns the
     * full setup in inject, which also reseats players and may rebuild the board.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Log.d(TAG, "onHidden true");
            inject();
        } else {
            Log.d(TAG, "onHidden false");
            initComponent();
        }
    }

    /**
     * Pauses the countdown thread. An interrupt is printed and ignored, so the loop continues.
     */
    private void sleep(long delay) {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets per-round state and the overlay of avatar circles. Last round's bombs become skulls,
     * selected cells return to closed, both grids are redrawn and players get the cover back. The
     * mine counter shows mineCount as last set by onRoundFinish.
     */
    private void onRoundStart(CmdPacketExtension.CMDData data) {
        if (!isObserver) {
            showStartToast();
        }
        // Restarts every seat's animated indicator, which onOpt stops seat by seat as each player
        // acts.
        takePhoto();
        // Opens the gate for this round's time limit and lets the local player act again.
        awaitingTimeLimit = true;
        myActionDone = false;
        circleLayouts = new HashMap<>();
        rlControl.removeAllViews();
        for (int index : bombIndexes) {
            mines[index].state = Mine.STATE_SKULL;
        }
        clearSelectedCells();
        gv.drawPending = true;
        gvAdapter.notifyDataSetChanged();
        gvCover.drawPending = true;
        coverAdapter.notifyDataSetChanged();
        if (!isObserver) {
            gvCover.setVisibility(View.VISIBLE);
        }
        tvLeftmine.setText(mineCount + "");
        soundPool.playMineStart();
        pb.setVisibility(View.VISIBLE);
    }

    /**
     * Records one action on a cell: who it is credited to, the sound, the seat indicator, the
     * SELECTED state, and an avatar in the cell's circle. Once the local player has acted, packets
     * from the local user are dropped. onLocalCellAction has already applied that action locally,
     * so the server's echo would add a second avatar.
     */
    private void onOpt(CmdPacketExtension.CMDData data, String uid) {
        if (!myActionDone || !uid.equals(myUid)) {
            int i = data.index;
            boolean mark = data.mark;
            // When fakeSenderUid is set, the action is credited to that uid instead of the
            // packet's sender. If it is the local user, this counts as their action for the round
            // and the cover is hidden.
            String fakeSenderUid = data.fakeSenderUid;
            if (mark) {
                // The flag is appended before addOpenerAvatar reads markHistory by avatar count.
                mines[i].markHistory.add(true);
            } else {
                mines[i].markHistory.add(false);
            }
            if (fakeSenderUid != null) {
                mines[i].openerUids.add(fakeSenderUid);
                if (fakeSenderUid.equals(myUid)) {
                    myActionDone = true;
                    gvCover.setVisibility(View.GONE);
                    uid = fakeSenderUid;
                } else {
                    uid = fakeSenderUid;
                }
            } else {
                mines[i].openerUids.add(uid);
            }
            // The click sound plays only for the local user's own open. Every mark, and every
            // action by another player, plays the marking sound.
            if (uid.equals(myUid) && !mark) {
                soundPool.playMineClick();
            } else {
                soundPool.playMineMarking();
            }
            // The actor's seat indicator stops. A uid without a seat is skipped.
            Integer index = uidIndexMap.get(uid);
            if (index != null) {
                ((AnimationDrawable) addScoreViews.get(index).getBackground()).stop();
                addScoreViews.get(index).setVisibility(View.INVISIBLE);
            }
            mines[i].state = Mine.STATE_SELECTED;
            animPending.put(i, true);
            // The circle is placed from the cell view's screen position, so cell i must be child i
            // of gv at this point.
            int[] location = animUtils.getScreenLocation(gv.getChildAt(i));
            addOpenerAvatar(i, location[0], location[1], uid);
            openedIndexes.add(i);
            // Repaints just this cell instead of redrawing the grid. The first avatar pops in if
            // the local player has acted or is the actor; otherwise the flag is only cleared.
            if (gv.getChildAt(i) != null) {
                final ImageView iv = (ImageView) gv.getChildAt(i).findViewById(R.id.iv);
                iv.setBackgroundColor(getResources().getColor(R.color.mine_select));
                if (animPending.get(i) != null && animPending.get(i) && circleLayouts.get(i) != null) {
                    if (circleLayouts.get(i).getChildCount() == 1) {
                        if (myActionDone) {
                            animUtils.scaleOvershoot(iv, 0f, 1f, 0f, 1f, 350, 0);
                            animPending.put(i, false);
                        } else if (uid.equals(myUid)) {
                            animPending.put(i, false);
                            animUtils.scaleOvershoot(iv, 0f, 1f, 0f, 1f, 350, 0);
                        } else {
                            animPending.put(i, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reveals the round's results. Entries of optResult are handled in ascending numeric index
     * order, one every 900 ms: keys "3", "12" and "40" run at 0, 900 and 1800 ms. Each one then
     * builds its result circle 200 ms later. Cells in extResult are opened in a separate posted
     * step, followed by a full redraw.
     */
    private void onRoundFinish(CmdPacketExtension.CMDData data) {
        if (mines != null) {
            // Zeroing the ticks makes the countdown loop stop at its next check.
            remainingTicks = 0;
            // The new remaining-mine count appears in the counter at the next round start.
            mineCount = data.leftMines;
            final TreeMap<String, OptResult> optResultMap = parseOptResult(data.optResult);
            final TreeMap<String, OptResult> extResultMap = parseOptResult(data.extResult);
            final HashMap<String, Integer> scoreChangeMap = parseScoreChange(data.scoreChange);
            int delay = 0;
            for (final String key : optResultMap.keySet()) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final int i = Integer.parseInt(key);
                        final OptResult optResult = optResultMap.get(key);
                        // Maps opener uid to coin change. It is iterated for opened cells and read
                        // again for each avatar, so the result must carry it.
                        HashMap<String, Integer> gainMap = optResult.moneyChange;
                        // Unmarked bombs are remembered so the next round start turns them into
                        // skulls. This runs before the attachment check, so the cell is recorded
                        // even if the rest is skipped.
                        if (optResult.isMark == 0 && optResult.isBomb == 1) {
                            bombIndexes.add(i);
                        }
                        ImageView iv = null;
                        if (gv.getChildAt(i) != null) {
                            iv = (ImageView) gv.getChildAt(i).findViewById(R.id.iv);
                        }
                        // Results that arrive after the fragment has detached, or after the board
                        // was cleared, stop here.
                        if (!isAdded() || mines == null) {
                            return;
                        }
                        // Priority is mark, then bomb, then open. A bomb switches the cell's
                        // circle to type 1 and sets its radius to 176dp / boardWidth, which is 66
                        // px at density 3 on an 8-wide board.
                        if (optResult.isMark == 1) {
                            mines[i].state = Mine.STATE_MARKED;
                            if (iv != null) {
                                iv.setBackgroundColor(getResources().getColor(R.color.mine_mark));
                                iv.setImageResource(R.drawable.mine_mark_big);
                            }
                            soundPool.playMineResult();
                        } else if (optResult.isBomb == 1) {
                            mines[i].state = Mine.STATE_BOOM;
                            CircleLayout layout = circleLayouts.get(i);
                            if (layout != null) {
                                layout.setType(1);
                                layout.setRadius((int) (176 * density) / boardWidth);
                            }
                            if (iv != null) {
                                iv.setBackgroundColor(getResources().getColor(R.color.mine_open));
                                iv.setImageResource(R.drawable.mine_boom);
                            }
                            soundPool.playMineBomb();
                        } else if (optResult.isOpen == 1) {
                            mines[i].state = Mine.STATE_OPEN;
                            if (optResult.mineCount != 0) {
                                mines[i].mineCountText = String.valueOf(optResult.mineCount);
                            }
                            if (iv != null) {
                                iv.setBackgroundColor(getResources().getColor(R.color.mine_open));
                            }
                            // notAllZero is set when any value in gainMap is negative. In that
                            // case the wrong-mark sound plays instead of the result sound.
                            boolean notAllZero = false;
                            for (int score : gainMap.values()) {
                                if (score < 0) {
                                    notAllZero = true;
                                    break;
                                }
                            }
                            if (notAllZero) {
                                soundPool.playMineMarkWrong();
                            } else {
                                soundPool.playMineResult();
                            }
                        }
                        //添加圈
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Builds the result circle as a new CircleLayout at the old
                                // circle's screen position, with the same radius and type, shifted
                                // up by the status bar and 20dp. The old circle is left in
                                // rlControl underneath it.
                                CircleLayout oldCircle = circleLayouts.get(i);
                                if (oldCircle != null) {
                                    int[] location = animUtils.getScreenLocation(oldCircle);
                                    final CircleLayout circleLayout = new CircleLayout(activity, (int) oldCircle.getRadius(), cellSize + cellOffset, screenWidth);
                                    circleLayout.setType(oldCircle.getType());
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cellSize + cellOffset, cellSize + cellOffset);
                                    params.setMargins(location[0], location[1] - statusBarHeight - (int) (20 * density), 0, 0);
                                    circleLayout.setLayoutParams(params);
                                    rlControl.addView(circleLayout);
                                    // Arms the one-time coin flight for this cell.
                                    coinPending = true;
                                    //放icon
                                    for (int j = 0; j < oldCircle.getChildCount(); j++) {
                                        TextView tv = new TextView(activity);
                                        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                        circleLayout.addView(tv);
                                        int gain = 0;
                                        String uid = mines[i].openerUids.get(j);
                                        if (gainMap.get(uid) != null) {
                                            gain = gainMap.get(uid);
                                        }
                                        String symbol = "";
                                        String unit = "";
                                        tv.setTextColor(0xffff0000);
                                        ImageView iv = (ImageView) ((RelativeLayout) oldCircle.getChildAt(j)).getChildAt(0);
                                        iv.setBackgroundResource(R.drawable.mine_circle_red);
                                        if (uidIndexMap.get(uid) == null) {
                                            return;
                                        }
                                        int index = uidIndexMap.get(uid);
                                        // A zero coin change means a score result. The seat gains
                                        // its scoreChange, shown as "+ N分", and every score badge
                                        // is recoloured: yellow for the top score, blue otherwise.
                                        // Scores 3, 5, 5, 0, 0, 0 make seats 2 and 3 yellow. All
                                        // zeros make every badge yellow, since the maximum starts
                                        // at 0.
                                        if (gain == 0) {
                                            if (scoreChangeMap.get(uid) != null) {
                                                gain = scoreChangeMap.get(uid);
                                            }
                                            symbol = "+ ";
                                            unit = "分";
                                            scores[index] = scores[index] + gain;
                                            scoreViews.get(index).setText(scores[index] + "");
                                            int maxScore = 0;
                                            for (int score : scores) { //find max score
                                                maxScore = (score > maxScore) ? score : maxScore;
                                            }
                                            for (int k = 0; k < scoreViews.size(); k++) {
                                                if (scores[k] == maxScore) {
                                                    scoreViews.get(k).setBackgroundResource(R.drawable.mine_score_yellow);
                                                } else {
                                                    scoreViews.get(k).setBackgroundResource(R.drawable.mine_score_blue);
                                                }
                                            }
                                            animUtils.scaleOvershoot(scoreViews.get(index), 1.5f, 1f, 1.5f, 1f, 1000, 0);
                                            tv.setTextColor(0xffffffff);
                                            iv.setBackgroundResource(R.drawable.mine_circle_white);
                                        } else {
                                            //boom
                                            final SquareImageView siv = boomViews.get(index);
                                            // A non-zero coin change plays the seat's explosion
                                            // frames for 1.5 s. The avatar is labelled with the
                                            // signed change and 金, so -50 shows "-50金".
                                            AnimationDrawable ad = (AnimationDrawable) siv.getDrawable();
                                            siv.setVisibility(View.VISIBLE);
                                            ad.start();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ad.stop();
                                                    siv.setVisibility(View.GONE);
                                                }
                                            }, 1500);
                                            symbol = "";
                                            unit = "金";
                                        }
                                        // Only the first coin result in a cell sends three coin
                                        // images, 100 ms apart, between the jackpot label and the
                                        // cell, removing each after 500 ms. The jackpot text then
                                        // takes data.jackpot.
                                        if (symbol.equals("") && coinPending) {
                                            coinPending = false;
                                            for (int k = 0; k < 3; k++) {
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        final ImageView iv = new ImageView(activity);
                                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                        params.setMargins(jackpotPosition[0], jackpotPosition[1], 0, 0);
                                                        iv.setLayoutParams(params);
                                                        iv.setImageResource(R.drawable.jinbi);
                                                        rlJb.addView(iv);
                                                        // gv's cell items must be SquareLayout2 views for
                                                        // this cast to succeed.
                                                        final SquareLayout2 gvItem = (SquareLayout2) gv.getChildAt(i);
                                                        int[] location = animUtils.getScreenLocation(gvItem);
                                                        int deltaX = location[0] - jackpotPosition[0];
                                                        int deltaY = location[1] - jackpotPosition[1];
                                                        animUtils.bounceScale(iv, deltaX, 0f, deltaY, 0f, 500, 0);
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                rlJb.removeView(iv);
                                                            }
                                                        }, 500);
                                                    }
                                                }, k * 100);
                                            }
                                            tvJackpot.setText(data.jackpot + "");
                                        }
                                        tv.setText(symbol + gain + unit);
                                        tv.setTextSize(13f);
                                        tv.getPaint().setFakeBoldText(true);
                                        animUtils.scaleOvershootTranslate(tv, 0, 0, 12 * density, 0, 0.1f, 1.0f, 0.1f, 1.0f, 300, 0, 0.5f);
                                    }
                                }
                            }
                        }, 200);
                    }
                }, delay * 900);
                delay++;
            }
            //处理额外打开的格子
            handler.postDelayed(new Runnable() {
                           @Override
                           public void run() {
                               // Cells opened as a side effect are set open with their counts,
                               // while bomb entries here are ignored. This step is posted with no
                               // delay, so these cells appear before most of the staggered
                               // per-cell results.
                               for (String key : extResultMap.keySet()) {
                                   int i = Integer.parseInt(key);
                                   OptResult optResult = extResultMap.get(key);
                                   if (optResult.isBomb == 0 && optResult.isOpen == 1) {
                                       mines[i].state = Mine.STATE_OPEN;
                                       if (optResult.mineCount != 0) {
                                           mines[i].mineCountText = String.valueOf(optResult.mineCount);
                                       }
                                   }
                               }
                               gv.drawPending = true;
                               gvAdapter.notifyDataSetChanged();
                               gvCover.drawPending = true;
                               coverAdapter.notifyDataSetChanged();
                           }
            },0);
        }
    }

    /**
     * 自己的操作（点击打开或长按标记），先本地显示，再发送给服务器
     *
     * @param index 格子位置
     * @param mark  是否标记
     */
    private void onLocalCellAction(int index, boolean mark) {
        // Only closed or selected cells react. The first action of the round hides the cover and
        // is applied locally through onOpt before myActionDone is set, so onOpt's guard lets it
        // through. It is then sent to the server and the countdown bar is hidden. Later taps or
        // long presses only show the repeat toast, at most once per 2.5 s.
        if (mines[index].state == Mine.STATE_CLOSED || mines[index].state == Mine.STATE_SELECTED) {
            if (!myActionDone) {
                gvCover.setVisibility(View.GONE);
                CmdPacketExtension.CMDData data = new CmdPacketExtension.CMDData();
                data.index = index;
                data.mark = mark;
                // A null fakeSenderUid makes onOpt credit the action to myUid.
                data.fakeSenderUid = null;
                onOpt(data, myUid);
                myActionDone = true;
                if (mark) {
                    soundPool.playMineMarking();
                } else {
                    soundPool.playMineClick();
                }
                XMPPCmdHelper.mineOpt(activity, index, mark);
                pb.setVisibility(View.INVISIBLE);
            } else if (canShowSelectedToast) { //如果重复操作，显示“已选择”
                canShowSelectedToast = false;
                soundPool.playMineError();
                Toast toast = Toast.makeText(activity, "  已选择  ", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        canShowSelectedToast = true;
                    }
                }, 2500);
            }
        }
    }

    //initGame generates the mine board at the beginning
    public void initGame(final CmdPacketExtension.CMDData data, boolean shouldShowStart) {
        // Resets round flags and bomb history, derives cellSize from the screen width minus the
        // 4dp grid margins, and creates an empty board. It also makes a new adapter for each grid
        // and shows the cover. It must run before any command touches mines; inject calls it for a
        // restored game without the start dialog.
        gv.drawPending = false;
        gvCover.drawPending = false;
        takePhoto();
        pb.setVisibility(View.VISIBLE);
        awaitingTimeLimit = true;
        myActionDone = false;
        bombIndexes = new ArrayList<Integer>();
        Log.i(TAG, data.mine_counts + "    " + data.width + "    " + data.jackpot);
        mineCount = data.mine_counts;
        boardWidth = data.width;
        jackpot = data.jackpot;
        // Integer division drops the remainder: 1068 px over 8 columns gives 133, leaving 4 px
        // unused.
        cellSize = (screenWidth - (int) (4 * density)) / boardWidth;
        cellOffset = cellSize / 2;
        mines = new Mine[boardWidth * boardWidth];
        for (int i = 0; i < mines.length; i++) {
            mines[i] = new Mine();
        }
        gv.setNumColumns(boardWidth);
        gvAdapter = new MineAdapter(boardWidth, gridTypeOpen);
        gv.setAdapter(gvAdapter);
        coverAdapter = new MineAdapter(boardWidth, gridTypeCover);
        gvCover.setAdapter(coverAdapter);
        gvCover.setVisibility(View.VISIBLE);
        tvLeftmine.setText(mineCount + "");
        tvJackpot.setText(jackpot + "");
        if (shouldShowStart) {
            showStartDialog();
        }
        soundPool.playMineStart();
        pb.setVisibility(View.VISIBLE);
    }

    /**
     * The toast's offset from the top is three fifths of the screen height, computed left to
     * right: 1920 / 5 * 3 = 1152 px.
     */
    private void showStartToast() {
        Toast toast = Toast.makeText(activity, "  开始游戏, 请扫雷  ", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, screenHeight / 5 * 3);
        toast.show();
    }

    /**
     * reset selected cells to closed
     */
    private void clearSelectedCells() {
        // Requires mines to exist. Marked, open, exploded and skull cells are left unchanged.
        for (Mine mine : mines) {
            if (mine.state == Mine.STATE_SELECTED) {
                mine.state = Mine.STATE_CLOSED;
            }
        }
    }

    /**
     * @param index 格子位置
     * @param uid   opener
     */
    private void addOpenerAvatar(int index, int x, int y, String uid) {
        // Adds uid's avatar to the cell's circle, creating the circle on the cell's first action.
        // The first avatar is large: 240dp / boardWidth, or 90 px at density 3 on width 8. From
        // the second opener on, new avatars and the first one use the small size, 172dp /
        // boardWidth, or 64 px.
        CircleLayout circleLayout = circleLayouts.get(index);
        int size = (int) (circleSizeSmall * density) / boardWidth;
        if (circleLayout == null) {
            size = (int) (circleSizeLarge * density) / boardWidth;
            // The circle's radius is 84dp / boardWidth, and its square is 1.5 cells wide. Shifting
            // it left and up by a quarter cell centres it on the cell. The status bar height is
            // subtracted from the screen y.
            circleLayout = new CircleLayout(activity,
                    (int) (84 * density) / boardWidth,
                    cellSize + cellOffset, screenWidth);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cellSize + cellOffset, cellSize + cellOffset);
            params.setMargins(x - cellOffset / 2, y - statusBarHeight - cellOffset / 2, 0, 0);
            circleLayout.setLayoutParams(params);
            LayoutTransition transition = new LayoutTransition();
            ObjectAnimator mChangingAppearingAnim = ObjectAnimator.ofFloat(null, "", 0);
            transition.setDuration(300);
            transition.setAnimator(LayoutTransition.APPEARING, mChangingAppearingAnim);
            circleLayout.setLayoutTransition(transition);
            rlControl.addView(circleLayout);
            circleLayouts.put(index, circleLayout);
            animUtils.scaleOvershoot(circleLayout, 0f, 1f, 0f, 1f, 350, 0);
        } else {
            circleLayout.getChildAt(0).setLayoutParams(new ViewGroup.LayoutParams(size, size));
        }
        // Each avatar sits in its own RelativeLayout so a mark icon can be aligned at its right
        // edge.
        RelativeLayout rl = new RelativeLayout(activity);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        final ImageView iv = new ImageView(activity);
        iv.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        int pad = (int) (2 * density);
        iv.setPadding(pad, pad, pad, pad);
        if (userInfoMap.get(uid) != null && userInfoMap.get(uid).userInfo != null) {
            loadAvatar(iv, userInfoMap.get(uid).userInfo.getImgUrlSmall());
        }
        rl.addView(iv);
        // Before this avatar is added, the circle's child count equals the number of earlier
        // avatars, so it selects this action's entry in markHistory; the third opener reads index
        // 2. A mark gets a black ring and a small flag icon, and an open gets a white ring.
        if (mines[index].markHistory.get(circleLayout.getChildCount())) {
            iv.setBackgroundResource(R.drawable.mine_circle_black);
            ImageView markIcon = new ImageView(activity);
            RelativeLayout.LayoutParams paramsIcon = new RelativeLayout.LayoutParams((int) (10 * density), (int) (10 * density));
            paramsIcon.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            paramsIcon.addRule(RelativeLayout.CENTER_VERTICAL);
            markIcon.setLayoutParams(paramsIcon);
            markIcon.setImageResource(R.drawable.mine_mark_small);
            rl.addView(markIcon);
        } else {
            iv.setBackgroundResource(R.drawable.mine_circle_white);
        }
        circleLayout.addView(rl);
    }

    /**
     * Shows the start dialog 150dp below the top of the window. A tap on its root dismisses it.
     */
    private void showStartDialog() {
        final AlertDialog dlg = new AlertDialog.Builder(getActivity(), R.style.AppDialogTheme).create();
        dlg.setCanceledOnTouchOutside(true);
        dlg.show();

        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_mine_start);
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.y = (int) (150 * density);
        window.setAttributes(attributes);

        window.findViewById(R.id.ll_dlgroot).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dlg.dismiss();
                    }
                });
        // Closes the dialog after 5 s, but only while the fragment is still registered for events.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (EventBus.getDefault().isRegistered(MineGameFragment.this)) {
                    dlg.dismiss();
                }
            }
        }, 5000);
    }

    /**
     * Parses a JSON object of cell index to result and re-sorts it numerically. A plain TreeMap of
     * strings would put "10" before "2". An empty or null parse yields an empty map, so callers
     * can iterate without checks.
     */
    private TreeMap<String, OptResult> parseOptResult(JsonObject jsonObject) {
        TreeMap<String, OptResult> results = new Gson().fromJson(jsonObject, new TypeToken<TreeMap<String, OptResult>>() {
        }.getType());
        TreeMap<String, OptResult> sorted = sortByIndex(results);
        return sorted != null ? sorted : new TreeMap<String, OptResult>();
    }

    /**
     * Parses a JSON object of uid to score change. onRoundFinish reads it only for avatars whose
     * coin change is zero.
     */
    private HashMap<String, Integer> parseScoreChange(JsonObject jsonObject) {
        HashMap<String, Integer> results = new Gson().fromJson(jsonObject, new TypeToken<HashMap<String, Integer>>() {
        }.getType());
        return results;
    }

    /**
     * Copies the map into numeric key order. It returns null for null or empty input, which
     * parseOptResult replaces with an empty map.
     */
    public TreeMap<String, OptResult> sortByIndex(TreeMap<String, OptResult> map) {
        if (map != null) {
            if (!map.isEmpty()) {
                TreeMap<String, OptResult> sortedMap = new TreeMap<>(new MapKeyComparator());
                sortedMap.putAll(map);
                return sortedMap;
            }
            return null;
        }
        return null;
    }

    /**
     * Orders keys by their integer value, so "2" comes before "10". A key that is not a decimal
     * integer throws NumberFormatException during putAll.
     */
    class MapKeyComparator implements Comparator<Object> {
        @Override
        public int compare(Object str1, Object str2) {
            return compareNumeric((String) str1, (String) str2);
        }

        /**
         * A negative, zero or positive difference means less, equal or greater: "7" against "12"
         * gives -5.
         */
        public int compareNumeric(String s1, String s2) {
            return Integer.parseInt(s1) - Integer.parseInt(s2);
        }
    }

}
