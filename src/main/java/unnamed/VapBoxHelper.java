package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.view.GiftChannelView;

/**
 * Wires the VAP box animation of a gift (GiftChannelView.showVapBox): when the box has played, or
 * failed, the aisle ends the box on the main thread (onGiftEnd clears vapBoxPlaying and goes on
 * with the gift itself).
 */
public class VapBoxHelper {

    public static void setup(Context context, AnimView animView, final GiftBean gift, final GiftChannelView channel) {
        final Handler main = new Handler(Looper.getMainLooper());
        animView.setAnimListener(new IAnimListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoRender(int frameIndex, AnimConfig config) {
            }

            @Override
            public void onVideoComplete() {
                main.post(() -> channel.onGiftEnd(gift));
            }

            @Override
            public void onVideoDestroy() {
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                main.post(() -> channel.onGiftEnd(gift));
            }
        });
    }
}
