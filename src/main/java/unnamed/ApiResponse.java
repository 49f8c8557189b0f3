/*
 * Wraps a response code and a payload that is set later through setData, and pulls an error
 * message out of a JSON payload; both constructors store only the code.
 */
package unnamed;

import org.json.JSONObject;

public class ApiResponse {
    public int code;
    public Object data;

    public ApiResponse(String data, int code) {
        this.code = code;
    }

    public ApiResponse(String data, int code, byte[] errData) {
        this.code = code;
    }
    /**
     * Returns error.message with a period added when it is non-blank, e.g.
     * {"error":{"message":"Bad token"}} gives "Bad token."; a missing key, non-JSON data or any
     * parse error gives "".
     */
    public String getErrorMessage(){
        String error = "";
        try {
            JSONObject json = getJson();
            if (json != null) {
                if (json.has("error")) {
                    if (json.getJSONObject("error").has("message")) {
                        error = json.getJSONObject("error").getString("message");
                        if(error != null) {
                            if (error.trim().length() > 0) {
                                error += ".";
                            }
                        }
                    }
                }
            }
        } catch (Exception err) {
            ;
        }
        return error;
    }
    public void setData(Object data) {
        this.data = data;
    }

    public JSONObject getJson() {
        try {
            // A payload that is not a JSONObject throws ClassCastException here and yields null,
            // and a null payload also returns null.
            return (JSONObject) this.data;
        } catch (Exception error) {
            return null;
        }
    }

    public int getCode() {
        return code;
    }
}
