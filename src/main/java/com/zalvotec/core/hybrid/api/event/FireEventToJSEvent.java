/*
 * Carries an event payload bound for JavaScript, optionally tied to a target object id. The
 * Builder fills a map in which the "identifier" and "parameter" keys are reserved for their own
 * setters, and build then decides whether objId and checkObj are kept. The built event holds the
 * builder's map itself, not a copy, so entries added through the builder after build also appear
 * in it.
 */
package com.zalvotec.core.hybrid.api.event;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public class FireEventToJSEvent {
    private static final String KEY_PARAMETER = "parameter";// parameter 字段
    private static final String KEY_IDENTIFIER = "identifier";// identifier 字段

    public String objId;
    public HashMap<String, Object> events;
    public boolean checkObj;

    private FireEventToJSEvent(String objId, HashMap<String, Object> event) {
        this(objId, event, true);
    }

    private FireEventToJSEvent(String objId, HashMap<String, Object> event, boolean checkObj) {
        this.objId = objId;
        this.events = event;
        this.checkObj = checkObj;
    }

    /**
     * Leaves no target object and turns the object check off.
     */
    @Deprecated
    public FireEventToJSEvent(HashMap<String, Object> event) {
        objId = null;
        this.events = event;
        checkObj = false;
    }

    public static class Builder {
        public String objId;
        public String identifier;
        public HashMap<String, Object> events;
        public boolean checkObj;

        public Builder() {
            this(null);
        }

        public Builder(String identifier) {
            events = new HashMap<>(4);
            // A null or empty identifier adds no identifier entry, whereas setIdentifier stores
            // whatever it is given, even null.
            if (!TextUtils.isEmpty(identifier)) {
                this.identifier = identifier;
                events.put(KEY_IDENTIFIER, identifier);
            }
        }

        public Builder setIdentifier(String identifier) {
            events.put(KEY_IDENTIFIER, identifier);
            this.identifier = identifier;
            return this;
        }

        /**
         * @param parameter 对应 js 端 args
         */
        public Builder setParameter(Object parameter) {
            events.put(KEY_PARAMETER, parameter);
            return this;
        }

        public Builder addEvent(String key, Object value) {
            // Reserved keys are rejected so that identifier and parameter are written only through
            // their setters; setIdentifier also keeps the identifier field in step with the map.
            if (TextUtils.equals(key, KEY_IDENTIFIER)) {
                throw new IllegalStateException("use setIdentifier() to set identifier value");
            }

            if (TextUtils.equals(key, KEY_PARAMETER)) {
                throw new IllegalStateException("use setParameter() to set parameter value");
            }
            events.put(key, value);
            return this;
        }

        public Builder setObjId(String objId) {
            // An empty id is ignored, keeping any id set earlier.
            if (!TextUtils.isEmpty(objId)) {
                this.objId = objId;
            }
            return this;
        }

        public Builder setCheckObj(boolean checkObj) {
            this.checkObj = checkObj;
            return this;
        }

        public FireEventToJSEvent build() {
            TextUtils.isEmpty(identifier);
            // checkObj and objId are kept together or not at all. For example, setCheckObj(true)
            // without setObjId yields objId null and checkObj false, and an objId without
            // setCheckObj(true) is dropped.
            if (checkObj && !TextUtils.isEmpty(objId)) {
                return new FireEventToJSEvent(objId, events);
            }
            return new FireEventToJSEvent(null, events, false);
        }
    }
}
