/*
 * Runs the in-game screen of a word-spy round: it shows one overlay at a time (own word,
 * eliminated player, tie, PK duel, guess, dice, game over) in response to EventBus status events,
 * and keeps the player list in step with the shared UserInfoModel map.
 * onEventMainThread(StatusEvent) dispatches to a handle method, which resets per-user fields,
 * refreshes the list and shows an overlay. Each overlay hides on a tap or on a WeakHandler timer
 * and then calls an on…ViewHide callback, which may open InputWordDialog. The dialog sends words,
 * dice values or guesses through XMPPCmdHelper. PlayGameRuntimeStatus holds the round state that
 * handlers, callbacks and the dialog share. setGameMode must be called before the view is created
 * for initViews to see the mode.
 */
package com.zalvotec.who.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.WeakHandler;
import com.zalvotec.common.util.XMPPCmdHelper;
import com.zalvotec.common.widget.ChatListView;
import unnamed.CropCircleTransformation;
import com.zalvotec.config.Config;
import com.zalvotec.model.UserInfo;
import com.zalvotec.model.UserInfoModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.xmpp.Utils;
import com.zalvotec.protocol.xmpp.message.message.CmdPacketExtension;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.PlayListAdapter;
import com.zalvotec.who.Event.TimeLimitEvent;
import com.zalvotec.who.Event.UpdateEvent;
import com.zalvotec.who.listener.OnFragmentInteractionListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class SpyGameFragment extends BaseFragment implements PlayListAdapter.CallbackListener, PlayStatusTipsInterface {
    /**
     * LONG_DELAY_MS times the auto-hide of the word, eliminated-player, tie and PK overlays;
     * SHORT_DELAY_MS times the guess overlay.
     */
    private static final int LONG_DELAY_MS = 6000;
    private static final int SHORT_DELAY_MS = 5000;

    @InjectView(R.id.play_word_region)
    RelativeLayout wordRegion;
    @InjectView(R.id.wrod_tips)
    TextView wordTipsView;
    @InjectView(R.id.dead_region)
    RelativeLayout dead_region;
    /**
     * The most recent input dialog. openInputDialog replaces it on every call, and dismissal on
     * hide or vote start, as well as TimeLimitEvent updates, act only on the dialog this field
     * holds.
     */
    private InputWordDialog inputWordDialog;

    @InjectView(R.id.dead_icon)
    View deadIcon;
    @InjectView(R.id.deuce_region)
    RelativeLayout deuce_region;
    @InjectView(R.id.pk_region)
    RelativeLayout pk_region;
    @InjectView(R.id.pk_user_left)
    View pk_user_left;
    @InjectView(R.id.pk_user_right)
    View pk_user_right;
    @InjectView(R.id.guess_region)
    View guess_region;
    @InjectView(R.id.guess_user)
    View guess_user;
    @InjectView(R.id.gameover_region)
    RelativeLayout gameover_region;
    @InjectView(R.id.people_tips)
    TextView people_tips;
    @InjectView(R.id.spy_tips)
    TextView spy_tips;

    @InjectView(R.id.people1)
    ImageView people1;
    @InjectView(R.id.people2)
    ImageView people2;
    @InjectView(R.id.people3)
    ImageView people3;
    @InjectView(R.id.people4)
    ImageView people4;
    @InjectView(R.id.people5)
    ImageView people5;
    @InjectView(R.id.spy1)
    ImageView spy1;
    @InjectView(R.id.spy2)
    ImageView spy2;
    @InjectView(R.id.spy3)
    ImageView spy3;
    @InjectView(R.id.spy4)
    ImageView spy4;
    @InjectView(R.id.spy5)
    ImageView spy5;

    @InjectView(R.id.rate_region)
    View rate_region;

    @InjectView(R.id.pk_dice_anim_region)
    View pk_dice_anim_region;

    @InjectView(R.id.rl_fail_title)
    RelativeLayout rlFailTitle;
    @InjectView(R.id.rl_win_title)
    RelativeLayout rlWinTitle;

    @InjectView(R.id.play_list)
    ChatListView mPlayUserListView;


    private OnFragmentInteractionListener interactionListener;

    private PlayListAdapter playListAdapter;
    /**
     * bindIconLists fills both lists in seat order, so index 0 is people1 or spy1. showGameOver
     * indexes them by list position, which caps each side at five drawn avatars.
     */
    private ArrayList<ImageView> peopleIcons = new ArrayList<>();
    private ArrayList<ImageView> spyIcons = new ArrayList<>();

    /**
     * Round state shared by the status handlers, the overlay callbacks and InputWordDialog.
     * handleStartRound clears the PK, dice and guess fields, and onHiddenChanged resets
     * pendingVote and isDead when the screen is shown again.
     */
    private PlayGameRuntimeStatus runtimeStatus = new PlayGameRuntimeStatus();


    /**
     * Every overlay timer and the dialog's 200 ms focus step share this handler. Any hide path
     * calls removeCallbacksAndMessages(null), which cancels all of them at once, including a
     * pending keyboard focus.
     */
    private WeakHandler handler = new WeakHandler();

    /**
     * Read in initViews and onHiddenChanged. "vote" marks players votable and "desc" only logs;
     * any other value, including null, changes nothing.
     */
    private String gameMode;

    /**
     * Seat badges for positions 1 to 6, read as numberImageIds[position - 1]; for example, seat 3
     * uses the third entry. A position outside 1..6 throws ArrayIndexOutOfBoundsException.
     */
    private int[] numberImageIds = new int[]{
            R.drawable.number_big_one,
            R.drawable.number_big_two,
            R.drawable.number_big_three,
            R.drawable.number_big_four,
            R.drawable.number_big_five,
            R.drawable.number_big_six,
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spy_game, container, false);
        // Fields must be bound before initViews and bindIconLists read them.
        ButterKnife.inject(this, view);
        // Guarded because EventBus throws when a subscriber that is already registered registers
        // again; onHiddenChanged also re-registers.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        bindIconLists();
        return view;
    }

    private void initViews() {
        // setFlags replaces every paint flag with the underline flag alone, which drops
        // anti-aliasing, so anti-aliasing is switched back on right after.
        spy_tips.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        spy_tips.getPaint().setAntiAlias(true);
        people_tips.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        people_tips.getPaint().setAntiAlias(true);

        String roundRoleStatus = SettingManager.getInstance().getRoundRoleStatus();
        mPlayUserListView.setOnDispatchTouchListener(new ChatListView.OnDispatchTouchListener() {
            @Override
            public void onDispatchTouch(MotionEvent ev) {

            }
        });
        // Observers never see the word overlay. A playing user sees it only while still alive in
        // the playing map.
        if ("observer".equals(roundRoleStatus)) {
            runtimeStatus.isObserver = true;

        } else {
            // 自己未死才显示词语
            if (!isCurrentUserDead()) {
                initComponent();
            }
        }

        // In vote mode, alive players become votable and dead ones do not.
        if ("vote".equals(gameMode)) {
            for (UserInfo userInfo : UserInfoModel.getInstance().getPlayingUserMap().values()) {
                if (!userInfo.isDead) {
                    userInfo.canVote = true;
                } else {
                    userInfo.canVote = false;
                }
            }
        } else if ("desc".equals(gameMode)) {
            Config.setHost("[[PlayGameFragment::handleArgument]] DESC");
        }
        // The first refreshPlayerList call creates the adapter with the current isObserver value,
        // so the observer flag must be set before this line.
        refreshPlayerList();
    }

    /**
     * Returns the isDead flag of the entry whose uid matches the logged-in user. If no entry
     * matches, for example because the map is empty, it returns false.
     */
    private boolean isCurrentUserDead() {
        boolean dead = false;
        for (UserInfo user : UserInfoModel.getInstance().getPlayingUserMap().values()) {
            if (user.uid.equals(SettingManager.getInstance().getUserId())) {
                return user.isDead;
            }
        }
        return dead;
    }

    private void bindIconLists() {
        peopleIcons.add(people1);
        peopleIcons.add(people2);
        peopleIcons.add(people3);
        peopleIcons.add(people4);
        peopleIcons.add(people5);

        spyIcons.add(spy1);
        spyIcons.add(spy2);
        spyIcons.add(spy3);
        spyIcons.add(spy4);
        spyIcons.add(spy5);
    }


    /**
     * Shows the player's own word. After LONG_DELAY_MS (6 s) the region hides itself as if tapped,
     * which opens the input dialog through onShowHandleWorldViewHide.
     */
    public void initComponent() {
        AppRuntimeUtils.postActivityControlEvent();
        wordRegion.setVisibility(View.VISIBLE);
        deuce_region.setVisibility(View.GONE);
        dead_region.setVisibility(View.GONE);

        guess_region.setVisibility(View.GONE);

        wordTipsView.setText(SettingManager.getInstance().getRoundWorld());
        // A tap on the region reaches onWordRegionClick first and clears this timer through
        // removeCallbacksAndMessages, so the dialog opens only once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onWordRegionClick();
            }
        }, LONG_DELAY_MS);
    }

    /**
     * Shows the eliminated player's avatar and seat. Tapping or the 6 s timer hides it and, unless
     * the dead player is the current user, moves on to onDeadTipsViewHide.
     */
    public void showDeadPlayer(final String userId) {
        AppRuntimeUtils.postActivityControlEvent();
        UserInfo userInfo = UserInfoModel.getInstance().getPlayingUserMap().get(userId);
        String imgUrl = null;
        if (userInfo != null) {
            imgUrl = userInfo.getImgUrlSmall();
        }
        dead_region.setVisibility(View.VISIBLE);
        deuce_region.setVisibility(View.GONE);
        wordRegion.setVisibility(View.GONE);
        pk_dice_anim_region.setVisibility(View.GONE);
        guess_region.setVisibility(View.GONE);

        final ImageView deadIconImage = (ImageView) deadIcon.findViewById(R.id.icon);
        // With an unknown userId, imgUrl stays null and the request still goes to Glide; only the
        // seat badge below is skipped.
        Glide.with(SpyGameFragment.this.getActivity()).asBitmap().load(imgUrl)
                .transform(new CropCircleTransformation(getContext()))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The bitmap arrives asynchronously. If the fragment has detached by then,
                        // getResources would throw, so the result is dropped.
                        if (SpyGameFragment.this.getActivity() == null || !SpyGameFragment.this.isAdded()) {
                            return;
                        }
                        if (deadIconImage.getVisibility() != View.VISIBLE)
                            deadIconImage.setVisibility(View.VISIBLE);
                        BitmapDrawable drawable = new BitmapDrawable(null, resource);
                        deadIconImage.setImageDrawable(drawable);
                        deadIconImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        int padding = SpyGameFragment.this.getResources().getDimensionPixelSize(R.dimen.position_icon_padding);
                        deadIconImage.setPadding(padding, padding, padding, padding);
                    }
                });

        ImageView position = (ImageView) deadIcon.findViewById(R.id.position);
        // An unknown userId leaves the seat badge as it was.
        if (userInfo != null) {
            // Example: position 1 selects numberImageIds[0], the "one" badge.
            position.setImageResource(numberImageIds[userInfo.position - 1]);
        }
        dead_region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the pending auto-hide so onDeadTipsViewHide is not reached twice.
                handler.removeCallbacksAndMessages(null);
                dead_region.setVisibility(View.GONE);
                // When the current user is the one eliminated, handleStartRound has already set
                // isDead, and no callback runs. waitingForOthers therefore stays false, as
                // handleStartRound left it.
                if (!SettingManager.getInstance().getUserId().equals(userId)) {
                    onDeadTipsViewHide(userId);
                }
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacksAndMessages(null);
                dead_region.setVisibility(View.GONE);
                if (!SettingManager.getInstance().getUserId().equals(userId)) {
                    onDeadTipsViewHide(userId);
                }
            }
        }, LONG_DELAY_MS);
    }

    /**
     * Called when voting starts. It hides every overlay except the game-over and rate regions and
     * cancels all pending timers, so no auto-hide can fire later and open an input dialog during
     * the vote.
     */
    public void takePhoto() {

        wordRegion.setVisibility(View.GONE);
        pk_region.setVisibility(View.GONE);
        deuce_region.setVisibility(View.GONE);
        dead_region.setVisibility(View.GONE);
        pk_dice_anim_region.setVisibility(View.GONE);
        guess_region.setVisibility(View.GONE);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Shown when a round starts with no eliminated player. The tap or the 6 s timer goes through
     * onDeuceRegionClick to onDeucsViewHide, which opens the dialog unless the user is dead.
     */
    public void showDeuceRegion() {
        AppRuntimeUtils.postActivityControlEvent();
        deuce_region.setVisibility(View.VISIBLE);
        wordRegion.setVisibility(View.GONE);
        dead_region.setVisibility(View.GONE);
        pk_region.setVisibility(View.GONE);
        pk_dice_anim_region.setVisibility(View.GONE);
        guess_region.setVisibility(View.GONE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onDeuceRegionClick();
            }
        }, LONG_DELAY_MS);
    }

    /**
     * leftPos and rightPos are seat numbers in 1..6 and index numberImageIds as position - 1.
     */
    public void showPkRegion(String leftUserIcon, String rightUserIcon, int leftPos, int rightPos) {
        AppRuntimeUtils.postActivityControlEvent();
        pk_region.setVisibility(View.VISIBLE);
        deuce_region.setVisibility(View.GONE);

        wordRegion.setVisibility(View.GONE);
        dead_region.setVisibility(View.GONE);
        pk_dice_anim_region.setVisibility(View.GONE);
        guess_region.setVisibility(View.GONE);

        final ImageView left = (ImageView) pk_user_left.findViewById(R.id.icon);
        loadIcon(left, leftUserIcon, getResources().getDimensionPixelSize(R.dimen.position_icon_padding));

        final ImageView right = (ImageView) pk_user_right.findViewById(R.id.icon);
        loadIcon(right, rightUserIcon, getResources().getDimensionPixelSize(R.dimen.position_icon_padding));

        ((ImageView) pk_user_left.findViewById(R.id.position)).setImageResource(numberImageIds[leftPos - 1]);
        ((ImageView) pk_user_right.findViewById(R.id.position)).setImageResource(numberImageIds[rightPos - 1]);

        pk_user_left.findViewById(R.id.icon).setBackgroundResource(R.drawable.header_bg);
        pk_user_right.findViewById(R.id.icon).setBackgroundResource(R.drawable.header_bg);

        // After 6 s the PK intro hides and onPKViewHide decides whether this user must describe
        // or roll dice.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onPkRegionHide();
            }
        }, LONG_DELAY_MS);

    }

    /**
     * An empty or null URL leaves the view untouched, so an icon hidden earlier stays hidden.
     * Visibility and padding are set only once the bitmap has arrived, and only if the fragment is
     * still attached.
     */
    private void loadIcon(final ImageView icon, String userIcon, final int padding) {
        if (!TextUtils.isEmpty(userIcon)) {
            Glide.with(SpyGameFragment.this.getActivity()).asBitmap().load(userIcon).transform(new CropCircleTransformation(getContext())).into(new
                    SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (SpyGameFragment.this.getActivity() == null || !SpyGameFragment.this.isAdded()) {
                                return;
                            }
                            if (icon.getVisibility() != View.VISIBLE) {
                                icon.setVisibility(View.VISIBLE);
                            }
                            BitmapDrawable drawable = new BitmapDrawable(null, bitmap);
                            icon.setImageDrawable(drawable);
                            icon.setScaleType(ImageView.ScaleType.FIT_XY);
                            icon.setPadding(padding, padding, padding, padding);
                        }
                    });
        }
    }

    public void showGameOver(CmdPacketExtension gameover) {
        AppRuntimeUtils.postActivityControlEvent();
        rate_region.setVisibility(View.VISIBLE);
        guess_region.setVisibility(View.GONE);
        ArrayList<ImageView> spyLabels;
        ArrayList<ImageView> peopleLabels;
        // Both branches pair spyIcons with spy ids and peopleIcons with people ids and set both
        // words; only the title differs: the fail title when the winner is "SPY", the win title
        // for any other value, including null.
        if ("SPY".equals(gameover.winner)) {
            rlWinTitle.setVisibility(View.GONE);
            rlFailTitle.setVisibility(View.VISIBLE);
            spy_tips.setText(gameover.spyWord);
            people_tips.setText(gameover.peopleWord);
            peopleLabels = peopleIcons;
            spyLabels = spyIcons;
        } else {
            rlWinTitle.setVisibility(View.VISIBLE);
            rlFailTitle.setVisibility(View.GONE);
            people_tips.setText(gameover.peopleWord);
            spy_tips.setText(gameover.spyWord);
            spyLabels = spyIcons;
            peopleLabels = peopleIcons;
        }
        gameover_region.setVisibility(View.VISIBLE);
        HashMap<String, UserInfo> userInfoHashMap = UserInfoModel.getInstance().getPlayingUserMap();
        // All spy avatars are hidden, then only the first id in spyList is loaded into the first
        // slot, and loadIcon makes it visible when its bitmap arrives. Each id used here and below
        // must be in the playing map, or getImgUrlSmall is called on null.
        if (gameover.spyList != null && gameover.spyList.size() > 0) {
            for (ImageView icon : spyLabels) {
                icon.setVisibility(View.GONE);
            }
            final ImageView spy1 = spyLabels.get(0);
            loadIcon(spy1, userInfoHashMap.get(gameover.spyList.get(0)).getImgUrlSmall(), getResources()
                    .getDimensionPixelSize
                            (R.dimen.position_icon_padding_gameover));
        }

        if (gameover.peopleList != null && gameover.peopleList.size() > 0) {
            for (ImageView icon : peopleLabels) {
                icon.setVisibility(View.GONE);
            }
            int i = 0;
            // Slot i shows peopleList.get(i). A list with six or more ids throws
            // IndexOutOfBoundsException at peopleLabels.get(5), since only five slots exist.
            for (i = 0; i < gameover.peopleList.size(); i++) {
                final ImageView spy1 = peopleLabels.get(i);
                loadIcon(spy1, userInfoHashMap.get(gameover.peopleList.get(i)).getImgUrlSmall(), getResources()
                        .getDimensionPixelSize(R.dimen
                                .position_icon_padding_gameover));
            }
        }
    }

    public void showGuessRegion(CmdPacketExtension packetExtension) {
        AppRuntimeUtils.postActivityControlEvent();
        guess_region.setVisibility(View.VISIBLE);
        pk_region.setVisibility(View.GONE);
        deuce_region.setVisibility(View.GONE);

        wordRegion.setVisibility(View.GONE);
        dead_region.setVisibility(View.GONE);
        pk_dice_anim_region.setVisibility(View.GONE);

        final ImageView icon = (ImageView) guess_region.findViewById(R.id.icon);
        ImageView position = (ImageView) guess_region.findViewById(R.id.position);
        // The guesser is shown without a seat badge. A null guessUid, or one missing from the map,
        // leaves the previous icon in place, but the 5 s timer is still posted.
        position.setVisibility(View.GONE);
        HashMap<String, UserInfo> userInfoHashMap = UserInfoModel.getInstance().getPlayingUserMap();
        String uid = packetExtension.guessUid;
        if (null == uid) {
            // nothing to do
        } else {
            UserInfo uf = userInfoHashMap.get(uid);
            if (uf == null) {
                // do nothing
            } else {
                loadIcon(icon, uf.getImgUrlSmall(), getResources().getDimensionPixelSize(R.dimen.position_icon_padding_gameover));
            }
        }
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                onGuessRegionHide();
            }
        }, SHORT_DELAY_MS);
    }

    public void hideGameOver() {
        gameover_region.setVisibility(View.GONE);
    }

    /**
     * Leaves guess_region as it is; callers reach this only after PK or vote handling has already
     * hidden it.
     */
    public void showPkDice() {
        wordRegion.setVisibility(View.GONE);
        pk_region.setVisibility(View.GONE);
        deuce_region.setVisibility(View.GONE);
        dead_region.setVisibility(View.GONE);
        pk_dice_anim_region.setVisibility(View.VISIBLE);
    }

    public void hidePkDice() {
        pk_dice_anim_region.setVisibility(View.GONE);
    }

    @OnClick(R.id.pk_dice_anim_region)
    protected void onDiceRollClick() {
        pk_dice_anim_region.setVisibility(View.GONE);
        // The roll is made on this device: nextInt(6) + 1 gives 1..6 and is sent as its decimal
        // string, for example 4 becomes "4". Nothing is sent while the fragment is detached, but
        // the overlay is still hidden.
        Random rand = new Random();
        // nextInt(6) + 1 gives 1 to 6, each value equally likely.
        int num = rand.nextInt(6) + 1;
        if (null != getActivity()) {
            XMPPCmdHelper.sendDiceInput(getActivity().getApplicationContext(), "" + num);
        }
    }

    /**
     * The send button and a tap on the dice overlay both roll through the same path.
     */
    @OnClick(R.id.click_to_send)
    protected void onDiceSendClick() {
        onDiceRollClick();
    }

    @OnClick(R.id.pk_region)
    protected void onPkRegionHide() {
        // Clears the 6 s timer so that a tap followed by the timer cannot call onPKViewHide twice.
        handler.removeCallbacksAndMessages(null);
        pk_region.setVisibility(View.GONE);
        onPKViewHide();
    }

    /**
     * Tapping the guess region or its 5 s timer both end up here. onGuessViewHide opens the guess
     * dialog only for the chosen guesser.
     */
    @OnClick(R.id.guess_region)
    protected void onGuessRegionHide(){
        handler.removeCallbacksAndMessages(null);
        guess_region.setVisibility(View.GONE);
        onGuessViewHide();
    }


    @OnClick(R.id.deuce_region)
    protected void onDeuceRegionClick() {
        // Same tap-or-timer pattern as the other regions: cancel the timer, hide, then run the
        // callback once.
        handler.removeCallbacksAndMessages(null);
        deuce_region.setVisibility(View.GONE);
        onDeucsViewHide();
    }


    @OnClick(R.id.play_word_region)
    protected void onWordRegionClick() {
        handler.removeCallbacksAndMessages(null);
        wordRegion.setVisibility(View.GONE);
        onShowHandleWorldViewHide();
    }

    @OnClick(R.id.good)
    protected void onGoodClick() {
        // Sends rating "1". INVISIBLE rather than GONE keeps the layout space, so the game-over
        // layout does not shift.
        XMPPCmdHelper.sendRate(getContext().getApplicationContext(), "1");
        rate_region.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.bad)
    protected void onBadClick() {
        // The negative rating is "-1" and is skipped while detached; the region hides either way.
        if (null != getActivity()) {
            XMPPCmdHelper.sendRate(getActivity().getApplicationContext(), "-1");
        }
        rate_region.setVisibility(View.INVISIBLE);
    }

    public void notifyListener(Uri uri) {
        if (interactionListener != null) {
            interactionListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnFragmentInteractionListener; otherwise attaching
        // fails with a ClassCastException that names the host.
        try {
            interactionListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            interactionListener = (OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        // super.onAttach(Context) in turn calls onAttach(Activity) when the host is an Activity,
        // so the same cast can run twice with the same result.
        super.onAttach(context);
    }

    /**
     * 当Fragment从可视到不可视，或者反过来的事件回调
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Going hidden closes the open dialog, clears the game-over panel and dice animations,
            // and stops receiving events until the fragment is shown again.
            if (inputWordDialog != null && inputWordDialog.isShowing()) {
                inputWordDialog.dismiss();
            }
            hideGameOver();
            if (playListAdapter != null) {
                playListAdapter.clearDiceAnimStatus();
            }
            EventBus.getDefault().unregister(this);
        } else {
            //重置EventBus状态
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().register(this);
            if ("observer".equals(SettingManager.getInstance().getRoundRoleStatus())) {
                runtimeStatus.isObserver = true;
            } else {
                runtimeStatus.isObserver = false;
            }
            // A newly shown game starts with the user alive and not waiting to vote; the PK and
            // guess fields are cleared later by handleStartRound.
            runtimeStatus.pendingVote = false;
            runtimeStatus.isDead = false;
            if (playListAdapter != null) {
                playListAdapter.clearDiceAnimStatus();
            }
            if ("vote".equals(gameMode)) {
                Config.setHost("[[PlayGameFragment::handleArgument]] VOTE");
                // Unlike initViews, every player, dead ones included, becomes votable here.
                for (UserInfo userInfo : UserInfoModel.getInstance().getPlayingUserMap().values()) {
                    userInfo.canVote = true;
                }
            } else if ("desc".equals(gameMode)) {
                Config.setHost("[[PlayGameFragment::handleArgument]] DESC");
            }
            // Dropping the adapter makes refreshPlayerList build a new one that carries the
            // freshly computed isObserver value.
            playListAdapter = null;
            refreshPlayerList();
            if (!runtimeStatus.isObserver) {
                // 进入Fragment显示输入框
                showInputDialog(SettingManager.getInstance().getRoundWorld());
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
        EventBus.getDefault().unregister(this);
        // Cancels every timer so that none fires into a fragment that no longer has an activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void shouldUpdateUI() {
        // The list adapter calls this; pendingVote makes later USER_VOTE events refresh the list.
        runtimeStatus.pendingVote = true;
        refreshPlayerList();
    }

    @Override
    public void onShowUserViewLarge(UserInfo info) {
        if (null == info) {
        } else {
            AppRuntimeUtils.openUserDetail(getActivity(), info);
        }
    }

    @Override
    public void onShowHandleWorldViewHide() {
        showInputDialog(SettingManager.getInstance().getRoundWorld());
        AppRuntimeUtils.postActivityControlEvent();
    }

    @Override
    public void onDeadTipsViewHide(String userId) {
        // userId is not used; the choice rests on isDead alone. A living user gets the dialog,
        // while a dead one is marked as waiting so that other players' input and composing events
        // refresh the list.
        if (!runtimeStatus.isDead) {
            showInputDialog(SettingManager.getInstance().getRoundWorld());
        } else {
            runtimeStatus.waitingForOthers = true;
        }
    }

    @Override
    public void onDeucsViewHide() {
        if (!runtimeStatus.isDead) {
            showInputDialog(SettingManager.getInstance().getRoundWorld());
        } else {
            runtimeStatus.waitingForOthers = true;
        }
    }

    @Override
    public void onPKViewHide() {
        // Only a user listed in pkUserIds acts. In a word PK they get a dialog showing their own
        // word from the playing map, so their entry must be present. In a dice PK they get the
        // dice overlay. Everyone else gets nothing.
        HashMap<String, UserInfo> userInfoHashMap = UserInfoModel.getInstance().getPlayingUserMap();
        if (runtimeStatus.pkUserIds != null) {
            boolean selfChosen = false;
            for (String pkUser : runtimeStatus.pkUserIds) {
                if (SettingManager.getInstance().getUserId().equals(pkUser)) {
                    selfChosen = true;
                }
            }
            if (selfChosen) {
                if (!runtimeStatus.isDiceRound) {
                    showInputDialog(userInfoHashMap.get(SettingManager.getInstance().getUserId()).word);
                } else {
                    showPkDice();
                }
            }
        }
    }

    @Override
    public void onGuessViewHide() {
        // Only the user named in the GUESS event gets the guess dialog, which is opened with a
        // null word and retitled by setGuessMode.
        if (runtimeStatus.guessUid != null && runtimeStatus.guessUid.equals(SettingManager.getInstance().getUserId())) {
            openInputDialog(null, true);
        }
    }

    public void setGameMode(String gameMode) {
        // Must be called before onCreateView: initViews reads gameMode once, and onHiddenChanged
        // reads it again only when the screen is shown again.
        Config.setHost("[[PlayGameFragment::handleArgument]] <<< " + gameMode + ">>>");
        this.gameMode = gameMode;
    }


    /**
     * Replaces every character of word that occurs anywhere in the round word with '*'. Example:
     * round word "apple" and input "plum" give "**um", while "pale" gives "****". An empty or null
     * word comes back unchanged, and so does any word when the round word is empty.
     */
    private String maskWord(String word) {
        if (TextUtils.isEmpty(word)) {
            return word;
        }
        String tips = SettingManager.getInstance().getRoundWorld();
        if (!TextUtils.isEmpty(tips)) {
            for (int i = 0; i < tips.length(); ++i) {
                word = word.replace(tips.charAt(i), '*');
            }
        }
        return word;
    }

    private boolean containsChar(String s, char s2) {
        boolean contains = false;
        for (int i = 0; i < s.length(); ++i) {
            if (s.charAt(i) == s2) {
                contains = true;
            }
        }
        return contains;
    }

    public void onEventMainThread(UpdateEvent event) {
        if (event != null && event.updateUI) {
            Config.setHost("[[PlayGameFragment::onEventMainThread::UpdateEvent]]");
            refreshPlayerList();
        }
    }

    public void onEventMainThread(Utils.StatusEvent event) {
        if (event.status == Utils.STATUS.USER_INPUT) {
            HashMap<String, UserInfo> userInfoHashMap = UserInfoModel.getInstance().getPlayingUserMap();
            // extraObj is expected as "uid;word". Input without ';' throws
            // ArrayIndexOutOfBoundsException on extra[1]; a ';' inside the word is kept.
            String extra[] = ((String) event.extraObj).split(";", 2);
            String uid = extra[0];
            String word = extra[1];

            UserInfo userInfo = userInfoHashMap.get(uid);
            if (null != userInfo) {
                // Once a guess phase has begun, entries are stored as sent; before that, other
                // players' words are masked against the local round word.
                if (!TextUtils.isEmpty(runtimeStatus.guessUid)) {
                    userInfo.inputWord = word;
                } else {
                    userInfo.inputWord = maskWord(word);
                }
                userInfo.isInputting = false;
                if (runtimeStatus.isDiceRound) {
                    userInfo.isDice = true;
                } else {
                    userInfo.isDice = false;
                }
            }
            // Refreshed only while the user is not typing their own entry. Otherwise the new word
            // appears at the next refresh.
            if (runtimeStatus.waitingForOthers || runtimeStatus.isDead || runtimeStatus.isObserver) {
                refreshPlayerList();
            }
        } else if (event.status == Utils.STATUS.START_VOTE) {
            handleStartVote();
        } else if (event.status == Utils.STATUS.USER_VOTE) {
            handleUserVote(event);
        } else if (event.status == Utils.STATUS.START_ROUND) {
            handleStartRound(event);
        } else if (event.status == Utils.STATUS.PK) {
            handlePkStart(event);
        } else if (event.status == Utils.STATUS.GUESS) {
            handleGuessStart(event);
        } else if (event.status == Utils.STATUS.GAME_OVER) {
            handleGameOver(event);
        } else if (event.status == Utils.STATUS.PUNISH) {
            handlePunish(event);
        } else if (event.status == Utils.STATUS.COMPOSING) {
                // Marks the sender as typing. Observers are not in the refresh condition here, so
                // they see the change only at the next refresh.
                HashMap<String, UserInfo> userInfoHashMap = UserInfoModel.getInstance().getPlayingUserMap();
                String uid = event.fromUid;
                if (!TextUtils.isEmpty(uid)) {
                    UserInfo userInfo = userInfoHashMap.get(uid);
                    if (null != userInfo) {
                        userInfo.isInputting = true;
                    }
                }

                if (runtimeStatus.waitingForOthers || runtimeStatus.isDead) {
                    refreshPlayerList();
                }
            } else if (event.status == Utils.STATUS.PAUSED) {

                    HashMap<String, UserInfo> userInfoHashMap = UserInfoModel.getInstance().getPlayingUserMap();
                    String uid = event.fromUid;
                    if (!TextUtils.isEmpty(uid)) {
                        UserInfo userInfo = userInfoHashMap.get(uid);
                        if (null != userInfo) {
                            userInfo.isInputting = false;
                        }
                    }

                if (runtimeStatus.waitingForOthers || runtimeStatus.isDead) {
                    refreshPlayerList();
                }
            }

    }

    private void handleUserLeave(Utils.StatusEvent event) {
        String uid = (String) event.extraObj;
        if ("host".equals(uid) || TextUtils.isEmpty(uid)
                || SettingManager.getInstance().getUserId().equals(uid)) {
            XMPPCmdHelper.leaveRoom(getActivity().getApplicationContext());
            Intent intent = new Intent();
            intent.putExtra("uid", uid);
            intent.putExtra("msg", event.msg);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
            HashMap<String, UserInfo> userInfoHashMap = UserInfoModel.getInstance().getPlayingUserMap();
            ArrayList<UserInfo> userInfoList = UserInfoModel.getInstance().getPlayingUserList();
            HashMap<String, UserInfo> roomHashMap = UserInfoModel.getInstance().getRoomUserMap();
            ArrayList<String> roomList = UserInfoModel.getInstance().getRoomUserIdList();

            roomList.clear();
            roomHashMap.clear();
            userInfoHashMap.clear();
            userInfoList.clear();

        } else {
            ArrayList<String> roomList = UserInfoModel.getInstance().getRoomUserIdList();
            HashMap<String, UserInfo> roomHashMap = UserInfoModel.getInstance().getRoomUserMap();
            int isDel = -1;
            for (String key : roomList) {
                if (key.equals(uid)) {
                    isDel = roomList.indexOf(key);
                }
            }
            if (isDel != -1) {
                roomList.remove(isDel);
            }
         roomHashMap.remove(uid);
        }

    }

    /**
     * A punishment event only stops dice animations; no round state changes.
     */
    private void handlePunish(Utils.StatusEvent event) {
        if (playListAdapter != null) {
            playListAdapter.clearDiceAnimStatus();
        }
    }

    private void handleGameOver(Utils.StatusEvent event) {
        // Clears the PK state so that a later vote start is not treated as a PK vote.
        runtimeStatus.inPkRound = false;
        runtimeStatus.pkUserIds = null;
        runtimeStatus.pkVoteList = null;
        CmdPacketExtension packetExtension = (CmdPacketExtension) event.extraObj;
        showGameOver(packetExtension);
    }

    private void handlePkStart(Utils.StatusEvent event) {
        if (playListAdapter != null) {
            playListAdapter.clearDiceAnimStatus();
        }
        runtimeStatus.inPkRound = true;
        HashMap<String, UserInfo> userInfoHashMap = UserInfoModel.getInstance().getPlayingUserMap();
        CmdPacketExtension packetExtension = (CmdPacketExtension) event.extraObj;
        // Without a pkList no PK region is shown. A given pkList must hold at least two ids that
        // are in the playing map, for the left and right seats. Otherwise this method throws.
        runtimeStatus.pkUserIds = packetExtension.pkList;
        runtimeStatus.pkVoteList = packetExtension.pkVoteList;

        // Only the string "1" marks a dice PK; null or any other value means a word PK.
        if ("1".equals(packetExtension.isDiceRound)) {
            runtimeStatus.isDiceRound = true;
        } else {
            runtimeStatus.isDiceRound = false;
        }
        // Votes and entered words from the previous phase are cleared before the list is redrawn.
        resetRoundState();
        refreshPlayerList();
        if (runtimeStatus.pkUserIds != null) {
            boolean hasSelfChosen = false;

            for (String pkUser : runtimeStatus.pkUserIds) {
                if (SettingManager.getInstance().getUserId().equals(pkUser)) {
                    hasSelfChosen = true;
                }
            }
            // Example: the current user is chosen in a dice PK, so waitingForOthers is set to
            // false here and then to true below. An unchosen user in a word PK keeps whatever
            // value they had before.
            if (hasSelfChosen) {
                runtimeStatus.waitingForOthers = false;
            }

            if (runtimeStatus.isDiceRound) {
                runtimeStatus.waitingForOthers = true;
            }
        }
        if (runtimeStatus.pkUserIds == null) {
            return;
        }
        // Index 0 takes the left seat and index 1 the right seat; any further ids are not shown.
        UserInfo leftUserInfo = userInfoHashMap.get(runtimeStatus.pkUserIds.get(0));
        UserInfo rightUserInfo = userInfoHashMap.get(runtimeStatus.pkUserIds.get(1));
        if (leftUserInfo == null || rightUserInfo == null) {
            throw new IllegalArgumentException("PK User not exist error");
        }
        showPkRegion(leftUserInfo.getImgUrlSmall(), rightUserInfo.getImgUrlSmall()
                , leftUserInfo.position, rightUserInfo.position);
    }

    private void handleGuessStart(Utils.StatusEvent event) {
        if (playListAdapter != null) {
            playListAdapter.clearDiceAnimStatus();
        }
        resetRoundState();
        refreshPlayerList();

        CmdPacketExtension packetExtension = (CmdPacketExtension) event.extraObj;
        // Stored before the overlay is shown, so USER_INPUT stops masking and onGuessViewHide can
        // match the guesser once the overlay hides.
        runtimeStatus.guessUid = packetExtension.guessUid;

        showGuessRegion(packetExtension);
    }

    /**
     * Does not touch isDead or isDice, so eliminations and dice display carry over into the PK or
     * guess phase.
     */
    private void resetRoundState() {
        HashMap<String, UserInfo> userInfoHashMap = UserInfoModel.getInstance().getPlayingUserMap();
        for (UserInfo userInfo : userInfoHashMap.values()) {
            userInfo.canVote = false;
            userInfo.roundVoteUsername.clear();
            userInfo.inputWord = null;
        }
    }

    /**
     * 收到服务器的当前轮次信息，意味着下一轮清空数据，重新开始
     */
    private void handleStartRound(Utils.StatusEvent event) {
        if (playListAdapter != null) {
            playListAdapter.clearDiceAnimStatus();
        }
        runtimeStatus.inPkRound = false;
        runtimeStatus.pkUserIds = null;
        runtimeStatus.pkVoteList = null;
        runtimeStatus.isDiceRound = false;
        // With guessUid cleared, incoming words are masked again.
        runtimeStatus.guessUid = null;

        final HashMap<String, UserInfo> userInfoHashMap = UserInfoModel.getInstance().getPlayingUserMap();

        //isDice设置成false
        if (userInfoHashMap != null) {
            for (UserInfo userInfo : userInfoHashMap.values()) {
                userInfo.isDice = false;
            }
        }

        CmdPacketExtension packetExtension = (CmdPacketExtension) event.extraObj;
        // A round event without a packet still clears the PK and dice flags, but it shows no
        // overlay and does not refresh the list.
        if (packetExtension == null) {
            return;
        }
        ArrayList<String> userList = packetExtension.aliveUserList;
        String deadUser = packetExtension.deadUser;
        String myWord = null;
        for (UserInfo userInfo : userInfoHashMap.values()) {
            // Marks the eliminated player. Earlier isDead flags are never reset here, so
            // eliminations accumulate across rounds.
            if (userInfo.uid.equals(deadUser)) {
                userInfo.isDead = true;
            }
            userInfo.canVote = false;
            userInfo.roundVoteUsername.clear();
            if (SettingManager.getInstance().getUserId().equals(userInfo.uid)) {
                myWord = userInfo.word;
            }
            userInfo.inputWord = null;
        }
        refreshPlayerList();


        if (SettingManager.getInstance().getUserId().equals(deadUser)) {
            runtimeStatus.isDead = true; // 不能再输入文字
        }
        // Every new round starts with the user not waiting, so the dead or tie overlay can lead to
        // a fresh dialog.
        runtimeStatus.waitingForOthers = false;

        // An empty deadUser means no one was eliminated, and the tie overlay is shown instead.
        if (!TextUtils.isEmpty(deadUser)) {
            showDeadPlayer(deadUser);
        } else {
            showDeuceRegion();
        }

    }

    private void handleUserVote(Utils.StatusEvent event) {

        final HashMap<String, UserInfo> userInfoHashMap = UserInfoModel.getInstance().getPlayingUserMap();
        // extraObj is "voter;target"; for example, "u1;u2" records u1 as a voter for u2. A string
        // without ';' throws on extra[1].
        String extra[] = ((String) event.extraObj).split(";");
        String voteName = extra[0];
        String beVoteName = extra[1];

        for (UserInfo userInfo : userInfoHashMap.values()) {
            // 同一投票者对同一用户只记一次
            if (userInfo.uid.equals(beVoteName) && !userInfo.roundVoteUsername.contains(voteName)) {
                userInfo.roundVoteUsername.add(voteName);
            }
        }
        // The list is redrawn only for users who are not casting a vote themselves, or who the
        // adapter marked as pending.
        if (runtimeStatus.pendingVote || runtimeStatus.isDead || runtimeStatus.isObserver) {
            refreshPlayerList();
        }
    }

    /**
     * canVote starts true for each player, and each later rule can only turn it off. In a PK, only
     * the PK players stay votable. The user never votes for themselves, and a PK player, a dead
     * user or a dice round makes everyone unvotable. Example: in a word PK between A and B, with
     * the living user C, A and B are votable and everyone else is not.
     */
    private void handleStartVote() {
        if (inputWordDialog != null && inputWordDialog.isShowing()) {
            inputWordDialog.dismiss();
        }
        hidePkDice();
        takePhoto();
        for (UserInfo userInfo : UserInfoModel.getInstance().getPlayingUserMap().values()) {
            userInfo.canVote = true;
            if (runtimeStatus.inPkRound) {
                if (runtimeStatus.pkUserIds != null && listContains(runtimeStatus.pkUserIds, userInfo.uid)) {
                    userInfo.canVote = true;
                } else {
                    userInfo.canVote = false;
                }
            }

            if (SettingManager.getInstance().getUserId().equals(userInfo.uid)) {
                userInfo.canVote = false;
            }
            if (listContains(runtimeStatus.pkUserIds, SettingManager.getInstance().getUserId())) {
                userInfo.canVote = false;
            }

            if (runtimeStatus.isDead) {
                userInfo.canVote = false;
            }
            if (runtimeStatus.isDiceRound) {
                userInfo.canVote = false;
            }
            //  不是dice轮需要设置用户显示与否
            if (runtimeStatus.isDiceRound) {
                userInfo.isDice = true;
            } else {
                userInfo.isDice = false;
            }
        }

        // In a PK, pendingVote becomes true only for a user who is one of the PK players and is
        // left unchanged for others. Outside a PK it is cleared.
        if (runtimeStatus.inPkRound) {
            // 在pk轮等待投票
            if (runtimeStatus.pkUserIds != null && listContains(runtimeStatus.pkUserIds, SettingManager.getInstance().getUserId())) {
                runtimeStatus.pendingVote = true;
            }
        } else {
            runtimeStatus.pendingVote = false;
        }
        refreshPlayerList();
    }

    /**
     * A null list gives false, which lets callers pass pkUserIds before any PK has started.
     */
    private boolean listContains(ArrayList<String> list, String key) {
        if (list != null) {
            for (String item : list) {
                if (item.equals(key)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void refreshPlayerList() {
        HashMap<String, UserInfo> playingUserList = UserInfoModel.getInstance().getPlayingUserMap();
        if (playListAdapter == null) {
            // Built only once per adapter lifetime, with isObserver captured at that moment. The
            // first call needs an attached activity, because getActivity() is dereferenced.
            playListAdapter = new PlayListAdapter(getActivity().getApplicationContext(),
                    getActivity().getLayoutInflater(), playingUserList, SpyGameFragment.this, runtimeStatus.isObserver);
            mPlayUserListView.setAdapter(playListAdapter);
        }
        playListAdapter.notifyDataChanged(playingUserList);
    }

    public void onEventMainThread(TimeLimitEvent event) {
        // The countdown reaches only a dialog that is currently showing; it is dropped when no
        // dialog is open.
        if( isTimeLimitDialogShowing()){
            inputWordDialog.setTimeLimit(event.isTiming,event.limit);
        }
    }

    public boolean isTimeLimitDialogShowing(){
        return inputWordDialog!=null&&inputWordDialog.isShowing();
    }

    private void showInputDialog(String word) {
        openInputDialog(word, false);
    }

    private void openInputDialog(String word, boolean isGuess) {
        // Observers never get a dialog. Each call builds a new dialog, and the field now points to
        // it.
        if (!runtimeStatus.isObserver) {
            inputWordDialog = new InputWordDialog(getActivity());
            inputWordDialog.setWordText(word);
            inputWordDialog.setGuessMode(isGuess);
            inputWordDialog.setCanceledOnTouchOutside(false);
            inputWordDialog.show();
            // The 200 ms delay lets the dialog window show before the input takes focus and the
            // keyboard opens. The runnable reads the field when it runs, so it always targets the
            // newest dialog.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputWordDialog.focusInput();
                    inputWordDialog.showKeyboard();
                }
            }, 200);
        }
    }

    final static class PlayGameRuntimeStatus {
        public boolean pendingVote; // 是否在等待自己投票
        private boolean inPkRound; // 上一轮是否在Pk投票环节
        private ArrayList<String> pkUserIds; // 上一轮pk名单
        private ArrayList<String> pkVoteList; // pk投票名单
        private boolean isDiceRound; // 上一轮是否在dice pk投票环节
        private boolean isDead; // 自己是否死了
        public boolean waitingForOthers; // 是否在等待其他人的输入
        private boolean dialogShowing; // 输入文字的dialog是否展示
        private boolean isObserver; // 此用户是否是观察者
        /**
         * Set by handleGuessStart and cleared by handleStartRound. While it is non-empty,
         * USER_INPUT stores words unmasked, and onGuessViewHide opens the guess dialog only for
         * this id.
         */
        public String guessUid;
        private boolean reserved;
    }

    private class InputWordDialog extends Dialog implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener,
            DialogInterface.OnShowListener, TextWatcher, View.OnClickListener {

        private TextView tipsView;
        private TextView wordView;
        private TextView timeLimitView;
        private EditText inputView;
        private boolean isGuessMode = false;
        private boolean isTyping = false;
        /**
         * Checks 5 s after typing starts. If the field is empty, it sends "paused" and clears
         * isTyping; otherwise it re-arms itself. Example: typing at 0 s and clearing the field at
         * 3 s means "paused" is sent at 5 s.
         */
        private Handler typingTimeoutHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                if (isTyping) {
                    if (TextUtils.isEmpty(inputView.getText().toString())) {
                        XMPPCmdHelper.sendPaused(getContext().getApplicationContext());
                        isTyping = false;
                    } else {
                        // loop for next time
                        sendEmptyMessageDelayed(0, 5000);
                    }
                }
            }
        };

        InputWordDialog(Context context) {
            super(context, R.style.tips_dialog);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            setContentView(R.layout.start_dialog_view);
            tipsView = (TextView) findViewById(R.id.tips);
            wordView = (TextView) findViewById(R.id.word);
            inputView = (EditText) findViewById(R.id.input_word);
            inputView.addTextChangedListener(this);
            findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String word = inputView.getText().toString();
                    // An empty entry is ignored and the dialog stays open.
                    if (TextUtils.isEmpty(word)) {
                        return;
                    } else {
                        hideKeyboard();
                        // Dismissal waits 300 ms so the keyboard can close first; the entry is
                        // sent right away below.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isShowing()) {
                                    dismiss();
                                }
                            }
                        }, 300);
                    }

                    if (!TextUtils.isEmpty(word)) {
                        // Ends the typing state before sending, so other players see "paused" and
                        // no further timeout fires.
                        if (isTyping) {
                            XMPPCmdHelper.sendPaused(getContext().getApplicationContext());
                            typingTimeoutHandler.removeMessages(0);
                            isTyping = false;
                        }
                        // A guess is sent as typed. A word entry is masked against the user's own
                        // round word before it is sent. In a dice round, the dice prompt text is
                        // removed and the rest is sent as the dice input.
                        if (isGuessMode) {
                            XMPPCmdHelper.sendGuessInput(getActivity().getApplicationContext(), word);
                        } else {
                            if (!runtimeStatus.isDiceRound) {
                                word = maskWord(word);
                                XMPPCmdHelper.sendInputWord(getActivity().getApplicationContext(), word);
                            } else {
                                word = word.replace(getString(R.string.dice_text_input), "");
                                XMPPCmdHelper.sendDiceInput(getActivity().getApplicationContext(), word);
                            }
                        }
                        // From here, other players' USER_INPUT events refresh the list.
                        runtimeStatus.waitingForOthers = true;
                        refreshPlayerList();
                    }
                }
            });

            // Opening any dialog clears isDiceRound, so the confirm handler and later USER_INPUT
            // events see a non-dice round from then on.
            if (runtimeStatus.isDiceRound) {
                runtimeStatus.isDiceRound = false;
            }

            timeLimitView = (TextView) findViewById(R.id.time_limit);

            // Neither the back key nor an outside touch closes the dialog; only confirm, hide
            // handling or vote start does.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            setOnDismissListener(this);
            setOnCancelListener(this);
            setOnShowListener(this);
        }

        @Override
        public void onClick(View v) {

        }

        public void setWordText(String word) {
            wordView.setText(word);
        }

        /**
         * false leaves both the flag and the texts as they are; because each dialog is new, the
         * flag starts false.
         */
        public void setGuessMode(boolean isGuessMode) {
            if (isGuessMode) {
                this.isGuessMode = isGuessMode;
                tipsView.setText(R.string.guess_dialog_title);
                wordView.setText(R.string.guess_dialog_word);
            }
        }

        public void focusInput() {
            inputView.requestFocus();
        }

        public void showKeyboard() {
            AppRuntimeUtils.showKeyboard(getContext(), inputView);
        }

        private void hideKeyboard() {
            AppRuntimeUtils.hideKeyboard(getContext(), inputView);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            runtimeStatus.dialogShowing = false;
            // Stops the pending typing check so that it cannot run against a dismissed dialog.
            typingTimeoutHandler.removeMessages(0);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            runtimeStatus.dialogShowing = false;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            runtimeStatus.dialogShowing = true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Only the first change after an idle period sends "composing" and starts the 5 s
            // check, so further keystrokes cost no extra messages.
            if (!isTyping) {
                XMPPCmdHelper.sendComposing(getContext().getApplicationContext());
                isTyping = true;
                typingTimeoutHandler.removeMessages(0);
                typingTimeoutHandler.sendEmptyMessageDelayed(0, 5000);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        public void setTimeLimit(boolean limited, int remainingSeconds) {
            // A zero or negative remaining time hides the countdown, as does an untimed phase.
            if (limited && remainingSeconds > 0) {
                timeLimitView.setVisibility(View.VISIBLE);
                timeLimitView.setText(String.valueOf(remainingSeconds));
            } else {
                timeLimitView.setVisibility(View.GONE);
            }
        }
    }
}
