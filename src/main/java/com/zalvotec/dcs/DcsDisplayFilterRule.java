/*
 * Holds a display filter rule (on/off state, level, scene and event codes, IP address and port)
 * that moves between components as a Parcel. Callers fill a DcsDisplayFilterRuleBuilder, whose add
 * and remove methods store each enum's numeric code as a decimal string. build copies the
 * builder's fields into the private constructor. The parcel constructor, readFromParcel and
 * writeToParcel must keep one field order: byte, int, two string lists, string, int.
 */
package com.zalvotec.dcs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DcsDisplayFilterRule implements Parcelable {
    private boolean state;

    private int level;

    private ArrayList<String> scenes;

    private ArrayList<String> events;

    private String ip;

    private int port;

    public static final Creator<DcsDisplayFilterRule> CREATOR = new Creator<DcsDisplayFilterRule>() {
        @Override
        public DcsDisplayFilterRule createFromParcel(Parcel in) {
            return new DcsDisplayFilterRule(in);
        }

        @Override
        public DcsDisplayFilterRule[] newArray(int size) {
            return new DcsDisplayFilterRule[size];
        }
    };

    /**
     * Stores the list references it is given, so build hands over the builder's own lists; adding
     * scenes or events to the builder after build also changes the built rule.
     */
    private DcsDisplayFilterRule(boolean state, int level, ArrayList<String> scenes,
                                 ArrayList<String> events,
                                 String ip,
                                 int port) {
        this.state = state;
        this.level = level;
        this.scenes = scenes;
        this.events = events;
        this.ip = ip;
        this.port = port;
    }

    public DcsDisplayFilterRule(Parcel in) {
        // The boolean travels as one byte, 1 for true; any nonzero byte reads back as true.
        state = in.readByte() != 0;
        level = in.readInt();
        // createStringArrayList returns null when a null list was written, so getScenes and
        // getEvents can return null for a rule read from a parcel.
        scenes = in.createStringArrayList();
        events = in.createStringArrayList();
        ip = in.readString();
        port = in.readInt();
    }

    public ArrayList<String> getEvents() {
        return events;
    }

    public String getIp() {
        return ip;
    }

    public int getLevel() {
        return level;
    }

    public int getPort() {
        return port;
    }

    public ArrayList<String> getScenes() {
        return scenes;
    }

    public boolean isState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites every field of this existing rule, reading in the order writeToParcel writes.
     */
    public void readFromParcel(Parcel in) {
        state = in.readByte() != 0;
        level = in.readInt();
        scenes = in.createStringArrayList();
        events = in.createStringArrayList();
        ip = in.readString();
        port = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (state ? 1 : 0));
        dest.writeInt(level);
        dest.writeStringList(scenes);
        dest.writeStringList(events);
        dest.writeString(ip);
        dest.writeInt(port);
    }

    /**
     * Public fields and chained setters set the same values. Unset fields keep Java defaults, so
     * state is false, level and port are 0, and ip is null.
     */
    public static final class DcsDisplayFilterRuleBuilder {
        public boolean state;

        public int level;

        public ArrayList<String> scenes = new ArrayList<String>();

        public ArrayList<String> events = new ArrayList<String>();

        public String ip;

        public int port;

        public static DcsDisplayFilterRuleBuilder create() {
            return new DcsDisplayFilterRuleBuilder();
        }

        public DcsDisplayFilterRule build() {
            return new DcsDisplayFilterRule(state, level, scenes, events, ip, port);
        }

        public DcsDisplayFilterRuleBuilder setState(boolean state) {
            this.state = state;
            return this;
        }

        /**
         * Duplicates are kept: adding DcsEvent.Biz twice stores "1" twice.
         */
        public DcsDisplayFilterRuleBuilder addEvent(DcsEvent event) {
            this.events.add(String.valueOf(event.value()));
            return this;
        }

        public DcsDisplayFilterRuleBuilder setIp(String ip) {
            this.ip = ip;
            return this;
        }

        public DcsDisplayFilterRuleBuilder setLevel(DcsLevel level) {
            this.level = level.value();
            return this;
        }

        public DcsDisplayFilterRuleBuilder setPort(int port) {
            this.port = port;
            return this;
        }

        /**
         * ArrayList.remove(Object) drops only the first matching string, so one of two duplicates
         * stays; removing an absent event changes nothing.
         */
        public DcsDisplayFilterRuleBuilder removeEvent(DcsEvent event) {
            this.events.remove(String.valueOf(event.value()));
            return this;
        }

        public DcsDisplayFilterRuleBuilder removeScene(DcsScene scene) {
            this.scenes.remove(String.valueOf(scene.value()));
            return this;
        }

        public DcsDisplayFilterRuleBuilder addScene(DcsScene scene) {
            this.scenes.add(String.valueOf(scene.value()));
            return this;
        }
    }

}
