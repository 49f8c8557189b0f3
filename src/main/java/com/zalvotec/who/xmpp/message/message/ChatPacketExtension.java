/*
 * Builds the Smack packet extension that carries one chat message as a namespaced chat element.
 * Callers fill the public fields, then toXML writes the type attribute only when it is set and
 * picks at most one body: escaped text, an image child or a voice child. If none of these fields
 * is set, the element is written empty.
 */
package com.zalvotec.who.xmpp.message.message;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * type 		类型，1：语音，2：图片，0文字，
 * 如果没就不发
 * content 		文字内容
 * imageUrlThumbnail 	缩略图地址
 * soundLength  	语音时长
 */
public class ChatPacketExtension implements PacketExtension {

    public final static String TYPE_TEXT = "0";
    public final static String TYPE_SOUND = "1";
    public final static String TYPE_PICTURE = "2";


    public final static String TYPE_DICE = "3";


    public String type;
    public String soundUrl;
    public String soundLength;

    public String imageUrlRaw;
    public String imageUrlThumbnail;

    public String content;


    public ChatPacketExtension() {
    }


    @Override
    public String getNamespace() {
        return "http://sswd";
    }

    @Override
    public String getElementName() {
        return "chat";
    }

    /**
     * toXML reads the type attribute's name through this method, so a subclass can rename the
     * attribute without copying the serialization.
     */
    protected String getTypeAttrName() {
        return "type";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder xsb = new XmlStringBuilder();
        xsb.halfOpenElement(getElementName())
                .xmlnsAttribute(getNamespace());

        if (!TextUtils.isEmpty(type)) {
            xsb.attribute(getTypeAttrName(), type);

        }
        xsb.rightAngleBracket();


        // Text wins over media. With content "hi" and both image URLs set, only "hi" is written
        // and the image is dropped.
        if (!TextUtils.isEmpty(content)) {
            xsb.escape(content);
        } else if (!TextUtils.isEmpty(imageUrlRaw) && !TextUtils.isEmpty(imageUrlThumbnail)) {
            xsb.halfOpenElement("image")
                    .attribute("url", imageUrlRaw)
                    .attribute("urlSmall", imageUrlThumbnail)
                    .closeEmptyElement();
        } else if (!TextUtils.isEmpty(soundUrl)) {
            xsb.halfOpenElement("voice")
                    .attribute("url", soundUrl);
            // The length attribute is optional, so a voice element can carry just its url.
            if (!TextUtils.isEmpty(soundLength)) {
                xsb.attribute("length", soundLength);
            }
            xsb.closeEmptyElement();
        }


        xsb.closeElement(getElementName());

        return xsb;
    }


}
