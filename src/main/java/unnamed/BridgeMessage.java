/*
 * Holds the five string fields of one bridge message and converts them to and from JSON under
 * matching keys. toJson writes the fields. toObject reads one object back, and toArrayList reads
 * an array of them through toObject.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One message of the JS bridge queue, sent to and read from the page as JSON.
 */
public class BridgeMessage {
    /**
     * toJson and toObject both use these keys, so the two directions stay in step.
     */
    public static final String CALLBACK_ID = "callbackId";
    public static final String RESPONSE_ID = "responseId";
    public static final String RESPONSE_DATA = "responseData";
    public static final String DATA = "data";
    public static final String HANDLER_NAME = "handlerName";

    public String callbackId;
    public String responseId;
    public String responseData;
    public String data;
    public String handlerName;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so unset fields are left out of
            // the output rather than written as null.
            json.put(CALLBACK_ID, callbackId);
            json.put(DATA, data);
            json.put(HANDLER_NAME, handlerName);
            json.put(RESPONSE_DATA, responseData);
            json.put(RESPONSE_ID, responseId);
        } catch (JSONException e) {
            // If put fails, the stack trace is logged and the string built so far is still
            // returned.
            e.printStackTrace();
        }
        return json.toString();
    }

    public static BridgeMessage toObject(JSONObject json) {
        BridgeMessage m = new BridgeMessage();
        // has is checked first so that a missing key stays null, where optString alone would
        // return its fallback value.
        m.callbackId = json.has(CALLBACK_ID) ? json.optString(CALLBACK_ID) : null;
        m.data = json.has(DATA) ? json.optString(DATA) : null;
        m.handlerName = json.has(HANDLER_NAME) ? json.optString(HANDLER_NAME) : null;
        m.responseData = json.has(RESPONSE_DATA) ? json.optString(RESPONSE_DATA) : null;
        m.responseId = json.has(RESPONSE_ID) ? json.optString(RESPONSE_ID) : null;
        return m;
    }

    /**
     * Parses the JSON array the page returns from _fetchQueue; throws on malformed input.
     */
    public static List<BridgeMessage> toArrayList(String jsonStr) throws JSONException {
        List<BridgeMessage> list = new ArrayList<>();
        // Text that is not a JSON array throws here. An element that is not an object throws in
        // getJSONObject, so one bad element fails the whole list. "[]" gives an empty list.
        JSONArray array = new JSONArray(jsonStr);
        for (int i = 0; i < array.length(); i++) {
            list.add(toObject(array.getJSONObject(i)));
        }
        return list;
    }
}
