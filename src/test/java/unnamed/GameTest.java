/*
 * Turns a Game built from JSON into bytes with Java object serialization, reads it back, and
 * checks that the copy's banner list still holds its one entry. The test runs under Robolectric.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.zalvotec.model.Game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /** A game with a banner list is serialized, as the game-type dialog's arguments are. */
    @Test
    public void serializesWithBannerList() throws Exception {
        Game game = new Game(new JSONObject("{\"gameType\":\"1\",\"bannerList\":[{\"id\":1}]}"));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The bytes stay in memory and are read straight back on the next line.
        new ObjectOutputStream(bytes).writeObject(game);
        Game copy = (Game) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(1, copy.bannerList.length());
    }
}
