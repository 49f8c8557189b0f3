/*
 * Checks, under Robolectric, at which draw VoiceMusicPlayer counts a finished pass through its
 * playlist in random mode.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.zalvotec.common.psm.music.bean.MusicBean.VoiceMusic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Uses a plain Application, so the app's own Application class is never started.
 */
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class VoiceMusicPlayerTest {

    /** Random mode, three tracks: the pass is counted only after its last track was drawn, not when it is drawn. */
    @Test
    public void randomPassCountsAfterItsLastTrack() {
        VoiceMusicPlayer player = new VoiceMusicPlayer();
        for (String id : new String[]{"a", "b", "c"}) {
            VoiceMusic music = new VoiceMusic();
            music.playId = id;
            player.playlist.add(music);
        }
        player.loopMode = VoiceMusicPlayer.LOOP_RANDOM;
        player.currentPlayId = "a";
        player.removeFromShuffleQueue();
        player.currentIndex = player.getNextIndex();
        player.currentIndex = player.getNextIndex();
        // By now "a" and two drawn tracks have all played, yet the count must still be 0.
        assertEquals(0, player.loopCount);
        // This draw starts a new pass, and only now must the count reach 1.
        player.getNextIndex();
        assertEquals(1, player.loopCount);
    }
}
