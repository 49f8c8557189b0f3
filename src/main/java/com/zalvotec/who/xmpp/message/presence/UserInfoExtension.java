/*
 * Holds the gender attribute of a userInfo element read by PresenceProvider and writes it back as
 * a self-closing element.
 */
package com.zalvotec.who.xmpp.message.presence;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class UserInfoExtension implements PacketExtension {
    public String gender;
    @Override
    public String getNamespace() {
        return "http://sswd.com";
    }

    @Override
    public String getElementName() {
        return "userInfo";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder buf = new XmlStringBuilder();
        buf.halfOpenElement(getElementName())
                .optAttribute("gender",gender)
                .closeEmptyElement();
        return buf;
    }
}
