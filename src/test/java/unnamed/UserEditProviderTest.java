/*
 * Writes user fields through UserEditProvider and reads them back from UserInfoSPManager and
 * UserSession, checking which stored value each setter changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.zalvotec.core.storage.sp.UserEditProvider;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UserEditProviderTest {
    @Test
    public void ticketAndUserNameAreStoredUnderTheirOwnKeys() {
        UserEditProvider provider = new UserEditProvider();
        provider.setTicket("ticket-1");
        provider.setUserName("alice");
        // Each value is read back on its own, which shows that the ticket and the user name did
        // not overwrite each other.
        assertEquals("ticket-1", UserInfoSPManager.getInstance().getTicket());
        assertEquals("alice", UserInfoSPManager.getInstance().getUsername());
    }

    @Test
    public void nicknameIsStoredAsTheNameAndLeavesTheUserIdAlone() {
        // The user id is read before the nickname is set, so any change setNickname made to it
        // would show in the last check.
        String uid = UserInfoSPManager.getInstance().getUserIdValue();
        new UserEditProvider().setNickname("bob");
        assertEquals("bob", UserSession.getNickname());
        assertEquals(uid, UserInfoSPManager.getInstance().getUserIdValue());
    }
}
