/*
 * Rolls a die and sends the result to a chat, with an optional cooldown between rolls. A click
 * reads "msg_interval" and refuses with a toast while canSend is false. Otherwise it draws 1 to 6
 * and routes the number by msgType to a game MQTT topic, an XMPP direct chat, an XMPP chat message
 * or a group MQTT message. A positive interval makes a Timer task set canSend back to true after
 * that many seconds. onDestroy cancels the timer.
 */
package com.zalvotec.who.message.plugin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.zalvotec.common.util.XMPPCmdHelper;
import com.zalvotec.model.MqttChatModel;
import com.zalvotec.protocol.mqtt.MqttUtils;
import com.zalvotec.protocol.mqtt.exception.MqttInitException;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.GroupChatActivity;
import com.zalvotec.who.container.RoomUtils;
import com.zalvotec.who.message.SPMetaData;
import com.zalvotec.who.message.interfaces.PluginInteract;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

public class DicePluginFragment extends Fragment implements PluginInteract {
    private Timer diceTimer;
    private int intervalSeconds;
    protected int requestCode;

    /**
     * Declared volatile so that the write from IntervalTask on the Timer thread is seen by clicks
     * on the UI thread. It starts true, so the first roll always goes through.
     */
    private volatile boolean canSend = true;

    @Override
    public String getTitle() {
        return getResources().getString(R.string.str_shaizi);
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.plus_dice);
    }

    @Override
    public void onPluginClick(String targetUid, int msgType, Bundle outerParams) {
        // A missing key gives 0, which turns the cooldown off.
        intervalSeconds = outerParams.getInt("msg_interval");             //获取时间间隔
        if (!canSend) {
            if (getActivity() != null){
                Toast.makeText(getActivity(), getResources().getString(R.string.str_send_msg_interval), Toast.LENGTH_SHORT).show();
            }
        } else {
            // nextInt(6) + 1 returns 1 to 6, each face equally likely.
            int i = new Random().nextInt(6) + 1;

            // For msgType 9999 the roll is sent only when config exists and has type 1. It goes as
            // a gzipped game message to the path RoomUtils.buildC2sPath makes from the MQTT topic,
            // and the dice text is built from the game name and the roll.
            if (msgType == 9999) {
                SPMetaData config = (SPMetaData) outerParams.getSerializable("config");
                if (config != null && 1 == config.type) {
                    MqttUtils.sendGzipGameMessage(RoomUtils.buildC2sPath(config.gameConfig.getMqttConf().getTopic()), "gChat", RoomUtils.buildDiceMessage(config.gameConfig.getGameConf().getGameName(), String.valueOf(i)), config.gameConfig);
                }
            } else {
                // A msgType other than 0, 1 or 3 sends nothing, yet the cooldown below still
                // starts.
                switch (msgType) {
                    case 0:
                        // The roll is sent as text, so 4 becomes "4", with "3" passed next to it
                        // in both XMPP calls.
                        XMPPCmdHelper.sendChat(getActivity().getApplicationContext(), targetUid, "3", "" + i, null, null, null);
                        break;
                    case 1:
                        XMPPCmdHelper.sendChatMessage(getActivity().getApplicationContext(), "" + i, "3");
                        break;
                    case 3:
                        // Outside GroupChatActivity, case 3 sends nothing. Exceptions from the
                        // MQTT send are only printed.
                        if (getActivity() instanceof GroupChatActivity) {
                            try {
                                MqttChatModel.getInstance().sendDiceMessage(i, ((GroupChatActivity)getActivity()).channelId, ((GroupChatActivity)getActivity()).groupId, 6);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (MqttInitException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }
            }
            // For example, msg_interval 5 schedules IntervalTask 5 * 1000 = 5000 ms later and
            // blocks rolls until it runs. One Timer is reused across clicks.
            if (intervalSeconds > 0) {
                if (diceTimer == null) {
                    diceTimer = new Timer("dice");
                }
                diceTimer.schedule(new IntervalTask(), intervalSeconds * 1000);
                canSend = false;
            }
        }

    }

    @Override
    public void setRequestCode(int code) {
        this.requestCode = code;
    }

    @Override
    public int getType() {
        // The timer is made once and cancelled when the fragment is destroyed.
        if (diceTimer == null) {
            diceTimer = new Timer("dice");
        }
        return TYPE_ACTION;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling drops any pending IntervalTask, so canSend keeps its current value. Setting
        // the field to null lets getType or the next click create a new Timer.
        if (diceTimer != null) {
            diceTimer.cancel();
            diceTimer = null;
        }
    }

    /**
     * Runs on the Timer's own thread and only reopens sending when the interval ends.
     */
    private class IntervalTask extends TimerTask {
        @Override
        public void run() {
            canSend = true;
        }
    }
}
