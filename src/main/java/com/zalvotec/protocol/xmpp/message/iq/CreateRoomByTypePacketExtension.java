/*
 * Carries a game type for a createRoom request; toXML writes it as a gameType attribute on an
 * empty createRoom element, and the setter lets a caller change the type after construction but
 * before serializing.
 */
package com.zalvotec.protocol.xmpp.message.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

// 创建房间时，通过 gameType 来区分房间类型
public class CreateRoomByTypePacketExtension implements PacketExtension {

    /**
     * May be null; toXML checks it on each call rather than at construction.
     */
    private String gameType;

    public CreateRoomByTypePacketExtension(String gameType) {
        this.gameType = gameType;
    }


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
        XmlStringBuilder buffer = new XmlStringBuilder();

        // A value such as "2" yields <createRoom gameType="2"/>.
        if (!TextUtils.isEmpty(gameType)) {
            buffer.halfOpenElement(getElementName())
                  .attribute("gameType", gameType)
                  .closeEmptyElement();
        } else {
            buffer.append(getElementName());
        }

        return buffer;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getGameType(){
        return gameType ;
    }
}
