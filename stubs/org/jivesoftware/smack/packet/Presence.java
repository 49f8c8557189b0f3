// Stand-in for org.jivesoftware.smack.packet.Presence as the app's own build of Smack had it: Smack 4.1.9's
// presence (type, status, priority, mode) plus the sender's uid, username and icon url, which the app's
// chat server reads as attributes of <presence>. It replaces the served class of the same name. Smack's
// parser reads only the standard attributes, so a received presence carries no uid, username or icon url.
package org.jivesoftware.smack.packet;

import org.jivesoftware.smack.packet.id.StanzaIdUtil;
import org.jivesoftware.smack.util.TypedCloneable;
import org.jivesoftware.smack.util.XmlStringBuilder;

import java.util.Locale;

public final class Presence extends Stanza implements TypedCloneable<Presence> {

    public static final String ELEMENT = "presence";

    private Type type = Type.available;
    private String status = null;
    private int priority = Integer.MIN_VALUE;
    private Mode mode = null;
    /**
     * Not part of Smack's Presence. These three values are set only by the sender, since a
     * received presence leaves them null.
     */
    private String uid;
    private String username;
    private String iconurl;

    public Presence(Type type) {
        setType(type);
    }

    private Presence(Presence other) {
        super(other);
        this.type = other.type;
        this.status = other.status;
        this.priority = other.priority;
        this.mode = other.mode;
        this.uid = other.uid;
        this.username = other.username;
        this.iconurl = other.iconurl;
    }

    public boolean isAvailable() {
        return type == Type.available;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        if (type == null) {
            throw new IllegalArgumentException("Type cannot be null");
        }
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        if (priority < -128 || priority > 128) {
            throw new IllegalArgumentException("Priority value " + priority + " is not valid. Valid range is -128 through 128.");
        }
        this.priority = priority;
    }

    public Mode getMode() {
        return mode == null ? Mode.available : mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    @Override
    public XmlStringBuilder toXML() {
        XmlStringBuilder buf = new XmlStringBuilder();
        buf.halfOpenElement(ELEMENT);
        addCommonAttributes(buf);
        if (type != Type.available) {
            buf.attribute("type", type);
        }
        // Unlike Smack's Presence, which writes no such attributes, this one writes uid, username
        // and iconurl on the presence element when they are not null. They come after type and
        // before the closing bracket.
        buf.optAttribute("uid", uid);
        buf.optAttribute("username", username);
        buf.optAttribute("iconurl", iconurl);
        buf.rightAngleBracket();
        buf.optElement("status", status);
        if (priority != Integer.MIN_VALUE) {
            buf.element("priority", Integer.toString(priority));
        }
        if (mode != null && mode != Mode.available) {
            buf.element("show", mode);
        }
        buf.append(getExtensionsXML());
        appendErrorIfExists(buf);
        buf.closeElement(ELEMENT);
        return buf;
    }

    @Override
    public Presence clone() {
        return new Presence(this);
    }

    public Presence cloneWithNewId() {
        Presence clone = clone();
        clone.setStanzaId(StanzaIdUtil.newStanzaId());
        return clone;
    }

    public enum Type {
        available, unavailable, subscribe, subscribed, unsubscribe, unsubscribed, error, probe;

        public static Type fromString(String string) {
            return Type.valueOf(string.toLowerCase(Locale.US));
        }
    }

    public enum Mode {
        chat, available, away, xa, dnd;

        public static Mode fromString(String string) {
            if (string == null || string.isEmpty()) {
                return available;
            }
            return Mode.valueOf(string.toLowerCase(Locale.US));
        }
    }
}
