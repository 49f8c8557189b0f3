/*
 * Drives the screen for a six-seat card round. Server commands arrive as EventBus StatusEvents,
 * and onEventMainThread routes each one by status to a handler that updates the seats, the hand,
 * the table and the scores. Local actions (dropping or confirming a hand card, writing a
 * description, voting) go back out through XMPPCmdHelper. CardCacheRunning downloads card images
 * on worker threads and saves them as "<id>L.jpg.tmp" and "<id>S.jpg.tmp" under cacheDir;
 * uiHandler brings each result back to the main thread. onCreateView must fill the per-seat view
 * lists before resetRoundState runs, because every later handler indexes those lists and userInfos
 * by the same seat number.
 */
package com.zalvotec.who.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.beldavia.Tool;
import com.beldavia.bean.DixitUserInfo;
import unnamed.AnimationHelper;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.ImageLoaderUtils;
import com.zalvotec.common.util.XMPPCmdHelper;
import com.zalvotec.common.util.sound.SoundPoolManager;
import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.config.BaseConfig;
import com.zalvotec.model.UserInfo;
import com.zalvotec.model.UserInfoModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.xmpp.Utils;
import com.zalvotec.protocol.xmpp.message.message.CmdPacketExtension;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.PlayGameFragmentActivity;
import com.zalvotec.who.adapter.GuidePagerAdapter;
import com.zalvotec.core.widget.CirclePageIndicator;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 只言片语
 */
public class DixitGameFragment extends BaseFragment {
    /**
     * Tag for the Log.i traces written when hand cards are removed or inserted.
     */
    private final String logTag = "DIXIT_DEBUG";

    /**
     * Read from the default display in onCreateView. The width bounds the card drop area and sets
     * how far hand slots slide in from the right edge.
     */
    int screenWidth, screenHeight;
    /**
     * Created in onCreateView. Besides running animations it holds the skip index, which is the
     * hand slot already played this round; initComponent and the preview dialog both read it.
     */
    private AnimationHelper animUtils;
    /**
     * Set once in onCreate. Every dp size in this class is a value times density; for example, 100
     * dp at density 2.0 becomes 200 px.
     */
    private float density; // 像素的倍数

    /**
     * Seat order for the game. Entry i owns index i of every per-seat view list and of
     * playerScores. resetRoundState rebuilds it from the playing users and drops null entries.
     */
    private List<DixitUserInfo> userInfos;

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

    @InjectView(R.id.iv_center)
    ImageView ivCenter;

    /**
     * Scratch value that carries the seat index into each avatar click listener. The listener
     * copies it into its own field when the listener is constructed.
     */
    private int clickIndex = 0;

    @InjectView(R.id.rl_3x3)
    RelativeLayout rl3x3;

    @InjectView(R.id.iv_center1)
    ImageView ivCenter1;
    @InjectView(R.id.iv_center2)
    ImageView ivCenter2;
    @InjectView(R.id.iv_center3)
    ImageView ivCenter3;
    @InjectView(R.id.iv_center4)
    ImageView ivCenter4;
    @InjectView(R.id.iv_center5)
    ImageView ivCenter5;
    @InjectView(R.id.iv_center6)
    ImageView ivCenter6;

    @InjectView(R.id.rl_include1)
    RelativeLayout rlInclude1;
    @InjectView(R.id.rl_include2)
    RelativeLayout rlInclude2;
    @InjectView(R.id.rl_include3)
    RelativeLayout rlInclude3;
    @InjectView(R.id.rl_include4)
    RelativeLayout rlInclude4;
    @InjectView(R.id.rl_include5)
    RelativeLayout rlInclude5;
    @InjectView(R.id.rl_include6)
    RelativeLayout rlInclude6;

    @InjectView(R.id.btn_vote1)
    Button btnVote1;
    @InjectView(R.id.btn_vote2)
    Button btnVote2;
    @InjectView(R.id.btn_vote3)
    Button btnVote3;
    @InjectView(R.id.btn_vote4)
    Button btnVote4;
    @InjectView(R.id.btn_vote5)
    Button btnVote5;
    @InjectView(R.id.btn_vote6)
    Button btnVote6;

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

    @InjectView(R.id.iv_myicon)
    ImageView ivMyIcon;

    @InjectView(R.id.rl_game_over)
    RelativeLayout rlGameOver;

    @InjectView(R.id.tv_guide)
    TextView tvGuide;

    @InjectView(R.id.iv_guide)
    ImageView ivGuide;


    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @InjectView(R.id.iv_descing_center)
    ImageView ivDescingCenter;
    @InjectView(R.id.tv_descing_center)
    TextView tvDescingCenter;
    @InjectView(R.id.tv_descing_center_word)
    TextView tvDescingCenterWord;
    @InjectView(R.id.rl_descing_center)
    RelativeLayout rlDescingCenter;


    @InjectView(R.id.iv_move)
    ImageView ivMove;

    /**
     * All downloaded card images are stored in this directory. saveBitmap creates it on first use,
     * and isInCacheDir refuses any file whose path resolves outside it.
     */
    private final String cacheDir = BaseConfig.rootDir + "/dixit/";

    /**
     * This list and the eleven below are filled in onCreateView in seat order 1 to 6. Index i of
     * each list always refers to the same seat or table position i.
     */
    private List<SquareImageView> avatarViews = new ArrayList<>();
    private List<TextView> nameViews = new ArrayList<>();
    private List<RelativeLayout> userLayouts = new ArrayList<>();
    private List<TextView> scoreViews = new ArrayList<>();
    private List<TextView> addScoreViews = new ArrayList<>();
    private List<ImageView> centerViews = new ArrayList<>();
    /**
     * One overlay per table position. Each holds five voter icon slots, five per-voter score
     * texts, an owner icon (iv_icon) and an owner score (tv_score), looked up through the id
     * arrays near the end of the class.
     */
    private List<RelativeLayout> addCardLayouts = new ArrayList<>();
    private List<Button> voteButtons = new ArrayList<>();
    private List<ImageView> winnerViews = new ArrayList<>();
    private List<ImageView> loserViews = new ArrayList<>();
    private List<RelativeLayout> winnerLayouts = new ArrayList<>();
    private List<RelativeLayout> loserLayouts = new ArrayList<>();


    private List<String> pendingCardIds = new ArrayList<>();
    /**
     * Running total per seat. resetRoundState zeroes it or seeds it from the activity, and
     * onRoundResult adds each round's points.
     */
    private int[] playerScores = new int[6];
    /**
     * Seat of the current describer. It is used to highlight the avatar and to drive the animated
     * status label over that seat.
     */
    private int currentPlayerIndex;
    /**
     * True when this user describes in the current round. onStartRound sets it, and
     * onStartSelectCard and onDescCard branch on it.
     */
    private boolean isDescriber = false;

    //选牌相关
    @InjectView(R.id.rl_select_card_palet_close)
    RelativeLayout rlSelectCardPaletClose;
    @InjectView(R.id.rl_select_card_palet_show)
    RelativeLayout rlSelectCardPaletShow;
    /**
     * The six hand-card slots. Slot i shows handCards entry i when the hand is dealt, and they are
     * also the drag sources for ivMove.
     */
    private List<ImageView> cardSelectViews = new ArrayList<>();
    @InjectView(R.id.iv_card_select1)
    ImageView ivCardSelect1;
    @InjectView(R.id.iv_card_select2)
    ImageView ivCardSelect2;
    @InjectView(R.id.iv_card_select3)
    ImageView ivCardSelect3;
    @InjectView(R.id.iv_card_select4)
    ImageView ivCardSelect4;
    @InjectView(R.id.iv_card_select5)
    ImageView ivCardSelect5;
    @InjectView(R.id.iv_card_select6)
    ImageView ivCardSelect6;

    @InjectView(R.id.iv_3d)
    ImageView iv3d;
    @InjectView(R.id.iv_3d1)
    ImageView iv3d1;

    /**
     * Six table card views built in code in onCreateView. Position i shows tableCardIds entry i.
     */
    private List<ImageView> tableCardViews = new ArrayList<>();
    /**
     * Card ids in the order the server lays them on the table. Position i pairs with
     * tableCardViews i, voteButtons i and addCardLayouts i.
     */
    private List<String> tableCardIds = new ArrayList<>();

    /**
     * The hand as sent by the server. Play echoes remove entries from it and onNewCard inserts new
     * ones, so after a play its indices can differ from the slot indices.
     */
    private List<CmdPacketExtension.DixitCard> handCards;

    /**
     * Reads the screen density and starts loading the sound set. Both must be ready before
     * onCreateView builds views and before any handler plays a sound.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        density = Tool.getDensity(getActivity());

        soundPoolManager = new SoundPoolManager(getActivity());
        // The sounds load on a separate thread so fragment creation does not wait for them. A
        // sound requested before loading finishes depends on SoundPoolManager.
        new Thread(new Runnable() {
            @Override
            public void run() {
                soundPoolManager.loadDixitSounds();
            }
        }).start();
    }

    /**
     * Binds the layout, builds the seat and table view lists, wires drag, tap and vote input, and
     * finally calls resetRoundState to enter the first or restored game state.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_dixit_game, null);
        // Injection must come before the list building below, because the @InjectView fields stay
        // null until this call.
        ButterKnife.inject(this, view);
        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        animUtils = new AnimationHelper();

        userLayouts.add(rlUser1);
        userLayouts.add(rlUser2);
        userLayouts.add(rlUser3);
        userLayouts.add(rlUser4);
        userLayouts.add(rlUser5);
        userLayouts.add(rlUser6);

        scoreViews.add(tvScore1);
        scoreViews.add(tvScore2);
        scoreViews.add(tvScore3);
        scoreViews.add(tvScore4);
        scoreViews.add(tvScore5);
        scoreViews.add(tvScore6);

        addScoreViews.add(tvAddScore1);
        addScoreViews.add(tvAddScore2);
        addScoreViews.add(tvAddScore3);
        addScoreViews.add(tvAddScore4);
        addScoreViews.add(tvAddScore5);
        addScoreViews.add(tvAddScore6);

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

        cardSelectViews.add(ivCardSelect1);
        cardSelectViews.add(ivCardSelect2);
        cardSelectViews.add(ivCardSelect3);
        cardSelectViews.add(ivCardSelect4);
        cardSelectViews.add(ivCardSelect5);
        cardSelectViews.add(ivCardSelect6);

        centerViews.add(ivCenter1);
        centerViews.add(ivCenter2);
        centerViews.add(ivCenter3);
        centerViews.add(ivCenter4);
        centerViews.add(ivCenter5);
        centerViews.add(ivCenter6);

        addCardLayouts.add(rlInclude1);
        addCardLayouts.add(rlInclude2);
        addCardLayouts.add(rlInclude3);
        addCardLayouts.add(rlInclude4);
        addCardLayouts.add(rlInclude5);
        addCardLayouts.add(rlInclude6);

        voteButtons.add(btnVote1);
        voteButtons.add(btnVote2);
        voteButtons.add(btnVote3);
        voteButtons.add(btnVote4);
        voteButtons.add(btnVote5);
        voteButtons.add(btnVote6);

        winnerViews.add(ivWinner1);
        winnerViews.add(ivWinner2);
        winnerViews.add(ivWinner3);
        winnerViews.add(ivWinner4);
        winnerViews.add(ivWinner5);
        winnerViews.add(ivWinner6);

        loserViews.add(ivLoser1);
        loserViews.add(ivLoser2);
        loserViews.add(ivLoser3);
        loserViews.add(ivLoser4);
        loserViews.add(ivLoser5);
        loserViews.add(ivLoser6);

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

        // Builds the table grid as three columns and two rows. Column is i % 3 and row is i / 3.
        // At density 2.0, i = 4 gets a left margin of 1*200 + 1*20 = 220 px and a top margin of
        // 1*320 + 1*10 = 330 px.
        for (int i = 0; i < 6; i++){
            final ImageView imageView = new ImageView(getActivity());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (100 * density), (int) (160 * density));
            params.setMargins((i % 3) * (int) (100 * density) + (i % 3) * (int) (10 * density), (i / 3) * (int) (160 * density) + (i / 3) * (int) (5 * density), 0, 0);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(R.drawable.dixit_card_rect_white);
            imageView.setPadding((int) (3 * density), (int) (3 * density), (int) (3 * density), (int) (3 * density));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The cards stay INVISIBLE rather than GONE, so they keep their layout positions for
            // the fly-in animation that measures them.
            imageView.setVisibility(View.INVISIBLE);

            rl3x3.addView(imageView);
            tableCardViews.add(imageView);

            final int index = i;
            // Each table card opens the preview in table mode (way 2) at its own position. The id
            // list is copied at click time, so the preview shows whatever the table holds then.
            imageView.setOnClickListener(new View.OnClickListener() {
                int position = index;
                @Override
                public void onClick(View v) {
                    String[] cardIds = tableCardIds.toArray(new String[tableCardIds.size()]);
                    showCardPreviewDialog(cardIds, position, 2);
                }
            });
        }
        ivMove.setImageBitmap(null);
        // ivMove is dragged from any hand slot at a size of 100 x 150 dp. A drop reports the slot
        // index and the screen point, and a tap opens the hand preview.
        animUtils.enableDrag(ivMove, cardSelectViews, (int) (100 * density), (int) (150 * density), new AnimationHelper.DragListener() {
            @Override
            public void onDropped(final int index, int x, int y) {
                // hasActed stays true outside this user's turn to pick a card, so a drop at any
                // other time is ignored.
                if (hasActed) {
                    return;
                }
                try {
                    int[] targetLocation = {x, y};
                    // A drop only counts when it lands in the top 310 dp of the screen, across the
                    // full width. A drop lower down does nothing and leaves the slot as it was.
                    int[] area = {0, 0, screenWidth, (int) (310 * density)};
                    if (animUtils.isPointInArea(targetLocation, area)) {
                        cardSelectViews.get(index).setVisibility(View.INVISIBLE);
                        iv3d.setVisibility(View.VISIBLE);
                        selectedCardId = handCards.get(index).cardId;
                        // The large image is bound to iv3d and iv3d is hidden again, so
                        // flipTranslate can animate it from the drop point to its own place. The
                        // final argument is 1 or 0 depending on whether the drop x lies right of
                        // iv3d's horizontal centre.
                        loadTempImage(iv3d, cacheDir + selectedCardId + "L.jpg");
                        iv3d.setVisibility(View.INVISIBLE);
                        if (x >= animUtils.getScreenLocation(iv3d)[0] + iv3d.getWidth() / 2){
                            animUtils.flipTranslate(iv3d, x - animUtils.getScreenLocation(iv3d)[0] - 33 * density, 0, y - animUtils.getScreenLocation(iv3d)[1] - 50 * density, 0, 50 * density, 100 * density, 500, 1);
                        } else {
                            animUtils.flipTranslate(iv3d, x - animUtils.getScreenLocation(iv3d)[0] - 33 * density, 0, y - animUtils.getScreenLocation(iv3d)[1] - 50 * density, 0, 50 * density, 100 * density, 500, 0);
                        }
                        // Halfway through the 500 ms flip, the card face is swapped for the card
                        // back and made visible.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                iv3d.setImageResource(R.drawable.dixit_card_reverse);
                                iv3d.setVisibility(View.VISIBLE);
                            }
                        },250);

                        // After the flip ends, the describer gets the description dialog and any
                        // other player sends the pick at once. hasActed is checked again because
                        // the server may already have played for this user during the 500 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                iv3d1.setVisibility(View.VISIBLE);
                                if (SettingManager.getInstance().getUserId().equals(descUid)) {
                                    // The card's small and large image URLs go in the third and
                                    // fourth argument positions, which showDescribeDialog passes
                                    // on unchanged to dixitDescCard.
                                    showDescribeDialog(index, selectedCardId, handCards.get(index).smallImage,handCards.get(index).largeImage);
                                } else {
                                    if (hasActed){
                                        return;
                                    }
                                    ivGuide.clearAnimation();
                                    ivGuide.setVisibility(View.GONE);
                                    tvGuide.setVisibility(View.GONE);
                                    cardSelectViews.get(index).setVisibility(View.GONE);
                                    XMPPCmdHelper.dixitSelectCard(getActivity(), SettingManager.getInstance().getUserId(), selectedCardId, handCards.get(index).smallImage, handCards.get(index).largeImage);
                                    hasActed = true;
                                    // Recording the played slot keeps initComponent from showing
                                    // it again and shifts preview pages for the slots after it.
                                    animUtils.setSkipIndex(index);
                                }
                            }
                        }, 500);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTapped(int index) {
                // Before the first deal handCards is null, so a tap does nothing. After that, the
                // preview pages follow handCards order.
                if (handCards != null){
                    String[] cardIds = new String[handCards.size()];
                    for (int j = 0; j < handCards.size(); j++){
                        cardIds[j] = handCards.get(j).cardId;
                    }
                    showCardPreviewDialog(cardIds, index, 1);
                }
            }
        });

        // gameActivity must be assigned before resetRoundState, which reads the game status fields
        // from it and writes back to it.
        gameActivity = (PlayGameFragmentActivity) getActivity();

        setVoteClickListeners();

        // Game type 5 here matches the gameType value resetRoundState stores on the activity.
        gameActivity.setGameTitle("只言片语", "5");

        resetRoundState();
        return view;
    }

    /**
     * Collapses the hand palette. It hides the drag image and the open palette and shows the
     * closed tab. showVoteCards calls it when voting begins.
     */
    @OnClick(R.id.rl_select_card_palet_close)
    protected void inject(){
        ivMove.setVisibility(View.GONE);
        rlSelectCardPaletShow.setVisibility(View.GONE);
        rlSelectCardPaletClose.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the hand palette and slides every slot except the played one in from the right edge.
     * Slot i starts i*80 ms late, so slot 3 starts at 240 ms and each slide lasts 500 ms.
     */
    @OnClick(R.id.rl_select_card_palet_show)
    protected void initComponent(){
        ivMove.setVisibility(View.VISIBLE);
        rlSelectCardPaletShow.setVisibility(View.VISIBLE);
        rlSelectCardPaletClose.setVisibility(View.GONE);

        soundPoolManager.playDixitDispatch();
        for (int i = 0; i < cardSelectViews.size(); i++){
            if (i != animUtils.getSkipIndex()){
                cardSelectViews.get(i).setVisibility(View.VISIBLE);
                int currentLeft = animUtils.getScreenLocation(cardSelectViews.get(i))[0];
                // The start offset is screenWidth minus the slot's current left edge, so each card
                // begins exactly at the right edge of the screen whatever its resting x.
                animUtils.translate(cardSelectViews.get(i), screenWidth - currentLeft, 0, 0, 0, 500, i * 80);
            }
        }
    }

    /**
     * Tapping the centre pile hides it and deals the six table cards outward from its position.
     * Card i starts i*100 ms late over 300 ms, the same motion showVoteCards uses.
     */
    @OnClick(R.id.iv_center)
    protected void takePhoto(){
        ivCenter.setVisibility(View.GONE);
        for (int i = 0; i < tableCardViews.size(); i++){
            tableCardViews.get(i).setVisibility(View.VISIBLE);
            animUtils.translateWithInterpolator(tableCardViews.get(i), animUtils.getScreenLocation(ivCenter)[0] - animUtils.getScreenLocation(tableCardViews.get(i))[0], 0,
                    animUtils.getScreenLocation(ivCenter)[1] - animUtils.getScreenLocation(tableCardViews.get(i))[1], 0, 300, i * 100, 1003);
        }
    }

    private PlayGameFragmentActivity gameActivity;


    /**
     * Puts the whole screen into a starting state and then either restores a running game from the
     * activity or asks the server for a hand. Runs from onCreateView and each time the fragment is
     * shown again.
     */
    private void resetRoundState(){
        gameActivity.setStatusText("");

        ivGuide.clearAnimation();
        ivGuide.setVisibility(View.GONE);
        tvGuide.setVisibility(View.GONE);

        // Both flags start true, so no card can be played and no vote cast until a server event
        // clears them: onStartRound or onStartSelectCard for hasActed, and showVoteCards for
        // hasVoted.
        hasActed = true;
        hasVoted = true;

        cardOwnerMap = new HashMap<>();
        ownerCardMap = new HashMap<>();
        voterCardMap = new HashMap<>();

        gameActivity.gameType = 5;
        gameActivity.setChatEditHeight(SettingManager.getInstance().getSmallChatHeightAtPrepare());
        rlGameOver.setVisibility(View.GONE);

        for (ImageView imageView : tableCardViews){
            imageView.setVisibility(View.INVISIBLE);
        }
        // Clears every voter icon, per-voter score, owner icon and owner score from all six table
        // overlays.
        for (RelativeLayout relativeLayout : addCardLayouts){
            for (int id : addCardIconLayoutIds){
                relativeLayout.findViewById(id).setVisibility(View.GONE);
            }
            for (int id : addCardScoreIds){
                relativeLayout.findViewById(id).setVisibility(View.GONE);
            }
            relativeLayout.findViewById(R.id.iv_icon).setVisibility(View.GONE);
            relativeLayout.findViewById(R.id.tv_score).setVisibility(View.GONE);
        }
        // The isRegistered check lets this method run many times without registering twice.
        // stopDialogsAndEvents undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // All six seats are hidden and zeroed first, then only as many as there are players are
        // shown again. With four players, seats 5 and 6 stay invisible.
        for (int i = 0; i < 6; i++){
            userLayouts.get(i).setVisibility(View.INVISIBLE);
            playerScores[i] = 0;
            scoreViews.get(i).setText("0");
        }
        userInfos = new ArrayList<>();
        // Null users are skipped, so seats stay packed. The k-th non-null player gets seat k.
        for (UserInfo userInfo : UserInfoModel.getInstance().getPlayingUserList()) {
            DixitUserInfo dixitUserInfo = new DixitUserInfo();
            if (userInfo != null) {

                dixitUserInfo.userInfo = userInfo;

                userInfos.add(dixitUserInfo);
            }
        }
        for (int i = 0; i < userInfos.size(); i++) {
            // clickIndex is set before each listener is built. The listener's field initializer
            // copies it right away, so every avatar keeps its own seat and not the last value of
            // the loop.
            clickIndex = i;
            if (userInfos.get(i).userInfo.getImgUrlSmall() != null) {
                loadImage(avatarViews.get(i), userInfos.get(i).userInfo.getImgUrlSmall());
            }
            nameViews.get(i).setText(userInfos.get(i).userInfo.getUsername());
            userLayouts.get(i).setVisibility(View.VISIBLE);
            //设置点击事件
            avatarViews.get(i).setOnClickListener(new View.OnClickListener() {
                final int userIndex = clickIndex;
                @Override
                public void onClick(View view) {
                    AppRuntimeUtils.openUserDetail(getActivity(), userInfos.get(userIndex).userInfo);
                }
            });
        }

        //根据观战或者战时重设状态
        isWatching = false;
        // paintGameStatus 0 asks the server to deal a new hand. Playing and watching modes instead
        // rebuild the hand, table and phase from state stored on the activity.
        if (gameActivity.paintGameStatus != 0) { // 战时模式

            //参与方状态重设
            for (int i = 0; i < userInfos.size(); i++){
                // On rejoin, the describer's avatar gets the highlight background and its seat
                // becomes currentPlayerIndex, the same marking onStartRound applies at a live
                // round start.
                if (userInfos.get(i).userInfo.uid.equals(gameActivity.paintGameStatusDrawingUid)){
                    //这个人正在描述
                    avatarViews.get(i).setBackgroundResource(R.drawable.dixit_ing_bg);
                    currentPlayerIndex = i;
                } else {
                    avatarViews.get(i).setBackgroundResource(0);
                }

                //得分实时状态
                playerScores[i] = gameActivity.paintGameStatusScoreList.get(i);
                scoreViews.get(i).setText(playerScores[i] + "");
            }

            // Status 1 restores a participant, with hand and palette. Any other non-zero status
            // restores a spectator, who sees only the table.
            if (gameActivity.paintGameStatus == 1){ //参与者

                rlSelectCardPaletClose.setVisibility(View.VISIBLE);
                //手牌更新
                handCards = gameActivity.dixitHandCards;
                // The stored hand is wrapped in a CMDData and passed to onInitCards, so the slots
                // are filled or downloaded exactly as in a fresh deal.
                CmdPacketExtension.CMDData initCardCmd = new CmdPacketExtension.CMDData();
                initCardCmd.cards = handCards;
                onInitCards(initCardCmd);

                //牌桌上牌更新
                List<String> cardIds = new ArrayList<>();
                // Restores table ownership and votes from the activity's stored JSON. cardIds
                // keeps the key order of that object, which then becomes the table order.
                if (gameActivity.dixitTableCards != null){
                    List<TableCard> tableCards = parseTableCards(gameActivity.dixitTableCards);
                    for (TableCard tableCard : tableCards){
                        //得到每一张牌的细节
                        String cardId = tableCard.cardId;
                        String ownerUid = tableCard.ownerUid;
                        String smallImage = tableCard.smallImage;
                        String largeImage = tableCard.largeImage;
                        List<String> voters = tableCard.voterList;

                        // A voter who appears under two cards keeps the card handled last, since
                        // voterCardMap holds one card per voter.
                        cardOwnerMap.put(cardId, ownerUid);
                        ownerCardMap.put(ownerUid, cardId);
                        for (String voter : voters){
                            voterCardMap.put(voter, cardId);
                        }

                        // Table images are cached with index -1. A finished download then
                        // refreshes no hand slot, and a failed one shows no toast.
                        if (!isCardCached(cardId + "L")) {
                            cacheCard(cardId + "L", largeImage, -1);
                        }
                        if (!isCardCached(cardId + "S")) {
                            cacheCard(cardId + "S", smallImage, -1);
                        }

                        cardIds.add(cardId);
                    }
                }

                //阶段更新
                int stage = -1;
                // The stored round state string becomes a stage number. A string not listed here
                // leaves stage at -1, and nothing beyond the seats is redrawn.
                switch (gameActivity.dixitRoundState){
                    case "hostSelecting":
                        stage = 1;
                        break;
                    case "otherSelecting":
                        stage = 2;
                        break;
                    case "voting":
                        stage = 0;
                        break;
                    case "roundFinished":
                        stage = 3;
                        break;
                }

                //阶段展示
                switch (stage){
                    // Only the voting stage has a visual restore. way 1 lays out the table but
                    // does not turn on the vote buttons, and hasVoted stays true from above.
                    case 0: //正在投票
                        CmdPacketExtension.CMDData voteData = new CmdPacketExtension.CMDData();
                        voteData.cardIdList = cardIds;
                        showVoteCards(voteData, 1);
                        break;
                    case 1: //描述者选牌
                        break;
                    case 2: //别人选牌
                        break;
                    case 3: //本轮结束
                        break;
                }

            } else { //观众
                // A spectator never gets the hand palette. isWatching also stops showVoteCards and
                // onStartRound from opening it or enabling votes.
                isWatching = true;

                rlSelectCardPaletClose.setVisibility(View.GONE);
                rlSelectCardPaletShow.setVisibility(View.GONE);

                //牌桌上牌更新
                List<String> cardIds = new ArrayList<>();
                if (gameActivity.dixitTableCards != null) {
                    List<TableCard> tableCards = parseTableCards(gameActivity.dixitTableCards);
                    for (TableCard tableCard : tableCards) {
                        //得到每一张牌的细节
                        String cardId = tableCard.cardId;
                        String ownerUid = tableCard.ownerUid;
                        String smallImage = tableCard.smallImage;
                        String largeImage = tableCard.largeImage;
                        List<String> voters = tableCard.voterList;

                        cardOwnerMap.put(cardId, ownerUid);
                        ownerCardMap.put(ownerUid, cardId);
                        for (String voter : voters) {
                            voterCardMap.put(voter, cardId);
                        }

                        if (!isCardCached(cardId + "L")) {
                            cacheCard(cardId + "L", largeImage, -1);
                        }
                        if (!isCardCached(cardId + "S")) {
                            cacheCard(cardId + "S", smallImage, -1);
                        }

                        cardIds.add(cardId);
                    }
                }

                //阶段更新
                int stage = -1;
                switch (gameActivity.dixitRoundState) {
                    case "hostSelecting":
                        stage = 1;
                        break;
                    case "otherSelecting":
                        stage = 2;
                        break;
                    case "voting":
                        stage = 0;
                        break;
                    case "roundFinished":
                        stage = 3;
                        break;
                }

                //阶段展示
                switch (stage){
                    case 0: //正在投票
                        CmdPacketExtension.CMDData voteData = new CmdPacketExtension.CMDData();
                        voteData.cardIdList = cardIds;
                        showVoteCards(voteData, 1);
                        break;
                    case 1: //描述者选牌
                        break;
                    case 2: //别人选牌
                        break;
                    case 3: //本轮结束
                        break;
                }
            }


        } else { // 请求发牌
            // Status 0 means a fresh game. The closed palette tab is shown and the hand arrives
            // later through a DIXIT_INIT_CARD event.
            rlSelectCardPaletClose.setVisibility(View.VISIBLE);
            XMPPCmdHelper.dixitRequestCard(getActivity(), SettingManager.getInstance().getUserId());
        }
    }

    /**
     * Tearing down the view also dismisses the preview dialog, unregisters from EventBus and stops
     * the describing dots.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopDialogsAndEvents();
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        if (!isVisibleToUser){
            resetRoundState();
        } else {
            stopDialogsAndEvents();
        }
    }

    /**
     * Dismisses an open card preview, unregisters from EventBus and clears isDescribing, which
     * ends the dots thread at its next 500 ms check.
     */
    private void stopDialogsAndEvents(){
        if (showCardDialog != null && showCardDialog.isShowing()){
            showCardDialog.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        isDescribing = false;
    }

    private SoundPoolManager soundPoolManager;

    /**
     * EventBus delivers this on the main thread because of the onEventMainThread name. Only
     * payloads whose class is exactly CMDData are handled, and every other status or payload is
     * ignored.
     */
    public void onEventMainThread(Utils.StatusEvent statusEvent) {
        if (statusEvent != null && statusEvent.extraObj != null && statusEvent.extraObj.getClass() == CmdPacketExtension.CMDData.class) {
            CmdPacketExtension.CMDData statusInfo = (CmdPacketExtension.CMDData) statusEvent.extraObj;
            if (statusEvent.status == Utils.STATUS.DIXIT_INIT_CARD) { //发牌
                onInitCards(statusInfo);
            } else if (statusEvent.status == Utils.STATUS.DIXIT_START_ROUND) { //新的一轮
                onStartRound(statusInfo);
            } else if (statusEvent.status == Utils.STATUS.DIXIT_DESC_CARD) { //选牌并描述
                onDescCard(statusInfo);
            } else if (statusEvent.status == Utils.STATUS.DIXIT_START_SELECT_CARD) { //开始选牌
                onStartSelectCard(statusInfo);
            } else if (statusEvent.status == Utils.STATUS.DIXIT_SELECT_CARD) { //选牌出牌不并描述
                onSelectCard(statusInfo);
            } else if (statusEvent.status == Utils.STATUS.DIXIT_START_VOTE) { //开始投票
                showVoteCards(statusInfo, 0);
            } else if (statusEvent.status == Utils.STATUS.DIXIT_VOTE) { //投票
                onVote(statusInfo);
            } else if (statusEvent.status == Utils.STATUS.DIXIT_NEW_CARD) { //发牌
                onNewCard(statusInfo);
            } else if (statusEvent.status == Utils.STATUS.DIXIT_ROUND_RESULT) { //汇总结算
                onRoundResult(statusInfo);
            } else if (statusEvent.status == Utils.STATUS.DIXIT_GAME_OVER) { // 游戏结束
                onGameOver(statusInfo);
            }
        }
    }

    /**
     * Shows the result panel. A seat appears among the winners or losers when its uid is in
     * winnerList or loserList.
     */
    private void onGameOver(CmdPacketExtension.CMDData statusInfo){
        if (showCardDialog != null && showCardDialog.isShowing()){
            showCardDialog.dismiss();
        }
        rlGameOver.setVisibility(View.VISIBLE);

        String[] winners = statusInfo.winnerList;
        String[] losers = statusInfo.loserList;
        // For each seat, every list entry that does not match sets the layout GONE until a match
        // sets it VISIBLE and stops the scan. If a list is empty, that seat's layout keeps its
        // earlier visibility.
        for (int i = 0; i < userInfos.size(); i++){
            for (int j = 0; j < winners.length; j++){
                if (winners[j].equals(userInfos.get(i).userInfo.uid)){
                    winnerLayouts.get(i).setVisibility(View.VISIBLE);
                    loadImage(winnerViews.get(i), userInfos.get(i).userInfo.getImgUrlSmall());
                    break;
                } else {
                    winnerLayouts.get(i).setVisibility(View.GONE);
                }
            }

            for (int j = 0; j < losers.length; j++){
                if (losers[j].equals(userInfos.get(i).userInfo.uid)){
                    loserLayouts.get(i).setVisibility(View.VISIBLE);
                    loadImage(loserViews.get(i), userInfos.get(i).userInfo.getImgUrlSmall());
                    break;
                } else {
                    loserLayouts.get(i).setVisibility(View.GONE);
                }
            }
        }
        loadImage(ivMyIcon, SettingManager.getInstance().getSmallIconUrl());
    }

    /**
     * Runs two timelines. Table card i is revealed at i*1000 ms, and the score summary comes at
     * userInfos.size()*1000 ms. With four players, cards reveal at 0, 1, 2 and 3 s and the scores
     * update at 4 s.
     */
    private void onRoundResult(CmdPacketExtension.CMDData statusInfo){
        final String rightCardId = statusInfo.rightCardId;
        final String resultType = statusInfo.resultType;
        final String maxScore = statusInfo.maxScore;

        // scoreInfo maps uid to points for this round, and maxScore is the best of them as a
        // string.
        final HashMap<String, Integer> scoreMap = parseScoreMap(statusInfo.scoreInfo);

        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < userInfos.size(); i++){
                    String ownerUid = userInfos.get(i).userInfo.uid;
                    // Each seat's uid is looked up in scoreMap and the value unboxed to int. Seats
                    // whose points equal maxScore get the "more" badge and the others the "less"
                    // badge.
                    int score = scoreMap.get(ownerUid);
                    addScoreViews.get(i).setVisibility(View.VISIBLE);
                    addScoreViews.get(i).setTextSize(12);
                    if (score == Integer.parseInt(maxScore)){
                        addScoreViews.get(i).setBackgroundResource(R.drawable.dixit_add_score_more);
                    } else {
                        addScoreViews.get(i).setBackgroundResource(R.drawable.dixit_add_score_less);
                    }
                    addScoreViews.get(i).setText("+" + score);

                    // Round points are added to the running total kept here, which resetRoundState
                    // seeds from gameActivity.paintGameStatusScoreList when rejoining mid-game.
                    playerScores[i] += score;
                    scoreViews.get(i).setText(playerScores[i] + "");
                }
            }
        }, userInfos.size() * 1000);

        // Position of the describer's card in table order. If rightCardId is missing from the
        // table, position 0 is used.
        int index = 0;
        for (int i = 0; i < tableCardIds.size(); i++) {
            if (tableCardIds.get(i).equals(rightCardId)) {
                index = i;
                break;
            }
        }
        // Three cases. allRight puts "+2" on each voter of the right card. allWrong puts "+2" on
        // each voter of every card and shows each owner's vote count. normal puts "+3" on each
        // voter of the right card and gives owners "+3" for the right card or their vote count for
        // any other card.
        switch (resultType){
            case "allRight":
                for (int i = 0; i < tableCardIds.size(); i++) {
                    final int finalRightIndex = index;
                    final int finalI1 = i;
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final int rightIndex = finalRightIndex;
                            final int cardIndex = finalI1;
                            if (cardIndex == rightIndex){
                                soundPoolManager.playDixitPaintSuccess();
                                // One "+2" per vote on the right card. With three votes, the
                                // per-voter score texts 1 to 3 show.
                                for (int j = 0; j < cardVoteCounts[rightIndex]; j++) {
                                    //TextView对象找出来
                                    TextView tvScore = (TextView) addCardLayouts.get(rightIndex).findViewById(addCardScoreIds[j]);
                                    tvScore.setVisibility(View.VISIBLE);
                                    tvScore.setText("+2");
                                }
                            } else {
                                soundPoolManager.playDixitPaintFailure();
                            }
                            // Shows the card owner's avatar over the card with a pop-in scale.
                            // Only the describer's card gets the dixit_card_rect border; every
                            // other card returns to the white border.
                            String ownerUid = cardOwnerMap.get(tableCardIds.get(cardIndex));
                            if (findUserIndex(ownerUid) != -1){
                                if (addCardLayouts.size() > cardIndex){
                                    ImageView imageView = (ImageView) addCardLayouts.get(cardIndex).findViewById(R.id.iv_icon);
                                    loadImage(imageView, userInfos.get(findUserIndex(ownerUid)).userInfo.getImgUrlSmall());
                                    imageView.setVisibility(View.VISIBLE);
                                    animUtils.scale(imageView, 0.4f, 1.2f, 0.4f, 1.2f, 200, 0.5f);
                                }

                                if (tableCardViews.size() > cardIndex){
                                    String cardOwnerUid = cardOwnerMap.get(tableCardIds.get(cardIndex));
                                    if (cardOwnerUid.equals(descUid)){
                                        tableCardViews.get(cardIndex).setBackgroundResource(R.drawable.dixit_card_rect);
                                        tableCardViews.get(cardIndex).setPadding((int) (3 * density), (int) (3 * density), (int) (3 * density), (int) (3 * density));
                                    } else {
                                        tableCardViews.get(cardIndex).setBackgroundResource(R.drawable.dixit_card_rect_white);
                                        tableCardViews.get(cardIndex).setPadding((int) (3 * density), (int) (3 * density), (int) (3 * density), (int) (3 * density));
                                    }
                                }
                            }
                        }
                    }, i * 1000);
                }
                break;
            case "allWrong":
                for (int i = 0; i < tableCardIds.size(); i++) {
                    final int finalRightIndex = index;
                    final int finalI1 = i;
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // An out-of-range index during this reveal step is logged, and the
                            // rest of that step is skipped.
                            try{
                                final int rightIndex = finalRightIndex;
                                final int cardIndex = finalI1;
                                if (cardIndex == rightIndex){
                                    soundPoolManager.playDixitPaintSuccess();
                                } else {
                                    soundPoolManager.playDixitPaintFailure();
                                }
                                for (int j = 0; j < cardVoteCounts[cardIndex]; j++) {
                                    //TextView对象找出来
                                    TextView tvScore = (TextView) addCardLayouts.get(cardIndex).findViewById(addCardScoreIds[j]);
                                    tvScore.setVisibility(View.VISIBLE);
                                    tvScore.setText("+2");
                                }
                                String ownerUid = cardOwnerMap.get(tableCardIds.get(cardIndex));
                                if (findUserIndex(ownerUid) != -1){
                                    if (addCardLayouts.size() > cardIndex){
                                        ImageView imageView = (ImageView) addCardLayouts.get(cardIndex).findViewById(R.id.iv_icon);
                                        loadImage(imageView, userInfos.get(findUserIndex(ownerUid)).userInfo.getImgUrlSmall());
                                        imageView.setVisibility(View.VISIBLE);
                                        animUtils.scale(imageView, 0.4f, 1.2f, 0.4f, 1.2f, 200, 0.5f);

                                        // In allWrong, an owner whose card drew votes shows one
                                        // point per vote. A card with two votes shows "+2".
                                        if (cardVoteCounts[cardIndex] > 0){
                                            TextView textView = (TextView) addCardLayouts.get(cardIndex).findViewById(R.id.tv_score);
                                            textView.setText("+" + cardVoteCounts[cardIndex]);
                                            textView.setVisibility(View.VISIBLE);
                                            animUtils.scale(textView, 0.4f, 1.2f, 0.4f, 1.2f, 200, 0.5f);
                                        }
                                    }

                                    if (tableCardViews.size() > cardIndex){
                                        String cardOwnerUid = cardOwnerMap.get(tableCardIds.get(cardIndex));
                                        if (cardOwnerUid.equals(descUid)){
                                            tableCardViews.get(cardIndex).setBackgroundResource(R.drawable.dixit_card_rect);
                                            tableCardViews.get(cardIndex).setPadding((int) (3 * density), (int) (3 * density), (int) (3 * density), (int) (3 * density));
                                        } else {
                                            tableCardViews.get(cardIndex).setBackgroundResource(R.drawable.dixit_card_rect_white);
                                            tableCardViews.get(cardIndex).setPadding((int) (3 * density), (int) (3 * density), (int) (3 * density), (int) (3 * density));
                                        }
                                    }
                                }
                            } catch (ArrayIndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    }, i * 1000);
                }
                break;
            case "normal":
                for (int i = 0; i < tableCardIds.size(); i++) {
                    final int finalRightIndex = index;
                    final int finalI1 = i;
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final int rightIndex = finalRightIndex;
                            final int cardIndex = finalI1;
                            if (cardIndex == rightIndex){
                                soundPoolManager.playDixitPaintSuccess();
                                for (int j = 0; j < cardVoteCounts[rightIndex]; j++) {
                                    //TextView对象找出来
                                    TextView tvScore = (TextView) addCardLayouts.get(rightIndex).findViewById(addCardScoreIds[j]);
                                    tvScore.setVisibility(View.VISIBLE);
                                    tvScore.setText("+3");
                                }
                            } else {
                                soundPoolManager.playDixitPaintFailure();
                            }

                            String ownerUid = cardOwnerMap.get(tableCardIds.get(cardIndex));
                            if (findUserIndex(ownerUid) != -1){
                                if (addCardLayouts.size() > cardIndex){
                                    ImageView imageView = (ImageView) addCardLayouts.get(cardIndex).findViewById(R.id.iv_icon);
                                    loadImage(imageView, userInfos.get(findUserIndex(ownerUid)).userInfo.getImgUrlSmall());
                                    imageView.setVisibility(View.VISIBLE);
                                    animUtils.scale(imageView, 0.4f, 1.2f, 0.4f, 1.2f, 200, 0.5f);

                                    // In normal scoring, the right card's owner shows "+3"
                                    // whatever its vote count. Any other owner with votes shows
                                    // one point per vote.
                                    if (cardVoteCounts[cardIndex] > 0){
                                        TextView textView = (TextView) addCardLayouts.get(cardIndex).findViewById(R.id.tv_score);
                                        if (cardIndex == rightIndex){
                                            textView.setText("+3");
                                        } else {
                                            textView.setText("+" + cardVoteCounts[cardIndex]);
                                        }
                                        textView.setVisibility(View.VISIBLE);
                                        animUtils.scale(textView, 0.4f, 1.2f, 0.4f, 1.2f, 200, 0.5f);
                                    }
                                }

                                if (tableCardViews.size() > cardIndex){
                                    String cardOwnerUid = cardOwnerMap.get(tableCardIds.get(cardIndex));
                                    if (cardOwnerUid.equals(descUid)){
                                        tableCardViews.get(cardIndex).setBackgroundResource(R.drawable.dixit_card_rect);
                                        tableCardViews.get(cardIndex).setPadding((int) (3 * density), (int) (3 * density), (int) (3 * density), (int) (3 * density));
                                    } else {
                                        tableCardViews.get(cardIndex).setBackgroundResource(R.drawable.dixit_card_rect_white);
                                        tableCardViews.get(cardIndex).setPadding((int) (3 * density), (int) (3 * density), (int) (3 * density), (int) (3 * density));
                                    }
                                }
                            }
                        }
                    }, i * 1000);
                }
                break;
        }
    }

    /**
     * Refills the hand with one card. Both images are cached. The small image download carries the
     * new card's position in myCardIdList, so a successful download redraws that slot.
     */
    private void onNewCard(CmdPacketExtension.CMDData statusInfo){
        final String largeImage = statusInfo.cardInfo.largeImage;
        final String smallImage = statusInfo.cardInfo.smallImage;
        final String cardId = statusInfo.cardInfo.cardId;
        // myCardIdList is the server's full hand order after the new card is added. The redraw and
        // the insert position below both follow it.
        final List<String> cardIdList = statusInfo.myCardIdList;

        if (!isCardCached(cardId + "L")) {
            cacheCard(cardId + "L", largeImage, -1);
        }
        if (!isCardCached(cardId + "S")) {
            cacheCard(cardId + "S", smallImage, cardIdList.indexOf(cardId));
        }

        for (CmdPacketExtension.DixitCard card : handCards){
            Log.i(logTag, "发牌之前的:" + card.cardId);
        }

        // After 2000 ms every hand slot is redrawn in myCardIdList order from its cached small
        // image, and the new card is inserted into handCards at the same position. For [a, b, X,
        // c, d, e] with five cards held, X goes in at index 2, and past the end it is appended.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < cardIdList.size(); i++){
                    final int index = i;
                    loadTempImage(cardSelectViews.get(index), cacheDir + cardIdList.get(index) + "S.jpg");
                    if (cardIdList.get(index).equals(cardId)){
                        CmdPacketExtension.DixitCard cardInfo = new CmdPacketExtension.DixitCard();
                        cardInfo.cardId = cardId;
                        cardInfo.largeImage = largeImage;
                        cardInfo.smallImage = smallImage;

                        if (index < handCards.size()) {
                            handCards.add(index, cardInfo);
                        } else {
                            handCards.add(cardInfo);
                        }
                    }
                }

                for (CmdPacketExtension.DixitCard card : handCards){
                    Log.i(logTag, card.cardId);
                }
            }
        }, 2000);

        // Clears the played slot, so the next palette opening shows all slots again.
        animUtils.resetSkipIndex();
    }

    /**
     * Position of this user's own card in tableCardIds. Vote buttons and the preview vote button
     * are held back on that position.
     */
    private int selectedCardIndex;
    /**
     * Shows one vote. An empty senderUid means the server voted on someone's behalf, and the uid
     * comes from fakeSenderUid. If that uid is this user, voting closes locally and the buttons
     * hide.
     */
    private void onVote(CmdPacketExtension.CMDData statusInfo){
        final String cardId;
        String senderUid = statusInfo.senderUid;
        if (TextUtils.isEmpty(senderUid)){
            senderUid = statusInfo.fakeSenderUid;
            if (SettingManager.getInstance().getUserId().equals(senderUid)){
                hasVoted = true;
                for (Button button : voteButtons){
                    button.setVisibility(View.GONE);
                }
            }
        }
        cardId = statusInfo.cardId;

        final int index = findTableCardIndex(cardId);
        // A table card shows at most five voter icons, one per slot in addCardIconLayoutIds, so a
        // sixth vote on the same card is not drawn.
        if (cardVoteCounts[index] == 5){
            return;
        }
        cardVoteCounts[index] = cardVoteCounts[index] + 1;
        // The n-th vote fills slot n. The third vote on a card shows rl_add_card_icon3 and loads
        // the voter's avatar into iv_add_card_icon3.
        addCardLayouts.get(index).findViewById(addCardIconLayoutIds[cardVoteCounts[index] - 1]).setVisibility(View.VISIBLE);
        ImageView imageView = (ImageView) addCardLayouts.get(index).findViewById(addCardIconIds[cardVoteCounts[index] - 1]);
        Log.i("DEBUG_WKWK", "①senderUid : " + senderUid + "\n" + "dixitUserInfos.size : " + userInfos.size());
        loadImage(imageView, userInfos.get(findUserIndex(senderUid)).userInfo.getImgUrlSmall());

        // voterCardMap records only the latest card for each voter.
        voterCardMap.put(senderUid, cardId);
    }

    /**
     * Lays the table out for voting. way 0 is a live start and turns the vote buttons on after 1
     * s. way 1 is a restore and leaves them off.
     */
    private void showVoteCards(CmdPacketExtension.CMDData statusInfo, int way){
        if (!isWatching){
            // An open hand palette is collapsed so it does not cover the table, except for
            // spectators, who never have one.
            if (rlSelectCardPaletShow.getVisibility() == View.VISIBLE) {
                inject();
            }
        }

        ivCenter.setVisibility(View.GONE);
        iv3d.setVisibility(View.GONE);
        iv3d1.setVisibility(View.GONE);
        tableCardIds = statusInfo.cardIdList;
        // Finds this user's own card by the id picked earlier. If it is not found, for example for
        // the describer's restore or a spectator, selectedCardIndex keeps its earlier value.
        for (int i = 0; i < tableCardIds.size(); i++){
            if (tableCardIds.get(i).equals(selectedCardId)){
                selectedCardIndex = i;
                break;
            }
        }
        soundPoolManager.playDixit3();

        // One table card per seat, so this expects tableCardIds to hold at least userInfos.size()
        // ids. Each card flies out from the centre pile i*100 ms late.
        for (int i = 0; i < userInfos.size(); i++){
            loadTempImage(tableCardViews.get(i), cacheDir + tableCardIds.get(i) + "L.jpg");
            tableCardViews.get(i).setVisibility(View.VISIBLE);
            animUtils.translateWithInterpolator(tableCardViews.get(i), animUtils.getScreenLocation(ivCenter)[0] - animUtils.getScreenLocation(tableCardViews.get(i))[0], 0,
                    animUtils.getScreenLocation(ivCenter)[1] - animUtils.getScreenLocation(tableCardViews.get(i))[1], 0, 300, i * 100, 1003);
        }

        if (!isWatching) {
            if (way != 1) {
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The describer never votes. Every other player gets a button on each
                        // position except their own card.
                        if (!SettingManager.getInstance().getUserId().equals(descUid)) {
                            hasVoted = false;
                            for (int i = 0; i < userInfos.size(); i++) {
                                if (i != selectedCardIndex) {
                                    voteButtons.get(i).setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }, 1000);
            }
        }
    }

    /**
     * Shows a non-describer's played card flying to the centre. An empty senderUid means the
     * server played for the uid in fakeSenderUid, so the same cleanup that a local drop does is
     * applied here.
     */
    private void onSelectCard(CmdPacketExtension.CMDData statusInfo){
        String largeImage = statusInfo.largeImage;
        String smallImage = statusInfo.smallImage;
        String cardId = statusInfo.cardId;
        String senderUid = statusInfo.senderUid;
        if (TextUtils.isEmpty(senderUid)){
            senderUid = statusInfo.fakeSenderUid;
            Log.i(logTag, "系统帮" + senderUid + "出了牌。\n我的id是：" + SettingManager.getInstance().getUserId() + "\n要移除的牌是:" + cardId);
            // When the server played for this user, the card leaves handCards, its slot hides and
            // is marked skipped, and selectedCardId is stored so showVoteCards can find the user's
            // own card later.
            if (SettingManager.getInstance().getUserId().equals(senderUid)){
                Log.i(logTag, "移除了第" + findHandCardIndex(cardId) + "张牌");
                int index = findHandCardIndex(cardId);
                handCards.remove(index);
                cardSelectViews.get(index).setVisibility(View.GONE);
                hasActed = true;
                selectedCardId = cardId;
                animUtils.setSkipIndex(index);
                ivGuide.clearAnimation();
                ivGuide.setVisibility(View.GONE);
                tvGuide.setVisibility(View.GONE);
            }
        } else {
            // When this user played the card themselves, the slot is already hidden. Only the echo
            // removes the card from handCards.
            if (SettingManager.getInstance().getUserId().equals(senderUid)){
                int index = findHandCardIndex(cardId);
                handCards.remove(index);
            }
        }

        if (!isCardCached(cardId + "L")) {
            cacheCard(cardId + "L", largeImage, -1);
        }
        if (!isCardCached(cardId + "S")) {
            cacheCard(cardId + "S", smallImage, -1);
        }

        soundPoolManager.playDixit2();

        // centerViews of the sender's seat scales from 0.4 to 1 while moving from the avatar,
        // offset by half of 50 x 100 dp, to the centre over 1000 ms. It is hidden once the move
        // ends.
        int[] centerLocation = animUtils.getScreenLocation(ivCenter);
        final int userIndex = findUserIndex(senderUid);
        int[] userLocation = animUtils.getScreenLocation(avatarViews.get(userIndex));
        centerViews.get(userIndex).setVisibility(View.VISIBLE);
        animUtils.scaleTranslate(centerViews.get(userIndex), userLocation[0] - centerLocation[0] - (50 * Tool.getDensity(getActivity())) / 2, 0,
                userLocation[1] - centerLocation[1] - (100 * Tool.getDensity(getActivity())) / 2, 0, 0.4f, 1f, 0.4f, 1f, 1000, 0);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                centerViews.get(userIndex).setVisibility(View.GONE);
            }
        }, 1000);

        iv3d1.setVisibility(View.VISIBLE);

        // Ownership is recorded both ways so the round result can reveal the owner's avatar and
        // mark the describer's card.
        cardOwnerMap.put(cardId, senderUid);
        ownerCardMap.put(senderUid, cardId);

        // The sender's "thinking" label disappears once their card is in.
        addScoreViews.get(userIndex).setVisibility(View.INVISIBLE);
    }

    private HashMap<String, String> cardOwnerMap;
    private HashMap<String, String> ownerCardMap;
    private HashMap<String, String> voterCardMap;

    private boolean hasActed = false;
    private boolean hasVoted = false;
    private boolean isWatching = false;
    private boolean describeSubmitted = false;
    /**
     * Opens card picking for everyone except the describer. hasActed is cleared only for
     * non-describers who are not watching, so only they can play a card.
     */
    private void onStartSelectCard(CmdPacketExtension.CMDData statusInfo){
        String descedUid = statusInfo.descedUid;
        if (!isWatching) {
            if (!SettingManager.getInstance().getUserId().equals(descedUid)) {
                ivGuide.setVisibility(View.VISIBLE);
                animUtils.pulse(ivGuide);
                tvGuide.setVisibility(View.VISIBLE);
                hasActed = false;
            }
        }

        if (!isWatching) {
            // The palette opens only when it is closed, so one already open is not animated in a
            // second time.
            if (!isDescriber && rlSelectCardPaletShow.getVisibility() == View.GONE) {
                initComponent();
            }
        }

        //展示思考中
        for (int i = 0; i < userInfos.size(); i++){
            if (!userInfos.get(i).userInfo.uid.equals(descedUid)){
                addScoreViews.get(i).setVisibility(View.VISIBLE);
                addScoreViews.get(i).setTextSize(9);
                addScoreViews.get(i).setBackgroundResource(R.drawable.dixit_descing_state_bg);
                addScoreViews.get(i).setText("思考中...");
            }
        }
    }

    /**
     * Handles the describer's card and its description. An empty senderUid means the server played
     * for fakeSenderUid, and if that is this user the open description dialog is closed as well.
     */
    private void onDescCard(CmdPacketExtension.CMDData statusInfo){
        String largeImage = statusInfo.largeImage;
        String smallImage = statusInfo.smallImage;
        String cardId = statusInfo.cardId;
        String senderUid = statusInfo.senderUid;
        String desc = statusInfo.desc;
        if (TextUtils.isEmpty(senderUid)){
            senderUid = statusInfo.fakeSenderUid;
            if (SettingManager.getInstance().getUserId().equals(senderUid)){
                Log.i(logTag, "移除了第" + findHandCardIndex(cardId) + "张牌");
                int index = findHandCardIndex(cardId);
                handCards.remove(index);
                cardSelectViews.get(index).setVisibility(View.GONE);
                hasActed = true;
                animUtils.setSkipIndex(index);
                ivGuide.clearAnimation();
                ivGuide.setVisibility(View.GONE);
                tvGuide.setVisibility(View.GONE);
                if (describeDialog != null && describeDialog.isShowing()){
                    AppRuntimeUtils.hideKeyboard(getActivity(), describeEditText);
                    describeDialog.dismiss();
                }
                // describeSubmitted is set so the dialog's dismiss listener does not show the
                // card's slot again.
                describeSubmitted = true;
            }
        } else {
            if (SettingManager.getInstance().getUserId().equals(senderUid)){
                int index = findHandCardIndex(cardId);
                handCards.remove(index);
            }
        }

        if (!isCardCached(cardId + "L")) {
            cacheCard(cardId + "L", largeImage, -1);
        }
        if (!isCardCached(cardId + "S")) {
            cacheCard(cardId + "S", smallImage, -1);
        }

        soundPoolManager.playDixit2();

        int[] centerLocation = animUtils.getScreenLocation(ivCenter);
        final int userIndex = findUserIndex(senderUid);
        int[] userLocation = animUtils.getScreenLocation(avatarViews.get(userIndex));
        centerViews.get(userIndex).setVisibility(View.VISIBLE);
        animUtils.scaleTranslate(centerViews.get(userIndex), userLocation[0] - centerLocation[0] - (50 * Tool.getDensity(getActivity())) / 2, 0,
                userLocation[1] - centerLocation[1] - (100 * Tool.getDensity(getActivity())) / 2, 0, 0.4f, 1f, 0.4f, 1f, 1000, 0);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                centerViews.get(userIndex).setVisibility(View.GONE);
            }
        }, 1000);

        iv3d1.setVisibility(View.VISIBLE);

        cardOwnerMap.put(cardId, senderUid);
        ownerCardMap.put(senderUid, cardId);

        // The description becomes the title, and isDescribing is cleared so the describing dots
        // thread stops at its next check.
        tvTitle.setText(desc);
        isDescribing = false;
        addScoreViews.get(currentPlayerIndex).setVisibility(View.INVISIBLE);

        // Non-describers see the description rise 110 dp in a banner over 800 ms. The banner hides
        // at 3000 ms, and the title pulses to double size at 3500 ms.
        if (!isDescriber){
            tvDescingCenter.setVisibility(View.GONE);
            tvDescingCenterWord.setTextSize(17);
            tvDescingCenterWord.setLines(2);
            tvDescingCenterWord.setText(desc);
            animUtils.fadeTranslate(rlDescingCenter, 0, 0, 0, -110 * density, 1.0f, 1, 800, 0, true);
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rlDescingCenter.setVisibility(View.GONE);
                    animUtils.shrinkTranslate(rlDescingCenter, 0, 0, -110 * density, -180 * density, 1.0f, 0, 800, 0, false);
                }
            }, 3000);
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animUtils.scale(tvTitle, 1.0f, 2.0f, 1.0f, 2.0f, 200, 0.5f);
                }
            }, 3500);
        }
    }

    /**
     * isDescribing and describeLoopId are shared with the dots thread, which only reads them.
     * volatile makes changes from the main thread visible to it.
     */
    private volatile boolean isDescribing;
    private volatile int describeLoopId;
    /**
     * Starts a round. Table, votes and maps are cleared, the describer is marked, and the
     * describing dots animation starts. Players who are not watching also get their palette
     * opened.
     */
    private void onStartRound(CmdPacketExtension.CMDData statusInfo){
        if (!isWatching) {
            initComponent();
        }
        // The title shows a placeholder until onDescCard replaces it with the description.
        tvTitle.setText("\u2015\u2015");
        descUid = statusInfo.descUid;
        for (ImageView imageView : tableCardViews){
            imageView.setVisibility(View.INVISIBLE);
        }
        for (Button button : voteButtons){
            button.setVisibility(View.GONE);
        }
        for (RelativeLayout relativeLayout : addCardLayouts){
            for (int id : addCardIconLayoutIds){
                relativeLayout.findViewById(id).setVisibility(View.GONE);
            }
            for (int id : addCardScoreIds){
                relativeLayout.findViewById(id).setVisibility(View.GONE);
            }
            relativeLayout.findViewById(R.id.iv_icon).setVisibility(View.GONE);
            relativeLayout.findViewById(R.id.tv_score).setVisibility(View.GONE);
        }
        // The describer gets the guide, a cleared hasActed and the start dialog. Everyone else
        // sees the describer's avatar and name in the centre banner.
        if (SettingManager.getInstance().getUserId().equals(descUid)){
            ivGuide.setVisibility(View.VISIBLE);
            animUtils.pulse(ivGuide);
            tvGuide.setVisibility(View.VISIBLE);
            hasActed = false;
            isDescriber = true;
            showStartDialog();
        } else {
            isDescriber = false;
            rlDescingCenter.setVisibility(View.VISIBLE);
            loadImage(ivDescingCenter, userInfos.get(findUserIndex(descUid)).userInfo.getImgUrlSmall());
            tvDescingCenter.setVisibility(View.VISIBLE);
            tvDescingCenter.setText(userInfos.get(findUserIndex(descUid)).userInfo.getUsername());
            tvDescingCenterWord.setTextSize(14);
            tvDescingCenterWord.setLines(1);
            tvDescingCenterWord.setText("正在描述...");
        }

        // Vote counts and all three maps start empty for the new round. The maps must exist before
        // the first onSelectCard, which writes to them.
        cardVoteCounts = new int[6];
        cardOwnerMap = new HashMap<>();
        ownerCardMap = new HashMap<>();
        voterCardMap = new HashMap<>();

        for (int i = 0; i < userInfos.size(); i++){
            addScoreViews.get(i).setVisibility(View.INVISIBLE);
        }

        for (int i = 0; i < userInfos.size(); i++){
            if (userInfos.get(i).userInfo.uid.equals(descUid)){
                //这个人正在描述
                avatarViews.get(i).setBackgroundResource(R.drawable.dixit_ing_bg);
                currentPlayerIndex = i;
            } else {
                avatarViews.get(i).setBackgroundResource(0);
            }
            addScoreViews.get(i).setVisibility(View.INVISIBLE);
        }

        if (showCardDialog != null && showCardDialog.isShowing()){
            showCardDialog.dismiss();
        }

        addScoreViews.get(currentPlayerIndex).setVisibility(View.VISIBLE);
        addScoreViews.get(currentPlayerIndex).setBackgroundResource(R.drawable.dixit_descing_state_bg);
        isDescribing = true;
        // Each round takes a new loop id. A thread left from an earlier round sees its id no
        // longer match and exits, so only one thread animates. For example, when round 2 starts
        // while round 1's thread sleeps, that thread holds id 1, sees 2 and stops.
        final int loopId = ++describeLoopId;
        addScoreViews.get(currentPlayerIndex).setTextSize(9);

        // This background loop advances one frame every 500 ms and cycles through one, two and
        // three dots (frame % 3). It stops when isDescribing turns false or when getActivity() returns null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int index = 0;
                while (isDescribing && loopId == describeLoopId){
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    index++;
                    // If the fragment is detached, getActivity() returns null and the loop ends
                    // instead of posting to a missing activity.
                    if (getActivity() == null){
                        isDescribing = false;
                        break;
                    }
                    final int frame = index;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            switch (frame % 3){
                                case 0:
                                    addScoreViews.get(currentPlayerIndex).setText("描述中.  ");
                                    break;
                                case 1:
                                    addScoreViews.get(currentPlayerIndex).setText("描述中.. ");
                                    break;
                                case 2:
                                    addScoreViews.get(currentPlayerIndex).setText("描述中...");
                                    break;
                            }
                        }
                    });
                }
            }
        }).start();

        // Borders go back to white, clearing the describer mark left by the last reveal.
        for (ImageView imageView : tableCardViews){
            imageView.setBackgroundResource(R.drawable.dixit_card_rect_white);
            imageView.setPadding((int) (3 * density), (int) (3 * density), (int) (3 * density), (int) (3 * density));
        }
    }

    private String descUid;
    private int[] cardVoteCounts = new int[6];
    /**
     * Fills hand slot i from handCards entry i. A cached image loads at once, and a missing one
     * downloads with index i so the slot refreshes on success. When both are cached, the small
     * image is requested last.
     */
    private void onInitCards(CmdPacketExtension.CMDData statusInfo){
        handCards = statusInfo.cards;
        for (int i = 0; i < handCards.size(); i++){
            CmdPacketExtension.DixitCard dixitCard = handCards.get(i);
            String largeImage = dixitCard.largeImage;
            String smallImage = dixitCard.smallImage;
            String cardId = dixitCard.cardId;
            if (isCardCached(cardId + "L")){
                loadTempImage(cardSelectViews.get(i), cacheDir + cardId + "L.jpg");
            } else {
                cacheCard(cardId + "L", largeImage, i);
            }
            if (isCardCached(cardId + "S")){
                loadTempImage(cardSelectViews.get(i), cacheDir + cardId + "S.jpg");
            } else {
                cacheCard(cardId + "S", smallImage, i);
            }
        }
    }

    /**
     * One worker thread per image. index is the hand slot to refresh when the download finishes,
     * and -1 means no slot.
     */
    private void cacheCard(String key, String url, int index){
        Thread thread = new Thread(new CardCacheRunning(key, url, index));
        thread.start();
    }

    /**
     * Loads a remote avatar URL as a circle. Calls made while the fragment is not added return
     * without loading anything.
     */
    private void loadImage(ImageView imageView, String url){
        if (!isAdded()){
            return;
        }
        // Images load only while isAdded() holds.
        ImageLoaderUtils.loadCircleImage(getContext(), Glide.with(getActivity()), url, imageView);
    }

    private void loadTempImage(ImageView imageView, String key){
        if (!isAdded()){
            return;
        }
        ImageLoaderUtils.loadRoundedImage(getContext(), Glide.with(getActivity()), "file://" + key + ".tmp", imageView, 10);
    }


    /**
     * key already carries the L or S size suffix, so large and small images are checked
     * separately.
     */
    public boolean isCardCached(String key){
        try {
            // This only tests whether "<key>.jpg.tmp" exists in cacheDir. Any exception counts as not
            // cached.
            return ((new File(cacheDir, key + ".jpg.tmp").exists()));
        } catch (Exception e){
        }
        return false;
    }

    /**
     * Linear search by uid in seat order. Returns -1 when the uid is not seated.
     */
    private int findUserIndex(String uid){
        for (int i = 0; i < userInfos.size(); i++){
            if (userInfos.get(i).userInfo.uid.equals(uid)){
                return i;
            }
        }
        return -1;
    }

    /**
     * Same linear search by uid in seat order as findUserIndex. Returns -1 when no seat matches.
     */
    private int findUserIndexByUid(String uid){
        for (int i = 0; i < userInfos.size(); i++){
            if (userInfos.get(i).userInfo.uid.equals(uid)){
                return i;
            }
        }
        return -1;
    }

    /**
     * Scans only the first userInfos.size() positions of tableCardIds, one per seat, and returns
     * -1 when the id is not among them.
     */
    private int findTableCardIndex(String cardId){
        for (int i = 0; i < userInfos.size(); i++){
            if (tableCardIds.get(i).equals(cardId)){
                return i;
            }
        }
        return -1;
    }

    /**
     * Position of a card id in handCards, or -1. Because removals shift entries, the result can
     * differ from the slot index once a card has been played.
     */
    private int findHandCardIndex(String cardId){
        for (int i = 0; i < handCards.size(); i++){
            if (handCards.get(i).cardId.equals(cardId)){
                return i;
            }
        }
        return -1;
    }

    /**
     * The open description dialog and its input. onDescCard uses them to close the dialog and
     * keyboard when the server describes for this user.
     */
    private AlertDialog describeDialog;
    private EditText describeEditText;
    /**
     * Id of the card this user picked last. showVoteCards uses it to find the user's own card on
     * the table.
     */
    private String selectedCardId;

    /**
     * Shows the dialog where the describer types a description for the card in slot cardIndex.
     * Confirming sends the card and the text once. Any other close shows the slot again after 100
     * ms.
     */
    private void showDescribeDialog(final int cardIndex, final String cardId, final String ownerUid, final String cardTag){
        describeDialog = new AlertDialog.Builder(getActivity(), R.style.AppDialogTheme).create();
        describeDialog.setCancelable(true);
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) layoutInflater.inflate(R.layout.dialog_dixit_describe, null);

        // Reset before showing, so a dialog closed without submitting restores the slot even if an
        // earlier dialog did submit.
        describeSubmitted = false;
        describeDialog.setView(layout);
        describeDialog.show();
        Window window = describeDialog.getWindow();
        // The content is set again after show(), so the views are looked up on the window and not
        // in the inflated layout.
        window.setContentView(R.layout.dialog_dixit_describe);
        describeEditText = (EditText) window.findViewById(R.id.et);
        // 用于设置主要的内容
        Button ib_ok = (Button) window.findViewById(R.id.ib_ok);
        Button btn_close = (Button) window.findViewById(R.id.btn_close);
        RelativeLayout rlRoot = (RelativeLayout) window.findViewById(R.id.root);
        describeEditText.setFocusable(true);
        describeEditText.setFocusableInTouchMode(true);

        ib_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If a card was already played, for example by the server, confirming only closes
                // the dialog. Otherwise the description is sent, and hasActed blocks any second
                // send.
                if (hasActed) {
                    AppRuntimeUtils.hideKeyboard(getActivity(), describeEditText);
                    describeDialog.dismiss();
                } else {
                    describeSubmitted = true;
                    XMPPCmdHelper.dixitDescCard(getActivity(), SettingManager.getInstance().getUserId(), cardId, ownerUid, describeEditText.getText().toString(), cardTag);
                    hasActed = true;
                    AppRuntimeUtils.hideKeyboard(getActivity(), describeEditText);
                    describeDialog.dismiss();
                    cardSelectViews.get(cardIndex).setVisibility(View.GONE);
                    ivGuide.setVisibility(View.GONE);
                    ivGuide.clearAnimation();
                    tvGuide.setVisibility(View.GONE);
                    animUtils.setSkipIndex(cardIndex);
                }
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRuntimeUtils.hideKeyboard(getActivity(), describeEditText);
                describeDialog.dismiss();
            }
        });
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRuntimeUtils.hideKeyboard(getActivity(), describeEditText);
                describeDialog.dismiss();
            }
        });

        // The restore waits 100 ms after dismissal. It always tells the activity that input ended,
        // and it shows the slot again only when nothing was submitted.
        describeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dif) {
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        gameActivity.onInputDialogDismiss();
                        if (!describeSubmitted){
                            cardSelectViews.get(cardIndex).setVisibility(View.VISIBLE);
                        }
                    }
                }, 100);
            }
        });
        // The keyboard is requested 300 ms after showing, once the dialog window can take focus.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppRuntimeUtils.showKeyboard(getActivity(), describeEditText);
            }
        }, 300);
    }

    /**
     * Tells the describer their turn has started. The dialog sits at the top, 120 dp down, shows
     * the user's own icon, closes on tap and closes itself after 3000 ms.
     */
    private void showStartDialog(){
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AppDialogTheme).create();
        alertDialog.setCancelable(true);
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) layoutInflater.inflate(R.layout.dialog_dixit_start, null);

        alertDialog.setView(layout);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_dixit_start);
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.y = (int) (120 * density);
        window.setAttributes(wl);
        // 用于设置主要的内容
        ImageView iv_icon = (ImageView) window.findViewById(R.id.iv_icon);
        RelativeLayout rlRoot = (RelativeLayout) window.findViewById(R.id.root);
        loadImage(iv_icon, SettingManager.getInstance().getSmallIconUrl());

        rlRoot.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (alertDialog != null && alertDialog.isShowing()){
                    alertDialog.dismiss();
                }
            }
        }, 3000);
    }
    /**
     * Turns the Gson object into uid-to-points entries by reparsing its text with org.json. Each
     * value is read as a string and parsed as an int, so both 3 and "3" give 3. On a JSON error
     * the entries read so far are returned.
     */
    private HashMap<String, Integer> parseScoreMap(JsonObject jsonObject){
        HashMap<String, Integer> hashMap = new HashMap<>();
        try {
            JSONObject object = new JSONObject(jsonObject.toString());
            JSONArray jsonArray = object.names();
            for (int i = 0; i < jsonArray.length(); i++){
                String key = jsonArray.getString(i);
                int value = Integer.parseInt(object.getString(key));
                hashMap.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hashMap;
    }

    /**
     * Each key of the object is a card id, and its value holds the owner, the right-card flag,
     * both image URLs and the voter uids. Any JSON error makes the whole result null.
     */
    private List<TableCard> parseTableCards(JsonObject jsonObject){
        List<TableCard> cards = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(jsonObject.toString());
            JSONArray jsonArray = object.names();
            for (int i = 0; i < jsonArray.length(); i++){
                TableCard tableCard = new TableCard();
                tableCard.cardId = jsonArray.getString(i);
                JSONObject cardObject = object.getJSONObject(tableCard.cardId);
                tableCard.ownerUid = cardObject.getString("ownerUid");
                tableCard.isRight = cardObject.getBoolean("isRight");
                tableCard.smallImage = cardObject.getString("smallImage");
                tableCard.largeImage = cardObject.getString("largeImage");
                JSONArray voteArray = cardObject.getJSONArray("voterList");
                List<String> voterList = new ArrayList<>();
                for (int j = 0; j < voteArray.length(); j++){
                    voterList.add(voteArray.getString(j));
                }
                tableCard.voterList = voterList;
                cards.add(tableCard);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            cards = null;
        }
        return cards;
    }
    /**
     * Downloads one image, decodes it with downscaling, writes it to the cache and reports to
     * uiHandler. The Message carries arg1 as 1 for saved or 0 for failed, arg2 as the hand slot or
     * -1, and obj as the cache key.
     */
    class CardCacheRunning implements Runnable {
        String cardId;
        String url;
        Bitmap bitmap = null;
        Message message;

        public CardCacheRunning(String key, String url, int cardIndex){
            this.cardId = key;
            this.url = url;
            message = new Message();
            message.obj = key;
            message.arg2 = cardIndex;
        }

        @Override
        public void run() {
            InputStream is = null;
            try{
                URL mImageUrl = new URL(url);
                URLConnection conn = mImageUrl.openConnection();
                conn.connect();
                is = conn.getInputStream();
                int filesize = conn.getContentLength();
                // The sample size grows with the download size. 250,000 bytes gives 250000 / 1000
                // / 100 + 1 = 3. An unknown length of -1 gives 0 + 1 = 1, so the image decodes at
                // full size.
                int possize = filesize / 1000 / 100 + 1;
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = false;
                opts.inSampleSize = possize;
                try{
                    bitmap = BitmapFactory.decodeStream(is, null, opts);
                } catch (OutOfMemoryError error){
                    bitmap = null;
                }

                if (bitmap == null) {
                    message.arg1 = 0;
                    uiHandler.sendMessage(message);
                    return;
                }
                // A failed save, including a key that resolves outside cacheDir, reports failure
                // just like a failed download.
                if (saveBitmap(getActivity(), bitmap, cardId)) {
                    message.arg1 = 1;
                    uiHandler.sendMessage(message);
                } else {
                    message.arg1 = 0;
                    uiHandler.sendMessage(message);
                }
            } catch (IOException e) {
                e.printStackTrace();
                message.arg1 = 0;
                uiHandler.sendMessage(message);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The bitmap is only needed to write the file, so it is recycled here. The screen
            // later reads the saved file instead.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                System.gc();
            }
        }
    }

    /**
     * Created with the fragment on the main thread, so it is bound to the main looper. It runs the
     * download results below and every postDelayed UI step in this class.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Failure shows a toast only for hand cards. Success reloads only the hand slot named
            // in arg2, and only while isAdded() holds.
            switch (msg.arg1) {
                case 0:
                    if (msg.arg2 != -1) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "卡片"+msg.arg2+"加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                case 1:
                    if (msg.arg2 != -1){
                        if (isAdded()){
                            loadTempImage(cardSelectViews.get(msg.arg2), cacheDir + (String) msg.obj + ".jpg");
                        }
                    }
                    return;
            }
        }
    };

    /**
     * Writes the bitmap as "<key>.jpg.tmp" in cacheDir at JPEG quality 90 and replaces any earlier
     * file. Returns true only when the write finished.
     */
    private boolean saveBitmap(Context context, Bitmap mBitmap, String bitName) {
        File f = new File(cacheDir);
        if(!f.exists()){
            f.mkdirs();
        }
        f = new File(cacheDir, bitName+".jpg.tmp");
        // A key such as "../x" would resolve outside cacheDir. isInCacheDir rejects it before
        // anything is deleted or written.
        if (!isInCacheDir(f)) {
            return false;
        }
        if (f.exists()) {
            f.delete();
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
            fOut.flush();
            fOut.close();
            return true;
        } catch (FileNotFoundException e) {
            Tool.log( "FileNotFoundException" + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            Tool.log( "IOException" + e.getMessage());
            e.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Compares canonical paths and adds a trailing separator to the base, so a sibling directory
     * like "dixit2" does not pass as inside "dixit". Any IOException counts as outside.
     */
    private boolean isInCacheDir(File file) {
        try {
            String base = new File(cacheDir).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The card preview that is open at the moment. Round start, game over and teardown all dismiss
     * it.
     */
    private AlertDialog showCardDialog;

    /**
     * Button i votes for the card at table position i, using tableCardIds as it is when the button
     * is pressed. After one vote all buttons hide.
     */
    private void setVoteClickListeners(){
        for (int i = 0; i < voteButtons.size(); i++){
            final int index = i;
            voteButtons.get(i).setOnClickListener(new View.OnClickListener() {
                int position = index;
                @Override
                public void onClick(View view) {
                    String cardId = tableCardIds.get(position);
                    XMPPCmdHelper.dixitVote(getActivity(), SettingManager.getInstance().getUserId(), cardId);
                    hasVoted = true;
                    for (Button button : voteButtons){
                        button.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Five voter slots per table card, in fill order. onVote stops counting a card at five to
     * match, and result scoring walks the same slots.
     */
    private int[] addCardIconLayoutIds = new int[]{R.id.rl_add_card_icon1, R.id.rl_add_card_icon2, R.id.rl_add_card_icon3, R.id.rl_add_card_icon4, R.id.rl_add_card_icon5};
    private int[] addCardIconIds = new int[]{R.id.iv_add_card_icon1, R.id.iv_add_card_icon2, R.id.iv_add_card_icon3, R.id.iv_add_card_icon4, R.id.iv_add_card_icon5};
    private int[] addCardScoreIds = new int[]{R.id.tv_card_add_score1, R.id.tv_card_add_score2, R.id.tv_card_add_score3, R.id.tv_card_add_score4, R.id.tv_card_add_score5};

    /**
     * Pages through large card images. way 1 shows the hand and can play the current page, and way
     * 2 shows the table and can vote for it. Tapping an image closes the dialog.
     */
    private void showCardPreviewDialog(String[] cardIds, int defaultPage, final int way){
        showCardDialog = new AlertDialog.Builder(getActivity(), R.style.AppDialogTheme).create();
        showCardDialog.setCancelable(true);
        showCardDialog.show();
        Window window = showCardDialog.getWindow();
        window.setContentView(R.layout.dialog_dixit_show_card);
        final ViewPager viewPager = (ViewPager) window.findViewById(R.id.vp);
        final Button btn = (Button) window.findViewById(R.id.btn);
        // The hand preview offers "confirm" only while this user still has a card to play.
        if (!hasActed && way == 1) {
            btn.setText("确定");
            btn.setVisibility(View.VISIBLE);
        }
        if (!hasVoted && way == 2){
            // The vote button is not offered on this user's own table card. Its text is set here
            // too, since paging away from the own card shows it.
            btn.setText("投票");
            if (defaultPage != selectedCardIndex) {
                btn.setVisibility(View.VISIBLE);
            }
        }
        CirclePageIndicator circlePageIndicator = (CirclePageIndicator) window.findViewById(R.id.indicator);
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        final List<View> viewList = new ArrayList<>();
        for (String cardId : cardIds) {
            View view = layoutInflater.inflate(R.layout.item_dixit_viewpager, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv);
            loadTempImage(imageView, cacheDir + cardId + "L.jpg");
            viewList.add(view);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCardDialog.dismiss();
                }
            });
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (way == 1) {
                    if (hasActed) {
                        showCardDialog.dismiss();
                    } else {
                        // The current page indexes handCards directly. The index < 6 check keeps
                        // the page within the six hand slots.
                        int index = viewPager.getCurrentItem();
                        if (index < 6) {
                            selectedCardId = handCards.get(index).cardId;
                            if (SettingManager.getInstance().getUserId().equals(descUid)) {
                                showDescribeDialog(index, selectedCardId, handCards.get(index).smallImage, handCards.get(index).largeImage);
                            } else {
                                ivGuide.clearAnimation();
                                ivGuide.setVisibility(View.GONE);
                                tvGuide.setVisibility(View.GONE);
                                cardSelectViews.get(index).setVisibility(View.GONE);
                                XMPPCmdHelper.dixitSelectCard(getActivity(), SettingManager.getInstance().getUserId(), selectedCardId, handCards.get(index).smallImage, handCards.get(index).largeImage);
                                hasActed = true;
                                animUtils.setSkipIndex(index);
                            }
                            showCardDialog.dismiss();
                        }
                    }
                }else if (way == 2) {
                    if (hasVoted) {
                        showCardDialog.dismiss();
                    } else {
                        // Votes for the card on the current page, by table position, then hides
                        // every vote button just as a direct button press does.
                        int index = viewPager.getCurrentItem();
                        if (index < 6) {
                            String cardId = tableCardIds.get(index);
                            XMPPCmdHelper.dixitVote(getActivity(), SettingManager.getInstance().getUserId(), cardId);
                            hasVoted = true;
                            for (Button button : voteButtons) {
                                button.setVisibility(View.GONE);
                            }
                            showCardDialog.dismiss();
                        }
                    }
                }
            }
        });

        viewPager.setAdapter(new GuidePagerAdapter(viewList));
        circlePageIndicator.setViewPager(viewPager);
        // While voting is open in the table preview, the button is hidden on this user's own card
        // and shown on every other page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageSelected(int pageNum) {
                if (way == 2) {
                    if (!hasVoted) {
                        if (pageNum == selectedCardIndex) {
                            btn.setVisibility(View.INVISIBLE);
                        } else {
                            btn.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int pageNum, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int pageNum) {

            }
        });
        // After a play, handCards has one entry fewer than the slots, so in the hand preview a
        // tapped slot at or after the played one maps one page earlier. With slot 2 played,
        // tapping slot 4 opens page 3.
        if (way != 2 && animUtils.getSkipIndex() != -1 && defaultPage >= animUtils.getSkipIndex()) {
            viewPager.setCurrentItem(defaultPage - 1);
        } else {
            viewPager.setCurrentItem(defaultPage);
        }
    }

    /**
     * One card parsed from the stored table JSON: its id, owner, right-card flag, image URLs and
     * the uids that voted for it.
     */
    public class TableCard{
        public String cardId;
        public String ownerUid;
        public boolean isRight;
        public String smallImage;
        public String largeImage;
        public List<String> voterList;
    }
}
