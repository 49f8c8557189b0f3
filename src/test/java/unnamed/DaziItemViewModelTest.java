package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.utils.ShadowClassUtils;
import com.zalvotec.who.TestHost;

import com.zalvotec.who.friend.adapter.DaziItemViewModel;
import com.zalvotec.who.friend.bean.DaziCardItem;
import com.zalvotec.who.friend.bean.Partner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class DaziItemViewModelTest {

    private static DaziCardItem card(int status) {
        Partner partner = new Partner();
        partner.setStatus(status);
        return new DaziCardItem(partner, null, null);
    }

    /** A card that offered an invite and is rebound to a pending one sends no invite on a tap. */
    @Test
    public void reboundPendingCardSendsNoInvite() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the app's start tasks set up the router that the skin helper goes through
        TestHost.signIn();
        DaziItemViewModel item = new DaziItemViewModel(activity);
        item.onCreateView(activity, null, 0);
        List<DaziCardItem> invited = new ArrayList<>();
        item.setInviteListener(invited::add);

        item.bindData(item.createViewHolder(), card(1), 0);
        item.bindData(item.viewHolder, card(2), 0);
        item.binding.cardText.performClick();

        assertEquals(0, invited.size());
    }
}
