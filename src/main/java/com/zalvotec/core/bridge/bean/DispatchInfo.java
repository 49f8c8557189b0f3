/*
 * Carries one dispatch request: a scene, a command name, a JSON parameter, an untyped callback and
 * an extra map. DispatchInfoBuilder collects these through chained setters, and build passes them
 * to the constructor. DispatchInfo has no setters, so its values are fixed once built, though the
 * parameter and ext map are stored by reference.
 */
package com.zalvotec.core.bridge.bean;

import com.google.gson.JsonElement;

import java.util.Map;

public class DispatchInfo {

    private String scene;
    private String cmd;
    private JsonElement parameter;
    private Object callback;
    private Map<String,Object> ext;

    /**
     * Stores every argument as given, with no null checks; ext is kept but has no getter here.
     */
    public DispatchInfo(String scene, String cmd, JsonElement parameter, Object callback, Map<String, Object> ext) {
        this.scene = scene;
        this.cmd = cmd;
        this.parameter = parameter;
        this.callback = callback;
        this.ext = ext;
    }

    public Object getCallback() {
        return callback;
    }

    public String getCmd() {
        return cmd;
    }

    public JsonElement getParameter() {
        return parameter;
    }

    public String getScene() {
        return scene;
    }

    /**
     * Fields left unset stay null in the built object. Each setter returns this for chaining, and
     * build can run repeatedly, giving separate objects that share the same references.
     */
    public static class DispatchInfoBuilder {

        private String scene;
        private String cmd;
        private JsonElement parameter;
        private Object callback;
        private Map<String,Object> ext;

        public DispatchInfo build() {
            return new DispatchInfo(scene, cmd, parameter, callback, ext);
        }

        public DispatchInfoBuilder setCallback(Object callback) {
            this.callback = callback;
            return this;
        }

        public DispatchInfoBuilder setCmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        public DispatchInfoBuilder setExt(Map<String, Object> ext) {
            this.ext = ext;
            return this;
        }

        public DispatchInfoBuilder setParameter(JsonElement parameter) {
            this.parameter = parameter;
            return this;
        }

        public DispatchInfoBuilder setScene(String scene) {
            this.scene = scene;
            return this;
        }
    }

}
