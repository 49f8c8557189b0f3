/*
 * Reuses one FeedVoiceView for three feeds in turn, as a recycled row would be. A voice feed of
 * scene type 0 comes first, then one of scene type 10 with a title, then another voice feed. The
 * voice time text must show the last feed's length of 7.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.widget.voice.FeedVoiceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FeedVoiceViewTest {
    /**
     * Fills only the id, scene type and audio title and length that the view reads here.
     */
    private static FeedModel feed(String id, int sceneType, String title, int length) {
        FeedModel feed = new FeedModel();
        feed.id = id;
        feed.sceneType = sceneType;
        feed.audio = new FeedModel.Audio();
        feed.audio.audioTitle = title;
        feed.audio.audioLength = length;
        return feed;
    }

    /** A recycled row bound to a voice feed, a radio feed, then a voice feed again shows the last voice feed's length. */
    @Test
    public void aVoiceRowAfterARadioRowShowsItsLength() {
        FeedVoiceView view = new FeedVoiceView(RuntimeEnvironment.getApplication());
        // The second argument is the row position: 0, 1, then 2.
        view.setData(feed("1", 0, "", 5), 0);
        view.setData(feed("2", 10, "Night radio", 30), 1);
        view.setData(feed("3", 0, "", 7), 2);

        TextView voiceTime = view.voiceLayout.findViewById(com.zalvotec.who.feed.R.id.m_feed_voice_time);
        // Text is trimmed, so only "7 ''" with no surrounding spaces counts.
        assertEquals("7 ''", voiceTime.getText().toString().trim());
    }
}
