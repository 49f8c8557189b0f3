/*
 * Reads a flower animation setting from a JSONObject: birth rate, duration and file name. Each key
 * is read only when it is present, so a missing key leaves the Java default of 0 or null.
 */
package com.beldavia.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class FlowerAction {

    private int birthrate;
    private int duration;
    private String fileName;

    /**
     * A null jsonObject throws NullPointerException at the first has call, since only
     * JSONException is caught.
     */
    public FlowerAction(JSONObject jsonObject) {

        try {
            // A value of the wrong type throws JSONException, which is caught below. Fields read
            // before the failure keep their values, and the later ones stay at their defaults.
            if (jsonObject.has("birthrate")) {
                birthrate = jsonObject.getInt("birthrate");
            }

            if (jsonObject.has("duration")) {
                duration = jsonObject.getInt("duration");
            }

            if (jsonObject.has("fileName")) {
                fileName = jsonObject.getString("fileName");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public int getBirthrate() {
        return birthrate;
    }

    public int getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }
}
