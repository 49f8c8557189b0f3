/*
 * Plugin that opens KTVActivity unless the room switch forbids picking songs. The click reads
 * "room_func_switch" from outerParams and shows a toast when bit 1 is set. Otherwise it starts the
 * activity, adding the game config under "config" only for msgType 9999 with a config of type 1.
 */
package com.zalvotec.who.message.plugin;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.zalvotec.who.R;
import com.zalvotec.common.activity.KTVActivity;
import com.zalvotec.who.message.SPMetaData;
import com.zalvotec.who.message.interfaces.PluginInteract;

public class MusicPluginFragment extends Fragment implements PluginInteract {
    private int requestCode;

    private int roomFuncSwitch;

    @Override
    public String getTitle() {
        return getResources().getString(R.string.str_diangeka);
    }

    @Override
    public Drawable getIcon() {
        // The themed getDrawable overload exists from API 21 on. Older devices fall back to the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 21) {
            return getResources().getDrawable(R.drawable.plus_music, null);
        } else {
            return getResources().getDrawable(R.drawable.plus_music);
        }
    }

    @Override
    public void onPluginClick(String targetUid, int msgType, Bundle outerParams) {
        roomFuncSwitch = outerParams.getInt("room_func_switch");//判断房间开关
        // Bit 1 is tested here. A switch of 2 or 3 gives 2 and blocks the song picker, while 0 or
        // 1 gives 0 and lets it open.
        if (2 == (roomFuncSwitch & 0x02)) {//是否可以唱KTV
            if (getActivity() != null) {
                Toast.makeText(getActivity(), getResources().getString(R.string.str_donot_select_song), Toast.LENGTH_SHORT).show();
            }
        } else {
            // targetUid is not put on this intent. Without the 9999 case, the intent carries no
            // extras.
            Intent intent = new Intent(getActivity(), KTVActivity.class);

            if (msgType == 9999) {
                SPMetaData config = (SPMetaData) outerParams.getSerializable("config");
                if (config != null && 1 == config.type) {
                    intent.putExtra("config", config.gameConfig);
                }
            }
            startActivity(intent);
        }

    }

    @Override
    public void setRequestCode(int code) {
        this.requestCode = code;
    }

    @Override
    public int getType() {
        return TYPE_DIALOG;
    }
}
