// Stand-in for org.json.alipay.a (the Alipay SDK's copy of org.json, not served here; the name is
// the obfuscated one the code uses): a JSON array made from a list; toString gives its JSON text.
package org.json.alipay;

import java.util.List;

import org.json.JSONArray;

public class a extends JSONArray {
    public a(List list) {
        super(list);
    }
}
