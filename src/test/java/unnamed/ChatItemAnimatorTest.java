/*
 * Starts a change animation from a foldable GMTextHolder to a fresh one on a ChatItemAnimator,
 * ends all animations at once, and checks that the animator no longer reports running.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import android.widget.RelativeLayout;

import com.zalvotec.who.voiceroom.adapter.LiveRoomChatAdapter;
import com.zalvotec.who.voiceroom.refactor.module.chat.ChatItemAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatItemAnimatorTest {

    /** A foldable GM row's change runs two animations; ending all of them leaves none running. */
    @Test
    public void endAnimationsEndsBothChangeAnimations() {
        ChatItemAnimator animator = new ChatItemAnimator();
        LiveRoomChatAdapter.GMTextHolder oldHolder = new LiveRoomChatAdapter.GMTextHolder(new RelativeLayout(RuntimeEnvironment.getApplication()));
        // Only the old holder is marked foldable, which selects the change path under test.
        oldHolder.setFoldable(true);
        LiveRoomChatAdapter.GMTextHolder newHolder = new LiveRoomChatAdapter.GMTextHolder(new RelativeLayout(RuntimeEnvironment.getApplication()));

        // All four coordinates are 0, so no movement is involved.
        animator.animateChange(oldHolder, newHolder, 0, 0, 0, 0);
        animator.endAnimations();

        assertFalse(animator.isRunning());
    }
}
