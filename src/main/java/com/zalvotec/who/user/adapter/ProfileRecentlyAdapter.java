/*
 * Drives a list of recently used games, gifts and rooms through MVVMAdapter, picking a view model
 * for each item by its concrete RecentlyItem subclass. getItemViewType maps the subclass to a TYPE
 * constant, and createViewModel maps that constant back to a view model. Anything else falls back
 * to an empty-state model. The current query string is handed to each view model when it is
 * created.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.who.user.bean.GameRecentlyItem;
import com.zalvotec.who.user.bean.GiftRecentlyItem;
import com.zalvotec.who.user.bean.RecentlyItem;
import com.zalvotec.who.user.bean.RoomRecentlyItem;
import com.zalvotec.who.user.mvp.rv.OftenGameItemViewModel;
import com.zalvotec.who.user.mvp.rv.OftenGiftItemViewModel;
import com.zalvotec.who.user.mvp.rv.OftenRoomItemViewModel;
import com.zalvotec.who.user.mvp.rv.ProfileNoneItemViewModel;

import unnamed.ItemViewFactory;

@StabilityInferred(parameters = 0)
public final class ProfileRecentlyAdapter extends MVVMAdapter<RecentlyItem> {

    /**
     * The switch in createViewModel uses the literals 1 to 3, so these values must stay in step
     * with it.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_GAME = 1;
    public static final int TYPE_GIFT = 2;
    public static final int TYPE_ROOM = 3;

    @NonNull
    public static final Companion Companion = new Companion();

    /**
     * Never null; starts empty.
     */
    @NonNull
    public String query = "";

    @NonNull
    public final String getQuery() {
        return this.query;
    }

    public final void setQuery(@NonNull String query) {
        this.query = query;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    @NonNull
    public final ItemViewFactory<RecentlyItem> itemFactory2 = new ItemViewFactory<RecentlyItem>() {

        @Override
        public BaseItemViewModel<?> createViewModel(Context context, ViewGroup parent, int viewType) {
            switch (viewType) {
                case 1:
                    Context gameContext = ProfileRecentlyAdapter.this.context;
                    String gameQuery = ProfileRecentlyAdapter.this.getQuery();
                    return new OftenGameItemViewModel(gameContext, gameQuery);
                case 2:
                    Context giftContext = ProfileRecentlyAdapter.this.context;
                    String giftQuery = ProfileRecentlyAdapter.this.getQuery();
                    return new OftenGiftItemViewModel(giftContext, giftQuery);
                case 3:
                    Context roomContext = ProfileRecentlyAdapter.this.context;
                    String roomQuery = ProfileRecentlyAdapter.this.getQuery();
                    return new OftenRoomItemViewModel(roomContext, roomQuery);
            }
            // TYPE_NONE and any unknown type get the empty-state view model.
            Context noneContext = ProfileRecentlyAdapter.this.context;
            return new ProfileNoneItemViewModel(noneContext);
        }

        @Override
        public int getItemViewType(int position, RecentlyItem item) {
            // The checks run in order, so a class that passes more than one test gets the first
            // type; any other item, including null, is TYPE_NONE.
            if (item instanceof GameRecentlyItem) return TYPE_GAME;
            if (item instanceof GiftRecentlyItem) return TYPE_GIFT;
            if (item instanceof RoomRecentlyItem) return TYPE_ROOM;
            return TYPE_NONE;
        }
    };

    /**
     * Java runs field initializers after super returns and before this body, so itemFactory2 is
     * already built when it is handed to setItemFactory.
     */
    public ProfileRecentlyAdapter(@NonNull Context context) {
        super(context);
        setItemFactory(this.itemFactory2);
    }
}
