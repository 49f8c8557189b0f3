/*
 * Declares the two sides of the wish-gift panel: a Presenter that loads, edits, saves and sends a
 * room's wish gifts and fetches a fans hint, and a View2 that the presenter drives by pushing back
 * loaded data, number dialogs, send-button state and hints. The fragment in this document calls
 * Presenter.onDestroy from its own onDestroy.
 */
package com.zalvotec.core.gift.core.wish;

import com.zalvotec.core.gift.core.bean.wish.FansHintModel;
import com.zalvotec.core.gift.core.bean.wish.WIshSelectModel;
import com.zalvotec.core.gift.core.bean.wish.WishGiftItemModel;
import com.zalvotec.core.gift.core.bean.wish.WishGiftModel;

public class WishGiftContract {
    public interface Presenter {
        void loadWishGifts(String roomId);

        void notifyWishChanged(int giftId);

        void updateGiftCount(int giftId, int count);

        /**
         * In the fragment, saveInfos is a Gson JSON array of per-slot save models, and openStatus
         * is "1" or "0" taken from the on/off toggle.
         */
        void saveWishGifts(String roomId, String saveInfos, String openStatus);

        WishGiftItemModel toGiftItemModel(WIshSelectModel wIshGiftModel);

        void sendWish(int gameType, int bizType, String ownerUid, String deviceId, int subType, String token, String roomId, int giftId, int gsubType, int price);

        void fetchFansHint(int giftId, String uid);

        void onDestroy();
    }

    public interface View2 {
        boolean isActivityFinishing();

        void showWishData(WishGiftModel wishGiftModel);

        void dismissPanel();

        int getRoomType();

        int getGameSubType();

        void showNumDialog(int position, int giftCount);

        void setItemSendClicked(int position);

        void showFansHint(FansHintModel fansHintModel);
    }
}
