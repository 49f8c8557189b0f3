/*
 * Sends a random dice roll from 1 to 6 from the chat plus panel, either to a listener or to a
 * ChatActionCallback host, and broadcasts a ChatMsgEvent when there is no listener. Two limits
 * apply. SendFrequencyChecker is consulted on every click, and a per-room interval taken from
 * "msg_interval" clears canSend until a ResetSendTask on resetTimer sets it back. The timer is
 * created lazily in onPluginClick or getType and is cancelled in onDestroy.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.base.WBContext;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ChatActionCallback;
import unnamed.ChatMsgEvent;
import unnamed.NetworkUtils3;
import unnamed.SendFrequencyChecker;
import unnamed.AppToastUtil;

public class DicePluginFragment extends AbstractPluginFragment {
    /**
     * A cancelled Timer cannot take new tasks, so onDestroy sets this to null, and the next use
     * creates a fresh one.
     */
    public Timer resetTimer;
    public int sendIntervalSec;
    /**
     * Volatile because ResetSendTask writes it on the timer thread while clicks read it on the
     * main thread.
     */
    public volatile boolean canSend = true;

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.plus_dice);
    }

    @Override
    public int getSortOrder() {
        return 4;
    }

    @Override
    public void onPluginClick(String pluginTag, int sendMode, Bundle bundle) {
        if (!NetworkUtils3.isNetworkAvailable(WBContext.getContext())) {
            AppToastUtil.showToast(getResources().getString(R.string.empty_content_network_error));
            return;
        }
        // The frequency check comes first; when it refuses, the "too frequent" toast is shown
        // whatever canSend is.
        if (SendFrequencyChecker.tryAcquire()) {
            // The interval is read again on each click, so bundle must not be null.
            sendIntervalSec = bundle.getInt("msg_interval");
            if (!canSend) {
                if (getActivity() != null) {
                    AppToastUtil.showToastRes(R.string.str_send_msg_interval);
                }
            } else {
                // nextInt(6) returns 0 to 5, and adding 1 gives a result from 1 to 6, each face
                // equally likely.
                int random = new Random().nextInt(6) + 1;

                if (listener != null) {
                    listener.sendDice(random);
                } else {
                    FragmentActivity activity = getActivity();
                    if (activity != null && activity instanceof ChatActionCallback) {
                        ((ChatActionCallback) activity).sendDice(random);
                    }
                }

                if (listener == null) {
                    ChatMsgEvent chatMsgEvent = new ChatMsgEvent(this);
                    chatMsgEvent.setDiceNumber(random);
                    AppEventObserveManager.getInstance().notifyEventChatMsgListener(chatMsgEvent);
                }

                // A msg_interval of 5 schedules the reset after 5000 ms; an interval of 0 or below
                // leaves canSend true, so there is no wait.
                if (sendIntervalSec > 0) {
                    if (resetTimer == null) {
                        resetTimer = new Timer("dice");
                    }
                    resetTimer.schedule(new ResetSendTask(), sendIntervalSec * 1000);
                    this.canSend = false;
                }
            }
        } else {
            AppToastUtil.showToast("发送消息过于频繁");
        }
    }

    @Override
    public int getType() {
        // Creating the timer here is a side effect of asking for the type.
        if (resetTimer == null) {
            resetTimer = new Timer("dice");
        }
        return 2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getResources().getString(R.string.str_shaizi);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling drops any pending reset, so canSend keeps whatever value it had.
        if (resetTimer != null) {
            resetTimer.cancel();
            resetTimer = null;
        }
    }

    /**
     * Runs on the timer thread once the interval has passed and allows the next roll.
     */
    public class ResetSendTask extends TimerTask {
        public void run() {
            DicePluginFragment.this.canSend = true;
        }
    }

    /**
     * Static setter that lets outside code clear or restore the send flag of a given fragment.
     */
    public static void setCanSend(DicePluginFragment instance, boolean b) {
        instance.canSend = b;
    }

}
