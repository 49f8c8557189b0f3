/*
 * Builds a sendRose element with optional amount and uid attributes; the answer fields are never
 * written and are set only by QueryPacketProvider from a parsed answer child.
 */
package com.zalvotec.protocol.xmpp.message.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 *
 * @Description The packet extension value of send rose.
 *
 */
public class SendRosePacketExtension implements PacketExtension {

    public String uid;
    public String amount;
    public String answerType;
    public String answerDesc;

    @Override
    public String getNamespace() {
        return "http://sswd";
    }

    @Override
    public String getElementName() {
        return "sendRose";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder buffer = new XmlStringBuilder();
        buffer.halfOpenElement(getElementName());
        // Each attribute is added only when non-empty, amount first, so amount "3" and uid "u1"
        // give <sendRose amount="3" uid="u1"/>.
        if(!TextUtils.isEmpty(amount)){
            buffer.attribute("amount", amount);
        }
        if(!TextUtils.isEmpty(uid)){
            buffer.attribute("uid", uid);
        }
        buffer.closeEmptyElement();
        return buffer.toString();
    }
}
