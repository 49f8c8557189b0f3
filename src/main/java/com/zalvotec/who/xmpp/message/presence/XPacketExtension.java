/*
 * Wraps caller-supplied markup in an x element in the MUC namespace, so the caller builds the
 * child XML and this class adds only the envelope.
 */
package com.zalvotec.who.xmpp.message.presence;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class XPacketExtension implements PacketExtension {
    /**
     * Appended verbatim with no escaping, so it has to be well-formed XML already.
     */
    public String childElementXMLString;
    @Override
    public String getNamespace() {
        return "http://jabber.org/protocol/muc";
    }

    @Override
    public String getElementName() {
        return "x";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder buf = new XmlStringBuilder();
        buf.halfOpenElement(getElementName())
                .xmlnsAttribute(getNamespace())
                .rightAngleBracket();
        // TextUtils.isEmpty treats null and "" alike, and either one gives an x element with no
        // content.
        if (!TextUtils.isEmpty(childElementXMLString)) {
            buf.append(childElementXMLString);
        }
        buf.closeElement(getElementName());
        return buf;
    }
}
