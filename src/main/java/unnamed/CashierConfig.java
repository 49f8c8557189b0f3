/*
 * Builds request parameters from the values cashier and main, with caching turned off.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierConfig extends ParamsConfig {
	@Override
	public boolean shouldCache() {
		return false;
	}

	@Override
	public JSONObject buildParams() throws JSONException {
		return ParamsConfig.createParams("cashier", "main");
	}
}
