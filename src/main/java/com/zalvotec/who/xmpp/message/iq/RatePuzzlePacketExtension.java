package com.zalvotec.who.xmpp.message.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class RatePuzzlePacketExtension implements PacketExtension {

    public RatePuzzlePacketExtension(String string) {
        rate = string;
    }

    public String rate;

    @Override
    public String getNamespace() {
        return "http://sswd";
    }

    @Override
    public String getElementName() {
        return "ratePuzzle";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder buf = new XmlStringBuilder();

        // An empty or null rate gives a bare ratePuzzle element; rate 4 gives <ratePuzzle
        // rate='4'/>.
        if (TextUtils.isEmpty(rate)) {
            buf.halfOpenElement(getElementName()).closeEmptyElement();
        } else
            buf.halfOpenElement(getElementName()).attribute("rate", rate).closeEmptyElement();


        return buf;
    }
}
