/*
 * Holds upload filter criteria (a level plus scene and event codes as strings) and moves them
 * across a Parcel. The builder's addScene and addEvent store each enum's numeric code in decimal,
 * so DcsScene.Pay becomes "5". build passes the level and both list references to the private
 * constructor. Parcel reads and writes share the order int, string list, string list.
 */
package com.zalvotec.dcs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Conditions of uploaded log criteria
 */
public class DcsUploadFilterRule implements Parcelable {
    /**
     * Log level for filter
     */
    private int level;

    /**
     * Filter scenario
     */
    private ArrayList<String> scenes;

    /**
     * Filter events
     */
    private ArrayList<String> events;

    public static final Creator<DcsUploadFilterRule> CREATOR = new Creator<DcsUploadFilterRule>() {
        @Override
        public DcsUploadFilterRule createFromParcel(Parcel in) {
            return new DcsUploadFilterRule(in);
        }

        @Override
        public DcsUploadFilterRule[] newArray(int size) {
            return new DcsUploadFilterRule[size];
        }
    };

    /**
     * Keeps the builder's list objects themselves, so later add calls on the builder also show up
     * in the built rule.
     */
    private DcsUploadFilterRule(int level, ArrayList<String> scenes, ArrayList<String> events){
        this.level = level;
        this.scenes = scenes;
        this.events = events;
    }

    public DcsUploadFilterRule(Parcel in) {
        level = in.readInt();
        // A list written as null comes back as null, so getScenes and getEvents can return null
        // after parceling.
        scenes = in.createStringArrayList();
        events = in.createStringArrayList();
    }

    public ArrayList<String> getEvents() {
        return events;
    }

    public int getLevel() {
        return level;
    }

    public ArrayList<String> getScenes() {
        return scenes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing rule in the same order the parcel constructor reads.
     */
    public void readFromParcel(Parcel in) {
        level = in.readInt();
        scenes = in.createStringArrayList();
        events = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeStringList(scenes);
        dest.writeStringList(events);
    }

    public static final class DcsUploadFilterRuleBuilder {

         /**
          * An unset level stays 0 and the lists start empty; there are no remove methods, and
          * adding the same event twice stores its code twice.
          */
         public int level;
         public ArrayList<String> scenes = new ArrayList<String>();
         public ArrayList<String> events = new ArrayList<String>();

        public static DcsUploadFilterRuleBuilder create() {
            return new DcsUploadFilterRuleBuilder();
        }

        public DcsUploadFilterRule build() {
            return new DcsUploadFilterRule(level, scenes, events);
        }

        /**
         * Add an event
         */
        public DcsUploadFilterRuleBuilder addEvent(DcsEvent event){
            this.events.add(String.valueOf(event.value()));
            return this;
        }

        /**
         * Sets the log level
         */
        public DcsUploadFilterRuleBuilder setLevel(DcsLevel level) {
            this.level = level.value();
            return this;
        }

        /**
         * Add a scene
         */
        public DcsUploadFilterRuleBuilder addScene(DcsScene scene) {
            this.scenes.add(String.valueOf(scene.value()));
            return this;
        }
    }
}
