/*
 * Parses a small query document with QueryPacketProvider and checks that the join child's roomId
 * attribute ends up on the JoinPacketExtension.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Xml;

import com.zalvotec.protocol.xmpp.message.iq.JoinPacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.QueryIQ;
import com.zalvotec.protocol.xmpp.message.iq.QueryPacketProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class QueryPacketProviderTest {

    /** A join reply with the room id as an attribute gives that room id. */
    @Test
    public void joinReplyReadsRoomIdAttribute() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        // Namespace processing is on, so the extension can be looked up by its element name and
        // namespace together.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader("<query xmlns='http://sswd'><join roomId='1234'/></query>"));
        // One next() moves the parser onto the query start tag, where the depth is 1; that depth
        // is what parse receives.
        parser.next();
        QueryIQ iq = new QueryPacketProvider().parse(parser, parser.getDepth());
        assertEquals("1234", ((JoinPacketExtension) iq.getExtension("join", "http://sswd")).roomId);
    }
}
