package unnamed;

import static org.junit.Assert.assertSame;

import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class GroupMemeberTest {

    /** An unmuted member (no mute time) sorts as time 0, before a muted one. */
    @Test
    public void sortsWithUnmutedMember() {
        GroupMemeber muted = new GroupMemeber();
        muted.setDisableTalkTime(50L);
        GroupMemeber unmuted = new GroupMemeber();
        List<GroupMemeber> list = new ArrayList<>();
        list.add(muted);
        list.add(unmuted);
        Collections.sort(list);
        assertSame(unmuted, list.get(0));
    }
}
