package com.zalvotec.who.xmpp.message.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class WantJoinPacketExtension implements PacketExtension {

    /**
     * csall游戏类型
     */
    public String gameType;
    /**
     * 房间号
     */
    public String roomId;

    /**
     * scall 拒绝进入房间的原因
     */
    public String denyReason;

    public WantJoinPacketExtension(String string, String gameType) {
        roomId = string;
        this.gameType = gameType;
    }

    @Override
    public String getNamespace() {
        return "http://sswd";
    }

    @Override
    public String getElementName() {
        return "wantJoin";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder xsb = new XmlStringBuilder();

        if (!TextUtils.isEmpty(roomId)) {
            // A non-empty roomId is written as text right after an empty wantJoin element, as in
            // <wantJoin/>12, the shape the provider reads back into queryNum.
            xsb.halfOpenElement(getElementName()).closeEmptyElement().append(roomId);
        } else {
            xsb.append(getElementName());
        }


        return xsb;
    }
}
