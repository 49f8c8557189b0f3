/*
 * Parses a presence extension by stepping through pull-parser events until the element it started
 * on closes. A reason element becomes a ReasonPacketExtention holding its text, and a userInfo
 * element becomes a UserInfoExtension holding its gender attribute. If both appear, the one read
 * later is returned; if neither appears, the result is null.
 */
package com.zalvotec.who.xmpp.message.presence;

import com.zalvotec.who.xmpp.message.message.MessageProvider;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.PacketExtensionProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PresenceProvider extends PacketExtensionProvider {
    @Override
    public Element parse(final XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException, SmackException {
        Element ret = null;
        // The depth is taken from the parser, not from initialDepth, and an END_TAG only ends the
        // loop when it is back at this depth. This skips the end tags of nested children such as
        // reason.
        int dep = parser.getDepth();
        // Read until the end tag at the starting depth is reached
        while (true) {
            switch (parser.getEventType()) {
                case XmlPullParser.START_TAG:
                    // Start tags with any other name are passed over and leave ret unchanged.
                    if ("reason".equals(parser.getName())) {
                        ReasonPacketExtention reasonPacketExtention = new ReasonPacketExtention();
                        reasonPacketExtention.reason = MessageProvider.parseElementText(parser);
                        ret = reasonPacketExtention;
                    } else if("userInfo".equals(parser.getName())){
                        UserInfoExtension userInfoExtension = new UserInfoExtension();
                        // Stays null when the attribute is absent, and UserInfoExtension then
                        // leaves it out of its XML.
                        userInfoExtension.gender = parser.getAttributeValue(null, "gender");
                        ret = userInfoExtension;
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (parser.getDepth() == dep) {
                        return ret;
                    }
                    break;
            }
            parser.next();
        }
    }
}
