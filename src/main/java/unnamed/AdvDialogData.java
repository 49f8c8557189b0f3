package unnamed;

import org.json.JSONObject;

/**
 * Data of a pushed recommend dialog: the JSON body the push carried.
 */
public class AdvDialogData {
    public JSONObject jsonData;

    public AdvDialogData(JSONObject jsonData) {
        this.jsonData = jsonData;
    }

    public JSONObject getJsonData() {
        return jsonData;
    }
}
