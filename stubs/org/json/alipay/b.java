// Stand-in for org.json.alipay.b (the Alipay SDK's copy of org.json, not served here; the name is
// the obfuscated one the code uses): a JSON object made from a map; toString gives its JSON text,
// and c(text) the quoted JSON string of a text.
package org.json.alipay;

import java.util.Map;

import org.json.JSONObject;

public class b extends JSONObject {
    public b(Map<String, Object> map) {
        super(map);
    }

    public static String c(String text) {
        return JSONObject.quote(text);
    }
}
