package com.zalvotec.who.xmpp.message.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class CreateRoomPacketExtension implements PacketExtension {

    public CreateRoomPacketExtension(String number) {

        roomNum = number;
    }

    public String roomNum;

    @Override
    public String getNamespace() {
        return "http://sswd";
    }

    @Override
    public String getElementName() {
        return "createRoom";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder buf = new XmlStringBuilder();

        // A non-empty roomNum is written as escaped text inside the element, giving for
        // example <createRoom>123</createRoom>.
        if (TextUtils.isEmpty(roomNum)) {
            buf.halfOpenElement(getElementName()).closeEmptyElement();
        } else
            buf.halfOpenElement(getElementName()).rightAngleBracket().escape(roomNum).closeElement(getElementName());


        // The builder itself is returned as the CharSequence, with no conversion to String as the
        // card extensions do.
        return buf;
    }
}
