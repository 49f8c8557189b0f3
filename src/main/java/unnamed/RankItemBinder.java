package unnamed;

import com.zalvotec.who.nativegame.adapter.RankKingAdapter;
import com.zalvotec.who.nativegame.bean.SortPeopleInfo;

/**
 * Binds one ranked person into a normal cell; the month grid hands each cell back to its list
 * adapter through this.
 */
public interface RankItemBinder {

    void bind(RankKingAdapter.NormalViewHolder holder, SortPeopleInfo people);
}
