package unnamed;

import android.util.Log;

import com.tencent.qgame.animplayer.util.IALog;

/**
 * The VAP player's log sink (GiftChannelView.initAnimLog): the player's lines go to logcat.
 */
public class VapLogger implements IALog {
    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
