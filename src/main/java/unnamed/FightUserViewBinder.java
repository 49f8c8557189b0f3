/*
 * Binds one BattleGameBean.FightUser to a row of a multitype list. onCreateViewHolder inflates the
 * item layout into a MainViewHolder, and onBindViewHolder fills that holder with the user's avatar
 * image and name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.who.nativegame.R;

/**
 * One opponent in the battle game center grid: avatar and nickname.
 */
public class FightUserViewBinder extends com.zalvotec.core.widget.multitype.ItemViewBinder<BattleGameBean.FightUser, MainViewHolder> {

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_battle_fight_user, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainViewHolder holder, @NonNull BattleGameBean.FightUser item) {
        ImageView avatar = holder.getView(R.id.fight_user_avatar);
        // Loading into the same ImageView replaces any earlier request for that view, so a
        // recycled holder shows only the new user's avatar.
        Glide.with(avatar).load(item.iconImg).into(avatar);
        holder.setText(R.id.fight_user_name, item.username);
    }
}
