/*
 * Maps a Danmu that carries special-barrage data onto a new GiftBean marked as a danmu gift and
 * shown on the channel. It copies sender fields from the Danmu and display fields from its
 * specialBarrage, and reads the member level from the global manager rather than from the Danmu.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.core.danmu.bean.Danmu;
import com.zalvotec.core.gift.core.bean.GiftBean;

public class DanmuGiftConverter {
    public static GiftBean toGiftBean(@NonNull Danmu danmu) {

        // Without special-barrage data there is nothing to show, so callers must handle a null
        // result.
        if (danmu.specialBarrage == null) {
            return null;
        }
        GiftBean bean = new GiftBean();
        bean.setShouldShowChannel(true);
        bean.setFromAvatar(danmu.avatarUrl);
        bean.setFromName(danmu.username);
        bean.setShowLevel(danmu.specialBarrage.showLevel);
        bean.setShowTypeUrl(danmu.specialBarrage.showTypeUrl);
        // The current time is passed on each call, so the double-hit id is built per conversion
        // rather than reused across messages from the same uid.
        bean.setDoubleHitId(GiftLogger.buildCacheKey(danmu.uid, "", System.currentTimeMillis()));
        // Count and step of 1 describe a single hit.
        bean.setDoubleHitCount(1);
        bean.setGiftId(danmu.specialBarrage.giftId);
        bean.setDoubleHitStep(1);
        bean.setMsgShowUrlNew(danmu.specialBarrage.msgShowUrlNew);
        bean.setDoubleHitSvga("https://cdn.example/gift/doubleHitTimes-9.svga");
        bean.setFromUid(danmu.uid);
        bean.setDanmuGift(true);
        bean.setFromMemberLevel(GiftGlobalManager.getInstance().getMemberLevel());
        bean.setAnchorText(danmu.specialBarrage.anchorText);
        bean.setAnchorImg(danmu.specialBarrage.anchorImg);
        bean.setGiftName(danmu.specialBarrage.giftName);
        bean.setFullScreenUrl(danmu.specialBarrage.fullScreenUrl);
        return bean;
    }
}
