/*
 * Gives a marquee container additional-show data that matches the chosen gift but has no entry it
 * can show. It then checks both the container's visibility and what its callback reported.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.zalvotec.core.gift.core.bean.GiftAdditionalList;
import com.zalvotec.core.gift.core.bean.GiftInfoBean;
import com.zalvotec.core.gift.core.view.GiftMarqueeContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GiftMarqueeContainerTest {

    /** Two entries for the chosen gift, none of ui type 0: nothing to show, so it hides and reports false. */
    @Test
    public void noShowableEntryHidesAndReports() {
        GiftMarqueeContainer container = new GiftMarqueeContainer(RuntimeEnvironment.getApplication());
        GiftInfoBean.GiftListBean choice = new GiftInfoBean.GiftListBean();
        choice.setGiftId(5);
        container.setChoiceItem(choice);
        List<Boolean> reported = new ArrayList<>();
        // The callback is a Kotlin function returning Unit, so the Java lambda has to return
        // Unit.INSTANCE. Each report is kept in order, so the number of calls is checked as well
        // as the value.
        container.setCallback(shown -> { reported.add(shown); return kotlin.Unit.INSTANCE; });

        GiftAdditionalList.GiftAdditionalShow a = new GiftAdditionalList.GiftAdditionalShow();
        a.setUiType(1);
        GiftAdditionalList.GiftAdditionalShow b = new GiftAdditionalList.GiftAdditionalShow();
        b.setUiType(2);
        GiftAdditionalList.GiftAdditional additional = new GiftAdditionalList.GiftAdditional();
        // This is the same gift id as the choice, 5, so the entry is matched to the chosen gift
        // and only the ui types decide the outcome.
        additional.setGiftId(5);
        additional.setAdditionalShow(Arrays.asList(a, b));
        GiftAdditionalList data = new GiftAdditionalList();
        data.setAdditionalShowList(Arrays.asList(additional));

        container.showAdditionalList(data, 0);
        assertNotEquals(android.view.View.VISIBLE, container.getVisibility());
        // Exactly one report, and it must be false: a second call or a true value would fail.
        assertEquals(Arrays.asList(false), reported);
    }
}
