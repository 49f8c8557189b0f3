/*
 * Builds an orderMusic element that optionally carries the chosen track id; the id is set through
 * setMusicId before toXML is called and is left off the element when empty.
 */
package com.zalvotec.protocol.xmpp.message.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 *
 * @Description The packet extension value of musicCard.
 *
 */
public class MusicCardPacketExtension implements PacketExtension{
    private String musicId;

    @Override
    public String getNamespace() {
        return "http://sswd";
    }

    @Override
    public String getElementName() {
        return "orderMusic";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder buffer = new XmlStringBuilder();
        buffer.halfOpenElement(getElementName());
        // Attributes must be added between halfOpenElement and closeEmptyElement, so the check
        // sits between them; "7" gives <orderMusic musicId="7"/>.
        if(!TextUtils.isEmpty(musicId)){
            buffer.attribute("musicId", musicId);
        }
        buffer.closeEmptyElement();
        return buffer.toString();
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getMusicId(){return musicId;}
}
