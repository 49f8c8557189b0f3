/*
 * Shows one gift with a cost in the gift detail list, then swaps the wrapper's gift for one with
 * no cost. It refreshes that row and checks that the cost number view is hidden. Layout is forced
 * with explicit measure and layout calls before each check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalvotec.core.gift.core.adapter.NormalGiftDetailAdapter;
import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import com.zalvotec.core.gift.core.bean.GiftListBeanWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NormalGiftDetailAdapterTest {

    /** A holder that showed a gift with a cost, rebound for a gift with none, hides the cost. */
    @Test
    public void reboundGiftWithoutCostHidesTheCost() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // Without an item animator, a changed item is rebound into the same holder, so the holder
        // read below is the one that first showed the cost.
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ArrayList<GiftListBeanWrapper> gifts = new ArrayList<>();
        GiftListBeanWrapper wrapper = new GiftListBeanWrapper();
        wrapper.setListBean(new Gson().fromJson("{\"name\":\"rose\",\"cost\":{\"num\":10,\"type\":2}}", GiftInfoBean.GiftListBean.class));
        gifts.add(wrapper);
        NormalGiftDetailAdapter adapter = new NormalGiftDetailAdapter(activity, 1, "test");
        adapter.setGifts(gifts);
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // This first pass binds the row with the cost showing.
        list.layout(0, 0, 1080, 1920);

        // Only the bean inside the wrapper changes; the adapter still holds the same wrapper list.
        wrapper.setListBean(new Gson().fromJson("{\"name\":\"free\"}", GiftInfoBean.GiftListBean.class));
        adapter.notifyItemChanged(0);
        // A second layout pass binds the pending change before the holder is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        NormalGiftDetailAdapter.GiftViewHolder holder = (NormalGiftDetailAdapter.GiftViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, holder.costNumView.getVisibility());
    }
}
