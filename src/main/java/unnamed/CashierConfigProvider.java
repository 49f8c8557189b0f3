/*
 * Config request that builds its parameters from the pair "cashier" and "main" via the base-class
 * helper; isEnabled always returns false.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierConfigProvider extends BaseConfigRequest {
    @Override
    public JSONObject buildParams() throws JSONException {
        return BaseConfigRequest.createParams("cashier", "main");
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
