/*
 * Serializes an addFriend element in the shared namespace for sending inside a QueryIQ, and
 * carries the uid and answer fields that QueryPacketProvider fills when parsing a reply.
 */
package com.zalvotec.protocol.xmpp.message.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 *
 * @Description The packet extension value of add friend.
 *
 */
public class AddFriendPacketExtension implements PacketExtension{
    public String uid;
    public String answerType;
    public String answerDesc;

    @Override
    public String getNamespace() {
        return "http://sswd";
    }

    @Override
    public String getElementName() {
        return "addFriend";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder buffer = new XmlStringBuilder();
        // TextUtils.isEmpty treats null and "" alike, so either gives a bare <addFriend/> with no
        // uid attribute.
        if(!TextUtils.isEmpty(uid)) {
            buffer.halfOpenElement(getElementName()).attribute("uid",uid).closeEmptyElement();
        } else {
            buffer.halfOpenElement(getElementName()).closeEmptyElement();
        }
        return buffer.toString();
    }
}
