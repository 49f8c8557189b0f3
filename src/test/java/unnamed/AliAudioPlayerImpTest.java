package unnamed;

import static org.junit.Assert.assertEquals;

import com.zalvotec.core.media.audio.AudioPlayStatus;
import com.zalvotec.sdk.media.ali.audio.AliAudioPlayerImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class AliAudioPlayerImpTest {

    /** A play that fails for want of a player leaves the player free, so the next play is not refused. */
    @Test
    public void failedPlayWithoutPlayerLeavesStatusFree() {
        AliAudioPlayerImp player = new AliAudioPlayerImp();
        player.play("https://example.com/a.mp3", null);
        assertEquals(AudioPlayStatus.FREE, player.getStatus());
    }
}
