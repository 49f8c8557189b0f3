/*
 * Binds a battle-game banner row in a multi-type list: the view holder inflates
 * battle_game_banner_item, and binding hands the row's banner list to the RecyclerViewBanner
 * inside it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.banner.RecyclerViewBanner;

import java.util.List;

public class BattleGameBannerViewBinder extends ItemViewBinder<BattleGameBannerViewBinder.BattleGameBannerData, MainViewHolder> {
    @androidx.annotation.NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent) {
        return new MainViewHolder(inflater.inflate(R.layout.battle_game_banner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull MainViewHolder holder, @androidx.annotation.NonNull BattleGameBannerData data) {
        RecyclerViewBanner banner = (RecyclerViewBanner) holder.getView(R.id.banner);
        List currentBanners = banner.getData();
        // Compares by reference, not by content: rebinding the same list object leaves the banner
        // alone, a new list with equal items still calls setData, and items changed inside the
        // same list are not passed on here.
        if (currentBanners != data.banners) {
            banner.setData(data.banners);
        }
    }

    public static class BattleGameBannerData {
        public List<BattleGameBean.BannerBean> banners;
    }
}
