/*
 * Fills the topic search history through SearchTagFollowViewModel, then saves a topic that is
 * already present and checks the resulting order and length.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.feed.viewmodel.SearchTagFollowViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchTagFollowViewModelTest {
    /**
     * Builds a topic whose id is the number as text and whose name is "topic" followed by that
     * number.
     */
    private static TopicModel topic(int i) {
        TopicModel t = new TopicModel();
        t.id = "" + i;
        t.name = "topic" + i;
        return t;
    }

    /** With a full history (ten topics), saving one already there moves it to the front: no duplicate, nothing evicted. */
    @Test
    public void savingAKnownTopicAtTheCapMovesItToTheFront() {
        // The history is kept by UserInfoSPManager and can outlive one view model, so it is
        // cleared to start from an empty list.
        UserInfoSPManager.getInstance().clearTopicHistory();
        SearchTagFollowViewModel vm = new SearchTagFollowViewModel();
        // Saving 9 down to 0 puts each newer topic first, giving ids 0 to 9 in order, ten in all.
        for (int i = 9; i >= 0; i--) {
            vm.saveTopicHistory(topic(i));
        }
        vm.saveTopicHistory(topic(4));
        List<String> ids = new ArrayList<>();
        for (TopicModel t : vm.getTopicHistory()) {
            ids.add(t.id);
        }
        // Topic 4 moves from fifth place to the front. The other nine keep their order and the
        // length stays ten.
        assertEquals(List.of("4", "0", "1", "2", "3", "5", "6", "7", "8", "9"), ids);
    }
}
