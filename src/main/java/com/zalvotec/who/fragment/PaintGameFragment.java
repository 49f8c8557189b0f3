/*
 * Runs the client side of a six-seat draw-and-guess round in an Android Fragment: player seats
 * with scores, a square drawing canvas, a brush palette, word-choice, guess and round-result
 * dialogs, and a game-over panel. Game commands arrive as EventBus StatusEvent objects carrying a
 * CMDData. Remote strokes are queued in strokes and drained by DrawThread, which posts message 3
 * to handler every 500 ms; handler replays at most one queued stroke per tick, once the PaintView
 * reports it is not drawing. PaintStatusThread flips the drawer's status icon every 300 ms. Local
 * strokes, clears, chosen words and guesses go out through XMPPCmdHelper. start and end handle
 * EventBus registration and seat setup, and are called from onCreateView, onHiddenChanged and
 * onDestroyView.
 */
package com.zalvotec.who.fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.beldavia.Tool;
import com.beldavia.bean.PaintPoint;
import com.beldavia.bean.PaintUserInfo;
import com.beldavia.bean.Stroke;
import com.beldavia.view.PaintView;
import com.michael.view.SquareImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvotec.who.Event.PublishFeedEvent;
import com.zalvotec.who.Event.TimeLimitEvent;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.PlayGameFragmentActivity;
import com.zalvotec.model.UserInfo;
import com.zalvotec.who.model.FeedModel;
import com.zalvotec.who.model.UserInfoModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.who.utils.XMPPCmdHelper;
import com.zalvotec.who.xmpp.Utils.STATUS;
import com.zalvotec.who.xmpp.Utils.StatusEvent;
import com.zalvotec.who.xmpp.message.message.CmdPacketExtension.CMDData;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PaintGameFragment extends Fragment {

    /**
     * Each group of six injected views below has one view per seat. onCreateView copies them into
     * lists, so the field with suffix n sits at list index n-1, which is also the seat's index in
     * paintUserInfos.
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
    @InjectView(R.id.pv)
    PaintView pv;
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
     * Shown only in the local user's drawing round. Tapping it calls changeBrush, which opens or
     * closes llColorPlate.
     */
    @InjectView(R.id.rl_brush)
    RelativeLayout rlBrush;
    @InjectView(R.id.ll_color_plate)
    LinearLayout llColorPlate;
    @InjectView(R.id.rg_color1)
    RadioGroup rgColor1;
    @InjectView(R.id.rg_width)
    RadioGroup rgWidth;
    /**
     * Visible to guessers. It is hidden for the drawer, after the local user's own correct guess,
     * and when paintGameStatus is 2 at round start.
     */
    @InjectView(R.id.btn_answer)
    Button btnAnswer;
    /**
     * Hidden by start and shown by handleGameOver.
     */
    @InjectView(R.id.rl_game_over)
    RelativeLayout rlGameOver;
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

    /**
     * Host activity, assigned after initView in onCreateView. start reads paintGameStatus and the
     * related snapshot fields from it, so start must not run before this assignment.
     */
    private PlayGameFragmentActivity pfa;

    /**
     * Display width in pixels. It is the canvas side length and the width stamped on outgoing
     * strokes. Incoming points are scaled by screenWidth divided by the sender's width.
     */
    private int screenWidth;
    /**
     * Read once from SettingManager.scale when the fragment is constructed. It multiplies incoming
     * line widths and the vertical offsets of the dialogs.
     */
    private float density = SettingManager.scale;

    private Animation animResult;
    private Animation animColorPlateIn;
    private Animation animColorPlateOut;

    /**
     * A no-argument Handler binds to the Looper of the thread that creates the fragment. Both loop
     * threads only post messages here, so all view changes they cause happen on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 绘图
            if (msg.what == 3) {
                if (!pv.isDrawing()) { // 如果上一笔已经执行完毕，而strokes队列又有记录
                    // Only the head of the queue is replayed per tick. With a 500 ms tick, a
                    // backlog of four strokes takes at least two seconds to drain, longer if a
                    // stroke is still drawing when a tick arrives.
                    if (strokes.size() != 0) {
                        List<PaintPoint> points = new ArrayList<PaintPoint>();
                        for (int i = 0; i < strokes.get(0).path.size(); i++) {
                            PaintPoint point = new PaintPoint();
                            // Each path entry is a two-string list, x then y, in the layout
                            // sendStroke builds. A non-numeric entry makes Float.parseFloat throw.
                            point.x = Float.parseFloat(strokes.get(0).path.get(i).get(0));
                            point.y = Float.parseFloat(strokes.get(0).path.get(i).get(1));
                            points.add(point);
                        }
                        // Points are rescaled from the sender's canvas width to ours, and the
                        // color string is parsed as #RRGGBB. The line width is multiplied by
                        // density and truncated to int: linewidth "6" with density 2.0 gives 12.
                        pv.startDraw(pointTransformation(points, Integer.parseInt(strokes.get(0).width)), Color.parseColor(strokes.get(0).color),
                                (int) penTransformation(Float.parseFloat(strokes.get(0).linewidth), Integer.parseInt(strokes.get(0).width)));
                        // The head is removed only after it is handed to startDraw, which keeps
                        // remote strokes in arrival order.
                        strokes.remove(0);
                    }
                }
            }
            // 作画人状态动画
            else if (msg.what == 0) {
                // PaintStatusThread sends 0 and 1 alternately. Any message other than 3 or 0 takes
                // the else branch, so the two icons alternate on the seat at
                // playerDrawingPoaition.
                ivStatuses.get(playerDrawingPoaition).setImageResource(R.drawable.paint_status1);
            } else {
                ivStatuses.get(playerDrawingPoaition).setImageResource(R.drawable.paint_status2);
            }
        }
    };
    /**
     * Most recent stroke received from another player. The same object is also appended to
     * strokes.
     */
    private Stroke stroke;
    /**
     * Whether llColorPlate is currently open. Every path that hides the palette resets it to false
     * so that the next brush tap opens it.
     */
    private boolean colorPlateStatus = false;
    private EditText et;

    /**
     * Per-seat view lists, refilled in onCreateView in seat order. Index i in each list pairs with
     * paintUserInfos entry i.
     */
    private List<SquareImageView> sivs = new ArrayList<SquareImageView>();
    private List<TextView> tvNames = new ArrayList<TextView>();
    private List<TextView> tvScores = new ArrayList<TextView>();
    private List<TextView> tvResults = new ArrayList<TextView>();
    private List<ImageView> ivStatuses = new ArrayList<ImageView>();
    private List<RelativeLayout> rlUsers = new ArrayList<RelativeLayout>();
    private List<ImageView> ivWinners = new ArrayList<ImageView>();
    private List<ImageView> ivLosers = new ArrayList<ImageView>();
    private List<TextView> tvAddScores = new ArrayList<TextView>();

    /**
     * Remote strokes waiting to be replayed. They are appended in onEventMainThread, taken from
     * the front in handler, and the whole queue is dropped at a new round and on PAINT_CLEAN_ALL.
     */
    private List<Stroke> strokes = new ArrayList<Stroke>();
    private DrawThread drawThread;
    private PaintStatusThread paintStatusThread;
    /**
     * Rebuilt on each start from the playing list, with null entries skipped. Its order is the
     * seat order used by every per-seat list and by scores.
     */
    private List<PaintUserInfo> paintUserInfos;

    /**
     * Also decides whether the local user's own guess result gets a badge and whether a received
     * hint replaces the title.
     */
    private boolean isMyRound = false; // 是否轮到自己

    /**
     * Running score per seat. start resets it to 0 and, when joining mid-game, overwrites it from
     * the host's snapshot; correct guesses add to it.
     */
    private int[] scores = new int[6];

    /**
     * Seat index of the current drawer, set in start and handlePaintStartRound. The status
     * animation, the result badges, the score tag background and the rose and author lookups all
     * read it.
     */
    private int playerDrawingPoaition; // 作画人位置
    private AlertDialog guessWordDialog;
    private AlertDialog selectWordDialog;
    /**
     * Last hint received. Saved images print it under the picture.
     */
    private String hint = ""; // 提示

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's own root LayoutParams are not applied here.
        View view = inflater.inflate(R.layout.fragment_paint_game, null);
        Point size = new Point();
        this.getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        screenWidth = size.x;
        Tool.logi("屏幕长度为" + screenWidth);
        // Injection has to come before any of the field uses below.
        ButterKnife.inject(this, view);
        pv.setFragment(this);
        // The lists are fields that live as long as the fragment object, while views can be
        // recreated. Without clearing, a second onCreateView would append six more entries and
        // index i would still point at the old views.
        rlUsers.clear();
        tvResults.clear();
        ivStatuses.clear();
        sivs.clear();
        tvNames.clear();
        tvScores.clear();
        ivWinners.clear();
        ivLosers.clear();
        tvAddScores.clear();
        rlUsers.add(rlUser1);
        rlUsers.add(rlUser2);
        rlUsers.add(rlUser3);
        rlUsers.add(rlUser4);
        rlUsers.add(rlUser5);
        rlUsers.add(rlUser6);
        tvResults.add(tvResult1);
        tvResults.add(tvResult2);
        tvResults.add(tvResult3);
        tvResults.add(tvResult4);
        tvResults.add(tvResult5);
        tvResults.add(tvResult6);

        ivStatuses.add(ivStatus1);
        ivStatuses.add(ivStatus2);
        ivStatuses.add(ivStatus3);
        ivStatuses.add(ivStatus4);
        ivStatuses.add(ivStatus5);
        ivStatuses.add(ivStatus6);

        sivs.add(siv1);
        sivs.add(siv2);
        sivs.add(siv3);
        sivs.add(siv4);
        sivs.add(siv5);
        sivs.add(siv6);

        tvNames.add(tvName1);
        tvNames.add(tvName2);
        tvNames.add(tvName3);
        tvNames.add(tvName4);
        tvNames.add(tvName5);
        tvNames.add(tvName6);

        tvScores.add(tvScore1);
        tvScores.add(tvScore2);
        tvScores.add(tvScore3);
        tvScores.add(tvScore4);
        tvScores.add(tvScore5);
        tvScores.add(tvScore6);

        ivWinners.add(ivWinner1);
        ivWinners.add(ivWinner2);
        ivWinners.add(ivWinner3);
        ivWinners.add(ivWinner4);
        ivWinners.add(ivWinner5);
        ivWinners.add(ivWinner6);

        ivLosers.add(ivLoser1);
        ivLosers.add(ivLoser2);
        ivLosers.add(ivLoser3);
        ivLosers.add(ivLoser4);
        ivLosers.add(ivLoser5);
        ivLosers.add(ivLoser6);

        tvAddScores.add(tvAddScore1);
        tvAddScores.add(tvAddScore2);
        tvAddScores.add(tvAddScore3);
        tvAddScores.add(tvAddScore4);
        tvAddScores.add(tvAddScore5);
        tvAddScores.add(tvAddScore6);

        // Makes the canvas a square as wide as the screen, matching the width sent in each stroke.
        // On a 1080 px wide screen the canvas is 1080 by 1080.
        pv.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, screenWidth));

        animResult = AnimationUtils.loadAnimation(getActivity(), R.anim.paint_result_anim);
        animColorPlateIn = AnimationUtils.loadAnimation(getActivity(), R.anim.paint_color_plate_in);
        animColorPlateOut = AnimationUtils.loadAnimation(getActivity(), R.anim.paint_color_plate_out);

        // Both loops run while the view exists. onDestroyView stops them, and a new view starts
        // a fresh pair.
        paintStatusThread = new PaintStatusThread();
        drawThread = new DrawThread();
        new Thread(paintStatusThread).start(); // 启动画笔的动画状态线程
        new Thread(drawThread).start(); // 启动绘图线程

        // Needs rgColor1 and rgWidth from injection.
        initView();

        pfa = (PlayGameFragmentActivity) getActivity();
        pfa.setChatEditHeight(95);

        // start relies on pfa having been set just above.
        start();

        return view;
    }

    /**
     * Flashes the result badge of seat position for three seconds. A correct guess (isRight 1)
     * shows the right background with no text. A wrong one (isRight 0) shows the guessed word on
     * the error background. Any other isRight value changes nothing.
     */
    private void showResult(final int position, int isRight, String word) {
        if (isRight == 1) {
            tvResults.get(position).setBackgroundResource(R.drawable.paint_right_bg);
            tvResults.get(position).setText("");
            tvResults.get(position).setVisibility(View.VISIBLE);
            tvResults.get(position).startAnimation(animResult);
            // 图片持续3秒消失
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    tvResults.get(position).setVisibility(View.INVISIBLE);
                }
            }, 3000);
        } else if (isRight == 0) {
            tvResults.get(position).setBackgroundResource(R.drawable.paint_error_bg);
            tvResults.get(position).setText(word);
            tvResults.get(position).setVisibility(View.VISIBLE);
            tvResults.get(position).startAnimation(animResult);
            // 图片持续3秒消失
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    tvResults.get(position).setVisibility(View.INVISIBLE);
                }
            }, 3000);
        }
    }

    @OnClick(R.id.btn_clear)
    protected void btnClear() {
        // Clears the local canvas, closes the palette, and then sends a clear-all command.
        // Receivers handle PAINT_CLEAN_ALL by dropping their queued strokes and clearing their own
        // canvas.
        pv.clearPaint();
        llColorPlate.setVisibility(View.GONE);
        llColorPlate.startAnimation(animColorPlateOut);
        colorPlateStatus = false;

        XMPPCmdHelper.sendPaintCleanAll(getActivity()); // 通知清屏
    }

    @OnClick(R.id.rl_brush)
    protected void changeBrush() {
        // colorPlateStatus alone picks the direction. If it drifts from the palette's real
        // visibility, a tap animates the wrong way.
        if (colorPlateStatus) {
            llColorPlate.setVisibility(View.GONE);
            llColorPlate.startAnimation(animColorPlateOut);
            colorPlateStatus = false;
        } else {
            llColorPlate.setVisibility(View.VISIBLE);
            llColorPlate.startAnimation(animColorPlateIn);
            colorPlateStatus = true;
        }
    }

    private void initView() {
        // Each choice applies the color and then closes the palette. An id outside the five colors
        // leaves the paint color unchanged but still closes the palette.
        rgColor1.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_color1:
                        pv.setPaintColor(getResources().getColor(R.color.paint_color1));
                        break;
                    case R.id.rb_color2:
                        pv.setPaintColor(getResources().getColor(R.color.paint_color2));
                        break;
                    case R.id.rb_color3:
                        pv.setPaintColor(getResources().getColor(R.color.paint_color3));
                        break;
                    case R.id.rb_color4:
                        pv.setPaintColor(getResources().getColor(R.color.paint_color4));
                        break;
                    case R.id.rb_color5:
                        pv.setPaintColor(getResources().getColor(R.color.paint_color5));
                        break;

                    default:
                        break;
                }
                llColorPlate.setVisibility(View.GONE);
                llColorPlate.startAnimation(animColorPlateOut);
                colorPlateStatus = false;
            }
        });

        // Width and eraser choices close the palette the same way. The widths 3, 6 and 18 are
        // passed as they are, without the density scaling used for incoming strokes.
        rgWidth.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_erasers:
                        pv.setEraser();
                        break;
                    case R.id.rb_width1:
                        pv.setPaintWidth(3);
                        break;
                    case R.id.rb_width2:
                        pv.setPaintWidth(6);
                        break;
                    case R.id.rb_width3:
                        pv.setPaintWidth(18);
                        break;

                    default:
                        break;
                }
                llColorPlate.setVisibility(View.GONE);
                llColorPlate.startAnimation(animColorPlateOut);
                colorPlateStatus = false;
            }
        });
    }

    /**
     * 计算出等比例缩放后的List<PaintPoint>
     *
     * @param points
     * @param width
     * @return
     */
    private List<PaintPoint> pointTransformation(List<PaintPoint> points, int width) {
        // Ratio of our width to the sender's. A sender width of 720 on a 1080 px screen gives 1.5,
        // so point (100, 200) becomes (150, 300). Both axes use the same ratio, which keeps the
        // square drawing square. A width of 0 makes the float ratio infinite.
        float multiple = ((float) screenWidth / (float) width);
        Tool.logPaint("screenWidth::::width:::" + screenWidth + "@" + width);
        int count = points.size();
        // Builds new PaintPoint objects and leaves the input list as it is.
        List<PaintPoint> rPoints = new ArrayList<PaintPoint>();
        for (int i = 0; i < count; i++) {
            PaintPoint point = new PaintPoint();
            point.x = points.get(i).x * multiple;
            point.y = points.get(i).y * multiple;
            rPoints.add(point);
        }
        return rPoints;
    }

    /**
     * 按屏幕密度计算画笔的粗细
     *
     * @param lineWidth
     * @param width
     * @return
     */
    private float penTransformation(float lineWidth, int width) {
        // For example, lineWidth 3 with density 1.5 gives 4.5, which the caller truncates to 4.
        return lineWidth * density;
    }

    /**
     * 重开
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding unregisters from EventBus, so events sent while hidden are not received. Showing
        // again reruns start, which resets the seats and scores and rebuilds paintUserInfos. The
        // two loop threads keep running in both states.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            start();
        } else {
            end();
        }
    }

    /**
     * 关闭
     */
    @Override
    public void onDestroyView() {
        // Each loop checks its flag only after its sleep, so each may post one more message to
        // handler after this point.
        super.onDestroyView();
        drawThread.stop();
        paintStatusThread.stop();
        end();
    }

    private void start() {
        // start runs from both onCreateView and onHiddenChanged. EventBus throws when the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // All six seats are hidden and zeroed first. Only occupied seats are shown again below, so
        // empty seats stay invisible.
        for (int i = 0; i < 6; i++) {
            rlUsers.get(i).setVisibility(View.INVISIBLE);
            scores[i] = 0;
            tvScores.get(i).setText("0");
        }

        rlGameOver.setVisibility(View.GONE);

        paintUserInfos = new ArrayList<PaintUserInfo>();
        ArrayList<UserInfo> userInfoPlayingList = UserInfoModel.getInstance().getPlayingUserList();// 获得对局中的用户
        for (UserInfo userInfo : userInfoPlayingList) {
            PaintUserInfo paintUserInfo = new PaintUserInfo();
            // Null users are dropped before they get a seat, so later players move up one index.
            if (userInfo != null) {
                paintUserInfo.userInfo = userInfo;
                paintUserInfos.add(paintUserInfo);
            }
        }

        for (int i = 0; i < paintUserInfos.size(); i++) {
            final int temp = i;
            loadImage(sivs.get(i), paintUserInfos.get(i).userInfo.imgUrlSmall);
            tvNames.get(i).setText(paintUserInfos.get(i).userInfo.name);
            rlUsers.get(i).setVisibility(View.VISIBLE);
            // select keeps this seat's index for the click. The handler reads the paintUserInfos
            // field when tapped, so it sees the list built by the latest start.
            sivs.get(i).setOnClickListener(new OnClickListener() {
                final int select = temp;

                @Override
                public void onClick(View v) {
                    AppRuntimeUtils.viewLargeHeader(getActivity(), paintUserInfos.get(select).userInfo);
                }
            });
        }
        if (pfa.paintGameStatus != 0) { // 如果是对局中途加入的并有获取到对局詳情
            // When the host has an in-progress snapshot, the drawer's status icon is shown and
            // scores are copied by seat index from paintGameStatusScoreList. That list must be in
            // the same order as the playing list.
            for (int i = 0; i < paintUserInfos.size(); i++) {
                if (paintUserInfos.get(i).userInfo.uid.equals(pfa.paintGameStatusDrawingUid)) {
                    ivStatuses.get(i).setVisibility(View.VISIBLE);
                    playerDrawingPoaition = i;
                } else {
                    ivStatuses.get(i).setVisibility(View.GONE);
                }
                scores[i] = pfa.paintGameStatusScoreList.get(i);
                tvScores.get(i).setText(scores[i] + "");
            }
            // Only status 1 reveals the answer button here. Other non-zero values leave its
            // visibility as it was.
            if (pfa.paintGameStatus == 1) {
                btnAnswer.setVisibility(View.VISIBLE);
            }
        }
    }

    private void end() {
        // Guarded so that end can follow onHiddenChanged(true) and still run in onDestroyView
        // without unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 加载头像
     *
     * @param iv
     * @param url
     */
    private void loadImage(ImageView iv, String url) {
        // A new options object is built for each call. The target view is reset before loading,
        // the image is cached in memory and on disk, and EXIF orientation is applied.
        DisplayImageOptions.Builder optB = new DisplayImageOptions.Builder();
        DisplayImageOptions opt = optB.resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true)
                .build();
        ImageLoader.getInstance().displayImage(url, iv, opt);
    }

    /**
     * Called on the main thread for each StatusEvent while registered. extraObj is cast to CMDData
     * and logged before the status is checked, so every StatusEvent that reaches here is expected
     * to carry one.
     */
    public void onEventMainThread(StatusEvent event) {
        CMDData cmdData = (CMDData) event.extraObj;
        Tool.logi("@@@@@@@" + cmdData.toString());
        Tool.loge("game fragment rev bihua:" + event.status);
        if (event.status == STATUS.PAINT_STROKE) {
            Tool.logPaint("rev paint BH : " + cmdData.stroke.toJsonString());
            // Strokes from the local user's own id are not queued, so the drawer's own lines are
            // not drawn a second time.
            if (!cmdData.paintUid.equals(SettingManager.getInstance().getUserId())) {
                stroke = cmdData.stroke;
                strokes.add(stroke);
            }
        } else if (event.status == STATUS.PAINT_GUESS_RESULT) {
            for (int i = 0; i < paintUserInfos.size(); i++) {
                // Finds the guesser's seat and stops at the first match. A guessUid that matches
                // no player changes no badge or score, though the answer-button check below still
                // runs.
                if (cmdData.guessUid.equals(paintUserInfos.get(i).userInfo.uid)) {
                    // The badge is skipped only for the local user's own guess during their own
                    // drawing round. Separately, the drawer's seat never shows a badge.
                    if (!cmdData.guessUid.equals(SettingManager.getInstance().getUserId()) || !isMyRound) {
                        if (i != playerDrawingPoaition) // 如果不是题主的回答，则显示大图标
                            showResult(i, cmdData.isRight, cmdData.word);
                    }
                    if (cmdData.isRight == 1) {
                        // For example, a seat at 20 with addScore 5 shows 25 and a "+5" tag.
                        // medalType 1 picks the drawer or the many-points background, and any
                        // other value picks the less background.
                        scores[i] += cmdData.addScore;
                        tvScores.get(i).setText(scores[i] + "");

                        tvAddScores.get(i).setVisibility(View.VISIBLE);
                        tvAddScores.get(i).setText("+" + cmdData.addScore);
                        if (cmdData.medalType == 1) {
                            // 出题人获得高分图另算
                            if (playerDrawingPoaition == i) { // 出题人
                                tvAddScores.get(i).setBackgroundResource(R.drawable.add_score_own);
                            } else {
                                tvAddScores.get(i).setBackgroundResource(R.drawable.add_score_many);
                            }
                        } else {
                            tvAddScores.get(i).setBackgroundResource(R.drawable.add_score_less);
                        }
                    }
                    break;
                }
            }

            if (cmdData.isRight == 1) { // 回答正确，则答题按钮消失
                if (cmdData.guessUid.equals(SettingManager.getInstance().getUserId())) {
                    // Hides the button after the local user's own correct guess, so they cannot
                    // guess again this round.
                    btnAnswer.setVisibility(View.GONE);
                }
            }
        } else if (event.status == STATUS.PAINT_FINISH_ROUND) {
            // 关闭弹窗 展示大图
            if (guessWordDialog != null && guessWordDialog.isShowing()) {
                // At round end, the guess dialog is closed together with its keyboard if it is
                // showing; otherwise the host hides its keyboard. isDrawRound on the canvas is
                // then set to false.
                AppRuntimeUtils.hideKeyboard(getActivity(), et);
                guessWordDialog.dismiss();
            } else {
                pfa.hideKeyBoard();
            }
            pv.isDrawRound = false;
            // The result dialog opens 500 ms later, and the canvas image is captured at that
            // moment inside the runnable.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                    dialog.setCancelable(false);
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setContentView(R.layout.dialog_paint_result);
                    window.setGravity(Gravity.TOP);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // The dialog sits at the top, pushed down by 80 times density: density 2.0
                    // gives 160 px.
                    lp.y = (int) (80 * density);
                    window.setAttributes(lp);

                    TextView tv = (TextView) window.findViewById(R.id.tv);
                    ImageButton ib = (ImageButton) window.findViewById(R.id.ib);
                    ImageView iv = (ImageView) window.findViewById(R.id.iv_cut_screen);
                    TextView tvSendRose = (TextView) window.findViewById(R.id.tv_send_rose);
                    Button btnSave = (Button) window.findViewById(R.id.btn_save);
                    Button btnShare = (Button) window.findViewById(R.id.btn_share);

                    tv.setText(cmdData.paintWord);// 大图中添加画作的名字
                    // Captured once, then shared by the preview and by any later save.
                    final Bitmap bm = Tool.getViewBitmap(pv);
                    iv.setImageBitmap(bm);

                    ib.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    tvSendRose.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The recipient uid is read at tap time from the seat at
                            // playerDrawingPoaition.
                            XMPPCmdHelper.sendRose(getActivity(), paintUserInfos.get(playerDrawingPoaition).userInfo.uid, "3");
                        }
                    });

                    btnSave.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            View savePaintLayout = LayoutInflater.from(getActivity()).inflate(R.layout.save_paint, null);
                            RelativeLayout rl = (RelativeLayout) savePaintLayout.findViewById(R.id.rl);
                            ImageView iv = (ImageView) savePaintLayout.findViewById(R.id.iv);
                            TextView tv = (TextView) savePaintLayout.findViewById(R.id.tv);
                            TextView tvAuthor = (TextView) savePaintLayout.findViewById(R.id.tv_author);

                            iv.setImageBitmap(bm);
                            tv.setText("提示：" + hint);
                            tvAuthor.setText("作者：" + paintUserInfos.get(playerDrawingPoaition).userInfo.name);

                            // The save layout is never attached to a window. It is measured with
                            // UNSPECIFIED specs so that it takes its content size, then laid out
                            // at that size. Without these steps it has zero size and its drawing
                            // cache holds no usable image.
                            rl.setDrawingCacheEnabled(true);
                            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            rl.measure(widthSpec, heightSpec);

                            rl.layout(0, 0, rl.getMeasuredWidth(), rl.getMeasuredHeight());

                            Bitmap bmSave = rl.getDrawingCache();
                            // User id plus current milliseconds, so two saves by one user collide
                            // only within the same millisecond.
                            String fileName = SettingManager.getInstance().getUserId() + "-"
                                    + System.currentTimeMillis();
                            String ret = Tool.saveBitmap(getActivity(), bmSave, fileName);
                            // This path is built here, apart from the save call, so it must match
                            // the folder and the .png suffix that Tool.saveBitmap uses for
                            // fileName.
                            publishPhoto(Tool.getSDPath() + "/cyrabex/paint/" + fileName + ".png");
                            // The toast shows whatever string Tool.saveBitmap returned. The
                            // publish result comes later as a PublishFeedEvent.
                            Toast.makeText(getActivity(), ret, Toast.LENGTH_SHORT).show();
                        }
                    });

                    btnShare.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {

                        }
                    });

                    // 5秒后自动关闭弹窗
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // The dialog may already have been closed with its close button, so it
                            // is dismissed only if still showing.
                            if (dialog.isShowing())
                                dialog.dismiss();
                        }
                    }, 5000);
                }
            }, 500);
        } else if (event.status == STATUS.PAINT_HINT) {
            // The hint is always kept for the saved image. The drawer's title already shows the
            // chosen word, so only guessers get the hint as their title.
            hint = cmdData.hint;
            if (!isMyRound) {
                pfa.setTitle(hint);
            }
        } else if (event.status == STATUS.LIAR_GAME_OVER) {
            // Game over arrives under the LIAR_GAME_OVER status and is handled by handleGameOver.
            handleGameOver(cmdData);
        } else if (event.status == STATUS.PAINT_CLEAN_ALL) {
            // Queued strokes are dropped along with the canvas, so nothing drawn before the clear
            // is replayed after it.
            strokes.clear();
            pv.clearPaint();
        }
    }

    // 开始新一轮
    public void handlePaintStartRound(CMDData cmdData) {
        // Any word or guess dialog left open from the previous round is closed before the new
        // round is set up.
        if (selectWordDialog != null && selectWordDialog.isShowing()) {
            selectWordDialog.dismiss();
        }
        if (guessWordDialog != null && guessWordDialog.isShowing()) {
            guessWordDialog.dismiss();
        }

        // The local user draws: they get the word choice, the brush and no answer button.
        if (cmdData.drawingUid.equals(SettingManager.getInstance().getUserId())) { // 题主是自己
            isMyRound = true;
            Tool.logi("is i draw:");
            selectWordDialog = new AlertDialog.Builder(getActivity()).create();
            selectWordDialog.setCancelable(false);
            selectWordDialog.show();
            Window window = selectWordDialog.getWindow();
            window.setContentView(R.layout.dialog_paint_wordlist);
            window.setGravity(Gravity.TOP);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.y = (int) (120 * density);
            window.setAttributes(lp);
            // The word dialog has four buttons, so wordList must hold at least four entries or
            // get(i) throws.
            Button[] btns = new Button[]
                    {(Button) window.findViewById(R.id.btn1),
                            (Button) window.findViewById(R.id.btn2),
                            (Button) window.findViewById(R.id.btn3),
                            (Button) window.findViewById(R.id.btn4)};
            for (int i = 0; i < btns.length; i++) {
                final int temp = i;
                btns[i].setText(cmdData.wordList.get(i));
                btns[i].setOnClickListener(new OnClickListener() {
                    final int select = temp;

                    public void onClick(View v) {
                        // Choosing a word sends it, shows it as the title, closes the dialog and
                        // only then sets isDrawRound on the canvas. Until a word is picked, the
                        // flag keeps the false value set at the previous round's end.
                        sendChooseWord(cmdData.wordList.get(select));
                        // 主页显示所要描述的内容
                        pfa.setTitle(cmdData.wordList.get(select));
                        selectWordDialog.dismiss();
                        pv.isDrawRound = true;
                    }
                });
            }
            rlBrush.setVisibility(View.VISIBLE);
            btnAnswer.setVisibility(View.GONE);
        } else { // 题主是别人
            isMyRound = false;
            rlBrush.setVisibility(View.GONE);
            llColorPlate.setVisibility(View.GONE);
            // paintGameStatus 2 hides the answer button for a guesser. Any other value shows it.
            if (pfa.paintGameStatus != 2) {
                btnAnswer.setVisibility(View.VISIBLE);
            } else {
                btnAnswer.setVisibility(View.GONE);
            }
        }

        // 处理用户状态
        for (int i = 0; i < paintUserInfos.size(); i++) {
            // Marks the new drawer's seat and hides every other status icon and every score tag.
            // If drawingUid matches no seat, playerDrawingPoaition keeps its old value.
            if (paintUserInfos.get(i).userInfo.uid.equals(cmdData.drawingUid)) {
                ivStatuses.get(i).setVisibility(View.VISIBLE);
                playerDrawingPoaition = i;
            } else {
                ivStatuses.get(i).setVisibility(View.GONE);
            }
            tvAddScores.get(i).setVisibility(View.GONE);
        }
        // The canvas is cleared last, after the seat state is updated. Strokes already queued from
        // the previous round are discarded first.
        strokes.clear();
        pv.clearPaint();

    }

    /**
     * 展示对局结果
     */
    private void handleGameOver(CMDData cmdData) {
        // Clears the canvas, closes open dialogs and shows the panel. For each seat it then scans
        // winnerList and loserList.
        pv.clearPaint();
        if (selectWordDialog != null && selectWordDialog.isShowing()) {
            selectWordDialog.dismiss();
        }
        if (guessWordDialog != null && guessWordDialog.isShowing()) {
            guessWordDialog.dismiss();
        }
        rlGameOver.setVisibility(View.VISIBLE);
        String[] winners = cmdData.winnerList;
        String[] losers = cmdData.loserList;
        for (int i = 0; i < paintUserInfos.size(); i++) {
            for (int m = 0; m < winners.length; m++) {
                // Each non-matching entry sets GONE, and a later match sets VISIBLE and breaks.
                // For winners [A, B], seat B gets GONE at m=0 and then VISIBLE at m=1, so it ends
                // visible. An empty list leaves that seat's image as it was.
                if (winners[m].equals(paintUserInfos.get(i).userInfo.uid)) {
                    ivWinners.get(i).setVisibility(View.VISIBLE);
                    loadImage(ivWinners.get(i), paintUserInfos.get(i).userInfo.imgUrlSmall);
                    break;
                } else {
                    ivWinners.get(i).setVisibility(View.GONE);
                }
            }
            for (int n = 0; n < losers.length; n++) {
                if (losers[n].equals(paintUserInfos.get(i).userInfo.uid)) {
                    ivLosers.get(i).setVisibility(View.VISIBLE);
                    loadImage(ivLosers.get(i), paintUserInfos.get(i).userInfo.imgUrlSmall);
                    break;
                } else {
                    ivLosers.get(i).setVisibility(View.GONE);
                }
            }
        }
    }

    // 回答
    @OnClick(R.id.btn_answer)
    protected void onAnswer() {

        // A new dialog replaces guessWordDialog on every tap. Its controls are found on the window
        // after setContentView, so these ids must be in dialog_paint_answer.
        guessWordDialog = new AlertDialog.Builder(getActivity()).create();
        guessWordDialog.setCancelable(false);
        RelativeLayout layout = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_paint_answer, null);
        guessWordDialog.setView(layout);
        guessWordDialog.show();
        Window window = guessWordDialog.getWindow();
        window.setContentView(R.layout.dialog_paint_answer);
        et = (EditText) window.findViewById(R.id.et);
        final ImageButton ibOk = (ImageButton) window.findViewById(R.id.ib_ok);
        Button btnClose = (Button) window.findViewById(R.id.btn_close);
        TextView tvHint = (TextView) window.findViewById(R.id.tv_hint);

        et.setFocusable(true);
        et.setFocusableInTouchMode(true);

        // The hint label copies whatever title the host shows at that moment, which for a guesser
        // is the last hint.
        tvHint.setText(pfa.getTitleText());

        ibOk.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the text exactly as typed, including an empty string, and then closes the
                // dialog.
                XMPPCmdHelper.sendPainGuess(getActivity(), et.getText().toString());
                AppRuntimeUtils.hideKeyboard(getActivity(), et);
                guessWordDialog.dismiss();
            }
        });

        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRuntimeUtils.hideKeyboard(getActivity(), et);
                guessWordDialog.dismiss();
            }
        });

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The keyboard is requested 300 ms after the dialog is shown, through handler.
                AppRuntimeUtils.showKeyboard(getActivity(), et);
            }
        }, 300);
    }

    // ==========================内部类===============================
    // 绘图线程
    class DrawThread implements Runnable {

        /**
         * The flag is volatile, so a stop() from the main thread is seen by the loop.
         */
        volatile boolean isRun = true;

        public void stop() {
            isRun = false;
        }

        @Override
        public void run() {
            // Each pass posts one replay tick and then sleeps 500 ms. An interrupt only cuts the
            // sleep short, and the loop goes on while isRun is true.
            while (isRun) {
                handler.sendEmptyMessage(3);
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    // 作画人状态动画线程
    class PaintStatusThread implements Runnable {

        volatile boolean isRun = true;
        /**
         * Parity picks the message: even posts 0 and odd posts 1, so the icon flips every 300 ms.
         * Overflow keeps the alternation, since Integer.MAX_VALUE is odd and the next value,
         * Integer.MIN_VALUE, is even.
         */
        int counter = 0;

        @Override
        public void run() {
            while (isRun) {
                if (counter % 2 == 0) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);
                }
                counter++;
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Takes effect after the current sleep, the same as DrawThread.stop.
         */
        public void stop() {
            isRun = false;
        }
    }

    /**
     * 发送笔画
     *
     * @param paintPoints
     * @param linewidth
     * @param color
     */
    public void sendStroke(List<PaintPoint> paintPoints, String linewidth, int color) {
        // Turns a local stroke into its wire form. Each point becomes an [x, y] pair of decimal
        // strings, and width is our screenWidth so that receivers can rescale.
        Tool.logPaint("send Stroke......");
        Stroke stroke = new Stroke();
        List<List<String>> strss = new ArrayList<List<String>>();
        for (int i = 0; i < paintPoints.size(); i++) {
            List<String> strs = new ArrayList<String>();
            strs.add(String.valueOf(paintPoints.get(i).x));
            strs.add(String.valueOf(paintPoints.get(i).y));
            strss.add(strs);
        }
        stroke.path = strss;
        stroke.width = String.valueOf(screenWidth);
        stroke.linewidth = linewidth;
        // Masks off alpha and formats the color as #RRGGBB. 0xFFFF0000 becomes "#FF0000", and a
        // translucent 0x80112233 becomes "#112233".
        stroke.color = String.format("#%06X", 0xFFFFFF & color);
        // Sent with the local user id as painter. Receivers skip strokes whose paintUid equals
        // their own id, so the drawer does not replay its own strokes.
        XMPPCmdHelper.sendPaintStroke(getActivity(), SettingManager.getInstance().getUserId(), stroke);
    }

    /**
     * 选择词
     *
     * @param word
     */
    private void sendChooseWord(String word) {
        // Sends the word picked in the word dialog; the drawer's title is set to the same word by
        // the caller.
        Tool.logi("word===" + word);
        XMPPCmdHelper.sendPaintChooseWord(getActivity(), word);
    }

    /**
     * 时限事件
     *
     * @param event
     */
    public void onEventMainThread(TimeLimitEvent event) {
        if (event.isTiming && event.limit == 0) {
        }
    }

    /**
     * 发布图片
     */
    private void publishPhoto(String path) {
        // TextUtils.isEmpty treats null and "" the same, so neither is published.
        if (!TextUtils.isEmpty(path)) {
            FeedModel.getInstance().publishPhoto(path);
        }
    }

    public void onEventMainThread(PublishFeedEvent event) {
        // Received only while registered, between start and end, so a result that arrives while
        // the fragment is hidden shows no toast. A failure with no desc shows nothing.
        if (event.isSucceed) {
            Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(event.desc)) {
            Toast.makeText(getActivity(), event.desc, Toast.LENGTH_SHORT).show();
        }
    }
}
