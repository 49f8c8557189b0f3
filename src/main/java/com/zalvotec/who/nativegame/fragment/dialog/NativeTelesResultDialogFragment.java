/*
 * Shows a round's result dialog with a ranked player list and a separate row for the local user.
 * The arguments supply the players, their ranking data and a display time, and applyResults merges
 * them into the list adapter and fills the self row. After the first layout pass, the self row is
 * moved over the local user's list item and a first-place flag is placed above it.
 * ResultTickHandler counts seconds from each resume and, once the time is reached, dismisses the
 * dialog and asks the presenter to show the level-up dialog; the close button does the same.
 */
package com.zalvotec.who.nativegame.fragment.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.TelesResultRecyclerAdapter;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.nativegame.presenter.TelestrationsPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DensityUtils;
import unnamed.FontScaleUtils;
import unnamed.GameEventListener;
import unnamed.SkinManager;
import unnamed.AppStringUtils;
import unnamed.TelesPresenterProvider;
import unnamed.AppInfoSpManager;
import unnamed.UserSession;
import unnamed.ViewSizeUtils;

public class NativeTelesResultDialogFragment extends BaseDialogFragment {
    public static final String KEY_GAME_TYPE = "game_type";
    public static final String KEY_IS_WATCH = "is_watch";
    public static final String KEY_IS_PAINT = "is_paint";
    public static final String KEY_USERS = "users";
    public static final String KEY_GAME_STAGE = "game_stage";
    public static final int MODE_NONE = 0;
    public static final int MODE_SELF = 1;
    public static final String KEY_ROOM_INFO = "room_info";
    public ImageView paintResultTitle;
    public ImageView firstFlagImage;
    public ImageView selfRankImage;
    public TextView resultRankText;
    public ImageView selfUserIcon;
    public RelativeLayout paintResultLayout;
    public RecyclerView resultRecycler;
    public LinearLayout selfResultLayout;
    public TextView selfResultScore;
    public TextView selfCoinNum;
    public TextView selfScoreNum;
    public TextView selfUserName;
    public ImageView closeButton;
    public ImageView loveOrBombIcon;

    /**
     * Counts ticks delivered by resultHandler. It is not reset on resume, so a pause and resume
     * continue the same count toward durationSeconds.
     */
    public int elapsedSeconds = 0;
    public ResultTickHandler resultHandler;
    /**
     * Seconds the dialog stays up, read from the "time" argument. An absent value reads as 0, and
     * then the first tick, one second after resume, dismisses the dialog.
     */
    public int durationSeconds;

    public boolean isWatch; // is watcher
    public boolean isPaint;
    public String gameType;
    public TelesResultRecyclerAdapter resultAdapter;
    public ArrayList<UserInfo> userInfos;

    /**
     * Set in onDestroy so that a tick already queued is ignored; onCreateView clears it again.
     */
    public boolean isDestroyed = false;

    public SVGAPlayerImageView vipSvgaView;

    public ResumeListener resumeListener;
    public int viewWidth;
    /**
     * Medal images indexed by rank minus one, so rank 1 maps to index 0. applyResults uses them
     * only for ranks up to 3.
     */
    public int[] rankDrawables = new int[]{
            R.drawable.teles_first,
            R.drawable.teles_second,
            R.drawable.teles_third,
    };

    /**
     * Must run before handleArgs, because setViewSize and applyResults write into these views.
     */
    private void bindView(View parentView) {
        paintResultTitle = (ImageView) parentView.findViewById(R.id.paint_result_title);
        firstFlagImage = (ImageView) parentView.findViewById(R.id.first_flag_image);
        selfRankImage = (ImageView) parentView.findViewById(R.id.self_result_rank);
        resultRankText = (TextView) parentView.findViewById(R.id.result_rank_text);
        selfUserIcon = (ImageView) parentView.findViewById(R.id.result_self_user_icon);
        paintResultLayout = (RelativeLayout) parentView.findViewById(R.id.paint_result_layout);
        resultRecycler = (RecyclerView) parentView.findViewById(R.id.result_recycler);
        selfResultLayout = (LinearLayout) parentView.findViewById(R.id.result_self_layout);
        selfResultScore = (TextView) parentView.findViewById(R.id.paint_self_result_score);
        selfCoinNum = (TextView) parentView.findViewById(R.id.paint_self_coin_num);
        selfScoreNum = (TextView) parentView.findViewById(R.id.paint_self_score_num);
        selfUserName = (TextView) parentView.findViewById(R.id.result_self_user_name);
        loveOrBombIcon = (ImageView) parentView.findViewById(R.id.love_or_bomb);
        closeButton = (ImageView) parentView.findViewById(R.id.close);
        vipSvgaView = (SVGAPlayerImageView) parentView.findViewById(R.id.vip_svga);
    }

    /**
     * Moves the local user's floating row so it sits over that user's list row. The user's adapter
     * position is found by uid (0 if absent) and used as a RecyclerView child index; getChildAt
     * returns only attached children, and a null child leaves the row where it is. The Y is the
     * child's Y plus the offsets of the recycler and its parent layout, minus half the height
     * difference, which centres the taller row on the item. With child Y 120, recycler Y 50,
     * layout Y 200 and row heights 130 and 100, the result is 120 + 50 + 200 - 15 = 355.
     */
    public void alignSelfLayout() {
        if (resultAdapter.getItemCount() > 0) {
            int index = 0;
            for (int i = 0; i < resultAdapter.getItemCount(); i++) {
                if (TextUtils.equals(resultAdapter.getDataSource().get(i).uid, UserSession.getUid())) {
                    index = i;
                    break;
                }
            }
            RelativeLayout selfView = (RelativeLayout) resultRecycler.getChildAt(index);
            if (selfView != null) {
                float selfY = selfView.getY();
                //父布局
                float deltaY = resultRecycler.getY();
                float layoutDeltaY = paintResultLayout.getY();
                float avatarX = selfView.getX();
                float deltaX = resultRecycler.getX();
                float layoutDeltaX = paintResultLayout.getX();
                float newX = avatarX + deltaX + layoutDeltaX;
                float newY = selfY + deltaY + layoutDeltaY - ((float) (selfResultLayout.getHeight() - selfView.getHeight()) / 2);
                selfResultLayout.setY(newY);
            }
        }
    }

    /**
     * Puts the drawable at the end of the text at its intrinsic size. getContext must be non-null,
     * so call this only while attached.
     */
    public void setRightDrawable(TextView text, int id) {
        Drawable drawable = getContext().getResources().getDrawable(id);
        text.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public int getRootViewId() {
        return R.layout.native_teles_result_dialog_layout;
    }

    /**
     * Reads the arguments, which must be set, and builds the list data. The adapter must exist
     * before applyResults hands it the merged list, and the self row is hidden for watchers only
     * after applyResults has filled it.
     */
    public void handleArgs() {
        Bundle bundle = getArguments();
        isWatch = bundle.getBoolean(KEY_IS_WATCH);
        isPaint = bundle.getBoolean(KEY_IS_PAINT);
        gameType = bundle.getString(KEY_GAME_TYPE);
        setViewSize();
        resultAdapter = new TelesResultRecyclerAdapter(getActivity());
        HashMap<String, UserInfo> users = (HashMap<String, UserInfo>) bundle.getSerializable(KEY_USERS);
        ArrayList<NativeGameAction.BalanceBean> balance = (ArrayList<NativeGameAction.BalanceBean>) bundle.getSerializable(KEY_GAME_STAGE);
        applyResults(users, balance);
        selfResultLayout.setVisibility(isWatch ? View.GONE : View.VISIBLE);
        durationSeconds = bundle.getInt("time");
    }

    @Override
    public void initView(View parentView) {
        bindView(parentView);
        // Created before handleArgs so the handler exists whenever onResume runs.
        resultHandler = new ResultTickHandler(this);
        handleArgs();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        resultRecycler.setLayoutManager(linearLayoutManager);
        resultRecycler.setAdapter(resultAdapter);

        // Positioning needs measured positions, so it waits for a layout pass. The listener stays
        // registered, and isPositioned makes it act only once. alignSelfLayout runs first because
        // positionFirstFlag reads the self row's Y that it sets.
        resultRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!isPositioned) {
                    isPositioned = true;
                    alignSelfLayout();
                    positionFirstFlag();
                }

            }
        });

        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes this fragment with state loss allowed, then shows the level-up dialog,
                // which matches what the tick handler does when time runs out. Nothing happens if
                // the manager is gone or the fragment is no longer added.
                if (getFragmentManager() != null && !getFragmentManager().isDestroyed()) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    Fragment fragment = NativeTelesResultDialogFragment.this;
                    if (fragment != null && fragment.isAdded()) {
                        transaction.remove(NativeTelesResultDialogFragment.this);
                        transaction.commitAllowingStateLoss();
                        if (getActivity() != null
                                && TelesPresenterProvider.getInstance().getPresenter(getActivity()) != null) {
                            TelesPresenterProvider.getInstance().getPresenter(getActivity()).showUpLevelDialog();
                        }
                    }
                }
            }
        });

        // With scaled fonts the icon is pushed down by an 8 dp top margin.
        if (FontScaleUtils.isScaled()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) loveOrBombIcon.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(getContext(), 8);
            loveOrBombIcon.setLayoutParams(layoutParams);
        }
    }


    /**
     * Counts entries whose rank is 0 and reports whether there are at least two. A null list
     * counts as none.
     */
    public boolean hasMultipleWinners() {
        int winnerCount = 0;
        if (userInfos != null) {
            for (int index = 0; index < userInfos.size(); index++) {
                if (userInfos.get(index).rank == 0) {
                    winnerCount++;
                }
            }
        }
        return (winnerCount > 1);
    }

    /**
     * This is true only when the local uid's entry has rank 1. If userInfos is null, the result is
     * false.
     */
    public boolean isSelfWinner() {
        if (userInfos != null) {
            boolean isSelfWinner = false;
            for (int index = 0; index < userInfos.size(); index++) {
                UserInfo userInfo = userInfos.get(index);
                if (TextUtils.equals(userInfo.uid, UserSession.getUid())) {
                    if (userInfo.rank == 1) {
                        isSelfWinner = true;
                    }
                }
            }
            return isSelfWinner;
        }
        return false;
    }

    /**
     * Guards the global layout listener in initView so that alignment runs on the first pass only.
     */
    public boolean isPositioned = false;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setTransparentDialog(true);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false);
        // Reset here so a recreated view ticks again after onDestroy has set it.
        isDestroyed = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resultHandler != null) {
            // Setting the flag and removing all messages together stop the tick chain; the flag
            // also turns any later tick into a no-op.
            isDestroyed = true;
            resultHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume drops any queued tick and restarts the chain, with the first tick one
        // second later.
        resultHandler.removeMessages(0);
        resultHandler.sendEmptyMessageDelayed(0, 1000);
        if (resumeListener != null) {
            resumeListener.onResume();
        }
    }

    /**
     * Sizes views from a fixed width of 375 dp converted to pixels, not from the screen width. At
     * a density of 2 the width is 750 px. The title becomes 450 x 131 px (450 / 3.41), the result
     * layout is 562 px wide with wrapped height, and the self row is 20 dp wider (602 px) and 65
     * dp (130 px) tall.
     */
    public void setViewSize() {
        viewWidth = DensityUtils.dp2px(getContext(), 375);
        ViewSizeUtils.setSize(paintResultTitle, getActivity(), (int) (viewWidth * 0.6f), (int) (viewWidth * 0.6f / 3.41f));
        int selfResultWidth = (int) (viewWidth * 3 / 4.0f);
        ViewSizeUtils.setSize(paintResultLayout, getActivity(), selfResultWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewSizeUtils.setSize(selfResultLayout, getActivity(),
                selfResultWidth + DensityUtils.dp2px(getActivity(), 20),
                DensityUtils.dp2px(getActivity(), 65));
    }

    /**
     * Hides the first-place flag unless isSelfWinner is true. Otherwise it places the flag 36 dp
     * right of the self row's X and above the row by its height plus 14 dp. The result depends on
     * the self row's Y from alignSelfLayout and on measured sizes, so it is only meaningful after
     * layout.
     */
    public void positionFirstFlag() {
        if (resultAdapter.getItemCount() > 0) {
            if (!isSelfWinner()) {
                firstFlagImage.setVisibility(View.GONE);
            } else {
                LinearLayout firstResultLayout = selfResultLayout;
                float selfRelativeX = selfUserIcon.getX();
                selfUserIcon.getY();
                float parentRelativeX = selfResultLayout.getX();
                float parentRelativeY = selfResultLayout.getY();
                int flagWidth = firstFlagImage.getWidth();
                int flagHeight = firstFlagImage.getHeight();
                int itemWidth = selfUserIcon.getWidth();
                int itemHeight = selfUserIcon.getHeight();
                float newX = parentRelativeX + (DensityUtils.dp2px(getContext(), 36));
                float newY = parentRelativeY - firstResultLayout.getHeight() - DensityUtils.dp2px(getContext(), 14);
                firstFlagImage.setX(newX);
                firstFlagImage.setY(newY);
            }
        }
    }

    public void setGameListener(GameEventListener listener) {
        gameListener = listener;
    }

    public void setResumeListener(ResumeListener listener) {
        resumeListener = listener;
    }

    /**
     * Drives the one-second countdown. It holds the fragment weakly, so queued messages do not
     * keep a finished fragment alive, and it ignores ticks after onDestroy.
     */
    public static class ResultTickHandler extends Handler {
        public WeakReference<NativeTelesResultDialogFragment> fragmentRef;

        public ResultTickHandler(NativeTelesResultDialogFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            NativeTelesResultDialogFragment fragment = fragmentRef.get();
            if (null != fragment && !fragment.isDestroyed) {
                // Each tick adds one second and either reschedules itself or ends the dialog. With
                // durationSeconds 5 and a resume at t=0, the ticks at 1 to 4 s reschedule and the
                // tick at 5 s dismisses. If the fragment is no longer added at that point, the
                // chain simply stops.
                if (msg.what == 0) {
                    fragment.elapsedSeconds += 1;
                    if (fragment.elapsedSeconds >= fragment.durationSeconds) {
                        if (fragment.isAdded()) {
                            fragment.dismissAllowingStateLoss();
                            TelestrationsPresenter telestrationsPresenter = TelesPresenterProvider.getInstance().getPresenter(fragmentRef.get().getActivity());
                            if (telestrationsPresenter != null) {
                                telestrationsPresenter.showUpLevelDialog();
                            }
                        }
                    } else {
                        sendEmptyMessageDelayed(0, 1000);
                    }
                }
            }
        }
    }

    /**
     * Builds the list in the order of the balance entries, looking each player up by uid; entries
     * with no matching player are skipped. Null or empty inputs leave an empty list, which is
     * still passed to the adapter. The UserInfo objects from the map are updated in place with
     * score, like count, friend state, rank and effect icon. The local user's entry also fills the
     * self row: avatar, effect icon, head dress, counts prefixed with "+", a name shortened with a
     * limit of 6, a gender icon, and either a medal or the rank as text.
     */
    public void applyResults(HashMap<String, UserInfo> users, ArrayList<NativeGameAction.BalanceBean> balance) {
        userInfos = new ArrayList<>();
        if (users != null && balance != null && !balance.isEmpty()) {
            for (int i = 0; i < balance.size(); i++) {
                UserInfo info = users.get(balance.get(i).getUid());
                if (info != null) {
                    info.score = String.valueOf(balance.get(i).getExperience());
                    info.userLikeCount = balance.get(i).getLikeCount();
                    info.isLocalFriend = FriendService.getInstance().isFriend(info.uid);
                    info.rank = balance.get(i).getRanking();
                    info.effectIcon = balance.get(i).getEffectIcon();
                    userInfos.add(info);
                    if (TextUtils.equals(info.uid, UserSession.getUid())) {
                        ImageLoader.loadUrlCropped(getActivity(), info.avatarUrl, selfUserIcon);
                        if (!TextUtils.isEmpty(info.effectIcon)) {
                            ImageLoader.loadUrl(getActivity(), info.effectIcon, loveOrBombIcon);
                        }
                        HeaderDressManager.loadFromListNoView(HeaderDressView
                                .builder(getContext())
                                .setTarget(selfUserIcon), info.headDressList);
                        selfCoinNum.setText("+" + info.userLikeCount);
                        selfScoreNum.setText("+" + info.score);
                        selfUserName.setText(AppStringUtils.truncate(info.name, 6));
                        int memberLevel = info.memberLevel;
                        VipMemberManager.getInstance().setNameColorWithDefault(memberLevel, SkinManager.getInstance().isNightMode(), selfUserName, "#ffffff", "#000000");
                        setRightDrawable(selfUserName, info.sex == 1 ? R.drawable.man_small : R.drawable.woman_small);
                        firstFlagImage.setImageResource(R.drawable.guess_first_tag);
                        // Rank 2 picks rankDrawables[1]. A rank of 4 or more hides the medal and
                        // shows the number instead.
                        if (balance.get(i).getRanking() <= 3) {
                            selfRankImage.setImageResource(rankDrawables[balance.get(i).getRanking() - 1]);
                        } else {
                            selfRankImage.setVisibility(View.INVISIBLE);
                            resultRankText.setVisibility(View.VISIBLE);
                            resultRankText.setText(balance.get(i).getRanking() + "");
                        }
                        // The VIP animation plays only when the stored switch equals 1 and the
                        // user's member level is above 0.
                        if (AppInfoSpManager.getInstance().getVipIconShow() == 1) {
                            if (vipSvgaView != null && info.memberLevel > 0) {
                                String svgaUrlByLevel = VipMemberManager.getInstance().getSvga(info.memberLevel);
                                vipSvgaView.setVisibility(View.VISIBLE);
                                vipSvgaView.load(svgaUrlByLevel).play();
                            }
                        }
                    }
                }
            }
        }
        resultAdapter.addFirstDataSet(userInfos);
    }

    public GameEventListener gameListener;

    /**
     * Lets the host run code each time this dialog resumes, after the tick chain has been
     * restarted.
     */
    public interface ResumeListener {
        void onResume();
    }
}
