/*
 * Loads every favorite emoji from the shared model, resets each one's extra1 to 0 and publishes
 * the list for the emoji management screen. A null or empty result publishes nothing, so observers
 * keep any earlier value.
 */
package com.zalvotec.who.friend.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.model.FavoriateEmojiModel;
import com.zalvotec.sdk.core.storage.db.dao.FavoriateEmoji;

import java.util.List;

public class EmojiManageViewModel extends BaseMvvmViewModel {
    public MutableLiveData<List<FavoriateEmoji>> favoriteEmojis = new MutableLiveData<>();


    public MutableLiveData<List<FavoriateEmoji>> getFavoriteEmojis() {
        return favoriteEmojis;
    }

    public void loadFavoriteEmojis() {
        List<FavoriateEmoji> list = FavoriateEmojiModel.getInstance().getAllFavoriateEmojis();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setExtra1(0);
            }
            favoriteEmojis.setValue(list);
        }
    }
}
