/*
 * Sorts two Session objects with Collections.sort, which uses Session's own compareTo, and checks
 * which one comes first.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import com.zalvotec.sdk.core.storage.db.dao.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SessionTest {

    private static Session session(int extPosition, long time) {
        Session s = new Session();
        s.extPosition = extPosition;
        // Both sessions get top 0, so only extPosition and time differ between them.
        s.setTop(0);
        s.setTime(time);
        return s;
    }

    /** A positioned session sorts first even when the unpositioned one is newer. */
    @Test
    public void positionedSessionSortsFirst() {
        Session positioned = session(2, 100L);
        List<Session> list = new ArrayList<>();
        list.add(positioned);
        // An extPosition of -1 with the later time of 200 makes this the unpositioned, newer
        // session.
        list.add(session(-1, 200L));
        Collections.sort(list);
        assertSame(positioned, list.get(0));
    }
}
