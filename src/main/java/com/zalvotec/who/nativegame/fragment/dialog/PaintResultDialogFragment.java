/*
 * Shows the end-of-game paint result list with a countdown that closes it, and hands off to the
 * host activity's follow-up dialogs on close. It must be hosted by NativeGamePaintActivity, which
 * it casts to directly; users, selfUid, extraScore and countdownSeconds come from
 * BaseResultDialogFragment. initView reorders the player list, builds the adapter with close and
 * one-more-game callbacks, and starts CountdownHandler. Both adapter callbacks and the countdown
 * close the dialog through requestClose.
 */
package com.zalvotec.who.nativegame.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGamePaintActivity;
import com.zalvotec.who.nativegame.adapter.PaintResultAdapter;
import com.zalvotec.who.nativegame.bean.UserCreateCard;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.ActivityUtils;
import unnamed.BaseResultDialogFragment;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.GameEventListener;
import unnamed.RouteNavigator;

/**
 * 游戏结束
 */
public class PaintResultDialogFragment extends BaseResultDialogFragment {

    public PaintResultAdapter resultAdapter;
    public RecyclerView recyclerView;
    /**
     * Uptime in milliseconds at which initView finished setting up the list.
     */
    public long lastShownTime = 0;
    public GameEventListener gameListener;

    public ImageView cardView;
    public TextView cardText;


    public static void requestClose(PaintResultDialogFragment fragment){
        fragment.dismissAndShowNext();
    }

    public CountdownHandler countdownHandler;

    @Override
    public int getRootViewId() {
        return R.layout.fragment_dialog_paint_reslut;
    }

    @Override
    public void initView(View parentView) {
        super.initView(parentView);
        countdownHandler = new CountdownHandler(this);
        // Must run before the adapter is built, because the adapter takes this same users list.
        arrangeSelfFirst();
        recyclerView = (RecyclerView) parentView.findViewById(R.id.recyclerview);
        resultAdapter = new PaintResultAdapter(getActivity(), users);
        resultAdapter.useAltStyle = ((NativeGamePaintActivity) getActivity()).selfIsWatch;
        resultAdapter.extraScore = extraScore;
        resultAdapter.setFriendListener(gameListener);
        // One-more-game notifies the listener first and then closes the dialog the same way as the
        // close callback.
        resultAdapter.setMoreGameListener(new OneMoreGameListener() {
            @Override
            public void onOneMoreGame() {
                if (null != gameListener) {
                    gameListener.oneMoreGame();
                }
                requestClose(PaintResultDialogFragment.this);
            }
        });
        resultAdapter.setCloseListener(new PaintResultAdapter.CloseListener() {
            @Override
            public void onClose() {
                requestClose(PaintResultDialogFragment.this);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(resultAdapter);
        lastShownTime = SystemClock.uptimeMillis();
        // The first tick is immediate, so the count drops at once. With countdownSeconds 3, ticks
        // at 0, 1, 2 and 3 s give 2, 1, 0 and -1, and the last one closes the dialog.
        countdownHandler.sendEmptyMessage(0);
        // bindCard relies on these two views, so call it only after initView.
        cardView = (ImageView) parentView.findViewById(R.id.card_view);
        cardText = (TextView) parentView.findViewById(R.id.card_text);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setTransparentDialog(true);
        setDialogSize(DensityUtils.getScreenWidth(getActivity()), DensityUtils.getScreenHeight(getActivity()));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Clearing the handler here stops a pending tick from closing a dialog whose view is gone. The
     * listener also learns that the balance view is hidden.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != gameListener) {
            gameListener.onBalanceHide();
        }
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        if (activity instanceof NativeGamePaintActivity) {
            //关闭卡牌动效
            ((NativeGamePaintActivity) activity).closeCardAnimView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof NativeGamePaintActivity) {
            //切回来恢复输入框键盘
            ((NativeGamePaintActivity) getActivity()).resetGuessSendPanel();
        }
    }

    /**
     * Dismisses, then asks the host to show, in this order, the friend dialog, the level-up dialog
     * and, if needed, the package view.
     */
    public final void dismissAndShowNext() {
        dismissAllowingStateLoss();
        ((NativeGamePaintActivity) getActivity()).showGoodFriendDialog();
        ((NativeGamePaintActivity) getActivity()).showPaintUpLevelDialogFragment();
        ((NativeGamePaintActivity) getActivity()).showPaintPackageViewIfNeeded();
    }

    /**
     * Adds a leading entry and an empty trailing UserInfo, so the list gains one entry at each
     * end. A player's own entry is inserted at index 0 and also stays at its former place; the
     * break ends the loop right after the insert, so iteration does not continue over the changed
     * list. A watcher gets a new leading entry with uid "-1" instead. A null or empty list is left
     * unchanged.
     */
    public void arrangeSelfFirst() {
        if (users != null && !users.isEmpty()) {
            if (!((NativeGamePaintActivity) getActivity()).selfIsWatch) {
                for (UserInfo info : users) {
                    if (TextUtils.equals(info.uid, selfUid)) {
                        users.add(0, info);
                        break;
                    }
                }
            } else {
                UserInfo info = new UserInfo();
                info.uid = "-1";
                users.add(0, info);
            }
            users.add(new UserInfo());
        }
    }

    public void setGameListener(GameEventListener listener) {
        gameListener = listener;
    }

    /**
     * With no card or no card info, hides both views and drops the click handler. Otherwise it
     * loads the cover and shows the hint only when it is non-empty. A click opens the card's jump
     * target and reports a click event with fixed page, button, pop type and game type values.
     */
    public void bindCard(UserCreateCard card) {
        if (card == null || card.cardBookInfo == null) {
            cardView.setVisibility(View.GONE);
            cardText.setVisibility(View.GONE);
            cardView.setOnClickListener(null);
            return;
        }
        final UserCreateCard.CardBookInfo cardBookInfo = card.cardBookInfo;
        cardView.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(cardView.getContext(), cardBookInfo.coverImg, cardView);
        if (!TextUtils.isEmpty(cardBookInfo.hint)) {
            cardText.setVisibility(View.VISIBLE);
            cardText.setText(cardBookInfo.hint);
        }
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteNavigator.navigate(v.getContext(), cardBookInfo.unifyJump);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("page_name", "game_over");
                hashMap.put("button_name", "card_collecting_icon");
                hashMap.put("pop_type", "pop_up");
                hashMap.put("gameTypeId", "101");
                TrackEventReporter.reportRawClick(hashMap);
            }
        });
    }

    /**
     * Counts countdownSeconds down once a second while the fragment is added and its activity is
     * alive; in any other state the tick is dropped and the chain ends. When the count falls below
     * 0, it is clamped to 0 and the dialog closes via requestClose.
     */
    public static class CountdownHandler extends android.os.Handler {
        public WeakReference<PaintResultDialogFragment> fragmentRef;

        public CountdownHandler(PaintResultDialogFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            PaintResultDialogFragment fragment = fragmentRef.get();
            if (null != fragment && fragment.isAdded() && ActivityUtils.isAlive(fragment.getActivity())) {
                if (msg.what == 0) {
                    fragment.countdownSeconds -= 1;
                    if (fragment.countdownSeconds < 0) {
                        fragment.countdownSeconds = 0;
                        PaintResultDialogFragment.requestClose(fragment);
                    } else {
                        sendEmptyMessageDelayed(0, 1000);
                    }
                }
            }
        }
    }

    public interface OneMoreGameListener {
        void onOneMoreGame();
    }


}
