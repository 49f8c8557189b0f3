/*
 * Binds FriendRooms items in a multitype list: onCreateViewHolder inflates the row, applies the
 * current skin and returns a holder with its listeners attached, and onBindViewHolder hands each
 * item to the holder's bindRooms.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.viewbinder.FriendRoomViewHolder;
import com.zalvotec.who.nativegame.bean.FriendRooms;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FriendRoomsViewBinder extends ItemViewBinder<FriendRooms, FriendRoomViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull FriendRoomViewHolder friendRoomViewHolder, @NonNull FriendRooms friendRooms) {
        // The Kotlin intrinsics throw with the parameter name if null is passed.
        Intrinsics.checkNotNullParameter(friendRoomViewHolder, "holder");
        Intrinsics.checkNotNullParameter(friendRooms, "item");
        friendRoomViewHolder.bindRooms(friendRooms);
    }

    @NonNull
    @Override
    public FriendRoomViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so the parent only supplies layout params and the list attaches
        // the row itself.
        View view = layoutInflater.inflate(R.layout.item_second_friend_games, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        SkinManager.getInstance().applySkinView(view);
        return new FriendRoomViewHolder(view).attachListeners();
    }
}
