/*
 * Builds a bare pause element; answerType and answerDesc are never serialized and only hold the
 * answer attributes copied in by QueryPacketProvider when a pause reply is parsed.
 */
package com.zalvotec.protocol.xmpp.message.iq;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 *
 * @Description The packet extension value of pauseCard.
 *
 */
public class PauseCardPacketExtension implements PacketExtension {
    public String answerType;
    public String answerDesc;

    @Override
    public String getNamespace() {
        return "http://sswd";
    }

    @Override
    public String getElementName() {
        return "pause";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder buffer = new XmlStringBuilder();
        // Output is always <pause/>.
        buffer.halfOpenElement(getElementName()).closeEmptyElement();
        return buffer.toString();
    }
}
